/*
 * Relays each button action to the given ConvertDialog's convertText, on whatever thread delivers
 * the event.
 */
package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 
 * <p>监听器：格式化文本框。</p>
 * 
 */
final class ConvertDialogListener implements ActionListener {

	ConvertDialogListener(ConvertDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		this.dialog.convertText();
	}

	private ConvertDialog dialog;

}
