package ui.datasource;

import javax.swing.JFrame;

final class DialogLauncher3 implements Runnable {

	/* 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		DatabaseConfigDialog parent = new DatabaseConfigDialog(new JFrame(), true);

		// Opens the dialog in add mode with the first type selected; it blocks here until disposed
		// because the dialog is modal.
		parent.open(null, null);
		// The listener is attached after the modal dialog returns, so windowClosed fires only on a
		// later close.
		parent.addWindowListener(new ExitOnCloseAdapter(this));
	}

}
