/*
 * Builds a fixed-size dialog holding a bordered, scrollable text area with one button beneath it,
 * laid out with GroupLayout. The constructor creates every component in initComponents, so all
 * fields are set once construction returns. Closing the window disposes it, through both the
 * default close operation and BaseDialogCloseListener. Button clicks go to FormatButtonListener,
 * which receives this dialog. The static launch path hands ShowBaseDialogTask to the event
 * dispatch thread, which creates the dialog over a new JFrame and shows it.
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
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

public class BaseDialog extends JDialog {

    private static final long serialVersionUID=1L;

    /**
     * Public, so any code holding the dialog can read or replace the pasted text directly.
     */
    public JScrollPane scrollPane;
    public JTextArea textArea;
    protected JButton formatButton;

    /**
     * Constructor
     * @param parent
     * @param modal
     */
    public BaseDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Initialize
     */
    private void initComponents() {
        this.scrollPane=new JScrollPane();
        this.textArea=new JTextArea();
        this.formatButton=new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("JSON字符串格式化");
        this.setResizable(false);
        this.addWindowListener(new BaseDialogCloseListener(this));

        this.scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
        this.textArea.setColumns(20);
        this.textArea.setFont(new Font("宋体", Font.PLAIN, 12));
        this.textArea.setRows(5);
        this.textArea.setToolTipText("将需要格式化的字符串复制进来");
        // The scroll pane already draws a gray line border, so the text area drops its own and
        // only one outline shows.
        this.textArea.setBorder(null);
        this.scrollPane.setViewportView(this.textArea);
        this.formatButton.setFont(new Font("宋体", Font.PLAIN, 14));
        this.formatButton.setText("格式化");
        this.formatButton.addActionListener(new FormatButtonListener(this));

        GroupLayout layout=new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally the pane prefers 490 pixels and stretches between the container gaps; in
        // the button row the leading gap grows, so the button sits 208 pixels from the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 490, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(this.formatButton)
                .addGap(208, 208, 208))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.scrollPane, GroupLayout.PREFERRED_SIZE, 347, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.formatButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Centring with setLocationRelativeTo(null) uses the current size, so setSize has to come
        // before it.
        this.setSize(new Dimension(526, 438));
        this.setLocationRelativeTo(null);
    }

    /**
     * Do Nothing
     */
    private static void doNothing() {
        //Do Nothing
    }

    /**
     * Close
     */
    private void closeDialog() {
        this.dispose();
    }

    /**
     * Launch
     */
    private static void launch() {
        EventQueue.invokeLater(new ShowBaseDialogTask());
    }
}
