package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to the owner's onConvertTrigger method.
 */
final class ConvertTriggerListener implements ActionListener {
    ConvertTriggerListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The owner must not be null, or this throws NullPointerException.
        owner.onConvertTrigger(e);
    }

    private GeneratorConfigDialog owner;
}
