/*
 * Turns one uploaded multipart form into one output file under outDir, chosen by the lower-cased
 * end path. convert takes the part named "file" (or else the first part), takes the base name from
 * file_name or the upload's name, and tries a fixed switch and then pattern checks in order, where
 * the first match wins; so the Office merge and compress patterns are tested before the looser
 * "merge" and "compress" tests. PDF jobs open the bytes through load, which rejects data not
 * starting with %PDF, and a wrong password turns into a Fail. Jobs that yield several parts go
 * through oneOrZip, which writes a single part as itself and several as one zip. A path that
 * matches nothing ends in standIn.
 */
package server;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.multipdf.PDFMergerUtility;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.util.Matrix;
import org.apache.poi.UnsupportedFileFormatException;
import org.apache.poi.ooxml.POIXMLException;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

/**
 * The conversions of the server stand-in (see AppServer), run on the uploaded multipart form.
 *
 * Done for real (PDFBox 2.0 and the JDK's ImageIO): PDF split (/pdf/split), PDF pages to images
 * (/doc/pdf2img), image extraction (/pdf/extractimage), rotation (/pdf/pdfrotate), text and image
 * watermarks (/pdf/addtextwater, /pdf/addimagewater), merging PDFs (a path with "merge"), images
 * to PDF (a path with "img2pdf" or "imagetopdf"), removing a PDF password (a path with "decode"),
 * PDF to text (a path ending "2txt"), PDF compression (/pdf/compress: images as JPEG at
 * data_quality), image format changes (/img/img2img, img2jpg, img2png, img2bmp, img2icon, webp2img:
 * jpg, png, bmp, gif, tif and ico; WebP read by TwelveMonkeys' ImageIO plugin) and image
 * compression. Office jobs with Apache POI, at the level of text and pictures (see Office): PDF to
 * Word/Excel/PPT/HTML, Word/WPS/Excel/PPT/text to PDF and to page images, Word/Excel/PPT merges,
 * .docx/.pptx compression.
 *
 * Plain stand-ins (no engine here): CAD to image (/cad/cad2img) and HEIC/RAW/OFD inputs that
 * ImageIO cannot read give a placeholder image showing the file name; CAD version change
 * (/cad/cad2ver) returns the drawing unchanged under the new name; other formats (CAD, XPS, OFD,
 * e-books, video, watermark removal...) return a small file of the target type's extension holding
 * a note. Each stand-in result is named "..._standin" so that a reader sees it.
 */
final class Converter {
    /** A conversion the form cannot have: its message goes to the app as {code:0, msg}. */
    static final class Fail extends Exception {
        Fail(String msg) {
            super(msg);
        }
    }

    private Converter() {
    }

