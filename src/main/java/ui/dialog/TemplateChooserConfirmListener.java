/*
 * Action listener on the template chooser's confirm button; it holds that dialog so its handler
 * can reach the public template list.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TemplateChooserConfirmListener implements ActionListener {
	private TemplateChooserDialog dialog;

    TemplateChooserConfirmListener(final TemplateChooserDialog templateChooserDialog) {
        this.dialog = templateChooserDialog;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt) {
    }
}
