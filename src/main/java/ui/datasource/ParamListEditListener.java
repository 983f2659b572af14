package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the edit button to the list dialog's editParamConfig.
 */
final class ParamListEditListener implements ActionListener {

	private ParameterConfigDialog dialog;

	ParamListEditListener(ParameterConfigDialog pcd) {
		this.dialog = pcd;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public final void actionPerformed(ActionEvent e) {
		// The event is passed through unchanged.
		dialog.editParamConfig();
	}
}
