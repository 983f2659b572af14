/*
 * Tests the table pickers and SQL generation against live MySQL and PostgreSQL databases, using
 * the connection settings in DefaultValues.dbProperties. open must run first in every test: it
 * recreates tables tg9_item and tg9_order, removes NewSQL.sql, starts the main window and fills in
 * the connection fields. close disposes the window and drops both tables. run executes SQL over
 * JDBC with each ? bound to "1", so the generated file can be executed as written. search and row
 * work on a ResultDialog's search box and its table, where model column 1 is the tick and column 2
 * the name.
 */
package ui.datasource;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.JTableHeader;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import app.common.DbConstants;
import app.common.PathConstants;
import app.util.ConfigFileUtils;
import app.util.DefaultValues;
import app.util.TableMetaReaderTest;
import ui.Gui;
import ui.TableGoUI;

/**
 * 表选择框与根据数据库表生成SQL：从主窗口的按钮出发，操作真实窗口（表 tg9_order、tg9_item）
 */
class SqlAndPickerTest {

	TableGoUI ui;
	/**
	 * Set by open and read by run, so run only works after open.
	 */
	String dbType;
	File sqlFile = new File(PathConstants.projectDirPath + "NewSQL.sql");

	/** 建表，启动主窗口，填入该类型数据库的默认连接，大小写选“统一大写” */
	private void open(String type) throws Exception {
		dbType = type;
		boolean mysql = "mysql".equals(type);
		// Only MySQL gets a column COMMENT, and it uses DATETIME instead of TIMESTAMP, which is
		// why the comment test runs on MySQL alone.
		run("DROP TABLE IF EXISTS tg9_order", "DROP TABLE IF EXISTS tg9_item", "CREATE TABLE tg9_item (item_id INT PRIMARY KEY)",
				"CREATE TABLE tg9_order (order_id INT PRIMARY KEY, buyer VARCHAR(32) NOT NULL" + (mysql ? " COMMENT '买家'" : "")
						+ ", amount DECIMAL(10,2), created " + (mysql ? "DATETIME" : "TIMESTAMP") + ")");
		sqlFile.delete();
		ui = Gui.start();
		PropertiesConfiguration p = DefaultValues.dbProperties;
		Gui.onEdt(() -> {
			ui.dbTypeBox.setSelectedItem(DbConstants.keyToDisplayMap.get(type));
			ui.ipField.setText(p.getString(type + ".ip"));
			ui.portField.setText(p.getString(type + ".port"));
			ui.dbNameField.setText(p.getString(type + ".dbName"));
			ui.usernameField.setText(p.getString(type + ".username"));
			ui.passwordField.setText(p.getString(type + ".password"));
			// Index 0 is uniform upper case, so table and column names come back as, for example,
			// TG9_ORDER and CREATED.
			ui.caseCombo.setSelectedIndex(0);
			return null;
		});
	}

	@AfterEach
	void close() throws Exception {
		Gui.onEdt(() -> {
			ui.dispose();
			return null;
		});
		// Drops without IF EXISTS, relying on open having created both tables.
		run("DROP TABLE tg9_order", "DROP TABLE tg9_item");
		sqlFile.delete();
	}

