/*
 * Ends the JVM with status 0 when the window it is attached to starts closing; the template
 * launcher attaches it to its chooser.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class TemplateChooserLauncherExitListener extends WindowAdapter {
    private TemplateChooserLauncher launcher;

    TemplateChooserLauncherExitListener(final TemplateChooserLauncher templateChooserLauncher) {
    }

    @Override
    public final void windowClosing(final WindowEvent e) {
        System.exit(0);
    }
}
