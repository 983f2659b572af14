/*
 * DefaultTableModel built from row and column vectors in which every cell reports itself
 * non-editable, so a JTable never starts an editor.
 */
package ui.table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * 整体只读表属性
 * 
 *
 */
public final class ReadOnlyTableModel extends DefaultTableModel  {

	private static final long serialVersionUID = 1L;

	public ReadOnlyTableModel(Vector data, Vector columnNames) {
		super(data, columnNames);
	}
	
	@Override
	public final boolean isCellEditable(int row, int column) {
		return false;
	}
}
