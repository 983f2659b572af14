/*
 * Generates one MyBatis mapper XML file per database table. generate copies the settings from the
 * ParameterBean into fields, lists and loads the table metadata, resolves the output directory and
 * builds one shared template context holding the SQL switches. It then either processes every
 * table in the calling thread or splits the tables into batches that run as TableGenTask on a
 * thread pool. generateTables reads the fields set by generate, so generate must run first, and
 * the SQL switches must be set before generate because it copies them into the context.
 */
package codegen;

import bean.DatabaseBean;
import bean.FieldInfo;
import bean.ParameterBean;
import bean.TableInfo;

import app.util.ConfigFileUtils;
import app.util.TableMetaReader;
import app.util.ThreadPoolRunner;
import app.util.TemplateLoader;

import app.common.PathConstants;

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
 * Mapper 代码生成器
 * 根据配置生成 MyBatis 持久层代码
 */
public final class MapperGenerator {
	
		
	/**
	 * Set by generate; generateTables uses it to resolve the schema placeholders in the namespace
	 * and to look up primary keys.
	 */
	private DatabaseBean databaseBean;//数据库信息

	/**
	 * Only its schema is read later, once per table in generateTables.
	 */
	private ParameterBean parameter;//参数信息
	
	/**
	 * Resolved once in generate, and every XML file of the run is written into it, including files
	 * written by pool threads.
	 */
	private String outputDir;//输出文件夹地址
	
	//参数信息
	
	private String dbType;							//数据库类型
	
	/**
	 * When blank, generateTables builds the namespace from the schema or, failing that, from
	 * dbType.
	 */
	private String namespace;						//命名空间
	
	/**
	 * When not blank, it is passed through ensureSuffix(packagePath, 2) and prefixed to the bean
	 * name to form resultType.
	 */
	private String packagePath;						//生成的实体类类名全包路径
	
	/**
	 * tablePrefix and wordSeparator go to buildClassName and the initials helpers that derive
	 * class names and aliases.
	 */
	private String tablePrefix;						//去除数据库表前缀
	
	/**
	 * generate cuts this down to the first entry of a comma or "和" separated list, and
	 * generateTables appends it to each class name.
	 */
	private String beanPostfix;						//实体类名后缀
	
	private String wordSeparator;					//单词分隔符	 
	
	/**
	 * 1 gives toInitials, 2 the lower camel class name, 3 toLowerInitials; any other value leaves
	 * the alias null, so columns are written without a prefix.
	 */
	private Integer aliasMode = 0;					//表别名模式
	
	/**
	 * Number of column names per entry of columnList and noAliasColumnList; 1 puts all columns in
	 * a single entry.
	 */
	private Integer columnsPerLine = 6;				//columnList和noAliasColumnList的分割规则：代表每行最多包含N个表字段名
	
	/**
	 * Each switch here defaults to false and is copied into the template context only when
	 * generate runs, so a later change does not affect a run already started.
	 */
	private Boolean resultMap = false;				//生成resultMap

	private Boolean selectAllSql = false;			//生成 “查询表所有字段sql”

	private Boolean byConditionSql = false;			//生成 “根据条件动态查询” sql
	
	private Boolean allConditionSql = false;		//生成 “根据条件动态查询所有字段” sql
			
	private Boolean selectByIdSql = false;			//生成 “根据Id主键查询单个对象” sql
	
	private Boolean insertSql = false;				//生成 “新增单个对象” sql
	
	private Boolean batchInsertSql = false;			//生成 “新增一批对象” sql
	
	private Boolean updateSql = false;				//生成 “修改单个对象” sql
	
	private Boolean batchUpdateSql = false;			//生成 “修改一批对象” sql
	
	private Boolean deleteSql = false;				//生成 “根据Id主键删除单个对象” sql

	private Boolean batchDeleteSql = false;			//生成 “根据Id主键批量删除” sql
	
