package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 手动设置分隔符单选按钮事件处理
 * 
 *
 */
final class ToolDialogActionListenerOne implements ActionListener {

	private StringFormatDialog dialog;

	ToolDialogActionListenerOne(StringFormatDialog dog) {
		this.dialog = dog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// 手动设置分隔符
		dialog.enableManualSeparator();
	}

}
