/*
 * Event-thread task that shows a modal template chooser over a fresh JFrame and ends the process
 * on close.
 */
package ui.dialog;

import javax.swing.JFrame;

final class TemplateChooserLauncher implements Runnable {
    @Override
    public final void run() {
    	TemplateChooserDialog dialog = new TemplateChooserDialog(new JFrame(), true);
        dialog.addWindowListener(new TemplateChooserLauncherExitListener(this));
        dialog.setVisible(true);
    }
}
