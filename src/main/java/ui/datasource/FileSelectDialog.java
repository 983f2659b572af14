/*
 * Dialog that lists template files and returns the user's choice to the main TableGoUI window as
 * text. populateList picks the folder from the owner's directory combo and fills the list. It
 * preselects the names already in the owner's custom template field, wires the mouse, confirm and
 * window listeners, and shows the dialog last. A double click sends back one name; the confirm
 * button sends every selected name joined by commas; both dispose the dialog.
 */
package ui.datasource;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import app.util.ConfigFileUtils;
import ui.TableGoUI;
import ui.dialog.TemplateChooserDialog;

public final class FileSelectDialog extends TemplateChooserDialog {

	private static final long serialVersionUID = 1L;

	public FileSelectDialog(Frame parent, boolean modal) {
		super(parent, true);
	}

	private FileSelectDialog(JDialog parent, boolean modal) {
		super(parent, modal);
	}

	/**
	 * Each call adds one more set of listeners, so a second call on the same dialog would make
	 * every click act twice.
	 */
	public final void populateList(final TableGoUI parent) {
		final DefaultListModel<String> model = new DefaultListModel<String>();
		// Maps each file name to its list position so names already in customTemplateField can be
		// preselected. With duplicate names, the later index wins.
		final Map<String, Integer> map = new HashMap<String, Integer>();
		// Without an owner window (standalone) the default folder is listed and nothing is preselected.
		Integer databaseIndex = parent == null ? null : parent.customFtlDirCombo.getSelectedIndex();
		String databaseTypeCode = null;
		// Index 0 of the directory combo, like having no owner, leaves the code null.
		if (null != databaseIndex && 0 != databaseIndex) {
			databaseTypeCode = parent.customFtlDirCombo.getSelectedItem().toString();
		}
		List<File> files = ConfigFileUtils.listTemplateFiles(databaseTypeCode);
		if (CollectionUtils.isNotEmpty(files)) {
			for (int i = 0; i < files.size(); i++) {
				String templateName = files.get(i).getName();
				model.addElement(templateName);
				map.put(templateName, i);
			}
		}
		this.templateList.setModel(model);
		String templateText;
		// The field is split on commas and each piece is looked up exactly. With the list a.ftl,
		// b.ftl, c.ftl, the text c.ftl,a.ftl selects indices 2 and 0, while a piece with a
		// surrounding space matches nothing.
		if (parent != null && StringUtils.isNotBlank(templateText = parent.customTemplateField.getText())) {
			List<Integer> list = new ArrayList<Integer>();
			for (String name : templateText.split(",")) {
				Integer index = map.get(name);
				if (null != index) {
					list.add(index);
				}
			}
			if (CollectionUtils.isNotEmpty(list)) {
				int[] indexArray = new int[list.size()];
				for (int i = 0; i < list.size(); i++) {
					indexArray[i] = list.get(i);
				}
				templateList.setSelectedIndices(indexArray);
			}
		}
		templateList.addMouseListener(new FileListMouseAdapter(this));
		confirmButton.addActionListener(new FileSelectOkAction(this));
		addWindowListener(new FileSelectWindowAdapter(this));
		setLocationRelativeTo(getParent());
		this.setVisible(true);
	}

	private void applySelected() {
		String text = (String) templateList.getSelectedValue();
		Container parent = getParent();
		if (parent instanceof TableGoUI) {
			TableGoUI tableGoUI = (TableGoUI) parent;
			tableGoUI.setCustomTemplateText(text);
		}
		this.dispose();
	}

	/**
	 * Joins the non-blank selected names with commas and drops the final comma, so a.ftl and b.ftl
	 * give a.ftl,b.ftl. With no selection, an empty string goes to the owner.
	 */
	private void applySelectedValues() {
		List<String> fileNames = templateList.getSelectedValuesList();
		String text = "";
		if (CollectionUtils.isNotEmpty(fileNames)) {
			for (String fileName : fileNames) {
				if (StringUtils.isNotBlank(fileName)) {
					text += fileName + ",";
				}
			}
			if (StringUtils.isNotBlank(text)) {
				text = text.substring(0, text.length() - 1);
			}
		}
		Container parent = getParent();
		if (parent instanceof TableGoUI) {
			TableGoUI tableGoUI = (TableGoUI) parent;
			tableGoUI.setCustomTemplateText(text);
		}
		this.dispose();
	}

	// Opens the dialog on its own, outside the main window
	private static void launch() {
		EventQueue.invokeLater(new FileSelectLauncher());
	}

}
