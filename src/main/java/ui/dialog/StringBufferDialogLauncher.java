/*
 * Event-thread task that shows a modal clear dialog over a fresh JFrame and ends the process when
 * that dialog closes.
 */
package ui.dialog;

import javax.swing.JFrame;

final class StringBufferDialogLauncher implements Runnable {
    @Override
    public final void run() {
    	StringBufferClearDialog dialog = new StringBufferClearDialog(new JFrame(), true);
        dialog.addWindowListener(new StringBufferLauncherExitListener(this));
        dialog.setVisible(true);
    }
}
