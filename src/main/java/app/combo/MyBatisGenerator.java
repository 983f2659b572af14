/*
 * Writes one MyBatis mapper XML per database table from the myBatis.ftl template. It lists the
 * tables, loads their column metadata and derives a bean name, result type and namespace for each.
 * It groups column names into lines, maps database type names onto a smaller set, and marks the
 * first primary-key column. It builds all per-table data maps first and only then loads the
 * template and writes the files, so a failure while building a map aborts the run before any file
 * is written. The static switches decide which SQL blocks the template receives as enabled.
 */
package app.combo;

import bean.DatabaseBean;
import bean.FieldInfo;
import bean.ParameterBean;
import bean.TableInfo;

import app.util.ConfigFileUtils;
import app.util.TableMetaReader;
import app.util.TemplateLoader;

import freemarker.template.Template;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * myBatis代码块生成器
 * 
 * <pre>
 * 代码模版通过ftl文件表示。
 * </pre>
 */
public final class MyBatisGenerator {

	/** 数据库基础配置对象 */
	private static DatabaseBean databaseBean = ConfigFileUtils.loadDatabaseConfig();

	/** 参数配置对象 */
	private static ParameterBean parameterBean = ConfigFileUtils.loadParamConfig();

	/*************************** 以下为在项目中直接配置MyBatis代码块的参数 *********************************/
	/** 设置命名空间的前缀，多个类似段的使用点链接 */
	private static String namespacePrefix = "";
	/** 每行字段个数 */
	private static Integer columnsPerLine = 6;
	/** resultMap开关 */
	private static Boolean resultMapEnabled = true;
	/** SELECT ALL开关 */
	private static Boolean selectAllEnabled = true;
	/** 按条件查询开关 */
	private static Boolean byConditionEnabled = true;
	/** SELECT BY ID开关 */
	private static Boolean selectByIdEnabled = true;
	/** 附带参数的INSERT开关 */
	private static Boolean insertEnabled = true;
	/** 批量INSERT开关 */
	private static Boolean batchInsertEnabled = true;
	/** 附带参数的UPDATE开关 */
	private static Boolean updateEnabled = true;
	/** 批量UPDATE开关 */
	private static Boolean batchUpdateEnabled = true;
	/** 附带参数的DELETE开关 */
	private static Boolean deleteEnabled = true;
	/** 批量DELETE开关 */
	private static Boolean batchDeleteEnabled = true;

