/*
 * Add and edit dialog for one data source entry, stored in an XML file that groups entries by
 * database type. open fills and shows the modal dialog. A null bean means add mode, with the type
 * box enabled and defaults loaded for each type; a non-null bean means edit mode, where the entry
 * is found again by its name. The button listeners call back into writeConfig, loadDefaults and
 * the package-visible fields. writeConfig loads the XML once, keeps it for later saves and writes
 * the whole document back after each change.
 */
package ui.datasource;

import bean.DatabaseBean;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.io.StringReader;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.configuration.ConfigurationUtils;
import org.apache.commons.configuration.FileSystem;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import app.common.DbConstants;
import app.common.PathConstants;
import app.util.GuiUtils;
import app.util.ConfigFileUtils;
import app.util.DefaultValues;
import app.util.XmlUtils;
import ui.TableGoUI;
import ui.dialog.DataSourceEditDialog;

/**
 * 新增、修改数据源对话框
 */
public final class DatabaseConfigDialog extends DataSourceEditDialog {
	/**
	 * serialVersionUID:long(序列化对象版本ID)
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Entry being edited, or null when adding; the save listener reads it to choose between
	 * closing and asking whether to continue.
	 */
	DatabaseBean databaseBean;

	/**
	 * Parsed config document, loaded on the first writeConfig call and reused, so repeated saves
	 * from one dialog edit the same in-memory tree.
	 */
	private Document                   configDocument = null;
	/**
	 * Every write goes to this path, even when the document was read from the fallback location.
	 */
	private String                     configPath     = PathConstants.projectDirPath + "dbConfig.xml";
	/**
	 * Default ip, database name and port for each type, read by loadDefaults.
	 */
	private PropertiesConfiguration     defaultConfig = DefaultValues.dbProperties;
	PropertiesConfiguration databaseProperties = ConfigFileUtils.loadProperties("database.properties");
	/**
	 * When this is not null, its driver and URL entries are used instead of those in
	 * databaseProperties.
	 */
	PropertiesConfiguration overrideProperties = ConfigFileUtils.openDatabaseConfig();

	public DatabaseConfigDialog(Frame parent, boolean modal) {
		// Built as a modal dialog, so setVisible in open blocks until the dialog is disposed.
		super(parent, true);
	}

	public DatabaseConfigDialog(JDialog parent, boolean modal) {
		super(parent, true);
	}

	public final void open(String dbType, DatabaseBean bean) {
		databaseBean = bean;
		// The combo box shows display names; code elsewhere turns the selected name into a type
		// key through displayToKeyMap.
		dbTypeBox.setModel(new DefaultComboBoxModel<>(DbConstants.displayNames));

		if (StringUtils.isNotBlank(dbType)) {
			// The item is selected before the item listener is attached, so this choice does not
			// fire loadDefaults; add mode calls it directly below.
			dbTypeBox.setSelectedItem(dbType);
		}
		if (bean == null) {
			setTitle("新增数据源");
			dbTypeBox.setEnabled(true);
			// 注：itemStateChanged 每次可点击两次，selected、deselected
			dbTypeBox.addItemListener(new DbTypeItemListener(this));
			loadDefaults();
		} else {
			setTitle("修改数据源");
			// Locked in edit mode, because writeConfig builds its lookup path from the selected
			// type, so the box must stay on the entry's type.
			dbTypeBox.setEnabled(false);
		}

		testButton.addActionListener(new TestButtonListener(this));
		saveButton.addActionListener(new SaveButtonListener(this));
		confirmButton.addActionListener(new ConfirmButtonListener(this));

		// Runs only in edit mode; in add mode the fields keep the values set by loadDefaults.
		if (databaseBean != null) {
			ipField.setText(databaseBean.getIp());
			ipField.setCaretPosition(0);
			dbNameField.setText(databaseBean.getDbName());
			dbNameField.setCaretPosition(0);
			portField.setText(databaseBean.getPort());
			portField.setCaretPosition(0);
			usernameField.setText(databaseBean.getUsername());
			usernameField.setCaretPosition(0);
			passwordField.setText(databaseBean.getPassword());
			passwordField.setCaretPosition(0);
			remarkField.setText(databaseBean.getRemark());
			remarkField.setCaretPosition(0);
		}
		setLocationRelativeTo(getParent());
		setVisible(true);
	}

