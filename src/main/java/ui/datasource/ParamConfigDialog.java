/*
 * Edits one named parameter config stored in an XML file as a config element keyed by its name
 * attribute. setBean picks add or edit mode from whether a bean is given, fills the form, attaches
 * the save listeners and then shows the modal dialog, so it returns only after the dialog closes.
 * saveConfig loads the XML tree once and caches it in a field. It then reads the form into a new
 * bean, finds the config by name, and appends or updates an element before passing the tree to
 * XmlUtils. Both button listeners, and the private save and saveAndApply, call saveConfig and then
 * refresh the parent window.
 */
package ui.datasource;

import bean.ParamConfigComponent;
import bean.ParameterBean;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.apache.commons.configuration.ConfigurationUtils;
import org.apache.commons.configuration.FileSystem;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.XPath;
import org.dom4j.io.SAXReader;
import org.jaxen.SimpleVariableContext;
import org.xml.sax.SAXException;

import app.common.PathConstants;
import app.util.GuiUtils;
import app.util.XmlUtils;
import ui.TableGoUI;
import ui.dialog.GeneratorConfigDialog;

public final class ParamConfigDialog extends GeneratorConfigDialog {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The file name is appended to projectDirPath with no separator added, so any separator must
	 * already end projectDirPath; saveConfig both reads from and writes to this path.
	 */
	private String configPath = PathConstants.projectDirPath + "paramConfig.xml";
	/**
	 * Stays null until the first saveConfig call loads the file; later calls reuse this in-memory
	 * tree, so the file is not read again while the dialog lives.
	 */
	private Document document = null;
	
	/**
	 * Null means add mode and non-null means edit mode; saveConfig and SaveActionListener both
	 * branch on it, and only setBean assigns it.
	 */
	ParameterBean parameterBean;

	/**
	 * The dialog is built modal whatever value modal holds, since true is always passed to the
	 * superclass.
	 */
	public ParamConfigDialog(Frame parent, boolean modal) {
		super(parent, true);
	}

	/**
	 * Owned by another dialog; again modal whatever value modal holds.
	 */
	public ParamConfigDialog(JDialog parent, boolean modal) {
		super(parent, true);
	}

	/**
	 * 设置Bean对象
	 * 
	 * @param parameterBean
	 */
	public final void setBean(ParameterBean parameterBean) {
		this.parameterBean = parameterBean;
		// In edit mode the name field is locked because saveConfig uses its text to find the
		// existing element; in add mode it stays editable and the name must not match an existing
		// config.
		if (parameterBean == null) {
			this.setTitle("新增参数配置");
			this.configNameField.setEditable(true);
		} else {
			this.setTitle("修改参数配置");
			this.configNameField.setText(parameterBean.getName());
			this.configNameField.setCaretPosition(0); // 设置滚动条位置为起始，避免右移不显示名称前面的字符
			this.configNameField.setEditable(false);
		}
		// The listeners keep this dialog and read parameterBean when clicked, so the mode set
		// above decides what they do after saving.
		this.saveConfigButton.addActionListener(new SaveActionListener(this));
		this.saveAndApplyButton.addActionListener(new SaveCloseActionListener(this));
		// 名称非空校验
		this.configNameField.setInputVerifier(GuiUtils.createNotEmptyVerifier("配置名称不能为空！"));
		// Combo box items are loaded into the wrapped fields before the bean's values are copied
		// into them.
		ParamConfigComponent paramConfigComponent = new ParamConfigComponent(this);
		GuiUtils.initComboBoxItems(paramConfigComponent, null);
		GuiUtils.fillParamConfigFromBean(this.parameterBean, paramConfigComponent, null);
		// A second wrapper around the same dialog is used for the user template list.
		GuiUtils.loadUserTemplates(new ParamConfigComponent(this),this.parameterBean);
		// Any click on the annotation field opens the preview dialog through PreviewClickListener.
		this.entityAnnotationField.addMouseListener(new PreviewClickListener(this));
		this.setLocationRelativeTo(this.getParent());
		// For this modal dialog setVisible blocks until it is closed, so every setup step must
		// come before it; ParamEditLauncher adds its window listener before calling setBean for
		// this reason.
		this.setVisible(true);
	}
	
