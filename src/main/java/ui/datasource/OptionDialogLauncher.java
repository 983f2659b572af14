/*
 * Builds a ParameterDialog on a fresh JFrame, calls open(null, null), then attaches an
 * OptionDialogCloseAdapter, which exits on windowClosed.
 */
package ui.datasource;

import javax.swing.JFrame;

/**
 * 
 * <p>启动器：参数对话框。</p>
 * 
 */
final class OptionDialogLauncher implements Runnable {

	@Override
	public final void run() {
		ParameterDialog dialog = new ParameterDialog(new JFrame(), true);
		dialog.open(null, null);
		dialog.addWindowListener(new OptionDialogCloseAdapter(this));
	}

}
