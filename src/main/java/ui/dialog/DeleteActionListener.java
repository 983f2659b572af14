/*
 * Action listener the parameter-config dialog attaches to its delete button; it stores the dialog
 * passed at construction.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteActionListener implements ActionListener {

	DeleteActionListener(ParamConfigDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {

	}

	private ParamConfigDialog dialog;

}
