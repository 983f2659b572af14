package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.ConvertDialog;

/**
 * Opens the JSON formatting dialog, owned by the frame, each time the action fires.
 */
final class OpenJsonFormatDialogListener implements ActionListener {
    /**
     * The frame passed as owner to each new ConvertDialog; assigned only in the constructor.
     */
    private TableGoUI owner;

    OpenJsonFormatDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The dialog instance is not kept; a fresh one is built on every action.
        new ConvertDialog(owner, true);
    }
}
