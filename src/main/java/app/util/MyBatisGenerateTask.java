/*
 * Generates MyBatis mapping files from the current form. It collects the database and parameter
 * beans from the UI and opens a pooled data source. It then reads the namespace, column threshold,
 * alias mode and checked statement options, configures a new MapperGenerator with them, and calls
 * generate once. The mapping button stays disabled with a refresh timer while the task runs and is
 * restored in finally on every path. Failures show the throwable's message and are logged; success
 * reports the table count and elapsed time.
 */
package app.util;

import bean.DatabaseBean;
import bean.ParamConfigComponent;
import bean.ParameterBean;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import codegen.MapperGenerator;

import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.lang.StringUtils;

import ui.TableGoUI;

/**
 * MyBatis映射文件生成
 */
final class MyBatisGenerateTask implements Runnable {

	/**
	 * 界面处理逻辑类
	 */
	private ListenerBinder owner;

	/**
	 * 构造方法
	 * @param owner 界面处理逻辑类
	 */
	MyBatisGenerateTask(ListenerBinder owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		long startTime = System.currentTimeMillis();
		// 设置按钮状态
		JButton mappingButton = owner.ui.mappingButton;
		Timer timer = GuiUtils.createRefreshTimer(mappingButton);
		timer.start();
		mappingButton.setEnabled(false);
		
		int operateCount = 0;
		try {
			DatabaseBean databaseBean = GuiUtils.buildDatabaseBean(owner.ui, TableGoUI.getDatabaseBean());
			BasicDataSource dataSource = GuiUtils.openDataSource(databaseBean, owner.ui);
			// A null data source ends the task with no dialog raised here; finally still restores
			// the button.
			if (dataSource == null) return;
			ParameterBean parameterBean = GuiUtils.collectParameterBean(TableGoUI.getParameterBean(), new ParamConfigComponent(owner.ui), owner.ui);
			parameterBean.setDatabaseBean(databaseBean);
			// Clears the ignore-field value collected from the form for this generation.
			parameterBean.setIgnoreField(null);
			
			// 取参数配置
			String namespace = owner.ui.namespaceField.getText();
			String maxColumns = owner.ui.myBatisThresholdField.getText();
			// JComboBox returns -1 when nothing is selected, and that value is passed to
			// setAliasMode unchanged.
			Integer aliasMode = owner.ui.tableAliasComboBox.getSelectedIndex();
			// Indices come back in ascending order; with nothing checked, the loop below is
			// skipped entirely.
			int[] checkedIndices = owner.ui.myBatisCfgList.getSelectedIndices();
			
			// 字段数量未填写时为0，不是整数时取默认值
			Integer defaultValue = DefaultValues.myBatisColumnThreshold;
			Integer columnsPerLine = defaultValue;
			try {
				// A blank field gives 0, and zero or negative input is forced to 0. Non-integer
				// text such as "abc" throws and falls back to myBatisColumnThreshold.
				columnsPerLine = StringUtils.isBlank(maxColumns) ? 0 : Integer.valueOf(maxColumns);
				// Integer.valueOf also rejects values beyond int range, such as "3000000000", and
				// those fall back to the default too.
				if (columnsPerLine <= 0) {
					columnsPerLine = 0;
				}
			} catch (Exception e) {
				columnsPerLine = defaultValue;
			}
			
			MapperGenerator mapperGenerator = new MapperGenerator();
			mapperGenerator.setNamespace(namespace);
			mapperGenerator.setColumnsPerLine(columnsPerLine);
			mapperGenerator.setAliasMode(aliasMode);
			// 按勾选项开启对应的生成内容
			if (checkedIndices.length > 0) {
				for (int i = 0; i < checkedIndices.length; i++) {
					// Indices follow the order of myBatisCfgList items. Any index above 10 is
					// ignored, and unchecked options keep the generator's defaults.
					switch (checkedIndices[i]) {
						case 0: mapperGenerator.setResultMap(true); break;
						case 1: mapperGenerator.setSelectAllSql(true); break;
						case 2: mapperGenerator.setByConditionSql(true); break;
						case 3: mapperGenerator.setAllConditionSql(true); break;
						case 4: mapperGenerator.setSelectByIdSql(true); break;
						case 5: mapperGenerator.setInsertSql(true); break;
						case 6: mapperGenerator.setBatchInsertSql(true); break;
						case 7: mapperGenerator.setUpdateSql(true); break;
						case 8: mapperGenerator.setBatchUpdateSql(true); break;
						case 9: mapperGenerator.setDeleteSql(true); break;
						case 10: mapperGenerator.setBatchDeleteSql(true); break;
						default: break;
					}
				}
			}
			
			// 生成MyBatis映射文件
			operateCount = mapperGenerator.generate(parameterBean, dataSource);
		} catch (final Throwable t) {
			timer.stop();
			JOptionPane.showMessageDialog(owner.ui, t.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
			// 记录异常日志
			ConfigFileUtils.logError(t);
			return;
		} finally {
			// Runs after both the early return and the catch's return, so the button is restored
			// even when no data source was opened.
			System.gc();
			System.runFinalization();
			timer.stop();
			// 设置按钮状态
			owner.ui.mappingButton.setEnabled(true);
			owner.ui.mappingButton.setText("生成MyBatis映射文件");
		}
		
		long endTime = System.currentTimeMillis();
		// 弹出提示框
		JOptionPane.showMessageDialog(owner.ui, "MyBatis映射文件创建完成，共处理 " + operateCount + " 张表，耗时 " + ConfigFileUtils.formatElapsedTime(startTime, endTime), "提示消息", JOptionPane.INFORMATION_MESSAGE);
	}
}
