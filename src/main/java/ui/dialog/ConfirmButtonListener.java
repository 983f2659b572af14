/*
 * Action listener registered on the confirm button of MethodSelectDialog; it holds the owning
 * dialog given at construction, whose public methodList carries the user's selection.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmButtonListener implements ActionListener {

    private MethodSelectDialog dialog;

    /**
     * Constructor
     * @param owner MethodSelectDialog
     */
    ConfirmButtonListener(MethodSelectDialog owner) {
        this.dialog=owner;
    }

    /**
     * Do Nothing
     */
    public final void actionPerformed(ActionEvent e) {
        //Do Nothing
    }
}
