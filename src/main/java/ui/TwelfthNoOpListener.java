/*
 * Action listener storing the frame it was built with; every action event it receives is left
 * without effect.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TwelfthNoOpListener implements ActionListener {
    private BaseFrame parent;

    TwelfthNoOpListener(BaseFrame frame) {
        parent = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
    }
}
