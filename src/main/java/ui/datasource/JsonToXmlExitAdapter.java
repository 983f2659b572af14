/*
 * Ends the whole JVM with exit status 0 once the window it listens to has been closed.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class JsonToXmlExitAdapter extends WindowAdapter {
	private JsonToXmlLauncher launcher;

	JsonToXmlExitAdapter(JsonToXmlLauncher launcher) {

	}

	@Override
	public final void windowClosed(WindowEvent e) {
		System.exit(0);
	}
}
