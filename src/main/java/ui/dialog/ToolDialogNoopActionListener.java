/*
 * Action listener constructed with a StringFormatDialog, which it stores in a field; its
 * actionPerformed has an empty body, so the event and dialog stay untouched.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToolDialogNoopActionListener implements ActionListener {

	@SuppressWarnings("unused")
	private StringFormatDialog dialog;

	ToolDialogNoopActionListener(StringFormatDialog tool){
		this.dialog = tool;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
	}

}
