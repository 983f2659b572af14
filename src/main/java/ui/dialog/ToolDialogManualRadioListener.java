/*
 * Action listener for a StringFormatDialog radio button that calls enableManualSeparator on its
 * dialog; the other radio listeners call lockManualSeparator or disableManualSeparator instead.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 手动设置分隔符单选按钮事件处理
 * 
 *
 */
final class ToolDialogManualRadioListener implements ActionListener {

	private StringFormatDialog dialog;

	ToolDialogManualRadioListener(StringFormatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// 手动设置分隔符
		dialog.enableManualSeparator();
	}

}
