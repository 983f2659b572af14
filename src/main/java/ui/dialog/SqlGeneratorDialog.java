/*
 * Builds a fixed-size Swing dialog in which the user names a table, lists fields to include or
 * exclude, picks SQL types and sets options such as aliases, comments, an initial value and a
 * column threshold. initComponents creates every widget, gives it a font, tooltip and default
 * state, attaches one listener object per interactive control, and places everything with a
 * GroupLayout. Each listener is built with this dialog, so it can reach the dialog's non-private
 * fields, as StringBufferListener does with stringBufferCheck and lineSuffixCombo. launch queues a
 * LauncherRunnable on the event dispatch thread, which opens the dialog.
 */
package ui.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * Being a JDialog, it can be modal over its owner, so setVisible(true) on a modal instance blocks
 * the caller until the dialog is hidden or disposed.
 */
public class SqlGeneratorDialog extends JDialog {
    /**
     * JDialog implements Serializable, so a fixed version id keeps the serialized form's
     * identifier from being computed from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public, like most component fields here, and so reachable from any package; every component
     * field stays null until initComponents runs.
     */
    public JButton excludeFieldsButton;
    private JLabel excludeLabel;
    public JTextField excludeFieldsField;
    /**
     * Action events from this combo, fired on each selection change, reach ColumnAliasListener.
     */
    public JComboBox columnAliasCombo;
    private JLabel columnAliasLabel;
    public JComboBox columnCommentCombo;
    private JLabel columnCommentLabel;
    private JLabel columnThresholdLabel;
    /**
     * Its tooltip tells the user it sets how many fields go on one line, defaults to 1, and is
     * ignored when a column comment is chosen.
     */
    public JTextField columnThresholdField;
    public JButton includeFieldsButton;
    private JLabel includeLabel;
    public JTextField includeFieldsField;
    /**
     * Per its tooltip, this value is used when insert and update statements are built.
     */
    public JComboBox initValueCombo;
    private JLabel initValueLabel;
    /**
     * Starts ticked, so by default insert statements are meant to list their fields; each toggle
     * goes to InsertFieldsListener.
     */
    public JCheckBox insertFieldsCheck;
    /**
     * Protected rather than public; starts ticked, and its tooltip limits it to the case where
     * both field text boxes are empty.
     */
    protected JCheckBox requiredOnlyCheck;
    private JSeparator separator;
    /**
     * Starts disabled and is enabled only while stringBufferCheck is ticked; StringBufferListener
     * and updateLineSuffixState both apply that rule.
     */
    public JComboBox lineSuffixCombo;
    private JLabel lineSuffixLabel;
    protected JButton openFileButton;
    /**
     * SQL type choices; the layout places scrollPane, which wraps this list, not the list itself.
     */
    public JList sqlTypeList;
    public JScrollPane scrollPane;
    /**
     * Starts unticked, matching lineSuffixCombo starting disabled; toggling it fires
     * StringBufferListener.
     */
    public JCheckBox stringBufferCheck;
    protected JButton generateButton;
    public JComboBox tableAliasCombo;
    private JLabel tableAliasLabel;
    public JButton tableBrowseButton;
    private JLabel tableNameLabel;
    /**
     * Single table name; pressing Enter in it fires TableNameFieldListener.
     */
    public JTextField tableNameField;


