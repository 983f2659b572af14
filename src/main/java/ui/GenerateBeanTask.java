/*
 * Runs one Bean-file generation pass from the main window's current settings. It starts a refresh
 * timer on the generate button and disables the button. It then opens a data source, gathers
 * parameters, and picks a BeanGenerator form by the selected template radio: a standard template
 * code, a user template name passed with PathConstants.ftlDirPath, or the default. Failures are
 * shown in a dialog and logged. The finally block restores the button on every exit, and only a
 * full run reaches the message with the table count and elapsed time.
 */
package ui;

import bean.ComboBoxBean;
import bean.DatabaseBean;
import bean.ParamConfigComponent;
import bean.ParameterBean;

import javax.swing.JOptionPane;
import javax.swing.Timer;

import codegen.BeanGenerator;
import app.common.PathConstants;
import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.lang.StringUtils;
import app.util.GuiUtils;
import app.util.ConfigFileUtils;

/**
 * @Description 生成Bean文件任务
 */
final class GenerateBeanTask implements Runnable {

    // GUI界面
    private TableGoUI gui;

    GenerateBeanTask(TableGoUI tableGoUI) {
        this.gui = tableGoUI;
    }

    public final void run() {
        // count stays 0 unless a generator runs. start is taken before connecting, so the reported
        // time includes opening the data source.
        int count = 0; // 保存表的个数
        long start = System.currentTimeMillis(); // 记录生成耗时
        // 启动按钮刷新定时器
        Timer refreshTimer = GuiUtils.createRefreshTimer(gui.generateButton);
        refreshTimer.start();
        // 禁用生成按钮
        gui.generateButton.setEnabled(false);
        try {
            // 1、打开数据源连接
            DatabaseBean databaseBean = GuiUtils.buildDatabaseBean(gui, TableGoUI.currentDatabase);
            BasicDataSource dataSource = GuiUtils.openDataSourceWithConfig(databaseBean, gui);
            // A null data source ends the run with no message from this method; finally still
            // re-enables the button, and the success message is skipped.
            if (dataSource == null) return;
            // 2、收集参数配置
            ParamConfigComponent paramConfigComponent = new ParamConfigComponent(gui);
            ParameterBean parameterBean = GuiUtils.collectParameterBean(TableGoUI.parameterBean, paramConfigComponent, gui);
            String fileSavePath = gui.pathText.getText();
            // Only a blank path field triggers the fallback to the project directory.
            if (StringUtils.isBlank(fileSavePath)) {
                // 若路径配置为空则默认保存到项目根目录下
                parameterBean.setFileSavePath(PathConstants.projectDirPath);
            }
            parameterBean.setDatabaseBean(databaseBean);
            // 3、生成Bean文件
            BeanGenerator generator;
            // The radios are tested in the order standard, then user; if neither is selected, the
            // default template is used.
            if (gui.standardTemplateRadio.isSelected()) {
                // 使用标准模板
                String tempCode = "";
                // A null selection leaves tempCode empty, so the blank check below rejects it.
                if (gui.standardTemplateBox.getSelectedItem() != null) {
                    tempCode = ((ComboBoxBean) gui.standardTemplateBox.getSelectedItem()).code;
                }
                if (StringUtils.isBlank(tempCode)) {
                    JOptionPane.showMessageDialog(gui, "\u6807\u51c6\u6a21\u677f\u4e0d\u80fd\u4e3a\u7a7a\uff01", "\u9519\u8bef\u6d88\u606f", JOptionPane.ERROR_MESSAGE);
                    // Returning here skips the success message, but the finally block still
                    // restores the button.
                    return;
                }
                generator = new BeanGenerator(parameterBean, tempCode);
                count = generator.generate(dataSource);
            } else if (gui.userTemplateRadio.isSelected()) {
                // 使用用户自定义的模板
                String tempCode = null;
                if (gui.userTemplateBox.getSelectedItem() != null) {
                    tempCode = (String) gui.userTemplateBox.getSelectedItem();
                }
                if (StringUtils.isBlank(tempCode)) {
                    JOptionPane.showMessageDialog(gui, "\u7528\u6237\u6a21\u677f\u4e0d\u80fd\u4e3a\u7a7a\uff01", "\u9519\u8bef\u6d88\u606f", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // Only the user-template branch passes PathConstants.ftlDirPath to the generator.
                generator = new BeanGenerator(parameterBean, tempCode, PathConstants.ftlDirPath);
                count = generator.generate(dataSource);
            } else {
                // 使用默认模板
                generator = new BeanGenerator(parameterBean);
                count = generator.generate(dataSource);
            }
        } catch (Throwable e) {
            // Stopping the timer here keeps it from firing while the blocking message dialog is
            // open; the second stop in finally then has no further effect.
            refreshTimer.stop(); // 停止定时任务
            JOptionPane.showMessageDialog(gui, e.getMessage(), "\u9519\u8bef\u6d88\u606f", JOptionPane.ERROR_MESSAGE);
            ConfigFileUtils.logError(e);
            return;
        } finally {
            // Garbage collection and finalization are only requested here; the JVM is free to
            // ignore both.
            System.gc();
            System.runFinalization();
            // 停止定时任务
            refreshTimer.stop();
            // 还原生成按钮，重新启用
            gui.generateButton.setEnabled(true);
            // 还原按钮名称
            gui.generateButton.setText("\u751f\u6210Bean\u6587\u4ef6");
        }
        long end = System.currentTimeMillis();
        // This line is reached only on success, because every early return and the catch block
        // leave the method first; the elapsed time is formatted from the two millisecond stamps.
        JOptionPane.showMessageDialog(gui, "Bean\u6587\u4ef6\u521b\u5efa\u5b8c\u6210\uff0c\u5171\u5904\u7406 " + count + " \u5f20\u8868\uff0c\u8017\u65f6 " + ConfigFileUtils.formatElapsedTime(start, end), "\u63d0\u793a\u6d88\u606f", JOptionPane.INFORMATION_MESSAGE);
    }
}
