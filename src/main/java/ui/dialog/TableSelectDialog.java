/*
 * Builds a fixed-size picker dialog: a search field and button on top, a table in a scroll pane,
 * and a confirm button bottom right. The two constructors differ only in owner type, a Frame or
 * another JDialog, and both hand all setup to constructComponents. No listeners are attached in
 * this class, so the protected buttons, field and public table are left for callers or subclasses
 * to wire and fill.
 */
package ui.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * 表名/字段名选择框
 */
public class TableSelectDialog extends JDialog {
	protected JTextField searchField;
	protected JButton searchButton, confirmButton;
	public JTable tableView;
	private JScrollPane tableScrollPane;

	public TableSelectDialog(Frame parent, boolean modal) {
		super(parent, modal);
		constructComponents();
	}

	/**
	 * A JDialog owner lets the picker open over another dialog and stay on top of it.
	 */
	public TableSelectDialog(JDialog parent, boolean modal) {
		super(parent, modal);
		constructComponents();
	}

	// 初始化控件
	private void constructComponents() {
		searchField = new JTextField();
		searchButton = new JButton();
		tableScrollPane = new JScrollPane();
		tableView = new JTable();
		confirmButton = new JButton();

		// Closing only disposes this picker, and its owner stays open.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle("选择表名/字段名");
		setResizable(false);
		searchField.setFont(new Font("宋体", Font.PLAIN, 18));
		searchField.setToolTipText("输入名称的关键字查询");
		// A plain gray line border replaces the text field's default look-and-feel border.
		searchField.setBorder(BorderFactory.createLineBorder(Color.gray));
		searchButton.setFont(new Font("宋体", Font.PLAIN, 14));
		searchButton.setText("查询");
		tableView.setFont(new Font("宋体", Font.PLAIN, 14));
		// Column dragging is off, so view and model column indices stay equal for code that reads
		// the selection.
		tableView.getTableHeader().setReorderingAllowed(false);
		tableScrollPane.setViewportView(tableView);
		confirmButton.setFont(new Font("宋体", Font.PLAIN, 14));
		confirmButton.setText("确定");

		GroupLayout layout = new GroupLayout(getContentPane());
		// The TRAILING parallel group right-aligns each member, which pins the confirm button
		// under the right edge of the table. The search field takes all width left over after the
		// button.
		getContentPane().setLayout(layout);
		// 查询行在上，表格居中，确定按钮居右在下
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(Alignment.TRAILING)
								.addGroup(layout.createSequentialGroup()
										.addComponent(searchField, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(searchButton))
								.addComponent(tableScrollPane, GroupLayout.DEFAULT_SIZE, 470, Short.MAX_VALUE)
								.addComponent(confirmButton))
						.addContainerGap()));
		// BASELINE alignment lines up the text of the search field and its button. Both are fixed
		// at 25 pixels high, while the table stretches vertically.
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(Alignment.BASELINE)
								.addComponent(searchField, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
								.addComponent(searchButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addComponent(tableScrollPane, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE)
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
						.addContainerGap()));
		// Resizing is off, so 506x460 is final. The table's 470x320 preferred size plus the gaps
		// fills it.
		setSize(new Dimension(506, 460));
		setLocationRelativeTo(null);
	}

	private static final long serialVersionUID = 1L;
}
