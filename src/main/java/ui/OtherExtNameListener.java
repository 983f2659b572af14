package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to the frame's useOtherExtName method.
 */
final class OtherExtNameListener implements ActionListener {
    /**
     * All handling lives in the frame; this class holds only the reference to it.
     */
    private BaseFrame parent;

    OtherExtNameListener(BaseFrame frame) {
        parent = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        parent.useOtherExtName(event);
    }
}
