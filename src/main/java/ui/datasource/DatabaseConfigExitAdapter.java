/*
 * Ends the JVM with status 0 once the window it listens to has been closed, meaning disposed, not
 * just asked to close.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DatabaseConfigExitAdapter extends WindowAdapter {
	@SuppressWarnings("unused")
	private DatabaseConfigLauncher launcher;

	DatabaseConfigExitAdapter(DatabaseConfigLauncher launcher) {
	}

	/* 
	 * @see java.awt.event.WindowAdapter#windowClosed(java.awt.event.WindowEvent)
	 */
	@Override
	public final void windowClosed(WindowEvent e) {
		System.exit(0);
	}

}
