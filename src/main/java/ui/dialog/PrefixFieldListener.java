package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its owning dialog, but any action on the prefix field is ignored.
 */
final class PrefixFieldListener implements ActionListener {
    private GeneratorConfigDialog owner;

    PrefixFieldListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