	/**
	 * Runs the same form-filling steps as setBean without setting the mode, title or save
	 * listeners and without showing the dialog.
	 */
	private void initComponents() {
		ParamConfigComponent paramConfigComponent = new ParamConfigComponent(this);
		GuiUtils.initComboBoxItems(paramConfigComponent, null);
		GuiUtils.fillParamConfigFromBean(this.parameterBean, paramConfigComponent, null);
		GuiUtils.loadUserTemplates(new ParamConfigComponent(this),this.parameterBean);
		this.entityAnnotationField.addMouseListener(new PreviewClickListener(this));
	}

	/**
	 * Moving the caret to 0 keeps the start of long text in view, as setBean does for the name
	 * field.
	 */
	public final void setPreviewText(String text) {
		this.entityAnnotationField.setText(text);
		this.entityAnnotationField.setCaretPosition(0);
	}
	
	/**
	 * Returns the bean read from the form after storing it under the name in configNameField; any
	 * failure, including a duplicate name in add mode, leaves as an exception whose message the
	 * callers show in an error box.
	 */
	final ParameterBean saveConfig() {
		if (this.document == null) {
			// Turning off external general and parameter entities keeps the parser from loading
			// content that entity declarations in the file point to.
			SAXReader reader = new SAXReader();
			try {
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException e) {
				// 解析器不支持时按默认设置读取
			}
			try {
				// The file at configPath is tried first; any exception falls back to locating
				// paramConfig.xml through Commons Configuration's lookup with no base path, and if
				// that also fails its error is wrapped in a RuntimeException.
				this.document = reader.read(new File(this.configPath));
			} catch (Exception e) {
				try {
					URL url = ConfigurationUtils.locate(FileSystem.getDefaultFileSystem(), null, "paramConfig.xml");
					this.document = reader.read(url);
				} catch (Exception e1) {
					throw new RuntimeException(e1);
				}
			}
		}
		// Reads the form into a new bean; in edit mode this bean, not parameterBean, supplies
		// every value written below.
		ParameterBean newParameterBean = GuiUtils.collectParameterBean(null, new ParamConfigComponent(this),null);
		String configName = this.configNameField.getText();
		Element root = this.document.getRootElement();
		// 名称作为变量传入查询，避免特殊字符改变查询语义
		XPath configQuery = DocumentHelper.createXPath("//config[@name=$name]");
		// Example: a name such as a'b would end a quoted literal if pasted into the query text,
		// but bound as $name it is compared as a plain string against each name attribute.
		SimpleVariableContext variables = new SimpleVariableContext();
		variables.setVariableValue("name", configName);
		configQuery.setVariableContext(variables);
		// The // axis searches the whole document, and selectSingleNode gives the first match or
		// null, so with duplicate names only the first config is seen.
		Element configNode = (Element) configQuery.selectSingleNode(root);
		if (parameterBean == null) { // 新增
			// The duplicate check comes before any change, so a rejected name leaves the tree and
			// the file untouched and only marks the field red.
			if(configNode!=null){
				this.configNameField.setBorder(PathConstants.redLineBorder);
				throw new RuntimeException(configName + " 已存在，请重新设置！");
			}
			Element config = root.addElement("config");
			config.addAttribute("name", configName);
			// Reached only when the name is free, so a red border from an earlier rejected attempt
			// is cleared here.
			this.configNameField.setBorder(PathConstants.grayLineBorder);
			// Children are appended in this fixed order; the non-string settings are turned into
			// text with String.valueOf.
			config.addElement("fileSavePath").setText(newParameterBean.getFileSavePath());
			config.addElement("packagePath").setText(newParameterBean.getPackagePath());
			config.addElement("tablePrefix").setText(newParameterBean.getTablePrefix());
			config.addElement("beanPostfix").setText(newParameterBean.getBeanPostfix());
			config.addElement("wordCompartFlag").setText(newParameterBean.getWordCompartFlag());
			config.addElement("toUpperCase").setText(String.valueOf(newParameterBean.getToUpperCase()));
			config.addElement("beanType").setText(newParameterBean.getBeanType());
			config.addElement("entityAnnotation").setText(newParameterBean.getEntityAnnotation());
			config.addElement("standardTemplateSelectIndex").setText(newParameterBean.getStandardTemplateSelectIndex());
			config.addElement("userTemplateSelect").setText(String.valueOf(newParameterBean.getUserTemplateSelect()));
			config.addElement("userTemplateName").setText(newParameterBean.getUserTemplateName());
			config.addElement("schema").setText(newParameterBean.getSchema());
			config.addElement("entityBuildTactics").setText(String.valueOf(newParameterBean.getEntityBuildTactics()));
			config.addElement("idBuildTactics").setText(String.valueOf(newParameterBean.getIdBuildTactics()));
			config.addElement("isDefaultExtName").setText(String.valueOf(newParameterBean.getIsDefaultExtName()));
			config.addElement("fileExtName").setText(newParameterBean.getFileExtName());
			config.addElement("extendsClass").setText(newParameterBean.getExtendsClass());
			config.addElement("implementsClass").setText(newParameterBean.getImplementsClass());
			config.addElement("ignoreField").setText(newParameterBean.getIgnoreField());
			config.addElement("inputPackage").setText(newParameterBean.getInputPackage());
			config.addElement("removePackage").setText(newParameterBean.getRemovePackage());
			config.addElement("char1Type").setText(newParameterBean.getChar1Type());
			config.addElement("charType").setText(newParameterBean.getCharType());
			config.addElement("bigIntType").setText(newParameterBean.getBigIntType());
			config.addElement("dateType").setText(newParameterBean.getDateType());
			config.addElement("timeType").setText(newParameterBean.getTimeType());
			config.addElement("dateTimeType").setText(newParameterBean.getDateTimeType());
			config.addElement("timestampType").setText(newParameterBean.getTimestampType());
			config.addElement("booleanType").setText(newParameterBean.getBooleanType());
			config.addElement("bitType").setText(newParameterBean.getBitType());
			config.addElement("clobType").setText(newParameterBean.getClobType());
			config.addElement("blobType").setText(newParameterBean.getBlobType());
			config.addElement("moneyType").setText(newParameterBean.getMoneyType());
			config.addElement("number0Type").setText(newParameterBean.getNumber0Type());
			config.addElement("numberType").setText(newParameterBean .getNumberType());
			config.addElement("numeric0Type").setText(newParameterBean.getNumeric0Type());
			config.addElement("numericType").setText(newParameterBean.getNumericType());
			config.addElement("decimal0Type").setText(newParameterBean.getDecimal0Type());
			config.addElement("decimalType").setText(newParameterBean.getDecimalType());
			config.addElement("dateAnnotation").setText(newParameterBean.getDateAnnotation());
			// In this branch the two remarks are read straight from the comment areas, while the
			// edit branch takes them from the bean's getFileRemark and getClassRemark.
			config.addElement("fileRemark").setText(fileCommentArea.getText());
			config.addElement("classRemark").setText(classCommentArea.getText());
		}else{
			// If edit mode finds no config with this name, nothing in the tree changes, yet the
			// tree is still written and the bean returned.
			if(configNode!=null){
				// Each lookup takes the first direct child with that tag, or null when there is
				// none.
				Element fileSavePathElementPre = configNode.element("fileSavePath");
				Element packagePathElementPre = configNode.element("packagePath");
				Element tablePrefixElementPre = configNode.element("tablePrefix");
				Element beanPostfixElementPre = configNode.element("beanPostfix");
				Element wordCompartFlagElementPre = configNode.element("wordCompartFlag");
				Element toUpperElementPre = configNode.element("toUpperCase");
				Element beanTypeElementPre = configNode.element("beanType");
				Element entityAnnotationElementPre = configNode.element("entityAnnotation");
				Element standardTemplateSelectIndexElementPre = configNode.element("standardTemplateSelectIndex");
				Element templateSelectElementPre = configNode.element("userTemplateSelect");
				Element templateNameElementPre = configNode.element("userTemplateName");
				Element schemaElementPre = configNode.element("schema");
				Element entityBuildElementPre = configNode.element("entityBuildTactics");
				Element idBuildElementPre = configNode.element("idBuildTactics");
				Element isDefaultExtNameElementPre = configNode.element("isDefaultExtName");
				Element fileExtNameElementPre = configNode.element("fileExtName");
				Element extendClassElementPre = configNode.element("extendsClass");
				Element implementsClassElementPre = configNode.element("implementsClass");
				Element ignoreFieldElementPre = configNode.element("ignoreField");
				Element inputPackageElementPre = configNode.element("inputPackage");
				Element removePackageElementPre = configNode.element("removePackage");
				Element char1ElementPre = configNode.element("char1Type");
				Element charElementPre = configNode.element("charType");
				Element bigIntElementPre = configNode.element("bigIntType");
				Element dateElementPre = configNode.element("dateType");
				Element timeElementPre = configNode.element("timeType");
				Element datetimeElementPre = configNode.element("dateTimeType");
				Element timestampElementPre = configNode.element("timestampType");
				Element booleanElementPre = configNode.element("booleanType");
				Element bitElementPre = configNode.element("bitType");
				Element clobElementPre = configNode.element("clobType");
				Element blobElementPre = configNode.element("blobType");
				Element moneyElementPre = configNode.element("moneyType");
				Element number0ElementPre = configNode.element("number0Type");
				Element numberElementPre = configNode.element("numberType");
				Element numeric0ElementPre = configNode.element("numeric0Type");
				Element numericElementPre = configNode.element("numericType");
				Element decimal0ElementPre = configNode.element("decimal0Type");
				Element decimalElementPre = configNode.element("decimalType");
				Element datePreElement = configNode.element("dateAnnotation");
				Element fileRemarkElement = configNode.element("fileRemark");
				Element classRemarkElement = configNode.element("classRemark");

				// Every setting follows the same rule: overwrite the text of an existing child,
				// otherwise append a new one, so a config lacking some elements gains them after
				// its other children, which keep their order.
				if(fileSavePathElementPre!=null){
					fileSavePathElementPre.setText(newParameterBean.getFileSavePath());
				}else{
					configNode.addElement("fileSavePath").setText(newParameterBean.getFileSavePath());
				}
				if(packagePathElementPre!=null){
					packagePathElementPre.setText(newParameterBean.getPackagePath());
				}else{
					configNode.addElement("packagePath").setText(newParameterBean.getPackagePath());
				}
				if(tablePrefixElementPre!=null){
					tablePrefixElementPre.setText(newParameterBean.getTablePrefix());
				}else{
					configNode.addElement("tablePrefix").setText(newParameterBean.getTablePrefix());
				}				
				if(beanPostfixElementPre!=null){
					beanPostfixElementPre.setText(newParameterBean.getBeanPostfix());
				}else{
					configNode.addElement("beanPostfix").setText(newParameterBean.getBeanPostfix());
				}
				if(wordCompartFlagElementPre!=null){
					wordCompartFlagElementPre.setText(newParameterBean.getWordCompartFlag());
				}else{
					configNode.addElement("wordCompartFlag").setText(newParameterBean.getWordCompartFlag());
				}
				if(toUpperElementPre!=null){
					toUpperElementPre.setText(String.valueOf(newParameterBean.getToUpperCase()));
				}else{
					configNode.addElement("toUpperCase").setText(String.valueOf(newParameterBean.getToUpperCase()));
				}
				if(beanTypeElementPre!=null){
					beanTypeElementPre.setText(newParameterBean.getBeanType());
				}else{
					configNode.addElement("beanType").setText(newParameterBean.getBeanType());
				}
				if(entityAnnotationElementPre!=null){
					entityAnnotationElementPre.setText(newParameterBean.getEntityAnnotation());
				}else{
					configNode.addElement("entityAnnotation").setText(newParameterBean.getEntityAnnotation());
				}
				if(standardTemplateSelectIndexElementPre!=null){
					standardTemplateSelectIndexElementPre.setText(newParameterBean.getStandardTemplateSelectIndex());
				}else{
					configNode.addElement("standardTemplateSelectIndex").setText(newParameterBean.getStandardTemplateSelectIndex());
				}
				if(templateSelectElementPre!=null){
					templateSelectElementPre.setText(String.valueOf(newParameterBean.getUserTemplateSelect()));
				}else{
					configNode.addElement("userTemplateSelect").setText(String.valueOf(newParameterBean.getUserTemplateSelect()));
				}
				if(templateNameElementPre!=null){
					templateNameElementPre.setText(newParameterBean.getUserTemplateName());
				}else{
					configNode.addElement("userTemplateName").setText(newParameterBean.getUserTemplateName());
				}
				if(schemaElementPre!=null){
					schemaElementPre.setText(newParameterBean.getSchema());
				}else{
					configNode.addElement("schema").setText(newParameterBean.getSchema());
				}
				if(entityBuildElementPre!=null){
					entityBuildElementPre.setText(String.valueOf(newParameterBean.getEntityBuildTactics()));
				}else{
					configNode.addElement("entityBuildTactics").setText(String.valueOf(newParameterBean.getEntityBuildTactics()));
				}				
				if(idBuildElementPre!=null){
					idBuildElementPre.setText(String.valueOf(newParameterBean.getIdBuildTactics()));
				}else{
					configNode.addElement("idBuildTactics").setText(String.valueOf(newParameterBean.getIdBuildTactics()));
				}
				if(isDefaultExtNameElementPre!=null){
					isDefaultExtNameElementPre.setText(String.valueOf(newParameterBean.getIsDefaultExtName()));
				}else{
					configNode.addElement("isDefaultExtName").setText(String.valueOf(newParameterBean.getIsDefaultExtName()));
				}	
				if(fileExtNameElementPre!=null){
					fileExtNameElementPre.setText(newParameterBean.getFileExtName());
				}else{
					configNode.addElement("fileExtName").setText(newParameterBean.getFileExtName());
				}	
				if(extendClassElementPre!=null){
					extendClassElementPre.setText(newParameterBean.getExtendsClass());
				}else{
					configNode.addElement("extendsClass").setText(newParameterBean.getExtendsClass());
				}	
				if(implementsClassElementPre!=null){
					implementsClassElementPre.setText(newParameterBean.getImplementsClass());
				}else{
					configNode.addElement("implementsClass").setText(newParameterBean.getImplementsClass());
				}	
				if(ignoreFieldElementPre!=null){
					ignoreFieldElementPre.setText(newParameterBean.getIgnoreField());
				}else{
					configNode.addElement("ignoreField").setText(newParameterBean.getIgnoreField());
				}	
				if(inputPackageElementPre!=null){
					inputPackageElementPre.setText(newParameterBean.getInputPackage());
				}else{
					configNode.addElement("inputPackage").setText(newParameterBean.getInputPackage());
				}	
				if(removePackageElementPre!=null){
					removePackageElementPre.setText(newParameterBean.getRemovePackage());
				}else{
					configNode.addElement("removePackage").setText(newParameterBean.getRemovePackage());
				}	
				if(char1ElementPre!=null){
					char1ElementPre.setText(newParameterBean.getChar1Type());
				}else{
					configNode.addElement("char1Type").setText(newParameterBean.getChar1Type());
				}
				if(charElementPre!=null){
					charElementPre.setText(newParameterBean.getCharType());
				}else{
					configNode.addElement("charType").setText(newParameterBean.getCharType());
				}
				if(bigIntElementPre!=null){
					bigIntElementPre.setText(newParameterBean.getBigIntType());
				}else{
					configNode.addElement("bigIntType").setText(newParameterBean.getBigIntType());
				}
				if(dateElementPre!=null){
					dateElementPre.setText(newParameterBean.getDateType());
				}else{
					configNode.addElement("dateType").setText(newParameterBean.getDateType());
				}	
				if(timeElementPre!=null){
					timeElementPre.setText(newParameterBean.getTimeType());
				}else{
					configNode.addElement("timeType").setText(newParameterBean.getTimeType());
				}	
				if(datetimeElementPre!=null){
					datetimeElementPre.setText(newParameterBean.getDateTimeType());
				}else{
					configNode.addElement("dateTimeType").setText(newParameterBean.getDateTimeType());
				}	
				if(timestampElementPre!=null){
					timestampElementPre.setText(newParameterBean.getTimestampType());
				}else{
					configNode.addElement("timestampType").setText(newParameterBean.getTimestampType());
				}	
				if(booleanElementPre!=null){
					booleanElementPre.setText(newParameterBean.getBooleanType());
				}else{
					configNode.addElement("booleanType").setText(newParameterBean.getBooleanType());
				}	
				if(bitElementPre!=null){
					bitElementPre.setText(newParameterBean.getBitType());
				}else{
					configNode.addElement("bitType").setText(newParameterBean.getBitType());
				}	
				if(clobElementPre!=null){
					clobElementPre.setText(newParameterBean.getClobType());
				}else{
					configNode.addElement("clobType").setText(newParameterBean.getClobType());
				}	
				if(blobElementPre!=null){
					blobElementPre.setText(newParameterBean.getBlobType());
				}else{
					configNode.addElement("blobType").setText(newParameterBean.getBlobType());
				}	
				if(moneyElementPre!=null){
					moneyElementPre.setText(newParameterBean.getMoneyType());
				}else{
					configNode.addElement("moneyType").setText(newParameterBean.getMoneyType());
				}	
				if(number0ElementPre!=null){
					number0ElementPre.setText(newParameterBean.getNumber0Type());
				}else{
					configNode.addElement("number0Type").setText(newParameterBean.getNumber0Type());
				}	
				if(numberElementPre!=null){
					numberElementPre.setText(newParameterBean.getNumberType());
				}else{
					configNode.addElement("numberType").setText(newParameterBean.getNumberType());
				}	
				if(numeric0ElementPre!=null){
					numeric0ElementPre.setText(newParameterBean.getNumeric0Type());
				}else{
					configNode.addElement("numeric0Type").setText(newParameterBean.getNumeric0Type());
				}	
				if(numericElementPre!=null){
					numericElementPre.setText(newParameterBean.getNumericType());
				}else{
					configNode.addElement("numericType").setText(newParameterBean.getNumericType());
				}	
				if(decimal0ElementPre!=null){
					decimal0ElementPre.setText(newParameterBean.getDecimal0Type());
				}else{
					configNode.addElement("decimal0Type").setText(newParameterBean.getDecimal0Type());
				}	
				if(decimalElementPre!=null){
					decimalElementPre.setText(newParameterBean.getDecimalType());
				}else{
					configNode.addElement("decimalType").setText(newParameterBean.getDecimalType());
				}
				if(datePreElement!=null){
					datePreElement.setText(newParameterBean.getDateAnnotation());
				}else{
					configNode.addElement("dateAnnotation").setText(newParameterBean.getDateAnnotation());
				}
				//备注保存
				if(fileRemarkElement!=null){
					fileRemarkElement.setText(newParameterBean.getFileRemark());
				}else{
					configNode.addElement("fileRemark").setText(newParameterBean.getFileRemark());
				}	
				//备注保存
				if(classRemarkElement!=null){
					classRemarkElement.setText(newParameterBean.getClassRemark());
				}else{
					configNode.addElement("classRemark").setText(newParameterBean.getClassRemark());
				}
			}
		}
		// Runs in both branches, including the edit case where no config was found; the whole
		// cached tree goes to configPath, whichever source it was read from.
		XmlUtils.writeXmlFileRaw(this.document, this.configPath);
		// Reached only when nothing above threw, so callers get a bean only after the tree has
		// been passed to the writer.
		return newParameterBean;
	}
	/**
	 * Runs the same sequence as SaveActionListener.actionPerformed, with this dialog in place of
	 * the listener's field.
	 */
	private void save(){
		try {
			saveConfig();
		} catch (Exception e) {
			// On failure the message is shown and the method returns, so the parent list is not
			// reloaded and the dialog stays open for correction.
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, e.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
			return;
		}
		Container c = this.getParent();
		// Reloads a parent list dialog, if there is one, before the result message is shown.
		if (c instanceof ParameterConfigDialog) {
			ParameterConfigDialog cd = (ParameterConfigDialog) c;
			cd.reloadParamList();
		}
		// Edit mode confirms and closes. In add mode only a No answer closes the dialog; Yes, or
		// dismissing the question (CLOSED_OPTION, -1, which is not NO_OPTION), keeps it open with
		// the current entries for another config.
		if (parameterBean != null) {
			JOptionPane.showMessageDialog(this, "保存成功！", "提示消息",JOptionPane.INFORMATION_MESSAGE);
			this.dispose();
		}else{
			int result = JOptionPane.showConfirmDialog(this, "保存成功，是否继续添加参数配置？", "提示消息",JOptionPane.YES_NO_OPTION);
			if(result==JOptionPane.NO_OPTION){
				this.dispose();
			}
		}		

	}	

