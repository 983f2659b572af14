/*
 * Window listener that disposes its MethodSelectDialog as soon as the user asks to close the
 * window, releasing the native screen resources held by that dialog.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MethodSelectDialogCloseListener extends WindowAdapter {

    private MethodSelectDialog dialog;

    /**
     * Constructor
     * @param owner MethodSelectDialog
     */
    MethodSelectDialogCloseListener(MethodSelectDialog owner) {
        this.dialog=owner;
    }

    /**
     * Close Dialog
     */
    public final void windowClosing(WindowEvent e) {
        this.dialog.dispose();
    }
}
