/*
 * Tests the data-source manager, add/edit and auto-generate dialogs reached from the main window,
 * against local MariaDB and PostgreSQL servers. Before each test dbConfig.xml is rewritten with
 * known entries and a fresh main window is started. Afterwards every window is disposed. Dialog
 * results are checked three ways: through table and combo contents read on the event thread,
 * through message-box text answered with Gui.answer, and by reading the XML file back.
 */
package ui.datasource;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import app.common.PathConstants;
import app.util.TableMetaReaderTest;
import ui.Gui;
import ui.TableGoUI;

/**
 * 数据源：主窗口“数据源管理”“新增数据源”打开的管理、新增/修改、自动生成窗口，连 MariaDB 与 PostgreSQL
 */
class DataSourceTest {

	/**
	 * Rewritten before each test and read back to check what the dialogs saved.
	 */
	static final Path FILE = Paths.get(PathConstants.projectDirPath, "dbConfig.xml");
	static final int OK = JOptionPane.OK_OPTION;
	TableGoUI ui;

	@BeforeEach
	void start() throws Exception {
		write("<dbConfig><mysql-config>" + entry("mysql", 1, "tablego", "3306") + entry("mysql", 2, "test", "3306")
				+ "</mysql-config><oracle-config/><mssql-config/><postgresql-config>" + entry("postgresql", 1, "tablego", "5432")
				+ "</postgresql-config></dbConfig>");
		ui = Gui.start();
	}

