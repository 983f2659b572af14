/*
 * Gathers the program's shared constants: Swing borders, database display names, charsets,
 * separators, template and output file names, date patterns, configuration file names and
 * directories, regular expressions, configuration keys, JDBC URL formats and text placeholders.
 * Most are private static strings. The public ones are the two borders, the three directory paths
 * and the compiled bracket pattern. The directory paths are computed at class load from
 * ConfigFileUtils.getUserDir(), and each ends with the platform file separator so a file name can
 * be appended directly.
 */
package app.common;

import java.awt.Color;
import java.io.File;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import app.util.ConfigFileUtils;

public final class PathConstants {

    /**
     * Created once at class load and shared; one border object can be set on many components.
     */
    public static final Border grayLineBorder = BorderFactory.createLineBorder(Color.GRAY);
    public static final Border redLineBorder = BorderFactory.createLineBorder(Color.RED);

    /* 数据库显示类型 */
    private static String oracleDisplayName = "Oracle";
    private static String mysqlDisplayName = "MySQL";
    private static String sqlServerDisplayName = "SQL Server";
    /**
     * SQL Server's key is mssql, while each other display name lowercased is its own key.
     */
    private static String mssqlKey = "mssql";
    private static String postgresqlDisplayName = "PostgreSQL";

    /* 编码格式类型 */
    private static String utf8Charset = "UTF-8";
    /**
     * Copies utf8Charset's value during static initialization; because the fields are not final,
     * assigning utf8Charset later would leave defaultCharset as "UTF-8".
     */
    private static String defaultCharset = utf8Charset;

    private static String gbkCharset = "GBK";

    /* 外观类名 */
    private static String lookAndFeelClassName = "com.jtattoo.plaf.aluminium.AluminiumLookAndFeel";

    /*  分隔符类常量 */
    private static String listSeparator = ",";
    private static String spaceSeparator = " ";
    private static String underscoreSeparator = "_";
    /**
     * A char, unlike the other symbols, so it concatenates or compares as a single character.
     */
    private static char starSymbol = '★';
    private static String bulletSymbol = "※";

    /* 模板文件类常量 */
    private static String ftlResourceDir = "/ftl/";
    /**
     * The directory above has a slash on both sides, so "/ftl/" + "sql.ftl" gives "/ftl/sql.ftl"
     * without extra separators.
     */
    private static String javaBeanTemplateFile = "javaBeanTemplate.ftl";
    private static String csharpBeanTemplateFile = "C#BeanTemplate.ftl";
    private static String mybatisTemplateFile = "myBatis.ftl";
    private static String sqlTemplateFile = "sql.ftl";

    private static String javaBeanTypeName = "JavaBean";
    private static String entityTypeName = "Entity";
    private static String csharpBeanTypeName = "C#Bean";
    private static String newBeanTypeName = "NewBean";
    private static String documentTypeName = "Document";
    private static String mybatisTypeName = "MyBatis";
    private static String customFileTypeName = "CustomFile";

    private static String databaseDesignDocTitle = "数据库设计文档";

    private static String javaExtension = ".java";
    private static String csharpExtension = ".cs";
    private static String docxExtension = ".docx";
    private static String sqlExtension = ".sql";
    private static String txtExtension = ".txt";
    /**
     * A suffix, not an extension: "User" + "Mapper.xml" gives "UserMapper.xml".
     */
    private static String mybatisMapperSuffix = "Mapper.xml";

    private static String javaLangKey = "java";
    private static String jpaKey = "jpa";

    /* 日期格式类 */
    private static String dateFormat = "yyyy-MM-dd";
    /**
     * Like dateFormat above, these are pattern strings. dateTimeFormat is joined here to
     * "yyyy-MM-dd HH:mm:ss", and the compact forms drop every separator, giving lengths of 8, 6
     * and 14 characters.
     */
    private static String timeFormat = "HH:mm:ss";
    private static String compactDateFormat = "yyyyMMdd";
    private static String compactTimeFormat = "HHmmss";
    private static String dateTimeFormat = dateFormat + " " + timeFormat;
    private static String compactDateTimeFormat = "yyyyMMddHHmmss";

