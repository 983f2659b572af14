/*
 * A JComboBox whose check state is a set of Integer indices kept apart from the base selected
 * item. MultiSelectComboBoxUI paints that set as sorted, comma-joined text. PopupMouseAdapter
 * toggles indices on click, and CheckSelectionModel reports them to the popup list so the renderer
 * can tick rows. setSelectedItem adds the item's index without removing others; a null or unknown
 * item clears the whole set.
 */
package app.combo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboPopup;

import org.apache.commons.collections.CollectionUtils;

/**
 * 实现一个带有选择框的ComboBox
 */
public final class MultiSelectComboBox extends JComboBox {

	private static final long serialVersionUID = 1L;

	/** 表示已经选中的下拉框索引位置 */
	private Set selectedIndices = new HashSet();

	/** 分隔符 */
	private String separator = ",";

	/**
	 * 默认的构造器
	 */
	public MultiSelectComboBox() {
		super();
		// init installs the check-box renderer and the custom UI after the base constructor has
		// run.
		init();
	}

	/**
	 * 带有数据的构造器
	 * 
	 * @param items
	 */
	private MultiSelectComboBox(final Object[] items) {
		super(items);
		init();
	}

	/**
	 * <pre>
	 * 带有数据模型的构造器。
	 * 即在创建该类时，需要将数据模型填充后再传入构造器中。
	 * </pre>
	 * 
	 * @param aModel
	 */
	private MultiSelectComboBox(final ComboBoxModel aModel) {
		super(aModel);
		init();
	}

	/** 初始化 */
	private void init() {
		// 设置不透明
		setOpaque(true);
		// 设置渲染器
		setRenderer(new CheckBoxCellRenderer(this));
		// 设置UI
		setUI(new MultiSelectComboBoxUI(this));
		setBackground(Color.WHITE);
		setBorder(BorderFactory.createLineBorder(Color.GRAY));
	}

	/** {@inheritDoc} */
	@Override
	public final void updateUI() {
		// JComboBox's constructors call updateUI before this class's field initializers run, so
		// this method must not touch selectedIndices. It always reinstalls MultiSelectComboBoxUI,
		// so a look-and-feel change keeps the multi-select painting.
		setUI(new MultiSelectComboBoxUI(this));
		ListCellRenderer renderer = getRenderer();
		if (renderer instanceof Component) {
			SwingUtilities.updateComponentTreeUI((Component) renderer);
		}
	}

	/**
	 * 添加下拉框的弹出框事件，实际就是代理BasicComboPopup对象的方法。
	 * 
	 * @param listener
	 */
	@Override
	public final void addPopupMenuListener(final PopupMenuListener listener) {
		// 获取popup
		BasicComboPopup popup = ((MultiSelectComboBoxUI) getUI()).getPopup();
		popup.addPopupMenuListener(listener);
	}

	/**
	 * 选中指定项，并把该项的索引加入已选中的索引中；
	 * 值为空或者在数据模型中找不到时，清空所有已选中的索引。
	 *  
	 * {@inheritDoc}
	 */
	@Override
	public final void setSelectedItem(Object anObject) {
		// Example with items "1" to "6": setSelectedItem("3") gives {2}, then "5" gives {2, 4},
		// then "x" or null gives {}. Checked indices accumulate across calls.
		super.setSelectedItem(anObject);
		if (anObject == null) {
			// 先释放所有选中项
			clearSelection();
		} else {
			// 是否找到的标记
			boolean foundFlag = false;
			// Only the first element equal to anObject is added, so duplicate items elsewhere in
			// the model stay unchecked.
			for (int i = 0; i < dataModel.getSize(); i++) {
				if (anObject.equals(dataModel.getElementAt(i))) {
					foundFlag = true;
					// 添加选中项
					addSelectedIndex(Integer.valueOf(i));
					break;
				}
			}
			if (!foundFlag) {
				// 找不到选中值，则清空所有已选中的数据
				clearSelection();
			}
		}
	}

