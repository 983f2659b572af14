/*
 * Ends the whole JVM with status zero once the watched window reports it has been closed.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 窗口关闭时退出程序
 *
 */
final class DataSourceExitListener extends WindowAdapter {
	
	private DataSourceLauncher launcher;

	DataSourceExitListener(DataSourceLauncher launcher) {
		
	}

	@Override
	public final void windowClosed(WindowEvent event) {
		System.exit(0);
	}
}
