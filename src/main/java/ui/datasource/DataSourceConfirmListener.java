package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stateless apart from the dialog, so one instance can serve several controls for the same
 * confirm.
 */
final class DataSourceConfirmListener implements ActionListener {
	private DataSourceDialog parent;

	DataSourceConfirmListener(DataSourceDialog parent) {
		this.parent = parent;
	}

	/* 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Passes the action straight through to DataSourceDialog, which performs the confirm.
		parent.confirmSelection();
	}

}
