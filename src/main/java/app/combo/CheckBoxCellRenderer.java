/*
 * Draws each entry of the combo's popup list as a check box, reusing this one instance for every
 * row. The colors and the tick follow the isSelected flag. For the popup list that flag comes from
 * CheckSelectionModel, and so from the combo's own set of checked indices.
 */
package app.combo;

import java.awt.Component;
import java.io.Serializable;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * 下拉框内部实际渲染类。
 * 以多选框显示下拉框内部的选项
 */
public final class CheckBoxCellRenderer extends JCheckBox implements Serializable, ListCellRenderer {

	private static final long serialVersionUID = 1L;
	private MultiSelectComboBox owner;

	/**
	 * 渲染类的构造器
	 * 
	 * @param owner
	 */
	public CheckBoxCellRenderer(MultiSelectComboBox owner) {
	}

	/**
	 * {@inheritDoc}
	 */
	public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// 表示在左右对应
		setComponentOrientation(list.getComponentOrientation());
		// Every checked row is reported as selected, so every checked row gets the selection
		// colors, not only the row under the mouse.
		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}
		// A null value shows as an empty label, not as "null".
		setText(value == null ? "" : value.toString());

		setEnabled(list.isEnabled());
		setSelected(isSelected);

		setFont(list.getFont());
		// The same component is returned for every row, so each property above must be reset on
		// every call; skipping one would leak the previous row's state.
		return this;
	}
}
