/*
 * Toggles select-all when a click lands on header column 1: it flips the shared checkbox, copies
 * the new state to every row, and repaints the header.
 */
package ui.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 
 * 表格头监听器
 *
 */
final class HeaderClickListener extends MouseAdapter {
	
	private HeaderRenderer owner;

	HeaderClickListener(HeaderRenderer owner) {
		this.owner = owner;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		if (me.getClickCount() > 0) {
			// This is a view index and is -1 past the last column, so such clicks are ignored.
			int col = owner.header.columnAtPoint(me.getPoint());
			if (col == 1) {
				// 对整列更新为全选/非全选
				boolean checkFlag = !owner.selectAllBox.isSelected();
				owner.selectAllBox.setSelected(checkFlag);
				owner.model.setAllChecked(checkFlag);
				
				// 更新表格头显示组件
				owner.header.repaint();
			}
		}
	}
}
