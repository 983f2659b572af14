package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Placeholder action. The stored dialog is never read and clicks have no effect.
 */
final class NamingDialogNoOpListener implements ActionListener {

    private NamingDialog dialog;

    /**
     * Constructor
     * @param owner Naming Dialog
     */
    NamingDialogNoOpListener(NamingDialog owner) {
        this.dialog=owner;
    }

    /**
     * Do Nothing
     */
    public final void actionPerformed(ActionEvent e) {
        //Do Nothing
    }
}
