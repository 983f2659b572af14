/*
 * Window listener that disposes the XmlFormatDialog it was built with when that window starts
 * closing, releasing the dialog without calling System.exit.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 监听窗口事件：点击关闭按钮
 *
 */
final class XmlFormatDialogCloseListener extends WindowAdapter {

	private XmlFormatDialog dialog;

	XmlFormatDialogCloseListener(XmlFormatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void windowClosing(WindowEvent e) {
		dialog.dispose();
	}

}
