/*
 * Applies the dialog's single selected value only when the click count is exactly two; single and
 * triple clicks do nothing.
 */
package ui.datasource;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 字段属性回显信息选择面板的双击监听
 *
 */
final class SelectorMouseListener extends MouseAdapter {
	
	private ParamPreviewDialog owner;

	SelectorMouseListener(ParamPreviewDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
            owner.applySelected();
        }
	}
}
