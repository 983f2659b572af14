/*
 * Window listener, used by the annotation launcher, that ends the JVM with exit status 0 once the
 * watched window starts closing.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class LauncherExitListener extends WindowAdapter {
    private AnnotationSelectLauncher launcher;

    LauncherExitListener(AnnotationSelectLauncher launcher) {
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
