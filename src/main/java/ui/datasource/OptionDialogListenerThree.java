package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OptionDialogListenerThree implements ActionListener {

	/**
	 * Forwards each action event to the owning ParameterDialog through its access$200 hook.
	 */
	OptionDialogListenerThree(ParameterDialog dialog) {
		this.owner = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		owner.closeDialog();
	}

	private ParameterDialog owner;

}
