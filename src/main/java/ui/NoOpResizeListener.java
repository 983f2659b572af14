/*
 * Component listener with an empty resize handler; as a ComponentAdapter, its move, show and hide
 * callbacks are empty too.
 */
package ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class NoOpResizeListener extends ComponentAdapter {
    private BaseFrame parent;

    NoOpResizeListener(BaseFrame frame) {
        parent = frame;
    }

    @Override
    public final void componentResized(ComponentEvent event) {
    }
}
