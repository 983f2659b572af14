/*
 * Checks that pressing a popup row toggles only that row. Pressing row 1 gives "2", row 2 then
 * gives "2,3", and row 1 again leaves "3".
 */
package app.combo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JList;

import org.junit.jupiter.api.Test;

import ui.Gui;

/**
 * 下拉多选框：在弹出列表中点哪一行，就勾选或取消哪一行
 */
class MultiSelectComboBoxTest {

	@Test
	void clickTogglesTheClickedRow() throws Exception {
		Gui.edt(() -> {
			MultiSelectComboBox combo = new MultiSelectComboBox();
			for (String item : new String[] { "1", "2", "3" }) {
				combo.addItem(item);
			}
			JList list = ((MultiSelectComboBoxUI) combo.getUI()).getPopup().getList();
			press(list, 1);
			assertEquals("2", combo.getSelectedText());
			press(list, 2);
			assertEquals("2,3", combo.getSelectedText());
			press(list, 1);
			assertEquals("3", combo.getSelectedText());
		});
	}

	/**
	 * Sends a synthetic MOUSE_PRESSED with click count 1 straight to the list, one pixel inside
	 * the row's cell bounds, so the popup never has to be shown.
	 */
	private static void press(JList list, int row) {
		Rectangle r = list.getCellBounds(row, row);
		list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED, 0, 0, r.x + 1, r.y + 1, 1, false));
	}
}
