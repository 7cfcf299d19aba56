package com.example.yinleme.zhuanzhuandashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.blankj.utilcode.util.SPUtils;
import android.view.View;
import android.widget.RadioButton;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the manifest's LAUNCHER activity (with App) in Robolectric, the server
 * stand-in up, and prints the screen that shows and saves it as target/start.png. README:
 * mvn -B -o test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Host.prepare();
        SPUtils.getInstance().clear(); // a first start: nothing kept from an earlier run
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.example.yinleme.zhuanzhuandashi", StartPageActivity.class.getName());
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class, launcher).setup().get();
        Host.settle(300);
        System.out.println(Host.describe(start));
        File png = Host.screenshot(start, new File("target/start.png"));
        System.out.println("saved " + png.getAbsolutePath());

        // the first start asks for the privacy agreement; agreeing leads to the four tabs
        start.getWindow();
        View ok = Host.dialogs().get(0).findViewById(R.id.dialog_yinsi_ok);
        ok.performClick();
        Host.settle(500);
        Intent next = Host.nextStarted(start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Host.settle(1500);
        System.out.println(Host.describe(main));
        Host.screenshot(main, new File("target/main.png"));
        for (int id : new int[] {R.id.main_shouye, R.id.main_all, R.id.main_files, R.id.main_my}) {
            assertTrue(main.findViewById(id) instanceof RadioButton);
        }
    }

    /** A PDF opened from another app (VIEW) goes, after the password probe, to the preview. */
    @Test
    public void fileOpenedFromAnotherAppIsPreviewed() throws Exception {
        Host.prepare();
        SPUtils.getInstance().put("isXieYi", true);
        File pdf = new File(android.os.Environment.getExternalStorageDirectory(), "Download/seen.pdf");
        pdf.getParentFile().mkdirs();
        try (org.apache.pdfbox.pdmodel.PDDocument d = new org.apache.pdfbox.pdmodel.PDDocument()) {
            d.addPage(new org.apache.pdfbox.pdmodel.PDPage());
            d.save(pdf);
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(pdf), "application/pdf");
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class, view).setup().get();
        Host.settle(300);
        Intent next = Host.nextStarted(start);
        assertEquals("com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.TbsWebviewActivity",
                next.getComponent().getClassName());
        assertEquals(pdf.getAbsolutePath(), next.getStringExtra("path"));
        assertEquals("", next.getStringExtra("password"));
        // a content Uri whose display name climbs out: the copy stays in the cache folder
        android.net.Uri shared = android.net.Uri.parse("content://other.app/files/7");
        org.robolectric.fakes.RoboCursor name = new org.robolectric.fakes.RoboCursor();
        name.setColumnNames(java.util.Arrays.asList(android.provider.OpenableColumns.DISPLAY_NAME));
        name.setResults(new Object[][] {{"../../shared.pdf"}});
        org.robolectric.shadows.ShadowContentResolver resolver = org.robolectric.Shadows.shadowOf(start.getContentResolver());
        resolver.setCursor(shared, name);
        resolver.registerInputStream(shared, new java.io.FileInputStream(pdf));
        start = Robolectric.buildActivity(StartPageActivity.class, new Intent(Intent.ACTION_VIEW).setData(shared)).setup().get();
        Host.settle(300);
        File copy = new File(Host.nextStarted(start).getStringExtra("path"));
        assertEquals(start.getExternalCacheDir().getCanonicalFile(), copy.getCanonicalFile().getParentFile());
        assertEquals(pdf.length(), copy.length());
    }
}
