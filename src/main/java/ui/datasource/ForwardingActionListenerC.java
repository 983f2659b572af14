package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 将按钮事件转发给 ParentDialog
 *
 */
final class ForwardingActionListenerC implements ActionListener {
	
	private ParentDialog target;
	
	ForwardingActionListenerC(ParentDialog target) {
		this.target = target;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// Every event is passed through unchanged to the target dialog.
		ParentDialog.access$600(target, event);
	}

}
