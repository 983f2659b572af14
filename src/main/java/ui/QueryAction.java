/*
 * Passes each action event unchanged to queryTableAction on the TableGoUI given at construction,
 * which does the actual work.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * @Description 查询按钮的事件监听器
 */
final class QueryAction implements ActionListener {

    // GUI界面
    private TableGoUI gui;

    QueryAction(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    public final void actionPerformed(ActionEvent e) {
        gui.queryTableAction(e);
    }
}
