/*
 * Static Swing helpers for a settings and code-generation screen. They fill the combo boxes of a
 * ParamConfigComponent and a TableGoUI, copy a ParameterBean into those widgets and read them back
 * into a new ParameterBean, and check the database connection fields. They also build a
 * DatabaseBean from the form, open a test BasicDataSource, and load one table row per database
 * table. initComboBoxItems must run before fillParamConfigFromBean, because filling selects items
 * by index and those indices assume the item order added during init. collectParameterBean writes
 * the same indices and codes that fillParamConfigFromBean decodes, so the two must change
 * together. The class keeps no state of its own and works only on the widgets and beans passed in.
 */
package app.util;

import bean.ComboBoxBean;
import bean.DatabaseBean;
import bean.ParamConfigComponent;
import bean.ParameterBean;

import java.awt.Component;
import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.Timer;

import app.common.DbConstants;
import app.common.PathConstants;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.lang.StringUtils;

import ui.TableGoUI;

/**
 * Every member is static and no field is declared, so each call depends only on its arguments and
 * on the static helpers it calls.
 */
public final class GuiUtils {

    // 初始化组件下拉框内容
    public static void initComboBoxItems(ParamConfigComponent cc, TableGoUI ui) {

        // 添加 Schema 项
        cc.schemaComboBox.setModel(new DefaultComboBoxModel(new String[]{"", "dbName", "dbUsername"}));

        // The index order matters. 0 means upper case, 1 means lower case and 2 means no change.
        // loadTableRows uppercases table names for code 0, lowercases them for code 1 and leaves
        // them alone for any other code.
        cc.toUpperComboBox.addItem("统一大写");
        cc.toUpperComboBox.addItem("统一小写");
        cc.toUpperComboBox.addItem("不做处理");

        // 添加 Bean 后缀项
        cc.postfixComboBox.addItem(new ComboBoxBean("", ""));
        // These items are in the same order as the postfix if-chain in fillParamConfigFromBean,
        // which uses indices 1 to 7. The first argument is the stored code and the second is the
        // label. collectParameterBean turns a label like "Entity和VO" into "Entity,VO" by replacing
        // 和 with a comma, which then matches the code stored here.
        cc.postfixComboBox.addItem(new ComboBoxBean("Entity,VO", "Entity和VO"));
        cc.postfixComboBox.addItem(new ComboBoxBean("Entity,DTO", "Entity和DTO"));
        cc.postfixComboBox.addItem(new ComboBoxBean("Entity", "Entity"));
        cc.postfixComboBox.addItem(new ComboBoxBean("DTO", "DTO"));
        cc.postfixComboBox.addItem(new ComboBoxBean("VO", "VO"));
        cc.postfixComboBox.addItem(new ComboBoxBean("BO", "BO"));
        cc.postfixComboBox.addItem(new ComboBoxBean("PO", "PO"));

        // 添加类型
        cc.typeComboBox.addItem(new ComboBoxBean("jpa,java", "JPA注释类型和普通类型"));
        // The codes are "jpa,java" at 0, "jpa" at 1 and "java" at 2. validateConnectionInputs
        // splits the selected code on commas and compares the count with the postfix count. For
        // example, "Entity,VO" gives 2 parts and "jpa,java" gives 2, so the check passes.
        cc.typeComboBox.addItem(new ComboBoxBean("jpa", "JPA注释类型"));
        cc.typeComboBox.addItem(new ComboBoxBean("java", "普通类型"));

        // 标准模板下拉框选项
        cc.standardTemplateComboBox.addItem(new ComboBoxBean("javaBeanTemplate.ftl", "Java标准模板"));
        // collectParameterBean saves only the selected index, as a string. fillParamConfigFromBean
        // restores it with Integer.valueOf, so adding an item before these two would change which
        // template a saved index points to.
        cc.standardTemplateComboBox.addItem(new ComboBoxBean("C#BeanTemplate.ftl", "C#标准模板"));
        // 构造Bean策略
        cc.entityBuildTacticsComboBox.setModel(new DefaultComboBoxModel(new String[]{"JPA注解在成员变量上有字段验证", "JPA注解在成员变量上无字段验证", "JPA注解在Getter方法上有字段验证", "JPA注解在Getter方法上无字段验证", "所有字段上均无Column注解"}));
        // ID构造策略
        cc.idBuildTacticsComboBox.setModel(new DefaultComboBoxModel(new String[]{"手动设置", "自动生成(strategy = \"uuid\")", "自动生成(strategy = \"uuid2\")", "自动生成(strategy = \"guid\")", "自动生成(strategy = \"native\")",
                "自动生成(strategy = \"identity\")", "自动生成(strategy = \"sequence\")"}));

        // These three combo boxes may be null on some ParamConfigComponent instances.
        // collectParameterBean null-checks them too. fillParamConfigFromBean depends on its
        // try/catch blocks to skip them.
        if (cc.isDirNonstopComboBox != null) {
            cc.isDirNonstopComboBox.addItem("是");
            cc.isDirNonstopComboBox.addItem("否");
            // Index 1 is "否", so the default is no.
            cc.isDirNonstopComboBox.setSelectedIndex(1);
        }

        if (cc.buildFieldRemarkComboBox != null) {
            cc.buildFieldRemarkComboBox.addItem("是");
            cc.buildFieldRemarkComboBox.addItem("否");
        }

        if (cc.tableAliasComboBox != null) {
            cc.tableAliasComboBox.setModel(new DefaultComboBoxModel(new String[]{"无", "表名单词首字母", "表名的驼峰命名", "一个单词用表名小写,多个单词用首字母"}));
        }

        // When ui is null, only the ParamConfigComponent combos are filled. The TableGoUI-only
        // combos below are left untouched.
        if (ui != null) {
            List<String> fileNames = ConfigFileUtils.listSubDirectories();
            // "默认" takes index 0, so subdirectory names start at index 1. The saved customFtlDir
            // is an index into this list, so if the set or order of subdirectories changes, a
            // stored selection points at a different directory.
            ui.customFtlDirCombo.addItem("默认");
            if (CollectionUtils.isNotEmpty(fileNames)) {
                for (String name : fileNames) {
                    ui.customFtlDirCombo.addItem(name);
                }
            }

            //自定义输出文件名称
            ui.customFileNameCombo.addItem("自动");
            ui.customFileNameCombo.addItem("根据动态参数自动生成");

            // 模板文件名生成的输出文件名后缀名
            ui.filePostfixCombo.addItem("");
            // Index 0 is the empty entry and index 1 is the automatic option. collectParameterBean
            // stores these as "0" and "1", or stores the typed text when nothing is selected.
            // fillParamConfigFromBean maps them back.
            ui.filePostfixCombo.addItem("根据模板文件名自动生成");

            //自定义文件后缀名称
            ui.customExtCombo.setModel(new DefaultComboBoxModel(new String[]{".txt", ".java", ".html", ".jsp", ".js", ".xml",
                    ".sql", "根据动态参数自动生成"}));
            // 文件名首字母大小写处理
            ui.fileFirstLetterCombo.addItem("小写");
            // The stored fileFirstLetter value is this index, so 0 is lower case and 1 is upper
            // case.
            ui.fileFirstLetterCombo.addItem("大写");
            // 是否单独创建目录
            ui.createAloneDirCombo.addItem("是");
            ui.createAloneDirCombo.addItem("否");
        }
    }

    // 异步测试数据库连接
    public static void testConnectionAsync(DatabaseBean dbBean, JButton btn, Component parent) {
        // The test runs through ThreadPoolRunner instead of directly in the caller, so a slow connection
        // is not waited on here.
        ThreadPoolRunner.runAsync(new ConnectionTestTask(btn, dbBean, parent));
    }

    // 验证连接字段（不校验Bean后缀和类型）
    public static boolean validateConnectionFields(JTextField ipField, JTextField dbNameField,
            JTextField portField, JTextField usernameField, Component parent) {
        // Passing null for both combo boxes skips the bean postfix and type count check. Only the
        // four text fields are checked.
        return validateConnectionInputs(ipField, dbNameField, portField, usernameField,
                null, null, parent);
    }

