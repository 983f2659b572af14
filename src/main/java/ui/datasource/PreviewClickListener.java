/*
 * Any click on the entity annotation field, single or double, opens a modal ParamPreviewDialog
 * owned by the config dialog and hands it that field's current text.
 */
package ui.datasource;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PreviewClickListener extends MouseAdapter {

	private ParamConfigDialog dialog;

	PreviewClickListener(ParamConfigDialog paramConfigDialog) {
		this.dialog = paramConfigDialog;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MouseAdapter#mouseClicked(MouseEvent)
	 */
	public final void mouseClicked(MouseEvent e) {
		ParamPreviewDialog ppd = new ParamPreviewDialog(dialog,true);
		ppd.showWithSelection(dialog.entityAnnotationField.getText());
	}
}
