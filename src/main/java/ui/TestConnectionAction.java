/*
 * Builds a DatabaseBean from the window and TableGoUI.currentDatabase on each action, then passes
 * it to GuiUtils.testConnectionAsync along with the window's test button and the window itself.
 */
package ui;

import bean.DatabaseBean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.util.GuiUtils;

/**
 * @Description 测试数据库连接的事件监听器
 */
final class TestConnectionAction implements ActionListener {

    // GUI界面
    private TableGoUI gui;

    TestConnectionAction(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    public final void actionPerformed(ActionEvent e) {
        // 测试数据库连接
        DatabaseBean databaseBean = GuiUtils.buildDatabaseBean(gui, TableGoUI.currentDatabase);
        GuiUtils.testConnectionAsync(databaseBean, gui.testConnectionButton, gui);
    }
}
