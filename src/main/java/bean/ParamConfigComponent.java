/*
 * Gathers references to the Swing controls that hold generator settings, so one set of fields can
 * be read and written whether the controls live in the main TableGoUI window or in
 * GeneratorConfigDialog. Each constructor copies the source's public fields into the matching
 * fields here. No components are created, so reading or changing a control through this object
 * affects the live widget. Any field the chosen constructor does not assign stays null.
 */
package bean;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import ui.TableGoUI;
import ui.dialog.GeneratorConfigDialog;

public class ParamConfigComponent {

    /**
     * Names follow this class rather than either source: the window's pathText and the dialog's
     * codePathField both land in pathText.
     */
    public JTextField authorText;
    public JTextField pathText;
    public JTextField packageText;
    public JTextField prefixText;
    public JTextField compartText;
    /**
     * The combo boxes use the raw JComboBox type, so selected items come back as Object and need a
     * cast.
     */
    public JComboBox toUpperComboBox;
    public JComboBox schemaComboBox;
    public JComboBox postfixComboBox;
    public JComboBox typeComboBox;
    public JTextField entityAnnotationText;
    public JTextField overrideFunctionText;
    public JTextField fileExtNameText;
    public JTextField extendsClassText;
    public JTextField implementsClassText;
    public JTextArea ignoreFieldTextArea;
    public JTextArea inputPackageTextArea;
    public JTextArea removePackageTextArea;
    public JComboBox entityBuildTacticsComboBox;
    public JComboBox idBuildTacticsComboBox;
    public JComboBox standardTemplateComboBox;
    /**
     * The radio buttons form two pairs by name: default or other extension, and standard or user
     * template.
     */
    public JRadioButton defaultExtNameRadio;
    public JRadioButton otherExtNameRadio;
    public JComboBox userTemplateComboBox;
    public JRadioButton standardTemplateRadio;
    public JRadioButton userTemplateRadio;
    /**
     * Type-mapping inputs. Names ending in 1 or 0 stand beside the plain ones and match the char1,
     * number0, numeric0 and decimal0 keys in PathConstants, so char1Text and charText are two
     * separate fields.
     */
    public JTextField char1Text;
    public JTextField charText;
    public JTextField bigIntText;
    public JTextField dateText;
    public JTextField timeText;
    public JTextField dateTimeText;
    public JTextField timestampText;
    public JTextField booleanText;
    public JTextField bitText;
    public JTextField clobText;
    public JTextField blobText;
    public JTextField moneyText;
    public JTextField number0Text;
    public JTextField numberText;
    public JTextField numeric0Text;
    public JTextField numericText;
    public JTextField decimal0Text;
    public JTextField decimalText;
    /**
     * Matches the dateAnnotation key in PathConstants.
     */
    public JTextField dateAnnotationText;
    public JTextArea fileRemarkTextArea;
    public JTextArea classRemarkTextArea;
    /**
     * These last three are assigned only by the TableGoUI constructor.
     */
    public JComboBox isDirNonstopComboBox;
    public JComboBox buildFieldRemarkComboBox;
    public JComboBox tableAliasComboBox;

    /**
     * Copies 48 references from TableGoUI's public fields, and a null tableGoUI throws
     * NullPointerException at the first read. References are taken at this moment, so build this
     * object after the window has created its controls. If the window later replaces a control,
     * this object keeps pointing at the old one.
     */
    public ParamConfigComponent(TableGoUI tableGoUI) {
        authorText = tableGoUI.authorField;
        pathText = tableGoUI.pathText;
        packageText = tableGoUI.packageText;
        prefixText = tableGoUI.prefixText;
        compartText = tableGoUI.compartText;
        toUpperComboBox = tableGoUI.caseCombo;
        schemaComboBox = tableGoUI.schemaComboBox;
        postfixComboBox = tableGoUI.postfixComboBox;
        typeComboBox = tableGoUI.typeComboBox;
        entityAnnotationText = tableGoUI.entityAnnotationField;
        fileExtNameText = tableGoUI.fileExtNameText;
        extendsClassText = tableGoUI.extendsClassText;
        implementsClassText = tableGoUI.implementsClassText;
        ignoreFieldTextArea = tableGoUI.ignoreFieldTextArea;
        inputPackageTextArea = tableGoUI.inputPackageTextArea;
        removePackageTextArea = tableGoUI.removePackageTextArea;
        entityBuildTacticsComboBox = tableGoUI.entityBuildTacticsComboBox;
        idBuildTacticsComboBox = tableGoUI.idBuildTacticsComboBox;
        standardTemplateComboBox = tableGoUI.standardTemplateBox;
        defaultExtNameRadio = tableGoUI.defaultExtNameRadio;
        otherExtNameRadio = tableGoUI.otherExtNameRadio;
        char1Text = tableGoUI.char1Text;
        charText = tableGoUI.charText;
        bigIntText = tableGoUI.bigIntText;
        dateText = tableGoUI.dateText;
        timeText = tableGoUI.timeText;
        dateTimeText = tableGoUI.dateTimeText;
        timestampText = tableGoUI.timestampText;
        booleanText = tableGoUI.booleanText;
        bitText = tableGoUI.bitText;
        clobText = tableGoUI.clobText;
        blobText = tableGoUI.blobText;
        moneyText = tableGoUI.moneyText;
        number0Text = tableGoUI.number0Text;
        numberText = tableGoUI.numberText;
        numeric0Text = tableGoUI.numeric0Text;
        numericText = tableGoUI.numericText;
        decimal0Text = tableGoUI.decimal0Text;
        decimalText = tableGoUI.decimalText;
        dateAnnotationText = tableGoUI.dateAnnotationText;
        userTemplateComboBox = tableGoUI.userTemplateBox;
        standardTemplateRadio = tableGoUI.standardTemplateRadio;
        userTemplateRadio = tableGoUI.userTemplateRadio;
        // fileRemarkField and classRemarkField are assigned to JTextArea fields, so they must be
        // text areas in TableGoUI for this to compile.
        fileRemarkTextArea = tableGoUI.fileRemarkField;
        classRemarkTextArea = tableGoUI.classRemarkField;
        isDirNonstopComboBox = tableGoUI.isDirNonstopComboBox;
        buildFieldRemarkComboBox = tableGoUI.buildFieldRemarkComboBox;
        tableAliasComboBox = tableGoUI.tableAliasComboBox;
    }

