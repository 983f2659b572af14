/*
 * Runnable that builds a modal XmlFormatDialog over a new, never-shown JFrame, registers an
 * ExitWindowAdapter created from this launcher, and then shows the dialog.
 */
package ui.dialog;

import javax.swing.JFrame;

/**
 * 运行对话框
 * @see XmlFormatDialog
 *
 */
final class DialogLauncher implements Runnable {

	@Override
	public final void run() {
		XmlFormatDialog dialog = new XmlFormatDialog(new JFrame (), true);
		dialog.addWindowListener(new ExitWindowAdapter(this));
		// Because the dialog is modal, setVisible(true) blocks the calling thread until the dialog
		// is hidden or disposed.
		dialog.setVisible(true);
	}

}
