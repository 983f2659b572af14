package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.StringAppendDialog;

/**
 * Opens the string concatenation dialog, owned by the frame, each time the action fires.
 */
final class OpenStringConcatDialogListener implements ActionListener {
    /**
     * Set once in the constructor; each StringAppendDialog created on an action is owned by it.
     */
    private TableGoUI owner;

    OpenStringConcatDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The dialog instance is not kept; a fresh one is built on every action.
        new StringAppendDialog(owner, true);
    }
}
