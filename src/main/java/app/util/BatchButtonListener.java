package app.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 批量生成数据库文档按钮
 */
final class BatchButtonListener implements ActionListener {

	/**
	 * 界面处理逻辑类
	 */
	private ListenerBinder owner;

	/**
	 * 构造方法
	 * @param owner 界面处理逻辑类
	 */
	BatchButtonListener(ListenerBinder owner) {
		// Kept for the listener's lifetime. Each click calls generateSelected on this owner.
		this.owner = owner;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// Delegates to ListenerBinder, so this class holds no state beyond the owner reference.
		owner.generateSelected();
	}

}
