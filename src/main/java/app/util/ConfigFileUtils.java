/*
 * Reads and writes the two settings files under PathConstants.projectDirPath, database.ini and
 * paramConfig.ini, through Commons Configuration, and maps them to DatabaseBean and ParameterBean.
 * It also holds the string, file and FreeMarker helpers the code generator uses.
 * initDefaultConfigs copies the bundled defaults from the classpath when a file is missing. Until
 * then loadDatabaseConfig and loadParamConfig return null and both save methods return without
 * writing. loadDatabaseConfig fills ${ip}, ${port} and ${dbName} into the stored URL before
 * createDataSource or createPooledDataSource build a DBCP pool from the bean, and
 * buildTemplateContext assembles the map that processTemplate and generateFilesFromList pass to
 * FreeMarker. All members are static and the class has no fields, but every load changes the
 * process-wide default list delimiter of Commons Configuration.
 */
package app.util;

import bean.DatabaseBean;
import bean.ParameterBean;

import app.common.PathConstants;

import freemarker.template.Template;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 工具类
 * 
 */
public class ConfigFileUtils {
	/**
	 * 加载properties文件
	 * 
	 * @return
	 */
	public static PropertiesConfiguration loadProperties(String filePath) {
		// Loads the file as soon as the configuration is constructed; any exception during loading
		// is rethrown unchecked with the original as its cause.
		try {
			// The default list delimiter is a static setting that applies to every configuration
			// built afterwards. It must be set before the constructor parses the file. Replacing
			// the comma means values such as comma-separated table lists stay one string, so
			// getString returns the whole value.
			AbstractConfiguration.setDefaultListDelimiter('\u2605');// 修改分隔符
			return new PropertiesConfiguration(filePath);
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Same as loadProperties but bound to a File, so a later save() on the result writes back to
	 * that same file.
	 */
	private static PropertiesConfiguration loadPropertiesFile(File file) {
		try {
			AbstractConfiguration.setDefaultListDelimiter('\u2605');// 修改分隔符
			return new PropertiesConfiguration(file);
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * 初始化默认文件
	 * 
	 */
	public static void initDefaultConfigs() {
		// 配置文件
		InputStream inDatabase = null;
		InputStream inParam = null;

		Writer wDatabase = null;
		Writer wParam = null;
		// Each default file is created only when it is absent, so a file the user already has is
		// never overwritten. The bundled bytes are decoded as GBK and written through FileWriter,
		// which uses the platform default charset.
		try {
			// 配置文件
			String databasePath = PathConstants.projectDirPath + "database.ini";
			String paramConfigPath = PathConstants.projectDirPath + "paramConfig.ini";

			File dbFile = new File(databasePath);
			if (!dbFile.exists()) {// 数据库配置文件
				// If database.ini is not on the classpath this returns null, and the copy below
				// then fails; the failure leaves through the catch as a RuntimeException.
				inDatabase = ConfigFileUtils.class.getClassLoader().getResourceAsStream("database.ini");
				wDatabase = new FileWriter(databasePath);
				// 复制默认文件内容
				IOUtils.copy(inDatabase, wDatabase, "GBK");
			}
			File paramConfigFile = new File(paramConfigPath);
			if (!paramConfigFile.exists()) {// 参数配置
				inParam = ConfigFileUtils.class.getClassLoader().getResourceAsStream("paramConfig.ini");
				wParam = new FileWriter(paramConfigPath);

				// 复制默认文件内容
				IOUtils.copy(inParam, wParam, "GBK");
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} finally {
			// The writers are flushed and closed first so the copied text reaches disk. Each
			// stream is closed only if this call opened it, and that is the case only when the
			// matching file was missing.
			if (wDatabase != null) {
				try {
					wDatabase.flush();
					wDatabase.close();
				} catch (IOException ex) {
					throw new RuntimeException(ex.getMessage(), ex);
				}
			}
			if (wParam != null) {
				try {
					wParam.flush();
					wParam.close();
				} catch (IOException ex) {
					throw new RuntimeException(ex.getMessage(), ex);
				}
			}

			if (inDatabase != null) {
				try {
					inDatabase.close();
				} catch (IOException ex) {
					throw new RuntimeException(ex.getMessage(), ex);
				}
			}
			if (inParam != null) {
				try {
					inParam.close();
				} catch (IOException ex) {
					throw new RuntimeException(ex.getMessage(), ex);
				}
			}
		}
	}

	/**
	 * 保存数据库配置文件
	 * 
	 * @param dcb
	 */
	public static void saveDatabaseConfig(DatabaseBean dcb) {
		// Updates the existing database.ini in place and does nothing when the file does not
		// exist. initDefaultConfigs has to run first.
		String databasePath = PathConstants.projectDirPath + "database.ini";
		File dbFile = new File(databasePath);
		if (dbFile.exists()) {
			// 加载配置文件
			PropertiesConfiguration config = loadPropertiesFile(dbFile);
			// 修改属性
			String dbType = dcb.getDbType();
			// Connection keys are prefixed with the type, so each database type keeps its own
			// group. For example, dbType "oracle" writes oracle.ip and oracle.port and leaves the
			// mysql.* keys untouched. The unprefixed dbType key selects which group
			// loadDatabaseConfig reads next time.
			config.setProperty("dbType", dbType);
			config.setProperty(dbType + ".dbConfig", dcb.getDbConfig());
			// A blank ip, dbName, port or username is skipped, so the value already stored for
			// that type survives.
			if (StringUtils.isNotBlank(dcb.getIp())) {
				config.setProperty(dbType + ".ip", dcb.getIp());
			}
			if (StringUtils.isNotBlank(dcb.getDbName())) {
				config.setProperty(dbType + ".dbName", dcb.getDbName());
			}
			if (StringUtils.isNotBlank(dcb.getPort())) {
				config.setProperty(dbType + ".port", dcb.getPort());
			}

			if (StringUtils.isNotBlank(dcb.getUsername())) {
				config.setProperty(dbType + ".username", dcb.getUsername());
			}
			// Unlike the fields above, dbConfig and password are written whatever value the bean
			// holds.
			config.setProperty(dbType + ".password", dcb.getPassword());

			try {
				// 保存配置
				config.save();
			} catch (ConfigurationException e) {
				throw new RuntimeException(e.getMessage(), e);
			} finally {
				// clear() only empties the in-memory copy after saving; the values already written
				// to the file stay.
				config.clear();
			}
		}
	}

	/**
	 * 保存参数配置文件
	 * 
	 * @param pcb
	 */
	public static void saveParamConfig(ParameterBean pcb) {
		// Silently returns when paramConfig.ini is missing, just as saveDatabaseConfig does for
		// its file.
		String paramConfigPath = PathConstants.projectDirPath + "paramConfig.ini";
		File paramConfigFile = new File(paramConfigPath);
		if (!paramConfigFile.exists()) {
			return;
		}
		PropertiesConfiguration config = loadPropertiesFile(paramConfigFile);

		// Every field is written back whatever its value, and each key must match the key
		// loadParamConfig reads. Keys not set here, such as showInfo and the multi-thread
		// settings, keep their values from the file because the configuration was loaded from it
		// first.
		config.setProperty("author", pcb.getAuthor());
		config.setProperty("fileSavePath", pcb.getFileSavePath());
		config.setProperty("packagePath", pcb.getPackagePath());
		config.setProperty("tables", pcb.getTables());
		config.setProperty("nameMatch", pcb.getNameMatch());
		config.setProperty("excludeTables", pcb.getExcludeTables());
		config.setProperty("excludeNameMatch", pcb.getExcludeNameMatch());
		config.setProperty("tablePrefix", pcb.getTablePrefix());
		config.setProperty("beanPostfix", pcb.getBeanPostfix());
		config.setProperty("wordCompartFlag", pcb.getWordCompartFlag());
		config.setProperty("beanType", pcb.getBeanType());
		config.setProperty("toUpperCase", pcb.getToUpperCase());
		config.setProperty("schema", pcb.getSchema());
		config.setProperty("entityAnnotation", pcb.getEntityAnnotation());
		config.setProperty("overrideFunction", pcb.getOverrideFunction());
		config.setProperty("isDefaultExtName", pcb.getIsDefaultExtName());
		config.setProperty("fileExtName", pcb.getFileExtName());
		config.setProperty("extendsClass", pcb.getExtendsClass());
		config.setProperty("implementsClass", pcb.getImplementsClass());
		config.setProperty("ignoreField", pcb.getIgnoreField());
		config.setProperty("inputPackage", pcb.getInputPackage());
		config.setProperty("removePackage", pcb.getRemovePackage());
		config.setProperty("entityBuildTactics", pcb.getEntityBuildTactics());
		config.setProperty("idBuildTactics", pcb.getIdBuildTactics());
		config.setProperty("theme", pcb.getTheme());
		config.setProperty("standardTemplateSelectIndex", pcb.getStandardTemplateSelectIndex());
		config.setProperty("userTemplateSelect", pcb.getUserTemplateSelect());
		config.setProperty("userTemplateName", pcb.getUserTemplateName());
		config.setProperty("isDirNonstop", pcb.getIsDirNonstop());
		config.setProperty("buildFieldRemark", pcb.getBuildFieldRemark());

		config.setProperty("extField1", pcb.getExtField1());
		config.setProperty("extField2", pcb.getExtField2());
		config.setProperty("tableAlias", pcb.getTableAlias());
		config.setProperty("namespace", pcb.getNamespace());
		config.setProperty("myBatisColumnThreshold", pcb.getMyBatisColumnThreshold());
		config.setProperty("myBatisCfgList", pcb.getMyBatisCfgList());
		config.setProperty("customColumnThreshold", pcb.getCustomColumnThreshold());

		config.setProperty("customFtlDir", pcb.getCustomFtlDir());
		config.setProperty("customTemplate", pcb.getCustomTemplate());
		config.setProperty("includeField", pcb.getIncludeField());
		config.setProperty("excludeField", pcb.getExcludeField());

		config.setProperty("remakeMatchDict", pcb.getRemakeMatchDict());
		config.setProperty("remakeMatchMulti", pcb.getRemakeMatchMulti());

		config.setProperty("moduleName", pcb.getModuleName());
		config.setProperty("customFileName", pcb.getCustomFileName());
		config.setProperty("filePostfix", pcb.getFilePostfix());
		config.setProperty("customExtName", pcb.getCustomExtName());
		config.setProperty("fileFirstLetter", pcb.getFileFirstLetter());
		config.setProperty("createAloneDir", pcb.getCreateAloneDir());

		// 单数据类型
		config.setProperty("char1", pcb.getChar1Type());
		// 多数据类型
		config.setProperty("char", pcb.getCharType());
		config.setProperty("bigint", pcb.getBigIntType());
		config.setProperty("date", pcb.getDateType());
		config.setProperty("time", pcb.getTimeType());
		config.setProperty("datetime", pcb.getDateTimeType());
		config.setProperty("timestamp", pcb.getTimestampType());
		config.setProperty("boolean", pcb.getBooleanType());
		config.setProperty("bit", pcb.getBitType());
		config.setProperty("clob", pcb.getClobType());
		config.setProperty("blob", pcb.getBlobType());
		config.setProperty("money", pcb.getMoneyType());
		config.setProperty("number0", pcb.getNumber0Type());
		config.setProperty("number", pcb.getNumberType());
		config.setProperty("numeric0", pcb.getNumeric0Type());
		config.setProperty("numeric", pcb.getNumericType());
		config.setProperty("decimal0", pcb.getDecimal0Type());
		config.setProperty("decimal", pcb.getDecimalType());

		// 日期注释
		config.setProperty("dateAnnotation", pcb.getDateAnnotation());

		// Saving goes to paramConfig.ini because the configuration was built from that File; a
		// save failure is rethrown unchecked after the in-memory copy is cleared.
		try {
			// 保存配置
			config.save();
		} catch (ConfigurationException e) {
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			config.clear();
		}
	}

	/**
	 * 获取数据库配置
	 * 
	 * @return
	 */
	public static DatabaseBean loadDatabaseConfig() {
		// 加载配置文件
		PropertiesConfiguration config = openDatabaseConfig();
		// A missing database.ini gives null rather than an exception, so callers must check for
		// it.
		if (config == null) {
			return null;
		}
		String dbType = config.getString("dbType");
		// A file without a dbType value is read as the mysql group.
		if (StringUtils.isBlank(dbType)) {
			dbType = "mysql";
		}
		String url = config.getString(dbType + ".url");
		String ip = config.getString(dbType + ".ip");
		String port = config.getString(dbType + ".port");
		String dbName = config.getString(dbType + ".dbName");

		DatabaseBean dcb = new DatabaseBean();
		dcb.setDbType(dbType);
		dcb.setDbConfig(config.getString(dbType + ".dbConfig"));
		dcb.setDriverClassName(config.getString(dbType + ".driverClassName"));
		dcb.setUrl(replaceDbPlaceholders(url, ip, port, dbName));
		dcb.setIp(ip);
		dcb.setPort(port);
		dcb.setDbName(dbName);
		dcb.setUsername(config.getString(dbType + ".username"));
		dcb.setPassword(config.getString(dbType + ".password"));

		// The pool sizes are unprefixed keys shared by all database types. When a key is absent,
		// the value from DefaultValues is used; createPooledDataSource uses these values.
		dcb.setInitialSize(config.getInt("initialSize", DefaultValues.dbInitialSize));
		dcb.setMaxTotal(config.getInt("maxTotal", DefaultValues.dbMaxTotal));
		dcb.setMaxIdle(config.getInt("maxIdle", DefaultValues.dbMaxIdle));
		dcb.setMinIdle(config.getInt("minIdle", DefaultValues.dbMinIdle));
		// Clearing is safe here because every value has already been copied into the bean.
		config.clear();

		return dcb;
	}

	/**
	 * 加载数据库配置文件
	 * 
	 * @return
	 */
	public static PropertiesConfiguration openDatabaseConfig() {
		// Returns the live configuration bound to database.ini, so a caller can change and save
		// it. Returns null when the file does not exist.
		String databasePath = PathConstants.projectDirPath + "database.ini";
		File dbFile = new File(databasePath);
		if (!dbFile.exists()) {
			return null;
		}
		// 加载配置文件
		return loadPropertiesFile(dbFile);
	}

	/**
	 * 获取参数配置
	 * 
	 * @return
	 */
	public static ParameterBean loadParamConfig() {
		// Returns null when paramConfig.ini is missing; otherwise it reads the keys that
		// saveParamConfig writes, plus a few read-only ones.
		String paramPath = PathConstants.projectDirPath + "paramConfig.ini";
		File paramFile = new File(paramPath);
		if (!paramFile.exists()) {
			return null;
		}
		// 加载配置文件
		PropertiesConfiguration config = loadPropertiesFile(paramFile);

		ParameterBean pcb = new ParameterBean();
		// 是否值输出信息
		String showInfo = config.getString("showInfo");
		// showInfo is copied only when it is exactly "0"; any other value leaves the bean's own
		// default.
		if (StringUtils.isNotBlank(showInfo) && showInfo.equals("0")) {
			pcb.setShowInfo(showInfo);
		}

		String author = config.getString("author");
		// A blank or missing author falls back to DefaultValues.author, so generated headers
		// always have an author.
		if (StringUtils.isNotBlank(author)) {
			pcb.setAuthor(author);
		} else {
			// 默认作者
			pcb.setAuthor(DefaultValues.author);
		}

		pcb.setFileSavePath(config.getString("fileSavePath"));
		pcb.setPackagePath(config.getString("packagePath"));
		pcb.setTables(config.getString("tables"));
		pcb.setNameMatch(config.getString("nameMatch"));
		pcb.setExcludeTables(config.getString("excludeTables"));
		pcb.setExcludeNameMatch(config.getString("excludeNameMatch"));
		pcb.setTablePrefix(config.getString("tablePrefix"));
		pcb.setBeanPostfix(config.getString("beanPostfix"));
		pcb.setWordCompartFlag(config.getString("wordCompartFlag"));

		pcb.setBeanType(config.getString("beanType"));// 生成文件模板

		pcb.setEntityAnnotation(config.getString("entityAnnotation"));
		pcb.setOverrideFunction(config.getString("overrideFunction"));
		// getInteger with a default returns that default when the key is absent; most numeric
		// flags here default to 0.
		pcb.setToUpperCase(config.getInteger("toUpperCase", 0));// 表名小写转大写

		pcb.setStandardTemplateSelectIndex(config.getString("standardTemplateSelectIndex"));// 标准模板选择
		// Unlike the calls with a default, getBoolean without a default requires
		// userTemplateSelect to be present in the file; isDefaultExtName below is read the same
		// way.
		pcb.setUserTemplateSelect(config.getBoolean("userTemplateSelect"));
		pcb.setUserTemplateName(config.getString("userTemplateName"));// 自定义模板

		pcb.setSchema(config.getString("schema"));

		// 皮肤
		pcb.setTheme(config.getString("theme"));
		// 目录不中断
		pcb.setIsDirNonstop(config.getInteger("isDirNonstop", 1));
		// 生成字段注释
		pcb.setBuildFieldRemark(config.getInteger("buildFieldRemark", 0));
		// 实体生成策略
		pcb.setEntityBuildTactics(config.getInteger("entityBuildTactics", 0));
		// 主键生成策略
		pcb.setIdBuildTactics(config.getInteger("idBuildTactics", 0));
		// 默认后缀名
		pcb.setIsDefaultExtName(config.getBoolean("isDefaultExtName"));
		// Values not listed with a default come back as null when their key is missing, and the
		// bean keeps that null.
		pcb.setFileExtName(config.getString("fileExtName"));
		// 继承基类
		pcb.setExtendsClass(config.getString("extendsClass"));
		pcb.setImplementsClass(config.getString("implementsClass"));
		// 忽略字段
		pcb.setIgnoreField(config.getString("ignoreField"));
		pcb.setInputPackage(config.getString("inputPackage"));
		pcb.setRemovePackage(config.getString("removePackage"));

		// 表别名
		pcb.setTableAlias(config.getInteger("tableAlias", 0));

		pcb.setExtField1(config.getString("extField1"));
		pcb.setExtField2(config.getString("extField2"));

		pcb.setNamespace(config.getString("namespace"));
		// mybatis ColumnThreshold
		pcb.setMyBatisColumnThreshold(config.getInteger("myBatisColumnThreshold", 6));
		// myBatisColumnThreshold just above defaults to 6 and customColumnThreshold below defaults
		// to 5; isDirNonstop and createAloneDir default to 1.
		pcb.setMyBatisCfgList(config.getString("myBatisCfgList"));

		// 自定义分组方式
		pcb.setCustomColumnThreshold(config.getInteger("customColumnThreshold", 5));
		// 自定义目录
		pcb.setCustomFtlDir(config.getInteger("customFtlDir", 0));
		// 自定义文件
		pcb.setCustomTemplate(config.getString("customTemplate"));
		// 字段过虑
		pcb.setIncludeField(config.getString("includeField"));
		pcb.setExcludeField(config.getString("excludeField"));
		// 字段重制
		pcb.setRemakeMatchDict(config.getString("remakeMatchDict"));
		pcb.setRemakeMatchMulti(config.getString("remakeMatchMulti"));
		// 文件处理
		pcb.setModuleName(config.getString("moduleName"));
		pcb.setCustomFileName(config.getInteger("customFileName", 0));
		pcb.setFilePostfix(config.getString("filePostfix"));
		pcb.setCustomExtName(config.getString("customExtName"));
		pcb.setFileFirstLetter(config.getInteger("fileFirstLetter", 0));
		// A missing createAloneDir key gives 1, not 0 like the other file-handling flags.
		pcb.setCreateAloneDir(config.getInteger("createAloneDir", 1));
		// 多线程设置
		pcb.setIsOpeningMultiThread(config.getBoolean("isOpeningMultiThread", DefaultValues.isOpeningMultiThread));
		pcb.setNewFixedThreadPool(config.getInteger("newFixedThreadPool", DefaultValues.newFixedThreadPoolSize));
		pcb.setUsingMultiThreadTableCount(config.getInteger("usingMultiThreadTableCount", DefaultValues.usingMultiThreadTableCount));
		pcb.setMultiThreadTimeout(config.getInteger("multiThreadTimeout", DefaultValues.multiThreadTimeout));

		// 单数据类型
		pcb.setChar1Type(config.getString("char1"));

		// 多数据类型
		pcb.setCharType(config.getString("char"));
		pcb.setBigIntType(config.getString("bigint"));
		pcb.setDateType(config.getString("date"));
		pcb.setTimeType(config.getString("time"));
		pcb.setDateTimeType(config.getString("datetime"));
		pcb.setTimestampType(config.getString("timestamp"));
		pcb.setBooleanType(config.getString("boolean"));
		pcb.setBitType(config.getString("bit"));
		pcb.setClobType(config.getString("clob"));
		pcb.setBlobType(config.getString("blob"));
		pcb.setMoneyType(config.getString("money"));
		pcb.setNumber0Type(config.getString("number0"));
		pcb.setNumberType(config.getString("number"));
		pcb.setNumeric0Type(config.getString("numeric0"));
		pcb.setNumericType(config.getString("numeric"));
		pcb.setDecimal0Type(config.getString("decimal0"));
		pcb.setDecimalType(config.getString("decimal"));

		// 日期注释
		pcb.setDateAnnotation(config.getString("dateAnnotation"));

		// All values have been copied into pcb, so the configuration can be emptied.
		config.clear();

		return pcb;
	}

	/**
	 * 创建数据源
	 * 
	 * @param dcb
	 * @return
	 */
	public static BasicDataSource createDataSource(DatabaseBean dcb) {
		// Sets only the driver, URL and credentials, so the pool keeps BasicDataSource's own size
		// defaults; DBCP opens connections on first use, not here.
		BasicDataSource ds = new BasicDataSource();
		ds.setDriverClassName(dcb.getDriverClassName());
		ds.setUrl(dcb.getUrl());
		ds.setUsername(dcb.getUsername());
		ds.setPassword(dcb.getPassword());
		return ds;
	}

	/**
	 * 创建数据源
	 * 
	 * @param dcb
	 * @return
	 */
	public static BasicDataSource createPooledDataSource(DatabaseBean dcb) {
		// Same connection settings as createDataSource, plus the pool sizes that
		// loadDatabaseConfig read or took from DefaultValues.
		BasicDataSource ds = new BasicDataSource();
		ds.setDriverClassName(dcb.getDriverClassName());
		ds.setUrl(dcb.getUrl());
		ds.setUsername(dcb.getUsername());
		ds.setPassword(dcb.getPassword());
		// 池化注入
		ds.setInitialSize(dcb.getInitialSize());
		ds.setMaxTotal(dcb.getMaxTotal());
		ds.setMaxIdle(dcb.getMaxIdle());
		ds.setMinIdle(dcb.getMinIdle());
		return ds;
	}

	/**
	 * 替换占位符
	 * 
	 * @param content
	 * @param params
	 * @return
	 */
	public static String replaceTemplateVars(String content, Map params) {
		// Null or blank content is returned as it is. Map keys are the full placeholder text, such
		// as "${author}", and each value is cast to String, so a non-String value throws
		// ClassCastException.
		if (StringUtils.isBlank(content)) {
			return content;
		}
		// 参数获取
		String author = (String) params.get("${author}");
		// Each missing or blank value becomes "", so its placeholder is removed from the output
		// rather than left in place. For example, "Author: ${author}" with no entry becomes
		// "Author: ".
		if (StringUtils.isNotBlank(author)) {
		} else {
			author = "";
		}

		String today = (String) params.get("${today}");
		if (StringUtils.isNotBlank(today)) {
		} else {
			today = "";
		}

		String currentTime = (String) params.get("${currentTime}");
		if (StringUtils.isNotBlank(currentTime)) {
		} else {
			currentTime = "";
		}
		String beanName = (String) params.get("${beanName}");
		if (StringUtils.isNotBlank(beanName)) {
		} else {
			beanName = "";
		}
		String fileExtName = (String) params.get("${fileExtName}");
		if (StringUtils.isNotBlank(fileExtName)) {
		} else {
			fileExtName = "";
		}
		String remark = (String) params.get("${remark}");
		if (StringUtils.isNotBlank(remark)) {
		} else {
			remark = "";
		}
		String packagePath = (String) params.get("${packagePath}");
		if (StringUtils.isNotBlank(packagePath)) {
		} else {
			packagePath = "";
		}
		String tableName = (String) params.get("${tableName}");
		if (StringUtils.isNotBlank(tableName)) {
		} else {
			tableName = "";
		}
		String tableAlias = (String) params.get("${tableAlias}");
		if (StringUtils.isNotBlank(tableAlias)) {
		} else {
			tableAlias = "";
		}
		String shortTableName = (String) params.get("${shortTableName}");
		if (StringUtils.isNotBlank(shortTableName)) {
		} else {
			shortTableName = "";
		}
		String tableUpperCamelCase = (String) params.get("${tableUpperCamelCase}");
		if (StringUtils.isNotBlank(tableUpperCamelCase)) {
		} else {
			tableUpperCamelCase = "";
		}
		String tableLowerCamelCase = (String) params.get("${tableLowerCamelCase}");
		if (StringUtils.isNotBlank(tableLowerCamelCase)) {
		} else {
			tableLowerCamelCase = "";
		}
		// 针对作者
		if (content.indexOf("${author}") != -1) {
			content = content.replace("${author}", author);
		}
		// 当前日期
		if (content.indexOf("${today}") != -1) {
			content = content.replace("${today}", today);
		}
		// 当前时间
		if (content.indexOf("${currentTime}") != -1) {
			content = content.replace("${currentTime}", currentTime);
		}
		// 类名
		if (content.indexOf("${beanName}") != -1) {
			content = content.replace("${beanName}", beanName);
		}
		// 文件后缀名
		if (content.indexOf("${fileExtName}") != -1) {
			content = content.replace("${fileExtName}", fileExtName);
		}
		// 备注
		if (content.indexOf("${remark}") != -1) {
			content = content.replace("${remark}", remark);
		}
		// 包路径
		if (content.indexOf("${packagePath}") != -1) {
			content = content.replace("${packagePath}", packagePath);
		}
		// 表名
		if (content.indexOf("${tableName}") != -1) {
			content = content.replace("${tableName}", tableName);
		}
		// 表别名
		if (content.indexOf("${tableAlias}") != -1) {
			content = content.replace("${tableAlias}", tableAlias);
		}
		// 短表名
		if (content.indexOf("${shortTableName}") != -1) {
			content = content.replace("${shortTableName}", shortTableName);
		}
		// 大驼峰表名
		if (content.indexOf("${tableUpperCamelCase}") != -1) {
			content = content.replace("${tableUpperCamelCase}", tableUpperCamelCase);
		}
		// 小驼峰表名
		if (content.indexOf("${tableLowerCamelCase}") != -1) {
			content = content.replace("${tableLowerCamelCase}", tableLowerCamelCase);
		}

		return content;
	}

	/**
	 * 替换占位符
	 * 
	 * @param content
	 * @param ip
	 * @param port
	 * @param dbName
	 * @return
	 */
	public static String replaceDbPlaceholders(String content, String ip, String port, String dbName) {
		if (StringUtils.isBlank(content)) {
			return content;
		}
		// IP
		if (StringUtils.isNotBlank(ip)) {
			if (content.indexOf("${ip}") != -1) {
				content = content.replace("${ip}", ip);
			}
		}
		// 端口
		if (StringUtils.isNotBlank(port)) {
			if (content.indexOf("${port}") != -1) {
				content = content.replace("${port}", port);
			}
		}
		// 数据库名称
		if (StringUtils.isNotBlank(dbName)) {
			if (content.indexOf("${dbName}") != -1) {
				content = content.replace("${dbName}", dbName);
			}
		}
		return content;
	}

	/**
	 * 获取用户目录
	 * 
	 * @return
	 */
	public static String getUserDir() {
		// The JVM working directory, fixed at startup, not the directory of the settings files.
		return System.getProperty("user.dir");
	}

	/**
	 * 时间日期格式化
	 * 
	 * @param date
	 * @param format
	 * @return
	 */
	public static String formatDate(Date date, String format) {
		// A new SimpleDateFormat on each call avoids sharing that non-thread-safe class across
		// threads. A null date or an invalid pattern throws.
		SimpleDateFormat simpleFormat = new SimpleDateFormat(format);
		return simpleFormat.format(date);
	}

	/**
	 * 是否存在空格
	 * 
	 * @param str
	 * @return
	 */
	public static boolean containsWhitespace(String str) {
		// \s matches spaces, tabs and line breaks, and find() stops at the first match. A null str
		// throws NullPointerException.
		Pattern pattern = Pattern.compile("\\s");
		Matcher matcher = pattern.matcher(str);
		return matcher.find();
	}

	/**
	 * 首字母大写
	 * 
	 * @param str
	 * @return
	 */
	public static String capitalize(String str) {
		// Only the first character is upper-cased and the rest is forced to lower case, so "aBC"
		// becomes "Abc" and "x" becomes "X". A null or blank input is returned unchanged, so "  "
		// stays "  ".
		if (StringUtils.isNotBlank(str)) {
			int strLen = str.length();
			if (strLen > 1) {
				String first = str.substring(0, 1).toUpperCase();
				String other = str.substring(1, strLen).toLowerCase();
				return first + other;
			} else {
				return str.toUpperCase();
			}
		} else {
			return str;
		}
	}

	/**
	 * 驼峰转分隔符表达
	 * 
	 * @param param
	 * @return
	 */
	public static String camelToSeparated(String param, String sqlSep) {
		// Returns "" for blank input and for input that already contains sqlSep, so an already
		// separated name is not changed twice.
		String result = "";
		if (StringUtils.isNotBlank(param) && !param.contains(sqlSep)) {
			char[] names = param.toCharArray();
			for (int i = 0; i < names.length; ++i) {
				char name = names[i];
				// Only ASCII A to Z (65 to 90) count as capitals, and adding 32 gives the
				// lower-case letter. For example, "userName" with "_" gives "user_name".
				if (name >= 65 && name <= 90) {
					result += sqlSep + ((char) (name + 32));
				} else {
					result += name;
				}
			}
			if (result.indexOf(sqlSep) == 0) {
				// A leading capital produces a leading separator: "UserId" first becomes
				// "_user_id" and then "user_id". One character is dropped, which is the whole
				// separator when sqlSep is one character long.
				result = result.substring(1, result.length());
			}
			return result;
		}
		return result;
	}

	/**
	 * 是否小驼峰格式
	 * 
	 * @param param
	 * @return
	 */
	public static boolean isLowerCamelCase(String param) {
		// At least one capitalised segment is required after the lower-case start, and each
		// capital must be followed by a lower-case letter or digit. "userName" matches, while
		// "user" and "userID" do not. A null param throws.
		return param.matches("^[a-z]+([A-Z][a-z0-9]+)+$");
	}

	/**
	 * 是否大驼峰格式
	 * 
	 * @param param
	 * @return
	 */
	public static boolean isUpperCamelCase(String param) {
		// "UserName" and "User" match; "URL" does not, because each capital needs a lower-case
		// letter or digit after it.
		return param.matches("^([A-Z][a-z0-9]+)+$");
	}

	/**
	 * 随机码
	 * 
	 * @param length
	 *            长度
	 * @return
	 */
	public static String generateRandomCode(int length) {
		Random rand = new Random();
		// 18^8 is about 1.1e10, far below the 13-digit millisecond timestamp. Adding them mostly
		// moves the lower of the six leading digits, while the top digits follow the clock.
		double randomPart = rand.nextDouble() * Math.pow(18, 8);
		// 获取当前时间戳
		BigDecimal timestamp = new BigDecimal(System.currentTimeMillis());
		BigDecimal value = new BigDecimal(randomPart);
		// BigDecimal is immutable, so the sum is assigned back; the timestamp keeps the integer
		// part at 13 digits or more.
		value = value.add(timestamp);
		String digits = value.toPlainString();
		// Takes the first six characters of the plain string, all digits of the integer part.
		return digits.substring(0, 6);
	}

	/**
	 * 随机码
	 * 
	 * @param authCodes
	 *            已存在的随机码
	 * @return
	 */
	public static String generateUniqueCode(List authCodes) {
		// Keeps drawing hashes until the decimal string does not start with "0" or "9" and is not
		// in authCodes. The loop body is empty because all the work happens in the condition.
		// Negative values start with "-" and pass the prefix test, and a hash of 0 gives "0" and
		// is drawn again. A null or empty authCodes skips the duplicate check.
		String authCode = null;
		// 排除以0或9开头及已存在的随机码
		while (StringUtils.startsWithAny(authCode = String.valueOf(nextRandomHash()), new String[] { "0", "9" }) || (CollectionUtils.isNotEmpty(authCodes) == true && authCodes.contains(authCode)) == true) {
		}
		return authCode;
	}

	/**
	 * 生成唯一随机数
	 * 
	 * @return
	 */
	private static long nextRandomHash() {
		// "SHA" selects SHA-1 in the standard JDK providers; the digest input is a fresh random
		// UUID string, so each call hashes different text.
		String uuid = UUID.randomUUID().toString();
		long hashCode = 0;
		// 取hash值的前8个字节，这些字节组合起来作为随机数标识
		try {
			MessageDigest digester = MessageDigest.getInstance("SHA");
			byte[] bs = digester.digest(uuid.getBytes());
			int digesterSize = Math.min(bs.length, 8);// 实际上及例程的sha1此处总是为8
			int index = digesterSize - 1;
			long startBinary = 0;
			// 依次将前8个字节通过移位和合并转为长整形long
			for (int i = index; i >= 0; i--) {
				// Walking from index 7 down to 0 and shifting left puts bs[7] in the top byte and
				// bs[0] in the lowest. Bytes 01 02 03 04 05 06 07 08 give 0x0807060504030201. The
				// & 0xff stops sign extension of negative bytes.
				startBinary <<= 8;// 移位操作
				startBinary |= (bs[i] & 0xff);
			}
			hashCode = startBinary;
		} catch (Exception e) {
			new RuntimeException(e);
		}
		return hashCode;
	}

	/**
	 * 产生文件
	 * 
	 * @param template
	 * @param dataMapList
	 * @param filePath
	 */
	public static String generateFilesFromList(Template template, List dataMapList, String filePath, String extName) {

		// Writes one file per map in dataMapList, each through the same template. filePath is
		// concatenated directly with the name, so it needs a trailing separator, which
		// normalizeDirPath adds.
		FileOutputStream fos = null;
		Writer out = null;
		// 該当フォルダーを作成
		File dir = new File(filePath);
		// The output directory is created, with any missing parents, before the loop, because
		// FileOutputStream cannot create directories.
		if (!dir.exists()) {
			// 指定された名前で、ディレクトリを作成します
			dir.mkdirs();
		}

		// テンプレートエンジンを呼ぶ
		for (Object element : dataMapList) {
			Map item = (Map) element;
			try {
				// Each map must hold "beanName". With filePath "/out/", beanName "User" and
				// extName ".java", the file is "/out/User.java", and an existing file is
				// overwritten.
				fos = new FileOutputStream(filePath + item.get("beanName") + extName);
				out = new OutputStreamWriter(fos, "UTF-8");
				template.process(item, out);
			} catch (Exception ex) {
				throw new RuntimeException(ex.getMessage(), ex);
			} finally {
				// Closing the writer also closes fos. A failure in any item stops the loop, and
				// files written for earlier items remain.
				try {
					if (out != null) {
						out.flush();
						out.close();
					}
					if (fos != null) {
						fos.flush();
						fos.close();
					}
				} catch (Exception ex) {
					throw new RuntimeException(ex.getMessage(), ex);
				}
			}
		}
		// java.io.File drops a trailing separator, so "/out/" comes back as "/out".
		return dir.getPath();
	}

	/**
	 * 產生文件
	 * 
	 * @param template
	 * @param dataMap
	 * @param filePath
	 * @param fileName
	 */
	public static void processTemplate(Template template, Map dataMap, String filePath, String fileName) {
		// Renders a single map into filePath + fileName in UTF-8; the same directory rule and
		// overwrite behaviour as generateFilesFromList apply.
		FileOutputStream fos = null;
		Writer out = null;
		// 該当フォルダーを作成
		File dir = new File(filePath);
		if (!dir.exists()) {
			// 指定された名前で、ディレクトリを作成します
			dir.mkdirs();
		}
		// テンプレートエンジンを呼ぶ
		try {
			// filePath and fileName are joined without a separator, so filePath must end with one.
			fos = new FileOutputStream(filePath + fileName);
			out = new OutputStreamWriter(fos, "UTF-8");
			template.process(dataMap, out);
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} finally {
			try {
				if (out != null) {
					out.flush();
					out.close();
				}
				if (fos != null) {
					fos.flush();
					fos.close();
				}
			} catch (Exception ex) {
				throw new RuntimeException(ex.getMessage(), ex);
			}
		}
	}

	/**
	 * 写入文件
	 * 
	 * @param content
	 * @param file
	 */
	public static void writeFile(String content, File file) {
		// Replaces the whole file with content encoded as UTF-8. The parent directory must already
		// exist, or FileOutputStream fails and the error is rethrown unchecked.
		FileOutputStream fos = null;
		Writer out = null;
		try {
			// Errors raised while closing are swallowed in the finally block, so only write
			// failures reach the caller.
			fos = new FileOutputStream(file);
			out = new OutputStreamWriter(fos, "UTF-8");
			out.write(content);
			out.flush();
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException ex) {

			}
		}
	}

	/**
	 * 读取文件内容
	 * 
	 * @param filePath
	 * @return
	 */
	public static String readFileContent(String filePath) {
		String result = "";
		// The path is relative to PathConstants.projectDirPath; a missing file or read error yields "".
		File readFile = new File(PathConstants.projectDirPath + filePath);
		if (readFile.exists()) {
			Scanner scanner = null;
			try {
				scanner = new Scanner(readFile, "UTF-8");
				// The \A delimiter matches only at the start of input, so next() returns the whole
				// file as one token. An empty file has no token and the result stays "".
				scanner.useDelimiter("\\A");
				if (scanner.hasNext()) {
					result = scanner.next();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (scanner != null) {
					scanner.close();
				}
			}
		}
		return result;
	}

	/**
	 * 指定截断标志字符,截断超出指定字符
	 * 
	 * @param param
	 * @return
	 */
	public static String truncateAtSeparator(String param) {
		// Cuts param at the first marker that is found, trying the markers in their configured
		// order.
		if (StringUtils.isBlank(param)) {
			return param;
		}
		String fieldTruncation = DefaultValues.simpleRemarkFlag;
		if (StringUtils.isBlank(fieldTruncation)) {
			return param;
		}
		// Markers in DefaultValues.simpleRemarkFlag are separated by the reference-mark character.
		String[] markers = fieldTruncation.split("\u203b");
		// A flag made only of separators splits into an empty array, and param is then returned
		// unchanged.
		if (markers.length <= 0) {
			return param;
		}
		for (String name : markers) {
			// 查找标识符号
			int index = param.indexOf(name);
			// A marker found at index 0 or 1 is ignored and the next marker is tried, so at least
			// two characters are always kept. For example, with a marker ":", "Name:remark" is cut
			// at index 4 to "Name".
			if (index > 1) {
				// 截断
				param = param.substring(0, index);
				break;
			}
		}
		return param;
	}

	/**
	 * 输出异常
	 * 
	 * @param ex
	 */
	public static void logError(Throwable ex) {

		// 输出到文件
		String errorMessage = ex.getMessage();

		// An exception whose message contains this fixed text is not logged at all; an exception
		// with no message is always logged.
		if (StringUtils.isNotBlank(errorMessage)) {
			if (errorMessage.indexOf("未找到任何数据库表信息") != -1) {
				return;
			}
		}

		File logFile = new File(PathConstants.logDirPath);
		if (!logFile.exists()) {
			logFile.mkdirs();
		}
		String dateString = formatDate(new Date(), "yyyyMMddHHmmss");
		// One file per call, named error_yyyyMMddHHmmss.log. Two errors in the same second use the
		// same name, and the later one replaces the earlier.
		File handleFile = new File(PathConstants.logDirPath + "error_" + dateString + ".log");
		try {
			// The stack trace goes to the file and not to the console. If the file cannot be
			// written, that failure's own trace is printed to standard error instead.
			DataOutputStream ps = new DataOutputStream(new FileOutputStream(handleFile));
			ex.printStackTrace(new PrintStream(ps));
			ps.flush();
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 格式化耗时
	 * 
	 * @param begin
	 * @param end
	 */
	public static String formatElapsedTime(long begin, long end) {
		// Converts milliseconds to seconds as a float. For example, begin 0 and end 90500 give
		// 90.5.
		float elapsedTime = (float) (end - begin) / 1000;
		String unit = " 秒钟！";
		// Only values strictly above 60 seconds switch to minutes. 90.5 s becomes "1.508 分钟！",
		// while exactly 60000 ms gives "60.000 秒钟！". String.format uses the default locale, so the
		// decimal mark can differ.
		if (elapsedTime > 60) {
			unit = " 分钟！";
			elapsedTime = elapsedTime / 60;
		}
		String elapsedTimeString = String.format("%.3f", elapsedTime);
		return elapsedTimeString + unit;
	}

	/**
	 * 移除前缀
	 * 
	 * @param param
	 * @return
	 */
	public static String removePrefixes(String param, String field) {
		// field is a comma-separated list of prefixes. When it is non-blank, param is upper-cased
		// even if no prefix matches; when it is blank, param is returned in its original case.
		if (StringUtils.isBlank(param)) {
			return param;
		}
		if (StringUtils.isNotBlank(field)) {
			param = param.toUpperCase();
			field = field.toUpperCase();
			String[] prefixes = field.split(",");
			for (String prefix : prefixes) {
				// Each prefix is removed only from the start, one after another in list order, and
				// is used as a regular expression. "t_user_info" with field "t_" gives
				// "USER_INFO", but "a_t_user" stays "A_T_USER".
				if (param.contains(prefix)) {
					param = param.replaceFirst("^" + prefix, "");
				}
			}
		}
		return param;
	}

	/**
	 * 生成首字母
	 * 
	 * @param param
	 * @return
	 */
	public static String toInitials(String param, String field, String sep) {
		// Builds an abbreviation from the first letter of each sep-separated word after prefixes
		// are stripped. "T_USER_INFO" with field "T_" and sep "_" gives "ui".
		if (StringUtils.isBlank(param)) {
			return param;
		}
		if (StringUtils.isNotBlank(field)) {
			param = removePrefixes(param, field);
		}
		// A name without the separator gives just its first letter, so "USER" gives "u". split
		// treats sep as a regular expression, while contains treats it literally.
		if (param.contains(sep) == false) {
			return param.substring(0, 1).toLowerCase();
		}
		StringBuffer sb = new StringBuffer();
		String[] tabNames = param.split(sep);
		for (String item : tabNames) {
			if (StringUtils.isNotBlank(item)) {
				sb.append(item.substring(0, 1).toLowerCase());
			}
		}
		return sb.toString();
	}

	/**
	 * 生成首字母小写
	 * 
	 * @param param
	 * @return
	 */
	public static String toLowerInitials(String param, String field, String sep) {
		// Same as toInitials except for names without the separator. removePrefixes is called even
		// when field is blank and returns param unchanged in that case.
		if (StringUtils.isBlank(param)) {
			return param;
		}
		// 清洗前缀
		param = removePrefixes(param, field);

		// Here the whole name is returned in lower case, so "T_USER" with field "T_" gives "user"
		// rather than "u".
		if (param.contains(sep) == false) {
			return param.toLowerCase();
		}
		StringBuffer sb = new StringBuffer();
		String[] tabNames = param.split(sep);
		for (String item : tabNames) {
			if (StringUtils.isNotBlank(item)) {
				sb.append(item.substring(0, 1).toLowerCase());
			}
		}
		return sb.toString();
	}

	/**
	 * 生成路径文件夹目录加/
	 * 
	 * @param filePath
	 * @return
	 */
	public static String normalizeDirPath(String filePath) {
		if (StringUtils.isNotBlank(filePath)) {
			// Only File.separator counts as a trailing separator, so on Windows "C:/out/" is not
			// recognised as ending with one and still gets "\" appended.
			int lastIndex = filePath.lastIndexOf(File.separator);
			// A trailing separator is kept as is; otherwise one is appended. The path is taken
			// literally, so "+" and "%" stay as typed.
			if (!(lastIndex >= 0 && (lastIndex + 1) == filePath.length())) {
				filePath = filePath + File.separator;
			}
		}
		return filePath;
	}

	/**
	 * 保持同后缀结尾
	 * 
	 * @param str
	 * @param type
	 * @return
	 */
	public static String ensureSuffix(String str, int type) {
		// Type 1 makes str end with ";", removing one trailing "." first; type 2 makes it end with
		// ".", removing one trailing ";" first. Any other type, and any blank str, is returned
		// unchanged.
		if (StringUtils.isBlank(str)) {
			return str;
		}
		// Both positions come from the string before trimming. "com.app." with type 1 trims to
		// "com.app" and gets ";", giving "com.app;". "a;." with type 1 trims to "a;", and the old
		// ";" position now matches the end, so nothing is appended.
		int existSemicolon = str.lastIndexOf(";");
		int existPoint = str.lastIndexOf(".");
		switch (type) {
		case 1:// ;
			// 去掉结尾的.
			if (existPoint != -1 && (existPoint + 1) == str.length()) {
				str = str.substring(0, str.length() - 1);
			}
			if (!(existSemicolon >= 0 && (existSemicolon + 1) == str.length())) {
				str += ";";
			}
			break;
		case 2:
			// .
			// 去掉结尾的;
			if (existSemicolon != -1 && (existSemicolon + 1) == str.length()) {
				str = str.substring(0, str.length() - 1);
			}
			if (!(existPoint >= 0 && (existPoint + 1) == str.length())) {
				str += ".";
			}
			break;
		default:
			break;
		}
		return str;
	}

	/**
	 * 列出自定义模板文件
	 * 
	 * @return
	 */
	public static List listTemplateFiles(String dirPath) {
		// Returns only the regular files directly inside the directory whose extension is .ftl in
		// any letter case. Subdirectories are not searched, and the order follows File.listFiles,
		// which is not sorted.
		List templateList = new ArrayList<File>();
		String parentDir = PathConstants.ftlDirPath;
		if (StringUtils.isNotBlank(dirPath)) {
			parentDir = PathConstants.ftlDirPath + dirPath;
		}

		// 模板目录
		File dir = new File(parentDir);
		// A missing directory, or a path that is a file, gives an empty list rather than an error.
		if (!dir.exists() || !dir.isDirectory()) {
			return templateList;
		}
		File[] templateFiles = dir.listFiles();

		String ext = ".ftl";// 文件后缀
		for (File file : templateFiles) {// 遍历模板集合
			if (file.isFile()) {
				String name = file.getName();
				int split = name.lastIndexOf(".");// 获取扩展名，即目标文件后缀名
				String extensions = null;

				// split > 0 also excludes names such as ".ftl" whose only dot is the first
				// character.
				if (split > 0) {// 无扩展名的文件不处理
					extensions = name.substring(name.lastIndexOf("."));
				}
				if (StringUtils.isNotBlank(extensions)) {
					if (extensions.equalsIgnoreCase(ext)) {// 忽略大小写 加入FTL模板
						templateList.add(file);
					}
				}
			}
		}
		return templateList;
	}

	/**
	 * 列出子目录
	 * 
	 * @return
	 */
	public static List listSubDirectories() {
		// Returns bare names, not paths, of the direct subdirectories of PathConstants.ftlDirPath;
		// a missing directory gives an empty list.
		List dirList = new ArrayList<String>();
		// 模板目录
		File dir = new File(PathConstants.ftlDirPath);
		if (!dir.exists() || !dir.isDirectory()) {
			return dirList;
		}
		File[] templateFiles = dir.listFiles();
		// 遍历模板集合
		for (File file : templateFiles) {
			if (file.isDirectory()) {
				dirList.add(file.getName());
			}
		}
		return dirList;
	}

	/**
	 * 构建freemarker模板所需对象 (模型,视图)
	 * 
	 * @param dcb
	 * @param pcb
	 * @return
	 */
	public static Map buildTemplateContext(DatabaseBean dcb, ParameterBean pcb) {
		// Builds the root model for the FreeMarker templates, with the keys dbType, dbConfig,
		// paramConfig, today, currentTime, packagePath1 and packagePath2. One Date instance feeds
		// both today and currentTime, so the date and the time agree.
		Map contextMap = new HashMap();
		// 当前日期｜时间
		Date today = new Date();
		// 默认为mysql
		String dbType = dcb.getDbType();
		// The mysql fallback goes only into the map; the bean keeps its blank dbType.
		if (StringUtils.isBlank(dbType)) {
			dbType = "mysql";
		}
		contextMap.put("dbType", dbType);
		// 数据库配置
		contextMap.put("dbConfig", dcb);
		// 参数配置
		contextMap.put("paramConfig", pcb);
		// 当前日期
		contextMap.put("today", formatDate(today, "yyyy-MM-dd"));
		// 当前时间
		contextMap.put("currentTime", formatDate(today, "HH:mm:ss"));
		// 包名
		String packagePath = pcb.getPackagePath();

		// packagePath "com.app" gives "com.app;" for packagePath1 and "com.app." for packagePath2.
		// A null or blank packagePath is stored unchanged under both keys.
		contextMap.put("packagePath1", ensureSuffix(packagePath, 1));
		contextMap.put("packagePath2", ensureSuffix(packagePath, 2));
		return contextMap;
	}
}