    /** Converts the upload for endPath into a file under outDir and returns it. */
    static File convert(String endPath, Req req, File outDir) throws Fail, IOException {
        Req.Part file = req.file("file");
        if (file == null && !req.files.isEmpty()) {
            file = req.files.get(0);
        }
        if (file == null) {
            throw new Fail("没有上传文件");
        }
        String base = baseName(req.get("file_name").isEmpty() ? file.fileName : req.get("file_name"));
        String p = endPath.toLowerCase();
        String pwd = req.get("password");
        try {
            switch (p) {
                case "/pdf/split":
                    return split(file.data, pwd, req, base, outDir);
                case "/doc/pdf2img":
                    return pdfToImages(file.data, pwd, req, base, outDir);
                case "/pdf/extractimage":
                    return extractImages(file.data, pwd, req, base, outDir);
                case "/pdf/pdfrotate":
                    return rotate(file.data, pwd, req.get("data_format"), base, outDir);
                case "/pdf/addtextwater":
                    return textWatermark(file.data, pwd, req, base, outDir);
                case "/pdf/addimagewater":
                    return imageWatermark(file.data, pwd, req, base, outDir);
                case "/cad/cad2img":
                    String fmt = req.get("data_format").split("\\|")[0];
                    return writeImage(placeholder(file.fileName), fmt.isEmpty() ? "jpg" : fmt, new File(outDir, base + "_standin"));
                case "/cad/cad2ver":
                    String ext = req.get("data_format").isEmpty() ? extension(file.fileName) : req.get("data_format");
                    return write(new File(outDir, base + "_standin_v" + req.get("data_version") + "." + ext), file.data);
                default:
                    break;
            }
            if (p.contains("img2pdf") || p.contains("imagetopdf")) {
                return imagesToPdf(req, base, outDir);
            }
            if (p.startsWith("/img/") || p.startsWith("/ofd/") && p.endsWith("img")) {
                return image(file, p, req.get("data_format"), req.get("data_quality"), base, outDir);
            }
            if (p.matches("/doc/pdf2(word|excel|ppt|html)")) {
                try (PDDocument doc = load(file.data, pwd)) {
                    return Office.fromPdf(doc, p.substring("/doc/pdf2".length()), req, base, outDir);
                }
            }
            if (p.matches("/doc/(word|wps|excel|ppt|txt)2(pdf|img)")) {
                File pdf = Office.textPdf(Office.text(file), new File(outDir, base + ".pdf"));
                if (p.endsWith("img")) {
                    byte[] data = Files.readAllBytes(pdf.toPath());
                    pdf.delete();
                    return pdfToImages(data, "", req, base, outDir);
                }
                return pdf;
            }
            if (p.matches("/doc/(word|excel|ppt)merge")) {
                String kind = p.substring("/doc/".length(), p.length() - "merge".length());
                return Office.merge(kind, req.files, base + (req.get("file_name").isEmpty() ? "_merge" : ""), outDir);
            }
            if (p.matches("/doc/(word|ppt)compress") && extension(file.fileName).endsWith("x")) {
                return Office.compressPictures(file.data, quality(req.get("data_quality")), new File(outDir, base + "." + extension(file.fileName)));
            }
            if (p.contains("merge")) {
                return merge(req, base, outDir);
            }
            if (p.contains("decode") || p.contains("decrypt")) {
                try (PDDocument doc = load(file.data, pwd)) {
                    doc.setAllSecurityToBeRemoved(true);
                    return save(doc, new File(outDir, base + ".pdf"));
                }
            }
            if (p.endsWith("2txt") && isPdf(file.data)) {
                try (PDDocument doc = load(file.data, pwd)) {
                    return write(new File(outDir, base + ".txt"), new PDFTextStripper().getText(doc).getBytes("UTF-8"));
                }
            }
            if (p.contains("compress") && isPdf(file.data)) {
                return compress(file.data, pwd, quality(req.get("data_quality")), base, outDir);
            }
            return standIn(file, p, base, outDir);
        } catch (InvalidPasswordException e) {
            throw new Fail("文件密码错误");
        } catch (UnsupportedFileFormatException | POIXMLException | InvalidFormatException e) {
            throw new IOException(e);
        }
    }

    // ---- PDF ----

    private static PDDocument load(byte[] data, String pwd) throws IOException, Fail {
        if (!isPdf(data)) {
            throw new Fail("文件不是PDF");
        }
        return PDDocument.load(data, pwd == null ? "" : pwd);
    }

    private static boolean isPdf(byte[] data) {
        return data.length > 4 && data[0] == '%' && data[1] == 'P' && data[2] == 'D' && data[3] == 'F';
    }

    /** 0-based page numbers for page_type all / odd / even / appoint (page_value "1,3,5-7"). */
    static List<Integer> pages(int count, String type, String value) throws Fail {
        List<Integer> out = new ArrayList<>();
        if ("appoint".equals(type)) {
            for (List<Integer> group : groups(count, value)) {
                out.addAll(group);
            }
            return out;
        }
        for (int i = 0; i < count; i++) {
            if ("odd".equals(type) && i % 2 == 1 || "even".equals(type) && i % 2 == 0) {
                continue;
            }
            out.add(i);
        }
        if (out.isEmpty()) {
            throw new Fail("没有可转换的页面");
        }
        return out;
    }

    /** page_value "1,3,5-7" as groups of 0-based pages: [[0],[2],[4,5,6]]. */
    private static List<List<Integer>> groups(int count, String value) throws Fail {
        List<List<Integer>> out = new ArrayList<>();
        String v = value == null ? "" : value.replace('，', ',').replace('－', '-').replace('—', '-').replace(" ", "");
        if (v.isEmpty()) {
            throw new Fail("请输入页码");
        }
        for (String item : v.split(",")) {
            if (item.isEmpty()) {
                continue;
            }
            String[] ends = item.split("-", 2);
            int a;
            int b;
            try {
                a = Integer.parseInt(ends[0]);
                b = ends.length > 1 ? Integer.parseInt(ends[1]) : a;
            } catch (NumberFormatException e) {
                throw new Fail("页码格式错误");
            }
            if (a < 1 || b < a || b > count) {
                throw new Fail("页码超出范围(共" + count + "页)");
            }
            List<Integer> g = new ArrayList<>();
            for (int i = a; i <= b; i++) {
                g.add(i - 1);
            }
            out.add(g);
        }
        if (out.isEmpty()) {
            throw new Fail("请输入页码");
        }
        return out;
    }

