/*
 * Receives the action events that the dialog's prefix field fires on Enter, and keeps the dialog
 * it was built with.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TableToCamelPrefixListener implements ActionListener {
    private TableToCamelDialog dialog;

    TableToCamelPrefixListener(TableToCamelDialog dialog) {
        this.dialog=dialog;
    }
    @Override
    public final  void actionPerformed(ActionEvent e) {
    }
}
