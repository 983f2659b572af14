/*
 * Pretty-prints the text in the text area with JsonXmlConverter.prettyPrint when the format button
 * fires. The constructor attaches a ConvertDialogListener, which calls back into convertText, and
 * then centres and shows the dialog. Blank input is refused with a red border and a warning.
 */
package ui.datasource;

import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.util.JsonXmlConverter;
import app.common.PathConstants;
import ui.dialog.BaseDialog;

/**
 * 
 * <p>文本转换对话框。</p>
 * 
 */
public final class ConvertDialog extends BaseDialog {

	public ConvertDialog(Frame parent, boolean modal) {
		// The modal argument is ignored; true is passed in every case.
		super(parent, true);
		this.formatButton.addActionListener(new ConvertDialogListener(this));
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
	}

	private void initComponents() {
		this.formatButton.addActionListener(new ConvertDialogListener(this));
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
	}

	protected void convertText() {
		String src = this.textArea.getText();
		if (StringUtils.isBlank(src)) {
			this.textArea.requestFocus();
			this.scrollPane.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		} else {
			// Resets the border, which an earlier blank submission may have turned red.
			this.scrollPane.setBorder(PathConstants.grayLineBorder);
		}
		String text = src.trim();
		try {
			text = JsonXmlConverter.prettyPrint(text);
		} catch (Exception e) {
			// On failure the trimmed input, not the untouched original, is written back below.
			JOptionPane.showMessageDialog(this, e.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
		}
		// 显示内容
		this.textArea.setText(text);
	}

	/**
	 * 启动对话框。
	 */
	private static void launch() {
		EventQueue.invokeLater(new ConvertDialogLauncher());
	}

	private static final long serialVersionUID = 1L;

}
