/*
 * Builds the main window: a titled connection and table-filter form at the top and a tabbed area
 * below with Bean settings, MyBatis, document, custom-file and tool tabs. Every control is a
 * public field, so other code reads values, fills combos and lists, and binds handlers on them
 * after construction. Most rows go through row(), which lays alternating label and control pairs
 * into GridBagLayout rows, while north() and buttons() wrap panels for placement. The only
 * behaviour wired inside is the pair of extension-name radios, which toggle whether
 * fileExtNameText can be edited.
 */
package ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import app.common.DbConstants;

/**
 * @Description 主界面窗体，只负责创建和摆放控件，事件由TableGoUI绑定
 */
public class BaseFrame extends JFrame {

    private static final long serialVersionUID = 1L;

    // 数据库连接
    public JComboBox<String> dbTypeBox;
    public JComboBox<String> dbConfigBox;
    /**
     * These fields are null until constructComponents runs inside the constructor, so nothing may
     * read them before the frame is built.
     */
    public JTextField ipField, portField, dbNameField, usernameField, remarkField;
    public JPasswordField passwordField;
    // 仅供getOwnerText、getSchemaText读取，界面上不显示
    public JTextField ownerField, schemaField;
    public JButton testConnectionButton, dbConfigButton, addDbConfigButton, paramConfigButton, addParamConfigButton;
    public JButton themeButton, openDirButton;
    public JLabel linkLabel;
    // 表过滤
    public JTextField filterField, queryFilterField, nameMatchField, excludeNameMatchField;
    public JButton refreshButton, queryButton;
    // Bean参数
    public JTextField authorField, pathText, packageText, prefixText, compartText, entityAnnotationField, overrideFunctionField;
    public JTextField fileExtNameText, extendsClassText, implementsClassText;
    public JTextField char1Text, charText, bigIntText, dateText, timeText, dateTimeText, timestampText, booleanText, bitText;
    public JTextField clobText, blobText, moneyText, number0Text, numberText, numeric0Text, numericText, decimal0Text, decimalText;
    public JTextField dateAnnotationText;
    public JTextArea ignoreFieldTextArea, inputPackageTextArea, removePackageTextArea, fileRemarkField, classRemarkField;
    /**
     * Raw JComboBox types accept items of any class; reading getSelectedItem needs a cast chosen
     * by whoever fills them.
     */
    public JComboBox caseCombo, schemaComboBox, postfixComboBox, typeComboBox, standardTemplateBox, userTemplateBox;
    public JComboBox entityBuildTacticsComboBox, idBuildTacticsComboBox, isDirNonstopComboBox, buildFieldRemarkComboBox, tableAliasComboBox;
    public JRadioButton standardTemplateRadio, userTemplateRadio, defaultExtNameRadio, otherExtNameRadio;
    public JButton saveButton, generateButton;
    // MyBatis
    public JTextField namespaceField, myBatisThresholdField;
    public JList<String> myBatisCfgList;
    public JButton mappingButton;
    // 数据库文档
    public JComboBox dbTypeCombo;
    public JList<String> dataSourceList;
    public JTextField docTitleField, outputPathField;
    public JButton batchButton, currentButton;
    // 自定义文件
    public JTextField customTemplateField, includeFieldField, excludeFieldField, remakeMatchDictField, remakeMatchMultiField;
    public JTextField moduleNameField, customThresholdField, extField1Field, extField2Field;
    public JComboBox customExtCombo, customFtlDirCombo, customFileNameCombo, fileFirstLetterCombo, createAloneDirCombo, filePostfixCombo;
    public JButton browseButton, customButton;
    // 工具
    public JButton listFormatButton, xmlFormatButton, jsonFormatButton, xmlToJsonButton, jsonToXmlButton;
    public JButton stringConcatButton, bufferClearButton, tableToCamelButton, camelToTableButton, quickBeanButton, parameterButton;

    /**
     * Create the frame.
     */
    public BaseFrame() {
        // Controls are built and placed first so every public field is set before the frame is
        // sized, centred or shown.
        constructComponents();
        setTitle("数据库代码生成工具");
        // 关闭窗口时先由窗口监听器保存配置，再退出程序
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // The size is fixed at 1000 by 720 rather than computed from the preferred sizes with
        // pack.
        setSize(new Dimension(1000, 720));
        // A null reference centres the window on the screen; this must follow setSize so the
        // centring uses the final size.
        setLocationRelativeTo(null);
    }

