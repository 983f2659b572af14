/*
 * Handles the space radio button: choosing it sets the dialog's custom separator field to
 * read-only, so it cannot be edited.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SpaceListener implements ActionListener {
    private TableToCamelDialog dialog;
    SpaceListener(TableToCamelDialog dialog) {
        this.dialog=dialog;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        this.dialog.customSeparatorField.setEditable(false);
    }
}