	@ParameterizedTest
	@ValueSource(strings = { "mysql", "postgresql" })
	void pickTablesIntoTheTableFields(String type) throws Exception {
		open(type);
		Gui.onEdt(() -> {
			// Index 1 shows names in lower case, so the fields are expected to hold tg9_order and
			// tg9_item.
			ui.caseCombo.setSelectedIndex(1);
			// Pre-filling TG9_ITEM makes tg9_item appear already ticked when the query picker
			// opens later.
			ui.queryFilterField.setText("TG9_ITEM");
			return null;
		});
		// The session count is taken before the refresh and compared afterwards, to show the
		// connections used for listing are released.
		int sessions = TableMetaReaderTest.sessions(type, Integer.MAX_VALUE);
		Gui.click(ui.refreshButton);
		ResultDialog tables = Gui.waitFor(ResultDialog.class);
		// 读取表清单用的连接池已关闭
		assertTrue(TableMetaReaderTest.sessions(type, sessions) <= sessions);
		Gui.onEdt(() -> {
			// 查询缩小列表后点表头全选，清空查询后只有查到的行被勾选
			search(tables, "tg9_o");
			assertEquals(1, tables.tableView.getRowCount());
			JTableHeader h = tables.tableView.getTableHeader();
			Rectangle r = h.getHeaderRect(1);
			// The click lands 2 pixels inside header column 1, the tick column, which ticks every
			// row currently visible.
			h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 2, r.y + 2, 1, false));
			search(tables, "");
			Gui.button(tables, "确定").doClick();
			return null;
		});
		// Only tg9_order was visible when the header was clicked, so clearing the search must not
		// have ticked tg9_item. The button is re-enabled once loading ends.
		Gui.until(() -> "tg9_order".equals(ui.filterField.getText()) && ui.refreshButton.isEnabled());

		Gui.click(ui.queryButton);
		ResultDialog excluded = Gui.waitFor(ResultDialog.class);
		Gui.onEdt(() -> {
			// 字段中原有的表已勾选，表名统一小写
			assertEquals(true, excluded.tableView.getModel().getValueAt(row(excluded, "tg9_item"), 1));
			excluded.tableView.getModel().setValueAt(true, row(excluded, "tg9_order"), 1);
			// 查询藏起的已勾选行也一并交回
			search(excluded, "tg9_o");
			Gui.button(excluded, "确定").doClick();
			return null;
		});
		// tg9_order was hidden by the search, yet it is still returned, joined after tg9_item with
		// a comma.
		Gui.until(() -> "tg9_item,tg9_order".equals(ui.queryFilterField.getText()) && ui.queryButton.isEnabled());
	}

	@ParameterizedTest
	@ValueSource(strings = { "mysql", "postgresql" })
	void generateSqlFromATable(String type) throws Exception {
		open(type);
		Gui.click(ui.parameterButton);
		ParameterDialog dialog = Gui.waitFor(ParameterDialog.class);
		Gui.click(dialog.tableBrowseButton);
		ResultDialog tables = Gui.waitFor(ResultDialog.class);
		Gui.onEdt(() -> {
			// Upper case is in effect from open, so the row is looked up as TG9_ORDER.
			int i = row(tables, "TG9_ORDER");
			tables.tableView.setRowSelectionInterval(i, i);
			Gui.button(tables, "确定").doClick();
			return null;
		});
		Gui.click(dialog.excludeFieldsButton);
		ResultDialog fields = Gui.waitFor(ResultDialog.class);
		Gui.onEdt(() -> {
			// Ticking CREATED puts it into the exclude field, so it is missing from the generated
			// INSERT.
			fields.tableView.getModel().setValueAt(true, row(fields, "CREATED"), 1);
			Gui.button(fields, "确定").doClick();
			Gui.button(dialog, "是否只生成必填字段").doClick();
			return null;
		});
		assertEquals("TG9_ORDER|CREATED", dialog.tableNameField.getText() + "|" + dialog.excludeFieldsField.getText());
		Gui.click(Gui.button(dialog, "生成SQL"));
		assertTrue(Gui.answer(JOptionPane.OK_OPTION).startsWith("SQL文件创建成功"));
		String sql = FileUtils.readFileToString(sqlFile, StandardCharsets.UTF_8);
		// The INSERT lists ORDER_ID, BUYER and AMOUNT with literal defaults 0, '' and 0, since
		// CREATED is excluded.
		assertTrue(sql.contains("INSERT INTO tg9_order (\n    ORDER_ID, BUYER, AMOUNT\n) VALUES (\n    0,\n    '',\n    0\n);"), sql);
		// 按原样在该表上执行：查询、新增、修改、删除、批量删除
		assertEquals("[-1, 1, 1, 1, 0]", run(statements(sql)).toString());
		Gui.onEdt(() -> {
			dialog.dispose();
			return null;
		});
	}

	@Test
	void parametersCommentsAndRefusals() throws Exception {
		open("mysql");
		Gui.click(ui.parameterButton);
		ParameterDialog dialog = Gui.waitFor(ParameterDialog.class);
		// 问号参数与全字段注释：代入值后执行
		Gui.onEdt(() -> {
			dialog.tableNameField.setText("tg9_order");
			// Initial-value index 1 writes ? placeholders, which run binds. Comment index 2 adds
			// the column comment beside every field, as in "-- 买家".
			dialog.initValueCombo.setSelectedIndex(1);
			dialog.columnCommentCombo.setSelectedIndex(2);
			return null;
		});
		Gui.click(Gui.button(dialog, "生成SQL"));
		Gui.answer(JOptionPane.OK_OPTION);
		String sql = FileUtils.readFileToString(sqlFile, StandardCharsets.UTF_8);
		assertTrue(sql.contains("UPDATE tg9_order SET\n    BUYER = ?    -- 买家\nWHERE ORDER_ID = ?;"), sql);
		assertEquals("[-1, 1, 1, 1, 0]", run(statements(sql)).toString());
		// 不存在的表：不生成，也不沿用上一张表
		sqlFile.delete();
		Gui.onEdt(() -> {
			dialog.tableNameField.setText("tg9_none");
			return null;
		});
		Gui.click(Gui.button(dialog, "生成SQL"));
		String message = Gui.answer(JOptionPane.OK_OPTION);
		// The text comes from the database error, so this check depends on MySQL's wording.
		assertTrue(message.contains("tg9_none' doesn't exist"), message);
		// 空表名由代码自己的校验拒绝（紧接的消息即是它）
		Gui.onEdt(() -> {
			dialog.tableNameField.setText("");
			return null;
		});
		Gui.click(Gui.button(dialog, "生成SQL"));
		assertEquals("请输入表名！", Gui.answer(JOptionPane.OK_OPTION));
		// Neither the missing table nor the empty name may produce a file, and the file was
		// deleted just before.
		assertFalse(sqlFile.exists());
		Gui.onEdt(() -> {
			dialog.dispose();
			// Port 1 makes the next connection attempt fail.
			ui.portField.setText("1");
			return null;
		});
		// 连接失败：代码的错误消息，随后按钮恢复可用
		Gui.click(ui.refreshButton);
		assertTrue(Gui.answer(JOptionPane.OK_OPTION).endsWith("数据库连接失败！"));
		// After the connection error an empty result dialog still opens, and it has to be closed
		// before the button is checked.
		ResultDialog empty = Gui.waitFor(ResultDialog.class);
		Gui.onEdt(() -> {
			empty.dispose();
			return null;
		});
		Gui.until(() -> ui.refreshButton.isEnabled());
	}

	/** 文件中以分号结尾的语句（去掉 -- 注释行） */
	private static String[] statements(String sql) {
		// (?m) makes ^ and $ match on each line, so only whole-line -- comments are removed. Text
		// after the last ; becomes a blank piece, for example "SELECT 1;\n" gives "SELECT 1" and
		// "\n", and run skips the blank one.
		return sql.replaceAll("(?m)^--.*$", "").split(";");
	}

	/** 在测试库上执行语句，问号依次代入 1，返回各语句的更新行数（查询为 -1） */
	private List<Integer> run(String... sqls) throws Exception {
		PropertiesConfiguration p = DefaultValues.dbProperties;
		String url = ConfigFileUtils.replaceDbPlaceholders(p.getString(dbType + ".url"), p.getString(dbType + ".ip"),
				p.getString(dbType + ".port"), p.getString(dbType + ".dbName"));
		List<Integer> counts = new ArrayList<>();
		try (Connection c = DriverManager.getConnection(url, p.getString(dbType + ".username"), p.getString(dbType + ".password"))) {
			for (String sql : sqls) {
				if (!sql.isBlank()) {
					try (PreparedStatement ps = c.prepareStatement(sql)) {
						// Every ? character found in the statement text is bound to the string
						// "1", from index 1 upward.
						for (int i = 1; i <= sql.chars().filter(ch -> ch == '?').count(); i++) {
							ps.setObject(i, "1");
						}
						// execute returns true for a result set, recorded as -1; otherwise the
						// update count is recorded.
						counts.add(ps.execute() ? -1 : ps.getUpdateCount());
					}
				}
			}
		}
		return counts;
	}

	/**
	 * Uses the first JTextField in the dialog as its search box, then presses the search button to
	 * apply the filter.
	 */
	private static void search(ResultDialog d, String text) {
		((JTextField) Gui.find(d, JTextField.class)).setText(text);
		Gui.button(d, "查询").doClick();
	}

	/**
	 * Matches the name in model column 2 and returns -1 when no row has it.
	 */
	private static int row(ResultDialog d, String name) {
		for (int i = 0; i < d.tableView.getRowCount(); i++) {
			if (name.equals(d.tableView.getModel().getValueAt(i, 2))) {
				return i;
			}
		}
		return -1;
	}

}
