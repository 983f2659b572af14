package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// 打开文件事件处理
final class SqlOpenFileListener implements ActionListener {

    /**
     * 对话框实例
     */
    private SqlGeneratorDialog dialog;

    /**
     * 构造函数
     *
     * @param dialog 对话框实例
     */
    SqlOpenFileListener(SqlGeneratorDialog dialog) {
        // Keeps the dialog so the handler for the "open file" button can read its controls.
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
