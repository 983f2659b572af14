package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for the table prefix field; Enter in the field triggers it.
 */
final class PrefixFieldListener2 implements ActionListener {
    private NamingDialog2 dialog;

    PrefixFieldListener2(NamingDialog2 dialog) {
        this.dialog=dialog;
    }
    @Override
    public final  void actionPerformed(ActionEvent e) {
    }
}
