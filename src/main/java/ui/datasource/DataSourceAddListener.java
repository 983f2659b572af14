package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Carries no state but the dialog; the event is not read, so any source triggers the same add.
 */
final class DataSourceAddListener implements ActionListener {
	private DataSourceDialog parent;
	
	DataSourceAddListener(DataSourceDialog parent) {
		this.parent = parent;
	}

	/* 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes the action straight through to DataSourceDialog, which performs the add.
		parent.addDataSource();
	}

}
