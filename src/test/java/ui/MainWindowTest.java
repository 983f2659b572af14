/*
 * Tests the main window end to end through Gui. Each test starts a fresh window against a
 * dbConfig.xml that is rewritten before every test. Field contents are compared with database.ini
 * values and the saved entries. Connection tests need local MySQL/MariaDB and PostgreSQL servers
 * on their default ports with tablego credentials. Popup menus are opened with synthetic mouse
 * events, and real Robot clicks are used where focus matters. Saving and closing run in child
 * JVMs, each using this class's main inside a temporary working directory.
 */
package ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.common.DbConstants;
import app.common.PathConstants;
import app.util.ConfigFileUtils;

/**
 * 主窗口自身的功能：数据库类型、常用配置、测试数据库连接、保存配置、主题、打开目录、主页链接
 */
class MainWindowTest {

	/**
	 * The program's project directory; dbConfig.xml and the expected CustomFile path are both
	 * resolved under it.
	 */
	static final String UD = PathConstants.projectDirPath;

	/** 常用配置：MySQL 与 PostgreSQL 各一个 */
	@BeforeEach
	void dbConfig() throws Exception {
		// Each run starts with exactly one saved MySQL entry (tg6maria, port 3307) and one
		// PostgreSQL entry (tg6pg, port 5433). The Oracle and SQL Server sections stay empty.
		Files.write(Paths.get(UD, "dbConfig.xml"), ("<dbConfig><mysql-config>" + entry("mysql", "tg6maria", "3307")
				+ "</mysql-config><oracle-config/><mssql-config/><postgresql-config>" + entry("postgresql", "tg6pg", "5433")
				+ "</postgresql-config></dbConfig>").getBytes(StandardCharsets.UTF_8));
	}

	static String entry(String type, String name, String port) {
		// index is always 1. The remark is the name followed by 备注, which
		// savedConnectionFillsFields expects to see in the remark field.
		return "<" + type + " name=\"" + name + "\" index=\"1\"><ip>localhost</ip><dbName>tablego</dbName><port>" + port
				+ "</port><username>tablego</username><password>tablego</password><remark>" + name + "备注</remark></" + type + ">";
	}

	static String fields(TableGoUI ui) {
		// Joins the six connection fields with | in a fixed order, remark last, so a mismatch
		// shows which position differs. The password comes from its char array.
		return ui.ipField.getText() + "|" + ui.portField.getText() + "|" + ui.dbNameField.getText() + "|" + ui.usernameField.getText() + "|"
				+ String.valueOf(ui.passwordField.getPassword()) + "|" + ui.remarkField.getText();
	}

	@Test
	void dbTypeRefillsFieldsAndSavedConnections() throws Exception {
		TableGoUI ui = Gui.start();
		PropertiesConfiguration ini = ConfigFileUtils.openDatabaseConfig();
		// Expected saved-connection items for each display type, in loop order: a blank first
		// item, then name(ip,db,port,user), or [] for an empty section. The remark field must be
		// empty after a type change. For index 0 the expected value ends in "tablego|" + "" + "[,
		// tg6maria(localhost,tablego,3307,tablego)]".
		String[] entries = { "[, tg6maria(localhost,tablego,3307,tablego)]", "[]", "[]", "[, tg6pg(localhost,tablego,5433,tablego)]" };
		for (int i = 0; i < 4; i++) {
			String type = DbConstants.displayNames[i], t = DbConstants.displayToKeyMap.get(type) + ".";
			String shown = Gui.onEdt(() -> {
				ui.dbTypeBox.setSelectedItem(type);
				List<String> items = new ArrayList<String>();
				for (int j = 0; j < ui.dbConfigBox.getItemCount(); j++) {
					items.add(ui.dbConfigBox.getItemAt(j));
				}
				return fields(ui) + items;
			});
			assertEquals(ini.getString(t + "ip") + "|" + ini.getString(t + "port") + "|" + ini.getString(t + "dbName") + "|"
					+ ini.getString(t + "username") + "|" + ini.getString(t + "password") + "|" + entries[i], shown);
		}
	}

	@Test
	void savedConnectionFillsFields() throws Exception {
		TableGoUI ui = Gui.start();
		for (String type : new String[] { "MySQL", "PostgreSQL" }) {
			String shown = Gui.onEdt(() -> {
				ui.dbTypeBox.setSelectedItem(type);
				// Index 0 is the blank item and index 1 the single saved entry. Selecting it
				// overwrites every field, including the remark.
				ui.dbConfigBox.setSelectedIndex(1);
				return fields(ui);
			});
			assertEquals(type.equals("MySQL") ? "localhost|3307|tablego|tablego|tablego|tg6maria备注" : "localhost|5433|tablego|tablego|tablego|tg6pg备注", shown);
		}
	}

