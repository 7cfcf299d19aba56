package com.example.yinleme.zhuanzhuandashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageToPdfActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.MergeFileActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfCompressActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfMergeActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfToWordActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PiLiangActivity;
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean;
import com.google.gson.Gson;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screens2TmpSmoke {
    File dir;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        App.youkecishu = 5;
        App.usercishu = 5;
        App.mianfeiwenjian = 0;
        dir = new File(Environment.getExternalStorageDirectory(), "in");
        dir.mkdirs();
    }

    File pdf(String name, int pages) throws Exception {
        File f = new File(dir, name);
        try (PDDocument d = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                PDPage p = new PDPage();
                d.addPage(p);
                try (PDPageContentStream cs = new PDPageContentStream(d, p)) {
                    cs.beginText();
                    cs.setFont(PDType1Font.HELVETICA, 12);
                    cs.newLineAtOffset(50, 700);
                    cs.showText("hello page " + (i + 1));
                    cs.endText();
                }
            }
            d.save(f);
        }
        return f;
    }

    FileInForBean bean(File f) {
        FileInForBean b = new FileInForBean();
        b.setPath(f.getAbsolutePath());
        b.setName(f.getName());
        b.setSize(f.length());
        b.setNumber(-1);
        return b;
    }

    String waitSuccess(android.app.Activity a) {
        final Intent[] got = new Intent[1];
        Host.waitFor(() -> {
            Intent i = Host.nextStarted(a);
            if (i != null) got[0] = i;
            return got[0] != null;
        }, 20000);
        System.out.println(Host.describe(a));
        assertNotNull("no screen started", got[0]);
        System.out.println("started " + got[0].getComponent().getClassName() + " " + got[0].getExtras());
        return got[0].getStringExtra("path");
    }

    @Test
    public void pdfToTxt() throws Exception {
        File f = pdf("a.pdf", 2);
        Intent in = new Intent().putExtra("data", new Gson().toJson(bean(f))).putExtra("password", "")
                .putExtra("title", "PDF转TXT").putExtra("type", "pdftotxt");
        PdfToWordActivity a = Host.launch(PdfToWordActivity.class, in);
        System.out.println(Host.describe(a));
        a.findViewById(R.id.activity_pdf_to_word_start).performClick();
        String path = waitSuccess(a);
        System.out.println(new String(java.nio.file.Files.readAllBytes(new File(path).toPath()), "UTF-8"));
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void pdfToCadScreen() throws Exception {
        File f = pdf("c.pdf", 1);
        Intent in = new Intent().putExtra("data", new Gson().toJson(bean(f))).putExtra("password", "")
                .putExtra("title", "PDF转CAD").putExtra("type", "pdftocad");
        PdfToWordActivity a = Host.launch(PdfToWordActivity.class, in);
        System.out.println(Host.describe(a));
        a.findViewById(R.id.activity_pdf_to_word_start).performClick();
        waitSuccess(a);
        Intent cad = new Intent().putExtra("data", new Gson().toJson(bean(f))).putExtra("password", "")
                .putExtra("title", "CAD转PDF").putExtra("type", "cadtopdf");
        PdfToWordActivity b = Host.launch(PdfToWordActivity.class, cad);
        System.out.println(Host.describe(b));
    }

    @Test
    public void imagesToPdf() throws Exception {
        List<FileInForBean> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File img = new File(dir, "i" + i + ".png");
            ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", img);
            list.add(bean(img));
        }
        Intent in = new Intent().putExtra("data", new Gson().toJson(list)).putExtra("title", "图片转PDF");
        ImageToPdfActivity a = Host.launch(ImageToPdfActivity.class, in);
        System.out.println(Host.describe(a));
        a.findViewById(R.id.activity_image_to_pdf_start_zhuanhuan).performClick();
        String path = waitSuccess(a);
        try (PDDocument d = PDDocument.load(new File(path))) {
            assertEquals(2, d.getNumberOfPages());
        }
    }

    @Test
    public void pdfMerge() throws Exception {
        File f1 = pdf("m1.pdf", 1);
        File f2 = pdf("m2.pdf", 2);
        Intent in = new Intent().putExtra("type", "pdfmerge").putExtra("title", "PDF合并")
                .putExtra("path", f1.getAbsolutePath()).putExtra("pwd", "");
        PdfMergeActivity a = Host.launch(PdfMergeActivity.class, in);
        a.getFileList().add(com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.MergeListAdapter.Companion.toBean(f2.getAbsolutePath()));
        a.findViewById(R.id.activity_pdf_merge_start_zhuanhuan).performClick();
        String path = waitSuccess(a);
        try (PDDocument d = PDDocument.load(new File(path))) {
            assertEquals(3, d.getNumberOfPages());
        }
        Intent in2 = new Intent().putExtra("type", "wordmerge").putExtra("title", "Word合并")
                .putExtra("path", new Gson().toJson(Arrays.asList(f1.getAbsolutePath(), f2.getAbsolutePath()))).putExtra("pwd", "");
        MergeFileActivity m = Host.launch(MergeFileActivity.class, in2);
        System.out.println(Host.describe(m));
        m.findViewById(R.id.activity_merge_file_start_zhuanhuan).performClick();
        waitSuccess(m);
    }

    @Test
    public void compressAndBatch() throws Exception {
        File f = pdf("z.pdf", 1);
        Intent in = new Intent().putExtra("data", new Gson().toJson(bean(f))).putExtra("password", "")
                .putExtra("title", "PDF压缩").putExtra("type", "pdfcompress");
        PdfCompressActivity a = Host.launch(PdfCompressActivity.class, in);
        System.out.println(Host.describe(a));
        a.findViewById(R.id.activity_pdf_compress_ok).performClick();
        waitSuccess(a);

        List<FileInForBean> list = Arrays.asList(bean(pdf("b1.pdf", 1)), bean(pdf("b2.pdf", 3)));
        Intent b = new Intent().putExtra("data", new Gson().toJson(list)).putExtra("title", "PDF转图片")
                .putExtra("type", "pdftoimage").putExtra("page_type", "all").putExtra("merge_all", "0")
                .putExtra("data_quality", "100").putExtra("page_value", "");
        PiLiangActivity p = Host.launch(PiLiangActivity.class, b);
        Host.waitFor(() -> p.getFileList().get(0).getStatus() == 2 && p.getFileList().get(1).getStatus() == 2, 20000);
        System.out.println(Host.describe(p));
        for (FileInForBean x : p.getFileList()) {
            System.out.println(x.getStatus() + " " + x.getNewFilePath());
            assertEquals(2, x.getStatus());
            assertTrue(new File(x.getNewFilePath()).exists());
        }
    }

    @Test
    public void quotaAndUnzip() throws Exception {
        File f = pdf("q.pdf", 1);
        App.youkecishu = 0;
        Intent in = new Intent().putExtra("data", new Gson().toJson(bean(f))).putExtra("password", "")
                .putExtra("title", "PDF转Word").putExtra("type", "pdftoword");
        PdfToWordActivity a = Host.launch(PdfToWordActivity.class, in);
        a.findViewById(R.id.activity_pdf_to_word_start).performClick();
        Host.settle(3000);
        System.out.println("QUOTA " + Host.describe(a));
        org.junit.Assert.assertNull(Host.nextStarted(a));
        List<FileInForBean> list = Arrays.asList(bean(f));
        PiLiangActivity p = Host.launch(PiLiangActivity.class, new Intent().putExtra("data", new Gson().toJson(list))
                .putExtra("title", "PDF转Word").putExtra("type", "pdftoword"));
        Host.settle(3000);
        System.out.println("QUOTA " + Host.describe(p) + " status " + p.getFileList().get(0).getStatus());
        assertEquals(-1, p.getFileList().get(0).getStatus());
        App.youkecishu = 5;
        File zip = new File(dir, "z.zip");
        try (java.util.zip.ZipOutputStream zo = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zip))) {
            zo.putNextEntry(new java.util.zip.ZipEntry("x.txt"));
            zo.write("hi".getBytes());
            zo.closeEntry();
        }
        PdfToWordActivity u = Host.launch(PdfToWordActivity.class, new Intent().putExtra("data", new Gson().toJson(bean(zip)))
                .putExtra("password", "").putExtra("title", "解压文件").putExtra("type", "unzipfile"));
        System.out.println(Host.describe(u));
        u.findViewById(R.id.activity_pdf_to_word_start).performClick();
        String path = waitSuccess(u);
        assertTrue(new File(path, "x.txt").exists());
    }
}
