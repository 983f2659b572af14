package ui.dialog;

import javax.swing.JFrame;

/**
 * Shows a ListenerOwner modally under a new frame and exits the JVM once it closes.
 */
final class SecondaryDialogLauncher implements Runnable {
    @Override
    public final void run() {
        ListenerOwner dialog = new ListenerOwner(new JFrame(), true);
        dialog.addWindowListener(new SecondaryLauncherExitListener(this));
        dialog.setVisible(true);
    }
}
