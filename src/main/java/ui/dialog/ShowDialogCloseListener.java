package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Exits the JVM when the window closes. The task passed to the constructor is ignored and the
 * field stays null.
 */
final class ShowDialogCloseListener extends WindowAdapter {

    private ShowDialogTask task;

    /**
     * Constructor
     * @param owner ShowDialog Task
     */
    ShowDialogCloseListener(ShowDialogTask owner) {
        //Do Nothing
    }

    /**
     * Close Application
     * @param e Window Event
     */
    public final void windowClosing(WindowEvent e) {
        // Ends the whole process, including any other open windows.
        System.exit(0);
    }
}
