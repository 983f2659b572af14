/*
 * Window listener added by ShowBaseSelectTask: when the dialog it watches starts closing, it ends
 * the whole JVM with exit status 0.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ShowBaseSelectCloseListener extends WindowAdapter {

    private ShowBaseSelectTask task;

    /**
     * Constructor
     * @param owner ShowBaseSelect Task
     */
    ShowBaseSelectCloseListener(ShowBaseSelectTask owner) {
        //Do Nothing
    }

    /**
     * Exit
     */
    public final void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
