/*
 * Ends the JVM with status 0 when the dialog it watches has closed; the launcher passed in is not
 * stored.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ParamEditExitListener extends WindowAdapter {

	ParamEditExitListener(ParamEditLauncher launcher) {
		// empty constructor
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see WindowAdapter#windowClosed(WindowEvent)
	 */
	public final void windowClosed(WindowEvent e) {
		System.exit(0);
	}
}
