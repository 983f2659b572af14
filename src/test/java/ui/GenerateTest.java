/*
 * End-to-end tests of the main window's generate buttons, run through Swing on both databases.
 * start builds the connection URL from database.properties and creates tg10_user and tg10_order.
 * It also writes one bean template and two custom templates, starts TableGoUI and fills
 * connection, table and output fields on the event dispatch thread. run clicks a button, dismisses
 * the result message and checks the button was disabled while running. stop disposes the window,
 * drops the tables and deletes the templates, CustomFile output and any dbConfig.xml.
 */
package ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.io.FileUtils;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.w3c.dom.Document;

import app.common.DbConstants;
import app.common.PathConstants;
import app.util.ConfigFileUtils;
import app.util.DefaultValues;
import app.util.TableMetaReaderTest;
import ui.datasource.FileSelectDialog;

/**
 * 主窗口的生成按钮：Bean文件、MyBatis映射文件、数据库设计文档、自定义文件（表 tg10_user、tg10_order）
 */
class GenerateTest {

	@TempDir
	Path out;
	TableGoUI ui;
	String url, user, password;
	/**
	 * Created per test and deleted in stop. dbConfig stays null except in
	 * documentsForSavedDataSources, and FileUtils.deleteQuietly accepts null.
	 */
	File ftl = new File(PathConstants.ftlDirPath + "tg10"), userFtl = new File(PathConstants.ftlDirPath + "tg10Bean.ftl"), dbConfig;

	/** 建表和模板，启动主窗口，填好连接（备注 tg10）、表名和保存路径 */
	private void start(String dbType) throws Exception {
		PropertiesConfiguration p = DefaultValues.dbProperties;
		// Built the same way as TableMetaReaderTest.databaseBean, so the direct JDBC calls in exec
		// reach the same database the window connects to.
		url = ConfigFileUtils.replaceDbPlaceholders(p.getString(dbType + ".url"), p.getString(dbType + ".ip"), p.getString(dbType + ".port"),
				p.getString(dbType + ".dbName"));
		user = p.getString(dbType + ".username");
		password = p.getString(dbType + ".password");
		boolean my = dbType.equals("mysql");
		String c = my ? " COMMENT '%s'" : "";
		// The user table has six columns. status and memo carry the remarks "状态" and "备注内容", which
		// the custom-file test later matches as dictionary and multi-line fields.
		exec("DROP TABLE IF EXISTS tg10_user", "DROP TABLE IF EXISTS tg10_order",
				"CREATE TABLE tg10_user (user_id INT PRIMARY KEY, user_name VARCHAR(32) NOT NULL, status INT" + String.format(c, "状态")
						+ ", memo VARCHAR(500)" + String.format(c, "备注内容") + ", amount DECIMAL(10,2), created " + (my ? "DATETIME" : "TIMESTAMP")
						+ ")" + (my ? " COMMENT='用户表'" : ""),
				"CREATE TABLE tg10_order (order_id INT PRIMARY KEY, order_no VARCHAR(20))");
		if (!my) {
			exec("COMMENT ON TABLE tg10_user IS '用户表'", "COMMENT ON COLUMN tg10_user.status IS '状态'", "COMMENT ON COLUMN tg10_user.memo IS '备注内容'");
		}
		// tg10Bean.ftl sits in the ftl root, where the user-template combo finds it. The two
		// custom templates go into the ftl/tg10 folder chosen in customFilesFromChosenTemplates.
		FileUtils.writeStringToFile(userFtl, "package ${paramConfig.packagePath};\n<#list tableInfo.importPackages as i>${i}\n</#list>"
				+ "// 用户模板\npublic class ${beanName} {<#list tableInfo.fieldInfos as f> ${f.javaType} ${f.proName};</#list> }", "UTF-8");
		FileUtils.writeStringToFile(new File(ftl, "tg10dao.ftl"), "${tableInfo.tableName} ${moduleName} ${fileName}<#list tableInfo.fieldInfos as f>"
				+ " ${f.colName}<#if f.isDictType>[字典]</#if><#if f.isMultiLineType>[多行]</#if></#list>", "UTF-8");
		// Prints only the size of pagingFieldInfos. The test expects 2 for the user table and 1
		// for the order table.
		FileUtils.writeStringToFile(new File(ftl, "tg10svc.ftl"), "${tableInfo.pagingFieldInfos?size}", "UTF-8");
		ui = Gui.start();
		Gui.edt(() -> {
			ui.dbTypeBox.setSelectedItem(DbConstants.keyToDisplayMap.get(dbType));
			ui.ipField.setText(p.getString(dbType + ".ip"));
			ui.portField.setText(p.getString(dbType + ".port"));
			ui.dbNameField.setText(p.getString(dbType + ".dbName"));
			ui.usernameField.setText(user);
			ui.passwordField.setText(password);
			// The remark "tg10" is what the current-connection document is named after.
			ui.remarkField.setText("tg10");
			ui.filterField.setText("tg10_user,tg10_order");
			ui.queryFilterField.setText("");
			ui.nameMatchField.setText("");
			ui.excludeNameMatchField.setText("");
			ui.prefixText.setText("");
			ui.caseCombo.setSelectedIndex(0);
			ui.tableAliasComboBox.setSelectedIndex(0);
			ui.standardTemplateRadio.setSelected(true);
			ui.standardTemplateBox.setSelectedIndex(0);
			ui.pathText.setText(out.toString());
			ui.isDirNonstopComboBox.setSelectedIndex(0);
			ui.typeComboBox.setSelectedIndex(2);
			ui.postfixComboBox.setSelectedIndex(0);
		});
	}

