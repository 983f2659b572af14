/*
 * Reacts only when the click count is exactly two, passing the event to
 * ListSelectDialog.handleDoubleClick to apply one selected value.
 */
package ui.datasource;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickAdapter extends MouseAdapter {
	private ListSelectDialog owner;

	DoubleClickAdapter(ListSelectDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			ListSelectDialog.handleDoubleClick(owner, e);
		}
	}
}
