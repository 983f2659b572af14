package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its owning dialog, but any action on the code path field is ignored.
 */
final class CodePathFieldListener implements ActionListener {
    private GeneratorConfigDialog owner;

    CodePathFieldListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    /**
     * Returns at once for any event, including a null one, since the event is never read.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
