/*
 * Keeps the StringConcatDialog radio pair in step with its class check box: checking enables both
 * radios and preselects StringBuffer, unchecking deselects and disables both.
 */
package ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClassCheckListener implements ActionListener {
	ClassCheckListener(StringConcatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (dialog.classCheckBox.isSelected()) {
			dialog.stringBufferRadio.setSelected(true);
			dialog.stringBufferRadio.setEnabled(true);
			dialog.stringBuilderRadio.setEnabled(true);
		} else {
			// Clearing comes before disabling because disabling alone would leave StringBuffer
			// still selected.
			dialog.radioGroup.clearSelection();
			dialog.stringBufferRadio.setEnabled(false);
			dialog.stringBuilderRadio.setEnabled(false);
		}
	}

	private StringConcatDialog dialog;
}