    /**
     * Copies references from the dialog under its own names. authorText, isDirNonstopComboBox,
     * buildFieldRemarkComboBox and tableAliasComboBox are not assigned here and stay null, so code
     * using a dialog-built instance must check them first. The dialog's controls must exist before
     * this runs.
     */
    public ParamConfigComponent(GeneratorConfigDialog generatorConfigDialog) {
        pathText = generatorConfigDialog.codePathField;
        packageText = generatorConfigDialog.packagePathField;
        prefixText = generatorConfigDialog.tablePrefixField;
        compartText = generatorConfigDialog.tableWordSeparatorField;
        toUpperComboBox = generatorConfigDialog.unifyUpperCombo;
        schemaComboBox = generatorConfigDialog.schemaCombo;
        postfixComboBox = generatorConfigDialog.beanSuffixCombo;
        typeComboBox = generatorConfigDialog.beanTypeCombo;
        entityAnnotationText = generatorConfigDialog.entityAnnotationField;
        fileExtNameText = generatorConfigDialog.extensionField;
        extendsClassText = generatorConfigDialog.parentClassField;
        implementsClassText = generatorConfigDialog.implementsField;
        ignoreFieldTextArea = generatorConfigDialog.ignoreFieldsArea;
        inputPackageTextArea = generatorConfigDialog.importPackagesArea;
        removePackageTextArea = generatorConfigDialog.excludePackagesArea;
        entityBuildTacticsComboBox = generatorConfigDialog.entityStrategyCombo;
        idBuildTacticsComboBox = generatorConfigDialog.primaryKeyCombo;
        standardTemplateComboBox = generatorConfigDialog.standardTemplateCombo;
        defaultExtNameRadio = generatorConfigDialog.defaultExtensionRadio;
        otherExtNameRadio = generatorConfigDialog.customExtensionRadio;
        char1Text = generatorConfigDialog.char1Field;
        charText = generatorConfigDialog.charNField;
        bigIntText = generatorConfigDialog.bigIntField;
        dateText = generatorConfigDialog.dateField;
        timeText = generatorConfigDialog.timeField;
        dateTimeText = generatorConfigDialog.dateTimeField;
        timestampText = generatorConfigDialog.timestampField;
        booleanText = generatorConfigDialog.booleanField;
        bitText = generatorConfigDialog.bitField;
        clobText = generatorConfigDialog.clobField;
        blobText = generatorConfigDialog.blobField;
        moneyText = generatorConfigDialog.moneyField;
        number0Text = generatorConfigDialog.number0Field;
        numberText = generatorConfigDialog.numberNnField;
        numeric0Text = generatorConfigDialog.numeric0Field;
        numericText = generatorConfigDialog.numericNnField;
        // decimal0Text takes decimalN0Field and decimalText takes decimalNnField; keep the zero
        // and non-zero pairs aligned when renaming.
        decimal0Text = generatorConfigDialog.decimalN0Field;
        decimalText = generatorConfigDialog.decimalNnField;
        dateAnnotationText = generatorConfigDialog.dateAnnotationField;
        userTemplateComboBox = generatorConfigDialog.userTemplateCombo;
        standardTemplateRadio = generatorConfigDialog.standardTemplateRadio;
        userTemplateRadio = generatorConfigDialog.userTemplateRadio;
        fileRemarkTextArea = generatorConfigDialog.fileCommentArea;
        classRemarkTextArea = generatorConfigDialog.classCommentArea;
    }

}
