/*
 * Builds a new two-level popup menu on every click and shows it at the click point on the main
 * window's theme button. Each outer map entry becomes a submenu titled by its key. Each inner
 * entry becomes an item labelled by its key, with its value as the action command. All items share
 * the one listener passed in, so that listener receives the value as the command.
 */
package ui;

import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * @Description 弹出二级菜单的点击监听器
 */
final class ThemeMouseListener extends MouseAdapter {

    private TableGoUI gui;

    private final Map menuData;

    private final ActionListener listener;

    ThemeMouseListener(TableGoUI gui, Map menuData, ActionListener listener) {
        this.gui = gui;
        this.menuData = menuData;
        this.listener = listener;
    }

    public final void mouseClicked(MouseEvent e) {
        JPopupMenu popup = new JPopupMenu();
        for (Object o : menuData.entrySet()) {
            Map.Entry menu = (Map.Entry) o;
            JMenu subMenu = new JMenu((String) menu.getKey());
            // Each value must be a Map of String to String, or the casts fail with
            // ClassCastException; submenus and items follow the maps' iteration order.
            Map submenuData = (Map) menu.getValue();
            Iterator<Map.Entry<String, String>> submenuDataIt = submenuData.entrySet().iterator();
            while (submenuDataIt.hasNext()) {
                Map.Entry submenuEntry = submenuDataIt.next();
                JMenuItem menuItem = new JMenuItem((String) submenuEntry.getKey());
                menuItem.setActionCommand((String) submenuEntry.getValue());
                menuItem.addActionListener(listener);
                subMenu.add(menuItem);
            }
            popup.add(subMenu);
        }
        // 渲染弹出菜单
        popup.show(gui.themeButton, e.getX(), e.getY());
    }
}
