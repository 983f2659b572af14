/*
 * Shows a modal list of the named parameter configurations stored as config elements in an XML
 * document, and lets the user hand one to the main window, add, edit or delete entries. The parsed
 * document is kept in a field that loadTableData and reloadParamList fill and that the select,
 * edit and delete actions read, so each action works on the document as it was at the last load.
 * The table rows are built from that document in a fixed layout of sequence number, check flag and
 * config name, and the action methods read cells by those positions. Deletion edits the in-memory
 * document, writes it back to paramConfig.xml and then reloads everything from the file.
 * showDialog must register the listeners and build the table before setVisible, because a modal
 * dialog blocks there until it is disposed.
 */
package ui.datasource;

import bean.ParameterBean;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.commons.collections.CollectionUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;

import app.util.XmlUtils;
import app.common.DbConstants;
import app.common.PathConstants;
import ui.TableGoUI;
import ui.table.HeaderRenderer;
import ui.table.CheckColumnTableModel;

/**
 * 描述：代码生成参数配置列表界面
 */
public final class ParameterConfigDialog extends ui.dialog.ParamConfigDialog {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Header names shared by every instance; their order fixes the row layout, so row.get(1) is
	 * the check flag and row.get(2) the config name in every method below, and "序号" is also the
	 * lookup key for the centred column.
	 */
	private static Vector columnNames = new Vector();
	static {  
		columnNames.add("序号");
		columnNames.add("");
		columnNames.add("配置名称");
	}
	
	/**
	 * 参数配置文件document对象
	 */
	Document document = null;

	/**
	 * Creates new form ParameterConfigDialog（始终为模态）
	 */
	public ParameterConfigDialog(Frame parent, boolean modal) {
		// The modal argument is ignored and true is always passed, so setVisible in showDialog
		// blocks the caller until the dialog is disposed.
		super(parent, true);
	}
	
	/**
	 * setVisiable configure parameter list UI
	 */
	public final void showDialog(){
		//确认按钮监听器
		confirmButton.addActionListener(new ParamListConfirmListener(this));
		//新增按钮监听器
		addButton.addActionListener(new ParamListAddListener(this));
		//修改按钮监听器
		editButton.addActionListener(new ParamListEditListener(this));
		//删除按钮监听器
		deleteButton.addActionListener(new ParamListDeleteListener(this));
		//刷新按钮监听器
		refreshButton.addActionListener(new ParamListRefreshListener(this));
		//双击连接表格条目事件监听器
		paramTable.addMouseListener(new ParamListDoubleClickListener(this));
				
		//重新装配参数列表
		initParamTable();
		
		// Listeners are attached and the table built before this point because the modal
		// setVisible below does not return until dispose is called; each call to showDialog
		// attaches a further set of listeners to the same buttons.
		setLocationRelativeTo(this.getParent());
		setVisible(true);
	}
	
	/**
	 * 配置参数列表信息
	 */
	private void initParamTable() {
		// A fresh model replaces the old one on every call, so check marks and the selected row
		// are cleared whenever the list is rebuilt.
		Vector vector = new Vector();
		loadTableData(vector);
		CheckColumnTableModel tableModel = new CheckColumnTableModel(vector, ParameterConfigDialog.columnNames);
		paramTable.setModel(tableModel);
		//设置表头颜色
		paramTable.getTableHeader().setDefaultRenderer(new HeaderRenderer(paramTable));
	
		//设置序号列居中对齐
		DefaultTableCellRenderer cr = new DefaultTableCellRenderer();
		cr.setHorizontalAlignment(JLabel.CENTER);
		// Columns are looked up by header value here, so renaming "序号" in the static header list
		// would also have to change this lookup or getColumn throws IllegalArgumentException.
		paramTable.getColumn("序号").setCellRenderer(cr);
		//设置表格标题文字字体
		paramTable.getTableHeader().setFont(DbConstants.songtiFont);  
		
		//设置界面显示的单元格的列宽
		int[] columnWidth = { 60, 60, 340 };
		// Widths are matched to columns by position; the array holds three values for the three
		// header names, and a model with fewer columns would make getColumn throw.
		TableColumnModel tcm = paramTable.getColumnModel();
		for (int n = 0; n < columnWidth.length; n++) {
			final TableColumn column = tcm.getColumn(n);
			column.setPreferredWidth(columnWidth[n]);
		}
	}
	
