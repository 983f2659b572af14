/*
 * Exits the JVM with status 0 once the window this listener is attached to has closed.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FileSelectExitAdapter extends WindowAdapter {

	private FileSelectLauncher launcher;

	FileSelectExitAdapter(FileSelectLauncher launcher) {
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		System.exit(0);
	}

}
