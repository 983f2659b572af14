package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import ui.datasource.ListSelectDialog;

/**
 * @Description 重写的方法框点击事件监听器
 */
final class OverrideFunctionFieldClickListener extends MouseAdapter {

    // GUI界面
    private TableGoUI gui;

    /**
     * The frame is both the owner of the dialog and the source of the override method field's
     * text.
     */
    OverrideFunctionFieldClickListener(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    /**
     * Any mouse button opens a new dialog, preselected with the current method text.
     */
    public final void mouseClicked(MouseEvent e) {
        // 打开多选对话框，选择需要重写的方法
        ListSelectDialog dialog = new ListSelectDialog(gui, true);
        dialog.selectItems(gui.overrideFunctionField.getText());
    }
}
