/*
 * Reformats a list typed in the source area and writes the result back over it. formatList
 * optionally applies a regex replace, splits the text by the selected separator radio, and wraps
 * each non-blank item in quotes, prefix and suffix or an XML tag. It then rejoins the items in the
 * combo's chosen format. The constructor fills the combo with nine formats, attaches a
 * ListFormatListener that calls formatList, and shows the dialog. A numeric value in the variable
 * field inserts line breaks between groups of items, and for the XML format that field gives the
 * tag name.
 */
package ui.datasource;

import java.awt.EventQueue;
import java.awt.Frame;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;
import ui.dialog.StringFormatDialog;

/**
 * 
 * <p>列表对象格式化对话框。</p>
 * 
 */
public final class ListFormatDialog extends StringFormatDialog {

	public ListFormatDialog(Frame parent, boolean modal) {
		// The modal argument is ignored; true is always passed.
		super(parent, true);
		
		// 下拉框
		typeCombo.addItem("单引号+逗号分隔");
		// Item indexes 0 to 8 match the switch cases in formatList; reordering these
		// entries changes the output format.
		typeCombo.addItem("双引号+逗号分隔");
		typeCombo.addItem("单引号+换行分隔");
		typeCombo.addItem("双引号+换行分隔");
		typeCombo.addItem("逗号分隔");
		typeCombo.addItem("顿号分隔");
		typeCombo.addItem("空格分隔");
		typeCombo.addItem("换行分隔");
		// Index 8: formatList reads the variable field as the tag name for this entry.
		typeCombo.addItem("XML");
		
		this.generateButton.addActionListener(new ListFormatListener(this));
		
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
	}
	
	private void initComponents() {
		
		// 下拉框
		typeCombo.addItem("单引号+逗号分隔");
		typeCombo.addItem("双引号+逗号分隔");
		typeCombo.addItem("单引号+换行分隔");
		typeCombo.addItem("双引号+换行分隔");
		typeCombo.addItem("逗号分隔");
		typeCombo.addItem("顿号分隔");
		typeCombo.addItem("空格分隔");
		typeCombo.addItem("换行分隔");
		typeCombo.addItem("XML");
		
		this.generateButton.addActionListener(new ListFormatListener(this));
		
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
	}
	
