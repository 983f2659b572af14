package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.TextConvertDialog;

/**
 * Opens the camel case to table name dialog, owned by the frame, each time the action fires.
 */
final class OpenCamelToTableDialogListener implements ActionListener {
    /**
     * Set once in the constructor; every dialog opened by this listener is owned by this frame.
     */
    private TableGoUI owner;

    OpenCamelToTableDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The dialog instance is not kept; a fresh one is built on every action.
        new TextConvertDialog(owner, true);
    }
}
