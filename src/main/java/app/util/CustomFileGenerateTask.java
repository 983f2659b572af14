/*
 * Generates custom files from one or more comma-separated template names using the current form
 * settings. It builds the database and parameter beans from the UI, opens a pooled data source,
 * and resolves the template directory from the subdirectory combo. It checks that every template
 * exists before generating any, then runs the shared CodeGenerator once per template. The finally
 * block closes the data source and restores the custom button on every path, including early
 * returns, and the completion dialog reports the table count and elapsed time.
 */
package app.util;

import bean.DatabaseBean;
import bean.ParamConfigComponent;
import bean.ParameterBean;

import java.io.File;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import codegen.CodeGenerator;

import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;
import ui.TableGoUI;

/**
 * 自定义文件生成
 */
final class CustomFileGenerateTask implements Runnable {
	
	/**
	 * 界面处理逻辑类
	 */
	private ListenerBinder owner;
	/**
	 * 模板名
	 */
	private final String templateNames;
	/**
	 * 代码生成类
	 */
	private final CodeGenerator generator;
	
	/**
	 * 构造方法
	 * @param owner 界面处理逻辑类
	 * @param templateNames 模板名
	 * @param generator 代码生成类
	 */
	CustomFileGenerateTask(ListenerBinder owner, String templateNames, CodeGenerator generator) {
		this.owner = owner;
		this.templateNames = templateNames;
		this.generator = generator;
	}
	
	@Override
	public final void run() {
		long startTime = System.currentTimeMillis();
		// 设置按钮状态
		JButton customButton = owner.ui.customButton;
		Timer timer = GuiUtils.createRefreshTimer(customButton);
		timer.start();
		customButton.setEnabled(false);
		
		int operateCount = 0;
		BasicDataSource dataSource = null;
		try {
			DatabaseBean databaseBean = GuiUtils.buildDatabaseBean(owner.ui, TableGoUI.getDatabaseBean());
			dataSource = GuiUtils.openDataSource(databaseBean, owner.ui);
			// A null data source ends the task with no dialog raised here; finally still restores
			// the button.
			if (dataSource == null) return;
			ParameterBean parameterBean = GuiUtils.collectParameterBean(TableGoUI.getParameterBean(), new ParamConfigComponent(owner.ui), owner.ui);
			parameterBean.setDatabaseBean(databaseBean);
			
			// 取子目录参数
			Integer subdirMode = owner.ui.customFtlDirCombo.getSelectedIndex();
			String subdirName = null;
			// Index 0 of the directory combo means no subdirectory, so templates come straight
			// from ftlDirPath.
			if (subdirMode != null && subdirMode != 0) {
				subdirName = owner.ui.customFtlDirCombo.getSelectedItem().toString();
			}
			String subdirTemplateDir = PathConstants.ftlDirPath;
			if (StringUtils.isNotBlank(subdirName)) {
				// For example, subdirectory "a" resolves templates under ftlDirPath + "a" +
				// separator.
				subdirTemplateDir = PathConstants.ftlDirPath + subdirName + File.separator;
			}
			
			// Names are split on bare commas without trimming, so "a.ftl, b.ftl" looks for a file
			// named " b.ftl".
			final String[] templateNameArray = templateNames.split(",");
			// 先检查模板是否都存在，否则中断执行
			File templateFile = null;
			// Every file is checked first, so a missing template stops the run before any output
			// is written.
			for (String templateName : templateNameArray) {
				templateFile = new File(subdirTemplateDir + templateName);
				if (!templateFile.exists()) {
					JOptionPane.showMessageDialog(owner.ui, "模板文件（" + subdirTemplateDir + templateName + "）不存在！", "提示消息", JOptionPane.WARNING_MESSAGE);
					// 设置按钮状态
					timer.stop();
					customButton.setEnabled(true);
					customButton.setText("生成自定义文件");
					return;
				}
			}
			
			// 生成文件
			if (templateNameArray.length > 1) {
				// 不止一个模板文件时，每个模板单独创建子目录
				generator.setSubdirMode(0);
			}
			for (String templateName : templateNameArray) {
				generator.setTemplateName(templateName);
				// Each call overwrites operateCount, so the completion message shows the count
				// from the last template only.
				operateCount = generator.generate(parameterBean, dataSource);
			}
		} catch (final Throwable t) {
			timer.stop();
			JOptionPane.showMessageDialog(owner.ui, t.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
			// 记录异常日志
			ConfigFileUtils.logError(t);
			return;
		} finally {
			// 关闭连接池
			try {
				if (dataSource != null) {
					dataSource.close();
				}
			} catch (SQLException e) {
			}
			System.gc();
			System.runFinalization();
			timer.stop();
			// 设置按钮状态
			owner.ui.customButton.setEnabled(true);
			owner.ui.customButton.setText("生成自定义文件");
		}
		
		long endTime = System.currentTimeMillis();
		// 弹出提示框
		JOptionPane.showMessageDialog(owner.ui, "自定义文件创建完成，共处理 " + operateCount + " 张表，耗时 " + ConfigFileUtils.formatElapsedTime(startTime, endTime), "提示消息", JOptionPane.INFORMATION_MESSAGE);
	}
}
