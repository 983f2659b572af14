/*
 * Dialog that turns pasted Java append statements back into plain text, one output line per
 * non-blank input line. With the SQL choice it also rewrites // comment markers as --. The
 * constructor fills the type combo, wires the generate button to SqlCommentAction and shows the
 * dialog as its last step, so every item and listener is in place before it appears. convert
 * repeats that action's steps on the dialog's own fields.
 */
package ui.datasource;

import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;
import ui.dialog.StringBufferClearDialog;

public final class BufferClearDialog extends StringBufferClearDialog {

	private static final long serialVersionUID = 1L;

	public BufferClearDialog(Frame parent, boolean modal) {
		super(parent, true);
		typeComboBox.addItem("SQL");
		typeComboBox.addItem("其它");
		generateButton.addActionListener(new SqlCommentAction(this));
		setLocationRelativeTo(getParent());
		this.setVisible(true);
	}

	/**
	 * Reads the optional variable name, the combo index and the text, then rewrites the text area
	 * in place. Blank text instead turns the border red, shows a warning and returns.
	 */
	private void convert() {
		String variableName;
		if (StringUtils.isNotBlank(variableName = variableNameField.getText())) {
			variableName = variableName.trim();
		}
		int selectIndex = typeComboBox.getSelectedIndex();
		String content = textArea.getText();
		if (StringUtils.isBlank(content)) {
			textArea.requestFocus();
			scrollPane.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		}
		scrollPane.setBorder(PathConstants.grayLineBorder);
		content = content.trim();
		StringBuffer stringBuffer = new StringBuffer();
		String[] lines = content.split("\n|\r\n|\r");
		for (String line : lines) {
			if (StringUtils.isNotBlank(line)) {
				line = line.trim();
				// Removes literal backslash-n and backslash-r escape sequences. Real line breaks
				// were already consumed by the split.
				line = line.replaceAll("\\\\n|\\\\r", "");
				if (StringUtils.isNotBlank(variableName)) {
					line = line.replace(variableName, "");
				}
				// Strip the append(...) wrapper around each line
				line = line.replace(".append(\"", "");
				// Longer patterns run first, so .append(" takes its quote with it and "); takes
				// its semicolon.
				line = line.replace(".append(", "");
				line = line.replace("\");", "");
				line = line.replace("\")", "");
				line = line.replace(");", "");
				line = line.replace("(\"", "");
				if (selectIndex == 0) {
					line = line.replaceAll("// |//", "-- ");
				}
				// Strips trailing whitespace, such as the space left where a // marker ended the
				// line.
				line = line.replaceAll("\\s*$", "");
				stringBuffer.append(line).append("\n");
			}
		}
		textArea.setText(stringBuffer.toString());
	}

	private void initComponents() {
		typeComboBox.addItem("SQL");
		typeComboBox.addItem("其它");
		generateButton.addActionListener(new SqlCommentAction(this));
		setLocationRelativeTo(getParent());
		this.setVisible(true);
	}

	// Opens the dialog on its own, outside the main window
	private static void launch() {
		EventQueue.invokeLater(new SqlCommentLauncher());
	}
}
