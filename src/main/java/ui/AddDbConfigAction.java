/*
 * Handles a button action by creating a new DatabaseConfigDialog owned by the main window and
 * opening it for the database type selected in its type box.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.DatabaseConfigDialog;

/**
 * @Description 添加数据源配置按钮点击事件监听器
 */
final class AddDbConfigAction implements ActionListener {

    // GUI界面
    private TableGoUI gui;

    AddDbConfigAction(TableGoUI gui) {
        this.gui = gui;
    }

    public final void actionPerformed(ActionEvent e) {
        DatabaseConfigDialog dialog = new DatabaseConfigDialog(gui, true);
        // The selection is cast to String, so the type box must hold strings; null is passed as
        // the second argument.
        dialog.open((String) gui.dbTypeBox.getSelectedItem(), null);
    }
}
