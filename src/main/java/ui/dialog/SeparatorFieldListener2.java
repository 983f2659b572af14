package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for the word separator field; Enter triggers it.
 */
final class SeparatorFieldListener2 implements ActionListener {
    private NamingDialog2 dialog;

    SeparatorFieldListener2(NamingDialog2 dialog) {
        this.dialog=dialog;
    }

    @Override
    public final  void actionPerformed(ActionEvent e) {
    }
}
