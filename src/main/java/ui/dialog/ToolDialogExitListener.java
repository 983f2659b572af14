/*
 * Window listener that ends the JVM with status 0 when the window it is attached to starts
 * closing; ToolDialogLauncher attaches it to its StringFormatDialog.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 关闭窗口时退出程序
 * @see ToolDialogLauncher
 *
 */
final class ToolDialogExitListener extends WindowAdapter {

	private ToolDialogLauncher launcher;

	ToolDialogExitListener(ToolDialogLauncher launcher) {

	}

	public final void windowClosing(WindowEvent e) {
		System.exit(0);
	}

}
