/*
 * Integration tests against live MySQL and PostgreSQL, set up from the default connections in
 * database.properties, plus pure name-conversion and config-file tests. The public static helpers
 * are shared with other test classes. databaseBean builds a connection bean, exec runs SQL on one
 * pooled connection, and sessions counts open sessions of the configured user. Each database test
 * creates its tables itself and drops them in finally.
 */
package app.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import app.common.PathConstants;
import bean.DatabaseBean;
import bean.FieldInfo;
import bean.ParameterBean;
import bean.TableInfo;

/**
 * 核心层：按程序的方式读取数据库结构，以及名称转换、配置读写规则
 */
public class TableMetaReaderTest {

	/** 按 database.properties 中某类型的默认连接建 DatabaseBean（与程序读取 database.ini 的方式相同） */
	public static DatabaseBean databaseBean(String dbType) {
		// Keys are looked up as the type followed by a property, for example "mysql.url" or
		// "postgresql.port".
		PropertiesConfiguration p = DefaultValues.dbProperties;
		DatabaseBean db = new DatabaseBean();
		db.setDbType(dbType);
		db.setDriverClassName(p.getString(dbType + ".driverClassName"));
		db.setIp(p.getString(dbType + ".ip"));
		db.setPort(p.getString(dbType + ".port"));
		db.setDbName(p.getString(dbType + ".dbName"));
		// The URL is derived by filling the template's placeholders, so ip, port and dbName must
		// be set before this line reads them back.
		db.setUrl(ConfigFileUtils.replaceDbPlaceholders(p.getString(dbType + ".url"), db.getIp(), db.getPort(), db.getDbName()));
		db.setUsername(p.getString(dbType + ".username"));
		db.setPassword(p.getString(dbType + ".password"));
		db.setInitialSize(DefaultValues.dbInitialSize);
		db.setMaxTotal(DefaultValues.dbMaxTotal);
		db.setMaxIdle(DefaultValues.dbMaxIdle);
		db.setMinIdle(DefaultValues.dbMinIdle);
		return db;
	}

	/**
	 * All statements run in order on one connection and statement, and both close on exit. The
	 * first statement that fails throws, and the rest are skipped.
	 */
	public static void exec(DataSource ds, String... sqls) throws Exception {
		try (Connection c = ds.getConnection(); Statement st = c.createStatement()) {
			for (String sql : sqls) {
				st.execute(sql);
			}
		}
	}

	/** 库上用户 tablego 的会话数（不含查询自己的）：多于 max 时再等，至多 2 秒 */
	public static int sessions(String dbType, int max) throws Exception {
		DatabaseBean db = databaseBean(dbType);
		// COUNT(*) - 1 leaves out the connection doing the counting, which is itself a session of
		// the same user.
		String sql = "mysql".equals(dbType) ? "SELECT COUNT(*) - 1 FROM information_schema.PROCESSLIST WHERE USER = ?"
				: "SELECT COUNT(*) - 1 FROM pg_stat_activity WHERE usename = ?";
		for (int i = 0;; i++) {
			// A fresh DriverManager connection is opened per attempt and closed before the sleep,
			// so it never inflates the next count.
			try (Connection c = DriverManager.getConnection(db.getUrl(), db.getUsername(), db.getPassword());
					PreparedStatement ps = c.prepareStatement(sql)) {
				ps.setString(1, db.getUsername());
				ResultSet rs = ps.executeQuery();
				rs.next();
				// Returns once the count is at most max, or on the 21st attempt (i == 20). With
				// 100 ms sleeps between attempts, that caps the wait at about 2 seconds. Passing
				// Integer.MAX_VALUE returns at once.
				if (rs.getInt(1) <= max || i == 20) {
					return rs.getInt(1);
				}
			}
			Thread.sleep(100);
		}
	}

