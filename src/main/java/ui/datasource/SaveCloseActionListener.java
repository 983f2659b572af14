/*
 * Handles save and apply: saves through saveConfig, sets the name typed in the dialog on the
 * returned bean, and closes the dialog only if saving succeeded. A list-dialog parent is reloaded
 * and, when its own parent is the main TableGoUI window, that window saves the remark files; a
 * TableGoUI parent saves them directly; any other parent gets neither step.
 */
package ui.datasource;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import bean.ParameterBean;
import ui.TableGoUI;

final class SaveCloseActionListener implements ActionListener {

	private ParamConfigDialog dialog;

	SaveCloseActionListener(ParamConfigDialog paramConfigDialog) {
		this.dialog = paramConfigDialog;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public final void actionPerformed(ActionEvent e) {
		String configName = dialog.configNameField.getText();
		ParameterBean newParameterBean;
		try {
			newParameterBean = dialog.saveConfig();
			newParameterBean.setName(configName);
		} catch (Exception ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(dialog, ex.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
			return;
		}
		Container c = dialog.getParent();
		if (c instanceof ParameterConfigDialog) {
			ParameterConfigDialog cd = (ParameterConfigDialog) c;
			cd.reloadParamList();
			//所得点的按钮所在对话框的爷爷对话框是主界面
			if(c.getParent() instanceof TableGoUI){
				TableGoUI sd = (TableGoUI) c.getParent();
				sd.saveRemarkFiles(newParameterBean);
			}
		}else if(c instanceof TableGoUI){
			TableGoUI sd = (TableGoUI) c;
			sd.saveRemarkFiles(newParameterBean);
		}
		dialog.dispose();
	}
}
