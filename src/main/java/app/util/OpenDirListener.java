package app.util;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

import app.common.PathConstants;

import org.apache.commons.lang.StringUtils;

import ui.TableGoUI;

final class OpenDirListener implements ActionListener
{
	private final TableGoUI tableUi;
	private final Component parentComponent;
	
	OpenDirListener(TableGoUI tableUi, Component parentComponent)
	{
		this.tableUi = tableUi;
		this.parentComponent = parentComponent;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) 
	{
		String outPath = ConfigFileUtils.normalizeDirPath(tableUi.pathText.getText());
		String enteredPath = null;
		
		if(StringUtils.isBlank(outPath))
		{
			outPath = PathConstants.projectDirPath;
		}
		else
		{
			// Only an explicitly entered path is kept for command 7. A blank field falls back to
			// projectDirPath for the other commands, but gives command 7 nothing to open.
			enteredPath = outPath;
		}
		
		String do_path = null;
		
		// The action command must be an integer string, or parsing throws before any dialog
		// appears. Any command outside 1 to 8 leaves do_path null, which shows the warning.
		switch (Integer.valueOf(e.getActionCommand())) 
		{
		case 1 : do_path = outPath + "JavaBean"; break;
		case 2 : do_path = outPath + "Document"; break;
		case 3 : do_path = outPath + "C#Bean"; break;
		case 4 : do_path = outPath + "NewBean"; break;
		case 5 : do_path = outPath + "MyBatis"; break;
		// Commands 6 and 8 always use projectDirPath and ignore the output path field.
		case 6 : do_path = PathConstants.projectDirPath + "CustomFile"; break;
		case 7 : do_path = enteredPath; break;
		case 8 : do_path = PathConstants.projectDirPath; break;
		}
		
		if(StringUtils.isBlank(do_path))
		{
			JOptionPane.showMessageDialog(parentComponent, "该目录不存在，无法打开！", "提示消息", JOptionPane.WARNING_MESSAGE);
			return;
		}
		
		try
		{
			Desktop.getDesktop().open(new File(do_path));
		}
		catch (Exception x) 
		{
			JOptionPane.showMessageDialog(parentComponent, new StringBuilder("该目录不存在：").append(do_path).toString(), 
					"错误消息", JOptionPane.ERROR_MESSAGE);
		}
	}
}