	/**
	 * 生成
	 * @param parameterBean 参数信息
	 * @param dataSource 数据源
	 * @return 处理的表的数量
	 */
	public final int generate(ParameterBean parameterBean, DataSource dataSource) {
		databaseBean = parameterBean.getDatabaseBean();
		this.parameter = parameterBean;
		dbType = databaseBean.getDbType();
		packagePath = parameterBean.getPackagePath();
		tablePrefix = parameterBean.getTablePrefix();
		beanPostfix = parameterBean.getBeanPostfix();
		wordSeparator = parameterBean.getWordCompartFlag();
		// Unboxed in the branch that picks the threaded path, so it must be non-null.
		Boolean isOpeningMultiThread = parameterBean.getIsOpeningMultiThread();
		Integer newFixedThreadPool = parameterBean.getNewFixedThreadPool();
		Integer usingMultiThreadTableCount = parameterBean.getUsingMultiThreadTableCount();
		Integer multiThreadTimeout = parameterBean.getMultiThreadTimeout();
		String tables = parameterBean.getTables();
		String nameMatch = parameterBean.getNameMatch();
		String excludeTables = parameterBean.getExcludeTables();
		String excludeNameMatch = parameterBean.getExcludeNameMatch();
		String fileSavePath = parameterBean.getFileSavePath();
		Integer isDirNonstop = parameterBean.getIsDirNonstop();
		// The table names are filtered by the include and exclude settings; an empty result stops
		// the run before any file is written.
		Set<String> tableNames = TableMetaReader.listFilteredTableNames(databaseBean, dataSource, true, tables, nameMatch, excludeTables, excludeNameMatch);
		if (CollectionUtils.isEmpty(tableNames)) {
			throw new RuntimeException("未找到任何数据库表信息，请检查配置或权限是否设置正确！");
		}
		List<TableInfo> tableInfos = TableMetaReader.loadTableInfos(tableNames, dataSource, parameterBean);
		// This count of loaded tables is what generate returns.
		int tableCount = tableInfos.size();
		// Whitespace is removed, "和" becomes a comma and only the first entry is kept, so " DO 和
		// VO" becomes "DO和VO", then "DO,VO", and finally "DO".
		if (StringUtils.isNotBlank(beanPostfix)) {
			beanPostfix = beanPostfix.replaceAll("\\s", "");
			beanPostfix = beanPostfix.replaceAll("和", ",");
			beanPostfix = beanPostfix.split(",")[0];
		}
		// The default also supplies the namespace prefix when neither a namespace nor a schema is
		// configured.
		if (StringUtils.isBlank(dbType)) {
			dbType = "mysql";
		}
		// The path is joined by plain concatenation, so it needs its trailing separator for
		// "MyBatis" to become a subfolder; an isDirNonstop of 0 uses the path exactly as given.
		if (StringUtils.isBlank(fileSavePath)) {
			outputDir = PathConstants.projectDirPath + "MyBatis" + File.separator;
		} else {
			if (isDirNonstop == 0) {
				outputDir = fileSavePath;
			} else {
				outputDir = fileSavePath + "MyBatis" + File.separator;
			}
		}
		// One context for the whole run; generateTables copies it per table, so batches only read
		// it.
		Map<String, Object> templateContext = ConfigFileUtils.buildTemplateContext(databaseBean, parameterBean);
		templateContext.put("infoType", "xml");
		templateContext.put("isResultMap", resultMap);
		templateContext.put("isSelectAllSql", selectAllSql);
		templateContext.put("isByConditionSql", byConditionSql);
		templateContext.put("isAllConditionSql", allConditionSql);
		templateContext.put("isSelectByIdSql", selectByIdSql);
		templateContext.put("isInsertSql", insertSql);
		templateContext.put("isBatchInsertSql", batchInsertSql);
		templateContext.put("isUpdatetSql", updateSql);
		templateContext.put("isBatchUpdatetSql", batchUpdateSql);
		templateContext.put("isDeleteSql", deleteSql);
		templateContext.put("isBatchDeleteSql", batchDeleteSql);
		// Threads are used only when enabled and the table count is strictly greater than the
		// threshold, and that threshold also sets the batch size.
		if (isOpeningMultiThread && tableInfos.size() > usingMultiThreadTableCount) {
			List<Runnable> tasks = new ArrayList<>();
			int batchSize = usingMultiThreadTableCount;
			// Ceiling division: 25 tables with a batch size of 10 give (25 + 9) / 10 = 3 batches,
			// covering indexes [0,10), [10,20) and [20,25).
			int batchCount = (tableCount + batchSize -1) / batchSize;
			for (int i = 1; i <= batchCount; i++) {
				int startIndex = (i - 1) * batchSize;
				int endIndex = i * batchSize;
				if (endIndex > tableCount) {
					endIndex = tableCount;
				}
				// subList gives views of tableInfos rather than copies, and the batches do not
				// overlap.
				List<TableInfo> tablesPartial = tableInfos.subList(startIndex, endIndex);
				tasks.add(new TableGenTask(this, dataSource, tablesPartial, templateContext));
			}
			try {
				// Runs the tasks on a pool of the configured size under the configured timeout;
				// any failure is rethrown unchecked with the same message.
				ThreadPoolRunner.executeRunnablesWithTimeout(tasks, newFixedThreadPool, multiThreadTimeout);
			} catch (Exception e) {
				throw new RuntimeException(e.getMessage(), e);
			}
		} else {
			// Below the threshold, or with threads disabled, all tables go through one call on
			// this thread.
			generateTables(dataSource, tableInfos, templateContext);
		}
		System.out.println("文件保存目录：" + outputDir);
		return tableCount;
	}
	
