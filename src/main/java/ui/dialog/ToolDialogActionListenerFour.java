package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 按钮事件处理
 * 
 *
 */
final class ToolDialogActionListenerFour implements ActionListener {

	private StringFormatDialog dialog;

	ToolDialogActionListenerFour(StringFormatDialog dog) {
		this.dialog = dog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Each press applies one shift-tab move through the dialog.
		dialog.moveShiftTab();
	}

}
