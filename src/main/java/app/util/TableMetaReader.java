/*
 * Reads database catalog metadata through JDBC and turns each table and its columns into TableInfo
 * and FieldInfo beans. listTableNames or listFilteredTableNames first collect table names, using a
 * product-specific SQL listing or DatabaseMetaData.getTables. loadTableInfos then builds the beans
 * either on the calling thread or by handing index slices of the name list to QueryCallable tasks,
 * each given the same data source and parameters. buildTableInfos derives names, comments, a
 * serialVersionUID and a Java type per column, and fillColumnInfo adds primary-key, unique and
 * not-null flags to the fields that buildTableInfos put in a TableInfo. The static generatedUids
 * list is shared by every thread of one load and is emptied when loadTableInfos finishes.
 */
package app.util;

import bean.DatabaseBean;
import bean.FieldInfo;
import bean.ParameterBean;
import bean.TableInfo;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.sql.DataSource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Every member is static; the only state is the generatedUids list, whose contents last for one
 * loadTableInfos call.
 */
public final class TableMetaReader {

	/** 存放生成的serialVersionUID */
	private static List generatedUids = Collections.synchronizedList(new ArrayList());

	/**
	 * 加载所有表的 信息.
	 * 
	 * @param tableNames 表名
	 * @param dataSource 数据源
	 * @param parameter 参数
	 * @return List<TableInfo>
	 */
	@SuppressWarnings("unchecked")
	public static List loadTableInfos(Set tableNames, DataSource dataSource, final ParameterBean parameter) {
		Boolean isOpeningMultiThread = parameter.getIsOpeningMultiThread();
		Integer newFixedThreadPool = parameter.getNewFixedThreadPool();
		Integer usingMultiThreadTableCount = parameter.getUsingMultiThreadTableCount();
		Integer multiThreadTimeout = parameter.getMultiThreadTimeout();

		List tableInfos = new ArrayList();
		// The set is copied into a list so it can be sliced by index; in the single-thread path
		// the set's iteration order becomes the order of the returned tables.
		List tableNameList = new ArrayList(tableNames);
		try {
			// usingMultiThreadTableCount is both the threshold and the slice size: with it set to
			// 10, ten tables stay on this thread, while eleven tables make two tasks of 10 and 1.
			if (isOpeningMultiThread && tableNames.size() > usingMultiThreadTableCount) {
				List queryCallables = new ArrayList();
				int size = tableNameList.size();
				List subList = null;
				// Ceiling division gives the number of slices: 25 tables with a slice size of 10
				// gives (25 + 10 - 1) / 10 = 3.
				int subListCount = (size + usingMultiThreadTableCount - 1) / usingMultiThreadTableCount;
				for (int index = 1; index <= subListCount; index++) {
					// index starts at 1, so slice 3 of that example starts at 20 and would end at
					// 30; the check below trims the end to 25.
					int fromIndex = (index - 1) * usingMultiThreadTableCount;
					int toIndex = index * usingMultiThreadTableCount;
					if (toIndex > size) { // 若toIndex超过实际大小
						toIndex = size;
					}
					// subList returns a view of tableNameList, not a copy. Each callable gets its
					// own non-overlapping range, and tableNameList must not be structurally
					// changed while the tasks run.
					subList = tableNameList.subList(fromIndex, toIndex);
					// Every task shares dataSource and parameter, and through buildTableInfos they
					// all write to the same generatedUids list.
					queryCallables.add(new QueryCallable(dataSource, subList, parameter));
				}
				// The ThreadPoolRunner results become the return value, so the emptiness check below
				// covers the threaded path as well as the single-thread path.
				tableInfos = ThreadPoolRunner.invokeAllWithPool(queryCallables, newFixedThreadPool, multiThreadTimeout);
			} else {
				tableInfos = buildTableInfos(dataSource, tableNameList, parameter);
			}
			// This check throws when no table was built at all, for example when every name failed
			// to yield a TableInfo.
			if (CollectionUtils.isEmpty(tableInfos)) {
				throw new RuntimeException("未找到任何数据库表信息，请检查配置或权限是否设置正确！");
			}
		} catch (Exception e) {
			// The RuntimeException from the empty check is caught here as well and wrapped once
			// more, with its message kept.
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			// 清空 generatedUids
			if (CollectionUtils.isNotEmpty(generatedUids)) {
				// Clearing happens whether loading succeeded or failed, so serialVersionUIDs are
				// kept distinct only among the tables of one loadTableInfos call.
				generatedUids.clear();
			}
		}
		return tableInfos;
	}