	//根据相应的模板生成xml代码
	final void generateTables(DataSource dataSource, List<TableInfo> tableInfoList, Map<String, Object> templateContext) {
	
		// Works in two passes: first it builds one data map per table, opening a database
		// connection for each table's primary key, then it loads the template once and renders
		// every map. A failure in the first pass therefore stops the run before any file of this
		// list is written.
		List<Map<String,Object>> fileInfos = new ArrayList<>();
		
		for (TableInfo tableInfo : tableInfoList) {
			// Built from the original table name with the prefix removed; the bean name stored on
			// the shared TableInfo adds beanPostfix.
			String upperCamelCase = TableMetaReader.buildClassName(tableInfo.getOriginalTableName(), tablePrefix, wordSeparator, null);
			String lowerCamelCase = StringUtils.uncapitalize(upperCamelCase);
			tableInfo.setBeanName(upperCamelCase + beanPostfix);
			
			// Stays null for alias modes other than 1, 2 and 3.
			String tableAlias = null;
			if (aliasMode == 1) {	//取右表前缀:首字母
				
				tableAlias = ConfigFileUtils.toInitials(tableInfo.getOriginalTableName(), tablePrefix, wordSeparator);
				
			} else if (aliasMode == 2) {//小驼峰命名法
				
				tableAlias = lowerCamelCase;
				
			} else if (aliasMode == 3) {
				
				tableAlias = ConfigFileUtils.toLowerInitials(tableInfo.getOriginalTableName(), tablePrefix, wordSeparator);
			}
			tableInfo.setTableAlias(tableAlias);
			// A per-table copy, so keys such as namespace and primaryKey never carry over to
			// another table or thread.
			Map<String, Object> dataMap = new HashMap<String, Object>();
			dataMap.putAll(templateContext);
			
			String schema = parameter.getSchema();
			
			if (StringUtils.isNotBlank(packagePath)) {
				// resultType is the bean name prefixed by the processed package path.
				dataMap.put("resultType", ConfigFileUtils.ensureSuffix(packagePath, 2) + tableInfo.getBeanName());
			} else {
				dataMap.put("resultType", tableInfo.getBeanName());
			}
			// A dot is added unless the namespace already ends with one: "com.demo" and
			// "com.demo." both become "com.demo.userInfo" for lowerCamelCase "userInfo".
			if (StringUtils.isNotBlank(namespace)) {
				String nameSpaceStr;
				int lastDot = namespace.lastIndexOf(".");
				if (lastDot < 0 || lastDot + 1 != namespace.length()) {	//未以点结尾 或 不含点（-1）
					nameSpaceStr = namespace + ".";
				} else {
					nameSpaceStr = namespace;
				}
				dataMap.put("namespace", nameSpaceStr + lowerCamelCase);
			} else {
				// The schema values "dbUsername" and "dbName", matched without regard to case, are
				// replaced by the connection's user name or database name before the result is
				// lowercased.
				if (StringUtils.isNotBlank(schema)) {
					if (schema.equalsIgnoreCase("dbUsername")) {
						schema = databaseBean.getUsername();
					} else if (schema.equalsIgnoreCase("dbName")) {
						schema = databaseBean.getDbName();
					}
					dataMap.put("namespace", schema.toLowerCase() + "." + lowerCamelCase);
				} else {
					dataMap.put("namespace", dbType + "." + lowerCamelCase);
				}
			}
			
			// Column names are gathered into entries of columnsPerLine names each, and every name
			// except the last is followed by ", ". With 14 columns and 6 per line, entries are
			// flushed at i = 5, 11 and 13, giving 6, 6 and 2 names. A table with no fields gets no
			// column list keys at all.
			List<FieldInfo> fieldInfos = tableInfo.getFieldInfos();
			if (CollectionUtils.isNotEmpty(fieldInfos)) {
				List<String> columnList = new ArrayList<>();
				List<String> noAliasColumnList = new ArrayList<>();
				int fieldCount = fieldInfos.size();
				StringBuffer columnLine = new StringBuffer();
				StringBuffer noAliasColumnLine = new StringBuffer();
				for (int i = 0; i < fieldCount; i++) {
					FieldInfo fieldInfo = fieldInfos.get(i);
					if (i < fieldCount - 1) {
						if (StringUtils.isBlank(tableAlias)) {
							columnLine.append(fieldInfo.getColName() + ", ");
						} else {
							columnLine.append(tableAlias + ".");
							columnLine.append(fieldInfo.getColName() + ", ");
						}
						noAliasColumnLine.append(fieldInfo.getColName() + ", ");
					} else {
						if (StringUtils.isBlank(tableAlias)) {
							columnLine.append(fieldInfo.getColName());
						} else {
							columnLine.append(tableAlias + ".");
							columnLine.append(fieldInfo.getColName());
						}
						noAliasColumnLine.append(fieldInfo.getColName());
					}
					// With a limit of 1 nothing is flushed inside the loop; the single accumulated
					// line is added after it.
					if (columnsPerLine > 1) {
						// The i < fieldCount - 1 check stops an exact multiple from being flushed
						// twice. With 12 columns, the 12th column is flushed by the else branch
						// only.
						if (((i + 1) % columnsPerLine == 0) && i < fieldCount - 1) {
							columnList.add(columnLine.toString());
							columnLine.delete(0, columnLine.length());
							noAliasColumnList.add(noAliasColumnLine.toString());
							noAliasColumnLine.delete(0, noAliasColumnLine.length());
						} else if (i == fieldCount-1) {
							columnList.add(columnLine.toString());
							noAliasColumnList.add(noAliasColumnLine.toString());
						}
					}
				}
				// This path keeps all columns in one entry; for larger limits the last entry was
				// already added inside the loop.
				if (columnsPerLine < 2) {
					columnList.add(columnLine.toString());
					noAliasColumnList.add(noAliasColumnLine.toString());
				}
				dataMap.put("columnList", columnList);
				dataMap.put("noAliasColumnList", noAliasColumnList);
			}
			if (CollectionUtils.isNotEmpty(fieldInfos)) {
				for (FieldInfo fieldInfo : fieldInfos) {
					String typeName = fieldInfo.getTypeName();
					if (StringUtils.isBlank(typeName)) {
						continue;
					}
					// Vendor type names are folded into upper-case JDBC type names. Any name not
					// listed (DATE, TIMESTAMP, DECIMAL, VARCHAR…) is kept in upper case, and blank names are left
					// untouched. "number" and "numeric" become INTEGER only without a fractional
					// scale; a "number" with one reaches the DECIMAL check below.
					boolean noScale = fieldInfo.getDecimalDigits() == null || fieldInfo.getDecimalDigits() == 0;
					if (typeName.equalsIgnoreCase("int") 
							|| (noScale && typeName.equalsIgnoreCase("number")) 
							|| (noScale && typeName.equalsIgnoreCase("numeric")) 
							|| typeName.equalsIgnoreCase("int2")
							|| typeName.equalsIgnoreCase("int4") 
							|| typeName.equalsIgnoreCase("int8") 
							|| typeName.equalsIgnoreCase("mediumint")
							|| typeName.equalsIgnoreCase("tinyint unsigned") 
							|| typeName.equalsIgnoreCase("smallint unsigned")
							|| typeName.equalsIgnoreCase("mediumint unsigned")) {
						// setTypeName rewrites the FieldInfo in place, so the TableInfo placed in
						// the data map carries the mapped JDBC names.
						fieldInfo.setTypeName("integer".toUpperCase());
					} else if (typeName.equalsIgnoreCase("int unsigned") 
							|| typeName.equalsIgnoreCase("bigint unsigned") 
							|| typeName.equalsIgnoreCase("bigint")) {
						fieldInfo.setTypeName("bigint".toUpperCase());
					} else if (typeName.equalsIgnoreCase("datetime") 
							|| typeName.equalsIgnoreCase("smalldatetime")) {
						fieldInfo.setTypeName("timestamp".toUpperCase());
					} else if (typeName.equalsIgnoreCase("varchar2") 
							|| typeName.equalsIgnoreCase("bpchar") 
							|| typeName.equalsIgnoreCase("enum")
							|| typeName.equalsIgnoreCase("longtext") 
							|| typeName.equalsIgnoreCase("mediumtext") 
							|| typeName.equalsIgnoreCase("text")
							|| typeName.equalsIgnoreCase("ntext") 
							|| typeName.equalsIgnoreCase("tinytext") 
							|| typeName.equalsIgnoreCase("set")) {
						fieldInfo.setTypeName("varchar".toUpperCase());
					} else if (typeName.equalsIgnoreCase("nvarchar2")) {
						fieldInfo.setTypeName("nvarchar".toUpperCase());
					} else if (typeName.equalsIgnoreCase("bool")) {
						fieldInfo.setTypeName("boolean".toUpperCase());
					} else if (typeName.equalsIgnoreCase("float4")) {
						fieldInfo.setTypeName("float".toUpperCase());
					} else if (typeName.equalsIgnoreCase("float8")) {
						fieldInfo.setTypeName("double".toUpperCase());
					} else if (typeName.equalsIgnoreCase("number") 
							|| typeName.equalsIgnoreCase("money") 
							|| typeName.equalsIgnoreCase("smallmoney")) {
						fieldInfo.setTypeName("decimal".toUpperCase());
					} else if (typeName.equalsIgnoreCase("year")) {
						fieldInfo.setTypeName("date".toUpperCase());
					} else if (typeName.equalsIgnoreCase("raw") 
							|| typeName.equalsIgnoreCase("longraw") 
							|| typeName.equalsIgnoreCase("image") 
							|| typeName.equalsIgnoreCase("uniqueidentifier")) {
						fieldInfo.setTypeName("binary".toUpperCase());
					} else if (typeName.equalsIgnoreCase("longblob") 
							|| typeName.equalsIgnoreCase("mediumblob") 
							|| typeName.equalsIgnoreCase("tinyblob")) {
						fieldInfo.setTypeName("blob".toUpperCase());
					} else {
						fieldInfo.setTypeName(typeName.toUpperCase());
					}
				}
			}
			// A fresh connection is taken for each table and closed in the finally block once its
			// primary key has been looked up.
			if (CollectionUtils.isNotEmpty(fieldInfos)) {
				Connection conn = null;
				try {
					conn = dataSource.getConnection();
					DatabaseMetaData dbmd = conn.getMetaData();
					List<String> primaryKeys = TableMetaReader.listPrimaryKeyColumns(databaseBean, dbmd, tableInfo.getOriginalTableName());
					if (CollectionUtils.isNotEmpty(primaryKeys)) {
						// Only the first primary-key column counts, so a composite key marks just
						// one field; when no field matches, primaryKey and primaryKeyName stay out
						// of the map.
						String originalPrimaryKeyColumn = primaryKeys.get(0);
						for (FieldInfo fieldInfo : fieldInfos) {
							if (originalPrimaryKeyColumn.equalsIgnoreCase(fieldInfo.getOriginalColName())) {
								fieldInfo.setPrimaryKey(true);
								dataMap.put("primaryKey", fieldInfo.getColName());
								dataMap.put("primaryKeyName", fieldInfo.getProName());
								break;
							}
						}
					}
				} catch (Exception e) {
					// Any metadata failure aborts the whole list with an unchecked exception.
					throw new RuntimeException(e.getMessage(), e);
				} finally {
					// Failures while closing are swallowed, so they cannot replace an exception
					// already thrown or fail a table that succeeded.
					try {
						if (conn != null && !conn.isClosed()) {
							conn.close();
						}
					} catch (SQLException ignore) {
					}
				}
			}
			dataMap.put("tableInfo", tableInfo);
			dataMap.put("upperCamelCase", upperCamelCase);
			dataMap.put("lowerCamelCase", lowerCamelCase);
			// The key "tableAlias" receives the alias mode number; the computed alias string
			// travels on tableInfo.
			dataMap.put("tableAlias", aliasMode);
			
			fileInfos.add(dataMap);
		}

		// Loaded once per call, so on the threaded path each batch loads its own copy.
		Template xmlTemplate = TemplateLoader.loadClasspathTemplate("myBatis.ftl", "/ftl/");
		
		for (Map<String, Object> fileInfo : fileInfos) {
			// The file name is lowerCamelCase plus "Mapper.xml", for example "userInfoMapper.xml"
			// for "userInfo".
			String outputXmlFile = fileInfo.get("lowerCamelCase") + "Mapper.xml";
			ConfigFileUtils.processTemplate(xmlTemplate, fileInfo, outputDir, outputXmlFile);
		}

	}
	
	
	
	
	//***************************Get&Set方法******************************************
	
