/*
 * Builds a fixed-size, centred Swing dialog with a word-separator field defaulting to an
 * underscore, a two-entry choice that starts on its second entry, a generate button, four grouped
 * radio buttons that pick a multi-element separator, a prefix field and a large scrollable text
 * area. The constructor first allocates every component, then configures each one and attaches the
 * package's small listener classes, and finally arranges everything with GroupLayout. Listeners
 * get the dialog itself and reach its controls through its fields when events fire. The custom
 * separator field starts read-only; among the listeners, only the custom radio's listener unlocks
 * it, and the other three radio listeners lock it again. launch schedules TableToCamelLauncher on
 * the event thread, and that launcher shows the dialog.
 */
package ui.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;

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
import javax.swing.WindowConstants;

public class TableToCamelDialog extends JDialog {

    /**
     * JDialog is Serializable, so the class declares a fixed stream version.
     */
    private static final long serialVersionUID = 1L;
    /**
     * One of four mutually exclusive choices in separatorGroup; selecting it makes
     * customSeparatorField read-only through CommaListener.
     */
    public JRadioButton commaRadio;
    private JLabel multiSeparatorLabel;
    public JScrollPane scrollPane;
    /**
     * Multi-line input shown inside scrollPane; the vertical layout gives that scroll pane the
     * remaining height, with a preferred height of 311 pixels.
     */
    public JTextArea sourceTextArea;
    public JRadioButton lineBreakRadio;
    /**
     * Raw-typed combo box holding two string entries; it starts with index 1, the second entry,
     * selected.
     */
    public JComboBox capitalizeComboBox;
    private JLabel capitalizeLabel;
    public JRadioButton customRadio;
    /**
     * Editable only while customRadio is the chosen separator: the custom radio listener unlocks
     * it and each of the other three radio listeners locks it.
     */
    public JTextField customSeparatorField;
    private JLabel prefixLabel;
    public JTextField prefixField;
    /**
     * Makes lineBreakRadio, commaRadio, spaceRadio and customRadio exclusive, so selecting one
     * deselects whichever was selected before.
     */
    private ButtonGroup separatorGroup;
    public JRadioButton spaceRadio;
    protected JButton generateButton;
    private JLabel separatorLabel;
    /**
     * Word separator text, initially an underscore; pressing Enter in it fires
     * TableToCamelSeparatorListener.
     */
    public JTextField separatorField;
    /**
     * The modal flag goes straight to JDialog. With true, setVisible(true) blocks its caller until
     * the dialog is closed, which TableToCamelLauncher relies on.
     */
    public TableToCamelDialog(Frame parent, boolean modal) {
        super(parent, modal);
        // Every component is created before any of them is configured, because the listeners and
        // the layout below refer to these fields.
        this.separatorGroup = new ButtonGroup();
        this.separatorLabel = new JLabel();
        this.separatorField = new JTextField();
        this.capitalizeLabel = new JLabel();
        this.capitalizeComboBox = new JComboBox();
        this.generateButton = new JButton();
        this.customSeparatorField = new JTextField();
        this.multiSeparatorLabel = new JLabel();
        this.lineBreakRadio = new JRadioButton();
        this.commaRadio = new JRadioButton();
        this.spaceRadio = new JRadioButton();
        this.customRadio = new JRadioButton();
        this.scrollPane = new JScrollPane();
        this.sourceTextArea = new JTextArea();
        this.prefixField = new JTextField();
        this.prefixLabel = new JLabel();
        // Closing releases the dialog instead of only hiding it.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // The title is written as Unicode escapes, so it comes out the same whatever encoding the
        // source file is saved in.
        this.setTitle("\u8868\u547d\u540d\u8f6c\u9a7c\u5cf0\u547d\u540d");
        // Resizing is off, so the window keeps the 526 by 438 size set at the end of the
        // constructor.
        this.setResizable(false);
        // On a close request this listener also calls dispose. TableToCamelLauncher adds a second
        // window listener that exits the JVM.
        this.addWindowListener(new DisposeOnCloseListener(this));
        // Each text control gets an explicit font built from the same escaped family name; if that
        // family is not installed, AWT substitutes a default font.
        this.separatorLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.separatorLabel.setText("\u8868\u5355\u8bcd\u5206\u9694\u7b26\uff1a");
        this.separatorField.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 18));
        // The default separator is an underscore, which matches the "user_id" example in the
        // tooltip below.
        this.separatorField.setText("_");
        this.separatorField.setToolTipText("\u8868\u5355\u8bcd\u5206\u9694\u7b26\uff0c\u5355\u8bcd\u4e0e\u5355\u8bcd\u4e4b\u95f4\u7684\u5206\u9694\u7b26\uff0c\u4f8b\u5982\uff1a\"user_id\"\u7684\u5206\u9694\u7b26\u5c31\u662f\"_\"");
        this.separatorField.setBorder(BorderFactory.createLineBorder(Color.gray));
        // A JTextField fires its action listeners when Enter is pressed in it, and here that
        // listener is TableToCamelSeparatorListener.
        this.separatorField.addActionListener(new TableToCamelSeparatorListener(this));
        this.capitalizeLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.capitalizeLabel.setText("\u9996\u5b57\u6bcd\u662f\u5426\u5927\u5199\uff1a");
        this.capitalizeComboBox.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        // The model holds exactly two escaped strings, so only index 0 and index 1 are valid
        // selections.
        this.capitalizeComboBox.setModel(new DefaultComboBoxModel(new String[]{"\u662f", "\u5426"}));
        // The dialog starts on the second entry rather than on the default first one.
        this.capitalizeComboBox.setSelectedIndex(1);
        this.generateButton.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.generateButton.setText("\u751f\u6210\u4ee3\u7801");
        // Clicks on the button are sent to TableToCamelGenerateListener.
        this.generateButton.addActionListener(new TableToCamelGenerateListener(this));
        // The field is locked here directly because lineBreakRadio starts selected, and
        // setSelected below fires no ActionEvent, so LineBreakListener never runs at startup.
        this.customSeparatorField.setEditable(false);
        this.customSeparatorField.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 18));
        this.customSeparatorField.setToolTipText("\u624b\u52a8\u8bbe\u7f6e\u5206\u9694\u7b26");
        this.customSeparatorField.setBorder(BorderFactory.createLineBorder(Color.gray));
        this.multiSeparatorLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.multiSeparatorLabel.setText("\u591a\u5143\u7d20\u5206\u9694\u7b26\uff1a");
        // Each radio joins separatorGroup as it is configured; it is group membership, not the
        // order of these calls, that keeps exactly one of them selected.
        this.separatorGroup.add(this.lineBreakRadio);
        this.lineBreakRadio.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        // This initial selection is made in code, so no ActionListener is notified of it.
        this.lineBreakRadio.setSelected(true);
        this.lineBreakRadio.setText("\u6362\u884c");
        this.lineBreakRadio.addActionListener(new LineBreakListener(this));
        this.separatorGroup.add(this.commaRadio);
        this.commaRadio.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.commaRadio.setText("\u9017\u53f7");
        this.commaRadio.addActionListener(new CommaListener(this));
        this.separatorGroup.add(this.spaceRadio);
        this.spaceRadio.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.spaceRadio.setText("\u7a7a\u683c");
        this.spaceRadio.addActionListener(new SpaceListener(this));
        this.separatorGroup.add(this.customRadio);
        this.customRadio.setToolTipText("\u624b\u52a8\u8bbe\u7f6e\u5206\u9694\u7b26");
        // This is the only radio whose listener sets customSeparatorField to editable.
        this.customRadio.addActionListener(new TableToCamelCustomRadioListener(this));
        this.scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
        // Twenty columns and five rows only set the preferred size of the text area; inside
        // scrollPane, its visible size comes from the layout.
        this.sourceTextArea.setColumns(20);
        this.sourceTextArea.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 12));
        this.sourceTextArea.setRows(5);
        this.sourceTextArea.setToolTipText("\u5c06\u9700\u8981\u8f6c\u6362\u7684\u5b57\u7b26\u4e32\u590d\u5236\u8fdb\u6765");
        // The text area's own border is removed because scrollPane already draws a gray line
        // around it.
        this.sourceTextArea.setBorder(null);
        // The text area becomes the view of the scroll pane, so only scrollPane is added to the
        // layout.
        this.scrollPane.setViewportView(this.sourceTextArea);
        this.prefixField.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 18));
        this.prefixField.setToolTipText("\u8868\u524d\u7f00\uff0c\u751f\u6210\u7684\u5b57\u7b26\u4e32\u5c06\u4e0d\u5305\u542b\u8be5\u524d\u7f00\uff0c\u591a\u4e2a\u524d\u7f00\u7528\u9017\u53f7\u5206\u9694");
        this.prefixField.setBorder(BorderFactory.createLineBorder(Color.gray));
        // Pressing Enter in the prefix field notifies TableToCamelPrefixListener.
        this.prefixField.addActionListener(new TableToCamelPrefixListener(this));
        this.prefixLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.prefixLabel.setText("\u8868\u524d\u7f00\uff1a");
        // GroupLayout is bound to the container it arranges, so it is built for the content pane
        // and installed on that same pane.
        GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        // Size triples follow GroupLayout constants: -1 is DEFAULT_SIZE, -2 is PREFERRED_SIZE, and
        // 32767 lets a component stretch, so (-2, 63, -2) pins separatorField at 63 pixels wide.
        // One branch puts the scroll pane between the container gaps, preferred 490 wide. The
        // other branch indents 22 pixels and holds both labels in a non-resizable trailing group,
        // so they right-align to one shared width. It then stacks two rows: separator field,
        // label, stretchable combo box (minimum 0), an 18-pixel gap and the button; then the four
        // radios, the custom field fixed at 35, the prefix label and the prefix field fixed at 65.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(this.scrollPane, -1, 490, 32767).addContainerGap()).addGroup(layout.createSequentialGroup().addGap(22, 22, 22).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(this.multiSeparatorLabel, -1, -1, 32767).addComponent(this.separatorLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addGroup(layout.createSequentialGroup().addComponent(this.separatorField, -2, 63, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.capitalizeLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.capitalizeComboBox, 0, -1, 32767).addGap(18, 18, 18).addComponent(this.generateButton)).addGroup(layout.createSequentialGroup().addComponent(this.lineBreakRadio).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.commaRadio).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.spaceRadio).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.customRadio).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.customSeparatorField, -2, 35, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.prefixLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.prefixField, -2, 65, -2))).addContainerGap(-1, 32767)));
        // Vertically there is first a baseline-aligned row whose button is fixed at 25 pixels
        // tall, then an UNRELATED gap. The second row is next: multiSeparatorLabel and three of
        // the radios share a baseline, while customRadio sits in its own parallel group beside the
        // baseline-aligned custom field, prefix field and prefix label. A final UNRELATED gap
        // comes before the scroll pane, which prefers a height of 311 pixels and grows to take any
        // height that is left over.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.separatorField, -2, -1, -2).addComponent(this.separatorLabel).addComponent(this.capitalizeLabel).addComponent(this.capitalizeComboBox, -2, -1, -2).addComponent(this.generateButton, -2, 25, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.customRadio).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.customSeparatorField, -2, -1, -2).addComponent(this.prefixField, -2, -1, -2).addComponent(this.prefixLabel))).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.multiSeparatorLabel).addComponent(this.lineBreakRadio).addComponent(this.commaRadio).addComponent(this.spaceRadio))).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.scrollPane, -1, 311, 32767).addContainerGap()));
        // The window size is fixed in pixels; the stretchable components in the layout share
        // whatever room the content pane has inside this size.
        this.setSize(new Dimension(526, 438));
        // A null argument centres the dialog on the screen instead of over the parent frame.
        this.setLocationRelativeTo(null);
    }

    /**
     * Performs the same setup as the constructor, step for step. Running it on a dialog that is
     * already built replaces every component field with new instances, installs a new layout and
     * registers another DisposeOnCloseListener on the window.
     */
    private void initComponents() {
        this.separatorGroup = new ButtonGroup();
        this.separatorLabel = new JLabel();
        this.separatorField = new JTextField();
        this.capitalizeLabel = new JLabel();
        this.capitalizeComboBox = new JComboBox();
        this.generateButton = new JButton();
        this.customSeparatorField = new JTextField();
        this.multiSeparatorLabel = new JLabel();
        this.lineBreakRadio = new JRadioButton();
        this.commaRadio = new JRadioButton();
        this.spaceRadio = new JRadioButton();
        this.customRadio = new JRadioButton();
        this.scrollPane = new JScrollPane();
        this.sourceTextArea = new JTextArea();
        this.prefixField = new JTextField();
        this.prefixLabel = new JLabel();
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("\u8868\u547d\u540d\u8f6c\u9a7c\u5cf0\u547d\u540d");
        this.setResizable(false);
        this.addWindowListener(new DisposeOnCloseListener(this));
        this.separatorLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.separatorLabel.setText("\u8868\u5355\u8bcd\u5206\u9694\u7b26\uff1a");
        this.separatorField.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 18));
        this.separatorField.setText("_");
        this.separatorField.setToolTipText("\u8868\u5355\u8bcd\u5206\u9694\u7b26\uff0c\u5355\u8bcd\u4e0e\u5355\u8bcd\u4e4b\u95f4\u7684\u5206\u9694\u7b26\uff0c\u4f8b\u5982\uff1a\"user_id\"\u7684\u5206\u9694\u7b26\u5c31\u662f\"_\"");
        this.separatorField.setBorder(BorderFactory.createLineBorder(Color.gray));
        this.separatorField.addActionListener(new TableToCamelSeparatorListener(this));
        this.capitalizeLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.capitalizeLabel.setText("\u9996\u5b57\u6bcd\u662f\u5426\u5927\u5199\uff1a");
        this.capitalizeComboBox.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.capitalizeComboBox.setModel(new DefaultComboBoxModel(new String[]{"\u662f", "\u5426"}));
        this.capitalizeComboBox.setSelectedIndex(1);
        this.generateButton.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.generateButton.setText("\u751f\u6210\u4ee3\u7801");
        this.generateButton.addActionListener(new TableToCamelGenerateListener(this));
        this.customSeparatorField.setEditable(false);
        this.customSeparatorField.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 18));
        this.customSeparatorField.setToolTipText("\u624b\u52a8\u8bbe\u7f6e\u5206\u9694\u7b26");
        this.customSeparatorField.setBorder(BorderFactory.createLineBorder(Color.gray));
        this.multiSeparatorLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.multiSeparatorLabel.setText("\u591a\u5143\u7d20\u5206\u9694\u7b26\uff1a");
        this.separatorGroup.add(this.lineBreakRadio);
        this.lineBreakRadio.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.lineBreakRadio.setSelected(true);
        this.lineBreakRadio.setText("\u6362\u884c");
        this.lineBreakRadio.addActionListener(new LineBreakListener(this));
        this.separatorGroup.add(this.commaRadio);
        this.commaRadio.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.commaRadio.setText("\u9017\u53f7");
        this.commaRadio.addActionListener(new CommaListener(this));
        this.separatorGroup.add(this.spaceRadio);
        this.spaceRadio.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.spaceRadio.setText("\u7a7a\u683c");
        this.spaceRadio.addActionListener(new SpaceListener(this));
        this.separatorGroup.add(this.customRadio);
        this.customRadio.setToolTipText("\u624b\u52a8\u8bbe\u7f6e\u5206\u9694\u7b26");
        this.customRadio.addActionListener(new TableToCamelCustomRadioListener(this));
        this.scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
        this.sourceTextArea.setColumns(20);
        this.sourceTextArea.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 12));
        this.sourceTextArea.setRows(5);
        this.sourceTextArea.setToolTipText("\u5c06\u9700\u8981\u8f6c\u6362\u7684\u5b57\u7b26\u4e32\u590d\u5236\u8fdb\u6765");
        this.sourceTextArea.setBorder(null);
        this.scrollPane.setViewportView(this.sourceTextArea);
        this.prefixField.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 18));
        this.prefixField.setToolTipText("\u8868\u524d\u7f00\uff0c\u751f\u6210\u7684\u5b57\u7b26\u4e32\u5c06\u4e0d\u5305\u542b\u8be5\u524d\u7f00\uff0c\u591a\u4e2a\u524d\u7f00\u7528\u9017\u53f7\u5206\u9694");
        this.prefixField.setBorder(BorderFactory.createLineBorder(Color.gray));
        this.prefixField.addActionListener(new TableToCamelPrefixListener(this));
        this.prefixLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.prefixLabel.setText("\u8868\u524d\u7f00\uff1a");
        GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        // This is the same horizontal arrangement as in the constructor, written with
        // GroupLayout.DEFAULT_SIZE where the constructor passes -1.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 490, 32767).addContainerGap()).addGroup(layout.createSequentialGroup().addGap(22, 22, 22).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(this.multiSeparatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767).addComponent(this.separatorLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addGroup(layout.createSequentialGroup().addComponent(this.separatorField, -2, 63, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.capitalizeLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.capitalizeComboBox, 0, -1, 32767).addGap(18, 18, 18).addComponent(this.generateButton)).addGroup(layout.createSequentialGroup().addComponent(this.lineBreakRadio).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.commaRadio).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.spaceRadio).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.customRadio).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.customSeparatorField, -2, 35, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.prefixLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.prefixField, -2, 65, -2))).addContainerGap(-1, 32767)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.separatorField, -2, -1, -2).addComponent(this.separatorLabel).addComponent(this.capitalizeLabel).addComponent(this.capitalizeComboBox, -2, -1, -2).addComponent(this.generateButton, -2, 25, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.customRadio).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.customSeparatorField, -2, -1, -2).addComponent(this.prefixField, -2, -1, -2).addComponent(this.prefixLabel))).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.multiSeparatorLabel).addComponent(this.lineBreakRadio).addComponent(this.commaRadio).addComponent(this.spaceRadio))).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 311, 32767).addContainerGap()));
        // Uses the same 526 by 438 size and screen-centred placement as the constructor.
        this.setSize(new Dimension(526, 438));
        this.setLocationRelativeTo(null);
    }

    private static void onSeparatorFieldAction() {
    }

    private static void onGenerateButtonAction() {
    }

    /**
     * Has the same effect on customSeparatorField as CommaListener, LineBreakListener and
     * SpaceListener.
     */
    private void lockCustomSeparator() {
        this.customSeparatorField.setEditable(false);
    }

    /**
     * Has the same effect as lockCustomSeparator.
     */
    private void lockSeparatorInput() {
        this.customSeparatorField.setEditable(false);
    }

    /**
     * Has the same effect as lockCustomSeparator.
     */
    private void lockSeparatorField() {
        this.customSeparatorField.setEditable(false);
    }

    /**
     * Has the same effect as TableToCamelCustomRadioListener: the custom separator field becomes
     * editable.
     */
    private void unlockCustomSeparator() {
        this.customSeparatorField.setEditable(true);
    }

    private static void onPrefixFieldAction() {
    }

    /**
     * Releases the native resources of the window; the dialog object stays usable and can be
     * displayed again later.
     */
    private void closeDialog() {
        this.dispose();
    }

    /**
     * Queues TableToCamelLauncher on the AWT event dispatch thread, so the dialog is built and
     * shown there; the call returns at once, without waiting for the dialog.
     */
    private static void launch() {
        EventQueue.invokeLater(new TableToCamelLauncher());
    }
}
