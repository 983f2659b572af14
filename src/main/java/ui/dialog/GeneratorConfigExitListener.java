/*
 * Ends the whole process with status 0 as soon as the watched window starts closing, so every
 * other open window goes too.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class GeneratorConfigExitListener extends WindowAdapter {
    private GeneratorConfigLauncher owner;

    GeneratorConfigExitListener(GeneratorConfigLauncher launcher) {
        return;
    }
    @Override
    public final void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
