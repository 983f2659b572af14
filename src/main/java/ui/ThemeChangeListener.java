package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import app.util.ConfigFileUtils;

/**
 * Switches look and feel by rebuilding the main frame; the action command carries the class name.
 */
final class ThemeChangeListener implements ActionListener {
    private TableGoUI owner;

    ThemeChangeListener(TableGoUI frame) {
        owner = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // dispose() skips the closing listener, so the old frame's settings are saved here as
        // closing saves them, and read back for the new frame.
        owner.saveConfigAction(null);
        TableGoUI.currentDatabase = ConfigFileUtils.loadDatabaseConfig();
        TableGoUI.parameterBean = ConfigFileUtils.loadParamConfig();
        try {
            UIManager.setLookAndFeel(event.getActionCommand());
            JFrame.setDefaultLookAndFeelDecorated(true);
            JDialog.setDefaultLookAndFeelDecorated(true);
            // The old frame is disposed and replaced, since components keep the look they were
            // built with.
            owner.dispose();
            TableGoUI newFrame = new TableGoUI();
            newFrame.getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
            newFrame.getRootPane().updateUI();
            newFrame.setVisible(true);
            // Recorded only after the new frame is shown, so a failed switch never stores the bad
            // theme.
            TableGoUI.theme = event.getActionCommand();
        } catch (Throwable e) {
            JOptionPane.showMessageDialog(owner, "主题配置错误，请确认配置是否正确！", "错误消息", JOptionPane.ERROR_MESSAGE);

            try {
                UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            // A failed setLookAndFeel leaves the old frame open, so it is disposed here too and
            // only the fallback frame is shown.
            owner.dispose();
            TableGoUI fallbackFrame = new TableGoUI();
            fallbackFrame.setVisible(true);
        }

    }
}
