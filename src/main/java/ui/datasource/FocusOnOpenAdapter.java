/*
 * When the dialog window first opens, puts keyboard focus on its confirm button so that button
 * holds focus from the start.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FocusOnOpenAdapter extends WindowAdapter {
	private ListSelectDialog owner;

	FocusOnOpenAdapter(ListSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void windowOpened(WindowEvent e) {
		owner.confirmButton.requestFocus();
	}
}
