/*
 * Dialog that converts XML in its text area to JSON. The constructor puts the two converter names
 * in the tool combo, wires the generate button to JsonConvertAction and shows the dialog last.
 * convert repeats that action's steps on the dialog's own fields.
 */
package ui.datasource;

import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;
import app.util.XmlUtils;
import ui.dialog.XmlJsonDialog;

public final class XmlToJsonDialog extends XmlJsonDialog {

	private static final long serialVersionUID = 1L;

	public XmlToJsonDialog(Frame parent, boolean modal) {
		super(parent, true);
		// The order sets the routing: index 0, json-lib, goes to XmlUtils.xmlToJson, and index 1,
		// jackson, goes to jacksonToJson.
		toolComboBox.setModel(new DefaultComboBoxModel<String>(new String[] { "json-lib", "jackson" }));
		generateButton.addActionListener(new JsonConvertAction(this));
		setLocationRelativeTo(getParent());
		this.setVisible(true);
	}

	private void convert() {
		String content = textArea.getText();
		if (StringUtils.isBlank(content)) {
			textArea.requestFocus();
			scrollPane.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		}
		scrollPane.setBorder(PathConstants.grayLineBorder);
		content = content.trim();
		int selectIndex = toolComboBox.getSelectedIndex();
		try {
			if (selectIndex == 0) {
				content = XmlUtils.xmlToJson(content);
			} else {
				content = XmlUtils.jacksonToJson(content);
			}
		} catch (Exception ex) {
			// After an error the trimmed input stays in the text area, since content keeps its
			// earlier value.
			JOptionPane.showMessageDialog(this, ex.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
		}
		textArea.setText(content);
	}

	private void initComponents() {
		toolComboBox.setModel(new DefaultComboBoxModel<String>(new String[] { "json-lib", "jackson" }));
		generateButton.addActionListener(new JsonConvertAction(this));
		setLocationRelativeTo(getParent());
		this.setVisible(true);
	}

	// Opens the dialog on its own, outside the main window
	private static void launch() {
		EventQueue.invokeLater(new JsonConvertLauncher());
	}
}
