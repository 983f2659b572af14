/*
 * Tests a database connection when triggered from a button: it disables the button, starts its
 * refresh timer, opens one connection from a data source built from the DatabaseBean, reads the
 * product name and version, and closes the connection. The finally block stops the timer and
 * restores the button label and enabled state on both success and failure. A failure shows an
 * error dialog with the URL and logs the throwable, while success shows the assembled message only
 * after the button is restored.
 */
package app.util;

import bean.DatabaseBean;

import java.awt.Component;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import javax.sql.DataSource;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.apache.commons.lang.StringUtils;

/**
 * 测试数据库连接
 */
final class ConnectionTestTask implements Runnable {
	
	/**
	 * 按钮
	 */
	private final JButton button;
	/**
	 * 数据库配置
	 */
	private final DatabaseBean databaseBean;
	/**
	 * 父组件
	 */
	private final Component parent;
	
	/**
	 * 构造方法
	 * @param button 按钮
	 * @param databaseBean 数据库配置
	 * @param parent 父组件
	 */
	ConnectionTestTask(JButton button, DatabaseBean databaseBean, Component parent) {
		this.button = button;
		this.databaseBean = databaseBean;
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		// 设置按钮状态
		Timer counter = GuiUtils.createRefreshTimer(button);
		counter.start();
		button.setEnabled(false);
		
		StringBuffer msgBuffer = new StringBuffer();
		Connection connection = null;
		try {
			DataSource dataSource = ConfigFileUtils.createDataSource(databaseBean);
			// 获取连接
			connection = dataSource.getConnection();
			DatabaseMetaData metaData = connection.getMetaData();
			String databaseName = metaData.getDatabaseProductName();
			String databaseVersion = metaData.getDatabaseProductVersion();
			msgBuffer.append("数据库");
			if (StringUtils.isNotBlank(databaseName)) {
				msgBuffer.append("（");
				if (StringUtils.isNotBlank(databaseVersion)) {
					// If the version text already contains the product name, the version is shown
					// alone: name "Db" with version "Db 5" gives "（Db 5）", and version "5" gives
					// the same text through the else branch.
					if (databaseVersion.indexOf(databaseName) != -1) {
						msgBuffer.append(databaseVersion);
					} else {
						msgBuffer.append(databaseName);
						msgBuffer.append(" " + databaseVersion);
					}
				} else {
					msgBuffer.append(databaseName);
				}
				msgBuffer.append("）");
			}
			msgBuffer.append("连接成功！");
		} catch (final Throwable t) {
			t.printStackTrace();
			// 设置按钮状态
			counter.stop();
			JOptionPane.showMessageDialog(parent, databaseBean.getUrl() + " 数据库连接失败！", "错误消息", JOptionPane.ERROR_MESSAGE);
			// 记录异常日志
			ConfigFileUtils.logError(t);
			return;
		} finally {
			// 关闭连接
			try {
				if (connection != null && !connection.isClosed()) {
					connection.close();
				}
			} catch (SQLException e) {
				// 不理睬
			}
			// 设置按钮状态
			counter.stop();
			button.setEnabled(true);
			button.setText("测试数据库连接");
		}
		
		// 弹出提示框
		JOptionPane.showMessageDialog(parent, msgBuffer, "提示消息", JOptionPane.INFORMATION_MESSAGE);
	}
}
