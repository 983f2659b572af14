/*
 * On each action, gathers the frame's current settings into a ParameterBean and attaches a
 * DatabaseBean built from the frame and the shared current database. It then creates a new
 * ParameterDialog and passes both the frame and that bean to its open method.
 */
package ui;

import bean.ParamConfigComponent;
import bean.ParameterBean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.util.GuiUtils;
import ui.datasource.ParameterDialog;

final class OpenParameterDialogListener implements ActionListener {
    private TableGoUI owner;

    OpenParameterDialogListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ParameterBean parameterBean = GuiUtils.collectParameterBean(TableGoUI.parameterBean, new ParamConfigComponent(owner), owner);
        parameterBean.setDatabaseBean(GuiUtils.buildDatabaseBean(owner, TableGoUI.currentDatabase));
        ParameterDialog dialog = new ParameterDialog(owner, true);
        dialog.open(owner, parameterBean);
    }
}
