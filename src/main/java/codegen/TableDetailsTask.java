/*
 * Wraps one batch of tables as a Runnable, so a thread pool can fill their columns and images
 * through the writer's fillTableDetails.
 */
package codegen;

import java.util.List;

import javax.sql.DataSource;

/**
 * 表信息批量填充任务（为给定表集合填充表结构及透视图图像）
 */
final class TableDetailsTask implements Runnable {
    
    // 表信息列表
    private final List tables;
    // 数据源
    private final DataSource dataSource;
    private DatabaseDocWriter generator;
    
    // 1.构造方法
    TableDetailsTask(DatabaseDocWriter generator, List tables, DataSource dataSource) {
        this.generator = generator;
        this.tables = tables;
        this.dataSource = dataSource;
    }
    
    @Override
    public void run() {
        // Fills this batch in place on the shared writer.
        generator.fillTableDetails(tables, dataSource);
    }
    
}