	/**
	 * Copies the edited entry into the form, moving each caret to the start so long values show
	 * from their beginning; does nothing in add mode.
	 */
	private void initComponents() {
		if (databaseBean == null) {
			return;
		}
		ipField.setText(databaseBean.getIp());
		ipField.setCaretPosition(0);
		dbNameField.setText(databaseBean.getDbName());
		dbNameField.setCaretPosition(0);
		portField.setText(databaseBean.getPort());
		portField.setCaretPosition(0);
		usernameField.setText(databaseBean.getUsername());
		usernameField.setCaretPosition(0);
		passwordField.setText(databaseBean.getPassword());
		passwordField.setCaretPosition(0);
		remarkField.setText(databaseBean.getRemark());
		remarkField.setCaretPosition(0);
	}

	/**
	 * 测试数据源连接
	 */
	private void testConnection() {
		if ( ! GuiUtils.validateConnectionFields(ipField, dbNameField, portField, usernameField, this)) {
			return;
		}

		// The displayed type becomes the key prefix for property lookups, e.g. key k reads
		// k.driverClassName and k.url.
		String dbType = (String) DbConstants.displayToKeyMap.get(dbTypeBox.getSelectedItem());
		String ip     = ipField.getText();
		String port   = portField.getText();
		String dbName = dbNameField.getText();
		String driverClassName;
		String url;

		if (overrideProperties == null) {
			driverClassName = databaseProperties.getString(dbType + ".driverClassName");
			url = ConfigFileUtils.replaceDbPlaceholders(databaseProperties.getString(dbType + ".url"), ip, port, dbName);
		} else {
			driverClassName = overrideProperties.getString(dbType + ".driverClassName");
			url = ConfigFileUtils.replaceDbPlaceholders(overrideProperties.getString(dbType + ".url"), ip, port, dbName);
		}

		DatabaseBean databaseBean = new DatabaseBean();
		databaseBean.setDbType(dbType);
		databaseBean.setDriverClassName(driverClassName);
		databaseBean.setUrl(url);
		databaseBean.setIp(ip);
		databaseBean.setPort(port);
		databaseBean.setDbName(dbName);
		databaseBean.setUsername(usernameField.getText());
		databaseBean.setPassword(String.valueOf(passwordField.getPassword()));
		databaseBean.setRemark(remarkField.getText());
		// Only tests the connection built from the form; nothing is written to the config file.
		GuiUtils.testConnectionAsync(databaseBean, testButton, this);
	}

	/*
	 * 保存
	 */
	private void saveDataSource() {
		if ( ! GuiUtils.validateConnectionFields(ipField, dbNameField, portField, usernameField, this)) {
			return;
		}
		// 注：可能出异常
		try {
			writeConfig();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
			return;
		}
		Container  parent = this.getParent();
		DataSourceDialog   parentDialog;
		TableGoUI      tableGo;

		// A list dialog owner is refreshed and the main window above it reselects its config by
		// name; a main window owner reselects directly.
		if (parent instanceof DataSourceDialog) {
			parentDialog  = (DataSourceDialog) parent;
			parentDialog.refresh();

			if (parent.getParent() instanceof TableGoUI) {
				tableGo   = (TableGoUI) parent.getParent();
				tableGo.selectDbConfigByName();
			}
		} else if (parent instanceof TableGoUI) {
			tableGo   = (TableGoUI) parent;
			tableGo.selectDbConfigByName();
		}
		// 添加：弹窗消息提示
		if (databaseBean != null) {
			JOptionPane.showMessageDialog(this, "保存成功！", "提示消息", JOptionPane.INFORMATION_MESSAGE);
			dispose();
		} else {
			int n = JOptionPane.showConfirmDialog(this, "保存成功，是否继续添加数据源？", "提示消息", JOptionPane.YES_NO_OPTION);
			if (n == JOptionPane.NO_OPTION) {
				dispose();
			}
		}
	}

