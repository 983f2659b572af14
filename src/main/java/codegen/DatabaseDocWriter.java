/*
 * Builds a Word database design document from table metadata. generate resolves the output
 * directory and picks the filtered tables. It then fills each table's columns and rendered diagram
 * image, either on the calling thread or in batches on a thread pool. writeDocument then lays
 * everything out in a docx template and saves it. Filling reads the params field that generate
 * sets, and batch tasks call back into fillTableDetails on the same writer instance.
 */
package codegen;

import bean.DatabaseBean;
import bean.FieldInfo;
import bean.ParameterBean;
import bean.TableInfo;

import app.util.ConfigFileUtils;
import app.util.TableMetaReader;
import app.util.ThreadPoolRunner;
import app.common.PathConstants;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.docx4j.dml.wordprocessingDrawing.Inline;
import org.docx4j.jaxb.Context;
import org.docx4j.model.properties.table.tr.TrHeight;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.WordprocessingML.BinaryPartAbstractImage;
import org.docx4j.openpackaging.parts.WordprocessingML.MainDocumentPart;
import org.docx4j.wml.BooleanDefaultTrue;
import org.docx4j.wml.CTBorder;
import org.docx4j.wml.CTHeight;
import org.docx4j.wml.CTShd;
import org.docx4j.wml.CTVerticalJc;
import org.docx4j.wml.Drawing;
import org.docx4j.wml.HpsMeasure;
import org.docx4j.wml.Jc;
import org.docx4j.wml.JcEnumeration;
import org.docx4j.wml.ObjectFactory;
import org.docx4j.wml.P;
import org.docx4j.wml.PPr;
import org.docx4j.wml.PPrBase;
import org.docx4j.wml.R;
import org.docx4j.wml.RFonts;
import org.docx4j.wml.RPr;
import org.docx4j.wml.STBorder;
import org.docx4j.wml.STVerticalJc;
import org.docx4j.wml.Tbl;
import org.docx4j.wml.TblBorders;
import org.docx4j.wml.TblGrid;
import org.docx4j.wml.TblGridCol;
import org.docx4j.wml.TblPr;
import org.docx4j.wml.Tc;
import org.docx4j.wml.TcPr;
import org.docx4j.wml.Text;
import org.docx4j.wml.Tr;
import org.docx4j.wml.TrPr;

/**
 * 根据数据库元数据生成设计文档
 */
public final class DatabaseDocWriter {
    
    /* 助手类 */
    private ObjectFactory factory = Context.getWmlObjectFactory();
    
    /* 参数封装 */
    private ParameterBean params;
    /**
     * Taken from params in generate and passed to the table-name lookup; it is not set before
     * generate runs.
     */
    private DatabaseBean dbBean;
    
    /**
     * Default run size in half-points: 21 is 10.5 pt. It is used whenever a paragraph is created
     * without an explicit size, and by appendRun.
     */
    private String fontSize = "21";
    
    /**
     * Serves as both the heading text and the output file name; generate replaces it with a
     * trimmed title when a non-blank one is given.
     */
    private String docTitle = "数据库设计文档";
    
    // 最终word文档保存全路径
    private String outputPath;
    /**
     * Directory the docx is saved into. outputPath is this value plus the title plus .docx with no
     * separator added between them, so the directory string must end with one.
     */
    private String saveDir;
    
