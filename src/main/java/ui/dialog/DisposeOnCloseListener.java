package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Disposes the dialog when the user closes its window.
 */
final class DisposeOnCloseListener extends WindowAdapter {
    private NamingDialog2 dialog;
    DisposeOnCloseListener(NamingDialog2 dialog) {
        super();
        this.dialog=dialog;
    }
    @Override
    public final void windowClosing(WindowEvent event) {
      // Frees the dialog's native window resources once the user closes it.
      this.dialog.dispose();
    }
}
