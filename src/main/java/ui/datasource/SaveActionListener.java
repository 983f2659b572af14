/*
 * A save failure of any kind prints the stack trace, shows the exception message in an error box
 * and returns, leaving the dialog open and the parent list not reloaded. In add mode only a No
 * answer closes the dialog; Yes, or dismissing the question, keeps it open so the same dialog can
 * take another config from its current entries.
 */
package ui.datasource;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Handles the save button: saves the config, reloads the parent list dialog, then confirms or
 * offers to add another config.
 */
final class SaveActionListener implements ActionListener {

	private ParamConfigDialog dialog;

	SaveActionListener(ParamConfigDialog paramConfigDialog) {
		this.dialog = paramConfigDialog;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public final void actionPerformed(ActionEvent e) {
		try {
			dialog.saveConfig();
		} catch (Exception ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(dialog, ex.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
			return;
		}
		Container c = dialog.getParent();
		if (c instanceof ParameterConfigDialog) {
			ParameterConfigDialog cd = (ParameterConfigDialog) c;
			cd.reloadParamList();
		}
		if (dialog.parameterBean != null) {
			JOptionPane.showMessageDialog(dialog, "保存成功！", "提示消息",JOptionPane.INFORMATION_MESSAGE);
			dialog.dispose();
		}else{
			int result = JOptionPane.showConfirmDialog(dialog, "保存成功，是否继续添加参数配置？", "提示消息",JOptionPane.YES_NO_OPTION);
			if(result==JOptionPane.NO_OPTION){
				dialog.dispose();
			}
		}		
	}
}
