package codegen;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Mapper 代码生成任务
 */
final class TableGenTask implements Runnable {

	private MapperGenerator owner;

	final private DataSource dataSource;

	/**
	 * This is a sub-range view of the generator's table list, shared with no other task.
	 */
	final private List tables;

	final private Map params;

	/**
	 * @param owner
	 *            MapperGenerator 生成器
	 * @param dataSource
	 *            DataSource 数据源
	 * @param tables
	 *            List 集合即多个表的数据
	 * @param params
	 *            Map 模板参数
	 */
	TableGenTask(MapperGenerator owner, DataSource dataSource, List tables,
			Map params) {
		this.owner = owner;
		this.dataSource = dataSource;
		this.tables = tables;
		this.params = params;
	}

	/**
	 * This runs on a pool thread. The batch's files are written through the shared generator,
	 * which keeps its configuration from before the tasks start.
	 */
	@Override
	public final void run() {
		// 由生成器实例生成这一批表的 Mapper xml
		owner.generateTables(dataSource, tables, params);
	}
}
