/*
 * Drives the parameter-configuration windows end to end from the main window, against a
 * paramConfig.xml that is rewritten with two configs before every test. Each test clicks through
 * real dialogs, changing widgets on the event thread and answering message boxes through Gui. It
 * then checks the main window's fields, the XML read back with dom4j, and the fileRemark.ini and
 * classRemark.ini files that applying a config writes. After each test the main window is disposed
 * and all three files are deleted, so no test sees another's state. Mouse clicks are posted
 * without waiting, because a click may open a modal dialog that would block the caller.
 */
package ui.datasource;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.common.PathConstants;
import ui.Gui;
import ui.TableGoUI;

/**
 * 参数配置管理、新增/修改参数配置、实体注解与重写方法的选择框：从主窗口出发，操作真实窗口
 */
class ParamConfigTest {

	/**
	 * Holds two configs, tg8a then tg8b, and the tests rely on that order: table row 0 is tg8a and
	 * row 1 is tg8b. It is written again before the refresh step to restore the second row.
	 */
	static final String CONFIGS = "<paramConfig>" + config("tg8a", "a") + config("tg8b", "b") + "</paramConfig>";
	/**
	 * The remark files are produced when a config is applied. Deleting them in close keeps one
	 * test's output from satisfying the next test's read.
	 */
	File xml = new File(PathConstants.projectDirPath + "paramConfig.xml");
	File fileRemark = new File(PathConstants.projectDirPath + "fileRemark.ini");
	File classRemark = new File(PathConstants.projectDirPath + "classRemark.ini");
	TableGoUI ui;

	static String config(String name, String x) {
		return "<config name=\"" + name + "\"><packagePath>com." + x + "</packagePath><toUpperCase>1</toUpperCase>"
				+ "<bitType>Bit" + x + "</bitType><entityBuildTactics>0</entityBuildTactics><idBuildTactics>0</idBuildTactics>"
				+ "<fileRemark>/* " + x + " */</fileRemark><classRemark>/** " + x + " */</classRemark></config>";
	}

	@BeforeEach
	void open() throws Exception {
		// Written before the window starts, so every test begins from the same two configs,
		// whatever an earlier test saved.
		FileUtils.writeStringToFile(xml, CONFIGS, StandardCharsets.UTF_8);
		ui = Gui.start();
	}

	@AfterEach
	void close() throws Exception {
		// Disposal runs on the event thread, like every other Swing call in these tests.
		Gui.onEdt(() -> {
			ui.dispose();
			return null;
		});
		xml.delete();
		fileRemark.delete();
		classRemark.delete();
	}

