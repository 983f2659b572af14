/*
 * Button handler that converts the dialog's XML text to JSON in place. Blank input is refused with
 * a red border and a warning.
 */
package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;
import app.util.XmlUtils;

final class JsonConvertAction implements ActionListener {

	private XmlToJsonDialog dialog;

	JsonConvertAction(XmlToJsonDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		String content = dialog.textArea.getText();
		if (StringUtils.isBlank(content)) {
			dialog.textArea.requestFocus();
			dialog.scrollPane.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(dialog, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		}
		dialog.scrollPane.setBorder(PathConstants.grayLineBorder);
		content = content.trim();
		// Index 0 converts XML to JSON with json-lib, every other index with Jackson.
		int selectIndex = dialog.toolComboBox.getSelectedIndex();
		try {
			if (selectIndex == 0) {
				content = XmlUtils.xmlToJson(content);
			} else {
				content = XmlUtils.jacksonToJson(content);
			}
		} catch (Exception ex) {
			// On failure the message is shown and the text area receives the trimmed input
			// unchanged, because content was never reassigned.
			JOptionPane.showMessageDialog(dialog, ex.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
		}
		dialog.textArea.setText(content);
	}

}
