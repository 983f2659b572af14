/*
 * Builds a fixed-size dialog with a top row holding a label, a combo box and a button, and a
 * bordered, scrollable text area filling the space below. All components are created in
 * initComponents, which the constructor calls, so the public fields are non-null once it returns.
 * The combo box is created with no items here. Button clicks go to GenerateCodeListener and window
 * closing goes to BaseSelectDialogCloseListener, both given this dialog. The launch method
 * schedules ShowBaseSelectTask on the event dispatch thread, which opens the dialog over a new
 * JFrame.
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

public class BaseSelectDialog extends JDialog {

    private static final long serialVersionUID=1L;

    public JComboBox typeComboBox;
    protected JButton generateButton;
    private JLabel typeLabel;
    public JScrollPane scrollPane;
    public JTextArea textArea;

    /**
     * Constructor
     * @param parent
     * @param modal
     */
    public BaseSelectDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Initialize
     */
    private void initComponents() {
        this.typeComboBox=new JComboBox();
        this.generateButton=new JButton();
        this.typeLabel=new JLabel();
        this.scrollPane=new JScrollPane();
        this.textArea=new JTextArea();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("JSON To XML");
        this.setResizable(false);
        this.addWindowListener(new BaseSelectDialogCloseListener(this));

        this.typeComboBox.setFont(new Font("宋体", Font.PLAIN, 14));
        this.generateButton.setFont(new Font("宋体", Font.PLAIN, 14));
        this.generateButton.setText("生成代码");
        this.generateButton.addActionListener(new GenerateCodeListener(this));
        this.typeLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        this.typeLabel.setText("转换工具：");

        this.scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
        this.textArea.setColumns(20);
        this.textArea.setFont(new Font("宋体", Font.PLAIN, 12));
        this.textArea.setRows(5);
        this.textArea.setToolTipText("将需要转换的字符串复制进来");
        // Only the scroll pane's gray border is drawn, because the text area's own border is
        // removed.
        this.textArea.setBorder(null);
        this.scrollPane.setViewportView(this.textArea);

        GroupLayout layout=new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // In the top row the leading gap stretches, followed by the label, a related gap, the
        // combo box at a fixed 141 pixels, an 18 pixel gap, the button, and 98 pixels to the right
        // edge, so the row hugs the right side.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 490, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(this.typeLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.typeComboBox, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(this.generateButton)
                .addGap(98, 98, 98))
        );
        // The top row is baseline-aligned, with the combo box and the button fixed at 25 pixels
        // high; the text pane below prefers 349 pixels but may grow, taking any extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.typeComboBox, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.generateButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.typeLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 349, Short.MAX_VALUE)
                .addContainerGap())
        );

        // With resizing turned off, this 526 by 438 size is final; it is set before centring
        // because setLocationRelativeTo(null) uses the current size.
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
        EventQueue.invokeLater(new ShowBaseSelectTask());
    }
}
