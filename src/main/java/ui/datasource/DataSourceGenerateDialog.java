package ui.datasource;

import bean.DatabaseBean;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;

import app.common.PathConstants;
import ui.dialog.ListenerOwner;
import app.util.GuiUtils;
import app.util.ConfigFileUtils;
import app.util.XmlUtils;

/**
 * Dialog that lists the databases on one server and appends a data source entry per selected
 * database to dbConfig.xml.
 */
public final class DataSourceGenerateDialog extends ListenerOwner 
{

	private static final long	serialVersionUID	= 1L;

	DatabaseBean				database;

	Document					configDocument		= null;

	String						configPath			= PathConstants.projectDirPath + "dbConfig.xml";

	/**
	 * Create the dialog.
	 */
	public DataSourceGenerateDialog(Frame owner, boolean modal)
	{
		// The modal argument is ignored; the dialog is always modal.
		super(owner, true);
	}

	public DataSourceGenerateDialog(JDialog owner, boolean modal)
	{
		super(owner, true);
	}

	/**
	 * Stops early, without showing the dialog, if no data source or config document can be
	 * obtained.
	 */
	public final void open(DatabaseBean database)
	{
		this.database = database;

		BasicDataSource dataSource = GuiUtils.openDataSource(database, getParent());
		if (dataSource == null)
		{
			JOptionPane.showMessageDialog(getParent(), "无法获取数据源！", "提示消息", JOptionPane.WARNING_MESSAGE);
			return;
		}

		configDocument = XmlUtils.loadDbConfig(true);

		if (configDocument == null)
		{
			JOptionPane.showMessageDialog(getParent(), "dbConfig.xml文件错误！", "提示消息", JOptionPane.WARNING_MESSAGE);
			return;
		}

		StringBuilder builder = new StringBuilder();
		builder.append(database.getDbType()).append(" ").append(database.getIp()).append(" ")
				.append(database.getDbName()).append(" ").append(database.getPort());
		headerLabel.setText(builder.toString());

		// A new listener is added on every call, so calling open twice would fire generation twice
		// per click.
		autoGenerateButton.addActionListener(new ClickHandler(this));

		loadDatabaseNames(dataSource);
		// 库名已读出，关闭连接池
		try
		{
			dataSource.close();
		}
		catch (SQLException e)
		{
			// do nothing!
		}

		setLocationRelativeTo(getParent());

		setVisible(true);
	}

	/**
	 * Fills databaseList from the catalog query; resources are closed after the list is filled or
	 * when an exception is thrown.
	 */
	private void loadDatabaseNames(DataSource dataSource)
	{
		Connection connection = null;
		Statement statement = null;
		ResultSet result = null;
		try
		{
			DefaultListModel model = new DefaultListModel();
			connection = dataSource.getConnection();
			statement = connection.createStatement();
			String s = this.buildListQuery();
			result = statement.executeQuery(s);
			// The null check covers a result set that was never produced.
			while (result != null && result.next())
			{
				model.addElement(result.getString(1));
			}
			databaseList.setModel(model);
			result.close();
			statement.close();
			connection.close();
		}
		catch (Exception e)
		{
			try
			{
				if (result != null && !result.isClosed())
				{
					result.close();
				}
				if (statement != null && !statement.isClosed())
				{
					statement.close();
				}
				if (connection != null && !connection.isClosed())
				{
					connection.close();
				}
			}
			catch (SQLException e1)
			{
				// do nothing!
			}

			JOptionPane.showMessageDialog(this, e.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);

			ConfigFileUtils.logError(e);
		}
	}