	/**
	 * 初始化配置参数表格数据
	 * @param dataList
	 */
	@SuppressWarnings("unchecked")
	private void loadTableData(Vector dataList) {

		//加载参数配置
		document = XmlUtils.loadParamConfig(true);
		// When the configuration cannot be loaded the table stays empty and the field stays null,
		// which the select, edit and delete actions check before touching the document.
		if (document == null) {
			return;
		}
	
		Element rootElement = document.getRootElement();
		
		@SuppressWarnings("rawtypes")
		List allConfig = rootElement.selectNodes("//config");
		if (CollectionUtils.isEmpty(allConfig)) {
			return;
		}
		// Each config becomes one row with a 1-based sequence, an unchecked flag and its name
		// attribute; for configs named A, B and C the rows are [1,false,A], [2,false,B],
		// [3,false,C].
		for(int i=0; i<allConfig.size(); i++) {
			Vector vector = new Vector();
			Node configNode = (Node) allConfig.get(i);
			String configName = configNode.valueOf("@name");
			int index = i + 1; //index为序号
			//添加初始化信息到列表
			vector.add(index);
			vector.add(false);
			vector.add(configName);
			dataList.add(vector);
		}
	}
	
	/**
	 * 按名称查找配置节点，名称不拼入XPath表达式
	 */
	private static Element findConfig(Element rootElement, String configName) {
		// Scans every config element and returns the first whose name attribute equals configName,
		// or null when none match or configName is null; with duplicate names only the first is
		// ever returned, and comparing in Java keeps quotes or brackets in a name from altering
		// the XPath query.
		for (Object item : rootElement.selectNodes("//config")) {
			Element config = (Element) item;
			if (configName != null && configName.equals(config.attributeValue("name"))) {
				return config;
			}
		}
		return null;
	}
	
