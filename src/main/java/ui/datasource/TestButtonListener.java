/*
 * Tests the connection described by the config dialog's current inputs without saving anything.
 * After field validation it maps the displayed type to its key and builds a driver class and a
 * connection URL from that type's property entries. It fills a DatabaseBean with these and the
 * typed credentials, then hands it to GuiUtils.testConnectionAsync along with the test button.
 */
package ui.datasource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import bean.DatabaseBean;
import app.common.DbConstants;
import app.util.GuiUtils;
import app.util.ConfigFileUtils;

final class TestButtonListener implements ActionListener {
	
	private DatabaseConfigDialog parent;

	TestButtonListener(DatabaseConfigDialog parent) {
		this.parent = parent;
	}

	/* 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		if ( ! GuiUtils.validateConnectionFields(parent.ipField, parent.dbNameField, parent.portField, parent.usernameField, parent)) {
			return;
		}
		// The visible combo text becomes the key prefix for property lookups, e.g. key k reads
		// k.driverClassName and k.url.
		String dbType     = (String) DbConstants.displayToKeyMap.get(parent.dbTypeBox.getSelectedItem());
		String ip         = parent.ipField.getText();
		String port       = parent.portField.getText();
		String dbName     = parent.dbNameField.getText();
		String driverClassName;
		String url;
		// overrideProperties, when present, takes precedence over database.properties for both the
		// driver and the URL template.
		if (parent.overrideProperties == null) {
			driverClassName = parent.databaseProperties.getString(dbType + ".driverClassName");
			// The url entry is a template, which replaceDbPlaceholders fills with the typed ip,
			// port and database name.
			url = ConfigFileUtils.replaceDbPlaceholders(parent.databaseProperties.getString(dbType + ".url"), ip, port, dbName);
		} else {
			driverClassName = parent.overrideProperties.getString(dbType + ".driverClassName");
			url = ConfigFileUtils.replaceDbPlaceholders(parent.overrideProperties.getString(dbType + ".url"), ip, port, dbName);
		}

		DatabaseBean databaseBean = new DatabaseBean();
		databaseBean.setDbType(dbType);
		databaseBean.setDriverClassName(driverClassName);
		databaseBean.setUrl(url);
		databaseBean.setIp(ip);
		databaseBean.setPort(port);
		databaseBean.setDbName(dbName);
		databaseBean.setUsername(parent.usernameField.getText());
		// getPassword returns a char array, so it is turned into a String for the bean.
		databaseBean.setPassword(String.valueOf(parent.passwordField.getPassword()));
		databaseBean.setRemark(parent.remarkField.getText());
		GuiUtils.testConnectionAsync(databaseBean, parent.testButton, parent);
	}

}
