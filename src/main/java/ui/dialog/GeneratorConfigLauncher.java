/*
 * Runnable that shows a modal config dialog on a new frame, ending the process when its window
 * closes.
 */
package ui.dialog;

import javax.swing.JFrame;

final class GeneratorConfigLauncher implements Runnable {
    @Override
    public final void run() {                
        GeneratorConfigDialog dialog = new GeneratorConfigDialog(new JFrame(), true);
        // Must come before setVisible, which blocks here until the modal dialog closes.
        dialog.addWindowListener(new GeneratorConfigExitListener(this));
        dialog.setVisible(true);
    }
}
