package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to the frame's handleAlternateAction method instead.
 */
final class AlternateForwardingActionListener implements ActionListener {
    private BaseFrame parent;

    AlternateForwardingActionListener(BaseFrame frame) {
        parent = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        parent.handleAlternateAction(event);
    }
}
