/*
 * Generate-button handler that undoes append-style code. Each non-blank line loses its variable
 * name, its append wrapper, its quotes and its literal backslash-n or backslash-r escapes. With
 * the SQL choice, the // marker also becomes --.
 */
package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;

final class SqlCommentAction implements ActionListener {

	private BufferClearDialog dialog;

	SqlCommentAction(BufferClearDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		String variableName;
		if (StringUtils.isNotBlank(variableName = dialog.variableNameField.getText())) {
			variableName = variableName.trim();
		}
		int selectIndex = dialog.typeComboBox.getSelectedIndex();
		String content = dialog.textArea.getText();
		if (StringUtils.isBlank(content)) {
			dialog.textArea.requestFocus();
			dialog.scrollPane.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(dialog, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		}
		dialog.scrollPane.setBorder(PathConstants.grayLineBorder);
		content = content.trim();
		StringBuffer stringBuffer = new StringBuffer();
		String[] lines = content.split("\n|\r\n|\r");
		for (String line : lines) {
			if (StringUtils.isNotBlank(line)) {
				line = line.trim();
				line = line.replaceAll("\\\\n|\\\\r", "");
				if (StringUtils.isNotBlank(variableName)) {
					// replace removes every occurrence of the name in the line, not only the
					// leading one.
					line = line.replace(variableName, "");
				}
				// Strip the append(...) wrapper around each line
				line = line.replace(".append(\"", "");
				line = line.replace(".append(", "");
				line = line.replace("\");", "");
				line = line.replace("\")", "");
				line = line.replace(");", "");
				line = line.replace("(\"", "");
				// Trace with name sb and SQL selected: sb.append("select a // id \n"); loses \n,
				// then sb, then .append(" and "); to become select a // id followed by a space.
				// The marker then becomes --, and the trailing space is removed, giving select a
				// -- id.
				if (selectIndex == 0) {
					line = line.replaceAll("// |//", "-- ");
				}
				line = line.replaceAll("\\s*$", "");
				stringBuffer.append(line).append("\n");
			}
		}
		dialog.textArea.setText(stringBuffer.toString());
	}

}
