package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button click to the naming dialog so the custom separator field is locked.
 */
final class SpaceRadioListener implements ActionListener {

    private NamingDialog dialog;

    /**
     * Constructor
     * @param owner Naming Dialog
     */
    SpaceRadioListener(NamingDialog owner) {
        this.dialog=owner;
    }

    public final void actionPerformed(ActionEvent e) {
        this.dialog.lockCustomSeparatorField();
    }
}
