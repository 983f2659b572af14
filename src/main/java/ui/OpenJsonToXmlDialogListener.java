package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.JsonDialog;

/**
 * Opens the JSON to XML dialog, owned by the frame, each time the action fires.
 */
final class OpenJsonToXmlDialogListener implements ActionListener {
    /**
     * Assigned only in the constructor and used as the owner of each JsonDialog.
     */
    private TableGoUI owner;

    OpenJsonToXmlDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The dialog instance is not kept; a fresh one is built on every action.
        new JsonDialog(owner, true);
    }
}
