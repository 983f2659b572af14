/*
 * Makes the main window's link label behave like a hyperlink. Hovering shows a hand cursor and
 * blue text, leaving restores the default cursor and the label's earlier colour, and clicking
 * opens a fixed URL in the desktop browser.
 */
package ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

/**
 * @Description 链接标签鼠标监听器，点击时打开浏览器
 */
final class HomepageLinkListener extends MouseAdapter {

    // GUI界面
    private TableGoUI gui;

    private String url = "http://homepage.example";

    private Color defaultColor;

    HomepageLinkListener(TableGoUI gui) {
        this.gui = gui;
        // The colour is read once at construction, so any later change to the label's foreground
        // is undone on mouse exit.
        defaultColor = gui.linkLabel.getForeground();
    }

    public final void mouseEntered(MouseEvent e) {
        gui.linkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        gui.linkLabel.setForeground(Color.BLUE);
    }

    public final void mouseExited(MouseEvent e) {
        gui.linkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        gui.linkLabel.setForeground(defaultColor);
    }

    public final void mouseClicked(MouseEvent e) {
        try {
            URI uri = new URI(url);
            // Any failure here, such as a desktop without browse support, only prints a stack
            // trace, and the user sees no message.
            Desktop.getDesktop().browse(uri);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