    /* 配置文件类 */
    public static final String projectDirPath = ConfigFileUtils.getUserDir() + File.separator;
    private static String databaseConfigFile = "database.properties";
    private static String paramConfigProperties = "paramConfig.properties";
    private static String databaseIniFile = "database.ini";
    private static String paramConfigIni = "paramConfig.ini";
    private static String fileRemarkIni = "fileRemark.ini";
    private static String classRemarkIni = "classRemark.ini";
    private static String dbConfigXml = "dbConfig.xml";
    private static String paramConfigXml = "paramConfig.xml";
    private static String wordTemplateFile = "wordTemplate.docx";

    /**
     * Static fields initialize in textual order, so projectDirPath must stay declared above these;
     * if it were moved below, it would still be null here and the path would start with "null".
     */
    public static final String logDirPath = PathConstants.projectDirPath + "log" + File.separator;
    public static final String ftlDirPath = PathConstants.projectDirPath + "ftl" + File.separator;

    /* 常用符号类 */
    private static String commaDelimiter = ",";
    private static String dotSeparator = ".";
    /**
     * At each position the alternation tries \n, then \r\n, then \r. At a \r\n pair the \n branch
     * fails on \r and the second branch takes both characters, so splitting "a\r\nb" yields two
     * parts, not three with an empty one.
     */
    private static String newlineRegex = "\n|\r\n|\r";
    private static String whitespaceRegex = "\\s";
    /**
     * Lower camel case needs at least one hump, each an uppercase letter followed by one or more
     * lowercase letters or digits: "userName" matches, while "user" and "userID" do not.
     */
    private static String lowerCamelRegex = "^[a-z]+([A-Z][a-z0-9]+)+$";
    /**
     * Upper camel case accepts a single hump, so "User" and "UserName" match. "URL" fails because
     * each capital must be followed by a lowercase letter or digit.
     */
    private static String upperCamelRegex = "^([A-Z][a-z0-9]+)+$";
    private static String javaImportPrefix = "import ";
    private static String csharpUsingPrefix = "using ";

    /* 配置文件常用配置key */
    private static String dbTypeKey = "dbType";
    /**
     * mysqlDbType and mysqlTypeValue hold the same text.
     */
    private static String mysqlDbType = "mysql";
    private static String mysqlTypeValue = "mysql";
    private static String oracleTypeValue = "oracle";
    private static String mssqlTypeValue = "mssql";
    private static String postgresqlTypeValue = "postgresql";
    private static String mysqlJdbcUrlFormat = "jdbc:mysql://%s:%s/%s?serverTimezone=Asia/Shanghai&characterEncoding=utf8&useUnicode=true&useSSL=false";
    private static String oracleJdbcUrlFormat = "jdbc:oracle:thin:@%s:%s:%s";
    private static String sqlServerJdbcUrlFormat = "jdbc:sqlserver://%s:%s;databaseName=%s";
    private static String postgresqlJdbcUrlFormat = "jdbc:postgresql://%s:%s/%s";
    /**
     * Dot-led suffixes: joined to a prefix such as "mysql" they give keys like "mysql.url".
     */
    private static String driverClassNameSuffix = ".driverClassName";
    private static String dbConfigSuffix = ".dbConfig";
    private static String urlSuffix = ".url";
    private static String usernameSuffix = ".username";
    private static String passwordSuffix = ".password";
    private static String dbNameSuffix = ".dbName";
    private static String portSuffix = ".port";
    private static String ipSuffix = ".ip";
    private static String authorKey = "author";
    private static String showInfoKey = "showInfo";
    private static String javaLanguageValue = "java";
    private static String xmlLanguageValue = "xml";
    private static String initialSizeKey = "initialSize";
    private static String maxTotalKey = "maxTotal";
    private static String maxIdleKey = "maxIdle";
    private static String minIdleKey = "minIdle";
    private static String fileSavePathKey = "fileSavePath";
    private static String packagePathKey = "packagePath";
    private static String classRemarkKey = "classRemark";
    private static String tablesKey = "tables";
    private static String nameMatchKey = "nameMatch";
    private static String excludeTablesKey = "excludeTables";
    private static String excludeNameMatchKey = "excludeNameMatch";
    private static String tablePrefixKey = "tablePrefix";
    private static String beanPostfixKey = "beanPostfix";
    private static String wordCompartFlagKey = "wordCompartFlag";
    private static String simpleRemarkFlagKey = "simpleRemarkFlag";
    private static String toUpperCaseKey = "toUpperCase";
    private static String isPrintBeanKey = "isPrintBean";
    private static String isBuildBeanKey = "isBuildBean";
    private static String beanTypeKey = "beanType";
    private static String entityAnnotationKey = "entityAnnotation";
    private static String overrideFunctionKey = "overrideFunction";
    /**
     * The key text differs from the field name, so search the configuration by
     * "standardTemplateSelectIndex".
     */
    private static String standardTemplateIndexKey = "standardTemplateSelectIndex";
    private static String userTemplateSelectKey = "userTemplateSelect";
    private static String userTemplateNameKey = "userTemplateName";
    private static String schemaKey = "schema";
    private static String entityBuildTacticsKey = "entityBuildTactics";
    private static String idBuildTacticsKey = "idBuildTactics";
    private static String isDefaultExtNameKey = "isDefaultExtName";
    private static String fileExtNameKey = "fileExtName";
    private static String extendsClassKey = "extendsClass";
    private static String implementsClassKey = "implementsClass";
    private static String ignoreFieldKey = "ignoreField";
    private static String inputPackageKey = "inputPackage";
    private static String removePackageKey = "removePackage";
    private static String isDirNonstopKey = "isDirNonstop";
    private static String buildFieldRemarkKey = "buildFieldRemark";
    private static String themeKey = "theme";
    private static String tableAliasKey = "tableAlias";
    private static String namespaceKey = "namespace";
    private static String myBatisColumnThresholdKey = "myBatisColumnThreshold";
    private static String myBatisCfgListKey = "myBatisCfgList";
    private static String customColumnThresholdKey = "customColumnThreshold";
    private static String customFtlDirKey = "customFtlDir";
    private static String customTemplateKey = "customTemplate";
    private static String includeFieldKey = "includeField";
    private static String excludeFieldKey = "excludeField";
    private static String remakeMatchDictKey = "remakeMatchDict";
    private static String remakeMatchMultiKey = "remakeMatchMulti";
    private static String moduleNameKey = "moduleName";
    private static String customFileNameKey = "customFileName";
    private static String filePostfixKey = "filePostfix";
    private static String customExtNameKey = "customExtName";
    private static String fileFirstLetterKey = "fileFirstLetter";
    private static String createAloneDirKey = "createAloneDir";
    private static String extField1Key = "extField1";
    private static String extField2Key = "extField2";
    /**
     * As with the template index key, the stored text ("isOpeningMultiThread",
     * "usingMultiThreadTableCount") differs from the field names.
     */
    private static String multiThreadEnabledKey = "isOpeningMultiThread";
    private static String newFixedThreadPoolKey = "newFixedThreadPool";
    private static String multiThreadTableCountKey = "usingMultiThreadTableCount";
    private static String multiThreadTimeoutKey = "multiThreadTimeout";

