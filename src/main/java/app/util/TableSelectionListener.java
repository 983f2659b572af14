package app.util;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 表选择变化
 */
final class TableSelectionListener implements ListSelectionListener {

	/**
	 * 界面处理逻辑类
	 */
	private ListenerBinder owner;

	/**
	 * 构造方法
	 * @param owner 界面处理逻辑类
	 */
	TableSelectionListener(ListenerBinder owner) {
		this.owner = owner;
	}
	
	@Override
	public final void valueChanged(ListSelectionEvent event) {
		// Also fires while a selection is still adjusting, so updateDocName can run several
		// times for one user action.
		owner.updateDocName();
	}
	
}
