/*
 * Builds a fixed-size XML To JSON dialog with a tool combo box, a label and a generate button in a
 * top row and a scrolling text area below, placed by one GroupLayout. The constructor creates and
 * styles each control, wires the close and generate listeners, and fixes the window size. The text
 * area and combo box are public so the generate listener and callers can read the pasted input and
 * the chosen tool. Closing disposes the window through the default close operation and a window
 * listener.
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
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

public class XmlJsonDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	public JScrollPane scrollPane;
    public JTextArea textArea;
    /**
     * No items are added to this combo box in this class; the layout pins its width at 141 px.
     */
    public JComboBox toolComboBox;
    private JLabel toolLabel;
	/**
	 * Protected, so only subclasses and classes in this package can reach the button; clicks go to
	 * XmlJsonGenerateListener.
	 */
	protected JButton generateButton;

	/**
	 * Parent and modal flag pass straight to JDialog; a modal dialog blocks input to its parent
	 * while it is visible.
	 */
	public XmlJsonDialog(Frame parent, boolean modal) {
		super(parent, modal);
        this.toolComboBox = new JComboBox();
        this.generateButton = new JButton();
        this.toolLabel = new JLabel();
        this.scrollPane = new JScrollPane();
        this.textArea = new JTextArea();
        // DISPOSE_ON_CLOSE releases the window on close, and the listener added below also
        // disposes it on windowClosing.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("XML To JSON");
        this.setResizable(false);
        this.addWindowListener(new XmlJsonDialogCloseListener(this));
        // The combo box, button and label use 14-point text from one escaped family name; the text
        // area uses 12.
        this.toolComboBox.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));

        this.generateButton.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.generateButton.setText("\u751f\u6210\u4ee3\u7801");
        // Each dialog gets its own listener instance holding a reference back to this dialog.
        this.generateButton.addActionListener(new XmlJsonGenerateListener(this));

        this.toolLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.toolLabel.setText("\u8f6c\u6362\u5de5\u5177\uff1a");

        // The scroll pane carries the gray border while the text area's own border is removed
        // below, so one outline frames the text.
        this.scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));

        // Columns and rows only set the area's preferred size inside the viewport; the visible
        // size comes from the layout.
        this.textArea.setColumns(20);
        this.textArea.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 12));
        this.textArea.setRows(5);
        this.textArea.setToolTipText("\u5c06\u9700\u8981\u8f6c\u6362\u7684\u5b57\u7b26\u4e32\u590d\u5236\u8fdb\u6765");
        this.textArea.setBorder(null);
        // Puts the text area in the viewport; the layout adds the scroll pane, never the text area
        // directly.
        this.scrollPane.setViewportView(this.textArea);

        // GroupLayout is tied to this content pane, and setLayout must receive the same pane or
        // laying out fails.
        final GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        // Horizontally the scroll pane fills the width after a container gap, preferring 490 px
        // and stretchable. The top row is right-aligned: a flexible leading gap, the label, a
        // related gap, the combo box pinned at 141 px (-2 is GroupLayout.PREFERRED_SIZE), 18 px,
        // the button, then a fixed 98 px trailing gap that keeps the row off the right edge.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 490, Short.MAX_VALUE).addContainerGap()).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.toolLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.toolComboBox, -2, 141, -2).addGap(18, 18, 18).addComponent(this.generateButton).addGap(98, 98, 98)));
        // Vertically one baseline-aligned row (combo box and button pinned at 25 px high, label at
        // its preferred height) sits above the scroll pane, which prefers 349 px and takes any
        // extra height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.toolComboBox, -2, 25, -2).addComponent(this.generateButton, -2, 25, -2).addComponent(this.toolLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 349, Short.MAX_VALUE).addContainerGap()));

        // Fixed at 526 by 438 with resizing off, so the scroll pane absorbs whatever the top row
        // and gaps leave.
        this.setSize(new Dimension(526, 438));
        // A null reference centres the dialog on screen; it follows setSize so the final size is
        // used.
        this.setLocationRelativeTo(null);
	}

    private void initComponents() {
        this.toolComboBox = new JComboBox();
        this.generateButton = new JButton();
        this.toolLabel = new JLabel();
        this.scrollPane = new JScrollPane();
        this.textArea = new JTextArea();
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("XML To JSON");
        this.setResizable(false);
        this.addWindowListener(new XmlJsonDialogCloseListener(this));
        this.toolComboBox.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        
        this.generateButton.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.generateButton.setText("\u751f\u6210\u4ee3\u7801");
        this.generateButton.addActionListener(new XmlJsonGenerateListener(this));
        
        this.toolLabel.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.toolLabel.setText("\u8f6c\u6362\u5de5\u5177\uff1a");
        
        this.scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
        
        this.textArea.setColumns(20);
        this.textArea.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 12));
        this.textArea.setRows(5);
        this.textArea.setToolTipText("\u5c06\u9700\u8981\u8f6c\u6362\u7684\u5b57\u7b26\u4e32\u590d\u5236\u8fdb\u6765");
        this.textArea.setBorder(null);
        this.scrollPane.setViewportView(this.textArea);
        final GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 490, Short.MAX_VALUE).addContainerGap()).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.toolLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.toolComboBox, -2, 141, -2).addGap(18, 18, 18).addComponent(this.generateButton).addGap(98, 98, 98)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.toolComboBox, -2, 25, -2).addComponent(this.generateButton, -2, 25, -2).addComponent(this.toolLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 349, Short.MAX_VALUE).addContainerGap()));
        this.setSize(new Dimension(526, 438));
        this.setLocationRelativeTo(null);
    }

    private static void doNothing() {
    }

    private void closeDialog() {
        this.dispose();
    }

    private static void launch() {
        EventQueue.invokeLater(new XmlJsonLauncher());
    }
}
