/*
 * Handles a button action by opening a new DataSourceDialog owned by the main window for the
 * database type selected in its type box.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.datasource.DataSourceDialog;

/**
 * @Description 数据源配置按钮点击事件监听器
 */
final class DbConfigAction implements ActionListener {

    // GUI界面
    private TableGoUI gui;

    DbConfigAction(TableGoUI gui) {
        this.gui = gui;
    }

    public final void actionPerformed(ActionEvent e) {
        DataSourceDialog dialog = new DataSourceDialog(gui, true);
        dialog.open((String) gui.dbTypeBox.getSelectedItem());
    }
}
