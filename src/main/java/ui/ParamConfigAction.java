package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.ParameterConfigDialog;

/**
 * @Description 参数配置按钮点击事件监听器
 */
final class ParamConfigAction implements ActionListener {

    // GUI界面
    private TableGoUI gui;

    ParamConfigAction(TableGoUI gui) {
        this.gui = gui;
    }

    /**
     * A new dialog is created on each click and set up by showDialog.
     */
    public final void actionPerformed(ActionEvent e) {
        ParameterConfigDialog dialog = new ParameterConfigDialog(gui, true);
        dialog.showDialog();
    }
}
