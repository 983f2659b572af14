package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// 选择包含字段按钮事件处理
final class IncludeFieldsBrowseListener implements ActionListener {

    /**
     * 对话框实例
     */
    private SqlGeneratorDialog dialog;

    /**
     * 构造函数
     *
     * @param dialog 对话框实例
     */
    IncludeFieldsBrowseListener(SqlGeneratorDialog dialog) {
        // Keeps the dialog so the handler for the browse button can reach that dialog's controls.
        this.dialog = dialog;
    }

    /**
     * 事件处理
     *
     * @param e 事件
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
    }
}
