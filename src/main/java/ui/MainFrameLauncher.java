/*
 * Creates a new BaseFrame and makes it visible when run.
 */
package ui;

/**
 * @Description 显示BaseFrame窗口的任务
 */
final class MainFrameLauncher implements Runnable {

    public final void run() {
        new BaseFrame().setVisible(true);
    }
}
