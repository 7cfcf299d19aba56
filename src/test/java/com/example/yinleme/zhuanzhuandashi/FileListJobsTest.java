/*
 * Exercises the screens that pick files for a tool and pass them on: FileListActivity's scan,
 * origin tabs, search, selection limits and routing by the type extra, AllFileActivity's folder
 * browsing, FindVideoActivity's day groups, packing through ZipFileActivity, and deleting in
 * UnZipListActivity. Fixtures are real files written under Robolectric's external storage by pdf()
 * and file(). A screen is then launched through Host, and scanned() waits for its loading dialog
 * to close before any row is read. Each pick is checked through the next started Intent, whose
 * data extra is Gson JSON of FileInForBean. setUp resets login and App's member flags, so a test
 * runs as a guest unless it calls Host.vip.
 */
package com.example.yinleme.zhuanzhuandashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.AllFileActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ConvertSuccessActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FindVideoActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.InToFileActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.MergeFileActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfCompressActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfSignActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfSplitActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfToImageActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfToWordActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PiLiangActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.TbsWebviewActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.UnZipListActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ZipFileActivity;
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean;
import com.google.gson.Gson;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import server.AppServer;

/** The file-list jobs: FileListActivity, AllFileActivity, FindVideoActivity, packing, unzip list. */
@RunWith(RobolectricTestRunner.class)
public class FileListJobsTest {
    /**
     * Robolectric's external storage root, under which most fixtures are written.
     */
    File sd;
    /**
     * Returned by Host.prepare() and passed to Host.vip in the tests that need a member.
     */
    AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.prepare();
        sd = Environment.getExternalStorageDirectory();
        SPUtils.getInstance().clear(); // a fresh install: no login kept from another test
        // App's static flags are reset so that each test starts with isVip "0" and App.VipDayCiShu
        // 0.
        App.isVip = "0";
        App.VipDayCiShu = 0;
    }

    static File pdf(String dir, String name, int pages) throws Exception {
        // A null password makes the overload below skip encryption.
        return pdf(dir, name, pages, null);
    }

    /**
     * Builds the PDF with PDFBox, adding pages blank pages, and creates the parent folders first.
     * With a password it is encrypted with owner password "owner" and that user password, so
     * opening it needs the password; an existing file of that name is overwritten.
     */
    static File pdf(String dir, String name, int pages, String password) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        try (PDDocument d = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                d.addPage(new PDPage());
            }
            if (password != null) {
                StandardProtectionPolicy p = new StandardProtectionPolicy("owner", password, new AccessPermission());
                // A 40-bit key selects PDFBox's RC4 40-bit encryption.
                p.setEncryptionKeyLength(40);
                d.protect(p);
            }
            d.save(f);
        }
        return f;
    }

    /**
     * The file is sized to exactly length bytes by setLength and then given the modification time;
     * time 0 puts it last in newest-first lists.
     */
    static File file(String path, long length, long modified) throws Exception {
        File f = new File(path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new java.io.RandomAccessFile(f, "rw")) {
            r.setLength(length);
        }
        f.setLastModified(modified);
        return f;
    }

    /** Taps the row of the shown list whose file has this name. */
    static void tap(FileListActivity a, String name) {
        // Only the current shown list is searched, so a file hidden by the tab or the search
        // counts as not listed; the index in getShowList() is used as the adapter position.
        List<FileInForBean> shown = a.getShowList();
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getName().equals(name)) {
                row(a.findViewById(R.id.activity_file_list_rv), i).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    static Dialog lastDialog() {
        List<Dialog> d = Host.dialogs();
        return d.get(d.size() - 1);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row at pos of a list, laid out as on the screen. */
    static View row(RecyclerView rv, int pos) {
        // Measuring and laying out at 720 by 4000 pixels binds the rows that fit; a row past that
        // height has no holder, so findViewHolderForAdapterPosition returns null and this line
        // throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static FileListActivity fileList(String type, String title) {
        // type selects the tool and so where a pick is routed; title is passed on unchanged to the
        // next screen, as the routing tests check.
        FileListActivity a = Host.launch(FileListActivity.class,
                new Intent().putExtra("type", type).putExtra("title", title));
        scanned(a);
        return a;
    }

    /** Waits until the screen's scan has ended (its loading dialog closes). */
    static void scanned(Activity a) {
        // Succeeds once no dialog in Host.dialogs() has this activity as owner, within 10 seconds;
        // a dialog of another screen does not hold it up.
        assertTrue(Host.waitFor(() -> Host.dialogs().stream().noneMatch(d -> d.getOwnerActivity() == a), 10000));
    }

    @Test
    public void fileListSplitsByOriginAndRoutesPick() throws Exception {
        // The three app download paths each get one file, so each origin tab should count 1.
        File wx = pdf(App.WEIXIN_DOWN_PATH2, "wx.pdf", 1);
        pdf(App.QQ_DOWN_PAHT2, "qq.pdf", 1);
        pdf(App.DINGDING_DOWN_PATH, "dd.pdf", 1);
        // A minute in the future makes it the newest of the four, so it sorts first.
        pdf(sd + "/Download", "other.pdf", 1).setLastModified(System.currentTimeMillis() + 60000);
        // An empty .docx must be left out for a PDF tool, so the total stays at 4.
        new File(sd, "Download/notes.docx").createNewFile();
        FileListActivity a = fileList("pdftoimage", "PDF转图片");
        assertEquals("other.pdf", a.getShowList().get(0).getName()); // newest first
        assertEquals("全部(4)", text(a, R.id.activity_file_list_all));
        assertEquals("微信(1)", text(a, R.id.activity_file_list_weixin));
        assertEquals("QQ(1)", text(a, R.id.activity_file_list_qq));
        assertEquals("钉钉(1)", text(a, R.id.activity_file_list_dd));
        EditText search = a.findViewById(R.id.activity_file_list_edit);
        // The search text QQ leaves only qq.pdf, and the all tab then counts only the matches:
        // 全部(1).
        search.setText("QQ");
        assertEquals("全部(1)", text(a, R.id.activity_file_list_all));
        assertEquals("qq.pdf", a.getShowList().get(0).getName());
        // Clearing the search brings back the full list before the tab switch.
        search.setText("");

        ((RadioButton) a.findViewById(R.id.activity_file_list_weixin)).performClick();
        RecyclerView rv = a.findViewById(R.id.activity_file_list_rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Under this tool a tap selects the row; the merge button then acts on the selection.
        row(rv, 0).performClick();
        assertEquals("（已选：1份）", text(a, R.id.activity_file_list_all_number));
        a.findViewById(R.id.activity_file_list_all_merge).performClick();
        Intent next = Host.nextStarted(a);
        assertEquals(PdfToImageActivity.class.getName(), next.getComponent().getClassName());
        FileInForBean bean = new Gson().fromJson(next.getStringExtra("data"), FileInForBean.class);
        assertEquals(wx.getAbsolutePath(), bean.getPath());
        assertEquals("微信", bean.getOrigin());
        assertEquals(1, bean.getNumber());
        // An unencrypted PDF gets an empty password extra, not a missing one.
        assertEquals("", next.getStringExtra("password"));
        assertEquals("PDF转图片", next.getStringExtra("title"));
        assertEquals("pdftoimage", next.getStringExtra("type"));
        // The list screen finishes once it hands the file on.
        assertTrue(a.isFinishing());
    }

    @Test
    public void encryptedPdfAsksPasswordAndSplitNeedsTwoPages() throws Exception {
        pdf(sd + "/Download", "one.pdf", 1);
        pdf(sd + "/Download", "secret.pdf", 3, "abc");
        FileListActivity a = fileList("pdfsplit", "PDF拆分");
        tap(a, "one.pdf");
        // Splitting needs at least two pages, so the one-page file is refused by a toast and
        // nothing starts.
        assertEquals("文档页数少于2页,不能进行拆分！", ShadowToast.getTextOfLatestToast());
        tap(a, "secret.pdf");
        Dialog pwd = lastDialog();
        EditText edit = pwd.findViewById(R.id.dialog_pwd_edit_edit);
        edit.setText("wrong");
        pwd.findViewById(R.id.dialog_pwd_edit_ok).performClick();
        // A wrong password shows the hint and starts nothing; the same dialog stays usable for the
        // retry below.
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.dialog_pwd_edit_hint).getVisibility());
        assertNull(Host.nextStarted(a));
        edit.setText("abc");
        pwd.findViewById(R.id.dialog_pwd_edit_ok).performClick();
        Intent next = Host.nextStarted(a);
        assertEquals(PdfSplitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("abc", next.getStringExtra("password"));
        // getNumber is the page count, here 3, read from the file opened with the password.
        assertEquals(3, new Gson().fromJson(next.getStringExtra("data"), FileInForBean.class).getNumber());
    }

    @Test
    public void allFileBrowsesStorageByTypeAndRoutes() throws Exception {
        file(sd + "/Download/a.docx", 10, 0);
        file(sd + "/Download/b.doc", 10, 0);
        pdf(sd + "/Download", "c.pdf", 1);
        new File(sd, "Download/sub").mkdirs();
        // The list is opened for wordtopdf, and that type travels on to AllFileActivity.
        FileListActivity list = fileList("wordtopdf", "Word转PDF");
        list.findViewById(R.id.activity_file_list_allfile).performClick();
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(list).getNextStartedActivityForResult();
        // AllFileActivity is started for a result with request code 10023; the test launches it
        // directly from that intent.
        assertEquals(10023, forResult.requestCode);
        AllFileActivity a = Host.launch(AllFileActivity.class, forResult.intent);
        RecyclerView rv = a.findViewById(R.id.activity_all_file_rv);
        // The Download folder is found by name wherever it sorts among the storage entries, and
        // tapping it lists its contents.
        row(rv, names(a).indexOf("Download")).performClick();
        // c.pdf is missing because wordtopdf keeps only .doc and .docx files, while the folder sub
        // is still listed.
        assertEquals(Arrays.asList("a.docx", "b.doc", "sub"), names(a));
        // Row 0 is a.docx, and a tap on a file routes it straight on.
        row(rv, 0).performClick();
        Intent next = Host.nextStarted(a);
        assertEquals(PdfToWordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sd + "/Download/a.docx", new Gson().fromJson(next.getStringExtra("data"), FileInForBean.class).getPath());
        assertEquals("wordtopdf", next.getStringExtra("type"));
        assertEquals("Word转PDF", next.getStringExtra("title"));
    }

    static List<String> names(AllFileActivity a) {
        List<String> out = new ArrayList<>();
        for (File f : a.getFileList()) {
            out.add(f.getName());
        }
        return out;
    }

    @Test
    public void importShowsInstructions() throws Exception {
        FileListActivity list = fileList("pdftoword", "PDF转Word");
        list.findViewById(R.id.activity_file_list_daoru).performClick();
        Intent next = Host.nextStarted(list);
        assertEquals(InToFileActivity.class.getName(), next.getComponent().getClassName());
        InToFileActivity a = Host.launch(InToFileActivity.class, next);
        // Only the end of the instruction text is checked.
        assertTrue(text(a, R.id.into_file_text).endsWith("导入即可"));
    }

    /**
     * Rows are nested: each day row holds its own RecyclerView of videos, so the inner list is
     * laid out through row() as well.
     */
    static View video(RecyclerView days, int day, int pos) {
        return row(row(days, day).findViewById(R.id.item_video_title_rv), pos);
    }

    static FindVideoActivity findVideo(String all) {
        FindVideoActivity a = Host.launch(FindVideoActivity.class,
                new Intent().putExtra("type", "videocompress").putExtra("title", "视频压缩"));
        // Waits up to 10 seconds for the all tab to read the expected label, such as 全部(3) when
        // three videos are found.
        assertTrue(Host.waitFor(() -> text(a, R.id.activity_find_video_all).equals(all), 10000));
        return a;
    }

    @Test
    public void findVideoGroupsByDayAndCompressesOne() throws Exception {
        long now = System.currentTimeMillis();
        File v1 = file(sd + "/DCIM/Camera/v1.mp4", 100, now);
        // Two days back, so v2 and v3 form a second day group while v1 alone is today's.
        file(App.WEIXIN_DOWN_PATH2 + "v2.mp4", 100, now - 2 * 86400000L);
        file(sd + "/Movies/v3.mkv", 100, now - 2 * 86400000L);
        FindVideoActivity a = findVideo("全部(3)");
        assertEquals("微信(1)", text(a, R.id.activity_find_video_weixin));
        // v1 under DCIM/Camera is the one counted under this tab.
        assertEquals("相册(1)", text(a, R.id.activity_find_video_xiangce));
        RecyclerView days = a.findViewById(R.id.activity_find_video_rv);
        // Two groups: today and two days ago.
        assertEquals(2, days.getAdapter().getItemCount());
        // Day 0 is today, and its only video is v1.
        video(days, 0, 0).performClick();
        assertEquals("（已选：1份）", text(a, R.id.activity_find_video_all_number));
        a.findViewById(R.id.activity_find_video_all_merge).performClick();
        Intent next = Host.nextStarted(a);
        assertEquals(PdfCompressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(v1.getAbsolutePath(), new Gson().fromJson(next.getStringExtra("data"), FileInForBean.class).getPath());
        assertEquals("videocompress", next.getStringExtra("type"));
        assertEquals("视频压缩", next.getStringExtra("title"));
    }

    @Test
    public void findVideoBatchNeedsVipAndFiveAtMost() throws Exception {
        // All six share today's date, so they fall into a single day group.
        for (int i = 0; i < 6; i++) {
            file(sd + "/DCIM/v" + i + ".mp4", 100, System.currentTimeMillis());
        }
        FindVideoActivity guest = findVideo("全部(6)");
        RecyclerView days = guest.findViewById(R.id.activity_find_video_rv);
        video(days, 0, 0).performClick();
        video(days, 0, 1).performClick();
        // A guest choosing two files is stopped by a membership dialog, and nothing starts.
        guest.findViewById(R.id.activity_find_video_all_merge).performClick();
        assertNotNull(lastDialog().findViewById(R.id.dialog_vip_hint_open));
        assertNull(Host.nextStarted(guest));

        // A fresh screen is opened after Host.vip, and selection waits until App.isVip reads "1".
        Host.vip(server, "13700000001");
        FindVideoActivity a = findVideo("全部(6)");
        assertTrue(Host.waitFor(() -> "1".equals(App.isVip), 5000));
        days = a.findViewById(R.id.activity_find_video_rv);
        for (int i = 0; i < 6; i++) {
            // The sixth tap is refused with a toast, and the count stays at five.
            video(days, 0, i).performClick();
        }
        assertEquals("最多可以选择5份文件!", ShadowToast.getTextOfLatestToast());
        assertEquals("（已选：5份）", text(a, R.id.activity_find_video_all_number));
        List<String> shown = Host.texts(a.getWindow().getDecorView());
        assertTrue(shown.contains("开始转换") && !shown.contains("全选")); // a word to go on; rows' boxes bare
        a.findViewById(R.id.activity_find_video_all_merge).performClick();
        Intent next = Host.nextStarted(a);
        assertEquals(PiLiangActivity.class.getName(), next.getComponent().getClassName());
        // A batch goes to PiLiangActivity as a JSON array of beans, five long here.
        assertEquals(5, new Gson().fromJson(next.getStringExtra("data"), FileInForBean[].class).length);
    }

    @Test
    public void packZipsChosenFilesToSuccess() throws Exception {
        pdf(sd + "/Download", "a.pdf", 1);
        file(sd + "/Download/b.docx", 10, 0);
        // Packing is for members only, as selectionGates shows, so membership is set before the
        // list opens.
        Host.vip(server, "13700000002");
        FileListActivity list = fileList("filepack", "ZIP压缩");
        assertTrue(Host.waitFor(() -> "1".equals(App.isVip), 5000));
        tap(list, "a.pdf");
        tap(list, "b.docx");
        list.findViewById(R.id.activity_file_list_all_merge).performClick();
        Intent pack = Host.nextStarted(list);
        assertEquals(ZipFileActivity.class.getName(), pack.getComponent().getClassName());
        ZipFileActivity a = Host.launch(ZipFileActivity.class, pack);
        a.findViewById(R.id.activity_zip_file_start_zhuanhuan).performClick();
        Intent[] done = new Intent[1];
        // Polls until ZipFileActivity starts the next screen; the one-slot array lets the lambda
        // hand out the Intent, since it cannot assign a local.
        assertTrue(Host.waitFor(() -> (done[0] = Host.nextStarted(a)) != null, 10000));
        assertEquals(ConvertSuccessActivity.class.getName(), done[0].getComponent().getClassName());
        // The archive named by the path extra must hold both files at its root under their own
        // names.
        try (ZipFile zip = new ZipFile(done[0].getStringExtra("path"))) {
            assertNotNull(zip.getEntry("a.pdf"));
            assertNotNull(zip.getEntry("b.docx"));
        }
    }

    @Test
    public void unzipListBrowsesAndDeletes() throws Exception {
        // A folder inside App.APP_ZIP_PATH is counted as one unpacked archive on the list screen.
        File x = pdf(App.APP_ZIP_PATH + "pack1", "x.pdf", 1);
        file(App.APP_ZIP_PATH + "pack1/y.png", 10, 0);
        FileListActivity list = fileList("unzipfile", "解压文件");
        assertEquals("1", text(list, R.id.activity_file_list_yizhuannumber));
        list.findViewById(R.id.activity_file_list_yizhuan).performClick();
        UnZipListActivity a = Host.launch(UnZipListActivity.class, Host.nextStarted(list));
        RecyclerView rv = a.findViewById(R.id.activity_un_zip_list_rv);
        // Tapping the folder row opens it, which lists its two files.
        row(rv, 0).findViewById(R.id.item_files_list1_layout).performClick();
        assertEquals(2, rv.getAdapter().getItemCount());
        // Edit mode makes the same tap select instead of open.
        a.findViewById(R.id.activity_un_zip_list_edit).performClick();
        row(rv, 0).findViewById(R.id.item_files_list1_layout).performClick();
        a.findViewById(R.id.activity_un_zip_list_delete).performClick();
        // The first entry is x.pdf, so deleting it removes it from disk and leaves one row.
        assertTrue(!x.exists());
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void selectionGates() throws Exception {
        for (int i = 0; i < 6; i++) {
            file(sd + "/Download/w" + i + ".docx", 10, 0);
        }
        // One byte over 100 MiB, 104,857,601 bytes: the smallest size above the limit the hint
        // names.
        file(sd + "/Download/big.pdf", 100 * 1024 * 1024 + 1, 0);
        // packing is for members
        FileListActivity pack = fileList("filepack", "ZIP压缩");
        tap(pack, "w0.docx");
        pack.findViewById(R.id.activity_file_list_all_merge).performClick();
        // A guest's pack attempt shows the member dialog and starts nothing.
        assertNotNull(lastDialog().findViewById(R.id.dialog_huiyuan_open));
        assertNull(Host.nextStarted(pack));
        // a merge takes five files at most
        FileListActivity merge = Host.launch(FileListActivity.class, new Intent().putExtra("type", "wordmerge")
                .putExtra("title", "Word合并").putExtra("isFileMerge", true).putExtra("isFrish", true));
        // Launched directly so the extra merge flags can be set, so the scan is waited on by hand.
        scanned(merge);
        for (int i = 0; i < 6; i++) {
            tap(merge, "w" + i + ".docx");
        }
        // Six taps keep five files; the sixth only brings the toast.
        assertEquals("最多可以选择5份文件!", ShadowToast.getTextOfLatestToast());
        merge.findViewById(R.id.activity_file_list_all_merge).performClick();
        Intent next = Host.nextStarted(merge);
        assertEquals(MergeFileActivity.class.getName(), next.getComponent().getClassName());
        // A merge passes plain paths as a JSON string array in the path extra, not beans.
        assertEquals(5, new Gson().fromJson(next.getStringExtra("path"), String[].class).length);
        // over 100 MB is refused to a guest
        FileListActivity split = fileList("pdfsplit", "PDF拆分");
        // big.pdf holds only raw bytes of that size; for a guest the size hint shows, and nothing
        // starts.
        tap(split, "big.pdf");
        TextView hint = lastDialog().findViewById(R.id.dialog_piliang_hint_text);
        assertTrue(hint.getText().toString().startsWith("您的文件大小已超过100M"));
        assertNull(Host.nextStarted(split));
    }

    @Test
    public void pickRoutesByToolType() throws Exception {
        pdf(sd + "/Download", "plain.pdf", 2);
        file(sd + "/Download/memo.docx", 10, 0);
        FileListActivity sign = fileList("pdfsign", "PDF添加水印");
        tap(sign, "plain.pdf");
        Intent next = Host.nextStarted(sign);
        assertEquals(PdfSignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pdfsign", next.getStringExtra("type"));
        // a PDF without a password has nothing to decrypt
        FileListActivity decode = fileList("pdfdecode", "PDF解密");
        tap(decode, "plain.pdf");
        // An unencrypted PDF opened for pdfdecode brings a no-password dialog instead of routing
        // on.
        assertNotNull(lastDialog().findViewById(R.id.dialog_no_pwd_hint_cancel));
        assertNull(Host.nextStarted(decode));
        // reading opens any document in the viewer
        FileListActivity read = fileList("fileread", "文档阅读");
        // Reading lists both the PDF and the .docx, so the all tab reads 全部(2).
        assertEquals("全部(2)", text(read, R.id.activity_file_list_all));
        tap(read, "memo.docx");
        next = Host.nextStarted(read);
        assertEquals(TbsWebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sd + "/Download/memo.docx", next.getStringExtra("path"));
        // The viewer also receives an empty password for a plain file.
        assertEquals("", next.getStringExtra("password"));
    }
}
