/*
 * Disposes the dialog it was built with as soon as the user asks to close that window.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogCloseAdapter extends WindowAdapter {

    private SqlGeneratorDialog dialog;

    DialogCloseAdapter(SqlGeneratorDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        dialog.dispose();
    }
}
