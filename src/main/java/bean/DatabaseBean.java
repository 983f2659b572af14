/*
 * Mutable holder for one data source's connection settings: a name, database type, driver class,
 * URL, host, port, database name, credentials, remark, and four connection-pool sizes. Every field
 * is private with a plain getter and setter and no validation or derived values, so any mix of set
 * and unset fields can exist at once.
 */
package bean;

/**
 * 数据库连接信息
 * 
 */
public class DatabaseBean extends ToStringBean {

	/**
	 * A fixed serial version keeps earlier serialized instances readable after recompiling, as
	 * long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	// 数据源名称
	private String name;

	// 数据库类型
	private String dbType;

	// 已保存的数据源
	private String dbConfig;

	// 驱动类
	private String driverClassName;

	// 连接地址
	private String url;

	// IP地址
	private String ip;

	// 端口
	private String port;

	// 库名
	private String dbName;

	// 用户名
	private String username;

	// 密码
	private String password;

	// 备注
	private String remark;

	// 初始连接数
	private Integer initialSize;

	// 最大连接数
	private Integer maxTotal;

	// 最大空闲连接数
	private Integer maxIdle;

	// 最小空闲连接数
	private Integer minIdle;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDbType() {
		return dbType;
	}

	public void setDbType(String dbType) {
		this.dbType = dbType;
	}

	public String getDbConfig() {
		return dbConfig;
	}

	public void setDbConfig(String dbConfig) {
		this.dbConfig = dbConfig;
	}

	public String getDriverClassName() {
		return driverClassName;
	}

	public void setDriverClassName(String driverClassName) {
		this.driverClassName = driverClassName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * The port is kept as a String, so it is stored as entered and never checked to be numeric.
	 */
	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * The pool sizes are boxed Integers that stay null until set; unboxing one that was never set
	 * throws NullPointerException.
	 */
	public Integer getInitialSize() {
		return initialSize;
	}

	public void setInitialSize(Integer initialSize) {
		this.initialSize = initialSize;
	}

	public Integer getMaxTotal() {
		return maxTotal;
	}

	public void setMaxTotal(Integer maxTotal) {
		this.maxTotal = maxTotal;
	}

	public Integer getMaxIdle() {
		return maxIdle;
	}

	public void setMaxIdle(Integer maxIdle) {
		this.maxIdle = maxIdle;
	}

	public Integer getMinIdle() {
		return minIdle;
	}

	public void setMinIdle(Integer minIdle) {
		this.minIdle = minIdle;
	}
}
