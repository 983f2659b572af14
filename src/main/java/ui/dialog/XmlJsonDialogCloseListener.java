/*
 * Disposes the XML To JSON dialog it was given once the user starts closing that window.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class XmlJsonDialogCloseListener extends WindowAdapter {
	private XmlJsonDialog dialog;

    XmlJsonDialogCloseListener(final XmlJsonDialog xmlDialog) {
        this.dialog = xmlDialog;
    }

    @Override
    public final void windowClosing(final WindowEvent evt) {
        this.dialog.dispose();
    }
}
