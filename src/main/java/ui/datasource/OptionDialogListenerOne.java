package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OptionDialogListenerOne implements ActionListener {

	/**
	 * Forwards each action event to the owning ParameterDialog through its access$000 hook.
	 */
	OptionDialogListenerOne(ParameterDialog dialog) {
		this.owner = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		owner.initComponents();
	}

	private ParameterDialog owner;

}
