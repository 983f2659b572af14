package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// 窗口关闭时退出程序
final class ExitWindowAdapter extends WindowAdapter {

    /**
     * 宿主对象
     */
    private DialogLauncher host;

    /**
     * 构造函数
     *
     * @param host 宿主对象
     */
    ExitWindowAdapter(DialogLauncher host) {
    }

    /**
     * 关闭事件处理
     *
     * @param e 关闭事件
     */
    @Override
    public final void windowClosing(WindowEvent e) {
        // Exits the whole JVM when the window closes. The host argument to the constructor is not
        // stored.
        System.exit(0);
    }
}
