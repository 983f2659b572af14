package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Exits the JVM when the watched window is closing.
 */
final class SecondaryLauncherExitListener extends WindowAdapter {
	private SecondaryDialogLauncher launcher;

    /**
     * The argument is ignored and the launcher field is left null.
     */
    SecondaryLauncherExitListener(final SecondaryDialogLauncher secondaryDialogLauncher) {
    }

    @Override
    public final void windowClosing(final WindowEvent e) {
        // Ends the process, including the unseen owner frame.
        System.exit(0);
    }
}
