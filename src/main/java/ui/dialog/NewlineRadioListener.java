/*
 * Locks the naming dialog's custom separator field whenever the newline radio button fires,
 * writing straight to its public field.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewlineRadioListener implements ActionListener {
    NewlineRadioListener(NamingDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        owner.customSeparatorField.setEditable(false);
    }

    private NamingDialog owner;
}
