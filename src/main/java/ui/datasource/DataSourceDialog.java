/*
 * Lists the data-source entries of one database type, read from an XML config document, in a table
 * with a checkbox column, and routes the dialog's buttons to confirm, add, edit, delete, refresh
 * and auto-generate actions. The `document` field holds the parsed config, and loadRows replaces
 * it on every table reload; confirm and delete query it by XPath, using the type key mapped from
 * the combo box's display name and the row's name cell. Each row is a Vector whose positions are
 * set by loadRows and read back by index in the other actions, so that order is shared by all of
 * them. Delete writes the pruned document to disk and reloads it; confirm and delete hand a
 * DatabaseBean to the parent frame when it is a TableGoUI.
 */
package ui.datasource;

import bean.DatabaseBean;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;

import app.common.DbConstants;
import app.common.PathConstants;
import app.util.ConfigFileUtils;
import app.util.XmlUtils;
import ui.TableGoUI;
import ui.dialog.DataSourceManagerDialog;
import ui.table.HeaderRenderer;
import ui.table.CheckColumnTableModel;

/**
 * 数据源管理dialog
 */
public final class DataSourceDialog extends DataSourceManagerDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Nine header labels shared by every instance, one for each value loadRows adds to a row.
	 * Index 1 is the empty header over the Boolean check column. reloadTable looks up the first
	 * column by this exact label text, so both places must change together.
	 */
	private static Vector columnNames = new Vector();

	static {
		columnNames.add("\u5e8f\u53f7");
		columnNames.add("");
		columnNames.add("\u6570\u636e\u6e90");
		columnNames.add("IP\u5730\u5740");
		columnNames.add("\u5e93\u540d");
		columnNames.add("\u7aef\u53e3");
		columnNames.add("\u7528\u6237\u540d");
		columnNames.add("\u5bc6\u7801");
		columnNames.add("\u5907\u6ce8");
	}

	/** 数据库配置文件树 */
	Document document = null;

	/** 默认的数据库的配置文件 */
	PropertiesConfiguration defaultConfig = ConfigFileUtils.loadProperties("database.properties");

	/** 系统配置的数据库参数文件 */
	PropertiesConfiguration overrideConfig = ConfigFileUtils.openDatabaseConfig();

	/**
	 * The dialog is always created modal, because super receives true whatever modal argument is
	 * passed.
	 */
	public DataSourceDialog(java.awt.Frame parent, boolean modal) {
		super(parent, true);

	}

	/**
	 * datasourceType is a display name from DbConstants.displayNames, not a key. When it is blank
	 * the combo box keeps its model's initial selection. Each call registers a further set of
	 * listeners on the same components.
	 */
	public final void open(String datasourceType) {

		// 初始化下拉框
		dbTypeComboBox.setModel(new DefaultComboBoxModel(DbConstants.displayNames));
		// This listener is registered before setSelectedItem below, so a selection change made
		// there already reaches it.
		dbTypeComboBox.addItemListener(new DataSourceTypeListener(this));
		if (StringUtils.isNotBlank(datasourceType)) {
			dbTypeComboBox.setSelectedItem(datasourceType);
		}

		// 确定 添加，编辑，删除，刷新，自动生成
		confirmButton.addActionListener(new DataSourceConfirmListener(this));
		addButton.addActionListener(new DataSourceAddListener(this));
		editButton.addActionListener(new DataSourceEditListener(this));
		deleteButton.addActionListener(new DataSourceDeleteListener(this));
		refreshButton.addActionListener(new DataSourceRefreshListener(this));
		autoGenerateButton.addActionListener(new DataSourceAutoGenerateListener(this));
		dataSourceTable.addMouseListener(new TableDoubleClickListener(this));

		// 初始化界面
		reloadTable();

		// 界面显示
		this.setLocationRelativeTo(this.getParent());
		// The dialog is modal, so setVisible(true) blocks the caller until the dialog is hidden or
		// disposed.
		this.setVisible(true);
	}

	/**
	 * 刷新表格
	 */
	final void reloadTable() {

		// Builds a brand-new model on each call, so check marks and the row selection are lost on
		// every reload.
		Vector rowData = new Vector();
		// 初始化行
		loadRows(rowData);

		// 初始化表格tableData数据
		CheckColumnTableModel model = new CheckColumnTableModel(rowData, columnNames);
		dataSourceTable.setModel(model);
		dataSourceTable.getTableHeader().setDefaultRenderer(new HeaderRenderer(dataSourceTable));

		DefaultTableCellRenderer render = new DefaultTableCellRenderer();
		render.setHorizontalAlignment(SwingConstants.CENTER);
		// getColumn looks the column up by its identifier and throws IllegalArgumentException if
		// no column has this label.
		dataSourceTable.getColumn("\u5e8f\u53f7").setCellRenderer(render);
		dataSourceTable.getTableHeader().setFont(DbConstants.songtiFont);

		// 设置表格首列宽
		int[] columnWidths = { 50, 50, 80, 120 };
		// Only the first four columns get preferred widths (50, 50, 80, 120). The remaining
		// columns share the rest of the width according to the table's resize mode.
		TableColumnModel columnModel = dataSourceTable.getColumnModel();
		TableColumn column;
		for (int i = 0; i < columnWidths.length; i++) {
			column = columnModel.getColumn(i);
			column.setPreferredWidth(columnWidths[i]);
		}

	}

	/** 初始化table数据 */
	private void loadRows(Vector rowData) {

		// Re-reads the config on every reload. If it yields null, the table stays empty, and a
		// later confirm shows the config-file warning.
		document = XmlUtils.loadDbConfig(true);

		if (document == null) {
			return;
		}

		// 获取选中的数据库类型
		String dbType = (String) DbConstants.displayToKeyMap.get(dbTypeComboBox.getSelectedItem());

		// An unmapped display name makes dbType null, and the path then reads "//null", which
		// matches no entries.
		Element rootElement = document.getRootElement();

		// "//" matches elements with this name at any depth, in document order, so sequence
		// numbers follow the order in the file.
		List nodes = rootElement.selectNodes("//" + dbType);

		if (CollectionUtils.isEmpty(nodes)) {
			return;
		}

		for (int i = 0; i < nodes.size(); i++) {

			Vector vector = new Vector();

			Node node = (Node) nodes.get(i);

			// An entry with no name attribute yields an empty string here, not null.
			String datasource = node.valueOf("@name");
			String ip = "";
			String dbName = "";
			String port = "";
			String userName = "";
			String passWord = "";
			String remarks = "";
			// Each missing child leaves its field as "", so every cell in columns 2 to 8 is a
			// non-null String. getStringValue joins the text of all descendants.
			Node ipElement = node.selectSingleNode("ip");
			if (ipElement != null) {
				ip = ipElement.getStringValue();
			}
			Node dbNameElement = node.selectSingleNode("dbName");
			if (dbNameElement != null) {
				dbName = dbNameElement.getStringValue();
			}
			Node portElement = node.selectSingleNode("port");
			if (portElement != null) {
				port = portElement.getStringValue();
			}
			Node userNameElement = node.selectSingleNode("username");
			if (userNameElement != null) {
				userName = userNameElement.getStringValue();
			}
			Node passWordElement = node.selectSingleNode("password");
			if (passWordElement != null) {
				passWord = passWordElement.getStringValue();
			}
			Node remarksElement = node.selectSingleNode("remark");
			if (remarksElement != null) {
				remarks = remarksElement.getStringValue();
			}

			// Row layout: 1-based sequence number, unchecked Boolean flag, name, ip, dbName, port,
			// username, password, remark. Editing, deleting, auto-generating and confirming all
			// read these positions by index.
			vector.add(i + 1);
			vector.add(false);
			vector.add(datasource);
			vector.add(ip);
			vector.add(dbName);
			vector.add(port);
			vector.add(userName);
			vector.add(passWord);
			vector.add(remarks);

			rowData.add(vector);
		}
	}

	/** 将名称转为XPath字符串字面量，避免名称中的引号破坏查询 */
	private static String toXPathLiteral(String value) {
		// null becomes the text "null". A value with no single quote is wrapped in single quotes;
		// otherwise, if it has no double quote, it is wrapped in double quotes.
		String text = String.valueOf(value);
		if (text.indexOf('\'') < 0) {
			return "'" + text + "'";
		}
		if (text.indexOf('"') < 0) {
			return "\"" + text + "\"";
		}
		// Holds both quote kinds, so the value is split at each single quote and rejoined by
		// concat. For example, a'b"c becomes concat('a',"'",'b"c').
		return "concat('" + text.replace("'", "',\"'\",'") + "')";
	}

	void confirmSelection() {

		String dataSourceStr = (String) dbTypeComboBox.getSelectedItem();
		String dbEnName = (String) DbConstants.displayToKeyMap.get(dataSourceStr);

		// The selected row index is used directly as an index into the model's data vector.
		int selectedRowIndex = dataSourceTable.getSelectedRow();
		if (selectedRowIndex != -1) {

			CheckColumnTableModel myTableModel = (CheckColumnTableModel) dataSourceTable.getModel();
			Vector data = myTableModel.getDataVector();

			Vector row = (Vector) data.elementAt(selectedRowIndex);
			String name = (String) row.get(2);

			// The null-document check comes after the row is read, so an existing selection is
			// still needed to reach this warning.
			if (document == null) {
				// 找不到对应的配置文件
				JOptionPane.showMessageDialog(this, "dbConfig.xml\u6587\u4ef6\u9519\u8bef\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.WARNING_MESSAGE);
				return;
			}

			Element rootElement = document.getRootElement();
			// If several entries share the name, only the first one in document order is used.
			Element connectionEle = (Element) rootElement.selectSingleNode("//" + dbEnName + "[@name=" + toXPathLiteral(name) + "]");
			if (connectionEle != null) {

				String ip = null;
				String dbName = null;
				String port = null;
				String username = null;

				// element() looks only at direct children, and getText returns only their own
				// text. loadRows instead searches with selectSingleNode and joins descendant text.
				Element ipElement = connectionEle.element("ip");
				Element dbNameElement = connectionEle.element("dbName");
				Element portElement = connectionEle.element("port");
				Element usernameElement = connectionEle.element("username");

				if (ipElement != null) {
					ip = ipElement.getText();
				}
				if (dbNameElement != null) {
					dbName = dbNameElement.getText();
				}
				if (portElement != null) {
					port = portElement.getText();
				}
				if (usernameElement != null) {
					username = usernameElement.getText();
				}

				// A missing element counts as blank too. The checks run in order, and only the
				// first failing field is reported. Password and remark are never checked.
				if (StringUtils.isBlank(ip)) {
					JOptionPane.showMessageDialog(this, name + " \u4e2d\u7684IP\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
					return;
				}

				if (StringUtils.isBlank(dbName)) {
					JOptionPane.showMessageDialog(this, name + " \u4e2d\u7684\u5e93\u540d\u4e0d\u80fd\u4e3a\u7a7a\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
					return;
				}

				if (StringUtils.isBlank(port)) {
					JOptionPane.showMessageDialog(this, name + " \u4e2d\u7684\u7aef\u53e3\u4e0d\u80fd\u4e3a\u7a7a\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
					return;
				}

				if (StringUtils.isBlank(username)) {
					JOptionPane.showMessageDialog(this, name + " \u4e2d\u7684\u7528\u6237\u540d\u4e0d\u80fd\u4e3a\u7a7a\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
					return;
				}

				// The bean given to the frame carries only the type key and the name, not the
				// connection fields read above.
				DatabaseBean db = new DatabaseBean();
				db.setDbType(dbEnName);
				db.setName(name);

				// 设置连接
				Container ownerFrame = this.getParent();
				// If the parent is not a TableGoUI, nothing is handed over, yet the dialog is
				// still disposed below.
				if (ownerFrame instanceof TableGoUI) {
					TableGoUI frame = (TableGoUI) ownerFrame;
					frame.selectDatabase(db);
				}

			} else {
				JOptionPane.showMessageDialog(this, "\u60a8\u9009\u62e9\u7684\u914d\u7f6e\u4e0d\u5b58\u5728\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
				return;
			}

			// 关闭窗口
			this.dispose();
		} else {
			// Shown when no row is selected; the dialog stays open.
			JOptionPane.showMessageDialog(this, "\u8bf7\u9009\u62e9\u9700\u8981\u7684\u6570\u636e\u6e90\u914d\u7f6e\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
	}

	void onDataSourceChanged(java.awt.event.ItemEvent evt) {
		// A change of selection fires DESELECTED for the old item and SELECTED for the new one.
		// Filtering on SELECTED keeps the table from being rebuilt twice.
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			reloadTable();
		}

	}

	void addDataSource() {

		// Passes the current display name and a null bean, where editDataSource passes a bean
		// filled from the selected row.
		DatabaseConfigDialog dialog = new DatabaseConfigDialog(this, true);
		dialog.open((String) dbTypeComboBox.getSelectedItem(), null);
	}

	void editDataSource() {

		int selectedRowIndex = dataSourceTable.getSelectedRow();
		if (selectedRowIndex != -1) {

			CheckColumnTableModel myTableModel = (CheckColumnTableModel) dataSourceTable.getModel();
			Vector data = myTableModel.getDataVector();

			Vector row = (Vector) data.elementAt(selectedRowIndex);
			// The bean is filled from the table cells, not from the document, and its type is not
			// set here, unlike in confirmSelection.
			DatabaseBean db = new DatabaseBean();
			db.setName((String) row.get(2));
			db.setIp((String) row.get(3));
			db.setDbName((String) row.get(4));
			db.setPort((String) row.get(5));
			db.setUsername((String) row.get(6));
			db.setPassword((String) row.get(7));
			db.setRemark((String) row.get(8));

			DatabaseConfigDialog dialog = new DatabaseConfigDialog(this, true);
			dialog.open((String) dbTypeComboBox.getSelectedItem(), db);
		} else {
			JOptionPane.showMessageDialog(this, "\u8bf7\u9009\u62e9\u9700\u8981\u4fee\u6539\u7684\u6570\u636e\u6e90\u914d\u7f6e\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	void deleteDataSources() {
		CheckColumnTableModel myTableModel = (CheckColumnTableModel) dataSourceTable.getModel();
		Vector data = myTableModel.getDataVector();

		// An empty table returns silently, without a message.
		if (CollectionUtils.isEmpty(data)) {
			return;
		}

		// 检查是否有勾选的行
		boolean hasSelect = false;
		Vector row = null;
		for (int i = 0; i < data.size(); i++) {
			row = (Vector) data.get(i);
			// Unboxing the flag relies on loadRows having stored a Boolean at index 1 of every
			// row.
			Boolean flag = (Boolean) row.get(1);
			if (flag) {
				hasSelect = true;
				break;
			}
		}

		if (!hasSelect) {
			JOptionPane.showMessageDialog(this, "\u8bf7\u52fe\u9009\u9700\u8981\u5220\u9664\u7684\u6570\u636e\u6e90\u914d\u7f6e\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
			return;
		} else {

			// 删除数据源提示
			int result = JOptionPane.showConfirmDialog(this, "\u662f\u5426\u786e\u8ba4\u5220\u9664\u52fe\u9009\u7684\u6570\u636e\u6e90\u914d\u7f6e\uff1f", "\u5220\u9664\u786e\u8ba4", JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return;
			}
		}

		// 获取选中的数据库类型
		String dataSourceStr = (String) dbTypeComboBox.getSelectedItem();
		String dbEnName = (String) DbConstants.displayToKeyMap.get(dataSourceStr);

		String datasourceName;

		// With no document loaded, checked rows are still removed from the table, but nothing is
		// written back.
		Element rootElement = null;
		if (document != null) {
			rootElement = document.getRootElement();
		}
		List<Integer> selectedRows = new ArrayList<Integer>();
		for (int i = 0; i < data.size(); i++) {
			row = (Vector) data.get(i);
			Boolean flag = (Boolean) row.get(1);
			if (flag) {
				// 获取选中的表格链接的数据源名字
				datasourceName = (String) row.get(2);

				// 从文档删除
				Node connectionNode;
				if (rootElement != null) {
					// Only the first entry with this name is removed, so any duplicates stay in
					// the file.
					connectionNode = rootElement.selectSingleNode("//" + dbEnName + "[@name=" + toXPathLiteral(datasourceName) + "]");
					if (connectionNode != null) {
						connectionNode.getParent().remove(connectionNode);
					}
				}

				selectedRows.add(i);
			}
		}

		// 删除行
		Integer[] rows = selectedRows.toArray(new Integer[0]);
		Arrays.sort(rows);
		// Removing from the highest index down keeps the lower indexes valid. With rows 1 and 3
		// checked, removing row 1 first would move the old row 3 to index 2.
		for (int i = rows.length - 1; i >= 0; i--) {
			int rowNum = rows[i].intValue();
			myTableModel.removeRow(rowNum);
		}

		// 更新文档
		if (document != null) {
			// Overwrites the config file with the pruned document.
			XmlUtils.writeXmlFile(document, PathConstants.projectDirPath + "dbConfig.xml");
		}

		// Reloads from the saved file, so the table shows what was written. The type-only bean
		// below then reaches the frame after refresh's own selectDbConfigByName call.
		refresh();

		DatabaseBean db = new DatabaseBean();
		db.setDbType(dbEnName);

		// 设置连接
		Container ownerFrame = this.getParent();
		if (ownerFrame instanceof TableGoUI) {
			TableGoUI frame = (TableGoUI) ownerFrame;
			frame.selectDatabase(db);
		}

	}

	void refresh() {

		reloadAndReselect();

	}

	/**
	 * Uses only the first checked row, even when several are checked.
	 */
	void autoGenerate() {

		String dataSourceStr = (String) dbTypeComboBox.getSelectedItem();
		String dbEnName = (String) DbConstants.displayToKeyMap.get(dataSourceStr);

		CheckColumnTableModel myTableModel = (CheckColumnTableModel) dataSourceTable.getModel();
		Vector data = myTableModel.getDataVector();

		if (CollectionUtils.isEmpty(data)) {
			return;
		}

		// 取出用户选中的数据源
		boolean hasSelect = false;
		Vector row = null;
		// Breaking on the first checked row leaves `row` pointing at it, and the fields read below
		// come from that row.
		for (int i = 0; i < data.size(); i++) {
			row = (Vector) data.get(i);
			Boolean flag = (Boolean) row.get(1);
			if (flag) {
				hasSelect = true;
				break;
			}
		}
		if (!hasSelect) {
			JOptionPane.showMessageDialog(this, "\u8bf7\u52fe\u9009\u9700\u8981\u81ea\u52a8\u751f\u6210\u7684\u6570\u636e\u6e90\u914d\u7f6e\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		String ip = (String) row.get(3);
		String dbName = (String) row.get(4);
		String port = (String) row.get(5);
		String username = (String) row.get(6);
		String password = (String) row.get(7);

		if (StringUtils.isBlank(ip)) {
			JOptionPane.showMessageDialog(this, "IP\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		if (StringUtils.isBlank(dbName)) {
			JOptionPane.showMessageDialog(this, "\u5e93\u540d\u4e0d\u80fd\u4e3a\u7a7a\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		if (StringUtils.isBlank(port)) {
			JOptionPane.showMessageDialog(this, "\u7aef\u53e3\u4e0d\u80fd\u4e3a\u7a7a\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		if (StringUtils.isBlank(username)) {
			JOptionPane.showMessageDialog(this, "\u7528\u6237\u540d\u4e0d\u80fd\u4e3a\u7a7a\uff01", "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// 从配置文件中取出配置
		String driverClassName;
		String url;
		// The override file takes precedence; the packaged defaults are used only when it is
		// absent. Both look up the keys "<type key>.driverClassName" and "<type key>.url".
		if (overrideConfig == null) {
			driverClassName = defaultConfig.getString(dbEnName + ".driverClassName");
			url = defaultConfig.getString(dbEnName + ".url");
			// 替换占位符
			url = ConfigFileUtils.replaceDbPlaceholders(url, ip, port, dbName);
		} else {
			driverClassName = overrideConfig.getString(dbEnName + ".driverClassName");
			url = overrideConfig.getString(dbEnName + ".url");
			// 替换占位符
			url = ConfigFileUtils.replaceDbPlaceholders(url, ip, port, dbName);
		}

		// 创建数据库配置bean
		DatabaseBean databaseBean = new DatabaseBean();
		// The remark cell is not copied into the bean.
		databaseBean.setDbType(dbEnName);
		databaseBean.setDriverClassName(driverClassName);
		databaseBean.setUrl(url);
		databaseBean.setIp(ip);
		databaseBean.setDbName(dbName);
		databaseBean.setPort(port);
		databaseBean.setUsername(username);
		databaseBean.setPassword(password);

		// 打开自动生成窗口
		DataSourceGenerateDialog dialog = new DataSourceGenerateDialog(this, true);
		dialog.open(databaseBean);
	}

	/**
	 * Public entry point used by refresh. After the reload it asks a TableGoUI parent to reselect
	 * by config name.
	 */
	public final void reloadAndReselect() {

		// The document is reloaded here and again inside loadRows via reloadTable.
		document = XmlUtils.loadDbConfig(true);

		// 刷新
		reloadTable();

		// 设置连接
		Container ownerFrame = this.getParent();
		if (ownerFrame instanceof TableGoUI) {
			TableGoUI frame = (TableGoUI) ownerFrame;
			frame.selectDbConfigByName();
		}
	}

	/**
	 * Posts a DataSourceLauncher to the event dispatch thread instead of running it on the
	 * caller's thread.
	 */
	private static void launchOnEventQueue() {
		EventQueue.invokeLater(new DataSourceLauncher());
	}
}
