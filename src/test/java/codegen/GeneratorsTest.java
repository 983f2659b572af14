/*
 * Calls the four generators — BeanGenerator, MapperGenerator, CodeGenerator and DatabaseDocWriter
 * — directly, once per database type, on tables the test creates. open builds the tables and a
 * pooled data source. params mirrors the UI's defaults and writes into a temporary directory.
 * custom writes a template under ftl/tggen, and its output lands in CustomFile. After each test,
 * drop deletes the recorded files, drops both tables and closes the pool.
 */
package codegen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import app.common.PathConstants;
import app.util.ConfigFileUtils;
import app.util.DefaultValues;
import app.util.TableMetaReaderTest;
import bean.DatabaseBean;
import bean.ParameterBean;

/**
 * 四个生成器的命名、目录与多线程规则（各按钮的整条路径见 ui.GenerateTest）：按程序任务类的方式调用，读取测试自建的表
 */
class GeneratorsTest {

	/**
	 * JUnit creates a new temporary directory for each test and removes it afterwards. It is the
	 * save path for bean, mapper and document output.
	 */
	@TempDir
	Path out;
	DatabaseBean db;
	BasicDataSource ds;
	/**
	 * Files written outside the temporary directory, namely templates and CustomFile output.
	 * custom records them and drop deletes them.
	 */
	List<File> trash = new ArrayList<>();
	File customDir = new File(PathConstants.projectDirPath + "CustomFile");

	/** 建表 tg_gen_user（及 tg_gen_order），数据源与参数同程序默认配置 */
	private void open(String dbType) throws Exception {
		db = TableMetaReaderTest.databaseBean(dbType);
		ds = ConfigFileUtils.createPooledDataSource(db);
		boolean my = dbType.equals("mysql");
		// On MySQL this is an inline COMMENT format. On PostgreSQL it is empty, so
		// String.format(c, ...) adds nothing.
		String c = my ? " COMMENT '%s'" : "";
		// Dropping first clears tables left over from an aborted earlier run.
		exec("DROP TABLE IF EXISTS tg_gen_user", "DROP TABLE IF EXISTS tg_gen_order",
				"CREATE TABLE tg_gen_user (user_id INT PRIMARY KEY" + String.format(c, "主键") + ", user_name VARCHAR(32) NOT NULL"
						+ String.format(c, "用户名") + ", amount DECIMAL(10,2), created " + (my ? "DATETIME" : "TIMESTAMP") + ")"
						+ (my ? " COMMENT='用户表'" : ""),
				"CREATE TABLE tg_gen_order (order_id INT PRIMARY KEY, order_no VARCHAR(20), user_name VARCHAR(32))");
		if (!my) {
			exec("COMMENT ON TABLE tg_gen_user IS '用户表'", "COMMENT ON COLUMN tg_gen_user.user_name IS '用户名'");
		}
	}

	private void exec(String... sqls) throws Exception {
		TableMetaReaderTest.exec(ds, sqls);
	}

	@AfterEach
	void drop() throws Exception {
		// Runs after every test, pass or fail. The pool is closed last, because the DROP
		// statements still need it.
		trash.forEach(FileUtils::deleteQuietly);
		exec("DROP TABLE tg_gen_user", "DROP TABLE tg_gen_order");
		ds.close();
	}

	/** 模板写到工作目录 ftl/tggen/，同 ListenerBinder 设置后输出到 CustomFile/<模板名>/，测试后删除 */
	private CodeGenerator custom(String template, String body) throws Exception {
		trash.add(new File(PathConstants.ftlDirPath + "tggen"));
		// The output folder is the template name up to its first dot: "tggen.ftl" gives "tggen",
		// and "${tableLowerCamelCase}Dao[java].ftl" gives "${tableLowerCamelCase}Dao[java]". A
		// name without a dot makes substring throw.
		trash.add(new File(customDir, template.substring(0, template.indexOf('.'))));
		FileUtils.writeStringToFile(new File(PathConstants.ftlDirPath + "tggen", template), body, "UTF-8");
		CodeGenerator gen = new CodeGenerator();
		gen.setTemplateName(template);
		gen.setTemplateSubdir("tggen");
		gen.setSubdirMode(0);
		return gen;
	}

