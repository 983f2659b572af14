package ui.datasource;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A double click on the list calls selectParamConfig, as the confirm button does.
 */
final class ParamListDoubleClickListener extends MouseAdapter {

	private ParameterConfigDialog dialog;

	ParamListDoubleClickListener(ParameterConfigDialog pcd) {
		this.dialog = pcd;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see MouseAdapter#mouseClicked(MouseEvent)
	 */
	public final void mouseClicked(MouseEvent e) {
		// Single clicks are ignored; a triple click counts as 3 and is ignored too.
		if (e.getClickCount() == 2) {
			dialog.selectParamConfig();
		}
	}
}
