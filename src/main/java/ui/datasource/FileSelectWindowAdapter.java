/*
 * Gives the confirm button keyboard focus when the template dialog window first opens.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FileSelectWindowAdapter extends WindowAdapter {

	private FileSelectDialog dialog;

	FileSelectWindowAdapter(FileSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void windowOpened(WindowEvent e) {
		dialog.confirmButton.requestFocus();
	}

}
