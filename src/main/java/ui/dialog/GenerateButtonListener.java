/*
 * Registered on the naming dialog's generate button; its empty actionPerformed leaves every part
 * of the dialog unchanged when clicked.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GenerateButtonListener implements ActionListener {
    GenerateButtonListener(NamingDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {    
    }

    private NamingDialog owner;
}
