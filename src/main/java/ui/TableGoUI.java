/*
 * Main window of a table-to-code generator. It decorates and wires form widgets it inherits,
 * restores the last used database connection into the form, and fills a connection combo box from
 * an XML document of saved connection entries. The dbTypeBox selection picks which XML elements
 * and which property keys are read: its display text is turned into a key through
 * DbConstants.displayToKeyMap. Table lookups and file generation are handed to
 * ThreadPoolRunner.runAsync as task objects that get this frame. The static state
 * (currentDatabase, parameterBean, theme) is shared by every instance, and main reads it before
 * the window is built on the event dispatch thread.
 */
package ui;

import bean.DatabaseBean;
import bean.ParamConfigComponent;
import bean.ParameterBean;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.Image;
import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;

import app.util.GuiUtils;
import app.util.ConfigFileUtils;
import app.util.DefaultValues;
import app.util.ListenerBinder;
import app.util.ThreadPoolRunner;
import app.util.XmlUtils;
import app.common.DbConstants;
import app.common.PathConstants;
import ui.datasource.ResultDialog;

public class TableGoUI extends BaseFrame {
    private static final long serialVersionUID = 1L;
    /**
     * Loaded once per frame at construction. reloadConnections reads from it only when
     * currentDatabase is null, with keys of the form "<key>.ip", "<key>.dbName", "<key>.port",
     * "<key>.username" and "<key>.password", where <key> is the code of the selected database
     * type.
     */
    PropertiesConfiguration dbProperties = ConfigFileUtils.loadProperties("database.properties");
    static {
        // 首次启动时先复制默认配置文件，再读取
        ConfigFileUtils.initDefaultConfigs();
    }
    /**
     * Static initializers run in textual order, so the static block above has already copied the
     * default config files when these two loads run. A null currentDatabase means no remembered
     * connection, and the form then falls back to DefaultValues.
     */
    static DatabaseBean currentDatabase = ConfigFileUtils.loadDatabaseConfig();
    static ParameterBean parameterBean = ConfigFileUtils.loadParamConfig();
    //主题
    static String theme = "";
    /**
     * Cached XML of saved connections. loadDbConfigItems reads the file only while this is null,
     * so selectDatabase and selectDbConfigByName set it to null first to force a fresh read.
     */
    Document configDocument;
    /**
     * Width and height in pixels that each toolbar image is scaled to, so every button icon is 26
     * by 26.
     */
    private int iconSize = 26;

    /**
     * Create the frame.
     */
    public TableGoUI() {
        initComponents();
    }

