package ui.datasource;

import javax.swing.JFrame;

final class SqlCommentLauncher implements Runnable {

	SqlCommentLauncher() {
	}

	@Override
	public final void run() {
		ConnectionDialog convertDialog = new ConnectionDialog(new JFrame(), true);
		convertDialog.addWindowListener(new SqlCommentExitAdapter(this));
	}

}
