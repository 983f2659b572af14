/*
 * Converts names typed into the input area into separator-joined names, using the word separator,
 * prefix, split mode and case chosen in the dialog, and writes the result back over the input. The
 * constructor wires the convert button and then shows the modal dialog, and each click runs
 * convertText on the current field values.
 */
package ui.datasource;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.regex.Pattern;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;
import app.util.ConfigFileUtils;
import ui.dialog.NamingDialog;

/**
 * 命名转换工具对话框。
 */
public final class TextConvertDialog extends NamingDialog {

    private static final long serialVersionUID = 1L;

    public TextConvertDialog(Frame parent, boolean modal) {
        // The modal argument is not used, so the dialog is always modal.
        super(parent, true);

        setUpComponents();
    }

    private void setUpComponents() {
        generateButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                convertText();
            }
        });


        setLocationRelativeTo(getParent());
        // On a modal dialog this call blocks, so the constructor returns only after the dialog has
        // closed.
        setVisible(true);
    }

    private void convertText() {
        String separator = separatorField.getText();

        // The word separator and the input text are checked first, and either one being blank
        // stops the conversion with a warning.
        if (StringUtils.isBlank(separator)) {
            separatorField.requestFocus();
            separatorField.setBorder(PathConstants.redLineBorder);
            JOptionPane.showMessageDialog(TextConvertDialog.this, "表单词分隔符不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
            return;
        } else {
            separatorField.setBorder(PathConstants.grayLineBorder);
            separator = separator.trim();
        }

        String text = inputArea.getText();
        if (StringUtils.isBlank(text)) {
            inputArea.requestFocus();
            inputScrollPane.setBorder(PathConstants.redLineBorder);
            JOptionPane.showMessageDialog(TextConvertDialog.this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
            return;
        } else {
            inputScrollPane.setBorder(PathConstants.grayLineBorder);
            text = text.trim();
        }

        StringBuffer sb = new StringBuffer();
        String[] names = null;

        // The selected radio button decides how the input is split into names.
        if (newlineRadio.isSelected()) {
            names = text.split("\n|\r\n|\r");
        } else if (commaRadio.isSelected()) {
            names = text.split(",");
        } else if (spaceRadio.isSelected()) {
            // Splits on each single whitespace character, so runs of spaces or tabs leave empty
            // pieces, which the loop skips.
            names = text.split("\\s");
        } else if (customRadio.isSelected()) {
            String value = customSeparatorField.getText();
            if (StringUtils.isBlank(value)) {
                customSeparatorField.setBorder(PathConstants.redLineBorder);
                JOptionPane.showMessageDialog(TextConvertDialog.this, "分隔符不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
                return;
            } else {
                customSeparatorField.setBorder(PathConstants.grayLineBorder);
                // The custom separator is taken literally, so "." or "|" split as typed.
                names = text.split(Pattern.quote(value.trim()));
            }
        }

        // Read once before the loop: index 0 means upper case and any other index lower case,
        // applied to the whole output, prefix included.
        int selectedIndex = upperCaseCombo.getSelectedIndex();
        String prefix = prefixField.getText();

        for (String name : names) {
            if (StringUtils.isBlank(name)) {
                continue;
            }
            name = name.trim();

            // A name with inner spaces is first joined into one capitalised word, e.g. user name
            // becomes UserName, so camelToSeparated sees each word boundary as a capital letter.
            if (name.indexOf(" ") != -1) {
                String newName = "";
                String[] splits = name.split(" ");
                for (String split : splits) {
                    String capitalize = ConfigFileUtils.capitalize(split);
                    newName += capitalize;
                }

                name = newName;
            }

            // If the conversion yields nothing, the original name is kept without the prefix.
            String converted = ConfigFileUtils.camelToSeparated(name, separator);
            if (StringUtils.isNotBlank(converted)) {
                sb.append(prefix + converted + "\n");
            } else {
                sb.append(name + "\n");
            }
        }

        String content = sb.toString();
        // The case change is skipped when the output is blank.
        if (StringUtils.isNotBlank(content)) {
            if (selectedIndex == 0) {
                content = content.toUpperCase();
            } else {
                content = content.toLowerCase();
            }
        }

        // The result replaces the input text, so a second click converts the already converted
        // names.
        inputArea.setText(content);
    }

    /**
     * 显示对话框。
     */
    private static void showDialog() {
        EventQueue.invokeLater(new Runnable() {

            public final void run() {
                // The listener is added after the constructor returns, which happens only once the
                // modal dialog has closed.
                final TextConvertDialog dialog = new TextConvertDialog(new JFrame(), true);
                dialog.addWindowListener(new WindowAdapter() {

                    @Override
                    public final void windowClosed(WindowEvent e) {
                        System.exit(0);
                    }

                });
            }
        });
    }

}
