package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.BufferClearDialog;

/**
 * Opens the StringBuffer clearing dialog, owned by the frame, each time the action fires.
 */
final class OpenBufferClearDialogListener implements ActionListener {
    /**
     * Owner handed to each new dialog; set once by the constructor and never replaced.
     */
    private TableGoUI owner;

    OpenBufferClearDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // A new dialog is built on every action and no reference is kept here.
        new BufferClearDialog(owner, true);
    }
}
