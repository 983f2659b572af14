/*
 * Pairs a stored value with display text; toString returns the text, so a combo box shows the
 * label.
 */
package bean;

/**
 * 下拉框选项：code为值，label为显示文字
 * 
 */
public class ComboBoxBean {

	// 值
	public String code;

	// 显示文字
	public String label;

	public ComboBoxBean(String code, String label) {
		this.code = code;
		this.label = label;
	}

	// 下拉框显示label
	@Override
	public String toString() {
		return label;
	}
}
