/*
 * Builds a modal ParamPreviewDialog over a new JFrame, adds the exit-on-close listener before
 * showing it, and shows it with nothing preselected.
 */
package ui.datasource;

import javax.swing.JFrame;

/**
 * 字段属性回显信息选择面板的启动入口
 *
 */
final class SelectorLauncher implements Runnable {

	@Override
	public final void run() {
		ParamPreviewDialog paramPreviewDialog = new ParamPreviewDialog(new JFrame(), true);
		// 窗口事件监听（先于显示添加）
		paramPreviewDialog.addWindowListener(new SelectorWindowExitListener(this));
		paramPreviewDialog.showWithSelection(null);
	}
	
}
