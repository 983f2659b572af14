/*
 * Disposes the dialog it was given when a close is requested on that window, releasing its native
 * window resources.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DisposeOnCloseListener extends WindowAdapter {
    private TableToCamelDialog dialog;
    DisposeOnCloseListener(TableToCamelDialog dialog) {
        super();
        this.dialog=dialog;
    }
    @Override
    public final void windowClosing(WindowEvent event) {
      this.dialog.dispose();
    }
}
