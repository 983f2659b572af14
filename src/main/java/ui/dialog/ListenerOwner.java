package ui.dialog;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Dialog with a header, a database list and an auto-generate button. Protected and public fields
 * let subclasses and listeners reach the widgets.
 */
public class ListenerOwner extends JDialog {

    private static final long serialVersionUID=1L;

    public JLabel headerLabel;
    private JLabel noticeLabel;
    private JLabel selectLabel;
    /**
     * Raw JList. Its contents and selection mode are never set here, so the tooltip's Ctrl/Shift
     * multi-select relies on the JList default.
     */
    public JList databaseList;
    private JScrollPane listScrollPane;
    protected JButton autoGenerateButton;

    /**
     * Constructor
     * @param parent
     * @param modal
     */
    public ListenerOwner(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Constructor
     * @param parent
     * @param modal
     */
    public ListenerOwner(JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Initialize
     */
    private void initComponents() {
        this.autoGenerateButton = new JButton();
        this.headerLabel = new JLabel();
        this.selectLabel = new JLabel();
        this.noticeLabel = new JLabel();
        this.listScrollPane = new JScrollPane();
        this.databaseList = new JList();

        // DISPOSE_ON_CLOSE releases this dialog only. Any process exit is left to the listeners
        // added by the launching task.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("自动生成数据源配置");
        this.setResizable(false);
        // Extra close handling on top of the default close operation. It runs before the window is
        // disposed.
        this.addWindowListener(new MainWindowCloseListener(this));

        this.autoGenerateButton.setFont(new Font("宋体", 0, 14));
        this.autoGenerateButton.setText("自动生成");
        this.autoGenerateButton.addActionListener(new OwnerActionListener(this));

        this.headerLabel.setFont(new Font("宋体", 0, 14));
        this.headerLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.selectLabel.setFont(new Font("宋体", 0, 14));
        this.selectLabel.setText("选择需要的数据库");
        this.noticeLabel.setFont(new Font("宋体", 0, 14));
        this.noticeLabel.setHorizontalAlignment(SwingConstants.LEFT);
        // The html wrapper lets the label wrap its text within the fixed width instead of being
        // clipped on one line.
        this.noticeLabel.setText("<html>注意：只能读取数据库账号权限范围内的数据库，如果想要读取更多数据库请使用DBA账号。</html>");
        this.databaseList.setFont(new Font("宋体", 0, 14));
        this.databaseList.setToolTipText("选择需要生成的数据库，可用Ctrl或Shift键进行多选");
        this.listScrollPane.setViewportView(this.databaseList);

        GroupLayout layout=new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The notice label's minimum width is 0, so it gives up width to the list and header
        // rather than widening the dialog.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(this.headerLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(this.listScrollPane, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 263, Short.MAX_VALUE)
                    .addComponent(this.noticeLabel, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addGap(84, 84, 84)
                .addComponent(this.selectLabel)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(this.autoGenerateButton)
                .addGap(96, 96, 96))
        );
        // Fixed heights of 24, 134, 58 and 25 plus the gaps must fit within the 360 px window
        // height set below.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.headerLabel, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.selectLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.listScrollPane, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.noticeLabel, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.autoGenerateButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(18, Short.MAX_VALUE))
        );

        // The window is fixed at 299x360 and cannot be resized, so changes to the layout sizes
        // must still fit this box.
        this.setSize(new Dimension(299, 360));
        // A null reference centres the dialog on the screen rather than on the parent.
        this.setLocationRelativeTo(null);
    }

    /**
     * Close
     */
    void closeDialog() {
        this.dispose();
    }

    /**
     * Do Nothing
     */
    private static void doNothing() {
        //Do Nothing
    }

    /**
     * Builds and shows the dialog on the event dispatch thread, as Swing requires.
     */
    private static void launch() {
        EventQueue.invokeLater(new SecondaryDialogLauncher());
    }
}
