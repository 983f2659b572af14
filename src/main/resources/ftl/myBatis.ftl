<#-- MyBatis映射文件模板 -->
<#assign table = tableInfo.originalTableName>
<#assign alias = tableInfo.tableAlias?has_content?then(tableInfo.tableAlias + ".", "")>
<#assign fields = tableInfo.fieldInfos>
<#assign result = isResultMap?then('resultMap="' + lowerCamelCase + 'Map"', 'resultType="' + resultType + '"')>
<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE mapper PUBLIC "-//mybatis.org//DTD Mapper 3.0//EN" "http://mybatis.org/dtd/mybatis-3-mapper.dtd">
<mapper namespace="${namespace}">
<#if isResultMap>

    <!-- 表字段映射 -->
    <resultMap id="${lowerCamelCase}Map" type="${resultType}">
<#list fields as field>
        <${field.primaryKey?then("id", "result")} column="${field.colName}" property="${field.proName}" jdbcType="${field.typeName}"/>
</#list>
    </resultMap>
</#if>
<#if isSelectAllSql>

    <!-- 查询所有数据 -->
    <select id="selectAll" ${result}>
        SELECT
<#list columnList as columns>
            ${columns}
</#list>
        FROM ${table}<#if alias?has_content> ${tableInfo.tableAlias}</#if>
    </select>
</#if>
<#if isByConditionSql>

    <!-- 根据条件查询数据 -->
    <select id="selectByCondition" parameterType="${resultType}" ${result}>
        SELECT
<#list columnList as columns>
            ${columns}
</#list>
        FROM ${table}<#if alias?has_content> ${tableInfo.tableAlias}</#if>
        <where>
<#list fields as field>
            <if test="${field.proName} != null">AND ${alias}${field.colName} = #${r"{"}${field.proName},jdbcType=${field.typeName}}</if>
</#list>
        </where>
    </select>
</#if>
<#if isAllConditionSql>

    <!-- 根据所有条件查询数据 -->
    <select id="selectByAllCondition" parameterType="${resultType}" ${result}>
        SELECT
<#list columnList as columns>
            ${columns}
</#list>
        FROM ${table}<#if alias?has_content> ${tableInfo.tableAlias}</#if>
        WHERE <#list fields as field>${alias}${field.colName} = #${r"{"}${field.proName},jdbcType=${field.typeName}}<#sep> AND </#list>
    </select>
</#if>
<#if isSelectByIdSql && primaryKey?has_content>

    <!-- 根据主键查询数据 -->
    <select id="selectById" ${result}>
        SELECT
<#list columnList as columns>
            ${columns}
</#list>
        FROM ${table}<#if alias?has_content> ${tableInfo.tableAlias}</#if>
        WHERE ${alias}${primaryKey} = #${r"{"}${primaryKeyName}}
    </select>
</#if>
<#if isInsertSql>

    <!-- 插入数据 -->
    <insert id="insert" parameterType="${resultType}">
        INSERT INTO ${table} (
<#list noAliasColumnList as columns>
            ${columns}
</#list>
        ) VALUES (
            <#list fields as field>#${r"{"}${field.proName},jdbcType=${field.typeName}}<#sep>, </#list>
        )
    </insert>
</#if>
<#if isBatchInsertSql>

    <!-- 批量插入数据 -->
    <insert id="insertBatch" parameterType="java.util.List">
        INSERT INTO ${table} (
<#list noAliasColumnList as columns>
            ${columns}
</#list>
        )
<#if dbType == "oracle">
        <foreach collection="list" item="item" separator="UNION ALL">
            SELECT <#list fields as field>#${r"{"}item.${field.proName},jdbcType=${field.typeName}}<#sep>, </#list> FROM DUAL
        </foreach>
<#else>
        VALUES
        <foreach collection="list" item="item" separator=",">
            (<#list fields as field>#${r"{"}item.${field.proName},jdbcType=${field.typeName}}<#sep>, </#list>)
        </foreach>
</#if>
    </insert>
</#if>
<#if isUpdatetSql && primaryKey?has_content>

    <!-- 修改数据 -->
    <update id="update" parameterType="${resultType}">
        UPDATE ${table}
        <set>
<#list fields as field><#if !field.primaryKey>
            <if test="${field.proName} != null">${field.colName} = #${r"{"}${field.proName},jdbcType=${field.typeName}},</if>
</#if></#list>
        </set>
        WHERE ${primaryKey} = #${r"{"}${primaryKeyName}}
    </update>
</#if>
<#if isBatchUpdatetSql && primaryKey?has_content>

    <!-- 批量修改数据 -->
    <update id="updateBatch" parameterType="java.util.List">
        <foreach collection="list" item="item" separator=";">
            UPDATE ${table}
            <set>
<#list fields as field><#if !field.primaryKey>
                <if test="item.${field.proName} != null">${field.colName} = #${r"{"}item.${field.proName},jdbcType=${field.typeName}},</if>
</#if></#list>
            </set>
            WHERE ${primaryKey} = #${r"{"}item.${primaryKeyName}}
        </foreach>
    </update>
</#if>
<#if isDeleteSql && primaryKey?has_content>

    <!-- 根据主键删除数据 -->
    <delete id="deleteById">
        DELETE FROM ${table} WHERE ${primaryKey} = #${r"{"}${primaryKeyName}}
    </delete>
</#if>
<#if isBatchDeleteSql && primaryKey?has_content>

    <!-- 根据主键批量删除数据 -->
    <delete id="deleteBatch" parameterType="java.util.List">
        DELETE FROM ${table} WHERE ${primaryKey} IN
        <foreach collection="list" item="id" open="(" separator="," close=")">#${r"{"}id}</foreach>
    </delete>
</#if>
</mapper>
