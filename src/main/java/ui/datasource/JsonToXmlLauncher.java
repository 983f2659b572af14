/*
 * Creates a JsonDialog owned by a new, unshown frame and makes closing it end the program.
 */
package ui.datasource;

import javax.swing.JFrame;

final class JsonToXmlLauncher implements Runnable {
	@Override
	public final void run() {
		JsonDialog dialog = new JsonDialog(new JFrame(), true);
		dialog.addWindowListener(new JsonToXmlExitAdapter(this));
	}
}
