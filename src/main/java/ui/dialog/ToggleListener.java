package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its owning dialog, while toggle action events pass without any effect.
 */
final class ToggleListener implements ActionListener {
    private GeneratorConfigDialog owner;

    ToggleListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