	/**
	 * 根据表名集合 构建 表信息.
	 * 
	 * @param dataSource 数据源
	 * @param tableNames 表名
	 * @param parameter 参数
	 * @return List<TableInfo>
	 */
	@SuppressWarnings("unchecked")
	public static List buildTableInfos(DataSource dataSource, List tableNames, final ParameterBean parameter) {
		// Builds one TableInfo per name, in list order, opening a fresh connection for each table
		// and closing it at the end of that iteration; the finally block only closes what an
		// exception left open. All parameter values are read once here, before the loop.
		String tablePrefix = parameter.getTablePrefix();
		String wordCompartFlag = parameter.getWordCompartFlag();
		Integer toUpperCase = parameter.getToUpperCase();
		DatabaseBean databaseBean = parameter.getDatabaseBean();
		String ignoreField = parameter.getIgnoreField();
		String includeField = parameter.getIncludeField();
		String schema = parameter.getSchema();

		ResultSet rs = null;
		List tableInfos = new ArrayList();
		Connection conn = null;
		try {
			for (String tableName : (List<String>) tableNames) {
				// Because the previous table's result set and connection were closed at the end of
				// the last iteration, conn and rs always refer to the current table when the
				// finally block runs.
				conn = dataSource.getConnection();
				DatabaseMetaData dbmd = conn.getMetaData();
				String productName = dbmd.getDatabaseProductName();
				TableInfo tableInfo = new TableInfo();
				List fieldInfos = new ArrayList();
				// 表名
				tableInfo.setOriginalTableName(tableName);
				tableInfo.setUpperTableName(tableName.toUpperCase());
				tableInfo.setLowerTableName(tableName.toLowerCase());
				// Names that are already upper camel case keep their form; others follow
				// toUpperCase: null or 0 upper-cases, 1 lower-cases, and any other value keeps the
				// name as written.
				if (!ConfigFileUtils.isUpperCamelCase(tableName)) {
					if (toUpperCase == null || toUpperCase == 0) {
						tableInfo.setTableName(tableName.toUpperCase());
					} else if (toUpperCase == 1) {
						tableInfo.setTableName(tableName.toLowerCase());
					} else {
						tableInfo.setTableName(tableName);
					}
				} else {
					tableInfo.setTableName(tableName);
				}
				// 实体类名
				String upperCamelName = buildClassName(tableName, tablePrefix, wordCompartFlag, null);
				tableInfo.setUpperCamelCase(upperCamelName);
				tableInfo.setLowerCamelCase(StringUtils.uncapitalize(upperCamelName));
				// 缩写表名
				tableInfo.setShortTableName(ConfigFileUtils.toInitials(tableName, tablePrefix, wordCompartFlag));
				// 表说明
				String tableRemark = getTableComment(productName, tableName, conn);
				tableInfo.setRemark(tableRemark);
				tableInfo.setSimpleRemark(ConfigFileUtils.truncateAtSeparator(tableRemark));
				// 生成serialVersionUID
				String serialVersionUID;
				// 多线程加载时，生成与登记须一并完成，以免重复
				synchronized (generatedUids) {
					serialVersionUID = ConfigFileUtils.generateUniqueCode(generatedUids);
					generatedUids.add(serialVersionUID);
				}
				tableInfo.setSerialVersionUID(serialVersionUID);
				List ignoreFields = null;
				// The include and ignore strings are split again for every table; entries keep any
				// spaces around the commas, which the trim in the matching below removes.
				if (StringUtils.isNotBlank(ignoreField)) {
					String[] ignoreFieldArray = ignoreField.split(",");
					ignoreFields = Arrays.asList(ignoreFieldArray);
				}
				List includeFields = null;
				if (StringUtils.isNotBlank(includeField)) {
					String[] includeFieldArray = includeField.split(",");
					includeFields = Arrays.asList(includeFieldArray);
				}
				// When a schema is configured, the keywords dbUsername and dbName, in any case,
				// are replaced by the connection's user name or database name, and the result is
				// then cased by the same toUpperCase rule used for table names.
				if (databaseBean != null && StringUtils.isNotBlank(schema)) {
					// dbUsername 取DatabaseBean中数据库用户名
					if (schema.equalsIgnoreCase("dbUsername")) {
						schema = databaseBean.getUsername();
					} else // dbName 取DatabaseBean中dbName
					if (schema.equalsIgnoreCase("dbName")) {
						schema = databaseBean.getDbName();
					}
					// 字符串转大小写
					if (toUpperCase == null || toUpperCase == 0) {
						schema = schema.toUpperCase();
					} else if (toUpperCase == 1) {
						schema = schema.toLowerCase();
					} else {
						// pass 不变
					}
					tableInfo.setSchema(schema);
				}
				Set includedColNames = new HashSet();
				// catalog becomes "" only for a dbType of exactly "mysql", otherwise null; in
				// JDBC, "" asks for objects without a catalog, while null leaves the catalog out
				// of the search.
				String catalog = databaseBean.getDbType();
				if (StringUtils.isNotBlank(catalog) && catalog.equals("mysql")) {
					catalog = "";
				} else {
					catalog = null;
				}
				// The schema pattern is null, so tables with the same name in several schemas can
				// return repeated column rows. When a schema is set, rows of other schemas are
				// skipped, ignoring case; includedColNames below drops any repeated column name.
				rs = dbmd.getColumns(catalog, null, tableName, null);
				while (rs.next()) {
					String columnName = rs.getString("COLUMN_NAME");
					String columnSchema = rs.getString("TABLE_SCHEM");
					// A row is kept when no schema was set or the driver reports no TABLE_SCHEM
					// for it.
					if (tableInfo.getSchema() != null && columnSchema != null && !columnSchema.equalsIgnoreCase(tableInfo.getSchema())) {
						continue;
					}
					// doCheck ends false when the column is filtered out. With includes set, the
					// column must equal some include entry and none of the ignore entries,
					// ignoring case: include "id,name" with ignore "name" keeps only id. With no
					// includes only the ignore list applies, and with neither list every column
					// passes.
					boolean doCheck = true;
					if (CollectionUtils.isNotEmpty(includeFields)) {
						boolean included = false;
						for (String includeFieldName : (List<String>) includeFields) {
							if (StringUtils.isBlank(includeFieldName)
									|| !StringUtils.equalsIgnoreCase(columnName, includeFieldName.trim())) {
								continue;
							}
							included = true;
							// 若列 存在设定需排除, 则不包含
							if (CollectionUtils.isNotEmpty(ignoreFields)) {
								for (String ignoreFieldName : (List<String>) ignoreFields) {
									if (StringUtils.isNotBlank(ignoreFieldName)
											&& StringUtils.equalsIgnoreCase(columnName, ignoreFieldName.trim())) {
										included = false;
										break; // 跳出循环
									}
								}
							}
						}
						if (!included) { // 未包含
							doCheck = false;
						}
					} else if (CollectionUtils.isEmpty(includeFields) && CollectionUtils.isNotEmpty(ignoreFields)) {
						for (String ignoreFieldName : (List<String>) ignoreFields) {
							if (StringUtils.isNotBlank(ignoreFieldName)
									&& StringUtils.equalsIgnoreCase(columnName, ignoreFieldName.trim())) {
								doCheck = false;
								break; // 跳出循环
							}
						}
					}
					// The duplicate check compares the raw column name with case, so repeated rows
					// are dropped only when the driver spells them the same way.
					if (!doCheck || includedColNames.contains(columnName)) {
						continue;
					}
					FieldInfo fieldInfo = new FieldInfo();
					// Rows with a blank column name are neither recorded in includedColNames nor
					// turned into a FieldInfo.
					if (StringUtils.isNotBlank(columnName)) {
						includedColNames.add(columnName);
						// 字段名
						fieldInfo.setOriginalColName(columnName);
						fieldInfo.setUpperColName(columnName.toUpperCase());
						fieldInfo.setLowerColName(columnName.toLowerCase());
						fieldInfo.setShortColName(ConfigFileUtils.toInitials(columnName, null, wordCompartFlag));
						// Column names that are already lower camel case keep their form; others
						// follow the same toUpperCase rule as the table name.
						if (!ConfigFileUtils.isLowerCamelCase(columnName)) {
							if (toUpperCase == null || toUpperCase == 0) {
								fieldInfo.setColName(columnName.toUpperCase());
							} else if (toUpperCase == 1) {
								fieldInfo.setColName(columnName.toLowerCase());
							} else {
								fieldInfo.setColName(columnName);
							}
						} else {
							fieldInfo.setColName(columnName);
						}
						// 属性名
						String proName = toCamelCase(columnName, wordCompartFlag);
						fieldInfo.setProName(proName);
						fieldInfo.setUpperCamelCase(StringUtils.capitalize(proName));
						fieldInfo.setLowerCamelCase(proName);
						// 列注释
						String columnRemark = null;
						// For Oracle and SQL Server each column's comment comes from a separate
						// query on the same connection while rs is still open; other products take
						// REMARKS from the current metadata row.
						if (StringUtils.indexOfIgnoreCase(productName, "Oracle") != -1) {
							columnRemark = getOracleColumnComment(conn, tableName, columnName);
						} else if (StringUtils.indexOfIgnoreCase(productName, "SQL Server") != -1) {
							columnRemark = getSqlServerColumnComment(conn, tableName, columnName);
						} else {
							columnRemark = rs.getString("REMARKS");
						}
						fieldInfo.setRemark(columnRemark);
						fieldInfo.setSimpleRemark(ConfigFileUtils.truncateAtSeparator(columnRemark));
						// getInt returns 0 for an SQL NULL, so columnSize and decimalDigits are
						// never null here, and a missing DECIMAL_DIGITS reads as 0.
						Integer dataType = rs.getInt("DATA_TYPE");
						String typeName = rs.getString("TYPE_NAME");
						Integer columnSize = rs.getInt("COLUMN_SIZE");
						Integer decimalDigits = rs.getInt("DECIMAL_DIGITS");
						fieldInfo.setDataType(dataType);
						// Non-blank type names are stored upper-cased, which is the form
						// getDataTypeWithLength later compares against, ignoring case.
						fieldInfo.setTypeName(StringUtils.isNotBlank(typeName) ? typeName.toUpperCase() : typeName);
						fieldInfo.setColumnSize(columnSize);
						fieldInfo.setLength(String.valueOf(columnSize));
						fieldInfo.setDecimalDigits(decimalDigits);
						// 优先以 字段类型为准, 其次看JDBC类型
						String javaType = mapSqlTypeToJava(rs, parameter);
						if (StringUtils.isBlank(javaType)) {
							javaType = mapJdbcTypeToJava(dataType);
						}
						fieldInfo.setJavaType(javaType);
						// 判断是否为数字类型
						boolean isNumericType = isNumericJavaType(javaType);
						fieldInfo.setIsNumericType(isNumericType);
						// For example, TYPE_NAME VARCHAR with a COLUMN_SIZE of 50 gives
						// "VARCHAR(50)", which is then cased by the toUpperCase rule.
						String dataTypeStr = getDataTypeWithLength(fieldInfo);
						if (toUpperCase == null || toUpperCase == 0) {
							dataTypeStr = dataTypeStr.toUpperCase();
						} else if (toUpperCase == 1) {
							dataTypeStr = dataTypeStr.toLowerCase();
						} else {
							// pass 不变
						}
						fieldInfo.setDataTypeStr(dataTypeStr);
						fieldInfos.add(fieldInfo);
					}
				}
				tableInfo.setFieldInfos(fieldInfos);
				tableInfos.add(tableInfo);
				// Closing here keeps at most one open connection per thread while the loop moves
				// through the tables.
				rs.close();
				conn.close();
			}
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			try {
				// Already closed resources are skipped, and an SQLException from closing is
				// swallowed, so it cannot replace the exception already being thrown from the
				// catch.
				if (rs != null && !rs.isClosed()) {
					rs.close();
				}
				if (conn != null && !conn.isClosed()) {
					conn.close();
				}
			} catch (SQLException e2) {
			}
		}
		return tableInfos;
	}