    /**
     * Creates every control, groups each section's controls into GridBagLayout panels, nests the
     * Bean sub-tabs and the five main tabs, and finally adds the connection panel at NORTH and the
     * tabs at CENTER of the content pane.
     */
    private void constructComponents() {
        dbTypeBox = new JComboBox<>();
        dbConfigBox = new JComboBox<>();
        ipField = new JTextField(12);
        portField = new JTextField(6);
        dbNameField = new JTextField(12);
        usernameField = new JTextField(12);
        passwordField = new JPasswordField(12);
        remarkField = new JTextField(12);
        ownerField = new JTextField();
        schemaField = new JTextField();
        testConnectionButton = new JButton("测试数据库连接");
        dbConfigButton = iconButton("数据源管理");
        addDbConfigButton = iconButton("新增数据源");
        paramConfigButton = iconButton("参数配置管理");
        addParamConfigButton = iconButton("新增参数配置");
        themeButton = iconButton("选择主题");
        openDirButton = iconButton("左键选择要打开的目录，右键打开当前应用程序所在目录");
        linkLabel = new JLabel("访问主页");
        // The icon buttons and link label sit in one left-aligned flow panel, which row 5 places
        // as a single unlabelled control.
        JPanel icons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The array order is the left-to-right order on screen.
        for (JComponent c : new JComponent[]{dbConfigButton, addDbConfigButton, paramConfigButton, addParamConfigButton, themeButton, openDirButton, linkLabel}) {
            icons.add(c);
        }
        filterField = new JTextField();
        queryFilterField = new JTextField();
        nameMatchField = new JTextField();
        excludeNameMatchField = new JTextField();
        refreshButton = new JButton("选择");
        queryButton = new JButton("选择");
        JPanel top = new JPanel(new GridBagLayout());
        top.setBorder(BorderFactory.createTitledBorder("数据库连接"));
        // An empty label means no label is drawn and the control gets weightx 0, so the test
        // button keeps its natural width; being the last pair, it also takes the remaining
        // columns.
        row(top, 0, "数据库类型：", dbTypeBox, "常用配置：", dbConfigBox, "", testConnectionButton);
        row(top, 1, "IP地址：", ipField, "端口：", portField, "库名：", dbNameField);
        row(top, 2, "用户名：", usernameField, "密码：", passwordField, "备注：", remarkField);
        // Rows 3 and 4 share the same pattern of field, unlabelled button and labelled field, so
        // their controls fall in the same grid columns.
        row(top, 3, "表名：", filterField, "", refreshButton, "表名匹配：", nameMatchField);
        row(top, 4, "排除的表：", queryFilterField, "", queryButton, "排除表名匹配：", excludeNameMatchField);
        row(top, 5, "", icons);

        // Bean参数，与参数配置对话框相同的字段
        authorField = new JTextField();
        pathText = new JTextField();
        packageText = new JTextField();
        prefixText = new JTextField();
        compartText = new JTextField();
        postfixComboBox = new JComboBox();
        // An editable combo lets the user type a suffix that is not among its items;
        // postfixComboBox, schemaComboBox, customExtCombo and filePostfixCombo are the editable
        // ones.
        postfixComboBox.setEditable(true);
        typeComboBox = new JComboBox();
        standardTemplateRadio = new JRadioButton("标准模板：", true);
        userTemplateRadio = new JRadioButton("用户模板：");
        // Putting both radios in one ButtonGroup means selecting one deselects the other; the
        // standard template starts selected.
        ButtonGroup templateGroup = new ButtonGroup();
        templateGroup.add(standardTemplateRadio);
        templateGroup.add(userTemplateRadio);
        standardTemplateBox = new JComboBox();
        userTemplateBox = new JComboBox();
        caseCombo = new JComboBox();
        schemaComboBox = new JComboBox();
        schemaComboBox.setEditable(true);
        entityAnnotationField = new JTextField();
        entityAnnotationField.setToolTipText("单击弹出选择实体注解对话框");
        overrideFunctionField = new JTextField();
        overrideFunctionField.setToolTipText("单击弹出选择需要重写的方法对话框");
        JPanel convertPanel = new JPanel(new GridBagLayout());
        row(convertPanel, 0, "作者：", authorField, "代码保存路径：", pathText);
        row(convertPanel, 1, "包路径：", packageText, "表前缀：", prefixText);
        row(convertPanel, 2, "表单词分隔符：", compartText, "Bean的后缀：", postfixComboBox);
        row(convertPanel, 3, "Bean的类型：", typeComboBox, "是否统一大写：", caseCombo);
        // Every pair in this row has an empty label, so all four controls stay at their natural
        // widths and none stretches.
        row(convertPanel, 4, "", standardTemplateRadio, "", standardTemplateBox, "", userTemplateRadio, "", userTemplateBox);
        row(convertPanel, 5, "实体的schema：", schemaComboBox, "实体注解：", entityAnnotationField);
        // A single pair makes this field the last item, so it spans the rest of the row.
        row(convertPanel, 6, "重写的方法：", overrideFunctionField);

        char1Text = new JTextField();
        charText = new JTextField();
        bigIntText = new JTextField();
        dateText = new JTextField();
        timeText = new JTextField();
        dateTimeText = new JTextField();
        timestampText = new JTextField();
        booleanText = new JTextField();
        bitText = new JTextField();
        clobText = new JTextField();
        blobText = new JTextField();
        moneyText = new JTextField();
        number0Text = new JTextField();
        numberText = new JTextField();
        numeric0Text = new JTextField();
        numericText = new JTextField();
        decimal0Text = new JTextField();
        decimalText = new JTextField();
        dateAnnotationText = new JTextField();
        JPanel typePanel = new JPanel(new GridBagLayout());
        row(typePanel, 0, "Char(1)：", char1Text, "Char(n)：", charText, "BigInt：", bigIntText);
        row(typePanel, 1, "Date：", dateText, "Time：", timeText, "DateTime：", dateTimeText);
        row(typePanel, 2, "Timestamp：", timestampText, "Boolean：", booleanText, "Bit：", bitText);
        row(typePanel, 3, "Clob：", clobText, "Blob：", blobText, "Money：", moneyText);
        row(typePanel, 4, "Number(n,0)：", number0Text, "Number(n,n)：", numberText, "Numeric(n,0)：", numeric0Text);
        row(typePanel, 5, "Numeric(n,n)：", numericText, "Decimal(n,0)：", decimal0Text, "Decimal(n,n)：", decimalText);
        row(typePanel, 6, "Date注解：", dateAnnotationText);

        fileExtNameText = new JTextField();
        // The field starts read-only to match the default-extension radio being selected; the
        // radio listeners below switch this.
        fileExtNameText.setEditable(false);
        defaultExtNameRadio = new JRadioButton("使用默认扩展名", true);
        otherExtNameRadio = new JRadioButton("其它扩展名");
        ButtonGroup extGroup = new ButtonGroup();
        extGroup.add(defaultExtNameRadio);
        extGroup.add(otherExtNameRadio);
        defaultExtNameRadio.addComponentListener(new NoOpResizeListener(this));
        // DefaultExtNameListener forwards each click to useDefaultExtName, which sets the field
        // back to read-only.
        defaultExtNameRadio.addActionListener(new DefaultExtNameListener(this));
        otherExtNameRadio.addActionListener(new OtherExtNameListener(this));
        extendsClassText = new JTextField();
        implementsClassText = new JTextField();
        // Three rows by twenty columns sets the preferred size; the areas are wrapped in scroll
        // panes below so longer text scrolls instead of growing the row.
        ignoreFieldTextArea = new JTextArea(3, 20);
        inputPackageTextArea = new JTextArea(3, 20);
        removePackageTextArea = new JTextArea(3, 20);
        entityBuildTacticsComboBox = new JComboBox();
        idBuildTacticsComboBox = new JComboBox();
        isDirNonstopComboBox = new JComboBox();
        buildFieldRemarkComboBox = new JComboBox();
        tableAliasComboBox = new JComboBox();
        JPanel advancedPanel = new JPanel(new GridBagLayout());
        row(advancedPanel, 0, "", defaultExtNameRadio, "", otherExtNameRadio, "文件扩展名：", fileExtNameText);
        row(advancedPanel, 1, "继承的父类：", extendsClassText, "实现的接口：", implementsClassText);
        row(advancedPanel, 2, "实体生成策略：", entityBuildTacticsComboBox, "主键生成策略：", idBuildTacticsComboBox);
        row(advancedPanel, 3, "直接保存到路径：", isDirNonstopComboBox, "生成字段注释：", buildFieldRemarkComboBox, "表别名：", tableAliasComboBox);
        row(advancedPanel, 4, "忽略的字段：", new JScrollPane(ignoreFieldTextArea));
        row(advancedPanel, 5, "要导入的包：", new JScrollPane(inputPackageTextArea));
        row(advancedPanel, 6, "要排除的包：", new JScrollPane(removePackageTextArea));

        // These two areas have no preferred row count; each fills a whole sub-tab through its
        // scroll pane.
        fileRemarkField = new JTextArea();
        classRemarkField = new JTextArea();
        saveButton = new JButton("保存配置");
        generateButton = new JButton("生成Bean文件");
        JTabbedPane beanTabs = new JTabbedPane();
        // north() keeps each form at its preferred height at the top of the tab instead of
        // spreading its rows over the full tab height.
        beanTabs.addTab("配置转换参数", north(convertPanel));
        beanTabs.addTab("字段类型设置", north(typePanel));
        beanTabs.addTab("高级设置", north(advancedPanel));
        beanTabs.addTab("文件注释设置", new JScrollPane(fileRemarkField));
        beanTabs.addTab("类注释设置", new JScrollPane(classRemarkField));
        JPanel beanPanel = new JPanel(new BorderLayout());
        beanPanel.add(beanTabs, BorderLayout.CENTER);
        // The save and generate buttons sit below the sub-tabs, so they stay visible whichever
        // sub-tab is chosen.
        beanPanel.add(buttons(saveButton, generateButton), BorderLayout.SOUTH);

        // MyBatis
        namespaceField = new JTextField();
        myBatisThresholdField = new JTextField();
        myBatisCfgList = new JList<>();
        mappingButton = new JButton("生成MyBatis映射文件");
        JPanel myBatisPanel = new JPanel(new GridBagLayout());
        row(myBatisPanel, 0, "命名空间：", namespaceField, "每行字段数：", myBatisThresholdField);
        row(myBatisPanel, 1, "生成内容：", new JScrollPane(myBatisCfgList));
        row(myBatisPanel, 2, "", buttons(mappingButton));

        // 数据库文档
        dbTypeCombo = new JComboBox();
        dataSourceList = new JList<>();
        docTitleField = new JTextField();
        outputPathField = new JTextField();
        // Read-only, so its text can only be set by code, not typed.
        outputPathField.setEditable(false);
        batchButton = new JButton("批量生成数据库文档");
        currentButton = new JButton("根据当前数据库配置生成文档");
        JPanel docPanel = new JPanel(new GridBagLayout());
        row(docPanel, 0, "数据库类型：", dbTypeCombo, "文档标题：", docTitleField);
        row(docPanel, 1, "数据源：", new JScrollPane(dataSourceList));
        row(docPanel, 2, "文档名称：", outputPathField);
        row(docPanel, 3, "", buttons(batchButton, currentButton));

        // 自定义文件
        customTemplateField = new JTextField();
        browseButton = new JButton("选择");
        customFtlDirCombo = new JComboBox();
        includeFieldField = new JTextField();
        excludeFieldField = new JTextField();
        remakeMatchDictField = new JTextField();
        remakeMatchMultiField = new JTextField();
        moduleNameField = new JTextField();
        customThresholdField = new JTextField();
        extField1Field = new JTextField();
        extField2Field = new JTextField();
        customExtCombo = new JComboBox();
        customExtCombo.setEditable(true);
        customFileNameCombo = new JComboBox();
        fileFirstLetterCombo = new JComboBox();
        createAloneDirCombo = new JComboBox();
        filePostfixCombo = new JComboBox();
        filePostfixCombo.setEditable(true);
        customButton = new JButton("生成自定义文件");
        JPanel customPanel = new JPanel(new GridBagLayout());
        row(customPanel, 0, "模板目录：", customFtlDirCombo, "自定义模板：", customTemplateField, "", browseButton);
        row(customPanel, 1, "包含的字段：", includeFieldField, "排除的字段：", excludeFieldField);
        row(customPanel, 2, "字典字段匹配：", remakeMatchDictField, "多行字段匹配：", remakeMatchMultiField);
        row(customPanel, 3, "模块名称：", moduleNameField, "每页字段数：", customThresholdField);
        row(customPanel, 4, "扩展字段1：", extField1Field, "扩展字段2：", extField2Field);
        row(customPanel, 5, "文件扩展名：", customExtCombo, "输出文件名：", customFileNameCombo);
        row(customPanel, 6, "文件名首字母：", fileFirstLetterCombo, "文件名后缀：", filePostfixCombo);
        row(customPanel, 7, "单独创建目录：", createAloneDirCombo);
        row(customPanel, 8, "", buttons(customButton));

        // 工具，按钮名称即对话框标题
        listFormatButton = new JButton("字符串格式化");
        xmlFormatButton = new JButton("XML字符串格式化");
        jsonFormatButton = new JButton("JSON字符串格式化");
        xmlToJsonButton = new JButton("XML To JSON");
        jsonToXmlButton = new JButton("JSON To XML");
        stringConcatButton = new JButton("String字符串拼接");
        bufferClearButton = new JButton("清除StringBuffer");
        tableToCamelButton = new JButton("表命名转驼峰命名");
        camelToTableButton = new JButton("驼峰命名转表命名");
        quickBeanButton = new JButton("根据字段快速生成JavaBean");
        parameterButton = new JButton("根据数据库表生成SQL");
        JPanel toolPanel = new JPanel(new GridBagLayout());
        // All tool buttons use empty labels, so none stretch and each row's last button spans the
        // remaining columns.
        row(toolPanel, 0, "", parameterButton, "", quickBeanButton, "", listFormatButton);
        row(toolPanel, 1, "", xmlFormatButton, "", jsonFormatButton, "", xmlToJsonButton);
        row(toolPanel, 2, "", jsonToXmlButton, "", stringConcatButton, "", bufferClearButton);
        row(toolPanel, 3, "", tableToCamelButton, "", camelToTableButton);

        JTabbedPane tabs = new JTabbedPane();
        // Both tab panes get the same font so the tab titles match the form labels.
        tabs.setFont(DbConstants.songtiFont);
        tabs.addTab("Bean参数", beanPanel);
        tabs.addTab("MyBatis", north(myBatisPanel));
        tabs.addTab("数据库文档", north(docPanel));
        tabs.addTab("自定义文件", north(customPanel));
        tabs.addTab("工具", north(toolPanel));
        beanTabs.setFont(DbConstants.songtiFont);
        // The connection form at NORTH keeps its preferred height, and the tabs at CENTER take all
        // remaining space when the window is resized.
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(tabs, BorderLayout.CENTER);
    }

