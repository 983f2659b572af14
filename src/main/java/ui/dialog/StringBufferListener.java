/*
 * Keeps the line-suffix combo enabled exactly while the StringBuffer box is ticked, rechecking on
 * each of that box's action events.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// 生成StringBuffer选项事件处理
final class StringBufferListener implements ActionListener {

    /**
     * 对话框实例
     */
    private SqlGeneratorDialog dialog;

    /**
     * 构造函数
     *
     * @param dialog 对话框实例
     */
    StringBufferListener(SqlGeneratorDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 事件处理
     *
     * @param e 事件
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // 根据StringBuffer选项启用/禁用行尾添加
        if (dialog.stringBufferCheck.isSelected()) {
            // The dialog starts with the box unticked and the combo disabled, so the first tick
            // turns the combo on.
            dialog.lineSuffixCombo.setEnabled(true);
        } else {
            dialog.lineSuffixCombo.setEnabled(false);
        }
    }
}
