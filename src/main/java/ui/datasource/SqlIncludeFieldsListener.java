package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SqlIncludeFieldsListener implements ActionListener {

	/**
	 * Forwards each action event to the owning ParameterDialog's selectIncludeFields.
	 */
	SqlIncludeFieldsListener(ParameterDialog dialog) {
		this.owner = dialog;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		owner.selectIncludeFields();
	}

	/**
	 * Assigned only by the constructor; a null dialog makes every action throw
	 * NullPointerException.
	 */
	private ParameterDialog owner;

}
