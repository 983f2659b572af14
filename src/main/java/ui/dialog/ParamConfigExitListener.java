/*
 * Window listener that ends the whole JVM with exit status 0 as soon as the window it is attached
 * to starts closing.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ParamConfigExitListener extends WindowAdapter {
	@Override
	public final void windowClosing(WindowEvent event) {
		System.exit(0);
	}

	ParamConfigExitListener(ParamConfigLauncher launcher) {
	}

	private ParamConfigLauncher launcher;
}
