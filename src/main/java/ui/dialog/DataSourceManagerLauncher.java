/*
 * Runnable for the event thread that builds the data source manager dialog over a new JFrame,
 * attaches ExitOnCloseListener and shows it.
 */
package ui.dialog;

import javax.swing.JFrame;

final class DataSourceManagerLauncher implements Runnable {
    @Override
    public final void run() {
        DataSourceManagerDialog dialog = new DataSourceManagerDialog(new JFrame(), true);
        dialog.addWindowListener(new ExitOnCloseListener(this));
        dialog.setVisible(true);
    }
}
