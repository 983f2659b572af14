/*
 * Builds a modal dialog that gathers options for generating SQL from one table's columns and
 * writes the result through a FreeMarker template to a file in the project directory. open fills
 * the lists and combos, attaches button listeners and shows the dialog; the listeners call back
 * into browseTables, selectIncludeFields, selectExcludeFields, generateSql and openSqlFile. Each
 * generation first reloads table metadata into the shared tableInfo field through loadTableInfo.
 * It then filters that field list, sets default values on the fields, builds column text chunks
 * and hands all of it to the template as one data model. Combo and list selections are read as
 * bare indexes, so the order in which open adds items must match the index checks in generateSql,
 * appendAlias and appendRemark.
 */
package ui.datasource;

import bean.ComboBoxBean;
import bean.DatabaseBean;
import bean.FieldInfo;
import bean.ParameterBean;
import bean.TableInfo;

import app.common.DbConstants;
import app.common.PathConstants;
import app.util.GuiUtils;
import app.util.ConfigFileUtils;
import app.util.DefaultValues;
import app.util.TableMetaReader;
import app.util.TemplateLoader;

import freemarker.template.Template;

import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.lang.StringUtils;

import ui.TableGoUI;
import ui.dialog.SqlGeneratorDialog;

/**
 * 生成SQL
 */
public final class ParameterDialog extends SqlGeneratorDialog {

    private static final long serialVersionUID = 1L;

    /**
     * 文件名
     */
    String fileName = "NewSQL.sql";

    /**
     * 输出路径
     */
    String filePath = PathConstants.projectDirPath + fileName;

    /**
     * Main window whose database type combo and case combo are read here, and which is passed
     * along whenever a data source or table rows are loaded.
     */
    TableGoUI tableUi;

    /**
     * 数据库连接
     */
    DatabaseBean dbBean;

    /**
     * 参数
     */
    ParameterBean paramBean;

    /**
     * 数据表信息
     */
    TableInfo tableInfo;

    /**
     * 数据库类型
     */
    String dbType;

    /**
     * Only builds the components inherited from the superclass; nothing here works until open has
     * stored the beans and attached the listeners.
     */
    public ParameterDialog(Frame parent, boolean modal) {
        super(parent, true);
    }

