/*
 * Sets up the main window and turns its button presses into background generation tasks. init runs
 * InitTask on the calling thread, which calls initModeList, initView and bindActions in that
 * order. initView loads the XML data-source config, then fills the output name and the source
 * list. List entries have the form name(ip,dbName,port,username), and updateDocName and
 * BatchGenerateTask recover the name by cutting at the first '('. generateSelected,
 * generateCurrent and generateCustom check their input first, then hand the work to
 * ThreadPoolRunner.runAsync; those tasks read ui and configDocument directly from this object.
 */
package app.util;

import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;

import app.common.DbConstants;
import codegen.CodeGenerator;
import ui.TableGoUI;
import ui.datasource.FileSelectDialog;

/**
 * Wires the main window's listeners and fills the data-source list from the XML config held in
 * configDocument.
 */
public final class ListenerBinder {
    /**
     * Set through setUi. It must be present before init, since every setup and generate method
     * dereferences it. It is package-private so the task and listener classes read its fields
     * directly.
     */
    TableGoUI ui;
    /**
     * Null until initView loads the config, and it stays null if loading fails; loadSourceList
     * then does nothing.
     */
    Document configDocument;

    {
        configDocument = null;
    }

    /**
     * InitTask.run is called directly, not submitted to a thread, so all setup is done when init
     * returns.
     */
    public final void init() {
        new InitTask(this).run();
    }

    void initView() {
        // The type combo starts on the same entry as dbTypeBox.
        ui.dbTypeCombo.setModel(new DefaultComboBoxModel(DbConstants.displayNames));
        ui.dbTypeCombo.setSelectedItem(ui.dbTypeBox.getSelectedItem());

        // Listeners are attached only after the initial selection above, so that selection does
        // not reach ComboChangeListener.
        ui.dbTypeCombo.addItemListener(new ComboChangeListener(this));
        ui.docTitleField.getDocument().addDocumentListener(new DocumentChangeListener(this));
        ui.dataSourceList.addListSelectionListener(new TableSelectionListener(this));
        ui.batchButton.addActionListener(new BatchButtonListener(this));
        ui.currentButton.addActionListener(new CurrentButtonListener(this));

        // If loading fails, the listeners stay attached, but the title, output name and source
        // list are not filled.
        this.configDocument = XmlUtils.loadDbConfig(true);
        if (this.configDocument == null) {
            return;
        }

        // The default title is set before updateDocName so that the output name is built from it.
        ui.docTitleField.setText("数据库设计文档");
        updateDocName();
        loadSourceList();
    }

    /**
     * Fills the eleven fixed option labels of myBatisCfgList. The mapping button listener is
     * attached here rather than in bindActions.
     */
    void initModeList() {
        DefaultListModel checkModel = new DefaultListModel();
        checkModel.addElement("是否生成表字段映射");
        checkModel.addElement("是否生成查询所有数据SQL");
        checkModel.addElement("是否生成根据条件查询数据SQL");
        checkModel.addElement("是否生成根据所有条件查询数据SQL");
        checkModel.addElement("是否生成根据主键查询数据SQL");
        checkModel.addElement("是否生成插入数据SQL");
        checkModel.addElement("是否生成批量插入数据SQL");
        checkModel.addElement("是否生成修改数据SQL");
        checkModel.addElement("是否生成批量修改数据SQL");
        checkModel.addElement("是否生根据主键删除数据SQL");
        checkModel.addElement("是否生根据主键批量删除数据SQL");
        ui.myBatisCfgList.setModel(checkModel);
        ui.mappingButton.addActionListener(new MappingButtonListener(this));
    }

