/*
 * Creates a modal generator dialog owned by a fresh, never-shown JFrame, makes closing it exit the
 * process, then shows it.
 */
package ui.dialog;

import javax.swing.JFrame;

// 启动对话框
final class LauncherRunnable implements Runnable {

    /**
     * 启动对话框
     */
    @Override
    public final void run() {
        SqlGeneratorDialog dialog = new SqlGeneratorDialog(new JFrame(), true);
        dialog.addWindowListener(new ExitOnCloseAdapter(this));
        dialog.setVisible(true);
    }

}