	/**
	 * 双击选中表格条目事件
	 */
	void selectParamConfig() {
		// getSelectedRow gives -1 when nothing is selected, and the selected index is used
		// directly as the position in the model's data vector.
		int selectedRow = paramTable.getSelectedRow();
		if (selectedRow == -1) {
			JOptionPane.showMessageDialog(this, "请选择需要的参数配置！", "提示消息", JOptionPane.INFORMATION_MESSAGE);
			return ;
		}
		Vector dataVector = ((CheckColumnTableModel) paramTable.getModel()).getDataVector();
		Vector row = (Vector) dataVector.elementAt(selectedRow);
		// 配置名称
		String configName = (String) row.get(2);
		
		// paramconfig文件不存在不需要继续检查
		if (document == null) {
			JOptionPane.showMessageDialog(this, "paramConfig.xml文件错误！", "提示消息", JOptionPane.WARNING_MESSAGE);
			return ;
		}
		
		Element rootElement = document.getRootElement();
		Element config = findConfig(rootElement, configName);
		// A config can vanish when the file changed after the list was loaded; the lookup runs on
		// the cached document, so only a reload shows such changes.
		if (config == null) {
			JOptionPane.showMessageDialog(this, "您选择的配置不存在，请刷新后重试！", "提示消息", JOptionPane.INFORMATION_MESSAGE);
			return ;
		}

		// element returns the first direct child with that name, or null when the config has no
		// such child; every value below is read this way.
		Element fileSavePath = config.element("fileSavePath");
		Element packagePath = config.element("packagePath");
		Element tablePrefix = config.element("tablePrefix");
		Element beanPostfix = config.element("beanPostfix");
		Element wordCompartFlag = config.element("wordCompartFlag");
		Element toUpperCase = config.element("toUpperCase");
		Element beanType = config.element("beanType");
		Element entityAnnotation = config.element("entityAnnotation");
		Element standardTemplateSelectIndex = config.element("standardTemplateSelectIndex");
		Element userTemplateSelect = config.element("userTemplateSelect");
		Element userTemplateName = config.element("userTemplateName");
		Element schema = config.element("schema");
		Element entityBuildTactics = config.element("entityBuildTactics");
		Element idBuildTactics = config.element("idBuildTactics");
		Element isDefaultExtName = config.element("isDefaultExtName");
		Element fileExtName = config.element("fileExtName");
		Element extendsClass = config.element("extendsClass");
		Element implementsClass = config.element("implementsClass");
		Element ignoreField = config.element("ignoreField");
		Element inputPackage = config.element("inputPackage");
		Element removePackage = config.element("removePackage");
		Element char1Type = config.element("char1Type");
		Element charType = config.element("charType");
		Element bigIntType = config.element("bigIntType");
		Element dateType = config.element("dateType");
		Element timeType = config.element("timeType");
		Element dateTimeType = config.element("dateTimeType");
		Element timestampType = config.element("timestampType");
		Element booleanType = config.element("booleanType");
		Element bitType = config.element("bitType");
		Element clobType = config.element("clobType");
		Element blobType = config.element("blobType");
		Element moneyType = config.element("moneyType");
		Element number0Type = config.element("number0Type");
		Element numberType = config.element("numberType");
		Element numeric0Type = config.element("numeric0Type");
		Element numericType = config.element("numericType");
		Element decimal0Type = config.element("decimal0Type");
		Element decimalType = config.element("decimalType");
		Element dateAnnotation = config.element("dateAnnotation");
		Element fileRemark = config.element("fileRemark");
		Element classRemark = config.element("classRemark");
		
		// Each value stays null when its element is missing and otherwise takes the element's
		// text, which can be an empty string for an empty element.
		String fileSavePathStr = null;
		if(fileSavePath!=null){
			fileSavePathStr = fileSavePath.getText();
		}
		String packagePathStr = null;
		if(packagePath!=null){
			packagePathStr = packagePath.getText();
		}
		String tablePrefixStr = null;
		if(tablePrefix!=null){
			tablePrefixStr = tablePrefix.getText();
		}
		String beanPostfixStr = null;
		if(beanPostfix!=null){
			beanPostfixStr = beanPostfix.getText();
		}
		String wordCompartFlagStr = null;
		if(wordCompartFlag!=null){
			wordCompartFlagStr = wordCompartFlag.getText();
		}
		String toUpperCaseStr = null;
		if(toUpperCase!=null){
			toUpperCaseStr = toUpperCase.getText();
		}
		String beanTypeStr = null;
		if(beanType!=null){
			beanTypeStr = beanType.getText();
		}
		String entityAnnotationStr = null;
		if(entityAnnotation!=null){
			entityAnnotationStr = entityAnnotation.getText();
		}
		String standardTemplateSelectIndexStr = null;
		if(standardTemplateSelectIndex!=null){
			standardTemplateSelectIndexStr = standardTemplateSelectIndex.getText();
		}
		String userTemplateSelectStr = null;
		if(userTemplateSelect!=null){
			userTemplateSelectStr = userTemplateSelect.getText();
		}
		String userTemplateNameStr = null;
		if(userTemplateName!=null){
			userTemplateNameStr = userTemplateName.getText();
		}
		String schemaStr = null;
		if(schema!=null){
			schemaStr = schema.getText();
		}
		String entityBuildTacticsStr = null;
		if(entityBuildTactics!=null){
			entityBuildTacticsStr = entityBuildTactics.getText();
		}
		String idBuildTacticsStr = null;
		if(idBuildTactics!=null){
			idBuildTacticsStr = idBuildTactics.getText();
		}
		String isDefaultExtNameStr = null;
		if(isDefaultExtName!=null){
			isDefaultExtNameStr = isDefaultExtName.getText();
		}
		String fileExtNameStr = null;
		if(fileExtName!=null){
			fileExtNameStr = fileExtName.getText();
		}
		String extendsClassStr = null;
		if(extendsClass!=null){
			extendsClassStr = extendsClass.getText();
		}
		String implementsClassStr = null;
		if(implementsClass!=null){
			implementsClassStr = implementsClass.getText();
		}
		String ignoreFieldStr = null;
		if(ignoreField!=null){
			ignoreFieldStr = ignoreField.getText();
		}
		String inputPackageStr = null;
		if(inputPackage!=null){
			inputPackageStr = inputPackage.getText();
		}
		String removePackageStr = null;
		if(removePackage!=null){
			removePackageStr = removePackage.getText();
		}
		String char1TypeStr = null;
		if(char1Type!=null){
			char1TypeStr = char1Type.getText();
		}
		String charTypeStr = null;
		if(charType!=null){
			charTypeStr = charType.getText();
		}
		String bigIntTypeStr = null;
		if(bigIntType!=null){
			bigIntTypeStr = bigIntType.getText();
		}
		String dateTypeStr = null;
		if(dateType!=null){
			dateTypeStr = dateType.getText();
		}
		String timeTypeStr = null;
		if(timeType!=null){
			timeTypeStr = timeType.getText();
		}
		String dateTimeTypeStr = null;
		if(dateTimeType!=null){
			dateTimeTypeStr = dateTimeType.getText();
		}
		String timestampTypeStr = null;
		if(timestampType!=null){
			timestampTypeStr = timestampType.getText();
		}
		String booleanTypeStr = null;
		if(booleanType!=null){
			booleanTypeStr = booleanType.getText();
		}
		String bitTypeStr = null;
		if(bitType!=null){
			bitTypeStr = bitType.getText();
		}
		String clobTypeStr = null;
		if(clobType!=null){
			clobTypeStr = clobType.getText();
		}
		String blobTypeStr = null;
		if(blobType!=null){
			blobTypeStr = blobType.getText();
		}
		String moneyTypeStr = null;
		if(moneyType!=null){
			moneyTypeStr = moneyType.getText();
		}
		String number0TypeStr = null;
		if(number0Type!=null){
			number0TypeStr = number0Type.getText();
		}
		String numberTypeStr = null;
		if(numberType!=null){
			numberTypeStr = numberType.getText();
		}
		String numeric0TypeStr = null;
		if(numeric0Type!=null){
			numeric0TypeStr = numeric0Type.getText();
		}
		String numericTypeStr = null;
		if(numericType!=null){
			numericTypeStr = numericType.getText();
		}
		String decimal0TypeStr = null;
		if(decimal0Type!=null){
			decimal0TypeStr = decimal0Type.getText();
		}
		String decimalTypeStr = null;
		if(decimalType!=null){
			decimalTypeStr = decimalType.getText();
		}
		String dateAnnotationStr = null;
		if(dateAnnotation!=null){
			dateAnnotationStr = dateAnnotation.getText();
		}
		String fileRemarkStr = null;
		if(fileRemark!=null){
			fileRemarkStr = fileRemark.getText();
		}
		String classRemarkStr = null;
		if(classRemark!=null){
			classRemarkStr = classRemark.getText();
		}
		 
		ParameterBean bean = new ParameterBean();
		bean.setFileSavePath(fileSavePathStr);
		bean.setPackagePath(packagePathStr);
		bean.setTablePrefix(tablePrefixStr);
		bean.setBeanPostfix(beanPostfixStr);
		bean.setWordCompartFlag(wordCompartFlagStr);
		// A missing element gives null, as editParamConfig stores it; other text must be an
		// integer, or Integer.valueOf throws.
		bean.setToUpperCase(toUpperCaseStr == null ? null : Integer.valueOf(toUpperCaseStr));
		bean.setBeanType(beanTypeStr);
		bean.setEntityAnnotation(entityAnnotationStr);
		bean.setStandardTemplateSelectIndex(standardTemplateSelectIndexStr);
		// Boolean.valueOf gives false for a missing element and for any text other than "true" in
		// any letter case, whereas editParamConfig keeps null for a missing element.
		bean.setUserTemplateSelect(Boolean.valueOf(userTemplateSelectStr));
		bean.setUserTemplateName(userTemplateNameStr);
		bean.setSchema(schemaStr);
		// Integer.valueOf throws NumberFormatException for text that is not a plain integer,
		// including an element present but empty.
		bean.setEntityBuildTactics(entityBuildTacticsStr == null ? null : Integer.valueOf(entityBuildTacticsStr));
		bean.setIdBuildTactics(idBuildTacticsStr == null ? null : Integer.valueOf(idBuildTacticsStr));
		bean.setIsDefaultExtName(Boolean.valueOf(isDefaultExtNameStr));
		bean.setFileExtName(fileExtNameStr);
		bean.setExtendsClass(extendsClassStr);
		bean.setImplementsClass(implementsClassStr);
		bean.setIgnoreField(ignoreFieldStr);
		bean.setInputPackage(inputPackageStr);
		bean.setRemovePackage(removePackageStr);
		bean.setChar1Type(char1TypeStr);
		bean.setCharType(charTypeStr);
		bean.setBigIntType(bigIntTypeStr);
		bean.setDateType(dateTypeStr);
		bean.setTimeType(timeTypeStr);
		bean.setDateTimeType(dateTimeTypeStr);
		bean.setTimestampType(timestampTypeStr);
		bean.setBooleanType(booleanTypeStr);
		bean.setBitType(bitTypeStr);
		bean.setClobType(clobTypeStr);
		bean.setBlobType(blobTypeStr);
		bean.setMoneyType(moneyTypeStr);
		bean.setNumber0Type(number0TypeStr);
		bean.setNumberType(numberTypeStr);
		bean.setNumeric0Type(numeric0TypeStr);
		bean.setNumericType(numericTypeStr);
		bean.setDecimal0Type(decimal0TypeStr);
		bean.setDecimalType(decimalTypeStr);
		bean.setDateAnnotation(dateAnnotationStr);
		bean.setFileRemark(fileRemarkStr);
		bean.setClassRemark(classRemarkStr);
			
		// 上一层是 TableGoUI 时将配置交给主界面
		Container parent = this.getParent();
		if (parent instanceof TableGoUI) {
			TableGoUI tableGoUI = (TableGoUI) parent;
			tableGoUI.saveRemarkFiles(bean);
		}
			
		// Disposing ends the modal wait, so the setVisible call inside showDialog returns after a
		// configuration is chosen.
		this.dispose();
	}
	
