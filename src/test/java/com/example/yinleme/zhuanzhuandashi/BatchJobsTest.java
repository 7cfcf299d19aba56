/*
 * Robolectric tests that open each conversion screen with the extras its real caller sends, drive
 * it against the local AppServer, and check the result file a user would get. Most tests first buy
 * a VIP through Host.vip so the quota gate lets the job through. The guest and week-member tests
 * check that the gate stops uploads. startAndWait taps start, waits for ConvertSuccessActivity and
 * checks that the downloaded file sits in App.APP_DOWN_PATH. last reads only the server log lines
 * written since this test's setUp. The input files are built on the fly with PDFBox, POI, ImageIO
 * and FFmpegKit in an "in" folder on external storage.
 */
package com.example.yinleme.zhuanzhuandashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CadListActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ConvertSuccessActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageToPdfActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.MergeFileActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfCompressActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfMergeActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfToWordActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PiLiangActivity;
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.google.gson.Gson;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import server.AppServer;

/**
 * The screens behind the file lists' default branch, compression, images to PDF, batches and
 * merges: each opened with the extras its caller sends, past the quota gate as a user gets past it
 * (a VIP bought by test code), to the result a user sees.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchJobsTest {
    /**
     * The account that Host.vip makes a member in the job tests.
     */
    private static final String PHONE = "13800000021";
    private AppServer server;
    private File dir;
    /**
     * The server log's size at setup. last scans no lower than this index, so uploads from earlier
     * tests on the same server are never matched.
     */
    private int logStart;

    /**
     * Signs out after preparing the server, so every test starts as a guest. Tests that need the
     * gate open buy a VIP themselves.
     */
    @Before
    public void setUp() throws Exception {
        server = Host.prepare();
        logStart = server.log().size();
        Host.signOut();
        dir = new File(Environment.getExternalStorageDirectory(), "in");
        dir.mkdirs();
    }

    // ---- jobs ----

    @Test
    public void pdfToWordAndBack() throws Exception {
        // Runs both directions on one screen: a two-page PDF to .docx, then a .docx to PDF.
        Host.vip(server, PHONE);
        Intent got = startAndWait(Host.launch(PdfToWordActivity.class, pick(pdf("a.pdf", 2), "PDF转Word", "pdftoword")),
                R.id.activity_pdf_to_word_start, "PDF转Word", "pdftoword");
        String text = words(new File(got.getStringExtra("path")));
        // Page 1's text must come before page 2's, so the order of pages survives the conversion.
        assertTrue(text, text.contains("hello page 1") && text.indexOf("hello page 1") < text.indexOf("hello page 2"));
        // The second paragraph is Chinese, so the PDF must carry CJK text that PDFTextStripper can
        // read back.
        got = startAndWait(Host.launch(PdfToWordActivity.class, pick(docx(new File(dir, "w.docx"), "Word one", "中文段落"), "Word转PDF", "wordtopdf")),
                R.id.activity_pdf_to_word_start, "Word转PDF", "wordtopdf");
        try (PDDocument d = PDDocument.load(new File(got.getStringExtra("path")))) {
            text = new PDFTextStripper().getText(d);
            assertTrue(text, text.contains("Word one") && text.contains("中文段落"));
        }
    }

    @Test
    public void unzipOpensTheExtractedFolder() throws Exception {
        Host.vip(server, PHONE);
        File zip = new File(dir, "z.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Each entry's bytes are its own name, and the nested "d/y.txt" checks that subfolders
            // are recreated.
            for (String name : new String[] {"x.txt", "d/y.txt"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        PdfToWordActivity a = Host.launch(PdfToWordActivity.class, pick(zip, "解压文件", "unzipfile"));
        a.findViewById(R.id.activity_pdf_to_word_start).performClick();
        Intent got = waitStarted(a, CadListActivity.class);
        File folder = new File(got.getStringExtra("path"));
        assertEquals(new File(App.APP_ZIP_PATH, "z").getCanonicalPath(), folder.getCanonicalPath());
        assertEquals("d/y.txt", new String(Files.readAllBytes(new File(folder, "d/y.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(folder, "x.txt").isFile());
    }

    @Test
    public void pdfCompress() throws Exception {
        Host.vip(server, PHONE);
        // A three-page text PDF is given a noisy picture so there is something for compression to
        // shrink.
        File f = pdf("c.pdf", 3);
        try (PDDocument d = PDDocument.load(Files.readAllBytes(f.toPath()))) {
            // a photo: colour gradients and grain, kept lossless
            BufferedImage photo = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            // The seed is fixed, so every run draws the same image and the size comparison stays
            // repeatable.
            Random grain = new Random(1);
            for (int x = 0; x < 160; x++) {
                for (int y = 0; y < 120; y++) {
                    // Red follows x (0–159), green follows y (0–119) and blue is grain from 0 to
                    // 63. At x=2, y=3 with grain 5, the pixel is 0x020305.
                    photo.setRGB(x, y, x << 16 | y << 8 | grain.nextInt(64));
                }
            }
            // Appends to page 0 and resets the graphics state, so the image is drawn over the
            // existing text without a leftover transform.
            try (PDPageContentStream cs = new PDPageContentStream(d, d.getPage(0), PDPageContentStream.AppendMode.APPEND, true)) {
                cs.drawImage(LosslessFactory.createFromImage(d, photo), 50, 300);
            }
            d.save(f);
        }
        Intent got = startAndWait(Host.launch(PdfCompressActivity.class, pick(f, "PDF压缩", "pdfcompress")),
                R.id.activity_pdf_compress_ok, "PDF压缩", "pdfcompress");
        File out = new File(got.getStringExtra("path"));
        // Compression must keep all 3 pages and make the file strictly smaller.
        assertEquals(3, pages(out));
        assertTrue(out.length() + " < " + f.length(), out.length() < f.length());
        // With no options touched, the compress upload carries data_quality 70.
        assertTrue(last("upload /pdf/compress").contains("data_quality=[70]"));
    }

    @Test
    public void videoCompressOnThePhone() throws Exception {
        Host.vip(server, PHONE);
        File video = new File(dir, "v.mp4");
        // FFmpeg's lavfi testsrc makes a one-second 64x48 clip at 10 frames per second, and return
        // code 0 is success.
        assertEquals(0, FFmpegKit.executeWithArguments(new String[] {"-f", "lavfi", "-i",
                "testsrc=duration=1:size=64x48:rate=10", "-pix_fmt", "yuv420p", "-y", video.getPath()})
                .getReturnCode().getValue());
        // FindVideoActivity sends one ticked video with the same extras as a file list
        Activity a = Host.launch(PdfCompressActivity.class, pick(video, "视频压缩", "videocompress"));
        a.findViewById(R.id.activity_pdf_compress_ok).performClick();
        Intent got = waitStarted(a, ConvertSuccessActivity.class);
        File out = new File(got.getStringExtra("path"));
        // The video is compressed on the device. The output is "<name>_compress.mp4" in the
        // download folder, the down URL is empty and no upload appears in the log.
        assertEquals("v_compress.mp4", out.getName());
        assertEquals(new File(App.APP_DOWN_PATH).getCanonicalPath(), out.getParentFile().getCanonicalPath());
        assertTrue(out.length() > 0);
        assertEquals("视频压缩", got.getStringExtra("title"));
        assertEquals("videocompress", got.getStringExtra("type"));
        assertEquals("", got.getStringExtra("down"));
        assertNull(last("upload "));
    }

    @Test
    public void twoImagesMakeATwoPagePdf() throws Exception {
        Host.vip(server, PHONE);
        // The pictures are 40x60 and 60x40, one portrait and one landscape, and each becomes one
        // page.
        List<FileInForBean> images = Arrays.asList(bean(png("i1.png", 40, 60)), bean(png("i2.png", 60, 40)));
        // as MainActivity sends the gallery's pick
        Intent in = new Intent().putExtra("data", new Gson().toJson(images)).putExtra("title", "图片转PDF");
        Intent got = startAndWait(Host.launch(ImageToPdfActivity.class, in),
                R.id.activity_image_to_pdf_start_zhuanhuan, "图片转PDF", "imagetopdf");
        assertEquals(2, pages(new File(got.getStringExtra("path"))));
    }

    @Test
    public void batchRowsReachSuccess() throws Exception {
        Host.vip(server, PHONE);
        String down = new File(App.APP_DOWN_PATH).getCanonicalPath();
        // PDF转Word with three files ticked (FileListActivity.showOCRDialog's extras): each row gets its .docx whole
        List<FileInForBean> words = Arrays.asList(bean(pdf("w1.pdf", 1)), bean(pdf("w2.pdf", 1)), bean(pdf("w3.pdf", 2)));
        PiLiangActivity w = Host.launch(PiLiangActivity.class, new Intent().putExtra("title", "PDF转Word")
                .putExtra("data", new Gson().toJson(words)).putExtra("type", "pdftoword").putExtra("ocrCheck", false));
        // getFileList returns the screen's live row list. The wait treats status 2 as finished and
        // allows 30 s for three files.
        List<FileInForBean> wordRows = w.getFileList();
        assertTrue(Host.describe(w), Host.waitFor(() -> wordRows.stream().allMatch(r -> r.getStatus() == 2), 30000));
        assertTrue(Host.describe(w), Host.texts(w.getWindow().getDecorView()).containsAll(Arrays.asList("3/3", "全部转换完成")));
        for (int i = 0; i < 3; i++) {
            File docx = new File(wordRows.get(i).getNewFilePath());
            // Each .docx is named after its source, w1.pdf → w1.docx, directly in the download
            // folder.
            assertEquals(new File(down, "w" + (i + 1) + ".docx").getPath(), docx.getCanonicalPath());
            String text = words(docx);
            assertTrue(text, text.contains("w" + (i + 1) + ".pdf page 1 hello"));
        }
        // The .docx must arrive whole. None of its package parts, nor a zip named after it, may
        // appear loose in the download folder.
        for (String part : new String[] {"[Content_Types].xml", "word", "_rels", "w1.zip"}) {
            assertFalse(part, new File(down, part).exists());
        }
        // FileListActivity.showSelectDialog's extras, defaults untouched
        List<FileInForBean> files = Arrays.asList(bean(pdf("b1.pdf", 1)), bean(pdf("b2.pdf", 3)));
        // page_type all, merge_all 0, quality 100 and an empty page value are the select dialog's
        // untouched defaults.
        Intent in = new Intent().putExtra("title", "PDF转图片").putExtra("data", new Gson().toJson(files))
                .putExtra("type", "pdftoimage").putExtra("page_type", "all").putExtra("merge_all", "0")
                .putExtra("data_quality", "100").putExtra("page_value", "");
        PiLiangActivity a = Host.launch(PiLiangActivity.class, in);
        List<FileInForBean> rows = a.getFileList();
        // on a phone below Android 7 too
        int sdk = android.os.Build.VERSION.SDK_INT;
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 23);
        try {
            assertTrue(Host.describe(a), Host.waitFor(() -> rows.get(0).getStatus() == 2 && rows.get(1).getStatus() == 2, 20000));
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        }
        assertTrue(Host.describe(a), Host.texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("2/2", "全部转换完成")));
        // Once both rows are done, no status line still starting with 正在 may remain on screen.
        assertFalse(Host.describe(a), Host.texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("正在")));
        // each file's pictures come as a zip, unpacked, and the row shows the first
        assertEquals(new File(down, "b1_1.png").getPath(), new File(rows.get(0).getNewFilePath()).getCanonicalPath());
        assertEquals(new File(down, "b2_1.png").getPath(), new File(rows.get(1).getNewFilePath()).getCanonicalPath());
        // All four pictures must decode as images: one from b1 and three from the three-page b2.
        for (String name : new String[] {"b1_1.png", "b2_1.png", "b2_2.png", "b2_3.png"}) {
            assertNotNull(name, ImageIO.read(new File(down, name)));
        }
        // The zip a file's pictures arrive in is removed after unpacking.
        assertFalse(new File(down, "b2.zip").exists());
        // The row's size is the size of the first picture, the file it shows.
        assertEquals(new File(down, "b2_1.png").length(), rows.get(1).getNewSize());
    }

    @Test
    public void wordMerge() throws Exception {
        Host.vip(server, PHONE);
        File w1 = docx(new File(dir, "w1.docx"), "one");
        File w2 = docx(new File(dir, "w2.docx"), "two");
        // FileListActivity's 去合并 with isFileMerge and isFrish
        Intent in = new Intent().putExtra("type", "wordmerge").putExtra("title", "Word合并")
                .putExtra("path", new Gson().toJson(Arrays.asList(w1.getPath(), w2.getPath()))).putExtra("pwd", "");
        // For this merge, the path extra is a JSON list of paths.
        MergeFileActivity a = Host.launch(MergeFileActivity.class, in);
        // The default name in the name field is read before start. The result file must begin with
        // it, and the upload must carry it as file_name.
        String name = ((android.widget.EditText) a.findViewById(R.id.activity_merge_file_name)).getText().toString();
        Intent got = startAndWait(a, R.id.activity_merge_file_start_zhuanhuan, "Word合并", "wordmerge");
        assertTrue(got.getStringExtra("path"), new File(got.getStringExtra("path")).getName().startsWith(name));
        String text = words(new File(got.getStringExtra("path")));
        // "one" must come before "two", so the merge keeps the order of the list.
        assertTrue(text, text.contains("one") && text.indexOf("one") < text.indexOf("two"));
        String upload = last("upload /doc/wordmerge");
        assertTrue(upload, upload.contains("file_name=[" + name + "]"));
    }

    @Test
    public void pdfMergeWithAFileAddedAndItsPassword() throws Exception {
        Host.vip(server, PHONE);
        File first = pdf("m1.pdf", 1);
        File second = pdf("m2.pdf", 2);
        // The second file is encrypted with the open password "123", which must come back with it
        // from the picker.
        lock(second);
        // FileListActivity in merge mode: the picked file and its password
        Intent in = new Intent().putExtra("type", "pdfmerge").putExtra("title", "PDF合并")
                .putExtra("path", first.getPath()).putExtra("pwd", "");
        PdfMergeActivity a = Host.launch(PdfMergeActivity.class, in);
        RecyclerView rv = a.findViewById(R.id.activity_pdf_merge_rv);
        // Row 1 of the merge list opens the picker for another file. isFrish must be false there
        // so the picker hands its pick back.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pickMore = Host.nextStarted(a);
        assertEquals(FileListActivity.class.getName(), pickMore.getComponent().getClassName());
        assertFalse(pickMore.getBooleanExtra("isFrish", true));
        // Feeds the picker's result straight back to the merge screen, with the second file's path
        // and its password.
        Shadows.shadowOf(a).receiveResult(pickMore, Activity.RESULT_OK,
                new Intent().putExtra("path", second.getPath()).putExtra("pwd", "123"));
        Host.settle(200);
        Intent got = startAndWait(a, R.id.activity_pdf_merge_start_zhuanhuan, "PDF合并", "pdfmerge");
        try (PDDocument merged = PDDocument.load(new File(got.getStringExtra("path")))) {
            // 1 + 2 pages make 3. Page 1 still holds m1's text, so the picked file stays first.
            assertEquals(3, merged.getNumberOfPages());
            PDFTextStripper s = new PDFTextStripper();
            s.setStartPage(1);
            s.setEndPage(1);
            assertTrue(s.getText(merged).contains("m1.pdf page 1"));
        }
    }

    // ---- rules ----

    @Test
    public void guestWithoutQuotaSeesTheVipDialogAndNothingIsUploaded() throws Exception {
        // setUp left the user signed out and without a VIP, so both screens must stop at the VIP
        // dialog.
        File f = pdf("q.pdf", 1);
        Activity word = Host.launch(PdfToWordActivity.class, pick(f, "PDF转Word", "pdftoword"));
        word.findViewById(R.id.activity_pdf_to_word_start).performClick();
        assertTrue(Host.describe(word), Host.waitFor(BatchJobsTest::vipDialogShown, 5000));
        Activity compress = Host.launch(PdfCompressActivity.class, pick(f, "PDF压缩", "pdfcompress"));
        // Dismisses the first dialog before the second tap, because vipDialogShown accepts any
        // dialog and would otherwise pass at once.
        Host.dialogs().forEach(Dialog::dismiss);
        compress.findViewById(R.id.activity_pdf_compress_ok).performClick();
        assertTrue(Host.describe(compress), Host.waitFor(BatchJobsTest::vipDialogShown, 5000));
        // Gives any late work time to run before checking that neither screen started anything and
        // nothing was uploaded.
        Host.settle(300);
        assertNull(Host.nextStarted(word));
        assertNull(Host.nextStarted(compress));
        assertNull(last("upload "));
    }

    @Test
    public void memberWithoutMergeInPackageCannotMerge() throws Exception {
        // a week member: its package has table_merge 0
        String token = Host.login(server, "13800000022");
        // Buys package "10" for the new account and marks the newest order paid, which makes this
        // account a member whose package has no merge.
        ApiManage.getApi().buyPack("10", "1", "wechat", App.getApp().getAppChannel(), "", "test", token).blockingFirst();
        List<String> orders = server.orderIds();
        server.markPaid(orders.get(orders.size() - 1));
        Intent in = new Intent().putExtra("type", "excelmerge").putExtra("title", "Excel合并")
                .putExtra("path", new Gson().toJson(Arrays.asList(write("e1.xlsx", "1").getPath(), write("e2.xlsx", "2").getPath())))
                .putExtra("pwd", "");
        MergeFileActivity a = Host.launch(MergeFileActivity.class, in);
        a.findViewById(R.id.activity_merge_file_start_zhuanhuan).performClick();
        // The refusal comes as a toast, and isVip still being "1" shows it is the package that
        // blocks the merge, not missing membership.
        assertTrue(Host.waitFor(() -> "您好，您开通的会员暂不支持文件合并功能".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("1", App.isVip);
        assertNull(Host.nextStarted(a));
        assertNull(last("upload "));
    }

    @Test
    public void uploadFollowsTitleAndOptions() throws Exception {
        Host.vip(server, PHONE);
        // PDF转CAD: DXF, the second version, pages "2"
        PdfToWordActivity a = Host.launch(PdfToWordActivity.class, pick(pdf("p.pdf", 2), "PDF转CAD", "pdftocad"));
        // Format row 1 gives dxf and version row 1 gives code 31. Page-type row 3 gives appoint,
        // with "2" typed as the page value.
        RecyclerView formats = a.findViewById(R.id.activity_pdftoword_geshi_rv);
        formats.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.settle(100);
        RecyclerView versions = a.findViewById(R.id.activity_pdftoword_secai_rv);
        versions.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView pageTypes = a.findViewById(R.id.activity_pdftoword_yema_rv);
        pageTypes.findViewHolderForAdapterPosition(3).itemView.performClick();
        Host.settle(100);
        ((android.widget.EditText) a.findViewById(R.id.activity_pdftoword_yemaedit)).setText("2");
        startAndWait(a, R.id.activity_pdf_to_word_start, "PDF转CAD", "pdftocad");
        String upload = last("upload ");
        assertTrue(upload, upload.startsWith("upload /cad/pdf2cad "));
        for (String field : new String[] {"data_format=[dxf]", "data_version=[31]", "page_type=[appoint]", "page_value=[2]"}) {
            assertTrue(upload, upload.contains(field));
        }
        // no version tapped: the checked first row's code goes, at the start and after a format change
        for (int format = 0; format < 2; format++) {
            PdfToWordActivity b = Host.launch(PdfToWordActivity.class, pick(pdf("v.pdf", 1), "PDF转CAD", "pdftocad"));
            if (format == 1) {
                ((RecyclerView) b.findViewById(R.id.activity_pdftoword_geshi_rv)).findViewHolderForAdapterPosition(1).itemView.performClick();
            }
            startAndWait(b, R.id.activity_pdf_to_word_start, "PDF转CAD", "pdftocad");
            assertTrue(last("upload "), last("upload ").contains("data_version=[33]"));
        }
        // CAD转PDF of a drawing: no page fields, the default drawing options
        startAndWait(Host.launch(PdfToWordActivity.class, pick(write("d.dwg", "dwg"), "CAD转PDF", "cadtopdf")),
                R.id.activity_pdf_to_word_start, "CAD转PDF", "cadtopdf");
        upload = last("upload ");
        assertTrue(upload, upload.startsWith("upload /cad/cad2pdf ") && !upload.contains("page_type"));
        for (String field : new String[] {"image_size=[1152*864]", "color_type=[1]", "color_value=[#FFFFFF]", "data_quality=[100]"}) {
            assertTrue(upload, upload.contains(field));
        }
        // PDF解密: the password the list's dialog took goes with the file; the result opens without it
        Intent in = pick(lock(pdf("l.pdf", 1)), "PDF解密", "pdfdecode").putExtra("password", "123");
        Intent got = startAndWait(Host.launch(PdfToWordActivity.class, in), R.id.activity_pdf_to_word_start, "PDF解密", "pdfdecode");
        assertTrue(last("upload ").startsWith("upload /pdf/decode "));
        try (PDDocument d = PDDocument.load(new File(got.getStringExtra("path")))) {
            assertFalse(d.isEncrypted());
        }
    }

    // ---- helpers ----

    /** The extras FileListActivity.getToIntent sends for a picked file. */
    private static Intent pick(File f, String title, String type) {
        // The data extra is a single bean's JSON, not a list, and the password starts empty.
        return new Intent().putExtra("data", new Gson().toJson(bean(f))).putExtra("password", "")
                .putExtra("title", title).putExtra("type", type);
    }

    /**
     * Fills only path, name, size and modified time, and the path is absolute.
     */
    static FileInForBean bean(File f) {
        FileInForBean b = new FileInForBean();
        b.setPath(f.getAbsolutePath());
        b.setName(f.getName());
        b.setSize(f.length());
        b.setTime(f.lastModified());
        return b;
    }

    /** Taps start and checks the result screen: the downloaded file in the app's folder. */
    private static Intent startAndWait(Activity a, int start, String title, String type) throws Exception {
        a.findViewById(start).performClick();
        Intent got = waitStarted(a, ConvertSuccessActivity.class);
        assertEquals(title, got.getStringExtra("title"));
        assertEquals(type, got.getStringExtra("type"));
        // A result must carry a non-empty file key and a download URL on the local server.
        assertFalse(got.getStringExtra("filekey").isEmpty());
        assertTrue(got.getStringExtra("down").startsWith("http://127.0.0.1:"));
        File out = new File(got.getStringExtra("path"));
        // The downloaded file must be non-empty and sit directly in the app's download folder.
        assertEquals(new File(App.APP_DOWN_PATH).getCanonicalPath(), out.getParentFile().getCanonicalPath());
        assertTrue(out.length() > 0);
        return got;
    }

    private static Intent waitStarted(Activity a, Class<? extends Activity> screen) {
        // A one-slot array lets the lambda keep the intent it pulled. If 20 s pass with nothing,
        // assertNotNull fails with the screen's description.
        Intent[] got = new Intent[1];
        Host.waitFor(() -> (got[0] = Host.nextStarted(a)) != null, 20000);
        assertNotNull(Host.describe(a), got[0]);
        assertEquals(Host.describe(a), screen.getName(), got[0].getComponent().getClassName());
        return got[0];
    }

    /**
     * True when any open dialog has the open-membership button.
     */
    private static boolean vipDialogShown() {
        return Host.dialogs().stream().anyMatch(d -> d.findViewById(R.id.dialog_huiyuan_open) != null);
    }

    /** This test's last server log line that starts so, or null. */
    private String last(String prefix) {
        // Walks back from the newest line and stops at logStart, so it returns the newest match
        // from this test only.
        List<String> log = server.log();
        for (int i = log.size() - 1; i >= logStart; i--) {
            if (log.get(i).startsWith(prefix)) {
                return log.get(i);
            }
        }
        return null;
    }

    /**
     * Writes one Helvetica line per page at (50, 700), and overwrites any file of the same name.
     * For "a.pdf", page 2 reads "a.pdf page 2 hello page 2".
     */
    private File pdf(String name, int pages) throws Exception {
        File f = new File(dir, name);
        try (PDDocument d = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage p = new PDPage();
                d.addPage(p);
                try (PDPageContentStream cs = new PDPageContentStream(d, p)) {
                    cs.beginText();
                    cs.setFont(PDType1Font.HELVETICA, 12);
                    cs.newLineAtOffset(50, 700);
                    cs.showText(name + " page " + i + " hello page " + i);
                    cs.endText();
                }
            }
            d.save(f);
        }
        return f;
    }

    /** The file, encrypted with the open password "123". */
    private static File lock(File f) throws Exception {
        // The file is loaded from its bytes, so saving over the same path does not touch the file
        // being read. The owner password is "owner" and the open password is "123".
        try (PDDocument d = PDDocument.load(Files.readAllBytes(f.toPath()))) {
            d.protect(new StandardProtectionPolicy("owner", "123", new AccessPermission()));
            d.save(f);
        }
        return f;
    }

    /**
     * A blank black RGB picture of w by h pixels, written as PNG.
     */
    private File png(String name, int w, int h) throws Exception {
        File f = new File(dir, name);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /**
     * Writes the text as UTF-8 under the given name. The screens get only this file, with its
     * extension and its bytes.
     */
    private File write(String name, String text) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** A .docx with one paragraph for each text. */
    static File docx(File f, String... paragraphs) throws Exception {
        // Each text becomes its own paragraph with a single run, and the document is written
        // straight to the file.
        try (XWPFDocument d = new XWPFDocument(); FileOutputStream out = new FileOutputStream(f)) {
            for (String p : paragraphs) {
                d.createParagraph().createRun().setText(p);
            }
            d.write(out);
        }
        return f;
    }

    private static String words(File docx) throws Exception {
        // Returns the text of all paragraphs in document order, which the order checks rely on.
        try (XWPFWordExtractor e = new XWPFWordExtractor(new XWPFDocument(new FileInputStream(docx)))) {
            return e.getText();
        }
    }

    private static int pages(File pdf) throws Exception {
        // Opens the PDF only to count its pages, and closes it afterwards.
        try (PDDocument d = PDDocument.load(pdf)) {
            return d.getNumberOfPages();
        }
    }
}
