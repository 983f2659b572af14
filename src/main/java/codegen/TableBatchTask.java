/*
 * Runs one chunk of tables for CodeGenerator's multi-threaded path, using the shared generator and
 * template context.
 */
package codegen;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * 表批量处理任务，支持多线程分块执行。
 */
final class TableBatchTask implements Runnable {
    private CodeGenerator generator;
    private final List tableChunk;
    private final DataSource dataSource;
    private final List allTables;
    private final Map globalParams;

    TableBatchTask(CodeGenerator generator, List tableChunk, DataSource dataSource, List allTables, Map globalParams) {
        this.generator = generator;
        this.tableChunk = tableChunk;
        this.dataSource = dataSource;
        this.allTables = allTables;
        this.globalParams = globalParams;
    }

    @Override
    public final void run() {
        // Preparation must come first, because generateFiles renders the field pages it builds.
        this.generator.prepareTables(this.tableChunk, this.dataSource);
        this.generator.generateFiles(this.tableChunk, this.globalParams);
    }
}
