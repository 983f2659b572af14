/*
 * Builds a fixed-size dialog for entering one data source: a database-type combo, six text inputs
 * and test, save and confirm buttons. Controls are public so other code fills the combo, reads the
 * inputs and attaches button handlers; nothing here adds listeners. Both constructors differ only
 * in owner type and then run initLayout, which styles the controls and arranges them with
 * GroupLayout, labels right-aligned beside their inputs and the buttons in a row at bottom right.
 */
package ui.dialog;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * 新增、修改数据源框
 */
public class DataSourceEditDialog extends JDialog {
	public JComboBox<String> dbTypeBox;
	public JTextField ipField, dbNameField, portField, usernameField,
			remarkField;
	public JPasswordField passwordField;
	public JButton testButton, saveButton, confirmButton;
	private JLabel dbTypeLabel, ipLabel, dbNameLabel, portLabel, usernameLabel,
			passwordLabel, remarkLabel;

	/**
	 * Takes a frame owner; modal decides whether the owner is blocked while the dialog is shown.
	 */
	public DataSourceEditDialog(Frame parent, boolean modal) {
		super(parent, modal);
		initLayout();
	}

	/**
	 * Same layout, for a dialog owner.
	 */
	public DataSourceEditDialog(JDialog parent, boolean modal) {
		super(parent, modal);
		initLayout();
	}

	// 初始化控件
	private void initLayout() {
		dbTypeBox = new JComboBox<String>();
		ipField = new JTextField();
		dbNameField = new JTextField();
		portField = new JTextField();
		usernameField = new JTextField();
		passwordField = new JPasswordField();
		remarkField = new JTextField();
		testButton = new JButton();
		saveButton = new JButton();
		confirmButton = new JButton();
		dbTypeLabel = new JLabel("数据库类型：");
		ipLabel = new JLabel("IP地址：");
		dbNameLabel = new JLabel("库名：");
		portLabel = new JLabel("端口：");
		usernameLabel = new JLabel("用户名：");
		passwordLabel = new JLabel("密码：");
		remarkLabel = new JLabel("备注：");

		// DISPOSE_ON_CLOSE releases the dialog's resources when it is closed instead of only
		// hiding it.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setResizable(false);
		// This order must match the inputs array built for the layout, since the two are paired by
		// index; both hold seven entries.
		JLabel[] labels = { dbTypeLabel, ipLabel, dbNameLabel, portLabel, usernameLabel, passwordLabel, remarkLabel };
		for (JLabel label : labels) {
			label.setFont(new Font("宋体", Font.PLAIN, 14));
		}
		dbTypeBox.setFont(new Font("宋体", Font.PLAIN, 14));
		// The password field is included because JPasswordField extends JTextField; inputs use
		// 18-point text against 14-point labels.
		JTextField[] fields = { ipField, dbNameField, portField, usernameField, passwordField, remarkField };
		for (JTextField field : fields) {
			field.setFont(new Font("宋体", Font.PLAIN, 18));
			field.setBorder(BorderFactory.createLineBorder(Color.gray));
		}
		testButton.setFont(new Font("宋体", Font.PLAIN, 14));
		testButton.setText("测试数据库连接");
		saveButton.setFont(new Font("宋体", Font.PLAIN, 14));
		saveButton.setText("保存");
		confirmButton.setFont(new Font("宋体", Font.PLAIN, 14));
		confirmButton.setText("确定");

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// 标签右对齐一列，输入框一列，按钮居右一行
		GroupLayout.ParallelGroup labelColumn = layout.createParallelGroup(Alignment.TRAILING);
		GroupLayout.ParallelGroup fieldColumn = layout.createParallelGroup(Alignment.LEADING);
		GroupLayout.SequentialGroup rows = layout.createSequentialGroup().addContainerGap();
		// inputs[i] is laid out beside labels[i], so adding a row means adding to both arrays at
		// the same position; a shorter inputs array would throw ArrayIndexOutOfBoundsException in
		// the loop.
		java.awt.Component[] inputs = { dbTypeBox, ipField, dbNameField, portField, usernameField, passwordField, remarkField };
		for (int i = 0; i < labels.length; i++) {
			labelColumn.addComponent(labels[i]);
			// Inputs prefer 260 pixels wide and may grow up to Short.MAX_VALUE, but with the
			// dialog not resizable the width comes from pack.
			fieldColumn.addComponent(inputs[i], GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE);
			// Each row aligns its label and input on a shared baseline, with the input height
			// fixed at 25 pixels.
			rows.addGroup(layout.createParallelGroup(Alignment.BASELINE)
					.addComponent(labels[i])
					.addComponent(inputs[i], GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED);
		}
		rows.addPreferredGap(ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(Alignment.BASELINE)
						.addComponent(testButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
						.addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
						.addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
				.addContainerGap();
		// The second sequence starts with a gap that can grow to Short.MAX_VALUE, which pushes the
		// three buttons to the right edge with 18-pixel gaps between them.
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addGroup(labelColumn)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addGroup(fieldColumn)
						.addContainerGap())
				.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(testButton).addGap(18, 18, 18)
						.addComponent(saveButton).addGap(18, 18, 18)
						.addComponent(confirmButton).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(rows));
		// pack sizes the dialog from the layout's preferred sizes, so it must follow setting both
		// layout groups; centring comes after so it uses the final size.
		pack();
		setLocationRelativeTo(null);
	}

	private static final long serialVersionUID = 1L;
}
