package ui;

/**
 * @Description 以模式2生成子Bean文件的任务
 */
final class CodeGenTask implements Runnable {

    // GUI界面
    private TableGoUI gui;

    CodeGenTask(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    public final void run() {
        gui.buildSubBeanFile(2);
    }
}
