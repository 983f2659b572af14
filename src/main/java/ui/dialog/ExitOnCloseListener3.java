package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the whole JVM when the watched window starts to close.
 */
final class ExitOnCloseListener3 extends WindowAdapter {
    private MainLauncher2 owner;

    ExitOnCloseListener3(MainLauncher2 launcher) {
        // The launcher argument is never stored, so owner stays null.
        return;
    }
    @Override
    public final void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
