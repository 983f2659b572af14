/*
 * Runs one bean-generation pass configured entirely from DefaultValues. It reads the database
 * connection settings, fills a ParameterBean with the output path, package, table selection and
 * naming options, and builds a DBCP BasicDataSource. It then gives the parameters to BeanGenerator
 * when constructing it and passes the data source only to generate. The parameter bean must be
 * fully filled before the generator is built.
 */
package app.combo;

import bean.ParameterBean;

import codegen.BeanGenerator;

import app.util.DefaultValues;

import org.apache.commons.dbcp2.BasicDataSource;

/**
 * 代码生成启动器
 */
public final class GeneratorLauncher {

	private static void startGenerator() {
		// 1.基础数据库配置
		String driverClassName = DefaultValues.dbDriverClass;
		String url = DefaultValues.dbUrl;
		String username = DefaultValues.dbUsername;
		String password = DefaultValues.dbPassword;

		// 2.自定义一些参数（业务、具体逻辑等）
		ParameterBean parameterBean = new ParameterBean();
		// BEAN文件保存路径
		parameterBean.setFileSavePath(DefaultValues.fileSavePath);
		// 模型包路径
		parameterBean.setPackagePath(DefaultValues.packagePath);
		// 生成部分表（多个用逗号隔开，如：talbe1,table2）
		parameterBean.setTables(DefaultValues.tables);
		// 表名匹配规则
		parameterBean.setNameMatch(DefaultValues.nameMatch);
		// 需要去除的表前缀
		parameterBean.setTablePrefix(DefaultValues.tablePrefix);
		// Bean名称后缀
		parameterBean.setBeanPostfix(DefaultValues.beanPostfix);
		// 用于类名、方法名拆分的字符标记
		parameterBean.setWordCompartFlag(DefaultValues.wordCompartFlag);
		// Bean类型
		parameterBean.setBeanType(DefaultValues.beanType);
		// 表名、字段名大小写转换标记
		parameterBean.setToUpperCase(DefaultValues.toUpperCase);
		// 注释文档作者
		parameterBean.setAuthor(DefaultValues.author);
		// 输出Bean至控制台
		parameterBean.setIsPrintBean(DefaultValues.isPrintBean);
		// 是否生成Bean
		parameterBean.setIsBuildBean(DefaultValues.isBuildBean);
		// 字段简要注释标记
		parameterBean.setSimpleRemarkFlag(DefaultValues.simpleRemarkFlag);

		// 3.数据源配置
		BasicDataSource dataSource = new BasicDataSource();
		// These setters only record the settings; BasicDataSource opens its pooled connections
		// lazily, when the generator first asks for one.
		dataSource.setDriverClassName(driverClassName);
		dataSource.setUrl(url);
		dataSource.setUsername(username);
		dataSource.setPassword(password);

		// 4.Bean生成器启动
		BeanGenerator generator = new BeanGenerator(parameterBean);
		// Any database or file failure surfaces from this call, since nothing here catches it.
		generator.generate(dataSource);
	}
}
