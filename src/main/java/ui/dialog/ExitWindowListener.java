/*
 * Window listener that ends the whole JVM with status 0 as soon as its window starts closing.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 关闭窗口时退出程序
 */
final class ExitWindowListener extends WindowAdapter {
    private ShowMethodSelectTask task;

    ExitWindowListener(ShowMethodSelectTask task) {
        this.task = task;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
