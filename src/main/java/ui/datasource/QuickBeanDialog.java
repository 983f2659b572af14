/*
 * Collects a class name, remark, parent class and three parallel columns of field names, types and
 * comments, turns them into a TableInfo holding FieldInfo entries, and renders a Java source file
 * through a FreeMarker template into a JavaBean folder under the project directory. The
 * constructor fixes the parameter settings once, taking them either from a TableGoUI parent or
 * from the saved configuration, and then shows the dialog. The generate button sets generatedFile,
 * which the open button later reads, falling back to NewBean.java when nothing has been generated
 * yet.
 */
package ui.datasource;

import bean.FieldInfo;
import bean.ParamConfigComponent;
import bean.ParameterBean;
import bean.TableInfo;

import freemarker.template.Template;

import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import app.common.PathConstants;
import app.util.GuiUtils;
import app.util.ConfigFileUtils;
import app.util.DefaultValues;
import app.util.TableMetaReader;
import app.util.TemplateLoader;

import ui.TableGoUI;
import ui.dialog.BeanGeneratorDialog;

/**
 * JavaBean生成工具对话框。
 */
public final class QuickBeanDialog extends BeanGeneratorDialog {

    private static final long serialVersionUID = 1L;

    /**
     * Path of the last generated bean file; null until generateJavaBean completes, and read by
     * openGeneratedFile.
     */
    String generatedFile;
    /**
     * Folder that receives the template output and that the open button looks in; it ends with a
     * separator, so file names are appended directly.
     */
    String outputDir = PathConstants.projectDirPath + "JavaBean" + File.separator;
    /**
     * Settings fixed at construction; they supply the file and class remark patterns and go to the
     * template as paramConfig.
     */
    ParameterBean paramConfig;
    private static final String NEWLINE = "\n";

    public QuickBeanDialog(Frame parent,
                      boolean modal) {
        // The modal argument is not passed on, so the dialog is always created modal.
        super(parent, true);

        // Only a TableGoUI parent carries the live settings; any other owner, such as the bare
        // JFrame in showDialog, falls back to the saved configuration.
        if (parent instanceof TableGoUI) {

            TableGoUI tableGoFrame = (TableGoUI) parent;

            ParameterBean paramFrom = TableGoUI.getParameterBean();
            ParamConfigComponent configComponent = new ParamConfigComponent(tableGoFrame);
            paramConfig = GuiUtils.collectParameterBean(paramFrom, configComponent,
                    (TableGoUI) parent);
        } else {
            paramConfig = ConfigFileUtils.loadParamConfig();
        }

        // Must come last, because setUpComponents shows the modal dialog and does not return until
        // it closes, so paramConfig has to be set before this call.
        setUpComponents();

    }

