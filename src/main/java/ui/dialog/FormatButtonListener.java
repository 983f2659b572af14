/*
 * Action listener attached to the format button of BaseDialog; it keeps the owning dialog, whose
 * public text area holds the pasted string.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormatButtonListener implements ActionListener {

    private BaseDialog dialog;

    /**
     * Constructor
     * @param owner BaseDialog
     */
    FormatButtonListener(BaseDialog owner) {
        this.dialog=owner;
    }

    /**
     * Do Nothing
     */
    public final void actionPerformed(ActionEvent e) {
    }
}