    /**
     * Order matters here: icons and borders first, then listeners, then the connection combo
     * items, then the saved connection values, and only then the ListenerBinder, the menus and the
     * parameter form.
     */
    private void initComponents() {
        URL iconsrc;
        ImageIcon icon;
        Image img;
        // Each image gets its own try block, so a resource that cannot be loaded only prints a
        // stack trace and leaves that one button without an icon. getResource returns null for a
        // missing file, and new ImageIcon then throws.
        try {
            iconsrc = getClass().getClassLoader().getResource("images/logo.png");
            this.setIconImage(new ImageIcon(iconsrc).getImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            iconsrc = getClass().getClassLoader().getResource("images/themeBtn.png");
            icon = new ImageIcon(iconsrc);
            // getScaledInstance resizes the image to iconSize in both directions. The aspect ratio
            // of the source image is not kept.
            img = icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_DEFAULT);
            themeButton.setIcon(new ImageIcon(img));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            iconsrc = getClass().getClassLoader().getResource("images/dbConfigBtn.png");
            icon = new ImageIcon(iconsrc);
            img = icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_DEFAULT);
            dbConfigButton.setIcon(new ImageIcon(img));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            iconsrc = getClass().getClassLoader().getResource("images/addDbConfigBtn.png");
            icon = new ImageIcon(iconsrc);
            img = icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_DEFAULT);
            addDbConfigButton.setIcon(new ImageIcon(img));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            iconsrc = getClass().getClassLoader().getResource("images/openDir.png");
            icon = new ImageIcon(iconsrc);
            img = icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_DEFAULT);
            openDirButton.setIcon(new ImageIcon(img));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            iconsrc = getClass().getClassLoader().getResource("images/paramConfig.png");
            icon = new ImageIcon(iconsrc);
            img = icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_DEFAULT);
            paramConfigButton.setIcon(new ImageIcon(img));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            iconsrc = getClass().getClassLoader().getResource("images/addParamConfig.png");
            icon = new ImageIcon(iconsrc);
            img = icon.getImage().getScaledInstance(iconSize, iconSize, Image.SCALE_DEFAULT);
            addParamConfigButton.setIcon(new ImageIcon(img));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The combo shows display names. Code elsewhere converts the selected text back to a key
        // with DbConstants.displayToKeyMap and converts stored keys to display text with
        // keyToDisplayMap.
        dbTypeBox.setModel(new DefaultComboBoxModel<>(DbConstants.displayNames));
        dbTypeBox.addItemListener(new DbTypeItemListener(this));
        this.usernameField.setBorder(PathConstants.grayLineBorder);
        this.passwordField.setBorder(PathConstants.grayLineBorder);
        this.dbNameField.setBorder(PathConstants.grayLineBorder);
        this.portField.setBorder(PathConstants.grayLineBorder);
        this.ipField.setBorder(PathConstants.grayLineBorder);
        this.ownerField.setBorder(PathConstants.grayLineBorder);
        this.entityAnnotationField.setBorder(PathConstants.grayLineBorder);
        this.filterField.setBorder(PathConstants.grayLineBorder);
        this.packageText.setBorder(PathConstants.grayLineBorder);
        this.authorField.setBorder(PathConstants.grayLineBorder);
        this.prefixText.setBorder(PathConstants.grayLineBorder);
        // This component is used only for initComboBoxItems. The parameter-filling calls at the
        // end of this method each build a fresh ParamConfigComponent.
        ParamConfigComponent paramConfigComponent = new ParamConfigComponent(this);
        // The same listener class also serves the save button through saveConfigAction, so closing
        // the window and pressing save store the same settings.
        this.addWindowListener(new SaveConfigOnCloseListener(this));
        this.dbConfigBox.addItemListener(new DbConfigItemListener(this));
        this.saveButton.addActionListener(new SaveConfigAction(this));
        this.testConnectionButton.addActionListener(new TestConnectionAction(this));
        this.refreshButton.addActionListener(new RefreshAction(this));
        this.queryButton.addActionListener(new QueryAction(this));
        this.entityAnnotationField.addMouseListener(new EntityAnnotationFieldClickListener(this));
        this.overrideFunctionField.addMouseListener(new OverrideFunctionFieldClickListener(this));
        this.linkLabel.addMouseListener(new HomepageLinkListener(this));
        this.dbConfigButton.addActionListener(new DbConfigAction(this));
        this.addDbConfigButton.addActionListener(new AddDbConfigAction(this));
        this.paramConfigButton.addActionListener(new ParamConfigAction(this));
        this.addParamConfigButton.addActionListener(new AddParamConfigAction(this));
        this.listFormatButton.addActionListener(new OpenListFormatDialogListener(this));
        this.xmlFormatButton.addActionListener(new OpenXmlFormatDialogListener(this));
        this.jsonFormatButton.addActionListener(new OpenJsonFormatDialogListener(this));
        this.xmlToJsonButton.addActionListener(new OpenXmlToJsonDialogListener(this));
        this.jsonToXmlButton.addActionListener(new OpenJsonToXmlDialogListener(this));
        this.stringConcatButton.addActionListener(new OpenStringConcatDialogListener(this));
        this.bufferClearButton.addActionListener(new OpenBufferClearDialogListener(this));
        this.tableToCamelButton.addActionListener(new OpenTableToCamelDialogListener(this));
        this.camelToTableButton.addActionListener(new OpenCamelToTableDialogListener(this));
        this.quickBeanButton.addActionListener(new OpenQuickBeanDialogListener(this));
        this.parameterButton.addActionListener(new OpenParameterDialogListener(this));
        // generateBeanFiles validates first and then returns at once, because the work itself is
        // queued on the thread pool.
        this.generateButton.addActionListener(e -> generateBeanFiles());
        GuiUtils.initComboBoxItems(paramConfigComponent, this);
        this.ipField.setInputVerifier(GuiUtils.createNotEmptyVerifier("IP地址不能为空！"));
        this.dbNameField.setInputVerifier(GuiUtils.createNotEmptyVerifier("库名不能为空！"));
        this.portField.setInputVerifier(GuiUtils.createNotEmptyVerifier("端口不能为空！"));
        this.usernameField.setInputVerifier(GuiUtils.createNotEmptyVerifier("用户名不能为空！"));
        // The combo must hold the saved connection labels before the remembered dbConfig label
        // below can be selected. setSelectedItem with text that matches no item selects nothing.
        loadDbConfigItems();
        //初始化，读取上次读取过的数据源，便于快速开始
        if (currentDatabase == null) {
            // No connection is remembered, so the fields get DefaultValues. Setting the caret to 0
            // after each setText keeps the start of a long value in view.
            this.dbNameField.setText(DefaultValues.dbName);
            this.dbNameField.setCaretPosition(0);
            this.ipField.setText(DefaultValues.dbIp);
            this.ipField.setCaretPosition(0);
            this.portField.setText(DefaultValues.dbPort);
            this.portField.setCaretPosition(0);
            this.usernameField.setText(DefaultValues.dbUsername);
            this.usernameField.setCaretPosition(0);
            this.passwordField.setText(DefaultValues.dbPassword);
            this.passwordField.setCaretPosition(0);
        } else {
            //选中当前数据库类型
            String dbType = currentDatabase.getDbType();
            // The fields are filled from currentDatabase only when selecting the saved type leaves
            // the index unchanged. For example, if the saved type is already selected at index 0,
            // both indexes are 0 and the fields are filled. If the index moves, this block leaves
            // the fields as they are.
            int indexOld = this.dbTypeBox.getSelectedIndex();
            this.dbTypeBox.setSelectedItem(DbConstants.keyToDisplayMap.get(dbType));
            int indexNew = this.dbTypeBox.getSelectedIndex();
            if (indexOld == indexNew) {
                String dbConfig = currentDatabase.getDbConfig();
                if (StringUtils.isNotBlank(dbConfig)) {
                    this.dbConfigBox.setSelectedItem(dbConfig);
                }
                this.ipField.setText(currentDatabase.getIp());
                this.ipField.setCaretPosition(0);
                this.dbNameField.setText(currentDatabase.getDbName());
                this.dbNameField.setCaretPosition(0);
                this.portField.setText(currentDatabase.getPort());
                this.portField.setCaretPosition(0);
                this.usernameField.setText(currentDatabase.getUsername());
                this.usernameField.setCaretPosition(0);
                this.passwordField.setText(currentDatabase.getPassword());
                this.passwordField.setCaretPosition(0);
            }
        }
        // The binder is initialised after the fields hold their restored values.
        ListenerBinder binder = new ListenerBinder();
        binder.setUi(this);
        binder.init();
        initThemeMenu();
        initOpenDirMenu();
        // Copies the saved parameterBean into the parameter form, and then loads the user
        // templates that belong to it.
        GuiUtils.fillParamConfigFromBean(parameterBean, new ParamConfigComponent(this), this);
        GuiUtils.loadUserTemplates(new ParamConfigComponent(this), parameterBean);
    }

    /**
     * Builds a two-level map: group name to (theme name to look-and-feel class name). Both levels
     * are TreeMaps, so keys stay in natural String order. For example, "JTattoo" sorts before
     * "Java" because the uppercase 'T' (84) is lower than 'a' (97).
     */
    private void initThemeMenu() {
        TreeMap<String, Map<String, String>> map = new TreeMap<>();
        Map<String, String> lafMap = new TreeMap<>();
        lafMap.put("Windows", "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        lafMap.put("Windows Classic", "com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel");
        lafMap.put("Nimbus", "javax.swing.plaf.nimbus.NimbusLookAndFeel");
        lafMap.put("Metal", "javax.swing.plaf.metal.MetalLookAndFeel");
        map.put("Java", lafMap);
        lafMap = new TreeMap<>();
        lafMap.put("Acryl", "com.jtattoo.plaf.acryl.AcrylLookAndFeel");
        lafMap.put("Aero", "com.jtattoo.plaf.aero.AeroLookAndFeel");
        lafMap.put("Aluminium", "com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
        lafMap.put("Bernstein", "com.jtattoo.plaf.bernstein.BernsteinLookAndFeel");
        lafMap.put("Fast", "com.jtattoo.plaf.fast.FastLookAndFeel");
        lafMap.put("Graphite", "com.jtattoo.plaf.graphite.GraphiteLookAndFeel");
        lafMap.put("HiFi", "com.jtattoo.plaf.hifi.HiFiLookAndFeel");
        lafMap.put("Luna", "com.jtattoo.plaf.luna.LunaLookAndFeel");
        lafMap.put("McWin", "com.jtattoo.plaf.mcwin.McWinLookAndFeel");
        lafMap.put("Mint", "com.jtattoo.plaf.mint.MintLookAndFeel");
        lafMap.put("Noire", "com.jtattoo.plaf.noire.NoireLookAndFeel");
        lafMap.put("Smart", "com.jtattoo.plaf.smart.SmartLookAndFeel");
        lafMap.put("Texture", "com.jtattoo.plaf.texture.TextureLookAndFeel");
        map.put("JTattoo", lafMap);
        lafMap = new TreeMap<>();
        lafMap.put("Business", "org.jvnet.substance.skin.SubstanceBusinessLookAndFeel");
        lafMap.put("Business Blue", "org.jvnet.substance.skin.SubstanceBusinessBlueSteelLookAndFeel");
        lafMap.put("Business Black", "org.jvnet.substance.skin.SubstanceBusinessBlackSteelLookAndFeel");
        lafMap.put("Creme", "org.jvnet.substance.skin.SubstanceCremeLookAndFeel");
        lafMap.put("Creme Coffee", "org.jvnet.substance.skin.SubstanceCremeCoffeeLookAndFeel");
        lafMap.put("Sahara", "org.jvnet.substance.skin.SubstanceSaharaLookAndFeel");
        lafMap.put("Moderate", "org.jvnet.substance.skin.SubstanceModerateLookAndFeel");
        lafMap.put("Office Blue 2007", "org.jvnet.substance.skin.SubstanceOfficeBlue2007LookAndFeel");
        lafMap.put("Office Silver 2007", "org.jvnet.substance.skin.SubstanceOfficeSilver2007LookAndFeel");
        lafMap.put("Nebula", "org.jvnet.substance.skin.SubstanceNebulaLookAndFeel");
        lafMap.put("Nebula Brick Wall", "org.jvnet.substance.skin.SubstanceNebulaBrickWallLookAndFeel");
        lafMap.put("Autumn", "org.jvnet.substance.skin.SubstanceAutumnLookAndFeel");
        lafMap.put("Mist Silver", "org.jvnet.substance.skin.SubstanceMistSilverLookAndFeel");
        lafMap.put("Mist Aqua", "org.jvnet.substance.skin.SubstanceMistAquaLookAndFeel");
        lafMap.put("Raven", "org.jvnet.substance.skin.SubstanceRavenLookAndFeel");
        lafMap.put("Raven Graphite", "org.jvnet.substance.skin.SubstanceRavenGraphiteLookAndFeel");
        lafMap.put("Raven Graphite Glass", "org.jvnet.substance.skin.SubstanceRavenGraphiteGlassLookAndFeel");
        lafMap.put("Magma", "org.jvnet.substance.skin.SubstanceMagmaLookAndFeel");
        lafMap.put("Challenger Deep", "org.jvnet.substance.skin.SubstanceChallengerDeepLookAndFeel");
        lafMap.put("Emerald Dusk", "org.jvnet.substance.skin.SubstanceEmeraldDuskLookAndFeel");
        lafMap.put("Green Magic", "org.jvnet.substance.skin.SubstanceGreenMagicLookAndFeel");
        lafMap.put("Mango", "org.jvnet.substance.skin.SubstanceMangoLookAndFeel");
        lafMap.put("Finding Nemo", "org.jvnet.substance.skin.SubstanceFindingNemoLookAndFeel");
        lafMap.put("Field Of Wheat", "org.jvnet.substance.skin.SubstanceFieldOfWheatLookAndFeel");
        map.put("Substance", lafMap);
        lafMap = new TreeMap<>();
        lafMap.put("Quaqua", "ch.randelshofer.quaqua.QuaquaLookAndFeel");
        map.put("Quaqua", lafMap);
        // A single ThemeChangeListener instance is shared across every theme entry that
        // ThemeMouseListener is given.
        ThemeChangeListener listener = new ThemeChangeListener(this);
        this.themeButton.addMouseListener(new ThemeMouseListener(this, map, listener));
    }

    private void initOpenDirMenu() {
        // The popup is built once here and reused on every mouse event on openDirButton.
        JPopupMenu pop = GuiUtils.createOpenDirectoryMenu(this);
        this.openDirButton.addMouseListener(new OpenDirMouseListener(this, pop));
    }

    /**
     * Rebuilds dbConfigBox for the selected database type. The box is emptied before the null
     * check, so a file that fails to load leaves an empty box and not stale labels.
     */
    final void loadDbConfigItems() {
        if (configDocument == null) {
            //重新读取一次配置文件
            configDocument = XmlUtils.loadDbConfig(true);
        }
        this.dbConfigBox.removeAllItems();
        if (configDocument == null) {
            return;
        }
        String code = (String) DbConstants.displayToKeyMap.get(this.dbTypeBox.getSelectedItem());
        // The leading empty item stands for "no saved connection" and is always at index 0 when
        // the document loaded. selectDbConfigByName treats a blank selection as that case.
        this.dbConfigBox.addItem("");
        Element rootElement = configDocument.getRootElement();
        // "//" plus the type key selects every element with that name anywhere in the document, at
        // any depth, in document order.
        List<Node> list = rootElement.selectNodes("//" + code);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (Node node : list) {
            Element element = (Element) node;
            Element ipElement = element.element("ip");
            Element dbNameElement = element.element("dbName");
            Element portElement = element.element("port");
            Element usernameElement = element.element("username");
            StringBuffer sb = new StringBuffer();
            // valueOf returns an empty string when the name attribute is absent, so the label then
            // starts directly with "(".
            String name = element.valueOf("@name");
            sb.append(name);
            sb.append("(");
            if (ipElement != null) {
                sb.append(ipElement.getText());
                sb.append(",");
            }
            if (dbNameElement != null) {
                sb.append(dbNameElement.getText());
                sb.append(",");
            }
            if (portElement != null) {
                sb.append(portElement.getText());
                sb.append(",");
            }
            if (usernameElement != null) {
                sb.append(usernameElement.getText());
            }
            sb.append(")");
            this.dbConfigBox.addItem(sb.toString());
        }
    }

    /**
     * Generation runs only when all required fields pass validation; the task itself runs through
     * ThreadPoolRunner.
     */
    private void generateBeanFiles() {
        boolean validate = GuiUtils.validateConnectionInputs(ipField, dbNameField, portField, usernameField, this.postfixComboBox, this.typeComboBox, this);
        if (!validate) {
            return;
        }
        // Runs GenerateBeanTask off the event dispatch thread. Nothing is queued when validation
        // fails.
        ThreadPoolRunner.runAsync(new GenerateBeanTask(this));
    }

    /**
     * The ActionEvent is not used. The table lookup runs as a PickTablesTask on the thread pool.
     */
    final void refreshAction(ActionEvent e) {
        ThreadPoolRunner.runAsync(new PickTablesTask(this));
    }

    final void queryTableAction(ActionEvent e) {
        // Same as refreshAction but queues PickExcludedTablesTask. The event is again ignored.
        ThreadPoolRunner.runAsync(new PickExcludedTablesTask(this));
    }

    /**
     * queryType 1 uses refreshButton and filterField, and queryType 2 uses queryButton and
     * queryFilterField. Any other value toggles no button and passes a null condition. The chosen
     * button stays disabled while the lookup runs and is re-enabled in finally, even after an
     * error.
     */
    final void pickTables(int queryType) {
        String[] cond = null;
        String text = null;
        switch (queryType) {
            case 1:
                this.refreshButton.setEnabled(false);
                text = this.filterField.getText();
                if (StringUtils.isNotBlank(text)) {
                    // A comma-separated filter becomes one condition per piece, so "user,order"
                    // gives ["user", "order"]. A blank or empty field leaves cond null.
                    cond = text.split(",");
                }
                break;
            case 2:
                this.queryButton.setEnabled(false);
                text = this.queryFilterField.getText();
                if (StringUtils.isNotBlank(text)) {
                    cond = text.split(",");
                }
                break;
        }
        // The selected index itself, not the item text, is passed on as the case code.
        Integer toUpperCaseCode = this.caseCombo.getSelectedIndex();
        Vector data;
        ResultDialog result;
        // Throwable is caught, so any failure from loading or displaying is shown with its message
        // in an error dialog and logged through ConfigFileUtils.logError, and not propagated to
        // the pool thread.
        try {
            // Builds the connection from the current form together with currentDatabase, then
            // loads the rows using the case code and the filter conditions.
            data = GuiUtils.loadTableRows(this, GuiUtils.buildDatabaseBean(this, currentDatabase), toUpperCaseCode, cond);
            //显示结果集
            result = new ResultDialog(this, true);
            // queryType is passed through to the dialog. setFilterText uses the same 1 and 2 codes
            // to choose the target field.
            result.display(data, queryType);
        } catch (Throwable e1) {
            JOptionPane.showMessageDialog(this, e1.getMessage(), "错误消息", JOptionPane.ERROR_MESSAGE);
            ConfigFileUtils.logError(e1);
        } finally {
            switch (queryType) {
                case 1:
                    this.refreshButton.setEnabled(true);
                    break;
                case 2:
                    this.queryButton.setEnabled(true);
                    break;
            }
        }
    }

    /**
     * Applies the same rule as the restore block in initComponents: DefaultValues when nothing is
     * remembered, otherwise the remembered values, but only when selecting the saved type leaves
     * the dbTypeBox index unchanged.
     */
    private void loadLastDatabase() {
        if (currentDatabase == null) {
            this.dbNameField.setText(DefaultValues.dbName);
            this.dbNameField.setCaretPosition(0);
            this.ipField.setText(DefaultValues.dbIp);
            this.ipField.setCaretPosition(0);
            this.portField.setText(DefaultValues.dbPort);
            this.portField.setCaretPosition(0);
            this.usernameField.setText(DefaultValues.dbUsername);
            this.usernameField.setCaretPosition(0);
            this.passwordField.setText(DefaultValues.dbPassword);
            this.passwordField.setCaretPosition(0);
        } else {
            //选中当前数据库类型
            String dbType = currentDatabase.getDbType();
            int indexOld = this.dbTypeBox.getSelectedIndex();
            this.dbTypeBox.setSelectedItem(DbConstants.keyToDisplayMap.get(dbType));
            int indexNew = this.dbTypeBox.getSelectedIndex();
            if (indexOld == indexNew) {
                String dbConfig = currentDatabase.getDbConfig();
                if (StringUtils.isNotBlank(dbConfig)) {
                    this.dbConfigBox.setSelectedItem(dbConfig);
                }
                this.ipField.setText(currentDatabase.getIp());
                this.ipField.setCaretPosition(0);
                this.dbNameField.setText(currentDatabase.getDbName());
                this.dbNameField.setCaretPosition(0);
                this.portField.setText(currentDatabase.getPort());
                this.portField.setCaretPosition(0);
                this.usernameField.setText(currentDatabase.getUsername());
                this.usernameField.setCaretPosition(0);
                this.passwordField.setText(currentDatabase.getPassword());
                this.passwordField.setCaretPosition(0);
            }
        }
    }

    /**
     * Reloads the connection labels for the selected type and then refills the fields from the
     * properties of that type. A missing key makes getString return null, and setText(null) then
     * leaves the field empty.
     */
    final void reloadConnections() {
        loadDbConfigItems();
        String code = (String) DbConstants.displayToKeyMap.get(this.dbTypeBox.getSelectedItem());
        if (currentDatabase == null) {
            String ip = this.dbProperties.getString(code + ".ip");
            this.ipField.setText(ip);
            this.ipField.setCaretPosition(0);
            String dbName = this.dbProperties.getString(code + ".dbName");
            this.dbNameField.setText(dbName);
            this.dbNameField.setCaretPosition(0);
            String port = this.dbProperties.getString(code + ".port");
            this.portField.setText(port);
            this.portField.setCaretPosition(0);
            String username = this.dbProperties.getString(code + ".username");
            this.usernameField.setText(username);
            this.usernameField.setCaretPosition(0);
            String password = this.dbProperties.getString(code + ".password");
            this.passwordField.setText(password);
            this.passwordField.setCaretPosition(0);
        } else {
            // A fresh configuration is opened on every call, so values saved since startup are
            // seen. dbConfig is read only in this branch and selects the matching combo label when
            // it is non-blank.
            PropertiesConfiguration config = ConfigFileUtils.openDatabaseConfig();
            String dbConfig = config.getString(code + ".dbConfig");
            if (StringUtils.isNotBlank(dbConfig)) {
                this.dbConfigBox.setSelectedItem(dbConfig);
            }
            String ip = config.getString(code + ".ip");
            this.ipField.setText(ip);
            this.ipField.setCaretPosition(0);
            String dbName = config.getString(code + ".dbName");
            this.dbNameField.setText(dbName);
            this.dbNameField.setCaretPosition(0);
            String port = config.getString(code + ".port");
            this.portField.setText(port);
            this.portField.setCaretPosition(0);
            String username = config.getString(code + ".username");
            this.usernameField.setText(username);
            this.usernameField.setCaretPosition(0);
            String password = config.getString(code + ".password");
            this.passwordField.setText(password);
            this.passwordField.setCaretPosition(0);
            // clear empties this configuration's loaded values once every field has been read.
            config.clear();
        }
    }

    /**
     * queryType selects which filter field receives the text, using the same 1 and 2 codes as
     * pickTables; other values do nothing.
     */
    public final void setFilterText(String filterText, int queryType) {
        // Focus moves to the filled field so the user can edit the text right away.
        switch (queryType) {
            case 1:
                this.filterField.setText(filterText);
                this.filterField.setCaretPosition(0);
                this.filterField.requestFocusInWindow();
                break;
            case 2:
                this.queryFilterField.setText(filterText);
                this.queryFilterField.setCaretPosition(0);
                this.queryFilterField.requestFocusInWindow();
                break;
        }
    }

    /**
     * A null bean is ignored. Otherwise the type is selected first and the cache is dropped, so
     * the labels are rebuilt from the current file for that type before the search.
     */
    public final void selectDatabase(DatabaseBean db) {
        if (db == null) {
            return;
        }
        this.dbTypeBox.setSelectedItem(DbConstants.keyToDisplayMap.get(db.getDbType()));
        configDocument = null;
        loadDbConfigItems();
        String name = db.getName();
        int itemCount = this.dbConfigBox.getItemCount();
        // An empty box or a bean without a name leaves the selection as it is.
        if (itemCount <= 0 || name == null) {
            return;
        }
        for (int i = 0; i < itemCount; i++) {
            String item = this.dbConfigBox.getItemAt(i);
            // Matching is by substring and the first match wins. For example, the name "dev"
            // selects an earlier label "devtest(...)" before "dev(...)". The blank item at index 0
            // matches only when the name is empty.
            if (item.indexOf(name) != -1) {
                this.dbConfigBox.setSelectedItem(item);
                break;
            }
        }
    }

    /**
     * Keeps the currently selected saved connection selected across a reload of the XML file.
     */
    public final void selectDbConfigByName() {
        // The label must be read before loadDbConfigItems runs, because that call empties the box.
        String name = (String) this.dbConfigBox.getSelectedItem();
        configDocument = null;
        if (StringUtils.isBlank(name)) {
            loadDbConfigItems();
            return;
        }
        name = name.substring(0, name.indexOf("("));
        loadDbConfigItems();
        int itemCount = this.dbConfigBox.getItemCount();
        if (itemCount <= 0 || name == null) {
            return;
        }
        for (int i = 0; i < itemCount; i++) {
            String item = this.dbConfigBox.getItemAt(i);
            if (item.indexOf(name) != -1) {
                this.dbConfigBox.setSelectedItem(item);
                break;
            }
        }
    }

    /**
     * Fills the form from params, then writes its file and class remark texts to fileRemark.ini and
     * classRemark.ini under PathConstants.projectDirPath.
     */
    public final void saveRemarkFiles(ParameterBean params) {
        // The form is refreshed first, and the remark files are written afterwards.
        GuiUtils.fillParamConfigFromBean(params, new ParamConfigComponent(this), null);
        //写注释文件
        File fileRemark = new File(PathConstants.projectDirPath + "fileRemark.ini");
        // The fileRemark text goes to fileRemark.ini and the classRemark text goes to
        // classRemark.ini, each as its own file under the project directory.
        ConfigFileUtils.writeFile(params.getFileRemark(), fileRemark);
        File classRemark = new File(PathConstants.projectDirPath + "classRemark.ini");
        ConfigFileUtils.writeFile(params.getClassRemark(), classRemark);
    }

    /**
     * 保存页面配置，与关闭窗口时保存的内容相同
     */
    final void saveConfigAction(ActionEvent e) {
        // The close listener's save logic is reused with a null event. Any change to its
        // windowClosing must keep working when the event is null.
        new SaveConfigOnCloseListener(this).windowClosing(null);
    }

    /**
     * Each of these setters moves the caret to 0 after setText, so the beginning of a long value
     * stays visible in its single-line field.
     */
    public final void setEntityAnnotationText(String annotationText) {
        this.entityAnnotationField.setText(annotationText);
        this.entityAnnotationField.setCaretPosition(0);
    }

    public final void setOverrideFunctionText(String methodText) {
        this.overrideFunctionField.setText(methodText);
        this.overrideFunctionField.setCaretPosition(0);
    }

    public final void setCustomTemplateText(String templateText) {
        this.customTemplateField.setText(templateText);
        this.customTemplateField.setCaretPosition(0);
    }

    /**
     * This bean and currentDatabase are loaded once during class initialisation and shared by
     * every instance and every caller of these static getters.
     */
    public static ParameterBean getParameterBean() {
        return parameterBean;
    }

    public static DatabaseBean getDatabaseBean() {
        return currentDatabase;
    }

    /**
     * This is the per-frame properties object that reloadConnections falls back to when no
     * database is remembered.
     */
    public final PropertiesConfiguration getDbProperties() {
        return dbProperties;
    }

    public final String getSchemaText() {
        return this.schemaField.getText();
    }

    public final String getOwnerText() {
        return this.ownerField.getText();
    }

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        // The static fields are already loaded here, because class initialisation finishes before
        // main runs. A saved theme class name is applied when it is non-blank, and the Aluminium
        // look and feel is used otherwise.
        try {
            if (parameterBean != null) {
                theme = parameterBean.getTheme();
            }
            if (StringUtils.isNotBlank(theme)) {
                UIManager.setLookAndFeel(theme);
            } else {
                UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
            }
        } catch (Throwable e1) {
            // A new JFrame is the dialog parent because the main window does not exist yet at this
            // point.
            JOptionPane.showMessageDialog(new JFrame(), "主题配置错误，请确认配置是否正确！", "错误消息", JOptionPane.ERROR_MESSAGE);
            try {
                UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The look and feel is set before AppStarter is queued on the event dispatch thread, so
        // the window's components are created with the chosen theme.
        EventQueue.invokeLater(new AppStarter());
    }
}
