/*
 * Runnable queued on the event thread by ParamConfigDialog.launch; it opens a modal dialog owned
 * by a new frame and exits the program on closing.
 */
package ui.dialog;

import javax.swing.JFrame;

final class ParamConfigLauncher implements Runnable {
	@Override
	public final void run() {
		ParamConfigDialog dialog = new ParamConfigDialog(new JFrame(), true);
		dialog.addWindowListener(new ParamConfigExitListener(this));
		dialog.setVisible(true);
	}
}
