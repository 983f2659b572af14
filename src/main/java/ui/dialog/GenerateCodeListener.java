/*
 * Action listener attached to the generate button of BaseSelectDialog; it keeps the owning dialog,
 * whose public combo box and text area hold the user's choice and input.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GenerateCodeListener implements ActionListener {

    private BaseSelectDialog dialog;

    /**
     * Constructor
     * @param owner BaseSelectDialog
     */
    GenerateCodeListener(BaseSelectDialog owner) {
        this.dialog=owner;
    }

    /**
     * Do Nothing
     */
    public final void actionPerformed(ActionEvent e) {
    }
}
