/*
 * Builds a fixed-size Swing dialog for assembling strings from pasted text: a source text area
 * plus fields for a variable, prefix, suffix, a search and replace pair, a keep-spaces option, a
 * type combo and four mutually exclusive separator choices. The constructor hands the owner and
 * modality to JDialog and then calls initComponents, which creates every widget, configures it,
 * attaches listener objects that each receive this dialog, and places everything with GroupLayout.
 * Input widgets are exposed as public fields so those listener objects can read them. The one
 * state change the dialog makes itself is the editability of the manual separator field, switched
 * by the package-private helpers, and close disposes the window.
 */
package ui.dialog;

/** 字符串格式化工具窗口
 */
public class StringFormatDialog extends javax.swing.JDialog {
	private static final long serialVersionUID = 1L;
	/**
	 * Most widgets are public rather than private so the separate listener classes, which are
	 * given only this dialog, can read the user's input and selections directly; the labels stay
	 * private because nothing outside needs them.
	 */
	public javax.swing.JTextField replaceWithField;
	public javax.swing.JTextField replaceSearchField;
	public javax.swing.JRadioButton commaRadio;
	private javax.swing.JLabel separatorLabel;
	public javax.swing.JScrollPane scrollPane;
	public javax.swing.JTextArea sourceArea;
	public javax.swing.JRadioButton newlineRadio;
	public javax.swing.JRadioButton manualSeparatorRadio;
	public javax.swing.JTextField manualSeparatorField;
	private javax.swing.JLabel suffixLabel;
	public javax.swing.JTextField suffixField;
	private javax.swing.JLabel prefixLabel;
	public javax.swing.JTextField prefixField;
	/**
	 * Holds the four separator radio buttons so that selecting one deselects the others; with
	 * newline selected at start, exactly one separator choice is active from the moment the dialog
	 * opens.
	 */
	private javax.swing.ButtonGroup separatorGroup;
	private javax.swing.JLabel replaceWithLabel;
	public javax.swing.JCheckBox keepSpacesCheck;
	public javax.swing.JRadioButton spaceRadio;
	/**
	 * Protected rather than public, so only subclasses and classes in this package can reach the
	 * button; its click behaviour comes from the listener added during initComponents.
	 */
	protected javax.swing.JButton generateButton;
	public javax.swing.JComboBox<String> typeCombo;
	private javax.swing.JLabel typeLabel;
	private javax.swing.JLabel variableLabel;
	public javax.swing.JTextField variableField;
	

	/**
	 * Creates new form StringFormatDialog
	 * @param parent owner frame
	 * @param modal whether the dialog is modal
	 */
	public StringFormatDialog(java.awt.Frame parent, boolean modal) {
		super(parent, modal);
		// Must run after super so the content pane exists; every widget field is null until this
		// call completes, so nothing may touch the fields before construction ends.
		initComponents();
	}

