package ui.dialog;

import java.awt.event.WindowAdapter;

/**
 * Ends the JVM when the standalone dialog closes, since its hidden owner frame would otherwise
 * keep the process running.
 */
final class ExitOnCloseListener2 extends WindowAdapter {
	private MainLauncher launcher;

	ExitOnCloseListener2(MainLauncher launcher) {
	}

	@Override
	public final void windowClosing( java.awt.event.WindowEvent e ) {
		System.exit( 0 );
	}	
}
