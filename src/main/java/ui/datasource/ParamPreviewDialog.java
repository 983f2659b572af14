/*
 * Offers a fixed list of four annotation strings, preselects the ones named in a comma-separated
 * string, and writes the chosen text back to the parent window. A static block fills a shared
 * string-to-index map and a shared list model used by every instance. Double-clicking a row
 * applies the single selected value, while the confirm button joins all selected values with
 * commas. Both routes pass the text to a TableGoUI or ParamConfigDialog parent and then dispose
 * the dialog.
 */
package ui.datasource;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import ui.TableGoUI;
import ui.dialog.AnnotationSelectDialog;

/**
 * 字段属性回显信息选择面板
 *
 */
public final class ParamPreviewDialog extends AnnotationSelectDialog {

	private static final long serialVersionUID = 1L;
	// 回显数据源对象
	private static DefaultListModel optionsModel = new DefaultListModel();
	// 回显数据简码
	private static Map optionCodes;

	// 全局回显数据源初始化
	static {
		// TreeMap iterates keys in sorted order, so each number must equal its key's sorted
		// position for codes to match list rows; these four keys sort in the order 0, 1, 2, 3.
		optionCodes = new TreeMap();
		optionCodes.put("@DynamicInsert(true)", 0);
		optionCodes.put("@DynamicUpdate(true)", 1);
		optionCodes.put("@NotBlank", 2);
		optionCodes.put("@NotNull", 3);
		
		// 填充列表选项
		for (Iterator iterator = optionCodes.entrySet().iterator(); iterator.hasNext();) {
			// Keys arrive in ascending order, so list rows 0 to 3 hold the keys in that same
			// sorted order.
			java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
			optionsModel.addElement((String) entry.getKey());
		}
	}
	
	public ParamPreviewDialog(Frame owner, boolean modal) {
		// The modal argument is not passed on; the superclass always receives true.
		super(owner, true);
	}
	
	public ParamPreviewDialog(JDialog owner, boolean modal) {
		super(owner, true);
	}
	
	// 窗口打开
	public final void showWithSelection(String selectionCodes) {
		// 列表数据模型
		list.setModel(optionsModel);
		
		// 如果存在初始选中值
		if (StringUtils.isNotBlank(selectionCodes)) {
			// 初始选中项下标集合
			List optionCodeList = new ArrayList();
			// Example: "@NotNull,@Foo,@NotBlank" splits into three tokens; @Foo has no code and is
			// dropped, leaving codes [3, 2].
			String codeArray[];
			// 当前选项文本
			String option;
			// 循环下标
			int pos = 0;
			int count;
			// 以逗号分隔遍历
			for (count = (codeArray = selectionCodes.split(",")).length; pos < count; pos++) {
				// Tokens are not trimmed, so " @NotBlank" with a leading space finds no code.
				option = codeArray[pos];
				
				// 将数组对应值存入code集合
				Integer code = (Integer) optionCodes.get(option);
				// Unknown text maps to null and is skipped rather than failing.
				if (code != null) {
					optionCodeList.add(code);
				}
			}
			
			// If no token matched, nothing is preselected.
			if (CollectionUtils.isNotEmpty(optionCodeList)) {
				// 创建以选中集合大小为长度的数组
				int index[] = new int[optionCodeList.size()];
				// 遍历放值
				for (int i = 0; i < optionCodeList.size(); i++) {
					// Because codes equal list positions, [3, 2] becomes {3, 2} and selects rows 3
					// and 2.
					index[i] = ((Integer) optionCodeList.get(i)).intValue();
				}
				
				// 设置列表选中项
				list.setSelectedIndices(index);
			}
		}
		
		//给列表添加事件
		list.addMouseListener(new SelectorMouseListener(this));
		//给按钮添加事件
		confirmButton.addActionListener(new SelectorOkListener(this));
		// 给窗口添加事件
		addWindowListener(new SelectorOpenedListener(this));
		// 窗口位置
		setLocationRelativeTo(getParent());
		//设置可见性
		setVisible(true);
	}
	
	/**
	 * Double-click route: takes only the first selected value, or null if none, and hands it to
	 * the parent. A parent of any other type receives nothing, but the dialog still closes.
	 */
	void applySelected() {
		String result = (String) list.getSelectedValue();
		
		Container parent = getParent();
		if (parent instanceof TableGoUI) {
			((TableGoUI) parent).setEntityAnnotationText(result);
		} else if (parent instanceof ParamConfigDialog) {
			((ParamConfigDialog) parent).setPreviewText(result);
		}
		dispose();
	}

	void applySelectedValues() {
		String result = "";
		List codeList = list.getSelectedValuesList();
		if (CollectionUtils.isNotEmpty(codeList)) {
			// 存在选择内容
			for (Iterator iterator = codeList.iterator(); iterator.hasNext();) {
				String value = (String) iterator.next();
				if (StringUtils.isNotBlank(value)) {
					result += value + ",";
				}
			}
			
			// Guards the substring so that an empty result is not cut to length minus one.
			if (StringUtils.isNotBlank(result)) {
				// 去除最后一位逗号
				result = result.substring(0, result.length() - 1);
			}
		}
		Container parent = getParent();
		if (parent instanceof TableGoUI) {
			((TableGoUI) parent).setEntityAnnotationText(result);
		} else if (parent instanceof ParamConfigDialog) {
			((ParamConfigDialog) parent).setPreviewText(result);
		}
		dispose();
	}
	
	private static void launch() {
        
		// Queues SelectorLauncher to run on the Swing event dispatch thread.
		EventQueue.invokeLater(new SelectorLauncher());
	}

}
