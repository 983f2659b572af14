/*
 * Builds a small fixed-size dialog with a scrollable list above a confirm button; its two
 * constructors let either a frame or another dialog own it. Both constructors run the same
 * initComponents after super, so every field is set once construction returns. The list starts
 * with no items, and its Ctrl and Shift multi-selection comes from JList's default
 * multiple-interval selection mode. Confirm clicks go to ConfirmButtonListener and window closing
 * goes to MethodSelectDialogCloseListener, both holding this dialog.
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
import javax.swing.LayoutStyle;

public class MethodSelectDialog extends JDialog {

    private static final long serialVersionUID=1L;

    //Method List
    public JList methodList;
    private JScrollPane listScrollPane;
    public JButton confirmButton;

    /**
     * Construct
     * @param parent
     * @param modal
     */
    public MethodSelectDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Construct
     * @param parent
     * @param modal
     */
    public MethodSelectDialog(JDialog parent, boolean modal) {
        // The owner is a dialog, so this one can open modally on top of another dialog instead of
        // a frame.
        super(parent, modal);
        initComponents();
    }

    /**
     * Initialize
     */
    private void initComponents() {
        this.listScrollPane = new JScrollPane();
        this.methodList = new JList();
        this.confirmButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("选择需要重写的方法");
        this.setResizable(false);
        this.addWindowListener(new MethodSelectDialogCloseListener(this));

        this.methodList.setFont(new Font("宋体", Font.PLAIN, 14));
        this.methodList.setToolTipText("可用Ctrl或Shift键进行多选，双击可快速选择");
        this.listScrollPane.setViewportView(this.methodList);
        this.confirmButton.setFont(new Font("宋体", Font.PLAIN, 14));
        this.confirmButton.setText("确认选择");
        this.confirmButton.addActionListener(new ConfirmButtonListener(this));

        GroupLayout layout=new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The button is offset 66 pixels from the left edge; the list pane prefers 200 pixels of
        // width and stretches, with a stretchable gap on its right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(66, 66, 66)
                        .addComponent(this.confirmButton))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(this.listScrollPane, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the list pane is fixed at 85 pixels and the button at 25, separated by an
        // unrelated-component gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.listScrollPane, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.confirmButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        this.setSize(new Dimension(236, 178));
        this.setLocationRelativeTo(null);
    }

    /**
     * Close
     */
    private void closeDialog() {
        this.dispose();
    }

    /**
     * Do Nothing
     */
    private static void doNothing() {
        //Do Nothing
    }

    /**
     * Queues ShowMethodSelectTask on the event dispatch thread, where Swing components have to be
     * built and shown; this call returns at once.
     */
    private static void launch() {
        EventQueue.invokeLater(new ShowMethodSelectTask());
    }
}
