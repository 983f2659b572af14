/*
 * Renders a database table's structure as a PNG image with Java2D and returns it as an image or as
 * encoded bytes. createImage first measures every string with font metrics from a throwaway
 * scratch graphics context, sizes the image from those widths, and then draws the border, gradient
 * fill, centred title, rule line and one row per column. wrapText splits the title when it is
 * wider than the cell. encodeImage turns any image into PNG bytes, and renderTableBytes chains the
 * two public steps. The static helpers build sample images and sample column maps on their own; no
 * state is shared between calls.
 */
package codegen;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.lang.StringUtils;

import bean.FieldInfo;
import bean.ImageInfo;
import bean.TableInfo;

public final class TableImageRenderer {

  /**
   * Lays the table out from font metrics and draws it: title remark(tableName), then one row per
   * column with name, type and <pk>. Layout order matters: every size is measured before the final
   * image is created, because a BufferedImage cannot be resized afterwards.
   */
  public ImageInfo createImage(TableInfo tableInfo) {
    
    // StringUtils.isBlank treats null, empty and whitespace-only remarks alike, so the title falls
    // back to the bare table name; e.g. remark "Users" and table "T_USER" give "Users(T_USER)".
    String title = StringUtils.isBlank(tableInfo.getRemark()) ? tableInfo.getTableName() : tableInfo.getRemark() + "(" + tableInfo.getTableName() + ")";
    
    // Raw list: both loops below cast each element to FieldInfo, so any other element type fails
    // with ClassCastException. An empty list leaves all column sizes at zero and draws only the
    // title.
    final List columnList = tableInfo.getFieldInfos();
    
    // The same Font object is used for measuring and drawing, so if the named family is missing
    // and Java substitutes its default font, layout and drawing still agree.
    Font font = new Font("宋体", Font.PLAIN, 16);
    final Color colorLine = new Color(0, 128, 192);
    final Color colorBegin = new Color(255, 255, 255);
    final Color colorEnd = new Color(179, 214, 252);

    // scratch image, only used to obtain the font metrics
    BufferedImage scratchImage = new BufferedImage(300, 340, BufferedImage.TYPE_INT_RGB);
    // The scratch image's size is irrelevant; it exists only to give a Graphics2D from which
    // FontMetrics can be taken before the real image size is known.
    Graphics2D scratchGraphics = scratchImage.createGraphics();

    scratchGraphics.setFont(font);

    final FontMetrics fontMetrics = scratchGraphics.getFontMetrics();

    int titleWidth = fontMetrics.stringWidth(title);
    // One line height serves as the row height for every title line and every column row.
    int titleHeight = fontMetrics.getHeight();

    int maxColumnWidth = 0;
    int maxDataTypeWidth = 0;
    int totalColumnHeight = 0;

    // Finds the widest name and the widest type and sums the row heights. Each row adds height + 2
    // except the last; e.g. three rows at height 19 give 21 + 21 + 19 = 61.
    for (int i = 0; i < columnList.size(); i ++) {
      
      FieldInfo fieldInfo = (FieldInfo) columnList.get(i);
      
      String name = fieldInfo.getColName();
      String dataType = fieldInfo.getDataTypeStr();
      
      int nameWidth = fontMetrics.stringWidth(name);
      int dataTypeWidth = fontMetrics.stringWidth(dataType);
      
      if (nameWidth > maxColumnWidth) {
        maxColumnWidth = nameWidth;
      }
      
      if (dataTypeWidth > maxDataTypeWidth) {
        maxDataTypeWidth = dataTypeWidth;
      }
      
      if (i >= columnList.size() - 1) {
        totalColumnHeight += titleHeight;
      }
      else {
        totalColumnHeight += titleHeight + 2;
      }
      
    }

    // Padding: 10 px separates the name column from the type column, and 20 px separates the type
    // column from the <pk> tag.
    maxColumnWidth = maxColumnWidth + 10;
    maxDataTypeWidth = maxDataTypeWidth + 20;
    
    final int borderSize = 4;
    final int pkNameWidth = fontMetrics.stringWidth("<pk>");

    int tableWidth = 0, tableHeight = 0;

    // Example: widest name 80 → 90, widest type 70 → 90, "<pk>" 36 wide: 90 + 90 + 4 + 20 + 36 =
    // 240. Then fillWidth is 236 and cellWidth is 216 for title wrapping.
    tableWidth = maxColumnWidth + maxDataTypeWidth + borderSize + 20 + pkNameWidth;
    
    final int fillWidth = tableWidth - borderSize;

    int cellWidth = fillWidth - 20;

    // Always yields at least one line; the title is split only when its full width exceeds
    // cellWidth.
    List titles = wrapText(title, titleWidth, cellWidth, fontMetrics);
    
    // The 30 covers the 12 px top offset, the 10 px gap before the rule and the extra offset
    // before the first row. Example: 61 + 30 + (4 + 19 × 2) = 133 for a two-line title.
    tableHeight = totalColumnHeight + 30 + (borderSize + titleHeight * titles.size());
    
    final int fillHeight = tableHeight - borderSize;
    
    BufferedImage bufferedImage = new BufferedImage(tableWidth, tableHeight, BufferedImage.TYPE_INT_RGB);
    
    Graphics2D graphics2D = bufferedImage.createGraphics();

    graphics2D.setFont(font);

    // Antialiasing is off for the table image, giving hard-edged lines and text; the text hints
    // mostly stay at their defaults.
    graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    graphics2D.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
    graphics2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);
    graphics2D.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_DEFAULT);
    graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_DEFAULT);

    graphics2D.setColor(colorLine);
    
    Stroke stroke = new BasicStroke(borderSize);
    
    graphics2D.setStroke(stroke);

    // A BasicStroke is centred on the path, so half of the 4 px border falls outside the image.
    // The fill below starts at 2,2 and is 4 px smaller, leaving a 2 px border visible on every
    // side.
    graphics2D.drawRect(0, 0, tableWidth, tableHeight);
    
    Point2D.Float gradientStart = new Point2D.Float(0f, 0f);
    // GradientPaint is acyclic by default, so past 60 % of the fill area towards the bottom-right
    // the colour stays at colorEnd.
    Point2D.Float gradientEnd = new Point2D.Float((int) (fillWidth * 0.6), (int) (fillHeight * 0.6));
    
    GradientPaint linearGradientPaint = new GradientPaint(gradientStart, colorBegin, gradientEnd, colorEnd);
    
    graphics2D.setPaint(linearGradientPaint);
    graphics2D.fillRect(2, 2, fillWidth, fillHeight);

    graphics2D.setColor(Color.BLACK);

    // 10 px top margin plus the 2 px visible border.
    int offsetY = 10 + 2;
    
    for (int i = 0; i < titles.size(); i ++) {
      
      String str = (String) titles.get(i);
      
      int strWidth = fontMetrics.stringWidth(str);
      // Centres each line: (tableWidth − strWidth) / 2, e.g. (240 − 200) / 2 = 20; integer
      // division drops odd half-pixels.
      int lineX = tableWidth - strWidth;
      
      lineX /= 2;
      
      // drawString takes the baseline as y, so adding the ascent puts the top of the glyphs at
      // offsetY.
      graphics2D.drawString(str, lineX, offsetY + fontMetrics.getAscent());
      
      offsetY += titleHeight;
      
    }
    
    offsetY += 10;
    
    graphics2D.setColor(colorLine);
    
    Stroke ruleStroke = new BasicStroke(2.0f);
    
    graphics2D.setStroke(ruleStroke);

    // The 2 px rule runs the full image width, separating the title block from the column rows.
    graphics2D.drawLine(0, offsetY, tableWidth, offsetY);
    
    graphics2D.setColor(Color.BLACK);

    // Column rows are drawn with y as the baseline and no ascent added, so advancing a full row
    // first places the first baseline height + 2 below the rule.
    offsetY += (titleHeight + 2);
    
    for (int i = 0; i < columnList.size(); i ++) {
      
      FieldInfo fieldInfo = (FieldInfo) columnList.get(i);
      
      String name = fieldInfo.getColName();
      String dataType = fieldInfo.getDataTypeStr();
      
      // primary key columns are underlined and tagged with <pk>
      if (fieldInfo.getPrimaryKey()) {
        
        // The font is attached to each AttributedString explicitly so the underlined text matches
        // the font the layout was measured with.
        AttributedString attributedString = new AttributedString(name);
        
        attributedString.addAttribute(TextAttribute.FONT, font);
        attributedString.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        
        graphics2D.drawString(attributedString.getIterator(), 12, offsetY);

        // The type x position is the same as in the plain branch; "<pk>" then sits
        // maxDataTypeWidth further right, inside the width reserved for it in tableWidth.
        int offsetX = maxColumnWidth + 12;
        
        AttributedString typeAttributedString = new AttributedString(dataType);
        
        typeAttributedString.addAttribute(TextAttribute.FONT, font);
        typeAttributedString.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        
        graphics2D.drawString(typeAttributedString.getIterator(), offsetX, offsetY);
        
        offsetX += maxDataTypeWidth;
        
        AttributedString pkAttributedString = new AttributedString("<pk>");
        
        pkAttributedString.addAttribute(TextAttribute.FONT, font);
        pkAttributedString.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        
        graphics2D.drawString(pkAttributedString.getIterator(), offsetX, offsetY);

      }
      else {
        
        graphics2D.drawString(name, 12, offsetY);
        graphics2D.drawString(dataType, maxColumnWidth + 12, offsetY);

      }

      // Same row step as the measuring loop, so the last row ends where totalColumnHeight
      // predicted.
      offsetY += titleHeight + 2;
      
    }

    // Releases the drawing context; the pixels stay in bufferedImage, which is returned.
    graphics2D.dispose();
    
    // The width and height are carried alongside the image so callers can place it without
    // querying it again.
    ImageInfo imageInfo = new ImageInfo();
    imageInfo.setImage(bufferedImage);
    imageInfo.setWidth(tableWidth);
    imageInfo.setHeight(tableHeight);
    
    return imageInfo;
    
  }

  /**
   * 图片编码为PNG字节数组
   */
  public byte[] encodeImage(BufferedImage image) {
    
    // Encodes into memory, so no file is involved; the byte array grows as needed.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    
    try {
      ImageIO.write(image, "PNG", out);
    } catch (IOException e) {
      // The checked IOException is rethrown unchecked with the same message and cause, so callers
      // need no try/catch.
      throw new RuntimeException(e.getMessage(), e);
    }
    
    return out.toByteArray();
    
  }

  /**
   * 生成表结构图片的PNG字节数组
   */
  public byte[] renderTableBytes(TableInfo tableInfo) {
    // Only the image is kept; the width and height in the ImageInfo are discarded here.
    return encodeImage(createImage(tableInfo).getImage());
  }

  /**
   * Same layout and drawing as createImage, on sample columns, written to a file. Any change to the
   * geometry must be made in both methods to keep their images identical.
   */
  private static void renderSampleTableImage() throws IOException {
    
    // The long title is wider than the cell, which makes wrapText produce several lines.
    String title = "DEMO用户表(这么长的文字是专门用来测试表头自动换行的)";
    
    // Each sample column is a map with "name", "code" and "dataType"; only "name" and "dataType"
    // are read when drawing.
    Map column = null;
    
    List columns = new ArrayList();
    
    column = new HashMap();
    column.put("name", "主键ID");
    column.put("code", "ID");
    column.put("dataType", "varchar(36)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "用户名称");
    column.put("code", "USERNAME");
    column.put("dataType", "varchar(64)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "用户密码");
    column.put("code", "PASSWORD");
    column.put("dataType", "varchar(128)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "生日");
    column.put("code", "BIRTHDAY");
    column.put("dataType", "date");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "排序");
    column.put("code", "SORT_NO");
    column.put("dataType", "int");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "备注");
    column.put("code", "REMARK");
    column.put("dataType", "varchar(500)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "记录创建人员");
    column.put("code", "CREATOR");
    column.put("dataType", "varchar(64)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "记录创建日期");
    column.put("code", "CREATE_DATE");
    column.put("dataType", "datetime");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "记录最后修改人");
    column.put("code", "MODIFIER");
    column.put("dataType", "varchar(64)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "记录最后修改日期");
    column.put("code", "MODIFY_DATE");
    column.put("dataType", "datetime");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "记录状态");
    column.put("code", "RECORD_STATUS");
    column.put("dataType", "smallint");
    
    columns.add(column);

    final List columnList = columns;
    
    Font font = new Font("宋体", Font.PLAIN, 16);
    final Color colorLine = new Color(0, 128, 192);
    final Color colorBegin = new Color(255, 255, 255);
    final Color colorEnd = new Color(179, 214, 252);

    // scratch image, only used to obtain the font metrics
    BufferedImage scratchImage = new BufferedImage(300, 340, BufferedImage.TYPE_INT_RGB);
    Graphics2D scratchGraphics = scratchImage.createGraphics();

    scratchGraphics.setFont(font);

    final FontMetrics fontMetrics = scratchGraphics.getFontMetrics();

    int titleWidth = fontMetrics.stringWidth(title);
    int titleHeight = fontMetrics.getHeight();

    int maxColumnWidth = 0;
    int maxDataTypeWidth = 0;
    int totalColumnHeight = 0;

    // Same measuring pass as createImage, reading names and types from the sample maps instead of
    // FieldInfo objects.
    for (int i = 0; i < columnList.size(); i ++) {
      
      Map map = (Map) columnList.get(i);
      
      String name = (String) map.get("name");
      String dataType = (String) map.get("dataType");
      
      int nameWidth = fontMetrics.stringWidth(name);
      int dataTypeWidth = fontMetrics.stringWidth(dataType);
      
      if (nameWidth > maxColumnWidth) {
        maxColumnWidth = nameWidth;
      }
      
      if (dataTypeWidth > maxDataTypeWidth) {
        maxDataTypeWidth = dataTypeWidth;
      }
      
      if (i >= columnList.size() - 1) {
        totalColumnHeight += titleHeight;
      }
      else {
        totalColumnHeight += titleHeight + 2;
      }
      
    }

    maxColumnWidth = maxColumnWidth + 10;
    maxDataTypeWidth = maxDataTypeWidth + 20;
    
    final int borderSize = 4;
    final int pkNameWidth = fontMetrics.stringWidth("<pk>");

    int tableWidth = 0, tableHeight = 0;

    tableWidth = maxColumnWidth + maxDataTypeWidth + borderSize + 20 + pkNameWidth;
    
    final int fillWidth = tableWidth - borderSize;

    int cellWidth = fillWidth - 20;

    List titles = wrapText(title, titleWidth, cellWidth, fontMetrics);
    
    tableHeight = totalColumnHeight + 30 + (borderSize + titleHeight * titles.size());
    
    final int fillHeight = tableHeight - borderSize;
    
    BufferedImage bufferedImage = new BufferedImage(tableWidth, tableHeight, BufferedImage.TYPE_INT_RGB);
    
    Graphics2D graphics2D = bufferedImage.createGraphics();

    graphics2D.setFont(font);

    graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    graphics2D.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
    graphics2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);
    graphics2D.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_DEFAULT);
    graphics2D.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_DEFAULT);

    graphics2D.setColor(colorLine);
    
    Stroke stroke = new BasicStroke(borderSize);
    
    graphics2D.setStroke(stroke);

    graphics2D.drawRect(0, 0, tableWidth, tableHeight);
    
    Point2D.Float gradientStart = new Point2D.Float(0f, 0f);
    Point2D.Float gradientEnd = new Point2D.Float((int) (fillWidth * 0.6), (int) (fillHeight * 0.6));
    
    GradientPaint linearGradientPaint = new GradientPaint(gradientStart, colorBegin, gradientEnd, colorEnd);
    
    graphics2D.setPaint(linearGradientPaint);
    graphics2D.fillRect(2, 2, fillWidth, fillHeight);

    graphics2D.setColor(Color.BLACK);

    int offsetY = 10 + 2;
    
    for (int i = 0; i < titles.size(); i ++) {
      
      String str = (String) titles.get(i);
      
      int strWidth = fontMetrics.stringWidth(str);
      int lineX = tableWidth - strWidth;
      
      lineX /= 2;
      
      graphics2D.drawString(str, lineX, offsetY + fontMetrics.getAscent());
      
      offsetY += titleHeight;
      
    }
    
    offsetY += 10;
    
    graphics2D.setColor(colorLine);
    
    Stroke ruleStroke = new BasicStroke(2.0f);
    
    graphics2D.setStroke(ruleStroke);

    graphics2D.drawLine(0, offsetY, tableWidth, offsetY);
    
    graphics2D.setColor(Color.BLACK);

    offsetY += (titleHeight + 2);
    
    for (int i = 0; i < columnList.size(); i ++) {
      
      Map map = (Map) columnList.get(i);
      
      String name = (String) map.get("name");
      String dataType = (String) map.get("dataType");
      
      // primary key columns are underlined and tagged with <pk>
      if (name.indexOf("ID") != -1) {
        
        // Here a row counts as a key when its name contains "ID"; among the samples only the first
        // row matches, so only it is underlined and tagged.
        AttributedString attributedString = new AttributedString(name);
        
        attributedString.addAttribute(TextAttribute.FONT, font);
        attributedString.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        
        graphics2D.drawString(attributedString.getIterator(), 12, offsetY);

        int offsetX = maxColumnWidth + 12;
        
        AttributedString typeAttributedString = new AttributedString(dataType);
        
        typeAttributedString.addAttribute(TextAttribute.FONT, font);
        typeAttributedString.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        
        graphics2D.drawString(typeAttributedString.getIterator(), offsetX, offsetY);
        
        offsetX += maxDataTypeWidth;
        
        AttributedString pkAttributedString = new AttributedString("<pk>");
        
        pkAttributedString.addAttribute(TextAttribute.FONT, font);
        pkAttributedString.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        
        graphics2D.drawString(pkAttributedString.getIterator(), offsetX, offsetY);

      }
      else {
        
        graphics2D.drawString(name, 12, offsetY);
        graphics2D.drawString(dataType, maxColumnWidth + 12, offsetY);

      }

      offsetY += titleHeight + 2;
      
    }

    graphics2D.dispose();
    
    // Writes the finished image as PNG to a fixed file path; an I/O failure propagates as
    // IOException.
    ImageIO.write(bufferedImage, "PNG", new File("G:/table.png"));
    
    System.out.println("图片生成成功！");
    
  }

  /**
   * Draws one text string as a filled glyph outline on a solid 300×200 background and writes it to
   * a fixed PNG file.
   */
  private static void renderUrlImage() throws IOException {
    
    BufferedImage bufferedImage = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics2D = bufferedImage.createGraphics();

    // Unlike the table image, antialiasing and pure stroke control are on here, giving smooth
    // edges to the outlined glyphs.
    graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    graphics2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    graphics2D.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
    graphics2D.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
    graphics2D.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);

    Color backgroundColor = new Color(0, 128, 192);
    
    graphics2D.setColor(backgroundColor);
    graphics2D.fillRect(0, 0, 300, 200);

    String url = "网址：www.baidu.com";
    
    // The layout is built with this graphics' render context, so the outline reflects the hints
    // set above.
    FontRenderContext context = graphics2D.getFontRenderContext();

    Font font = new Font("宋体", Font.BOLD, 26);

    TextLayout textLayout = new TextLayout(url, font, context);

    // The translation puts the text baseline at x = 20, y = 100 inside the 300×200 image.
    AffineTransform affineTransform = AffineTransform.getTranslateInstance(20, 100);
    // getOutline turns the text into a Shape, so it can be stroked and filled like geometry rather
    // than drawn as text.
    Shape shape = textLayout.getOutline(affineTransform);

    // white outline first, then the black glyph fill on top
    graphics2D.setStroke(new BasicStroke(3f));
    
    graphics2D.setColor(Color.WHITE);
    graphics2D.draw(shape);

    graphics2D.setColor(Color.BLACK);
    graphics2D.fill(shape);

    graphics2D.dispose();
    ImageIO.write(bufferedImage, "PNG", new File("G:/font.png"));

    System.out.println("图片生成成功！");
    
  }

  // splits text into lines no wider than maxWidth when its full width exceeds maxWidth
  private static List wrapText(String text, int width, int maxWidth, FontMetrics fontMetrics) {
    
    List list = new ArrayList();
    
    // Wrapping adds character widths one by one, ignoring kerning. When the running sum reaches
    // maxWidth, the text before index i becomes a line and character i starts the next one.
    // Example with maxWidth 50 and 20 px characters, "abcde": sums 20, 40, 60 → "ab"; then 40, 60
    // → "cd"; the remainder is "e". If a single character is already wider than maxWidth at index
    // 0, the first line is empty.
    if (width > maxWidth) {
      
      char[] ch = text.toCharArray();
      
      int beginIndex = 0;
      
      int lineWidth = 0;
      
      for (int i = 0; i < ch.length; i ++) {
        
        lineWidth += fontMetrics.charWidth(ch[i]);
        
        if (lineWidth >= maxWidth) {
          
          list.add(text.substring(beginIndex, i));
          
          // the breaking char starts the next line, so its width counts there
          lineWidth = fontMetrics.charWidth(ch[i]);
          beginIndex = i;
          
        }
        
      }
      
      // Appends whatever is left after the last break; without this the final partial line would
      // be lost.
      if (beginIndex < text.length()) {
        list.add(text.substring(beginIndex, text.length()));
      }
      
    }
    else {
      // The text fits, so it is returned unchanged as a single line.
      list.add(text);
    }
    
    return list;
    
  }
    
  /**
   * Builds a fresh list of the same eleven sample column maps that renderSampleTableImage creates
   * inline, with the same keys and values.
   */
  private static List createUserTableColumns() {
    
    Map column = null;
    
    List columns = new ArrayList();
    
    column = new HashMap();
    column.put("name", "主键ID");
    column.put("code", "ID");
    column.put("dataType", "varchar(36)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "用户名称");
    column.put("code", "USERNAME");
    column.put("dataType", "varchar(64)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "用户密码");
    column.put("code", "PASSWORD");
    column.put("dataType", "varchar(128)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "生日");
    column.put("code", "BIRTHDAY");
    column.put("dataType", "date");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "排序");
    column.put("code", "SORT_NO");
    column.put("dataType", "int");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "备注");
    column.put("code", "REMARK");
    column.put("dataType", "varchar(500)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "记录创建人员");
    column.put("code", "CREATOR");
    column.put("dataType", "varchar(64)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "记录创建日期");
    column.put("code", "CREATE_DATE");
    column.put("dataType", "datetime");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "记录最后修改人");
    column.put("code", "MODIFIER");
    column.put("dataType", "varchar(64)");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "记录最后修改日期");
    column.put("code", "MODIFY_DATE");
    column.put("dataType", "datetime");
    
    columns.add(column);

    column = new HashMap();
    column.put("name", "记录状态");
    column.put("code", "RECORD_STATUS");
    column.put("dataType", "smallint");
    
    columns.add(column);
    
    return columns;
    
  }

}
