/*
 * Creates an XmlToJsonDialog on a new frame, then attaches the listener that exits the JVM on
 * close.
 */
package ui.datasource;

import javax.swing.JFrame;

final class JsonConvertLauncher implements Runnable {

	JsonConvertLauncher() {
	}

	@Override
	public final void run() {
		XmlToJsonDialog convertDialog = new XmlToJsonDialog(new JFrame(), true);
		convertDialog.addWindowListener(new JsonConvertExitAdapter(this));
	}

}
