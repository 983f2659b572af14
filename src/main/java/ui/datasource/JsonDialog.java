/*
 * Converts JSON typed in the text area to XML with JsonXmlConverter: combo index 0 uses jsonToXml
 * and any other index uses jacksonToXml. The constructor fills the two-entry combo, attaches a
 * GenerateActionListener to the generate button, then centres and shows the dialog. Blank input is
 * refused with a red border, and a failed conversion restores the untrimmed source.
 */
package ui.datasource;

import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.util.JsonXmlConverter;
import app.common.PathConstants;
import ui.dialog.BaseSelectDialog;

/**
 * 
 * <p>JSON转换对话框，可选择 json-lib 或 jackson 实现。</p>
 * 
 */
public final class JsonDialog extends BaseSelectDialog {

	public JsonDialog(Frame parent, boolean modal) {
		super(parent, true);
		// Entry order matters, because convertJson treats index 0 as json-lib and every other
		// index as jackson.
		this.typeComboBox.setModel(new DefaultComboBoxModel<String>(new String[] { "json-lib", "jackson" }));
		this.generateButton.addActionListener(new GenerateActionListener(this));
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
	}

	private void initComponents() {
		this.typeComboBox.setModel(new DefaultComboBoxModel<String>(new String[] { "json-lib", "jackson" }));
		this.generateButton.addActionListener(new GenerateActionListener(this));
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
	}

	protected void convertJson() {
		String src = textArea.getText(); 
		if(StringUtils.isBlank(src)) {
			textArea.requestFocus();
			scrollPane.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		} else {
			scrollPane.setBorder(PathConstants.grayLineBorder);
		}
		String text = src.trim();
		// Only \n is removed, so the \r from CRLF line endings stays in the text given to the
		// converter.
		text = text.replaceAll("\n", "");
		// 0.json-lib;1.jackson
		int type = typeComboBox.getSelectedIndex();
		
		try {
			// Any index but 0, including -1 when nothing is selected, takes the jackson path.
			if(type == 0){
				text = JsonXmlConverter.jsonToXml(text);
			}else{
				text = JsonXmlConverter.jacksonToXml(text);
			}
		} catch (Exception e) {
			// src is restored rather than the trimmed copy, so the user gets back exactly what
			// they typed.
			JOptionPane.showMessageDialog(this, e.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
			// 出错时恢复原内容
			text = src;
		}
		// 显示内容
		textArea.setText(text);
	}

	/**
	 * 启动对话框。
	 */
	private static void launch() {
		EventQueue.invokeLater(new JsonToXmlLauncher());
	}

	private static final long serialVersionUID = 1L;

}
