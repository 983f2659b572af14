<#-- C#标准模板：Java类型对应的C#类型 -->
<#assign csTypes = {"String": "string", "Integer": "int?", "Long": "long?", "Short": "short?", "Byte": "byte?",
    "Boolean": "bool?", "Float": "float?", "Double": "double?", "BigDecimal": "decimal?", "BigInteger": "long?",
    "Date": "DateTime?", "Timestamp": "DateTime?", "Time": "TimeSpan?", "Clob": "string", "Blob": "byte[]", "Byte[]": "byte[]", "Object": "object"}>
<#assign serializable = tableInfo.implementsClass?contains("Serializable")>
<#assign baseTypes = []>
<#if tableInfo.extendsClass?has_content><#assign baseTypes = baseTypes + [tableInfo.extendsClass]></#if>
<#if tableInfo.implementsClass?has_content && !serializable><#assign baseTypes = baseTypes + [tableInfo.implementsClass]></#if>
<#if tableInfo.fileRemark?has_content>
${tableInfo.fileRemark}
</#if>
using System;
<#list tableInfo.importPackages as importPackage>
${importPackage}<#if !importPackage?ends_with(";")>;</#if>
</#list>

<#if packagePath2?has_content>
namespace ${packagePath2?remove_ending(".")}
{
</#if>
<#if tableInfo.classRemark?has_content>
${tableInfo.classRemark}
<#else>
    /// <summary>
    /// ${tableInfo.remark}<#if tableInfo.tableName?has_content>(${tableInfo.tableName})</#if>
    /// </summary>
</#if>
<#if serializable>
    [Serializable]
</#if>
    public class ${beanName}<#if baseTypes?has_content> : ${baseTypes?join(", ")}</#if>
    {
<#list tableInfo.fieldInfos as field>
<#if field.remark?has_content && !(paramConfig.buildFieldRemark?? && paramConfig.buildFieldRemark == 1)>
        /// <summary>
        /// ${field.remark}
        /// </summary>
</#if>
        public ${csTypes[field.javaType]!field.javaType} ${field.proName?cap_first} { get; set; }
<#sep>

</#list>
    }
<#if packagePath2?has_content>
}
</#if>