	/**
	 * Runs in three phases: instantiate every component, configure fonts, tooltips, borders and
	 * listeners one widget at a time, then build the horizontal and vertical GroupLayout groups.
	 * All components must exist before the layout phase because both groups reference each of
	 * them.
	 */
	private void initComponents() {
		// Every field is assigned here before any configuration, so later steps can freely
		// cross-reference components, for example adding radio buttons to separatorGroup.
		separatorGroup = new javax.swing.ButtonGroup();
		manualSeparatorRadio = new javax.swing.JRadioButton();
		manualSeparatorField = new javax.swing.JTextField();
		scrollPane = new javax.swing.JScrollPane();
		sourceArea = new javax.swing.JTextArea();
		variableLabel = new javax.swing.JLabel();
		variableField = new javax.swing.JTextField();
		generateButton = new javax.swing.JButton();
		separatorLabel = new javax.swing.JLabel();
		newlineRadio = new javax.swing.JRadioButton();
		commaRadio = new javax.swing.JRadioButton();
		spaceRadio = new javax.swing.JRadioButton();
		typeCombo = new javax.swing.JComboBox<String>();
		typeLabel = new javax.swing.JLabel();
		prefixLabel = new javax.swing.JLabel();
		prefixField = new javax.swing.JTextField();
		suffixField = new javax.swing.JTextField();
		suffixLabel = new javax.swing.JLabel();
		replaceWithLabel = new javax.swing.JLabel();
		replaceWithField = new javax.swing.JTextField();
		replaceSearchField = new javax.swing.JTextField();
		keepSpacesCheck = new javax.swing.JCheckBox();

		// Disposing on close releases the dialog's native resources instead of merely hiding it,
		// so a closed instance is not meant to be shown again.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("字符串格式化");
		// Together with the explicit setSize at the end, this keeps the window at 526 by 438
		// pixels, so the fixed preferred sizes in the layout never stretch.
		setResizable(false); //禁止最大化
		// The close listener receives this dialog, letting it act on the dialog's state when the
		// window closes.
		addWindowListener(new ToolDialogCloseListener(this));

		// Joining the group here means choosing manual separator also deselects newline, comma or
		// space.
		separatorGroup.add(manualSeparatorRadio);
		manualSeparatorRadio.setToolTipText("手动设置分隔符");
		manualSeparatorRadio.addActionListener(new ToolDialogManualRadioListener(this));

		// Starts read-only because newline, not manual, is the default separator; the radio
		// listeners receive this dialog and can switch editability through the helper methods
		// below.
		manualSeparatorField.setEditable(false);
		manualSeparatorField.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 18)); // NOI18N
		manualSeparatorField.setToolTipText("手动设置分隔符");
		manualSeparatorField.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray));

		scrollPane.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray));

		sourceArea.setColumns(20);
		sourceArea.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 12)); // NOI18N
		sourceArea.setRows(5);
		sourceArea.setToolTipText("将需要拼接的字符串复制进来");
		// The border is removed from the text area because the surrounding scroll pane already
		// draws the gray line border, avoiding a doubled outline.
		sourceArea.setBorder(null);
		scrollPane.setViewportView(sourceArea);

		variableLabel.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		variableLabel.setText("变  量：");

		variableField.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 18)); // NOI18N
		// The tooltip tells users that a number here controls line wrapping for certain type
		// entries and that, for the XML type, the text is used as a tag name.
		variableField.setToolTipText("当类型为第1、2、5、6项，在此输入数字时结果值可以按该数量换行；类型为XML时在这里输入的字符串是XML的标签名。");
		variableField.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray));

		generateButton.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		generateButton.setText("生成代码");
		// Clicking the button delegates all string generation to the listener, which receives this
		// dialog and reads the public input fields.
		generateButton.addActionListener(new ToolDialogGenerateListener(this));

		separatorLabel.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		separatorLabel.setText("分隔符：");

		separatorGroup.add(newlineRadio);
		newlineRadio.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		// This default must stay consistent with manualSeparatorField starting non-editable;
		// selecting manual by default would leave its field locked until toggled.
		newlineRadio.setSelected(true);
		newlineRadio.setText("换行");
		newlineRadio.addActionListener(new ToolDialogNewlineRadioListener(this));

		separatorGroup.add(commaRadio);
		commaRadio.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		commaRadio.setText("逗号");
		commaRadio.addActionListener(new ToolDialogCommaRadioListener(this));

		separatorGroup.add(spaceRadio);
		spaceRadio.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		spaceRadio.setText("空格");
		spaceRadio.addActionListener(new ToolDialogSpaceRadioListener(this));

		// Editable, so a user can type a value that is not in the list; this method adds no items,
		// so any list entries come from elsewhere.
		typeCombo.setEditable(true);
		typeCombo.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		typeCombo.setToolTipText("");

		typeLabel.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		typeLabel.setText("类型：");

		prefixLabel.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		prefixLabel.setText("前  缀：");

		prefixField.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 18)); // NOI18N
		prefixField.setToolTipText("需要添加到字符串前面的字符，类型为SQL时无效");
		prefixField.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray));

		suffixField.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 18)); // NOI18N
		suffixField.setToolTipText("需要添加到字符串末尾的字符，类型为SQL时无效");
		suffixField.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray));

		suffixLabel.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		suffixLabel.setText("后  缀：");

		replaceWithLabel.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		replaceWithLabel.setText("替换为");

		replaceWithField.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 18)); // NOI18N
		replaceWithField.setToolTipText("替换后的字符");
		replaceWithField.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray));

		replaceSearchField.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 18)); // NOI18N
		replaceSearchField.setToolTipText("替换前的字符，支持正则表达式");
		replaceSearchField.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray));

		keepSpacesCheck.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
		keepSpacesCheck.setText("保留原空格");
		keepSpacesCheck.setToolTipText("是否保留原有字符串两端空格");

		// The content pane's layout must be replaced before the groups are set, since GroupLayout
		// only lays out the container it was constructed with.
		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Horizontally, a leading gap of 19 precedes a column of rows: variable and keep-spaces,
		// separators with suffix, manual separator field with search field, and prefix with
		// replace field; the generate button and type combo share a trailing column, and the
		// scroll pane spans the full width below.
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGap(19, 19, 19)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
					.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
								.addComponent(variableLabel)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(variableField, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
								.addComponent(keepSpacesCheck)
								.addGap(12, 12, 12)
								.addComponent(typeLabel)
								.addGap(2, 2, 2))
							.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
								.addComponent(separatorLabel)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
								.addComponent(newlineRadio)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addGroup(layout.createSequentialGroup()
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(commaRadio)
										.addGap(10, 10, 10)
										.addComponent(spaceRadio)
										.addGap(10, 10, 10))
									.addGroup(layout.createSequentialGroup()
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(suffixLabel)
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(suffixField, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
								)
								.addComponent(manualSeparatorRadio)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(replaceSearchField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(manualSeparatorField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addGap(11, 11, 11)))
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
							.addComponent(generateButton, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addComponent(typeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 133, javax.swing.GroupLayout.PREFERRED_SIZE)
						)
						.addGap(15, 15, 15))
					.addGroup(layout.createSequentialGroup()
						.addComponent(prefixLabel)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(prefixField, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(replaceWithLabel)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(replaceWithField, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addGap(43, 43, 43))
				))
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(scrollPane)
				.addGap(15, 15, 15))
		);
		// Vertically, the first baseline row holds variable, keep-spaces and type; the generate
		// button sits 19 pixels below it beside the separator row; the prefix, suffix and replace
		// fields follow after 18 pixels, and the scroll pane is fixed at 249 pixels high.
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(variableField, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(variableLabel)
					.addComponent(typeLabel)
					.addComponent(typeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(keepSpacesCheck)
				)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(layout.createSequentialGroup()
						.addGap(19, 19, 19)
						.addComponent(generateButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
					)
					.addGroup(layout.createSequentialGroup()
						.addGap(20, 20, 20)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addGroup(layout.createSequentialGroup()
								.addGap(2, 2, 2)
								.addComponent(manualSeparatorRadio)
							)
							.addComponent(manualSeparatorField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(separatorLabel)
								.addComponent(newlineRadio)
								.addComponent(commaRadio)
								.addComponent(spaceRadio)
							)
						)
					)
				)
				.addGap(18, 18, 18)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
						.addComponent(prefixField, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(prefixLabel)
						.addComponent(suffixField, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(suffixLabel))
					.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
						.addComponent(replaceWithField, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(replaceWithLabel)
						.addComponent(replaceSearchField, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
				)
				.addGap(19, 19, 19)
				.addComponent(scrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 249, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addContainerGap())
		);

		// An explicit size replaces pack, so the window stays 526 by 438 regardless of font
		// metrics; changing the layout's fixed widths may require adjusting this.
		setSize(new java.awt.Dimension(526, 438));
		// Passing null centres the dialog on the screen rather than over the owner frame.
		setLocationRelativeTo(null); //居中
	}

	// 手动设置分隔符
	void enableManualSeparator() {
		// Lets the user type a custom separator; only editability changes, so any text already in
		// the field is kept.
		manualSeparatorField.setEditable(true);
	}

	static void doNothing() {
	}

	// 禁用手动输入分隔符
	void disableManualSeparator() {
		// Makes the field read-only again without clearing its text, so earlier input stays
		// visible but cannot be changed.
		manualSeparatorField.setEditable(false);
	}

	void lockManualSeparator() {
		// Has the same effect as disableManualSeparator: only the editable flag is cleared.
		manualSeparatorField.setEditable(false);
	}

	void freezeManualSeparator() {
		// Also just clears the editable flag; the field's contents and the selected radio button
		// are left as they are.
		manualSeparatorField.setEditable(false);
	}

	// 关闭
	void close() {
		// Disposing releases the window's native resources, matching the DISPOSE_ON_CLOSE
		// behaviour of the title-bar close button.
		dispose();
	}

	private static void launch() {
		// Queues ToolDialogLauncher on the AWT event dispatch thread instead of running it
		// directly, since Swing components should be created and shown on that thread.
		java.awt.EventQueue.invokeLater(new ToolDialogLauncher());
	}

}