	/**
	 * 获取数据库所有用户表名.
	 * 
	 * @param databaseBean 数据库信息
	 * @param dataSource 数据源
	 * @return 表名集合
	 */
	public static Set listTableNames(DatabaseBean databaseBean, DataSource dataSource) {
		// Passing filter as false keeps every non-blank name; the call still throws when the
		// database returns none.
		return listFilteredTableNames(databaseBean, dataSource, false, null, null, null, null);
	}

	/**
	 * 获取满足过滤条件的 表名集合.
	 * 
	 * @param databaseBean 数据库信息
	 * @param dataSource 数据源
	 * @param filter 是否过滤
	 * @param includedTables 包含的表名(逗号分隔)
	 * @param includeTablePatterns 包含的表名片段(逗号分隔)
	 * @param excludedTables 排除的表名(逗号分隔)
	 * @param excludedTablePatterns 排除的表名片段(逗号分隔)
	 * @return 表名集合
	 */
	public static Set listFilteredTableNames(DatabaseBean databaseBean, DataSource dataSource, boolean filter,
			String includedTables, String includeTablePatterns, String excludedTables, String excludedTablePatterns) {
		// The result is a TreeSet, so names come back sorted and without duplicates; any failure
		// is wrapped, and an empty set throws only after the connection has been closed.
		Set tableNames = new TreeSet();
		Connection conn = null;
		try {
			conn = dataSource.getConnection();
			DatabaseMetaData dbmd = conn.getMetaData();
			String productName = dbmd.getDatabaseProductName();
			// 查询所有用户表名
			if (StringUtils.indexOfIgnoreCase(productName, "MySQL") != -1) {
				// SHOW TABLES returns each name in the first column, which is the column
				// queryTableNamesBySql reads.
				final String sql = "SHOW TABLES";
				tableNames = queryTableNamesBySql(sql, conn, filter, includedTables, includeTablePatterns, excludedTables,
						excludedTablePatterns);
			} else if (StringUtils.indexOfIgnoreCase(productName, "Oracle") != -1) {
				final String sql = "SELECT TABLE_NAME FROM USER_TABLES ORDER BY TABLE_NAME";
				tableNames = queryTableNamesBySql(sql, conn, filter, includedTables, includeTablePatterns, excludedTables,
						excludedTablePatterns);
			} else if (StringUtils.indexOfIgnoreCase(productName, "SQL Server") != -1) {
				tableNames = queryTableNamesFromMetaData(databaseBean, dbmd, filter, includedTables, includeTablePatterns,
						excludedTables, excludedTablePatterns);
			} else {
				// 其它数据库,如:PostgreSQL..
				tableNames = queryTableNamesFromMetaData(databaseBean, dbmd, filter, includedTables, includeTablePatterns,
						excludedTables, excludedTablePatterns);
			}
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			try {
				if (conn != null && !conn.isClosed()) {
					conn.close();
				}
			} catch (SQLException e2) {
			}
		}
		if (CollectionUtils.isEmpty(tableNames)) {
			throw new RuntimeException("未找到任何数据库表信息，请检查配置或权限是否设置正确！");
		}
		return tableNames;
	}

	/**
	 * 使用JDBC元数据API获取所有表信息.
	 */
	private static Set queryTableNamesFromMetaData(DatabaseBean databaseBean, DatabaseMetaData dbmd, boolean filter,
			String includedTables, String includeTablePatterns, String excludedTables, String excludedTablePatterns)
			throws SQLException {
		// Asks for type TABLE with a null schema pattern, so tables of every visible schema are
		// listed; the TreeSet keeps one entry when several schemas hold the same name.
		Set tableNames = new TreeSet();
		/*
		 * db.getTables([string catalog], [string schema], [string tableName], [array tableType])
		 * 参数都可以是%代配符 
		 * catalog:目录 
		 * schema:数据模式
		 * tableName:表名 
		 * tableType:表类型(比如说:"TABLE", "VIEW", "SYSTEM TABLE", "GLOBAL TEMPORARY",
		 * "LOCAL TEMPORARY", "ALIAS", "SYNONYM".)
		 */
		String catalog = databaseBean.getDbType();
		if (StringUtils.isNotBlank(catalog) && catalog.equals("mysql")) {
			catalog = "";
		} else {
			catalog = null;
		}
		// The catalog follows the same "mysql" rule as buildTableInfos, so the listing and the
		// later column lookups search the same catalog.
		ResultSet resultSet = dbmd.getTables(catalog, null, null, new String[] { "TABLE" });
		while (resultSet.next()) {
			String tableName = resultSet.getString("TABLE_NAME");
			if (StringUtils.isNotBlank(tableName)) {
				if (filter) {
					addTableNameIfMatched(tableNames, tableName, includedTables, includeTablePatterns, excludedTables,
							excludedTablePatterns);
				} else {
					tableNames.add(tableName);
				}
			}
		}
		resultSet.close();
		return tableNames;
	}

