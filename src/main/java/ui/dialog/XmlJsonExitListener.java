/*
 * Ends the JVM with status 0 when the launched XML To JSON dialog starts closing.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class XmlJsonExitListener extends WindowAdapter {
	private XmlJsonLauncher launcher;

    XmlJsonExitListener(final XmlJsonLauncher xmlJsonLauncher) {
    }

    @Override
    public final void windowClosing(final WindowEvent e) {
        System.exit(0);
    }
}
