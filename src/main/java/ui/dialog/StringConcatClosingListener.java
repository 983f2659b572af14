/*
 * Window listener the string-concatenation dialog registers on itself in its constructor; when the
 * user starts closing the window, it disposes that dialog.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class StringConcatClosingListener extends WindowAdapter {
	StringConcatClosingListener(StringConcatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void windowClosing(WindowEvent event) {
		dialog.dispose();
	}

	private StringConcatDialog dialog;

}
