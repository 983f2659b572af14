/*
 * Keeps a config dialog reference; actionPerformed returns immediately, so an action event on its
 * control changes no state.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveAndApplyListener implements ActionListener {
    private GeneratorConfigDialog owner;

    SaveAndApplyListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
