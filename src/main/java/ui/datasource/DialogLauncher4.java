package ui.datasource;

import javax.swing.JFrame;

final class DialogLauncher4 implements Runnable {

	DialogLauncher4() {
	}

	@Override
	public final void run() {
		DataSourceGenerateDialog guide = new DataSourceGenerateDialog(new JFrame(), true);
		// Standalone entry. open is called with null, and closing ends the JVM.
		guide.open(null);
		guide.addWindowListener(new DialogExitAdapter(this));
	}

}