    private static File split(byte[] data, String pwd, Req req, String base, File outDir) throws IOException, Fail {
        try (PDDocument doc = load(data, pwd)) {
            doc.setAllSecurityToBeRemoved(true);
            int n = doc.getNumberOfPages();
            List<List<Integer>> groups = new ArrayList<>();
            if ("appoint".equals(req.get("page_type"))) {
                groups = groups(n, req.get("page_value"));
            } else {
                for (int i = 0; i < n; i++) {
                    groups.add(List.of(i));
                }
            }
            Map<String, byte[]> parts = new LinkedHashMap<>();
            for (List<Integer> g : groups) {
                try (PDDocument part = new PDDocument()) {
                    for (int i : g) {
                        part.importPage(doc.getPage(i));
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    part.save(out);
                    int first = g.get(0) + 1;
                    int last = g.get(g.size() - 1) + 1;
                    parts.put(base + "_" + (first == last ? "" + first : first + "-" + last) + ".pdf", out.toByteArray());
                }
            }
            return oneOrZip(parts, base, outDir);
        }
    }

    private static File pdfToImages(byte[] data, String pwd, Req req, String base, File outDir) throws IOException, Fail {
        String fmt = req.get("data_format").isEmpty() ? "png" : req.get("data_format");
        String q = req.get("data_quality");
        float dpi = "0".equals(q) ? 72 : "50".equals(q) ? 110 : 150;
        try (PDDocument doc = load(data, pwd)) {
            PDFRenderer renderer = new PDFRenderer(doc);
            List<BufferedImage> images = new ArrayList<>();
            List<Integer> pages = pages(doc.getNumberOfPages(), req.get("page_type"), req.get("page_value"));
            for (int i : pages) {
                images.add(renderer.renderImageWithDPI(i, dpi, ImageType.RGB));
            }
            String merge = req.get("merge_all");
            if ("1".equals(merge) || "2".equals(merge)) {
                return writeImage(join(images, "1".equals(merge)), fmt, new File(outDir, base));
            }
            Map<String, byte[]> parts = new LinkedHashMap<>();
            for (int k = 0; k < images.size(); k++) {
                parts.put(base + "_" + (pages.get(k) + 1) + "." + fmt, encode(images.get(k), fmt));
            }
            return oneOrZip(parts, base, outDir);
        }
    }

    private static File extractImages(byte[] data, String pwd, Req req, String base, File outDir) throws IOException, Fail {
        String fmt = req.get("data_format").isEmpty() ? "jpg" : req.get("data_format");
        try (PDDocument doc = load(data, pwd)) {
            Map<String, byte[]> parts = new LinkedHashMap<>();
            for (int i : pages(doc.getNumberOfPages(), req.get("page_type"), req.get("page_value"))) {
                PDResources res = doc.getPage(i).getResources();
                if (res == null) {
                    continue;
                }
                int k = 0;
                for (COSName name : res.getXObjectNames()) {
                    PDXObject x = res.getXObject(name);
                    if (x instanceof PDImageXObject) {
                        k++;
                        parts.put(base + "_" + (i + 1) + "_" + k + "." + fmt, encode(((PDImageXObject) x).getImage(), fmt));
                    }
                }
            }
            if (parts.isEmpty()) {
                throw new Fail("该PDF中没有图片");
            }
            return oneOrZip(parts, base, outDir);
        }
    }

    /** The PDF with its pages' images re-encoded as JPEG at quality, where that makes them smaller. */
    private static File compress(byte[] data, String pwd, float quality, String base, File outDir) throws IOException, Fail {
        try (PDDocument doc = load(data, pwd)) {
            for (PDPage page : doc.getPages()) {
                PDResources res = page.getResources();
                if (res == null) {
                    continue;
                }
                for (COSName name : res.getXObjectNames()) {
                    PDXObject x = res.getXObject(name);
                    if (x instanceof PDImageXObject && !((PDImageXObject) x).isStencil()) {
                        PDImageXObject jpeg = JPEGFactory.createFromImage(doc, ((PDImageXObject) x).getImage(), quality);
                        if (jpeg.getCOSObject().getLength() < x.getCOSObject().getLength()) {
                            res.put(name, jpeg);
                        }
                    }
                }
            }
            return save(doc, new File(outDir, base + ".pdf"));
        }
    }

    private static File rotate(byte[] data, String pwd, String degrees, String base, File outDir) throws IOException, Fail {
        int deg;
        try {
            deg = Integer.parseInt(degrees);
        } catch (NumberFormatException e) {
            throw new Fail("旋转角度错误");
        }
        try (PDDocument doc = load(data, pwd)) {
            doc.setAllSecurityToBeRemoved(true);
            for (PDPage page : doc.getPages()) {
                page.setRotation(((page.getRotation() + deg) % 360 + 360) % 360);
            }
            return save(doc, new File(outDir, base + ".pdf"));
        }
    }

    private static File textWatermark(byte[] data, String pwd, Req req, String base, File outDir) throws IOException, Fail {
        String text = req.get("watertxt");
        if (text.isEmpty()) {
            throw new Fail("请输入水印文字");
        }
        float size = number(req.get("font_size"), 36);
        Color color;
        try {
            color = new Color(Integer.parseInt(req.get("txt_color").replace("#", ""), 16));
        } catch (NumberFormatException e) {
            color = Color.GRAY;
        }
        // The text is drawn by AWT at 4x the point size, then placed at its point size.
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, Math.round(size * 4));
        BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        FontMetrics fm = probe.createGraphics().getFontMetrics(font);
        BufferedImage img = new BufferedImage(Math.max(1, fm.stringWidth(text)), fm.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(font);
        g.setColor(color);
        g.drawString(text, 0, fm.getAscent());
        g.dispose();
        try (PDDocument doc = load(data, pwd)) {
            doc.setAllSecurityToBeRemoved(true);
            stamp(doc, LosslessFactory.createFromImage(doc, img), img.getWidth() / 4f, img.getHeight() / 4f, req, "1".equals(req.get("btile")));
            return save(doc, new File(outDir, base + ".pdf"));
        }
    }

    private static File imageWatermark(byte[] data, String pwd, Req req, String base, File outDir) throws IOException, Fail {
        Req.Part imgPart = req.file("img_file");
        BufferedImage img = imgPart == null ? null : ImageIO.read(new ByteArrayInputStream(imgPart.data));
        if (img == null) {
            throw new Fail("水印图片无法读取");
        }
        try (PDDocument doc = load(data, pwd)) {
            doc.setAllSecurityToBeRemoved(true);
            PDImageXObject x = LosslessFactory.createFromImage(doc, img);
            float w = doc.getNumberOfPages() > 0 ? doc.getPage(0).getMediaBox().getWidth() / 3 : 200;
            stamp(doc, x, w, w * img.getHeight() / img.getWidth(), req, false);
            return save(doc, new File(outDir, base + ".pdf"));
        }
    }

    /** Draws x (w*h points) centred on every page, or tiled, turned by rotation, at fill_opacity. */
    private static void stamp(PDDocument doc, PDImageXObject x, float w, float h, Req req, boolean tile) throws IOException {
        float opacity = number(req.get("fill_opacity"), 1);
        double angle = Math.toRadians(number(req.get("rotation"), 0));
        PDExtendedGraphicsState gs = new PDExtendedGraphicsState();
        gs.setNonStrokingAlphaConstant(opacity);
        gs.setStrokingAlphaConstant(opacity);
        for (PDPage page : doc.getPages()) {
            PDRectangle box = page.getMediaBox();
            try (PDPageContentStream cs = new PDPageContentStream(doc, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                cs.setGraphicsStateParameters(gs);
                List<float[]> spots = new ArrayList<>();
                if (tile) {
                    for (float y = box.getLowerLeftY() + h; y < box.getUpperRightY(); y += h * 4) {
                        for (float cx = box.getLowerLeftX() + w / 2; cx < box.getUpperRightX(); cx += w * 1.5f) {
                            spots.add(new float[] {cx, y});
                        }
                    }
                } else {
                    spots.add(new float[] {box.getLowerLeftX() + box.getWidth() / 2, box.getLowerLeftY() + box.getHeight() / 2});
                }
                for (float[] s : spots) {
                    cs.saveGraphicsState();
                    cs.transform(Matrix.getRotateInstance(angle, s[0], s[1]));
                    cs.drawImage(x, -w / 2, -h / 2, w, h);
                    cs.restoreGraphicsState();
                }
            }
        }
    }

    private static File merge(Req req, String base, File outDir) throws IOException, Fail {
        PDFMergerUtility merger = new PDFMergerUtility();
        List<PDDocument> open = new ArrayList<>();
        try (PDDocument out = new PDDocument()) {
            for (Req.Part p : req.files) {
                if (!isPdf(p.data)) {
                    return standIn(p, "merge", base, outDir);
                }
                PDDocument d = load(p.data, req.get("password"));
                d.setAllSecurityToBeRemoved(true);
                open.add(d);
                merger.appendDocument(out, d);
            }
            return save(out, new File(outDir, base + (req.get("file_name").isEmpty() ? "_merge.pdf" : ".pdf")));
        } finally {
            for (PDDocument d : open) {
                d.close();
            }
        }
    }

    private static File imagesToPdf(Req req, String base, File outDir) throws IOException, Fail {
        try (PDDocument doc = new PDDocument()) {
            for (Req.Part p : req.files) {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(p.data));
                if (img == null) {
                    img = placeholder(p.fileName);
                }
                addImagePage(doc, img);
            }
            return save(doc, new File(outDir, base + ".pdf"));
        }
    }

    private static void addImagePage(PDDocument doc, BufferedImage img) throws IOException {
        PDPage page = new PDPage(new PDRectangle(img.getWidth(), img.getHeight()));
        doc.addPage(page);
        try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
            cs.drawImage(LosslessFactory.createFromImage(doc, img), 0, 0, img.getWidth(), img.getHeight());
        }
    }

