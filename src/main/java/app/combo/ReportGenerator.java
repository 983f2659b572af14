/*
 * Builds a Word (.docx) database design document. The code lists tables from a pooled data source
 * using prefix include and exclude rules, loads each table's metadata, renders a picture of each
 * table's structure, and then writes a document with a header, a page-number footer, a title and,
 * for each table, a numbered label, the picture, a description and a six-column field table.
 * generateReport drives the flow: more than tablesPerBatch tables are split into fixed-size
 * batches run on a thread pool with a timeout, and smaller sets go through loadTableImages in the
 * calling thread. The list of TableInfo objects is shared state: image bytes are stored on each
 * entry and buildDocument reads them later, so image loading must finish before the document is
 * built. Text paragraphs and table cells come from createStyledParagraph, which applies the same
 * fonts, zero paragraph spacing and single line spacing to each.
 */
package app.combo;

import bean.DatabaseBean;
import bean.FieldInfo;
import bean.ParameterBean;
import bean.TableInfo;

import app.util.ConfigFileUtils;
import app.util.TableMetaReader;
import app.util.ThreadPoolRunner;
import codegen.TableImageRenderer;

import java.io.File;
import java.math.BigInteger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.lang.StringUtils;
import org.docx4j.dml.wordprocessingDrawing.Inline;
import org.docx4j.jaxb.Context;
import org.docx4j.model.properties.table.tr.TrHeight;
import org.docx4j.model.structure.SectionWrapper;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.WordprocessingML.BinaryPartAbstractImage;
import org.docx4j.openpackaging.parts.WordprocessingML.FooterPart;
import org.docx4j.openpackaging.parts.WordprocessingML.HeaderPart;
import org.docx4j.openpackaging.parts.WordprocessingML.MainDocumentPart;
import org.docx4j.relationships.Relationship;
import org.docx4j.wml.BooleanDefaultTrue;
import org.docx4j.wml.CTBorder;
import org.docx4j.wml.CTHeight;
import org.docx4j.wml.CTShd;
import org.docx4j.wml.CTVerticalJc;
import org.docx4j.wml.Drawing;
import org.docx4j.wml.FldChar;
import org.docx4j.wml.FooterReference;
import org.docx4j.wml.Ftr;
import org.docx4j.wml.HdrFtrRef;
import org.docx4j.wml.HeaderReference;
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
import org.docx4j.wml.STFldCharType;
import org.docx4j.wml.STVerticalJc;
import org.docx4j.wml.SectPr;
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
 * 数据库设计文档逐表导出工具
 */
public final class ReportGenerator {

    /**
     * Shared docx4j factory that the builder methods use to create paragraphs, runs, tables, cells
     * and section properties.
     */
    private static final ObjectFactory wmlFactory = Context.getWmlObjectFactory();

    /**
     * Value in half-points. createStyledParagraph uses it when no font size is given, and
     * appendRun always uses it, so labels, cells and description text share one size.
     */
    private static final String bodyFontSize = "21"; //映射到字号大小为10.5

    /**
     * Loaded once when the class is initialised. generateReport uses it for the parameter bean,
     * the connection pool and the table filter.
     */
    private static DatabaseBean databaseBean = ConfigFileUtils.loadDatabaseConfig();

    /**
     * Receives databaseBean in generateReport before it is passed to the metadata loaders.
     */
    private static ParameterBean parameterBean = ConfigFileUtils.loadParamConfig();

    //并行线程数量
    private static Integer threadCount = 10;

    //每批任务需要处理的数据表个数
    private static Integer tablesPerBatch = 5;

    //任务执行超时时间
    private static Integer batchTimeoutSeconds = 120;

    //导出文档的标题（不含扩展名）
    private static String documentTitle = "数据库设计文档test";

