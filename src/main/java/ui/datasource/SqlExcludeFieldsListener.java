package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SqlExcludeFieldsListener implements ActionListener {

	/**
	 * Forwards each action event to the owning ParameterDialog's selectExcludeFields.
	 */
	SqlExcludeFieldsListener(ParameterDialog dialog) {
		this.owner = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		owner.selectExcludeFields();
	}

	/**
	 * Assigned only by the constructor; if it was given null, every action throws
	 * NullPointerException.
	 */
	private ParameterDialog owner;

}
