/*
 * Disposes its naming dialog when the user asks to close the window, releasing the dialog's native
 * resources.
 */
package ui.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener extends WindowAdapter {    
    WindowCloseListener(NamingDialog dialog) {  
        super();
        owner = dialog;
    }    
    @Override
    public final void windowClosing(WindowEvent e) {  
        owner.dispose();  
    }

    private NamingDialog owner;
}