	@ParameterizedTest
	@ValueSource(strings = { "mysql", "postgresql" })
	void readsTablesColumnsTypesKeysAndComments(String dbType) throws Exception {
		// The default config files are copied first, so loadParamConfig has something to read.
		ConfigFileUtils.initDefaultConfigs();
		ParameterBean param = ConfigFileUtils.loadParamConfig();
		DatabaseBean db = databaseBean(dbType);
		param.setDatabaseBean(db);
		DataSource ds = ConfigFileUtils.createPooledDataSource(db);
		boolean mysql = "mysql".equals(dbType);
		// The column type differs by database, DATETIME on MySQL and DATE on PostgreSQL, and both
		// must map to Java Date. MySQL takes its comments inline, and PostgreSQL gets them through
		// COMMENT ON below.
		exec(ds, "DROP TABLE IF EXISTS tg_meta_user",
				"CREATE TABLE tg_meta_user (user_id INT PRIMARY KEY, user_name VARCHAR(32) NOT NULL"
						+ (mysql ? " COMMENT '用户名（登录用）'" : "") + ", amount DECIMAL(10,2), created "
						+ (mysql ? "DATETIME" : "DATE") + ")" + (mysql ? " COMMENT='用户表'" : ""));
		if (!mysql) {
			// A same-named table with a different column in schema tg_other checks that schema
			// "public" keeps only the public table's columns. That is why exactly 4 fields are
			// expected.
			exec(ds, "COMMENT ON TABLE tg_meta_user IS '用户表'", "COMMENT ON COLUMN tg_meta_user.user_name IS '用户名（登录用）'",
					"CREATE SCHEMA IF NOT EXISTS tg_other", "DROP TABLE IF EXISTS tg_other.tg_meta_user", "CREATE TABLE tg_other.tg_meta_user (other_id INT)");
		}
		// 设了 schema 时只取该 schema 中同名表的列（MySQL 按库名，不受影响）
		param.setSchema(mysql ? "dbName" : "public");
		try {
			Set names = TableMetaReader.listTableNames(db, ds);
			assertTrue(names.contains("tg_meta_user"), names.toString());

			List infos = TableMetaReader.loadTableInfos(Collections.singleton("tg_meta_user"), ds, param);
			TableInfo table = (TableInfo) infos.get(0);
			// loadTableInfos gives only table-level info. The field list and remark are filled by
			// this separate call.
			TableMetaReader.fillColumnInfo(param, ds, table);
			assertEquals("用户表", table.getRemark());
			List<FieldInfo> fields = table.getFieldInfos();
			assertEquals(4, fields.size());
			FieldInfo id = fields.get(0), name = fields.get(1), amount = fields.get(2), created = fields.get(3);
			assertEquals("user_id", id.getOriginalColName());
			// colName is the upper-cased form, originalColName keeps the database's case, and
			// proName is the camel-case "userId".
			assertEquals("USER_ID", id.getColName());
			assertEquals("userId", id.getProName());
			assertTrue(id.getPrimaryKey());
			assertFalse(name.getPrimaryKey());
			assertEquals("Integer", id.getJavaType());
			assertEquals("String", name.getJavaType());
			assertEquals("BigDecimal", amount.getJavaType());
			assertEquals("Date", created.getJavaType());
			assertEquals("用户名（登录用）", name.getRemark());
			// The simple remark cuts off the bracketed part: "用户名（登录用）" becomes "用户名".
			assertEquals("用户名", name.getSimpleRemark());
			// 元数据中没有类型名的列
			assertEquals("", TableMetaReader.getDataTypeWithLength(new FieldInfo()));
		} finally {
			// Runs even when an assertion fails, so a failed run leaves no test tables behind.
			// CASCADE also drops the table inside tg_other.
			exec(ds, "DROP TABLE tg_meta_user");
			if (!mysql) {
				exec(ds, "DROP SCHEMA tg_other CASCADE");
			}
		}
	}

	@Test
	void namesAreConvertedAsTheGeneratorsNeedThem() {
		// "t_user_info" minus the prefix "t_" is "user_info", camel-cased to "UserInfo", plus
		// "Vo". With a null postfix nothing is appended.
		assertEquals("UserInfoVo", TableMetaReader.buildClassName("t_user_info", "t_", "_", "Vo"));
		assertEquals("UserInfo", TableMetaReader.buildClassName("t_user_info", "t_", "_", null));
		assertEquals("userName", TableMetaReader.toCamelCase("USER_NAME", "_"));
		// With no separator present, "USERID" is only lower-cased, while the already mixed-case
		// "userName" is kept as it is.
		assertEquals("userid", TableMetaReader.toCamelCase("USERID", "_"));
		assertEquals("userName", TableMetaReader.toCamelCase("userName", "_"));
		assertEquals("user_name", ConfigFileUtils.camelToSeparated("UserName", "_"));
		// Input that already contains the separator yields an empty string.
		assertEquals("", ConfigFileUtils.camelToSeparated("user_name", "_"));
	}

	@Test
	void settingsAreCopiedOnFirstRunAndSavedPerDatabaseType() {
		File ini = new File(PathConstants.projectDirPath + "database.ini");
		// Deleting database.ini simulates a first run. Before the defaults are copied, loading
		// returns null.
		ini.delete();
		assertNull(ConfigFileUtils.loadDatabaseConfig());
		ConfigFileUtils.initDefaultConfigs();
		DatabaseBean loaded = ConfigFileUtils.loadDatabaseConfig();
		assertEquals("mysql", loaded.getDbType());
		assertEquals("jdbc:mysql://127.0.0.1:3306/tablego?serverTimezone=Asia/Shanghai&characterEncoding=utf8&useUnicode=true&useSSL=false",
				loaded.getUrl());

		DatabaseBean pg = databaseBean("postgresql");
		pg.setDbName("other");
		pg.setDbConfig("数据源1(127.0.0.1,other,5432,tablego)");
		// Saving a PostgreSQL bean switches the stored type. The loaded URL carries dbName
		// "other", which was set after the bean's own URL was built.
		ConfigFileUtils.saveDatabaseConfig(pg);
		loaded = ConfigFileUtils.loadDatabaseConfig();
		assertEquals("postgresql", loaded.getDbType());
		assertEquals("jdbc:postgresql://127.0.0.1:5432/other", loaded.getUrl());
		assertEquals("数据源1(127.0.0.1,other,5432,tablego)", loaded.getDbConfig());
		assertEquals(1, (int) loaded.getInitialSize());
		// Removes the ini again so other tests start from a first run.
		ini.delete();
	}
}
