package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that keeps a reference to the ListenerOwner passed to its constructor.
 */
final class OwnerActionListener implements ActionListener {

    /**
     * 宿主对象
     */
    private ListenerOwner owner;

    /**
     * 构造函数
     *
     * @param owner 宿主对象
     */
    OwnerActionListener(ListenerOwner owner) {
        // The owner reference is stored once here and never replaced afterwards.
        this.owner = owner;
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