	/**
	 * Splits, wraps and rejoins the source text and replaces the source area with the result.
	 */
	protected void formatList() {
		// whether keep spaces
		boolean keepSpace = this.keepSpacesCheck.isSelected();
		
		// source text
		String sourceText = this.sourceArea.getText();
		if(StringUtils.isBlank(sourceText)){
			this.sourceArea.requestFocus();
			this.scrollPane.setBorder(PathConstants.redLineBorder);
			JOptionPane.showMessageDialog(this, "内容不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
			return;
		} else {
			this.scrollPane.setBorder(PathConstants.grayLineBorder);
		}
		// Without keep-spaces the whole text is trimmed here, and each item is trimmed again in
		// the loop.
		if(!keepSpace)
			sourceText = sourceText.trim();
		
		// replace content
		String searchStr = this.replaceSearchField.getText();
		String replaceWith = this.replaceWithField.getText();
		if(searchStr != null && !searchStr.isEmpty()){
			// The search text is a regular expression, so characters like "." or "(" keep their
			// regex meaning; the replacement is taken literally, "$" and "\" included.
			sourceText = sourceText.replaceAll(searchStr, Matcher.quoteReplacement(replaceWith));
		}
		//type
		int type = typeCombo.getSelectedIndex();
		// This is the editor's text. It is used only in case -1, which getSelectedIndex returns
		// when the typed text matches no list entry.
		String seperator = typeCombo.getEditor().getItem().toString();
		// grouping
		String groupBy = this.variableField.getText();
		Integer groupNum = null;
		// Grouping applies only to the comma-, enumeration-comma- and custom-separated formats. A
		// non-numeric value or 0 leaves groupNum null, so no grouping happens. For example,
		// groupNum 3 inserts a line break after every third item.
		if(StringUtils.isNotBlank(groupBy) && type != 2 && type != 3 && type != 6 && type != 7){
			try{
				// Integer.valueOf rejects surrounding spaces, so " 3" leaves groupNum null. A
				// negative value still groups: (i + 1) % -3 is 0 at every third item.
				groupNum = Integer.valueOf(groupBy); 
				if(groupNum == 0)
					groupNum = null;
			}catch(Exception e){
				groupNum = null;
			}
		}
		// Clears a red border left by an earlier XML run that had an empty tag name.
		this.variableField.setBorder(PathConstants.grayLineBorder);

		// The tag name is checked before splitting, so nothing is written when it is missing.
		if(type == 8){
			if(StringUtils.isBlank(groupBy)){
				// error message
				this.variableField.requestFocus();
				this.variableField.setBorder(PathConstants.redLineBorder);
				JOptionPane.showMessageDialog(this, "变量（标签名）不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
				return;
			}
			groupBy = groupBy.trim(); 	// tag as [variable]
		}
		// generate
		StringBuffer result = new StringBuffer();
		String[] source = null;
		if(this.newlineRadio.isSelected()){
			// For "a\r\nb" the \r\n alternative matches as one break, giving two items and no
			// empty piece between them.
			source = sourceText.split("\n|\r\n|\r");
		}else if(this.commaRadio.isSelected()){
			source = sourceText.split(",");
		}else if(this.spaceRadio.isSelected()){
			// Each single whitespace character splits, so a run of spaces yields empty pieces,
			// which the loop skips as blank.
			source = sourceText.split("\\s");
		}else if(this.manualSeparatorRadio.isSelected()){
			String manualSeparator = this.manualSeparatorField.getText();
			if(StringUtils.isBlank(manualSeparator)){
				this.manualSeparatorField.setBorder(PathConstants.redLineBorder);
				JOptionPane.showMessageDialog(this, "分隔符不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
				return;
			}else{
				this.manualSeparatorField.setBorder(PathConstants.grayLineBorder);
			}
			// The separator is trimmed and taken literally, so "." or "|" split as typed.
			source = sourceText.split(Pattern.quote(manualSeparator.trim()));
		}
		// prefix and suffix
		String prefix = this.prefixField.getText();
		String suffix = this.suffixField.getText();
		// format
		String tmp = "";
		// i counts raw split pieces, skipped blanks included, so the last-item test and grouping
		// go by position in the split array.
		for (int i = 0; i < source.length; i++) {
			if(StringUtils.isBlank(tmp = source[i]))
				continue;
			if(!keepSpace)
				tmp = tmp.trim();
			switch (type) {
			case -1:
				// 下拉框中输入的自定义分隔符
				result.append(prefix).append(tmp).append(suffix);
				if(i < source.length - 1)
					result.append(seperator);
				if(groupNum != null && (i + 1) % groupNum == 0 && i < source.length - 1)
					result.append("\n");
				break;
			case 0:
				result.append("'").append(tmp).append("'");
				if(i < source.length - 1)
					result.append(",");
				// Example: items a,b,c,d with groupNum 2 give 'a','b', then a line break, then
				// 'c','d'. At i=1, 2%2 is 0 and 1<3, so the break is added; at i=3 the 3<3 test
				// stops a trailing break.
				if(groupNum != null && (i + 1) % groupNum == 0 && i < source.length - 1)
					result.append("\n");
				break;
			case 1:
				result.append("\"").append(tmp).append("\"");
				if(i < source.length - 1)
					result.append(",");
				if(groupNum != null && (i + 1) % groupNum == 0 && i < source.length - 1)
					result.append("\n");
				break;
			case 2:
				// Prefix and suffix sit outside the quotes, so prefix ( and suffix ) turn a into
				// ('a').
				result.append(prefix).append("'").append(tmp).append("'").append(suffix);
				if(i < source.length - 1)
					result.append("\n");
				break;
			case 3:
				result.append(prefix).append("\"").append(tmp).append("\"").append(suffix);
				if(i < source.length - 1)
					result.append("\n");
				break;
			case 4:
				result.append(prefix).append(tmp).append(suffix);
				if(i < source.length - 1)
					result.append(",");
				if(groupNum != null && (i + 1) % groupNum == 0 && i < source.length - 1)
					result.append("\n");
				break;
			case 5:
				result.append(prefix).append(tmp).append(suffix);
				if(i < source.length - 1)
					result.append("、");
				if(groupNum != null && (i + 1) % groupNum == 0 && i < source.length - 1)
					result.append("\n");
				break;
			case 6:
				result.append(prefix).append(tmp).append(suffix);
				if(i < source.length - 1)
					result.append(" ");
				if(groupNum != null && (i + 1) % groupNum == 0 && i < source.length - 1)
					result.append("\n");
				break;
			case 7:
				result.append(prefix).append(tmp).append(suffix);
				if(i < source.length - 1)
					result.append("\n");
				break;
				
			case 8:
				// Example: tag item with empty prefix and suffix turns a into <item>a</item>, one
				// element per line.
				result.append("<").append(groupBy).append(">").append(prefix).append(tmp).append(suffix).append("</").append(groupBy).append(">");
				if(i < source.length - 1)
					result.append("\n");
			default:
				break;
			}
		}
		// output
		this.sourceArea.setText(result.toString());
	}

	private static void launch() {
		// Queues a ListFormatLauncher on the event dispatch thread.
		EventQueue.invokeLater(new ListFormatLauncher());
	}

	private static final long serialVersionUID = 1L;

}