    /**
     * 初始化参数
     */
    public final void open(final TableGoUI ui, final ParameterBean param) {
        this.tableUi = ui;
        this.paramBean = param;
        // The connection bean is taken from the parameter bean, so both fields describe the same
        // database for the whole life of the dialog.
        this.dbBean = param.getDatabaseBean();
        // 按字段过滤器
        this.paramBean.setIgnoreField(null);
        
        // When ui is null, dbType stays null; fillDefaultValues then matches no database name, and
        // date columns and string primary keys get no default set.
        if (ui != null) {
            this.dbType = (String) DbConstants.displayToKeyMap.get(ui.dbTypeBox.getSelectedItem());
        }

        // 每行字段数
        this.columnThresholdField.setText(String.valueOf(DefaultValues.customColumnThreshold));

        // SQL类型选择项
        DefaultListModel listModel = new DefaultListModel();
        // generateSql maps the selected indexes 0 to 4 to the Select, Insert, Update, Delete and
        // Batch delete flags, so this order must not change.
        listModel.addElement("Select");
        listModel.addElement("Insert");
        listModel.addElement("Update");
        listModel.addElement("Delete");
        listModel.addElement("Batch delete");
        this.sqlTypeList.setModel(listModel);
        // All five SQL types start selected, so a generation without touching the list produces
        // every statement kind.
        this.sqlTypeList.setSelectedIndices(new int[] {0, 1, 2, 3, 4});

        // 新增/修改 条件
        this.initValueCombo.addItem("设置默认值");
        // The chosen index of this combo, 0, 1 or 2, is passed unchanged to the template as
        // initialValue and is read nowhere else in this class.
        this.initValueCombo.addItem("使用问号参数");
        this.initValueCombo.addItem("使用命名参数");

        // 表名别名
        this.tableAliasCombo.addItem("无");
        // generateSql uses index 1 for a table alias built from initials, index 2 for the class
        // name with a lowercase first letter, and index 0 for no alias.
        this.tableAliasCombo.addItem("表名单词首字母");
        this.tableAliasCombo.addItem("表名的驼峰命名");

        // 字段别名
        this.columnAliasCombo.addItem("无");
        // appendAlias reads these indexes: 1 appends the property name, 2 the short remark and 3
        // the full remark after AS.
        this.columnAliasCombo.addItem("字段驼峰命名");
        this.columnAliasCombo.addItem("字段注释(简)");
        this.columnAliasCombo.addItem("字段注释(全)");

        // 字段注释
        this.columnCommentCombo.addItem("无");
        // appendRemark reads index 1 as short and 2 as full remark; only index 0 lets generateSql
        // use the per-line column threshold field.
        this.columnCommentCombo.addItem("添加字段注释(简)");
        this.columnCommentCombo.addItem("添加字段注释(全)");

        // SQL行尾追加
        this.lineSuffixCombo.addItem(new ComboBoxBean("", ""));
        // The first constructor argument is the code that generateSql passes to the template as
        // lineAdd; the Java literal "\\n" is the two characters backslash and n, not a line break.
        this.lineSuffixCombo.addItem(new ComboBoxBean(" ", "空格"));
        this.lineSuffixCombo.addItem(new ComboBoxBean("\\n", "换行"));
        this.lineSuffixCombo.addItem(new ComboBoxBean(" \\n", "空格+换行"));

        // Each listener receives this dialog so that a button press can call the matching
        // package-level method below.
        this.tableBrowseButton.addActionListener(new SqlTableBrowseListener(this));
        this.includeFieldsButton.addActionListener(new SqlIncludeFieldsListener(this));
        this.excludeFieldsButton.addActionListener(new SqlExcludeFieldsListener(this));
        this.generateButton.addActionListener(new SqlGenerateListener(this));
        this.openFileButton.addActionListener(new SqlFileOpenListener(this));

        super.setLocationRelativeTo(super.getParent());
        super.setVisible(true);
    }