	/** 按类型填入本机的连接 */
	static void connect(TableGoUI ui, String type, String password) throws Exception {
		Gui.onEdt(() -> {
			ui.dbTypeBox.setSelectedItem(type);
			ui.ipField.setText("127.0.0.1");
			// The local servers are expected on default ports, unlike the saved entries' 3307 and
			// 5433; any type other than MySQL gets 5432.
			ui.portField.setText(type.equals("MySQL") ? "3306" : "5432");
			ui.dbNameField.setText("tablego");
			ui.usernameField.setText("tablego");
			ui.passwordField.setText(password);
			return null;
		});
	}

	@Test
	void testConnectionReportsProductAndVersion() throws Exception {
		TableGoUI ui = Gui.start();
		for (String type : new String[] { "MySQL", "PostgreSQL" }) {
			connect(ui, type, "tablego");
			Gui.click(ui.testConnectionButton);
			String msg = Gui.answer(JOptionPane.OK_OPTION);
			// The message must name the type and a version string containing MariaDB or Debian.
			// The wait for the button to be enabled again keeps the next iteration's click from
			// landing on a disabled button.
			assertTrue(msg.matches("数据库（" + type + " .*(MariaDB|Debian).*）连接成功！"), msg);
			Gui.until(() -> ui.testConnectionButton.isEnabled());
		}
	}

