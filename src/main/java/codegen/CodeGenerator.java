/*
 * Renders one FreeMarker template once per database table and writes one output file for each
 * table. generate loads the filtered table names and their field metadata, builds a shared
 * template context, and can narrow each table's fields to a requested list. It then either runs
 * prepareTables and generateFiles in sequence, or splits the tables into fixed-size chunks that
 * TableBatchTask runs on a thread pool. prepareTables must run before generateFiles for the same
 * tables, because it builds the field pages and flags the template reads. All configuration comes
 * from setters called before generate, and outputDirs gathers every directory written to so they
 * can be printed at the end.
 */
package codegen;

import app.common.PathConstants;
import app.util.ConfigFileUtils;
import app.util.TableMetaReader;
import app.util.ThreadPoolRunner;
import app.util.TemplateLoader;

import bean.DatabaseBean;
import bean.FieldInfo;
import bean.ParameterBean;
import bean.TableInfo;

import freemarker.template.Template;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import javax.sql.DataSource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 代码生成器主流程，负责整合数据库元信息并渲染模板生成代码文件。
 */
public final class CodeGenerator {
    /**
     * Root output directory; the constructor defaults it to a "CustomFile" folder under the
     * project directory.
     */
    private String outputDir;
    private String templateName;
    /**
     * Alias rule used in generateFiles: 1 takes initials, 2 takes the lower camel-case name, 3
     * takes lower-case initials, and any other value leaves the alias null.
     */
    private Integer tableNameMode;
    /**
     * Number of fields per page in prepareTables; it defaults to 6, and the setter keeps it
     * positive.
     */
    private Integer fieldPageSize;
    /**
     * Comma-separated column names; in generate, only these columns are kept for each table.
     */
    private String includeField;
    private String ignoreField;
    /**
     * Comma-separated keywords, matched against field remarks without regard to case, that flag
     * fields as dictionary or multi-line types.
     */
    private String dictFieldKeywords;
    private String multiLineKeywords;
    private String moduleName;
    /**
     * Output file extension; the special automatic value makes generateFiles take it from the
     * template name instead.
     */
    private String fileSuffix;
    /**
     * When 1, the file name is built from the template name with ${...} variables substituted;
     * otherwise it comes from the table's camel-case name.
     */
    private Integer fileNameMode;
    /**
     * Blank or "0" gives no postfix, "1" or the automatic option gives the capitalized template
     * base name, and any other text is used as given.
     */
    private String filePostfix;
    /**
     * 0 selects the lower camel-case table name for file names; null or any other value selects
     * upper camel case.
     */
    private Integer fileNameCase;
    /**
     * When 0, files go into a subdirectory named after the template base name.
     */
    private Integer subdirMode;
    private String tablePrefix;
    private String wordSeparator;
    private String templateSubdir;

    /**
     * Insertion-ordered set, so each directory is printed once, in first-use order.
     */
    private Set outputDirs = new LinkedHashSet();
    private ParameterBean parameters;
    private DatabaseBean databaseBean;

    public CodeGenerator() {
        this.tableNameMode = Integer.valueOf(0);
        this.fieldPageSize = Integer.valueOf(6);
        this.fileSuffix = ".txt";
        this.outputDir = PathConstants.projectDirPath + "CustomFile" + File.separator;
    }

