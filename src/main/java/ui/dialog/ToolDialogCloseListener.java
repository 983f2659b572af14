/*
 * Window listener that, when the user closes the StringFormatDialog window, delegates to that
 * dialog's close method rather than exiting the program itself.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 窗口关闭事件:点击关闭按钮
 * 
 *
 */

final class ToolDialogCloseListener extends WindowAdapter {

	/**
	 * 弹窗
	 */
	private StringFormatDialog dialog;

	ToolDialogCloseListener(StringFormatDialog dialog) {
		this.dialog = dialog;
	}

	public final void windowClosing(WindowEvent e) {
		dialog.close();
	}

}
