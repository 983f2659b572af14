package app.combo;

import java.util.List;

import javax.sql.DataSource;

/**
 * Runnable wrapper so the table image loading for one batch of tables can run on another thread.
 */
final class TableExportTask implements Runnable {

  private final List tables;

  private final DataSource dataSource;

  TableExportTask(List list, DataSource source) {
    this.tables = list;
    this.dataSource = source;
  }

  @Override
  public final void run() {
    // The table list and data source are passed through exactly as the constructor received them.
    ReportGenerator.loadTableImages(this.tables, this.dataSource);
  }

}
