/*
 * Builds a fixed-size Swing dialog where the user edits the settings used to generate entity
 * (Bean) classes from database tables: output path, package, table prefixes, word separator,
 * templates, column-to-Java type mappings, type annotations, superclass and interfaces, imports
 * and comment templates. Both constructors pass the owner and modality to JDialog and then call
 * initComponents. That method creates every widget, attaches listeners, lays out five top-level
 * tabs, a configuration-name row and two buttons, then sizes and centres the window. The input
 * widgets are public fields, so code outside the class can fill and read them, and each named
 * listener class built here is handed this dialog. The extension text field starts read-only and
 * is switched by the two package-level methods near the end of the class, and closing the window
 * disposes it.
 */
package ui.dialog;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.JComboBox;
import javax.swing.JDialog;

/**
 * 生成实体的配置对话框
 **/
public class GeneratorConfigDialog extends JDialog {

	/**
	 * JDialog is Serializable through java.awt.Component, so a fixed version id is declared to
	 * keep the serialized form's identifier stable across recompilation instead of letting the
	 * runtime compute one from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the dialog owned by a frame. When modal is true, a later setVisible(true) call
	 * blocks its caller until the dialog is hidden or disposed. initComponents must run after
	 * super and before any other use, because every widget field stays null until it has been
	 * called.
	 */
	public GeneratorConfigDialog(Frame parent, boolean modal) {
		super(parent, modal);
		initComponents();
	}

	/**
	 * Same steps as the frame constructor, but owned by another dialog, so this window can open on
	 * top of a dialog that is already modal without being blocked by it.
	 */
	public GeneratorConfigDialog(JDialog parent, boolean modal) {
		super(parent, modal);
		initComponents();
	}

	/**
	 * Builds the whole window in a fixed order. It creates every component, sets window behaviour,
	 * gives each component its font, text, tooltip and listener, builds one GroupLayout per panel,
	 * adds the panels as tabs, lays out the content pane, and finally sizes and centres the
	 * dialog. Each step depends on the ones before it, so a new widget must be created at the top,
	 * configured in the middle, and placed in both the horizontal and the vertical group of its
	 * panel.
	 */
	@SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents

        // Every component is instantiated before any is configured or laid out. The layout
        // builders further down refer to many fields at once, so each field they use must already
        // hold an object by then, or building the layout fails.
        templateButtonGroup = new javax.swing.ButtonGroup();
        extensionButtonGroup = new javax.swing.ButtonGroup();
        saveConfigButton = new javax.swing.JButton();
        saveAndApplyButton = new javax.swing.JButton();
        settingsTabs = new javax.swing.JTabbedPane();
        convertPanel = new javax.swing.JPanel();
        codePathLabel = new javax.swing.JLabel();
        codePathField = new javax.swing.JTextField();
        packagePathLabel = new javax.swing.JLabel();
        packagePathField = new javax.swing.JTextField();
        tablePrefixField = new javax.swing.JTextField();
        tablePrefixLabel = new javax.swing.JLabel();
        beanSuffixLabel = new javax.swing.JLabel();
        tableWordSeparatorLabel = new javax.swing.JLabel();
        tableWordSeparatorField = new javax.swing.JTextField();
        beanTypeLabel = new javax.swing.JLabel();
        beanTypeCombo = new JComboBox<>();
        beanSuffixCombo = new JComboBox<>();
        standardTemplateRadio = new javax.swing.JRadioButton();
        userTemplateRadio = new javax.swing.JRadioButton();
        standardTemplateCombo = new JComboBox<>();
        userTemplateCombo = new JComboBox<>();
        unifyUpperLabel = new javax.swing.JLabel();
        unifyUpperCombo = new JComboBox<>();
        schemaLabel = new javax.swing.JLabel();
        schemaCombo = new JComboBox<>();
        entityAnnotationLabel = new javax.swing.JLabel();
        entityAnnotationField = new javax.swing.JTextField();
        fieldSettingsTabs = new javax.swing.JTabbedPane();
        typeMappingScroll = new javax.swing.JScrollPane();
        typeMappingPanel = new javax.swing.JPanel();
        bigIntField = new javax.swing.JTextField();
        bigIntLabel = new javax.swing.JLabel();
        number0Field = new javax.swing.JTextField();
        number0Label = new javax.swing.JLabel();
        numberNnField = new javax.swing.JTextField();
        char1Label = new javax.swing.JLabel();
        numberNnLabel = new javax.swing.JLabel();
        char1Field = new javax.swing.JTextField();
        charNField = new javax.swing.JTextField();
        charNLabel = new javax.swing.JLabel();
        numeric0Field = new javax.swing.JTextField();
        numeric0Label = new javax.swing.JLabel();
        numericNnField = new javax.swing.JTextField();
        numericNnLabel = new javax.swing.JLabel();
        decimalN0Label = new javax.swing.JLabel();
        decimalN0Field = new javax.swing.JTextField();
        decimalNnLabel = new javax.swing.JLabel();
        decimalNnField = new javax.swing.JTextField();
        moneyField = new javax.swing.JTextField();
        moneyLabel = new javax.swing.JLabel();
        dateLabel = new javax.swing.JLabel();
        dateField = new javax.swing.JTextField();
        dateTimeField = new javax.swing.JTextField();
        dateTimeLabel = new javax.swing.JLabel();
        timeLabel = new javax.swing.JLabel();
        timeField = new javax.swing.JTextField();
        timestampLabel = new javax.swing.JLabel();
        timestampField = new javax.swing.JTextField();
        clobLabel = new javax.swing.JLabel();
        clobField = new javax.swing.JTextField();
        blobField = new javax.swing.JTextField();
        blobLabel = new javax.swing.JLabel();
        booleanLabel = new javax.swing.JLabel();
        booleanField = new javax.swing.JTextField();
        bitField = new javax.swing.JTextField();
        bitLabel = new javax.swing.JLabel();
        dateAnnotationScroll = new javax.swing.JScrollPane();
        dateAnnotationPanel = new javax.swing.JPanel();
        dateAnnotationField = new javax.swing.JTextField();
        dateAnnotationLabel = new javax.swing.JLabel();
        advancedPanel = new javax.swing.JPanel();
        extensionField = new javax.swing.JTextField();
        fileExtensionLabel = new javax.swing.JLabel();
        parentClassField = new javax.swing.JTextField();
        parentClassLabel = new javax.swing.JLabel();
        ignoreFieldsScroll = new javax.swing.JScrollPane();
        ignoreFieldsArea = new javax.swing.JTextArea();
        ignoreFieldsLabel = new javax.swing.JLabel();
        importPackagesScroll = new javax.swing.JScrollPane();
        importPackagesArea = new javax.swing.JTextArea();
        importPackagesLabel = new javax.swing.JLabel();
        excludePackagesScroll = new javax.swing.JScrollPane();
        excludePackagesArea = new javax.swing.JTextArea();
        excludePackagesLabel = new javax.swing.JLabel();
        implementsField = new javax.swing.JTextField();
        implementsLabel = new javax.swing.JLabel();
        entityStrategyLabel = new javax.swing.JLabel();
        entityStrategyCombo = new JComboBox<>();
        primaryKeyStrategyLabel = new javax.swing.JLabel();
        primaryKeyCombo = new JComboBox<>();
        defaultExtensionRadio = new javax.swing.JRadioButton();
        customExtensionRadio = new javax.swing.JRadioButton();
        fileCommentPanel = new javax.swing.JPanel();
        fileTableNameLabel = new javax.swing.JLabel();
        fileDescriptionLabel = new javax.swing.JLabel();
        fileCurrentTimeLabel = new javax.swing.JLabel();
        fileCommentScroll = new javax.swing.JScrollPane();
        fileCommentArea = new javax.swing.JTextArea();
        fileExtNameLabel = new javax.swing.JLabel();
        filePackageLabel = new javax.swing.JLabel();
        fileBeanNameLabel = new javax.swing.JLabel();
        fileTodayLabel = new javax.swing.JLabel();
        fileParamDescLabel = new javax.swing.JLabel();
        authorLabel = new javax.swing.JLabel();
        classCommentPanel = new javax.swing.JPanel();
        classDescriptionLabel = new javax.swing.JLabel();
        classCurrentTimeLabel = new javax.swing.JLabel();
        classCommentScroll = new javax.swing.JScrollPane();
        classCommentArea = new javax.swing.JTextArea();
        classExtNameLabel = new javax.swing.JLabel();
        classPackageLabel = new javax.swing.JLabel();
        classBeanNameLabel = new javax.swing.JLabel();
        classTodayLabel = new javax.swing.JLabel();
        classParamDescLabel = new javax.swing.JLabel();
        classAuthorLabel = new javax.swing.JLabel();
        classTableNameLabel = new javax.swing.JLabel();
        configNameLabel = new javax.swing.JLabel();
        configNameField = new javax.swing.JTextField();

