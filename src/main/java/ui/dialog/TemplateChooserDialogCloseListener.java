/*
 * Disposes the template chooser it was built with when its window starts closing, which frees the
 * window's resources.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class TemplateChooserDialogCloseListener extends WindowAdapter {
	private TemplateChooserDialog dialog;

    TemplateChooserDialogCloseListener(final TemplateChooserDialog templateChooserDialog) {
        this.dialog = templateChooserDialog;
    }

    @Override
    public final void windowClosing(final WindowEvent evt) {
        this.dialog.dispose();
    }
}
