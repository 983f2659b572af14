/*
 * Builds a fixed-size dialog for managing data sources: a database-type combo box on the left, six
 * action buttons on the right of the same row, and a table underneath. The constructor first
 * creates every component through constructComponents. It then sets fonts and labels and attaches
 * one action listener per button, each built with this dialog so it can reach the protected and
 * public components. Last, it lays everything out with GroupLayout and centres the window. Closing
 * the window disposes it. launch hands a launcher runnable to the event dispatch thread.
 */
package ui.dialog;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * 数据源管理框
 */
public class DataSourceManagerDialog extends JDialog {
	/**
	 * Protected, so subclasses and other classes in ui.dialog, such as the listeners handed this
	 * dialog, can read it directly.
	 */
	protected JComboBox dbTypeComboBox;
	/**
	 * Public, so code outside ui.dialog can reach the table and its model directly.
	 */
	public JTable dataSourceTable;
	private JScrollPane tableScrollPane;
	protected JButton confirmButton, addButton, editButton, deleteButton,
			refreshButton, autoGenerateButton;

	public DataSourceManagerDialog(Frame parent, boolean modal) {
		// Must be the first statement. It fixes the owner frame and whether the dialog blocks
		// input to other windows while shown.
		super(parent, modal);
		// 初始化控件
		constructComponents();
		// 关闭按钮点击事件
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Everything from here on dereferences fields, so constructComponents has to have run
		// already or these calls throw NullPointerException.
		setTitle("数据源管理");
		setResizable(false);
		// Registered alongside DISPOSE_ON_CLOSE, so on a window close both the default disposal
		// and this listener's windowClosing run.
		addWindowListener(new CloseDialogListener(this));
		dbTypeComboBox.setFont(new Font("宋体", Font.PLAIN, 14));
		dataSourceTable.setFont(new Font("宋体", Font.PLAIN, 14));
		// With column dragging turned off, view column indices always equal model column indices.
		dataSourceTable.getTableHeader().setReorderingAllowed(false);
		// Wrapping the table in the scroll pane is what shows its header and lets long lists
		// scroll.
		tableScrollPane.setViewportView(dataSourceTable);
		confirmButton.setFont(new Font("宋体", Font.PLAIN, 14));
		confirmButton.setText("确定");
		confirmButton.addActionListener(new DataSourceConfirmListener(this));
		addButton.setFont(new Font("宋体", Font.PLAIN, 14));
		addButton.setText("新增");
		addButton.addActionListener(new DataSourceAddListener(this));
		editButton.setFont(new Font("宋体", Font.PLAIN, 14));
		editButton.setText("修改");
		editButton.addActionListener(new DataSourceEditListener(this));
		deleteButton.setFont(new Font("宋体", Font.PLAIN, 14));
		deleteButton.setText("删除");
		deleteButton.addActionListener(new DataSourceDeleteListener(this));
		refreshButton.setFont(new Font("宋体", Font.PLAIN, 14));
		refreshButton.setText("刷新");
		refreshButton.addActionListener(new DataSourceRefreshListener(this));
		autoGenerateButton.setFont(new Font("宋体", Font.PLAIN, 14));
		autoGenerateButton.setText("自动生成");
		autoGenerateButton.addActionListener(new DataSourceAutoGenerateListener(this));
		// GroupLayout needs both a horizontal and a vertical group, and each component must appear
		// in both. The Short.MAX_VALUE container gap after the combo box absorbs spare width, so
		// the buttons stay packed against the right edge.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// 下拉框居左，按钮居右，表格占满宽度
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addComponent(tableScrollPane, GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
						.addContainerGap())
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addComponent(dbTypeComboBox, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(refreshButton).addGap(18, 18, 18)
						.addComponent(deleteButton).addGap(18, 18, 18)
						.addComponent(editButton).addGap(18, 18, 18)
						.addComponent(addButton).addGap(18, 18, 18)
						.addComponent(autoGenerateButton)
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addComponent(confirmButton).addContainerGap()));
		// 下拉框和按钮一行，表格在下
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(Alignment.BASELINE)
								.addComponent(dbTypeComboBox, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
								.addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
								.addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
								.addComponent(editButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
								.addComponent(addButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
								.addComponent(autoGenerateButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
								.addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addComponent(tableScrollPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
						.addContainerGap()));
		// The explicit size replaces pack(). Because resizing is off, the 736x400 window never
		// changes, and the table's 700x300 preferred area is what fills it.
		setSize(new Dimension(736, 400));
		// A null reference centres the dialog on the screen instead of over the parent.
		setLocationRelativeTo(null);
	}

	/**
	 * Only allocates the components. All styling and layout stay in the constructor, so the
	 * constructor must call this before any other step.
	 */
	private void constructComponents() {
		dbTypeComboBox = new JComboBox();
		tableScrollPane = new JScrollPane();
		dataSourceTable = new JTable();
		confirmButton = new JButton();
		addButton = new JButton();
		editButton = new JButton();
		deleteButton = new JButton();
		refreshButton = new JButton();
		autoGenerateButton = new JButton();
	}

	// 关闭
	void closeDialog() {
		// Releases the window's native resources. It is package-private so listeners in ui.dialog
		// can close the dialog they were given.
		this.dispose();
	}

	/**
	 * 启动程序
	 */
	@SuppressWarnings("unused")
	private static void launch() {
		// Swing components should be created on the event dispatch thread, so the launcher is
		// queued there rather than run on the caller's thread.
		EventQueue.invokeLater(new DataSourceManagerLauncher());
	}

	/**
	 * JDialog is Serializable, so a fixed version id is declared.
	 */
	private static final long serialVersionUID = 1L;
}
