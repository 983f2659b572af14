/*
 * Receives action events from the dialog's generate button and keeps the dialog it was given.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GenerateListener implements ActionListener {
	private BeanGeneratorDialog dialog;

    GenerateListener(BeanGeneratorDialog dialog) {
    	this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
	}
}
