package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its owning dialog, while preview action events are ignored entirely.
 */
final class PreviewListener implements ActionListener {
    private GeneratorConfigDialog owner;

    PreviewListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
