/*
 * Replaces the popup list's mouse handling. A press toggles the index under the mouse in the
 * combo's checked set, moves the list selection and repaints both the combo and the list. A
 * release closes the popup only when the list's selection mode is not multiple-interval.
 */
package app.combo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ListSelectionModel;

/**
 * 该类继承{@code MouseAdapter}类。
 * 主要是在下拉框内部列表响应鼠标事件
 */
final class PopupMouseAdapter extends MouseAdapter {

	/** 下拉框的弹出框 */
	private MultiSelectComboPopup popup;

	/**
	 * 构造器
	 * 
	 * @param popup 下拉框弹出框
	 */
	PopupMouseAdapter(MultiSelectComboPopup popup) {
		super();
		this.popup = popup;
	}

	/** {@inheritDoc} */
	public final void mousePressed(MouseEvent e) {
		// 获取鼠标点击的项
		int index = popup.getList().locationToIndex(e.getPoint());
		MultiSelectComboBox comboBox = (MultiSelectComboBox) popup.getComboBox();
		// 切换选中项
		if (comboBox.isIndexSelected(Integer.valueOf(index))) {
			comboBox.removeSelectedIndex(Integer.valueOf(index));
		} else {
			comboBox.addSelectedIndex(Integer.valueOf(index));
		}
		// This runs after the toggle, so when the list repaints CheckSelectionModel already
		// reports the new state.
		popup.updateListSelection(e);
		// 刷新下拉框
		popup.getComboBox().repaint();
		popup.getList().repaint();
	}

	/** {@inheritDoc} */
	public final void mouseReleased(MouseEvent e) {
		// The CheckSelectionModel installed in configureList keeps DefaultListSelectionModel's
		// default MULTIPLE_INTERVAL_SELECTION, so the popup stays open for more clicks; only a
		// mode set later makes a release close it.
		if (popup.getList().getSelectionMode() != ListSelectionModel.MULTIPLE_INTERVAL_SELECTION) {
			popup.getComboBox().setPopupVisible(false);
		}
	}
}
