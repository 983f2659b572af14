/*
 * Generates one database design document for each data source picked in the batch list;
 * generateSelected hands this task to ThreadPoolRunner. The constructor keeps the binder, whose ui
 * and configDocument it reads, and the selected list entries. run first turns each entry into a
 * DatabaseBean built from its XML element, then opens a pooled data source for each bean and
 * passes it, with one shared parameter bean, to DatabaseDocWriter. A refresh timer runs on the
 * batch button while the work is in progress. The summary dialog appears only when both loops
 * finish without a throw or an early return.
 */
package app.util;

import bean.DatabaseBean;
import bean.ParamConfigComponent;
import bean.ParameterBean;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;

import app.common.DbConstants;
import codegen.DatabaseDocWriter;
import ui.TableGoUI;

final class BatchGenerateTask implements Runnable {
    private ListenerBinder controller;
    /**
     * Entries of the form name(ip,dbName,port,username) as built by loadSourceList, read in list
     * order.
     */
    private final List selectedItems;

    BatchGenerateTask(ListenerBinder listenerBinder, List list) {
        controller = listenerBinder;
        selectedItems = list;
    }

    @Override
    public final void run() {
        long startTime = System.currentTimeMillis();
        Timer refreshTimer = GuiUtils.createRefreshTimer(controller.ui.batchButton);
        refreshTimer.start();
        // The button is disabled so the batch cannot be started a second time while it runs; the
        // finally block enables it again.
        controller.ui.batchButton.setEnabled(false);
        int totalTables = 0;
        // Read once before the loop. When a current database bean exists, its pool sizes are
        // copied into every batch bean; otherwise the defaults are used.
        DatabaseBean currentDatabase = TableGoUI.getDatabaseBean();
        int dbCount;
        try {
            // Maps the combo's display name to the config element name, which serves both as the
            // XPath element name and as the property key prefix.
            String dbKey = (String) DbConstants.displayToKeyMap.get(controller.ui.dbTypeCombo.getSelectedItem());
            List<DatabaseBean> dbBeans = new ArrayList<DatabaseBean>();
            ParamConfigComponent config = new ParamConfigComponent(controller.ui);
            ParameterBean paramBean = GuiUtils.collectParameterBean(TableGoUI.getParameterBean(), config, controller.ui);
            // Cleared once here. The same parameter bean serves every source, and only its
            // database bean is swapped before each generate call.
            paramBean.setIgnoreField(null);

            for (Object obj : selectedItems) {
                String entry = (String) obj;
                // The text before the first '(' is the source name, e.g.
                // 'prod(host,shop,3306,root)' gives 'prod'.
                String sourceName = entry.substring(0, entry.indexOf("("));
                Element rootElement = controller.configDocument.getRootElement();
                Element dbElement = (Element) rootElement.selectSingleNode("//" + dbKey + "[@name='" + sourceName + "']");
                // A source whose element is not found under the current type is skipped without a
                // message.
                if (dbElement == null) continue;

                Element ipEl = dbElement.element("ip");
                Element dbNameEl = dbElement.element("dbName");
                Element portEl = dbElement.element("port");
                Element userEl = dbElement.element("username");
                Element passEl = dbElement.element("password");
                Element remarkEl = dbElement.element("remark");
                // A missing ip, dbName, port or username ends the whole batch, not just this
                // source. Nothing is generated for sources already collected, and the finally
                // block still restores the button.
                if (ipEl == null || dbNameEl == null || portEl == null || userEl == null) {
                    JOptionPane.showMessageDialog(controller.ui, "数据源(" + sourceName + ")参数错误！", "提示消息", JOptionPane.WARNING_MESSAGE);
                    return;
                }

                String ip = ipEl.getText();
                String port = portEl.getText();
                String dbNameVal = dbNameEl.getText();

                DatabaseBean dbBean = new DatabaseBean();
                dbBean.setDbType(dbKey);
                dbBean.setIp(ip);
                dbBean.setPort(port);
                dbBean.setDbName(dbNameVal);
                dbBean.setUsername(userEl.getText());
                // Password and remark are optional; when absent, the bean's values are left unset.
                if (passEl != null) {
                    dbBean.setPassword(passEl.getText());
                }
                if (remarkEl != null) {
                    dbBean.setRemark(remarkEl.getText());
                }

                // Both branches fill the URL template for this type with this source's ip, port
                // and database name. They differ only in where the pool sizes and the properties
                // come from.
                if (currentDatabase == null) {
                    dbBean.setInitialSize(DefaultValues.dbInitialSize);
                    dbBean.setMaxTotal(DefaultValues.dbMaxTotal);
                    dbBean.setMaxIdle(DefaultValues.dbMaxIdle);
                    dbBean.setMinIdle(DefaultValues.dbMinIdle);
                    PropertiesConfiguration props = controller.ui.getDbProperties();
                    String driver = props.getString(dbKey + ".driverClassName");
                    String url = props.getString(dbKey + ".url");
                    url = ConfigFileUtils.replaceDbPlaceholders(url, ip, port, dbNameVal);
                    dbBean.setDriverClassName(driver);
                    dbBean.setUrl(url);
                } else {
                    dbBean.setInitialSize(currentDatabase.getInitialSize());
                    dbBean.setMaxTotal(currentDatabase.getMaxTotal());
                    dbBean.setMaxIdle(currentDatabase.getMaxIdle());
                    dbBean.setMinIdle(currentDatabase.getMinIdle());
                    PropertiesConfiguration props = ConfigFileUtils.openDatabaseConfig();
                    String driver = props.getString(dbKey + ".driverClassName");
                    String url = props.getString(dbKey + ".url");
                    url = ConfigFileUtils.replaceDbPlaceholders(url, ip, port, dbNameVal);
                    dbBean.setDriverClassName(driver);
                    dbBean.setUrl(url);
                }

                dbBeans.add(dbBean);
            }

            if (CollectionUtils.isEmpty(dbBeans)) {
                return;
            }

            // Starts at the number of built beans and drops by one for each source whose data
            // source cannot be opened, so the summary counts only the opened sources.
            dbCount = dbBeans.size();
            String docTitle = "";
            // The title is trimmed; a blank title stays empty.
            String title = controller.ui.docTitleField.getText();
            if (StringUtils.isNotBlank(title)) {
                docTitle = title.trim();
            }
            DatabaseDocWriter generator = new DatabaseDocWriter();

            // 遍历生成文档
            for (DatabaseBean dbBean : dbBeans) {
                BasicDataSource dataSource = GuiUtils.openDataSourceWithConfig(dbBean, controller.ui);
                if (dataSource == null) {
                    dbCount--;
                    continue;
                }
                String fileName = "数据库设计文档";
                String remark = dbBean.getRemark();
                // With remark ' Orders ' and title 'Design' the name is 'OrdersDesign'. A blank
                // remark with 'Design' gives 'Design', and when both are blank the default name is
                // kept.
                if (StringUtils.isNotBlank(remark)) {
                    fileName = remark.trim() + docTitle;
                } else if (StringUtils.isBlank(remark) && StringUtils.isNotBlank(docTitle)) {
                    fileName = docTitle;
                }
                paramBean.setDatabaseBean(dbBean);
                // Each generate result is added to the table total shown in the summary.
                totalTables += generator.generate(paramBean, dataSource, fileName);
            }
        } catch (Throwable e) {
            // The timer is stopped before the modal error dialog, so the refresh halts while the
            // dialog blocks. The finally block stops it again.
            refreshTimer.stop();
            JOptionPane.showMessageDialog(controller.ui, e.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
            ConfigFileUtils.logError(e);
            return;
        } finally {
            // Runs on a normal finish, on the early returns and after the catch block.
            System.gc();
            System.runFinalization();
            refreshTimer.stop();
            controller.ui.batchButton.setEnabled(true);
            controller.ui.batchButton.setText("批量生成数据库文档");
        }

        // Only reached after a normal finish, so dbCount was assigned at the count step.
        long endTime = System.currentTimeMillis();
        JOptionPane.showMessageDialog(controller.ui,
                "数据库设计文档创建完成，共处理 " + dbCount + " 个数据源，总计 " + totalTables + " 张表，耗时 " + ConfigFileUtils.formatElapsedTime(startTime, endTime),
                "提示消息", JOptionPane.INFORMATION_MESSAGE);
    }
}