    /**
     * 浏览表
     */
    void browseTables() {
        // 单张表名
        String tableName = this.tableNameField.getText();
        // A blank table field leaves tables null, while a typed name is passed as a one-element
        // array to the row loader.
        String[] tables = null;
        if (StringUtils.isNotBlank(tableName)) {
            tables = new String[]{tableName};
        }
        
        // The case combo index is passed on as the character case mode, the same index that
        // loadTableInfo checks for value 2.
        Integer charType = this.tableUi.caseCombo.getSelectedIndex();
        Vector rows = null;
        try {
            rows = GuiUtils.loadTableRows(this.tableUi, this.dbBean, charType, tables);
        } catch (Exception e) {
            // Any loading failure is reported in a message box and the browse stops without
            // opening a result dialog.
            JOptionPane.showMessageDialog(this, e.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // A null or empty row set opens no dialog at all.
        if (CollectionUtils.isEmpty(rows)) {
            return;
        }

        // 显示select查询结果
        ResultDialog resultDialog = new ResultDialog(this, true);
        // Flag 3 is the same value setFilterText uses to write a chosen name into the table name
        // field, and only one table may be picked.
        resultDialog.setSingleSelection();
        resultDialog.display(rows, 3);
    }

    /**
     * 选择字段，将结果集打印出来
     */
    void selectIncludeFields() {
        // Flag 4 builds rows with a check already set on every column named in the include field.
        Vector rows = this.buildFieldRows(4);
        if (CollectionUtils.isNotEmpty(rows)) {
            ResultDialog resultDialog = new ResultDialog(this, true);
            resultDialog.display(rows, 4);
        }
    }

    /**
     * 排除字段，将结果集打印出来
     */
    void selectExcludeFields() {
        // Flag 5 does the same for names in the exclude field, sharing the row builder with the
        // include path.
        Vector rows = this.buildFieldRows(5);
        if (CollectionUtils.isNotEmpty(rows)) {
            ResultDialog resultDialog = new ResultDialog(this, true);
            resultDialog.display(rows, 5);
        }
    }

    /**
     * 生成SQL
     */
    void generateSql() {
        int[] selectedIndexes = this.sqlTypeList.getSelectedIndices();
        // With no SQL type chosen, the list border turns red and generation stops; a later valid
        // selection resets the border to gray.
        if (selectedIndexes == null || selectedIndexes.length <= 0) {
            this.sqlTypeList.requestFocus();
            this.scrollPane.setBorder(PathConstants.redLineBorder);
            JOptionPane.showMessageDialog(this, "请选择需要生成的SQL类型！", "参数验证", JOptionPane.WARNING_MESSAGE);
            return;
        } else {
            this.scrollPane.setBorder(PathConstants.grayLineBorder);
        }
        
        // 加载表的参数
        this.loadTableInfo();
        // loadTableInfo clears tableInfo and has already shown any message, so a null here just
        // ends the generation.
        if (this.tableInfo == null) {
            return;
        }

        // 表字段
        List<FieldInfo> fieldInfoes = this.tableInfo.getFieldInfos();
        if (CollectionUtils.isEmpty(fieldInfoes)) {
            JOptionPane.showMessageDialog(this, this.tableInfo.getTableName() + "表字段为空！", "提示消息", JOptionPane.WARNING_MESSAGE);
            return;
        }

        // 参数
        Map dataModel = new HashMap();

        // A second data source is opened here so that column details can be filled into the
        // freshly loaded table info before fields are filtered.
        BasicDataSource dataSource = GuiUtils.openDataSource(GuiUtils.buildDatabaseBean(this.tableUi, this.dbBean), this.tableUi);
        TableMetaReader.fillColumnInfo(this.paramBean, dataSource, this.tableInfo);

        boolean buildFields = this.insertFieldsCheck.isSelected();
        int fieldRemark = this.columnCommentCombo.getSelectedIndex();
        int initialValue = this.initValueCombo.getSelectedIndex();
        int alias = this.tableAliasCombo.getSelectedIndex();
        int columnAlias = this.columnAliasCombo.getSelectedIndex();

        // 指定字段个数，指定为0则表示不进行换行
        int numberRows = 1;
        // The threshold is read only when no column comment is chosen, since a comment ends each
        // line; otherwise numberRows stays 1 and each chunk holds one column. Examples: blank
        // gives 0, "3" gives 3, "-2" becomes 0, and "abc" throws and falls back to 1.
        if (fieldRemark == 0) {
            try {
                String customColumnThreshold = this.columnThresholdField.getText();
                if (StringUtils.isBlank(customColumnThreshold)) {
                    numberRows = 0;
                } else {
                    numberRows = Integer.valueOf(customColumnThreshold);
                }
                numberRows = numberRows <= 0 ? 0 : numberRows;
            } catch (Exception e) {
                numberRows = 1;
            }
        }

        // 设置实体类名
        String tableName = this.tableInfo.getOriginalTableName();
        String tablePrefix = this.paramBean.getTablePrefix();
        String wordCompartFlag = this.paramBean.getWordCompartFlag();
        // The class name is built from the raw table name, prefix and word separator; it is stored
        // as the bean name and reused for the camel-case alias.
        String className = TableMetaReader.buildClassName(tableName, tablePrefix, wordCompartFlag, null);
        this.tableInfo.setBeanName(className);

        // 多表联合查询时表名别名
        String tableAlias = null;
        // Index 0 leaves tableAlias null, and buildSelectColumns then writes the columns without a
        // table prefix.
        if (alias > 0) {
            // Example for a table user_info with separator "_": alias 1 gives whatever toInitials
            // builds from those words, and alias 2 gives the class name with its first letter
            // lowercased.
            if (alias == 1) {
                tableAlias = ConfigFileUtils.toInitials(tableName, tablePrefix, wordCompartFlag);
            } else if (alias == 2) {
                tableAlias = StringUtils.uncapitalize(className);
            }
            this.tableInfo.setTableAlias(tableAlias);
        }

        // 是否使用拼接字符串
        String lineAdd = null;
        // lineAdd stays null unless string concatenation is checked; then it is the code of the
        // chosen suffix item.
        boolean stringBuffer = this.stringBufferCheck.isSelected();
        if (stringBuffer) {
            ComboBoxBean c = (ComboBoxBean) this.lineSuffixCombo.getSelectedItem();
            lineAdd = c.code;
        }

        // 动态标签
        boolean isSelectSql = false;
        boolean isInsertSql = false;
        boolean isUpdatetSql = false;
        boolean isDeleteSql = false;
        boolean isBatchDeleteSql = false;
        // Indexes outside 0 to 4 fall through the default branch and set no flag.
        for (int i = 0; i < selectedIndexes.length; i++) {
            switch (selectedIndexes[i]) {
                case 0:
                    isSelectSql = true;
                    break;
                case 1:
                    isInsertSql = true;
                    break;
                case 2:
                    isUpdatetSql = true;
                    break;
                case 3:
                    isDeleteSql = true;
                    break;
                case 4:
                    isBatchDeleteSql = true;
                    break;
                default:
                    break;
            }
        }

        // 过滤字段
        this.filterFieldInfos();

        // 默认值
        this.fillDefaultValues();

        // 主键名
        String primaryKey = this.tableInfo.getPkColName();
        // When the table reports no primary key column, the first column's name of the list read
        // before filtering stands in as the key.
        if (primaryKey == null) {
            primaryKey = fieldInfoes.get(0).getColName();
        }

        // 全部字段名、别名、注释
        List allSelectColumns = this.buildSelectColumns(numberRows, tableAlias, columnAlias, fieldRemark);
        
        // 全部字段名、注释
        List allInsertColumns = this.buildInsertColumns(numberRows, fieldRemark);

        // 模板参数
        dataModel.put("dbType", this.dbType);
        // The template reads the whole table info, so the filtered field list, defaults, bean name
        // and alias set above all reach the output.
        dataModel.put("tableInfo", this.tableInfo);
        dataModel.put("isBuildFields", buildFields);
        dataModel.put("fieldRemark", fieldRemark);
        dataModel.put("initialValue", initialValue);
        dataModel.put("alias", tableAlias);
        dataModel.put("stringBuffer", stringBuffer);
        dataModel.put("lineAdd", lineAdd);
        dataModel.put("isSelectSql", isSelectSql);
        dataModel.put("isInsertSql", isInsertSql);
        dataModel.put("isUpdatetSql", isUpdatetSql);
        dataModel.put("isDeleteSql", isDeleteSql);
        dataModel.put("isBatchDeleteSql", isBatchDeleteSql);

        // allSelectColumns and allInsertColumns are lists of text chunks; the template writes each
        // chunk as one piece of the column list.
        dataModel.put("primaryKey", primaryKey);
        dataModel.put("allSelectColumns", allSelectColumns);
        dataModel.put("allInsertColumns", allInsertColumns);

        // The template comes from the classpath folder /ftl/ and is written to the project
        // directory under fileName, the same path that filePath points to for openSqlFile.
        Template template = TemplateLoader.loadClasspathTemplate("sql.ftl", "/ftl/");
        ConfigFileUtils.processTemplate(template, dataModel, PathConstants.projectDirPath, this.fileName);

        // 弹窗
        JOptionPane.showMessageDialog(this, "SQL文件创建成功，点击打开文件按钮可以打开该文件！", "提示消息", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 打开SQL文件
     */
    void openSqlFile() {
        try {
            // Any failure, a missing file or a platform without Desktop support, is shown as the
            // file-not-found message.
            Desktop.getDesktop().open(new File(this.filePath));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "该文件不存在：" + this.filePath, "错误消息", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * 加载表的参数
     */
    final void loadTableInfo() {
        // 先清空上一次加载的表信息
        this.tableInfo = null;
        // tableInfo was set to null first, so every early return and every caught exception leaves
        // it null for the callers to check.
        try {
            // 校验表
            String tableName = this.tableNameField.getText();
            // A blank name turns the field border red, focuses it and stops; a valid name resets
            // the border to gray.
            if (StringUtils.isBlank(tableName)) {
                this.tableNameField.requestFocus();
                this.tableNameField.setBorder(PathConstants.redLineBorder);
                JOptionPane.showMessageDialog(this, "请输入表名！", "参数验证", JOptionPane.WARNING_MESSAGE);
                this.tableInfo = null;
                return;
            }
            
            Integer charType = this.tableUi.caseCombo.getSelectedIndex();
            // Case mode 2 keeps the typed case; any other mode lowercases the name. Example: "
            // User_Info " becomes "user_info" unless mode 2 is chosen.
            if (charType == 2) {
                tableName = tableName.trim();
            } else {
                tableName = tableName.toLowerCase().trim();
            }
            this.tableNameField.setBorder(PathConstants.grayLineBorder);

            // 数据库连接
            BasicDataSource dataSource = GuiUtils.openDataSource(GuiUtils.buildDatabaseBean(this.tableUi, this.dbBean), this.tableUi);
            // A null data source ends the load with tableInfo still null.
            if (dataSource == null) {
                return;
            }

            // 加载指定的表
            HashSet<String> tableToRead = new HashSet<>();
            tableToRead.add(tableName);
            charType = this.tableUi.caseCombo.getSelectedIndex();
            // The parameter bean carries the case mode into the metadata reader along with the
            // single table name.
            this.paramBean.setToUpperCase(charType);
            List<TableInfo> tableInfoes = TableMetaReader.loadTableInfos(tableToRead, dataSource, this.paramBean);
            // An empty result leaves tableInfo null; otherwise only the first returned table is
            // kept.
            if (!CollectionUtils.isNotEmpty(tableInfoes)) {
                return;
            }
            this.tableInfo = tableInfoes.get(0);
        } catch (Exception e) {
            // The error is shown to the user and also passed to the error log.
            JOptionPane.showMessageDialog(this, e.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
            ConfigFileUtils.logError(e);
        }
    }

    /**
     * 构造查询结果集
     *
     * @param listType 4：选择字段，5：排除字段
     */
    final Vector buildFieldRows(int listType) {
        // Each call reloads table metadata, so the rows always reflect the current table name
        // field.
        this.loadTableInfo();
        if (this.tableInfo == null) {
            return null;
        }

        // 表字段
        List<FieldInfo> fieldInfoes = this.tableInfo.getFieldInfos();
        if (CollectionUtils.isEmpty(fieldInfoes)) {
            JOptionPane.showMessageDialog(this, this.tableInfo.getTableName() + "表字段为空！", "提示消息", JOptionPane.WARNING_MESSAGE);
            return null;
        }

        // Names are split on commas and compared ignoring case; a blank field leaves matchFields
        // null, so no row starts checked.
        String[] matchFields = null;
        if (listType == 4) {
            String includeFields = this.includeFieldsField.getText();
            if (StringUtils.isNotBlank(includeFields)) {
                matchFields = includeFields.split(",");
            }
        } else if (listType == 5) {
            String excludeFields = this.excludeFieldsField.getText();
            if (StringUtils.isNotBlank(excludeFields)) {
                matchFields = excludeFields.split(",");
            }
        }

        // Each row holds a 1-based number, the checked flag, the column name and the remark or an
        // empty string. Example: with include text "id" and columns id, name the rows are 1, true,
        // id and 2, false, name.
        Vector rows = new Vector();
        FieldInfo fieldInfo;
        for (int i = 0; i < fieldInfoes.size(); i++) {
            fieldInfo = fieldInfoes.get(i);
            String colName = fieldInfo.getColName();
            Vector row = null;
            boolean isChecked = false;

            // 选中字段
            if (matchFields != null && matchFields.length > 0) {
                for (String s : matchFields) {
                    if (colName.equalsIgnoreCase(s)) {
                        isChecked = true;
                        break;
                    }
                }
            }

            row = new Vector();
            int num = i + 1;
            // 初始化数据行
            row.add(num);
            row.add(isChecked);
            row.add(colName);
            row.add(fieldInfo.getRemark() == null ? "" : fieldInfo.getRemark());
            rows.add(row);
        }
        return rows;
    }

    /**
     * 过滤组件查询字段
     */
    final void filterFieldInfos() {
        String includeFields = this.includeFieldsField.getText();
        String excludeFields = this.excludeFieldsField.getText();
        boolean requiredOnly = this.requiredOnlyCheck.isSelected();

        // With both text fields blank and the required-only box clear, the field list is left as
        // it is.
        if (StringUtils.isBlank(includeFields)
                && StringUtils.isBlank(excludeFields)
                && !requiredOnly) {
            return;
        }

        List<FieldInfo> fieldInfoes = this.tableInfo.getFieldInfos();
        List fieldInfoes2 = new ArrayList();
        // A non-blank include list takes precedence: a field is kept only if it is included and
        // not also excluded, and required-only is then ignored. Example: include "id,name,age"
        // with exclude "age" keeps id and name.
        if (StringUtils.isNotBlank(includeFields)) {
            // 只选择指定字段
            for (FieldInfo fieldInfo : fieldInfoes) {
                String colName = fieldInfo.getColName();
                for (String s : includeFields.split(",")) {
                    if (colName.equalsIgnoreCase(s)) {
                        if (!StringUtils.isBlank(excludeFields)) {
                            boolean isFound = false;
                            for (String s1 : excludeFields.split(",")) {
                                if (colName.equalsIgnoreCase(s1)) {
                                    isFound = true;
                                    break;
                                }
                            }
                            if (!isFound) {
                                fieldInfoes2.add(fieldInfo);
                            }
                        } else {
                            fieldInfoes2.add(fieldInfo);
                        }
                    }
                }
            }
        } else if (StringUtils.isBlank(includeFields) && StringUtils.isNotBlank(excludeFields)) {
            // 排除指定字段
            for (FieldInfo fieldInfo : fieldInfoes) {
                // With only an exclude list, every field not named in it is kept in its original
                // order.
                String colName = fieldInfo.getColName();

                boolean isFound = false;
                for (String s : excludeFields.split(",")) {
                    if (colName.equalsIgnoreCase(s)) {
                        isFound = true;
                        break;
                    }
                }
                if (!isFound) {
                    fieldInfoes2.add(fieldInfo);
                }
            }
        } else if (requiredOnly) {
            // 必选字段
            for (FieldInfo fieldInfo : fieldInfoes) {
                // Required-only keeps the fields reported as not null, and applies only when both
                // text fields are blank.
                if (fieldInfo.getIsNotNull()) {
                    fieldInfoes2.add(fieldInfo);
                }
            }
        }
        // The table info gets a new list, so later steps see only the kept fields.
        this.tableInfo.setFieldInfos(fieldInfoes2);
    }

    /**
     * 构造所有字段
     *
     * @param numberRows  指定字段个数，指定为0则表示不进行换行
     * @param alias       表名别名
     * @param columnAlias 字段别名
     * @param fieldRemark 字段注释
     */
    final List buildSelectColumns(int numberRows, String alias, int columnAlias, int fieldRemark) {
        // 表字段
        List<FieldInfo> fieldInfoes = this.tableInfo.getFieldInfos();

        // Every column except the last is followed by ", " before its remark, so a comment sits
        // after the comma. Example with alias u, column alias 1 and short remarks: "u.id AS id,
        // -- key".
        List allColumns = new ArrayList();
        FieldInfo con;
        int rowsInterval;
        int iLen = fieldInfoes.size();
        StringBuffer allColumnsSb = new StringBuffer();
        for (int i = 0; i < iLen; i++) {
            con = fieldInfoes.get(i);
            if (i < iLen - 1) {
                if (StringUtils.isBlank(alias)) {
                    allColumnsSb.append(con.getColName());
                    this.appendAlias(con, allColumnsSb, columnAlias);
                    allColumnsSb.append(", ");
                    this.appendRemark(con, allColumnsSb, fieldRemark);
                } else {
                    // The table alias and a dot prefix each column only when an alias was chosen;
                    // index 0 leaves the names bare.
                    allColumnsSb.append(alias + ".");
                    allColumnsSb.append(con.getColName());
                    this.appendAlias(con, allColumnsSb, columnAlias);
                    allColumnsSb.append(", ");
                    this.appendRemark(con, allColumnsSb, fieldRemark);
                }
            } else {
                if (StringUtils.isBlank(alias)) {
                    allColumnsSb.append(con.getColName());
                    this.appendAlias(con, allColumnsSb, columnAlias);
                    this.appendRemark(con, allColumnsSb, fieldRemark);
                } else {
                    allColumnsSb.append(alias + ".");
                    allColumnsSb.append(con.getColName());
                    this.appendAlias(con, allColumnsSb, columnAlias);
                    this.appendRemark(con, allColumnsSb, fieldRemark);
                }
            }

            // 达到换行标准
            if (numberRows > 0) {
                // Chunks close after every numberRows-th column, and the last chunk is always
                // added, so the trailing comma stays with its chunk. Example with 5 columns a..e
                // and numberRows 2: "a, b, ", "c, d, ", "e". With numberRows 0 the loop adds
                // nothing and the check after the loop adds the whole text as one entry.
                rowsInterval = (i + 1) % numberRows;
                if (rowsInterval == 0 && i < iLen - 1) {
                    allColumns.add(allColumnsSb.toString());
                    allColumnsSb.delete(0, allColumnsSb.length());
                } else if (i == iLen - 1) {
                    allColumns.add(allColumnsSb.toString());
                }
            }
        }
        // With no wrapping the whole text becomes a single entry; with an empty field list that
        // entry is an empty string.
        if (numberRows <= 0) {
            allColumns.add(allColumnsSb.toString());
        }
        return allColumns;
    }

    /**
     * 构造所有字段
     *
     * @param numberRows  指定字段个数，指定为0则表示不进行换行
     * @param fieldRemark 字段注释
     */
    private List buildInsertColumns(int numberRows, int fieldRemark) {
        // 表字段
        List<FieldInfo> fieldInfoes = this.tableInfo.getFieldInfos();

        // Builds the same chunks as buildSelectColumns but with bare column names, no table alias
        // and no AS. Example with numberRows 0: one entry "id, name, age".
        List allColumns = new ArrayList();
        FieldInfo con;
        int rowsInterval;
        int iLen = fieldInfoes.size();
        StringBuffer allColumnsSb = new StringBuffer();
        for (int i = 0; i < iLen; i++) {
            con = fieldInfoes.get(i);
            if (i < iLen - 1) {
                allColumnsSb.append(con.getColName() + ", ");
                this.appendRemark(con, allColumnsSb, fieldRemark);
            } else {
                allColumnsSb.append(con.getColName());
                this.appendRemark(con, allColumnsSb, fieldRemark);
            }

            // 达到换行标准
            if (numberRows > 0) {
                // Chunking follows the same rule as in buildSelectColumns, so both lists break at
                // the same columns.
                rowsInterval = (i + 1) % numberRows;
                if (rowsInterval == 0 && i < iLen - 1) {
                    allColumns.add(allColumnsSb.toString());
                    allColumnsSb.delete(0, allColumnsSb.length());
                } else if (i == iLen - 1) {
                    allColumns.add(allColumnsSb.toString());
                }
            }
        }
        if (numberRows <= 0) {
            allColumns.add(allColumnsSb.toString());
        }
        return allColumns;
    }

    /**
     * 添加字段别名
     */
    private static void appendAlias(FieldInfo con, StringBuffer sb, int columnAlias) {
        // Index 1 always adds the property name, while 2 and 3 add an alias only when the column
        // has a non-blank remark; index 0 adds nothing.
        if (columnAlias == 1) {
            sb.append(" AS ").append(con.getProName());
        } else if (columnAlias == 2 && StringUtils.isNotBlank(con.getRemark())) {
            sb.append(" AS ").append(con.getSimpleRemark());
        } else if (columnAlias == 3 && StringUtils.isNotBlank(con.getRemark())) {
            sb.append(" AS ").append(con.getRemark());
        }
    }

    /**
     * 添加注释
     */
    private static void appendRemark(FieldInfo con, StringBuffer sb, int fieldRemark) {
        // A column without a remark never gets a comment; otherwise four spaces and "-- " precede
        // the short or full remark.
        if (StringUtils.isNotBlank(con.getRemark())) {
            if (fieldRemark == 1) {
                sb.append("    -- ").append(con.getSimpleRemark());
            } else if (fieldRemark == 2) {
                sb.append("    -- ").append(con.getRemark());
            }
        }
    }

    /**
     * 插入数据默认值
     *
     * 数据库  整数   小数     日期     字符
     *
     * MySQL   0      0      NOW()    ''
     *
     * Oracle  0      0    SYSDATE    ''
     *
     * mssql   0      0    GETDATE()  ''
     */
    final void fillDefaultValues() {
        // 列名 => 默认值
        FieldInfo fieldInfo;
        String javaType;
        boolean primaryKey;
        List<FieldInfo> fieldInfoes = this.tableInfo.getFieldInfos();
        Iterator<FieldInfo> it = fieldInfoes.iterator();
        while (it.hasNext()) {
            fieldInfo = it.next();
            // The Java type must be set on every field, since the comparisons below call methods
            // on it directly.
            javaType = fieldInfo.getJavaType();
            primaryKey = fieldInfo.getPrimaryKey();

            // All six numeric type names, matched ignoring case, get the literal 0 as default.
            if (javaType.equalsIgnoreCase("Integer")
                    || javaType.equalsIgnoreCase("Long")
                    || javaType.equalsIgnoreCase("Double")
                    || javaType.equalsIgnoreCase("Float")
                    || javaType.equalsIgnoreCase("BigDecimal")
                    || javaType.equalsIgnoreCase("BigInteger")) {
                fieldInfo.setDefaultValue("0");

            } else if (javaType.equalsIgnoreCase("Date")
                    || javaType.equalsIgnoreCase("Timestamp")
                    || javaType.equalsIgnoreCase("Time")) {
                // Date and time types get the current-time function of the matched database; an
                // unmatched database name sets nothing for the field.
                if ("MySQL".equalsIgnoreCase(this.dbType)) {
                    fieldInfo.setDefaultValue("NOW()");
                } else if ("Oracle".equalsIgnoreCase(this.dbType)) {
                    fieldInfo.setDefaultValue("SYSDATE");
                } else if ("mssql".equalsIgnoreCase(this.dbType)) {
                    fieldInfo.setDefaultValue("GETDATE()");
                } else if ("PostgreSQL".equalsIgnoreCase(this.dbType)) {
                    fieldInfo.setDefaultValue("NOW()");
                }
            } else if (javaType.equalsIgnoreCase("String")) {
                // A string primary key gets the matched database's UUID function, while other
                // string columns get an empty SQL string literal.
                if (primaryKey) {
                    if ("MySQL".equalsIgnoreCase(this.dbType)) {
                        // UUID标准
                        fieldInfo.setDefaultValue("UUID()");
                    } else if ("Oracle".equalsIgnoreCase(this.dbType)) {
                        // UUID标准
                        fieldInfo.setDefaultValue("SYS_GUID()");
                    } else if ("mssql".equalsIgnoreCase(this.dbType)) {
                        // UUID标准
                        fieldInfo.setDefaultValue("NEWID()");
                    } else if ("PostgreSQL".equalsIgnoreCase(this.dbType)) {
                        // UUID标准
                        fieldInfo.setDefaultValue("UUID_GENERATE_V4()");
                    }
                } else {
                    fieldInfo.setDefaultValue("''");
                }
            } else {
                // Any other type, such as a boolean or byte array type, also gets an empty SQL
                // string literal.
                fieldInfo.setDefaultValue("''");
            }
        }
    }

    /**
     * 设置表名，或者过滤字段列表
     */
    public final void setFilterText(String filterText, int flag) {
        // Flags 3, 4 and 5 are the same values passed to the result dialogs for the table name,
        // include and exclude fields; other flags are ignored.
        switch(flag) {
            case 3:
                this.tableNameField.setText(filterText);
                // The caret is moved to the start so that a long comma-separated list shows its
                // first names.
                this.tableNameField.setCaretPosition(0);
                this.tableNameField.requestFocusInWindow();
                break;
            case 4:
                this.includeFieldsField.setText(filterText);
                this.includeFieldsField.setCaretPosition(0);
                this.includeFieldsField.requestFocusInWindow();
                break;
            case 5:
                this.excludeFieldsField.setText(filterText);
                this.excludeFieldsField.setCaretPosition(0);
                this.excludeFieldsField.requestFocusInWindow();
                break;
            default:
                break;
        }
    }
    
    /**
     * 在事件分发线程中运行
     */
    private static void main() {
        // The launcher is queued with invokeLater so that it runs on the AWT event dispatch
        // thread, where Swing components must be built.
        EventQueue.invokeLater(new OptionDialogLauncher());
    }
}