	private void exec(String... sqls) throws Exception {
		// An unpooled connection per call, independent of the window's own connections.
		try (Connection conn = DriverManager.getConnection(url, user, password); Statement st = conn.createStatement()) {
			for (String sql : sqls) {
				st.execute(sql);
			}
		}
	}

	@AfterEach
	void stop() throws Exception {
		// The window is disposed first, and then its tables are dropped.
		Gui.edt(() -> ui.dispose());
		exec("DROP TABLE tg10_user", "DROP TABLE tg10_order");
		for (String f : new String[] { "tg10dao", "tg10svc" }) {
			FileUtils.deleteQuietly(new File(PathConstants.projectDirPath + "CustomFile", f));
		}
		FileUtils.deleteQuietly(ftl);
		FileUtils.deleteQuietly(userFtl);
		FileUtils.deleteQuietly(dbConfig);
	}

	/** 点击按钮，等任务结束的消息框并关闭：运行中按钮被禁用，结束后恢复原名称 */
	private String run(JButton button) throws Exception {
		String label = button.getText();
		AtomicBoolean disabled = new AtomicBoolean();
		// Records whether "enabled" ever changed to false. The OR keeps it true once seen, even
		// after the button is re-enabled. The AtomicBoolean gives the lambda a mutable holder that
		// the test thread can read.
		button.addPropertyChangeListener("enabled", e -> disabled.set(disabled.get() || Boolean.FALSE.equals(e.getNewValue())));
		Gui.click(button);
		// Gui.answer returns the text of the message box it closes. That text becomes the failure
		// message if the button checks fail.
		String message = Gui.answer(JOptionPane.OK_OPTION);
		assertTrue(disabled.get() && button.isEnabled() && button.getText().equals(label), message);
		return message;
	}

	private String read(String name) throws Exception {
		return Files.readString(out.resolve(name));
	}

