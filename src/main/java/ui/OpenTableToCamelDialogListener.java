package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.ColumnDialog;

/**
 * Opens the table name to camel case dialog, owned by the frame, each time the action fires.
 */
final class OpenTableToCamelDialogListener implements ActionListener {
    /**
     * The frame that owns every dialog this listener opens; it is only assigned in the
     * constructor.
     */
    private TableGoUI owner;

    OpenTableToCamelDialogListener(TableGoUI frame) {
        owner = frame;
    }

    /**
     * The event itself is not read, so every source bound to this listener opens the same dialog.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        // The dialog instance is not kept; a fresh one is built on every action.
        new ColumnDialog(owner, true);
    }
}
