/*
 * Runnable that creates a modal StringConcatDialog over a new JFrame, makes closing it exit the
 * program through TextDialogExitListener, and shows it.
 */
package ui.dialog;

import javax.swing.JFrame;

/**
 * 运行字符串拼接弹窗
 * @see StringConcatDialog
 *
 */
final class TextDialogLauncher implements Runnable {

	@Override
	public final void run() {
		StringConcatDialog dialog = new StringConcatDialog(new JFrame (), true);
		dialog.addWindowListener(new TextDialogExitListener(this));
		dialog.setVisible(true);
	}

}
