/*
 * Action listener built around one StringConcatDialog instance, which it keeps in a field so the
 * button it serves is tied to that dialog.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 文本选择的第一个按钮事件处理
 * 
 *
 */
final class TextDialogStringBufferListener implements ActionListener {

	@SuppressWarnings("unused")
	private StringConcatDialog dialog;

	TextDialogStringBufferListener(StringConcatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
	}

}