	/**
	 * 打开新增参数配置界面
	 */
	void addParamConfig() {
		// A new dialog owned by this one is created on each call, and null is passed as the bean,
		// where editParamConfig passes a filled one.
		ParamConfigDialog paramConfigUI = new ParamConfigDialog(ParameterConfigDialog.this, true);
		paramConfigUI.setBean(null);
	}
	
	/**
	 * 打开编辑参数配置界面
	 */
	void editParamConfig() {
		
		// Unlike selectParamConfig, a missing document ends the edit silently without a message.
		if (document == null) {
			// paramconfig文件不存在不需要继续检查
			return;
		}
		
		// Same row lookup as selectParamConfig: -1 means no selection, and column 2 holds the
		// config name.
		int selectedRow = paramTable.getSelectedRow();
		if (selectedRow == -1) {
			JOptionPane.showMessageDialog(this, "请选择需要修改的参数配置！", "提示消息", JOptionPane.INFORMATION_MESSAGE);
			return ;
		}
		Vector dataVector = ((CheckColumnTableModel) paramTable.getModel()).getDataVector();
		Vector row = (Vector) dataVector.elementAt(selectedRow);
		// 配置名称
		String configName = (String) row.get(2);
		Element rootElement = document.getRootElement();
		Element config = findConfig(rootElement, configName);
		// A name missing from the cached document returns silently here, while selectParamConfig
		// shows a message for the same case.
		if (config == null) {
			return ;
		}

		Element fileSavePath = config.element("fileSavePath");
		Element packagePath = config.element("packagePath");
		Element tablePrefix = config.element("tablePrefix");
		Element beanPostfix = config.element("beanPostfix");
		Element wordCompartFlag = config.element("wordCompartFlag");
		Element toUpperCase = config.element("toUpperCase");
		Element beanType = config.element("beanType");
		Element entityAnnotation = config.element("entityAnnotation");
		Element standardTemplateSelectIndex = config.element("standardTemplateSelectIndex");
		Element userTemplateSelect = config.element("userTemplateSelect");
		Element userTemplateName = config.element("userTemplateName");
		Element schema = config.element("schema");
		Element entityBuildTactics = config.element("entityBuildTactics");
		Element idBuildTactics = config.element("idBuildTactics");
		Element isDefaultExtName = config.element("isDefaultExtName");
		Element fileExtName = config.element("fileExtName");
		Element extendsClass = config.element("extendsClass");
		Element implementsClass = config.element("implementsClass");
		Element ignoreField = config.element("ignoreField");
		Element inputPackage = config.element("inputPackage");
		Element removePackage = config.element("removePackage");
		Element char1Type = config.element("char1Type");
		Element charType = config.element("charType");
		Element bigIntType = config.element("bigIntType");
		Element dateType = config.element("dateType");
		Element timeType = config.element("timeType");
		Element dateTimeType = config.element("dateTimeType");
		Element timestampType = config.element("timestampType");
		Element booleanType = config.element("booleanType");
		Element bitType = config.element("bitType");
		Element clobType = config.element("clobType");
		Element blobType = config.element("blobType");
		Element moneyType = config.element("moneyType");
		Element number0Type = config.element("number0Type");
		Element numberType = config.element("numberType");
		Element numeric0Type = config.element("numeric0Type");
		Element numericType = config.element("numericType");
		Element decimal0Type = config.element("decimal0Type");
		Element decimalType = config.element("decimalType");
		Element dateAnnotation = config.element("dateAnnotation");
		Element fileRemark = config.element("fileRemark");
		Element classRemark = config.element("classRemark");
		
		ParameterBean bean = new ParameterBean();
		// The name is set only on this edit path; the bean handed to the main window in
		// selectParamConfig has no name.
		bean.setName(configName);
		bean.setFileSavePath(fileSavePath == null ? null : fileSavePath.getText());
		bean.setPackagePath(packagePath == null ? null : packagePath.getText());
		bean.setTablePrefix(tablePrefix == null ? null : tablePrefix.getText());
		bean.setBeanPostfix(beanPostfix == null ? null : beanPostfix.getText());
		bean.setWordCompartFlag(wordCompartFlag == null ? null : wordCompartFlag.getText());
		// The three integer fields are parsed with Integer.valueOf and throw NumberFormatException
		// on non-integer text, such as an empty element.
		bean.setToUpperCase(toUpperCase == null ? null : Integer.valueOf(toUpperCase.getText()));
		bean.setBeanType(beanType == null ? null : beanType.getText());
		bean.setEntityAnnotation(entityAnnotation == null ? null : entityAnnotation.getText());
		bean.setStandardTemplateSelectIndex(standardTemplateSelectIndex == null ? null : standardTemplateSelectIndex.getText());
		// The two boolean fields keep null for a missing element here instead of becoming false as
		// in selectParamConfig.
		bean.setUserTemplateSelect(userTemplateSelect == null ? null : Boolean.valueOf(userTemplateSelect.getText()));
		bean.setUserTemplateName(userTemplateName == null ? null : userTemplateName.getText());
		bean.setSchema(schema == null ? null : schema.getText());
		bean.setEntityBuildTactics(entityBuildTactics == null ? null : Integer.valueOf(entityBuildTactics.getText()));
		bean.setIdBuildTactics(idBuildTactics == null ? null : Integer.valueOf(idBuildTactics.getText()));
		bean.setIsDefaultExtName(isDefaultExtName == null ? null : Boolean.valueOf(isDefaultExtName.getText()));
		bean.setFileExtName(fileExtName == null ? null : fileExtName.getText());
		bean.setExtendsClass(extendsClass == null ? null : extendsClass.getText());
		bean.setImplementsClass(implementsClass == null ? null : implementsClass.getText());
		bean.setIgnoreField(ignoreField == null ? null : ignoreField.getText());
		bean.setInputPackage(inputPackage == null ? null : inputPackage.getText());
		bean.setRemovePackage(removePackage == null ? null : removePackage.getText());
		bean.setChar1Type(char1Type == null ? null : char1Type.getText());
		bean.setCharType(charType == null ? null : charType.getText());
		bean.setBigIntType(bigIntType == null ? null : bigIntType.getText());
		bean.setDateType(dateType == null ? null : dateType.getText());
		bean.setTimeType(timeType == null ? null : timeType.getText());
		bean.setDateTimeType(dateTimeType == null ? null : dateTimeType.getText());
		bean.setTimestampType(timestampType == null ? null : timestampType.getText());
		bean.setBooleanType(booleanType == null ? null : booleanType.getText());
		bean.setBitType(bitType == null ? null : bitType.getText());
		bean.setClobType(clobType == null ? null : clobType.getText());
		bean.setBlobType(blobType == null ? null : blobType.getText());
		bean.setMoneyType(moneyType == null ? null : moneyType.getText());
		bean.setNumber0Type(number0Type == null ? null : number0Type.getText());
		bean.setNumberType(numberType == null ? null : numberType.getText());
		bean.setNumeric0Type(numeric0Type == null ? null : numeric0Type.getText());
		bean.setNumericType(numericType == null ? null : numericType.getText());
		bean.setDecimal0Type(decimal0Type == null ? null : decimal0Type.getText());
		bean.setDecimalType(decimalType == null ? null : decimalType.getText());
		bean.setDateAnnotation(dateAnnotation == null ? null : dateAnnotation.getText());
		bean.setFileRemark(fileRemark == null ? null : fileRemark.getText());
		bean.setClassRemark(classRemark == null ? null : classRemark.getText());
			
		// A new edit dialog owned by this one is created on each call and given the bean read from
		// the selected config.
		ParamConfigDialog paramConfigUI = new ParamConfigDialog(ParameterConfigDialog.this, true);
		paramConfigUI.setBean(bean);
	}
	
