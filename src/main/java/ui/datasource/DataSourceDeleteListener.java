/*
 * Relays each action event to the dialog's deleteDataSources call, passing none of the event's
 * details along.
 */
package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 将按钮事件转发给 DataSourceDialog
 *
 */
final class DataSourceDeleteListener implements ActionListener {
	
	private DataSourceDialog target;
	
	DataSourceDeleteListener(DataSourceDialog target) {
		this.target = target;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		target.deleteDataSources();
	}

}
