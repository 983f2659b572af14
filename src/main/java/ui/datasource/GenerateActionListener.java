/*
 * Ties an action source to its JsonDialog, so each action event becomes one convertJson call on
 * that dialog, with the event's own details ignored.
 */
package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button clicks to its owner's convertJson.
 */
final class GenerateActionListener implements ActionListener {
	private JsonDialog owner;

	GenerateActionListener(JsonDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.convertJson();
	}
}
