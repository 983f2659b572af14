/*
 * When the window is closing, builds the database and parameter beans from the frame and the
 * static state of TableGoUI. It sets the current theme on the parameter bean and saves both beans
 * through ConfigFileUtils. It then writes the two remark fields to ini files in the project
 * directory.
 */
package ui;

import bean.DatabaseBean;
import bean.ParamConfigComponent;
import bean.ParameterBean;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import org.apache.commons.lang.StringUtils;

import app.util.GuiUtils;
import app.util.ConfigFileUtils;
import app.common.PathConstants;

final class SaveConfigOnCloseListener extends WindowAdapter {
    private TableGoUI owner;

    SaveConfigOnCloseListener(TableGoUI frame) {
        owner = frame;
    }

    // Persists the current settings and remark texts before the window closes
    @Override
    public final void windowClosing(WindowEvent event) {
        DatabaseBean databaseBean = GuiUtils.buildDatabaseBean(owner, TableGoUI.currentDatabase);
        ParameterBean parameterBean = GuiUtils.collectParameterBean(TableGoUI.parameterBean, new ParamConfigComponent(owner), owner);
        parameterBean.setTheme(TableGoUI.theme);
        ConfigFileUtils.saveDatabaseConfig(databaseBean);
        ConfigFileUtils.saveParamConfig(parameterBean);
        String fileRemark = owner.fileRemarkField.getText();
        File file = new File(PathConstants.projectDirPath + "fileRemark.ini");
        // A remark file is written when it already exists, even if the text is blank, so an old
        // remark is overwritten. It is also written when the text is not blank. For example, a
        // remark of only spaces with no existing file creates nothing.
        if (file.exists() || StringUtils.isNotBlank(fileRemark)) {
            ConfigFileUtils.writeFile(fileRemark, file);
        }

        String classRemark = owner.classRemarkField.getText();
        file = new File(PathConstants.projectDirPath + "classRemark.ini");
        if (file.exists() || StringUtils.isNotBlank(classRemark)) {
            ConfigFileUtils.writeFile(classRemark, file);
        }

    }
}
