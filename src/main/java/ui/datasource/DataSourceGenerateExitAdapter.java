/*
 * Window listener that ends the JVM with status 0 as soon as the window it watches reports that it
 * has closed.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DataSourceGenerateExitAdapter extends WindowAdapter {

	private DataSourceGenerateLauncher launcher;

	DataSourceGenerateExitAdapter(DataSourceGenerateLauncher launcher) {
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		System.exit(0);
	}

}
