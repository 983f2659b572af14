package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the refresh button to the list dialog's refreshParamList.
 */
final class ParamListRefreshListener implements ActionListener {

	private ParameterConfigDialog dialog;

	ParamListRefreshListener(ParameterConfigDialog pcd) {
		this.dialog = pcd;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public final void actionPerformed(ActionEvent e) {
		// The event is passed through unchanged.
		dialog.refreshParamList();
	}
}
