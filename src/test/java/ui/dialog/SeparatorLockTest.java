/*
 * Builds three dialogs directly, with no owner and not modal, and checks that the separator or
 * extension text field is editable only while its unlocking radio is selected. check alternates
 * the unlocking radio with each locking radio in turn.
 */
package ui.dialog;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * 窗体自身的规则：选“手动/自定义”单选时输入框可编辑，选其它单选时锁定
 */
class SeparatorLockTest {

	/** 依次点击单选，检查输入框是否可编辑 */
	static void check(JTextField field, JRadioButton unlock, JRadioButton... locks) {
		// Each locking radio is preceded by a click on the unlocking one, so every lock is tested
		// as a change from editable to locked.
		for (JRadioButton lock : locks) {
			unlock.doClick();
			assertTrue(field.isEditable());
			lock.doClick();
			assertFalse(field.isEditable());
		}
	}

	@Test
	void stringFormatManualSeparator() {
		// A null owner and modal false let the dialog be built and checked without showing it or
		// blocking.
		StringFormatDialog d = new StringFormatDialog((Frame) null, false);
		check(d.manualSeparatorField, d.manualSeparatorRadio, d.newlineRadio, d.commaRadio, d.spaceRadio);
		d.dispose();
	}

	@Test
	void namingCustomSeparator() {
		NamingDialog d = new NamingDialog((Frame) null, false);
		check(d.customSeparatorField, d.customRadio, d.newlineRadio, d.commaRadio, d.spaceRadio);
		d.dispose();
	}

	@Test
	void generatorConfigExtension() {
		GeneratorConfigDialog d = new GeneratorConfigDialog((Frame) null, false);
		check(d.extensionField, d.customExtensionRadio, d.defaultExtensionRadio);
		d.dispose();
	}
}
