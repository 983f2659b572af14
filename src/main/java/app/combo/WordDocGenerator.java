/*
 * Builds a Word document that describes database tables. It reads filtered table names, loads a
 * TableInfo per table, then fills each entry with column data and a Base64 table image, splitting
 * the list into TableBatchTask batches on a thread pool when it exceeds tablesPerBatch. The filled
 * list and a title go into a FreeMarker template, whose output docx4j loads and saves as a .docx
 * file. One pooled data source is shared by every batch and is closed when generation ends.
 */
package app.combo;

import bean.DatabaseBean;
import bean.ImageInfo;
import bean.ParameterBean;
import bean.TableInfo;

import app.util.ConfigFileUtils;
import app.util.TableMetaReader;
import app.util.ThreadPoolRunner;
import app.util.TemplateLoader;

import codegen.TableImageRenderer;

import freemarker.template.Template;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.dbcp2.BasicDataSource;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;

public final class WordDocGenerator
{
	private static DatabaseBean databaseBean = ConfigFileUtils.loadDatabaseConfig(); // 数据库配置信息
	private static ParameterBean parameterBean = ConfigFileUtils.loadParamConfig(); // 参数配置信息
	private static Integer threadPoolSize = 10; // 线程池数
	private static Integer tablesPerBatch = 5; // 每批处理的表
	private static Integer timeoutSeconds = 120; // 执行超时时间
	private static String documentTitle = "数据库设计文档test"; // 文档标题

	//---------------------------------------------------------------------------------------------------
	
	private static void generateDocument() throws Exception
	{
		long startTime = System.currentTimeMillis();
		parameterBean.setDatabaseBean(databaseBean);
		BasicDataSource dataSource = ConfigFileUtils.createPooledDataSource(databaseBean);
		// 无论正常结束、提前返回还是出错，都关闭连接池
		try
		{
			Set<String> dataTables = TableMetaReader.listFilteredTableNames(databaseBean, dataSource, false, "", 
					"t_,lb_,ms_,cs_,fa_,lg_,pm_,ps_,qs_,ws_", "", "imp_,_bak,_bk,MLOG$_,_INSPECT");
		
			// A null or empty result prints a message and returns; the finally block still closes
			// the pool.
			if (CollectionUtils.isEmpty(dataTables))
			{
				System.out.println("没有数据表可以处理！");
				return;
			}
		
			List<TableInfo> tableInfoList = TableMetaReader.loadTableInfos(dataTables, dataSource, parameterBean);
			int tableNum = tableInfoList.size();
			// Lists of tablesPerBatch or fewer entries are filled on the calling thread; only
			// larger ones go to the pool.
			if (tableNum > tablesPerBatch)
			{
				List<Runnable> taskList = new ArrayList<>();
				int batchSize = tablesPerBatch;
				// Ceiling division: 12 tables with a batch size of 5 gives (12 + 4) / 5 = 3
				// batches.
				int batchCount = (tableNum + batchSize - 1) / batchSize;
			
				for (int i = 1; i <= batchCount; i++)
				{
					int fromIndex = (i - 1) * batchSize;
					int toIndex = i * batchSize;
					// Clips the last batch: for i = 3, toIndex 15 becomes 12, so the batches are
					// [0,5), [5,10) and [10,12).
					if(toIndex > tableNum)
					{
						toIndex = tableNum;
					}
					// Batches are disjoint views over the same TableInfo objects, so no two tasks
					// fill one entry and tableInfoList carries every task's results.
					List<TableInfo> batch = tableInfoList.subList(fromIndex, toIndex);
					TableBatchTask task = new TableBatchTask(batch, dataSource);
					taskList.add(task);
				}
			
				try
				{
					// If the pool run throws, its stack trace is printed and the method returns
					// without writing a document.
					ThreadPoolRunner.executeRunnablesWithTimeout(taskList, threadPoolSize, timeoutSeconds);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					return;
				}
			}
			else
			{
				fillTableImages(tableInfoList, dataSource);
			}
		
			//---------------------------------------------------------------------------------------

			Map<String, Object> data = new HashMap<>();
			data.put("title", documentTitle);
			data.put("tableInfoList", tableInfoList);
		
			Template template = TemplateLoader.loadClasspathTemplate("word/word.ftl", "/ftl/");
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			Writer writer = new OutputStreamWriter(outputStream, "UTF-8");
		
			// The output is buffered in memory and handed to docx4j as bytes, so nothing reaches
			// disk until save.
			template.process(data, writer);
			ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
			WordprocessingMLPackage wordMLPackage = WordprocessingMLPackage.load(inputStream);
			wordMLPackage.save(new File(new StringBuilder("G:/").append(documentTitle).append(".docx").toString()));
			writer.close();
			outputStream.close();
			long endTime = System.currentTimeMillis();
			System.out.println(new StringBuilder("本代码块运行完成，共处理").append(tableNum).append("张表，共耗时").append((endTime - startTime)).append("毫秒！").toString());
		}
		finally
		{
			dataSource.close();
		}
	}
	
	//---------------------------------------------------------------------------------------------------

	static void fillTableImages(List tables, DataSource dataSource)
	{
		// Null or empty input returns at once, so callers need not check the batch.
		if (CollectionUtils.isEmpty(tables))
		{
			return;
		}
		
		TableImageRenderer tableImageRenderer = null;
		
		// The raw list is cast per element; anything but TableInfo fails with ClassCastException.
		for (TableInfo tableInfo : (List<TableInfo>)tables)
		{
			// Column info is filled first, so createImage receives the table with its columns.
			TableMetaReader.fillColumnInfo(parameterBean, dataSource, tableInfo);
			
			tableImageRenderer = new TableImageRenderer();
			ImageInfo imageInfo = tableImageRenderer.createImage(tableInfo);
			byte[] imageBytes = tableImageRenderer.encodeImage(imageInfo.getImage());
			
			// Width and height are stored as strings and the image as Base64 of the encoded bytes,
			// the forms that reach the template data.
			tableInfo.setWidth(String.valueOf(imageInfo.getWidth()));
			tableInfo.setHeight(String.valueOf(imageInfo.getHeight()));
			tableInfo.setImageBase64(Base64.encodeBase64String(imageBytes));
		}
	}
}
