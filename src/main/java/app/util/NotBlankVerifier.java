/*
 * A Swing input verifier that rejects blank text in a JTextField. On blank text it marks the field
 * with a red border and shows a warning dialog; when text is present it restores the gray border.
 */
package app.util;

import app.common.PathConstants;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

/**
 * 检验非空
 */
final class NotBlankVerifier extends InputVerifier {
	/**
	 * 错误提示
	 */
	private final String message;
	
	/**
	 * 构造方法
	 * @param message 错误提示
	 */
	NotBlankVerifier(String message) {
		super();
		this.message = message;
	}

	@Override
	public final boolean verify(JComponent c) {
		boolean result = false;
		// The cast limits this verifier to JTextField components; any other component throws
		// ClassCastException.
		JTextField textField = (JTextField) c;
		String text = textField.getText();
		if (StringUtils.isBlank(text)) {
			// 设置边框
			textField.setBorder(PathConstants.redLineBorder);
			// 弹出提示框
			JOptionPane.showMessageDialog(textField, message, "参数验证", JOptionPane.WARNING_MESSAGE);
		} else {
			textField.setBorder(PathConstants.grayLineBorder);
			result = true;
		}
		return result;
	}

}
