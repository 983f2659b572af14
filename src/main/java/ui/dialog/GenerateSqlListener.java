package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// 生成SQL按钮事件处理
final class GenerateSqlListener implements ActionListener {

    /**
     * 对话框实例
     */
    private SqlGeneratorDialog dialog;

    /**
     * 构造函数
     *
     * @param dialog 对话框实例
     */
    GenerateSqlListener(SqlGeneratorDialog dialog) {
        // Keeps the dialog so the handler for the "generate SQL" button can read its controls.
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
