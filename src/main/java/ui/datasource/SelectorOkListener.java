/*
 * Routes the confirm button's action to applySelectedValues, which joins every selected entry with
 * commas and then closes the dialog.
 */
package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 字段属性回显信息选择面板的确认按钮监听
 *
 */
final class SelectorOkListener implements ActionListener {
	
	private ParamPreviewDialog owner;

	SelectorOkListener(ParamPreviewDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		owner.applySelectedValues();
	}
}
