package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action on to the owner's enableExtensionEditing method.
 */
final class CustomExtensionListener implements ActionListener {
    /**
     * The only assignment of owner, so every later action goes to this dialog.
     */
    CustomExtensionListener(GeneratorConfigDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The owner must not be null when this runs, or the call throws NullPointerException.
        owner.enableExtensionEditing();
    }

    private GeneratorConfigDialog owner;
}
