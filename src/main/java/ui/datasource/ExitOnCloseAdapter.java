package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseAdapter extends WindowAdapter {
	@SuppressWarnings("unused")
	private DialogLauncher3 launcher;

	/**
	 * The argument is not stored; launcher stays null.
	 */
	ExitOnCloseAdapter(DialogLauncher3 launcher) {
	}

	/* 
	 * @see java.awt.event.WindowAdapter#windowClosed(java.awt.event.WindowEvent)
	 */
	@Override
	public final void windowClosed(WindowEvent e) {
		// Ends the whole JVM when the dialog window is closed.
		System.exit(0);
	}

}
