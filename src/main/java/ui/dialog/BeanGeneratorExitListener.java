/*
 * Exits the whole JVM with status 0 as soon as the watched window starts closing.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;

final class BeanGeneratorExitListener extends WindowAdapter {
	private BeanGeneratorLauncher launcher;

	BeanGeneratorExitListener(BeanGeneratorLauncher launcher) {
	}

	@Override
	public final void windowClosing( java.awt.event.WindowEvent e ) {
		System.exit( 0 );
	}	
}
