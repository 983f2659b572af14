/*
 * When the dialog first opens, moves keyboard focus to the confirm button, which it reads directly
 * from the owning dialog.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 字段属性回显信息选择面板的窗口打开监听
 *
 */
final class SelectorOpenedListener  extends WindowAdapter {

	private ParamPreviewDialog owner;

	SelectorOpenedListener(ParamPreviewDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void windowOpened(WindowEvent event) {
		owner.confirmButton.requestFocus();
	}
	
}