        // DISPOSE_ON_CLOSE releases the window's native resources when the user closes it from the
        // title bar. The title reads "Edit parameter configuration", and because the dialog is not
        // resizable, the gaps and widths set in the layouts below are the geometry the user
        // actually sees.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("编辑参数配置");
        setResizable(false);
        // An anonymous WindowAdapter overrides only windowClosing and forwards it to
        // formWindowClosing, which in turn calls close. Swing fires windowClosing before it
        // applies the default close operation, so anything added to close runs while the window is
        // still displayable.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        // Font style 0 is Font.PLAIN, and the family name is the SimSun typeface used throughout
        // the dialog. If that family is not installed, the JDK substitutes a default logical font
        // instead of failing, and the point sizes still apply. Labels and buttons use 14 point,
        // and single-line fields use 18.
        saveConfigButton.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        saveConfigButton.setText("保存参数配置");
        // The "Save parameter configuration" button delegates to SaveConfigListener, which is
        // constructed with this dialog so that its code can reach the dialog's public input
        // fields. Nothing else in this class handles the click.
        saveConfigButton.addActionListener(new SaveConfigListener(this));

        saveAndApplyButton.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        saveAndApplyButton.setText("保存并应用");
        // The "Save and apply" button is wired the same way but to SaveAndApplyListener, which
        // also receives this dialog. Both buttons sit in the bottom row of the content-pane
        // layout.
        saveAndApplyButton.addActionListener(new SaveAndApplyListener(this));

        settingsTabs.setToolTipText("");
        settingsTabs.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N

        // The code-path label text means "Code save path:". The label is right-aligned against its
        // field by the trailing label group in the conversion panel layout.
        codePathLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        codePathLabel.setText("代码保存路径：");