    private void setUpComponents() {
        defaultTypeField.setText("String");

        // Fifteen blank lines give each column room to be typed in row by row; they add no fields,
        // since blank names are skipped and String.split drops trailing empty entries.
        for (int i = 0; i < 15; i++) {
            fieldNameArea.append(NEWLINE);
            fieldTypeArea.append(NEWLINE);
            fieldCommentArea.append(NEWLINE);
        }

        // Listeners are attached before setVisible, because on a modal dialog that call blocks
        // until the dialog closes.
        generateButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                generateJavaBean();
            }

        });

        openFileButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                openGeneratedFile();
            }

        });

        setLocationRelativeTo(getParent());
        setVisible(true);
    }

    private void generateJavaBean() {
        String className = classNameField.getText();
        String remark = commentField.getText();
        String parentClass = parentField.getText();
        String defaultType = defaultTypeField.getText();

        String fieldNames = fieldNameArea.getText();
        String fieldTypes = fieldTypeArea.getText();
        String fieldComments = fieldCommentArea.getText();

        // Only the name column is required; a blank class name, type or comment falls back to a
        // default further down.
        if (StringUtils.isBlank(fieldNames)) {
            fieldNameArea.requestFocus();
            fieldNameScroll.setBorder(PathConstants.redLineBorder);
            JOptionPane.showMessageDialog(QuickBeanDialog.this, "字段名称不能为空！", "参数验证", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Resets the red border left by an earlier failed attempt.
        fieldNameScroll.setBorder(PathConstants.grayLineBorder);

        String beanName = StringUtils.isBlank(className) ? "NewBean" : className.trim();
        remark = StringUtils.isNotBlank(remark) ? remark.trim() : remark;

        // An upper camel name is kept and a lower camel one is capitalised (userInfo becomes
        // UserInfo); anything else has its spaces turned into underscores and is rebuilt by
        // buildClassName with underscore as the word separator.
        if (! ConfigFileUtils.isUpperCamelCase(beanName)) {
            if (ConfigFileUtils.isLowerCamelCase(beanName)) {
                beanName = StringUtils.capitalize(beanName);
            } else {
                if (beanName.indexOf(" ") != -1) {
                    beanName = beanName.replace(" ", "_");
                }
                beanName = TableMetaReader.buildClassName(beanName, null, "_", null);
            }
        }

        TableInfo tableInfo = new TableInfo();
        tableInfo.setBeanName(beanName);
        tableInfo.setBeanType("java");
        tableInfo.setRemark(remark);
        // Each generation gets a fresh serial version UID; no list is passed.
        String serialUID = ConfigFileUtils.generateUniqueCode((List) null);
        tableInfo.setSerialVersionUID(serialUID);
        tableInfo.setFileRemark(paramConfig.getFileRemark());
        tableInfo.setClassRemark(paramConfig.getClassRemark());

        // A given parent class replaces the Serializable interface rather than being added
        // alongside it.
        if (StringUtils.isNotBlank(parentClass)) {
            tableInfo.setExtendsClass(parentClass.trim());
        } else {
            tableInfo.setImplementsClass("java.io.Serializable");
        }

        if (StringUtils.isBlank(defaultType)) {
            defaultType = "String";
        }

        // The three columns are paired by line index, so line i of the names goes with line i of
        // the types and comments; the pattern accepts Unix, Windows and old Mac line endings.
        String[] fieldNameArray = fieldNames.split("\n|\r\n|\r");
        String[] fieldTypeArray = fieldTypes.split("\n|\r\n|\r");
        String[] fieldCommentArray = fieldComments.split("\n|\r\n|\r");

        List<FieldInfo> fieldInfos = new ArrayList<FieldInfo>();
        boolean isCustom = false, hasRemark = false;

        // Blank name lines are skipped without shifting i, so a type or comment on the same line
        // as a skipped name is ignored and later rows keep their pairing.
        for (int i = 0; i < fieldNameArray.length; i++) {
            String fieldName = fieldNameArray[i];
            if (StringUtils.isBlank(fieldName)) {
                continue;
            }

            fieldName = fieldName.trim();
            // Same rule as for the class name, the other way round: upper camel names are
            // uncapitalised (UserName becomes userName), and others are camel-cased from their
            // underscore-separated words.
            if (! ConfigFileUtils.isLowerCamelCase(fieldName)) {
                if (ConfigFileUtils.isUpperCamelCase(fieldName)) {
                    fieldName = StringUtils.uncapitalize(fieldName);
                } else {
                    if (fieldName.indexOf(" ") != -1) {
                        fieldName = fieldName.replace(" ", "_");
                    }
                    fieldName = TableMetaReader.toCamelCase(fieldName, "_");
                }
            }

            FieldInfo fieldInfo = new FieldInfo();
            fieldInfo.setProName(fieldName);

            // When the type column has fewer lines than the names, fieldTypeArray[i] throws,
            // isCustom turns true and no later row reads a type. Example: names a, b, c with the
            // single type Integer give a:Integer, while b and c get the default type.
            if (isCustom == false && fieldTypeArray.length > 0) {
                try {
                    String javaType = fieldTypeArray[i].trim();
                    if (StringUtils.isNotBlank(javaType)) {
                        fieldInfo.setJavaType(javaType);
                    }
                } catch (Exception ex) {
                    isCustom = true;
                }
            }

            String javaType = fieldInfo.getJavaType();
            // Covers blank type lines and rows past the end of the type column.
            if (StringUtils.isBlank(javaType)) {
                fieldInfo.setJavaType(defaultType);
            }

            // Same cut-off as for types: once a row runs past the end of the comment column,
            // hasRemark stops further reads and the remaining fields get no remark.
            if (hasRemark == false && fieldCommentArray.length > 0) {
                try {
                    String comment = fieldCommentArray[i].trim();
                    if (StringUtils.isNotBlank(comment)) {
                        fieldInfo.setRemark(comment);
                        // The short remark is the comment cut at a separator by
                        // truncateAtSeparator.
                        String simple = ConfigFileUtils.truncateAtSeparator(comment);
                        fieldInfo.setSimpleRemark(simple);
                    }
                } catch (Exception ex) {
                    hasRemark = true;
                }
            }

            fieldInfos.add(fieldInfo);
        }

        /*JavaBean模板，模板数据对象*/
        // Placeholders replaced inside the configured file and class remarks of the bean being
        // generated.
        Date remarkDate = new Date();
        Map<String, String> dateMap = new HashMap<String, String>();
        dateMap.put("${author}", DefaultValues.author);
        dateMap.put("${fileExtName}", ".java");
        dateMap.put("${today}", ConfigFileUtils.formatDate(remarkDate, "yyyy-MM-dd"));
        dateMap.put("${currentTime}", ConfigFileUtils.formatDate(remarkDate, "HH:mm:ss"));
        dateMap.put("${beanName}", tableInfo.getBeanName());
        dateMap.put("${remark}", tableInfo.getRemark());
        dateMap.put("${tableName}", tableInfo.getTableName());

        // Only non-blank remark patterns are rewritten; blank ones are left as they are.
        String fileRemark = tableInfo.getFileRemark();
        if (StringUtils.isNotBlank(fileRemark)) {
            fileRemark = ConfigFileUtils.replaceTemplateVars(fileRemark, dateMap);
            tableInfo.setFileRemark(fileRemark);
        }

        String classRemark = tableInfo.getClassRemark();
        if (StringUtils.isNotBlank(classRemark)) {
            classRemark = ConfigFileUtils.replaceTemplateVars(classRemark, dateMap);
            tableInfo.setClassRemark(classRemark);
        }
        /*END*/

        tableInfo.setFieldInfos(fieldInfos);

        /*JavaBean模板，数据对象*/
        Date date = new Date();
        // Model handed to the template, which sees the bean as tableInfo and the settings as
        // paramConfig.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("tableInfo", tableInfo);
        dataMap.put("paramConfig", paramConfig);
        dataMap.put("beanName", tableInfo.getBeanName());
        dataMap.put("today", ConfigFileUtils.formatDate(date, "yyyy-MM-dd"));
        dataMap.put("currentTime", ConfigFileUtils.formatDate(date, "HH:mm:ss"));
        // A list holding a single model, so each click produces one file.
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
        dataList.add(dataMap);
        /*END*/

        /*生成文件*/
        String templateFile = "javaBeanTemplate.ftl";
        // The template is loaded from the /ftl/ folder on the classpath.
        Template template = TemplateLoader.loadClasspathTemplate(templateFile, "/ftl/");
        // The path recorded after this call is built from outputDir and beanName, so the open
        // button finds the file only if it was written under that name.
        ConfigFileUtils.generateFilesFromList(template, dataList, outputDir, ".java");
        /*END*/

        generatedFile = outputDir + beanName + ".java";
        JOptionPane.showMessageDialog(QuickBeanDialog.this, "JavaBean文件创建成功，点击打开文件按钮可以打开该文件！", "提示消息", JOptionPane.INFORMATION_MESSAGE);
    }

    public final void openGeneratedFile() {
        // Before any generation, falls back to the file that a blank class name would produce.
        if (StringUtils.isBlank(generatedFile)) {
            generatedFile = outputDir + "NewBean.java";
        }

        // Any failure from the desktop open, a missing file included, is reported as the file not
        // existing.
        try {
            Desktop.getDesktop().open(new File(generatedFile));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(QuickBeanDialog.this, "该文件不存在：" + generatedFile, "错误消息", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Applies the same placeholder substitution as generateJavaBean, writing the results back into
     * the given TableInfo's file and class remarks.
     */
    private static void applyRemarkTemplates(TableInfo tableInfo) {
        Date date = new Date();
        Map<String, String> dateMap = new HashMap<String, String>();
        dateMap.put("${author}", DefaultValues.author);
        dateMap.put("${fileExtName}", ".java");
        dateMap.put("${today}", ConfigFileUtils.formatDate(date, "yyyy-MM-dd"));
        dateMap.put("${currentTime}", ConfigFileUtils.formatDate(date, "HH:mm:ss"));
        dateMap.put("${beanName}", tableInfo.getBeanName());
        dateMap.put("${remark}", tableInfo.getRemark());
        dateMap.put("${tableName}", tableInfo.getTableName());

        String fileRemark = tableInfo.getFileRemark();
        if (StringUtils.isNotBlank(fileRemark)) {
            fileRemark = ConfigFileUtils.replaceTemplateVars(fileRemark, dateMap);
            tableInfo.setFileRemark(fileRemark);
        }

        String classRemark = tableInfo.getClassRemark();
        if (StringUtils.isNotBlank(classRemark)) {
            classRemark = ConfigFileUtils.replaceTemplateVars(classRemark, dateMap);
            tableInfo.setClassRemark(classRemark);
        }
    }

    /**
     * 显示对话框。
     */
    private static void showDialog() {
        // Builds the dialog on the event thread with a hidden JFrame as owner. Closing the dialog
        // ends the JVM: the constructor shows the modal dialog and returns once it has closed, so
        // the listener is then told of that close.
        EventQueue.invokeLater(new Runnable() {

            public final void run() {
                // A bare JFrame is not a TableGoUI, so the settings come from the saved
                // configuration.
                final QuickBeanDialog dialog = new QuickBeanDialog(new JFrame(), true);
                dialog.addWindowListener(new WindowAdapter() {

                    @Override
                    public final void windowClosed(WindowEvent e) {
                        System.exit(0);
                    }

                });
                dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSED));
            }
        });
    }

}
