/*
 * Creates a new ListFormatDialog owned by the frame, with true as the second argument, each time
 * the action fires.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.ListFormatDialog;

final class OpenListFormatDialogListener implements ActionListener {
    private TableGoUI owner;

    OpenListFormatDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        new ListFormatDialog(owner, true);
    }
}