	/**
	 * 添加指定索引值
	 * 
	 * @param i
	 */
	public final boolean addSelectedIndex(Integer i) {
		// Returns false if the index was already present; the index is not checked against the
		// model size.
		return selectedIndices.add(i);
	}

	/**
	 * 判断指定索引值是否已经被选中
	 * 
	 * @param index
	 * @return
	 */
	public final boolean isIndexSelected(Integer index) {
		return selectedIndices.contains(index);
	}

	/**
	 * 删除指定索引值
	 * 
	 * @param i
	 */
	public final boolean removeSelectedIndex(Integer i) {
		// Returns false when the index was not in the set.
		return selectedIndices.remove(i);
	}

	/** 清除所有选中项 */
	private void clearSelection() {
		selectedIndices.clear();
	}

	/** 获取所有选中项 */
	private Set getSelectedIndices() {
		return selectedIndices;
	}

	/** 获取排序后的索引列表 */
	private List getSortedIndices() {
		// HashSet order is arbitrary, so the copy is sorted ascending to make the shown text
		// follow list order; every element must be an Integer for the sort to work.
		ArrayList sortedList = new ArrayList(selectedIndices);
		Collections.sort(sortedList);
		return sortedList;
	}

	/**
	 * 获取当前整个下拉框中已经选中的文本。
	 * 
	 * @return
	 */
	public final String getSelectedText() {
		// Example: set {4, 0, 2} over items "1" to "6" sorts to 0, 2, 4 and yields "1,3,5"; a null
		// item at a checked index adds an empty entry, as in "1,,5".
		List resultList = new ArrayList();
		List indexList = getSortedIndices();
		for (Iterator iterator = indexList.iterator(); iterator.hasNext();) {
			Integer index = (Integer) iterator.next();
			Object item = getModel().getElementAt(index.intValue());
			if (item == null) {
				resultList.add("");
			} else {
				resultList.add(item.toString());
			}
		}
		return join(resultList, separator);
	}

	/**
	 * 所有元素连接，分隔符独立
	 *
	 * @param array
	 *            数组对象
	 * @param separator
	 *            分隔符
	 * @return
	 */
	private static String join(Object[] array, String separator) {
		if ((null == array) || (array.length == 0)) {
			return "";
		}

		// Each item is appended with a trailing separator, and the last occurrence is then cut
		// off: ["a","b"] builds "a,b," and lastIndexOf finds index 3, leaving "a,b".
		StringBuffer sb = new StringBuffer();
		for (Object item : array) {
			if (item == null) {
				item = "";
			}
			sb.append(item).append(separator);
		}

		// 去除最后一个 符号
		int last = sb.lastIndexOf(separator);
		if (last >= 0) {
			sb.delete(last, sb.length());
		}
		return sb.toString();
	}

	/**
	 * 集合元素连接，分隔符独立，分隔符操作同<code>join(Object[], String)</code>
	 *
	 * @param collection
	 *            集合对象
	 * @param separator
	 *            分隔符
	 * @return
	 */
	private static String join(Collection collection, String separator) {
		// Null and empty collections both yield an empty string before any array is built.
		if (CollectionUtils.isEmpty(collection)) {
			return "";
		}
		Object[] array = collection.toArray(new Object[collection.size()]);
		return join(array, separator);
	}

	private BasicComboPopup getPopup() {
		return ((MultiSelectComboBoxUI) getUI()).getPopup();
	}

	/** 测试 */
	private static void showDemo() {
		// 创建主窗口
		final JFrame frame = new JFrame();
		// 创建一个多选下拉框
		MultiSelectComboBox comboBox = new MultiSelectComboBox(
				new String[] { "1", "2", "3", "4", "5", "6" });
		// The array constructor also runs init, so the demo box has the check-box renderer and the
		// custom UI.
		comboBox.setPreferredSize(new Dimension(200, 25));
		// 设置监听器
		comboBox.addPopupMenuListener(new SelectionPrinter(comboBox));
		frame.add(comboBox);
		frame.setTitle("测试多选的ComboBox");
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setLayout(new FlowLayout(FlowLayout.TRAILING, 150, 50));
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);
	}
}
