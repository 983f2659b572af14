package ui.datasource;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class DataSourceTypeListener implements ItemListener {
	private DataSourceDialog parent;

	/**
	 * The dialog is fixed at construction, so one instance serves a single dialog for its whole
	 * life.
	 */
	DataSourceTypeListener(DataSourceDialog parent) {
		this.parent = parent;
	}
	/* 
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
		// Passes every event straight through, both SELECTED and DESELECTED; DataSourceDialog handles
		// any filtering.
		parent.onDataSourceChanged(e);
	}

}
