/*
 * Lets the popup list ask whether an index is selected and answers from the owning
 * MultiSelectComboBox's set of checked indices, not from the ranges this model stores itself.
 */
package app.combo;

import javax.swing.DefaultListSelectionModel;

/**
 * 该类继承{@code DefaultListSelectionModel}类。
 * 主要用来判断当前下拉框项是否为选中项
 */
final class CheckSelectionModel extends DefaultListSelectionModel {

	private static final long serialVersionUID = 1L;
	private MultiSelectComboPopup popup;

	/**
	 * 构造器
	 * 
	 * @param popup 下拉框的弹出框
	 */
	CheckSelectionModel(MultiSelectComboPopup popup) {
		super();
		this.popup = popup;
	}

	/**
	 * 判断指定的索引是否为选中项。
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isSelectedIndex(int anIndex) {
		// The cast requires the popup to belong to a MultiSelectComboBox; any other JComboBox
		// would throw ClassCastException here.
		return ((MultiSelectComboBox) popup.getComboBox()).isIndexSelected(Integer.valueOf(anIndex));
	}

}
