package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.XmlFormatterDialog;

/**
 * Opens the XML formatting dialog, owned by the frame, each time the action fires.
 */
final class OpenXmlFormatDialogListener implements ActionListener {
    /**
     * The owner passed to each new dialog; it is only ever assigned in the constructor.
     */
    private TableGoUI owner;

    OpenXmlFormatDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The dialog instance is not kept; a fresh one is built on every action.
        new XmlFormatterDialog(owner, true);
    }
}
