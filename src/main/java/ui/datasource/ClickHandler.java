package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every button event unchanged to the dialog's handleAction.
 */
final class ClickHandler implements ActionListener {

	private DataSourceGenerateDialog dialog;

	ClickHandler(DataSourceGenerateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		DataSourceGenerateDialog.handleAction(dialog, e);
	}

}
