/*
 * Converts and writes XML. xmlToJson goes through json-lib's XMLSerializer, and jacksonToJson
 * streams tokens from a Jackson XML parser into a JSON generator; both pretty-print through
 * JsonXmlConverter. formatXml reparses with dom4j and re-indents, the write methods save a dom4j
 * Document to a file, and the load methods read config files under projectDirPath into static
 * fields. Conversion and write failures are rethrown as RuntimeException carrying the original
 * message and cause.
 */
package app.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.PathConstants;

import net.sf.json.JSON;
import net.sf.json.xml.XMLSerializer;

import org.dom4j.Document;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public final class XmlUtils 
{
	private static final String INDENT = "    ";
	/**
	 * Shared across calls and used only for their factories, which create the parser and generator
	 * in jacksonToJson.
	 */
	private static ObjectMapper jsonMapper = new ObjectMapper();
	private static XmlMapper xmlMapper = new XmlMapper();
	
	/**
	 * Holds the last document loadDbConfig read; it is cleared at the start of each call and stays
	 * null when the file is missing or unreadable.
	 */
	private static Document dbConfigDocument = null;
	private static Document paramConfigDocument = null;
	
	public static String xmlToJson(String xmlString)
	{
		try
		{
			XMLSerializer serializer = new XMLSerializer();  
	        JSON json = serializer.read(xmlString);
	        String jsonString = json.toString();
	        // Every "[]" outside the string values becomes an empty string. In the sample, the
	        // empty <date/> and <type></type> end up as "" and not []; "x[]y" as text stays.
	        if(jsonString.contains("[]"))
	        {
	        	// The alternation consumes each quoted JSON string, escapes included, before []
	        	// can match inside it; strings are put back through quoteReplacement so a $ or
	        	// backslash in them is not read as a group reference.
	        	jsonString = Pattern.compile("\"[^\"\\\\]*(?:\\\\.[^\"\\\\]*)*\"|\\[\\]").matcher(jsonString)
	        			.replaceAll(m -> m.group().equals("[]") ? "\"\"" : Matcher.quoteReplacement(m.group()));
	        }
	        return JsonXmlConverter.prettyPrint(jsonString);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	public static String jacksonToJson(String xmlString)
	{
		JsonParser jp = null;
		JsonGenerator jg = null;
		
		try
		{
			StringWriter w = new StringWriter();
			jp = xmlMapper.getFactory().createParser(xmlString);
			jg = jsonMapper.getFactory().createGenerator(w);
			
			// copyCurrentEvent replays each parse event into the generator in order, so the JSON
			// mirrors the XML token stream.
			while (jp.nextToken() != null) 
			{
				jg.copyCurrentEvent(jp);
			}
			
			// The generator buffers its output, so it must be flushed before the StringWriter is
			// read.
			jg.flush();
			return JsonXmlConverter.prettyPrint(w.toString());
		} 
		catch (Exception e) 
		{
			throw new RuntimeException(e.getMessage(), e);
		}
		finally
		{
			try
			{
				// Any exception while closing is swallowed, so it does not replace the returned
				// value or an exception already thrown.
				jp.close();
				jg.close();
			}
			catch (Exception e) 
			{
				//no process
			}
		}
	}
	
	public static String formatXml(String xmlString)
	{
		StringWriter stringWriter = null;
	    XMLWriter xmlWriter = null;
		
		try
		{
			// external entities and DTDs are not resolved
			SAXReader reader = new SAXReader();
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document document = reader.read(new StringReader(xmlString));
			OutputFormat format = new OutputFormat(INDENT, true, "UTF-8");
			// Trimming text drops the input's old layout whitespace, so in the sample " Changjiang
			// Road " comes out as Changjiang Road.
			format.setTrimText(true);
			stringWriter = new StringWriter();
			xmlWriter = new XMLWriter(stringWriter, format);
			xmlWriter.setEscapeText(false);
			xmlWriter.write(document);
			return stringWriter.toString();
		} 
		catch (Exception e) 
		{
			throw new RuntimeException(e.getMessage(), e);
		}
		finally
		{
			try
			{
				xmlWriter.close();
				stringWriter.close();
			}
			catch (Exception e) 
			{
				//no process
			}
		}
	}
	
	public static void writeXmlFile(Document document, String filePath)
	{
        XMLWriter xmlWriter = null;  
  
        try 
        {  
        	// The stream is released by closing xmlWriter in the finally block.
        	FileOutputStream outputStream = new FileOutputStream(filePath);
            OutputFormat format = new OutputFormat(INDENT, true, "UTF-8");
            format.setTrimText(true);
            xmlWriter = new XMLWriter(outputStream, format);  
            xmlWriter.write(document);  
        } 
        catch (Exception e) 
        {
        	throw new RuntimeException(e.getMessage(), e);
        }
        finally
        {
        	if(null != xmlWriter)
        	{
        		try 
            	{
    				xmlWriter.close();
    			} 
            	catch (IOException e) 
    			{
            		//no process
    			}
        	}
        }
	}
	
	/**
	 * Uses the default output layout and only sets the encoding.
	 */
	public static void writeXmlFileRaw(Document document, String filePath)
	{
        XMLWriter xmlWriter = null;  
  
        try 
        {  
        	FileOutputStream outputStream = new FileOutputStream(filePath);
            OutputFormat format = new OutputFormat();
            // Only the encoding is changed, so the file's bytes and declaration are UTF-8.
            format.setEncoding("UTF-8");
            xmlWriter = new XMLWriter(outputStream, format);
            xmlWriter.write(document);  
        } 
        catch (Exception e) 
        {
        	// Unlike writeXmlFile, this prints the stack trace before rethrowing.
        	e.printStackTrace();
        	throw new RuntimeException(e.getMessage(), e);
        }
        finally
        {
        	if(null != xmlWriter)
        	{
        		try 
            	{
    				xmlWriter.close();
    			} 
            	catch (IOException e) 
    			{
            		//no process
    			}
        	}
        }
	}
	
	/**
	 * Returns null if dbConfig.xml is missing under projectDirPath or cannot be parsed. Callers must
	 * handle null.
	 */
	public static Document loadDbConfig(boolean reload)
	{
		// always reloaded from disk
		dbConfigDocument = null;
        
		if(null == dbConfigDocument)
	    {
			// Plain concatenation, so projectDirPath must end with a path separator for the file
			// to be found.
			String dbConfigPath = new StringBuilder(PathConstants.projectDirPath).append("dbConfig.xml").toString();
		    SAXReader reader = new SAXReader();
		    
		    try
			{
		    	File dbConf = new File(dbConfigPath);
				// A missing file returns null silently; a parse error prints the stack trace and
				// also returns null, leaving the field null.
				if(!dbConf.exists())
				{
					return null;
				}
				
				dbConfigDocument = reader.read(dbConf);
			}
		    catch (Exception e) 
		    {
		    	e.printStackTrace();
		    	return null;
		    }
	    }
		
		return dbConfigDocument;
	}
	
	/**
	 * Returns null if paramConfig.xml is missing under projectDirPath or cannot be parsed.
	 */
	public static Document loadParamConfig(boolean reload)
	{
		// always reloaded from disk
		paramConfigDocument = null;
        
		if(null == paramConfigDocument)
	    {
			// Same rules as loadDbConfig: projectDirPath needs a trailing separator, a missing
			// file returns null silently, and a parse failure prints a trace and returns null.
			String paramConfigPath = new StringBuilder(PathConstants.projectDirPath).append("paramConfig.xml").toString();
		    SAXReader reader = new SAXReader();
		    
		    try
			{
		    	File paramConf = new File(paramConfigPath);
				if(!paramConf.exists())
				{
					return null;
				}
				
				paramConfigDocument = reader.read(paramConf);
			}
		    catch (Exception e) 
		    {
		    	e.printStackTrace();
		    	return null;
		    }
	    }
		
		return paramConfigDocument;
	}
	
    private static void printSamples()
    {
    	// A sample with empty elements, a space-padded text value and nested elements, run through
    	// formatXml and both JSON converters to compare their output.
    	String org = "<root><date/><type></type><name>Sample</name>" +  
				"<address><city>shanghai</city><street>" +  
				" Changjiang Road </street><postcode>100025</postcode>" +  
				"</address><blog>http://blog.example</blog></root>"; 
		  
		System.out.println("xml:\n" + org); 
		
		System.out.println(); 
		
		String formatXml = formatXml(org);
		
		System.out.println("formatXml:\n" + formatXml); 
		
		String xmlJson = xmlToJson(org); 
		  
		System.out.println("xml2Json:\n" + xmlJson); 
		
		String jacksonJson = jacksonToJson(org); 
		  
		System.out.println("jackson2Json:\n" + jacksonJson); 
    }
}
