package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// 列别名事件处理
final class ColumnAliasListener implements ActionListener {

    /**
     * 对话框实例
     */
    private SqlGeneratorDialog dialog;

    /**
     * 构造函数
     *
     * @param dialog 对话框实例
     */
    ColumnAliasListener(SqlGeneratorDialog dialog) {
        // Keeps the dialog so the handler can reach its public controls, such as columnAliasCombo.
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
