/*
 * Handles the save button of the data source config dialog. It validates the fields, writes the
 * entry through writeConfig and refreshes whichever window owns the dialog. It then either closes
 * the dialog or, in add mode, asks whether to keep adding.
 */
package ui.datasource;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import app.util.GuiUtils;
import ui.TableGoUI;

final class SaveButtonListener implements ActionListener {
	private DatabaseConfigDialog parent;

	SaveButtonListener(DatabaseConfigDialog parent) {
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
		// 注：可能出异常
		try {
			parent.writeConfig();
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

			// A list dialog opened from the main window sits between them, so the main window is
			// the owner's parent.
			if (owner.getParent() instanceof TableGoUI) {
				tableGo   = (TableGoUI) owner.getParent();
				tableGo.selectDbConfigByName();
			}
		} else if (owner instanceof TableGoUI) {
			tableGo   = (TableGoUI) owner;
			tableGo.selectDbConfigByName();
		}
		// 添加：弹窗消息提示
		if (parent.databaseBean != null) {
			JOptionPane.showMessageDialog(parent, "保存成功！", "提示消息",
					JOptionPane.INFORMATION_MESSAGE);
			parent.dispose();
		} else {
			int n = JOptionPane.showConfirmDialog(parent, "保存成功，是否继续添加数据源？", "提示消息", JOptionPane.YES_NO_OPTION);
			if (n == JOptionPane.NO_OPTION) {
				parent.dispose();
			}
		}
	}

}