	private String getNamespace() {
		return namespace;
	}

	public final void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	private Integer getColumnsPerLine() {
		return columnsPerLine;
	}

	public final void setColumnsPerLine(Integer columnsPerLine) {
		// A null value is ignored too, so the default of 6 is kept unless a positive number is
		// given.
		if (columnsPerLine != null && columnsPerLine > 0) { //columnsPerLine<1时保持原值
			this.columnsPerLine = columnsPerLine;
		} 
	}

	private Integer getAliasMode() {
		return aliasMode;
	}

	public final void setAliasMode(Integer aliasMode) {
		// No check is made here; the value is unboxed in generateTables, so a null mode would fail
		// there.
		this.aliasMode = aliasMode;
	}

	private Boolean getResultMap() {
		return resultMap;
	}

	public final void setResultMap(Boolean resultMap) {
		this.resultMap = resultMap;
	}

	private Boolean getSelectAllSql() {
		return selectAllSql;
	}

	public final void setSelectAllSql(Boolean selectAllSql) {
		this.selectAllSql = selectAllSql;
	}

	private Boolean getByConditionSql() {
		return byConditionSql;
	}

	public final void setByConditionSql(Boolean byConditionSql) {
		this.byConditionSql = byConditionSql;
	}

	private Boolean getAllConditionSql() {
		return allConditionSql;
	}

