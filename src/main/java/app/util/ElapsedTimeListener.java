/*
 * Shows a running seconds count on a button: each action event sets the text to the current count
 * followed by " 秒", starting at 1, then increments it.
 */
package app.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

final class ElapsedTimeListener implements ActionListener
{
	private int elapsedSeconds;
	private final JButton button;
	
	ElapsedTimeListener(JButton button) 
	{
		this.button = button;
		this.elapsedSeconds = 1;
	}

	@Override
	public final void actionPerformed(ActionEvent e) 
	{
		button.setText(new StringBuilder(String.valueOf(elapsedSeconds)).append(" 秒").toString());
		elapsedSeconds++;
	}
}
