package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SqlTableBrowseListener implements ActionListener {

	/**
	 * Forwards each action event to the owning ParameterDialog's browseTables.
	 */
	SqlTableBrowseListener(ParameterDialog dialog) {
		this.owner = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		owner.browseTables();
	}

	/**
	 * Set once in the constructor; if it is null, each action throws NullPointerException.
	 */
	private ParameterDialog owner;

}
