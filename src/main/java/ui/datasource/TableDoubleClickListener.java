/*
 * Calls confirmSelection on the dialog whenever a click with count two reaches the registered
 * component, ignoring which row or point was hit.
 */
package ui.datasource;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 双击时通知 DataSourceDialog
 *
 */
final class TableDoubleClickListener extends MouseAdapter {
	
	private DataSourceDialog target;

	TableDoubleClickListener(DataSourceDialog target) {
		this.target = target;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			// Only an exact double-click notifies the dialog.
			target.confirmSelection();
		}
	}

}
