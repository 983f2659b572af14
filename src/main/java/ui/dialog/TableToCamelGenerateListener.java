/*
 * Receives the action events of the dialog's generate button and keeps the dialog that was passed
 * in at construction.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TableToCamelGenerateListener implements ActionListener {

    private TableToCamelDialog dialog;

    TableToCamelGenerateListener(TableToCamelDialog dialog) {
        this.dialog=dialog;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {

    }
}
