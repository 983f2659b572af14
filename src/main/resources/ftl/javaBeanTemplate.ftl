<#-- Java标准模板 -->
<#assign jpa = tableInfo.beanType == "jpa">
<#assign onGetter = paramConfig.entityBuildTactics?? && (paramConfig.entityBuildTactics == 2 || paramConfig.entityBuildTactics == 3)>
<#assign idStrategies = ["", "uuid", "uuid2", "guid", "native", "identity", "sequence"]>
<#macro jpaAnnotations field indent>
<#if field.primaryKey>
${indent}@Id
<#if paramConfig.idBuildTactics?? && paramConfig.idBuildTactics != 0>
${indent}@GeneratedValue(generator = "idGenerator")
${indent}@GenericGenerator(name = "idGenerator", strategy = "${idStrategies[paramConfig.idBuildTactics]}")
</#if>
</#if>
<#list field.fieldAnnotations as annotation>
${indent}@${annotation?remove_beginning("@")}
</#list>
<#if !(paramConfig.entityBuildTactics?? && paramConfig.entityBuildTactics == 4)>
${indent}@Column(name = "${field.colName}"<#if field.javaType == "String" && field.length?has_content>, length = ${field.length}</#if><#if field.nullable == "false">, nullable = false</#if><#if field.unique && !field.primaryKey>, unique = true</#if>)
</#if>
</#macro>
<#if tableInfo.fileRemark?has_content>
${tableInfo.fileRemark}
</#if>
<#if packagePath1?has_content>
package ${packagePath1}

</#if>
<#list tableInfo.importPackages as importPackage>
${importPackage}<#if !importPackage?ends_with(";")>;</#if>
</#list>

<#if tableInfo.classRemark?has_content>
${tableInfo.classRemark}
<#else>
/**
 * ${tableInfo.remark}<#if tableInfo.tableName?has_content>(${tableInfo.tableName})</#if>
 *
 * @author ${paramConfig.author}
 * @date ${today} ${currentTime}
 */
</#if>
<#if jpa>
<#list tableInfo.entityAnnotations as annotation>
@${annotation?remove_beginning("@")}
</#list>
@Entity
@Table(name = "${tableInfo.tableName}")
</#if>
public class ${beanName}<#if tableInfo.extendsClass?has_content> extends ${tableInfo.extendsClass}</#if><#if tableInfo.implementsClass?has_content> implements ${tableInfo.implementsClass}</#if> {
<#if tableInfo.implementsClass?contains("Serializable")>

    private static final long serialVersionUID = ${tableInfo.serialVersionUID}L;
</#if>
<#list tableInfo.fieldInfos as field>

<#if field.remark?has_content && !(paramConfig.buildFieldRemark?? && paramConfig.buildFieldRemark == 1)>
    /** ${field.remark} */
</#if>
<#if jpa && !onGetter>
<@jpaAnnotations field "    "/>
</#if>
    private ${field.javaType} ${field.proName};
</#list>
<#list tableInfo.fieldInfos as field>

<#if jpa && onGetter>
<@jpaAnnotations field "    "/>
</#if>
    public ${field.javaType} get${field.proName?cap_first}() {
        return ${field.proName};
    }

    public void set${field.proName?cap_first}(${field.javaType} ${field.proName}) {
        this.${field.proName} = ${field.proName};
    }
</#list>
<#list tableInfo.overrideFunctions as function>
<#if function == "toString">

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }
<#elseif function == "equals">

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }
<#elseif function == "hashCode">

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
</#if>
</#list>
}
