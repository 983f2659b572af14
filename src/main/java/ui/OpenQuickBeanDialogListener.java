package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.QuickBeanDialog;

/**
 * Opens the quick JavaBean dialog, owned by the frame, each time the action fires.
 */
final class OpenQuickBeanDialogListener implements ActionListener {
    /**
     * Owner of every QuickBeanDialog this listener creates; assigned once in the constructor.
     */
    private TableGoUI owner;

    OpenQuickBeanDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The dialog instance is not kept; a fresh one is built on every action.
        new QuickBeanDialog(owner, true);
    }
}