	/**
	 * 使用SQL语句获取所有表信息.
	 */
	@SuppressWarnings("unchecked")
	private static Set queryTableNamesBySql(String sql, Connection conn, boolean filter, String includedTables,
			String includeTablePatterns, String excludedTables, String excludedTablePatterns) throws SQLException {
		// Reads only column 1 of each row and drops blank names; the result set and statement are
		// closed on the normal path only.
		Set tableNames = new TreeSet();
		Statement stmt = conn.createStatement();
		ResultSet resultSet = stmt.executeQuery(sql);
		while (resultSet.next()) {
			String tableName = resultSet.getString(1);
			if (StringUtils.isNotBlank(tableName)) {
				if (filter) {
					addTableNameIfMatched(tableNames, tableName, includedTables, includeTablePatterns, excludedTables,
							excludedTablePatterns);
				} else {
					tableNames.add(tableName);
				}
			}
		}
		resultSet.close();
		stmt.close();
		return tableNames;
	}

	/**
	 * 表名满足包含条件且未被排除时, 加入集合.
	 */
	@SuppressWarnings("unchecked")
	private static void addTableNameIfMatched(Set set, String tableName, String includedTables,
			String includeTablePatterns, String excludedTables, String excludedTablePatterns) {
		// The exact list takes precedence: when includedTables is not blank, includeTablePatterns
		// is not consulted at all. For example, includedTables "user,role" keeps USER, while
		// includeTablePatterns "log" keeps both t_log_2 and app_logs. Exclusions apply in all
		// three branches, and when both include settings are blank every name that is not excluded
		// is kept.
		boolean isMatch = false;
		if (StringUtils.isNotBlank(includedTables)) {
			String[] tempArray = includedTables.split(",");
			for (String tableNameStr : tempArray) {
				// Entries are not trimmed, so " role" written after a comma never equals "role";
				// the comparison itself ignores case.
				if (StringUtils.isNotBlank(tableNameStr) && tableNameStr.equalsIgnoreCase(tableName)) {
					isMatch = true;
					break;
				}
			}
			if (isMatch) {
				if (!isExcludedTable(tableName, excludedTables, excludedTablePatterns)) {
					set.add(tableName);
				}
			}
		} else if (StringUtils.isNotBlank(includeTablePatterns)) {
			String[] tempArray = includeTablePatterns.split(",");
			for (String tableNameStr : tempArray) {
				// A name that contains several patterns is added once per pattern, and the set
				// keeps a single copy.
				if (StringUtils.isNotBlank(tableNameStr)
						&& StringUtils.indexOfIgnoreCase(tableName, tableNameStr) != -1) {
					if (!isExcludedTable(tableName, excludedTables, excludedTablePatterns)) {
						set.add(tableName);
					}
				}
			}
		} else {
			if (!isExcludedTable(tableName, excludedTables, excludedTablePatterns)) {
				set.add(tableName);
			}
		}
	}

