/*
 * Runnable holding one batch of table entries and a shared data source; run fills that batch's
 * images through WordDocGenerator.fillTableImages.
 */
package app.combo;

import java.util.List;

import javax.sql.DataSource;

final class TableBatchTask implements Runnable
{
    private final List tables;
    private final DataSource dataSource;

    TableBatchTask(List tables, DataSource dataSource) 
    {
        this.tables = tables;
        this.dataSource = dataSource;
    }

    @Override
    public final void run() 
    {
    	WordDocGenerator.fillTableImages(tables, dataSource);
    }
}
