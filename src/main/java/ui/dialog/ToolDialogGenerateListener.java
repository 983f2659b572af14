/*
 * Action listener that holds a StringFormatDialog, yet on each event calls the static
 * StringFormatDialog.doNothing rather than any method of that stored instance.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 生成代码按钮事件处理
 * 
 *
 */
final class ToolDialogGenerateListener implements ActionListener {

	private StringFormatDialog dialog;

	ToolDialogGenerateListener(StringFormatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		StringFormatDialog.doNothing();
	}

}
