/*
 * Window listener that calls closeDialog() on the data source manager dialog it was given when its
 * window starts closing.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseDialogListener extends WindowAdapter {
    private DataSourceManagerDialog dialog;

    CloseDialogListener(DataSourceManagerDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        this.dialog.closeDialog();
    }
}
