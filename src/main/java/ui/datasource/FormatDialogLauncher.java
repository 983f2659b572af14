package ui.datasource;

import javax.swing.JFrame;

/**
 * 
 * <p>启动器：导入对话框。</p>
 * 
 */
final class FormatDialogLauncher implements Runnable {

	@Override
	public final void run() {
		// Despite the class name, this opens the import dialog.
		StringAppendDialog importdialog = new StringAppendDialog(new JFrame(), true);
		importdialog.addWindowListener(new FormatDialogCloseAdapter(this));
	}

}
