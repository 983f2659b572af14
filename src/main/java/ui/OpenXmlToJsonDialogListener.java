package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.XmlToJsonDialog;

/**
 * Opens the XML to JSON dialog, owned by the frame, each time the action fires.
 */
final class OpenXmlToJsonDialogListener implements ActionListener {
    private TableGoUI owner;

    OpenXmlToJsonDialogListener(TableGoUI frame) {
        owner = frame;
    }

    /**
     * The event is not read; whichever control fires, the result is the same new dialog.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        // The dialog instance is not kept; a fresh one is built on every action.
        new XmlToJsonDialog(owner, true);
    }
}
