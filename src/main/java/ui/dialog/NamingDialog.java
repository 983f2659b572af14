/*
 * Builds a fixed-size Swing dialog that gathers text to convert together with naming options: a
 * word separator defaulting to an underscore, a prefix, a two-entry uppercase choice, and a
 * multi-element separator picked from four mutually exclusive radio buttons, with newline selected
 * at start. The constructor calls initComponents, which creates the components, configures them,
 * wires listeners from this package to several of them, and lays everything out with GroupLayout.
 * The custom separator field starts read-only, and the comma, newline and space listeners keep it
 * that way by reaching into this dialog, so several fields and methods here are not private.
 */
package ui.dialog;

import java.awt.Color;
import java.awt.EventQueue;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * 驼峰命名与表命名转换用的对话框
 */
public class NamingDialog extends JDialog {

    private static final long serialVersionUID = 1L;
    public JRadioButton commaRadio;
    private JLabel multiSeparatorLabel;
    public JScrollPane inputScrollPane;
    public JTextArea inputArea;
    public JRadioButton newlineRadio;
    public JRadioButton customRadio;
    /**
     * Written by the comma and newline listeners through this public reference; in this class only
     * unlockCustomSeparator makes it editable.
     */
    public JTextField customSeparatorField;
    private JLabel prefixLabel;
    public JTextField prefixField;
    /**
     * Keeps at most one of the four separator radio buttons selected at any time.
     */
    private ButtonGroup separatorGroup;
    public JRadioButton spaceRadio;
    protected JButton generateButton;
    private JLabel separatorLabel;
    public JTextField separatorField;
    /**
     * Declared with the raw JComboBox type, so the setModel call in initComponents is unchecked
     * and needs the suppression on that method.
     */
    public JComboBox upperCaseCombo;
    private JLabel upperCaseLabel;

