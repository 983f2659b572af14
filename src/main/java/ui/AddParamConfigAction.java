/*
 * Handles a button action by creating a new ParamConfigDialog owned by the main window and setting
 * its bean to null.
 */
package ui;

import bean.ParameterBean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.ParamConfigDialog;

/**
 * @Description 添加参数配置按钮点击事件监听器
 */
final class AddParamConfigAction implements ActionListener {

    // GUI界面
    private TableGoUI gui;

    AddParamConfigAction(TableGoUI gui) {
        this.gui = gui;
    }

    public final void actionPerformed(ActionEvent e) {
        ParamConfigDialog dialog = new ParamConfigDialog(gui, true);
        // The cast fixes the argument's static type to ParameterBean when the compiler resolves
        // setBean.
        dialog.setBean((ParameterBean) null);
    }
}
