/*
 * Builds a fixed-size dialog with a variable-name field, a type combo box and a generate button in
 * a top row, and a scrolling text area below, all placed by one GroupLayout. The constructor
 * creates each control, styles it, wires the listeners and sizes the window in a single pass. The
 * public fields let the generate listener and other callers read what the user entered. Closing is
 * covered two ways: the default close operation disposes the window, and a window listener also
 * calls dispose.
 */
package ui.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

public class StringBufferClearDialog extends JDialog {
	/**
	 * JDialog is Serializable, so the id is fixed; changing it stops previously serialized
	 * instances from being read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Protected rather than public, so only subclasses and classes in this package can reach the
	 * button; its clicks go to StringBufferGenerateListener.
	 */
	protected JButton generateButton;
    private JLabel variableNameLabel;
    /**
     * Public so the generate listener can read the entered name; the layout pins its width at 134
     * pixels.
     */
    public JTextField variableNameField;
    public JScrollPane scrollPane;
    /**
     * Multi-line input shown through scrollPane's viewport; the layout adds the scroll pane, never
     * this area directly.
     */
    public JTextArea textArea;
    private JLabel typeLabel;
    /**
     * Raw JComboBox with no items added in this class; the layout pins its width at 80 pixels.
     */
    public JComboBox typeComboBox;

