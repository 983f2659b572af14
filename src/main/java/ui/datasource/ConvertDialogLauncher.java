package ui.datasource;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * 
 * <p>启动器：文本转换对话框。</p>
 * 
 */
final class ConvertDialogLauncher implements Runnable {

	@Override
	public final void run() {
		// The dialog is modal and shown inside its constructor, so this returns only after it
		// closes; the listener is then told of the close that it missed.
		ConvertDialog dialog = new ConvertDialog(new JFrame(), true);
		dialog.addWindowListener(new ConvertDialogCloseAdapter(this));
		dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSED));
	}

}
