/*
 * Ends the JVM with exit status 0 after the window it is attached to has been closed.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ListExitAdapter extends WindowAdapter {
	private ListDialogLauncher launcher;

	ListExitAdapter(ListDialogLauncher launcher) {

	}

	@Override
	public final void windowClosed(WindowEvent e) {
		System.exit(0);
	}
}