    /**
     * 验证连接相关输入字段
     */
    public static boolean validateConnectionInputs(JTextField ipField, JTextField dbNameField,
            JTextField portField, JTextField usernameField, JComboBox nameSuffixBox, JComboBox beanTypeBox, Component dialogParent) {
        // 验证IP地址
        String ip = ipField.getText();
        // All four values are read first. They are then checked in a fixed order: IP, database
        // name, port, username.
        String dbName = dbNameField.getText();
        String port = portField.getText();
        String username = usernameField.getText();

        // Checking stops at the first blank field. That field gets a red border and a warning
        // dialog. Fields earlier in the order were already reset to gray, and later ones keep
        // their old border. For example, with the IP filled and the database name blank, IP turns
        // gray, database name turns red, and port and username are not touched.
        if (StringUtils.isBlank(ip)) {
            ipField.setBorder(PathConstants.redLineBorder);
            JOptionPane.showMessageDialog(dialogParent, "IP地址不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
            return false;
        }
        // Resetting to gray clears the red mark left on this field by an earlier failed check once
        // it has a value.
        ipField.setBorder(PathConstants.grayLineBorder);

        // 验证库名
        if (StringUtils.isBlank(dbName)) {
            dbNameField.setBorder(PathConstants.redLineBorder);
            JOptionPane.showMessageDialog(dialogParent, "库名不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
            return false;
        }
        dbNameField.setBorder(PathConstants.grayLineBorder);

        // 验证端口
        if (StringUtils.isBlank(port)) {
            portField.setBorder(PathConstants.redLineBorder);
            JOptionPane.showMessageDialog(dialogParent, "端口不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
            return false;
        }
        portField.setBorder(PathConstants.grayLineBorder);

        // 验证用户名
        if (StringUtils.isBlank(username)) {
            usernameField.setBorder(PathConstants.redLineBorder);
            JOptionPane.showMessageDialog(dialogParent, "用户名不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
            return false;
        }
        usernameField.setBorder(PathConstants.grayLineBorder);

        // 扩展验证（当提供可选参数时）
        if (nameSuffixBox != null && beanTypeBox != null) {
            // The editor text is read rather than the selected item, so a custom suffix typed into
            // the editable box is included in the check.
            String nameSuffix = nameSuffixBox.getEditor().getItem().toString();
            // Labels such as "Entity和VO" are turned into comma lists so they can be counted like
            // codes.
            if (StringUtils.isNotBlank(nameSuffix) && nameSuffix.indexOf("和") != -1) {
                nameSuffix = nameSuffix.replaceAll("和", ",");
            }
            String beanType = ((ComboBoxBean) beanTypeBox.getSelectedItem()).code;

            String[] nameSuffixArr = null;
            if (StringUtils.isNotBlank(nameSuffix)) {
                // Whitespace is removed before splitting. For example, "Entity和 VO" becomes
                // "Entity,VO" and then ["Entity","VO"]. String.split drops trailing empty parts,
                // so "Entity," counts as one part.
                nameSuffix = nameSuffix.replaceAll("\\s", "");
                nameSuffix = nameSuffix.replaceAll("和", ",");
                nameSuffixArr = nameSuffix.split(",");
            }
            // The type code always comes from the ComboBoxBean selection: "jpa,java" splits into 2
            // parts, and "jpa" or "java" into 1.
            String[] beanTypeArr = beanType.split(",");

            // A blank suffix leaves nameSuffixArr null and skips the comparison. For example,
            // suffix "Entity" (1 part) with type "jpa,java" (2 parts) shows the warning and
            // returns false.
            if (nameSuffixArr != null && nameSuffixArr.length != beanTypeArr.length) {
                JOptionPane.showMessageDialog(dialogParent, "在配置转换参数时，Bean的后缀和Bean的类型设置的数量不一致！", "参数验证", JOptionPane.WARNING_MESSAGE);
                return false;
            }
        }
        return true;
    }

    // 为输入框安装自动验证
    public static void installInputVerifiers(JTextField ipField, JTextField dbNameField,
            JTextField portField, JTextField usernameField) {
        // Each field gets its own verifier object carrying the message for that field.
        ipField.setInputVerifier(createNotEmptyVerifier("IP地址不能为空！"));
        dbNameField.setInputVerifier(createNotEmptyVerifier("库名不能为空！"));
        portField.setInputVerifier(createNotEmptyVerifier("端口不能为空！"));
        usernameField.setInputVerifier(createNotEmptyVerifier("用户名不能为空！"));
    }

    // 创建非空验证器
    public static InputVerifier createNotEmptyVerifier(String message) {
        // A new NotBlankVerifier is created on every call, so no verifier instance is shared
        // between fields.
        return new NotBlankVerifier(message);
    }

    // 获取GUI皮肤集合
    public static Map getLookAndFeelClasses() {
        // Both levels are TreeMaps. The families iterate alphabetically (Java, JTattoo, Quaqua,
        // Substance), and so do the display names inside each family. Each inner value is a fully
        // qualified look-and-feel class name. Nothing here loads these classes or checks that they
        // are on the classpath.
        Map result = new TreeMap();
        Map node;

        // Java
        node = new TreeMap();
        // The inner map is put into the result before it is filled. Because the result holds the
        // same reference, the entries added afterwards are visible through it.
        result.put("Java", node);
        node.put("Windows", "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        node.put("Windows Classic", "com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel");
        node.put("Nimbus", "javax.swing.plaf.nimbus.NimbusLookAndFeel");
        node.put("Metal", "javax.swing.plaf.metal.MetalLookAndFeel");

        // JTattoo
        node = new TreeMap();
        result.put("JTattoo", node);
        node.put("Acryl", "com.jtattoo.plaf.acryl.AcrylLookAndFeel");
        node.put("Aero", "com.jtattoo.plaf.aero.AeroLookAndFeel");
        node.put("Aluminium", "com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
        node.put("Bernstein", "com.jtattoo.plaf.bernstein.BernsteinLookAndFeel");
        node.put("Fast", "com.jtattoo.plaf.fast.FastLookAndFeel");
        node.put("Graphite", "com.jtattoo.plaf.graphite.GraphiteLookAndFeel");
        node.put("HiFi", "com.jtattoo.plaf.hifi.HiFiLookAndFeel");
        node.put("Luna", "com.jtattoo.plaf.luna.LunaLookAndFeel");
        node.put("McWin", "com.jtattoo.plaf.mcwin.McWinLookAndFeel");
        node.put("Mint", "com.jtattoo.plaf.mint.MintLookAndFeel");
        node.put("Noire", "com.jtattoo.plaf.noire.NoireLookAndFeel");
        node.put("Smart", "com.jtattoo.plaf.smart.SmartLookAndFeel");
        node.put("Texture", "com.jtattoo.plaf.texture.TextureLookAndFeel");

        // Substance
        node = new TreeMap();
        result.put("Substance", node);
        node.put("Business", "org.jvnet.substance.skin.SubstanceBusinessLookAndFeel");
        node.put("Business Blue", "org.jvnet.substance.skin.SubstanceBusinessBlueSteelLookAndFeel");
        node.put("Business Black", "org.jvnet.substance.skin.SubstanceBusinessBlackSteelLookAndFeel");
        node.put("Creme", "org.jvnet.substance.skin.SubstanceCremeLookAndFeel");
        node.put("Creme Coffee", "org.jvnet.substance.skin.SubstanceCremeCoffeeLookAndFeel");
        node.put("Sahara", "org.jvnet.substance.skin.SubstanceSaharaLookAndFeel");
        node.put("Moderate", "org.jvnet.substance.skin.SubstanceModerateLookAndFeel");
        node.put("Office Blue 2007", "org.jvnet.substance.skin.SubstanceOfficeBlue2007LookAndFeel");
        node.put("Office Silver 2007", "org.jvnet.substance.skin.SubstanceOfficeSilver2007LookAndFeel");
        node.put("Nebula", "org.jvnet.substance.skin.SubstanceNebulaLookAndFeel");
        node.put("Nebula Brick Wall", "org.jvnet.substance.skin.SubstanceNebulaBrickWallLookAndFeel");
        node.put("Autumn", "org.jvnet.substance.skin.SubstanceAutumnLookAndFeel");
        node.put("Mist Silver", "org.jvnet.substance.skin.SubstanceMistSilverLookAndFeel");
        node.put("Mist Aqua", "org.jvnet.substance.skin.SubstanceMistAquaLookAndFeel");
        node.put("Raven", "org.jvnet.substance.skin.SubstanceRavenLookAndFeel");
        node.put("Raven Graphite", "org.jvnet.substance.skin.SubstanceRavenGraphiteLookAndFeel");
        node.put("Raven Graphite Glass", "org.jvnet.substance.skin.SubstanceRavenGraphiteGlassLookAndFeel");
        node.put("Magma", "org.jvnet.substance.skin.SubstanceMagmaLookAndFeel");
        node.put("Challenger Deep", "org.jvnet.substance.skin.SubstanceChallengerDeepLookAndFeel");
        node.put("Emerald Dusk", "org.jvnet.substance.skin.SubstanceEmeraldDuskLookAndFeel");
        node.put("Green Magic", "org.jvnet.substance.skin.SubstanceGreenMagicLookAndFeel");
        node.put("Mango", "org.jvnet.substance.skin.SubstanceMangoLookAndFeel");
        node.put("Finding Nemo", "org.jvnet.substance.skin.SubstanceFindingNemoLookAndFeel");
        node.put("Field Of Wheat", "org.jvnet.substance.skin.SubstanceFieldOfWheatLookAndFeel");

        // Quaqua
        node = new TreeMap();
        result.put("Quaqua", node);
        node.put("Quaqua", "ch.randelshofer.quaqua.QuaquaLookAndFeel");

        // Raw Map types are used, so callers must cast the inner maps and the class-name strings
        // themselves.
        return result;
    }

    // 创建输出目录右键菜单
    public static JPopupMenu createOpenDirectoryMenu(Component owner) {
        // The cast requires owner to be a TableGoUI. Any other component causes a
        // ClassCastException before the menu is built.
        TableGoUI ui = (TableGoUI) owner;
        // A LinkedHashMap keeps insertion order, so the menu items appear in the order listed. The
        // value "1" to "8" becomes each item's action command, which OpenDirListener can read to
        // tell the items apart.
        Map menuMap = new LinkedHashMap();
        menuMap.put("打开JavaBean目录", "1");
        menuMap.put("打开Document目录", "2");
        menuMap.put("打开C#Bean目录", "3");
        menuMap.put("打开NewBean目录", "4");
        menuMap.put("打开MyBatis目录", "5");
        menuMap.put("打开自定义文件保存的目录", "6");
        menuMap.put("打开自定义的代码保存目录", "7");
        menuMap.put("打开当前应用程序所在目录", "8");
        JPopupMenu popup = new JPopupMenu();
        for (Object obj : menuMap.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            JMenuItem item = new JMenuItem((String) entry.getKey());
            item.setActionCommand((String) entry.getValue());
            // Each item gets its own listener instance, all built with the same ui and owner.
            item.addActionListener(new OpenDirListener(ui, owner));
            popup.add(item);
        }
        return popup;
    }

    // 从Bean填充设置
    public static void fillParamConfigFromBean(ParameterBean paramBean, ParamConfigComponent cc, TableGoUI ui) {

        // A null bean means the widgets are filled from DefaultValues and the method returns
        // early. The shared section that sets path, package, schema and other fields is then never
        // reached, so those widgets keep whatever they already held.
        if (paramBean == null) {
            // 使用默认值
            if (ui != null) {
                ui.authorField.setText(DefaultValues.author);
                ui.authorField.setCaretPosition(0);
                ui.myBatisThresholdField.setText(String.valueOf(DefaultValues.myBatisColumnThreshold));
                ui.myBatisThresholdField.setCaretPosition(0);

                // The default MyBatis selection is a comma-separated list of row indices. Unlike
                // the non-null branch, there is no try/catch here, so a non-numeric entry throws
                // NumberFormatException.
                String[] myBatisCfgArr = DefaultValues.myBatisCfgList.split(",");
                int[] myBatisCfgIntArr = new int[myBatisCfgArr.length];
                for (int i = 0; i < myBatisCfgArr.length; i++) {
                    myBatisCfgIntArr[i] = Integer.valueOf(myBatisCfgArr[i]);
                }
                // Rows are selected by index. For example, "0,2" selects the first and third
                // entries of myBatisCfgList.
                ui.myBatisCfgList.setSelectedIndices(myBatisCfgIntArr);
                ui.customThresholdField.setText(String.valueOf(DefaultValues.customColumnThreshold));
                ui.customThresholdField.setCaretPosition(0);

                // The remark templates come from the fileRemark.ini and classRemark.ini files
                // through ConfigFileUtils, not from DefaultValues.
                String fileRemark = ConfigFileUtils.readFileContent("fileRemark.ini");
                ui.fileRemarkField.setText(fileRemark);
                ui.fileRemarkField.setCaretPosition(0);
                String classRemark = ConfigFileUtils.readFileContent("classRemark.ini");
                ui.classRemarkField.setText(classRemark);
                ui.classRemarkField.setCaretPosition(0);

                ui.remakeMatchDictField.setText(DefaultValues.remakeMatchDict);
                ui.remakeMatchDictField.setCaretPosition(0);
                ui.remakeMatchMultiField.setText(DefaultValues.remakeMatchMulti);
                ui.remakeMatchMultiField.setCaretPosition(0);
            }
            cc.prefixText.setText(DefaultValues.tablePrefix);
            cc.prefixText.setCaretPosition(0);
            cc.compartText.setText(DefaultValues.wordCompartFlag);
            cc.compartText.setCaretPosition(0);
            cc.fileExtNameText.setText(DefaultValues.fileExtName);
            cc.fileExtNameText.setCaretPosition(0);
            cc.implementsClassText.setText(DefaultValues.implementsClass);
            cc.implementsClassText.setCaretPosition(0);
            // 默认选择“Entity和VO”
            cc.postfixComboBox.setSelectedIndex(1);
            // Each type-mapping field pairs with a DefaultValues constant. The "1" and "0"
            // variants, such as char1Text and number0Text, take the alternate type constants.
            cc.char1Text.setText(DefaultValues.charAltType);
            cc.char1Text.setCaretPosition(0);
            cc.charText.setText(DefaultValues.charType);
            cc.charText.setCaretPosition(0);
            cc.bigIntText.setText(DefaultValues.bigintType);
            cc.bigIntText.setCaretPosition(0);
            cc.dateText.setText(DefaultValues.dateType);
            cc.dateText.setCaretPosition(0);
            cc.timeText.setText(DefaultValues.timeType);
            cc.timeText.setCaretPosition(0);
            cc.dateTimeText.setText(DefaultValues.datetimeType);
            cc.dateTimeText.setCaretPosition(0);
            cc.timestampText.setText(DefaultValues.timestampType);
            cc.timestampText.setCaretPosition(0);
            cc.booleanText.setText(DefaultValues.booleanType);
            cc.booleanText.setCaretPosition(0);
            cc.bitText.setText(DefaultValues.bitType);
            cc.bitText.setCaretPosition(0);
            cc.clobText.setText(DefaultValues.clobType);
            cc.clobText.setCaretPosition(0);
            cc.blobText.setText(DefaultValues.blobType);
            cc.blobText.setCaretPosition(0);
            cc.moneyText.setText(DefaultValues.moneyType);
            cc.moneyText.setCaretPosition(0);
            cc.number0Text.setText(DefaultValues.numberAltType);
            cc.number0Text.setCaretPosition(0);
            cc.numberText.setText(DefaultValues.numberType);
            cc.numberText.setCaretPosition(0);
            cc.numeric0Text.setText(DefaultValues.numericAltType);
            cc.numeric0Text.setCaretPosition(0);
            cc.numericText.setText(DefaultValues.numericType);
            cc.numericText.setCaretPosition(0);
            cc.decimal0Text.setText(DefaultValues.decimalAltType);
            cc.decimal0Text.setCaretPosition(0);
            cc.decimalText.setText(DefaultValues.decimalType);
            cc.decimalText.setCaretPosition(0);
            // The early return keeps the shared non-null section below from dereferencing the null
            // paramBean.
            return;
        } else {
            // With a TableGoUI present, the bean's main-screen fields are copied. The bean's own
            // fileRemark and classRemark are not used on this path.
            if (ui != null) {
                ui.authorField.setText(paramBean.getAuthor());
                ui.authorField.setCaretPosition(0);
                ui.filterField.setText(paramBean.getTables());
                ui.filterField.setCaretPosition(0);
                ui.nameMatchField.setText(paramBean.getNameMatch());
                ui.nameMatchField.setCaretPosition(0);
                ui.queryFilterField.setText(paramBean.getExcludeTables());
                ui.queryFilterField.setCaretPosition(0);
                ui.excludeNameMatchField.setText(paramBean.getExcludeNameMatch());
                ui.excludeNameMatchField.setCaretPosition(0);
                ui.namespaceField.setText(paramBean.getNamespace());
                ui.namespaceField.setCaretPosition(0);
                ui.myBatisThresholdField.setText(String.valueOf(paramBean.getMyBatisColumnThreshold()));
                ui.myBatisThresholdField.setCaretPosition(0);

                String myBatisCfgListStr = paramBean.getMyBatisCfgList();
                int[] myBatisCfgIntArr;
                // A blank stored list leaves the current list selection as it is.
                if (StringUtils.isNotBlank(myBatisCfgListStr)) {
                    String[] myBatisCfgArr = myBatisCfgListStr.split(",");
                    myBatisCfgIntArr = new int[myBatisCfgArr.length];
                    for (int i = 0; i < myBatisCfgArr.length; i++) {
                        try {
                            // An entry that fails to parse leaves 0 in its slot. For example,
                            // "2,x" becomes [2,0] and selects rows 2 and 0.
                            myBatisCfgIntArr[i] = Integer.valueOf(myBatisCfgArr[i]);
                        } catch (Exception ex) {
                            // 忽略无效值
                        }
                    }
                    ui.myBatisCfgList.setSelectedIndices(myBatisCfgIntArr);
                }
                ui.customThresholdField.setText(String.valueOf(paramBean.getCustomColumnThreshold()));
                ui.customThresholdField.setCaretPosition(0);
                ui.customTemplateField.setText(paramBean.getCustomTemplate());
                ui.customTemplateField.setCaretPosition(0);
                ui.includeFieldField.setText(paramBean.getIncludeField());
                ui.includeFieldField.setCaretPosition(0);
                ui.excludeFieldField.setText(paramBean.getExcludeField());
                ui.excludeFieldField.setCaretPosition(0);
                ui.remakeMatchDictField.setText(paramBean.getRemakeMatchDict());
                ui.remakeMatchDictField.setCaretPosition(0);
                ui.remakeMatchMultiField.setText(paramBean.getRemakeMatchMulti());
                ui.remakeMatchMultiField.setCaretPosition(0);
                ui.moduleNameField.setText(paramBean.getModuleName());
                ui.moduleNameField.setCaretPosition(0);
                ui.extField1Field.setText(paramBean.getExtField1());
                ui.extField1Field.setCaretPosition(0);
                ui.extField2Field.setText(paramBean.getExtField2());
                ui.extField2Field.setCaretPosition(0);

                String customExtName = paramBean.getCustomExtName();
                // The value is trimmed before matching, so " .java " still selects the .java item.
                if (StringUtils.isNotBlank(customExtName)) {
                    customExtName = customExtName.trim();
                }
                // The indices 0 to 7 follow the customExtCombo model order set in
                // initComboBoxItems. A blank value clears both the selection and the editor text.
                if (StringUtils.isBlank(customExtName)) {
                    ui.customExtCombo.setSelectedIndex(-1);
                    ui.customExtCombo.getEditor().setItem("");
                } else if (customExtName.equals(".txt")) {
                    ui.customExtCombo.setSelectedIndex(0);
                } else if (customExtName.equals(".java")) {
                    ui.customExtCombo.setSelectedIndex(1);
                } else if (customExtName.equals(".html")) {
                    ui.customExtCombo.setSelectedIndex(2);
                } else if (customExtName.equals(".jsp")) {
                    ui.customExtCombo.setSelectedIndex(3);
                } else if (customExtName.equals(".js")) {
                    ui.customExtCombo.setSelectedIndex(4);
                } else if (customExtName.equals(".xml")) {
                    ui.customExtCombo.setSelectedIndex(5);
                } else if (customExtName.equals(".sql")) {
                    ui.customExtCombo.setSelectedIndex(6);
                } else if (customExtName.equals("根据动态参数自动生成")) {
                    ui.customExtCombo.setSelectedIndex(7);
                } else {
                    ui.customExtCombo.setSelectedIndex(-1);
                    ui.customExtCombo.getEditor().setItem(customExtName);
                }

                // 设置自定义模板输出的文件名后缀名 filePostfix
                String filePostfix = paramBean.getFilePostfix();
                if (StringUtils.isNotBlank(filePostfix)) {
                    filePostfix = filePostfix.trim();
                }
                // Two stored forms are accepted. One is the index written by collectParameterBean
                // ("0" or "1"). The other is the label of the automatic option. Both select index
                // 1 for the automatic choice.
                if (StringUtils.isBlank(filePostfix) || filePostfix.equals("0")) {
                    ui.filePostfixCombo.setSelectedIndex(0);
                } else if (filePostfix.equals("1")) {
                    ui.filePostfixCombo.setSelectedIndex(1);
                } else if (filePostfix.equals("根据模板文件名自动生成")) {
                    ui.filePostfixCombo.setSelectedIndex(1);
                } else {
                    // Free text such as "_list" is put into the editor with no selection, matching
                    // the value collectParameterBean stored when no index was selected.
                    ui.filePostfixCombo.setSelectedIndex(-1);
                    ui.filePostfixCombo.getEditor().setItem(filePostfix);
                }

                // An out-of-range stored index makes JComboBox.setSelectedIndex throw
                // IllegalArgumentException. The catch leaves the previous selection, which is what
                // happens for example when a template subdirectory has been removed.
                try {
                    ui.customFtlDirCombo.setSelectedIndex(paramBean.getCustomFtlDir());
                } catch (Exception ex) {
                    // 忽略无效值
                }
                try {
                    ui.customFileNameCombo.setSelectedIndex(paramBean.getCustomFileName());
                } catch (Exception ex) {
                    // 忽略无效值
                }
                try {
                    ui.fileFirstLetterCombo.setSelectedIndex(paramBean.getFileFirstLetter());
                } catch (Exception ex) {
                    // 忽略无效值
                }
                try {
                    ui.createAloneDirCombo.setSelectedIndex(paramBean.getCreateAloneDir());
                } catch (Exception ex) {
                    // 忽略无效值
                }

                // 重写生成函数
                ui.overrideFunctionField.setText(paramBean.getOverrideFunction());
                ui.overrideFunctionField.setCaretPosition(0);

                // Even when the bean is present, the remark text shown on the main screen is
                // reloaded from the ini files and not taken from the bean.
                String fileRemark = ConfigFileUtils.readFileContent("fileRemark.ini");
                ui.fileRemarkField.setText(fileRemark);
                ui.fileRemarkField.setCaretPosition(0);
                String classRemark = ConfigFileUtils.readFileContent("classRemark.ini");
                ui.classRemarkField.setText(classRemark);
                ui.classRemarkField.setCaretPosition(0);
            } else {
                // Without a TableGoUI, the remark text areas on the ParamConfigComponent are
                // filled from the bean instead. They may be null, so each is checked first.
                JTextArea fileRemarkTextArea = cc.fileRemarkTextArea;
                if (fileRemarkTextArea != null) {
                    fileRemarkTextArea.setText(paramBean.getFileRemark());
                    fileRemarkTextArea.setCaretPosition(0);
                }
                JTextArea classRemarkTextArea = cc.classRemarkTextArea;
                if (classRemarkTextArea != null) {
                    classRemarkTextArea.setText(paramBean.getClassRemark());
                    classRemarkTextArea.setCaretPosition(0);
                }
            }
        }

        // From here on, the code runs only for a non-null bean, with or without ui.
        cc.pathText.setText(paramBean.getFileSavePath());
        cc.pathText.setCaretPosition(0);
        cc.packageText.setText(paramBean.getPackagePath());
        cc.packageText.setCaretPosition(0);
        cc.prefixText.setText(paramBean.getTablePrefix());
        cc.prefixText.setCaretPosition(0);
        cc.compartText.setText(paramBean.getWordCompartFlag());
        cc.compartText.setCaretPosition(0);

        try {
            // 设置是否全大写
            Integer toUpperCaseCode = paramBean.getToUpperCase();
            // A null code leaves the current case selection unchanged.
            if (toUpperCaseCode != null) {
                cc.toUpperComboBox.setSelectedIndex(toUpperCaseCode);
            }
        } catch (Exception ex) {
            // 忽略无效值
        }

        // 设置 Schema
        String schema = paramBean.getSchema();
        if (StringUtils.isNotBlank(schema)) {
            schema = schema.trim();
        }
        // Matching ignores case, and the indices follow the schema model in initComboBoxItems: ""
        // at 0, dbName at 1, dbUsername at 2. Any other schema name is shown as editor text with
        // nothing selected.
        if (StringUtils.isBlank(schema)) {
            cc.schemaComboBox.setSelectedIndex(0);
        } else if (schema.equalsIgnoreCase("dbName")) {
            cc.schemaComboBox.setSelectedIndex(1);
        } else if (schema.equalsIgnoreCase("dbUsername")) {
            cc.schemaComboBox.setSelectedIndex(2);
        } else {
            cc.schemaComboBox.setSelectedIndex(-1);
            cc.schemaComboBox.getEditor().setItem(schema);
        }

        String postfix = paramBean.getBeanPostfix();
        if (StringUtils.isNotBlank(postfix)) {
            postfix = postfix.trim();
        }
        // Comparisons are against the comma codes, not the labels. Because collectParameterBean
        // turns "Entity和VO" into "Entity,VO", that value comes back here as index 1.
        if (StringUtils.isBlank(postfix)) {
            cc.postfixComboBox.setSelectedIndex(0);
        } else if (postfix.equals("Entity,VO")) {
            cc.postfixComboBox.setSelectedIndex(1);
        } else if (postfix.equals("Entity,DTO")) {
            cc.postfixComboBox.setSelectedIndex(2);
        } else if (postfix.equals("Entity")) {
            cc.postfixComboBox.setSelectedIndex(3);
        } else if (postfix.equals("DTO")) {
            cc.postfixComboBox.setSelectedIndex(4);
        } else if (postfix.equals("VO")) {
            cc.postfixComboBox.setSelectedIndex(5);
        } else if (postfix.equals("BO")) {
            cc.postfixComboBox.setSelectedIndex(6);
        } else if (postfix.equals("PO")) {
            cc.postfixComboBox.setSelectedIndex(7);
        } else { //其他自定义的后缀名
            cc.postfixComboBox.setSelectedIndex(-1);
            cc.postfixComboBox.getEditor().setItem(postfix);
        }

        String type = paramBean.getBeanType();
        if (StringUtils.isNotBlank(type)) {
            type = type.trim();
        }
        // Blank and "jpa,java" both select index 0. A non-blank value matching none of the three
        // codes leaves the current selection, because there is no final else.
        if (StringUtils.isBlank(type)) {
            cc.typeComboBox.setSelectedIndex(0);
        } else if (type.equalsIgnoreCase("jpa,java")) {
            cc.typeComboBox.setSelectedIndex(0);
        } else if (type.equalsIgnoreCase("jpa")) {
            cc.typeComboBox.setSelectedIndex(1);
        } else if (type.equalsIgnoreCase("java")) {
            cc.typeComboBox.setSelectedIndex(2);
        }
        cc.entityAnnotationText.setText(paramBean.getEntityAnnotation());
        cc.entityAnnotationText.setCaretPosition(0);
        cc.fileExtNameText.setText(paramBean.getFileExtName());
        cc.fileExtNameText.setCaretPosition(0);
        cc.extendsClassText.setText(paramBean.getExtendsClass());
        cc.extendsClassText.setCaretPosition(0);
        cc.implementsClassText.setText(paramBean.getImplementsClass());
        cc.implementsClassText.setCaretPosition(0);
        cc.ignoreFieldTextArea.setText(paramBean.getIgnoreField());
        cc.ignoreFieldTextArea.setCaretPosition(0);
        cc.inputPackageTextArea.setText(paramBean.getInputPackage());
        cc.inputPackageTextArea.setCaretPosition(0);
        cc.removePackageTextArea.setText(paramBean.getRemovePackage());
        cc.removePackageTextArea.setCaretPosition(0);
        // collectParameterBean stores "" when the standard-template radio is off.
        // Integer.valueOf("") then throws NumberFormatException, which is caught, so the combo
        // keeps its current selection.
        try {
            cc.standardTemplateComboBox.setSelectedIndex(Integer.valueOf(paramBean.getStandardTemplateSelectIndex()));
        } catch (Exception ex) {
            // 忽略无效值
        }

        try {
            cc.entityBuildTacticsComboBox.setSelectedIndex(paramBean.getEntityBuildTactics());
        } catch (Exception ex) {
            // 忽略无效值
        }
        try {
            cc.idBuildTacticsComboBox.setSelectedIndex(paramBean.getIdBuildTactics());
        } catch (Exception ex) {
            // 忽略无效值
        }

        // When this combo box is null on this component, the NullPointerException lands in the
        // catch and the field is skipped. The same applies to the next two blocks.
        try {
            cc.isDirNonstopComboBox.setSelectedIndex(paramBean.getIsDirNonstop());
        } catch (Exception ex) {
            // 忽略无效值
        }

        try {
            cc.buildFieldRemarkComboBox.setSelectedIndex(paramBean.getBuildFieldRemark());
        } catch (Exception ex) {
            // 忽略无效值
        }

        try {
            cc.tableAliasComboBox.setSelectedIndex(paramBean.getTableAlias());
        } catch (Exception ex) {
            // 忽略无效值
        }

        // 是否使用默认文件后缀
        Boolean isDefaultExtName = paramBean.getIsDefaultExtName();
        // The default-extension radio wins when the flag is null, when it is true, or when no
        // extension text is stored. Only the other branch makes fileExtNameText editable; the
        // default branch does not change its editable state.
        if (isDefaultExtName == null || isDefaultExtName || StringUtils.isBlank(paramBean.getFileExtName())) {
            cc.defaultExtNameRadio.setSelected(true);
        } else {
            cc.fileExtNameText.setEditable(true);
            cc.otherExtNameRadio.setSelected(true);
        }

        // The saved per-SQL-type Java type names are copied back into their text fields. They
        // mirror the defaults block at the start of the method.
        cc.char1Text.setText(paramBean.getChar1Type());
        cc.char1Text.setCaretPosition(0);
        cc.charText.setText(paramBean.getCharType());
        cc.charText.setCaretPosition(0);
        cc.bigIntText.setText(paramBean.getBigIntType());
        cc.bigIntText.setCaretPosition(0);
        cc.dateText.setText(paramBean.getDateType());
        cc.dateText.setCaretPosition(0);
        cc.timeText.setText(paramBean.getTimeType());
        cc.timeText.setCaretPosition(0);
        cc.dateTimeText.setText(paramBean.getDateTimeType());
        cc.dateTimeText.setCaretPosition(0);
        cc.timestampText.setText(paramBean.getTimestampType());
        cc.timestampText.setCaretPosition(0);
        cc.booleanText.setText(paramBean.getBooleanType());
        cc.booleanText.setCaretPosition(0);
        cc.bitText.setText(paramBean.getBitType());
        cc.bitText.setCaretPosition(0);
        cc.clobText.setText(paramBean.getClobType());
        cc.clobText.setCaretPosition(0);
        cc.blobText.setText(paramBean.getBlobType());
        cc.blobText.setCaretPosition(0);
        cc.moneyText.setText(paramBean.getMoneyType());
        cc.moneyText.setCaretPosition(0);
        cc.number0Text.setText(paramBean.getNumber0Type());
        cc.number0Text.setCaretPosition(0);
        cc.numberText.setText(paramBean.getNumberType());
        cc.numberText.setCaretPosition(0);
        cc.numeric0Text.setText(paramBean.getNumeric0Type());
        cc.numeric0Text.setCaretPosition(0);
        cc.numericText.setText(paramBean.getNumericType());
        cc.numericText.setCaretPosition(0);
        cc.decimal0Text.setText(paramBean.getDecimal0Type());
        cc.decimal0Text.setCaretPosition(0);
        cc.decimalText.setText(paramBean.getDecimalType());
        cc.decimalText.setCaretPosition(0);
        cc.dateAnnotationText.setText(paramBean.getDateAnnotation());
        cc.dateAnnotationText.setCaretPosition(0);
    }

    /**
     * 从界面收集参数
     *
     * @param ui 主界面
     * @param cc 参数界面
     * @return ParameterBean
     */
    public static ParameterBean collectParameterBean(ParameterBean origin, ParamConfigComponent cc, TableGoUI ui) {
        // A fresh bean is built on every call. Any property not set below keeps ParameterBean's
        // own initial value rather than the value from origin.
        ParameterBean pb = new ParameterBean();
        // Main-screen fields are collected only when a TableGoUI is given. Without one, those
        // properties stay unset in the result.
        if (ui != null) {
            String author = ui.authorField.getText();
            String tables = ui.filterField.getText();
            String nameMatch = ui.nameMatchField.getText();
            String excludeTables = ui.queryFilterField.getText();
            String excludeNameMatch = ui.excludeNameMatchField.getText();
            String namespace = ui.namespaceField.getText();
            String myBatisColumnThreshold = ui.myBatisThresholdField.getText();
            String customColumnThreshold = ui.customThresholdField.getText();
            String customTemplate = ui.customTemplateField.getText();
            String includeField = ui.includeFieldField.getText();
            String excludeField = ui.excludeFieldField.getText();
            String remakeMatchDict = ui.remakeMatchDictField.getText();
            String remakeMatchMulti = ui.remakeMatchMultiField.getText();
            String moduleName = ui.moduleNameField.getText();
            // Reading the editor item captures a typed extension as well as a picked one.
            String customExtName = ui.customExtCombo.getEditor().getItem().toString();
            String extField1 = ui.extField1Field.getText();
            String extField2 = ui.extField2Field.getText();
            // getSelectedIndex returns -1 when nothing is selected, and that -1 is stored as is.
            int customFtlDir = ui.customFtlDirCombo.getSelectedIndex();
            int customFileName = ui.customFileNameCombo.getSelectedIndex();
            int fileFirstLetter = ui.fileFirstLetterCombo.getSelectedIndex();
            int createAloneDir = ui.createAloneDirCombo.getSelectedIndex();

            // 收集 文件名后缀
            String filePostfix;
            int filePostfixIndex = ui.filePostfixCombo.getSelectedIndex();
            // A selected item is stored as its index ("0" or "1"). Otherwise the typed text is
            // stored. fillParamConfigFromBean decodes both forms.
            if (filePostfixIndex >= 0) {
                filePostfix = String.valueOf(filePostfixIndex);
            } else {
                filePostfix = ui.filePostfixCombo.getEditor().getItem().toString();
            }

            // The selected row indices are joined with commas and no trailing comma. For example,
            // [0,2,5] gives "0,2,5", and an empty selection gives "".
            StringBuffer myBatisCfgListStr = new StringBuffer();
            int[] myBatisCfgArr = ui.myBatisCfgList.getSelectedIndices();
            for (int i = 0; i < myBatisCfgArr.length; i++) {
                if (i < myBatisCfgArr.length - 1) {
                    myBatisCfgListStr.append(myBatisCfgArr[i] + ",");
                } else {
                    myBatisCfgListStr.append(myBatisCfgArr[i]);
                }
            }
            // A blank or non-numeric threshold throws NumberFormatException here. It is ignored,
            // so the bean keeps its initial threshold value.
            try {
                pb.setMyBatisColumnThreshold(Integer.valueOf(myBatisColumnThreshold));
            } catch (Exception ex) {
            }

            try {
                pb.setCustomColumnThreshold(Integer.valueOf(customColumnThreshold));
            } catch (Exception ex) {
            }

            String overrideFunction = ui.overrideFunctionField.getText();
            pb.setOverrideFunction(overrideFunction);
            pb.setAuthor(author);
            pb.setTables(tables);
            pb.setNameMatch(nameMatch);
            pb.setExcludeTables(excludeTables);
            pb.setExcludeNameMatch(excludeNameMatch);
            pb.setNamespace(namespace);
            pb.setCustomTemplate(customTemplate);
            pb.setIncludeField(includeField);
            pb.setExcludeField(excludeField);
            pb.setRemakeMatchDict(remakeMatchDict);
            pb.setRemakeMatchMulti(remakeMatchMulti);
            pb.setModuleName(moduleName);

            pb.setCustomFtlDir(customFtlDir);
            pb.setCustomFileName(customFileName);
            pb.setFilePostfix(filePostfix);
            pb.setCustomExtName(customExtName);
            pb.setFileFirstLetter(fileFirstLetter);
            pb.setCreateAloneDir(createAloneDir);
            pb.setMyBatisCfgList(myBatisCfgListStr.toString());

            pb.setExtField1(extField1);
            pb.setExtField2(extField2);
        }

        // The save path passes through ConfigFileUtils.normalizeDirPath before storing. The other
        // text fields are stored as typed.
        String fileSavePath = ConfigFileUtils.normalizeDirPath(cc.pathText.getText());
        String packagePath = cc.packageText.getText();
        String tablePrefix = cc.prefixText.getText();
        String compartFlag = cc.compartText.getText();
        // This assumes the selected type item is a ComboBoxBean. Its code, for example "jpa", is
        // stored, not its label.
        String beanType = ((ComboBoxBean) cc.typeComboBox.getSelectedItem()).code;
        String entityAnnotation = cc.entityAnnotationText.getText();
        // The editor text is read so a custom schema name is kept. It is trimmed further down, or
        // stored as "" when blank.
        String schema = cc.schemaComboBox.getEditor().getItem().toString();
        int entityBuildTactics = cc.entityBuildTacticsComboBox.getSelectedIndex();
        int idBuildTactics = cc.idBuildTacticsComboBox.getSelectedIndex();
        boolean isDefaultExtName = cc.defaultExtNameRadio.isSelected();
        String fileExtName = cc.fileExtNameText.getText();
        String extendsClass = cc.extendsClassText.getText();
        String implementsClass = cc.implementsClassText.getText();
        String ignoreField = cc.ignoreFieldTextArea.getText();
        String inputPackage = cc.inputPackageTextArea.getText();
        String removePackage = cc.removePackageTextArea.getText();
        // The index is autoboxed. The meaning of each index is set by the toUpperComboBox item
        // order in initComboBoxItems.
        Integer toUpperCaseCode = cc.toUpperComboBox.getSelectedIndex();
        Integer isDirNonstop = null;

        if (cc.isDirNonstopComboBox != null) {
            isDirNonstop = cc.isDirNonstopComboBox.getSelectedIndex();
        }
        Integer buildFieldRemarkCode = null;
        if (cc.buildFieldRemarkComboBox != null) {
            buildFieldRemarkCode = cc.buildFieldRemarkComboBox.getSelectedIndex();
        }
        // The 和 to comma replacement turns labels like "Entity和DTO" into the code "Entity,DTO"
        // that fillParamConfigFromBean matches.
        String beanPostfix = cc.postfixComboBox.getEditor().getItem().toString();
        if (StringUtils.isNotBlank(beanPostfix) && beanPostfix.indexOf("和") != -1) {
            beanPostfix = beanPostfix.replaceAll("和", ",");
        }

        if (origin != null) {
            String showInfo = origin.getShowInfo();
            // showInfo is carried over only when origin holds exactly "0". Any other value is
            // dropped and the new bean keeps its initial value.
            if (StringUtils.isNotBlank(showInfo) && showInfo.equals("0")) {
                pb.setShowInfo(showInfo);
            }
        }

        Integer tableAliasCode = null;
        if (cc.tableAliasComboBox != null) {
            tableAliasCode = cc.tableAliasComboBox.getSelectedIndex();
        }

        pb.setFileSavePath(fileSavePath);
        pb.setPackagePath(packagePath);
        pb.setTablePrefix(tablePrefix);
        pb.setBeanPostfix(beanPostfix);
        pb.setWordCompartFlag(compartFlag);
        pb.setBeanType(beanType);
        pb.setEntityAnnotation(entityAnnotation);
        pb.setToUpperCase(toUpperCaseCode);

        pb.setSchema(StringUtils.isNotBlank(schema) ? schema.trim() : "");

        pb.setEntityBuildTactics(entityBuildTactics);
        pb.setIdBuildTactics(idBuildTactics);
        pb.setFileExtName(fileExtName);
        pb.setIsDefaultExtName(isDefaultExtName);
        pb.setExtendsClass(extendsClass);
        pb.setImplementsClass(implementsClass);
        pb.setIgnoreField(ignoreField);
        pb.setInputPackage(inputPackage);
        pb.setRemovePackage(removePackage);
        pb.setIsDirNonstop(isDirNonstop);
        pb.setTableAlias(tableAliasCode);
        pb.setBuildFieldRemark(buildFieldRemarkCode);

        // The standard template index is stored only while its radio is selected. Otherwise "" is
        // stored, which fillParamConfigFromBean then ignores.
        if (cc.standardTemplateRadio.isSelected()) {
            pb.setStandardTemplateSelectIndex(String.valueOf(cc.standardTemplateComboBox.getSelectedIndex()));
        } else {
            pb.setStandardTemplateSelectIndex("");
        }

        // The user template name is stored only when its radio is on and an item is selected.
        // Every other case stores "".
        String userTemplateFileName = null;
        boolean selected = cc.userTemplateRadio.isSelected();
        pb.setUserTemplateSelect(selected);
        if (selected) {
            if (cc.userTemplateComboBox.getSelectedItem() != null) {
                userTemplateFileName = (String) cc.userTemplateComboBox.getSelectedItem();
                pb.setUserTemplateName(userTemplateFileName);
            }
        }
        if (StringUtils.isBlank(userTemplateFileName)) {
            pb.setUserTemplateName("");
        }

        // These three flags always come from DefaultValues, whatever origin holds.
        pb.setIsPrintBean(DefaultValues.isPrintBean);
        pb.setIsBuildBean(DefaultValues.isBuildBean);
        pb.setSimpleRemarkFlag(DefaultValues.simpleRemarkFlag);
        // Multithreading settings are not shown on these widgets. They are copied from origin so
        // saving the form does not reset them, and they fall back to DefaultValues when there is
        // no origin.
        if (origin == null) {
            pb.setIsOpeningMultiThread(DefaultValues.isOpeningMultiThread);
            pb.setNewFixedThreadPool(DefaultValues.newFixedThreadPoolSize);
            pb.setUsingMultiThreadTableCount(DefaultValues.usingMultiThreadTableCount);
            pb.setMultiThreadTimeout(DefaultValues.multiThreadTimeout);
        } else {
            pb.setIsOpeningMultiThread(origin.getIsOpeningMultiThread());
            pb.setNewFixedThreadPool(origin.getNewFixedThreadPool());
            pb.setUsingMultiThreadTableCount(origin.getUsingMultiThreadTableCount());
            pb.setMultiThreadTimeout(origin.getMultiThreadTimeout());
        }

        // The type-mapping fields are read in the same order fillParamConfigFromBean writes them.
        String char1Type = cc.char1Text.getText();
        String charType = cc.charText.getText();
        String bigIntType = cc.bigIntText.getText();
        String dateType = cc.dateText.getText();
        String timeType = cc.timeText.getText();
        String dateTimeType = cc.dateTimeText.getText();
        String timestampType = cc.timestampText.getText();
        String booleanType = cc.booleanText.getText();
        String bitType = cc.bitText.getText();
        String clobType = cc.clobText.getText();
        String blobType = cc.blobText.getText();
        String moneyType = cc.moneyText.getText();
        String number0Type = cc.number0Text.getText();
        String numberType = cc.numberText.getText();
        String numeric0Type = cc.numeric0Text.getText();
        String numericType = cc.numericText.getText();
        String decimal0Type = cc.decimal0Text.getText();
        String decimalType = cc.decimalText.getText();

        pb.setChar1Type(char1Type);
        pb.setCharType(charType);
        pb.setBigIntType(bigIntType);
        pb.setDateType(dateType);
        pb.setTimeType(timeType);
        pb.setDateTimeType(dateTimeType);
        pb.setTimestampType(timestampType);
        pb.setBooleanType(booleanType);
        pb.setBitType(bitType);
        pb.setClobType(clobType);
        pb.setBlobType(blobType);
        pb.setMoneyType(moneyType);
        pb.setNumber0Type(number0Type);
        pb.setNumberType(numberType);
        pb.setNumeric0Type(numeric0Type);
        pb.setNumericType(numericType);
        pb.setDecimal0Type(decimal0Type);
        pb.setDecimalType(decimalType);

        String dateAnno = cc.dateAnnotationText.getText();
        // A null annotation text is stored as "" instead of null.
        pb.setDateAnnotation(dateAnno == null ? "" : dateAnno);

        // Remark text areas exist only on some ParamConfigComponent instances. When one is null,
        // the matching remark stays unset.
        JTextArea fileRemarkTextArea = cc.fileRemarkTextArea;
        if (fileRemarkTextArea != null) {
            pb.setFileRemark(fileRemarkTextArea.getText());
        }
        JTextArea classRemarkTextArea = cc.classRemarkTextArea;
        if (classRemarkTextArea != null) {
            pb.setClassRemark(classRemarkTextArea.getText());
        }

        return pb;
    }

    /**
     * 构建数据库连接Bean
     *
     * @param ui 主界面
     * @return DatabaseBean
     */
    public static DatabaseBean buildDatabaseBean(TableGoUI ui, DatabaseBean origin) {
        // The combo shows display names. DbConstants.displayToKeyMap turns the selection into the
        // key used as the prefix of the properties, as in "<key>.driverClassName".
        String dbTypeDisplay = (String) ui.dbTypeBox.getSelectedItem();
        String dbType = (String) DbConstants.displayToKeyMap.get(dbTypeDisplay);
        String dbConfig = (String) ui.dbConfigBox.getSelectedItem();
        String ip = ui.ipField.getText();
        String port = ui.portField.getText();
        String dbName = ui.dbNameField.getText();

        DatabaseBean db = new DatabaseBean();
        db.setDbType(dbType);
        // A blank or null config selection is stored as "".
        db.setDbConfig(StringUtils.isBlank(dbConfig) ? "" : dbConfig);
        db.setIp(ip);
        db.setPort(port);
        db.setDbName(dbName);
        db.setUsername(ui.usernameField.getText());
        // getPassword returns a char array, and String.valueOf copies it into a String.
        db.setPassword(String.valueOf(ui.passwordField.getPassword()));

        // 设置默认配置
        if (origin == null) {
            db.setInitialSize(DefaultValues.dbInitialSize);
            db.setMaxTotal(DefaultValues.dbMaxTotal);
            db.setMaxIdle(DefaultValues.dbMaxIdle);
            db.setMinIdle(DefaultValues.dbMinIdle);

            PropertiesConfiguration configuration = ui.getDbProperties();
            String driverClassName = configuration.getString(dbType + ".driverClassName");
            String url = configuration.getString(dbType + ".url");
            // The URL template from the properties has its placeholders replaced with the typed
            // IP, port and database name.
            url = ConfigFileUtils.replaceDbPlaceholders(url, ip, port, dbName);

            db.setDriverClassName(driverClassName);
            db.setUrl(url);
        } else {
            // With an origin, only the pool sizes are taken from it. Connection details always
            // come from the current form.
            db.setInitialSize(origin.getInitialSize());
            db.setMaxTotal(origin.getMaxTotal());
            db.setMaxIdle(origin.getMaxIdle());
            db.setMinIdle(origin.getMinIdle());

            // Here the properties are opened again through ConfigFileUtils. If that returns null,
            // the URL and driver class are left unset on the new bean.
            PropertiesConfiguration configuration = ConfigFileUtils.openDatabaseConfig();
            String driverClassName;
            if (configuration != null) {
                driverClassName = configuration.getString(dbType + ".driverClassName");
                String url = configuration.getString(dbType + ".url");
                url = ConfigFileUtils.replaceDbPlaceholders(url, ip, port, dbName);

                db.setUrl(url);
                db.setDriverClassName(driverClassName);
            }
        }
        return db;
    }

    public static void loadUserTemplates(ParamConfigComponent cc, ParameterBean pb) {
        // Template files come from ConfigFileUtils.listTemplateFiles(null). When the list is null
        // or empty, the method returns before touching the radio or combo.
        List<File> userTemplateFiles = ConfigFileUtils.listTemplateFiles(null);
        if (CollectionUtils.isEmpty(userTemplateFiles)) {
            return;
        }
        // File names are appended without clearing existing items, so the combo should be empty
        // before this is called.
        for (File file : userTemplateFiles) {
            String fileName = file.getName();
            cc.userTemplateComboBox.addItem(fileName);
        }

        if (cc.userTemplateComboBox.getItemCount() == 0) {
            cc.userTemplateRadio.setEnabled(false);
        } else {
            if (pb != null) {
                String lastTemplate = pb.getUserTemplateName();
                // The radio state is restored from the bean before the last-used template is
                // looked up.
                cc.userTemplateRadio.setSelected(pb.getUserTemplateSelect());

                if (StringUtils.isNotBlank(lastTemplate)) {
                    // The position in userTemplateFiles is used as the combo index. These line up
                    // only when the combo started empty, because names were appended in the same
                    // order.
                    for (int i = 0; i < userTemplateFiles.size(); i++) {
                        File file = userTemplateFiles.get(i);
                        String fileName = file.getName();
                        if (fileName.equals(lastTemplate)) {
                            cc.userTemplateComboBox.setSelectedIndex(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    public static BasicDataSource openDataSource(DatabaseBean dbBean, Component parent) {
        // The pool is built by ConfigFileUtils.createDataSource. Borrowing and closing one
        // connection proves the settings work before the pool is handed out.
        BasicDataSource ds = ConfigFileUtils.createDataSource(dbBean);
        try {
            ds.getConnection().close();
        } catch (Throwable ex) {
            JOptionPane.showMessageDialog(parent, dbBean.getUrl() + " 数据库连接失败！", "错误消息", JOptionPane.ERROR_MESSAGE);
            ConfigFileUtils.logError(ex);
            return null;
        }
        return ds;
    }

    public static BasicDataSource openDataSourceWithConfig(DatabaseBean dbBean, Component parent) {
        // This works like openDataSource, but the pool comes from
        // ConfigFileUtils.createPooledDataSource.
        BasicDataSource ds = ConfigFileUtils.createPooledDataSource(dbBean);
        try {
            ds.getConnection().close();
        } catch (Throwable ex) {
            JOptionPane.showMessageDialog(parent, dbBean.getUrl() + " 数据库连接失败！", "错误消息", JOptionPane.ERROR_MESSAGE);
            ConfigFileUtils.logError(ex);
            return null;
        }
        return ds;
    }

    public static Timer createRefreshTimer(JButton button) {
        ElapsedTimeListener listener = new ElapsedTimeListener(button);
        // The Timer calls the ElapsedTimeListener every 1000 milliseconds. It is returned
        // unstarted, so the caller must call start and later stop.
        return new Timer(1000, listener);
    }

    /**
     * This returns one Vector per table: a sequence number, a checked flag, the table name and its
     * comment. The pool it opens is closed before returning.
     */
    public static Vector loadTableRows(TableGoUI ui, DatabaseBean dbBean, Integer toUpperCaseCode, String[] checkTables) {
        Vector tableData = new Vector<>();
        // The DatabaseBean is rebuilt from the current form, with dbBean passed as origin, so
        // dbBean supplies only the pool sizes to this connection. The original dbBean is still
        // what TableMetaReader.listTableNames receives.
        BasicDataSource ds = GuiUtils.openDataSource(GuiUtils.buildDatabaseBean(ui, dbBean), ui);
        // A null pool means openDataSource has already shown the error, so an empty Vector is
        // returned.
        if (ds == null) {
            return tableData;
        }
        // 读取完毕或出错时都关闭连接池
        try {
            Set<String> tableNames = TableMetaReader.listTableNames(dbBean, ds);

            // A separate connection is borrowed just to read the database product name.
            // getTableComment needs that name, and the connection is closed in the finally block.
            Connection con = null;
            DatabaseMetaData meta = null;
            String productName;
            try {
                con = ds.getConnection();
                meta = con.getMetaData();
                productName = meta.getDatabaseProductName();
            } catch (Throwable e) {
                // Failures are rethrown unchecked. The outer finally still closes the pool before
                // the exception leaves this method.
                throw new RuntimeException(e);
            } finally {
                try {
                    if (con != null) {
                        if (!con.isClosed()) {
                            con.close();
                        }
                    }
                } catch (SQLException ex) {
                }
            }

            // 处理表数据
            int no = 1;
            for (Iterator<String> it = tableNames.iterator(); it.hasNext();) {
                String table = it.next();
                boolean excluded = false;

                // A table is flagged when its name equals any entry in checkTables, ignoring case.
                // With a null or empty array, every row gets false.
                if (checkTables != null && checkTables.length > 0) {
                    for (String check : checkTables) {
                        if (table.equalsIgnoreCase(check)) {
                            excluded = true;
                            break;
                        }
                    }
                }
                String tableComment;
                try {
                    // Each table borrows its own connection from the pool for the comment query,
                    // and it is closed again in the finally block.
                    con = ds.getConnection();
                    tableComment = TableMetaReader.getTableComment(productName, table, con);
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                } finally {
                    try {
                        if (con != null) {
                            if (!con.isClosed()) {
                                con.close();
                            }
                        }
                    } catch (SQLException ex) {
                    }
                }

                if (toUpperCaseCode != null) {
                    // 判断是否是UpperCamelCase，是则不处理，否则根据toUpperCase进行表名处理
                    if (!ConfigFileUtils.isUpperCamelCase(table)) {
                        if (toUpperCaseCode == 0) {
                            table = table.toUpperCase();
                        } else if (toUpperCaseCode == 1) {
                            table = table.toLowerCase();
                        }
                    }
                }

                // 加载数据
                Vector row = new Vector();
                // The columns are added in a fixed order. The number starts at 1 and increases
                // with each table, and a null comment becomes "".
                row.add(no++);
                row.add(excluded);
                row.add(table);
                row.add(tableComment == null ? "" : tableComment);
                tableData.add(row);
            }
            return tableData;
        } finally {
            try {
                ds.close();
            } catch (SQLException ex) {
            }
        }
    }
}
