/*
 * Handles the comma radio button: choosing it sets the dialog's custom separator field to
 * read-only.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CommaListener implements ActionListener {
    private TableToCamelDialog dialog;
    CommaListener(TableToCamelDialog dialog) {
        this.dialog=dialog;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        this.dialog.customSeparatorField.setEditable(false);
    }
}
