/*
 * Window listener that disposes its BaseDialog when the user asks to close the window, releasing
 * the dialog's native screen resources.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class BaseDialogCloseListener extends WindowAdapter {

    private BaseDialog dialog;

    /**
     * Constructor
     * @param owner BaseDialog
     */
    BaseDialogCloseListener(BaseDialog owner) {
        this.dialog=owner;
    }

    /**
     * Close Dialog
     */
    public final void windowClosing(WindowEvent e) {
        this.dialog.dispose();
    }
}
