/*
 * Tests ten text tools opened from the tool buttons on one main window, which is shared by all
 * tests and disposed once at the end. After each test every showing JDialog is closed, so the next
 * open finds only the dialog it just opened. set and select change widgets on the event thread.
 * open clicks a tool button and waits for the dialog type, and press clicks an action and reads a
 * text component back. Most tools replace their input area with the result, so the same area is
 * both written and read.
 */
package ui.datasource;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import app.common.PathConstants;
import ui.Gui;
import ui.TableGoUI;

/**
 * 十个文本工具：从主窗口“工具”页的按钮打开，输入、点击、读取结果
 */
class ToolsTest {

	/**
	 * Static because the window is opened once in start and shared by every test.
	 */
	static TableGoUI ui;

	@BeforeAll
	static void start() throws Exception {
		ui = Gui.start();
	}

	@AfterAll
	static void stop() throws Exception {
		Gui.edt(ui::dispose);
	}

	@AfterEach
	void closeDialogs() throws Exception {
		// Leftover dialogs would still be showing for the next open, which in emptyInputIsRefused
		// waits for any JDialog.
		Gui.edt(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					w.dispose();
				}
			}
		});
	}

	static void set(JTextComponent c, String text) throws Exception {
		Gui.edt(() -> c.setText(text));
	}

	static void select(JComboBox<?> c, int index) throws Exception {
		Gui.edt(() -> c.setSelectedIndex(index));
	}


	/** 点击主窗口上的工具按钮，返回打开的对话框 */
	static <T extends JDialog> T open(String tool, Class<T> type) throws Exception {
		Gui.click(Gui.button(ui, tool));
		return Gui.waitFor(type);
	}

	/** 点击对话框上的按钮（可能弹出消息框），返回此时文本框的内容 */
	static String press(JDialog d, String action, JTextComponent out) throws Exception {
		// If the click raises a message box, the caller answers it itself, and the text read here
		// is whatever the area holds at that moment.
		Gui.click(Gui.button(d, action));
		return Gui.onEdt(out::getText);
	}

	@Test
	void jsonFormat() throws Exception {
		ConvertDialog d = open("JSON字符串格式化", ConvertDialog.class);
		set(d.textArea, " {\"name\":\"Lucy, Li [1]\",\"tags\":[\"a\",{\"b\":\"x\\\"}\"}]} ");
		// Commas, brackets and an escaped quote inside string values are left alone, and only the
		// real structure is broken onto indented lines of four spaces.
		assertEquals("{\n    \"name\":\"Lucy, Li [1]\",\n    \"tags\":[\n        \"a\",\n        {\n"
				+ "            \"b\":\"x\\\"}\"\n        }\n    ]\n}", press(d, "格式化", d.textArea));
		// 非法JSON不报错，同样按括号与逗号排版
		set(d.textArea, "a,[b");
		// Invalid input raises no message, and it is still laid out line by line at brackets and
		// commas.
		assertEquals("a,\n[\n    b", press(d, "格式化", d.textArea));
	}

	@Test
	void jsonToXml() throws Exception {
		JsonDialog d = open("JSON To XML", JsonDialog.class);
		set(d.textArea, "{\"name\":\"Lucy\",\n\"age\":3}");
		String xml = press(d, "生成代码", d.textArea);
		// Option 0 wraps the object in <o>, with type attributes and keys sorted (age before
		// name). Option 1 below uses an ObjectNode root and keeps input order.
		assertTrue(xml.contains("<o>\n    <age type=\"number\">3</age>\n    <name type=\"string\">Lucy</name>\n</o>"), xml);
		select(d.typeComboBox, 1);
		set(d.textArea, "{\"name\":\"Lucy\",\n\"age\":3}");
		xml = press(d, "生成代码", d.textArea);
		assertTrue(xml.contains("<ObjectNode>\n    <name>Lucy</name>\n    <age>3</age>\n</ObjectNode>"), xml);
		// 转换失败：提示错误并恢复原内容
		set(d.textArea, " {name\n");
		Gui.click(Gui.button(d, "生成代码"));
		// On a parse failure the message starts with the parser's error, and the input is put back
		// unchanged.
		assertTrue(Gui.answer(JOptionPane.OK_OPTION).startsWith("Unexpected character"));
		assertEquals(" {name\n", Gui.onEdt(d.textArea::getText));
	}

	@Test
	void xmlToJson() throws Exception {
		XmlToJsonDialog d = open("XML To JSON", XmlToJsonDialog.class);
		String json = "{\n    \"name\":\"Lucy, Li\",\n    \"age\":\"3\"\n}";
		// Both converter options must give the same JSON, with the number 3 turned into the string
		// "3".
		for (int type = 0; type < 2; type++) {
			select(d.toolComboBox, type);
			set(d.textArea, "<user><name>Lucy, Li</name><age>3</age></user>");
			assertEquals(json, press(d, "生成代码", d.textArea));
		}
	}

	@Test
	void xmlFormat() throws Exception {
		XmlFormatterDialog d = open("XML字符串格式化", XmlFormatterDialog.class);
		set(d.textArea, "<a><b>1</b><c/></a>");
		// Output starts with an XML declaration and a blank line, and ends with a newline.
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n<a>\n    <b>1</b>\n    <c/>\n</a>\n",
				press(d, "格式化", d.textArea));
		// 非法XML：提示解析错误，保留去掉两端空白的原文
		set(d.textArea, " <a><b></a> ");
		Gui.click(Gui.button(d, "格式化"));
		assertTrue(Gui.answer(JOptionPane.OK_OPTION).contains("\"b\""));
		// On failure the message names the unclosed element b, and the area keeps the input
		// trimmed at both ends.
		assertEquals("<a><b></a>", Gui.onEdt(d.textArea::getText));
	}

	@Test
	void listFormat() throws Exception {
		ListFormatDialog d = open("字符串格式化", ListFormatDialog.class);
		set(d.sourceArea, "a\n b\nc");
		// By default each line is trimmed (" b" becomes b), single-quoted and joined with commas.
		assertEquals("'a','b','c'", press(d, "生成代码", d.sourceArea));
		// 手动分隔符，XML格式以变量为标签名
		Gui.edt(d.manualSeparatorRadio::doClick);
		set(d.manualSeparatorField, ".");
		set(d.variableField, "id");
		// Type 8 is the XML format, which uses the variable field "id" as the tag around each item
		// split on ".".
		select(d.typeCombo, 8);
		set(d.sourceArea, "a.b");
		assertEquals("<id>a</id>\n<id>b</id>", press(d, "生成代码", d.sourceArea));
		// 逗号分隔，前后缀，变量为每行个数
		Gui.edt(d.commaRadio::doClick);
		select(d.typeCombo, 4);
		set(d.variableField, "2");
		set(d.prefixField, "[");
		set(d.suffixField, "]");
		set(d.sourceArea, "a,b,c");
		// Here the variable means items per line: with 2, "a" and "b" share a line and "c" starts
		// the next.
		assertEquals("[a],[b],\n[c]", press(d, "生成代码", d.sourceArea));
	}

	@Test
	void stringConcat() throws Exception {
		StringAppendDialog d = open("String字符串拼接", StringAppendDialog.class);
		set(d.variableNameField, "sb");
		set(d.textArea, "select *\n\nfrom t where a = \"x\\y\"");
		// Blank input lines produce no append, and quotes and backslashes are escaped inside the
		// Java string.
		assertEquals("sb.append(\"select *\");\nsb.append(\"from t where a = \\\"x\\\\y\\\"\");\n", press(d, "生成代码", d.textArea));
		// 生成类：默认 StringBuffer，可改选 StringBuilder；行尾加“空格+换行”
		Gui.edt(Gui.button(d, "是否生成类")::doClick);
		Gui.edt(d.stringBuilderRadio::doClick);
		// Line-end option 3 adds a space and \n inside each appended string.
		select(d.lineEndCombo, 3);
		set(d.textArea, "select *\nfrom t");
		assertEquals("StringBuilder sb = new StringBuilder();\nsb.append(\"select * \\n\");\nsb.append(\"from t \\n\");\n",
				press(d, "生成代码", d.textArea));
	}

	@Test
	void bufferClear() throws Exception {
		BufferClearDialog d = open("清除StringBuffer", BufferClearDialog.class);
		String code = "sb.append(\"select * \\n\");\nsb.append(\"//注释\");";
		set(d.variableNameField, "sb");
		set(d.textArea, code);
		// Type 0 turns the // comment into a -- SQL comment, while type 1 keeps it. Both turn the
		// trailing \n escape into a real line break.
		assertEquals("select *\n-- 注释\n", press(d, "生成代码", d.textArea));
		select(d.typeComboBox, 1);
		set(d.textArea, code);
		assertEquals("select *\n//注释\n", press(d, "生成代码", d.textArea));
	}

	@Test
	void tableToCamel() throws Exception {
		ColumnDialog d = open("表命名转驼峰命名", ColumnDialog.class);
		set(d.prefixField, "t_");
		set(d.sourceTextArea, "t_user_name\nT_ORDER_NO");
		// The prefix t_ is removed regardless of case, so T_ORDER_NO becomes orderNo.
		assertEquals("userName\norderNo\n", press(d, "生成代码", d.sourceTextArea));
		select(d.capitalizeComboBox, 0);
		Gui.edt(d.customRadio::doClick);
		set(d.customSeparatorField, ";");
		set(d.separatorField, "-");
		set(d.sourceTextArea, "user-name;order no");
		// Capitalize index 0 upper-cases the first letter. ";" splits entries, and both "-" and
		// the space split words, giving UserName and OrderNo.
		assertEquals("UserName\nOrderNo\n", press(d, "生成代码", d.sourceTextArea));
	}

	@Test
	void camelToTable() throws Exception {
		TextConvertDialog d = open("驼峰命名转表命名", TextConvertDialog.class);
		set(d.inputArea, "userName\nOrderNo");
		// Upper case with underscores is the default.
		assertEquals("USER_NAME\nORDER_NO\n", press(d, "生成代码", d.inputArea));
		select(d.upperCaseCombo, 1);
		Gui.edt(d.commaRadio::doClick);
		set(d.prefixField, "T_");
		set(d.inputArea, "userName,order info");
		// Index 1 switches to lower case, which also lowers the prefix T_. Commas split entries,
		// and the space in "order info" becomes an underscore.
		assertEquals("t_user_name\nt_order_info\n", press(d, "生成代码", d.inputArea));
	}

	@Test
	void quickBean() throws Exception {
		// Read from the main window because the generated class must carry the same @author.
		String author = Gui.onEdt(ui.authorField::getText);
		// The class name "tg11 user info" becomes Tg11UserInfo.java in the JavaBean folder. Both
		// possible outputs are deleted in finally, even if an assertion fails.
		File bean = new File(PathConstants.projectDirPath + "JavaBean" + File.separator + "Tg11UserInfo.java");
		File newBean = new File(bean.getParent(), "NewBean.java");
		try {
			QuickBeanDialog d = open("根据字段快速生成JavaBean", QuickBeanDialog.class);
			set(d.classNameField, "tg11 user info");
			set(d.commentField, "用户");
			set(d.fieldNameArea, "user_name\nAge\n");
			set(d.fieldTypeArea, "\nInteger");
			set(d.fieldCommentArea, "用户名（登录）\n年龄");
			// The first type line is empty, so user_name gets String, and Age becomes the field
			// age.
			Gui.click(Gui.button(d, "生成代码"));
			assertEquals("JavaBean文件创建成功，点击打开文件按钮可以打开该文件！", Gui.answer(JOptionPane.OK_OPTION));
			String java = new String(Files.readAllBytes(bean.toPath()), StandardCharsets.UTF_8);
			for (String s : new String[] { "@author " + author, "public class Tg11UserInfo implements java.io.Serializable",
					"/** 用户名（登录） */\n    private String userName;", "/** 年龄 */\n    private Integer age;" }) {
				assertTrue(java.contains(s), java);
			}
			// 类名为空时用 NewBean；字段从第 3 行开始时，类型与注释仍取同一行
			set(d.classNameField, " ");
			set(d.fieldNameArea, "\n\ninvoiceNo");
			set(d.fieldTypeArea, "\n\nLong");
			set(d.fieldCommentArea, "\n\n发票号");
			Gui.click(Gui.button(d, "生成代码"));
			Gui.answer(JOptionPane.OK_OPTION);
			java = new String(Files.readAllBytes(newBean.toPath()), StandardCharsets.UTF_8);
			assertTrue(java.contains("public class NewBean "));
			assertTrue(java.contains("/** 发票号 */\n    private Long invoiceNo;"), java);
		} finally {
			bean.delete();
			newBean.delete();
		}
	}

	/** 每个工具在输入为空时点击，都以消息框拒绝 */
	@ParameterizedTest
	@CsvSource({ "JSON字符串格式化,格式化,内容不能为空！", "JSON To XML,生成代码,内容不能为空！", "XML To JSON,生成代码,内容不能为空！",
			"XML字符串格式化,格式化,内容不能为空！", "字符串格式化,生成代码,内容不能为空！", "String字符串拼接,生成代码,变量名不能为空！",
			"清除StringBuffer,生成代码,内容不能为空！", "表命名转驼峰命名,生成代码,内容不能为空！", "驼峰命名转表命名,生成代码,内容不能为空！",
			"根据字段快速生成JavaBean,生成代码,字段名称不能为空！" })
	void emptyInputIsRefused(String tool, String action, String message) throws Exception {
		// Waiting for JDialog.class matches whichever tool dialog opens. The String concat tool
		// checks its variable name and the bean tool its field names before content.
		JDialog d = open(tool, JDialog.class);
		Gui.click(Gui.button(d, action));
		assertEquals(message, Gui.answer(JOptionPane.OK_OPTION));
	}
}
