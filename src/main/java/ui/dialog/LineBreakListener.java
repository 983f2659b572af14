/*
 * Handles the line-break radio button, which starts selected: choosing it sets the dialog's custom
 * separator field back to read-only.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LineBreakListener implements ActionListener {
    private TableToCamelDialog dialog;
    LineBreakListener(TableToCamelDialog dialog) {
        this.dialog=dialog;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {
        this.dialog.customSeparatorField.setEditable(false);
    }
}