    /**
     * 执行代码生成流程，使用表过滤规则加载表后渲染模板输出。
     *
     * @param paramBean   参数配置
     * @param dataSource  数据源
     * @return 处理的表数量
     */
    public final int generate(ParameterBean paramBean, DataSource dataSource) {
        // Stored on the instance because prepareTables and generateFiles read these fields,
        // including when chunk tasks call them later.
        this.parameters = paramBean;
        this.databaseBean = paramBean.getDatabaseBean();
        this.tablePrefix = paramBean.getTablePrefix();
        this.wordSeparator = paramBean.getWordCompartFlag();

        // 多线程配置
        Boolean useMultiThread = paramBean.getIsOpeningMultiThread();
        Integer threadCount = paramBean.getNewFixedThreadPool();
        Integer tablesPerThread = paramBean.getUsingMultiThreadTableCount();
        Integer timeout = paramBean.getMultiThreadTimeout();

        // 表过滤配置
        String tablesInclude = paramBean.getTables();
        String namePattern = paramBean.getNameMatch();
        String tablesExclude = paramBean.getExcludeTables();
        String excludePattern = paramBean.getExcludeNameMatch();

        // 加载表信息
        Set tableNames = TableMetaReader.listFilteredTableNames(this.databaseBean, dataSource, true,
                tablesInclude, namePattern, tablesExclude, excludePattern);
        // An empty filter result aborts the run before anything is written.
        if (CollectionUtils.isEmpty(tableNames)) {
            throw new RuntimeException("未找到任何数据库表信息，请检查配置或权限是否设置正确！");
        }

        // 重置输出目录并加载表字段信息
        this.outputDirs.clear();
        // Set on the parameters before loadTableInfos, which receives them.
        this.parameters.setIgnoreField(this.ignoreField);
        this.parameters.setIncludeField(this.includeField);
        List tableInfos = TableMetaReader.loadTableInfos(tableNames, dataSource, this.parameters);

        // Computed after loading, so the returned count is the number of loaded tables, not the
        // number of filtered names.
        int tableCount = tableInfos.size();

        // 准备模板上下文
        Map templateContext = ConfigFileUtils.buildTemplateContext(this.databaseBean, this.parameters);
        templateContext.put("moduleName", this.moduleName);

        // Trimmed before the comparisons below, so " 1 " is treated as "1".
        if (StringUtils.isNotBlank(this.filePostfix)) {
            this.filePostfix = this.filePostfix.trim();
        }

        if (StringUtils.isBlank(this.filePostfix) || this.filePostfix.equals("0")) {
            templateContext.put("filePostfix", "");
        } else if (this.filePostfix.equals("1")) {
            // The base name is the text before the first dot, for example "datagrid.ftl" gives
            // "Datagrid"; templateName must contain a dot or substring throws.
            templateContext.put("filePostfix", StringUtils.capitalize(this.templateName.substring(0, this.templateName.indexOf("."))));
        } else if (this.filePostfix.equals("根据模板文件名自动生成")) {
            templateContext.put("filePostfix", StringUtils.capitalize(this.templateName.substring(0, this.templateName.indexOf("."))));
        } else {
            templateContext.put("filePostfix", this.filePostfix);
        }

        // 只保留用户指定字段
        if (StringUtils.isNotBlank(this.includeField)) {
            // Entries are not trimmed, so " name" does not match "name"; each entry adds its first
            // case-insensitive match, so the kept fields follow includeField order.
            List requestedFields = Arrays.asList(this.includeField.split(","));

            for (Iterator i = tableInfos.iterator(); i.hasNext(); ) {
                TableInfo tableInfoItem = (TableInfo) i.next();
                List fieldInfos = tableInfoItem.getFieldInfos();
                if (CollectionUtils.isEmpty(fieldInfos)) {
                    continue;
                }
                // 每张表使用新的列表
                List filtered = new ArrayList();

                for (Iterator j = requestedFields.iterator(); j.hasNext(); ) {
                    String fieldName = (String) j.next();
                    if (StringUtils.isBlank(fieldName)) {
                        continue;
                    }
                    for (Iterator k = fieldInfos.iterator(); k.hasNext(); ) {
                        FieldInfo fieldInfo = (FieldInfo) k.next();
                        if (StringUtils.equalsIgnoreCase(fieldInfo.getColName(), fieldName)) {
                            filtered.add(fieldInfo);
                            break;
                        }
                    }
                }

                // If no requested name matches, the table keeps all of its fields.
                if (CollectionUtils.isNotEmpty(filtered)) {
                    tableInfoItem.setFieldInfos(filtered);
                }
            }
        }

        // 逐表准备字段并输出
        if (useMultiThread && tableInfos.size() > tablesPerThread.intValue()) {
            List tasks = new ArrayList();
            int chunkSize = tablesPerThread.intValue();
            int chunkCount = (tableCount + chunkSize - 1) / chunkSize;

            for (int i = 1; i <= chunkCount; i++) {
                int startIndex = (i - 1) * chunkSize;
                int endIndex = i * chunkSize;

                if (endIndex > tableCount) {
                    endIndex = tableCount;
                }

                // subList returns a view into tableInfos; every task shares the same
                // templateContext map.
                List chunk = tableInfos.subList(startIndex, endIndex);
                tasks.add(new TableBatchTask(this, chunk, dataSource, tableInfos, templateContext));
            }

            try {
                // Exceptions thrown while running or waiting are rethrown unchecked, with the
                // original exception as the cause.
                ThreadPoolRunner.executeRunnablesWithTimeout(tasks, threadCount, timeout);
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        } else {
            // Single-threaded path: every table is prepared before any file is rendered.
            prepareTables(tableInfos, dataSource);
            generateFiles(tableInfos, templateContext);
        }

        // 打印输出路径
        if (CollectionUtils.isNotEmpty(this.outputDirs)) {
            String path;
            // The print sits in the loop's update clause, so it runs after the body has assigned
            // the path.
            for (Iterator i = this.outputDirs.iterator(); i.hasNext(); System.out.println("文件保存目录：" + path)) {
                path = (String) i.next();
            }
        }

        return tableCount;
    }

    /**
     * 根据确定好的表和字段信息生成具体文件（包级可见，供分块任务调用）。
     *
     * @param tableInfos      表信息列表
     * @param templateContext 模板公共上下文
     */
    void generateFiles(List tableInfos, Map templateContext) {
        // One parameter map is built per table first; the template is then loaded once and applied
        // to each map.
        List contexts = new ArrayList();

        // 准备文件名模板替换变量
        Map fileNameVars = null;
        // The date and time are read once per call, so every file in this call gets the same
        // timestamp values.
        if (this.fileNameMode != null && this.fileNameMode.intValue() == 1) {
            Date now = new Date();
            fileNameVars = new HashMap();
            fileNameVars.put("${today}", ConfigFileUtils.formatDate(now, "yyyy-MM-dd"));
            fileNameVars.put("${currentTime}", ConfigFileUtils.formatDate(now, "HH:mm:ss"));
        }

        // Holds the matched placeholder text so it can be removed from the base name before
        // file-name variables are substituted.
        String replacement = null;
        String actualSuffix = this.fileSuffix;

        // In automatic suffix mode the suffix is taken from group 1 of bracketPlaceholderPattern
        // applied to the template name. If there is no match, or the match throws, the suffix
        // falls back to ".txt". The whole matched text is saved so it can be removed from the file
        // name later.
        if ("根据动态参数自动生成".equals(this.fileSuffix)) {
            try {
                Matcher matcher = PathConstants.bracketPlaceholderPattern.matcher(this.templateName);
                if (matcher.find()) {
                    replacement = matcher.group();
                    actualSuffix = "." + matcher.group(1);
                } else {
                    actualSuffix = ".txt";
                }
            } catch (Exception e) {
                actualSuffix = ".txt";
            }
        }

        for (Iterator i = tableInfos.iterator(); i.hasNext(); ) {
            TableInfo tableInfo = (TableInfo) i.next();

            String originalTableName = tableInfo.getOriginalTableName();
            String alias = null;
            // For mode 0 or an unknown value, alias stays null and the table alias is set to null.
            if (this.tableNameMode.intValue() == 1) {
                alias = ConfigFileUtils.toInitials(originalTableName, this.tablePrefix, this.wordSeparator);
            } else if (this.tableNameMode.intValue() == 2) {
                alias = tableInfo.getLowerCamelCase();
            } else if (this.tableNameMode.intValue() == 3) {
                alias = ConfigFileUtils.toLowerInitials(originalTableName, this.tablePrefix, this.wordSeparator);
            }
            tableInfo.setTableAlias(alias);

            // A per-table copy of the shared context, so tableInfo and fileName never leak between
            // tables or into templateContext.
            Map templateParams = new HashMap();
            templateParams.putAll(templateContext);
            templateParams.put("tableInfo", tableInfo);

            // The same map is reused for every table; the table-specific keys are overwritten each
            // time and read right away by replaceTemplateVars.
            if (fileNameVars != null) {
                fileNameVars.put("${tableName}", tableInfo.getTableName());
                fileNameVars.put("${tableAlias}", alias);
                fileNameVars.put("${shortTableName}", tableInfo.getShortTableName());
                fileNameVars.put("${tableUpperCamelCase}", tableInfo.getUpperCamelCase());
                fileNameVars.put("${tableLowerCamelCase}", tableInfo.getLowerCamelCase());

                String templateNameNoExt = this.templateName.substring(0, this.templateName.indexOf("."));
                if (StringUtils.isNotBlank(replacement)) {
                    templateNameNoExt = templateNameNoExt.replace(replacement, "");
                }
                String fileName = ConfigFileUtils.replaceTemplateVars(templateNameNoExt, fileNameVars);
                templateParams.put("fileName", fileName + actualSuffix);
            } else if (this.fileNameCase != null && this.fileNameCase.intValue() == 0) {
                // For example, lower camel name "userInfo", postfix "Datagrid" and suffix ".txt"
                // give "userInfoDatagrid.txt".
                templateParams.put("fileName", tableInfo.getLowerCamelCase() + templateParams.get("filePostfix") + actualSuffix);
            } else {
                templateParams.put("fileName", tableInfo.getUpperCamelCase() + templateParams.get("filePostfix") + actualSuffix);
            }

            contexts.add(templateParams);
        }

        // templateSubdir is appended directly, with no separator added.
        String templatePath = PathConstants.ftlDirPath;
        if (StringUtils.isNotBlank(this.templateSubdir)) {
            templatePath = PathConstants.ftlDirPath + this.templateSubdir;
        }

        Template template = TemplateLoader.loadFileTemplate(
                this.templateName, templatePath);

        for (Iterator i = contexts.iterator(); i.hasNext(); ) {
            Map context = (Map) i.next();
            String outputFileName = String.valueOf(context.get("fileName"));

            // The target is worked out per file, but it depends only on the configuration, so it
            // is the same for every table in a call.
            String targetDir = this.outputDir;
            if (this.subdirMode != null && this.subdirMode.intValue() == 0) {
                targetDir = targetDir + this.templateName.substring(0, this.templateName.indexOf(".")) + File.separator;
            }
            this.outputDirs.add(targetDir);

            // Each context is rendered to its own fileName inside targetDir.
            ConfigFileUtils.processTemplate(template, context, targetDir, outputFileName);
        }
    }

    /**
     * 补全字段信息，按关键字标记字典/多行字段，并按每页字段数分组。
     *
     * @param tableInfos 待处理的表集合
     * @param dataSource 当前数据源
     */
    public final void prepareTables(List tableInfos, DataSource dataSource) {
        // Null or empty input does nothing.
        if (CollectionUtils.isEmpty(tableInfos)) {
            return;
        }

        Iterator tableIterator = tableInfos.iterator();
        while (tableIterator.hasNext()) {
            TableInfo tableInfo = (TableInfo) tableIterator.next();
            List fieldInfos = tableInfo.getFieldInfos();

            // Tables with no fields get no column info and no field pages.
            if (CollectionUtils.isEmpty(fieldInfos)) {
                continue;
            }

            // Reads this.parameters, so generate must have set it before this call.
            TableMetaReader.fillColumnInfo(this.parameters, dataSource, tableInfo);

            // Fields with blank remarks are never flagged.
            if (StringUtils.isNotBlank(this.dictFieldKeywords) || StringUtils.isNotBlank(this.multiLineKeywords)) {
                Iterator fieldIterator = fieldInfos.iterator();
                while (fieldIterator.hasNext()) {
                    FieldInfo fieldInfo = (FieldInfo) fieldIterator.next();
                    String comment = fieldInfo.getRemark();
                    if (StringUtils.isBlank(comment)) {
                        continue;
                    }

                    if (StringUtils.isNotBlank(this.dictFieldKeywords)) {
                        // Keywords are not trimmed, and an empty entry such as the middle of
                        // "a,,b" matches every non-blank remark.
                        String[] keywords = this.dictFieldKeywords.split(",");
                        int length = keywords.length;
                        for (int k = 0; k < length; k++) {
                            // Flags are only ever set to true, never cleared, so one matching
                            // keyword is enough.
                            if (StringUtils.indexOfIgnoreCase(comment, keywords[k]) != -1) {
                                fieldInfo.setIsDictType(true);
                            }
                        }
                    }

                    if (StringUtils.isNotBlank(this.multiLineKeywords)) {
                        String[] keywords = this.multiLineKeywords.split(",");
                        int length = keywords.length;
                        for (int k = 0; k < length; k++) {
                            if (StringUtils.indexOfIgnoreCase(comment, keywords[k]) != -1) {
                                fieldInfo.setIsMultiLineType(true);
                            }
                        }
                    }
                }
            }

            // A page size of 1 puts all fields into a single page, just as when the table has no
            // more fields than the page size.
            if (this.fieldPageSize.intValue() == 1 || fieldInfos.size() <= this.fieldPageSize.intValue()) {
                List pagedList = new ArrayList();
                pagedList.add(fieldInfos);
                tableInfo.setPagingFieldInfos(pagedList);
            } else {
                List pagedFields = new ArrayList();
                int fieldCount = fieldInfos.size();
                // Example: 14 fields with page size 6 give (14+5)/6 = 3 pages: [0,6), [6,12) and
                // [12,14).
                int pages = (fieldCount + this.fieldPageSize.intValue() - 1) / this.fieldPageSize.intValue();
                for (int page = 1; page <= pages; page++) {
                    int fromIndex = (page - 1) * this.fieldPageSize.intValue();
                    int toIndex = page * this.fieldPageSize.intValue();
                    if (toIndex > fieldCount) {
                        toIndex = fieldCount;
                    }
                    // Each page is a subList view backed by the table's field list.
                    List pageFields = fieldInfos.subList(fromIndex, toIndex);
                    pagedFields.add(pageFields);
                }
                tableInfo.setPagingFieldInfos(pagedFields);
            }
        }
    }

    private String getTemplateName() { return templateName; }
    public final void setTemplateName(String templateName) { this.templateName = templateName; }
    private Integer getTableNameMode() { return tableNameMode; }
    public final void setTableNameMode(Integer tableNameMode) { this.tableNameMode = tableNameMode; }
    private Integer getFieldPageSize() { return fieldPageSize; }
    /**
     * Null and non-positive values are ignored, so the divisor used in prepareTables stays at
     * least 1.
     */
    public final void setFieldPageSize(Integer fieldPageSize) {
        if (fieldPageSize != null && fieldPageSize.intValue() > 0) {
            this.fieldPageSize = fieldPageSize;
        }
    }
    private String getIncludeField() { return includeField; }
    public final void setIncludeField(String includeField) { this.includeField = includeField; }
    private String getIgnoreField() { return ignoreField; }
    public final void setIgnoreField(String ignoreField) { this.ignoreField = ignoreField; }
    private String getFileSuffix() { return fileSuffix; }
    /**
     * A blank suffix is ignored, and the previous value (".txt" by default) is kept.
     */
    public final void setFileSuffix(String fileSuffix) {
        if (StringUtils.isNotBlank(fileSuffix)) {
            this.fileSuffix = fileSuffix;
        }
    }
    private String getDictFieldKeywords() { return dictFieldKeywords; }
    public final void setDictFieldKeywords(String dictFieldKeywords) { this.dictFieldKeywords = dictFieldKeywords; }
    private String getMultiLineKeywords() { return multiLineKeywords; }
    public final void setMultiLineKeywords(String multiLineKeywords) { this.multiLineKeywords = multiLineKeywords; }
    private String getModuleName() { return moduleName; }
    public final void setModuleName(String moduleName) { this.moduleName = moduleName; }
    private Integer getFileNameMode() { return fileNameMode; }
    public final void setFileNameMode(Integer fileNameMode) { this.fileNameMode = fileNameMode; }
    private String getFilePostfix() { return filePostfix; }
    public final void setFilePostfix(String filePostfix) { this.filePostfix = filePostfix; }
    private Integer getFileNameCase() { return fileNameCase; }
    public final void setFileNameCase(Integer fileNameCase) { this.fileNameCase = fileNameCase; }
    private Integer getSubdirMode() { return subdirMode; }
    public final void setSubdirMode(Integer subdirMode) { this.subdirMode = subdirMode; }
    private String getTemplateSubdir() { return templateSubdir; }
    public final void setTemplateSubdir(String templateSubdir) { this.templateSubdir = templateSubdir; }

    /**
     * Sample run: with subdirMode 0, files go to outputDir plus "datagrid" and a separator;
     * fileNameCase 0 gives lower camel-case names; filePostfix is unset, so the postfix is empty.
     */
    private static void runDemo() {
        long startTime = System.currentTimeMillis();
        DatabaseBean databaseBean = ConfigFileUtils.loadDatabaseConfig();
        ParameterBean parameterBean = ConfigFileUtils.loadParamConfig();
        parameterBean.setDatabaseBean(databaseBean);

        CodeGenerator generator = new CodeGenerator();
        generator.setTemplateName("datagrid.ftl");
        generator.setTableNameMode(Integer.valueOf(1));
        generator.setIncludeField("username,password,db_Code,db_Name");
        generator.setIgnoreField("");
        generator.setDictFieldKeywords("类型,状态");
        generator.setFileSuffix(".txt");
        generator.setFileNameCase(Integer.valueOf(0));
        generator.setSubdirMode(Integer.valueOf(0));

        // The data source is built from the same database settings that are attached to the
        // parameters.
        int count = generator.generate(parameterBean, ConfigFileUtils.createDataSource(databaseBean));
        long endTime = System.currentTimeMillis();

        System.out.println("本代码块运行完成，共处理" + count + "张表，共耗时" + (endTime - startTime) + "毫秒！");
    }

}
