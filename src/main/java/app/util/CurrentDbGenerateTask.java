/*
 * Generates a single design document from the connection settings currently entered in the main
 * window. run builds a DatabaseBean from the ui and the current database bean, opens a pooled data
 * source and passes it, with the collected parameter bean, to DatabaseDocWriter while a refresh
 * timer runs on the current-database button. If the data source cannot be opened, run returns
 * without a completion dialog. The finally block restores the button on every exit.
 */
package app.util;

import bean.DatabaseBean;
import bean.ParamConfigComponent;
import bean.ParameterBean;

import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.lang.StringUtils;

import codegen.DatabaseDocWriter;
import ui.TableGoUI;

final class CurrentDbGenerateTask implements Runnable {
    private ListenerBinder controller;

    CurrentDbGenerateTask(ListenerBinder listenerBinder) {
        controller = listenerBinder;
    }

    @Override
    public final void run() {
        long startTime = System.currentTimeMillis();
        Timer refreshTimer = GuiUtils.createRefreshTimer(controller.ui.currentButton);
        refreshTimer.start();
        // The button is disabled so a second run cannot start until the finally block enables it.
        controller.ui.currentButton.setEnabled(false);
        int tableCount = 0;
        try {
            DatabaseBean dbBean = GuiUtils.buildDatabaseBean(controller.ui, TableGoUI.getDatabaseBean());
            BasicDataSource dataSource = GuiUtils.openDataSourceWithConfig(dbBean, controller.ui);
            if (dataSource == null) {
                return;
            }
            ParamConfigComponent config = new ParamConfigComponent(controller.ui);
            ParameterBean paramBean = GuiUtils.collectParameterBean(TableGoUI.getParameterBean(), config, controller.ui);
            // The ignore field is cleared for document generation, as in the batch task.
            paramBean.setIgnoreField(null);
            String docTitle = "数据库设计文档";
            // The remark is prefixed untrimmed to the default title; a blank remark keeps the
            // default title alone.
            if (StringUtils.isNotBlank(controller.ui.remarkField.getText())) {
                docTitle = controller.ui.remarkField.getText() + docTitle;
            }
            paramBean.setDatabaseBean(dbBean);
            DatabaseDocWriter generator = new DatabaseDocWriter();
            tableCount = generator.generate(paramBean, dataSource, docTitle);
        } catch (Throwable e) {
            // The timer is stopped before the blocking error dialog; the finally block stops it
            // again.
            refreshTimer.stop();
            JOptionPane.showMessageDialog(controller.ui, e.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
            ConfigFileUtils.logError(e);
            return;
        } finally {
            System.gc();
            System.runFinalization();
            refreshTimer.stop();
            controller.ui.currentButton.setEnabled(true);
            controller.ui.currentButton.setText("根据当前数据库配置生成文档");
        }
        long endTime = System.currentTimeMillis();
        JOptionPane.showMessageDialog(controller.ui,
                "数据库设计文档创建完成，共处理 " + tableCount + " 张表，耗时 " + ConfigFileUtils.formatElapsedTime(startTime, endTime),
                "提示消息", JOptionPane.INFORMATION_MESSAGE);
    }
}
