/*
 * Event-thread task showing a modal XML To JSON dialog over a fresh JFrame, exiting on close.
 */
package ui.dialog;

import javax.swing.JFrame;

final class XmlJsonLauncher implements Runnable {
    @Override
    public final void run() {
    	XmlJsonDialog dialog = new XmlJsonDialog(new JFrame(), true);
        dialog.addWindowListener(new XmlJsonExitListener(this));
        dialog.setVisible(true);
    }
}
