package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OptionDialogListenerFour implements ActionListener {

	/**
	 * Forwards each action event to the owning ParameterDialog through its access$300 hook.
	 */
	OptionDialogListenerFour(ParameterDialog dialog) {
		this.owner = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		owner.generateSql();
	}

	private ParameterDialog owner;

}
