/*
 * Tests MainActivity's Files tab over the files in App.APP_DOWN_PATH: ordering, search, type
 * filter, grid mode, sort popups, rename, delete, share, the multi-select operate screen and
 * opening an archive. setUp writes three fixtures with distinct sizes and times. files(n) launches
 * MainActivity on this tab and polls its fragments until FilesFragment's adapter holds n rows,
 * which each test needs before it touches a row. Popups are reached through Robolectric's latest
 * popup window, and dialogs through the end of Host.dialogs().
 */
package com.example.yinleme.zhuanzhuandashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CadListActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FilesOperateActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.FilesFragment;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.GridFilesAdapter;
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The Files tab (the app's results folder) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class FilesTabJobsTest {
    /**
     * Set by files(); the tests read it for started intents and for the tab buttons.
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        SPUtils.getInstance().clear(); // a fresh install: no login kept from another test
        App.isVip = "0";
        // Sizes 30, 10 and 20 bytes with times 1,000,000, 3,000,000 and 2,000,000 ms give distinct
        // orders by time (b, c, a), by size and by name.
        put("a.pdf", 30, 1_000_000L);
        put("b.docx", 10, 3_000_000L);
        put("c.xlsx", 20, 2_000_000L);
    }

    /**
     * Writes size zero bytes and sets the modification time; the folder is not created here, and
     * the name is appended directly to App.APP_DOWN_PATH.
     */
    static File put(String name, int size, long time) throws Exception {
        File f = new File(App.APP_DOWN_PATH + name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        f.setLastModified(time);
        return f;
    }

    FilesFragment files(int count) {
        // isFlies opens MainActivity on the Files tab, as the checked radio button confirms later.
        main = Host.launch(MainActivity.class, new Intent().putExtra("isFlies", true));
        FilesFragment[] f = new FilesFragment[1];
        assertTrue(Host.waitFor(() -> {
            for (Fragment x : main.getSupportFragmentManager().getFragments()) {
                // A fragment is taken only once its adapter exists; if several match, the loop
                // keeps the last.
                if (x instanceof FilesFragment && ((FilesFragment) x).getMAdapter() != null) {
                    f[0] = (FilesFragment) x;
                }
            }
            // The row count is polled for up to 10 seconds until it equals count.
            return f[0] != null && f[0].getMAdapter().getItemCount() == count;
        }, 10000));
        return f[0];
    }

    static List<String> names(FilesFragment f) {
        List<String> out = new ArrayList<>();
        for (FilesListBean.Data.mData d : f.getMAdapter().getData()) {
            out.add(d.getNew_file_name());
        }
        return out;
    }

    static RecyclerView rv(FilesFragment f) {
        return f.requireView().findViewById(R.id.fragment_files_rv1);
    }

    /** Picks the row of the popup list (type, sort) that the view opens. */
    static void popup(FilesFragment f, int button, int row) {
        // The click opens a PopupWindow, and its list is read from the application's latest popup,
        // so the lookup must follow the click.
        f.requireView().findViewById(button).performClick();
        RecyclerView list = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.view_paixu_rv);
        FileListJobsTest.row(list, row).performClick();
    }

    static Dialog lastDialog() {
        List<Dialog> d = Host.dialogs();
        return d.get(d.size() - 1);
    }

    @Test
    public void listsResultsSearchesFiltersAndShowsGrid() throws Exception {
        FilesFragment f = files(3);
        // Newest first: b at 3,000,000 ms, then c at 2,000,000 and a at 1,000,000.
        assertEquals(Arrays.asList("b.docx", "c.xlsx", "a.pdf"), names(f));
        assertFalse(Host.texts(f.requireView()).contains("暂无文件，快去转换吧~")); // the empty hint hides with the list
        ((EditText) f.requireView().findViewById(R.id.fragment_files_edit)).setText("c.");
        // Searching "c." leaves only c.xlsx; clearing and searching again restores all three.
        f.requireView().findViewById(R.id.fragment_files_seek).performClick();
        assertEquals(Arrays.asList("c.xlsx"), names(f));
        ((EditText) f.requireView().findViewById(R.id.fragment_files_edit)).setText("");
        f.requireView().findViewById(R.id.fragment_files_seek).performClick();
        popup(f, R.id.fragment_files_type, 2); // 仅Word
        assertEquals(Arrays.asList("b.docx"), names(f));
        popup(f, R.id.fragment_files_type, 4); // 仅Excel
        assertEquals(Arrays.asList("c.xlsx"), names(f));
        f.requireView().findViewById(R.id.fragment_files_moshi_layout).performClick();
        // The layout switch replaces the list's adapter with GridFilesAdapter.
        assertTrue(rv(f).getAdapter() instanceof GridFilesAdapter);
        assertTrue(((RadioButton) main.findViewById(R.id.main_files)).isChecked()); // opened on this tab
        main.findViewById(R.id.main_shouye).performClick();
        Host.settle(300);
        // Going to the home tab hides the fragment.
        assertFalse(f.isVisible());
    }

    /** A reload (what a pull to refresh runs) keeps the type and the search, and forgets neither file. */
    @Test
    public void reloadKeepsTheTypeAndTheSearch() throws Exception {
        FilesFragment f = files(3);
        popup(f, R.id.fragment_files_type, 2); // 仅Word
        put("d.docx", 5, 4_000_000L);
        // getList() is the reload; d.docx at 4,000,000 ms is newest, so it leads the Word-only
        // list.
        f.getList();
        assertTrue(names(f).toString(), Host.waitFor(() -> names(f).equals(Arrays.asList("d.docx", "b.docx")), 5000));
        popup(f, R.id.fragment_files_type, 0); // 所有文档
        ((EditText) f.requireView().findViewById(R.id.fragment_files_edit)).setText("c.");
        f.requireView().findViewById(R.id.fragment_files_seek).performClick();
        put("c.pptx", 5, 5_000_000L);
        f.getList();
        // With all types and the search "c.", both c files stay, newest first: c.pptx at 5,000,000
        // ms, then c.xlsx.
        assertTrue(names(f).toString(), Host.waitFor(() -> names(f).equals(Arrays.asList("c.pptx", "c.xlsx")), 5000));
        ((EditText) f.requireView().findViewById(R.id.fragment_files_edit)).setText("");
        f.requireView().findViewById(R.id.fragment_files_seek).performClick();
        // Clearing the search shows all five: the three fixtures plus d.docx and c.pptx.
        assertEquals(5, names(f).size());
    }

    /** A file without an extension opens, renames and lists on the operate screen. */
    @Test
    public void aNameWithoutExtension() throws Exception {
        put("notes", 5, 4_000_000L);
        FilesFragment f = files(4);
        // notes has the newest time, 4,000,000 ms, so it is row 0.
        View row = FileListJobsTest.row(rv(f), 0);
        row.findViewById(R.id.item_files_list1_layout).performClick();
        row.findViewById(R.id.item_files_list1_gaiming).performClick();
        // With no dot in the name, the rename field shows the whole name.
        assertEquals("notes", ((EditText) lastDialog().findViewById(R.id.dialog_rename_edit)).getText().toString());
        lastDialog().dismiss();
        f.requireView().findViewById(R.id.fragment_files_caozuo_layout).performClick();
        // The operate screen is started from MainActivity and launched here from that intent.
        FilesOperateActivity a = Host.launch(FilesOperateActivity.class, Host.nextStarted(main));
        assertTrue(Host.texts(FileListJobsTest.row(a.findViewById(R.id.activity_files_operate_rv), 0)).contains("notes"));
    }

    @Test
    public void sortsBySizeAndNameBothWays() throws Exception {
        FilesFragment f = files(3);
        popup(f, R.id.fragment_files_paixu, 1); // by size, largest first
        // By size, 30, 20 and 10 bytes.
        assertEquals(Arrays.asList("a.pdf", "c.xlsx", "b.docx"), names(f));
        popup(f, R.id.fragment_files_paixu, 1); // again: smallest first
        assertEquals(Arrays.asList("b.docx", "c.xlsx", "a.pdf"), names(f));
        popup(f, R.id.fragment_files_paixu, 2); // by name
        // Name order comes out descending here: c, b, a.
        assertEquals(Arrays.asList("c.xlsx", "b.docx", "a.pdf"), names(f));
    }

    @Test
    public void renameKeepsTheExtension() throws Exception {
        FilesFragment f = files(3);
        // Row 2 is a.pdf, the oldest.
        FileListJobsTest.row(rv(f), 2).findViewById(R.id.item_files_list1_gaiming).performClick();
        Dialog d = lastDialog();
        EditText edit = d.findViewById(R.id.dialog_rename_edit);
        // The field shows the name without its extension, and the extension is added back on save.
        assertEquals("a", edit.getText().toString());
        edit.setText("report");
        d.findViewById(R.id.dialog_rename_ok).performClick();
        assertTrue(new File(App.APP_DOWN_PATH + "report.pdf").exists());
        assertFalse(new File(App.APP_DOWN_PATH + "a.pdf").exists());
        // The renamed entry keeps its place at row 2.
        assertEquals("report.pdf", names(f).get(2));
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        FilesFragment f = files(3);
        // Row 0 is b.docx; the file is removed only after the confirm button.
        FileListJobsTest.row(rv(f), 0).findViewById(R.id.item_files_list1_delete).performClick();
        lastDialog().findViewById(R.id.dialog_caozuo2_hint_ok).performClick();
        assertFalse(new File(App.APP_DOWN_PATH + "b.docx").exists());
        assertEquals(Arrays.asList("c.xlsx", "a.pdf"), names(f));
    }

    @Test
    public void shareSendsTheFileThroughTheProvider() throws Exception {
        FilesFragment f = files(3);
        FileListJobsTest.row(rv(f), 2).findViewById(R.id.item_files_list1_fenxiang).performClick();
        Intent chooser = Host.nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's FileProvider authority, ending in the file's
        // path below down.
        assertEquals("com.example.yinleme.zhuanzhuandashi.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/down/a.pdf"));
    }

    @Test
    public void operateScreenDeletesTheChosen() throws Exception {
        java.util.Calendar evening = java.util.Calendar.getInstance();
        // Calendar months start at 0; a 22:13 local time checks that the row shows the hour in
        // 24-hour form.
        evening.set(2024, 0, 5, 22, 13);
        // This time is still later than the others, so b.docx stays row 0.
        new File(App.APP_DOWN_PATH + "b.docx").setLastModified(evening.getTimeInMillis());
        FilesFragment f = files(3);
        f.requireView().findViewById(R.id.fragment_files_caozuo_layout).performClick();
        FilesOperateActivity a = Host.launch(FilesOperateActivity.class, Host.nextStarted(main));
        RecyclerView list = a.findViewById(R.id.activity_files_operate_rv);
        assertTrue(Host.texts(FileListJobsTest.row(list, 0)).contains("2024-01-05 22:13")); // 24-hour, as on the tab
        FileListJobsTest.row(list, 0).findViewById(R.id.item_files_list1_layout).performClick();
        // Rows 0 and 2 are b.docx and a.pdf, which leaves c.xlsx.
        FileListJobsTest.row(list, 2).findViewById(R.id.item_files_list1_layout).performClick();
        a.findViewById(R.id.activity_files_operate_delete).performClick();
        lastDialog().findViewById(R.id.dialog_caozuo2_hint_ok).performClick();
        assertFalse(new File(App.APP_DOWN_PATH + "b.docx").exists());
        assertFalse(new File(App.APP_DOWN_PATH + "a.pdf").exists());
        assertTrue(new File(App.APP_DOWN_PATH + "c.xlsx").exists());
        // The operate screen finishes after the delete.
        assertTrue(a.isFinishing());
    }

    @Test
    public void archiveUnzipsIntoTheFileList() throws Exception {
        File zip = new File(App.APP_DOWN_PATH + "pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String n : new String[] {"x.pdf", "y.txt"}) {
                out.putNextEntry(new ZipEntry(n));
                // Each entry holds its own name as content; only the names are checked.
                out.write(n.getBytes());
                out.closeEntry();
            }
        }
        // Newest, so the archive is row 0.
        zip.setLastModified(4_000_000L);
        FilesFragment f = files(4);
        FileListJobsTest.row(rv(f), 0).findViewById(R.id.item_files_list1_layout).performClick();
        Intent next = Host.nextStarted(main);
        assertEquals(CadListActivity.class.getName(), next.getComponent().getClassName());
        // The archive is unpacked into a folder named after it without .zip, in the same
        // directory.
        assertEquals(App.APP_DOWN_PATH + "pack", next.getStringExtra("path"));
        CadListActivity a = Host.launch(CadListActivity.class, next);
        // Only texts containing a dot are kept, which drops the other labels in the rows.
        assertEquals(Arrays.asList("x.pdf", "y.txt"), Host.texts(a.findViewById(R.id.activity_cad_list_rv))
                .stream().filter(t -> t.contains(".")).collect(java.util.stream.Collectors.toList()));
    }
}
