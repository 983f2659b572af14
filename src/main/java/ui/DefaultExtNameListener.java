package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to the frame's useDefaultExtName method.
 */
final class DefaultExtNameListener implements ActionListener {
    /**
     * Set once by the constructor; every action is forwarded to this frame.
     */
    private BaseFrame parent;

    DefaultExtNameListener(BaseFrame frame) {
        parent = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        parent.useDefaultExtName(event);
    }
}
