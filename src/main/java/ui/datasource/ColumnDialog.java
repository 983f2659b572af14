/*
 * Converts a list of database column names typed into the source area into camel-case names and
 * writes them back into that same area. The constructor attaches the conversion to generateButton,
 * then centres and shows the dialog. On each click the handler checks the word separator and the
 * source text, splits the source by the chosen list mode (line break, comma, whitespace or a
 * custom string) and processes every non-blank entry. Each entry is uppercased, has prefixes
 * removed, is split into words, has each word passed through ConfigFileUtils.capitalize, and may
 * have its first letter lowercased. initComponents and convertNames repeat the same steps, and
 * launch opens the dialog by itself on the event thread.
 */
package ui.datasource;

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
import ui.dialog.TableToCamelDialog;

/**
 * 将表字段名转换为驼峰命名的对话框
 */
public final class ColumnDialog extends TableToCamelDialog {
    private static final long serialVersionUID = 1L;

    /**
     * The listener is attached before setVisible, so the button works as soon as the dialog
     * appears; every field is read at click time, so edits between clicks take effect.
     */
    public ColumnDialog(Frame parent, boolean modal) {
        super(parent, true);
        generateButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent e) {
                /**
                 * 1 参数校验
                 */

                String pattern = separatorField.getText();

                // 分隔符不能为空
                if (StringUtils.isBlank(pattern)) {
                    // A blank separator stops the click before any text is read or written: the
                    // field gets focus, a red border and a warning, and the source area is left
                    // unchanged.
                    separatorField.requestFocus();
                    separatorField.setBorder(PathConstants.redLineBorder);
                    JOptionPane.showMessageDialog(ColumnDialog.this, "表单词分隔符不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
                    return;
                }
                // The border is reset on every valid click, so a red mark from an earlier failed
                // check is cleared once the value is corrected.
                separatorField.setBorder(PathConstants.grayLineBorder);
                // The trimmed separator is later used by String.split literally, so "." or "|"
                // split as typed.
                pattern = pattern.trim();
                // source不能为空
                String source = sourceTextArea.getText();
                // Whitespace-only content counts as blank here, so an area holding only spaces or
                // newlines is rejected.
                if (StringUtils.isBlank(source)) {
                    sourceTextArea.requestFocus();
                    scrollPane.setBorder(PathConstants.redLineBorder);
                    JOptionPane.showMessageDialog(ColumnDialog.this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
                    return;
                }
                scrollPane.setBorder(PathConstants.grayLineBorder);
                // Trimming removes leading and trailing blank lines before splitting, so the first
                // and last entries are not empty.
                source = source.trim();

                String target = "";

                String[] contexts = null;

                if (lineBreakRadio.isSelected()) {
                    // The alternation lets "\r\n" act as one break: at the "\r" the "\n" branch
                    // fails and "\r\n" matches, so "a\r\nb" gives "a" and "b" with no empty entry
                    // between them.
                    contexts = source.split("\n|\r\n|\r");
                } else if (commaRadio.isSelected()) {
                    // Spaces around each comma stay in the entries until the per-entry trim below.
                    contexts = source.split(",");
                } else if (spaceRadio.isSelected()) {
                    // This splits on every single whitespace character, so "a  b" gives "a", ""
                    // and "b"; the empty entry is then skipped by the blank check in the loop.
                    contexts = source.split("\\s");
                } else if (customRadio.isSelected()) {
                    String customSeparator = customSeparatorField.getText();
                    // Like the other checks, a blank custom separator shows a warning and stops
                    // before any output is written.
                    if (StringUtils.isBlank(customSeparator)) {
                        customSeparatorField.setBorder(PathConstants.redLineBorder);
                        JOptionPane.showMessageDialog(ColumnDialog.this, "分隔符不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                    customSeparatorField.setBorder(PathConstants.grayLineBorder);
                    customSeparator = customSeparator.trim();
                    // Also taken literally, after trimming.
                    contexts = source.split(Pattern.quote(customSeparator));
                }

                // Index 0 keeps the result exactly as it was built; any other index lowercases the
                // first character of each output name.
                int capitalize = capitalizeComboBox.getSelectedIndex();

                // The prefix is passed to removePrefixes as typed, without trimming or
                // uppercasing.
                String prefix = prefixField.getText();

                for (String context : contexts) {
                    // Blank entries produce no output line at all, so empty list items disappear
                    // from the result.
                    if (StringUtils.isBlank(context)) {
                        continue;
                    }
                    String[] peers = null;
                    context = context.trim();
                    // Uppercasing happens before splitting, so a separator that contains lowercase
                    // letters can never match the entry.
                    context = context.toUpperCase();

                    // 若此单元词存在追前缀，则去掉前缀
                    context = ConfigFileUtils.removePrefixes(context, prefix);

                    // 按空格分割的优先，其次按指定参数分隔符分割
                    if (context.indexOf(" ") != -1) {
                        // An entry containing a space is split only on single spaces and the
                        // separator is ignored: "user name" becomes "USER" and "NAME", while
                        // "user_id name" with separator "_" gives "USER_ID" and "NAME".
                        peers = context.split(" ");
                    } else {
                        // With separator "_", "USER_NAME" splits into "USER" and "NAME"; if the
                        // separator does not occur, the whole entry is a single word.
                        peers = context.split(Pattern.quote(pattern));
                    }
                    String result = "";
                    for (String peer : peers) {
                        // Words are joined with nothing between them, so the separator does not
                        // appear in the output.
                        result += ConfigFileUtils.capitalize(peer);
                    }
                    // 是否首字母小写
                    if (capitalize != 0) {
                        // StringUtils.uncapitalize changes only the first character and leaves the
                        // rest of the joined name as it is.
                        result = StringUtils.uncapitalize(result);
                    }
                    // Every output name ends with a newline, so the result has one line per
                    // non-blank entry, including a trailing newline.
                    result += "\n";
                    target += result;
                }

                // The source area is overwritten with the output, so clicking again converts the
                // already converted names.
                sourceTextArea.setText(target);
            }
        });

        this.setLocationRelativeTo(getParent());
        this.setVisible(true);
    }

    /**
     * 注册生成按钮事件并显示对话框.
     */
    private void initComponents() {
        // Attaches the same conversion handler as the constructor and shows the dialog again; each
        // call adds another listener to generateButton, and every attached listener runs on a
        // click.
        generateButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent e) {
                /**
                 * 1 参数校验
                 */

                String pattern = separatorField.getText();

                // 分隔符不能为空
                if (StringUtils.isBlank(pattern)) {
                    separatorField.requestFocus();
                    separatorField.setBorder(PathConstants.redLineBorder);
                    JOptionPane.showMessageDialog(ColumnDialog.this, "表单词分隔符不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
                    return;
                }
                separatorField.setBorder(PathConstants.grayLineBorder);
                pattern = pattern.trim();
                // source不能为空
                String source = sourceTextArea.getText();
                if (StringUtils.isBlank(source)) {
                    sourceTextArea.requestFocus();
                    scrollPane.setBorder(PathConstants.redLineBorder);
                    JOptionPane.showMessageDialog(ColumnDialog.this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
                    return;
                }
                scrollPane.setBorder(PathConstants.grayLineBorder);
                source = source.trim();

                String target = "";

                String[] contexts = null;

                if (lineBreakRadio.isSelected()) {
                    contexts = source.split("\n|\r\n|\r");
                } else if (commaRadio.isSelected()) {
                    contexts = source.split(",");
                } else if (spaceRadio.isSelected()) {
                    contexts = source.split("\\s");
                } else if (customRadio.isSelected()) {
                    String customSeparator = customSeparatorField.getText();
                    if (StringUtils.isBlank(customSeparator)) {
                        customSeparatorField.setBorder(PathConstants.redLineBorder);
                        JOptionPane.showMessageDialog(ColumnDialog.this, "分隔符不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                    customSeparatorField.setBorder(PathConstants.grayLineBorder);
                    customSeparator = customSeparator.trim();
                    contexts = source.split(Pattern.quote(customSeparator));
                }

                int capitalize = capitalizeComboBox.getSelectedIndex();

                String prefix = prefixField.getText();

                for (String context : contexts) {
                    if (StringUtils.isBlank(context)) {
                        continue;
                    }
                    String[] peers = null;
                    context = context.trim();
                    context = context.toUpperCase();

                    // 若此单元词存在追前缀，则去掉前缀
                    context = ConfigFileUtils.removePrefixes(context, prefix);

                    // 按空格分割的优先，其次按指定参数分隔符分割
                    if (context.indexOf(" ") != -1) {
                        peers = context.split(" ");
                    } else {
                        peers = context.split(Pattern.quote(pattern));
                    }
                    String result = "";
                    for (String peer : peers) {
                        result += ConfigFileUtils.capitalize(peer);
                    }
                    // 是否首字母小写
                    if (capitalize != 0) {
                        result = StringUtils.uncapitalize(result);
                    }
                    result += "\n";
                    target += result;
                }

                sourceTextArea.setText(target);
            }
        });

        this.setLocationRelativeTo(getParent());
        this.setVisible(true);
    }

    /**
     * Runs the same validation and conversion as the button handler, reading the form fields when
     * it is called and writing the result into sourceTextArea.
     */
    private void convertNames() {
        String pattern = separatorField.getText();

        // 分隔符不能为空
        if (StringUtils.isBlank(pattern)) {
            separatorField.requestFocus();
            separatorField.setBorder(PathConstants.redLineBorder);
            JOptionPane.showMessageDialog(ColumnDialog.this, "表单词分隔符不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
            return;
        }
        separatorField.setBorder(PathConstants.grayLineBorder);
        pattern = pattern.trim();
        // source不能为空
        String source = sourceTextArea.getText();
        if (StringUtils.isBlank(source)) {
            sourceTextArea.requestFocus();
            scrollPane.setBorder(PathConstants.redLineBorder);
            JOptionPane.showMessageDialog(ColumnDialog.this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
            return;
        }
        scrollPane.setBorder(PathConstants.grayLineBorder);
        source = source.trim();

        String target = "";

        String[] contexts = null;

        if (lineBreakRadio.isSelected()) {
            // Line-break mode; "\r\n" counts as a single break, as in the handler.
            contexts = source.split("\n|\r\n|\r");
        } else if (commaRadio.isSelected()) {
            contexts = source.split(",");
        } else if (spaceRadio.isSelected()) {
            contexts = source.split("\\s");
        } else if (customRadio.isSelected()) {
            String customSeparator = customSeparatorField.getText();
            if (StringUtils.isBlank(customSeparator)) {
                customSeparatorField.setBorder(PathConstants.redLineBorder);
                JOptionPane.showMessageDialog(ColumnDialog.this, "分隔符不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
                return;
            }
            customSeparatorField.setBorder(PathConstants.grayLineBorder);
            customSeparator = customSeparator.trim();
            contexts = source.split(Pattern.quote(customSeparator));
        }

        int capitalize = capitalizeComboBox.getSelectedIndex();

        String prefix = prefixField.getText();

        // Blank pieces are skipped, and the rest are trimmed, uppercased, stripped of prefixes,
        // split and joined in the same order as in the handler.
        for (String context : contexts) {
            if (StringUtils.isBlank(context)) {
                continue;
            }
            String[] peers = null;
            context = context.trim();
            context = context.toUpperCase();

            // 若此单元词存在追前缀，则去掉前缀
            context = ConfigFileUtils.removePrefixes(context, prefix);

            // 按空格分割的优先，其次按指定参数分隔符分割
            if (context.indexOf(" ") != -1) {
                // A space in the entry takes precedence over the separator field for this entry
                // only.
                peers = context.split(" ");
            } else {
                peers = context.split(Pattern.quote(pattern));
            }
            String result = "";
            for (String peer : peers) {
                result += ConfigFileUtils.capitalize(peer);
            }
            // 是否首字母小写
            if (capitalize != 0) {
                result = StringUtils.uncapitalize(result);
            }
            result += "\n";
            target += result;
        }

        sourceTextArea.setText(target);
    }

    /**
     * Builds the dialog on the event dispatch thread, owned by a new frame that is never shown.
     */
    private static void launch() {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public final void run() {
                ColumnDialog dialog = new ColumnDialog(new JFrame(), true);
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public final void windowClosed(WindowEvent e) {
                        // windowClosed fires after the dialog is disposed, and this then ends the
                        // whole JVM.
                        System.exit(0);
                    }
                });
            }
        });
    }

}
