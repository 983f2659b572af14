/*
 * Loads two property files once, when the class is first used, and exposes their settings as
 * static fields for database connection, connection pool sizing, code-output options, threading
 * and column-type mapping. Fields are set in the order they are written, so both configuration
 * objects exist before any field reads from them. Database keys get the prefix chosen by dbType.
 * Calls with no default (getInt, getBoolean) throw for a missing key, so class loading fails with
 * ExceptionInInitializerError. Calls with a default fall back to it, and plain getString yields
 * null for a missing key.
 */
package app.util;

import org.apache.commons.configuration.PropertiesConfiguration;

public final class DefaultValues {
	/**
	 * Must stay above every field that reads it: static initializers run in the order they appear,
	 * and a later position would leave it null when dbType is read.
	 */
	public static PropertiesConfiguration dbProperties =
			ConfigFileUtils.loadProperties("database.properties");
	private static PropertiesConfiguration paramProperties =
			ConfigFileUtils.loadProperties("paramConfig.properties");

	/**
	 * Selects which block of connection keys is used. For example, dbType=oracle makes the fields
	 * below read oracle.driverClassName, oracle.url and so on. If the key is absent, getString
	 * returns null and the lookups become null.url and similar keys.
	 */
	private static String dbType = dbProperties.getString("dbType");
	public static String dbDriverClass =
			dbProperties.getString(dbType + ".driverClassName");
	public static String dbUrl = dbProperties.getString(dbType + ".url");
	public static String dbUsername = dbProperties.getString(dbType + ".username");
	public static String dbPassword = dbProperties.getString(dbType + ".password");
	public static String dbIp = dbProperties.getString(dbType + ".ip");
	public static String dbName = dbProperties.getString(dbType + ".dbName");
	public static String dbPort = dbProperties.getString(dbType + ".port");

	/**
	 * getInt without a default throws NoSuchElementException for a missing key, so these pool
	 * sizes must be present in database.properties or class loading fails.
	 */
	public static Integer dbInitialSize = dbProperties.getInt("initialSize");
	public static Integer dbMaxTotal = dbProperties.getInt("maxTotal");
	public static Integer dbMaxIdle = dbProperties.getInt("maxIdle");
	public static Integer dbMinIdle = dbProperties.getInt("minIdle");

	public static String fileSavePath = paramProperties.getString("fileSavePath");
	public static String packagePath = paramProperties.getString("packagePath");
	public static String author = paramProperties.getString("author");

	/**
	 * Table selection settings are kept as raw strings; any splitting or pattern matching is left
	 * to the code that reads them.
	 */
	public static String tables = paramProperties.getString("tables");
	public static String nameMatch = paramProperties.getString("nameMatch");

	private static String excludeTables =
			paramProperties.getString("excludeTables");
	private static String excludeNameMatch =
			paramProperties.getString("excludeNameMatch");

	public static String tablePrefix = paramProperties.getString("tablePrefix");
	public static String beanPostfix = paramProperties.getString("beanPostfix");

	public static String wordCompartFlag =
			paramProperties.getString("wordCompartFlag");
	public static String simpleRemarkFlag =
			paramProperties.getString("simpleRemarkFlag");
	/**
	 * Falls back to 0 when the key is absent, unlike the plain getString fields around it, which
	 * become null.
	 */
	public static Integer toUpperCase = paramProperties.getInteger("toUpperCase",0);

	/**
	 * getBoolean without a default also throws for a missing key, so both isPrintBean and
	 * isBuildBean must be configured.
	 */
	public static boolean isPrintBean = paramProperties.getBoolean("isPrintBean");
	public static boolean isBuildBean = paramProperties.getBoolean("isBuildBean");
	public static String beanType = paramProperties.getString("beanType");

	private static String schema = paramProperties.getString("schema");

	public static String fileExtName = paramProperties.getString("fileExtName");
	public static String implementsClass =
			paramProperties.getString("implementsClass");

	/**
	 * Both thresholds default to 6 when their keys are absent.
	 */
	public static Integer myBatisColumnThreshold =
			paramProperties.getInteger("myBatisColumnThreshold",6);
	public static String myBatisCfgList = paramProperties.getString("myBatisCfgList");
	