    /**
     * 生成数据库设计文档的总入口
     */
    private static void generateReport() {

        //程序运行起始时间点
        long startTime = System.currentTimeMillis();

        // Attaches the connection config to the parameter bean before it is handed to
        // loadTableInfos and fillColumnInfo below.
        parameterBean.setDatabaseBean(databaseBean);

        //基于配置文件创建数据源
        final BasicDataSource dataSource = ConfigFileUtils.createPooledDataSource(databaseBean);
        // 无论正常结束、提前返回还是出错，都关闭连接池
        try {

            //查询符合条件的数据表名
            Set<String> tableNames = TableMetaReader.listFilteredTableNames(databaseBean, dataSource, false, "", "t_,lb_,ms_,cs_,fa_,lg_,pm_,ps_,qs_,ws_", "", "imp_,_bak,_bk,MLOG$_,_INSPECT");

            // A null or empty set ends the run here without producing a document. The finally
            // block below still closes the pool.
            if (CollectionUtils.isEmpty(tableNames)) {
                System.out.println("没有数据表可以处理！");
                return;
            }

            //加载数据表信息
            final List<TableInfo> tableInfos = TableMetaReader.loadTableInfos(tableNames, dataSource, parameterBean);

            // total decides between the batched and the single-thread path and is reported in the
            // summary line.
            final int total = tableInfos.size();
            // Up to tablesPerBatch tables (5 by default) are handled in the calling thread. Only
            // larger sets go through the thread pool.
            if (total > tablesPerBatch) {

                //对任务进行分批处理
                final List<TableExportTask> tasks = new ArrayList<>();

                // Ceiling division. With total 12 and a batch size of 5, 12 % 5 is 2, so times is
                // 12 / 5 + 1 = 3. With total 10, times is 2.
                int times = total % tablesPerBatch == 0 ? (total / tablesPerBatch) : (total / tablesPerBatch +1);

                // index runs from 1, so batch i covers positions (i-1)*tablesPerBatch up to
                // endIndex.
                for(int index = 1; index <= times; index++){

                    // Clamps the last batch to the list end. For index 3 and total 12, 15 > 12
                    // gives endIndex 12, so the third batch covers [10, 12).
                    final int endIndex = index * tablesPerBatch > total ? total : index * tablesPerBatch;

                    // subList returns a view over tableInfos, not a copy. Each task works on the
                    // same TableInfo objects that buildDocument reads later, and tableInfos must
                    // not be structurally modified while tasks hold these views.
                    final List<TableInfo> perBatchTableInfos = tableInfos.subList((index - 1) * tablesPerBatch, endIndex);

                    // Each task gets its own slice, and all tasks share the one pooled data
                    // source.
                    final TableExportTask task = new TableExportTask(perBatchTableInfos,dataSource);

                    tasks.add(task);
                }

                //将每批任务并行执行
                try {
                    // Runs the tasks on at most threadCount threads with a limit of
                    // batchTimeoutSeconds (10 and 120 by default). Any exception thrown here lands
                    // in the catch below.
                    ThreadPoolRunner.executeRunnablesWithTimeout(tasks, threadCount, batchTimeoutSeconds);

                } catch(Exception e){

                    // A failed batch run skips building the document. The method returns after
                    // printing the trace, and the finally block still closes the pool.
                    e.printStackTrace();
                    return;
                }


            } else {

                //加载指定数据表的结构，并生成相应的图片
                loadTableImages(tableInfos,dataSource);
            }

            //导出数据表结构
            buildDocument(tableInfos);

            //程序运行结束时间点
            long endTime = System.currentTimeMillis();

            // The elapsed time covers listing, metadata loading, image rendering and saving the
            // document.
            System.out.println("本代码块运行完成，共处理" + total + "张表，共耗时" + (endTime - startTime) + "毫秒！");
        } finally {
            // The finally block runs on every exit path: a normal end, the early return on an
            // empty table set, the return after a failed batch run, and a thrown exception.
            try {
                dataSource.close();
            } catch (SQLException e) {
                // A close failure is only printed. It neither replaces an exception already
                // leaving the try block nor turns a normal run into a failure.
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载数据表的字段结构并生成相应的图片
     * @param tableInfoList
     * @param dataSource
     */
    static void loadTableImages(final List<TableInfo> tableInfoList, final DataSource dataSource){

        // Null or empty input leaves nothing to load.
        if(CollectionUtils.isEmpty(tableInfoList)){
            return;
        }

        //依次加载每个数据表的结构
        for(final TableInfo tableInfo : tableInfoList){

            //加载表字段结构
            TableMetaReader.fillColumnInfo(parameterBean, dataSource, tableInfo);

            //生成表结构图片
            final TableImageRenderer tableImageRenderer = new TableImageRenderer();

            // fillColumnInfo runs first in the same iteration, so the fields are already in the
            // TableInfo when it is rendered. A new renderer is created for each table, and the
            // bytes are stored back on that TableInfo for createTableImageParagraph.
            final byte[] imageByteArray = tableImageRenderer.renderTableBytes(tableInfo);

            //回写图像Byte数组
            tableInfo.setImageByteArray(imageByteArray);
        }
    }

    /**
     * 构建Word文档
     * @param tableInfoList
     */
    private static void buildDocument(final List<TableInfo> tableInfoList){

        // Any failure in the header, footer, body or save step is rethrown as a RuntimeException
        // with the same message. save is the last step, so no file is written when an earlier step
        // fails.
        try {

            //创建 WordprocessingMLPackage
            final WordprocessingMLPackage wordPackage = WordprocessingMLPackage.createPackage();

            //添加页眉

            try {
                //创建页眉部分
                HeaderPart headerPart = new HeaderPart();

                //关联页眉部分
                Relationship rel = wordPackage.getMainDocumentPart().addTargetPart(headerPart);

                //获取节属性
                List<SectionWrapper> sections = wordPackage.getDocumentModel().getSections();
                // The header reference goes on the last section's properties, which in this
                // single-section package govern every page.
                SectPr sectPr = sections.get(sections.size() - 1).getSectPr();

                //如果节属性为空，则创建新的节属性
                if (sectPr == null) {
                    // When no section properties exist, new ones are created, appended to the body
                    // and registered on the section wrapper. The footer block's later lookup then
                    // finds this same object instead of creating a second one.
                    sectPr = wmlFactory.createSectPr();
                    wordPackage.getMainDocumentPart().addObject(sectPr);
                    sections.get(sections.size() - 1).setSectPr(sectPr);
                }

                //添加页眉引用
                HeaderReference headerRef = wmlFactory.createHeaderReference();
                // The id ties the reference to the relationship returned by addTargetPart. That
                // link is how Word locates the header part.
                headerRef.setId(rel.getId());
                // DEFAULT applies the header to all pages of the section, because no first-page or
                // even-page variants are added.
                headerRef.setType(HdrFtrRef.DEFAULT);
                sectPr.getEGHdrFtrReferences().add(headerRef);

                //页眉内容
                headerPart.getContent().add(createCenteredParagraph("Author:sample  Email:author@mail.example"));
                // Both header lines use createCenteredParagraph: centered, size "18" half-points
                // (9 pt), not bold.
                headerPart.getContent().add(createCenteredParagraph("http://docs.example  http://blog.example/docs  http://notes.example/docs"));

            } catch (Exception e) {
                // Wraps the failure and keeps its message, so the outer catch rethrows it once
                // more.
                throw new RuntimeException(e.getMessage(), e);
            }

            //添加页脚

            try {

                //创建页脚部分
                FooterPart footerPart = new FooterPart();

                //创建页脚内容
                Ftr footer = wmlFactory.createFtr();
                // 创建段落
                P paragraph = wmlFactory.createP();

                // 设置段落居中
                PPr paragraphProperties = paragraph.getPPr();
                // A freshly created P has no PPr, so this branch builds one. The same
                // null-or-reuse pattern appears in setParagraphAlignment.
                if (paragraphProperties == null) {
                    paragraphProperties = wmlFactory.createPPr();
                }
                Jc justification = paragraphProperties.getJc();
                if (justification == null) {
                    justification = new Jc();
                }
                justification.setVal(JcEnumeration.CENTER);
                paragraphProperties.setJc(justification);
                paragraph.setPPr(paragraphProperties);

                // 插入页码域
                R run1 = wmlFactory.createR();
                // A Word field here is three runs in order: a BEGIN character, the instruction
                // text and an END character. Word evaluates the instruction between them.
                FldChar fldChar1 = wmlFactory.createFldChar();
                fldChar1.setFldCharType(STFldCharType.BEGIN);
                run1.getContent().add(fldChar1);
                paragraph.getContent().add(run1);

                R run2 = wmlFactory.createR();
                Text text1 = new Text();
                // preserve keeps the spaces inside the instruction and the separator from being
                // dropped as XML whitespace.
                text1.setSpace("preserve");
                // PAGE yields the current page number. The MERGEFORMAT switch keeps the run
                // formatting when the field is updated.
                text1.setValue("PAGE   \\* MERGEFORMAT");
                run2.getContent().add(wmlFactory.createRInstrText(text1));
                paragraph.getContent().add(run2);

                R run3 = wmlFactory.createR();
                FldChar fldChar2 = wmlFactory.createFldChar();
                fldChar2.setFldCharType(STFldCharType.END);
                run3.getContent().add(fldChar2);
                paragraph.getContent().add(run3);

                // 添加分隔符
                R run4 = wmlFactory.createR();
                Text text2 = new Text();
                text2.setSpace("preserve");
                // Separates the two fields, so on page 3 of 12 the footer reads "3 / 12".
                text2.setValue(" / ");
                run4.getContent().add(text2);
                paragraph.getContent().add(run4);

                // 插入总页数域
                R run5 = wmlFactory.createR();
                FldChar fldChar3 = wmlFactory.createFldChar();
                fldChar3.setFldCharType(STFldCharType.BEGIN);
                run5.getContent().add(fldChar3);
                paragraph.getContent().add(run5);

                R run6 = wmlFactory.createR();
                Text text3 = new Text();
                text3.setSpace("preserve");
                // NUMPAGES yields the total page count, with the same three-run layout as the PAGE
                // field.
                text3.setValue("NUMPAGES   \\* MERGEFORMAT");
                run6.getContent().add(wmlFactory.createRInstrText(text3));
                paragraph.getContent().add(run6);

                R run7 = wmlFactory.createR();
                FldChar fldChar4 = wmlFactory.createFldChar();
                fldChar4.setFldCharType(STFldCharType.END);
                run7.getContent().add(fldChar4);
                paragraph.getContent().add(run7);

                // 将段落添加到页脚
                footer.getContent().add(paragraph);

                //设置页脚内容
                footerPart.setJaxbElement(footer);

                //关联页脚部分
                Relationship rel = wordPackage.getMainDocumentPart().addTargetPart(footerPart);

                //获取节属性
                List<SectionWrapper> sections = wordPackage.getDocumentModel().getSections();
                // This lookup finds the section properties that the header block created or
                // reused, so both references end up in one list.
                SectPr sectPr = sections.get(sections.size() - 1).getSectPr();

                //如果节属性为空，则创建新的节属性
                if (sectPr == null) {
                    sectPr = wmlFactory.createSectPr();
                    wordPackage.getMainDocumentPart().addObject(sectPr);
                    sections.get(sections.size() - 1).setSectPr(sectPr);
                }

                //添加页脚引用
                FooterReference footerRef = wmlFactory.createFooterReference();
                footerRef.setId(rel.getId());
                footerRef.setType(HdrFtrRef.DEFAULT);
                // The footer reference is added alongside the header reference in the same
                // EGHdrFtrReferences list.
                sectPr.getEGHdrFtrReferences().add(footerRef);

            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }

            //添加大标题
            final MainDocumentPart mainDocumentPart = wordPackage.getMainDocumentPart();
            // 44 half-points gives a 22 pt bold centered title, the same output as
            // createBigTitleParagraph.
            P title = createStyledParagraph(documentTitle, "44", true, false, JcEnumeration.CENTER);
            mainDocumentPart.getContent().add(title);
            // An empty run at body size acts as a blank line, because spacing before and after is
            // zero.
            mainDocumentPart.getContent().add(createEmptyParagraph());

            //导出表结构
            int tableNo = 1;
            // tableNo starts at 1 and rises once per table. It numbers both the labels and the
            // image ids, so document order follows the list order.
            for (final TableInfo tableInfo : tableInfoList){

                //表名称
                final String tableName = tableInfo.getTableName();
                final String remark = tableInfo.getRemark();

                //序号	表名称	注释
                if (StringUtils.isBlank(remark)) {
                    // With a blank remark, table 3 named t_a gets the label "3、t_a". With remark X
                    // it becomes "3、X（t_a）". The second argument false means the label has no
                    // indent.
                    mainDocumentPart.getContent().add(createLabelParagraph(tableNo + "、" + tableName, false));
                } else {
                    mainDocumentPart.getContent().add(createLabelParagraph(tableNo + "、" + remark + "（" + tableName + "）", false));
                }

                //表结构图
                mainDocumentPart.getContent().add(createTableImageParagraph(wordPackage, tableInfo, tableNo));
                // tableNo is passed as the drawing ids, so each embedded picture gets a distinct
                // id from 1 to n.
                mainDocumentPart.getContent().add(createEmptyParagraph());

                //描述
                P descriptionParagraph = createLabelParagraph("描述：", true);
                // The remark is appended as a second, non-bold run after the bold label inside the
                // same paragraph. The label appears even when the remark is blank.
                appendRun(tableInfo.getRemark(), descriptionParagraph);
                mainDocumentPart.getContent().add(descriptionParagraph);
                mainDocumentPart.getContent().add(createEmptyParagraph());

                //表结构
                mainDocumentPart.getContent().add(createLabelParagraph("表结构：", true));
                // The field table follows its label directly. addTableStructure appends it itself
                // through addObject.
                addTableStructure(mainDocumentPart, tableInfo);
                mainDocumentPart.getContent().add(createEmptyParagraph());

                tableNo ++;
            }

            //导出文档
            final File docFile = new File("G:/" + documentTitle + ".docx");
            // The file name is documentTitle plus ".docx" in a fixed directory. Saving happens
            // only after every table has been appended.
            wordPackage.save(docFile);

        } catch (Exception e) {
            // The same wrapping applies to the checked exceptions from createPackage and save.
            throw new RuntimeException(e.getMessage(), e);
        }
    }


    /**
     * 将表结构信息导出到Word文档
     * @param mainDocumentPart
     * @param tableInfo
     */
    private static void addTableStructure(MainDocumentPart mainDocumentPart, TableInfo tableInfo){

        // The six headers match the six widths and the six cells added to each data row by
        // position.
        final String[] headers = {"序号", "字段名", "数据类型", "主键", "非空", "描述"};
        // Widths are in twips. Their sum is 660 + 2800 + 1840 + 710 + 710 + 2660 = 9380 twips,
        // about 6.5 inches.
        final String[] columnWidths = {"660", "2800", "1840", "710", "710", "2660"};

        // The table is built in full before it is added to the document at the end of this method.
        final Tbl table = wmlFactory.createTbl();

        //设置表格边框
        // Border size is in eighths of a point, so "1" gives a 1/8 pt line.
        String tableSize = "1";
        // A fresh TblPr replaces any existing one. Borders and centering are then set on it, and
        // setColumnWidths touches only the grid, so that order keeps both settings.
        table.setTblPr(new TblPr());
        CTBorder border = new CTBorder();
        border.setColor("auto");
        border.setSz(new BigInteger(tableSize));
        // A space of 0 leaves no gap between the border line and the cell content.
        border.setSpace(new BigInteger("0"));
        border.setVal(STBorder.SINGLE);
        // One CTBorder instance is shared by all six edges, so a change to it would change every
        // edge.
        TblBorders borders = new TblBorders();
        borders.setBottom(border);
        borders.setLeft(border);
        borders.setRight(border);
        borders.setTop(border);
        // The inside horizontal and vertical borders draw lines between rows and between columns,
        // which gives a full grid.
        borders.setInsideH(border);
        borders.setInsideV(border);
        table.getTblPr().setTblBorders(borders);

        //设置每个单元格的宽度
        setColumnWidths(table, columnWidths);

        //设置表格居中
        final TblPr tblPr = table.getTblPr();
        // Jc on the table properties centers the whole table on the page. It does not affect the
        // text inside cells.
        Jc jc = new Jc();
        jc.setVal(JcEnumeration.CENTER);
        tblPr.setJc(jc);

        //设置表头
        final Tr headerRow = wmlFactory.createTr();
        for (final String header : headers) {
            // Header cells are bold, centered and shaded.
            addTableCell(headerRow, header, true, true);
        }
        table.getContent().add(headerRow);

        //设置表格内容
        final List<FieldInfo> fieldInfos = tableInfo.getFieldInfos();
        // A null or empty field list leaves a table with only the header row.
        if(CollectionUtils.isNotEmpty(fieldInfos)){

            //序号
            int count = 1;

            for(final FieldInfo fieldInfo : fieldInfos){

                //值
                final String colName = fieldInfo.getColName();
                final String dataTypeStr = fieldInfo.getDataTypeStr();
                // Shows "是" for yes and "否" for no.
                final String primaryKey = fieldInfo.getPrimaryKey() ? "是" : "否";
                // Nested ternary: a primary key always shows "是". Otherwise "是" appears only when
                // getNullable() equals exactly "false" (case-sensitive), and any other value,
                // including null, shows "否". So a column with nullable "true" shows "否".
                final String notNull = fieldInfo.getPrimaryKey() ? "是" : "false".equals(fieldInfo.getNullable()) ? "是" : "否";
                final String remark = fieldInfo.getRemark();

                //创建一个表格行
                final Tr dataRow = wmlFactory.createTr();
                // Post-increment writes 1, 2, 3 and so on into the sequence column, then advances
                // count.
                addTableCell(dataRow, String.valueOf(count++), false, true);
                // The name, type and remark columns are left at default alignment. The sequence,
                // primary-key and non-null columns are centered.
                addTableCell(dataRow, colName, false, false);
                addTableCell(dataRow, dataTypeStr, false, false);
                addTableCell(dataRow, primaryKey, false, true);
                addTableCell(dataRow, notNull, false, true);
                addTableCell(dataRow, remark, false, false);

                // Data rows keep the order of getFieldInfos.
                table.getContent().add(dataRow);
            }
        }

        //将表格添加到文档
        mainDocumentPart.addObject(table);
    }

    /**
     * 添加表格单元格
     * @param row
     * @param text
     * @param isHeader
     * @param isCentered
     */
    private static void addTableCell(final Tr row, final String text, final boolean isHeader, final boolean isCentered) {

        // Builds one cell holding one paragraph and appends it to the row. Calls must follow
        // column order, because cells are positioned only by the order in which they are added.
        final Tc cell = wmlFactory.createTc();
        // Header text is bold and cell text uses body size, because fontSize is null. Alignment is
        // centered or left at the default.
        P p = isCentered ? createStyledParagraph(text, null, isHeader, false, JcEnumeration.CENTER) : createStyledParagraph(text, null, isHeader, false, null);
        cell.getContent().add(p);

        //表头设置背景颜色
        if (isHeader) {

            // A new Tc has no TcPr, so one is created here and attached at the end of this block.
            TcPr tcPr1 = cell.getTcPr();
            if (tcPr1 == null) {
                tcPr1 = wmlFactory.createTcPr();
            }

            CTShd shading = tcPr1.getShd();
            if (shading == null) {
                shading = wmlFactory.createCTShd();
            }

            shading.setColor("auto");
            // The pattern color is auto and the fill is a fixed hex color for every header cell.
            shading.setFill("D8D8D8");
            tcPr1.setShd(shading);
            cell.setTcPr(tcPr1);
        }

        // For header cells this returns the TcPr set above, so shading and vertical alignment
        // share one object. Data cells get a new one.
        TcPr tcPr = cell.getTcPr();
        if (tcPr == null) {
            tcPr = new TcPr();
        }
        CTVerticalJc verticalJc = new CTVerticalJc();
        // Centers text vertically inside the row height.
        verticalJc.setVal(STVerticalJc.CENTER);
        tcPr.setVAlign(verticalJc);
        cell.setTcPr(tcPr);

        //设置行高（单位：twip）
        TrPr trPr = row.getTrPr();
        // The row's TrPr is fetched again and reused on each cell added. Six calls write the same
        // height, which leaves the same result as setting it once.
        if (trPr == null) {
            trPr = new TrPr();
        }
        CTHeight ctHeight = new CTHeight();
        // 568 twips is 28.4 pt, since a twip is 1/20 pt.
        ctHeight.setVal(new BigInteger("568"));
        TrHeight trHeight = new TrHeight(ctHeight);
        // TrHeight.set writes the CTHeight into trPr. row.setTrPr then keeps it on the row.
        trHeight.set(trPr);
        row.setTrPr(trPr);

        // The cell is appended only after all its properties are set.
        row.getContent().add(cell);
    }

    /**
     * 设置表格各列的宽度
     * @param table
     * @param columnWidths
     */
    private static void setColumnWidths(final Tbl table, final String[] columnWidths) {
        // Builds the table grid that fixes each column's width.
        TblGrid tblGrid = new TblGrid();
        // The loop is fixed at 6, so columnWidths needs at least 6 entries. Fewer throws
        // ArrayIndexOutOfBoundsException, and extras are ignored.
        for (int i = 0; i < 6; i++) {
            TblGridCol gridCol = new TblGridCol();
            // Each string is parsed as a twip width. A non-numeric entry throws
            // NumberFormatException.
            gridCol.setW(new BigInteger(columnWidths[i]));
            tblGrid.getGridCol().add(gridCol);
        }
        // Replaces any grid already on the table.
        table.setTblGrid(tblGrid);
    }

    /**
     * 设置表格边框样式
     * @param table
     * @param size
     */
    private static void setTableBorders(final Tbl table, final String size){

        // Replaces the whole TblPr. Call it before setting other table properties such as Jc, or
        // those settings are dropped.
        table.setTblPr(new TblPr());

        CTBorder border = new CTBorder();
        border.setColor("auto");
        // size is parsed as an integer in eighths of a point, so "4" gives a half-point line.
        border.setSz(new BigInteger(size));
        border.setSpace(new BigInteger("0"));

        //设置为单线边框
        border.setVal(STBorder.SINGLE);

        TblBorders borders = new TblBorders();
        // The same border object is used for the outer edges and the inside lines.
        borders.setBottom(border);
        borders.setLeft(border);
        borders.setRight(border);
        borders.setTop(border);
        borders.setInsideH(border);
        borders.setInsideV(border);
        table.getTblPr().setTblBorders(borders);
    }

    /**
     * 创建一个空行
     * @return
     */
    private static P createEmptyParagraph(){
        // Empty text with body size and zero spacing, giving one blank line of 10.5 pt text.
        return createStyledParagraph("", null, false, false, null);
    }

    /**
     * 创建居中的文本行
     * @param text
     * @return
     */
    private static P createCenteredParagraph(final String text){
        // Size "18" half-points is 9 pt, centered and not bold.
        return createStyledParagraph(text, "18", false, false, JcEnumeration.CENTER);
    }

    /**
     * 创建居中的大标题
     * @param text
     * @return
     */
    private static P createBigTitleParagraph(final String text){
        // Size "44" half-points is 22 pt, bold and centered.
        return createStyledParagraph(text, "44", true, false, JcEnumeration.CENTER);
    }

    /**
     * 创建文本段落
     * @param text
     * @param isBold 是否加粗
     * @param isCentered 是否居中
     * @return
     */
    private static P createTextParagraph(final String text, final boolean isBold, final boolean isCentered){

        // Both branches use the body size. Only alignment changes.
        if(isCentered){
            return createStyledParagraph(text, null, isBold, false, JcEnumeration.CENTER);
        }else{
            return createStyledParagraph(text, null, isBold, false, null);
        }
    }

    /**
     * 创建加粗的标签段落
     * @param text
     * @param isIndent 是否首行缩进
     * @return
     */
    private static P createLabelParagraph(final String text, final boolean isIndent){

        // Labels are always bold at body size with default alignment. isIndent adds a first-line
        // indent of one character.
        return createStyledParagraph(text, null, true, isIndent, null);
    }

    /**
     * 创建段落（isBold：加粗，isIndent：首行缩进，justify：对齐方式）
     * @param text
     * @param fontSize
     * @param isBold
     * @param isIndent
     * @param justify
     * @return
     */
    private static P createStyledParagraph(final String text, final String fontSize, final boolean isBold, final boolean isIndent, final JcEnumeration justify) {

        // Each paragraph holds exactly one run, which carries all of its formatting.
        final P paragraph = wmlFactory.createP();
        final R run = wmlFactory.createR();
        final RPr runProps = wmlFactory.createRPr();

        //文本内容
        final Text textRun = new Text();
        // The text is stored as given, with no space-preserve flag.
        textRun.setValue(text);
        run.getContent().add(textRun);

        paragraph.getContent().add(run);

        //字体
        setFonts(runProps, "宋体", "Calibri");

        //段落对齐方式
        if (justify != null) {
            // Alignment is set only when justify is non-null. Otherwise the paragraph keeps
            // default alignment.
            setParagraphAlignment(wmlFactory, paragraph, justify);
        }

        // A null or blank fontSize falls back to bodyFontSize: null gives "21", while "44" stays
        // 44 half-points.
        if (StringUtils.isNotBlank(fontSize)) {
            setFontSize(runProps, fontSize);
            // runProps is attached in both branches, so every paragraph from this method has the
            // font and size set.
            run.setRPr(runProps);
        } else {
            setFontSize(runProps, bodyFontSize);
            run.setRPr(runProps);
        }

        // setBold changes the runProps already attached. Setting it again is harmless.
        if (isBold) {
            setBold(runProps);
            run.setRPr(runProps);
        }

        // The PPr may already exist if setParagraphAlignment ran, so it is reused and the
        // alignment is kept.
        PPr pPr = paragraph.getPPr();
        if (pPr == null) {
            pPr = wmlFactory.createPPr();
        }

        PPrBase.Spacing spacing = pPr.getSpacing();
        if (spacing == null) {
            spacing = new PPrBase.Spacing();
        }
        // Before and after spacing are in twentieths of a point. Zero removes the gaps between
        // paragraphs.
        spacing.setBefore(new BigInteger("0"));
        spacing.setAfter(new BigInteger("0"));
        //240表示单倍行距
        spacing.setLine(new BigInteger("240"));

        if (isIndent) {
            PPrBase.Ind ind = pPr.getInd();
            if (ind == null) {
                ind = new PPrBase.Ind();
                // The new Ind is attached at once, so the indent set on it next takes effect.
                pPr.setInd(ind);
            }
            //设置首行缩进
            ind.setFirstLineChars(new BigInteger("100"));
        }

        // Spacing is applied whether the PPr was new or reused.
        pPr.setSpacing(spacing);
        paragraph.setPPr(pPr);

        return paragraph;
    }

    /**
     * 在段落末尾追加一段正文字号的文本
     * @param text
     * @param paragraph
     */
    private static void appendRun(final String text, final P paragraph) {
        // Adds a run after the paragraph's existing runs, with the same fonts and body size as
        // createStyledParagraph but no bold. The paragraph's alignment and spacing are left
        // unchanged.
        final R run = wmlFactory.createR();
        final RPr runProps = wmlFactory.createRPr();

        setFonts(runProps, "宋体", "Calibri");
        setFontSize(runProps, bodyFontSize);
        run.setRPr(runProps);

        final Text textRun = new Text();
        // A null or blank text still adds the run.
        textRun.setValue(text);
        run.getContent().add(textRun);
        paragraph.getContent().add(run);
    }

    /**
     * 表结构图片
     * @param wordPackage 文档对象
     * @param tableInfo 表结构信息
     * @param index 表结构图片编号
     * @return
     */
    private static P createTableImageParagraph(final WordprocessingMLPackage wordPackage, final TableInfo tableInfo, int index){

        // The table name is used as both the image file-name hint and the alt text.
        final String tableName = tableInfo.getTableName();

        // 将图片添加到Word文档
        final P imageParagraph = wmlFactory.createP();
        final R imageRun = wmlFactory.createR();

        // Checked exceptions from image handling are rethrown as RuntimeException, which
        // buildDocument then wraps again.
        try {

            // Adds the bytes as a binary image part of the package, linked from the main document.
            // The bytes must already be on the TableInfo from the image stage.
            BinaryPartAbstractImage imagePart = BinaryPartAbstractImage.createImagePart(wordPackage, tableInfo.getImageByteArray());
            // index is used for both drawing ids, and false embeds the image instead of linking to
            // an external file.
            Inline inline = imagePart.createImageInline(tableName, tableName, index, index, false);
            Drawing drawing = wmlFactory.createDrawing();
            drawing.getAnchorOrInline().add(inline);
            imageRun.getContent().add(drawing);
            imageParagraph.getContent().add(imageRun);

            //设置段落间距
            PPr pPr = imageParagraph.getPPr();
            if (pPr == null) {
                pPr = wmlFactory.createPPr();
            }
            PPrBase.Spacing spacing = pPr.getSpacing();
            if (spacing == null) {
                spacing = new PPrBase.Spacing();
            }
            // 100 twentieths of a point leaves 5 pt above the picture and none below.
            spacing.setBefore(new BigInteger("100"));
            spacing.setAfter(new BigInteger("0"));
            //240表示单倍行距
            spacing.setLine(new BigInteger("240"));
            pPr.setSpacing(spacing);
            imageParagraph.setPPr(pPr);

        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }

        return imageParagraph;

    }

    /**
     * 添加页眉
     * @param wordPackage
     */
    private static void addHeader(final WordprocessingMLPackage wordPackage) {

        // Repeats the header steps inline in buildDocument: create the part, link it, find or
        // create the section properties, add a DEFAULT reference and add two centered lines.
        try {

            //创建页眉部分
            HeaderPart headerPart = new HeaderPart();

            //关联页眉部分
            Relationship rel = wordPackage.getMainDocumentPart().addTargetPart(headerPart);

            //获取节属性
            List<SectionWrapper> sections = wordPackage.getDocumentModel().getSections();
            SectPr sectPr = sections.get(sections.size() - 1).getSectPr();

            //如果节属性为空，则创建新的节属性
            if (sectPr == null) {
                sectPr = wmlFactory.createSectPr();
                wordPackage.getMainDocumentPart().addObject(sectPr);
                sections.get(sections.size() - 1).setSectPr(sectPr);
            }

            //添加页眉引用
            HeaderReference headerRef = wmlFactory.createHeaderReference();
            headerRef.setId(rel.getId());
            headerRef.setType(HdrFtrRef.DEFAULT);
            sectPr.getEGHdrFtrReferences().add(headerRef);

            //页眉内容
            headerPart.getContent().add(createCenteredParagraph("Author:sample  Email:author@mail.example"));
            headerPart.getContent().add(createCenteredParagraph("http://docs.example  http://blog.example/docs  http://notes.example/docs"));

        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * 添加页眉的引用
     * @param wordPackage Word文档包
     * @param relationship 页眉部分的关系
     */
    private static void attachHeaderReference(final WordprocessingMLPackage wordPackage, final Relationship relationship){

        //获取节属性
        List<SectionWrapper> sections = wordPackage.getDocumentModel().getSections();
        // Looks up the last section's properties so the reference lands where buildDocument's
        // header block puts it.
        SectPr sectPr = sections.get(sections.size() - 1).getSectPr();

        //如果节属性为空，则创建新的节属性
        if (sectPr == null) {
            // Creates and registers section properties only when none exist, so repeated calls
            // reuse one object.
            sectPr = wmlFactory.createSectPr();
            wordPackage.getMainDocumentPart().addObject(sectPr);
            sections.get(sections.size() - 1).setSectPr(sectPr);
        }

        //添加页眉引用
        HeaderReference headerRef = wmlFactory.createHeaderReference();
        headerRef.setId(relationship.getId());
        headerRef.setType(HdrFtrRef.DEFAULT);
        // The relationship must come from addTargetPart for this package, or the id points to
        // nothing.
        sectPr.getEGHdrFtrReferences().add(headerRef);
    }

    /**
     * 添加页脚
     * @param wordPackage
     */
    private static void addFooter(final WordprocessingMLPackage wordPackage) {

        // Same footer layout as in buildDocument: centered "PAGE / NUMPAGES" built from field
        // runs, linked as a DEFAULT footer on the last section.
        try {

            //创建页脚部分
            FooterPart footerPart = new FooterPart();

            //创建页脚内容
            Ftr footer = wmlFactory.createFtr();
            // 创建段落
            P paragraph = wmlFactory.createP();
            // 设置段落居中
            PPr paragraphProperties = paragraph.getPPr();
            if (paragraphProperties == null) {
                paragraphProperties = wmlFactory.createPPr();
            }
            Jc justification = paragraphProperties.getJc();
            if (justification == null) {
                justification = new Jc();
            }
            justification.setVal(JcEnumeration.CENTER);
            paragraphProperties.setJc(justification);
            paragraph.setPPr(paragraphProperties);
            // 插入页码域
            R run1 = wmlFactory.createR();
            FldChar fldChar1 = wmlFactory.createFldChar();
            fldChar1.setFldCharType(STFldCharType.BEGIN);
            run1.getContent().add(fldChar1);
            paragraph.getContent().add(run1);
            R run2 = wmlFactory.createR();
            Text text1 = new Text();
            text1.setSpace("preserve");
            text1.setValue("PAGE   \\* MERGEFORMAT");
            run2.getContent().add(wmlFactory.createRInstrText(text1));
            paragraph.getContent().add(run2);
            R run3 = wmlFactory.createR();
            FldChar fldChar2 = wmlFactory.createFldChar();
            fldChar2.setFldCharType(STFldCharType.END);
            run3.getContent().add(fldChar2);
            paragraph.getContent().add(run3);
            // 添加分隔符
            R run4 = wmlFactory.createR();
            Text text2 = new Text();
            text2.setSpace("preserve");
            text2.setValue(" / ");
            run4.getContent().add(text2);
            paragraph.getContent().add(run4);
            // 插入总页数域
            R run5 = wmlFactory.createR();
            FldChar fldChar3 = wmlFactory.createFldChar();
            fldChar3.setFldCharType(STFldCharType.BEGIN);
            run5.getContent().add(fldChar3);
            paragraph.getContent().add(run5);
            R run6 = wmlFactory.createR();
            Text text3 = new Text();
            text3.setSpace("preserve");
            text3.setValue("NUMPAGES   \\* MERGEFORMAT");
            run6.getContent().add(wmlFactory.createRInstrText(text3));
            paragraph.getContent().add(run6);
            R run7 = wmlFactory.createR();
            FldChar fldChar4 = wmlFactory.createFldChar();
            fldChar4.setFldCharType(STFldCharType.END);
            run7.getContent().add(fldChar4);
            paragraph.getContent().add(run7);
            // 将段落添加到页脚
            footer.getContent().add(paragraph);

            //设置页脚内容
            footerPart.setJaxbElement(footer);

            //关联页脚部分
            Relationship rel = wordPackage.getMainDocumentPart().addTargetPart(footerPart);

            //获取节属性
            List<SectionWrapper> sections = wordPackage.getDocumentModel().getSections();
            // Finds the section properties that a header step may already have created, so only
            // one set is used.
            SectPr sectPr = sections.get(sections.size() - 1).getSectPr();

            //如果节属性为空，则创建新的节属性
            if (sectPr == null) {
                sectPr = wmlFactory.createSectPr();
                wordPackage.getMainDocumentPart().addObject(sectPr);
                sections.get(sections.size() - 1).setSectPr(sectPr);
            }

            //添加页脚引用
            FooterReference footerRef = wmlFactory.createFooterReference();
            footerRef.setId(rel.getId());
            footerRef.setType(HdrFtrRef.DEFAULT);
            sectPr.getEGHdrFtrReferences().add(footerRef);

        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * 创建 Ftr 对象，包含页码和总页数
     * @return
     */
    private static Ftr createPageFooter() {

        // Builds the footer content only. The caller must set it on a FooterPart, add the part
        // with addTargetPart and pass that relationship to attachFooterReference.
        Ftr footer = wmlFactory.createFtr();
        P paragraph = wmlFactory.createP();

        //设置段落居中
        setParagraphAlignment(wmlFactory, paragraph, JcEnumeration.CENTER);

        //插入页码域
        appendFieldBegin(paragraph);
        // The helper order matters: begin, instruction, end. A field missing either marker is not
        // evaluated as a field.
        appendPageField(paragraph);
        appendFieldEnd(paragraph);

        //添加分隔符
        R separatorRun = wmlFactory.createR();
        Text separatorText = new Text();
        separatorText.setSpace("preserve");
        // Gives "3 / 12" style output between the two fields.
        separatorText.setValue(" / ");
        separatorRun.getContent().add(separatorText);
        paragraph.getContent().add(separatorRun);

        //插入总页数域
        appendFieldBegin(paragraph);
        appendNumPagesField(paragraph);
        appendFieldEnd(paragraph);

        footer.getContent().add(paragraph);

        return footer;
    }

    /**
     * 添加页码域
     * @param paragraph
     */
    private static void appendPageField(final P paragraph) {

        // Adds only the instruction run. It must sit between appendFieldBegin and appendFieldEnd.
        R run = wmlFactory.createR();
        Text text = new Text();
        text.setSpace("preserve");
        text.setValue("PAGE   \\* MERGEFORMAT");
        run.getContent().add(wmlFactory.createRInstrText(text));
        paragraph.getContent().add(run);
    }

    /**
     * 添加总页数域
     * @param paragraph
     */
    private static void appendNumPagesField(final P paragraph) {

        // Same layout as appendPageField, with NUMPAGES for the total page count.
        R run = wmlFactory.createR();
        Text text = new Text();
        text.setSpace("preserve");
        text.setValue("NUMPAGES   \\* MERGEFORMAT");
        run.getContent().add(wmlFactory.createRInstrText(text));
        paragraph.getContent().add(run);
    }

    /**
     * 添加域开始标记
     * @param paragraph
     */
    private static void appendFieldBegin(final P paragraph) {

        // Opens a field. Each call needs a matching appendFieldEnd after the instruction run.
        R run = wmlFactory.createR();
        FldChar fldChar = wmlFactory.createFldChar();
        fldChar.setFldCharType(STFldCharType.BEGIN);
        run.getContent().add(fldChar);
        paragraph.getContent().add(run);
    }

    /**
     * 添加域结束标记
     * @param paragraph
     */
    private static void appendFieldEnd(final P paragraph) {

        // Closes the field opened by the latest appendFieldBegin in this paragraph.
        FldChar fldChar = wmlFactory.createFldChar();
        fldChar.setFldCharType(STFldCharType.END);
        R run = wmlFactory.createR();
        run.getContent().add(fldChar);
        paragraph.getContent().add(run);
    }

    /**
     * 添加页脚的引用
     * @param wordPackage Word文档包
     * @param relationship 页脚部分的关系
     */
    private static void attachFooterReference(final WordprocessingMLPackage wordPackage, final Relationship relationship) {

        //获取节属性
        final List<SectionWrapper> sections = wordPackage.getDocumentModel().getSections();
        // Uses the last section, creating its properties if absent, the same way
        // attachHeaderReference does.
        SectPr sectPr = sections.get(sections.size() - 1).getSectPr();

        //如果节属性为空，则创建新的节属性
        if (sectPr == null) {
            sectPr = wmlFactory.createSectPr();
            wordPackage.getMainDocumentPart().addObject(sectPr);
            sections.get(sections.size() - 1).setSectPr(sectPr);
        }

        //添加页脚引用
        FooterReference footerRef = wmlFactory.createFooterReference();
        footerRef.setId(relationship.getId());
        footerRef.setType(HdrFtrRef.DEFAULT);
        // Appends to the same list that holds the header reference.
        sectPr.getEGHdrFtrReferences().add(footerRef);
    }

    /**
     * 设置段落对齐方式
     * @param factory
     * @param paragraph
     * @param justification
     */
    private static void setParagraphAlignment(final ObjectFactory factory, final P paragraph, final JcEnumeration justification) {

        // Reuses an existing PPr and Jc, so other paragraph properties already set stay in place.
        PPr paragraphProperties = paragraph.getPPr();
        if (paragraphProperties == null) {
            paragraphProperties = factory.createPPr();
        }
        Jc justificationObj = paragraphProperties.getJc();
        if (justificationObj == null) {
            justificationObj = new Jc();
        }
        // Overwrites any earlier alignment on the paragraph.
        justificationObj.setVal(justification);
        paragraphProperties.setJc(justificationObj);
        paragraph.setPPr(paragraphProperties);
    }

    /**
     * 设置字体大小
     * @param runProps
     * @param fontSize
     */
    private static void setFontSize(final RPr runProps, final String fontSize){

        // Size is in half-points, so "21" gives 10.5 pt. A non-numeric string throws
        // NumberFormatException.
        final HpsMeasure fontSizeMeasure = new HpsMeasure();
        fontSizeMeasure.setVal(new BigInteger(fontSize));
        runProps.setSz(fontSizeMeasure);
        // Setting the complex-script size too keeps both kinds of text at one size.
        runProps.setSzCs(fontSizeMeasure);
    }

    /**
     * Sets only the East Asian and ASCII font slots. An RFonts object that is already present is
     * reused and its other slots are kept.
     */
    private static void setFonts(final RPr runProps, final String cjkFont, final String latinFont){

        // Creates and attaches RFonts on first use, so later calls change the same object.
        RFonts rFonts = runProps.getRFonts();
        if (rFonts == null) {
            rFonts = new RFonts();
            runProps.setRFonts(rFonts);
        }

        // 设置中文字体
        rFonts.setEastAsia(cjkFont);

        // 设置拉丁字符字体
        rFonts.setAscii(latinFont);
    }

    /**
     * 设置文本加粗
     * @param runProps
     */
    private static void setBold(final RPr runProps){

        // 创建 BooleanDefaultTrue 对象并设置为 true
        BooleanDefaultTrue bold = new BooleanDefaultTrue();
        // Explicit true turns bold on for the run.
        bold.setVal(true);

        // 设置加粗属性
        runProps.setB(bold);
    }

}
