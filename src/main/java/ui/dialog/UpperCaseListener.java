package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its owning dialog, while upper-case selection events do nothing at all.
 */
final class UpperCaseListener implements ActionListener {
    private GeneratorConfigDialog owner;

    UpperCaseListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
