package app.combo;

import java.util.List;

import javax.sql.DataSource;

/**
 * Runnable wrapper so the table image loading for one column list can run on another thread.
 */
final class TableExportTask implements Runnable {

  private final List columns;

  private final DataSource dataSource;

  TableExportTask(List list, DataSource source) {
    this.columns = list;
    this.dataSource = source;
  }

  @Override
  public final void run() {
    // The column list and data source are passed through exactly as the constructor received them.
    ReportGenerator.loadTableImages(this.columns, this.dataSource);
  }

}
