/*
 * Action listener the parameter-config dialog attaches to its edit button; it stores the dialog
 * passed at construction.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditActionListener implements ActionListener {

	EditActionListener(ParamConfigDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		
	}

	private ParamConfigDialog dialog;
}
