/*
 * Extends the Metal combo UI. It paints the current value as a label showing the combo's joined
 * checked text instead of one rendered item, and creates the MultiSelectComboPopup and
 * CheckBoxCellRenderer the combo relies on. It also exposes the popup so listeners can be attached
 * to it directly.
 */
package app.combo;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * 修改原来MetalComboBoxUI，使其支持下拉框文本的多选显示
 */
public final class MultiSelectComboBoxUI extends MetalComboBoxUI {

	/** 显示文本的组件 */
	private JLabel valueLabel = new JLabel();
	/**
	 * The owner is kept only so that createRenderer can hand it to new renderers.
	 */
	private MultiSelectComboBox owner = null;

	/**
	 * 构造器
	 * @param owner 下拉框
	 */
	public MultiSelectComboBoxUI(MultiSelectComboBox owner) {
		super();
		this.owner = owner;
	}

	/** 
	 * 覆盖paintCurrentValue方法使其支持多选 
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public final void paintCurrentValue(Graphics g, Rectangle bounds, boolean hasFocus) {
		// 设置标签
		valueLabel.setText(((MultiSelectComboBox) comboBox).getSelectedText());
		// The single label is reused for every paint, so its text, colors and font are copied from
		// the combo each time.
		valueLabel.setOpaque(comboBox.isOpaque());
		valueLabel.setBackground(comboBox.getBackground());
		valueLabel.setForeground(comboBox.getForeground());
		valueLabel.setFont(comboBox.getFont());
		// Without padding the label fills bounds; with it the area shrinks, for example width 180
		// with left and right padding 2 gives 176.
		int x = bounds.x, y = bounds.y, w = bounds.width, h = bounds.height;
		// 设置边界
		if (padding != null) {
			x = bounds.x + padding.left;
			y = bounds.y + padding.top;
			w = bounds.width - (padding.left + padding.right);
			h = bounds.height - (padding.top + padding.bottom);
		}
		// currentValuePane is a CellRendererPane; it paints the label without adding it to the
		// component tree, and the false argument skips validation.
		currentValuePane.paintComponent(g, valueLabel, comboBox, x, y, w, h, false);
	}

	/** {@inheritDoc} */
	@Override
	protected final ComboPopup createPopup() {
		// getPopup casts the popup to BasicComboPopup, which holds because of this override.
		return new MultiSelectComboPopup(this, comboBox);
	}

	/** {@inheritDoc} */
	@Override
	protected final ListCellRenderer createRenderer() {
		return new CheckBoxCellRenderer(owner);
	}

	/** {@inheritDoc} */
	@Override
	public final void configureArrowButton() {
		super.configureArrowButton();
		if (arrowButton != null) {
			// Gives the arrow button an empty 3-pixel border on every side after the superclass
			// has configured it.
			arrowButton.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		}
	}

	/**
	 * 获取下拉框的弹出框对象。
	 * 
	 * @return
	 */
	public final BasicComboPopup getPopup() {
		// Returns whatever popup this UI created in createPopup; the cast depends on that
		// override.
		return (BasicComboPopup) popup;
	}

}
