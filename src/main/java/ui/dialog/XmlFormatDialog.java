/*
 * Swing dialog offering a scrollable text area for pasted input and one format button beneath it,
 * laid out with GroupLayout at a fixed 526 by 438 pixels. The constructor hands the owner frame
 * and modality to JDialog and then builds every component in initComponents. Clicks on the format
 * button go to a FormatActionListener, and closing the window runs XmlFormatDialogCloseListener,
 * which disposes the dialog. The static launch method queues a DialogLauncher on the event
 * dispatch thread.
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
import javax.swing.WindowConstants;

/**
 * XML字符串格式化对话框
 *
 */
public class XmlFormatDialog extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * 文本区
	 */
	public JTextArea textArea;

	/**
	 * 开始格式化
	 */
	protected JButton formatButton;

	/**
	 * 包含文本区
	 */
	public JScrollPane scrollPane;

	public XmlFormatDialog(Frame parent, boolean modal) {
		super (parent, modal);
		initComponents();
	}

	/**
	 * Components are created first so that the listeners, viewport and layout below can all refer
	 * to them.
	 */
	private void initComponents() {
		formatButton = new JButton();
		scrollPane = new JScrollPane();
		textArea = new JTextArea();

		// On top of this default disposal, XmlFormatDialogCloseListener registered below also
		// calls dispose when the window is closing.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("XML\u5b57\u7b26\u4e32\u683c\u5f0f\u5316");
		setResizable(false);
		addWindowListener(new XmlFormatDialogCloseListener(this));

		formatButton.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 14));
		formatButton.setText("\u683c\u5f0f\u5316");
		formatButton.addActionListener(new FormatActionListener(this));

		scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));

		// Columns and rows only feed the area's preferred size; the scroll pane sizes set in the
		// layout below decide how much is shown.
		textArea.setColumns(20);
		textArea.setFont(new Font("\u5b8b\u4f53", Font.PLAIN, 12));
		textArea.setRows(5);
		textArea.setToolTipText("\u5c06\u9700\u8981\u683c\u5f0f\u5316\u7684\u5b57\u7b26\u4e32\u590d\u5236\u8fdb\u6765");
		// With no border on the text area, only the scroll pane's gray line border is drawn around
		// the text.
		textArea.setBorder(null);
		scrollPane.setViewportView(textArea);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Horizontally the scroll pane sits between container gaps with a preferred width of 490
		// and may grow, while the button row pushes the button right with a flexible gap and keeps
		// a fixed 208-pixel gap after it.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING,
						layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 490, Short.MAX_VALUE)
						.addContainerGap())
				.addGroup(GroupLayout.Alignment.TRAILING,
						layout.createSequentialGroup()
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(formatButton)
						.addGap(208, 208, 208))
		);
		// Vertically the scroll pane is fixed at 347 pixels and the button at 25, separated by an
		// unrelated-components gap, with any leftover height placed below the button.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 347, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(formatButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// An explicit size is set instead of packing, and setResizable(false) above keeps it;
		// centering comes after sizing so setLocationRelativeTo(null) centers the final 526 by 438
		// window on screen.
		setSize(new Dimension(526, 438));
		setLocationRelativeTo(null);
	}

	private static void doNothing() {}

	private void closeDialog() {
		dispose();
	}

	/**
	 * invokeLater queues the DialogLauncher on the event dispatch thread, so the dialog is built
	 * and shown there rather than on the caller's thread.
	 */
	private static void launch() {
		EventQueue.invokeLater(new DialogLauncher());
	}

}