        // Text fields use an 18 point font, larger than the 14 point labels. Their vertical layout
        // entries use the preferred height, so the larger font also makes each field row taller
        // than a plain label row.
        codePathField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        // The tooltip tells the user that generated Bean code is saved at this path, and that an
        // empty value means the directory of the running application. This class only displays the
        // text; what an empty path does is decided by whichever code reads codePathField.
        codePathField.setToolTipText("Bean代码生成后保存的路径，如果为空则保存在当前应用程序所在目录下");
        // Each single-line field gets a one-pixel gray line border in place of the look-and-feel
        // border, and the same Color.gray border is repeated for every field and scroll pane so
        // they all match.
        codePathField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));
        // An ActionListener on a JTextField fires when the user presses Enter inside the field,
        // not on every keystroke. CodePathFieldListener receives this dialog.
        codePathField.addActionListener(new CodePathFieldListener(this));

        packagePathLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        packagePathLabel.setText("包路径：");

        packagePathField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        // The tooltip gives a package such as com.entity; as the expected format. The field itself
        // accepts any text, and no validation happens in this class.
        packagePathField.setToolTipText("包路径，例如：com.entity;");
        packagePathField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));
        packagePathField.addActionListener(new PackagePathFieldListener(this));

        tablePrefixField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        // According to the tooltip, several table prefixes may be entered separated by commas, and
        // each prefix is left out of the generated Bean name. For example, the prefix t_ would
        // turn table t_user into a Bean named from user.
        tablePrefixField.setToolTipText("表前缀，生成的Bean对象名将不包含该前缀，多个前缀用逗号分隔");
        tablePrefixField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));
        // Like the other top fields, this one reacts only to Enter, and the handler is
        // TablePrefixFieldListener, which is constructed with this dialog.
        tablePrefixField.addActionListener(new TablePrefixFieldListener(this));

        tablePrefixLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        tablePrefixLabel.setText("表前缀：");

        beanSuffixLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        beanSuffixLabel.setText("Bean的后缀：");

        tableWordSeparatorLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        tableWordSeparatorLabel.setText("表单词分隔符：");

        tableWordSeparatorField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        // The tooltip explains that the separator splits words in both table and column names. For
        // "user_id" the separator is "_", which yields the words user and id.
        tableWordSeparatorField.setToolTipText("表单词分隔符，单词与单词之间的分隔符(表名和字段名都统一处理)，例如：\"user_id\"的分隔符就是\"_\"");
        tableWordSeparatorField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));
        tableWordSeparatorField.addActionListener(new WordSeparatorFieldListener(this));

        beanTypeLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        beanTypeLabel.setText("Bean的类型：");

        beanTypeCombo.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        // The Bean type combo is left non-editable, which is the JComboBox default, so the user
        // can only pick an existing item. Its tooltip says the choices are a plain Java class or a
        // JPA-annotated class. No items are added in this method.
        beanTypeCombo.setToolTipText("Bean的类型，生成的Bean类型(普通java类型或jpa注释类型)，多个用逗号分隔");

        // The suffix combo is made editable, so the user can type a suffix such as DTO that is not
        // in its list. The selected item then holds the typed text rather than a list entry.
        beanSuffixCombo.setEditable(true);
        beanSuffixCombo.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        beanSuffixCombo.setToolTipText("Bean的后缀，生成的Bean对象将在类名后面添加该后缀，多个用逗号分隔，例如：DTO");

        // Adding both template radios to templateButtonGroup makes them mutually exclusive.
        // Preselecting the standard radio means the group always starts with exactly one template
        // source chosen.
        templateButtonGroup.add(standardTemplateRadio);
        standardTemplateRadio.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        standardTemplateRadio.setSelected(true);
        standardTemplateRadio.setText("标准模板：");
        // Only the standard-template radio gets an ActionListener, StandardTemplateListener, which
        // is built with this dialog. userTemplateRadio is added to the group without a listener of
        // its own.
        standardTemplateRadio.addActionListener(new StandardTemplateListener(this));

        templateButtonGroup.add(userTemplateRadio);
        userTemplateRadio.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        userTemplateRadio.setText("用户模板：");

        standardTemplateCombo.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        // The tooltip describes the standard combo as the built-in templates, while the user combo
        // below holds templates saved in the FTL folder. Neither combo is populated in this
        // method.
        standardTemplateCombo.setToolTipText("自带的标准模板");

        userTemplateCombo.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        userTemplateCombo.setToolTipText("保存在FTL文件夹中的用户模板");

        unifyUpperLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        unifyUpperLabel.setText("是否统一大写：");

        unifyUpperCombo.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        // The tooltip says that if names are not unified to upper case, they are all handled in
        // lower case. The combo is non-editable, so the choice must come from items supplied
        // elsewhere.
        unifyUpperCombo.setToolTipText("是否统一大写，如果不转成大写则全部按小写统一处理");

        schemaLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        schemaLabel.setText("实体的schema：");

        // The schema combo is editable, so any schema name can be typed in. The tooltip names two
        // keywords: dbUsername when the schema equals the database user name, and dbName when it
        // equals the database name.
        schemaCombo.setEditable(true);
        schemaCombo.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        schemaCombo.setToolTipText("实体的schema，生成实体时要使用的schema。schema可以自动生成：如果schema与数据库的用户名相同则写dbUsername，如果schema与数据库的库名相同则写dbName");

        entityAnnotationLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        entityAnnotationLabel.setText("实体注解：");

        entityAnnotationField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        // The tooltip says clicking opens an entity-annotation chooser. The only listener attached
        // is an ActionListener, which a text field fires when Enter is pressed.
        entityAnnotationField.setToolTipText("单击弹出选择实体注解对话框");
        entityAnnotationField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));
        entityAnnotationField.addActionListener(new EntityAnnotationFieldListener(this));

        // The horizontal layout pins every input to exactly 257 pixels by giving it PREFERRED_SIZE
        // as both minimum and maximum, so inputs neither grow nor shrink. Labels sit in TRAILING
        // parallel groups, so their right edges and colons line up in one column next to the
        // inputs. The left container gap is 75 pixels preferred but may stretch to
        // Short.MAX_VALUE, and the right gap is a fixed 71, so any extra width goes to the left
        // and pushes the block right.
        javax.swing.GroupLayout convertPanelLayout = new javax.swing.GroupLayout(convertPanel);
        convertPanel.setLayout(convertPanelLayout);
        convertPanelLayout.setHorizontalGroup(
            convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, convertPanelLayout.createSequentialGroup()
                .addContainerGap(75, Short.MAX_VALUE)
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(convertPanelLayout.createSequentialGroup()
                        .addComponent(entityAnnotationLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(entityAnnotationField, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(convertPanelLayout.createSequentialGroup()
                        .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(userTemplateRadio)
                            .addComponent(standardTemplateRadio))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(userTemplateCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(standardTemplateCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(convertPanelLayout.createSequentialGroup()
                            .addComponent(tableWordSeparatorLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(tableWordSeparatorField, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, convertPanelLayout.createSequentialGroup()
                                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(unifyUpperLabel)
                                    .addComponent(beanSuffixLabel)
                                    .addComponent(beanTypeLabel))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(unifyUpperCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(beanSuffixCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(beanTypeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, convertPanelLayout.createSequentialGroup()
                                .addComponent(schemaLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(schemaCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addGroup(convertPanelLayout.createSequentialGroup()
                    .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(packagePathLabel)
                            .addComponent(codePathLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 98, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addComponent(tablePrefixLabel, javax.swing.GroupLayout.Alignment.TRAILING))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(tablePrefixField, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(packagePathField, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(codePathField, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addGap(71, 71, 71))
        );
        // The vertical order, top to bottom, is: standard template, user template, code path,
        // package, prefix, separator, schema, unify-upper, suffix, Bean type, entity annotation.
        // The horizontal nesting above only fixes columns, so rows can be reordered here without
        // touching it. Each row is a BASELINE group, which lines the label text up with the field
        // text. The gaps after the template rows are fixed at 8 and 12 pixels, and the bottom gap
        // prefers 38 but may stretch.
        convertPanelLayout.setVerticalGroup(
            convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(convertPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(standardTemplateRadio)
                    .addComponent(standardTemplateCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(userTemplateRadio)
                    .addComponent(userTemplateCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(codePathField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(codePathLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(packagePathField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(packagePathLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(tablePrefixField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(tablePrefixLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(tableWordSeparatorField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(tableWordSeparatorLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(schemaCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(schemaLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(unifyUpperCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(unifyUpperLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(beanSuffixCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(beanSuffixLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(beanTypeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(beanTypeLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(convertPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(entityAnnotationField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(entityAnnotationLabel))
                .addContainerGap(38, Short.MAX_VALUE))
        );

        // Adds the first tab, "Configure conversion parameters". Tabs appear in the order addTab
        // is called, so moving this call changes the tab's position.
        settingsTabs.addTab("配置转换参数", convertPanel);

        // The nested tabbed pane prefers a height of 600 pixels, but the outer settingsTabs is
        // pinned to 430 pixels further down. The inner pane is therefore shown shorter than it
        // asks for, and its scroll panes take up the difference.
        fieldSettingsTabs.setToolTipText("需要在某类型上添加的注解");
        fieldSettingsTabs.setPreferredSize(new java.awt.Dimension(451, 600));

        // The mapping scroll pane drops its border and never shows a horizontal bar. Its vertical
        // bar keeps the default as-needed policy, which is what lets the tall mapping panel
        // scroll.
        typeMappingScroll.setBorder(null);
        typeMappingScroll.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        typeMappingScroll.setPreferredSize(new java.awt.Dimension(446, 600));

        typeMappingPanel.setToolTipText("设置表字段类型与Java数据类型的对应关系");
        // The panel prefers 444 by 640 pixels inside a viewport that prefers 446 by 600. The extra
        // 40 pixels of height can trigger the vertical scrollbar, while the 2-pixel margin in
        // width keeps the content from needing a horizontal one.
        typeMappingPanel.setPreferredSize(new java.awt.Dimension(444, 640));

        // Each field in this panel holds the Java type to use for one database column type, and
        // the label next to it names that column type. No field text is set here, so all of them
        // start empty until other code fills them.
        bigIntField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        bigIntField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        bigIntLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        bigIntLabel.setText("BigInt：");

        // Number(n,0) covers numbers with no fractional digits, while Number(n,n) below covers
        // numbers that have them. The numeric and decimal pairs follow the same split, each with
        // its own field.
        number0Field.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        number0Field.setToolTipText("");
        number0Field.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        number0Label.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        number0Label.setText("Number(n,0)：");

        numberNnField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        // The tooltip states java.math.BigDecimal as the default for Number(n,n). The numeric,
        // decimal and money fields further down carry the same default hint.
        numberNnField.setToolTipText("默认是java.math.BigDecimal");
        numberNnField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        char1Label.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        char1Label.setText("Char(1)：");

        numberNnLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        numberNnLabel.setText("Number(n,n)：");

        char1Field.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        char1Field.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));
        // Char(1) is the one mapping field with an action handler: PlaceholderActionListener,
        // which is given this dialog like the other handlers.
        char1Field.addActionListener(new PlaceholderActionListener(this));

        charNField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        charNField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        charNLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        charNLabel.setText("Char(n)：");

        numeric0Field.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        numeric0Field.setToolTipText("");
        numeric0Field.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        numeric0Label.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        numeric0Label.setText("Numeric(n,0)：");

        numericNnField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        numericNnField.setToolTipText("默认是java.math.BigDecimal");
        numericNnField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        numericNnLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        numericNnLabel.setText("Numeric(n,n)：");

        decimalN0Label.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        decimalN0Label.setText("Decimal(n,0)：");

        decimalN0Field.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        decimalN0Field.setToolTipText("");
        decimalN0Field.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        decimalNnLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        decimalNnLabel.setText("Decimal(n,n)：");

        decimalNnField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        decimalNnField.setToolTipText("默认是java.math.BigDecimal");
        decimalNnField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        moneyField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        moneyField.setToolTipText("默认是java.math.BigDecimal");
        moneyField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        moneyLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        moneyLabel.setText("Money：");

        dateLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        dateLabel.setText("Date：");

        dateField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        // The date and datetime fields both hint java.util.Date, while time and timestamp hint
        // java.sql.Time and java.sql.Timestamp. Clob and Blob hint java.sql.Clob and
        // java.sql.Blob. Only the tooltips carry these defaults; the fields themselves stay empty.
        dateField.setToolTipText("默认是java.util.Date");
        dateField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        dateTimeField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        dateTimeField.setToolTipText("默认是java.util.Date");
        dateTimeField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        dateTimeLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        dateTimeLabel.setText("DateTime：");

        timeLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        timeLabel.setText("Time：");

        timeField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        timeField.setToolTipText("默认是java.sql.Time");
        timeField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        timestampLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        timestampLabel.setText("Timestamp：");

        timestampField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        timestampField.setToolTipText("默认是java.sql.Timestamp");
        timestampField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        clobLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        clobLabel.setText("Clob：");

        clobField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        clobField.setToolTipText("默认是java.sql.Clob");
        clobField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        blobField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        blobField.setToolTipText("默认是java.sql.Blob");
        blobField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        blobLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        blobLabel.setText("Blob：");

        booleanLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        booleanLabel.setText("Boolean：");

        booleanField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        booleanField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        bitField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        bitField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        bitLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        bitLabel.setText("Bit：");

        // Every mapping field is pinned to 240 pixels. The nested TRAILING groups right-align
        // labels of different lengths, so all colons end in one column. Fixed leading gaps of 48,
        // 92, and 64 plus 14 indent the groups whose labels are short, so that rows such as Money,
        // Bit and Boolean line up with the long Numeric(n,n) row. The right container gap prefers
        // 84 and can stretch.
        javax.swing.GroupLayout typeMappingPanelLayout = new javax.swing.GroupLayout(typeMappingPanel);
        typeMappingPanel.setLayout(typeMappingPanelLayout);
        typeMappingPanelLayout.setHorizontalGroup(
            typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(typeMappingPanelLayout.createSequentialGroup()
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, typeMappingPanelLayout.createSequentialGroup()
                            .addGap(48, 48, 48)
                            .addComponent(moneyLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(moneyField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, typeMappingPanelLayout.createSequentialGroup()
                            .addComponent(decimalNnLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(decimalNnField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                .addComponent(decimalN0Label)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(decimalN0Field, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                    .addComponent(numericNnLabel)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(numericNnField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                        .addComponent(numeric0Label)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(numeric0Field, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, typeMappingPanelLayout.createSequentialGroup()
                                            .addComponent(numberNnLabel)
                                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(numberNnField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                            .addComponent(number0Label)
                                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(number0Field, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE)))))))
                    .addGroup(typeMappingPanelLayout.createSequentialGroup()
                        .addComponent(blobLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(blobField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(typeMappingPanelLayout.createSequentialGroup()
                        .addComponent(clobLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(clobField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(typeMappingPanelLayout.createSequentialGroup()
                            .addGap(92, 92, 92)
                            .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                    .addComponent(bitLabel)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(bitField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                        .addComponent(char1Label)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(char1Field, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                        .addComponent(charNLabel)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(charNField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                    .addComponent(bigIntLabel)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(bigIntField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))))
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, typeMappingPanelLayout.createSequentialGroup()
                            .addGap(64, 64, 64)
                            .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                    .addGap(14, 14, 14)
                                    .addComponent(booleanLabel)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(booleanField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                        .addComponent(timestampLabel)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(timestampField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                        .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                            .addComponent(timeLabel)
                                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(timeField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, typeMappingPanelLayout.createSequentialGroup()
                                            .addComponent(dateTimeLabel)
                                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(dateTimeField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addGroup(typeMappingPanelLayout.createSequentialGroup()
                                            .addComponent(dateLabel)
                                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(dateField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE))))))))
                .addContainerGap(84, Short.MAX_VALUE))
        );
        // There are 18 rows, top to bottom: Char(1), Char(n), BigInt, Date, Time, DateTime,
        // Timestamp, Boolean, Bit, Clob, Blob, Money, Number(n,0), Number(n,n), Numeric(n,0),
        // Numeric(n,n), Decimal(n,0), Decimal(n,n). This order differs from the horizontal
        // grouping and is the order the user sees. The gap after Date is a fixed 11 pixels, the
        // others are UNRELATED, and the bottom gap prefers 45.
        typeMappingPanelLayout.setVerticalGroup(
            typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(typeMappingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(char1Label)
                    .addComponent(char1Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(charNLabel)
                    .addComponent(charNField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bigIntLabel)
                    .addComponent(bigIntField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dateLabel)
                    .addComponent(dateField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(11, 11, 11)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(timeLabel)
                    .addComponent(timeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dateTimeLabel)
                    .addComponent(dateTimeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(timestampLabel)
                    .addComponent(timestampField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(booleanLabel)
                    .addComponent(booleanField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bitLabel)
                    .addComponent(bitField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(clobLabel)
                    .addComponent(clobField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(blobLabel)
                    .addComponent(blobField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(moneyLabel)
                    .addComponent(moneyField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(number0Label)
                    .addComponent(number0Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(numberNnLabel)
                    .addComponent(numberNnField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(numeric0Label)
                    .addComponent(numeric0Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(numericNnLabel)
                    .addComponent(numericNnField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(decimalN0Label)
                    .addComponent(decimalN0Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(typeMappingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(decimalNnLabel)
                    .addComponent(decimalNnField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(45, Short.MAX_VALUE))
        );

        // Placing the panel as the viewport view is what makes the scroll pane display and scroll
        // it. Adding the panel to the tabbed pane directly would lose the scrolling.
        typeMappingScroll.setViewportView(typeMappingPanel);

        // The first inner tab, "Field conversion settings", holds the type-mapping scroll pane.
        fieldSettingsTabs.addTab("字段转换设置", typeMappingScroll);

        // The annotation scroll pane has no border and both scrollbars set to NEVER. Its panel
        // prefers the same 588-pixel height as the pane, so the content is expected to fit without
        // scrolling.
        dateAnnotationScroll.setBorder(null);
        dateAnnotationScroll.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        dateAnnotationScroll.setToolTipText("");
        dateAnnotationScroll.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        dateAnnotationScroll.setPreferredSize(new java.awt.Dimension(446, 588));

        dateAnnotationPanel.setToolTipText("设置需要在某Java数据类型上添加的注解");
        dateAnnotationPanel.setPreferredSize(new java.awt.Dimension(444, 588));

        dateAnnotationField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        // The tooltip gives @Temporal(TemporalType.TIMESTAMP), a JPA annotation, as an example of
        // what may be placed on Date-typed members. The field is plain text and is not checked
        // here.
        dateAnnotationField.setToolTipText("Date类型上需要添加的注解，例如：@Temporal(TemporalType.TIMESTAMP)");
        dateAnnotationField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        dateAnnotationLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        dateAnnotationLabel.setText("Date：");

        javax.swing.GroupLayout dateAnnotationPanelLayout = new javax.swing.GroupLayout(dateAnnotationPanel);
        dateAnnotationPanel.setLayout(dateAnnotationPanelLayout);
        // A single row: a fixed 89-pixel indent, the label, then the field pinned at 240 pixels,
        // with a right gap that prefers 125 and can stretch. The 240 width matches the mapping
        // fields on the neighbouring tab.
        dateAnnotationPanelLayout.setHorizontalGroup(
            dateAnnotationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(dateAnnotationPanelLayout.createSequentialGroup()
                .addGap(89, 89, 89)
                .addComponent(dateAnnotationLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dateAnnotationField, javax.swing.GroupLayout.PREFERRED_SIZE, 240, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(125, Short.MAX_VALUE))
        );
        // The bottom gap prefers 555 pixels. Together with the top gap and the row, this fills
        // roughly the 588-pixel panel height and keeps the single row pinned to the top.
        dateAnnotationPanelLayout.setVerticalGroup(
            dateAnnotationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(dateAnnotationPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(dateAnnotationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dateAnnotationLabel)
                    .addComponent(dateAnnotationField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(555, Short.MAX_VALUE))
        );

        dateAnnotationScroll.setViewportView(dateAnnotationPanel);

        // The second inner tab, "Data type annotation settings". The whole inner tabbed pane then
        // becomes the outer tab "Field settings", which gives the dialog two levels of tabs.
        fieldSettingsTabs.addTab("数据类型注解设置", dateAnnotationScroll);

        settingsTabs.addTab("字段设置", fieldSettingsTabs);

        // The extension field starts read-only, which matches defaultExtensionRadio being
        // preselected below. Only enableExtensionEditing and disableExtensionEditing change this
        // flag, and any text already in the field is kept either way. The layout gives it a narrow
        // 58-pixel width, enough for something like .java.
        extensionField.setEditable(false);
        extensionField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        extensionField.setToolTipText("自定义设置其它扩展名，例如：.java");
        extensionField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));
        extensionField.addActionListener(new PlaceholderActionListener(this));

        fileExtensionLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        fileExtensionLabel.setText("文件扩展名：");

        parentClassField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        // The tooltip says several superclasses may be entered separated by commas. The field's
        // only handler is PlaceholderActionListener, which receives this dialog.
        parentClassField.setToolTipText("生成Bean需要继承的父类，多个父类可用逗号分隔");
        parentClassField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));
        parentClassField.addActionListener(new PlaceholderActionListener(this));

        parentClassLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        parentClassLabel.setText("继承的父类：");

        // The scroll pane carries the gray border, and the text area's own border is set to null
        // at the next step. This leaves a single outline around the editable region, and the
        // import and exclude areas follow the same pattern.
        ignoreFieldsScroll.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        // Setting 20 columns and 5 rows gives the area a preferred size, but the layout pins the
        // enclosing scroll pane to 257 by 65 pixels. Those pinned numbers, not the column and row
        // counts, decide what is visible.
        ignoreFieldsArea.setColumns(20);
        ignoreFieldsArea.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        ignoreFieldsArea.setRows(5);
        // The tooltip says the columns to ignore are entered separated by commas. This class
        // stores the text as typed and does not split it.
        ignoreFieldsArea.setToolTipText("需要忽略的表字段，多个字段用逗号分隔");
        ignoreFieldsArea.setBorder(null);
        ignoreFieldsScroll.setViewportView(ignoreFieldsArea);

        ignoreFieldsLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        ignoreFieldsLabel.setText("忽略的字段：");

        importPackagesScroll.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        importPackagesArea.setColumns(20);
        importPackagesArea.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        importPackagesArea.setRows(5);
        // The tooltip says packages to import into the Bean are entered separated by commas, as in
        // com.entity;. The exclude area below takes the same format for packages that must not be
        // imported.
        importPackagesArea.setToolTipText("需要导入到Bean中的包，多个包用逗号分隔，例如：com.entity;");
        importPackagesArea.setBorder(null);
        importPackagesScroll.setViewportView(importPackagesArea);

        importPackagesLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        importPackagesLabel.setText("要导入的包：");

        excludePackagesScroll.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        excludePackagesArea.setColumns(20);
        excludePackagesArea.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        excludePackagesArea.setRows(5);
        excludePackagesArea.setToolTipText("不需要导入到Bean中的包，多个包用逗号分隔，例如：com.entity;");
        excludePackagesArea.setBorder(null);
        excludePackagesScroll.setViewportView(excludePackagesArea);

        excludePackagesLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        excludePackagesLabel.setText("要排除的包：");

        implementsField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        // The tooltip says several interfaces may be entered separated by commas. Like the
        // superclass field, this field is handled by PlaceholderActionListener.
        implementsField.setToolTipText("生成Bean需要实现的接口，多个接口可用逗号分隔");
        implementsField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));
        implementsField.addActionListener(new PlaceholderActionListener(this));

        implementsLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        implementsLabel.setText("实现的接口：");

        entityStrategyLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        entityStrategyLabel.setText("实体生成策略：");

        entityStrategyCombo.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        // The entity-strategy and primary-key combos are both non-editable and get no items here.
        // Their tooltips say the user picks a strategy suited to their needs.
        entityStrategyCombo.setToolTipText("根据需求的不同选择不同的实体生成策略");

        primaryKeyStrategyLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        primaryKeyStrategyLabel.setText("主键生成策略：");

        primaryKeyCombo.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        primaryKeyCombo.setToolTipText("根据需求的不同选择不同的实体主键生成策略");

        // The two extension radios form their own ButtonGroup, separate from the template group,
        // so choosing an extension mode never changes the template choice. The default radio is
        // preselected, which matches the read-only extension field.
        extensionButtonGroup.add(defaultExtensionRadio);
        defaultExtensionRadio.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        defaultExtensionRadio.setSelected(true);
        defaultExtensionRadio.setText("使用默认扩展名");
        defaultExtensionRadio.setToolTipText("根据选中的标准模板自动设置扩展名");
        // ComponentResizeListener is registered as a ComponentListener on the radio button itself,
        // so it is notified when that button is resized, moved, shown or hidden. It does not react
        // to selection changes.
        defaultExtensionRadio.addComponentListener(new ComponentResizeListener(this));
        // DefaultExtensionListener handles selection of the default radio and
        // CustomExtensionListener handles the custom one, and both receive this dialog. Neither
        // class is imported, so both resolve within package ui.dialog, where the package-private
        // enableExtensionEditing and disableExtensionEditing are visible to them.
        defaultExtensionRadio.addActionListener(new DefaultExtensionListener(this));

        extensionButtonGroup.add(customExtensionRadio);
        // The custom radio is given a tooltip but no text or font, so in the extension row it
        // shows only its round button between the default radio and the extension field.
        customExtensionRadio.setToolTipText("自定义设置其它扩展名，例如：.java");
        customExtensionRadio.addActionListener(new CustomExtensionListener(this));

        // The horizontal layout starts with a fixed 62-pixel left indent and right-aligns each
        // label against a 257-pixel input. The extension row runs: label, default radio, an
        // 18-pixel gap, custom radio, an UNRELATED gap, then the 58-pixel field. The right gap
        // prefers 84 and can stretch.
        javax.swing.GroupLayout advancedPanelLayout = new javax.swing.GroupLayout(advancedPanel);
        advancedPanel.setLayout(advancedPanelLayout);
        advancedPanelLayout.setHorizontalGroup(
            advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(advancedPanelLayout.createSequentialGroup()
                .addGap(62, 62, 62)
                .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(advancedPanelLayout.createSequentialGroup()
                        .addComponent(primaryKeyStrategyLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(primaryKeyCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(advancedPanelLayout.createSequentialGroup()
                        .addComponent(entityStrategyLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(entityStrategyCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addGroup(advancedPanelLayout.createSequentialGroup()
                            .addComponent(ignoreFieldsLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(ignoreFieldsScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(advancedPanelLayout.createSequentialGroup()
                            .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                .addComponent(importPackagesLabel)
                                .addComponent(excludePackagesLabel))
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(importPackagesScroll)
                                .addComponent(excludePackagesScroll)))
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, advancedPanelLayout.createSequentialGroup()
                            .addComponent(implementsLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(implementsField, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(advancedPanelLayout.createSequentialGroup()
                            .addComponent(fileExtensionLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(defaultExtensionRadio)
                            .addGap(18, 18, 18)
                            .addComponent(customExtensionRadio)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(extensionField, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, advancedPanelLayout.createSequentialGroup()
                            .addComponent(parentClassLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(parentClassField, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(84, Short.MAX_VALUE))
        );
        // Rows top to bottom: entity strategy, primary key, a fixed 10-pixel gap, the extension
        // row, superclass, interfaces, then the three 65-pixel text areas. The label beside each
        // area is pushed down by a fixed gap, 33 pixels for ignored fields and 23 for the others,
        // so it sits near the middle of its area. The bottom gap stretches to absorb the leftover
        // height.
        advancedPanelLayout.setVerticalGroup(
            advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(advancedPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(entityStrategyCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(entityStrategyLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(primaryKeyCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(primaryKeyStrategyLabel))
                .addGap(10, 10, 10)
                .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(fileExtensionLabel)
                        .addComponent(defaultExtensionRadio))
                    .addComponent(customExtensionRadio)
                    .addComponent(extensionField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(parentClassLabel)
                    .addComponent(parentClassField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(implementsLabel)
                    .addComponent(implementsField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(advancedPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(ignoreFieldsScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(advancedPanelLayout.createSequentialGroup()
                        .addGap(33, 33, 33)
                        .addComponent(ignoreFieldsLabel)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(importPackagesScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(advancedPanelLayout.createSequentialGroup()
                        .addComponent(importPackagesLabel)
                        .addGap(23, 23, 23)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(advancedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(excludePackagesScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(advancedPanelLayout.createSequentialGroup()
                        .addGap(23, 23, 23)
                        .addComponent(excludePackagesLabel)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Adds the "Advanced settings" tab, which is the third top-level tab.
        settingsTabs.addTab("高级设置", advancedPanel);

        fileTableNameLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        // The labels below the file-comment area list the ${...} placeholders the user can write
        // into the comment template: tableName, remark, currentTime, fileExtName, packagePath,
        // beanName, today and author. In this class they are display text only, and nothing
        // substitutes them here.
        fileTableNameLabel.setText("tableName：${tableName}");

        fileDescriptionLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        fileDescriptionLabel.setText("description: ${remark}");

        fileCurrentTimeLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        fileCurrentTimeLabel.setText("currentTime：${currentTime}");

        fileCommentScroll.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        fileCommentArea.setColumns(20);
        // The comment area uses a 12 point font, smaller than the 18 point single-line fields, so
        // that more template lines fit in its scroll pane.
        fileCommentArea.setFont(new java.awt.Font("宋体", 0, 12)); // NOI18N
        fileCommentArea.setRows(5);
        fileCommentArea.setBorder(null);
        fileCommentScroll.setViewportView(fileCommentArea);

        fileExtNameLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        fileExtNameLabel.setText("fileExtName：${fileExtName}");

        filePackageLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        filePackageLabel.setText("package：${packagePath}");

        fileBeanNameLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        fileBeanNameLabel.setText("beanName：${beanName}");

        fileTodayLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        fileTodayLabel.setText("today：${today}");

        fileParamDescLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        // The leading spaces in this text push the "Parameter description" heading toward the
        // middle of the row, because the layout places the label at the left edge of its group.
        fileParamDescLabel.setText("                                参数说明");

        authorLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        authorLabel.setText("author：${author}");

        javax.swing.GroupLayout fileCommentPanelLayout = new javax.swing.GroupLayout(fileCommentPanel);
        fileCommentPanel.setLayout(fileCommentPanelLayout);
        // The labels form two columns. The left column holds beanName, description, tableName and
        // currentTime; the right column holds package, fileExtName, today and author. A
        // stretchable gap between the columns pushes the right column toward the panel's right
        // edge, and the comment scroll pane spans the full width between container gaps.
        fileCommentPanelLayout.setHorizontalGroup(
            fileCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(fileCommentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(fileCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(fileCommentPanelLayout.createSequentialGroup()
                        .addGroup(fileCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, fileCommentPanelLayout.createSequentialGroup()
                                .addGroup(fileCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(fileBeanNameLabel)
                                    .addComponent(fileDescriptionLabel)
                                    .addComponent(fileTableNameLabel))
                                .addGap(28, 28, 28))
                            .addComponent(fileCurrentTimeLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(fileCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(filePackageLabel)
                            .addComponent(fileExtNameLabel)
                            .addComponent(fileTodayLabel)
                            .addComponent(authorLabel))
                        .addGap(9, 9, 9))
                    .addGroup(fileCommentPanelLayout.createSequentialGroup()
                        .addComponent(fileParamDescLabel)
                        .addContainerGap(215, Short.MAX_VALUE))
                    .addGroup(fileCommentPanelLayout.createSequentialGroup()
                        .addComponent(fileCommentScroll)
                        .addContainerGap()))
            )
        );
        // The comment scroll pane prefers 250 pixels and may grow, so it takes most of the tab's
        // height. Below it come the heading, two stacks of three labels side by side, and a final
        // row that pairs currentTime with author on a shared baseline. A fixed 26-pixel bottom gap
        // closes the panel.
        fileCommentPanelLayout.setVerticalGroup(
            fileCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(fileCommentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(fileCommentScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(fileParamDescLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(fileCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(fileCommentPanelLayout.createSequentialGroup()
                        .addComponent(fileBeanNameLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(fileDescriptionLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(fileTableNameLabel))
                    .addGroup(fileCommentPanelLayout.createSequentialGroup()
                        .addComponent(fileExtNameLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(filePackageLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(fileTodayLabel)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(fileCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(fileCurrentTimeLabel)
                    .addComponent(authorLabel))
                .addGap(26, 26, 26))
        );

        // Adds the "File comment settings" tab, the fourth top-level tab.
        settingsTabs.addTab("文件注释设置", fileCommentPanel);

        // The class-comment panel repeats the file-comment panel: the same eight placeholder
        // labels, a 12 point text area in a gray-bordered scroll pane, and a heading indented with
        // spaces.
        classDescriptionLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        classDescriptionLabel.setText("description: ${remark}");

        classCurrentTimeLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        classCurrentTimeLabel.setText("currentTime：${currentTime}");

        classCommentScroll.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));

        classCommentArea.setColumns(20);
        classCommentArea.setFont(new java.awt.Font("宋体", 0, 12)); // NOI18N
        classCommentArea.setRows(5);
        classCommentArea.setBorder(null);
        classCommentScroll.setViewportView(classCommentArea);

        classExtNameLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        classExtNameLabel.setText("fileExtName：${fileExtName}");

        classPackageLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        classPackageLabel.setText("package：${packagePath}");

        classBeanNameLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        classBeanNameLabel.setText("beanName：${beanName}");

        classTodayLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        classTodayLabel.setText("today：${today}");

        classParamDescLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        classParamDescLabel.setText("                                参数说明");

        classAuthorLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        classAuthorLabel.setText("author：${author}");

        classTableNameLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        classTableNameLabel.setText("tableName：${tableName}");

        // This layout mirrors the file-comment layout group for group, with the same 28, 9, 215
        // and 26 pixel gaps and the same 250-pixel preferred area height. Editing both together
        // keeps the two tabs looking the same.
        javax.swing.GroupLayout classCommentPanelLayout = new javax.swing.GroupLayout(classCommentPanel);
        classCommentPanel.setLayout(classCommentPanelLayout);
        classCommentPanelLayout.setHorizontalGroup(
            classCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(classCommentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(classCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(classCommentPanelLayout.createSequentialGroup()
                        .addGroup(classCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, classCommentPanelLayout.createSequentialGroup()
                                .addGroup(classCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(classBeanNameLabel)
                                    .addComponent(classDescriptionLabel)
                                    .addComponent(classTableNameLabel))
                                .addGap(28, 28, 28))
                            .addComponent(classCurrentTimeLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(classCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(classPackageLabel)
                            .addComponent(classExtNameLabel)
                            .addComponent(classTodayLabel)
                            .addComponent(classAuthorLabel))
                        .addGap(9, 9, 9))
                    .addGroup(classCommentPanelLayout.createSequentialGroup()
                        .addComponent(classParamDescLabel)
                        .addContainerGap(215, Short.MAX_VALUE))
                    .addGroup(classCommentPanelLayout.createSequentialGroup()
                        .addComponent(classCommentScroll)
                        .addContainerGap()))
            )
        );
        classCommentPanelLayout.setVerticalGroup(
            classCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(classCommentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(classCommentScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(classParamDescLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(classCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(classCommentPanelLayout.createSequentialGroup()
                        .addComponent(classBeanNameLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(classDescriptionLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(classTableNameLabel))
                    .addGroup(classCommentPanelLayout.createSequentialGroup()
                        .addComponent(classExtNameLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(classPackageLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(classTodayLabel)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(classCommentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(classCurrentTimeLabel)
                    .addComponent(classAuthorLabel))
                .addGap(26, 26, 26))
        );

        // Adds the "Class comment settings" tab, the fifth and last top-level tab.
        settingsTabs.addTab("类注释设置", classCommentPanel);

        configNameLabel.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        // The label reads "Configuration name:". Its field sits above the tabs in the content
        // pane, outside every tab, so it stays visible whichever tab is open.
        configNameLabel.setText("配置名称：");

        configNameField.setFont(new java.awt.Font("宋体", 0, 18)); // NOI18N
        configNameField.setToolTipText("");
        configNameField.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray));
        // The configuration-name field is also handled by PlaceholderActionListener. That makes
        // four fields share this handler class, each with its own instance built from this dialog.
        configNameField.addActionListener(new PlaceholderActionListener(this));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The tabbed pane spans the full content width. The configuration-name row is
        // right-aligned, with its 257-pixel field ending 81 pixels from the right edge. The button
        // row places "Save and apply", a 61-pixel gap, then "Save parameter configuration", and
        // leaves 100 pixels to the right. A stretchable leading gap absorbs whatever width is left
        // over.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(settingsTabs)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(configNameLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(configNameField, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(81, 81, 81))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(saveAndApplyButton)
                        .addGap(61, 61, 61)
                        .addComponent(saveConfigButton)
                        .addGap(100, 100, 100)))
            )
        );
        // Vertically, a stretchable top gap is followed by the name row, the tabbed pane pinned at
        // exactly 430 pixels, and both buttons pinned at 25 pixels, then a fixed 18-pixel bottom
        // gap. Because the tabs and buttons cannot grow, any extra window height collects in the
        // top gap above the name row.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(configNameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(configNameLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(settingsTabs, javax.swing.GroupLayout.PREFERRED_SIZE, 430, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(saveConfigButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveAndApplyButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18))
        );

        // setSize fixes the window at 526 by 556 pixels instead of calling pack, so the window
        // size comes from these numbers rather than from the layout's preferred size. Passing null
        // to setLocationRelativeTo centres the dialog on the screen.
        setSize(new java.awt.Dimension(526, 556));
        setLocationRelativeTo(null);
    }//GEN-END:initComponents

    /**
     * Generated handler for the closing event from the window adapter; it only delegates to close.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
		close();
	}//GEN-LAST:event_formWindowClosing

    /**
     * Single place where the dialog releases itself; dispose frees the native window resources and
     * ends a modal setVisible(true) wait in the caller.
     */
    private void close() {
        dispose();
    }

    private static void saveConfigButtonActionPerformed() {
    }

    private static void saveAndApplyButtonActionPerformed() {
    }

    private static void codePathFieldActionPerformed() {
    }

    private static void packagePathFieldActionPerformed() {
    }

    private static void tablePrefixFieldActionPerformed() {
    }

    private static void tableWordSeparatorFieldActionPerformed() {
    }

    private static void standardTemplateRadioActionPerformed() {
    }

    private static void entityAnnotationFieldActionPerformed() {
    }

    private static void char1FieldActionPerformed() {
    }

    private static void extensionFieldActionPerformed() {
    }

    private static void parentClassFieldActionPerformed() {
    }

    private static void implementsFieldActionPerformed() {
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel authorLabel;
    /**
     * Widgets the user edits are public, so other classes can set and read their values directly.
     * Labels, panels, scroll panes and button groups are private because only this class arranges
     * them.
     */
    private javax.swing.JPanel advancedPanel;
    public javax.swing.JTextField bigIntField;
    private javax.swing.JLabel bigIntLabel;
    public javax.swing.JTextField bitField;
    private javax.swing.JLabel bitLabel;
    public javax.swing.JTextField blobField;
    private javax.swing.JLabel blobLabel;
    /**
     * The combo fields are declared with the raw JComboBox type, so items of any type can be added
     * to them and the value returned from getSelectedItem must be cast by whoever reads it.
     */
    public javax.swing.JComboBox beanSuffixCombo;
    private javax.swing.JLabel beanSuffixLabel;
    public javax.swing.JComboBox beanTypeCombo;
    private javax.swing.JLabel beanTypeLabel;
    public javax.swing.JTextField booleanField;
    private javax.swing.JLabel booleanLabel;
    public javax.swing.JTextField char1Field;
    private javax.swing.JLabel char1Label;
    public javax.swing.JTextField charNField;
    private javax.swing.JLabel charNLabel;
    public javax.swing.JTextArea classCommentArea;
    private javax.swing.JScrollPane classCommentScroll;
    private javax.swing.JPanel classCommentPanel;
    private javax.swing.JLabel classDescriptionLabel;
    private javax.swing.JLabel classAuthorLabel;
    private javax.swing.JLabel classParamDescLabel;
    private javax.swing.JLabel classTodayLabel;
    private javax.swing.JLabel classBeanNameLabel;
    private javax.swing.JLabel classPackageLabel;
    private javax.swing.JLabel classExtNameLabel;
    private javax.swing.JLabel classCurrentTimeLabel;
    private javax.swing.JLabel classTableNameLabel;
    public javax.swing.JTextField clobField;
    private javax.swing.JLabel clobLabel;
    public javax.swing.JTextField codePathField;
    private javax.swing.JLabel codePathLabel;
    public javax.swing.JTextField configNameField;
    private javax.swing.JLabel configNameLabel;
    private javax.swing.JPanel convertPanel;
    public javax.swing.JTextField dateField;
    private javax.swing.JLabel dateLabel;
    public javax.swing.JTextField dateTimeField;
    private javax.swing.JLabel dateTimeLabel;
    public javax.swing.JTextField decimalN0Field;
    private javax.swing.JLabel decimalN0Label;
    public javax.swing.JTextField decimalNnField;
    private javax.swing.JLabel decimalNnLabel;
    /**
     * Both extension radios are public, so outside code can read which mode is selected. For the
     * read-only state of extensionField to stay in step with the selection, code that selects
     * either radio also needs to call the matching method further down.
     */
    public javax.swing.JRadioButton defaultExtensionRadio;
    public javax.swing.JRadioButton customExtensionRadio;
    public javax.swing.JTextArea ignoreFieldsArea;
    private javax.swing.JScrollPane ignoreFieldsScroll;
    private javax.swing.JLabel ignoreFieldsLabel;
    public javax.swing.JTextField implementsField;
    private javax.swing.JLabel implementsLabel;
    private javax.swing.JLabel importPackagesLabel;
    private javax.swing.JScrollPane importPackagesScroll;
    public javax.swing.JTextArea importPackagesArea;
    public javax.swing.JTextArea excludePackagesArea;
    private javax.swing.JScrollPane excludePackagesScroll;
    private javax.swing.JLabel excludePackagesLabel;
    public javax.swing.JTextField entityAnnotationField;
    private javax.swing.JLabel entityAnnotationLabel;
    public javax.swing.JComboBox entityStrategyCombo;
    private javax.swing.JLabel entityStrategyLabel;
    private javax.swing.JTabbedPane fieldSettingsTabs;
    public javax.swing.JTextArea fileCommentArea;
    private javax.swing.JScrollPane fileCommentScroll;
    private javax.swing.JPanel fileCommentPanel;
    private javax.swing.JLabel fileDescriptionLabel;
    private javax.swing.JLabel fileParamDescLabel;
    private javax.swing.JLabel fileBeanNameLabel;
    private javax.swing.JLabel fileTodayLabel;
    public javax.swing.JTextField extensionField;
    private javax.swing.JLabel fileExtensionLabel;
    private javax.swing.JLabel fileExtNameLabel;
    private javax.swing.JLabel fileCurrentTimeLabel;
    private javax.swing.JLabel fileTableNameLabel;
    private javax.swing.JLabel filePackageLabel;
    public javax.swing.JTextField number0Field;
    private javax.swing.JLabel number0Label;
    public javax.swing.JTextField numberNnField;
    private javax.swing.JLabel numberNnLabel;
    public javax.swing.JTextField numeric0Field;
    private javax.swing.JLabel numeric0Label;
    public javax.swing.JTextField numericNnField;
    private javax.swing.JLabel numericNnLabel;
    public javax.swing.JTextField packagePathField;
    private javax.swing.JLabel packagePathLabel;
    public javax.swing.JComboBox primaryKeyCombo;
    private javax.swing.JLabel primaryKeyStrategyLabel;
    /**
     * The two buttons are protected rather than public. Subclasses and classes in package
     * ui.dialog can reach them, but other code cannot.
     */
    protected javax.swing.JButton saveAndApplyButton;
    protected javax.swing.JButton saveConfigButton;
    public javax.swing.JComboBox schemaCombo;
    private javax.swing.JLabel schemaLabel;
    private javax.swing.JTabbedPane settingsTabs;
    public javax.swing.JComboBox standardTemplateCombo;
    public javax.swing.JRadioButton standardTemplateRadio;
    public javax.swing.JTextField tablePrefixField;
    private javax.swing.JLabel tablePrefixLabel;
    public javax.swing.JTextField timeField;
    private javax.swing.JLabel timeLabel;
    public javax.swing.JTextField timestampField;
    private javax.swing.JLabel timestampLabel;
    /**
     * The button groups stay private. Only these groups enforce that exactly one template radio
     * and one extension radio are selected at a time.
     */
    private javax.swing.ButtonGroup templateButtonGroup;
    private javax.swing.ButtonGroup extensionButtonGroup;
    public javax.swing.JComboBox unifyUpperCombo;
    private javax.swing.JLabel unifyUpperLabel;
    public javax.swing.JComboBox userTemplateCombo;
    public javax.swing.JRadioButton userTemplateRadio;
    public javax.swing.JTextField moneyField;
    private javax.swing.JLabel moneyLabel;
    public javax.swing.JTextField dateAnnotationField;
    private javax.swing.JLabel dateAnnotationLabel;
    private javax.swing.JPanel typeMappingPanel;
    private javax.swing.JPanel dateAnnotationPanel;
    private javax.swing.JScrollPane typeMappingScroll;
    private javax.swing.JScrollPane dateAnnotationScroll;
    public javax.swing.JTextField parentClassField;
    private javax.swing.JLabel parentClassLabel;
    private javax.swing.JLabel tableWordSeparatorLabel;
    public javax.swing.JTextField tableWordSeparatorField;
    // End of variables declaration//GEN-END:variables

    void disableExtensionEditing() {
        // Package-private, so the extension radio listeners in ui.dialog can call it. It makes
        // extensionField read-only again without clearing its text, so a previously typed custom
        // extension is still shown.
        extensionField.setEditable(false);
    }

    /**
     * Counterpart used when the custom extension is chosen: it lets the user type into
     * extensionField. The field has no text validation, so any string, including an empty one, can
     * be entered.
     */
    void enableExtensionEditing() {
        extensionField.setEditable(true);
    }

    private static void defaultExtensionRadioComponentEvent() {
    }

    private static void configNameFieldActionPerformed() {
    }

    private static void launch() {
        EventQueue.invokeLater(new GeneratorConfigLauncher());
    }

}