	/** 编译生成的 User.java、Order.java（类路径含 commons-lang3，供重写方法的导入） */
	private int compile() {
		// Returns the compiler's exit code, where 0 means success. Classes go into the temporary
		// directory, and the test's own class path is used for resolving imports.
		return ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", out.toString(), "-cp", System.getProperty("java.class.path"),
				out.resolve("User.java").toString(), out.resolve("Order.java").toString());
	}

	@ParameterizedTest
	@ValueSource(strings = { "mysql", "postgresql" })
	void beanFilesFromStandardAndUserTemplates(String dbType) throws Exception {
		start(dbType);
		// With postfix index 1, the counts of postfixes and bean types no longer match, so the
		// first click only shows that error and generates nothing.
		Gui.edt(() -> ui.postfixComboBox.setSelectedIndex(1));
		Gui.click(ui.generateButton);
		assertEquals("在配置转换参数时，Bean的后缀和Bean的类型设置的数量不一致！", Gui.answer(JOptionPane.OK_OPTION));
		Gui.edt(() -> {
			ui.postfixComboBox.setSelectedIndex(0);
			// The prefix "tg10_" makes the classes User and Order. ${author} in the class remark
			// is replaced by "tg10".
			ui.prefixText.setText("tg10_");
			ui.extendsClassText.setText("Object");
			ui.overrideFunctionField.setText("toString,equals");
			ui.authorField.setText("tg10");
			ui.classRemarkField.setText("/** 类注释 ${author} */");
		});
		assertTrue(run(ui.generateButton).startsWith("Bean文件创建完成，共处理 2 张表"));
		String java = read("User.java");
		assertTrue(java.contains("package com.example.entity;") && java.contains("/** 状态 */") && java.contains("private BigDecimal amount;")
				&& java.contains("/** 类注释 tg10 */\npublic class User extends Object implements java.io.Serializable")
				&& java.contains("public void setUserName(String userName)") && java.contains("ReflectionToStringBuilder"), java);
		assertEquals(0, compile());

		// Standard template index 1 produces C#: User.cs with nullable int?, decimal? and
		// DateTime? properties.
		Gui.edt(() -> ui.standardTemplateBox.setSelectedIndex(1));
		run(ui.generateButton);
		String cs = read("User.cs");
		assertTrue(cs.contains("namespace com.example.entity") && cs.contains("public int? Status { get; set; }")
				&& cs.contains("public decimal? Amount { get; set; }") && cs.contains("public DateTime? Created { get; set; }"), cs);

		Gui.edt(() -> {
			ui.userTemplateRadio.setSelected(true);
			// The user template's output must still compile, which is checked again below with
			// compile().
			ui.userTemplateBox.setSelectedItem("tg10Bean.ftl");
		});
		run(ui.generateButton);
		assertTrue(read("Order.java").contains("// 用户模板\npublic class Order { Integer orderId; String orderNo; }"));
		assertEquals(0, compile());
	}

	@ParameterizedTest
	@ValueSource(strings = { "mysql", "postgresql" })
	void myBatisMapperHoldsTheCheckedStatements(String dbType) throws Exception {
		start(dbType);
		Gui.edt(() -> {
			ui.namespaceField.setText("com.example.dao");
			// Checking entries 0, 4, 5 and 9 is expected to give one select, one insert, one
			// delete, no update, and a resultMap with five result elements.
			ui.myBatisCfgList.setSelectedIndices(new int[] { 0, 4, 5, 9 });
		});
		assertTrue(run(ui.mappingButton).startsWith("MyBatis映射文件创建完成，共处理 2 张表"));
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		// Turns off loading the external DTD, so parsing the mapper never fetches its DOCTYPE's
		// DTD.
		f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document xml = f.newDocumentBuilder().parse(out.resolve("tg10UserMapper.xml").toFile());
		// The namespace is the namespace field plus "." plus the lower camel table name
		// "tg10User". The resultMap type uses the default package and "Tg10User", because the
		// prefix is empty here.
		assertEquals("com.example.dao.tg10User", xml.getDocumentElement().getAttribute("namespace"));
		assertEquals("com.example.entity.Tg10User", xml.getElementsByTagName("resultMap").item(0).getAttributes().getNamedItem("type").getNodeValue());
		assertEquals(5, xml.getElementsByTagName("result").getLength());
		for (String[] tag : new String[][] { { "select", "1" }, { "insert", "1" }, { "update", "0" }, { "delete", "1" } }) {
			assertEquals(Integer.parseInt(tag[1]), xml.getElementsByTagName(tag[0]).getLength(), tag[0]);
		}
		assertTrue(read("tg10UserMapper.xml").contains("column=\"CREATED\" property=\"created\" jdbcType=\"TIMESTAMP\""));
		assertTrue(read("tg10OrderMapper.xml").contains("WHERE ORDER_ID = #{orderId}"));
		// 统一大写时语句仍用库中的表名，在库上可以执行
		exec(xml.getElementsByTagName("delete").item(0).getTextContent().replace("#{userId}", "1"));
	}

	/** 当前连接的文档以连接备注加“数据库设计文档”命名 */
	@ParameterizedTest
	@ValueSource(strings = { "mysql", "postgresql" })
	void documentForCurrentConnection(String dbType) throws Exception {
		start(dbType);
		// The document is named after the connection remark: "tg10" plus "数据库设计文档".
		assertTrue(run(ui.currentButton).startsWith("数据库设计文档创建完成，共处理 2 张表"));
		String body = WordprocessingMLPackage.load(out.resolve("tg10数据库设计文档.docx").toFile()).getMainDocumentPart().getXML();
		assertTrue(body.contains("tg10数据库设计文档") && body.contains("1、TG10_ORDER") && body.contains("2、用户表（TG10_USER）")
				&& body.contains("ORDER_NO") && body.contains("(10,2)"), body);
		// Splitting on "<w:drawing>" gives one more piece than there are drawings, so minus 1
		// counts them. Two are expected for two tables.
		assertEquals(2, body.split("<w:drawing>").length - 1, body);
	}

	/** 保存的数据源各生成一个文档，以数据源备注加文档标题命名 */
	@ParameterizedTest
	@ValueSource(strings = { "mysql", "postgresql" })
	void documentsForSavedDataSources(String dbType) throws Exception {
		PropertiesConfiguration p = DefaultValues.dbProperties;
		dbConfig = new File(PathConstants.projectDirPath + "dbConfig.xml");
		// One saved data source of this type, named "tg10源" at index 1, with the same connection
		// values as the defaults and remark "tg10源".
		FileUtils.writeStringToFile(dbConfig, "<dbConfig><" + dbType + "-config><" + dbType
				+ " name=\"tg10源\" index=\"1\"><ip>" + p.getString(dbType + ".ip") + "</ip><dbName>" + p.getString(dbType + ".dbName")
				+ "</dbName><port>" + p.getString(dbType + ".port") + "</port><username>" + p.getString(dbType + ".username") + "</username><password>"
				+ p.getString(dbType + ".password") + "</password><remark>tg10源</remark></" + dbType + "></" + dbType + "-config></dbConfig>", "UTF-8");
		start(dbType);
		Gui.edt(() -> ui.dbTypeCombo.setSelectedItem(DbConstants.keyToDisplayMap.get(dbType)));
		// With no saved source selected, the batch button only reports the error.
		Gui.click(ui.batchButton);
		assertEquals("请选择需要生成数据库设计文档的数据源！", Gui.answer(JOptionPane.OK_OPTION));
		Gui.edt(() -> {
			ui.dataSourceList.setSelectedIndex(0);
			ui.docTitleField.setText("设计");
		});
		// The output name is derived from the selected source's remark plus the title: "tg10源" +
		// "设计" + ".docx".
		assertEquals("tg10源设计.docx", ui.outputPathField.getText());
		assertTrue(run(ui.batchButton).startsWith("数据库设计文档创建完成，共处理 1 个数据源，总计 2 张表"));
		String body = WordprocessingMLPackage.load(out.resolve("tg10源设计.docx").toFile()).getMainDocumentPart().getXML();
		assertTrue(body.contains("2、用户表（TG10_USER）") && body.contains("MEMO"), body);
	}

	@ParameterizedTest
	@ValueSource(strings = { "mysql", "postgresql" })
	void customFilesFromChosenTemplates(String dbType) throws Exception {
		start(dbType);
		// An empty template field makes the custom button refuse to run.
		Gui.edt(() -> ui.customTemplateField.setText(""));
		Gui.click(ui.customButton);
		assertEquals("请选择自定义模块文件！", Gui.answer(JOptionPane.OK_OPTION));
		Gui.edt(() -> ui.customFtlDirCombo.setSelectedItem("tg10"));
		Gui.click(ui.browseButton);
		// Waits for the file chooser opened by the browse button. Selecting rows 0 to 1 picks both
		// templates, whose order in the field is not fixed, so they are compared after sorting.
		FileSelectDialog chooser = Gui.waitFor(FileSelectDialog.class);
		Gui.edt(() -> {
			chooser.templateList.setSelectionInterval(0, 1);
			chooser.confirmButton.doClick();
			// "状态" marks STATUS as a dictionary field, and "备注" matches memo's "备注内容", marking
			// MEMO as multi-line.
			ui.remakeMatchDictField.setText("状态");
			ui.remakeMatchMultiField.setText("备注");
			ui.moduleNameField.setText("sys");
			ui.customThresholdField.setText("4");
			ui.includeFieldField.setText("");
			ui.excludeFieldField.setText("");
			ui.customExtCombo.setSelectedIndex(0);
			ui.customFileNameCombo.setSelectedIndex(0);
			ui.fileFirstLetterCombo.setSelectedIndex(1);
			ui.filePostfixCombo.setSelectedIndex(0);
			ui.createAloneDirCombo.setSelectedIndex(1);
		});
		assertEquals(List.of("tg10dao.ftl", "tg10svc.ftl"), List.of(ui.customTemplateField.getText().split(",")).stream().sorted().toList());
		// Integer.MAX_VALUE as the maximum returns the current session count at once, as a
		// baseline.
		int sessions = TableMetaReaderTest.sessions(dbType, Integer.MAX_VALUE);
		assertTrue(run(ui.customButton).startsWith("自定义文件创建完成，共处理 2 张表"));
		// 生成用的连接池已关闭
		assertTrue(TableMetaReaderTest.sessions(dbType, sessions) <= sessions);
		File custom = new File(PathConstants.projectDirPath + "CustomFile");
		// The dao template prints the upper-cased table name, the module "sys", the file name
		// "Tg10User.txt", then each column with its dictionary and multi-line flags.
		assertEquals("TG10_USER sys Tg10User.txt USER_ID USER_NAME STATUS[字典] MEMO[多行] AMOUNT CREATED",
				FileUtils.readFileToString(new File(custom, "tg10dao/Tg10User.txt"), "UTF-8"));
		assertEquals("2", FileUtils.readFileToString(new File(custom, "tg10svc/Tg10User.txt"), "UTF-8"));
		assertEquals("1", FileUtils.readFileToString(new File(custom, "tg10svc/Tg10Order.txt"), "UTF-8"));
	}
}
