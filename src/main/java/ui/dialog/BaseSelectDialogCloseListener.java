/*
 * Window listener that disposes its BaseSelectDialog as soon as the user asks to close the window,
 * releasing the dialog's native screen resources.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class BaseSelectDialogCloseListener extends WindowAdapter {

    private BaseSelectDialog dialog;

    /**
     * Constructor
     * @param owner BaseSelectDialog
     */
    BaseSelectDialogCloseListener(BaseSelectDialog owner) {
        this.dialog=owner;
    }

    /**
     * Close Dialog
     */
    public final void windowClosing(WindowEvent e) {
        this.dialog.dispose();
    }
}
