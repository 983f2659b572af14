/*
 * Receives Enter presses from the naming dialog's word separator field; actionPerformed has an
 * empty body, so nothing changes.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SeparatorFieldListener implements ActionListener {
    SeparatorFieldListener(NamingDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {       
    }

    private NamingDialog owner;
}
