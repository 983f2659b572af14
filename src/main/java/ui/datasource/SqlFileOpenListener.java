package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SqlFileOpenListener implements ActionListener {

	/**
	 * Forwards each action event to the owning ParameterDialog's openSqlFile.
	 */
	SqlFileOpenListener(ParameterDialog dialog) {
		this.owner = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		owner.openSqlFile();
	}

	/**
	 * Set once in the constructor; a null dialog makes each click throw NullPointerException.
	 */
	private ParameterDialog owner;

}
