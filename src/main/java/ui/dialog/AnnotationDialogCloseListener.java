/*
 * Window listener that the annotation dialog registers on itself; when the window starts closing,
 * it calls the dialog's close(), which disposes it.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class AnnotationDialogCloseListener extends WindowAdapter {
    private AnnotationSelectDialog dialog;

    AnnotationDialogCloseListener(AnnotationSelectDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        this.dialog.close();
    }
}
