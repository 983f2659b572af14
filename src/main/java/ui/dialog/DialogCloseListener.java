/*
 * Disposes the dialog passed to its constructor when that window starts closing, freeing its
 * native resources.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogCloseListener extends WindowAdapter {
	private BeanGeneratorDialog dialog;
	
	DialogCloseListener(BeanGeneratorDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void windowClosing(WindowEvent e) {
		dialog.dispose();
	}
}
