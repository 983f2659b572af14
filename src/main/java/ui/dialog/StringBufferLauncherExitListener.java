/*
 * Ends the JVM with status 0 as soon as the window it is attached to starts closing; the launcher
 * attaches it to its dialog.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class StringBufferLauncherExitListener extends WindowAdapter {
	private StringBufferDialogLauncher launcher;

    StringBufferLauncherExitListener(final StringBufferDialogLauncher stringBufferDialogLauncher) {
    }

    @Override
    public final void windowClosing(final WindowEvent e) {
        System.exit(0);
    }
}
