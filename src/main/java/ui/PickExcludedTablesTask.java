/*
 * Wraps a call to pickTables(2) on the held TableGoUI in a Runnable, so it can be handed to any
 * code that runs tasks.
 */
package ui;

/**
 * @Description 以模式2选择排除的表的任务
 */
final class PickExcludedTablesTask implements Runnable {

    // GUI界面
    private TableGoUI gui;

    PickExcludedTablesTask(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    public final void run() {
        gui.pickTables(2);
    }
}
