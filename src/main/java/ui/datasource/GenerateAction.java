/*
 * Builds Java code from the dialog's text: an optional StringBuffer or StringBuilder declaration
 * named by the variable field, then one append call per non-blank line, written back over the
 * input. The name is validated before the text. Each blank input turns its component's border red,
 * shows a warning and stops the handler.
 */
package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import bean.ComboBoxBean;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;

final class GenerateAction implements ActionListener {

	private StringAppendDialog dialog;

	GenerateAction(StringAppendDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		String variableName = dialog.variableNameField.getText();
		if (StringUtils.isBlank(variableName)) {
			dialog.variableNameField.requestFocus();
			dialog.variableNameField.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(dialog, "变量名不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		}
		dialog.variableNameField.setBorder(PathConstants.grayLineBorder);
		variableName = variableName.trim();
		String content = dialog.textArea.getText();
		if (StringUtils.isBlank(content)) {
			dialog.textArea.requestFocus();
			dialog.contentScrollPane.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(dialog, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		}
		dialog.contentScrollPane.setBorder(PathConstants.grayLineBorder);
		content = content.trim();
		StringBuffer stringBuffer = new StringBuffer();
		// When neither radio is selected, no declaration line is written and only the append calls
		// appear.
		String type = "StringBuilder";
		if (dialog.stringBufferRadio.isSelected()) {
			type = "StringBuffer";
			stringBuffer.append(type).append(" ").append(variableName).append(" = new ").append(type).append("();\n");
		} else if (dialog.stringBuilderRadio.isSelected()) {
			type = "StringBuilder";
			stringBuffer.append(type).append(" ").append(variableName).append(" = new ").append(type).append("();\n");
		}
		// The ending's code is inserted as raw source text, so the two-character code backslash-n
		// becomes a \n escape inside the generated literal.
		String lineEnd = ((ComboBoxBean) dialog.lineEndCombo.getSelectedItem()).code;
		String[] lines = content.split("\n|\r\n|\r");
		for (String line : lines) {
			// Blank lines are dropped. With name sb, line abc and ending " \\n", the output is
			// sb.append("abc \n"); quotes and backslashes in the line are escaped for Java.
			if (StringUtils.isNotBlank(line)) {
				// Escaping happens before the ending is added, so the backslash inside the ending
				// is not doubled.
				line = line.replace("\\", "\\\\").replace("\"", "\\\"");
				stringBuffer.append(variableName).append(".append(\"").append(line).append(lineEnd).append("\");\n");
			}
		}
		dialog.textArea.setText(stringBuffer.toString());
	}

}
