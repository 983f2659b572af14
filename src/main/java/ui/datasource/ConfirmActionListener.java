/*
 * Routes confirm-button clicks to ListSelectDialog.handleConfirm, which applies every selected
 * name joined by commas.
 */
package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmActionListener implements ActionListener {
	private ListSelectDialog owner;

	ConfirmActionListener(ListSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		ListSelectDialog.handleConfirm(owner, e);
	}
}