    /**
     * 在面板的第y行依次放入“标签，控件”对，空标签不显示
     */
    private static void row(JPanel panel, int y, Object... items) {
        // Items must alternate a String label and a JComponent, so an odd count throws
        // ArrayIndexOutOfBoundsException at items[i + 1] and a non-String label throws
        // ClassCastException. Example: row(p, 0, "A", a, "", b) adds label A then a with weightx 1
        // and width 1, then b with no label, weightx 0 and width REMAINDER because i + 2 equals 4.
        for (int i = 0; i < items.length; i += 2) {
            // A fresh constraints object per pair; changing fill, weightx and gridwidth after
            // adding the label does not affect it, because GridBagLayout stores its own copy of
            // the constraints on add, so labels stay unfilled, unweighted and one column wide.
            GridBagConstraints c = new GridBagConstraints();
            // gridx stays RELATIVE, so each label and control goes right after the previous one in
            // row y.
            c.gridy = y;
            c.insets = new Insets(3, 5, 3, 5);
            // EAST anchoring right-aligns each label against its control.
            c.anchor = GridBagConstraints.EAST;
            if (!"".equals(items[i])) {
                JLabel label = new JLabel((String) items[i]);
                label.setFont(DbConstants.songtiFont);
                panel.add(label, c);
            }
            JComponent comp = (JComponent) items[i + 1];
            // The font is set on every placed control, so callers need not set it themselves.
            comp.setFont(DbConstants.songtiFont);
            c.fill = GridBagConstraints.BOTH;
            // 占用标签位置的控件（按钮、单选框）不拉伸
            c.weightx = "".equals(items[i]) ? 0 : 1;
            // 最后一个控件占满剩余的列
            c.gridwidth = i + 2 == items.length ? GridBagConstraints.REMAINDER : 1;
            panel.add(comp, c);
        }
    }

