/*
 * Runnable that calls pickTables(1) on the held TableGoUI each time run is invoked.
 */
package ui;

/**
 * @Description 以模式1选择表名的任务
 */
final class PickTablesTask implements Runnable {

    // GUI界面
    private TableGoUI gui;

    PickTablesTask(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    public final void run() {
        gui.pickTables(1);
    }
}
