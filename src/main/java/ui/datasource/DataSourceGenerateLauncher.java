/*
 * Builds a DataSourceGenerateDialog over a new, unshown frame, opens it with a null argument, then
 * attaches the listener that exits the JVM.
 */
package ui.datasource;

import javax.swing.JFrame;

final class DataSourceGenerateLauncher implements Runnable {

	DataSourceGenerateLauncher() {
	}

	@Override
	public final void run() {
		DataSourceGenerateDialog guide = new DataSourceGenerateDialog(new JFrame(), true);
		guide.open(null);
		guide.addWindowListener(new DataSourceGenerateExitAdapter(this));
	}

}
