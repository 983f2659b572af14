package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the whole process when the standalone dialog is closed.
 */
final class ExitOnCloseListener5 extends WindowAdapter {

    private LaunchRunnable runnable;

    ExitOnCloseListener5(LaunchRunnable runnable) {
        super();
    }
    @Override
    public final void windowClosing(WindowEvent event) {
        // Exits the JVM even though the hidden parent frame was never disposed.
        System.exit(0);
    }
}
