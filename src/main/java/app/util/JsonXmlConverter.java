/*
 * Converts JSON text to XML through two libraries, net.sf.json and Jackson, and formats each
 * result with XmlUtils. It also re-indents JSON with a character scanner. Both converters wrap any
 * failure in a RuntimeException that carries the original message, and the Jackson path reuses two
 * static mappers shared by all calls.
 */
package app.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import net.sf.json.JSON;
import net.sf.json.JSONSerializer;
import net.sf.json.xml.XMLSerializer;

import org.apache.commons.lang.StringUtils;

/**
 * JSON、XML转换器
 */
public final class JsonXmlConverter {
	private static final String NEWLINE = "\n";
	private static final String INDENT = "    ";
	private static ObjectMapper JSON_MAPPER = new ObjectMapper();
	private static XmlMapper XML_MAPPER = new XmlMapper();

	/**
	 * JSON字符串转成XML字符串
	 * @param jsonStr JSON字符串
	 * @return XML字符串
	 */
    public static String jsonToXml(String jsonStr) {
    	try {
    		JSON json = JSONSerializer.toJSON(jsonStr);
    		XMLSerializer xmlSerializer = new XMLSerializer();
    		String xml = xmlSerializer.write(json);
    		return XmlUtils.formatXml(xml);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
    }
    
	/**
	 * JSON字符串转成XML字符串（Jackson实现）
	 * @param jsonStr JSON字符串
	 * @return XML字符串
	 */
    public static String jacksonToXml(String jsonStr) {
    	try {
			JsonNode jsonNode = JSON_MAPPER.readTree(jsonStr);
			String xml = XML_MAPPER.writeValueAsString(jsonNode);
			return XmlUtils.formatXml(xml);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
    }
    
	/**
	 * 按照缩进格式美化JSON文本
	 * @param jsonStr JSON字符串
	 * @return 美化后的JSON文本
	 */
	public static String prettyPrint(String jsonStr) {
		// Null, empty or whitespace-only input is returned unchanged.
		if (StringUtils.isBlank(jsonStr)) {
			return jsonStr;
		}
		
		// Scanner state: the nesting depth, whether the cursor is inside a string literal, and
		// whether the previous string character was a backslash.
		int indentNum = 0;
		boolean quoted = false, escaped = false;
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < jsonStr.length(); i++) {
			char ch = jsonStr.charAt(i);
			// 上一个字符是换行时，补上缩进（右括号在下面自行缩进）
			if (indentNum > 0 && ch != '}' && ch != ']') {
				if (NEWLINE.charAt(0) == buffer.charAt(buffer.length() - 1)) {
					buffer.append(indent(indentNum));
				}
			}
			
			// 字符串内的字符原样输出
			if (quoted || ch == '"') {
				buffer.append(ch);
				if (escaped) {
					escaped = false;
				} else if (ch == '\\') {
					escaped = true;
				} else if (ch == '"') {
					quoted = !quoted;
				}
				continue;
			}
			
			switch (ch) {
				case '{':
				case '[':
					buffer.append(ch + NEWLINE);
					indentNum++;
					break;
				case ',':
					buffer.append(ch + NEWLINE);
					break;
				case '}':
				case ']':
					// The depth is lowered before indenting, so the closing bracket lines up with
					// the line that opened it. A line break already in place, after "{", "[" or
					// ",", is not doubled.
					if (buffer.length() == 0 || NEWLINE.charAt(0) != buffer.charAt(buffer.length() - 1)) {
						buffer.append(NEWLINE);
					}
					indentNum--;
					buffer.append(indent(indentNum));
					buffer.append(ch);
					break;
				default:
					buffer.append(ch);
					break;
			}
		}
		
		return buffer.toString();
	}
	
	/**
	 * 返回缩进
	 * @param indentNum 缩进层数
	 * @return 缩进字符串
	 */
	private static String indent(int indentNum) {
		StringBuffer buffer = new StringBuffer();
		// A zero or negative depth yields an empty string.
		for (int i = 0; i < indentNum; i++) {
			buffer.append(INDENT);
		}
		
		return buffer.toString();
	}
	
	/**
	 * 打印转换示例
	 */
	private static void printDemo() {
		// Prints one sample object through both converters so their XML output can be compared.
		String jsonStr = "{\"date\":null,\"type\":\"\",\"name\":\"Lucy\",\"address\":{\"city\":\"shanghai\",\"street\":\" Sample Road \",\"postcode\":100025},\"blog\":\"http://blog.example\"}";
		System.out.println("jsonStr:\n" + jsonStr);
		System.out.println();

		String json2xml = jsonToXml(jsonStr);
		System.out.println("json2Xml:\n" + json2xml);
		
		String jackson2xml = jacksonToXml(jsonStr);
		System.out.println("jackson2Xml:\n" + jackson2xml);
	}
	
}
