package app.util;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 下拉框选择变化
 */
final class ComboChangeListener implements ItemListener {

	/** 界面处理逻辑类 */
	private ListenerBinder owner;
	
	/** 构造方法 */
	ComboChangeListener(ListenerBinder owner) {
		this.owner = owner;
	}
	
	@Override
	public final void itemStateChanged(ItemEvent event) {
		// Selecting an item also fires a DESELECTED event for the previous one. Filtering makes
		// loadSourceList run once per change.
		if (event.getStateChange() == ItemEvent.SELECTED) {
			owner.loadSourceList();
		}
	}

}
