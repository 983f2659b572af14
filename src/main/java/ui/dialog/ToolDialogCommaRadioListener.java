/*
 * Action listener for a StringFormatDialog radio button; each time it fires it calls
 * lockManualSeparator on the dialog given to its constructor.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 按钮事件处理
 * 
 *
 */
final class ToolDialogCommaRadioListener implements ActionListener {

	private StringFormatDialog dialog;

	ToolDialogCommaRadioListener(StringFormatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// 禁用手动输入分隔符
		dialog.lockManualSeparator();
	}

}