	/**
	 * 判断是否为排除表.
	 */
	private static boolean isExcludedTable(String tableName, String excludedTables, String excludedTablePatterns) {
		// Returns true when the name equals an excludedTables entry or contains an
		// excludedTablePatterns entry, both ignoring case; pattern "tmp" excludes user_tmp. Blank
		// entries never match, and the exact list is checked before the patterns.
		if (StringUtils.isNotBlank(excludedTables)) {
			String[] tempArray = excludedTables.split(",");
			for (String tableNameStr : tempArray) {
				if (StringUtils.isNotBlank(tableNameStr) && tableNameStr.equalsIgnoreCase(tableName)) {
					return true;
				}
			}
		}
		if (StringUtils.isNotBlank(excludedTablePatterns)) {
			String[] tempArray = excludedTablePatterns.split(",");
			for (String tableNameStr : tempArray) {
				if (StringUtils.isNotBlank(tableNameStr)
						&& StringUtils.indexOfIgnoreCase(tableName, tableNameStr) != -1) {
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * 获得表说明.
	 */
	public static String getTableComment(String productName, String tableName, Connection conn) {
		// Dispatches on a case-insensitive search of the product name; an unmatched product
		// returns "", and SQLExceptions from the lookups are wrapped.
		String tableComment = "";
		try {
			if (StringUtils.indexOfIgnoreCase(productName, "MySQL") != -1) {
				tableComment = getMysqlTableComment(conn, tableName);
			} else if (StringUtils.indexOfIgnoreCase(productName, "Oracle") != -1) {
				tableComment = getOracleTableComment(conn, tableName);
			} else if (StringUtils.indexOfIgnoreCase(productName, "SQL Server") != -1) {
				tableComment = getSqlServerTableComment(conn, tableName);
			} else if (StringUtils.indexOfIgnoreCase(productName, "PostgreSQL") != -1) {
				tableComment = getPostgresTableComment(conn, tableName);
			}
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		return tableComment;
	}

	/**
	 * 获取Mysql表注释.
	 */
	private static String getMysqlTableComment(Connection conn, String tableName) throws SQLException {
		// Takes the DDL text from column 2 of SHOW CREATE TABLE and keeps whatever follows the
		// first "COMMENT=" in it.
		final String sql = "SHOW CREATE TABLE " + tableName;
		Statement stmt = conn.createStatement();
		ResultSet tableResult = stmt.executeQuery(sql);
		if (tableResult != null && tableResult.next()) {
			String createDDL = tableResult.getString(2);
			String comment = "";
			int index = createDDL.indexOf("COMMENT=");
			if (index > 0) {
				comment = createDDL.substring(index);
				// Drops the 9 characters of COMMENT=' and the last character of the text:
				// "COMMENT='users'" is 15 characters, and substring(9, 14) gives "users". This
				// expects the table comment to be the final, single-quoted option of the DDL.
				comment = comment.substring(9, comment.length() - 1);
			} else {
				comment = "";
			}
			tableResult.close();
			stmt.close();
			return comment;
		}
		// A missing row gives null, while a row whose DDL has no COMMENT= gives "".
		stmt.close();
		return null;
	}

	/**
	 * 获取Oracle表注释.
	 */
	private static String getOracleTableComment(Connection conn, String tableName) throws SQLException {
		// Reads the current user's table comments; the name is bound as a parameter and compared
		// exactly, so its case must match the name stored in the dictionary. Only the first row is
		// used.
		final String sql = "SELECT COMMENTS FROM USER_TAB_COMMENTS WHERE TABLE_NAME = ?";
		PreparedStatement stmt = conn.prepareStatement(sql);
		stmt.setString(1, tableName);
		ResultSet rs = stmt.executeQuery();
		if (rs != null && rs.next()) {
			String tableComment = rs.getString(1);
			rs.close();
			stmt.close();
			return tableComment;
		}
		stmt.close();
		return null;
	}

	/**
	 * 获取SqlServer表注释.
	 */
	private static String getSqlServerTableComment(Connection conn, String tableName) throws SQLException {
		// MINOR_ID = 0 selects the property attached to the table itself rather than to one of its
		// columns; ISNULL turns a missing value into '', and the cast caps the text at 100
		// characters. Only the first row is returned.
		StringBuffer strSql = new StringBuffer();
		strSql.append("SELECT CAST(ISNULL(EP.VALUE,'') AS NVARCHAR(100)) AS COMMENTS");
		strSql.append(" FROM SYSOBJECTS SO,SYS.EXTENDED_PROPERTIES EP WHERE SO.ID = EP.MAJOR_ID");
		strSql.append(" AND EP.MINOR_ID = 0 AND SO.NAME = ?");
		PreparedStatement stmt = conn.prepareStatement(strSql.toString());
		stmt.setString(1, tableName);
		ResultSet rs = stmt.executeQuery();
		if (rs != null && rs.next()) {
			String tableComment = rs.getString(1);
			rs.close();
			stmt.close();
			return tableComment;
		}
		stmt.close();
		return null;
	}

	/**
	 * 获取Postgres表注释.
	 */
	private static String getPostgresTableComment(Connection conn, String tableName) throws SQLException {
		// objsubid 0 selects the description of the table itself rather than one of its columns;
		// relname is matched in any schema, and the first row wins.
		StringBuffer strSql = new StringBuffer();
		strSql.append("SELECT d.description FROM pg_class c,pg_description d");
		strSql.append(" WHERE c.oid = d.objoid AND d.objsubid = '0' AND c.relname = ?");
		PreparedStatement stmt = conn.prepareStatement(strSql.toString());
		stmt.setString(1, tableName);
		ResultSet rs = stmt.executeQuery();
		if (rs != null && rs.next()) {
			String tableComment = rs.getString(1);
			rs.close();
			stmt.close();
			return tableComment;
		}
		stmt.close();
		return null;
	}

	/**
	 * 获取Oracle列注释.
	 */
	private static String getOracleColumnComment(Connection conn, String tableName, String columnName)
			throws SQLException {
		// Both names are bound as parameters and compared exactly; the first row's comment is
		// returned, or null when there is none.
		final String sql = "SELECT COMMENTS FROM USER_COL_COMMENTS " + "WHERE TABLE_NAME = ?"
				+ " AND COLUMN_NAME = ?";
		PreparedStatement stmt = conn.prepareStatement(sql);
		stmt.setString(1, tableName);
		stmt.setString(2, columnName);
		ResultSet rs = stmt.executeQuery();
		if (rs != null && rs.next()) {
			String columnComment = rs.getString(1);
			rs.close();
			stmt.close();
			return columnComment;
		}
		stmt.close();
		return null;
	}

	/**
	 * 获取SqlServer列注释.
	 */
	private static String getSqlServerColumnComment(Connection conn, String tableName, String columnName)
			throws SQLException {
		// Joins tables, columns and extended properties on object and column id, so only a
		// property attached to that exact column matches; the first row wins.
		StringBuffer strSql = new StringBuffer();
		strSql.append("SELECT CAST(ISNULL(EP.VALUE,'') AS NVARCHAR(100)) AS COMMENTS");
		strSql.append(" FROM SYS.TABLES T,SYS.COLUMNS C,SYS.EXTENDED_PROPERTIES EP");
		strSql.append(" WHERE T.OBJECT_ID = C.OBJECT_ID AND C.OBJECT_ID = EP.MAJOR_ID AND C.COLUMN_ID = EP.MINOR_ID");
		strSql.append(" AND T.NAME = ? AND C.NAME = ?");
		PreparedStatement stmt = conn.prepareStatement(strSql.toString());
		stmt.setString(1, tableName);
		stmt.setString(2, columnName);
		ResultSet rs = stmt.executeQuery();
		if (rs != null && rs.next()) {
			String columnComment = rs.getString(1);
			rs.close();
			stmt.close();
			return columnComment;
		}
		stmt.close();
		return null;
	}

	/**
	 * 获得表示的所有主键字段名称.
	 */
	@SuppressWarnings("unchecked")
	public static List listPrimaryKeyColumns(DatabaseBean databaseBean, DatabaseMetaData dbmd, String tableName) {
		// Column 4 of a getPrimaryKeys row is COLUMN_NAME in JDBC, so every column of a composite
		// key is listed, in the order the driver returns them; an SQLException is wrapped.
		List list = new ArrayList();
		String catalog = databaseBean.getDbType();
		if (StringUtils.isNotBlank(catalog) && catalog.equals("mysql")) {
			catalog = "";
		} else {
			catalog = null;
		}
		try {
			ResultSet primaryKeysResult = dbmd.getPrimaryKeys(catalog, null, tableName);
			while (primaryKeysResult.next()) {
				String pkColName = primaryKeysResult.getString(4);
				list.add(pkColName);
			}
			primaryKeysResult.close();
			return list;
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * 获取Postgres表主键.
	 */
	private static String getPostgresPrimaryKeyColumn(Connection conn, String tableName) throws SQLException {
		// attr.ATTNUM = con.CONKEY[1] joins only the first column of the primary-key constraint;
		// column 2 of the first row, COL_NAME, is returned, or null when there is none.
		StringBuffer strSql = new StringBuffer();
		strSql.append("SELECT con.CONNAME AS PK_NAME,attr.ATTNAME AS COL_NAME");
		strSql.append(" FROM PG_CONSTRAINT con,PG_CLASS cls,PG_ATTRIBUTE attr");
		strSql.append(" WHERE con.CONRELID = cls.OID AND attr.ATTRELID = cls.OID AND attr.ATTNUM = con.CONKEY[1]");
		strSql.append(" AND con.CONTYPE = 'p' AND cls.RELNAME = ?");
		PreparedStatement stmt = conn.prepareStatement(strSql.toString());
		stmt.setString(1, tableName);
		ResultSet rs = stmt.executeQuery();
		if (rs != null && rs.next()) {
			String pkColName = rs.getString(2);
			rs.close();
			stmt.close();
			return pkColName;
		}
		stmt.close();
		return null;
	}

	/**
	 * 获得表示的所有唯一主键字段名称.
	 */
	@SuppressWarnings("unchecked")
	public static List listUniqueIndexColumns(DatabaseBean databaseBean, DatabaseMetaData dbmd, String tableName) {
		// unique=true asks the driver for unique indexes only, and approximate=true allows cached
		// statistics. Columns 4 and 9 are NON_UNIQUE and COLUMN_NAME in JDBC; rows without a
		// column name, such as table statistics rows, are skipped.
		List list = new ArrayList();
		String catalog = databaseBean.getDbType();
		if (StringUtils.isNotBlank(catalog) && catalog.equals("mysql")) {
			catalog = "";
		} else {
			catalog = null;
		}
		try {
			ResultSet resultIndexSet = dbmd.getIndexInfo(catalog, null, tableName, true, true);
			while (resultIndexSet.next()) {
				boolean nonUnique = resultIndexSet.getBoolean(4);
				String uniqueColumnName = resultIndexSet.getString(9);
				if (nonUnique == false && StringUtils.isNotBlank(uniqueColumnName)) {
					list.add(uniqueColumnName);
				}
			}
			resultIndexSet.close();
			return list;
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * 标识主键字段.
	 *
	 * <pre>
	 * 主键(primary key)：标识表中唯一的一个字段或多个字段的组合（联合主键）,值不允许为空。
	 * 一个表只能有一个主键，但可以是单字段主键或多字段的联合主键。
	 * </pre>
	 * 
	 * @param fieldInfo 字段信息
	 * @param primaryKeys 主键列
	 */
	@SuppressWarnings("unchecked")
	public static void markPrimaryKey(FieldInfo fieldInfo, List primaryKeys) {
		// Only ever sets the flag to true, matching names while ignoring case; a field that
		// matches nothing keeps whatever flag it had before.
		if (CollectionUtils.isNotEmpty(primaryKeys)) {
			String fieldName = fieldInfo.getOriginalColName();
			for (String primaryKey : (List<String>) primaryKeys) {
				if (primaryKey.equalsIgnoreCase(fieldName)) {
					fieldInfo.setPrimaryKey(true);
				}
			}
		}
	}

	/**
	 * 是否为唯一性索引（唯一约束或唯一索引）.
	 * 
	 * <pre>
	 * 唯一索引(unique)：可以保证数据记录的唯一性。主键也是唯一索引的一种。
	 * </pre>
	 * 
	 * @param fieldInfo 字段信息
	 * @param uniqueKeys 唯一列.
	 */
	@SuppressWarnings("unchecked")
	public static void markUnique(FieldInfo fieldInfo, List uniqueKeys) {
		// Like markPrimaryKey, this only sets the unique flag to true on a case-insensitive name
		// match and never clears it.
		if (CollectionUtils.isNotEmpty(uniqueKeys)) {
			String fieldName = fieldInfo.getOriginalColName();
			for (String uniqueKey : (List<String>) uniqueKeys) {
				if (uniqueKey.equalsIgnoreCase(fieldName)) {
					fieldInfo.setUnique(true);
				}
			}
		}
	}

	/**
	 * 填充表中各字段的主键、唯一、非空信息, 并记录表主键.
	 * 
	 * @param parameter 参数
	 * @param dataSource 数据源
	 * @param tableInfo 表信息.
	 */
	@SuppressWarnings("unchecked")
	public static void fillColumnInfo(ParameterBean parameter, DataSource dataSource, TableInfo tableInfo) {

		// For each field this opens a connection, reads the table's primary-key and unique-index
		// lists, scans the columns for an exact name match, and closes the connection before
		// moving to the next field. An empty field list returns before any database access.
		List fieldInfos = tableInfo.getFieldInfos();
		if (CollectionUtils.isEmpty(fieldInfos)) {
			return;
		}
		DatabaseBean databaseBean = parameter.getDatabaseBean();
		String catalog = databaseBean.getDbType();
		if (StringUtils.isNotBlank(catalog) && catalog.equals("mysql")) {
			catalog = "";
		} else {
			catalog = null;
		}
		Connection conn = null;
		try {
			String primaryOriginalName = null;
			String primaryColName = null;
			String primaryJavaType = null;
			boolean primaryIsNumericType = false;

			String originalTableName = tableInfo.getOriginalTableName();
			// The first field in list order that is flagged as a primary key becomes the table's
			// key, so for a composite key the order of fieldInfos decides which column is chosen.
			for (final Iterator iterator = fieldInfos.iterator(); iterator.hasNext();) {
				FieldInfo fieldInfo = (FieldInfo) iterator.next();

				/* 1.获取数据库中所有列 */
				DatabaseMetaData dbmd = null;
				conn = dataSource.getConnection();
				dbmd = conn.getMetaData();
				ResultSet rsColumns = null;
				String originalColName = fieldInfo.getOriginalColName();

				/* 1.1 标记表信息 */
				// 主键(primary key) :标识表中唯一的一个字段
				List primaryKeys = TableMetaReader.listPrimaryKeyColumns(databaseBean, dbmd, originalTableName);
				// 唯一索引(unique)：可以保证数据记录的唯一性。主键也是唯一索引的一种。
				List uniqueKeys = TableMetaReader.listUniqueIndexColumns(databaseBean, dbmd, originalTableName);
				rsColumns = dbmd.getColumns(catalog, null, originalTableName, null);

				/* 1.2 标记字段信息 */
				while (rsColumns.next()) {
					// The column match here is case-sensitive on the original name, while
					// markPrimaryKey and markUnique compare ignoring case.
					if (originalColName.equals(rsColumns.getString("COLUMN_NAME"))) {
						// 在主键的列中 标识
						TableMetaReader.markPrimaryKey(fieldInfo, primaryKeys);
						// 在唯一主键的列中 标识
						TableMetaReader.markUnique(fieldInfo, uniqueKeys);

						// 判断是否非空：即不能为空
						String isNullable = String.valueOf(rsColumns.getBoolean("NULLABLE"));
						// NULLABLE is an int in JDBC: columnNoNulls (0) reads as false, while 1
						// and the unknown value 2 read as true, so a field is marked not-null only
						// when the driver reports 0.
						fieldInfo.setNullable(isNullable);
						if (StringUtils.isBlank(isNullable) || Boolean.valueOf(isNullable)) {
							fieldInfo.setIsNotNull(false);
						} else {
							fieldInfo.setIsNotNull(true);
						}

						// 获取主键信息(只取第一个主键)
						if (StringUtils.isBlank(primaryOriginalName) && fieldInfo.getPrimaryKey()) {
							primaryOriginalName = originalColName;
							primaryColName = fieldInfo.getColName();
							primaryJavaType = fieldInfo.getJavaType();
							primaryIsNumericType = fieldInfo.getIsNumericType();
						}
					}

				}
				rsColumns.close();
				// 关闭数据库连接
				if (conn != null && !conn.isClosed()) {
					conn.close();
				}
			}
			if (StringUtils.isNotBlank(primaryOriginalName)) {
				// 获取主键信息(只取第一个主键)
				tableInfo.setPkOriginalName(primaryOriginalName);
				tableInfo.setPkColName(primaryColName);
				tableInfo.setPkJavaType(primaryJavaType);
				tableInfo.setPkIsNumericType(primaryIsNumericType);
				// The camel name comes from the original column name, so user_id with "_" gives
				// "user" followed by ConfigFileUtils.capitalize("id").
				tableInfo.setPkLowerCamelName(TableMetaReader.toCamelCase(primaryOriginalName, parameter.getWordCompartFlag()));
			}
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			try {
				// 关闭数据库连接
				if (conn != null && !conn.isClosed()) {
					conn.close();
				}
			} catch (SQLException e2) {
			}
		}
	}

	/**
	 * 填充所有表 的列信息.
	 */
	@SuppressWarnings("unchecked")
	private static void fillAllTables(List tableInfos, ParameterBean para, DataSource ds) {
		// Fills the tables in list order; each call opens and closes its own connections.
		if (CollectionUtils.isEmpty(tableInfos)) {
			return;
		}
		for (TableInfo tableInfo : (List<TableInfo>) tableInfos) {
			TableMetaReader.fillColumnInfo(para, ds, tableInfo);
		}
	}

	/**
	 * 构建类名.
	 * <p>
	 * 如(表前缀为p_): p_user_test -> UserTest
	 * </p>
	 *
	 * @param tableName 表名
	 * @param tablePrefix 表前缀
	 * @param wordCompartFlag 词组分割符(一般为下划线'_')
	 * @param classNameSuffix 类名后缀
	 * @return String 类名
	 */
	public static String buildClassName(String tableName, String tablePrefix, String wordCompartFlag, String classNameSuffix) {
		// The prefix is removed first, then the rest is split on wordCompartFlag, which
		// String.split treats as a regular expression, so flags such as "." or "|" act as
		// metacharacters. A blank table name gives "", and the suffix is appended only when it is
		// non-blank.
		String className = "";
		if (StringUtils.isNotBlank(tableName)) {
			String temp = null;
			// 去除表前缀
			temp = ConfigFileUtils.removePrefixes(tableName, tablePrefix);
			if (StringUtils.isNotBlank(wordCompartFlag)) {
				String[] tempArray = temp.split(wordCompartFlag);
				for (String item : tempArray) {
					className += ConfigFileUtils.capitalize(item);
				}
			} else {
				className = ConfigFileUtils.capitalize(temp);
			}
			// 追加类名后缀
			if (StringUtils.isNotBlank(classNameSuffix)) {
				className += classNameSuffix;
			}
		}
		return className;
	}

	/**
	 * 转换为含有分隔符类型变量名为驼峰式命名(不包含类名).
	 * <p>
	 * 如:p_user - > pUser<br>
	 * 如:P_user - > pUser<br>
	 * 如:P_User - > pUser<br>
	 * 如:p_User - > pUser<br>
	 * </p>
	 * 
	 * @param str 需进行转换的字符串
	 * @param wordCompartFlag 词组分割符(一般为下划线'_')
	 * @return String 驼峰式命名字符串
	 */
	public static String toCamelCase(String str, String wordCompartFlag) {
		// A blank separator or string is returned unchanged. The containment test reads the
		// separator literally while split treats it as a regex, and split drops trailing empty
		// pieces, so "user_" gives "user"; a leading separator makes the first piece empty, so
		// "_id" gives "" followed by the capitalized "id".
		if (StringUtils.isBlank(wordCompartFlag) || StringUtils.isBlank(str)) {
			return str;
		}
		String camelCaseStr = "";
		if (StringUtils.indexOfIgnoreCase(str, wordCompartFlag) != -1) {
			String[] names = str.split(wordCompartFlag);
			int i = 0;
			camelCaseStr = names[i].toLowerCase();
			for (i = 1; i < names.length; i++) {
				camelCaseStr += ConfigFileUtils.capitalize(names[i]);
			}
		} else if (ConfigFileUtils.isLowerCamelCase(str)) {
			camelCaseStr = str;
		} else {
			camelCaseStr = str.toLowerCase();
		}
		return camelCaseStr;
	}

	/**
	 * 将表字段类型转换为查询MetaData中对应的java类型
	 * 
	 * @param rsColumn 列元数据结果集
	 * @param parameter 参数
	 * @return java类型, 字段类型为空时返回null
	 */
	private static String mapSqlTypeToJava(ResultSet rsColumn, ParameterBean parameter) throws SQLException {
		// Everything from the first "(" onward is cut off, so "varchar(20)" becomes "varchar" and
		// "DECIMAL(10,2)" becomes "DECIMAL". Names are then matched whole, ignoring case, and any
		// unlisted name becomes "String", so null is returned only for a blank type name. Many
		// branches use a non-blank type from parameter in place of the default.
		String sqlType = rsColumn.getString("TYPE_NAME");
		if (StringUtils.isBlank(sqlType)) {
			return null;
		}
		// 去除数据类型的括号或多余表示信息
		int braceIndex = StringUtils.indexOf(sqlType, "(");
		if (braceIndex != -1) {
			sqlType = sqlType.substring(0, braceIndex);
		}
		// 查询字段精度（字符）
		int columnSize = rsColumn.getInt("COLUMN_SIZE");
		// 获得字段精度（小数）
		int decimalDigits = rsColumn.getInt("DECIMAL_DIGITS");
		String javaType = null;
		if (StringUtils.equalsIgnoreCase(sqlType, "int") //
				|| StringUtils.equalsIgnoreCase(sqlType, "int2") //
				|| StringUtils.equalsIgnoreCase(sqlType, "int4") //
				|| StringUtils.equalsIgnoreCase(sqlType, "integer") //
				|| StringUtils.equalsIgnoreCase(sqlType, "mediumint") //
				|| StringUtils.equalsIgnoreCase(sqlType, "smallint") //
				|| StringUtils.equalsIgnoreCase(sqlType, "tinyint")) { // 整型
			javaType = "Integer";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "boolean") //
				|| StringUtils.equalsIgnoreCase(sqlType, "bool")) { // 布尔值
			String booleanType = parameter.getBooleanType();
			javaType = StringUtils.isNotBlank(booleanType) ? booleanType : "Integer";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "bigint")) { // 长整型
			String bigIntType = parameter.getBigIntType();
			javaType = StringUtils.isNotBlank(bigIntType) ? bigIntType : "Long";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "int8")) { // 长整型
			javaType = "Long";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "double") //
				|| StringUtils.equalsIgnoreCase(sqlType, "float8")) { // 64 位双精度浮点值
			javaType = "Double";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "float") //
				|| StringUtils.equalsIgnoreCase(sqlType, "float4") //
				|| StringUtils.equalsIgnoreCase(sqlType, "real")) { // 32 位单精度浮点值
			javaType = "Float";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "number")) { // decimalDigits为0默认返回Integer,不为0默认返回BigDecimal.
			String number0Type = parameter.getNumber0Type();
			String numberType = parameter.getNumberType();
			// NUMBER(10,0) gives number0Type or Integer, while NUMBER(10,2) gives numberType or
			// BigDecimal; numeric and decimal below follow the same rule with their own parameter
			// values.
			if (decimalDigits == 0) {
				javaType = StringUtils.isNotBlank(number0Type) ? number0Type : "Integer";
			} else {
				javaType = StringUtils.isNotBlank(numberType) ? numberType : "BigDecimal";
			}
		} else if (StringUtils.equalsIgnoreCase(sqlType, "numeric")) { // decimalDigits为0默认返回Integer,不为0默认返回BigDecimal.
			String numeric0Type = parameter.getNumeric0Type();
			String numericType = parameter.getNumericType();
			if (decimalDigits == 0) {
				javaType = StringUtils.isNotBlank(numeric0Type) ? numeric0Type : "Integer";
			} else {
				javaType = StringUtils.isNotBlank(numericType) ? numericType : "BigDecimal";
			}
		} else if (StringUtils.equalsIgnoreCase(sqlType, "decimal")) { // decimalDigits为0默认返回Integer,不为0默认返回BigDecimal.
			String decimal0Type = parameter.getDecimal0Type();
			String decimalType = parameter.getDecimalType();
			if (decimalDigits == 0) {
				javaType = StringUtils.isNotBlank(decimal0Type) ? decimal0Type : "Integer";
			} else {
				javaType = StringUtils.isNotBlank(decimalType) ? decimalType : "BigDecimal";
			}
		} else if (StringUtils.equalsIgnoreCase(sqlType, "smallmoney")) { // 小额货币
			javaType = "BigDecimal";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "money")) { // 货币
			String moneyType = parameter.getMoneyType();
			javaType = StringUtils.isNotBlank(moneyType) ? moneyType : "BigDecimal";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "date")) { // 日期类型
			String dateType = parameter.getDateType();
			javaType = StringUtils.isNotBlank(dateType) ? dateType : "Date";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "datetime")) { // 时间日期
			String dateTimeType = parameter.getDateTimeType();
			javaType = StringUtils.isNotBlank(dateTimeType) ? dateTimeType : "Date";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "smalldatetime") //
				|| StringUtils.equalsIgnoreCase(sqlType, "year")) { // 短时间日期类型
			javaType = "Date";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "timestamp")) { // 时间戳
			String timestampType = parameter.getTimestampType();
			javaType = StringUtils.isNotBlank(timestampType) ? timestampType : "Timestamp";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "time")) { // 时间
			String timeType = parameter.getTimeType();
			javaType = StringUtils.isNotBlank(timeType) ? timeType : "Time";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "bit")) { // 位域类型（保存位字段值）
			String bitType = parameter.getBitType();
			javaType = StringUtils.isNotBlank(bitType) ? bitType : "Integer";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "binary") //
				|| StringUtils.equalsIgnoreCase(sqlType, "raw") //
				|| StringUtils.equalsIgnoreCase(sqlType, "longraw") //
				|| StringUtils.equalsIgnoreCase(sqlType, "image") //
				|| StringUtils.equalsIgnoreCase(sqlType, "longblob") //
				|| StringUtils.equalsIgnoreCase(sqlType, "mediumblob") //
				|| StringUtils.equalsIgnoreCase(sqlType, "varbinary") //
				|| StringUtils.equalsIgnoreCase(sqlType, "tinyblob") //
				|| StringUtils.equalsIgnoreCase(sqlType, "uniqueidentifier")) { // 字节数组
			javaType = "Byte[]";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "blob")) {
			String blobType = parameter.getBlobType();
			javaType = StringUtils.isNotBlank(blobType) ? blobType : "Blob";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "clob")) {
			String clobType = parameter.getClobType();
			javaType = StringUtils.isNotBlank(clobType) ? clobType : "Clob";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "char") //
				|| StringUtils.equalsIgnoreCase(sqlType, "bpchar")) { // 固定长度的字符串
			String char1Type = parameter.getChar1Type();
			String charType = parameter.getCharType();
			// A one-character column such as CHAR(1) gives char1Type or Integer; any other size
			// gives charType or String.
			if (columnSize == 1) {
				javaType = StringUtils.isNotBlank(char1Type) ? char1Type : "Integer";
			} else {
				javaType = StringUtils.isNotBlank(charType) ? charType : "String";
			}
		} else if (StringUtils.equalsIgnoreCase(sqlType, "tinyint unsigned") //
				|| StringUtils.equalsIgnoreCase(sqlType, "smallint unsigned") //
				|| StringUtils.equalsIgnoreCase(sqlType, "mediumint unsigned")) { // 无符号的整型
			javaType = "Integer";
		} else if (StringUtils.equalsIgnoreCase(sqlType, "int unsigned") //
				|| StringUtils.equalsIgnoreCase(sqlType, "bigint unsigned")) { // 无符号的长整型
			javaType = "Long";
		} else {
			javaType = "String";
		}
		return javaType;
	}

	/**
	 * JDBC 类型映射为 Java 类型.
	 * <p>
	 * 当字段类型名为空时, 按照java.sql.Types 对应关系映射.
	 * </p>
	 */
	private static String mapJdbcTypeToJava(Integer dataType) {
		// Used only when TYPE_NAME is blank. NUMERIC and DECIMAL map to Double here, unlike the
		// BigDecimal default of the name-based mapping, and unlisted codes such as CHAR or VARCHAR
		// fall to the default String.
		String javaType = "String";
		if (dataType == null) {
			javaType = null;
		} else {
			switch (dataType) {
			case Types.ROWID:
				javaType = "Object";
				break;
			case Types.BIT:
			case Types.TINYINT:
				javaType = "Integer";
				break;
			case Types.BIGINT:
				javaType = "Long";
				break;
			case Types.LONGVARBINARY:
				javaType = "Byte[]";
				break;
			case Types.VARBINARY:
				javaType = "Byte[]";
				break;
			case Types.BINARY:
				javaType = "Byte[]";
				break;
			case Types.NUMERIC:
			case Types.DECIMAL:
				javaType = "Double";
				break;
			case Types.INTEGER:
			case Types.SMALLINT:
				javaType = "Integer";
				break;
			case Types.FLOAT:
				javaType = "Double";
				break;
			case Types.DOUBLE:
				javaType = "Double";
				break;
			case Types.BOOLEAN:
			case Types.DATALINK:
				javaType = "Object";
				break;
			case Types.DATE:
			case Types.TIME:
			case Types.TIMESTAMP:
				javaType = "Date";
				break;
			case Types.OTHER:
			case Types.JAVA_OBJECT:
				javaType = "Object";
				break;
			case Types.ARRAY:
			case Types.BLOB:
				javaType = "Byte[]";
				break;
			case Types.REF:
				javaType = "Object";
				break;
			default:
				javaType = "String";
				break;
			}
		}
		return javaType;
	}

	/**
	 * 获得字段类型（带精度）.
	 */
	public static String getDataTypeWithLength(FieldInfo fieldInfo) {
		// For example, "DECIMAL" with size 10 and 2 digits gives "DECIMAL(10,2)", "NUMBER" with
		// size 10 and 0 digits gives "NUMBER(10)", and "INT" stays unchanged.
		String dataType = StringUtils.defaultString(fieldInfo.getTypeName());
		String typeName = dataType;
		Integer columnSize = fieldInfo.getColumnSize();
		Integer decimalDigits = fieldInfo.getDecimalDigits();
		// getTypeName is upper-cased when it is set but may be null, which gives "". Only the
		// character types listed here get a length, and only the numeric types listed get a
		// precision.
		if (typeName.equalsIgnoreCase("varchar") //
				|| typeName.equalsIgnoreCase("varchar2") //
				|| typeName.equalsIgnoreCase("char") //
				|| typeName.equalsIgnoreCase("nvarchar") //
				|| typeName.equalsIgnoreCase("nvarchar2")) {
			if (columnSize != null) { // 类型名 + (精度)
				dataType += "(" + columnSize + ")";
			}
		} else if ((typeName.equalsIgnoreCase("number") //
				|| typeName.equalsIgnoreCase("numeric") //
				|| typeName.equalsIgnoreCase("decimal") //
				|| typeName.equalsIgnoreCase("money")
				|| typeName.equalsIgnoreCase("double")
				|| typeName.equalsIgnoreCase("float")
				|| typeName.equalsIgnoreCase("float4")
				|| typeName.equalsIgnoreCase("float8"))
				&& columnSize != null) {
			if (decimalDigits != null && decimalDigits > 0) { // 类型名 + (精度,小数位)
				dataType += "(" + columnSize + "," + decimalDigits + ")";
			} else { // 类型名 + (精度)
				dataType += "(" + columnSize + ")";
			}
		}
		return dataType;
	}

	/**
	 * 是否为数字类型.
	 * <p>
	 * 数字类型:<br>
	 * java.lang.Integer, java.lang.Long, java.lang.Double,
	 * java.lang.Float, java.math.BigDecimal, java.math.BigInteger
	 * </p>
	 */
	private static boolean isNumericJavaType(String javaType) {
		// The comparison is exact and case-sensitive on simple names, so a configured type such as
		// "java.lang.Long" or "int" counts as not numeric.
		if (StringUtils.isBlank(javaType)) {
			return false;
		} else if (StringUtils.equals(javaType, "Integer") //
				|| StringUtils.equals(javaType, "Long") //
				|| StringUtils.equals(javaType, "Double") //
				|| StringUtils.equals(javaType, "Float") //
				|| StringUtils.equals(javaType, "BigDecimal")
				|| StringUtils.equals(javaType, "BigInteger")) {
			return true;
		} else {
			return false;
		}
	}
}
