/*
 * Window listener that ends the whole JVM with status 0 when the window it is attached to starts
 * closing; TextDialogLauncher attaches it to its StringConcatDialog.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 关闭窗口时退出程序
 * @see TextDialogLauncher
 *
 */
final class TextDialogExitListener extends WindowAdapter {

	private TextDialogLauncher launcher;

	TextDialogExitListener(TextDialogLauncher launcher) {

	}

	public final void windowClosing(WindowEvent e) {
		System.exit(0);
	}

}
