/*
 * Window listener added by ShowBaseDialogTask: when the dialog it watches starts closing, it ends
 * the whole JVM with exit status 0.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ShowBaseDialogCloseListener extends WindowAdapter {

    private ShowBaseDialogTask task;

    /**
     * Constructor
     * @param owner ShowBaseDialog Task
     */
    ShowBaseDialogCloseListener(ShowBaseDialogTask owner) {
        //Do Nothing
    }

    /**
     * Exit
     */
    public final void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