    /**
     * Runs the whole export and returns the number of tables whose info was loaded; failures in
     * loading, filling or writing surface as RuntimeException.
     */
    public final int generate(
            ParameterBean params,
            DataSource dataSource,
            String docTitle) {
        // 1.初始化
        this.params = params;
        this.dbBean = params.getDatabaseBean();

        Boolean isOpeningMultiThread = params.getIsOpeningMultiThread();
        Integer newFixedThreadPool = params.getNewFixedThreadPool();
        Integer usingMultiThreadTableCount = params.getUsingMultiThreadTableCount();
        Integer multiThreadTimeout = params.getMultiThreadTimeout();
        String tables = params.getTables();
        String nameMatch = params.getNameMatch();
        String excludeTables = params.getExcludeTables();
        String excludeNameMatch = params.getExcludeNameMatch();
        String fileSavePath = params.getFileSavePath();
        Integer isDirNonstop = params.getIsDirNonstop();
        
        if (StringUtils.isNotBlank(docTitle)) {
            this.docTitle = docTitle.trim();
        }
        
        // A blank save path falls back to a Document folder under the project directory. A given
        // path is used as-is when the flag is 0; otherwise a Document folder is added under it.
        if (StringUtils.isBlank(fileSavePath)) {
            this.saveDir = PathConstants.projectDirPath + "Document" +File.separator;
        } else {
            if (isDirNonstop==0){
                this.saveDir = fileSavePath;
            }else {
                this.saveDir = fileSavePath + "Document" +File.separator;
            }
        }

        // 2.获取符合条件的表名集合
        Set<String> tableNames = TableMetaReader.listFilteredTableNames(
            dbBean, dataSource, true, tables, nameMatch, excludeTables, excludeNameMatch);
        // Stops with an error when filtering leaves no table, so no empty document is written.
        if (CollectionUtils.isEmpty(tableNames)) {
            throw new RuntimeException("未找到任何数据库表信息，请检查配置或权限是否设置正确！");
        }
        
        // 3.加载所有表信息
        List<TableInfo> tableInfos = TableMetaReader.loadTableInfos(tableNames, dataSource, params);
        int count = tableInfos.size();
        
        // 4.填充所有表的字段信息及图像
        if (isOpeningMultiThread && tableInfos.size() > usingMultiThreadTableCount) {
            List<Runnable> tasks = new ArrayList<>();
            int batchSize = usingMultiThreadTableCount;
            // Ceiling division: 25 tables with a batch size of 10 give (25+9)/10 = 3 batches.
            int totalBatches = (count + batchSize - 1) / batchSize;
            
            for (int i = 1; i <= totalBatches; i++) {
                int start = (i - 1) * batchSize;
                // The last batch is clipped to count: with 25 tables, batch 3 covers indices 20 to
                // 25 rather than 20 to 30.
                int end = i * batchSize > count ? count : i * batchSize;
                // Each task gets a view over a disjoint range of the same list and fills the
                // TableInfo objects in place, so tableInfos carries the results once the tasks
                // finish.
                List<TableInfo> subList = tableInfos.subList(start, end);
                tasks.add(new TableDetailsTask(this, subList, dataSource));
            }
            
            try {
                // Pool size and timeout come from params; any exception is rethrown as unchecked,
                // so generate stops before writing a document.
                ThreadPoolRunner.executeRunnablesWithTimeout(tasks, newFixedThreadPool, multiThreadTimeout);
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
            
        } else {
            fillTableDetails(tableInfos, dataSource);
        }
        
        // 5.将解析的数据库信息写入Word文档
        writeDocument(tableInfos);
        
        System.out.println("文件保存目录：" + this.saveDir);
        return count;
    }
    
    /*
     * 填充表详细信息（包括表结构及透视图图像）
     */
    void fillTableDetails(List<TableInfo> tableInfos, DataSource dataSource) {
        // A null or empty list is a no-op.
        if (CollectionUtils.isEmpty(tableInfos)) {
            return;
        }
        for (TableInfo tableInfo : tableInfos) {
            // 1.填充表结构信息
            TableMetaReader.fillColumnInfo(params, dataSource, tableInfo);
            // 2.渲染生成表透视图图像字节数组数据
            TableImageRenderer renderer = new TableImageRenderer();
            tableInfo.setImageByteArray(renderer.renderTableBytes(tableInfo));
        }
    }
    
    /*
     * 将解析的数据库信息写入Word文档
     */
    @SuppressWarnings("unchecked")
    private void writeDocument(List<TableInfo> tableInfos) {
        try {
            // 1.加载word文档模板
            WordprocessingMLPackage wmlp;
            // The template must be on the classpath; its styles are kept but its body is cleared
            // below. The stream is closed once the template is loaded or fails to load.
            try (InputStream is = getClass().getClassLoader().getResourceAsStream("wordTemplate.docx")) {
                wmlp = WordprocessingMLPackage.load(is);
            }
            MainDocumentPart mdp = wmlp.getMainDocumentPart();
            
            // 清空原模板段落
            mdp.getContent().clear();
            
            // 2.添加文件大标题
            mdp.getContent().add(createTitleParagraph(this.docTitle));
            
            // 3.遍历每个表的数据
            mdp.getContent().add(createEmptyParagraph());
            // Running sequence number shown in each heading and also passed as the image ids.
            int i = 1;
            for (TableInfo tableInfo : tableInfos) {
                // 3.1添加表标题（序号、表说明及表名）
                String tableName = tableInfo.getTableName();
                String remark = tableInfo.getRemark();
                if (StringUtils.isBlank(remark)) {
                    // The heading is "n、name" when there is no remark, otherwise "n、short
                    // remark（name）", for example 3、用户表（t_user）.
                    mdp.getContent().add(createLabelParagraph(i + "、" + tableName, false));
                } else {
                    mdp.getContent().add(createLabelParagraph(i + "、" + tableInfo.getSimpleRemark() + "（" + tableName + "）", false));
                }
                // 3.2添加设计透视图
                mdp.getContent().add(createImageParagraph(wmlp, tableInfo, i));

                // 3.3添加说明
                mdp.getContent().add(createEmptyParagraph());
                mdp.getContent().add(createLabelParagraph("描述：", true));
                // Appends the remark as a plain run to the last paragraph, which is the bold 描述：
                // label just added, so this must directly follow that add.
                appendRun(remark, (P) mdp.getContent().get(mdp.getContent().size() - 1));
                // 3.4添加表设计
                mdp.getContent().add(createEmptyParagraph());
                mdp.getContent().add(createLabelParagraph("表结构：", true));
                // The table is appended through mdp.addObject and lands right after the 表结构：
                // label.
                buildFieldTable(mdp, tableInfo);
                mdp.getContent().add(createEmptyParagraph());
                i++;
            }

            // 4.保存word文档
            File dir = new File(this.saveDir);
            if (!dir.exists()) {
                // Also creates missing parent folders; the mkdirs result is not checked, so a
                // failure shows up when save runs.
                dir.mkdirs();
            }
            this.outputPath = this.saveDir + this.docTitle + ".docx";
            wmlp.save(new File(this.outputPath));
        } catch (Exception e) {
            // Template, image and save errors all become unchecked exceptions with the cause kept.
            throw new RuntimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Builds a six-column grid: a shaded bold header row, then one numbered row per field in list
     * order starting at 1. With no fields, only the header row is written.
     */
    private void buildFieldTable(MainDocumentPart mdp, TableInfo tableInfo) {
        String[] headers = {"序号", "字段名", "数据类型", "主键", "非空", "描述"};
        // Widths are in twentieths of a point: 660+2800+1840+710+710+2660 = 9380, about 6.5 inches
        // in all.
        String[] colWidths = {"660", "2800", "1840", "710", "710", "2660"};
        Tbl table = factory.createTbl();
        // 设置边框、列宽及表格居中
        setTableBorders(table, "1");
        setColumnWidths(table, colWidths);
        TblPr tblPr = table.getTblPr();
        Jc jc = new Jc();
        jc.setVal(JcEnumeration.CENTER);
        tblPr.setJc(jc);

        // 表头行
        Tr headerRow = factory.createTr();
        // The loop bound of 6 matches headers and colWidths, so both arrays must keep at least six
        // entries.
        for (int i = 0; i < 6; i++) {
            addTableCell(headerRow, headers[i], true, true);
        }
        table.getContent().add(headerRow);

        List<FieldInfo> fieldInfos = tableInfo.getFieldInfos();
        int no = 1;
        if (CollectionUtils.isNotEmpty(fieldInfos)) {
            for (FieldInfo fieldInfo : fieldInfos) {
                String columnName = fieldInfo.getColName();
                String dataType = fieldInfo.getDataTypeStr();
                String primaryKey = fieldInfo.getPrimaryKey() ? "是" : "否";
                // Primary keys always read 是 under 非空. Other columns read 是 only when nullable is
                // the string false, and 否 for any other value, including null.
                String nullable = fieldInfo.getPrimaryKey() ?
                        "是" : ("false".equals(fieldInfo.getNullable()) ? "是" : "否");
                String remark = fieldInfo.getRemark();

                Tr tr = factory.createTr();
                // Number, key and not-null cells are centred; name, type and remark cells stay
                // left-aligned.
                addTableCell(tr, String.valueOf(no++), false, true);
                addTableCell(tr, columnName, false, false);
                addTableCell(tr, dataType, false, false);
                addTableCell(tr, primaryKey, false, true);
                addTableCell(tr, nullable, false, true);
                addTableCell(tr, remark, false, false);
                table.getContent().add(tr);
            }
        }

        mdp.addObject(table);
    }

    /*
     * 创建一个单元格并放入行内
     */
    private void addTableCell(Tr tableRow, String text, boolean bIsTitleRow, boolean bIsCenter) {
        // -- 获取单元格对象（内部添加段落类型对象P、P里添加R、R里再添加放置内容的Text）
        Tc tableCell = factory.createTc();
        // Each cell holds one paragraph with one run, and header cells are bold.
        P p = null;
        if (bIsCenter) {
            p = createParagraph(text, null, bIsTitleRow, false, JcEnumeration.CENTER);
        } else {
            p = createParagraph(text, null, bIsTitleRow, false, null);
        }

        tableCell.getContent().add(p);

        // 标题行底色设置灰色
        if (bIsTitleRow) {
            // Header cells get a light grey D8D8D8 fill with automatic pattern colour, reusing any
            // existing cell properties.
            TcPr tcpr = tableCell.getTcPr();
            if (tcpr == null) {
                tcpr = factory.createTcPr();
            }
            CTShd ctshd = tcpr.getShd();
            if (ctshd == null) {
                ctshd = factory.createCTShd();
            }
            ctshd.setColor("auto");
            ctshd.setFill("D8D8D8");
            tcpr.setShd(ctshd);
            tableCell.setTcPr(tcpr);
        }
        // Every cell, header or not, is vertically centred.
        TcPr tcpr = tableCell.getTcPr();
        if (tcpr == null) {
            tcpr = new TcPr();
        }
        CTVerticalJc ctvj = new CTVerticalJc();
        ctvj.setVal(STVerticalJc.CENTER);
        tcpr.setVAlign(ctvj);
        tableCell.setTcPr(tcpr);

        // The row height is reapplied on each added cell, always 568 twentieths of a point (about
        // 1 cm), so the result does not depend on cell count.
        TrPr trPr = tableRow.getTrPr();
        if (trPr == null) {
            trPr = new TrPr();
        }
        CTHeight height = new CTHeight();
        height.setVal(new BigInteger("568"));
        TrHeight rowHeight = new TrHeight(height);
        rowHeight.set(trPr);
        tableRow.setTrPr(trPr);
        // 再把单元格放入行内
        tableRow.getContent().add(tableCell);
    }

    /*
     * 调整表格列宽
     */
    private static void setColumnWidths(Tbl table, String[] colWidths) {
        // Replaces the table grid with one gridCol per width. Exactly six entries are read, so a
        // shorter array throws ArrayIndexOutOfBoundsException.
        TblGrid tblGrid = new TblGrid();
        for (int i = 0; i < 6; i++) {
            TblGridCol col = new TblGridCol();
            col.setW(new BigInteger(colWidths[i]));
            tblGrid.getGridCol().add(col);
        }
        table.setTblGrid(tblGrid);
    }

    /*
     * 为表格创建外边框和内边框
     */
    private static void setTableBorders(Tbl table, String borderSize) {
        // One border object is shared by all six edges; sz is in eighths of a point, so 1 gives a
        // 1/8 pt single line.
        CTBorder border = new CTBorder();
        border.setColor("auto");
        border.setSz(new BigInteger(borderSize));
        border.setSpace(new BigInteger("0"));
        border.setVal(STBorder.SINGLE);
        // Replaces any existing table properties.
        TblPr tblPr = new TblPr();
        table.setTblPr(tblPr);
        TblBorders borders = new TblBorders();
        borders.setBottom(border);
        borders.setLeft(border);
        borders.setRight(border);
        borders.setTop(border);
        borders.setInsideH(border);
        borders.setInsideV(border);
        table.getTblPr().setTblBorders(borders);
    }

    /*
     * 创建空白段
     */
    private P createEmptyParagraph() {
        // Empty text, default size, not bold and no alignment; used as a spacer between blocks.
        return createParagraph("", null, false, false, null);
    }

    /*
     * 创建标题段落（居中、加粗、44号字）
     */
    private P createTitleParagraph(String title) {
        // 44 half-points is 22 pt.
        return createParagraph(title, "44", true, false, JcEnumeration.CENTER);
    }

    /*
     * 创建段落
     */
    @SuppressWarnings("unused")
    private P createTextParagraph(String text, boolean bold, boolean firstLine) {
        // firstLine selects centred alignment, not an indent.
        P p = null;
        if (firstLine) {
            p = createParagraph(text, null, bold, false, JcEnumeration.CENTER);
        } else {
            p = createParagraph(text, null, bold, false, null);
        }
        return p;
    }
    
    /*
     * 创建标签段落（加粗、左对齐）
     * indent: 是否首行缩进
     */
    private P createLabelParagraph(String label, boolean indent) {
        // Bold, default size, no alignment set; indent adds a one-character first-line indent.
        return createParagraph(label, null, true, indent, null);
    }
    
    /*
     * 创建一个段落
     * fontSize: 为空时默认字体为五号，此参数为字体尺寸*2结果（例如五号字的此参数为21）
     * bold: 是否加粗
     * indent: 是否首行缩进
     * justification: 设置段落的对齐方式
     */
    @SuppressWarnings("unused")
    private P createParagraph(String text, String fontSize, boolean bold, boolean indent, JcEnumeration justification) {
        // 1.创建段落p，再创建文字块r，并且把r放到段落p里
        P p = factory.createP();
        // Each paragraph built here has exactly one run holding one Text.
        R run = factory.createR();
        p.getContent().add(run);
        
        // 2.设置run字体为默认为宋体
        RPr rpr = factory.createRPr();
        // East Asian text uses 宋体 and Latin text uses Calibri.
        setFontFamily(rpr, "宋体", "Calibri");
        
        // 3.设置段落的对齐方式
        if (justification != null) {
            setParagraphAlignment(factory, p, justification);
        }
        
        // 4.设置文字具体内容
        Text runText = new Text();
        runText.setValue(text);
        run.getContent().add(runText);
        
        // 5.设置run字大小为txt默认五号，如果fontSize有值则初始化字号为fontSize
        if (StringUtils.isNotBlank(fontSize)) {
            setFontSize(rpr, fontSize);
            run.setRPr(rpr);
        } else {
            setFontSize(rpr, this.fontSize);
            run.setRPr(rpr);
        }
        
        // 6.根据需要将标签设置为加粗
        if (bold) {
            // Bold is added to the same RPr that is already attached to the run.
            setBold(rpr);
            run.setRPr(rpr);
        }
        
        // 7.设置段间距-无段前、无段后，1.0倍行距
        PPr ppr = p.getPPr();
        if (ppr == null) {
            ppr = factory.createPPr();
        }
        PPrBase.Spacing spacing = ppr.getSpacing();
        if (spacing == null) {
            spacing = new PPrBase.Spacing();
        }
        // No space before or after, and a line value of 240 means single spacing.
        spacing.setBefore(new BigInteger("0"));
        spacing.setAfter(new BigInteger("0"));
        spacing.setLine(new BigInteger("240"));
        
        // 8.按需设置首行缩进1个字符
        if (indent) {
            PPrBase.Ind ind = ppr.getInd();
            if (ind == null) {
                ind = new PPrBase.Ind();
                ppr.setInd(ind);
            }
            // firstLineChars is in hundredths of a character, so 100 means one character.
            ind.setFirstLineChars(new BigInteger("100"));
        }
        // Spacing is written into the PPr fetched above, which keeps any alignment set in step 3.
        ppr.setSpacing(spacing);
        p.setPPr(ppr);
        return p;
    }
    
    /**
     * 追加内容（样式为宋体 + 五号字号）
     */
    private void appendRun(String text, P p) {
        // Uses the same font and default size as createParagraph but is never bold, so text added
        // after a bold label reads as plain.
        R run = factory.createR();
        RPr rpr = factory.createRPr();
        setFontFamily(rpr, "宋体", "Calibri");
        setFontSize(rpr, this.fontSize);
        run.setRPr(rpr);
        Text runText = new Text();
        runText.setValue(text);
        run.getContent().add(runText);
        p.getContent().add(run);
    }

    /*
     * 根据byte[]创建并段落添加一个图片
     */
    private P createImageParagraph(WordprocessingMLPackage wmlp, TableInfo tableInfo, int index) {
        // The table name serves as both the image file-name hint and the alt text.
        String imageName = tableInfo.getTableName();
        // 1.创建段落P，创建放置图像的段落
        P p = factory.createP();
        R run = factory.createR();
        p.getContent().add(run);
        
        // 2.创建一个图片，添加到段落里
        try {
            // 2.1创建byte数组的图像（通过word模板对象wmlp和byte[]）
            BinaryPartAbstractImage imagePart = BinaryPartAbstractImage
                    .createImagePart(wmlp, tableInfo.getImageByteArray());
            
            // 2.2通过图片模块inline、段落p、文字块r，创建一个图像inline
            Inline inline = imagePart.createImageInline(imageName, imageName, index, index, false);
            
            // 2.3将新的图像inline添加到word模板图片drawing
            Drawing drawing = factory.createDrawing();
            drawing.getAnchorOrInline().add(inline);
            
            // 2.4将drawing放到run文字块里，同样将run放到段落p的段落
            run.getContent().add(drawing);
        } catch (Exception e) {
            // An image error aborts the whole document build.
            throw new RuntimeException(e.getMessage(), e);
        }
        
        // 3.设置段落间距（通过ppr参数对象设置）
        PPr ppr = p.getPPr();
        if (ppr == null) {
            ppr = factory.createPPr();
        }
        PPrBase.Spacing spacing = ppr.getSpacing();
        if (spacing == null) {
            spacing = new PPrBase.Spacing();
        }
        // 100 twentieths of a point (5 pt) before the image, nothing after, and single line
        // spacing.
        spacing.setBefore(new BigInteger("100"));
        spacing.setAfter(new BigInteger("0"));
        spacing.setLine(new BigInteger("240"));
        ppr.setSpacing(spacing);
        p.setPPr(ppr);
        return p;
    }
    
    /**
     * Reuses the paragraph's existing PPr and Jc when present, so other paragraph properties are
     * kept.
     */
    private static void setParagraphAlignment(ObjectFactory factory, P p, JcEnumeration justification) {
        PPr ppr = p.getPPr();
        if (ppr == null) {
            ppr = factory.createPPr();
        }
        Jc jc = ppr.getJc();
        if (jc == null) {
            jc = new Jc();
        }
        jc.setVal(justification);
        ppr.setJc(jc);
        p.setPPr(ppr);
    }

    /*
     * 设置run块字体大小（eg：五号字参数为21）
     */
    private static void setFontSize(RPr rpr, String fontSize) {
        // The same size goes to normal and complex-script text. The string must parse as an
        // integer, or BigInteger throws NumberFormatException.
        HpsMeasure size = new HpsMeasure();
        size.setVal(new BigInteger(fontSize));
        rpr.setSz(size);
        rpr.setSzCs(size);
    }

    /*
     * 设置run块字体
     */
    private static void setFontFamily(RPr rpr, String eastAsia, String ascii) {
        // Existing RFonts are updated rather than replaced.
        RFonts fonts = rpr.getRFonts();
        if (fonts == null) {
            fonts = new RFonts();
            rpr.setRFonts(fonts);
        }
        fonts.setEastAsia(eastAsia);
        fonts.setAscii(ascii);
    }

    /*
     * 设置文字为加粗字体
     */
    private static void setBold(RPr rpr) {
        // An explicit true value switches bold on for the run.
        BooleanDefaultTrue bd = new BooleanDefaultTrue();
        bd.setVal(true);
        rpr.setB(bd);
    }

    /**
     * Standalone run: loads database and parameter configuration, builds a data source and runs
     * generate with the default title. It then prints the default save location and the elapsed
     * milliseconds.
     */
    private static void exportDocument () {


        // ********************************** 启动时间 **********************************
        long start = System.currentTimeMillis();

        // 加载访问数据库配置
        DatabaseBean dbBean = ConfigFileUtils.loadDatabaseConfig();
        // 加载程序参数配置
        ParameterBean params = ConfigFileUtils.loadParamConfig();

        // 创建数据源
        DataSource dataSource = ConfigFileUtils.createDataSource(dbBean);

        // 创建写入Word文档的对象
        DatabaseDocWriter writer = new DatabaseDocWriter();
        // 启动导出Word任务
        int count = writer.generate(params, dataSource, "数据库设计文档");

        // 输出保存路径（指定保存路径此处无效）
        String path = PathConstants.projectDirPath + "Document"+ File.separator;
        System.out.println(path+"数据库设计文档.docx");

        // ********************************** 启动结束 **********************************
        long end = System.currentTimeMillis();
        // The elapsed time covers configuration loading, data source creation and the whole
        // generate run.
        System.out.println("本代码块运行完成，共处理"+ count +"张表，共耗时" + (end - start) +"毫秒！");

    }

}
