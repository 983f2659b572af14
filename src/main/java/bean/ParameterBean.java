/*
 * Holds one complete set of settings as plain fields: the database connection bean, output path
 * and package, table selection and exclusion patterns, naming rules, a String mapping for each
 * column type family, template choices, file naming options and multithreading limits. Each getter
 * returns its field and each setter overwrites it, with no checks, conversion or link between
 * fields, so callers may store any mix of values, nulls included. Among instance fields only
 * showInfo starts with a value; every other one stays null until set. The inherited reflective
 * toString prints the whole set, and the class can be written with Java serialization.
 */
package bean;

/**
 * 参数bean
 * 
 */
public class ParameterBean extends ToStringBean {

	/**
	 * Fixes the serialization stream version for this class; Java serialization compares it on
	 * reading, so changing it makes previously written ParameterBean data fail to load with an
	 * InvalidClassException, while adding or removing fields without changing it keeps old data
	 * readable, with absent fields left at their defaults.
	 */
	private static final long serialVersionUID = 2968664531674043738L;
	// 显示信息
	private String showInfo = "1";
	// 数据库连接
	private DatabaseBean databaseBean;
	// 文件保存路径
	private String fileSavePath;
	// 作者
	private String author;
	// package路径
	private String packagePath;
	// 表
	private String tables;
	// 表名匹配规则
	private String nameMatch;
	// 排除表
	private String excludeTables;
	// 排除表名匹配规则
	private String excludeNameMatch;
	// 表名前缀
	private String tablePrefix;
	// bean后缀
	private String beanPostfix;
	// 单词分隔标识
	private String wordCompartFlag;
	// 简单备注标识
	private String simpleRemarkFlag;
	// 大小写转换
	private Integer toUpperCase;
	// 是否打印bean
	private Boolean isPrintBean;
	// 是否生成bean
	private Boolean isBuildBean;
	// bean类型
	private String beanType;
	// 实体类注解
	private String entityAnnotation;
	// 重写方法
	private String overrideFunction;
	// 选择的标准模板索引
	private String standardTemplateSelectIndex;
	// 用户自定义模板选中状态
	private Boolean userTemplateSelect;

	// 用户自定义的模板名
	private String userTemplateName;

	// 数据库schema
	private String schema;

	// 实体构建策略
	private Integer entityBuildTactics;
	// id构建策略
	private Integer idBuildTactics;
	// 是否使用默认的扩展名
	private Boolean isDefaultExtName;
	// 文件扩展名
	private String fileExtName;
	// 继承类路径
	private String extendsClass;
	// 实现接口类路径
	private String implementsClass;

	// 忽略的字段
	private String ignoreField;
	// 引入包路径
	private String inputPackage;
	// 去掉包路径
	private String removePackage;

	// 长度为1的char类型
	private String char1Type;
	// char类型
	private String charType;
	// clob类型
	private String clobType;
	// bit类型
	private String bitType;
	// bigint类型
	private String bigIntType;
	// 日期类型
	private String dateType;
	// time类型
	private String timeType;
	// 日期时间类型
	private String dateTimeType;
	// 时间戳类型
	private String timestampType;
	// 布尔类型
	private String booleanType;
	// blob类型
	private String blobType;
	// money类型
	private String moneyType;
	// 无小数位的number类型
	private String number0Type;
	// number类型
	private String numberType;
	// 无小数位的numeric类型
	private String numeric0Type;
	// numeric类型
	private String numericType;
	// 无小数位的decimal类型
	private String decimal0Type;
	// decimal类型
	private String decimalType;

	// 文件备注
	private String fileRemark;
	// 类备注
	private String classRemark;
	// 目录是否连续
	private Integer isDirNonstop;
	// 生成属性备注方式
	private Integer buildFieldRemark;
	// mybatis列阈值
	private Integer myBatisColumnThreshold;
	// mybatis配置列表
	private String myBatisCfgList;
	// 自定义列阈值
	private Integer customColumnThreshold;
	// 命名空间
	private String namespace;

	// 自定义文件名
	private Integer customFileName;
	// 文件名后缀
	private String filePostfix;
	// 自定义扩展名
	private String customExtName;
	// 文件名首字母
	private Integer fileFirstLetter;
	// 是否创建单独目录
	private Integer createAloneDir;

	// 是否开启多线程
	private Boolean isOpeningMultiThread;
	// 线程池大小
	private Integer newFixedThreadPool;
	// 使用多线程的表个数阈值
	private Integer usingMultiThreadTableCount;
	// 多线程超时时间
	private Integer multiThreadTimeout;
	// 备注匹配字典
	private String remakeMatchDict;