	@Test
	void managerAppliesEditsDeletesAndRefreshes() throws Exception {
		// Every warning step here is checked through the exact message text that Gui.answer
		// returns after pressing the given option.
		Gui.click(ui.paramConfigButton);
		ParameterConfigDialog m = Gui.waitFor(ParameterConfigDialog.class);
		assertEquals(2, m.paramTable.getRowCount());
		// With nothing selected and nothing ticked, modify and delete only warn and change
		// nothing.
		Gui.click(Gui.button(m, "修改"));
		assertEquals("请选择需要修改的参数配置！", Gui.answer(JOptionPane.OK_OPTION));
		Gui.click(Gui.button(m, "删除"));
		assertEquals("请勾选需要删除的参数配置！", Gui.answer(JOptionPane.OK_OPTION));
		// 勾选第二行删除
		Gui.onEdt(() -> {
			// Column 1 is the tick column; ticking row 1 marks tg8b for deletion.
			m.paramTable.setValueAt(true, 1, 1);
			return null;
		});
		Gui.click(Gui.button(m, "删除"));
		assertEquals("是否确认删除勾选的参数配置？", Gui.answer(JOptionPane.YES_OPTION));
		// The row count changes after the confirmation is answered, so the test polls instead of
		// asserting at once.
		Gui.until(() -> m.paramTable.getRowCount() == 1);
		// names() reads the file itself, so this proves the deletion was persisted and not only
		// removed from the table.
		assertEquals("[tg8a]", names().toString());
		// 新增打开空白的编辑框
		Gui.click(Gui.button(m, "新增"));
		ParamConfigDialog add = Gui.waitFor(ParamConfigDialog.class);
		assertEquals("新增参数配置", add.getTitle());
		Gui.onEdt(() -> {
			add.dispose();
			// The blank add dialog is closed first, and row 0 is selected so that modify has a
			// selection to load.
			m.paramTable.setRowSelectionInterval(0, 0);
			return null;
		});
		// 修改：载入选中的配置，保存并应用后写回文件、填入主窗口，列表留着并重新装配
		Gui.click(Gui.button(m, "修改"));
		ParamConfigDialog edit = Gui.waitFor(ParamConfigDialog.class);
		// In edit mode the name field is filled but not editable, so a config cannot be renamed
		// through this dialog.
		assertEquals("修改参数配置|tg8a|false|com.a|Bita", edit.getTitle() + "|" + edit.configNameField.getText() + "|"
				+ edit.configNameField.isEditable() + "|" + edit.packagePathField.getText() + "|" + edit.bitField.getText());
		Gui.onEdt(() -> {
			edit.packagePathField.setText("com.a2");
			edit.bitField.setText("Boolean");
			return null;
		});
		Gui.click(Gui.button(edit, "保存并应用"));
		Gui.until(() -> !edit.isShowing());
		assertEquals("com.a2|/* a */|Boolean", ui.packageText.getText() + "|" + read(fileRemark) + "|" + ui.bitText.getText());
		assertTrue(m.isShowing());
		// After the deletion only tg8a is left, so the first config element is the edited one.
		assertEquals("com.a2|Boolean", root().element("config").elementText("packagePath") + "|" + root().element("config").elementText("bitType"));
		// 刷新读入文件的新内容
		FileUtils.writeStringToFile(xml, CONFIGS, StandardCharsets.UTF_8);
		// The file is changed behind the dialog's back; refresh must reload it, bringing the row
		// count back to 2.
		Gui.click(Gui.button(m, "刷新"));
		Gui.until(() -> m.paramTable.getRowCount() == 2);
		// 确认选择：应用第二个配置并写注释文件，然后关闭
		Gui.onEdt(() -> {
			m.paramTable.setRowSelectionInterval(1, 1);
			return null;
		});
		Gui.click(Gui.button(m, "确认选择"));
		Gui.until(() -> !m.isShowing());
		// caseCombo index 1 comes from toUpperCase 1. The class remark lands both in the main
		// window field and in classRemark.ini.
		assertEquals("com.b|1|/** b */|/* b */|/** b */|Bitb", ui.packageText.getText() + "|" + ui.caseCombo.getSelectedIndex() + "|"
				+ ui.classRemarkField.getText() + "|" + read(fileRemark) + "|" + read(classRemark) + "|" + ui.bitText.getText());
		// 双击行同样应用
		Gui.click(ui.paramConfigButton);
		ParameterConfigDialog m2 = Gui.waitFor(ParameterConfigDialog.class);
		Gui.onEdt(() -> {
			m2.paramTable.setRowSelectionInterval(0, 0);
			return null;
		});
		// A double-click (count 2) on row 0 applies tg8a and closes the manager, the same as the
		// confirm button.
		click(m2.paramTable, 2);
		Gui.until(() -> !m2.isShowing() && "com.a".equals(ui.packageText.getText()));
	}

	@Test
	void addWritesEveryFieldEscapedAndAsksToAddAnother() throws Exception {
		// Starting from an empty root makes the first saved config the first config element read
		// back below.
		FileUtils.writeStringToFile(xml, "<paramConfig/>", StandardCharsets.UTF_8);
		Gui.click(ui.addParamConfigButton);
		ParamConfigDialog d = Gui.waitFor(ParamConfigDialog.class);
		// 名称为空时离开名称框，校验器拒绝
		Gui.onEdt(() -> d.configNameField.requestFocusInWindow());
		// Focus must really be in the name field before it is moved, otherwise leaving the field
		// would not run the empty-name check.
		Gui.until(d.configNameField::isFocusOwner);
		// Posted with invokeLater because the rejection opens a modal message box, which would
		// block a waiting call until it is answered.
		EventQueue.invokeLater(() -> Gui.button(d, "保存参数配置").requestFocusInWindow());
		assertEquals("配置名称不能为空！", Gui.answer(JOptionPane.OK_OPTION));
		Gui.onEdt(() -> {
			// The name carries &, quotes and angle brackets, to show they survive the XML round
			// trip exactly as typed.
			d.configNameField.setText("tg8 & \"<x>\"");
			d.packagePathField.setText("com.tg8");
			d.bitField.setText("Boolean");
			d.importPackagesArea.setText("import java.util.List<String>; // a & b");
			d.fileCommentArea.setText("/* f\n * <p>${author} */");
			// Choosing the custom extension makes isDefaultExtName false and fileExtName ".kt" in
			// the saved config.
			d.customExtensionRadio.doClick();
			d.extensionField.setText(".kt");
			return null;
		});
		// 编辑框的实体注解框也打开选择框
		click(d.entityAnnotationField, 1);
		ParamPreviewDialog p = Gui.waitFor(ParamPreviewDialog.class);
		Gui.onEdt(() -> {
			// Picking indices 1 and 3 yields the two annotations joined by a comma, in list order.
			p.list.setSelectedIndices(new int[] { 1, 3 });
			p.confirmButton.doClick();
			return null;
		});
		assertEquals("@DynamicUpdate(true),@NotNull", d.entityAnnotationField.getText());
		Gui.click(Gui.button(d, "保存参数配置"));
		// Answering yes keeps the dialog open for another config, which is then saved under the
		// new name tg8c.
		assertEquals("保存成功，是否继续添加参数配置？", Gui.answer(JOptionPane.YES_OPTION));
		Gui.onEdt(() -> {
			d.configNameField.setText("tg8c");
			return null;
		});
		Gui.click(Gui.button(d, "保存参数配置"));
		// Answering no ends the loop and closes the dialog.
		Gui.answer(JOptionPane.NO_OPTION);
		Gui.until(() -> !d.isShowing());
		Element c = root().element("config");
		assertEquals("[tg8 & \"<x>\", tg8c]", names().toString());
		// The values are joined by | in the same order as the expected string. Line breaks, <, &
		// and ${...} in the areas must come back unchanged.
		assertEquals("com.tg8|import java.util.List<String>; // a & b|/* f\n * <p>${author} */|false|.kt|@DynamicUpdate(true),@NotNull|0|Boolean",
				c.elementText("packagePath") + "|" + c.elementText("inputPackage") + "|" + c.elementText("fileRemark") + "|"
						+ c.elementText("isDefaultExtName") + "|" + c.elementText("fileExtName") + "|"
						+ c.elementText("entityAnnotation") + "|" + c.elementText("toUpperCase") + "|" + c.elementText("bitType"));
	}

