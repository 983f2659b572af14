/*
 * Window listener that ends the whole JVM with exit status 0 as soon as the window it watches
 * starts closing.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseListener extends WindowAdapter {
    private DataSourceManagerLauncher launcher;

    ExitOnCloseListener(DataSourceManagerLauncher launcher) {
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
