package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// 是否只生成必填字段事件处理
final class RequiredOnlyListener implements ActionListener {

    /**
     * 对话框实例
     */
    private SqlGeneratorDialog dialog;

    /**
     * 构造函数
     *
     * @param dialog 对话框实例
     */
    RequiredOnlyListener(SqlGeneratorDialog dialog) {
        // Keeps the dialog so the handler can reach its public controls.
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
