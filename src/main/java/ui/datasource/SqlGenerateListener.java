package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SqlGenerateListener implements ActionListener {

	/**
	 * Forwards each action event to the owning ParameterDialog's generateSql.
	 */
	SqlGenerateListener(ParameterDialog dialog) {
		this.owner = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		owner.generateSql();
	}

	/**
	 * Only the constructor assigns this; with null, actionPerformed throws NullPointerException.
	 */
	private ParameterDialog owner;

}
