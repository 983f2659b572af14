/*
 * Table model whose column 1 holds per-row check flags and is the only editable column, with a
 * bulk setter that HeaderClickListener uses for select-all. Each column's class comes from its
 * value in row 0, so a Boolean column is drawn as checkboxes.
 */
package ui.table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * 
 * 表格模型，用于设置表格属性数据显示的样式 
 * 
 *
 */
public final class CheckColumnTableModel extends DefaultTableModel {

	private static final long serialVersionUID = 1L;
	
	// 是否可编辑
	private boolean[] editableColumns;

	/**
	 * Needs at least two column names; with fewer, writing slot 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public CheckColumnTableModel(Vector data, Vector columnNames) {
		super(data, columnNames);
		// 每列一个可编辑标记，仅第二列可编辑
        editableColumns = new boolean[getColumnCount()];
        // Only column 1 accepts edits.
        editableColumns[1] = true;
	}
	
	@Override
	public final boolean isCellEditable(int row, int column) {
		return editableColumns[column];
	}

	@Override
	public final Class<?> getColumnClass(int columnIndex) {
		// Reads row 0, so the model should hold a row whenever the table asks for column classes;
		// a null there falls back to Object.
		if (getValueAt(0, columnIndex) != null) {
            return getValueAt(0, columnIndex).getClass();
        } else {
            return Object.class;
        }
	}
	
	/**
	 * 外部调用更新是否选中维度
	 * @param checkFlag
	 */
	public final void setAllChecked(boolean checkFlag) {
		// 循环更新表格所有行的 是否选中维度 
        for (int i = 0; i < getRowCount(); i++) {
            // The flag is boxed to Boolean, and each setValueAt fires a cell-updated event so
            // every changed row repaints.
            this.setValueAt(checkFlag, i, 1);
        }
	}
}