	@AfterEach
	void stop() throws Exception {
		// Disposing every window, dialogs included, keeps a dialog left open by a failed test from
		// being found by the next test's waitFor.
		Gui.onEdt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
			return null;
		});
	}

	@Test
	void managerListsDeletesRefreshesAndSelects() throws Exception {
		DataSourceDialog d = openManager("MySQL");
		JTable t = d.dataSourceTable;
		// Row 1 is 数据源2. Column 1 holds its unticked checkbox and column 8 its remark.
		assertEquals(Arrays.asList(2, false, "数据源2", "127.0.0.1", "test", "3306", "tablego", "tablego", "备注2"),
				Gui.onEdt(() -> {
					List<Object> row = new ArrayList<Object>();
					for (int c = 0; c < t.getColumnCount(); c++) {
						row.add(t.getValueAt(1, c));
					}
					return row;
				}));
		// The remark cell must not be editable in place.
		assertFalse(Gui.onEdt(() -> t.editCellAt(0, 8)));
		Gui.click(Gui.button(d, "删除"));
		assertEquals("请勾选需要删除的数据源配置！", Gui.answer(OK));
		// Ticking the box in row 1 selects 数据源2 for deletion.
		Gui.onEdt(() -> { t.setValueAt(true, 1, 1); return null; });
		Gui.click(Gui.button(d, "删除"));
		assertEquals("是否确认删除勾选的数据源配置？", Gui.answer(JOptionPane.YES_OPTION));
		Gui.until(() -> t.getRowCount() == 1);
		assertFalse(read().contains("数据源2"));
		// 刷新：重读被改动的文件，主窗口的常用配置跟着变
		write(read().replace("</mysql-config>", entry("mysql", 7, "tablego", "3306") + "</mysql-config>"));
		Gui.click(Gui.button(d, "刷新"));
		Gui.until(() -> t.getRowCount() == 2 && items(ui.dbConfigBox).contains("数据源7(127.0.0.1,tablego,3306,tablego)"));
		// After the deletion and refresh, row 1 is 数据源7. Confirming makes it the main window's
		// selected connection and fills its remark.
		Gui.onEdt(() -> { t.setRowSelectionInterval(1, 1); return null; });
		Gui.click(Gui.button(d, "确定"));
		Gui.until(() -> !d.isShowing());
		assertEquals("数据源7(127.0.0.1,tablego,3306,tablego)", ui.dbConfigBox.getSelectedItem());
		assertEquals("备注7", ui.remarkField.getText());
	}

	@Test
	void addTestsSavesConfirmsAndEdits() throws Exception {
		Gui.onEdt(() -> { ui.dbTypeBox.setSelectedItem("MySQL"); return null; });
		Gui.click(ui.addDbConfigButton);
		DatabaseConfigDialog a = Gui.waitFor(DatabaseConfigDialog.class);
		Gui.click(a.testButton);
		// The new-entry dialog starts with an empty username, so the first test is rejected before
		// connecting.
		assertEquals("用户名不能为空！", Gui.answer(OK));
		Gui.onEdt(() -> { a.usernameField.setText("tablego"); a.passwordField.setText("tablego"); return null; });
		Gui.click(a.testButton);
		assertTrue(Gui.answer(OK).matches("数据库（.*MariaDB.*）连接成功！"));
		Gui.click(a.saveButton);
		// Answering YES keeps the dialog open for another entry. The new MySQL entry gets name and
		// index 3, after the existing 1 and 2.
		assertEquals("保存成功，是否继续添加数据源？", Gui.answer(JOptionPane.YES_OPTION));
		assertTrue(read().contains("<mysql name=\"数据源3\" index=\"3\">"));
		assertTrue(Gui.onEdt(() -> items(ui.dbConfigBox)).contains("数据源3(127.0.0.1,tablego,3306,tablego)"));
		// 新增时换类型填入该类型的默认值
		Gui.onEdt(() -> { a.dbTypeBox.setSelectedItem("PostgreSQL"); return null; });
		// Changing the type while adding switches the port to that type's default.
		assertEquals("5432", a.portField.getText());
		Gui.click(a.testButton);
		assertTrue(Gui.answer(OK).matches("数据库（PostgreSQL.*）连接成功！"));
		Gui.click(a.confirmButton);
		Gui.until(() -> !a.isShowing());
		assertEquals("PostgreSQL", ui.dbTypeBox.getSelectedItem());
		// The PostgreSQL section held one source, so the one just added is numbered 2 and becomes
		// the selected connection.
		assertEquals("数据源2(127.0.0.1,tablego,5432,tablego)", ui.dbConfigBox.getSelectedItem());
		// 修改：管理窗口选中一行点“修改”
		DataSourceDialog d = openManager("PostgreSQL");
		// Row 1 is the PostgreSQL 数据源2 added above.
		Gui.onEdt(() -> { d.dataSourceTable.setRowSelectionInterval(1, 1); return null; });
		Gui.click(Gui.button(d, "修改"));
		DatabaseConfigDialog e = Gui.waitFor(DatabaseConfigDialog.class);
		assertEquals("修改数据源", e.getTitle());
		Gui.onEdt(() -> { e.remarkField.setText("改过"); return null; });
		Gui.click(e.saveButton);
		assertEquals("保存成功！", Gui.answer(OK));
		// The manager table must show the new remark in column 8 once the save completes.
		Gui.until(() -> "改过".equals(d.dataSourceTable.getValueAt(1, 8)));
		assertTrue(read().matches("(?s).*<postgresql name=\"数据源2\" index=\"2\">.*<remark>改过</remark>.*"));
	}

	@ParameterizedTest
	@CsvSource({ "MySQL, 2", "PostgreSQL, 1" })
	void autoGenerateAppendsNewDatabasesOnly(String type, int rows) throws Exception {
		DataSourceDialog d = openManager(type);
		Gui.click(Gui.button(d, "自动生成"));
		assertEquals("请勾选需要自动生成的数据源配置！", Gui.answer(OK));
		Gui.onEdt(() -> { d.dataSourceTable.setValueAt(true, 0, 1); return null; });
		String key = type.toLowerCase();
		// Records the session count before the generate dialog opens, so the check below can show
		// that reading database names left no extra sessions open.
		int sessions = TableMetaReaderTest.sessions(key, Integer.MAX_VALUE);
		Gui.click(Gui.button(d, "自动生成"));
		DataSourceGenerateDialog g = Gui.waitFor(DataSourceGenerateDialog.class);
		// 读库名用的连接与连接池已关闭
		assertTrue(TableMetaReaderTest.sessions(key, sessions) <= sessions);
		// 选中已有的 tablego 与一个未配置的库：只追加后者
		String other = Gui.onEdt(() -> {
			ListModel<?> m = g.databaseList.getModel();
			List<Object> names = new ArrayList<Object>();
			for (int i = 0; i < m.getSize(); i++) {
				names.add(m.getElementAt(i));
			}
			// tablego and test are removed so the first remaining name is an unconfigured
			// database; the server must have at least one such database.
			names.removeAll(Arrays.asList("tablego", "test"));
			g.databaseList.setSelectedIndices(new int[] { indexOf(m, "tablego"), indexOf(m, names.get(0)) });
			return (String) names.get(0);
		});
		Gui.click(Gui.button(g, "自动生成"));
		// Only the unconfigured database is appended, so the row count rises by exactly one.
		// Column 4 of the new row holds its database name.
		Gui.until(() -> !g.isShowing() && d.dataSourceTable.getRowCount() == rows + 1);
		assertEquals(other, d.dataSourceTable.getValueAt(rows, 4));
		// The new entry must appear with a numbered name and index inside this type's section.
		assertTrue(read().matches("(?s).*<" + key + " name=\"数据源\\d+\" index=\"\\d+\">\\s*<dbName>" + other + "</dbName>.*</" + key + "-config>.*"));
	}

	DataSourceDialog openManager(String type) throws Exception {
		Gui.onEdt(() -> { ui.dbTypeBox.setSelectedItem(type); return null; });
		// The manager opens for the type selected in the main window.
		Gui.click(ui.dbConfigButton);
		return Gui.waitFor(DataSourceDialog.class);
	}

	static String entry(String type, int n, String db, String port) {
		return "<" + type + " name=\"数据源" + n + "\" index=\"" + n + "\"><ip>127.0.0.1</ip><dbName>" + db + "</dbName><port>" + port
				+ "</port><username>tablego</username><password>tablego</password><remark>备注" + n + "</remark></" + type + ">";
	}

	static void write(String xml) throws Exception {
		Files.write(FILE, xml.getBytes(StandardCharsets.UTF_8));
	}

	static String read() throws Exception {
		return new String(Files.readAllBytes(FILE), StandardCharsets.UTF_8);
	}

	/**
	 * Returns -1 when the name is absent, which setSelectedIndices ignores.
	 */
	static int indexOf(ListModel<?> m, Object name) {
		for (int i = 0; i < m.getSize(); i++) {
			if (name.equals(m.getElementAt(i))) {
				return i;
			}
		}
		return -1;
	}

	static List<Object> items(JComboBox<?> box) {
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < box.getItemCount(); i++) {
			list.add(box.getItemAt(i));
		}
		return list;
	}

}