	// 日期注解
	private String dateAnnotation;

	// 表别名
	private Integer tableAlias;

	// 扩展字段1
	private String extField1;
	// 扩展字段2
	private String extField2;

	// 主题
	private String theme;

	// 包含字段
	private String includeField;
	// 排除字段
	private String excludeField;
	// 备注多重匹配
	private String remakeMatchMulti;
	// 自定义模块名
	private String moduleName;
	// 自定义模板目录
	private Integer customFtlDir;

	// 自定义模板
	private String customTemplate;

	// 名称
	private String name;

	/**
	 * Returns the path exactly as stored, null until setFileSavePath runs; this class neither
	 * trims it nor checks that it exists.
	 */
	public String getFileSavePath() {
		return fileSavePath;
	}

	public void setFileSavePath(String fileSavePath) {
		this.fileSavePath = fileSavePath;
	}

	public String getPackagePath() {
		return packagePath;
	}

	/**
	 * Stores the package path unchanged; no dot or slash conversion happens here, so the caller's
	 * form is exactly what the getter hands back.
	 */
	public void setPackagePath(String packagePath) {
		this.packagePath = packagePath;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * The table list is one String as given; this class does no splitting, trimming or duplicate
	 * removal, so the text comes back character for character.
	 */
	public String getTables() {
		return tables;
	}

	public void setTables(String tables) {
		this.tables = tables;
	}

	/**
	 * Returns the name match rule as raw text; it is neither compiled nor validated here, so a
	 * malformed pattern is accepted and returned unchanged.
	 */
	public String getNameMatch() {
		return nameMatch;
	}

	public void setNameMatch(String nameMatch) {
		this.nameMatch = nameMatch;
	}

	public String getExcludeTables() {
		return excludeTables;
	}

	/**
	 * Exclusion settings are stored apart from tables and nameMatch; setting one never clears or
	 * adjusts the other, so an include and an exclude value can both be present at once.
	 */
	public void setExcludeTables(String excludeTables) {
		this.excludeTables = excludeTables;
	}

	public String getExcludeNameMatch() {
		return excludeNameMatch;
	}

	public void setExcludeNameMatch(String excludeNameMatch) {
		this.excludeNameMatch = excludeNameMatch;
	}

	public String getTablePrefix() {
		return tablePrefix;
	}

	/**
	 * Stores the prefix as given, and an empty String stays distinct from null because no
	 * normalization happens.
	 */
	public void setTablePrefix(String tablePrefix) {
		this.tablePrefix = tablePrefix;
	}

	public String getBeanPostfix() {
		return beanPostfix;
	}

	public void setBeanPostfix(String beanPostfix) {
		this.beanPostfix = beanPostfix;
	}

	public String getWordCompartFlag() {
		return wordCompartFlag;
	}

	public void setWordCompartFlag(String wordCompartFlag) {
		this.wordCompartFlag = wordCompartFlag;
	}

	public String getSimpleRemarkFlag() {
		return simpleRemarkFlag;
	}

	public void setSimpleRemarkFlag(String simpleRemarkFlag) {
		this.simpleRemarkFlag = simpleRemarkFlag;
	}

	/**
	 * Returns the Boolean wrapper, null until set; using it directly in an if or with ! unboxes it
	 * and throws NullPointerException when nothing was stored.
	 */
	public Boolean getIsPrintBean() {
		return isPrintBean;
	}

	public void setIsPrintBean(Boolean isPrintBean) {
		this.isPrintBean = isPrintBean;
	}

	public Boolean getIsBuildBean() {
		return isBuildBean;
	}

	/**
	 * Accepts null as well as true and false, so three states can be stored.
	 */
	public void setIsBuildBean(Boolean isBuildBean) {
		this.isBuildBean = isBuildBean;
	}

	public String getBeanType() {
		return beanType;
	}

	public void setBeanType(String beanType) {
		this.beanType = beanType;
	}

	public String getEntityAnnotation() {
		return entityAnnotation;
	}

	public void setEntityAnnotation(String entityAnnotation) {
		this.entityAnnotation = entityAnnotation;
	}

	public String getOverrideFunction() {
		return overrideFunction;
	}

	public void setOverrideFunction(String overrideFunction) {
		this.overrideFunction = overrideFunction;
	}

	/**
	 * Integer, null until set; assigning the result to an int unboxes it and throws
	 * NullPointerException when it is null.
	 */
	public Integer getToUpperCase() {
		return toUpperCase;
	}

	public void setToUpperCase(Integer toUpperCase) {
		this.toUpperCase = toUpperCase;
	}

	/**
	 * From here through the decimal pair, each column type family keeps its own String, returned
	 * exactly as set; the families are independent, so setting charType leaves char1Type null
	 * unless it is set too, and no getter falls back to a related one.
	 */
	public String getChar1Type() {
		return char1Type;
	}

	public void setChar1Type(String char1Type) {
		this.char1Type = char1Type;
	}

	public String getCharType() {
		return charType;
	}

	public void setCharType(String charType) {
		this.charType = charType;
	}

	public String getBigIntType() {
		return bigIntType;
	}

	public void setBigIntType(String bigIntType) {
		this.bigIntType = bigIntType;
	}

	public String getDateType() {
		return dateType;
	}

	public void setDateType(String dateType) {
		this.dateType = dateType;
	}

	public String getTimeType() {
		return timeType;
	}

	public void setTimeType(String timeType) {
		this.timeType = timeType;
	}

	public String getDateTimeType() {
		return dateTimeType;
	}

	public void setDateTimeType(String dateTimeType) {
		this.dateTimeType = dateTimeType;
	}

	public String getTimestampType() {
		return timestampType;
	}

	public void setTimestampType(String timestampType) {
		this.timestampType = timestampType;
	}

	public String getBooleanType() {
		return booleanType;
	}

	public void setBooleanType(String booleanType) {
		this.booleanType = booleanType;
	}

	public String getClobType() {
		return clobType;
	}

	public void setClobType(String clobType) {
		this.clobType = clobType;
	}

	public String getBlobType() {
		return blobType;
	}

	public void setBlobType(String blobType) {
		this.blobType = blobType;
	}

	public String getMoneyType() {
		return moneyType;
	}

	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	/**
	 * number0Type and numberType are separate fields with no fallback between them: if only
	 * numberType is set, this getter still returns null.
	 */
	public String getNumber0Type() {
		return number0Type;
	}

	public void setNumber0Type(String number0Type) {
		this.number0Type = number0Type;
	}

	public String getNumberType() {
		return numberType;
	}

	public void setNumberType(String numberType) {
		this.numberType = numberType;
	}

	public String getNumeric0Type() {
		return numeric0Type;
	}

	public void setNumeric0Type(String numeric0Type) {
		this.numeric0Type = numeric0Type;
	}

	public String getNumericType() {
		return numericType;
	}

	public void setNumericType(String numericType) {
		this.numericType = numericType;
	}

	/**
	 * Like the number pair, the decimal pair is stored separately; for example calling
	 * setDecimalType without setDecimal0Type leaves this returning null.
	 */
	public String getDecimal0Type() {
		return decimal0Type;
	}

	public void setDecimal0Type(String decimal0Type) {
		this.decimal0Type = decimal0Type;
	}

	public String getDecimalType() {
		return decimalType;
	}

	public void setDecimalType(String decimalType) {
		this.decimalType = decimalType;
	}

	/**
	 * Boolean wrapper that can be null, true or false; it is stored independently of
	 * userTemplateName and standardTemplateSelectIndex, so this class does not keep them
	 * consistent with each other.
	 */
	public Boolean getUserTemplateSelect() {
		return userTemplateSelect;
	}

	public void setUserTemplateSelect(Boolean userTemplateSelect) {
		this.userTemplateSelect = userTemplateSelect;
	}

	public String getUserTemplateName() {
		return userTemplateName;
	}

	public void setUserTemplateName(String userTemplateName) {
		this.userTemplateName = userTemplateName;
	}

	/**
	 * Returns the same DatabaseBean object that was passed to the setter, not a copy, so changes
	 * made through the returned object are visible through this bean too.
	 */
	public DatabaseBean getDatabaseBean() {
		return databaseBean;
	}

	/**
	 * Keeps the reference as given; because the field is neither static nor transient, serializing
	 * this bean also writes the DatabaseBean, which must then itself be serializable when non-null
	 * or writing fails with NotSerializableException.
	 */
	public void setDatabaseBean(DatabaseBean databaseBean) {
		this.databaseBean = databaseBean;
	}

	public String getFileExtName() {
		return fileExtName;
	}

	public void setFileExtName(String fileExtName) {
		this.fileExtName = fileExtName;
	}

	public String getExtendsClass() {
		return extendsClass;
	}

	public void setExtendsClass(String extendsClass) {
		this.extendsClass = extendsClass;
	}

	public String getImplementsClass() {
		return implementsClass;
	}

	public void setImplementsClass(String implementsClass) {
		this.implementsClass = implementsClass;
	}

	public String getIgnoreField() {
		return ignoreField;
	}

	public void setIgnoreField(String ignoreField) {
		this.ignoreField = ignoreField;
	}

	public String getInputPackage() {
		return inputPackage;
	}

	public void setInputPackage(String inputPackage) {
		this.inputPackage = inputPackage;
	}

	public String getRemovePackage() {
		return removePackage;
	}

	public void setRemovePackage(String removePackage) {
		this.removePackage = removePackage;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public String getStandardTemplateSelectIndex() {
		return standardTemplateSelectIndex;
	}

	/**
	 * The template index is held as a String, not a number; it is not parsed here, so a value such
	 * as "2" is stored and returned as text.
	 */
	public void setStandardTemplateSelectIndex(String standardTemplateSelectIndex) {
		this.standardTemplateSelectIndex = standardTemplateSelectIndex;
	}

	public Integer getEntityBuildTactics() {
		return entityBuildTactics;
	}

	/**
	 * Strategy values are stored as raw Integers with no range check, so any int or null is
	 * accepted.
	 */
	public void setEntityBuildTactics(Integer entityBuildTactics) {
		this.entityBuildTactics = entityBuildTactics;
	}

	public Integer getIdBuildTactics() {
		return idBuildTactics;
	}

	public void setIdBuildTactics(Integer idBuildTactics) {
		this.idBuildTactics = idBuildTactics;
	}

	/**
	 * isDefaultExtName and fileExtName are independent fields; setting this flag does not clear or
	 * fill fileExtName, and neither does the reverse.
	 */
	public Boolean getIsDefaultExtName() {
		return isDefaultExtName;
	}

	public void setIsDefaultExtName(Boolean isDefaultExtName) {
		this.isDefaultExtName = isDefaultExtName;
	}

	public String getDateAnnotation() {
		return dateAnnotation;
	}

	public void setDateAnnotation(String dateAnnotation) {
		this.dateAnnotation = dateAnnotation;
	}

	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	/**
	 * Returns "1" on a new instance because that is the field's initializer; after setShowInfo the
	 * stored value wins even when it is null, since there is no fallback to the initial value.
	 */
	public String getShowInfo() {
		return showInfo;
	}

	public void setShowInfo(String showInfo) {
		this.showInfo = showInfo;
	}

	public Boolean getIsOpeningMultiThread() {
		return isOpeningMultiThread;
	}

	/**
	 * The multithreading settings from here on are stored without checks; this class does not
	 * require the pool size, table count threshold or timeout to be positive, nor does it tie them
	 * to this flag.
	 */
	public void setIsOpeningMultiThread(Boolean isOpeningMultiThread) {
		this.isOpeningMultiThread = isOpeningMultiThread;
	}

	public Integer getNewFixedThreadPool() {
		return newFixedThreadPool;
	}

	/**
	 * Any Integer is kept, including zero, a negative number or null; this class creates no thread
	 * pool itself.
	 */
	public void setNewFixedThreadPool(Integer newFixedThreadPool) {
		this.newFixedThreadPool = newFixedThreadPool;
	}

	public Integer getUsingMultiThreadTableCount() {
		return usingMultiThreadTableCount;
	}

	public void setUsingMultiThreadTableCount(Integer usingMultiThreadTableCount) {
		this.usingMultiThreadTableCount = usingMultiThreadTableCount;
	}

	public Integer getMultiThreadTimeout() {
		return multiThreadTimeout;
	}

	/**
	 * The timeout is an Integer with no unit conversion here; whatever number is set comes back
	 * unchanged.
	 */
	public void setMultiThreadTimeout(Integer multiThreadTimeout) {
		this.multiThreadTimeout = multiThreadTimeout;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFileRemark() {
		return fileRemark;
	}

	public void setFileRemark(String fileRemark) {
		this.fileRemark = fileRemark;
	}

	public String getClassRemark() {
		return classRemark;
	}

	public void setClassRemark(String classRemark) {
		this.classRemark = classRemark;
	}

	/**
	 * The value is an Integer, not a Boolean, so any number or null can be stored and is returned
	 * as set.
	 */
	public Integer getIsDirNonstop() {
		return isDirNonstop;
	}

	public void setIsDirNonstop(Integer isDirNonstop) {
		this.isDirNonstop = isDirNonstop;
	}

	public Integer getBuildFieldRemark() {
		return buildFieldRemark;
	}

	public void setBuildFieldRemark(Integer buildFieldRemark) {
		this.buildFieldRemark = buildFieldRemark;
	}

	public String getIncludeField() {
		return includeField;
	}

	public void setIncludeField(String includeField) {
		this.includeField = includeField;
	}

	public String getCustomExtName() {
		return customExtName;
	}

	public void setCustomExtName(String customExtName) {
		this.customExtName = customExtName;
	}

	/**
	 * Column thresholds are Integers with no minimum or maximum enforced; 0 or a negative value is
	 * stored like any other.
	 */
	public Integer getMyBatisColumnThreshold() {
		return myBatisColumnThreshold;
	}

	public void setMyBatisColumnThreshold(Integer myBatisColumnThreshold) {
		this.myBatisColumnThreshold = myBatisColumnThreshold;
	}

	public Integer getCustomColumnThreshold() {
		return customColumnThreshold;
	}

	public void setCustomColumnThreshold(Integer customColumnThreshold) {
		this.customColumnThreshold = customColumnThreshold;
	}

	/**
	 * Stores the namespace text unchanged; no link to packagePath is kept, so changing one does
	 * not update the other.
	 */
	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public Integer getCustomFtlDir() {
		return customFtlDir;
	}

	public void setCustomFtlDir(Integer customFtlDir) {
		this.customFtlDir = customFtlDir;
	}

	public String getCustomTemplate() {
		return customTemplate;
	}

	public void setCustomTemplate(String customTemplate) {
		this.customTemplate = customTemplate;
	}

	public String getExcludeField() {
		return excludeField;
	}

	public void setExcludeField(String excludeField) {
		this.excludeField = excludeField;
	}

	public String getRemakeMatchDict() {
		return remakeMatchDict;
	}

	public void setRemakeMatchDict(String remakeMatchDict) {
		this.remakeMatchDict = remakeMatchDict;
	}

	/**
	 * Both remark match settings are held as unparsed Strings; their format is not checked when
	 * stored or returned.
	 */
	public String getRemakeMatchMulti() {
		return remakeMatchMulti;
	}

	public void setRemakeMatchMulti(String remakeMatchMulti) {
		this.remakeMatchMulti = remakeMatchMulti;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	/**
	 * Integer, null until set; it is stored separately from filePostfix and customExtName, and
	 * this class never combines them into a file name.
	 */
	public Integer getCustomFileName() {
		return customFileName;
	}

	public void setCustomFileName(Integer customFileName) {
		this.customFileName = customFileName;
	}

	public String getFilePostfix() {
		return filePostfix;
	}

	public void setFilePostfix(String filePostfix) {
		this.filePostfix = filePostfix;
	}

	public Integer getFileFirstLetter() {
		return fileFirstLetter;
	}

	public void setFileFirstLetter(Integer fileFirstLetter) {
		this.fileFirstLetter = fileFirstLetter;
	}

	public Integer getCreateAloneDir() {
		return createAloneDir;
	}

	public void setCreateAloneDir(Integer createAloneDir) {
		this.createAloneDir = createAloneDir;
	}

	public String getMyBatisCfgList() {
		return myBatisCfgList;
	}

	public void setMyBatisCfgList(String myBatisCfgList) {
		this.myBatisCfgList = myBatisCfgList;
	}

	/**
	 * Stores the alias setting as an Integer, while TableInfo keeps its own tableAlias as a
	 * String, so the two are not interchangeable without conversion.
	 */
	public Integer getTableAlias() {
		return tableAlias;
	}

	public void setTableAlias(Integer tableAlias) {
		this.tableAlias = tableAlias;
	}

	/**
	 * The extension fields hold arbitrary Strings with no fixed meaning in this class; both start
	 * as null.
	 */
	public String getExtField1() {
		return extField1;
	}

	public void setExtField1(String extField1) {
		this.extField1 = extField1;
	}

	public String getExtField2() {
		return extField2;
	}

	public void setExtField2(String extField2) {
		this.extField2 = extField2;
	}

	/**
	 * The bitType pair follows the same rule as the other type mappings: the String is returned
	 * exactly as set, null until then.
	 */
	public String getBitType() {
		return bitType;
	}

	public void setBitType(String bitType) {
		this.bitType = bitType;
	}
}
