package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its owning dialog, while copy action events have no effect.
 */
final class CopyListener implements ActionListener {
    private GeneratorConfigDialog owner;

    CopyListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
