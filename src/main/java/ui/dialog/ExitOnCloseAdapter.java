/*
 * Ends the Java process with status 0 as soon as the watched window starts closing, whatever else
 * is still open.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseAdapter extends WindowAdapter {

    private LauncherRunnable launcher;

    ExitOnCloseAdapter(LauncherRunnable launcher) {
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
