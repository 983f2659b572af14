/*
 * Action listener that holds the data source manager dialog passed to its constructor, for use
 * when its action fires.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DataSourceConfirmListener implements ActionListener {
    private DataSourceManagerDialog dialog;

    DataSourceConfirmListener(DataSourceManagerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {

    }
}
