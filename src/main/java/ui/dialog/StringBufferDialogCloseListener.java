/*
 * Disposes the clear dialog it was constructed with as soon as the user starts closing that
 * window, releasing the dialog's resources.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class StringBufferDialogCloseListener extends WindowAdapter {
	private StringBufferClearDialog dialog;

    StringBufferDialogCloseListener(final StringBufferClearDialog stringBufferClearDialog) {
        this.dialog = stringBufferClearDialog;
    }

    @Override
    public final void windowClosing(final WindowEvent e) {
        this.dialog.dispose();
    }
}
