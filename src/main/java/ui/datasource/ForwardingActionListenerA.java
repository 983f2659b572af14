package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 将按钮事件转发给 ParentDialog
 *
 */
final class ForwardingActionListenerA implements ActionListener {
	
	private ParentDialog target;
	
	ForwardingActionListenerA(ParentDialog target) {
		this.target = target;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// Every event is passed through unchanged to the target dialog.
		ParentDialog.access$400(target, event);
	}

}
