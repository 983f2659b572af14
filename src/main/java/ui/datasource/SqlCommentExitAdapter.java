/*
 * Terminates the JVM with status 0 when the window it listens to sends a closed event.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class SqlCommentExitAdapter extends WindowAdapter {

	private SqlCommentLauncher launcher;

	SqlCommentExitAdapter(SqlCommentLauncher launcher) {
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		System.exit(0);
	}

}