	@Test
	void testConnectionErrors() throws Exception {
		TableGoUI ui = Gui.start();
		connect(ui, "PostgreSQL", "wrong");
		Gui.click(ui.testConnectionButton);
		assertEquals("jdbc:postgresql://127.0.0.1:5432/tablego 数据库连接失败！", Gui.answer(JOptionPane.OK_OPTION));
		// The wait also covers the button text, which must return to its idle label before the
		// next step.
		Gui.until(() -> ui.testConnectionButton.isEnabled() && ui.testConnectionButton.getText().equals("测试数据库连接"));
		// 空的IP地址：点击按钮时校验器拒绝离开输入框，不连接数据库
		Gui.onEdt(() -> {
			// The window is brought to the front so the Robot clicks below land on it and not on
			// another window.
			ui.toFront();
			ui.ipField.setText("");
			return null;
		});
		// A real mouse click gives the IP field actual keyboard focus. Clicking the button then
		// tries to move focus away from it, which is where the verifier rejects the empty value.
		robotClick(ui.ipField);
		Gui.until(() -> ui.ipField.isFocusOwner());
		robotClick(ui.testConnectionButton);
		assertEquals("IP地址不能为空！", Gui.answer(JOptionPane.OK_OPTION));
		// After the warning is dismissed, the pause gives a connection attempt time to show a
		// second message box. The assertion then checks that none appeared and that the field is
		// marked with the red border.
		Thread.sleep(1500);
		assertFalse(Gui.onEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing() && Gui.find(w, JOptionPane.class) != null)));
		assertSame(PathConstants.redLineBorder, ui.ipField.getBorder());
	}

	/** 像用户一样在组件上操作鼠标（放入事件队列，不等待：可能弹出模态框） */
	static void mouse(Component c, int id, int button) {
		// Sends one event at (5,5) inside the component, with click count 1 and no modifiers,
		// straight to its listeners without moving the real mouse pointer.
		EventQueue.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 5, 5, 1, false, button)));
	}

	/** 等待弹出菜单显示，返回其菜单项 */
	static List<JMenuItem> popup() throws Exception {
		List<JMenuItem> items = new ArrayList<JMenuItem>();
		Gui.until(() -> {
			for (Window w : Window.getWindows()) {
				JPopupMenu m = w.isShowing() ? Gui.find(w, JPopupMenu.class) : null;
				// The popup's own isShowing is checked as well. Only JMenuItem children are
				// collected, which skips separators and keeps JMenu submenus, since JMenu is a
				// JMenuItem.
				if (m != null && m.isShowing()) {
					Arrays.stream(m.getComponents()).filter(c -> c instanceof JMenuItem).forEach(c -> items.add((JMenuItem) c));
					return true;
				}
			}
			return false;
		});
		return items;
	}

	static JMenuItem item(List<JMenuItem> menu, String group, String name) {
		// Fails the test with NoSuchElementException if the group or the item is missing. The
		// group entry is cast to JMenu to reach its submenu items.
		JMenu sub = (JMenu) menu.stream().filter(m -> m.getText().equals(group)).findFirst().get();
		return (JMenuItem) Arrays.stream(sub.getMenuComponents()).filter(i -> ((JMenuItem) i).getText().equals(name)).findFirst().get();
	}

	/** 等待旧主窗口关闭、新主窗口显示，返回新窗口 */
	static TableGoUI replaced(TableGoUI old) throws Exception {
		// Waits until the old window is disposed and exactly one main frame is showing, so waitFor
		// cannot return the old window.
		Gui.until(() -> !old.isDisplayable() && Arrays.stream(Frame.getFrames()).filter(f -> f instanceof TableGoUI && f.isShowing()).count() == 1);
		return Gui.waitFor(TableGoUI.class);
	}

	@Test
	void themeMenuRebuildsWindowOrFallsBack() throws Exception {
		TableGoUI ui = Gui.start();
		mouse(ui.themeButton, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1);
		List<JMenuItem> menu = popup();
		// The theme popup's top level holds exactly these four group submenus.
		assertEquals("[JTattoo, Java, Quaqua, Substance]", menu.stream().map(JMenuItem::getText).collect(Collectors.toList()).toString());
		// nanoTime makes the author value unique, so a match proves it was written during this
		// run.
		String author = "tg14-" + System.nanoTime();
		Gui.edt(() -> ui.authorField.setText(author));
		Gui.click(item(menu, "JTattoo", "Noire"));
		TableGoUI noire = replaced(ui);
		assertEquals("com.jtattoo.plaf.noire.NoireLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
		// 旧窗口的内容先像关闭时一样保存，新窗口显示它
		assertEquals(author + "|" + author, noire.authorField.getText() + "|" + ConfigFileUtils.loadParamConfig().getAuthor());
		// The static theme field must name the look and feel that is now installed.
		assertEquals(TableGoUI.theme, UIManager.getLookAndFeel().getClass().getName());
		// Substance 不在类路径上：提示错误，回到 Aluminium
		mouse(noire.themeButton, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1);
		Gui.click(item(popup(), "Substance", "Business"));
		assertEquals("主题配置错误，请确认配置是否正确！", Gui.answer(JOptionPane.OK_OPTION));
		// After the error the window is rebuilt once more, this time with the Aluminium fallback.
		replaced(noire);
		assertEquals("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
	}

	/** 没有桌面文件浏览器（Xvfb）时 Desktop.open 抛出异常，程序的提示框显示交给它的路径 */
	@Test
	void openDirectoryMenuHandsPathToDesktop(@TempDir Path dir) throws Exception {
		TableGoUI ui = Gui.start();
		// out ends with a separator. The expected paths are five subfolders of the chosen
		// directory, then CustomFile under UD, the directory itself, and UD, matching the popup
		// item order one to one.
		String out = dir + File.separator;
		Gui.onEdt(() -> {
			ui.pathText.setText(dir.toString());
			return null;
		});
		mouse(ui.openDirButton, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1);
		List<JMenuItem> items = popup();
		String[] paths = { out + "JavaBean", out + "Document", out + "C#Bean", out + "NewBean", out + "MyBatis", UD + "CustomFile", out, UD };
		for (int i = 0; i < paths.length; i++) {
			Gui.click(items.get(i));
			// The item's text is the failure message, so a mismatch names the menu entry.
			assertEquals("该目录不存在：" + paths[i], Gui.answer(JOptionPane.OK_OPTION), items.get(i).getText());
		}
		// 右键打开程序所在目录；代码保存路径为空时没有“自定义的代码保存目录”
		mouse(ui.openDirButton, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON3);
		// A right click on the button goes straight to the program directory UD, with no popup.
		assertEquals("该目录不存在：" + UD, Gui.answer(JOptionPane.OK_OPTION));
		Gui.onEdt(() -> {
			ui.pathText.setText("");
			return null;
		});
		// Item 6 is the one that opened out above. With the save path empty it shows a fixed
		// message instead of a path.
		Gui.click(items.get(6));
		assertEquals("该目录不存在，无法打开！", Gui.answer(JOptionPane.OK_OPTION));
	}

	@Test
	void homepageLabelReactsToHoverAndClick() throws Exception {
		TableGoUI ui = Gui.start();
		Color normal = ui.linkLabel.getForeground();
		mouse(ui.linkLabel, MouseEvent.MOUSE_ENTERED, 0);
		// Foreground and cursor type are joined into one string so both are compared in a single
		// read on the event thread.
		assertEquals(Color.BLUE + "|" + Cursor.HAND_CURSOR, Gui.onEdt(() -> ui.linkLabel.getForeground() + "|" + ui.linkLabel.getCursor().getType()));
		mouse(ui.linkLabel, MouseEvent.MOUSE_EXITED, 0);
		assertEquals(normal + "|" + Cursor.DEFAULT_CURSOR, Gui.onEdt(() -> ui.linkLabel.getForeground() + "|" + ui.linkLabel.getCursor().getType()));
		// 单击交给 java.awt.Desktop 打开主页；Xvfb 下不支持浏览，异常只打印到标准错误
		PrintStream err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Standard error is captured with autoflush on, so the stack trace printed during the
		// click is in the buffer once the click finishes.
		System.setErr(new PrintStream(buf, true));
		try {
			mouse(ui.linkLabel, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1);
			// An empty task on the event thread only finishes after the queued click has been
			// handled, because EventQueue runs tasks in order.
			Gui.onEdt(() -> null);
		} finally {
			// Restoring in finally keeps a failed click from leaving standard error redirected for
			// later tests.
			System.setErr(err);
		}
		assertTrue(buf.toString().contains("java.awt.Desktop.browse"), buf.toString());
	}

	static void robotClick(Component c) throws Exception {
		// The screen position is read on the event thread. The Robot then presses and releases the
		// left button 10 px right and 5 px down from the component's corner, which needs a real
		// display such as Xvfb.
		Point p = Gui.onEdt(() -> c.getLocationOnScreen());
		Robot robot = new Robot();
		robot.mouseMove(p.x + 10, p.y + 5);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
	}

	/** 保存按钮和关闭窗口都写出配置，下次启动显示相同的内容（子进程：关闭会退出程序） */
	@Test
	void saveButtonAndClosingKeepSettingsForNextStart(@TempDir Path dir) throws Exception {
		// All three children share dir. The first prints, fills in "save" and clicks save. The
		// second prints what was saved, fills in "close" and closes the window. The third only
		// prints what the close wrote.
		child(dir, "save");
		String shown = "PostgreSQL|127.0.0.1|5432|%s|tablego|%1$s|f%1$s|c%1$s|PostgreSQL|[1, 3]";
		String out = child(dir, "close");
		assertTrue(out.contains(String.format(shown, "save")), out);
		out = child(dir);
		assertTrue(out.contains(String.format(shown, "close")), out);
		// paramConfig.ini lands in the child's working directory, the same place
		// TableGoUIStartTest finds it.
		assertTrue(Files.readAllLines(dir.resolve("paramConfig.ini")).contains("theme=com.jtattoo.plaf.aluminium.AluminiumLookAndFeel"));
	}

	static String child(Path dir, String... args) throws Exception {
		// Uses the same java binary and classpath to run this class's main; args become the value
		// the child types in.
		List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), MainWindowTest.class.getName()));
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
		// All output is read before waitFor, so the child cannot block on a full pipe. Standard
		// error is merged into it, and the output doubles as the failure message for a nonzero
		// exit code.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, p.waitFor(), out);
		return out;
	}

	/** 子进程：打印启动后显示的内容，再按参数填写后点保存按钮或关闭窗口 */
	public static void main(String[] args) throws Exception {
		TableGoUI ui = Gui.start();
		Gui.onEdt(() -> {
			// The printed order matches the shown template in
			// saveButtonAndClosingKeepSettingsForNextStart.
			System.out.println(ui.dbTypeBox.getSelectedItem() + "|" + ui.ipField.getText() + "|" + ui.portField.getText() + "|"
					+ ui.dbNameField.getText() + "|" + ui.usernameField.getText() + "|" + ui.authorField.getText() + "|"
					+ ui.fileRemarkField.getText() + "|" + ui.classRemarkField.getText() + "|" + ui.dbTypeCombo.getSelectedItem() + "|"
					+ Arrays.toString(ui.myBatisCfgList.getSelectedIndices()));
			// With no arguments the child only prints and exits.
			if (args.length > 0) {
				ui.dbTypeBox.setSelectedItem("PostgreSQL");
				ui.dbNameField.setText(args[0]);
				ui.authorField.setText(args[0]);
				ui.fileRemarkField.setText("f" + args[0]);
				ui.classRemarkField.setText("c" + args[0]);
				ui.myBatisCfgList.setSelectedIndices(new int[] { 1, 3 });
				if (args[0].equals("save")) {
					ui.saveButton.doClick();
				} else {
					// Dispatching WINDOW_CLOSING runs the window's closing handlers the way a user
					// closing the window would.
					ui.dispatchEvent(new WindowEvent(ui, WindowEvent.WINDOW_CLOSING));
				}
			}
			return null;
		});
		// The explicit exit ends the child even though the rebuilt or remaining windows would keep
		// the event thread alive. child() checks that the status is 0.
		System.exit(0);
	}
}
