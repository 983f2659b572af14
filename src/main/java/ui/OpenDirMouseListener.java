/*
 * Handles clicks for the main window's open-directory button. A left click shows a popup menu at
 * the click point. A right click opens the project directory with the desktop's default handler.
 * Other buttons fall through the switch and do nothing.
 */
package ui;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import app.common.PathConstants;

/**
 * @Description 打开Bean存放目录点击事件监听器
 */
final class OpenDirMouseListener extends MouseAdapter {

    private TableGoUI gui;

    private final JPopupMenu popupMenu;

    OpenDirMouseListener(TableGoUI gui, JPopupMenu popupMenu) {
        this.gui = gui;
        this.popupMenu = popupMenu;
    }

    public final void mouseClicked(MouseEvent e) {
        switch (e.getButton()) {
            case MouseEvent.BUTTON1:
                // getX and getY are relative to the event's source component, so the menu lands at
                // the click only when that source is openDirButton.
                popupMenu.show(gui.openDirButton, e.getX(), e.getY());
                break;
            case MouseEvent.BUTTON3:
                try {
                    // Any failure here, for any cause, is reported to the user as the directory
                    // not existing.
                    Desktop.getDesktop().open(new File(PathConstants.projectDirPath));
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(gui, "\u8be5\u76ee\u5f55\u4e0d\u5b58\u5728\uff1a" + PathConstants.projectDirPath, "\u9519\u8bef\u6d88\u606f", JOptionPane.ERROR_MESSAGE);
                }
                break;
        }
    }
}
