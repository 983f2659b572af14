/*
 * Mutable holder describing one table column: its name in several spellings, remark text, SQL type
 * name, an integer type code, size and scale, the Java type chosen for it, flags such as primary
 * key, unique, not null, numeric, dictionary and multi-line, and a set of annotations. It has only
 * private fields with plain getters and setters and no logic, so nothing keeps the spellings,
 * flags or type fields consistent with one another; whoever fills it decides each value.
 */
package bean;

import java.util.Set;

/**
 * 数据库表字段信息
 * 
 */
public class FieldInfo extends ToStringBean {

	/**
	 * Fixed serial version for serialized copies of this bean.
	 */
	private static final long serialVersionUID = 1L;

	// 原始字段名
	private String originalColName;

	// 字段名
	private String colName;

	// 大写字段名
	private String upperColName;

	// 小写字段名
	private String lowerColName;

	// 短字段名
	private String shortColName;

	// 属性名
	private String proName;

	// 大驼峰字段名
	private String upperCamelCase;

	// 小驼峰字段名
	private String lowerCamelCase;

	// 字段备注
	private String remark;

	// 字段简单备注
	private String simpleRemark;

	// 字段类型名
	private String typeName;

	// 字段类型（含长度）
	private String dataTypeStr;

	// 长度
	private String length;

	// java类型
	private String javaType;

	// 是否可空
	private String nullable;

	// 默认值
	private String defaultValue;

	// 字段类型
	private Integer dataType;

	// 字段长度
	private Integer columnSize;

	// 小数位数
	private Integer decimalDigits;

	// 是否主键
	private boolean primaryKey;

	// 是否唯一
	private boolean unique;

	// 是否非空
	private boolean isNotNull;

	// 是否数字类型
	private boolean isNumericType;

	// 是否字典字段
	private boolean isDictType;

	// 是否多行文本字段
	private boolean isMultiLineType;

	// 字段注解
	private Set<String> fieldAnnotations;

	public String getOriginalColName() {
		return originalColName;
	}

	public void setOriginalColName(String originalColName) {
		this.originalColName = originalColName;
	}

	public String getColName() {
		return colName;
	}

	public void setColName(String colName) {
		this.colName = colName;
	}

	public String getUpperColName() {
		return upperColName;
	}

	public void setUpperColName(String upperColName) {
		this.upperColName = upperColName;
	}

	public String getLowerColName() {
		return lowerColName;
	}

	public void setLowerColName(String lowerColName) {
		this.lowerColName = lowerColName;
	}

	public String getShortColName() {
		return shortColName;
	}

	public void setShortColName(String shortColName) {
		this.shortColName = shortColName;
	}

	public String getProName() {
		return proName;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public String getUpperCamelCase() {
		return upperCamelCase;
	}

	public void setUpperCamelCase(String upperCamelCase) {
		this.upperCamelCase = upperCamelCase;
	}

	public String getLowerCamelCase() {
		return lowerCamelCase;
	}

	public void setLowerCamelCase(String lowerCamelCase) {
		this.lowerCamelCase = lowerCamelCase;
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

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getDataTypeStr() {
		return dataTypeStr;
	}

	public void setDataTypeStr(String dataTypeStr) {
		this.dataTypeStr = dataTypeStr;
	}

	public String getLength() {
		return length;
	}

	/**
	 * Length is a String kept apart from the Integer columnSize; the two are set independently and
	 * can disagree.
	 */
	public void setLength(String length) {
		this.length = length;
	}

	public String getJavaType() {
		return javaType;
	}

	public void setJavaType(String javaType) {
		this.javaType = javaType;
	}

	public String getNullable() {
		return nullable;
	}

	/**
	 * Nullable is a free-form String, while isNotNull is a separate boolean; setting one does not
	 * update the other.
	 */
	public void setNullable(String nullable) {
		this.nullable = nullable;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * dataType, columnSize and decimalDigits are boxed and start as null, so callers must check
	 * before unboxing them.
	 */
	public Integer getDataType() {
		return dataType;
	}

	public void setDataType(Integer dataType) {
		this.dataType = dataType;
	}

	public Integer getColumnSize() {
		return columnSize;
	}

	public void setColumnSize(Integer columnSize) {
		this.columnSize = columnSize;
	}

	public Integer getDecimalDigits() {
		return decimalDigits;
	}

	public void setDecimalDigits(Integer decimalDigits) {
		this.decimalDigits = decimalDigits;
	}

	/**
	 * Boolean properties use a get prefix rather than is, so bean introspection exposes this one
	 * as primaryKey.
	 */
	public boolean getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(boolean primaryKey) {
		this.primaryKey = primaryKey;
	}

	public boolean getUnique() {
		return unique;
	}

	public void setUnique(boolean unique) {
		this.unique = unique;
	}

	/**
	 * Because the field already starts with is, this getter makes introspection see a property
	 * literally named isNotNull; renaming it changes that name for anything that reads properties
	 * by name.
	 */
	public boolean getIsNotNull() {
		return isNotNull;
	}

	public void setIsNotNull(boolean isNotNull) {
		this.isNotNull = isNotNull;
	}

	public boolean getIsNumericType() {
		return isNumericType;
	}

	public void setIsNumericType(boolean isNumericType) {
		this.isNumericType = isNumericType;
	}

	public boolean getIsDictType() {
		return isDictType;
	}

	public void setIsDictType(boolean isDictType) {
		this.isDictType = isDictType;
	}

	public boolean getIsMultiLineType() {
		return isMultiLineType;
	}

	public void setIsMultiLineType(boolean isMultiLineType) {
		this.isMultiLineType = isMultiLineType;
	}

	/**
	 * Returns the stored set itself, so changes made through the result alter this bean; null
	 * until a set is assigned.
	 */
	public Set<String> getFieldAnnotations() {
		return fieldAnnotations;
	}

	/**
	 * Keeps a reference to the caller's set rather than a copy, so later edits to that set show up
	 * here.
	 */
	public void setFieldAnnotations(Set<String> fieldAnnotations) {
		this.fieldAnnotations = fieldAnnotations;
	}
}
