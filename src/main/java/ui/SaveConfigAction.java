/*
 * Passes each action event unchanged to saveConfigAction on the TableGoUI given at construction,
 * which saves the page configuration.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * @Description 保存配置按钮的事件监听器
 */
final class SaveConfigAction implements ActionListener {

    // GUI界面
    private TableGoUI gui;

    SaveConfigAction(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    public final void actionPerformed(ActionEvent e) {
        // 保存页面配置
        gui.saveConfigAction(e);
    }
}