	public final void setAllConditionSql(Boolean allConditionSql) {
		this.allConditionSql = allConditionSql;
	}

	private Boolean getSelectByIdSql() {
		return selectByIdSql;
	}

	public final void setSelectByIdSql(Boolean selectByIdSql) {
		this.selectByIdSql = selectByIdSql;
	}

	private Boolean getInsertSql() {
		return insertSql;
	}

	public final void setInsertSql(Boolean insertSql) {
		this.insertSql = insertSql;
	}

	private Boolean getBatchInsertSql() {
		return batchInsertSql;
	}

	public final void setBatchInsertSql(Boolean batchInsertSql) {
		this.batchInsertSql = batchInsertSql;
	}

	private Boolean getUpdateSql() {
		return updateSql;
	}

	public final void setUpdateSql(Boolean updateSql) {
		this.updateSql = updateSql;
	}

	private Boolean getBatchUpdateSql() {
		return batchUpdateSql;
	}

	public final void setBatchUpdateSql(Boolean batchUpdateSql) {
		this.batchUpdateSql = batchUpdateSql;
	}

	private Boolean getDeleteSql() {
		return deleteSql;
	}

	public final void setDeleteSql(Boolean deleteSql) {
		this.deleteSql = deleteSql;
	}

	private Boolean getBatchDeleteSql() {
		return batchDeleteSql;
	}

