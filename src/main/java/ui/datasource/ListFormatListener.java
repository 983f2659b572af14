/*
 * Relays each generate-button action to the given ListFormatDialog's formatList.
 */
package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 
 * <p>监听器：格式化文本框。</p>
 * 
 */
final class ListFormatListener implements ActionListener {

	ListFormatListener(ListFormatDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		this.dialog.formatList();
	}

	private ListFormatDialog dialog;

}
