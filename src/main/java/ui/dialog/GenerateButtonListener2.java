package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for the generate button; it acts on the owning dialog.
 */
final class GenerateButtonListener2 implements ActionListener {

    private NamingDialog2 dialog;

    GenerateButtonListener2(NamingDialog2 dialog) {
        this.dialog=dialog;
    }
    @Override
    public final void actionPerformed(ActionEvent e) {

    }
}
