/*
 * Builds a fixed-size dialog holding a table in a scroll pane below a row of five buttons:
 * refresh, delete, edit, add and confirm, from left to right. The constructor first creates every
 * component, then sets fonts and labels and gives each button its own listener object built with
 * this dialog. A GroupLayout right-aligns the buttons above the table, and the table takes the
 * remaining space. Closing the window disposes the dialog, and launch opens it standalone through
 * ParamConfigLauncher.
 */
package ui.dialog;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.table.DefaultTableModel;

/**
 * 参数配置管理框
 */
@SuppressWarnings("unused")
public class ParamConfigDialog extends JDialog {
	public JTable paramTable;
	private JScrollPane tableScrollPane;
	protected JButton confirmButton, deleteButton, editButton, addButton,
			refreshButton;

	public ParamConfigDialog(Frame parent, boolean modal) {
		// When modal is true, setVisible(true) blocks the caller until the dialog closes.
		// constructComponents must run before every later statement, because each of them
		// dereferences component fields that are null until then.
		super(parent, modal);
		// 初始化控件
		constructComponents();
		// 关闭按钮点击事件
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle("参数配置管理");
		setResizable(false);
		addWindowListener(new ParamConfigClosingListener(this));
		paramTable.setFont(new Font("宋体", Font.PLAIN, 14));
		// The model has zero rows and zero columns, so the table starts with no header cells and
		// no data.
		paramTable.setModel(new DefaultTableModel(new Object[][] {}, new String[] {}));
		// With auto-resize off, columns keep their own widths, and the scroll pane shows a
		// horizontal bar when they are wider than the view.
		paramTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		paramTable.getTableHeader().setReorderingAllowed(false);
		tableScrollPane.setViewportView(paramTable);
		confirmButton.setFont(new Font("宋体", Font.PLAIN, 14));
		confirmButton.setText("确认选择");
		confirmButton.addActionListener(new ConfirmActionListener(this));
		deleteButton.setFont(new Font("宋体", Font.PLAIN, 14));
		deleteButton.setText("删除");
		deleteButton.addActionListener(new DeleteActionListener(this));
		editButton.setFont(new Font("宋体", Font.PLAIN, 14));
		editButton.setText("修改");
		editButton.addActionListener(new EditActionListener(this));
		addButton.setFont(new Font("宋体", Font.PLAIN, 14));
		addButton.setText("新增");
		addButton.addActionListener(new AddActionListener(this));
		refreshButton.setFont(new Font("宋体", Font.PLAIN, 14));
		refreshButton.setText("刷新");
		refreshButton.addActionListener(new RefreshActionListener(this));
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Horizontally, the scroll pane spans between the container gaps, preferring 490 px. The
		// button row is trailing-aligned with 18 px between the first four buttons, an unrelated
		// gap before confirm, and 29 px after it.
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(tableScrollPane,
										GroupLayout.DEFAULT_SIZE, 490,
										Short.MAX_VALUE).addContainerGap())
				.addGroup(
						Alignment.TRAILING,
						layout.createSequentialGroup()
								.addContainerGap(GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.addComponent(refreshButton).addGap(18, 18, 18)
								.addComponent(deleteButton).addGap(18, 18, 18)
								.addComponent(editButton).addGap(18, 18, 18)
								.addComponent(addButton)
								.addPreferredGap(ComponentPlacement.UNRELATED)
								.addComponent(confirmButton).addGap(29, 29, 29)));
		// Vertically, the five buttons share one baseline row and are each fixed at 25 px tall. An
		// unrelated gap follows, then the table area, which prefers 213 px and takes any extra
		// height.
		layout.setVerticalGroup(layout
				.createParallelGroup(Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										layout.createParallelGroup(
												Alignment.BASELINE)
												.addComponent(confirmButton,
														GroupLayout.PREFERRED_SIZE,
														25,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(deleteButton,
														GroupLayout.PREFERRED_SIZE,
														25,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(editButton,
														GroupLayout.PREFERRED_SIZE,
														25,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(addButton,
														GroupLayout.PREFERRED_SIZE,
														25,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(refreshButton,
														GroupLayout.PREFERRED_SIZE,
														25,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(ComponentPlacement.UNRELATED)
								.addComponent(tableScrollPane,
										GroupLayout.DEFAULT_SIZE, 213,
										Short.MAX_VALUE).addContainerGap()));
		// The size is set explicitly instead of packing, and resizing is off, so 526 by 306 px is
		// final. Passing null centres the dialog on the screen.
		setSize(new Dimension(526, 306));
		setLocationRelativeTo(null);
	}

	private void constructComponents() {
		tableScrollPane = new JScrollPane();
		paramTable = new JTable();
		confirmButton = new JButton();
		deleteButton = new JButton();
		editButton = new JButton();
		addButton = new JButton();
		refreshButton = new JButton();
	}

	private void closeDialog() {
		this.dispose();
	}

	private static void onConfirm() {

	}

	private static void onDelete() {

	}

	private static void onEdit() {

	}

	private static void onAdd() {

	}

	private static void onRefresh() {

	}

	/**
	 * 启动程序
	 */
	@SuppressWarnings("unused")
	private static void launch() {
		// Building is deferred to the event dispatch thread, where Swing components should be
		// created and shown.
		EventQueue.invokeLater(new ParamConfigLauncher());
	}

	private static final long serialVersionUID = 1L;
}
