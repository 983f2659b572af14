/*
 * Lets the user choose table or column names from a list and sends the choice back to the window
 * that opened the dialog. display stores the row vectors and mode, wires search, confirm and
 * double-click, fills the table and shows it. Each row is a four-item vector: sequence number,
 * checked flag, name and comment. fillTable picks a checkbox model or a read-only single-choice
 * model from the table's selection mode, while searchRows renumbers the shared rows in place and
 * shows a filtered subset. confirmSelection or applySelectedRow passes the chosen names and the
 * mode to setFilterText on a TableGoUI or ParameterDialog parent, then disposes the dialog.
 */
package ui.datasource;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import app.common.DbConstants;
import app.util.ConfigFileUtils;
import ui.TableGoUI;
import ui.dialog.TableSelectDialog;
import ui.table.HeaderRenderer;
import ui.table.CheckColumnTableModel;
import ui.table.ReadOnlyTableModel;

/**
 * 表名/字段名选择对话框
 */
public final class ResultDialog extends TableSelectDialog {
    private static final long serialVersionUID = 1L;

    public ResultDialog(Frame parent, boolean modal) {
        super(parent, true);
    }

    public ResultDialog(JDialog parent, boolean modal) {
        super(parent, true);
    }

    /**
     * Full row list given to display: each entry is a Vector of sequence number, checked flag (a
     * Boolean, as confirmSelection casts it), name and comment; search results reuse these same
     * vectors.
     */
    Vector rows;

    /**
     * Passed back to the parent with the selection; 3 makes fillTable highlight the checked rows,
     * and 4 or 5 label the name column as a field name instead of a table name.
     */
    int mode;