	private String docBody(String name, int images) throws Exception {
		try (ZipFile docx = new ZipFile(out.resolve(name).toFile())) {
			assertEquals(images, docx.stream().filter(e -> e.getName().matches("word/media/.*\\.png")).count());
			return new String(docx.getInputStream(docx.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** 同 GuiUtils.collectParameterBean：界面初值与 paramConfig 默认值 */
	private ParameterBean params(String tables) {
		ParameterBean pb = new ParameterBean();
		pb.setDatabaseBean(db);
		pb.setTables(tables);
		pb.setFileSavePath(ConfigFileUtils.normalizeDirPath(out.toString()));
		pb.setAuthor(DefaultValues.author);
		pb.setPackagePath(DefaultValues.packagePath);
		pb.setTablePrefix("");
		pb.setBeanPostfix("");
		pb.setWordCompartFlag(DefaultValues.wordCompartFlag);
		pb.setBeanType(DefaultValues.beanType);
		pb.setToUpperCase(DefaultValues.toUpperCase);
		pb.setSchema("");
		pb.setImplementsClass(DefaultValues.implementsClass);
		pb.setEntityBuildTactics(0);
		pb.setIdBuildTactics(0);
		pb.setIsDefaultExtName(true);
		pb.setIsDirNonstop(0);
		pb.setIsPrintBean(DefaultValues.isPrintBean);
		pb.setIsBuildBean(DefaultValues.isBuildBean);
		pb.setSimpleRemarkFlag(DefaultValues.simpleRemarkFlag);
		pb.setIsOpeningMultiThread(DefaultValues.isOpeningMultiThread);
		pb.setNewFixedThreadPool(DefaultValues.newFixedThreadPoolSize);
		pb.setUsingMultiThreadTableCount(DefaultValues.usingMultiThreadTableCount);
		pb.setMultiThreadTimeout(DefaultValues.multiThreadTimeout);
		return pb;
	}

	private String read(String name) throws Exception {
		return Files.readString(out.resolve(name));
	}

	@ParameterizedTest
	@ValueSource(strings = { "mysql", "postgresql" })
	void namesDropTablePrefixAndFollowBeanTypesAndPostfixes(String dbType) throws Exception {
		open(dbType);
		ParameterBean pb = params("tg_gen_user");
		// The prefix turns tg_gen_user into User. Bean types and postfixes pair by position, jpa
		// with Entity and java with VO. isDirNonstop 1 puts each type into JavaBean/<postfix>/.
		pb.setTablePrefix("tg_gen_");
		pb.setBeanType("jpa,java");
		pb.setBeanPostfix("Entity,VO");
		pb.setIsDirNonstop(1);
		pb.setIsPrintBean(true);
		// System.out is swapped for a buffer so the printed beans can be checked, and it is
		// restored in finally even if generation throws.
		PrintStream sysOut = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			new BeanGenerator(pb, "javaBeanTemplate.ftl").generate(ds);
		} finally {
			System.setOut(sysOut);
		}
		String jpa = read("JavaBean/Entity/UserEntity.java");
		assertTrue(jpa.contains("import javax.persistence.Entity;") && jpa.contains("@Entity\n@Table(name = \"TG_GEN_USER\")\npublic class UserEntity")
				&& jpa.contains("    @Id\n    @Column(name = \"USER_ID\", nullable = false)\n    private Integer userId;")
				&& jpa.contains("@Column(name = \"USER_NAME\", length = 32, nullable = false)"), jpa);
		assertTrue(read("JavaBean/VO/UserVO.java").contains("public class UserVO implements java.io.Serializable {"));
		assertTrue(printed.toString("UTF-8").contains("public class UserEntity") && printed.toString("UTF-8").contains("public class UserVO"));

		MapperGenerator mapper = new MapperGenerator();
		mapper.setAliasMode(1);
		mapper.setSelectAllSql(true);
		mapper.generate(pb, ds);
		// The mapper file name is lower camel case without the postfix, "userMapper.xml", while
		// resultType points at the first bean type's class, UserEntity. Alias mode 1 prefixes
		// columns with "u".
		String xml = read("MyBatis/userMapper.xml");
		assertTrue(xml.contains("resultType=\"com.example.entity.UserEntity\"") && xml.contains("u.USER_ID, u.USER_NAME, u.AMOUNT, u.CREATED")
				&& xml.contains("FROM tg_gen_user u"), xml);

		// File name mode 1 resolves the placeholder in the template name, so the file becomes
		// "userDao.java". The body ${fileName} writes that same name into the file.
		CodeGenerator gen = custom("${tableLowerCamelCase}Dao[java].ftl", "${fileName}");
		gen.setFileNameMode(1);
		gen.setFileSuffix("根据动态参数自动生成");
		gen.generate(pb, ds);
		assertEquals("userDao.java", FileUtils.readFileToString(new File(customDir, "${tableLowerCamelCase}Dao[java]/userDao.java"), "UTF-8"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "mysql", "postgresql" })
	void tablesAboveThresholdAreGeneratedOnThreads(String dbType) throws Exception {
		open(dbType);
		ParameterBean pb = params("tg_gen_user,tg_gen_order");
		pb.setIsOpeningMultiThread(true);
		// A threshold of 1 with two tables sends generation onto threads. Each generate call
		// returns the number of tables handled, 2.
		pb.setUsingMultiThreadTableCount(1);
		assertEquals(2, new BeanGenerator(pb, "javaBeanTemplate.ftl").generate(ds));
		assertTrue(read("TgGenOrder.java").contains("private String orderNo;") && read("TgGenUser.java").contains("private BigDecimal amount;"));
		MapperGenerator mapper = new MapperGenerator();
		mapper.setDeleteSql(true);
		assertEquals(2, mapper.generate(pb, ds));
		assertTrue(read("tgGenOrderMapper.xml").contains("WHERE ORDER_ID = #{orderId}") && read("tgGenUserMapper.xml").contains("WHERE USER_ID = #{userId}"));
		// "两表" becomes "两表.docx" with two PNGs. The order table has no remark, so only its name
		// shows, while the user table shows "用户表（TG_GEN_USER）".
		assertEquals(2, new DatabaseDocWriter().generate(pb, ds, "两表"));
		String body = docBody("两表.docx", 2);
		assertTrue(body.contains("1、TG_GEN_ORDER") && body.contains("ORDER_NO") && body.contains("2、用户表（TG_GEN_USER）"), body);
		// 每张表只保留自己的指定字段
		CodeGenerator gen = custom("tggen.ftl", "<#list tableInfo.fieldInfos as f>${f.colName} </#list>");
		// The include list is applied per table. The order table keeps ORDER_NO and USER_NAME, and
		// the user table, which has no order_no, keeps USER_NAME only.
		gen.setIncludeField("order_no,user_name");
		assertEquals(2, gen.generate(pb, ds));
		assertEquals("ORDER_NO USER_NAME ", FileUtils.readFileToString(new File(customDir, "tggen/TgGenOrder.txt"), "UTF-8"));
		assertEquals("USER_NAME ", FileUtils.readFileToString(new File(customDir, "tggen/TgGenUser.txt"), "UTF-8"));
	}
}
