package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 生成代码按钮事件处理
 * 
 *
 */
final class ToolDialogActionListenerTwo implements ActionListener {

	private StringFormatDialog dialog;

	ToolDialogActionListenerTwo(StringFormatDialog dog) {
		this.dialog = dog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		StringFormatDialog.doNothing();
	}

}
