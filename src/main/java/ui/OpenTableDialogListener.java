package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.TableDialog;

/**
 * Opens the table dialog, owned by the frame, each time the action fires.
 */
final class OpenTableDialogListener implements ActionListener {
    private TableGoUI owner;

    OpenTableDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The dialog instance is not kept; a fresh one is built on every action.
        new TableDialog(owner.getThis(), true);
    }
}