	/**
	 * 代码块生成
	 */
	private static void generate() {
		// The start time is taken before the data source is created, so the final duration
		// includes metadata loading.
		long beginTime = System.currentTimeMillis();
		DataSource dataSource = ConfigFileUtils.createPooledDataSource(databaseBean);
		// 加载数据表名
		Set<String> tableNames = TableMetaReader.listFilteredTableNames(databaseBean, dataSource, false, "DEMO_FUNCTION", "", "", "");

		// With no matching tables the run prints a message and returns without loading the
		// template.
		if (CollectionUtils.isEmpty(tableNames)) {
			System.out.println("没有数据表可以处理！");
			return;
		}
		// 加载数据表信息
		List<TableInfo> tableInfoList = TableMetaReader.loadTableInfos(tableNames, dataSource, parameterBean);

		// size is fixed here and reported at the end as the number of tables processed.
		int size = tableInfoList.size();
		// 数据库类型
		String dbType = databaseBean.getDbType();
		// 模型包路径
		String packagePath = parameterBean.getPackagePath();
		// 需要去除的前缀内容
		String tablePrefix = parameterBean.getTablePrefix();
		// 自定义Bean名称后缀
		String beanPostfix = parameterBean.getBeanPostfix();
		// 用于类名、变量名断句的字符
		String wordCompartFlag = parameterBean.getWordCompartFlag();

		// A blank database type falls back to "mysql", which is also the namespace prefix of last
		// resort below.
		if (StringUtils.isBlank(dbType)) {
			dbType = "mysql";
		}
		// 解析自定义Bean名称后缀参数集合
		if (StringUtils.isNotBlank(beanPostfix)) {
			// The postfix setting may list several values; whitespace is removed, "和" counts as a
			// comma, and only the first entry is kept, so " Bean 和 Dto" becomes "Bean".
			beanPostfix = beanPostfix.replaceAll("\\s", "");
			beanPostfix = beanPostfix.replaceAll("和", ",");
			String[] beanPostfixArray = beanPostfix.split(",");
			beanPostfix = beanPostfixArray[0];
		}

		List<Map<String, Object>> dataMapList = new ArrayList<Map<String, Object>>();
		// Settings shared by all tables go into this map once and are copied into each table's
		// map.
		Map<String, Object> baseDataMap = new HashMap<String, Object>();
		// 通用参数
		baseDataMap.put("showInfo", parameterBean.getShowInfo());
		baseDataMap.put("infoType", "xml");
		baseDataMap.put("dbType", dbType);
		// 动态SQL开关设置
		baseDataMap.put("isResultMap", resultMapEnabled);
		baseDataMap.put("isSelectAllSql", selectAllEnabled);
		baseDataMap.put("isByConditionSql", byConditionEnabled);
		baseDataMap.put("isSelectByIdSql", selectByIdEnabled);
		baseDataMap.put("isInsertSql", insertEnabled);
		baseDataMap.put("isBatchInsertSql", batchInsertEnabled);
		baseDataMap.put("isUpdatetSql", updateEnabled);
		baseDataMap.put("isBatchUpdatetSql", batchUpdateEnabled);
		baseDataMap.put("isDeleteSql", deleteEnabled);
		baseDataMap.put("isBatchDeleteSql", batchDeleteEnabled);

		for (TableInfo table : tableInfoList) {
			// Bean名称
			String beanName = TableMetaReader.buildClassName(table.getOriginalTableName(), tablePrefix, wordCompartFlag, null);
			String functionName = StringUtils.uncapitalize(beanName);
			// 设置BeanName
			table.setBeanName(beanName + beanPostfix);

			// 用于存储每张表中的数据
			Map<String, Object> dataMap = new HashMap<String, Object>();
			// 动态SQL开关设置
			dataMap.putAll(baseDataMap);

			String schemaName = parameterBean.getSchema();
			if (StringUtils.isNotBlank(packagePath)) {
				// 去除末尾的分号或点
				if (packagePath.endsWith(";") || packagePath.endsWith(".")) {
					// Only one trailing ";" or "." is removed, and the trimmed value is reused for
					// later tables; "com.demo.model." with bean name "UserBean" gives
					// "com.demo.model.UserBean".
					packagePath = packagePath.substring(0, packagePath.length() - 1);
				}
				dataMap.put("resultType", packagePath + "." + table.getBeanName());
			} else {
				dataMap.put("resultType", table.getBeanName());
			}
			if (StringUtils.isNotBlank(namespacePrefix)) {
				// 去除末尾的分号或点
				if (namespacePrefix.endsWith(";") || namespacePrefix.endsWith(".")) {
					// namespacePrefix is static, so this trim persists for later tables and later
					// runs.
					namespacePrefix = namespacePrefix.substring(0, namespacePrefix.length() - 1);
				}
				dataMap.put("namespace", namespacePrefix + "." + functionName);
			} else {
				// 没有配置命名空间前缀时，优先使用schema作为前缀，否则使用数据库类型
				if (StringUtils.isNotBlank(schemaName)) {
					// 使用数据库用户名或数据库名
					if (schemaName.equalsIgnoreCase("dbUsername")) {
						schemaName = databaseBean.getUsername();
					} else if (schemaName.equalsIgnoreCase("dbName")) {
						schemaName = databaseBean.getDbName();
					}
					dataMap.put("namespace", schemaName.toLowerCase() + "." + functionName);
				} else {
					// Example: with no prefix and no schema, table "userInfo" gets namespace
					// "mysql.userInfo".
					dataMap.put("namespace", dbType + "." + functionName);
				}
			}

			// 字段信息对象列表
			List<FieldInfo> fieldInfoList = table.getFieldInfos();
			// 字段列表
			if (CollectionUtils.isNotEmpty(fieldInfoList)) {
				List<String> columnList = new ArrayList<String>();
				// 拼接的一行字段字符串
				String columns = "";
				// 该表的所有字段个数
				int fieldSize = fieldInfoList.size();
				// Example with 14 fields and columnsPerLine 6: lines are added after the 6th and
				// 12th fields with a trailing ", ", and the last line holds fields 13 and 14
				// without one. With exactly 12 fields the second branch adds the final line, so no
				// empty line appears.
				for (int i = 0; i < fieldSize; i++) {
					// 获取一个字段
					FieldInfo fieldInfo = fieldInfoList.get(i);
					// 不是最后一个字段拼接时需要加上分隔符，最后一个字段则不需要添加分隔符
					if (i < fieldSize - 1) {
						columns += fieldInfo.getColName() + ", ";
					} else {
						columns += fieldInfo.getColName();
					}
					// 按照每行columnsPerLine个字段拆分成多行
					if ((i + 1) % columnsPerLine == 0 && i < fieldSize - 1) {
						columnList.add(columns);
						// 拼接字段的容器清空
						columns = "";
					} else if (i == fieldSize - 1) {
						columnList.add(columns);
					}
				}
				dataMap.put("columnList", columnList);
			}

			// 转换字段类型
			if (CollectionUtils.isNotEmpty(fieldInfoList)) {
				// Type names are rewritten in place on the table's FieldInfo objects, so the
				// template sees the mapped names; blank or unlisted types keep their original
				// name.
				for (FieldInfo fieldInfo : fieldInfoList) {
					String fieldType = fieldInfo.getTypeName();
					if (StringUtils.isBlank(fieldType)) {
						continue;
					}

					// Type names are matched case-insensitively and the first matching branch
					// wins. "number" and "numeric" become INTEGER only without a fractional
					// scale; a "number" with one reaches the DECIMAL branch.
					boolean noScale = fieldInfo.getDecimalDigits() == null || fieldInfo.getDecimalDigits() == 0;
					if (fieldType.equalsIgnoreCase("int") || (noScale && (fieldType.equalsIgnoreCase("number") || fieldType.equalsIgnoreCase("numeric")))
							|| fieldType.equalsIgnoreCase("int2") || fieldType.equalsIgnoreCase("int4") || fieldType.equalsIgnoreCase("int8")
							|| fieldType.equalsIgnoreCase("mediumint")) { // Integer
						fieldInfo.setTypeName("integer".toUpperCase());
					} else if (fieldType.equalsIgnoreCase("datetime") || fieldType.equalsIgnoreCase("smalldatetime")) { // 时间
						fieldInfo.setTypeName("timestamp".toUpperCase());
					} else if (fieldType.equalsIgnoreCase("varchar2") || fieldType.equalsIgnoreCase("bpchar") || fieldType.equalsIgnoreCase("enum")) { // Varchar
						fieldInfo.setTypeName("varchar".toUpperCase());
					} else if (fieldType.equalsIgnoreCase("longtext") || fieldType.equalsIgnoreCase("mediumtext") // Text
							|| fieldType.equalsIgnoreCase("text") || fieldType.equalsIgnoreCase("ntext") || fieldType.equalsIgnoreCase("tinytext")
							|| fieldType.equalsIgnoreCase("set")) { // Text
						fieldInfo.setTypeName("varchar".toUpperCase());
					} else if (fieldType.equalsIgnoreCase("nvarchar2")) { // NVarchar
						fieldInfo.setTypeName("nvarchar".toUpperCase());
					} else if (fieldType.equalsIgnoreCase("bool")) { // Boolean
						fieldInfo.setTypeName("boolean".toUpperCase());
					} else if (fieldType.equalsIgnoreCase("float4")) { // Float
						fieldInfo.setTypeName("float".toUpperCase());
					} else if (fieldType.equalsIgnoreCase("float8")) { // Double
						fieldInfo.setTypeName("double".toUpperCase());
					} else if (fieldType.equalsIgnoreCase("number") || fieldType.equalsIgnoreCase("money") // Decimal
							|| fieldType.equalsIgnoreCase("smallmoney")) {
						fieldInfo.setTypeName("decimal".toUpperCase());
					} else if (fieldType.equalsIgnoreCase("year")) { // Date
						fieldInfo.setTypeName("date".toUpperCase());
					} else if (fieldType.equalsIgnoreCase("raw") || fieldType.equalsIgnoreCase("longraw") // Binary
							|| fieldType.equalsIgnoreCase("image") || fieldType.equalsIgnoreCase("uniqueidentifier")) {
						fieldInfo.setTypeName("binary".toUpperCase());
					} else if (fieldType.equalsIgnoreCase("longblob") || fieldType.equalsIgnoreCase("mediumblob") // Blob like
							|| fieldType.equalsIgnoreCase("tinyblob")) {
						fieldInfo.setTypeName("blob".toUpperCase());
					}
				}
			}

			// 寻找主键信息放入字段信息对象列表中
			if (CollectionUtils.isNotEmpty(fieldInfoList)) {
				// One connection per table is borrowed from the pool just for the primary-key
				// lookup and returned in the finally block; errors while closing are ignored.
				Connection connection = null;
				try {
					connection = dataSource.getConnection();
					DatabaseMetaData metaData = connection.getMetaData();
					List<String> primaryKeyList = TableMetaReader.listPrimaryKeyColumns(databaseBean, metaData, table.getOriginalTableName());

					if (CollectionUtils.isNotEmpty(primaryKeyList)) {
						// Only the first primary-key column is used. It is matched against the
						// original column name ignoring case, while the map receives the converted
						// column and property names. If no field matches, no primaryKey entries
						// are added.
						String primaryKey = primaryKeyList.get(0);
						for (FieldInfo fieldInfo : fieldInfoList) {
							if (primaryKey.equalsIgnoreCase(fieldInfo.getOriginalColName())) {
								fieldInfo.setPrimaryKey(true);
								dataMap.put("primaryKey", fieldInfo.getColName());
								dataMap.put("primaryKeyName", fieldInfo.getProName());
								break;
							}
						}
					}
				} catch (Exception ex) {
					// Any lookup failure is rethrown unchecked, ending the whole run before the
					// template loop.
					throw new RuntimeException(ex.getMessage(), ex);
				} finally {
					try {
						if (connection != null && !connection.isClosed()) {
							connection.close();
						}
					} catch (SQLException ex) {
					}
				}
			}
			dataMap.put("tableInfo", table);
			// 名字1
			dataMap.put("functionName1", beanName);
			// 名字2
			dataMap.put("functionName2", functionName);

			dataMapList.add(dataMap);
		}

		// 加载MyBatis模板文件
		Template mapperTemplate = TemplateLoader.loadClasspathTemplate("myBatis.ftl", "/ftl/");

		for (Map<String, Object> root : dataMapList) {
			// Every mapper goes under a "MyBatis" subfolder relative to the location
			// processTemplate writes into.
			String relativeSavePath = "MyBatis" + File.separator;

			String fileName = root.get("functionName2") + "Mapper.xml";

			// 生成Mapper文件
			ConfigFileUtils.processTemplate(mapperTemplate, root, relativeSavePath, fileName);
		}

		long endTime = System.currentTimeMillis();
		// The duration covers metadata loading, key lookups and file generation.
		System.out.println("本代码块运行完成，共处理" + size + "张表，共耗时" + (endTime - beginTime) + "毫秒！");
	}

}
