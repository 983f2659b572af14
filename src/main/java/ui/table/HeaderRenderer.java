/*
 * Renders table headers: column 1 gets a shared select-all checkbox labelled with that column's
 * name, and the other columns get a centred label. The constructor captures the model and header
 * that HeaderClickListener reads, and replaces any earlier click listener of that type with one
 * new one.
 */
package ui.table;

import java.awt.Component;
import java.awt.event.MouseListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * 表格表头渲染组件
 *
 */
public final class HeaderRenderer implements TableCellRenderer {

	/**
	 * Package-visible so that HeaderClickListener can read it, and set once per table in the
	 * constructor.
	 */
	CheckColumnTableModel model;
	// 表格头
	JTableHeader header;
	// 全选复选框
	final JCheckBox selectAllBox;
	
	/**
	 * The table's model must be a CheckColumnTableModel, or the cast fails.
	 */
	public HeaderRenderer(JTable table) {
		// 获取表模型
		model = (CheckColumnTableModel) table.getModel();
		// 获取表头
		header = table.getTableHeader();
		
		// 初始化全选复选框
		selectAllBox = new JCheckBox(model.getColumnName(1));
		selectAllBox.setSelected(false);
		
		// 移除上一次（查询前）的表头监听器，免得全选勾中已隐藏的行
		for (MouseListener listener : header.getMouseListeners()) {
			// Only this package's click listener type is removed; any other header mouse listeners
			// stay attached.
			if (listener instanceof HeaderClickListener) {
				header.removeMouseListener(listener);
			}
		}
		// 点击表头第二列时切换全选
		header.addMouseListener(new HeaderClickListener(this));
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Header values must be Strings, or this cast throws ClassCastException.
		String valueString = (String) value;
		
		//初始化一个表头显示的组件（要放在表格头上的）
		JLabel label = new JLabel(valueString);
		JComponent component = label;
		label.setHorizontalAlignment(SwingConstants.CENTER);
		selectAllBox.setHorizontalAlignment(SwingConstants.CENTER);
		selectAllBox.setBorderPainted(true);
		
		// The same checkbox object is returned on every paint, so the state set by
		// HeaderClickListener carries over between repaints.
		if (column == 1) {
			component = selectAllBox;
		}
		// Copying the header's colours, font and border makes both the label and the checkbox look
		// like ordinary header cells.
		component.setForeground(header.getForeground());
		component.setBackground(header.getBackground());
		component.setFont(header.getFont());
		component.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		
		return component;
	}
	
}
