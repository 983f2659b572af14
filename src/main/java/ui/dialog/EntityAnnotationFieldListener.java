package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its owning dialog, while entity annotation field events have no effect.
 */
final class EntityAnnotationFieldListener implements ActionListener {
    private GeneratorConfigDialog owner;

    EntityAnnotationFieldListener(GeneratorConfigDialog dialog) {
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
