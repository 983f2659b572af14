/*
 * Builds a fixed-size dialog that collects input for string-concatenation code: a variable-name
 * field, a line-end combo, a class check box with a StringBuffer/StringBuilder radio pair, a
 * generate button and a scrolling text area for pasted text. The two radios share one ButtonGroup
 * and start disabled and unselected. ClassCheckListener turns them on, preselecting StringBuffer,
 * when the box is checked, and clears and disables them when it is unchecked. Each interactive
 * control gets a listener built with this dialog. Closing disposes the dialog, and launch opens it
 * through TextDialogLauncher on the event thread.
 */
package ui.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * String字符串多行拼接框
 */
@SuppressWarnings("unused")
public class StringConcatDialog extends JDialog {
	public JTextArea textArea;
	public JComboBox lineEndCombo;
	private JLabel variableNameLabel, lineEndLabel;
	public JTextField variableNameField;
	public JScrollPane contentScrollPane;
	public JRadioButton stringBufferRadio, stringBuilderRadio;
	/**
	 * Package-private; ClassCheckListener calls clearSelection on it, which leaves neither radio
	 * selected.
	 */
	ButtonGroup radioGroup;
	/**
	 * Package-private; ClassCheckListener reads its selected state to decide whether the radios
	 * are usable.
	 */
	JCheckBox classCheckBox;
	protected JButton generateButton;

