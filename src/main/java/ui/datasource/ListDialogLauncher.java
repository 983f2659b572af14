/*
 * Builds a ListSelectDialog on a new frame, shows it with nothing preselected, and adds the
 * exit-on-close listener.
 */
package ui.datasource;

import javax.swing.JFrame;

final class ListDialogLauncher implements Runnable {
	@Override
	public final void run() {
		ListSelectDialog dialog = new ListSelectDialog(new JFrame(), true);
		dialog.selectItems(null);
		dialog.addWindowListener(new ListExitAdapter(this));
	}
}