	public final void setBatchDeleteSql(Boolean batchDeleteSql) {
		this.batchDeleteSql = batchDeleteSql;
	}
	
	
	//******************入口
	
	private static void run() {
		//记录运行开始时间
		long startTime = System.currentTimeMillis();		//注：System.currentTimeMillis(); 获取的是系统自1970年1月1日以来1000分之1秒。
		//读取配置
		DatabaseBean databaseBean = ConfigFileUtils.loadDatabaseConfig();		
		// The database settings are attached to the parameters because generate reads them back
		// from the ParameterBean.
		ParameterBean parameterBean = ConfigFileUtils.loadParamConfig();
		parameterBean.setDatabaseBean(databaseBean);
		// The switches must be set before generate, which copies them into the template context.
		MapperGenerator mapperGenerator = new MapperGenerator();
		mapperGenerator.setByConditionSql(true);				//生成 “根据条件动态筛选” sql
		mapperGenerator.setAllConditionSql(false);				//生成 “根据条件动态筛选所有字段” sql
		mapperGenerator.setInsertSql(true);						//生成 “新增单个对象” sql		
		mapperGenerator.setUpdateSql(true);						//生成 “更新数据” sql
		mapperGenerator.setBatchDeleteSql(true);				//生成 “根据Id主键批量删除” sql 
		mapperGenerator.setAliasMode(1);	//设置别名模式：取右表前缀
		// The data source is built from the same database settings that generate uses for table
		// filtering and primary-key lookup.
		int tableCount = mapperGenerator.generate(parameterBean, ConfigFileUtils.createDataSource(databaseBean));
		//记录运行完成时间
		long endTime = System.currentTimeMillis();
		// The count is the number of tables loaded, and the time covers reading the configuration
		// as well as generation.
		System.out.println("本代码块运行完成，共处理" + tableCount + "张表，共耗时" + (endTime - startTime) + "毫秒！");
	}
}
