/*
 * Fills the main window's connection fields from the XML config when an entry is chosen in the
 * connection box. The config document is loaded on first use into the window's shared
 * configDocument field. The chosen display type is mapped to its XML tag, and the entry's label is
 * cut down to its name. The matching element is then found by XPath. Each child element that is
 * present sets its field and moves the caret to the start, and absent children leave their field
 * as it was.
 */
package ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import app.common.DbConstants;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import app.util.XmlUtils;

/**
 * @Description 选择数据库连接常用配置监听器
 */
final class DbConfigItemListener implements ItemListener {

    // GUI界面
    private TableGoUI gui;

    DbConfigItemListener(TableGoUI gui) {
        this.gui = gui;
    }

    public final void itemStateChanged(ItemEvent e) {
        // Only the SELECTED event of a selection change is handled, so the fields are filled once
        // per change and not again on DESELECTED.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // 1、读取数据库配置文件，解析XML
            if (gui.configDocument == null) {
                gui.configDocument = XmlUtils.loadDbConfig(true);
            }
            // If loading fails, the document stays null and is tried again on the next selection.
            if (gui.configDocument == null) return;
            // 2、获取数据库类型（显示名称转换为数据库配置文件标签名，便于解析XML的Node）
            String key = (String) DbConstants.displayToKeyMap.get(gui.dbTypeBox.getSelectedItem());
            String connKey = (String) gui.dbConfigBox.getSelectedItem();
            // A blank entry clears only the remark field; the other fields keep their values.
            if (StringUtils.isBlank(connKey)) {
                gui.remarkField.setText("");
                return;
            }
            // 3、获取连接Key
            connKey = connKey.substring(0, connKey.indexOf("("));
            // 4、获取指定数据库类型的指定connection，构建XPath表达式：//${DB_TYPE}[@name='${KEY}']
            Element rootEle = gui.configDocument.getRootElement();
            // The leading "//" searches the whole document at any depth and returns the first
            // element with that tag and name attribute; no match gives null and leaves all fields
            // unchanged.
            Element connEle = (Element) rootEle.selectSingleNode("//" + key + "[@name='" + connKey + "']");
            if (connEle != null) {
                // 5、获取连接的各子节点
                Element ipEle = connEle.element("ip");
                Element dbEle = connEle.element("dbName");
                Element portEle = connEle.element("port");
                Element usernameEle = connEle.element("username");
                Element pwdEle = connEle.element("password");
                Element remarkEle = connEle.element("remark");
                // 6、填充到指定控件
                if (ipEle != null) {
                    gui.ipField.setText(ipEle.getText());
                    // Putting the caret at 0 keeps the start of a long value in view.
                    gui.ipField.setCaretPosition(0);
                }
                if (dbEle != null) {
                    gui.dbNameField.setText(dbEle.getText());
                    gui.dbNameField.setCaretPosition(0);
                }
                if (portEle != null) {
                    gui.portField.setText(portEle.getText());
                    gui.portField.setCaretPosition(0);
                }
                if (usernameEle != null) {
                    gui.usernameField.setText(usernameEle.getText());
                    gui.usernameField.setCaretPosition(0);
                }
                if (pwdEle != null) {
                    gui.passwordField.setText(pwdEle.getText());
                    gui.passwordField.setCaretPosition(0);
                }
                if (remarkEle != null) {
                    gui.remarkField.setText(remarkEle.getText());
                    gui.remarkField.setCaretPosition(0);
                }
            }
        }
    }
}
