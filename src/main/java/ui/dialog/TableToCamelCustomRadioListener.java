/*
 * Handles the custom radio button, the only listener that makes the custom separator field
 * editable; the comma, space and line-break listeners lock it again.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TableToCamelCustomRadioListener implements ActionListener {
    private TableToCamelDialog dialog;
    TableToCamelCustomRadioListener(TableToCamelDialog dialog) {
        this.dialog=dialog;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        this.dialog.customSeparatorField.setEditable(true);
    }
}
