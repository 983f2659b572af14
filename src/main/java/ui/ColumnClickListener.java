package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import ui.datasource.ListSelectDialog;

/**
 * @Description 指定字段名框点击事件监听器
 */
final class ColumnClickListener extends MouseAdapter {

    // GUI界面
    private TableGoUI gui;

    ColumnClickListener(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    /**
     * Any mouse button opens a new dialog, preselected with the current column name text.
     */
    public final void mouseClicked(MouseEvent e) {
        // 打开多选对话框，选择指定字段
        ListSelectDialog dialog = new ListSelectDialog(gui.parentFrame, true);
        dialog.selectItems(gui.overrideFunctionField.getText());
    }
}
