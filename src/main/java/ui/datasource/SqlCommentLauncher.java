package ui.datasource;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;

final class SqlCommentLauncher implements Runnable {

	SqlCommentLauncher() {
	}

	@Override
	public final void run() {
		// The dialog is modal and shown inside its constructor, so it has closed by now; the
		// listener is then told of the close that it missed.
		BufferClearDialog convertDialog = new BufferClearDialog(new JFrame(), true);
		convertDialog.addWindowListener(new SqlCommentExitAdapter(this));
		convertDialog.dispatchEvent(new WindowEvent(convertDialog, WindowEvent.WINDOW_CLOSED));
	}

}
