/*
 * Action listener that keeps the given frame in a field; its handler is empty, so firing it has no
 * effect.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SixthNoOpListener implements ActionListener {
    private BaseFrame parent;

    SixthNoOpListener(BaseFrame frame) {
        parent = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
    }
}
