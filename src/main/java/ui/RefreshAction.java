/*
 * Passes each action event unchanged to refreshAction on the TableGoUI given at construction,
 * which does the actual work.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * @Description 刷新按钮的事件监听器
 */
final class RefreshAction implements ActionListener {

    // GUI界面
    private TableGoUI gui;

    RefreshAction(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    public final void actionPerformed(ActionEvent e) {
        gui.refreshAction(e);
    }
}
