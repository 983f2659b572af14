/*
 * Action listener on the clear dialog's generate button; it keeps that dialog so its handler can
 * reach the dialog's public input fields.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StringBufferGenerateListener implements ActionListener {
	private StringBufferClearDialog dialog;

    StringBufferGenerateListener(final StringBufferClearDialog clearDialog) {
        this.dialog = clearDialog;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
    }
}
