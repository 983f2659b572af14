/*
 * Opens the parameter list dialog under a new JFrame, then registers a listener that exits the JVM
 * when it closes.
 */
package ui.datasource;

import javax.swing.JFrame;

final class ParamListLauncher implements Runnable {

	/**
	 * {@inheritDoc}
	 * 
	 * @see Runnable#run()
	 */
	public final void run() {
		ParameterConfigDialog dialog = new ParameterConfigDialog(new JFrame(),true);
		dialog.showDialog();
		dialog.addWindowListener(new ParamListCloseListener(this));
	}
}
