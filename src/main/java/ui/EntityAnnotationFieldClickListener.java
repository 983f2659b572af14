package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import ui.datasource.ParamPreviewDialog;

/**
 * @Description 实体注解框点击事件监听器
 */
final class EntityAnnotationFieldClickListener extends MouseAdapter {

    // GUI界面
    private TableGoUI gui;

    EntityAnnotationFieldClickListener(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    /**
     * Any mouse button opens a new dialog, preselected with the current annotation text.
     */
    public final void mouseClicked(MouseEvent e) {
        // Built fresh on each click, so the dialog always starts from the field's current text.
        ParamPreviewDialog dialog = new ParamPreviewDialog(gui, true);
        dialog.showWithSelection(gui.entityAnnotationField.getText());
    }
}