    private static File save(PDDocument doc, File out) throws IOException {
        doc.save(out);
        return out;
    }

    // ---- images ----

    private static File image(Req.Part file, String path, String geshi, String quality, String base, File outDir) throws IOException {
        String fmt = geshi;
        if (path.matches("/img/img2(jpg|png|bmp|icon)")) {
            fmt = path.substring("/img/img2".length());
        }
        if (fmt.isEmpty()) {
            fmt = "jpg";
        }
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(file.data));
        String name = base;
        if (img == null) {
            img = placeholder(file.fileName);
            name = base + "_standin";
        }
        if (path.contains("compress")) {
            return write(new File(outDir, name + ".jpg"), jpeg(img, quality(quality)));
        }
        return writeImage(img, fmt, new File(outDir, name));
    }

    /** Writes img as fmt (jpg, jpeg, png, bmp, gif, tif, icon/ico); other formats become png. */
    private static File writeImage(BufferedImage img, String fmt, File noExt) throws IOException {
        String f = fmt.toLowerCase();
        if (f.equals("icon") || f.equals("ico")) {
            return write(new File(noExt.getPath() + ".ico"), ico(img));
        }
        if (f.equals("tif")) {
            f = "tiff";
        }
        if (!ImageIO.getImageWritersByFormatName(f).hasNext()) {
            f = "png";
        }
        String ext = f.equals("tiff") ? "tif" : f;
        return write(new File(noExt.getPath() + "." + ext), encode(img, f));
    }

    private static byte[] encode(BufferedImage img, String fmt) throws IOException {
        String f = fmt.toLowerCase().equals("tif") ? "tiff" : fmt.toLowerCase();
        if (f.equals("jpg") || f.equals("jpeg")) {
            return jpeg(img, 0.9f);
        }
        BufferedImage src = f.equals("bmp") ? rgb(img) : img;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(src, f, out)) {
            ImageIO.write(img, "png", out);
        }
        return out.toByteArray();
    }

    /** data_quality (percent) as a JPEG quality. */
    private static float quality(String percent) {
        return Math.max(0.1f, Math.min(0.95f, number(percent, 60) / 100));
    }

    static byte[] jpeg(BufferedImage img, float quality) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(quality);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(ios);
            writer.write(null, new IIOImage(rgb(img), null, null), param);
        } finally {
            writer.dispose();
        }
        return out.toByteArray();
    }

    private static BufferedImage rgb(BufferedImage img) {
        if (img.getType() == BufferedImage.TYPE_INT_RGB) {
            return img;
        }
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.drawImage(img, 0, 0, null);
        g.dispose();
        return out;
    }

    /** An .ico holding one PNG image of at most 256x256. */
    private static byte[] ico(BufferedImage img) throws IOException {
        int w = Math.min(256, img.getWidth());
        int h = Math.min(256, img.getHeight());
        BufferedImage small = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = small.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(img, 0, 0, w, h, null);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(small, "png", png);
        ByteBuffer head = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN);
        head.putShort((short) 0).putShort((short) 1).putShort((short) 1);
        head.put((byte) (w == 256 ? 0 : w)).put((byte) (h == 256 ? 0 : h)).put((byte) 0).put((byte) 0);
        head.putShort((short) 1).putShort((short) 32).putInt(png.size()).putInt(22);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(head.array());
        out.write(png.toByteArray());
        return out.toByteArray();
    }

    private static BufferedImage join(List<BufferedImage> images, boolean horizontal) {
        int w = 0;
        int h = 0;
        for (BufferedImage i : images) {
            w = horizontal ? w + i.getWidth() : Math.max(w, i.getWidth());
            h = horizontal ? Math.max(h, i.getHeight()) : h + i.getHeight();
        }
        BufferedImage out = new BufferedImage(Math.max(w, 1), Math.max(h, 1), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, out.getWidth(), out.getHeight());
        int at = 0;
        for (BufferedImage i : images) {
            g.drawImage(i, horizontal ? at : 0, horizontal ? 0 : at, null);
            at += horizontal ? i.getWidth() : i.getHeight();
        }
        g.dispose();
        return out;
    }

    /** The stand-in picture: a light page with a frame and the file's name. */
    static BufferedImage placeholder(String name) {
        BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF4F6FA));
        g.fillRect(0, 0, 600, 800);
        g.setColor(new Color(0x2552EA));
        g.drawRect(20, 20, 559, 759);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 24));
        g.drawString(name == null ? "" : name, 40, 400);
        g.dispose();
        return img;
    }

    // ---- stand-in and files ----

    /** A small file of the target extension holding a note (formats no package here makes). */
    private static File standIn(Req.Part file, String path, String base, File outDir) throws IOException {
        String target = path.contains("2") ? path.substring(path.lastIndexOf('2') + 1) : extension(file.fileName);
        String ext;
        switch (target) {
            case "word": ext = "docx"; break;
            case "excel": ext = "xlsx"; break;
            case "ppt": ext = "pptx"; break;
            case "html": ext = "html"; break;
            case "cad": ext = "dwg"; break;
            case "img": case "image": ext = "jpg"; break;
            default: ext = target.replaceAll("[^a-z0-9]", "");
        }
        if (ext.isEmpty()) {
            ext = extension(file.fileName);
        }
        if (ext.equals("pdf")) {
            try (PDDocument doc = new PDDocument()) {
                BufferedImage img = placeholder(file.fileName);
                addImagePage(doc, img);
                return save(doc, new File(outDir, base + "_standin.pdf"));
            }
        }
        String note = "Stand-in result of " + path + " for " + file.fileName + " (" + file.data.length + " bytes).\n";
        return write(new File(outDir, base + "_standin." + ext), note.getBytes("UTF-8"));
    }

    private static File oneOrZip(Map<String, byte[]> parts, String base, File outDir) throws IOException {
        if (parts.size() == 1) {
            Map.Entry<String, byte[]> e = parts.entrySet().iterator().next();
            return write(new File(outDir, e.getKey()), e.getValue());
        }
        return zip(parts, new File(outDir, base + ".zip"));
    }

    /** Writes the parts (name -> bytes) into the .zip file zip. */
    static File zip(Map<String, byte[]> parts, File zip) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (Iterator<Map.Entry<String, byte[]>> it = parts.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, byte[]> e = it.next();
                out.putNextEntry(new ZipEntry(e.getKey()));
                out.write(e.getValue());
                out.closeEntry();
            }
        }
        return zip;
    }

    static File write(File f, byte[] data) throws IOException {
        Files.write(f.toPath(), data);
        return f;
    }

    private static float number(String s, float dflt) {
        try {
            return Float.parseFloat(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static String baseName(String name) {
        String n = new File(name == null || name.isEmpty() ? "file" : name).getName();
        int dot = n.lastIndexOf('.');
        return dot > 0 ? n.substring(0, dot) : n;
    }

    static String extension(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }
}
