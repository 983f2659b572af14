package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 上移按钮事件处理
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
		// Every press moves once; any bounds check belongs to moveUp.
		dialog.moveUp();
	}

}
