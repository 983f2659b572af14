/*
 * Runnable for the event thread that shows the annotation dialog, modal over a new JFrame, and
 * ends the process when that dialog's window closes.
 */
package ui.dialog;

import javax.swing.JFrame;

final class AnnotationSelectLauncher implements Runnable {
    @Override
    public final void run() {
        AnnotationSelectDialog dialog = new AnnotationSelectDialog(new JFrame(), true);
        dialog.addWindowListener(new LauncherExitListener(this));
        dialog.setVisible(true);
    }
}
