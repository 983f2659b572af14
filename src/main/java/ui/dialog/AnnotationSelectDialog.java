/*
 * A dialog with a multi-selection list in a scroll pane above a confirm button, built by
 * initComponents whether the owner is a Frame or a JDialog. Closing the window goes through
 * AnnotationDialogCloseListener to close(), and the confirm button is wired to
 * AnnotationConfirmListener. The list and confirmButton are public fields that outside code can
 * reach directly.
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

public class AnnotationSelectDialog extends JDialog{

    private static final long serialVersionUID = 1L;

    public AnnotationSelectDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    public AnnotationSelectDialog(JDialog owner, boolean modal) {
        super(owner, modal);
        initComponents();
    }

    /**
     * Each constructor must call this before the dialog is used, because the component fields stay
     * null until here. The scroll pane, list and button are created first because the listeners
     * and layout below refer to them.
     */
    private void initComponents(){
        this.scrollPane = new JScrollPane();
        this.list = new JList();
        this.confirmButton = new JButton();

        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle("选择实体注解");
        this.setResizable(false);
        this.addWindowListener(new AnnotationDialogCloseListener(this));
        // The list and button share this 14-point font.
        this.list.setFont(new Font("宋体", Font.PLAIN, 14));
        this.list.setToolTipText("可用Ctrl或Shift键进行多选，双击可快速选择");
        this.scrollPane.setViewportView(list);


        this.confirmButton.setFont(new Font("宋体", Font.PLAIN, 14));
        this.confirmButton.setText("确认选择");
        this.confirmButton.addActionListener(new AnnotationConfirmListener(this));

        GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        // Horizontally, the button sits 66 px in from the left edge, and the scroll pane prefers a
        // width of 200 px but can stretch up to 32767 (Short.MAX_VALUE).
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGap(66, 66, 66)
                .addComponent(this.confirmButton))
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.scrollPane, -1, 200, 32767)))
                .addContainerGap(-1, 32767)));
        // Vertically, the scroll pane is fixed at 85 px and the button at 25 px, because -2 pins
        // their minimum and maximum to the preferred size; an unrelated-component gap separates
        // them.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.scrollPane, -2, 85, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.confirmButton, -2, 25, -2)
                .addContainerGap()));

        // The fixed size is set after the layout is built, and setLocationRelativeTo(null) then
        // centres the dialog on the screen.
        this.setSize(new Dimension(236, 178));
        this.setLocationRelativeTo(null);
    }

    /**
     * Package-private so that the window-closing listener can dispose the dialog.
     */
    void close(){
        this.dispose();
    }

    private static void doNothing(){}

    private static void launch(){
        EventQueue.invokeLater(new AnnotationSelectLauncher());
    }

    public JList list;
    private JScrollPane scrollPane;
    public JButton confirmButton;
}
