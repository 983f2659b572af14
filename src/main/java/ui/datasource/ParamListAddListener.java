package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the add button to the list dialog's addParamConfig.
 */
final class ParamListAddListener implements ActionListener {

	private ParameterConfigDialog dialog;

	ParamListAddListener(ParameterConfigDialog pcd) {
		this.dialog = pcd;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public final void actionPerformed(ActionEvent e) {
		// The event is passed through unchanged.
		dialog.addParamConfig();
	}
}
