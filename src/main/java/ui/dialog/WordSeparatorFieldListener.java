package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its owning dialog, while word separator field events change nothing.
 */
final class WordSeparatorFieldListener implements ActionListener {
    private GeneratorConfigDialog owner;

    /**
     * The dialog passed in stays the owner for the life of the listener.
     */
    WordSeparatorFieldListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
