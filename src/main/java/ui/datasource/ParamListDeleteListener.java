package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the delete button to the list dialog's deleteParamConfig.
 */
final class ParamListDeleteListener implements ActionListener {

	private ParameterConfigDialog dialog;

	ParamListDeleteListener(ParameterConfigDialog pcd) {
		this.dialog = pcd;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public final void actionPerformed(ActionEvent e) {
		// The event is passed through unchanged.
		dialog.deleteParamConfig();
	}
}
