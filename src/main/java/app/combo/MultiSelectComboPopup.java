/*
 * Popup list for MultiSelectComboBox. It replaces the list's default mouse handling with
 * PopupMouseAdapter and installs CheckSelectionModel, so that list selection is read from the
 * combo's checked set. It also gives same-package helpers access to the combo and to the
 * list-selection update.
 */
package app.combo;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 * 实现下拉多选框内的列表弹出框。
 */
public final class MultiSelectComboPopup extends BasicComboPopup {

	private static final long serialVersionUID = 1L;
	/** 该类引用了MultiSelectComboBoxUI */
	private MultiSelectComboBoxUI ui;

	/**
	 * 构造器
	 * 
	 * @param ui
	 *            多选控件UI
	 * @param box
	 *            普通下拉框
	 */
	public MultiSelectComboPopup(MultiSelectComboBoxUI ui, JComboBox box) {
		super(box);
	}

	/** {@inheritDoc} */
	@Override
	protected final MouseListener createListMouseListener() {
		// The default listener would select one item and close the popup; PopupMouseAdapter
		// toggles check state instead.
		return new PopupMouseAdapter(this);
	}

	/** {@inheritDoc} */
	@Override
	protected final void configureList() {
		super.configureList();
		// Check box selection model
		list.setSelectionModel(new CheckSelectionModel(this));
	}

	/** 供同包的监听器获取所属的下拉框 */
	JComboBox getComboBox() {
		return comboBox;
	}

	/** 供同包的监听器按鼠标事件更新列表选中项 */
	void updateListSelection(MouseEvent e) {
		// The false argument means the list does not auto-scroll; only the list's own selection
		// moves to the row under the mouse.
		updateListBoxSelectionForEvent(e, false);
	}

}
