/*
 * Builds and shows the main TableGoUI window after telling Swing that frames and dialogs take
 * their decorations from the look and feel.
 */
package ui;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRootPane;

/**
 * @Description 初始化并显示主窗口
 */
final class AppStarter implements Runnable {

    public final void run() {
        // 由外观提供窗口装饰
        JFrame.setDefaultLookAndFeelDecorated(true);
        // These flags only affect windows created afterwards, so they are set before the TableGoUI
        // is constructed.
        JDialog.setDefaultLookAndFeelDecorated(true);

        TableGoUI tg = new TableGoUI();
        // 将样式应用到根窗格
        tg.getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
        tg.getRootPane().updateUI();
        // 设置窗口为显示
        tg.setVisible(true);
    }
}