    /**
     * super must run first, as Java requires; initComponents then fills every component field, so
     * no field may be used before this constructor returns.
     */
    public SqlGeneratorDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Same setup with a dialog as owner; being private, only this class can create a dialog nested
     * under another dialog.
     */
    private SqlGeneratorDialog(JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Every component is created before any is configured, because later steps such as the
     * GroupLayout definitions refer to many fields at once and would throw NullPointerException on
     * one still null.
     */
    private void initComponents() {
        generateButton = new JButton();
        openFileButton = new JButton();
        tableNameField = new JTextField();
        tableBrowseButton = new JButton();
        tableNameLabel = new JLabel();
        includeFieldsField = new JTextField();
        includeFieldsButton = new JButton();
        includeLabel = new JLabel();
        excludeFieldsField = new JTextField();
        excludeFieldsButton = new JButton();
        excludeLabel = new JLabel();
        scrollPane = new JScrollPane();
        sqlTypeList = new JList();
        initValueCombo = new JComboBox();
        initValueLabel = new JLabel();
        requiredOnlyCheck = new JCheckBox();
        tableAliasCombo = new JComboBox();
        tableAliasLabel = new JLabel();
        columnThresholdField = new JTextField();
        columnThresholdLabel = new JLabel();
        insertFieldsCheck = new JCheckBox();
        separator = new JSeparator();
        stringBufferCheck = new JCheckBox();
        lineSuffixCombo = new JComboBox();
        lineSuffixLabel = new JLabel();
        columnCommentCombo = new JComboBox();
        columnCommentLabel = new JLabel();
        columnAliasCombo = new JComboBox();
        columnAliasLabel = new JLabel();

        // Under this setting a title-bar close disposes the dialog; the DialogCloseAdapter added
        // below also disposes it on the same windowClosing event.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("根据数据库表生成SQL");
        // Not resizable, matching the fixed pixel widths in the layout and the explicit setSize at
        // the end.
        setResizable(false);
        addWindowListener(new DialogCloseAdapter(this));

        // Fonts are requested by family name; if that family is not installed, Java substitutes a
        // default font, so the size stays but the glyphs may differ.
        generateButton.setFont(new Font("宋体", Font.PLAIN, 14));
        generateButton.setText("生成SQL");
        // The "generate SQL" button is wired to GenerateSqlListener.
        generateButton.addActionListener(new GenerateSqlListener(this));

        openFileButton.setFont(new Font("宋体", Font.PLAIN, 14));
        openFileButton.setText("打开文件");
        // Open-file button goes to SqlOpenFileListener, which receives this dialog like the other
        // listeners.
        openFileButton.addActionListener(new SqlOpenFileListener(this));

        tableNameField.setFont(new Font("宋体", Font.PLAIN, 18));
        tableNameField.setToolTipText("添加要生成SQL的一个表名");
        tableNameField.setBorder(BorderFactory.createLineBorder(Color.gray));
        // A JTextField fires its action event when the user presses Enter, so
        // TableNameFieldListener runs on Enter, not on each keystroke.
        tableNameField.addActionListener(new TableNameFieldListener(this));

        tableBrowseButton.setText("...");
        tableBrowseButton.setToolTipText("选择数据库表");
        // Browse button beside the table name; its handler is TableBrowseListener.
        tableBrowseButton.addActionListener(new TableBrowseListener(this));

        tableNameLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        tableNameLabel.setText("表  名：");

        includeFieldsField.setFont(new Font("宋体", Font.PLAIN, 18));
        // The tooltip states the rule the user relies on: an empty include list means all fields,
        // and exclusions win over inclusions. For example, include a,b with exclude b leaves only
        // a.
        includeFieldsField.setToolTipText("添加需要生成的字段，如不填则默认生成所有字段，优先级低于排除字段");
        includeFieldsField.setBorder(BorderFactory.createLineBorder(Color.gray));
        includeFieldsField.addActionListener(new IncludeFieldsFieldListener(this));

        includeFieldsButton.setText("...");
        includeFieldsButton.setToolTipText("选择需要的表字段");
        includeFieldsButton.addActionListener(new IncludeFieldsBrowseListener(this));

        includeLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        includeLabel.setText("字段(包含)：");

        excludeFieldsField.setFont(new Font("宋体", Font.PLAIN, 18));
        excludeFieldsField.setToolTipText("添加需要排除的字段，如不填则默认生成所有字段，优先级高于包含字段");
        excludeFieldsField.setBorder(BorderFactory.createLineBorder(Color.gray));
        excludeFieldsField.addActionListener(new ExcludeFieldsFieldListener(this));

        excludeFieldsButton.setText("...");
        excludeFieldsButton.setToolTipText("选择要排除的表字段");
        excludeFieldsButton.addActionListener(new ExcludeFieldsBrowseListener(this));

        excludeLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        excludeLabel.setText("字段(排除)：");

        scrollPane.setToolTipText("");
        sqlTypeList.setToolTipText("选择需要生成的SQL类型");
        // The list goes into the scroll pane's viewport, so it scrolls when its entries outgrow
        // the 98-pixel width given to scrollPane in the layout.
        scrollPane.setViewportView(sqlTypeList);

        initValueCombo.setFont(new Font("宋体", Font.PLAIN, 14));
        initValueCombo.setToolTipText("插入和更新时生成的初始化值");

        initValueLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        initValueLabel.setText("初始化值：");

        requiredOnlyCheck.setFont(new Font("宋体", Font.PLAIN, 14));
        // Ticked by default; its tooltip limits it to the case where both include and exclude
        // fields are empty.
        requiredOnlyCheck.setSelected(true);
        requiredOnlyCheck.setText("是否只生成必填字段");
        requiredOnlyCheck.setToolTipText("在没有输入包含字段和排除字段时生效");
        requiredOnlyCheck.addActionListener(new RequiredOnlyListener(this));

        tableAliasCombo.setFont(new Font("宋体", Font.PLAIN, 14));
        tableAliasCombo.setToolTipText("");
        // Table alias changes go to TableAliasListener; in the vertical plan this combo shares a
        // row with insertFieldsCheck.
        tableAliasCombo.addActionListener(new TableAliasListener(this));

        tableAliasLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        tableAliasLabel.setText("表别名：");

        columnThresholdField.setFont(new Font("宋体", Font.PLAIN, 18));
        columnThresholdField.setToolTipText("列阀值，每隔多少个字段换一行，用于分组显示，默认为1；如果设置了列注释则该值无效。");
        columnThresholdField.setBorder(BorderFactory.createLineBorder(Color.gray));

        columnThresholdLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        columnThresholdLabel.setText("列阀值：");

        insertFieldsCheck.setFont(new Font("宋体", Font.PLAIN, 14));
        insertFieldsCheck.setSelected(true);
        insertFieldsCheck.setText("插入是否生成字段");
        insertFieldsCheck.setToolTipText("Insert语句是否生成字段列表");
        insertFieldsCheck.addActionListener(new InsertFieldsListener(this));

        stringBufferCheck.setFont(new Font("宋体", Font.PLAIN, 14));
        stringBufferCheck.setText("生成StringBuffer");
        // Toggling this box is what enables or disables lineSuffixCombo, through
        // StringBufferListener.
        stringBufferCheck.addActionListener(new StringBufferListener(this));

        lineSuffixCombo.setFont(new Font("宋体", Font.PLAIN, 14));
        // Disabled at start because stringBufferCheck starts unticked; changing either default
        // alone would leave the two out of step until the box is first toggled.
        lineSuffixCombo.setEnabled(false);

        lineSuffixLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        lineSuffixLabel.setText("行尾添加：");

        columnCommentCombo.setFont(new Font("宋体", Font.PLAIN, 14));
        columnCommentCombo.setToolTipText("");
        // Action events from this combo reach ColumnCommentListener; per the threshold tooltip, a
        // chosen column comment overrides the threshold.
        columnCommentCombo.addActionListener(new ColumnCommentListener(this));

        columnCommentLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        columnCommentLabel.setText("列注释：");

        columnAliasCombo.setFont(new Font("宋体", Font.PLAIN, 14));
        columnAliasCombo.setToolTipText("");
        columnAliasCombo.addActionListener(new ColumnAliasListener(this));

        columnAliasLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        columnAliasLabel.setText("列别名：");

        // GroupLayout needs every component it lays out placed in both the horizontal and the
        // vertical group; leaving one out of either makes layout fail with an
        // IllegalStateException.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontal plan: a flexible left gap (min 0, preferred 22) then two bands. The first
        // holds the table and include rows, each a label, a 225-pixel field and a 27-pixel button,
        // then an 18-pixel gap and the 98-pixel list. The next band holds exclude, init value with
        // table alias, column comment with threshold, and column alias, plus a third column for
        // the exclude button and both check boxes. Below come the full-width separator, the
        // StringBuffer row starting 78 pixels in, and the two buttons pushed right with 128 pixels
        // after them.
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(0, 22, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(includeLabel)
                                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                                .addComponent(includeFieldsField, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                                .addComponent(includeFieldsButton, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(tableNameLabel)
                                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                                .addComponent(tableNameField, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                                .addComponent(tableBrowseButton, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)))
                                                .addGap(18, 18, 18)
                                                .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(excludeLabel)
                                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                                .addComponent(excludeFieldsField, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                                                .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                                                        .addComponent(initValueLabel)
                                                                        .addComponent(tableAliasLabel))
                                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                                                        .addComponent(tableAliasCombo, 0, 225, Short.MAX_VALUE)
                                                                        .addComponent(initValueCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                                        .addGroup(Alignment.TRAILING, layout.createParallelGroup(Alignment.LEADING)
                                                                .addGroup(layout.createSequentialGroup()
                                                                        .addComponent(columnCommentLabel)
                                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                                        .addComponent(columnCommentCombo, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE))
                                                                .addGroup(layout.createSequentialGroup()
                                                                        .addComponent(columnThresholdLabel)
                                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                                        .addComponent(columnThresholdField, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE)))
                                                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                                                .addComponent(columnAliasLabel)
                                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                                .addComponent(columnAliasCombo, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE)))
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(excludeFieldsButton, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(requiredOnlyCheck)
                                                        .addComponent(insertFieldsCheck))))
                                .addGap(18, 18, 18))
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(separator)
                                .addContainerGap())
                        .addGroup(layout.createSequentialGroup()
                                .addGap(78, 78, 78)
                                .addComponent(stringBufferCheck)
                                .addGap(33, 33, 33)
                                .addComponent(lineSuffixLabel)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(lineSuffixCombo, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(generateButton)
                                .addGap(68, 68, 68)
                                .addComponent(openFileButton)
                                .addGap(128, 128, 128))
        );
        // Vertical plan, top to bottom: the table, include and exclude rows beside the list, then
        // rows for init value with requiredOnlyCheck, table alias with insertFieldsCheck, column
        // alias, column comment and threshold, an 18-pixel gap, a 10-pixel separator, the
        // StringBuffer row, and the two 25-pixel buttons. BASELINE groups line up a label's text
        // with its field's text, while the 23-pixel browse buttons sit in LEADING groups beside
        // them.
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                .addComponent(tableNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(tableNameLabel))
                                                        .addComponent(tableBrowseButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                .addComponent(includeFieldsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(includeLabel))
                                                        .addComponent(includeFieldsButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                                                .addComponent(excludeFieldsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(excludeLabel))
                                                        .addComponent(excludeFieldsButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(initValueCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(initValueLabel)
                                        .addComponent(requiredOnlyCheck))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(tableAliasCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(tableAliasLabel)
                                        .addComponent(insertFieldsCheck))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(columnAliasLabel)
                                        .addComponent(columnAliasCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(columnCommentLabel)
                                        .addComponent(columnCommentCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(columnThresholdField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(columnThresholdLabel))
                                .addGap(18, 18, 18)
                                .addComponent(separator, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(stringBufferCheck)
                                        .addComponent(lineSuffixLabel)
                                        .addComponent(lineSuffixCombo, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(openFileButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(generateButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(24, Short.MAX_VALUE))
        );
        // An explicit size of 526 by 429 is used instead of pack, so the layout must fit this box;
        // with resizing off, the user cannot enlarge it.
        setSize(new Dimension(526, 429));
        // A null argument centres the dialog on the screen; it comes after setSize because the
        // centring uses the current size.
        setLocationRelativeTo(null);

    }

    private static void generateSqlAction() {
    }

    /**
     * Closes the dialog
     */
    private void closeDialog() {
        // Same effect as a title-bar close under DISPOSE_ON_CLOSE.
        this.dispose();
    }

    private static void openFileAction() {
    }

    private static void tableNameFieldAction() {
    }

    private static void tableBrowseAction() {
    }

    private static void includeFieldsFieldAction() {
    }

    private static void includeFieldsBrowseAction() {
    }

    private static void excludeFieldsFieldAction() {
    }

    private static void excludeFieldsBrowseAction() {
    }

    private static void requiredOnlyAction() {
    }

    private static void tableAliasAction() {
    }

    private static void insertFieldsAction() {
    }

    private void updateLineSuffixState() {
        // Same rule as StringBufferListener: ticked gives enabled and unticked gives disabled, so
        // after a call the combo always mirrors the box.
        if (stringBufferCheck.isSelected()) {
            lineSuffixCombo.setEnabled(true);
        } else {
            lineSuffixCombo.setEnabled(false);
        }
    }

    private static void columnCommentAction() {
    }

    private static void columnAliasAction() {
    }

    // 启动入口
    private static void launch() {
        // invokeLater returns at once and runs the LauncherRunnable later on the event dispatch
        // thread, where Swing components should be created and shown.
        EventQueue.invokeLater(new LauncherRunnable());
    }

}