	/**
	 * 确定
	 */
	private void confirmDataSource() {
		if ( ! GuiUtils.validateConnectionFields(ipField, dbNameField, portField, usernameField, this)) {
			return;
		}
		// 注：可能出异常
		DatabaseBean databaseBean;
		try {
			databaseBean = writeConfig();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
			return;
		}
		Container  parent = this.getParent();
		DataSourceDialog   parentDialog;
		TableGoUI      tableGo;

		if (parent instanceof DataSourceDialog) {
			parentDialog  = (DataSourceDialog) parent;
			parentDialog.refresh();
		}
		// Checked apart from the refresh, since with a list dialog owner the main window is one
		// level further up.
		if (parent instanceof TableGoUI) {
			tableGo   = (TableGoUI) parent;
			tableGo.selectDatabase(databaseBean);
		} else if (parent.getParent() instanceof TableGoUI) {
			tableGo   = (TableGoUI) parent.getParent();
			tableGo.selectDatabase(databaseBean);
		}
		dispose();
	}

	/**
	 * 写入数据库配置文件：dbConfig.xml。注：可能出异常
	 * @return 写入的数据源
	 */
	final DatabaseBean writeConfig() throws Exception {
		// The document is loaded lazily, once; later calls reuse the same tree.
		if (configDocument == null) {
			SAXReader reader = new SAXReader();
			// 禁止加载外部实体
			reader.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					// Any external entity resolves to empty content, so parsing never fetches it.
					return new InputSource(new StringReader(""));
				}
			});

			try {
				configDocument = reader.read(new File(configPath));
			} catch (Exception e) {
				try {
					// If the project-directory file cannot be read, dbConfig.xml is located
					// through the Commons Configuration default file system; a failure there
					// propagates to the caller, which shows its message.
					configDocument = reader.read(ConfigurationUtils.locate(FileSystem.getDefaultFileSystem(), null, "dbConfig.xml"));
				} catch (Exception ex) {
					throw ex;
				}
			}
		}

		String       dbTypeName = (String) dbTypeBox.getSelectedItem();
		String       dbType     = (String) DbConstants.displayToKeyMap.get(dbTypeName);
		String       dbIp       = ipField.getText();
		String       dbName     = dbNameField.getText();
		String       port       = portField.getText();
		String       username   = usernameField.getText();
		String       password   = String.valueOf(passwordField.getPassword());
		String       remark     = remarkField.getText();
		// The returned bean gets only the type key and the entry name.
		DatabaseBean database   = new DatabaseBean();
		database.setDbType(dbType);
		// 注：根据数据库类型获取数据源根节点
		String dbTypeConfig = dbType + "-config";
		// 注：获取根节点
		Element        rootNode   = configDocument.getRootElement();
		// Per-type container: for key k it is the k-config element under the root, holding one k
		// element per entry.
		Element  dbTypeConfigNode = rootNode.element(dbTypeConfig);
		// 添加
		if (databaseBean == null) {
			// 如果数据源配置集合节点不存在，需要先添加
			if (dbTypeConfigNode == null) {
				// The container is created with the first entry of its type.
				dbTypeConfigNode = rootNode.addElement(dbTypeConfig);
			}
			// 注：获取数据源节点
			String dbTypeXPath = "//" + dbType;
			// The // path matches k elements anywhere in the document, not only inside the
			// k-config container.
			List<Node>    nodes   = rootNode.selectNodes(dbTypeXPath);

			int num = 0;
			if (CollectionUtils.isNotEmpty(nodes)) {
				for (Node node : nodes) {
					try {
						// An entry without a numeric index attribute makes valueOf return a
						// non-number, which throws here and is skipped.
						int nameIndex = Integer.valueOf(node.valueOf("@index"));

						if (nameIndex > num) {
							num = nameIndex;
						}
					} catch (Exception ex) {
						continue;
					}
				}
			}
			// The next index is one past the highest found: indexes 1 and 3 give 4 and the name
			// 数据源4, and with no entries it is 1.
			num ++;
			String name    = "数据源" + num;

			database.setName(name);

			// 注：增加一个数据库配置节点
			Element dbTypeNode = dbTypeConfigNode.addElement(dbType);
			// 注：增加一个数据库配置属性节点
			dbTypeNode.addAttribute("name", name);
			dbTypeNode.addAttribute("index", String.valueOf(num));
			// 注：增加ip、dbName、port、username、password、remark子节点
			dbTypeNode.addElement("ip").setText(dbIp);
			dbTypeNode.addElement("dbName").setText(dbName);
			dbTypeNode.addElement("port").setText(port);
			dbTypeNode.addElement("username").setText(username);
			dbTypeNode.addElement("password").setText(password);
			dbTypeNode.addElement("remark").setText(remark);
		} else { // 注：修改配置属性，在配置文件中根据name获取配置
			String dbTypeXPath = "//" + dbType;
			// Edit mode finds the entry by its name attribute, and the first match is used.
			String nameXPath = dbTypeXPath + "[@name='" + databaseBean.getName() + "']";
			// 注：获取数据库配置属性节点
			Element dbTypeNode = (Element) rootNode.selectSingleNode(nameXPath);

			// If no entry has that name, nothing changes, but the file is still written and the
			// bean still returned.
			if (dbTypeNode != null) {
				Element ipNode = dbTypeNode.element("ip");
				Element dbNameNode = dbTypeNode.element("dbName");
				Element portNode = dbTypeNode.element("port");
				Element usernameNode = dbTypeNode.element("username");
				Element passwordNode = dbTypeNode.element("password");
				Element remarkNode = dbTypeNode.element("remark");
				// Each child is updated in place, or created when absent, so an entry missing a
				// child gains it.
				if (ipNode != null) {
					ipNode.setText(dbIp);
				} else {
					dbTypeNode.addElement("ip").setText(dbIp);
				}
				if (dbNameNode != null) {
					dbNameNode.setText(dbName);
				} else {
					dbTypeNode.addElement("dbName").setText(dbName);
				}
				if (portNode != null) {
					portNode.setText(port);
				} else {
					dbTypeNode.addElement("port").setText(port);
				}
				if (usernameNode != null) {
					usernameNode.setText(username);
				} else {
					dbTypeNode.addElement("username").setText(username);
				}
				if (passwordNode != null) {
					passwordNode.setText(password);
				} else {
					dbTypeNode.addElement("password").setText(password);
				}
				if (remarkNode != null) {
					remarkNode.setText(remark);
				} else {
					dbTypeNode.addElement("remark").setText(remark);
				}
			}
			database.setName(databaseBean.getName());
		}
		// The whole document is written to configPath after every add or edit.
		XmlUtils.writeXmlFile(configDocument, configPath);
		return database;
	}

	/**
	 * 获取默认值
	 */
	final void loadDefaults() {
		// For type key k this reads k.ip, k.dbName and k.port; username, password and remark keep
		// their current text.
		String dbType = (String) DbConstants.displayToKeyMap.get(dbTypeBox.getSelectedItem());
		ipField.setText(defaultConfig.getString(dbType + ".ip"));
		dbNameField.setText(defaultConfig.getString(dbType + ".dbName"));
		portField.setText(defaultConfig.getString(dbType + ".port"));
	}

	/**
	 * 根据界面输入构建数据源对象
	 */
	private DatabaseBean buildDatabaseBean() {
		// Builds the same bean as the test path, with the URL template filled from the typed ip,
		// port and database name.
		String dbType     = (String) DbConstants.displayToKeyMap.get(dbTypeBox.getSelectedItem());
		String ip         = ipField.getText();
		String port       = portField.getText();
		String dbName     = dbNameField.getText();
		String driverClassName;
		String url;
		if (overrideProperties == null) {
			driverClassName = databaseProperties.getString(dbType + ".driverClassName");
			url = ConfigFileUtils.replaceDbPlaceholders(databaseProperties.getString(dbType + ".url"), ip, port, dbName);
		} else {
			driverClassName = overrideProperties.getString(dbType + ".driverClassName");
			url = ConfigFileUtils.replaceDbPlaceholders(overrideProperties.getString(dbType + ".url"), ip, port, dbName);
		}

		DatabaseBean      bean = new DatabaseBean();
		bean.setDbType(dbType);
		bean.setDriverClassName(driverClassName);
		bean.setUrl(url);
		bean.setIp(ip);
		bean.setPort(port);
		bean.setDbName(dbName);
		bean.setUsername(usernameField.getText());
		bean.setPassword(String.valueOf(passwordField.getPassword()));
		bean.setRemark(remarkField.getText());
		return bean;
	}

	private static void launch() {
		// Schedules DatabaseConfigLauncher on the event dispatch thread, which opens an add-mode
		// dialog whose close ends the JVM.
		EventQueue.invokeLater(new DatabaseConfigLauncher());
	}

}
