/*
 * Action listener that holds the frame passed to its constructor and does nothing when an action
 * fires.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SixteenthNoOpListener implements ActionListener {
    private BaseFrame parent;

    SixteenthNoOpListener(BaseFrame frame) {
        parent = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
    }
}
