package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;
import app.util.XmlUtils;

final class JsonConvertAction implements ActionListener {

	private XmlToJsonDialog converter;

	JsonConvertAction(XmlToJsonDialog converter) {
		this.converter = converter;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		XmlToJsonDialog d = converter;
		String content = d.textArea.getText();
		if (StringUtils.isBlank(content)) {
			d.textArea.requestFocus();
			d.scrollPane.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(d, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		}
		d.scrollPane.setBorder(PathConstants.grayLineBorder);
		content = content.trim();
		// Index 0 means XML to JSON. Every other index formats JSON.
		int selectIndex = d.toolComboBox.getSelectedIndex();
		try {
			if (selectIndex == 0) {
				content = XmlUtils.xmlToJson(content);
			} else {
				content = XmlUtils.formatJson(content);
			}
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(d, ex.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
		}
		d.textArea.setText(content);
	}

}
