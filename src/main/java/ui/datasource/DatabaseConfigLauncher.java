package ui.datasource;

import javax.swing.JFrame;

final class DatabaseConfigLauncher implements Runnable {

	/* 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		// A new JFrame that is never shown owns the dialog, so it needs no main window to run.
		DatabaseConfigDialog parent = new DatabaseConfigDialog(new JFrame(), true);

		// The listener is attached before the modal dialog is shown, so its close ends the JVM.
		parent.addWindowListener(new DatabaseConfigExitAdapter(this));
		// Opens the dialog in add mode with the first type selected; it blocks here until disposed
		// because the dialog is modal.
		parent.open(null, null);
	}

}
