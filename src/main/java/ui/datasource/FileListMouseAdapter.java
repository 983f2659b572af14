/*
 * Double-clicking the template list hands the selected name to the owner if the owner is a
 * TableGoUI, then disposes the dialog. Single clicks are ignored. With nothing selected the name
 * passed is null.
 */
package ui.datasource;

import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import ui.TableGoUI;

final class FileListMouseAdapter extends MouseAdapter {

	private FileSelectDialog dialog;

	FileListMouseAdapter(FileSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			String text = (String) dialog.templateList.getSelectedValue();
			Container parent = dialog.getParent();
			if (parent instanceof TableGoUI) {
				TableGoUI tableGoUI = (TableGoUI) parent;
				tableGoUI.setCustomTemplateText(text);
			}
			dialog.dispose();
		}
	}

}