	/**
	 * Returns null for any type other than mysql, oracle, mssql or postgresql, which makes
	 * executeQuery fail and leaves the list unfilled.
	 */
	private String buildListQuery()
	{
		String dbType = database.getDbType();
		String sql = null;
		if (StringUtils.equalsIgnoreCase(dbType, "mysql"))
		{
			sql = "SHOW DATABASES";
		}
		else if (StringUtils.equalsIgnoreCase(dbType, "oracle"))
		{
			// For oracle the listed names are users, not databases, so each selection becomes a
			// username.
			sql = "SELECT USERNAME FROM ALL_USERS";
		}
		else if (StringUtils.equalsIgnoreCase(dbType, "mssql"))
		{
			sql = "SELECT NAME FROM Master..SysDatabases";
		}
		else if (StringUtils.equalsIgnoreCase(dbType, "postgresql"))
		{
			sql = "select datname from pg_database";
		}
		return sql;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void generateDataSources()
	{
		List<String> list = this.databaseList.getSelectedValuesList();
		if (CollectionUtils.isEmpty(list))
		{
			JOptionPane.showMessageDialog(this, "请选择需要自动生成数据源配置的库！", "提示消息", JOptionPane.WARNING_MESSAGE);
			return;
		}

		List<String> existedNames = new ArrayList<String>();
		String dbType = database.getDbType();
		String elementName = dbType + "-config";

		Element root = configDocument.getRootElement();
		Element element = root.element(elementName);
		// 如果数据源配置集合节点不存在，需要先添加
		if (element == null)
		{
			element = root.addElement(elementName);
		}

		// Searches the whole document for elements named after the type, not only under the type's
		// config element.
		List<Node> sameTypeNodes = root.selectNodes("//" + dbType);

		int maxIndex = 0;

		// Builds a key per existing entry and records the highest index attribute.
		for (Node node : sameTypeNodes)
		{
			try
			{
				// An entry whose index is missing or not a number is skipped entirely, so it adds
				// no key and cannot block a duplicate.
				int num = Integer.valueOf(node.valueOf("@index"));
				if (num > maxIndex)
				{
					maxIndex = num;
				}
			}
			catch (Exception e)
			{
				// do nothing
				continue;
			}

			StringBuffer buffer = new StringBuffer();

			Node ipNode = node.selectSingleNode("ip");
			if (ipNode != null)
			{
				buffer.append(ipNode.getStringValue());
			}

			Node dbNameNode = node.selectSingleNode("dbName");
			if (dbNameNode != null)
			{
				buffer.append(dbNameNode.getStringValue());
			}

			Node portNode = node.selectSingleNode("port");
			if (portNode != null)
			{
				buffer.append(portNode.getStringValue());
			}

			Node usernameNode = node.selectSingleNode("username");
			if (usernameNode != null)
			{
				buffer.append(usernameNode.getStringValue());
			}
			Node passwordNode = node.selectSingleNode("password");
			if (passwordNode != null)
			{
				buffer.append(passwordNode.getStringValue());
			}

			existedNames.add(buffer.toString().toUpperCase());
		}

		for (int i = 0; i < list.size(); i++)
		{
			String s = list.get(i);

			StringBuffer buffer = new StringBuffer();
			String ip = database.getIp();
			String port = database.getPort();
			String username = database.getUsername();
			String password = database.getPassword();
			buffer.append(ip);
			// Builds the same key layout as above; for oracle the selected name fills the username
			// slot, otherwise the dbName slot.
			if (StringUtils.equalsIgnoreCase(dbType, "oracle"))
			{
				buffer.append(database.getDbName());
			}
			else
			{
				buffer.append(s);
			}
			buffer.append(port);
			if (StringUtils.equalsIgnoreCase(dbType, "oracle"))
			{
				buffer.append(s);
			}
			else
			{
				buffer.append(username);
			}
			buffer.append(password);

			// Duplicates are skipped, but i still advances, so later indexes leave a gap: with
			// maxIndex 4 and the first of two selections skipped, the second gets index 6.
			if (existedNames.contains(buffer.toString().toUpperCase()))
			{
				continue;
			}

			int index = maxIndex + (i + 1);
			String name = "数据源" + index;
			Element dataSourceElem = element.addElement(dbType);
			dataSourceElem.addAttribute("name", name);
			dataSourceElem.addAttribute("index", String.valueOf(index));

			if (StringUtils.equalsIgnoreCase(dbType, "oracle"))
			{
				dataSourceElem.addElement("dbName").setText(database.getDbName());
				dataSourceElem.addElement("username").setText(s);
			}
			else
			{
				dataSourceElem.addElement("dbName").setText(s);
				dataSourceElem.addElement("username").setText(username);
			}

			dataSourceElem.addElement("ip").setText(ip);
			dataSourceElem.addElement("port").setText(port);
			dataSourceElem.addElement("password").setText(password);
			dataSourceElem.addElement("remark").setText(s);
		}

		// The file is written even when every selection was a duplicate.
		XmlUtils.writeXmlFile(configDocument, configPath);
		Container parent = this.getParent();
		// Only a DataSourceDialog owner is told to reload its list.
		if (parent instanceof DataSourceDialog)
		{
			DataSourceDialog parentDialog = (DataSourceDialog) parent;
			parentDialog.refresh();
		}
		dispose();
	}

	/**
	 * Launch the application.
	 */
	private static void launch()
	{
		EventQueue.invokeLater(new DialogLauncher4());
	}

	static void handleAction(DataSourceGenerateDialog dialog, ActionEvent event)
	{
		dialog.generateDataSources();
	}

}
