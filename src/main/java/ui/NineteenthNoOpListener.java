/*
 * Action listener storing the frame it was built with; every action event it receives is left
 * without effect.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NineteenthNoOpListener implements ActionListener {
    private BaseFrame parent;

    NineteenthNoOpListener(BaseFrame frame) {
        parent = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
    }
}
