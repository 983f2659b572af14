/*
 * Dialog that turns pasted text into Java code that builds it with append calls. The constructor
 * loads four line-ending choices, wires the generate button to GenerateAction and shows the dialog
 * last. generateAppendCode follows the same steps on the dialog's own fields, but appends each
 * line's text as is, without escaping quotes or backslashes.
 */
package ui.datasource;

import bean.ComboBoxBean;

import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;
import ui.dialog.StringConcatDialog;

public final class StringAppendDialog extends StringConcatDialog {

	private static final long serialVersionUID = 1L;

	public StringAppendDialog(Frame parent, boolean modal) {
		super(parent, true);
		// Each ComboBoxBean pairs a code with a label. The code is the text placed after every
		// line inside the generated literal; the backslash-n codes are the two characters of a
		// Java escape, not real line breaks.
		lineEndCombo.addItem(new ComboBoxBean("", ""));
		lineEndCombo.addItem(new ComboBoxBean(" ", "空格"));
		lineEndCombo.addItem(new ComboBoxBean("\\n", "换行"));
		lineEndCombo.addItem(new ComboBoxBean(" \\n", "空格+换行"));
		generateButton.addActionListener(new GenerateAction(this));
		setLocationRelativeTo(getParent());
		this.setVisible(true);
	}

	private void generateAppendCode() {
		String variableName = variableNameField.getText();
		if (StringUtils.isBlank(variableName)) {
			variableNameField.requestFocus();
			variableNameField.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(this, "变量名不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		}
		variableNameField.setBorder(PathConstants.grayLineBorder);
		variableName = variableName.trim();
		String content = textArea.getText();
		if (StringUtils.isBlank(content)) {
			textArea.requestFocus();
			contentScrollPane.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		}
		contentScrollPane.setBorder(PathConstants.grayLineBorder);
		content = content.trim();
		StringBuffer stringBuffer = new StringBuffer();
		// StringBuilder is the default, but a declaration is written only when one of the two
		// radios is selected.
		String type = "StringBuilder";
		if (stringBufferRadio.isSelected()) {
			type = "StringBuffer";
			stringBuffer.append(type).append(" ").append(variableName).append(" = new ").append(type).append("();\n");
		} else if (stringBuilderRadio.isSelected()) {
			type = "StringBuilder";
			stringBuffer.append(type).append(" ").append(variableName).append(" = new ").append(type).append("();\n");
		}
		String lineEnd = ((ComboBoxBean) lineEndCombo.getSelectedItem()).code;
		String[] lines = content.split("\n|\r\n|\r");
		for (String line : lines) {
			if (StringUtils.isNotBlank(line)) {
				// With name sb and the space ending, line abc gives sb.append("abc "); and blank
				// lines are skipped.
				stringBuffer.append(variableName).append(".append(\"").append(line).append(lineEnd).append("\");\n");
			}
		}
		textArea.setText(stringBuffer.toString());
	}

	private void initComponents() {
		lineEndCombo.addItem(new ComboBoxBean("", ""));
		lineEndCombo.addItem(new ComboBoxBean(" ", "空格"));
		lineEndCombo.addItem(new ComboBoxBean("\\n", "换行"));
		lineEndCombo.addItem(new ComboBoxBean(" \\n", "空格+换行"));
		generateButton.addActionListener(new GenerateAction(this));
		setLocationRelativeTo(getParent());
		this.setVisible(true);
	}

	// Opens the dialog on its own, outside the main window
	private static void launch() {
		EventQueue.invokeLater(new StringAppendLauncher());
	}
}
