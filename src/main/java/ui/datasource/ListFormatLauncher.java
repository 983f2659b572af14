package ui.datasource;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * 
 * <p>启动器：列表对象格式化对话框。</p>
 * 
 */
final class ListFormatLauncher implements Runnable {

	@Override
	public final void run() {
		// The dialog is shown inside its constructor, so the listener attaches after it closes
		// and is then told of the close that it missed.
		ListFormatDialog dialog = new ListFormatDialog(new JFrame(), true);
		dialog.addWindowListener(new ListFormatCloseAdapter(this));
		dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSED));
	}
}
