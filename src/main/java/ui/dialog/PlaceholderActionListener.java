/*
 * Holds a config dialog reference, while actionPerformed returns at once, so whatever control it
 * is registered on reacts to nothing.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PlaceholderActionListener implements ActionListener {
    private GeneratorConfigDialog owner;

    PlaceholderActionListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
