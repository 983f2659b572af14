/*
 * Offers the method names equals, hashCode and toString in a list and writes the user's choice
 * back to a TableGoUI parent. selectItems does all setup: it installs the shared model, preselects
 * names from a comma-separated keyword, wires the listeners and shows the dialog. A double click
 * applies only the lowest-index selected name, while the confirm button applies all selected names
 * joined by commas. Both paths then dispose the dialog.
 */
package ui.datasource;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import ui.TableGoUI;
import ui.dialog.MethodSelectDialog;

public final class ListSelectDialog
		extends MethodSelectDialog
{
	private static final long			serialVersionUID	= 1L;

	/**
	 * Shared by every instance and filled once, in the map's sorted key order.
	 */
	private static DefaultListModel		keywordModel		= new DefaultListModel();

	@SuppressWarnings("rawtypes")
	private static Map<String, Integer>	methodIndexMap		= null;
	/**
	 * TreeMap sorts its keys, so the list reads equals, hashCode, toString, and the stored indices
	 * 0 to 2 match those list positions, which preselection relies on.
	 */
	static
	{
		methodIndexMap = new TreeMap<String, Integer>();
		methodIndexMap.put("equals", 0);
		methodIndexMap.put("hashCode", 1);
		methodIndexMap.put("toString", 2);
		for (@SuppressWarnings("rawtypes")
		Map.Entry entry : methodIndexMap.entrySet())
		{
			keywordModel.addElement(entry.getKey());
		}
	}

	/**
	 * Create the dialog.
	 */
	public ListSelectDialog(Frame owner, boolean modal)
	{
		// Always passes true, so the dialog is modal whatever the modal argument says.
		super(owner, true);
	}

	private ListSelectDialog(JDialog owner, boolean modal)
	{
		super(owner, modal);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public final void selectItems(String keyword)
	{
		methodList.setModel(keywordModel);

		// 选中默认项
		if (StringUtils.isNotBlank(keyword))
		{
			List<Integer> indexList = new ArrayList<Integer>();
			// Example: "toString,equals" yields indices [2, 0]. Names must match exactly, so
			// unknown names or names with spaces are skipped.
			String[] split = keyword.split(",");
			for (String keywordItem : split)
			{
				Integer index = methodIndexMap.get(keywordItem);
				if (index != null)
				{
					indexList.add(index);
				}
			}
			// A selection is set only when at least one name matched; otherwise the current
			// selection is left unchanged.
			if (CollectionUtils.isNotEmpty(indexList))
			{
				int[] indexArray = new int[indexList.size()];
				for (int i = 0; i < indexList.size(); i++)
				{
					indexArray[i] = indexList.get(i);
				}
				methodList.setSelectedIndices(indexArray);
			}
		}

		methodList.addMouseListener(new DoubleClickAdapter(this));
		confirmButton.addActionListener(new ConfirmActionListener(this));
		this.addWindowListener(new FocusOnOpenAdapter(this));

		this.setLocationRelativeTo(this.getParent());
		// The dialog is modal, so this call blocks until the dialog is disposed; all setup must
		// come before it.
		this.setVisible(true);
	}

	/**
	 * 应用选择的值
	 */
	private void applySelected()
	{
		// Gives the lowest-index selection, or null when nothing is selected, and that value is
		// passed on unchanged.
		String value = (String) methodList.getSelectedValue();
		Container parent = this.getParent();
		// Only a TableGoUI owner receives the value; any other parent just sees the dialog close.
		if (parent instanceof TableGoUI)
		{
			TableGoUI table = (TableGoUI) parent;
			table.setOverrideFunctionText(value);
		}
		this.dispose();
	}

	/**
	 * 返回多选的值
	 */
	@SuppressWarnings("unchecked")
	private void applySelectedValues()
	{
		// Values come in list order, not in the order they were clicked.
		List<String> keywordList = methodList.getSelectedValuesList();
		// Stays empty when nothing is selected, so an empty string is sent to the parent.
		String keyword = "";
		if (CollectionUtils.isNotEmpty(keywordList))
		{
			for (String str : keywordList)
			{
				if (StringUtils.isNotBlank(str))
				{
					keyword += str + ",";
				}
			}
			if (StringUtils.isNotBlank(keyword))
			{
				// Drops the trailing comma, e.g. selecting equals and toString gives
				// "equals,toString".
				keyword = keyword.substring(0, keyword.length() - 1);
			}
		}
		Container parent = this.getParent();
		if (parent instanceof TableGoUI)
		{
			TableGoUI table = (TableGoUI) parent;
			table.setOverrideFunctionText(keyword);
		}
		this.dispose();
	}

	/**
	 * Launch the application.
	 */
	private static void launch()
	{
		// Runs ListDialogLauncher on the Swing event thread.
		EventQueue.invokeLater(new ListDialogLauncher());
	}

	/**
	 * Package-level entry so the listener classes can reach the private apply methods; the event
	 * itself is unused.
	 */
	static void handleDoubleClick(ListSelectDialog dialog, MouseEvent event)
	{
		dialog.applySelected();
	}

	static void handleConfirm(ListSelectDialog dialog, ActionEvent event)
	{
		dialog.applySelectedValues();
	}
}
