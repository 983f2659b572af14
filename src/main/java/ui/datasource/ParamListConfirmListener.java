package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the confirm button to the list dialog's selectParamConfig.
 */
final class ParamListConfirmListener implements ActionListener {

	/**
	 * Fixed at construction; each instance confirms on exactly one parameter list dialog.
	 */
	private ParameterConfigDialog dialog;

	ParamListConfirmListener(ParameterConfigDialog pcd) {
		this.dialog = pcd;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public final void actionPerformed(ActionEvent e) {
		// The event is passed through unchanged.
		dialog.selectParamConfig();
	}
}
