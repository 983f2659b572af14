/*
 * Receives action events from the dialog's open-file button and keeps the dialog it was given.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenFileListener implements ActionListener {
	private BeanGeneratorDialog dialog;

    OpenFileListener(BeanGeneratorDialog dialog) {
    	this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
	}
}
