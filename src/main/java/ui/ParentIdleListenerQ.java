/*
 * Stores the given BaseFrame and ignores every action event, because actionPerformed has an empty
 * body.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ParentIdleListenerQ implements ActionListener {

    private BaseFrame parent = null;

    ParentIdleListenerQ(BaseFrame parent) {
        this.parent = parent;
    }

    public final void actionPerformed(ActionEvent e) {
    }
}
