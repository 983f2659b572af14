/*
 * Action listener that the annotation dialog attaches to its confirm button, keeping a reference
 * to that dialog from construction.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AnnotationConfirmListener implements ActionListener {
    private AnnotationSelectDialog dialog;

    AnnotationConfirmListener(AnnotationSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {

    }
}
