/*
 * Creates a modal string-append dialog owned by a new JFrame and registers a close listener that
 * holds this launcher.
 */
package ui.datasource;

import javax.swing.JFrame;

/**
 * 
 * <p>启动器：字符串拼接对话框。</p>
 * 
 */
final class StringAppendLauncher implements Runnable {

	@Override
	public final void run() {
		StringAppendDialog dialog = new StringAppendDialog(new JFrame(), true);
		dialog.addWindowListener(new StringAppendCloseAdapter(this));
	}

}
