package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the owner's disableExtensionEditing method.
 */
final class DefaultExtensionListener implements ActionListener {
    /**
     * Pairs with CustomExtensionListener, which calls enableExtensionEditing on the same kind of
     * owner.
     */
    DefaultExtensionListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The owner must not be null, or this throws NullPointerException.
        owner.disableExtensionEditing();
    }

    private GeneratorConfigDialog owner;
}
