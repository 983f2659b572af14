package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its owning dialog, while table prefix field events pass without any effect.
 */
final class TablePrefixFieldListener implements ActionListener {
    private GeneratorConfigDialog owner;

    TablePrefixFieldListener(GeneratorConfigDialog dialog) {
        // Stores the dialog as given; a null argument is kept without any check.
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
