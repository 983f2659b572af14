package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every button event unchanged to the dialog's handleButtonClick.
 */
final class ClickHandler implements ActionListener {

	private DataSourceGenerateDialog converter;

	ClickHandler(DataSourceGenerateDialog converter) {
		this.converter = converter;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		DataSourceGenerateDialog.handleAction(converter, e);
	}

}
