package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// 排除字段输入框事件处理
final class ExcludeFieldsFieldListener implements ActionListener {

    /**
     * 对话框实例
     */
    private SqlGeneratorDialog dialog;

    /**
     * 构造函数
     *
     * @param dialog 对话框实例
     */
    ExcludeFieldsFieldListener(SqlGeneratorDialog dialog) {
        // Only stores the dialog given; this listener neither creates nor disposes it.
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
