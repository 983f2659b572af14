package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the JVM when the standalone dialog closes.
 */
final class ExitOnCloseListener extends WindowAdapter {

	/**
	 * The launcher argument is not used.
	 */
	ExitOnCloseListener(DialogLauncher2 dialogLauncher) {
		// empty constructor
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see WindowAdapter#windowClosed(WindowEvent)
	 */
	public final void windowClosed(WindowEvent e) {
		// Only fires after dispose; closing the window without disposing it does not exit.
		System.exit(0);
	}
}
