/*
 * Runnable that opens a modal NamingDialog over a fresh JFrame, with ShowDialogCloseListener
 * exiting the JVM when it closes.
 */
package ui.dialog;

import javax.swing.JFrame;

final class ShowDialogTask implements Runnable {

    /**
     * Run
     */
    public final void run() {
        final NamingDialog dialog=new NamingDialog(new JFrame(), true);
        dialog.addWindowListener(new ShowDialogCloseListener(this));
        dialog.setVisible(true);
    }
}