	/**
	 * 删除选中表格条目事件
	 */
	void deleteParamConfig() {
		// 获取所有记录
		CheckColumnTableModel tableModel = (CheckColumnTableModel) paramTable.getModel();
		// With no rows there is nothing to check or delete, so the method returns without any
		// message.
		Vector dataVector = tableModel.getDataVector();
		if (CollectionUtils.isEmpty(dataVector)) {
			return ;
		}
		// 判断是否有选择条目
		boolean hasSelected = false;
		// This first pass only decides whether any row is checked, so the warning can be shown
		// before the confirm dialog; the flag cell must hold a Boolean or unboxing fails.
		for (int i = 0; i < dataVector.size(); i++) {
			Vector row = (Vector) dataVector.get(i);
			boolean checked = (Boolean) (row.get(1));
			if (checked) {
				hasSelected = true;
				break;
			}
		}
		if (!hasSelected) {
			JOptionPane.showMessageDialog(this, "请勾选需要删除的参数配置！", "提示消息", JOptionPane.INFORMATION_MESSAGE);
			return ;
		}
		// 删除确认框
		int optionConfirm = JOptionPane.showConfirmDialog(this, "是否确认删除勾选的参数配置？", "删除确认", JOptionPane.YES_NO_OPTION);
		// Choosing No or closing the confirm dialog both return without changing anything.
		if (optionConfirm != JOptionPane.YES_OPTION) {
			return ;
		}

		Node config = null;
		// 获取paramconfig文件
		Element rootElement = null;
		// With no document the checked rows are still taken out of the table, but nothing is
		// written back to the file.
		if (document != null) {
			rootElement = document.getRootElement();
		}
		
		// 删除操作有可能多个，所以讲所有需要删除的表格索引存入该集合
		List indexRows = new ArrayList();
		// Each checked row removes one config element from its parent in the cached document; when
		// two rows share a name, each lookup finds the first element still present, so two checked
		// rows named A remove the first two A elements.
		for (int i = 0; i < dataVector.size(); i++) {
			Vector row = (Vector) dataVector.get(i);
			boolean checked = (Boolean) (row.get(1));
			if (!checked) {
				// 没有被选中
				continue;
			}
			String configName = (String) row.get(2);
			// 删除配置中的节点
			if (rootElement != null) {
				config = findConfig(rootElement, configName);
				if (config != null) {
					// 删除该节点
					config.getParent().remove(config);
				}
			}
			indexRows.add(i);
		}
		// Indices are collected in ascending order; rows are removed from the highest down so
		// earlier indices stay valid, e.g. for checked rows 0 and 2, removing 2 first and then 0,
		// whereas removing 0 first would shift old row 2 to index 1.
		Integer[] ints = (Integer[]) indexRows.toArray(new Integer[0]);
		// 排序
		Arrays.sort(ints);
		// 删除页面上选中行
		for (int i = ints.length - 1; i >= 0; i--) {
			tableModel.removeRow(ints[i]);
		}
		
		if (document != null) {
			// 更新到配置文件
			XmlUtils.writeXmlFileRaw(document, PathConstants.projectDirPath + "paramConfig.xml");
		}
		// The table is rebuilt from the file just written, so sequence numbers are reassigned:
		// deleting the second of three configs turns the old third row into [2,false,C].
		reloadParamList();
	}
	
	/**
	 * 刷新参数列表事件
	 */
	void refreshParamList() {
		// Refresh discards the cached document and any check marks, and reloads the list from the
		// configuration file.
		reloadParamList();
	}
	
	/**
	 * 重新装配参数列表
	 */
	public final void reloadParamList() {
		// The cached document is replaced before the model is rebuilt, so later select, edit and
		// delete actions see the reloaded file, and a failed load leaves the field null.
		document = XmlUtils.loadParamConfig(true);
		initParamTable();
	}

	/**
	 * 在事件分发线程中启动参数列表界面
	 */
	private static void launchDialog() {
		// invokeLater queues the launcher to run later on the AWT event dispatch thread, and the
		// method returns at once.
		EventQueue.invokeLater(new ParamListLauncher());
	}
	
}
