/*
 * Terminates the JVM with status 0 when the dialog it is attached to closes.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class JsonConvertExitAdapter extends WindowAdapter {

	private JsonConvertLauncher launcher;

	JsonConvertExitAdapter(JsonConvertLauncher launcher) {
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		System.exit(0);
	}

}
