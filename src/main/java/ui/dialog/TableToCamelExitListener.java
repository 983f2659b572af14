/*
 * Exits the JVM with status 0 when the window it is attached to is asked to close, which ends the
 * whole program.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class TableToCamelExitListener extends WindowAdapter {

    private TableToCamelLauncher runnable;

    TableToCamelExitListener(TableToCamelLauncher runnable) {
        super();
    }
    @Override
    public final void windowClosing(WindowEvent event) {
        System.exit(0);
    }
}
