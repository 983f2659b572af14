/*
 * Action listener that XmlFormatDialog attaches to its format button; it keeps the dialog passed
 * at construction in a field for the listener's lifetime.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 开始格式化
 * 
 *
 */
final class FormatActionListener implements ActionListener {

	@SuppressWarnings("unused")
	private XmlFormatDialog dialog;

	FormatActionListener(XmlFormatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
	}

}
