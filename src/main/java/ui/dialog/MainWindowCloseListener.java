package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainWindowCloseListener extends WindowAdapter {

	private ListenerOwner window;

	MainWindowCloseListener(ListenerOwner w) {
		this.window = w;
	}

	public final void windowClosing(WindowEvent e) {
		// Passes the closing on to the stored window's closeDialog.
		window.closeDialog();
	}

}
