package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.ColumnDialog;

/**
 * Opens the column dialog, owned by the frame, each time the action fires.
 */
final class OpenColumnDialogListener implements ActionListener {
    private TableGoUI owner;

    OpenColumnDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The dialog instance is not kept; a fresh one is built on every action.
        new ColumnDialog(owner.getThis(), true);
    }
}
