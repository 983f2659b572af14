package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to the frame's handleAction method.
 */
final class ForwardingActionListener implements ActionListener {
    private BaseFrame parent;

    ForwardingActionListener(BaseFrame frame) {
        parent = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        parent.handleAction(event);
    }
}