    /**
     * Rebuilds the list for the type selected in dbTypeCombo; '//' + dbKey matches elements of
     * that name at any depth.
     */
    final void loadSourceList() {
        if (configDocument == null) {
            return;
        }

        String dbKey = (String) DbConstants.displayToKeyMap.get(ui.dbTypeCombo.getSelectedItem());

        DefaultListModel listModel = new DefaultListModel();
        Element root = configDocument.getRootElement();
        List nodes = root.selectNodes("//" + dbKey);
        // An empty model is still set, so entries from the previously selected type are cleared.
        if (CollectionUtils.isEmpty(nodes)) {
            ui.dataSourceList.setModel(listModel);
            return;
        }
        Iterator iterator = nodes.iterator();
        Element entry;
        while (iterator.hasNext()) {
            entry = (Element) iterator.next();
            Element ip = entry.element("ip");
            Element dbName = entry.element("dbName");
            Element port = entry.element("port");
            Element username = entry.element("username");
            // Each missing child is left out together with its comma. For example, name prod with
            // ip host, dbName shop, port 3306 and username root gives 'prod(host,shop,3306,root)';
            // without the username it gives 'prod(host,shop,3306,)'.
            StringBuffer buffer = new StringBuffer();
            buffer.append(entry.valueOf("@name"));
            buffer.append("(");
            if (ip != null) {
                buffer.append(ip.getText());
                buffer.append(",");
            }
            if (dbName != null) {
                buffer.append(dbName.getText());
                buffer.append(",");
            }
            if (port != null) {
                buffer.append(port.getText());
                buffer.append(",");
            }
            if (username != null) {
                buffer.append(username.getText());
            }
            buffer.append(")");
            listModel.addElement(buffer.toString());
        }
        ui.dataSourceList.setModel(listModel);
    }

    /**
     * Writes the expected output file name into outputPathField, built from the title field and
     * the remark of the selected source.
     */
    final void updateDocName() {
        String dbKey = (String) DbConstants.displayToKeyMap.get(ui.dbTypeCombo.getSelectedItem());

        String title = "";
        String text = ui.docTitleField.getText();
        if (StringUtils.isNotBlank(text)) {
            title = text.trim();
        }
        // A trimmed title of ' Design ' gives 'Design.docx'; a blank title falls back to the
        // default name.
        String defaultName = "数据库设计文档.docx";
        String titledName = title + ".docx";
        String docName = titledName;
        if (StringUtils.isBlank(title)) {
            docName = defaultName;
        }

        // 获取数据源名称
        String source = (String) ui.dataSourceList.getSelectedValue();
        if (StringUtils.isBlank(source)) {
            ui.outputPathField.setText(docName);
            // A caret at 0 keeps the start of the name visible in the field.
            ui.outputPathField.setCaretPosition(0);
            return;
        }
        String sourceName = source.substring(0, source.indexOf("("));
        // configDocument is not checked here. This method fills the list only from a loaded
        // document, so a selection implies the config is loaded.
        Element root = configDocument.getRootElement();

        // 获取数据源
        Element currentDb = (Element) root.selectSingleNode("//" + dbKey + "[@name='" + sourceName + "']");
        // A missing source, a missing remark and a blank remark each fall back to the plain name.
        if (currentDb == null) {
            ui.outputPathField.setText(docName);
            ui.outputPathField.setCaretPosition(0);
            return;
        }
        Element remark = currentDb.element("remark");
        if (remark == null) {
            ui.outputPathField.setText(docName);
            ui.outputPathField.setCaretPosition(0);
            return;
        }
        String remarkText = remark.getText();
        if (StringUtils.isBlank(remarkText)) {
            ui.outputPathField.setText(docName);
            ui.outputPathField.setCaretPosition(0);
            return;
        }
        // The remark is prepended to titledName, not docName. Remark 'Orders' with title 'Design'
        // gives 'OrdersDesign.docx', and with a blank title it gives 'Orders.docx' rather than the
        // default name.
        ui.outputPathField.setText(remarkText.trim() + titledName);
        ui.outputPathField.setCaretPosition(0);
    }

    void bindActions() {
        ui.browseButton.addActionListener(new BrowseButtonListener(this));
        ui.customButton.addActionListener(new CustomButtonListener(this));
    }

    /**
     * At least one source must be selected.
     */
    void generateSelected() {
        // The selected entries are passed as they are to BatchGenerateTask, which reads them on a
        // pool thread.
        List selectedValues = ui.dataSourceList.getSelectedValuesList();
        if (selectedValues.size() <= 0) {
            JOptionPane.showMessageDialog(ui, "请选择需要生成数据库设计文档的数据源！", "提示消息", JOptionPane.WARNING_MESSAGE);
            return;
        }
        ThreadPoolRunner.runAsync(new BatchGenerateTask(this, selectedValues));
    }

