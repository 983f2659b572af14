/*
 * Handles the comma radio button by making the naming dialog's custom separator field read-only,
 * writing directly to that public field.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CommaRadioListener implements ActionListener {
    CommaRadioListener(NamingDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        owner.customSeparatorField.setEditable(false);          
    }

    private NamingDialog owner;
}
