package ui.dialog;

import javax.swing.JFrame;

/**
 * Opens a modal GeneratorConfigDialog on an invisible JFrame and exits the JVM when it closes.
 */
final class MainLauncher2 implements Runnable {
    @Override
    public final void run() {                
        GeneratorConfigDialog dialog = new GeneratorConfigDialog(new JFrame(), true);
        dialog.addWindowListener(new ExitOnCloseListener3(this));
        // Since the dialog is modal, this call blocks until the dialog closes.
        dialog.setVisible(true);
    }
}
