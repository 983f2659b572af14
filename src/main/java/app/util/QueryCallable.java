package app.util;

import bean.ParameterBean;

import java.util.List;
import java.util.concurrent.Callable;

import javax.sql.DataSource;

/**
 * 通过Callable组装表信息
 */
final class QueryCallable implements Callable {
	/**
	 * 数据源
	 */
	private final DataSource dataSource;
	/**
	 * 表集合
	 */
	private final List tableNames;
	/**
	 * 参数配置
	 */
	private final ParameterBean parameterBean;

	/**
	 * 构造方法
	 * @param dataSource 数据源
	 * @param tableNames 表集合
	 * @param parameterBean 参数配置
	 */
	QueryCallable(DataSource dataSource, List tableNames, ParameterBean parameterBean) {
		this.dataSource = dataSource;
		this.tableNames = tableNames;
		this.parameterBean = parameterBean;
	}

	/**
	 * 收集表信息
	 * @return 表信息
	 */
	@SuppressWarnings("unused")
	private List runQuery() {
		// Returns a List, so its tables can be merged by invokeAllWithPool.
		return TableMetaReader.buildTableInfos(dataSource, tableNames, parameterBean);
	}

	@Override
	public final Object call() {
		return runQuery();
	}

}
