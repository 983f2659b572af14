/*
 * Action listener on the XML To JSON generate button, holding that dialog to reach its public text
 * area and combo box.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class XmlJsonGenerateListener implements ActionListener {
	private XmlJsonDialog dialog;

    XmlJsonGenerateListener(final XmlJsonDialog xmlDialog) {
        this.dialog = xmlDialog;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
    }
}
