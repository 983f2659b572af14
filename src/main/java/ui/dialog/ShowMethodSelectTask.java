/*
 * Runnable that builds a modal MethodSelectDialog owned by a new JFrame, attaches an
 * ExitWindowListener for this task, and shows it.
 */
package ui.dialog;

import javax.swing.JFrame;

final class ShowMethodSelectTask implements Runnable {

    /**
     * Run
     */
    public final void run() {
        final MethodSelectDialog dialog=new MethodSelectDialog(new JFrame(), true);
        dialog.addWindowListener(new ExitWindowListener(this));
        dialog.setVisible(true);
    }
}