    /* 方括号占位符正则 */
    public static final Pattern bracketPlaceholderPattern = Pattern.compile("\\[(\\w+)\\]");

    // 标准占位符
    private static String authorPlaceholder = "${author}";
    /**
     * The bracket pattern above is compiled once, and its group 1 is the word between square
     * brackets: "[tableName]" yields "tableName", while "[table-name]" and "[]" do not match
     * because only one or more letters, digits and underscores are allowed. These placeholder
     * strings include the dollar, brace and closing brace literally.
     */
    private static String todayPlaceholder = "${today}";
    private static String currentTimePlaceholder = "${currentTime}";
    private static String beanNamePlaceholder = "${beanName}";
    private static String fileExtNamePlaceholder = "${fileExtName}";
    private static String remarkPlaceholder = "${remark}";
    private static String packagePathPlaceholder = "${packagePath}";
    private static String tableNamePlaceholder = "${tableName}";
    private static String tableAliasPlaceholder = "${tableAlias}";
    private static String shortTableNamePlaceholder = "${shortTableName}";
    private static String tableUpperCamelPlaceholder = "${tableUpperCamelCase}";
    private static String tableLowerCamelPlaceholder = "${tableLowerCamelCase}";
    private static String ipPlaceholder = "${ip}";
    private static String portPlaceholder = "${port}";
    private static String dbNamePlaceholder = "${dbName}";

    // 类型映射配置key
    private static String char1TypeKey = "char1";
    /**
     * Keys with a trailing 1 or 0 mirror ParamConfigComponent fields such as char1Text and
     * number0Text, which sit beside charText and numberText.
     */
    private static String number0TypeKey = "number0";
    private static String numeric0TypeKey = "numeric0";
    private static String decimal0TypeKey = "decimal0";
    private static String dateAnnotationKey = "dateAnnotation";

}
