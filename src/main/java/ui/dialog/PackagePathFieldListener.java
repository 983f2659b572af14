package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its owning dialog, while package path field events do nothing at all.
 */
final class PackagePathFieldListener implements ActionListener {
    private GeneratorConfigDialog owner;

    PackagePathFieldListener(GeneratorConfigDialog dialog) {
        // Stores the dialog as given; a null argument is accepted without any check.
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        return;
    }
}
