/*
 * Drives the conversion screens and the local image screens under Robolectric, from a prepared
 * input file to the result each one hands on. Helpers write the inputs into dir: PDFs through
 * PDFBox, PNGs through Bitmap, and raw bytes. pick builds the extras a screen is launched with.
 * run is the shared path: it launches the screen, applies an optional Setup, taps the start
 * button, polls Host.nextStarted until the success-screen intent appears, and checks that intent's
 * extras and output folder. convert and lastResult wrap run to return the output file or the
 * intent. The gate tests snapshot server.log() before a tap and check which calls follow it.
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CadToImageActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ConvertSuccessActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageCropActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageGeShiActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageSizeActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageYuLanActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfSignActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfSplitActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfToImageActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.TbsWebviewActivity;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;
import javax.imageio.ImageIO;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import server.AppServer;

/**
 * The converters and the local image jobs: each screen opened with the extras its caller sends,
 * through the quota gate (a VIP bought by test code), to the result a user sees.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConvertJobsTest {
    /**
     * Account used by every test that needs a member; the gate tests sign in with other numbers so
     * those accounts start with no purchase.
     */
    private static final String PHONE = "13800000001";
    /**
     * Replaced in each setUp by Host.prepare; tests read its log(), orderIds() and markPaid to see
     * and steer what reached it.
     */
    private AppServer server;
    /**
     * Input folder under external storage; run checks that results land elsewhere, in
     * App.APP_DOWN_PATH.
     */
    private File dir;

    @Before
    public void setUp() throws Exception {
        // Prepared before signOut, so signOut starts each test as a guest against the fresh
        // server.
        server = Host.prepare();
        signOut();
        // mkdirs' result is ignored because the folder may survive from an earlier test.
        dir = new File(Environment.getExternalStorageDirectory(), "in");
        dir.mkdirs();
    }

    /** The sandbox keeps statics and the preferences' cache from test to test: leave no member behind. */
    @After
    public void signOut() {
        Host.signOut();
    }

    // ---- converters through the server ----

    @Test
    public void pdfToImage() throws Exception {
        // Signed in before launch, so the screen's quota check sees this account when start is
        // tapped.
        Host.vip(server, PHONE);
        // the code sends png here: no format choice shows; the page rows' boxes carry no word of their own
        File zip = convert(PdfToImageActivity.class, pdf("a.pdf", 2), "PDF转图片", "pdftoimage",
                R.id.activity_pdf_to_image_ok, a -> {
                    assertFalse(a.findViewById(R.id.activity_pdf_to_image_geshi_layout).isShown());
                    assertFalse(Host.texts(a.getWindow().getDecorView()).contains("全选"));
                });
        // The input has two pages and the zip is expected to hold exactly two entries, one per
        // page.
        try (ZipFile z = new ZipFile(zip)) {
            assertEquals(2, z.size());
        }
    }

    @Test
    public void pdfGetImage() throws Exception {
        Host.vip(server, PHONE);
        // A page whose only content is one 30x20 image, so the extracted file can be told apart
        // from a page render by its width.
        File f = new File(dir, "pic.pdf");
        try (PDDocument d = new PDDocument()) {
            PDPage p = new PDPage();
            d.addPage(p);
            try (PDPageContentStream cs = new PDPageContentStream(d, p)) {
                // Drawn at its own size at (50, 500); the image data is all-black RGB.
                cs.drawImage(LosslessFactory.createFromImage(d, new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB)), 50, 500);
            }
            d.save(f);
        }
        File out = convert(PdfToImageActivity.class, f, "PDF图片获取", "pdfgetimage", R.id.activity_pdf_to_image_ok,
                a -> {
                    assertTrue(a.findViewById(R.id.activity_pdf_to_image_geshi_layout).isShown());
                    // Choosing PNG here is what the .png name check below relies on.
                    a.findViewById(R.id.activity_pdf_to_image_geshi_png).performClick();
                });
        // A 30-pixel width means the embedded image came out as-is; a letter-size page render
        // would be much wider.
        assertEquals(30, ImageIO.read(out).getWidth());
        assertTrue(out.getName().endsWith(".png"));
    }

    @Test
    public void pdfRotate() throws Exception {
        Host.vip(server, PHONE);
        // the second row, 逆时针90度
        File out = convert(PdfToImageActivity.class, pdf("r.pdf", 1), "PDF旋转", "pdfrotate", R.id.activity_pdf_to_image_ok,
                a -> row(a, R.id.activity_pdf_to_image_rv, 1));
        try (PDDocument d = PDDocument.load(out)) {
            // PDF page rotation is clockwise, so 270 is the same turn as 90 degrees
            // counter-clockwise.
            assertEquals(270, d.getPage(0).getRotation());
        }
    }

    @Test
    public void officeToImage() throws Exception {
        Host.vip(server, PHONE);
        // Word input is built with BatchJobsTest's helper; a null Setup keeps every screen
        // default.
        File doc = BatchJobsTest.docx(new File(dir, "w.docx"), "word");
        File out = convert(PdfToImageActivity.class, doc, "Word转图片", "wordtoimage", R.id.activity_pdf_to_image_ok, null);
        assertNotNull(ImageIO.read(out));
    }

    @Test
    public void pdfSplit() throws Exception {
        Host.vip(server, PHONE);
        // Three one-line pages are expected back as a zip of three entries.
        File zip = convert(PdfSplitActivity.class, pdf("s.pdf", 3), "PDF拆分", "pdfsplit", R.id.activity_pdf_split_ok, null);
        try (ZipFile z = new ZipFile(zip)) {
            assertEquals(3, z.size());
        }
    }

    @Test
    public void pdfSignText() throws Exception {
        Host.vip(server, PHONE);
        // Text watermark: only the text box is filled, so font and size stay at whatever the
        // screen starts with.
        File out = convert(PdfSignActivity.class, pdf("t.pdf", 1), "PDF加水印", "pdfsign", R.id.activity_pdf_sign_ok,
                a -> ((EditText) a.findViewById(R.id.activity_pdf_sign_edit_text)).setText("机密"));
        // Pages from pdf() carry text only and no image, so the single image XObject on the
        // result's first page is the watermark.
        assertEquals(1, images(out));
        // the font and size the screen starts with are sent, not empty fields
        String sent = server.log().stream().filter(l -> l.startsWith("upload /pdf/addtextwater")).reduce((x, y) -> y).get();
        // font_name must hold at least one non-bracket character and font_size only digits, so an
        // empty value in either fails.
        assertTrue(sent, sent.matches(".*font_name=\\[[^\\]]+].*") && sent.matches(".*font_size=\\[\\d+].*"));
    }

    @Test
    public void watermarkColoursEachShowTheirOwn() throws Exception {
        // No member is signed in: this test only opens the colour sheet and never converts.
        Activity a = Host.launch(PdfSignActivity.class, pick(pdf("c.pdf", 1), "PDF加水印", "pdfsign"));
        a.findViewById(R.id.activity_pdf_sign_type_text_color).performClick();
        // The colour sheet is taken to be the newest dialog.
        View sheet = Host.dialogs().get(Host.dialogs().size() - 1).getWindow().getDecorView();
        // The sheet is measured and laid out at 720 wide, up to 1280 tall, so its list binds its
        // rows; with no layout rows() would find none.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 720, sheet.getMeasuredHeight());
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (View row : rows(sheet)) {
            // Each swatch background is expected to be a GradientDrawable; any other drawable type
            // throws ClassCastException here.
            colours.add(((android.graphics.drawable.GradientDrawable) row.getBackground()).getColor().getDefaultColor());
        }
        // If every swatch showed one colour the set would hold one value and this fails.
        assertTrue("swatches: " + colours, colours.size() > 1);
    }

    /**
     * Depth-first, in child order: a view with the swatch id is collected and not descended into;
     * other ViewGroups are searched child by child.
     */
    private static java.util.List<View> rows(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (v.getId() == R.id.item_textview_color) {
            out.add(v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(rows(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void pdfSignImage() throws Exception {
        Host.vip(server, PHONE);
        // A 20x20 solid-blue PNG serves as the image watermark.
        File mark = png("mark.png", 20, 20);
        File out = convert(PdfSignActivity.class, pdf("i.pdf", 1), "PDF加水印", "pdfsign", R.id.activity_pdf_sign_ok, a -> {
            a.findViewById(R.id.activity_pdf_sign_type_image).performClick();
            // the picker ignores a tap within 0.6 s of the device's start (its double-tap guard)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            // The guard in the existing comment needs the one-second advance above to come before
            // this tap.
            a.findViewById(R.id.activity_pdf_sign_image_file).performClick();
            // the gallery answers with the picked image
            LocalMedia m = new LocalMedia();
            // Only the real path is set here, while fromHome sets both path and real path.
            m.setRealPath(mark.getAbsolutePath());
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(m);
            // Calls the picker's result listener directly with one item, as the gallery would on
            // return.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        });
        assertEquals(1, images(out));
    }

    @Test
    public void cadToImage() throws Exception {
        Host.vip(server, PHONE);
        // The DWG input holds only the six ASCII bytes of that string.
        File out = convert(CadToImageActivity.class, write("plan.dwg", "AC1027".getBytes()), "CAD转图片", "cadtoimage",
                R.id.activity_cadtoimage_ok, null);
        // The CAD image result is expected to be named .jpg and to decode as an image.
        assertTrue(out.getName().endsWith(".jpg"));
        assertNotNull(ImageIO.read(out));
    }

    @Test
    public void cadVersion() throws Exception {
        Host.vip(server, PHONE);
        // the fourth version row, 2007/2008/2009 (code 27)
        File out = convert(CadToImageActivity.class, write("plan.dwg", "AC1027".getBytes()), "CAD版本转换", "cadversion",
                R.id.activity_cadtoimage_ok, a -> row(a, R.id.activity_cadtoimage_secai_rv, 3));
        // The output name must carry the chosen version code v27 and keep the .dwg extension.
        assertTrue(out.getName(), out.getName().contains("v27") && out.getName().endsWith(".dwg"));
    }

    @Test
    public void imageFormat() throws Exception {
        Host.vip(server, PHONE);
        // type is null: pick sends no "type" extra and run skips its type check.
        File out = convert(ImageGeShiActivity.class, png("p.png", 40, 30), "图片格式转换", null,
                R.id.activity_image_geshi_ok, a -> a.findViewById(R.id.activity_image_geshi_tif_bmp).performClick());
        // The output name and the unchanged 40-pixel width show a format change with no resize.
        assertTrue(out.getName().endsWith(".bmp"));
        assertEquals(40, ImageIO.read(out).getWidth());
    }

    // ---- local jobs ----

    @Test
    public void tifToImageLocally() throws Exception {
        Host.vip(server, PHONE);
        File tif = new File(dir, "scan.tif");
        // ImageIO.write returns false when it has no writer for the format, so a missing TIFF
        // writer fails here, not later.
        assertTrue(ImageIO.write(new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB), "tif", tif));
        File out = convert(ImageGeShiActivity.class, tif, "TIF转图片", null, R.id.activity_image_geshi_ok,
                a -> a.findViewById(R.id.activity_image_geshi_tif_png).performClick());
        // The base name is kept and only the extension changes, from scan.tif to scan.png.
        assertEquals("scan.png", out.getName());
        assertEquals(24, ImageIO.read(out).getWidth());
        // The job runs on the device, yet the log must show a createFileRecord call reaching the
        // server.
        assertTrue(server.log().stream().anyMatch(l -> l.startsWith("createFileRecord")));
    }

    @Test
    public void imageCropFollowsThePicture() throws Exception {
        // a photo larger than the crop view: limits, presets and the saved crop are in its pixels
        Intent photo = fromHome(R.id.fragment_home_imagecrop, png("c.png", 1200, 900));
        assertEquals(ImageCropActivity.class.getName(), photo.getComponent().getClassName());
        // The member is set after fromHome, whose AccountJobsTest setup runs first.
        Host.vip(server, PHONE);
        Activity a = Host.launch(ImageCropActivity.class, photo);
        // For a 1200x900 photo the readout starts at 900x900, min(1200, 900) on each side, so its
        // numbers are in photo pixels, not view pixels.
        assertTrue(Host.describe(a), Host.texts(a.getWindow().getDecorView()).contains("当前宽高：900x900"));
        // The 1:1 preset followed by save is expected to write a 900x900 file.
        a.findViewById(R.id.activity_image_crop_xz_1bi1).performClick();
        a.findViewById(R.id.activity_image_crop_save).performClick();
        BufferedImage square = ImageIO.read(waitSaved(a));
        assertEquals(900, square.getWidth());
        assertEquals(900, square.getHeight());

        // A second screen opened from the same intent, cropped by typed numbers instead of a
        // preset.
        Activity free = Host.launch(ImageCropActivity.class, photo);
        ((EditText) free.findViewById(R.id.activity_image_crop_width)).setText("1200");
        ((EditText) free.findViewById(R.id.activity_image_crop_height)).setText("900");
        free.findViewById(R.id.activity_image_crop_sure).performClick();
        // A pause between confirming the typed size and saving.
        Host.settle(300);
        free.findViewById(R.id.activity_image_crop_save).performClick();
        BufferedImage whole = ImageIO.read(waitSaved(free));
        // Typing the photo's full 1200x900 must save every pixel, with no scaling to the view.
        assertEquals(1200, whole.getWidth());
        assertEquals(900, whole.getHeight());
    }

    @Test
    public void imageSize() throws Exception {
        // A 60x40 photo, ratio 3:2.
        Intent photo = fromHome(R.id.fragment_home_imagesize, png("z.png", 60, 40));
        assertEquals(ImageSizeActivity.class.getName(), photo.getComponent().getClassName());
        Host.vip(server, PHONE);
        Activity a = Host.launch(ImageSizeActivity.class, photo);
        ((EditText) a.findViewById(R.id.activity_image_size_width)).setText("00");
        ((EditText) a.findViewById(R.id.activity_image_size_height)).setText("10");
        a.findViewById(R.id.activity_image_size_sure).performClick();
        assertEquals("请输入有效宽高", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.activity_image_size_width)).setText("30");
        ((EditText) a.findViewById(R.id.activity_image_size_height)).setText("10");
        a.findViewById(R.id.activity_image_size_sure).performClick();
        a.findViewById(R.id.activity_image_size_save).performClick();
        BufferedImage img = ImageIO.read(waitSaved(a));
        assertEquals(30, img.getWidth());
        assertEquals(10, img.getHeight());
    }

    // ---- the result screens ----

    @Test
    public void convertSuccessPreviewsAndRenames() throws Exception {
        Host.vip(server, PHONE);
        // lastResult gives the success intent itself, which the success screen is launched with.
        Intent done = lastResult(PdfToImageActivity.class, pdf("doc.pdf", 1), "PDF旋转", "pdfrotate", R.id.activity_pdf_to_image_ok);
        ConvertSuccessActivity s = Host.launch(ConvertSuccessActivity.class, done);
        // The success screen is expected to show the source file's name.
        assertTrue(Host.texts(s.getWindow().getDecorView()).contains("doc.pdf"));
        s.findViewById(R.id.activity_convert_success_yulan).performClick();
        Intent preview = Host.nextStarted(s);
        assertEquals(TbsWebviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview is expected to receive the same path as the result.
        assertEquals(done.getStringExtra("path"), preview.getStringExtra("path"));

        s.findViewById(R.id.activity_convert_success_name).performClick();
        Dialog rename = Host.dialogs().get(Host.dialogs().size() - 1);
        ((EditText) rename.findViewById(R.id.dialog_rename_edit)).setText("report");
        rename.findViewById(R.id.dialog_rename_ok).performClick();
        // Polls up to 5 s: renaming to "report" keeps the .pdf extension and the file stays in
        // App.APP_DOWN_PATH.
        assertTrue(Host.waitFor(() -> new File(App.APP_DOWN_PATH, "report.pdf").exists(), 5000));
        assertTrue(Host.texts(s.getWindow().getDecorView()).contains("report.pdf"));
    }

    @Test
    public void convertSuccessSavesImagesToAlbum() throws Exception {
        Host.vip(server, PHONE);
        // A two-page input, so the image result holds two pictures.
        Intent done = lastResult(PdfToImageActivity.class, pdf("alb.pdf", 2), "PDF转图片", "pdftoimage", R.id.activity_pdf_to_image_ok);
        ConvertSuccessActivity s = Host.launch(ConvertSuccessActivity.class, done);
        TextView label = s.findViewById(R.id.activity_convert_success_yulan_text);
        // For image results the preview button's label reads as a save-to-album action.
        assertEquals("保存至相册", label.getText().toString());
        s.findViewById(R.id.activity_convert_success_yulan).performClick();
        Intent next = Host.nextStarted(s);
        assertEquals(ImageYuLanActivity.class.getName(), next.getComponent().getClassName());

        ImageYuLanActivity y = Host.launch(ImageYuLanActivity.class, next);
        // waitFor's result is not asserted here; the count text checked next fails if the two
        // images never load.
        Host.waitFor(() -> y.getImageList().size() == 2, 5000);
        assertEquals("共2张图片，已选择2张", ((TextView) y.findViewById(R.id.activity_image_yulan_hint)).getText().toString());
        y.findViewById(R.id.activity_image_yulan_daochu).performClick();
        // Album files are named from the input's base name with an index starting at 1.
        assertTrue(new File(MyUtils.getSaveImagePath(), "alb_1.png").exists());
        assertTrue(new File(MyUtils.getSaveImagePath(), "alb_2.png").exists());
    }

    /** Without a document engine (TBS, pdfium) here, the preview shows the file's name and a hint. */
    @Test
    public void previewShowsNameAndHint() throws Exception {
        // No member: the preview screen is opened directly and nothing is converted.
        File p = pdf("view.pdf", 1);
        TbsWebviewActivity t = Host.launch(TbsWebviewActivity.class,
                new Intent().putExtra("path", p.getAbsolutePath()).putExtra("password", "").putExtra("title", "PDF旋转"));
        List<String> shown = Host.texts(t.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("view.pdf"));
        assertTrue(shown.toString(), shown.contains("当前无法预览该文件，可点击分享用其他应用打开"));
    }

    // ---- rules ----

    /**
     * A guest and a signed-in non-member have no free conversions: the membership hint, no upload;
     * a guest's local image job shows the VIP hint and saves nothing.
     */
    @Test
    public void gateRefusesGuestAndNonMember() throws Exception {
        // Still a guest from setUp; the job runs on the device, so the gate is reached on save.
        ImageSizeActivity local = Host.launch(ImageSizeActivity.class, pick(png("gs.png", 20, 20), "图片尺寸", "imagesize"));
        local.findViewById(R.id.activity_image_size_save).performClick();
        assertTrue(Host.waitFor(() -> hint(R.id.dialog_vip_hint_open) != null, 5000));
        // The refusal leaves the screen open.
        assertFalse(local.isFinishing());
        // Dismissed so the hint lookups below cannot find this dialog.
        Host.dialogs().forEach(Dialog::dismiss);

        File f = pdf("g.pdf", 1);
        // First pass as a guest, second signed in as a number that has bought nothing.
        for (boolean signedIn : new boolean[] {false, true}) {
            if (signedIn) {
                Host.login(server, "13800000002");
            }
            // Log size before the tap, so only calls made after it are checked.
            int calls = server.log().size();
            PdfToImageActivity a = Host.launch(PdfToImageActivity.class, pick(f, "PDF转图片", "pdftoimage"));
            a.findViewById(R.id.activity_pdf_to_image_ok).performClick();
            assertTrue(Host.waitFor(() -> hint(R.id.dialog_huiyuan_open) != null, 5000));
            Host.settle(300);
            // After the pause no next screen has been started.
            assertNull(Host.nextStarted(a));
            assertTrue(server.log().subList(calls, server.log().size()).stream()
                    .noneMatch(l -> l.startsWith("getServiceAddress") || l.startsWith("upload")));
            // The hint's open button must lead to the membership screen, named here as a string.
            hint(R.id.dialog_huiyuan_open).performClick();
            assertEquals("com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity",
                    Host.nextStarted(a).getComponent().getClassName());
            // Finished so the next pass launches a fresh screen.
            a.finish();
        }
    }

    /** A weekly member (50 MB, 10 a day): a larger file, then the eleventh file of the day, are refused. */
    @Test
    public void gateHoldsMembersToSizeAndDailyCount() throws Exception {
        // The token from login authorises the purchase call.
        String token = Host.login(server, "13800000003");
        // blockingFirst waits for the purchase reply before the order is marked paid.
        ApiManage.getApi().buyPack("10", "1", "wechat", App.getApp().getAppChannel(), "", "test", token).blockingFirst();
        List<String> orders = server.orderIds();
        // The newest order in the list is taken as this purchase.
        server.markPaid(orders.get(orders.size() - 1));

        File big = new File(dir, "big.pdf");
        try (RandomAccessFile r = new RandomAccessFile(big, "rw")) {
            // setLength makes a 51 MiB file (53,477,376 bytes) with no page content, just over the
            // 50 checked below.
            r.setLength(51L * 1024 * 1024);
        }
        PdfToImageActivity a = Host.launch(PdfToImageActivity.class, pick(big, "PDF转图片", "pdftoimage"));
        a.findViewById(R.id.activity_pdf_to_image_ok).performClick();
        assertTrue(Host.waitFor(() -> hint(R.id.dialog_size_hint_open) != null, 5000));
        // App.Viplimit is read after the gate has run, and it must be 50.
        assertEquals(50, App.Viplimit);
        a.finish();

        // Ten file records logged straight through the API use up the ten a day, so the next tap
        // is the eleventh.
        for (int i = 0; i < 10; i++) {
            ApiManage.getApi().createFileRecord("k" + i, "f" + i + ".pdf", "local", "pdftoimage", "1",
                    App.getApp().getAppChannel(), App.getApp().getImei(), "test", "").blockingFirst();
        }
        PdfToImageActivity b = Host.launch(PdfToImageActivity.class, pick(pdf("small.pdf", 1), "PDF转图片", "pdftoimage"));
        b.findViewById(R.id.activity_pdf_to_image_ok).performClick();
        // Both checks sit inside the lambda: the size-hint dialog must show and its text must
        // carry the daily count.
        assertTrue(Host.waitFor(() -> hint(R.id.dialog_size_hint_text) != null
                && ((TextView) hint(R.id.dialog_size_hint_text)).getText().toString().contains("每天可免费转换10份文档"), 5000));
        Host.settle(300);
        assertNull(Host.nextStarted(b));
    }

    /** Results land in the app's download folder; a second result of one name does not overwrite the first. */
    @Test
    public void resultsKeepEarlierOnes() throws Exception {
        // The same input converted twice with no options, so both results want one name.
        Host.vip(server, PHONE);
        File f = pdf("same.pdf", 1);
        File first = convert(PdfToImageActivity.class, f, "PDF旋转", "pdfrotate", R.id.activity_pdf_to_image_ok, null);
        File second = convert(PdfToImageActivity.class, f, "PDF旋转", "pdfrotate", R.id.activity_pdf_to_image_ok, null);
        // The first result keeps the input's name; the second gets "(1)" before the extension.
        assertEquals("same.pdf", first.getName());
        assertEquals("same(1).pdf", second.getName());
        assertTrue(first.exists());
    }

    // ---- helpers ----

    private interface Setup {
        /**
         * Runs after launch and before the start tap, and may throw checked exceptions; a null
         * Setup keeps the screen's defaults.
         */
        void on(Activity a) throws Exception;
    }

    private File pdf(String name, int pages) throws Exception {
        // An existing file of the same name is overwritten.
        File f = new File(dir, name);
        try (PDDocument d = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                PDPage p = new PDPage();
                d.addPage(p);
                try (PDPageContentStream cs = new PDPageContentStream(d, p)) {
                    // Each page holds only the text "page N" in Helvetica 12 at (50, 700) and no
                    // image, which the images count depends on.
                    cs.beginText();
                    cs.setFont(PDType1Font.HELVETICA, 12);
                    cs.newLineAtOffset(50, 700);
                    cs.showText("page " + (i + 1));
                    cs.endText();
                }
            }
            d.save(f);
        }
        return f;
    }

    private File png(String name, int w, int h) throws Exception {
        // A solid-blue ARGB_8888 bitmap; PNG is lossless, so the quality 100 has no effect.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private File write(String name, byte[] data) throws Exception {
        File f = new File(dir, name);
        // Overwrites any earlier file of that name.
        java.nio.file.Files.write(f.toPath(), data);
        return f;
    }

    /** Image XObjects on the first page of a PDF. */
    private static int images(File pdf) throws Exception {
        // Counts image XObjects only, not form XObjects, and only on page 0.
        try (PDDocument d = PDDocument.load(pdf)) {
            int n = 0;
            for (COSName name : d.getPage(0).getResources().getXObjectNames()) {
                n += d.getPage(0).getResources().isImageXObject(name) ? 1 : 0;
            }
            return n;
        }
    }

    /** Home › an image tool › the gallery picker, which answers with the photo: the screen it opens. */
    private static Intent fromHome(int tool, File photo) throws Exception {
        // Runs AccountJobsTest's setUp on a new instance, then its startMain, before the home
        // screen is tapped.
        new AccountJobsTest().setUp();
        MainActivity main = AccountJobsTest.startMain();
        // the picker's double-tap guard keeps an earlier test's tap time, on a clock that restarted
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Resetting the static to 0 lets the tool tap through the guard.
        last.set(null, 0L);
        main.findViewById(tool).performClick();
        // Tapping the tool must open the gallery picker first.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), Host.nextStarted(main).getComponent().getClassName());
        LocalMedia m = new LocalMedia();
        m.setPath(photo.getAbsolutePath());
        // Both path and real path are set to the photo.
        m.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The intent of the screen the picker's answer opened, checked by the caller.
        return Host.nextStarted(main);
    }

    /** The intent a file list sends (FileListActivity.getToIntent); ImageGeShi gets no type. */
    private static Intent pick(File f, String title, String type) {
        // The bean for the file goes as JSON under "data", with an empty password.
        Intent i = new Intent().putExtra("data", new Gson().toJson(BatchJobsTest.bean(f))).putExtra("password", "").putExtra("title", title);
        // When type is null the extra is left out entirely rather than set to null.
        return type == null ? i : i.putExtra("type", type);
    }

    /** Lays the screen out and taps a row of one of its lists. */
    private static void row(Activity a, int list, int position) {
        View root = a.getWindow().getDecorView();
        // The root is made 720x4000 exactly so the list lays out enough rows; an unbound position
        // gives a null holder and a NullPointerException.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        RecyclerView rv = a.findViewById(list);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The newest dialog's view of that id, if a dialog holding it is showing. */
    private static View hint(int id) {
        List<Dialog> shown = Host.dialogs();
        // Searches newest to oldest and returns the first match; null when no dialog holds that
        // id.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private Intent lastResult(Class<? extends Activity> screen, File f, String title, String type, int ok) throws Exception {
        // A one-slot array, so run's polling lambda can store the intent it finds.
        Intent[] got = new Intent[1];
        run(screen, f, title, type, ok, null, got);
        return got[0];
    }

    private File convert(Class<? extends Activity> screen, File f, String title, String type, int ok, Setup setup) throws Exception {
        Intent[] got = new Intent[1];
        run(screen, f, title, type, ok, setup, got);
        // The result file is read from the intent's "path" extra.
        return new File(got[0].getStringExtra("path"));
    }

    /** Opens the screen, sets it up, taps start and checks the result screen it opens. */
    private void run(Class<? extends Activity> screen, File f, String title, String type, int ok, Setup setup,
                     Intent[] got) throws Exception {
        Activity a = Host.launch(screen, pick(f, title, type));
        if (setup != null) {
            // Options are set before the tap, so the job starts with them.
            setup.on(a);
        }
        a.findViewById(ok).performClick();
        // The lambda stores each new intent as it polls, for up to 15 s, until one names the
        // success screen.
        Host.waitFor(() -> (got[0] = Host.nextStarted(a)) != null
                && ConvertSuccessActivity.class.getName().equals(got[0].getComponent().getClassName()), 15000);
        // waitFor's result is ignored; these asserts fail instead, with the screen's description
        // as message.
        assertNotNull(Host.describe(a), got[0]);
        assertEquals(Host.describe(a), ConvertSuccessActivity.class.getName(), got[0].getComponent().getClassName());
        assertEquals(title, got[0].getStringExtra("title"));
        // The success intent must carry a filekey and a down extra, whatever their values.
        assertNotNull(got[0].getStringExtra("filekey"));
        assertNotNull(got[0].getStringExtra("down"));
        if (type != null) {
            assertEquals(type, got[0].getStringExtra("type"));
        }
        File out = new File(got[0].getStringExtra("path"));
        // Canonical paths, so relative or linked forms of the download folder still compare equal.
        assertEquals(new File(App.APP_DOWN_PATH).getCanonicalPath(), out.getParentFile().getCanonicalPath());
        // An empty output file counts as a failed job.
        assertTrue(out.length() > 0);
    }

    /** Waits for the screen to save its image into the album folder and close. */
    private static File waitSaved(Activity a) {
        // Polls up to 8 s for the screen to finish on its own after saving.
        assertTrue(Host.describe(a), Host.waitFor(a::isFinishing, 8000));
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("已保存至" + MyUtils.getSaveImagePath()));
        // The saved path is the toast text after its prefix, so a toast of the prefix plus
        // "/a/b.png" gives "/a/b.png".
        File f = new File(toast.substring("已保存至".length()));
        assertTrue(f.exists());
        return f;
    }
}
