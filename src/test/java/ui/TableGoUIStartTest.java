/*
 * Checks a first start in an empty folder by running this class's main in a child JVM whose
 * working directory is a fresh temporary folder. The child launches the program, polls for a
 * visible main window and prints its connection fields. The parent then compares these with the
 * MySQL defaults from DefaultValues and checks that database.ini and paramConfig.ini were created
 * there.
 */
package ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.util.DefaultValues;

/**
 * 程序启动：在空的工作目录中运行 TableGoUI 的 main（另起一个 JVM，与 README 的启动方式相同）
 */
class TableGoUIStartTest {

	@Test
	void firstStartInEmptyFolderShowsDefaultConnection(@TempDir Path dir) throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), TableGoUIStartTest.class.getName())
				.directory(dir.toFile()).redirectErrorStream(true).start();
		// The output is read fully before waitFor, so the child cannot stall on a full pipe. It is
		// also the assertion message.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, p.waitFor(), out);
		PropertiesConfiguration db = DefaultValues.dbProperties;
		assertTrue(out.contains("connection=MySQL|" + db.getString("mysql.ip") + "|" + db.getString("mysql.port") + "|"
				+ db.getString("mysql.dbName") + "|" + db.getString("mysql.username")), out);
		assertTrue(dir.resolve("database.ini").toFile().isFile());
		assertTrue(dir.resolve("paramConfig.ini").toFile().isFile());
	}

	/** 子进程：启动程序，等主窗口出现后打印连接栏的内容 */
	public static void main(String[] args) throws Exception {
		TableGoUI.main(args);
		// Up to 100 checks 200 ms apart give about 20 seconds. If no visible main window appears,
		// the exit status is 1, which fails the parent's exit-code assertion.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(200);
			StringBuilder sb = new StringBuilder();
			// Fields are read on the event thread. A nonempty builder means a visible main window
			// was found.
			EventQueue.invokeAndWait(() -> {
				for (Frame f : Frame.getFrames()) {
					if (f instanceof TableGoUI && f.isVisible()) {
						TableGoUI ui = (TableGoUI) f;
						sb.append("connection=").append(ui.dbTypeBox.getSelectedItem()).append('|').append(ui.ipField.getText())
								.append('|').append(ui.portField.getText()).append('|').append(ui.dbNameField.getText())
								.append('|').append(ui.usernameField.getText());
					}
				}
			});
			if (sb.length() > 0) {
				System.out.println(sb);
				System.exit(0);
			}
		}
		System.exit(1);
	}
}
