<#-- 根据数据库表生成SQL：Select、Insert、Update、Delete、Batch delete -->
<#assign table = tableInfo.originalTableName>
<#assign fields = tableInfo.fieldInfos>
<#-- 初始化值：0 默认值，1 问号参数，2 命名参数 -->
<#function value field>
<#if initialValue == 1><#return "?"><#elseif initialValue == 2><#return ":" + field.proName><#else><#return field.defaultValue></#if>
</#function>
<#-- 字段注释：1 简，2 全 -->
<#function remark field>
<#if !field.remark?has_content><#return ""><#elseif fieldRemark == 1><#return "    -- " + field.simpleRemark><#elseif fieldRemark == 2><#return "    -- " + field.remark><#else><#return ""></#if>
</#function>
<#assign pkValue = "?">
<#assign sets = []>
<#list fields as field>
<#if field.colName == primaryKey><#assign pkValue = value(field)><#else><#assign sets = sets + [field]></#if>
</#list>
<#-- 一行SQL，生成StringBuffer时写成 sb.append("…"); -->
<#macro line text end=false><#if stringBuffer>sb.append("${text?j_string}${lineAdd}");<#else>${text}<#if end>;</#if></#if>
</#macro>
<#macro title text><#if stringBuffer>// ${text}
StringBuffer sb = new StringBuffer();<#else>-- ${text}</#if>
</#macro>
<#if isSelectSql>
<@title "查询"/>
<@line "SELECT"/>
<#list allSelectColumns as columns>
<@line "    " + columns/>
</#list>
<@line "FROM " + table + alias?has_content?then(" " + alias, "") true/>

</#if>
<#if isInsertSql>
<@title "新增"/>
<#if isBuildFields>
<@line "INSERT INTO " + table + " ("/>
<#list allInsertColumns as columns>
<@line "    " + columns/>
</#list>
<@line ") VALUES ("/>
<#else>
<@line "INSERT INTO " + table + " VALUES ("/>
</#if>
<#list fields as field>
<@line "    " + value(field) + field?has_next?then(",", "")/>
</#list>
<@line ")" true/>

</#if>
<#if isUpdatetSql>
<@title "修改"/>
<@line "UPDATE " + table + " SET"/>
<#list sets as field>
<@line "    " + field.colName + " = " + value(field) + field?has_next?then(",", "") + remark(field)/>
</#list>
<@line "WHERE " + primaryKey + " = " + pkValue true/>

</#if>
<#if isDeleteSql>
<@title "删除"/>
<@line "DELETE FROM " + table + " WHERE " + primaryKey + " = " + pkValue true/>

</#if>
<#if isBatchDeleteSql>
<@title "批量删除"/>
<@line "DELETE FROM " + table + " WHERE " + primaryKey + " IN (" + pkValue + ")" true/>

</#if>