    private static JPanel buttons(JButton... buttons) {
        // Centred flow with 20 pixels between buttons and 5 above and below.
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 5));
        for (JButton button : buttons) {
            button.setFont(DbConstants.songtiFont);
            panel.add(button);
        }
        return panel;
    }

    /**
     * Placing the panel at NORTH of a BorderLayout keeps it at its preferred height, leaving any
     * extra vertical space empty below it.
     */
    private static JPanel north(JPanel panel) {
        JPanel outer = new JPanel(new BorderLayout());
        outer.add(panel, BorderLayout.NORTH);
        return outer;
    }

    private static JButton iconButton(String toolTip) {
        // The button has no text, only a tooltip, and a fixed 34 by 34 preferred size so all such
        // buttons are the same square.
        JButton button = new JButton();
        button.setToolTipText(toolTip);
        button.setPreferredSize(new Dimension(34, 34));
        return button;
    }

    /**
     * 使用默认扩展名
     */
    void useDefaultExtName(ActionEvent e) {
        // Called through DefaultExtNameListener; the event is not used, and any typed extension
        // stays in the field when it becomes read-only.
        fileExtNameText.setEditable(false);
    }

    /**
     * 使用其它扩展名
     */
    void useOtherExtName(ActionEvent e) {
        // Counterpart of useDefaultExtName; the event is not used and the field's text is kept.
        fileExtNameText.setEditable(true);
    }
}
