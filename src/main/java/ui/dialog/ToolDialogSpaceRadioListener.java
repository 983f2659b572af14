/*
 * Radio button listener that calls freezeManualSeparator on the StringFormatDialog it holds, on
 * every action it receives.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 空格单选按钮事件处理
 * 
 *
 */
final class ToolDialogSpaceRadioListener implements ActionListener {

	private StringFormatDialog dialog;

	ToolDialogSpaceRadioListener(StringFormatDialog dog) {
		this.dialog = dog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// 禁用手动输入分隔符
		dialog.freezeManualSeparator();
	}

}
