/*
 * Reformats XML pasted into the text area and writes the result back into the same area. The
 * constructor attaches the format action to formatButton, then centres and shows the dialog. A
 * click rejects blank content with a red border and a warning, trims the text and passes it to
 * XmlUtils.formatXml. If formatting throws, the exception message is shown and the trimmed input
 * is written back in place of formatted output. initComponents and formatXml repeat the same
 * steps.
 */
package ui.datasource;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;
import app.util.XmlUtils;
import ui.dialog.XmlFormatDialog;

/**
 * XML格式化对话框
 */
public final class XmlFormatterDialog extends XmlFormatDialog {

    private static final long serialVersionUID = 1L;

    public XmlFormatterDialog(Frame parent, boolean modal) {
        super(parent, true);
        // The listener is attached before setVisible, so the button works once the dialog is
        // shown.
        formatButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent e) {
                String content = textArea.getText();
                // Whitespace-only text counts as blank, and the area is left untouched.
                if (StringUtils.isBlank(content)) {
                    textArea.requestFocus();
                    scrollPane.setBorder(PathConstants.redLineBorder);
                    JOptionPane.showMessageDialog(XmlFormatterDialog.this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
                    return;
                }

                // The border is reset on each valid click, clearing a red mark left by an earlier
                // empty attempt.
                scrollPane.setBorder(PathConstants.grayLineBorder);
                content = content.trim();
                try {
                    // 触发解析XML格式工具类方法，进行格式化
                    content = XmlUtils.formatXml(content);
                } catch (Exception ex) {
                    // After the error message, content still holds the trimmed input, so the area
                    // receives that text and nothing is lost.
                    JOptionPane.showMessageDialog(XmlFormatterDialog.this, ex.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
                }
                textArea.setText(content);
            }
        });

        this.setLocationRelativeTo(getParent());
        this.setVisible(true);
    }

    /**
     * 注册格式化按钮事件并显示对话框.
     */
    private void initComponents() {
        // Adds another format listener to formatButton and shows the dialog; every attached
        // listener runs on a click.
        formatButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent e) {
                String content = textArea.getText();
                if (StringUtils.isBlank(content)) {
                    textArea.requestFocus();
                    scrollPane.setBorder(PathConstants.redLineBorder);
                    JOptionPane.showMessageDialog(XmlFormatterDialog.this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
                    return;
                }

                scrollPane.setBorder(PathConstants.grayLineBorder);
                content = content.trim();
                try {
                    // 触发解析XML格式工具类方法，进行格式化
                    content = XmlUtils.formatXml(content);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(XmlFormatterDialog.this, ex.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
                }
                textArea.setText(content);
            }
        });

        this.setLocationRelativeTo(getParent());
        this.setVisible(true);
    }

    /**
     * Same validation, formatting and error handling as the button handler, applied to the current
     * text area contents.
     */
    private void formatXml() {
        String content = textArea.getText();
        if (StringUtils.isBlank(content)) {
            textArea.requestFocus();
            scrollPane.setBorder(PathConstants.redLineBorder);
            JOptionPane.showMessageDialog(XmlFormatterDialog.this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
            return;
        }

        scrollPane.setBorder(PathConstants.grayLineBorder);
        content = content.trim();
        try {
            // 触发解析XML格式工具类方法，进行格式化
            content = XmlUtils.formatXml(content);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(XmlFormatterDialog.this, ex.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
        }
        textArea.setText(content);
    }

    private static void launch() {
        // Schedules XmlFormatterLauncher on the event dispatch thread instead of running it on the
        // caller's thread.
        java.awt.EventQueue.invokeLater(new XmlFormatterLauncher());
    }
}
