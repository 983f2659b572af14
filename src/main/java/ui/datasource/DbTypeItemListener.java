/*
 * Reloads the default ip, database name and port into the config dialog when the type box selects
 * an item, ignoring the paired DESELECTED event.
 */
package ui.datasource;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class DbTypeItemListener implements ItemListener {
	private DatabaseConfigDialog parent;

	DbTypeItemListener(DatabaseConfigDialog parent) {
		this.parent = parent;
	}

	/* 注：itemStateChanged 每次可点击两次，selected、deselected
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			parent.loadDefaults();
		}
	}

}