	public static Integer customColumnThreshold=paramProperties.getInteger("customColumnThreshold", 6);

	public static String remakeMatchDict = paramProperties.getString("remakeMatchDict");
	public static String remakeMatchMulti = paramProperties.getString("remakeMatchMulti");

	/**
	 * Read as a Boolean with no default, so the key must exist, like the primitive boolean flags
	 * above.
	 */
	public static Boolean isOpeningMultiThread = paramProperties.getBoolean("isOpeningMultiThread");
	/**
	 * The property key is newFixedThreadPool, not the field name; a file that sets
	 * newFixedThreadPoolSize is ignored, and the value stays 10.
	 */
	public static Integer newFixedThreadPoolSize = paramProperties.getInteger("newFixedThreadPool",10);
	public static Integer usingMultiThreadTableCount = paramProperties.getInteger("usingMultiThreadTableCount",5);
	public static Integer multiThreadTimeout=paramProperties.getInteger("multiThreadTimeout",120);
	/**
	 * From here on, each field reads the property whose key is a database column type name, so the
	 * mapping for a type is changed only in paramConfig.properties. A type with no entry gives
	 * null.
	 */
	private static String intType = paramProperties.getString("int");
	private static String integerType = paramProperties.getString("integer");
	private static String mediumintType = paramProperties.getString("mediumint");
	private static String smallintType = paramProperties.getString("smallint");
	private static String tinyintType = paramProperties.getString("tinyint");
	public static String booleanType = paramProperties.getString("boolean");
	public static String bigintType = paramProperties.getString("bigint");
	private static String doubleType = paramProperties.getString("double");
	private static String floatType = paramProperties.getString("float");
	private static String realType = paramProperties.getString("real");
	public static String numberType = paramProperties.getString("number");
	public static String decimalType = paramProperties.getString("decimal");
	public static String numericType = paramProperties.getString("numeric");
	public static String moneyType = paramProperties.getString("money");
	private static String smallmoneyType = paramProperties.getString("smallmoney");
	public static String dateType = paramProperties.getString("date");
	public static String datetimeType = paramProperties.getString("datetime");
	private static String smalldatetimeType = paramProperties.getString("smalldatetime");
	private static String yearType = paramProperties.getString("year");
	public static String timestampType = paramProperties.getString("timestamp");
	public static String timeType = paramProperties.getString("time");
	public static String clobType = paramProperties.getString("clob");
	public static String blobType = paramProperties.getString("blob");
	public static String bitType = paramProperties.getString("bit");
	private static String rawType = paramProperties.getString("raw");
	private static String longrawType = paramProperties.getString("longraw");
	private static String longblobType = paramProperties.getString("longblob");
	private static String mediumblobType= paramProperties.getString("mediumblob");
	private static String tinyblobType= paramProperties.getString("tinyblob");
	private static String varbinaryType = paramProperties.getString("varbinary");
	private static String binaryType = paramProperties.getString("binary");
	private static String uniqueidentifierType = paramProperties.getString("uniqueidentifier");
	private static String imageType = paramProperties.getString("image");
	public static String charType = paramProperties.getString("char");
	private static String enumType = paramProperties.getString("enum");
	private static String longtextType = paramProperties.getString("longtext");
	private static String mediumtextType= paramProperties.getString("mediumtext");
	private static String setType = paramProperties.getString("set");
	private static String textType = paramProperties.getString("text");
	private static String ntextType= paramProperties.getString("ntext");
	private static String tinytextType= paramProperties.getString("tinytext");
	private static String varcharType= paramProperties.getString("varchar");
	private static String varchar2Type = paramProperties.getString("varchar2");
	private static String nvarcharType= paramProperties.getString("nvarchar");

	/**
	 * These keys carry a digit suffix after the type name and are read separately from the plain
	 * type keys above.
	 */
	public static String charAltType = paramProperties.getString("char1");
	public static String numberAltType = paramProperties.getString("number0");
	public static String numericAltType = paramProperties.getString("numeric0");
	public static String decimalAltType = paramProperties.getString("decimal0");
}
