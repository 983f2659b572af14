/*
 * Popup listener that prints the combo's checked items, as sorted comma-joined text, each time the
 * popup is about to close; the other two callbacks do nothing.
 */
package app.combo;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * 该类是{@code PopupMenuListener}接口的一个具体实现。
 * 主要用来监听{@code MultiSelectComboBox}类中的下拉框弹出框的变化，从而输出当前选中项。
 */
final class SelectionPrinter implements PopupMenuListener {

	/** 要监听的下拉框 */
	private final MultiSelectComboBox combo;

	/**
	 * 构造器
	 * 
	 * @param combo
	 *            下拉框
	 */
	SelectionPrinter(MultiSelectComboBox combo) {
		// The combo is fixed at construction, so one instance reports on one box only.
		this.combo = combo;
	}

	/** {@inheritDoc} */
	@Override
	public final void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	/**
	 * 当下拉框弹出框将要变为不可见时，输出所有选中项。
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public final void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		// When registered through MultiSelectComboBox.addPopupMenuListener, this receives the
		// popup's own events, so it runs on every close, including when the popup closes after a
		// release.
		System.out.println("选择的值：" + combo.getSelectedText());
	}

	/** {@inheritDoc} */
	@Override
	public final void popupMenuCanceled(PopupMenuEvent e) {
	}
}
