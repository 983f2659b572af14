/*
 * Writes one batch of table models to files for BeanGenerator and adds the returned save directory
 * to a set shared with the other batches.
 */
package codegen;

import freemarker.template.Template;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.ConfigFileUtils;

/**
 * Bean构建任务
 * <p>用于多线程生成文件，生成的目录记录到共享的集合中</p>
 */
final class BeanGeneratorTask implements Runnable {
	
	private BeanGenerator generator;
	
	private final Template template;
	
	private final List<Map<String,Object>> dataModel;
	
	private final Set<String> filePaths;
	
	BeanGeneratorTask(BeanGenerator generator, Template template, List<Map<String,Object>> dataModel, Set<String> filePaths) {
		this.generator = generator;
		this.template = template;
		this.dataModel = dataModel;
		this.filePaths = filePaths;
	}

	@Override
	public final void run() {
		// Save path and extension are read from the generator when the task runs, not when it is
		// created.
		filePaths.add(ConfigFileUtils.generateFilesFromList(template, dataModel, generator.fileSavePath,
				generator.fileExtName));
	}
}
