/*
 * Runnable that creates a modal StringFormatDialog on a new JFrame, attaches
 * ToolDialogExitListener so closing it ends the program, and displays it.
 */
package ui.dialog;

import javax.swing.JFrame;

/**
 * 运行字符串格式化弹窗
 * @see StringFormatDialog
 *
 */
final class ToolDialogLauncher implements Runnable {

	@Override
	public final void run() {
		StringFormatDialog dialog = new StringFormatDialog(new JFrame (), true);
		dialog.addWindowListener(new ToolDialogExitListener(this));
		dialog.setVisible(true);
	}

}
