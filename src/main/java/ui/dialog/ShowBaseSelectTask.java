/*
 * Runnable for the event dispatch thread that opens a modal BaseSelectDialog over a fresh JFrame
 * and exits the JVM on close.
 */
package ui.dialog;

import javax.swing.JFrame;

final class ShowBaseSelectTask implements Runnable {

    /**
     * Run
     */
    public final void run() {
        final BaseSelectDialog dialog=new BaseSelectDialog(new JFrame(), true);
        dialog.addWindowListener(new ShowBaseSelectCloseListener(this));
        dialog.setVisible(true);
    }
}
