/*
 * Sets up lookup maps once, when the class loads, linking the four supported databases' display
 * names, lowercase keys and JDBC driver class names. The three arrays are parallel, so index i of
 * each names the same database, and the static block depends on that order.
 */
package app.common;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

public final class DbConstants {

    /**
     * A shared 14-point plain font, created at class load, so loading this class touches AWT.
     */
    public static final Font songtiFont = new Font( "宋体", Font.PLAIN, 14 );

    public static final Map displayToKeyMap = new HashMap();
    public static final Map keyToDisplayMap = new HashMap();
    private static Map keyToDriverMap = new HashMap();
    public static final String[] displayNames = {"MySQL", "Oracle", "SQL Server", "PostgreSQL"};
    private static String[] keyNames = {"mysql", "oracle", "mssql", "postgresql"};
    private static String[] driverClassNames = {"com.mysql.jdbc.Driver", "oracle.jdbc.OracleDriver", "com.microsoft.sqlserver.jdbc.SQLServerDriver", "org.postgresql.Driver"};

    // init static data
    static {
        displayToKeyMap.put(displayNames[0], keyNames[0]);
        displayToKeyMap.put(displayNames[1], keyNames[1]);
        displayToKeyMap.put(displayNames[2], keyNames[2]);
        displayToKeyMap.put(displayNames[3], keyNames[3]);

        keyToDisplayMap.put(keyNames[0], displayNames[0]);
        keyToDisplayMap.put(keyNames[1], displayNames[1]);
        keyToDisplayMap.put(keyNames[2], displayNames[2]);
        keyToDisplayMap.put(keyNames[3], displayNames[3]);

        // The driver map is filled by both display name and key, so "MySQL" and "mysql" both give
        // "com.mysql.jdbc.Driver".
        keyToDriverMap.put(displayNames[0], driverClassNames[0]);
        keyToDriverMap.put(displayNames[1], driverClassNames[1]);
        keyToDriverMap.put(displayNames[2], driverClassNames[2]);
        keyToDriverMap.put(displayNames[3], driverClassNames[3]);

        keyToDriverMap.put(keyNames[0], driverClassNames[0]);
        keyToDriverMap.put(keyNames[1], driverClassNames[1]);
        keyToDriverMap.put(keyNames[2], driverClassNames[2]);
        keyToDriverMap.put(keyNames[3], driverClassNames[3]);
    }

}
