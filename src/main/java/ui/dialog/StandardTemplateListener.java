package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its owning dialog, while standard template radio events are ignored entirely.
 */
final class StandardTemplateListener implements ActionListener {
    private GeneratorConfigDialog owner;

    StandardTemplateListener(GeneratorConfigDialog dialog) {
        // The reference is fixed at construction; nothing in this class assigns it again.
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
