/*
 * Handles the confirm button of the data source config dialog. It validates the fields and saves
 * the entry through the dialog's writeConfig. It then refreshes an owning list dialog, hands the
 * written entry to the main window (found as the owner or the owner's parent) and closes the
 * dialog.
 */
package ui.datasource;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import app.util.GuiUtils;
import bean.DatabaseBean;
import ui.TableGoUI;

final class ConfirmButtonListener implements ActionListener {
	private DatabaseConfigDialog parent;

	ConfirmButtonListener(DatabaseConfigDialog parent) {
		this.parent = parent;
	}

	/* 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		if ( ! GuiUtils.validateConnectionFields(parent.ipField, parent.dbNameField, parent.portField, parent.usernameField, parent)) {
			return;
		}

		DatabaseBean databaseBean;
		try {
			// The returned bean carries only the type key and the entry name, not the connection
			// fields.
			databaseBean = parent.writeConfig();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(parent, ex.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
			return;
		}
		Container  owner = parent.getParent();
		DataSourceDialog   parentDialog;
		TableGoUI      tableGo;

		if (owner instanceof DataSourceDialog) {
			parentDialog  = (DataSourceDialog) owner;
			parentDialog.refresh();
		}
		// This is not an else of the check above, because with a list dialog as owner the main
		// window sits one level further up.
		if (owner instanceof TableGoUI) {
			tableGo   = (TableGoUI) owner;
			tableGo.selectDatabase(databaseBean);
		} else if (owner.getParent() instanceof TableGoUI) {
			tableGo   = (TableGoUI) owner.getParent();
			tableGo.selectDatabase(databaseBean);
		}
		parent.dispose();
	}

}
