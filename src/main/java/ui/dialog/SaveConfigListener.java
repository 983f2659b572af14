/*
 * Stores a config dialog reference, but actionPerformed returns at once, leaving all state
 * untouched on each action event.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveConfigListener implements ActionListener {
    private GeneratorConfigDialog owner;

    SaveConfigListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
