package ui.datasource;

import javax.swing.JFrame;

final class MainLauncher2 implements Runnable {

	MainLauncher2() {
	}

	@Override
	public final void run() {
		// Standalone entry with a fresh frame as owner. Closing the dialog ends the JVM.
		XmlFormatterDialog dialog = new XmlFormatterDialog(new JFrame(), true);
		dialog.addWindowListener(new ExitOnCloseAdapter3(this));
	}

}
