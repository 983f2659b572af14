/*
 * Runnable that builds a modal DataSourceDialog over a new JFrame, calls open with null, then
 * attaches the exit-on-close listener.
 */
package ui.datasource;

import javax.swing.JFrame;

/**
 * DataSourceDialog 的启动入口
 *
 */
final class DataSourceLauncher implements Runnable {
	
	@Override
	public final void run() {
		DataSourceDialog parentDialog = new DataSourceDialog(new JFrame(), true);
		parentDialog.open(null); // 打开窗口
		
		// 绑定窗口退出事件
		parentDialog.addWindowListener(new DataSourceExitListener(this));
	}

}
