/*
 * Exits the JVM with status 0 once the list dialog's window has closed; the launcher passed in is
 * ignored.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ParamListCloseListener extends WindowAdapter {

	ParamListCloseListener(ParamListLauncher paramListLauncher) {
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