    void generateCurrent() {
        // Connection fields are checked before a task is queued; when the check fails, nothing
        // starts.
        if (!GuiUtils.validateConnectionInputs(ui.ipField, ui.dbNameField, ui.portField, ui.usernameField,
                ui.postfixComboBox, ui.typeComboBox, ui)) {
            return;
        }
        ThreadPoolRunner.runAsync(new CurrentDbGenerateTask(this));
    }

    void generateMyBatis() {
        ThreadPoolRunner.runAsync(new MyBatisGenerateTask(this));
    }

    void chooseTemplates() {
        FileSelectDialog dialog = new FileSelectDialog(ui, true);
        dialog.populateList(ui);
    }

    /**
     * The setter calls below decide which box feeds which generator option.
     */
    void generateCustom() {
        String templateNames = ui.customTemplateField.getText();
        String include = ui.includeFieldField.getText();
        String ignore = ui.excludeFieldField.getText();
        String dict = ui.remakeMatchDictField.getText();
        String lines = ui.remakeMatchMultiField.getText();
        String moduleName = ui.moduleNameField.getText();
        String threshold = ui.customThresholdField.getText();
        String suffix = ui.customExtCombo.getEditor().getItem().toString();
        Integer templateSubdirIndex = ui.customFtlDirCombo.getSelectedIndex();
        Integer fileNameMode = ui.customFileNameCombo.getSelectedIndex();
        Integer tableNameMode = ui.tableAliasComboBox.getSelectedIndex();
        Integer fileNameCase = ui.fileFirstLetterCombo.getSelectedIndex();
        Integer subdirMode = ui.createAloneDirCombo.getSelectedIndex();
        String subdir = null;
        // Index 0 means no template subdirectory (null). Any other index passes the selected
        // item's text, e.g. the third entry's text for index 2.
        if (templateSubdirIndex != null && templateSubdirIndex != 0) {
            subdir = ui.customFtlDirCombo.getSelectedItem().toString();
        }

        String filePostfix;
        // getSelectedIndex is -1 when the editable combo holds typed text that matches no item. A
        // matched item is passed as its index in text form, e.g. '1', and typed text is passed as
        // is.
        int filePostfixIndex = ui.filePostfixCombo.getSelectedIndex();
        if (filePostfixIndex >= 0) {
            filePostfix = String.valueOf(filePostfixIndex);
        } else {
            filePostfix = ui.filePostfixCombo.getEditor().getItem().toString();
        }

        // The template check comes after the fields are read but before any generator is built, so
        // an empty selection queues nothing.
        if (StringUtils.isBlank(templateNames)) {
            JOptionPane.showMessageDialog(ui, "请选择自定义模块文件！", "提示消息", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The initial value is replaced on every path. Blank or non-positive input gives 0, '40'
        // gives 40, and unparsable text such as 'abc' falls back to the default threshold.
        Integer pageSizeInt = DefaultValues.customColumnThreshold;
        try {
            if (StringUtils.isBlank(threshold)) {
                pageSizeInt = 0;
            } else {
                pageSizeInt = Integer.valueOf(threshold);
            }
            if (pageSizeInt <= 0) {
                pageSizeInt = 0;
            }
        } catch (Exception e) {
            pageSizeInt = DefaultValues.customColumnThreshold;
        }
        // The generator is fully configured here, then handed with the template names to
        // CustomFileGenerateTask.
        CodeGenerator generator = new CodeGenerator();
        generator.setTableNameMode(tableNameMode);
        generator.setFieldPageSize(pageSizeInt);
        generator.setIncludeField(include);
        generator.setIgnoreField(ignore);
        generator.setDictFieldKeywords(dict);
        generator.setMultiLineKeywords(lines);
        generator.setModuleName(moduleName);
        generator.setFileNameMode(fileNameMode);
        generator.setFilePostfix(filePostfix);
        generator.setFileSuffix(suffix);
        generator.setFileNameCase(fileNameCase);
        generator.setSubdirMode(subdirMode);
        generator.setTemplateSubdir(subdir);

        ThreadPoolRunner.runAsync(new CustomFileGenerateTask(this, templateNames, generator));
    }

    private TableGoUI getUi() {
        return ui;
    }

    /**
     * Must be called before init, because every setup step reads ui.
     */
    public final void setUi(TableGoUI ui) {
        this.ui = ui;
    }
}
