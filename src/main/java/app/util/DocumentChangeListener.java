/*
 * Sends every change to a text field's document (inserted text, removed text or attribute changes)
 * to ListenerBinder.updateDocName, so the document name follows each edit.
 */
package app.util;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 输入框内容变化
 */
final class DocumentChangeListener implements DocumentListener {

	/**
	 * 界面处理逻辑类
	 */
	private ListenerBinder owner;

	/**
	 * 构造方法
	 * @param owner 界面处理逻辑类
	 */
	DocumentChangeListener(ListenerBinder owner) {
		this.owner = owner;
	}
	
	@Override
	public final void changedUpdate(DocumentEvent event) {
		owner.updateDocName();
	}
	
	@Override
	public final void insertUpdate(DocumentEvent event) {
		owner.updateDocName();
	}
	
	@Override
	public final void removeUpdate(DocumentEvent event) {
		owner.updateDocName();
	}

}
