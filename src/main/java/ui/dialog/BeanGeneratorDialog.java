/*
 * Builds a fixed-size Swing dialog for entering a class name, comment, parent type and default
 * field type, plus three side-by-side text areas for field names, types and comments. The
 * constructor hands owner and modality to JDialog and then runs initComponents once, which
 * creates, styles and lays out every component. The input fields are public, and the generate and
 * open-file listeners each receive this dialog so they can reach them. Closing the window disposes
 * the dialog through DialogCloseListener.
 */
package ui.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class BeanGeneratorDialog extends JDialog {
	private static final long serialVersionUID = 1L;
	private JLabel classLabel;
	/**
	 * Public so that listeners holding this dialog can read the class name; like every component
	 * field, it stays null until initComponents runs.
	 */
	public JTextField classNameField;
	private JLabel commentLabel;
	public JTextField commentField;

	private JLabel 		defaultTypeLabel;
	/**
	 * Its tooltip names String as the default, and the type area's tooltip lets users leave out a
	 * type that matches this value.
	 */
	public JTextField 	defaultTypeField;

	private JLabel parentLabel;
	public JTextField parentField;

	private JLabel fieldNameLabel;
    private JLabel fieldCommentLabel;
    private JScrollPane fieldCommentScroll;
    /**
     * The name, comment and type areas each take one entry per line, as their tooltips say, so
     * line N of each describes the same field.
     */
    public JTextArea fieldCommentArea;

    /**
     * Unlike the other two scroll panes this one is public, so outside code can reach the name
     * area's viewport.
     */
    public JScrollPane fieldNameScroll;
    public JTextArea fieldNameArea;
    
    private JLabel fieldTypeLabel;
    private JScrollPane fieldTypeScroll;
    public JTextArea fieldTypeArea;

    /**
     * Protected rather than private, so subclasses can reach both buttons.
     */
    protected JButton openFileButton;
    protected JButton generateButton;

    /**
     * With modal true, setVisible(true) blocks its caller until the dialog is hidden or disposed.
     */
    public BeanGeneratorDialog( final java.awt.Frame parent, boolean modal ) {
        super( parent, modal );
        initComponents();
    }

    /**
     * Creates every component before configuring any, since the later setup and the layout groups
     * refer to all of them.
     */
    private void initComponents()  {
        generateButton 	 = new JButton();
        classLabel 		 = new JLabel();
        classNameField 		 = new JTextField();
        fieldNameScroll 	 = new JScrollPane();
        fieldNameArea 		 = new JTextArea();
        commentField 		 = new JTextField();
        commentLabel 	 = new JLabel();
        fieldNameLabel 	 = new JLabel();
        fieldCommentScroll 	 = new JScrollPane();
        fieldCommentArea 	 = new JTextArea();
        fieldCommentLabel 	 = new JLabel(); 
        openFileButton 	 = new JButton();
        parentField 		 = new JTextField();
        parentLabel 	 = new JLabel();
        fieldTypeScroll 	 = new JScrollPane();
        fieldTypeArea 		 = new JTextArea();
        fieldTypeLabel 	 = new JLabel();
        defaultTypeField 		 = new JTextField();
        defaultTypeLabel 	 = new JLabel();
        // Closing disposes the dialog rather than hiding it; the DialogCloseListener added below
        // also disposes it on windowClosing.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("根据字段快速生成JavaBean");
        // Fixed so the window keeps the pixel widths hard-coded into the layout below.
        setResizable(false);
        addWindowListener(new DialogCloseListener(this));
        // Labels and buttons use 14pt, single-line fields 18pt, text
        // areas 12pt.
        generateButton.setFont(new Font("宋体", Font.PLAIN, 14));
        generateButton.setText("生成代码");
        // Each listener receives this dialog so it can reach the public fields.
        generateButton.addActionListener(new GenerateListener(this));
        classLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        classLabel.setText("类  名：");     
        classNameField.setFont(new Font("宋体", Font.PLAIN, 18));
        classNameField.setToolTipText("");
        classNameField.setBorder(BorderFactory.createLineBorder(Color.gray));
        fieldNameScroll.setBorder(BorderFactory.createLineBorder(Color.gray));
        fieldNameArea.setColumns(20);
        fieldNameArea.setFont(new Font("宋体", Font.PLAIN, 12));
        fieldNameArea.setRows(5);
        fieldNameArea.setToolTipText("请输入字段名称，多个字段用换行分隔");
        // The area's own border is removed and the gray line is drawn on its scroll pane, so the
        // frame stays put while the text scrolls.
        fieldNameArea.setBorder(null);
        fieldNameScroll.setViewportView(fieldNameArea);
        commentField.setFont(new Font("宋体", Font.PLAIN, 18));
        commentField.setToolTipText("");
        commentField.setBorder(BorderFactory.createLineBorder(Color.gray));
        commentLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        commentLabel.setText("备  注：");
        fieldNameLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        fieldNameLabel.setText("字段名称");
        fieldCommentScroll.setBorder(BorderFactory.createLineBorder(Color.gray));
        fieldCommentArea.setColumns(20);
        fieldCommentArea.setFont(new Font("宋体", Font.PLAIN, 12));
        fieldCommentArea.setRows(5);
        fieldCommentArea.setToolTipText("请输入字段备注，多个备注用换行分隔");
        fieldCommentArea.setBorder(null);
        fieldCommentScroll.setViewportView(fieldCommentArea);
        fieldCommentLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        fieldCommentLabel.setText("字段备注");
        openFileButton.setFont(new Font("宋体", Font.PLAIN, 14));
        openFileButton.setText("打开文件");
        openFileButton.addActionListener(new OpenFileListener(this));
        parentField.setFont(new Font("宋体", Font.PLAIN, 18));
        parentField.setToolTipText("");
        parentField.setBorder(BorderFactory.createLineBorder(Color.gray));
        parentLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        parentLabel.setText("继  承：");
        fieldTypeScroll.setBorder(BorderFactory.createLineBorder(Color.gray));
        fieldTypeArea.setColumns(15);
        fieldTypeArea.setFont(new Font("宋体", Font.PLAIN, 12));
        fieldTypeArea.setRows(5);
        // The tooltip lets a type line be left blank when it matches the default type field.
        fieldTypeArea.setToolTipText("请输入字段类型，多个类型用换行分隔，若与默认类型一致可不填");
        fieldTypeArea.setBorder(null);
        fieldTypeScroll.setViewportView(fieldTypeArea);
        fieldTypeLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        fieldTypeLabel.setText("字段类型");
        defaultTypeField.setFont(new Font("宋体", Font.PLAIN, 18));
        defaultTypeField.setToolTipText("默认为String类型");
        defaultTypeField.setBorder(BorderFactory.createLineBorder(Color.gray));
        defaultTypeLabel.setFont(new Font("宋体", Font.PLAIN, 14));
        defaultTypeLabel.setText("默认类型：");
        // GroupLayout needs every component placed in both the horizontal and the vertical group,
        // or it throws when the dialog is laid out.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // In each size triple -2 is GroupLayout.PREFERRED_SIZE, -1 is DEFAULT_SIZE and 32767 is
        // Short.MAX_VALUE, so (-2, 190, -2) pins a width at 190 px while (-1, 32767) lets a gap
        // stretch. Three column groups overlap: the name, type and comment panes at 190, 100 and
        // 190 px with a stretching gap before the comment pane; right-aligned labels beside 289 px
        // fields, 18 px from the button column; and the area captions, offset 79 and 93 px.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(fieldNameScroll, -2, 190, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(fieldTypeScroll, -2, 100, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(fieldCommentScroll, -2, 190, -2)   				).addGroup(layout.createSequentialGroup().addGap(16, 16, 16).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(classLabel, GroupLayout.Alignment.TRAILING).addComponent(commentLabel)).addComponent(parentLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(parentField, -2, 289, -2).addComponent(commentField, -2, 289, -2).addComponent(classNameField, -2, 289, -2))).addGroup(layout.createSequentialGroup().addComponent(defaultTypeLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(defaultTypeField, -2, 289, -2))).addGap(18, 18, 18).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(openFileButton).addComponent(generateButton)).addGap(0, 0, 32767)).addGroup(layout.createSequentialGroup().addGap(79, 79, 79).addComponent(fieldNameLabel).addGap(93, 93, 93).addComponent(fieldTypeLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(fieldCommentLabel).addGap(66, 66, 66))).addContainerGap()));
        // Top to bottom: the class row after 11 px, the comment row 7 px lower, then the parent
        // and default type rows beside the two 25 px buttons, with open-file 31 px below generate;
        // then the captions and the three panes, where the type pane prefers 263 px and may
        // stretch, and 9 px closes the bottom.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(11, 11, 11).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(classNameField, -2, -1, -2).addComponent(classLabel)).addGap(7, 7, 7).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(commentField, -2, -1, -2).addComponent(commentLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(parentField, -2, -1, -2).addComponent(parentLabel)).addGap(7, 7, 7).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(defaultTypeField, -2, -1, -2).addComponent(defaultTypeLabel))).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(31, 31, 31).addComponent(openFileButton, -2, 25, -2)).addComponent(generateButton, -2, 25, -2))).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(fieldNameLabel).addComponent(fieldTypeLabel).addComponent(fieldCommentLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(fieldTypeScroll, GroupLayout.Alignment.TRAILING, -1, 263, 32767).addComponent(fieldCommentScroll).addComponent(fieldNameScroll, GroupLayout.Alignment.TRAILING)).addGap(9, 9, 9)));
        // Sets the window to 526 by 468 pixels instead of packing it to preferred sizes.
        setSize(new Dimension(526, 468));
        // Passing null centers the dialog on the screen; it follows setSize so centering uses the
        // final size.
        setLocationRelativeTo(null);
    }

    private static void emptyHook() {
	}

    private void closeDialog() {
        dispose();
    }

    private static void emptyStaticHook() {
	}

    private static void launch() {
		EventQueue.invokeLater( new BeanGeneratorLauncher() );
	}

}
