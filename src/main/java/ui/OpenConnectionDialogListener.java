package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.ConnectionDialog;

/**
 * Opens the connection dialog, owned by the frame, each time the action fires.
 */
final class OpenConnectionDialogListener implements ActionListener {
    private TableGoUI owner;

    OpenConnectionDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // A new dialog is built on every action and no reference is kept here.
        new ConnectionDialog(owner.getThis(), true);
    }
}
