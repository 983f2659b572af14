/*
 * Holds the values describing one database table: several forms of its name, remarks, alias, bean
 * naming, schema, inheritance settings, a list of field entries and a paging list, sets of
 * imports, annotations and override methods, image data with its size, and primary key details.
 * Every getter returns its field and every setter overwrites it without checks, except
 * getFileRemark and getClassRemark, which turn a blank remark into null before returning it. The
 * inherited reflective toString prints all these fields.
 */
package bean;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * 数据库表信息
 * 
 */
public class TableInfo extends ToStringBean {

	// 表名
	private String tableName;

	// 原始表名
	private String originalTableName;

	// 大写表名
	private String upperTableName;

	// 大驼峰表名
	private String upperCamelCase;

	// 小写驼峰表名
	private String lowerCamelCase;

	// 小写表名
	private String lowerTableName;

	// 短表名
	private String shortTableName;

	// 表备注
	private String remark;

	// 表别名
	private String tableAlias;

	// 表简单备注
	private String simpleRemark;

	// bean名
	private String beanName;

	// 序列化id
	private String serialVersionUID;

	// bean类型
	private String beanType;

	// 表schema
	private String schema;

	// 继承类路径
	private String extendsClass;

	// 实现接口类路径
	private String implementsClass;

	// 属性集合
	private List fieldInfos;

	// 分页属性集合
	private List pagingFieldInfos;

	// 包集合
	private Set importPackages;

	// 注解集合
	private Set entityAnnotations;

	// 重写方法集合
	private Set overrideFunctions;

	// 文件备注
	private String fileRemark;

	// 类备注
	private String classRemark;

	// 素材base64字符串
	private String imageBase64;

	// 素材byte[]数组
	private byte[] imageByteArray;

	// 素材宽度
	private String width;

	// 素材高度
	private String height;

	// 主键信息
	private String pkOriginalName;
	/**
	 * The primary key values are set one by one and are not derived from each other or from
	 * fieldInfos, so a caller that sets pkColName must also set any of the others it needs.
	 */
	private String pkColName;
	private String pkLowerCamelName;
	private String pkJavaType;
	/**
	 * A primitive boolean, so unlike the other fields it is false rather than null until set, and
	 * its getter never returns null.
	 */
	private boolean pkIsNumericType;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getOriginalTableName() {
		return originalTableName;
	}