    /** Creates new form NamingDialog */
    public NamingDialog(java.awt.Frame parent, boolean modal) {
        // JDialog's constructor must run first; with modal true, a later setVisible(true) blocks
        // its caller until the dialog is hidden or disposed.
        super(parent, modal);
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any is configured, because the layout groups below add
        // these fields and a null component would fail there.
        separatorGroup = new ButtonGroup();
        upperCaseCombo = new JComboBox<String>();
        inputScrollPane = new JScrollPane();
        inputArea = new JTextArea();
        upperCaseLabel = new JLabel();
        separatorField = new JTextField();
        separatorLabel = new JLabel();
        generateButton = new JButton();
        multiSeparatorLabel = new JLabel();
        customSeparatorField = new JTextField();
        commaRadio = new JRadioButton();
        newlineRadio = new JRadioButton();
        customRadio = new JRadioButton();
        spaceRadio = new JRadioButton();
        prefixLabel = new JLabel();
        prefixField = new JTextField();

        // Closing disposes the dialog rather than hiding it, releasing its native resources; the
        // WindowCloseListener added below also disposes it on windowClosing.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("驼峰命名转表命名");
        setResizable(false);
        addWindowListener(new WindowCloseListener(this));

        upperCaseCombo.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
        // DefaultComboBoxModel selects the first of the two entries when built from a non-empty
        // array, so the combo never starts without a selection.
        upperCaseCombo.setModel(new DefaultComboBoxModel<String>(new String[] { "\u662f", "\u5426" }));

        // The line border sits on the scroll pane and inputArea gets a null border below, so only
        // one gray frame is drawn around the text.
        inputScrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));

        inputArea.setColumns(20);
        inputArea.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 12)); // NOI18N
        // Twenty columns and five rows only seed the area's preferred size; the layout sizes the
        // surrounding scroll pane to prefer 490 by 311 pixels and absorb leftover space.
        inputArea.setRows(5);
        inputArea.setToolTipText("将需要转换的字符串复制进来");
        inputArea.setBorder(null);
        // The text area goes into the scroll pane's viewport, not the content pane, so long input
        // scrolls instead of stretching the dialog.
        inputScrollPane.setViewportView(inputArea);

        upperCaseLabel.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
        upperCaseLabel.setText("是否统一大写：");

        separatorField.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 18)); // NOI18N
        // Starts as an underscore, so a word separator is set even if the user never edits this
        // field.
        separatorField.setText("_");
        separatorField.setToolTipText("表单词分隔符，单词与单词之间的分隔符，例如：\"user_id\"的分隔符就是\"_\"");
        separatorField.setBorder(BorderFactory.createLineBorder(Color.gray));
        separatorField.addActionListener(new SeparatorFieldListener(this));

        separatorLabel.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
        separatorLabel.setText("表单词分隔符：");

        generateButton.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
        generateButton.setText("生成代码");
        generateButton.addActionListener(new GenerateButtonListener(this));

        multiSeparatorLabel.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
        multiSeparatorLabel.setText("多元素分隔符：");

        // Starts read-only to match the initial newline selection further down.
        customSeparatorField.setEditable(false);
        customSeparatorField.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 18)); // NOI18N
        customSeparatorField.setToolTipText("手动设置分隔符");
        customSeparatorField.setBorder(BorderFactory.createLineBorder(Color.gray));

        // Each radio button joins separatorGroup, so selecting one clears whichever was selected
        // before.
        separatorGroup.add(commaRadio);
        commaRadio.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
        commaRadio.setText("逗号");
        commaRadio.addActionListener(new CommaRadioListener(this));

        separatorGroup.add(newlineRadio);
        newlineRadio.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
        newlineRadio.setSelected(true);
        newlineRadio.setText("换行");
        newlineRadio.addActionListener(new NewlineRadioListener(this));

        separatorGroup.add(customRadio);
        // This button gets no text or font, so only the button itself shows, directly left of
        // customSeparatorField in its layout row.
        customRadio.setToolTipText("手动设置分隔符");
        customRadio.addActionListener(new CustomRadioListener(this));

        separatorGroup.add(spaceRadio);
        spaceRadio.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
        spaceRadio.setText("空格");
        // SpaceRadioListener locks the custom field through lockCustomSeparatorField, while the
        // comma and newline listeners set the field directly.
        spaceRadio.addActionListener(new SpaceRadioListener(this));

        prefixLabel.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 14)); // NOI18N
        prefixLabel.setText("表前缀：");

        prefixField.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 18)); // NOI18N
        prefixField.setToolTipText("表前缀，生成的字符串将包含该前缀，这里只能设置一个前缀");
        prefixField.setBorder(BorderFactory.createLineBorder(Color.gray));
        prefixField.addActionListener(new NamingDialogNoOpListener(this));

        // GroupLayout needs each component placed in both the horizontal and the vertical group;
        // leaving one out of either axis throws an IllegalStateException when the dialog is laid
        // out.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally the input pane spans the full width; after a 16 pixel indent, a
        // right-aligned label column sits beside two rows: radio buttons with the 35 pixel custom
        // field and prefix, then the 60 pixel separator field, 68 pixel combo and generate button.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(inputScrollPane, GroupLayout.DEFAULT_SIZE, 490, Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup().addGap(16, 16, 16).addGroup(layout
                                        .createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                        .addComponent(multiSeparatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(separatorLabel))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addGroup(layout.createSequentialGroup().addComponent(newlineRadio)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(commaRadio)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(spaceRadio)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(customRadio)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(customSeparatorField, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(12, 12, 12).addComponent(prefixLabel)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(prefixField))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(separatorField, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(upperCaseLabel)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(upperCaseCombo, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(26, 26, 26).addComponent(generateButton)))
                                        .addGap(0, 0, Short.MAX_VALUE)))
                        .addContainerGap()));
        // Vertically the separator row is baseline-aligned with the button fixed at 25 pixels,
        // then comes the radio row, then the scroll pane, which prefers 311 pixels and takes any
        // extra height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout
                .createSequentialGroup().addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(separatorField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(separatorLabel).addComponent(upperCaseLabel)
                        .addComponent(upperCaseCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(generateButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
                        GroupLayout.Alignment.TRAILING, layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(customRadio)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(customSeparatorField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addComponent(prefixLabel)
                                        .addComponent(prefixField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(multiSeparatorLabel)
                                .addComponent(newlineRadio).addComponent(commaRadio).addComponent(spaceRadio)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(inputScrollPane, GroupLayout.DEFAULT_SIZE, 311, Short.MAX_VALUE).addContainerGap()));

        // An explicit size instead of pack, so the window is 526 by 438 regardless of the
        // components' preferred sizes.
        setSize(new java.awt.Dimension(526, 438));
        // A null argument centers the dialog on screen; it follows setSize because centering uses
        // the current size.
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private static void separatorFieldAction() {
    }

    private static void generateAction() {
    }

    private void lockCustomSeparator() {
        customSeparatorField.setEditable(false);
    }

    private void lockCustomSeparatorInput() {
        customSeparatorField.setEditable(false);
    }

    // 允许在输入框中自定义分隔符
    void unlockCustomSeparator() {
        customSeparatorField.setEditable(true);
    }

    /**
     * Package-private so SpaceRadioListener can call it; it does the same field write the comma
     * and newline listeners do inline.
     */
    void lockCustomSeparatorField() {
        customSeparatorField.setEditable(false);
    }

    private static void prefixFieldAction() {
    }

    private void closeDialog() {
        dispose();
    }

    private static void launch() {
        EventQueue.invokeLater(new ShowDialogTask());
    }
}
