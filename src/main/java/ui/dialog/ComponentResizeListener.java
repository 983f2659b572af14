/*
 * Resize listener for a config dialog whose componentResized override has an empty body; other
 * component events keep ComponentAdapter's no-op defaults.
 */
package ui.dialog;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ComponentResizeListener extends ComponentAdapter {        
    ComponentResizeListener(GeneratorConfigDialog dialog) {
        super();
        owner = dialog;
    }

    @Override
    public final void componentResized(ComponentEvent e) {                
    }

    private GeneratorConfigDialog owner;
}
