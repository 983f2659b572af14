/*
 * Confirm-button handler. It joins the non-blank selected template names with commas, hands the
 * string to the parent if the parent is a TableGoUI, and disposes the dialog. An empty selection
 * sends an empty string, which clears the owner's text.
 */
package ui.datasource;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import ui.TableGoUI;

final class FileSelectOkAction implements ActionListener {

	private FileSelectDialog dialog;

	FileSelectOkAction(FileSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		List<String> fileNames = dialog.templateList.getSelectedValuesList();
		String text = "";
		if (CollectionUtils.isNotEmpty(fileNames)) {
			for (String fileName : fileNames) {
				if (StringUtils.isNotBlank(fileName)) {
					text += fileName + ",";
				}
			}
			if (StringUtils.isNotBlank(text)) {
				// Drops the single trailing comma, so a.ftl,b.ftl, becomes a.ftl,b.ftl.
				text = text.substring(0, text.length() - 1);
			}
		}
		Container parent = dialog.getParent();
		if (parent instanceof TableGoUI) {
			TableGoUI tableGoUI = (TableGoUI) parent;
			tableGoUI.setCustomTemplateText(text);
		}
		dialog.dispose();
	}

}
