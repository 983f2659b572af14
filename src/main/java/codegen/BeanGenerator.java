/*
 * Generates bean source files from database table metadata by rendering one FreeMarker template
 * per table. The constructors copy the settings from the parameter bean into fields and choose the
 * file extension, type label and import keyword from the template name. generate lists and loads
 * the tables once, then runs one pass per configured bean type, setting the postfix and output
 * folder before calling generateFiles. generateFiles builds each table's imports, annotations and
 * remarks into a model map, may print the rendered text, and writes files directly or in
 * BeanGeneratorTask batches.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.sql.DataSource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class BeanGenerator {
	
	/**
	 * Source of every setting; initFields copies values out of it and writes the resolved file
	 * extension back into it.
	 */
	private ParameterBean parameterBean;
	
	/**
	 * 数据库Bean
	 */
	private DatabaseBean databaseBean;
	
	/**
	 * 模板文件名
	 */
	private String templateName;
	
	/**
	 * 模板文件目录
	 * <p>自定义的非默认内置的模板文件目录</p>
	 */
	private String templateDir;
	
	/**
	 * 生成文件保存目录
	 */
	String fileSavePath;
	
	/**
	 * 文件头注释
	 */
	private String fileRemark;
	
	/**
	 * 文件中类注释
	 */
	private String classRemark;
	
	/**
	 * 配置要生成的表名
	 */
	private String tables;
	
	/**
	 * 欲生成表名的匹配模式
	 */
	private String nameMatch;

	/**
	 * 排除要生成的表名
	 */
	private String excludeTables;
	
	/**
	 * 排除欲生成表名的匹配模式
	 */
	private String excludeNameMatch;
	
	/**
	 * 排除的表前缀
	 */
	private String tablePrefix;
	
	/**
	 * 生成的java类的后缀
	 */
	private String beanPostfix;
	
	/**
	 * 表名单词链接标识
	 */
	private String wordCompartFlag;
	
	/**
	 * 控制台输出的实体类文件
	 */
	private boolean isPrintBean;
	
	/**
	 * 构建Bean文件
	 */
	private boolean isBuildBean;
	
	/**
	 * Bean的类型
	 */
	private String beanType;
	
	/**
	 * 构建的注解类型
	 */
	private String entityAnnotation;
	
	/**
	 * 构建重写的方法类型，可选值为toString、equals、hashCode
	 */
	private String overrideFunction;
	
	/**
	 * 实体Bean构建策略
	 */
	private int entityBuildTactics;
	
	/**
	 * ID构建策略
	 */
	private int idBuildTactics;
	
	/**
	 * 是否使用默认的生成文件扩展名
	 */
	private boolean isDefaultExtName;
	
	/**
	 * 用户自定义的生成文件扩展名
	 */
	String fileExtName;
	
	/**
	 * Bean继承的基类
	 */
	private String extendsClass;
	
	/**
	 * Bean实现的接口
	 */
	private String implementsClass;
	
	/**
	 * 外部输入的包
	 */
	private String inputPackage;
	
	/**
	 * 移除的包引用
	 */
	private String removePackage;
	
	/**
	 * Bean类型名称
	 */
	private String beanTypeName;
	
	/**
	 * Keyword put before a bare package name from inputPackage or removePackage: "using " for the
	 * C# template, "import " otherwise.
	 */
	private String importPrefix;
	
	/**
	 * When true, generateFiles writes in batches on a pool once more tables are rendered than
	 * usingMultiThreadTableCount.
	 */
	private Boolean isOpeningMultiThread;
	
	/**
	 * Pool size handed to ThreadPoolRunner with the batch tasks.
	 */
	private Integer newFixedThreadPool;
	
	/**
	 * 使用多线程的最少数据库表数量
	 * <p>
	 * 当生成类文件数量大于此数量时使用多线程
	 * </p>
	 */
	private Integer usingMultiThreadTableCount;
	
	/**
	 * Timeout handed to ThreadPoolRunner with the batch tasks; its unit is decided there.
	 */
	private Integer multiThreadTimeout;
	
	/**
	 * The value 1 makes generate nest output under a folder per type label and per postfix; a save
	 * path equal to the project directory does the same.
	 */
	private Integer isDirNonstop;
	
	//数据库字段类型名称
	private static String TYPE_INT = "int";
	/**
	 * Lower-case column type names, including unsigned variants written with a space.
	 */
	private static String TYPE_INT2 = "int2";
	private static String TYPE_INT4 = "int4";
	private static String TYPE_INT8 = "int8";
	private static String TYPE_INTEGER = "integer";
	private static String TYPE_MEDIUMINT = "mediumint";
	private static String TYPE_SMALLINT = "smallint";
	private static String TYPE_TINYINT = "tinyint";
	private static String TYPE_BOOLEAN = "boolean";
	private static String TYPE_BOOL = "bool";
	private static String TYPE_BIGINT = "bigint";
	private static String TYPE_DOUBLE = "double";
	private static String TYPE_FLOAT = "float";
	private static String TYPE_FLOAT4 = "float4";
	private static String TYPE_FLOAT8 = "float8";
	private static String TYPE_REAL = "real";
	private static String TYPE_NUMBER = "number";
	private static String TYPE_DECIMAL = "decimal";
	private static String TYPE_NUMERIC = "numeric";
	private static String TYPE_MONEY = "money";
	private static String TYPE_SMALLMONEY = "smallmoney";
	private static String TYPE_DATE = "date";
	private static String TYPE_DATETIME = "datetime";
	private static String TYPE_SMALLDATETIME = "smalldatetime";
	private static String TYPE_YEAR = "year";
	private static String TYPE_TIMESTAMP = "timestamp";
	private static String TYPE_TIME = "time";
	private static String TYPE_CLOB = "clob";
	private static String TYPE_BLOB = "blob";
	private static String TYPE_BIT = "bit";
	private static String TYPE_RAW = "raw";
	private static String TYPE_LONGRAW = "longraw";
	private static String TYPE_LONGBLOB = "longblob";
	private static String TYPE_MEDIUMBLOB = "mediumblob";
	private static String TYPE_TINYBLOB = "tinyblob";
	private static String TYPE_VARBINARY = "varbinary";
	private static String TYPE_BINARY = "binary";
	private static String TYPE_UNIQUEIDENTIFIER = "uniqueidentifier";
	private static String TYPE_IMAGE = "image";
	private static String TYPE_CHAR = "char";
	private static String TYPE_BPCHAR = "bpchar";
	private static String TYPE_ENUM = "enum";
	private static String TYPE_LONGTEXT = "longtext";
	private static String TYPE_MEDIUMTEXT = "mediumtext";
	private static String TYPE_SET = "set";
	private static String TYPE_TEXT = "text";
	private static String TYPE_NTEXT = "ntext";
	private static String TYPE_TINYTEXT = "tinytext";
	private static String TYPE_VARCHAR = "varchar";
	private static String TYPE_VARCHAR2 = "varchar2";
	private static String TYPE_NVARCHAR = "nvarchar";
	private static String TYPE_NVARCHAR2 = "nvarchar2";
	private static String TYPE_INT_UNSIGNED = "int unsigned";
	private static String TYPE_TINYINT_UNSIGNED = "tinyint unsigned";
	private static String TYPE_SMALLINT_UNSIGNED = "smallint unsigned";
	private static String TYPE_MEDIUMINT_UNSIGNED = "mediumint unsigned";
	private static String TYPE_BIGINT_UNSIGNED = "bigint unsigned";
	
	/**
	 * templateName stays null, so initFields picks NewBean and .java, and generateFiles falls back
	 * to javaBeanTemplate.ftl from the classpath.
	 */
	public BeanGenerator(ParameterBean parameterBean) {
		this.parameterBean = parameterBean;
		this.databaseBean = parameterBean.getDatabaseBean();
		initFields();
	}
	
	/**
	 * The named template is loaded from the classpath /ftl/ folder.
	 */
	public BeanGenerator(ParameterBean parameterBean, String templateName) {
		this.parameterBean = parameterBean;
		this.databaseBean = parameterBean.getDatabaseBean();
		this.templateName = templateName;
		initFields();
	}
	
	/**
	 * With a non-blank templateDir the template is read from that directory instead of the
	 * classpath.
	 */
	public BeanGenerator(ParameterBean parameterBean, String templateName, String templateDir) {
		this.parameterBean = parameterBean;
		this.databaseBean = parameterBean.getDatabaseBean();
		this.templateName = templateName;
		this.templateDir = templateDir;
		initFields();
	}
	
	/**
	 * Called after templateName is assigned, because the extension, beanTypeName and importPrefix
	 * are derived from it.
	 */
	private void initFields() {
		this.fileSavePath = parameterBean.getFileSavePath();
		this.fileRemark = parameterBean.getFileRemark();
		this.classRemark = parameterBean.getClassRemark();
		this.tables = parameterBean.getTables();
		this.nameMatch = parameterBean.getNameMatch();
		this.excludeTables = parameterBean.getExcludeTables();
		this.excludeNameMatch = parameterBean.getExcludeNameMatch();
		this.tablePrefix = parameterBean.getTablePrefix();
		this.beanPostfix = parameterBean.getBeanPostfix();
		this.wordCompartFlag = parameterBean.getWordCompartFlag();
		this.isPrintBean = parameterBean.getIsPrintBean();
		this.isBuildBean = parameterBean.getIsBuildBean();
		this.beanType = parameterBean.getBeanType();
		this.entityAnnotation = parameterBean.getEntityAnnotation();
		this.overrideFunction = parameterBean.getOverrideFunction();
		this.entityBuildTactics = parameterBean.getEntityBuildTactics();
		this.idBuildTactics = parameterBean.getIdBuildTactics();
		this.isDefaultExtName = parameterBean.getIsDefaultExtName();
		this.fileExtName = parameterBean.getFileExtName();
		this.extendsClass = parameterBean.getExtendsClass();
		this.implementsClass = parameterBean.getImplementsClass();
		this.inputPackage = parameterBean.getInputPackage();
		this.removePackage = parameterBean.getRemovePackage();
		this.isOpeningMultiThread = parameterBean.getIsOpeningMultiThread();
		this.newFixedThreadPool = parameterBean.getNewFixedThreadPool();
		this.usingMultiThreadTableCount = parameterBean.getUsingMultiThreadTableCount();
		this.multiThreadTimeout = parameterBean.getMultiThreadTimeout();
		this.isDirNonstop = parameterBean.getIsDirNonstop();
		
		//确定扩展名
		String defaultExtName = ".java";
		// Only the two built-in template names are recognised; any other name, or none, is handled
		// as a Java NewBean.
		if(StringUtils.isNotBlank(this.templateName)) {
			if(this.templateName.equals("javaBeanTemplate.ftl")) {
				defaultExtName = ".java";
				beanTypeName = "JavaBean";
				importPrefix = "import ";
			} else if(this.templateName.equals("C#BeanTemplate.ftl")) {
				defaultExtName = ".cs";
				beanTypeName = "C#Bean";	
				importPrefix = "using ";
			} else {
				defaultExtName = ".java";
				beanTypeName = "NewBean";	
				importPrefix = "import ";
			}
		} else {
			defaultExtName = ".java";
			beanTypeName = "NewBean";
			importPrefix = "import ";
		}
		
		// A user extension survives only if isDefaultExtName is false and it is not blank; e.g.
		// the C# template with a blank fileExtName gives ".cs".
		if(isDefaultExtName || StringUtils.isBlank(fileExtName)) {
			fileExtName = defaultExtName;
		}
		// Written back so generateFiles can fill ${fileExtName} from the parameter bean.
		parameterBean.setFileExtName(fileExtName);
	}
	
	/**
	 * 运行Bean类的构建
	 * 
	 * @param dataSource DataSource对象
	 * @return 返回构建Bean的表数量
	 */
	public final int generate(DataSource dataSource) {
		long start = System.currentTimeMillis();
		
		String[] beanPostfixs = null;
		// E.g. "DO 和 VO" loses its whitespace, the character becomes a comma, and splitting gives
		// [DO, VO].
		if(StringUtils.isNotBlank(beanPostfix)) {
			//去掉所有的空白字符
			beanPostfix = beanPostfix.replaceAll("\\s","");
			//把“和”字替换为逗号
			beanPostfix = beanPostfix.replaceAll("\u548C", ",");
			beanPostfixs = beanPostfix.split(",");
		}
		
		// Each comma-separated type gets one pass; postfixes pair with types by position, so
		// "jpa,x" needs exactly two postfixes or none.
		String[] beanTypes = beanType.split(",");
		if(beanPostfixs != null && beanPostfixs.length != beanTypes.length) {
			throw new RuntimeException("在配置转换参数时，Bean的后缀和Bean的类型设置的数量不一致！");
		}
		
		List<TableInfo> tableInfos = null;
		Set<String> tableNames = null;
		boolean isFilterView = true;
		
		//获取表数据
		try {
			// Any failure while listing tables is rethrown unchecked with the same message.
			tableNames = TableMetaReader.listFilteredTableNames(databaseBean, dataSource, isFilterView, tables, nameMatch, excludeTables, excludeNameMatch);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		
		// Loaded once and reused by every pass, so each pass updates the same TableInfo objects.
		tableInfos = TableMetaReader.loadTableInfos(tableNames, dataSource, parameterBean);
		String tempFileSavePath = fileSavePath;
		// Saving into the project directory turns on nested folders even when isDirNonstop is not
		// 1.
		boolean isDefaultPath = fileSavePath.equals(PathConstants.projectDirPath);
		if(isDirNonstop == 1 || isDefaultPath) {
			// Joined without adding a separator, so fileSavePath must end with one; e.g. "/out/"
			// with the Java template gives "/out/JavaBean/".
			tempFileSavePath = fileSavePath + beanTypeName + File.separator;
		}
		
		// beanType, beanPostfix and fileSavePath are overwritten on each pass; generateFiles and
		// the tasks read these fields rather than taking parameters.
		for(int i=0;i<beanTypes.length;i++) {
				beanType = beanTypes[i];
				if(isDirNonstop == 1 || isDefaultPath) {
					if(beanPostfixs != null && beanPostfixs.length > 0) {
						beanPostfix = beanPostfixs[i];
						// E.g. postfix DO gives "/out/JavaBean/DO/".
						fileSavePath = tempFileSavePath + beanPostfix + File.separator;
					} else {
						// Without postfixes the folder is Entity for jpa and NewBean for every
						// other type, so non-jpa types share a folder.
						String dirName = "NewBean";
						if(beanType.equalsIgnoreCase("jpa")) {
							dirName = "Entity";
						}
						fileSavePath = tempFileSavePath + dirName + File.separator;
					}
				} else if(beanPostfixs != null && beanPostfixs.length > 0) {
					beanPostfix = beanPostfixs[i];
				}
				
				generateFiles(tableInfos, dataSource);		
		}
		
		long end = System.currentTimeMillis();
		System.out.println("Bean文件创建完成，共处理"+tableInfos.size()+"张表，耗时"+(end-start)+"毫秒！");
		// Counts tables, not files; the files written are that count times the number of bean
		// types.
		return tableInfos.size();
	}
	
	/**
	 * One pass for the current beanType: builds a model per table, prints it if asked, and writes
	 * the files if building is on.
	 */
	@SuppressWarnings("unchecked")
	private void generateFiles(List<TableInfo> tableInfos, DataSource dataSource) {
		Template template = null;
		// Template source order: the custom directory when both name and directory are set, else
		// the classpath /ftl/ by name, else the default Java template.
		if(StringUtils.isNotBlank(this.templateName) && StringUtils.isNotBlank(this.templateDir)) {
			template = TemplateLoader.loadFileTemplate(templateName, templateDir);
		} else if(StringUtils.isNotBlank(this.templateName)) {
			template = TemplateLoader.loadClasspathTemplate(templateName, "/ftl/");
		} else {
			//默认使用javaBeanTemplate.ftl
			template = TemplateLoader.loadClasspathTemplate("javaBeanTemplate.ftl", "/ftl/");
		}
		
		Date nowDate = new Date();
		// Shared model entries; each table's map copies them and adds its own tableInfo and
		// beanName.
		Map<String,Object> params = ConfigFileUtils.buildTemplateContext(databaseBean, parameterBean);
		params.put("infoType", "java");
		
		// Placeholder values substituted into fileRemark and classRemark, not into the template
		// model.
		Map<String,Object> commParaMap = new HashMap<String,Object>();
		commParaMap.put("${author}", parameterBean.getAuthor());
		commParaMap.put("${fileExtName}", parameterBean.getFileExtName());
		commParaMap.put("${packagePath}", parameterBean.getPackagePath());
		// Both parts come from one Date, so ${today} and ${currentTime} describe the same moment.
		commParaMap.put("${today}", ConfigFileUtils.formatDate(nowDate, "yyyy-MM-dd"));
		commParaMap.put("${currentTime}", ConfigFileUtils.formatDate(nowDate, "HH:mm:ss"));
		
		List<Map<String,Object>> listParams = new ArrayList<Map<String,Object>>();
		for(TableInfo tableInfo : tableInfos) {
			// A TreeSet keeps import lines sorted and drops repeats; e.g. two Date columns add one
			// import line.
			Set<String> importSet = new TreeSet<String>();
			List<FieldInfo> fieldInfos = tableInfo.getFieldInfos();
			String tableName = tableInfo.getOriginalTableName();
			tableInfo.setBeanType(beanType);
			// Rebuilt on each pass because beanPostfix may differ per bean type.
			String beanName = TableMetaReader.buildClassName(tableName, tablePrefix, wordCompartFlag, beanPostfix);
			tableInfo.setBeanName(beanName);
			
			for(FieldInfo fieldInfo : fieldInfos) {
				String javaType = fieldInfo.getJavaType();
				// beanTypeName is NewBean for every template except the two built-ins, so only the
				// C# template skips the type imports.
				if(!"javaBeanTemplate.ftl".equals(templateName) && !beanTypeName.equals("NewBean")) {
					continue;
				}
				
				// Only these seven Java types add an import; any other type adds nothing.
				if(javaType.equals("Date")) {
					importSet.add("import java.util.Date;");
				} else if(javaType.equals("Timestamp")) {
					importSet.add("import java.sql.Timestamp;");
				} else if(javaType.equals("Time")) {
					importSet.add("import java.sql.Time;");
				} else if(javaType.equals("BigDecimal")) {
					importSet.add("import java.math.BigDecimal;");
				} else if(javaType.equals("BigInteger")) {
					importSet.add("import java.math.BigInteger;");
				} else if(javaType.equals("Blob")) {
					importSet.add("import java.sql.Blob;");
				} else if(javaType.equals("Clob")) {
					importSet.add("import java.sql.Clob;");
				}
			}
			// An entry containing whitespace is taken as a whole line, e.g. "import a.B;"; a bare
			// "a.B" becomes importPrefix + "a.B" with no semicolon appended.
			if(StringUtils.isNotBlank(inputPackage)) {
				String[] inputPackages = inputPackage.split(",");
				for(String inputP : inputPackages) {
					if(StringUtils.isBlank(inputP)) {
						continue;
					}
					
					inputP = inputP.trim();
					if(ConfigFileUtils.containsWhitespace(inputP)) {
						importSet.add(inputP);
					} else {
						importSet.add(importPrefix + inputP);
					}
				}
			}
			// Removal uses the same building rule, so it drops only exact matches, and it runs
			// before the JPA, validation and override imports are added.
			if(StringUtils.isNotBlank(removePackage)) {
				String[] removePackages = removePackage.split(",");
				for(String removeP : removePackages) {
					if(StringUtils.isBlank(removeP)) {
						continue;
					}
					
					removeP = removeP.trim();
					if(ConfigFileUtils.containsWhitespace(removeP)) {
						importSet.remove(removeP);
					} else {
						importSet.remove(importPrefix + removeP);
					}
				}
			}
			
			if (StringUtils.isNotBlank(extendsClass)) {
				tableInfo.setExtendsClass(extendsClass);
			}
			
			if (StringUtils.isNotBlank(implementsClass)) {
				tableInfo.setImplementsClass(implementsClass);
			}
			
			// The same template test as the field loop, reversed: JPA handling applies to the Java
			// template or an unrecognised one.
			if("javaBeanTemplate.ftl".equals(templateName) || beanTypeName.equals("NewBean")) {
				if(beanType.equalsIgnoreCase("jpa")) {
					importSet.add("import javax.persistence.Entity;");
					importSet.add("import javax.persistence.Id;");
					importSet.add("import javax.persistence.Table;");
					
					// Strategy 4 leaves out the Column import.
					if(entityBuildTactics != 4) {
						importSet.add("import javax.persistence.Column;");
					}
					
					// One connection per table is opened to read column metadata; it is closed in
					// finally and close errors are ignored.
					if(CollectionUtils.isNotEmpty(fieldInfos)) {
						Connection conn = null;
						try {
							conn = dataSource.getConnection();
							DatabaseMetaData dbMetaData = conn.getMetaData();
							// Keyed by original column name so JDBC COLUMN_NAME rows can be
							// matched; rows with no matching field are skipped.
							Map<String,FieldInfo> fieldMap = new HashMap<String,FieldInfo>();
							for(FieldInfo field : fieldInfos) {
								fieldMap.put(field.getOriginalColName(), field);
							}
							
							//获取主键和唯一索引的名称
							List<String> primaryKeyColumns = TableMetaReader.listPrimaryKeyColumns(databaseBean, dbMetaData, tableName);
							List<String> uniqueIndexColumns = null;
							// Strategies 1, 3 and 4 only mark primary keys; any other value also
							// reads unique indexes, nullability and length.
							if(entityBuildTactics == 1 || entityBuildTactics == 3 || entityBuildTactics == 4) {
								//使用1、3或4构建策略
							} else {
								uniqueIndexColumns = TableMetaReader.listUniqueIndexColumns(databaseBean, dbMetaData, tableName);
							}
							
							// Null catalog and schema mean the lookup is narrowed by table name
							// only.
							ResultSet rs = dbMetaData.getColumns(null, null, tableName, null);
							
							while (rs.next()) {
								FieldInfo field = fieldMap.get(rs.getString("COLUMN_NAME"));
								if(field != null) {
									String javaType = field.getJavaType();
									
									if(entityBuildTactics == 1 || entityBuildTactics == 3 || entityBuildTactics == 4) {
										//使用1、3或4构建策略
										TableMetaReader.markPrimaryKey(field, primaryKeyColumns);
									} else {
										TableMetaReader.markPrimaryKey(field, primaryKeyColumns);
										TableMetaReader.markUnique(field, uniqueIndexColumns);
										
										// NULLABLE is an int read as a boolean: columnNoNulls (0)
										// gives "false", and nullable (1) or unknown (2) give
										// "true".
										field.setNullable(String.valueOf(rs.getBoolean("NULLABLE")));
										//判断是否是String、Integer或Long类型
										if("String".equals(javaType) || "Integer".equals(javaType) || "Long".equals(javaType)) {
											// Length is recorded only for String, Integer and Long
											// fields.
											field.setLength(rs.getString("COLUMN_SIZE"));
										}
									}
									
									//解析实体字段注解
									if(StringUtils.isNotBlank(entityAnnotation)) {
										// When the strategy left nullability unset, the JDBC
										// NULLABLE value of this row is used instead.
										boolean isPrimaryKey = field.getPrimaryKey();
										String nullable = field.getNullable();
										boolean isNullable = true;
										
										if(StringUtils.isBlank(nullable)) {
											isNullable = rs.getBoolean("NULLABLE");
										} else {
											isNullable = Boolean.valueOf(nullable);
										}
										
										// Validation annotations go only on non-null, non-key
										// columns, matched by substring; e.g. "@NotBlank,@NotNull"
										// gives a String field only @NotBlank and an Integer field
										// only @NotNull.
										if(!isNullable && !isPrimaryKey) {
											Set<String> fieldAnnotationSet = new LinkedHashSet<String>();
											String[] annotations = entityAnnotation.split(",");
											for(String annotation : annotations) {
												if(StringUtils.isBlank(annotation)) {
													continue;
												}
												
												if(javaType.equals("String") && annotation.indexOf("NotBlank") != -1) {
													fieldAnnotationSet.add(annotation);
													importSet.add("import org.hibernate.validator.constraints.NotBlank;");
												} else if(!javaType.equals("String") && annotation.indexOf("NotNull") != -1) {
													fieldAnnotationSet.add(annotation);
													importSet.add("import javax.validation.constraints.NotNull;");
												}
											}
											
											if(CollectionUtils.isNotEmpty(fieldAnnotationSet)) {
												field.setFieldAnnotations(fieldAnnotationSet);
											}
										}
									}
									
								}
							}
							rs.close();
						} catch (Exception e) {
							throw new RuntimeException(e.getMessage(), e);
						} finally {
							try {
								if(conn != null)conn.close();
							} catch (SQLException e) {}
						}
					}
					
					//使用ID构建策略时引入主键生成注解
					if(idBuildTactics != 0) {
						// Any nonzero strategy adds both key-generation imports.
						importSet.add("import javax.persistence.GeneratedValue;");
						importSet.add("import org.hibernate.annotations.GenericGenerator;");
					}
					
					//解析实体注解
					if(StringUtils.isNotBlank(entityAnnotation)) {
						// Entity-level annotations come from the same list: only entries
						// containing DynamicInsert or DynamicUpdate are kept, and validation
						// entries are ignored here.
						Set<String> entityAnnotationSet = new LinkedHashSet<String>();
						String[] annotations = entityAnnotation.split(",");
						for(String annotation : annotations) {
							if(StringUtils.isBlank(annotation)) {
								continue;
							}
							
							if(annotation.indexOf("DynamicInsert") != -1) {
								entityAnnotationSet.add(annotation);
								importSet.add("import org.hibernate.annotations.DynamicInsert;");
							} else if(annotation.indexOf("DynamicUpdate") != -1) {
								entityAnnotationSet.add(annotation);
								importSet.add("import org.hibernate.annotations.DynamicUpdate;");
							}
						}
						
						if(CollectionUtils.isNotEmpty(entityAnnotationSet)) {
							tableInfo.setEntityAnnotations(entityAnnotationSet);
						}
					}
				} else {
					// For non-jpa bean types any JPA import lines are stripped, including ones
					// supplied through inputPackage.
					Set<String> jpaImportSet = new HashSet<String>();
					jpaImportSet.add("import javax.persistence.Entity;");
					jpaImportSet.add("import javax.persistence.Id;");
					jpaImportSet.add("import javax.persistence.Table;");
					jpaImportSet.add("import javax.persistence.Column;");
					jpaImportSet.add("import javax.persistence.GeneratedValue;");
					jpaImportSet.add("import org.hibernate.annotations.GenericGenerator;");
					importSet.removeAll(jpaImportSet);
				}
			}
			
			// Names match exactly and by case; unknown names are dropped, and each known one adds
			// its commons-lang3 builder import.
			if(StringUtils.isNotBlank(overrideFunction)) {
				Set<String> overrideFunctionSet = new LinkedHashSet<String>();
				String[] overrideFunctions = overrideFunction.split(",");
				for(String method : overrideFunctions) {
					if(StringUtils.isBlank(method)) {
						continue;
					}
					
					switch (method) {
					case "toString":
						overrideFunctionSet.add(method);
						importSet.add("import org.apache.commons.lang3.builder.ReflectionToStringBuilder;");
						break;
					case "equals":
						overrideFunctionSet.add(method);
						importSet.add("import org.apache.commons.lang3.builder.EqualsBuilder;");
						break;
					case "hashCode":
						overrideFunctionSet.add(method);
						importSet.add("import org.apache.commons.lang3.builder.HashCodeBuilder;");
						break;
					default:
						break;
					}
					
					if (CollectionUtils.isNotEmpty(overrideFunctionSet)) {
						tableInfo.setOverrideFunctions(overrideFunctionSet);
					}
				}
			}
			
			// Set after every addition, so the template sees the final sorted list.
			tableInfo.setImportPackages(importSet);
			
			// Per-table placeholders laid over the shared ones.
			Map<String,Object> dataMap = new HashMap<String,Object>();
			dataMap.putAll(commParaMap);
			dataMap.put("${beanName}", tableInfo.getBeanName());
			dataMap.put("${remark}", tableInfo.getRemark());
			dataMap.put("${tableName}", tableInfo.getTableName());
			
			if(StringUtils.isNotBlank(fileRemark)) {
				tableInfo.setFileRemark(ConfigFileUtils.replaceTemplateVars(fileRemark, dataMap));
			}
			
			if(StringUtils.isNotBlank(classRemark)) {
				tableInfo.setClassRemark(ConfigFileUtils.replaceTemplateVars(classRemark, dataMap));
			}
			
			// A fresh map per table, so tableInfo and beanName do not carry over to the next
			// table.
			Map<String,Object> fieldInfoParam = new HashMap<String,Object>();
			fieldInfoParam.putAll(params);
			fieldInfoParam.put("tableInfo", tableInfo);
			
			fieldInfoParam.put("beanName", tableInfo.getBeanName());
			listParams.add(fieldInfoParam);
			if(isPrintBean) {
				// Uses the raw classRemark setting, not the substituted text stored on tableInfo.
				String tableHeadInf = tableInfo.getRemark()+"("+tableInfo.getTableName()+")"+classRemark;
				System.out.println("======================"+tableHeadInf+"======================");
				System.out.println(TemplateLoader.renderTemplate(template, fieldInfoParam));
			}
		}
		
		// Without building, the pass ends after any console output and writes nothing.
		if(!isBuildBean) {
			return;
		}
		
		// Synchronized because tasks add their returned paths at the same time; insertion order is
		// kept and repeated paths collapse.
		Set<String> fileSavePaths = Collections.synchronizedSet(new LinkedHashSet<String>());
		if(isOpeningMultiThread && listParams.size() > usingMultiThreadTableCount) {
			List<BeanGeneratorTask> generatorTasks = new ArrayList<BeanGeneratorTask>();
			int totalNumOfFile = listParams.size();
			// Batch size equals the threshold; e.g. 25 tables with threshold 10 gives (25+9)/10 =
			// 3 tasks covering indexes 0-10, 10-20 and 20-25.
			int tablesPerTask = usingMultiThreadTableCount;
			//每个任务处理tablesPerTask张表
			int taskCount = (totalNumOfFile + tablesPerTask - 1) / tablesPerTask;
			for(int k=1;k<=taskCount;k++) {
				int startIndex = (k-1)*tablesPerTask;
				int endIndex = (k)*tablesPerTask;
				if(endIndex > totalNumOfFile) {
					endIndex = totalNumOfFile;
				}
				
				// subList views share listParams, which this method does not modify after this
				// point.
				List<Map<String,Object>> handleParams = listParams.subList(startIndex, endIndex);
				generatorTasks.add(new BeanGeneratorTask(this, template, handleParams, fileSavePaths));
			}
			// Completion and timeout handling are decided by ThreadPoolRunner.
			ThreadPoolRunner.executeRunnablesWithTimeout(generatorTasks, newFixedThreadPool, multiThreadTimeout);
		} else {
			// All tables are written in one call into the current fileSavePath and extension.
			fileSavePaths.add(ConfigFileUtils.generateFilesFromList(template, listParams, fileSavePath, fileExtName));
		}
		
		//输出生成目录
		if(CollectionUtils.isNotEmpty(fileSavePaths)) {
			for (String filePath : fileSavePaths) {
				System.out.println("文件保存目录："+filePath);
			}
		}
	}
	
	/**
	 * Reads no settings and leaves every field at its default.
	 */
	public BeanGenerator() {
	}
}
