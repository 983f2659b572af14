/*
 * Reloads the main window's connection list each time a database type becomes selected, and
 * ignores the matching deselection event.
 */
package ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * @Description 选择数据库类型监听器
 */
final class DbTypeItemListener implements ItemListener {

    // GUI界面
    private TableGoUI gui;

    DbTypeItemListener(TableGoUI gui) {
        this.gui = gui;
    }

    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            gui.reloadConnections();
        }
    }
}
