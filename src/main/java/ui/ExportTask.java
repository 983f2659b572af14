package ui;

/**
 * @Description 以模式1生成子Bean文件的任务
 */
final class ExportTask implements Runnable {

    // GUI界面
    private TableGoUI gui;

    ExportTask(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    public final void run() {
        gui.buildSubBeanFile(1);
    }
}
