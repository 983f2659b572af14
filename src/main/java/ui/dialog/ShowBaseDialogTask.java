/*
 * Runnable for the event dispatch thread that opens a modal BaseDialog over a fresh JFrame and
 * exits the JVM on close.
 */
package ui.dialog;

import javax.swing.JFrame;

final class ShowBaseDialogTask implements Runnable {

    /**
     * Run
     */
    public final void run() {
        final BaseDialog dialog=new BaseDialog(new JFrame(), true);
        dialog.addWindowListener(new ShowBaseDialogCloseListener(this));
        dialog.setVisible(true);
    }
}