    /**
     * Parent and modal flag go straight to JDialog; when modal, showing the dialog blocks input to
     * the parent until the dialog is hidden.
     */
    public StringBufferClearDialog(Frame parent, boolean modal) {
	    super(parent, modal);
        this.generateButton = new JButton();
        this.variableNameLabel = new JLabel();
        this.variableNameField = new JTextField();
        this.scrollPane = new JScrollPane();
        this.textArea = new JTextArea();
        this.typeLabel = new JLabel();
        this.typeComboBox = new JComboBox();
        // DISPOSE_ON_CLOSE releases the window on close; the listener added below also calls
        // dispose on windowClosing.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("\u6e05\u9664StringBuffer");
        // The window cannot be resized, so the stretchable scroll pane absorbs any gap between the
        // layout's preferred size and the fixed size set at the end.
        this.setResizable(false);
        this.addWindowListener(new StringBufferDialogCloseListener(this));
        // Every control gets a font built from the same escaped family name; sizes differ: 14
        // points for the button, labels and combo box, 18 for the name field, 12 for the text
        // area.
        this.generateButton.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.generateButton.setText("\u751f\u6210\u4ee3\u7801");
        // Each dialog gets its own listener instance that holds a reference back to this dialog.
        this.generateButton.addActionListener(new StringBufferGenerateListener(this));
        this.variableNameLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.variableNameLabel.setText("\u53d8\u91cf\u540d\uff1a");
        this.variableNameField.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 18));
        this.variableNameField.setToolTipText("");
        // Gray line borders on both the field and the scroll pane give the two inputs the same
        // outline.
        this.variableNameField.setBorder(BorderFactory.createLineBorder(Color.gray));
        this.scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
        // Columns and rows only set the text area's own preferred size inside the viewport; the
        // dialog's size comes from the layout and setSize.
        this.textArea.setColumns(20);
        this.textArea.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 12));
        this.textArea.setRows(5);
        this.textArea.setToolTipText("\u5c06\u9700\u8981\u5904\u7406\u7684\u5b57\u7b26\u4e32\u590d\u5236\u8fdb\u6765");
        // No border on the text area, so only the scroll pane's gray border is drawn around the
        // text.
        this.textArea.setBorder(null);
        // Places the text area in the scroll pane's viewport, so scrolling appears once the text
        // outgrows the visible region.
        this.scrollPane.setViewportView(this.textArea);
        this.typeLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.typeLabel.setText("\u7c7b\u578b\uff1a");
        this.typeComboBox.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.typeComboBox.setToolTipText("");
        // GroupLayout is bound to the container passed here, and setLayout must be given that same
        // content pane or laying out fails.
        final GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        // Horizontally two rows share one parallel group: the scroll pane after a container gap,
        // preferring 490 px and stretchable to Short.MAX_VALUE, and the input row. In that row -2
        // is GroupLayout.PREFERRED_SIZE, so the field is pinned at 134 px and the combo box at 80
        // px; fixed gaps of 26 px before the first label, 24 px before the button and 7 px after
        // it, plus the platform's related and unrelated gaps, space the rest.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 490, Short.MAX_VALUE)).addGroup(layout.createSequentialGroup().addGap(26, 26, 26).addComponent(this.variableNameLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.variableNameField, -2, 134, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.typeLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.typeComboBox, -2, 80, -2).addGap(24, 24, 24).addComponent(this.generateButton).addGap(7, 7, 7))).addContainerGap()));
        // Vertically two stacks share the top band: the name field and both labels aligned on
        // their baseline after an 11 px gap, and, trailing-aligned, the button and combo box
        // pinned at 25 px high with 5 px below. The scroll pane follows, preferring 350 px and
        // stretching to take any extra height. Each component placed horizontally also appears
        // here, which GroupLayout requires.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(11, 11, 11).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.variableNameField, -2, -1, -2).addComponent(this.variableNameLabel).addComponent(this.typeLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.generateButton, -2, 25, -2).addComponent(this.typeComboBox, -2, 25, -2)).addGap(5, 5, 5))).addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE).addContainerGap()));
        // Fixed at 526 by 438; since resizing is off, the scroll pane grows or shrinks to fill
        // whatever the top row and gaps leave.
        this.setSize(new Dimension(526, 438));
        // A null reference centres the dialog on the screen; this comes after setSize so the
        // position uses the final size.
        this.setLocationRelativeTo(null);
    }

    private void initComponents() {
        this.generateButton = new JButton();
        this.variableNameLabel = new JLabel();
        this.variableNameField = new JTextField();
        this.scrollPane = new JScrollPane();
        this.textArea = new JTextArea();
        this.typeLabel = new JLabel();
        this.typeComboBox = new JComboBox();
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("\u6e05\u9664StringBuffer");
        this.setResizable(false);
        this.addWindowListener(new StringBufferDialogCloseListener(this));
        this.generateButton.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.generateButton.setText("\u751f\u6210\u4ee3\u7801");
        this.generateButton.addActionListener(new StringBufferGenerateListener(this));
        this.variableNameLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.variableNameLabel.setText("\u53d8\u91cf\u540d\uff1a");
        this.variableNameField.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 18));
        this.variableNameField.setToolTipText("");
        this.variableNameField.setBorder(BorderFactory.createLineBorder(Color.gray));
        this.scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
        this.textArea.setColumns(20);
        this.textArea.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 12));
        this.textArea.setRows(5);
        this.textArea.setToolTipText("\u5c06\u9700\u8981\u5904\u7406\u7684\u5b57\u7b26\u4e32\u590d\u5236\u8fdb\u6765");
        this.textArea.setBorder(null);
        this.scrollPane.setViewportView(this.textArea);
        this.typeLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.typeLabel.setText("\u7c7b\u578b\uff1a");
        this.typeComboBox.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.typeComboBox.setToolTipText("");
        final GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 490, Short.MAX_VALUE)).addGroup(layout.createSequentialGroup().addGap(26, 26, 26).addComponent(this.variableNameLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.variableNameField, -2, 134, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.typeLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.typeComboBox, -2, 80, -2).addGap(24, 24, 24).addComponent(this.generateButton).addGap(7, 7, 7))).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(11, 11, 11).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.variableNameField, -2, -1, -2).addComponent(this.variableNameLabel).addComponent(this.typeLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.generateButton, -2, 25, -2).addComponent(this.typeComboBox, -2, 25, -2)).addGap(5, 5, 5))).addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE).addContainerGap()));
        this.setSize(new Dimension(526, 438));
        this.setLocationRelativeTo(null);
    }

    private static void doNothing() {
    }

    private void closeDialog() {
        this.dispose();
    }

    private static void launch() {
        EventQueue.invokeLater(new StringBufferDialogLauncher());
    }
}