	public StringConcatDialog(Frame parent, boolean modal) {
		// constructComponents must run first, because every statement below dereferences component
		// fields that are null until then.
		super(parent, modal);
		// 初始化控件
		constructComponents();
		// 关闭按钮点击事件
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle("String字符串拼接");
		setResizable(false);
		addWindowListener(new StringConcatClosingListener(this));
		variableNameLabel.setFont(new Font("宋体", Font.PLAIN, 14));
		variableNameLabel.setText("变量名：");
		variableNameField.setFont(new Font("宋体", Font.PLAIN, 18));
		variableNameField.setToolTipText("");
		// The name field and the scroll pane get matching gray line borders, and the text area's
		// own border is removed below, so only the scroll pane's border frames the text.
		variableNameField.setBorder(BorderFactory
				.createLineBorder(Color.GRAY));
		classCheckBox.setFont(new Font("宋体", Font.PLAIN, 14));
		classCheckBox.setText("是否生成类");
		classCheckBox.addActionListener(new ClassCheckListener(this));
		// Both radios join the group and start disabled with nothing selected, which matches the
		// check box's initial unchecked state.
		radioGroup.add(stringBufferRadio);
		stringBufferRadio.setFont(new Font("宋体", Font.PLAIN, 14));
		stringBufferRadio.setText("StringBuffer");
		stringBufferRadio.setEnabled(false);
		stringBufferRadio.addActionListener(new TextDialogStringBufferListener(
				this));
		radioGroup.add(stringBuilderRadio);
		stringBuilderRadio.setFont(new Font("宋体", Font.PLAIN, 14));
		stringBuilderRadio.setText("StringBuilder");
		stringBuilderRadio.setEnabled(false);
		stringBuilderRadio.addActionListener(new TextDialogStringBuilderListener(
				this));
		contentScrollPane.setBorder(BorderFactory
				.createLineBorder(Color.GRAY));
		// Rows and columns only set the text area's preferred size inside the viewport; the layout
		// below sizes the scroll pane itself.
		textArea.setColumns(20);
		textArea.setFont(new Font("宋体", Font.PLAIN, 12));
		textArea.setRows(5);
		textArea.setToolTipText("将需要拼接的字符串复制进来");
		textArea.setBorder(null);
		contentScrollPane.setViewportView(textArea);
		lineEndLabel.setFont(new Font("宋体", Font.PLAIN, 14));
		lineEndLabel.setText("行尾添加：");
		lineEndCombo.setFont(new Font("宋体", Font.PLAIN, 14));
		generateButton.setFont(new Font("宋体", Font.PLAIN, 14));
		generateButton.setText("生成代码");
		generateButton
				.addActionListener(new TextDialogGenerateListener(this));
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Horizontally, the scroll pane spans the width, preferring 490 px. After a 38 px indent,
		// two rows share a left edge: the check box with the radios, and the label with a 190 px
		// name field and the line-end label. 2 px further right, a 100 px column holds the combo
		// and the trailing-aligned generate button.
		layout.setHorizontalGroup(layout
				.createParallelGroup(Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(contentScrollPane,
										GroupLayout.DEFAULT_SIZE, 490,
										Short.MAX_VALUE).addContainerGap())
				.addGroup(
						layout.createSequentialGroup()
								.addGap(38, 38, 38)
								.addGroup(
										layout.createParallelGroup(
												Alignment.LEADING)
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(
																		classCheckBox)
																.addPreferredGap(
																		ComponentPlacement.UNRELATED)
																.addComponent(
																		stringBufferRadio)
																.addPreferredGap(
																		ComponentPlacement.UNRELATED)
																.addComponent(
																		stringBuilderRadio))
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(
																		variableNameLabel)
																.addPreferredGap(
																		ComponentPlacement.RELATED)
																.addComponent(
																		variableNameField,
																		GroupLayout.PREFERRED_SIZE,
																		190,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(
																		ComponentPlacement.UNRELATED)
																.addComponent(
																		lineEndLabel)))
								.addGap(2, 2, 2)
								.addGroup(
										layout.createParallelGroup(
												Alignment.LEADING)
												.addComponent(
														lineEndCombo,
														GroupLayout.PREFERRED_SIZE,
														100,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(
														generateButton,
														Alignment.TRAILING,
														GroupLayout.PREFERRED_SIZE,
														100,
														GroupLayout.PREFERRED_SIZE))
								.addContainerGap(GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));
		// Vertically, the name row starts 11 px down, with the field fixed at 25 px and sharing a
		// baseline with both labels. The 25 px combo is bottom-aligned with 7 px below it. Next
		// come the radios, check box and 25 px button on one baseline, an unrelated gap, then the
		// text area, which prefers 313 px and takes extra height.
		layout.setVerticalGroup(layout
				.createParallelGroup(Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addGroup(
										layout.createParallelGroup(
												Alignment.LEADING)
												.addGroup(
														layout.createSequentialGroup()
																.addGap(11, 11,
																		11)
																.addGroup(
																		layout.createParallelGroup(
																				Alignment.BASELINE)
																				.addComponent(
																						variableNameField,
																						GroupLayout.PREFERRED_SIZE,
																						25,
																						GroupLayout.PREFERRED_SIZE)
																				.addComponent(
																						variableNameLabel)
																				.addComponent(
																						lineEndLabel))
																.addPreferredGap(ComponentPlacement.RELATED))
												.addGroup(
														Alignment.TRAILING,
														layout.createSequentialGroup()
																.addContainerGap()
																.addComponent(
																		lineEndCombo,
																		GroupLayout.PREFERRED_SIZE,
																		25,
																		GroupLayout.PREFERRED_SIZE)
																.addGap(7, 7, 7)))
								.addGroup(
										layout.createParallelGroup(
												Alignment.BASELINE)
												.addComponent(stringBufferRadio)
												.addComponent(
														stringBuilderRadio)
												.addComponent(classCheckBox)
												.addComponent(
														generateButton,
														GroupLayout.PREFERRED_SIZE,
														25,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(ComponentPlacement.UNRELATED)
								.addComponent(contentScrollPane,
										GroupLayout.DEFAULT_SIZE, 313,
										Short.MAX_VALUE).addContainerGap()));
		// Resizing is off, so 526 by 438 px is final; passing null centres the dialog on the
		// screen.
		setSize(new Dimension(526, 438));
		setLocationRelativeTo(null);
	}

	private void constructComponents() {
		radioGroup = new ButtonGroup();
		variableNameLabel = new JLabel();
		variableNameField = new JTextField();
		classCheckBox = new JCheckBox();
		stringBufferRadio = new JRadioButton();
		stringBuilderRadio = new JRadioButton();
		contentScrollPane = new JScrollPane();
		textArea = new JTextArea();
		lineEndLabel = new JLabel();
		lineEndCombo = new JComboBox();
		generateButton = new JButton();
	}

	/**
	 * Applies the same rule as ClassCheckListener. The selection is cleared before the radios are
	 * disabled, so a disabled radio never stays selected.
	 */
	private void updateRadioState() {
		if (classCheckBox.isSelected()) {
			stringBufferRadio.setSelected(true);
			stringBufferRadio.setEnabled(true);
			stringBuilderRadio.setEnabled(true);
		} else {
			radioGroup.clearSelection();
			stringBufferRadio.setEnabled(false);
			stringBuilderRadio.setEnabled(false);
		}
	}

	private static void onStringBufferSelected() {

	}

	private static void onStringBuilderSelected() {

	}

	private static void onGenerate() {

	}

	private void closeDialog() {
		this.dispose();
	}

	/**
	 * 启动程序
	 */
	@SuppressWarnings("unused")
	private static void launch() {
		// Building is deferred to the event dispatch thread, where Swing components should be
		// created and shown.
		EventQueue.invokeLater(new TextDialogLauncher());
	}

	private static final long serialVersionUID = 1L;
}