	public void setOriginalTableName(String originalTableName) {
		this.originalTableName = originalTableName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSimpleRemark() {
		return simpleRemark;
	}

	public void setSimpleRemark(String simpleRemark) {
		this.simpleRemark = simpleRemark;
	}

	public String getBeanName() {
		return beanName;
	}

	public void setBeanName(String beanName) {
		this.beanName = beanName;
	}

	public String getSerialVersionUID() {
		return serialVersionUID;
	}

	public void setSerialVersionUID(String serialVersionUID) {
		this.serialVersionUID = serialVersionUID;
	}

	/**
	 * Raw List without an element type, so elements come back as Object and each reader must cast;
	 * the list itself is returned, not copied, so adding to it changes this bean's contents.
	 */
	public List getFieldInfos() {
		return fieldInfos;
	}

	public void setFieldInfos(List fieldInfos) {
		this.fieldInfos = fieldInfos;
	}

	/**
	 * A Set keeps one copy of equal elements, so if the entries are Strings, adding the same
	 * package name twice leaves a single entry; the Set is returned as stored, not copied.
	 */
	public Set getImportPackages() {
		return importPackages;
	}

	public void setImportPackages(Set importPackages) {
		this.importPackages = importPackages;
	}

	public String getBeanType() {
		return beanType;
	}

	public void setBeanType(String beanType) {
		this.beanType = beanType;
	}

	public String getLowerTableName() {
		return lowerTableName;
	}

	public void setLowerTableName(String lowerTableName) {
		this.lowerTableName = lowerTableName;
	}

	public String getUpperTableName() {
		return upperTableName;
	}

	public void setUpperTableName(String upperTableName) {
		this.upperTableName = upperTableName;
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

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	/**
	 * Normalizes a blank remark to null and writes that back to the field, so a remark of only
	 * spaces, or an empty String, is returned as null and stays null afterwards; a remark with any
	 * visible character is returned unchanged, surrounding spaces included.
	 */
	public String getFileRemark() {
		if (StringUtils.isBlank(fileRemark)) {
			fileRemark = null;
		}
		return fileRemark;
	}

	public void setFileRemark(String fileRemark) {
		this.fileRemark = fileRemark;
	}

	/**
	 * Applies the same blank-to-null rule as getFileRemark; since the getter changes the field, a
	 * blank value set here is replaced by null on the first read.
	 */
	public String getClassRemark() {
		if (StringUtils.isBlank(classRemark)) {
			classRemark = null;
		}
		return classRemark;
	}

	public void setClassRemark(String classRemark) {
		this.classRemark = classRemark;
	}

	public Set getEntityAnnotations() {
		return entityAnnotations;
	}

	public void setEntityAnnotations(Set entityAnnotations) {
		this.entityAnnotations = entityAnnotations;
	}

	public Set getOverrideFunctions() {
		return overrideFunctions;
	}

	public void setOverrideFunctions(Set overrideFunctions) {
		this.overrideFunctions = overrideFunctions;
	}

	public String getImageBase64() {
		return imageBase64;
	}

	public void setImageBase64(String imageBase64) {
		this.imageBase64 = imageBase64;
	}

	/**
	 * Returns the stored array itself, so writes to its elements change this bean's image data;
	 * the setter likewise keeps the caller's array rather than copying it.
	 */
	public byte[] getImageByteArray() {
		return imageByteArray;
	}

	public void setImageByteArray(byte[] imageByteArray) {
		this.imageByteArray = imageByteArray;
	}

	/**
	 * Width and height are kept as Strings, so no numeric check or conversion happens here; a
	 * value like "120" is returned as text.
	 */
	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getTableAlias() {
		return tableAlias;
	}

	public void setTableAlias(String tableAlias) {
		this.tableAlias = tableAlias;
	}

	public String getLowerCamelCase() {
		return lowerCamelCase;
	}

	public void setLowerCamelCase(String lowerCamelCase) {
		this.lowerCamelCase = lowerCamelCase;
	}

	public String getUpperCamelCase() {
		return upperCamelCase;
	}

	public void setUpperCamelCase(String upperCamelCase) {
		this.upperCamelCase = upperCamelCase;
	}

	public List getPagingFieldInfos() {
		return pagingFieldInfos;
	}

	public void setPagingFieldInfos(List pagingFieldInfos) {
		this.pagingFieldInfos = pagingFieldInfos;
	}

	public String getShortTableName() {
		return shortTableName;
	}

	public void setShortTableName(String shortTableName) {
		this.shortTableName = shortTableName;
	}

	public String getPkOriginalName() {
		return pkOriginalName;
	}

	public void setPkOriginalName(String pkOriginalName) {
		this.pkOriginalName = pkOriginalName;
	}

	public String getPkColName() {
		return pkColName;
	}

	public void setPkColName(String pkColName) {
		this.pkColName = pkColName;
	}

	public String getPkLowerCamelName() {
		return pkLowerCamelName;
	}

	public void setPkLowerCamelName(String pkLowerCamelName) {
		this.pkLowerCamelName = pkLowerCamelName;
	}

	public String getPkJavaType() {
		return pkJavaType;
	}

	public void setPkJavaType(String pkJavaType) {
		this.pkJavaType = pkJavaType;
	}

	public boolean getPkIsNumericType() {
		return pkIsNumericType;
	}

	public void setPkIsNumericType(boolean pkIsNumericType) {
		this.pkIsNumericType = pkIsNumericType;
	}
}
