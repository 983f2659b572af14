package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OptionDialogListenerFive implements ActionListener {

	/**
	 * Forwards each action event to the owning ParameterDialog through its access$400 hook.
	 */
	OptionDialogListenerFive(ParameterDialog dialog) {
		this.owner = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		owner.openSqlFile();
	}

	private ParameterDialog owner;

}
