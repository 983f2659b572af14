/*
 * Builds a fixed-size dialog with a scrolling template list above a single confirm button, placed
 * by GroupLayout. Both constructors hand the parent and the modal flag to JDialog, then run the
 * same initComponents, so the chooser can sit over a frame or over another dialog. The list and
 * the button are public for listeners and callers. Closing disposes the window through the default
 * close operation and through a window listener.
 */
package ui.dialog;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

public class TemplateChooserDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	/**
	 * A JList defaults to multiple-interval selection, so Ctrl and Shift multi-selection work with
	 * no extra setup; no model is set here.
	 */
	public JList templateList;
    private JScrollPane scrollPane;
    public JButton confirmButton;

    public TemplateChooserDialog(final Frame parent, final boolean modal) {
        super(parent, modal);
        this.initComponents();
    }

    /**
     * Overload for a dialog parent, so the chooser can be modal over another dialog.
     */
    public TemplateChooserDialog(final JDialog parent, final boolean modal) {
        super(parent, modal);
        this.initComponents();
    }

    /**
     * Runs once from each constructor before the dialog is shown; it creates the controls the
     * fields point to and installs the layout.
     */
    private void initComponents() {
        this.scrollPane = new JScrollPane();
        this.templateList = new JList();
        this.confirmButton = new JButton();
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("\u9009\u62e9\u81ea\u5b9a\u4e49\u6a21\u677f");
        this.setResizable(false);
        this.addWindowListener(new TemplateChooserDialogCloseListener(this));
        this.templateList.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.templateList.setToolTipText("\u53ef\u7528Ctrl\u6216Shift\u952e\u8fdb\u884c\u591a\u9009\uff0c\u53cc\u51fb\u53ef\u5feb\u901f\u9009\u62e9");
        this.scrollPane.setViewportView(this.templateList);
        this.confirmButton.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
        this.confirmButton.setText("\u786e\u8ba4\u9009\u62e9");
        this.confirmButton.addActionListener(new TemplateChooserConfirmListener(this));
        final GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        // Horizontally the scroll pane spans the width, preferring 340 px and stretchable. The
        // button sits in its own row after a flexible leading gap and a fixed 131 px trailing gap,
        // which puts it near the middle of the 376 px wide window.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE).addContainerGap()).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.confirmButton).addGap(131, 131, 131)));
        // Vertically: container gap, the list preferring 205 px and stretching, 11 px, the button
        // pinned at 25 px high (-2 is GroupLayout.PREFERRED_SIZE), then 9 px.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 205, Short.MAX_VALUE).addGap(11, 11, 11).addComponent(this.confirmButton, -2, 25, -2).addGap(9, 9, 9)));
        this.setSize(new Dimension(376, 299));
        this.setLocationRelativeTo(null);
    }

    private void closeDialog() {
        this.dispose();
    }

    private static void doNothing() {
    }

    private static void launch() {
        EventQueue.invokeLater(new TemplateChooserLauncher());
    }
}