	@Test
	void entityAnnotationPicker() throws Exception {
		Gui.onEdt(() -> {
			ui.entityAnnotationField.setText("@NotNull,@Other");
			return null;
		});
		click(ui.entityAnnotationField, 1);
		ParamPreviewDialog p = Gui.waitFor(ParamPreviewDialog.class);
		Gui.onEdt(() -> {
			// The current field text preselects matching entries. @NotNull is index 3, and @Other
			// is not in the list, so it selects nothing.
			assertArrayEquals(new int[] { 3 }, p.list.getSelectedIndices());
			// Adding index 0 and confirming rewrites the field from the list alone, so @Other is
			// dropped.
			p.list.addSelectionInterval(0, 0);
			p.confirmButton.doClick();
			return null;
		});
		assertEquals("@DynamicInsert(true),@NotNull", ui.entityAnnotationField.getText());
		// 双击只取一项
		click(ui.entityAnnotationField, 1);
		ParamPreviewDialog p2 = Gui.waitFor(ParamPreviewDialog.class);
		Gui.onEdt(() -> {
			p2.list.setSelectedIndex(2);
			return null;
		});
		// A double-click takes only the clicked item, replacing the field with the single value
		// and closing the picker.
		click(p2.list, 2);
		Gui.until(() -> "@NotBlank".equals(ui.entityAnnotationField.getText()) && !p2.isShowing());
	}

	@Test
	void overrideMethodPicker() throws Exception {
		Gui.onEdt(() -> {
			ui.overrideFunctionField.setText("toString");
			return null;
		});
		click(ui.overrideFunctionField, 1);
		ListSelectDialog l = Gui.waitFor(ListSelectDialog.class);
		Gui.onEdt(() -> {
			// "toString" preselects index 2; choosing 0 and 1 instead gives the comma-joined
			// "equals,hashCode".
			assertArrayEquals(new int[] { 2 }, l.methodList.getSelectedIndices());
			l.methodList.setSelectedIndices(new int[] { 0, 1 });
			l.confirmButton.doClick();
			return null;
		});
		assertEquals("equals,hashCode", ui.overrideFunctionField.getText());
		click(ui.overrideFunctionField, 1);
		ListSelectDialog l2 = Gui.waitFor(ListSelectDialog.class);
		Gui.onEdt(() -> {
			l2.methodList.setSelectedIndex(2);
			return null;
		});
		click(l2.methodList, 2);
		Gui.until(() -> "toString".equals(ui.overrideFunctionField.getText()) && !l2.isShowing());
	}

	/** 鼠标单击/双击组件（不等待：可能打开模态窗口） */
	private static void click(Component c, int count) {
		// The event is dispatched at (2,2) with the given click count inside invokeLater. If it
		// opens a modal dialog, only that event-thread task waits, and the test thread goes on to
		// waitFor the dialog.
		EventQueue.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, count, false)));
	}


	private Element root() throws Exception {
		// Parses the file on every call, so each assertion sees what is on disk at that moment.
		return new SAXReader().read(xml).getRootElement();
	}

	private List<String> names() throws Exception {
		// Returns the name attribute of each config element in file order, which is what the
		// "[tg8a]"-style assertions compare.
		return root().elements("config").stream().map(e -> ((Element) e).attributeValue("name")).toList();
	}

	private static String read(File f) throws Exception {
		return FileUtils.readFileToString(f, StandardCharsets.UTF_8);
	}
}