    /**
     * Each call adds another set of listeners to the same buttons and table, so call it once per
     * dialog. For a single-choice list, call setSingleSelection first. The dialog is modal, so this
     * returns only after it is disposed.
     */
    public final void display(Vector rows, int mode) {
        
        this.rows = rows;
        this.mode = mode;

        /**
         * 查询功能
         */
        this.searchButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent e) {
                searchRows();
            }
        });

        /**
         * 确定功能
         */
        this.confirmButton.addActionListener(new ActionListener() {
            public final void actionPerformed(ActionEvent e) {
                confirmSelection();
            }
        });

        /**
         * 鼠标双击表行，填充表名至原UI
         */
        this.tableView.addMouseListener(new MouseAdapter() {
            // Only a double click picks a row; a single click just changes the highlight.
            public final void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    applySelectedRow();
                }
            }
        });

        /**
         * 根据表数据填充表格视图.
         */
        fillTable(rows);

        // All listeners are attached and the table is filled before setVisible, so everything is
        // ready when the dialog appears.
        this.setLocationRelativeTo(getParent());
        this.setVisible(true);
    }

    /**
     * 根据表数据填充表格视图.
     */
    private void fillTable(Vector rows) {
        // fillTable builds a new model every time it runs, so a search replaces the whole table
        // view instead of hiding rows.
        ReadOnlyTableModel readModel = null;
        CheckColumnTableModel wmodel = null;

        // 设置表头
        Vector titles = new Vector();
        // Four titles, matching the four items in each row vector and the four widths set below.
        titles.add("序号");
        titles.add("");
        if (this.mode == 4 || this.mode == 5) {
            titles.add("字段名");
        } else {
            titles.add("表名");
        }
        titles.add("注释");

        // The selection mode picks the model. Single selection gets ReadOnlyTableModel, and its
        // checkbox column is hidden below. Any other mode gets CheckColumnTableModel, whose
        // checkbox edits write into the shared row vectors.
        int selectionMode = this.tableView.getSelectionModel().getSelectionMode();

        if (selectionMode == ListSelectionModel.SINGLE_SELECTION) {
            readModel = new ReadOnlyTableModel(rows, titles);
            this.tableView.setModel(readModel);
        } else {
            wmodel = new CheckColumnTableModel(rows, titles);
            this.tableView.setModel(wmodel);

            // 设置表头样式
            this.tableView.getTableHeader().setDefaultRenderer(new HeaderRenderer(this.tableView));
        }

        // 设置序号列居中显示
        DefaultTableCellRenderer r = new DefaultTableCellRenderer();
        r.setHorizontalAlignment(JLabel.CENTER);
        // getColumn finds the column by its header value, so this depends on the title added first
        // above.
        this.tableView.getColumn("序号").setCellRenderer(r);

        // 设置表头字体
        this.tableView.getTableHeader().setFont(DbConstants.songtiFont);

        // 设置列宽
        int[] width = { 50, 50, 170, 192 };
        // Widths are applied to all four columns before the checkbox column is removed, so indices
        // 0 to 3 all exist here.
        TableColumnModel columnModel = this.tableView.getColumnModel();
        for (int i = 0; i < width.length; i++) {
            TableColumn column = columnModel.getColumn(i);
            column.setPreferredWidth(width[i]);
        }

        // 单选模式下移除勾选框列
        if (selectionMode == ListSelectionModel.SINGLE_SELECTION) {
            // Only the view column goes. Model rows keep four entries, so index 2 is still the
            // name in applySelectedRow.
            removeColumn(1);
        }

        // mode等于3的情况，需要回显已经设置过的参数表值
        if (this.mode == 3) {
            // Checked rows are read through toString, so a Boolean or a "true" string both count;
            // setRowSelectionInterval replaces the selection, so when several rows are checked
            // only the last one stays highlighted and is scrolled into view.
            for (int i = 0; i < rows.size(); i++) {
                Vector v = (Vector) rows.get(i);
                boolean select = Boolean.valueOf(v.get(1).toString());
                if (select) {
                    this.tableView.setRowSelectionInterval(i, i);
                    Rectangle rect = this.tableView.getCellRect(i, 0, true);
                    this.tableView.scrollRectToVisible(rect);
                }
            }
        }
    }

    /**
     * 表名查询功能实现
     * 
     */
    private void searchRows() {
        /**
         * 1 若表数据list为null或size小于1，则直接退出.
         */
        if (this.rows == null || this.rows.size() < 1) {
            // With no rows there is nothing to filter, and the table keeps its current contents.
            return;
        }

        String search = this.searchField.getText();

        /**
         * 2 若查询关键字为空，直接填充全部数据.
         */
        if (StringUtils.isBlank(search)) {
            // 恢复被筛选改写的序号
            for (int i = 0; i < this.rows.size(); i++) {
                ((Vector) this.rows.get(i)).set(0, i + 1);
            }
            fillTable(this.rows);
            return;
        }

        /**
         * 3 根据关键字进行二次筛选，填充表格.
         */

        // 转为大写字母
        search = search.toUpperCase();

        Vector newRows = new Vector();

        int index = 1;
        for (Object obj : this.rows) {
            Vector vc = (Vector) obj;

            String comment = (String) vc.get(2);

            // Index 2 is the name column, despite the variable's name; rows with a blank name
            // never match.
            if (StringUtils.isNotBlank(comment)) {
                comment = comment.toUpperCase();
                if (comment.indexOf(search) != -1) {
                    // Renumbers in place. The vector is shared with this.rows, so the full list
                    // is renumbered when it is shown again. No match leaves an empty table.
                    vc.set(0, index);
                    newRows.add(vc);
                    index++;
                }
            }
        }

        fillTable(newRows);
    }

    /**
     * Same filtering as searchRows, applied to the current search text.
     */
    private void applySearch() {
        /**
         * 1 若表数据list为null或size小于1，则直接退出.
         */
        if (this.rows == null || this.rows.size() < 1)
            return;

        String search = this.searchField.getText();

        /**
         * 2 若查询关键字为空，直接填充全部数据.
         */
        if (StringUtils.isBlank(search)) {
            // 恢复被筛选改写的序号
            for (int i = 0; i < this.rows.size(); i++) {
                ((Vector) this.rows.get(i)).set(0, i + 1);
            }
            fillTable(this.rows);
            return;
        }

        /**
         * 3 根据关键字进行二次筛选，填充表格.
         */

        // 转为大写字母
        search = search.toUpperCase();

        Vector newRows = new Vector();

        int index = 1;
        for (Object obj : this.rows) {
            Vector vc = (Vector) obj;

            String comment = (String) vc.get(2);

            if (StringUtils.isNotBlank(comment)) {
                comment = comment.toUpperCase();
                if (comment.indexOf(search) != -1) {
                    // Renumbers the shared vector in place, as in searchRows.
                    vc.set(0, index);
                    newRows.add(vc);
                    index++;
                }
            }
        }

        fillTable(newRows);
    }

    private void confirmSelection() {
        // Single selection hands off to applySelectedRow, which takes the highlighted row instead of
        // checkboxes.
        int selectionMode = this.tableView.getSelectionModel().getSelectionMode();

        if (selectionMode == ListSelectionModel.SINGLE_SELECTION) {
            applySelectedRow();
            return;
        }

        // The full list, not only the rows the search shows: the row vectors are shared, so checks
        // made in a filtered view are there too.
        Vector rows = this.rows;

        // With no rows the method returns without disposing, so the dialog stays open.
        if (CollectionUtils.isEmpty(rows)) {
            return;
        }

        String newValue = "";

        for (Object obj : rows) {
            Vector vc = (Vector) obj;

            // The checked flag must be a real Boolean here; fillTable's mode-3 check also accepts
            // strings, but this cast does not.
            boolean selected = (Boolean) vc.get(1);

            if (selected) {
                // Checked names "A" and "C" build "A,C,", and the trailing comma is removed just
                // below to give "A,C".
                newValue += vc.get(2) + ",";
            }
        }

        if (StringUtils.isNotBlank(newValue)) {
            newValue = newValue.substring(0, newValue.length() - 1);
        }

        Container parent = this.getParent();

        if (parent instanceof TableGoUI) {
            TableGoUI ui = (TableGoUI) parent;
            // When nothing is checked the parent receives an empty string, so confirming with no
            // checks still sends a value.
            if (StringUtils.isNotBlank(newValue)) {
                ui.setFilterText(newValue, this.mode);
            } else {
                ui.setFilterText("", this.mode);
            }
        } else if (parent instanceof ParameterDialog) {
            ParameterDialog dialog = (ParameterDialog) parent;
            if (StringUtils.isNotBlank(newValue)) {
                dialog.setFilterText(newValue, this.mode);
            } else {
                dialog.setFilterText("", this.mode);
            }

        }
        this.dispose();
    }

    /**
     * 设置表格为单选模式.
     */
    public final void setSingleSelection() {
        // fillTable reads the selection mode each time it runs, so this must be set before display
        // fills the table.
        this.tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * 鼠标双击表行，填充表名至原UI
     */
    final void applySelectedRow() {
        int selectedRow = this.tableView.getSelectedRow();
        // getSelectedRow returns -1 when no row is highlighted; confirming in single mode with
        // nothing highlighted leaves the dialog open.
        if (selectedRow == -1) {
            return;
        }

        Vector vc;

        int selectionMode = this.tableView.getSelectionModel().getSelectionMode();

        if (selectionMode == ListSelectionModel.SINGLE_SELECTION) {
            // The row index is looked up in the model currently set on the table, so after a
            // search it refers to the filtered rows being shown.
            Vector rows = ((ReadOnlyTableModel) this.tableView.getModel()).getDataVector();
            vc = (Vector) rows.elementAt(selectedRow);
        } else {
            Vector rows = ((CheckColumnTableModel) this.tableView.getModel()).getDataVector();
            vc = (Vector) rows.elementAt(selectedRow);
        }
        // Only the name at index 2 is sent; the comment and checked flag are not used here.
        String newValue = (String) vc.get(2);
        Container parent = this.getParent();

        if (parent instanceof TableGoUI) {
            TableGoUI ui = (TableGoUI) parent;
            ui.setFilterText(newValue, this.mode);
        } else if (parent instanceof ParameterDialog) {
            ParameterDialog dialog = (ParameterDialog) parent;
            dialog.setFilterText(newValue, this.mode);
        }
        this.dispose();
    }

    /**
     * 从表格视图中移除指定列
     */
    private void removeColumn(int index) {
        // Removal affects only the view's column model; the model data keeps all four items per
        // row.
        TableColumnModel cm = this.tableView.getColumnModel();
        TableColumn tc = cm.getColumn(index);
        cm.removeColumn(tc);
    }

    private static void launch() {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public final void run() {
                // Twenty sample rows; even indices 0, 2 through 18 start checked, so ten rows are
                // pre-checked, and the dialog is shown in mode 1 with the default selection mode.
                Vector rows = new Vector();
                for (int i = 0; i < 20; i++) {
                    boolean checked = false;
                    if (i % 2 == 0) {
                        checked = true;
                    }
                    Vector vc = new Vector();
                    vc.add(i + 1);
                    vc.add(checked);
                    vc.add("T_TEST_" + ConfigFileUtils.generateRandomCode(6));
                    vc.add("测试表" + i);
                    rows.add(vc);
                }

                ResultDialog dialog = new ResultDialog(new JFrame(), true);
                dialog.display(rows, 1);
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
