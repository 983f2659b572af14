/*
 * Runs on the event thread: it shows a modal dialog owned by a new JFrame and arranges for the JVM
 * to exit on close.
 */
package ui.dialog;

import javax.swing.JFrame;

final class TableToCamelLauncher implements Runnable {
   @Override
    public final void run() {
        TableToCamelDialog dialog = new TableToCamelDialog(new JFrame(), true);

        dialog.addWindowListener(new TableToCamelExitListener(this));
        dialog.setVisible(true);
    }
}
