package ui.datasource;

import javax.swing.JFrame;

final class FileSelectLauncher implements Runnable {

	FileSelectLauncher() {
	}

	@Override
	public final void run() {
		// Standalone entry with a fresh frame as owner. Closing the dialog ends the JVM.
		FileSelectDialog selectDialog = new FileSelectDialog(new JFrame(), true);
		// populateList shows the modal dialog, so the listener goes on first.
		selectDialog.addWindowListener(new FileSelectExitAdapter(this));
		selectDialog.populateList(null);
	}

}
