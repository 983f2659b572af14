/*
 * Builds FreeMarker configurations and uses them to load templates from a directory, the classpath
 * or the file system, then renders them to a string or to a UTF-8 file. Each public loader builds
 * a fresh Configuration, so no template cache is shared between calls. The private directory path
 * can instead use the single static defaultConfiguration. FreeMarker exceptions and IOExceptions
 * are rethrown wrapped in RuntimeException, keeping the original as the cause.
 */
package app.util;

import freemarker.cache.ClassTemplateLoader;
import freemarker.cache.FileTemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Template;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;

public class TemplateLoader {
	/**
	 * Used both to decode template files and to encode generated output.
	 */
	private static final String ENCODING = "UTF-8";
	/**
	 * Set only through setDefaultConfiguration; stays null until that is called.
	 */
	private static Configuration defaultConfiguration = null;
	public TemplateLoader() {}
	private static void setDefaultConfiguration(Configuration configuration) {
		defaultConfiguration = configuration;
	}
	private static Configuration createConfiguration(String templateDir) {
		Configuration configuration = new Configuration();
		try {
			configuration.setDirectoryForTemplateLoading(new File(templateDir));
		} catch (IOException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
		configuration.setObjectWrapper(new DefaultObjectWrapper());
		// Classic-compatible mode makes FreeMarker render null or missing values as empty text
		// instead of failing the render.
		configuration.setClassicCompatible(true);
		return configuration;
	}
	/**
	 * A null directory selects the shared defaultConfiguration; any other value builds a new
	 * configuration rooted at that directory.
	 */
	private static Template loadTemplateFromDir(String name, String templateDir) {
		try {
			if (templateDir == null || templateDir.length() < 0) {
				return defaultConfiguration.getTemplate(name, ENCODING);
			} else {
				return createConfiguration(templateDir).getTemplate(name, ENCODING);
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
	public static Template loadClasspathTemplate(String name, String templateDir) {
		Configuration configuration = new Configuration();
		configuration.setObjectWrapper(new DefaultObjectWrapper());
		configuration.setClassicCompatible(true);
		// Template names are resolved through this class's class loader, relative to templateDir
		// as a package path.
		ClassTemplateLoader classTemplateLoader = new ClassTemplateLoader(TemplateLoader.class,templateDir);
		configuration.setTemplateLoader(classTemplateLoader);
		try {
			return configuration.getTemplate(name, ENCODING);
		} catch (IOException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	public static Template loadFileTemplate(String name, String templateDir) {
		Configuration configuration = new Configuration();
		configuration.setObjectWrapper(new DefaultObjectWrapper());
		configuration.setClassicCompatible(true);
		try {
			// The FileTemplateLoader constructor throws IOException if the directory cannot be
			// used, and the wrap below turns that into a RuntimeException.
			FileTemplateLoader fileTemplateLoader=new FileTemplateLoader(new File(templateDir));
			configuration.setTemplateLoader(fileTemplateLoader);
			return configuration.getTemplate(name,ENCODING);
		} catch (IOException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
	/**
	 * An empty string is not null, so this goes through createConfiguration with directory "".
	 */
	private static Template loadTemplate(String name) {
		return loadTemplateFromDir(name, "");
	}

	/**
	 * Renders fully in memory and returns the text; on a template error, no partial output is
	 * returned.
	 */
	public static String renderTemplate(Template template, Object root) {
		StringWriter strOut = new StringWriter();
		try {
			template.process(root, strOut);
		} catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
		return strOut.toString();
	}
	private static void generateFile(String templateName, String templateDir,
									 String outputPath, Object root) {
		Template template = loadTemplateFromDir(templateName, null);
		FileOutputStream fileOut = null;
		Writer writer = null;
		try {
			// FileOutputStream creates the file or truncates an existing one before rendering
			// starts.
			fileOut = new FileOutputStream(outputPath);
			writer = new OutputStreamWriter(fileOut, ENCODING);
			template.process(root, writer);
			// The writer is flushed and closed before the underlying stream, so text still
			// buffered in the OutputStreamWriter reaches the file.
			writer.flush();
			writer.close();
			fileOut.flush();
			fileOut.close();
		} catch (Exception ex) {
			try {
				writer.close();
				fileOut.close();
			} catch (Exception ignored) {}
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
	private static void generateFileAt(String templateName, String outputPath, Object root) {
		Template template = loadTemplateFromDir(templateName, null);
		FileOutputStream fileOut = null;
		Writer writer = null;
		try {
			fileOut = new FileOutputStream(outputPath);
			writer = new OutputStreamWriter(fileOut, ENCODING);
			template.process(root, writer);
			writer.flush();
			writer.close();
			fileOut.flush();
			fileOut.close();
		} catch (Exception ex) {
			try {
				writer.close();
				fileOut.close();
			} catch (Exception ignored) {}
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
}
