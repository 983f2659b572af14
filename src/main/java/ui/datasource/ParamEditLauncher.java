package ui.datasource;

import javax.swing.JFrame;

/**
 * Entry point for running the parameter dialog alone in add mode, owned by a hidden frame.
 */
final class ParamEditLauncher implements Runnable {

	/**
	 * {@inheritDoc}
	 * 
	 * @see Runnable#run()
	 */
	public final void run() {
		// A new frame owns the dialog, so it can run without the main window.
		ParamConfigDialog dialog = new ParamConfigDialog(new JFrame(),true);
		// setBean shows the modal dialog and blocks, so the listener is added first.
		dialog.addWindowListener(new ParamEditExitListener(this));
		dialog.setBean(null);
	}
}