	private void saveAndApply(){
		// The name is read before saving and set on the returned bean, so saveRemarkFiles receives
		// a bean that carries the config name.
		String configName = this.configNameField.getText();
		ParameterBean newParameterBean;
		try {
			newParameterBean = saveConfig();
			newParameterBean.setName(configName);
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, e.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The parent decides who saves the remark files: a list dialog is reloaded and its own
		// parent saves them if it is the main TableGoUI window; a TableGoUI parent saves them
		// directly; any other parent gets neither.
		Container c = this.getParent();
		if (c instanceof ParameterConfigDialog) {
			ParameterConfigDialog cd = (ParameterConfigDialog) c;
			cd.reloadParamList();
			//所得点的按钮所在对话框的爷爷对话框是主界面
			if(c.getParent() instanceof TableGoUI){
				TableGoUI sd = (TableGoUI) c.getParent();
				sd.saveRemarkFiles(newParameterBean);
			}
		}else if(c instanceof TableGoUI){
			TableGoUI sd = (TableGoUI) c;
			sd.saveRemarkFiles(newParameterBean);
		}
		// Reached only after a successful save; errors return earlier with the dialog still open.
		this.dispose();
	}
    
	/**
	 * 在事件线程中单独启动本对话框
	 */
	private static void launch() {
		// Runs ParamEditLauncher on the event dispatch thread; it opens this dialog in add mode
		// under a new JFrame and exits the JVM when the dialog closes.
		EventQueue.invokeLater(new ParamEditLauncher());
	}
}
