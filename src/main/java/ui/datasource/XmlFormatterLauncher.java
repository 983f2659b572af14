/*
 * Creates an XmlFormatterDialog on a new frame and attaches the listener that exits the JVM on
 * close.
 */
package ui.datasource;

import javax.swing.JFrame;

final class XmlFormatterLauncher implements Runnable {

	XmlFormatterLauncher() {
	}

	@Override
	public final void run() {
		XmlFormatterDialog dialog = new XmlFormatterDialog(new JFrame(), true);
		dialog.addWindowListener(new XmlFormatterExitAdapter(this));
	}

}
