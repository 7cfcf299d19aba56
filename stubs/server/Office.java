package server;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

/**
 * The server stand-in's Office conversions (see Converter), at the level of text and pictures,
 * with Apache POI and PDFBox: PDF text to .docx/.xlsx/.pptx/.html, the text of Word, WPS, Excel,
 * PPT and .txt files to PDF pages (in the machine's Chinese font, Debian's fonts-wqy-zenhei),
 * Word/Excel/PPT merges, and the JPEG pictures inside .docx/.pptx re-encoded.
 */
final class Office {
    static final String FONT = "/usr/share/fonts/truetype/wqy/wqy-zenhei.ttc";

    private Office() {
    }

    /** The PDF's text (pages as page_type/page_value pick them) as target: word, excel, ppt or html. */
    static File fromPdf(PDDocument doc, String target, Req req, String base, File outDir) throws IOException, Converter.Fail {
        PDFTextStripper s = new PDFTextStripper();
        List<String[]> pages = new ArrayList<>();
        for (int i : Converter.pages(doc.getNumberOfPages(), req.get("page_type"), req.get("page_value"))) {
            s.setStartPage(i + 1);
            s.setEndPage(i + 1);
            pages.add(s.getText(doc).split("\r?\n"));
        }
        switch (target) {
            case "word":
                try (XWPFDocument d = new XWPFDocument()) {
                    for (int k = 0; k < pages.size(); k++) {
                        paragraphs(d, pages.get(k), k > 0);
                    }
                    return save(d, new File(outDir, base + ".docx"));
                }
            case "excel":
                try (XSSFWorkbook w = new XSSFWorkbook()) {
                    for (String[] page : pages) {
                        Sheet sheet = w.createSheet("第" + (w.getNumberOfSheets() + 1) + "页");
                        for (int j = 0; j < page.length; j++) {
                            sheet.createRow(j).createCell(0).setCellValue(page[j]);
                        }
                    }
                    return save(w, new File(outDir, base + ".xlsx"));
                }
            case "ppt":
                try (XMLSlideShow show = new XMLSlideShow()) {
                    for (String[] page : pages) {
                        textSlide(show, String.join("\n", page));
                    }
                    return save(show, new File(outDir, base + ".pptx"));
                }
            default:
                StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(base) + "</title></head><body>\n");
                for (String[] page : pages) {
                    html.append("<div class=\"page\">\n");
                    for (String line : page) {
                        html.append("<p>").append(escape(line)).append("</p>\n");
                    }
                    html.append("</div>\n");
                }
                return Converter.write(new File(outDir, base + ".html"), html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The lines as paragraphs, the first on a new page where pageBreak. */
    private static void paragraphs(XWPFDocument d, String[] lines, boolean pageBreak) {
        for (int j = 0; j < lines.length; j++) {
            XWPFParagraph p = d.createParagraph();
            p.setPageBreak(pageBreak && j == 0);
            p.createRun().setText(lines[j]);
        }
    }

    /** A slide holding the text. */
    private static void textSlide(XMLSlideShow show, String text) {
        XSLFTextBox box = show.createSlide().createTextBox();
        box.setAnchor(new Rectangle(30, 30, 660, 480));
        box.setText(text);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The text of a .txt (UTF-8, else GB18030) or of a Word/WPS/Excel/PPT file (cells row by row, slide by slide). */
    static String text(Req.Part file) throws IOException {
        if ("txt".equals(Converter.extension(file.fileName))) {
            String s = new String(file.data, StandardCharsets.UTF_8);
            return s.indexOf('\uFFFD') < 0 ? s : new String(file.data, Charset.forName("GB18030"));
        }
        return ExtractorFactory.createExtractor(new ByteArrayInputStream(file.data)).getText();
    }

    /** text as A4 pages, each line wrapped to the width, in the machine's Chinese font. */
    static File textPdf(String text, File out) throws IOException {
        try (PDDocument doc = new PDDocument(); TrueTypeCollection fonts = new TrueTypeCollection(new File(FONT))) {
            PDType0Font font = PDType0Font.load(doc, fonts.getFontByName("WenQuanYiZenHei"), true);
            PDRectangle box = PDRectangle.A4;
            float size = 11;
            float leading = 16;
            float margin = 50;
            List<String> lines = new ArrayList<>();
            for (String line : text.replace("\t", "    ").split("\r?\n|\r|\f")) {
                StringBuilder row = new StringBuilder();
                float w = 0;
                for (int c : line.replaceAll("\\p{Cntrl}", "").codePoints().toArray()) {
                    String ch = new String(Character.toChars(c));
                    float cw;
                    try {
                        cw = font.getStringWidth(ch) / 1000 * size;
                    } catch (IllegalArgumentException e) {
                        ch = "?";
                        cw = font.getStringWidth(ch) / 1000 * size;
                    }
                    if (w + cw > box.getWidth() - 2 * margin) {
                        lines.add(row.toString());
                        row.setLength(0);
                        w = 0;
                    }
                    row.append(ch);
                    w += cw;
                }
                lines.add(row.toString());
            }
            int perPage = (int) ((box.getHeight() - 2 * margin) / leading);
            for (int i = 0; i < lines.size(); i += perPage) {
                PDPage page = new PDPage(box);
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.beginText();
                    cs.setFont(font, size);
                    cs.setLeading(leading);
                    cs.newLineAtOffset(margin, box.getHeight() - margin - size);
                    for (String line : lines.subList(i, Math.min(lines.size(), i + perPage))) {
                        cs.showText(line);
                        cs.newLine();
                    }
                    cs.endText();
                }
            }
            doc.save(out);
            return out;
        }
    }

    /** The uploads in their order as one document: Word and PPT text, PPTX slides, Excel sheets. */
    static File merge(String kind, List<Req.Part> files, String base, File outDir) throws IOException {
        switch (kind) {
            case "excel":
                try (XSSFWorkbook out = new XSSFWorkbook()) {
                    DataFormatter f = new DataFormatter();
                    for (Req.Part part : files) {
                        try (Workbook in = WorkbookFactory.create(new ByteArrayInputStream(part.data))) {
                            for (Sheet sheet : in) {
                                Sheet to = out.createSheet(WorkbookUtil.createSafeSheetName((out.getNumberOfSheets() + 1) + "-" + sheet.getSheetName()));
                                for (Row row : sheet) {
                                    Row r = to.createRow(row.getRowNum());
                                    for (Cell cell : row) {
                                        r.createCell(cell.getColumnIndex()).setCellValue(f.formatCellValue(cell));
                                    }
                                }
                            }
                        }
                    }
                    return save(out, new File(outDir, base + ".xlsx"));
                }
            case "ppt":
                try (XMLSlideShow out = new XMLSlideShow()) {
                    for (Req.Part part : files) {
                        if ("pptx".equals(Converter.extension(part.fileName))) {
                            try (XMLSlideShow in = new XMLSlideShow(new ByteArrayInputStream(part.data))) {
                                out.setPageSize(in.getPageSize());
                                for (XSLFSlide slide : in.getSlides()) {
                                    out.createSlide().importContent(slide);
                                }
                            }
                        } else {
                            textSlide(out, text(part));
                        }
                    }
                    return save(out, new File(outDir, base + ".pptx"));
                }
            default:
                try (XWPFDocument out = new XWPFDocument()) {
                    for (Req.Part part : files) {
                        paragraphs(out, text(part).split("\r?\n"), !out.getParagraphs().isEmpty());
                    }
                    return save(out, new File(outDir, base + ".docx"));
                }
        }
    }

    /** A .docx/.pptx with its JPEG pictures re-encoded at quality, where that makes them smaller. */
    static File compressPictures(byte[] data, float quality, File out) throws IOException, InvalidFormatException {
        try (OPCPackage pkg = OPCPackage.open(new ByteArrayInputStream(data))) {
            for (PackagePart part : pkg.getPartsByContentType("image/jpeg")) {
                byte[] old = part.getInputStream().readAllBytes();
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(old));
                byte[] jpeg = img == null ? old : Converter.jpeg(img, quality);
                if (jpeg.length < old.length) {
                    try (OutputStream o = part.getOutputStream()) {
                        o.write(jpeg);
                    }
                }
            }
            pkg.save(out);
            return out;
        }
    }

    private static File save(org.apache.poi.ooxml.POIXMLDocument d, File out) throws IOException {
        try (OutputStream o = new FileOutputStream(out)) {
            d.write(o);
        }
        return out;
    }
}
