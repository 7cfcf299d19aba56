/*
 * Maps feature titles and file extensions to menu entries, icons, accepted-extension lists, MIME
 * types and yes/no feature flags, and opens the processing screen for a chosen feature and file.
 * getMenuInfor and getMenuInfor1 turn a display title into a MenuInforBean holding a display name,
 * a lowercase type code and a drawable. getTitleType and getEndName use the same type codes,
 * getEndName to list the extensions a feature accepts. Most extension checks test whether a
 * slash-separated list such as ".doc/.docx/.wps" contains the given string, ignoring case, so they
 * are substring tests rather than exact matches. The class keeps no per-call state: callers reach
 * it through a lazily created singleton, and every method reads the shared static extension lists.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CadToImageActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfCompressActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfSplitActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfToImageActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfToWordActivity;
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean;
import com.example.yinleme.zhuanzhuandashi.bean.ImageTextBean;
import com.example.yinleme.zhuanzhuandashi.bean.MenuInforBean;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance data apart from the singleton reference, so one shared instance serves every
 * caller.
 */
public class FilesImageManager {
    private static volatile FilesImageManager mInstance;//单例实例

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private FilesImageManager() {
    }

    /**
     * Double-checked locking. The first null test skips the lock once the instance exists. The
     * second test, inside the lock, stops two threads that both saw null from each creating an
     * instance. The volatile field makes the fully built object visible to other threads.
     */
    public static FilesImageManager getInstance() {
        if (mInstance == null) {
            synchronized (FilesImageManager.class) {
                if (mInstance == null) {
                    mInstance = new FilesImageManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds a menu entry from a feature title. The title is upper-cased before the switch, so
     * "PDF转Word" and "pdf转word" both reach the "PDF转WORD" case, while Chinese characters are
     * unchanged; a null title throws NullPointerException. Several inputs share one result:
     * "PDF分割" and "PDF拆分" both give title "PDF拆分" and type "pdfsplit".
     */
    public MenuInforBean getMenuInfor(Context context, String title) {
        MenuInforBean menuInforBean = new MenuInforBean();
        // 未单独指定图标的功能使用此默认图标
        int imageLogo = R.drawable.heic_icon_s;
        String imageTitle = "";
        String imageType = "";
        // Because of the upper-casing, case labels must be written with upper-case Latin letters;
        // a label such as "PDF转Word" could never match.
        switch (title.toUpperCase()) {
            case "PDF转PPT":
                imageTitle = "PDF转PPT";
                imageType = "pdftoppt";
                imageLogo = R.drawable.pdftoppt2;
                break;
            case "PDF转WORD":
                imageTitle = "PDF转Word";
                imageType = "pdftoword";
                imageLogo = R.drawable.pdftoword2;
                break;
            case "PDF转EXCEL":
                imageTitle = "PDF转Excel";
                imageType = "pdftoexcel";
                imageLogo = R.drawable.pdftoexcel2;
                break;
            case "PDF转TXT":
                imageTitle = "PDF转TXT";
                imageType = "pdftotxt";
                imageLogo = R.drawable.pdftotxt2;
                break;
            case "PDF转HTML":
                imageTitle = "PDF转Html";
                imageType = "pdftohtml";
                imageLogo = R.drawable.pdftohtml2;
                break;
            case "PDF转图片"://pdftoimage
                imageTitle = "PDF转图片";
                imageType = "pdftoimage";
                imageLogo = R.drawable.pdftoimage2;
                break;
            case "PDF图片获取":
                imageTitle = "PDF图片获取";
                imageType = "pdfgetimage";
                imageLogo = R.drawable.pdfgetimage2;
                break;
            case "PDF拆分":
            case "PDF分割":
                imageTitle = "PDF拆分";
                imageType = "pdfsplit";
                imageLogo = R.drawable.pdfsplit2;
                break;
            case "PDF转CAD":
                imageTitle = "PDF转CAD";
                imageType = "pdftocad";
                imageLogo = R.drawable.pdftocad2;
                break;
            case "PDF压缩":
                imageTitle = "PDF压缩";
                imageType = "pdfcompress";
                imageLogo = R.drawable.pdfcompress2;
                break;
            case "PDF添加水印":
                imageLogo = R.drawable.addsign;
                imageType = "pdfsign";
                imageTitle = "PDF添加水印";
                break;
            case "PDF删减水印":
                imageLogo = R.drawable.delsign;
                imageType = "pdfdelsign";
                imageTitle = "PDF删减水印";
                break;
            case "PDF密码解除":
                // The input "PDF密码解除" produces the display title "PDF解密", the form that
                // getTitleType and goToZhuanhuan recognise.
                imageTitle = "PDF解密";
                imageType = "pdfdecode";
                imageLogo = R.drawable.pdfdecode2;
                break;
            case "PDF旋转":
                imageTitle = "PDF旋转";
                imageType = "pdfrotate";
                imageLogo = R.drawable.pdfxuanzhuan2;
                break;
            case "CAD转PDF":
                imageTitle = "CAD转PDF";
                imageType = "cadtopdf";
                imageLogo = R.drawable.cadtopdf2;
                break;
            case "CAD版本转换":
                imageTitle = "CAD版本转换";
                imageType = "cadversion";
                imageLogo = R.drawable.cadversion2;
                break;
            case "CAD转图片":
                imageTitle = "CAD转图片";
                imageType = "cadtoimage";
                imageLogo = R.drawable.cadtoimage2;
                break;
            case "CAD转DWF":
                imageTitle = "CAD转DWF";
                imageType = "cadtodwf";
                imageLogo = R.drawable.cadtodwf2;
                break;
            case "PPT转图片":
                imageTitle = "PPT转图片";
                imageType = "ppttoimage";
                imageLogo = R.drawable.ppttoimage2;
                break;
            case "PPT合并":
                imageTitle = "PPT合并";
                imageType = "pptmerge";
                imageLogo = R.drawable.pptmerge2;
                break;
            case "PPT压缩":
                imageTitle = "PPT压缩";
                imageType = "pptcompress";
                imageLogo = R.drawable.pptcompress2;
                break;
            case "PPT转PDF":
                imageTitle = "PPT转PDF";
                imageType = "ppttopdf";
                imageLogo = R.drawable.ppttopdf2;
                break;
            case "WORD合并":
                imageTitle = "Word合并";
                imageType = "wordmerge";
                imageLogo = R.drawable.wordmerge2;
                break;
            case "EXCEL合并":
                imageTitle = "Excel合并";
                imageType = "excelmerge";
                imageLogo = R.drawable.excelmerge2;
                break;
            case "WORD转PDF":
                imageTitle = "Word转PDF";
                imageType = "wordtopdf";
                imageLogo = R.drawable.wordtopdf2;
                break;
            case "WPS转PDF":
                imageTitle = "WPS转PDF";
                imageType = "wpstopdf";
                imageLogo = R.drawable.wpstopdf2;
                break;
            case "EXCEL转PDF":
                imageTitle = "Excel转PDF";
                imageType = "exceltopdf";
                imageLogo = R.drawable.exceltopdf2;
                break;
            case "EXCEL转图片":
                imageTitle = "Excel转图片";
                imageType = "exceltoimage";
                imageLogo = R.drawable.exceltoimage2;
                break;
            case "TXT转PDF":
                imageTitle = "TXT转PDF";
                imageType = "txttopdf";
                imageLogo = R.drawable.txttopdf2;
                break;
            case "文档阅读":
                imageTitle = "文档阅读";
                imageType = "fileread";
                imageLogo = R.drawable.readword2;
                break;
            case "电子书转TXT":
                // The e-book entries get the short display titles "转成TXT", "转成Word" and "转成PDF".
                // Those are the forms getTitleType, goToZhuanhuan and getMenuInfor1 accept.
                imageTitle = "转成TXT";
                imageType = "booktotxt";
                imageLogo = R.drawable.booktotxt2;
                break;
            case "电子书转WORD":
                imageTitle = "转成Word";
                imageType = "booktoword";
                imageLogo = R.drawable.booktoword2;
                break;
            case "电子书转PDF":
                imageTitle = "转成PDF";
                imageType = "booktopdf";
                imageLogo = R.drawable.booktopdf2;
                break;
            case "ZIP压缩":
                imageTitle = "ZIP压缩";
                imageType = "filepack";
                imageLogo = R.drawable.zip_pack_icon;
                break;
            case "OFD转PDF":
                imageTitle = "OFD转PDF";
                imageType = "ofd2pdf";
                imageLogo = R.drawable.ofdtopdf;
                break;
            case "OFD转图片":
                imageTitle = "OFD转图片";
                imageType = "ofd2img";
                imageLogo = R.drawable.ofdtoimage_icon;
                break;
            case "RAW转图片":
                imageTitle = "RAW转图片";
                imageType = "raf2img";
                imageLogo = R.drawable.rawtoimage;
                break;
            case "HEIC转图片":
                imageTitle = "HEIC转图片";
                imageType = "heic2img";
                imageLogo = R.drawable.heic_icon_s;
                break;
            case "WEBP转图片":
                imageTitle = "WEBP转图片";
                imageType = "webptoimage";
                imageLogo = R.drawable.webptoimage;
                break;
            case "TIF转图片":
                imageTitle = "TIF转图片";
                // "TIF转图片" shares the type code "imagegeshi" with "图片格式转换", so getEndName gives
                // both the same ".TIF" extension list.
                imageType = "imagegeshi";
                imageLogo = R.drawable.tiftoimage;
                break;
            case "图片转PDF":
                imageTitle = "图片转PDF";
                imageType = "imagetopdf";
                imageLogo = R.drawable.imagetopdf2;
                break;
            case "XPS转PDF":
                imageTitle = "XPS转PDF";
                imageType = "xpstopdf";
                imageLogo = R.drawable.xpstopdf2;
                break;
            case "PDF合并":
                imageTitle = "PDF合并";
                imageType = "pdfmerge";
                imageLogo = R.drawable.pdfmerge2;
                break;
            case "WORD压缩":
                imageTitle = "Word压缩";
                imageType = "wordcompress";
                imageLogo = R.drawable.wordcompress2;
                break;
            case "视频压缩":
                imageTitle = "视频压缩";
                imageType = "videocompress";
                imageLogo = R.drawable.videocompress2;
                break;
            case "WORD转图片":
                imageLogo = R.drawable.wordtoimage2;
                imageType = "wordtoimage";
                imageTitle = "Word转图片";
                break;
            case "图片压缩":
                imageTitle = "图片压缩";
                imageType = "imagecompress";
                imageLogo = R.drawable.imagecompress2;
                break;
            case "图片格式转换":
                imageTitle = "图片格式转换";
                imageType = "imagegeshi";
                imageLogo = R.drawable.imageformat2;
                break;
            // "图片尺寸" and "图片裁剪" set no icon, so they keep the one assigned before the switch.
            case "图片尺寸":
                imageTitle = "图片尺寸";
                imageType = "imagesize";
                break;
            case "图片裁剪":
                imageTitle = "图片裁剪";
                imageType = "imagecrop";
                break;
            case "解压文件":
                imageTitle = "解压文件";
                imageType = "unzipfile";
                imageLogo = R.drawable.yasuo3;
                break;
            case "GIF转图片":
                imageTitle = "GIF转图片";
                imageType = "giftoimage";
                imageLogo = R.drawable.giftoimage;
                break;
            // Unmatched titles get type "weizhi", the weizhi3 icon and the title exactly as
            // passed, not upper-cased.
            default:
                imageLogo = R.drawable.weizhi3;
                imageType = "weizhi";
                imageTitle = title;
                break;
        }
        menuInforBean.setName(imageTitle);
        menuInforBean.setType(imageType);
        // Only a resource id is chosen in the switch; the drawable is loaded here, against the
        // given context, for whichever branch ran.
        menuInforBean.setDrawable(ContextCompat.getDrawable(context, imageLogo));
        return menuInforBean;
    }

    /**
     * Same kind of mapping as getMenuInfor, with a different icon set and a partly different set
     * of accepted titles. It accepts "转成PDF", "转成WORD", "转成TXT" and "PDF解密", and maps "PDF增减水印" to
     * title "PDF添加水印" with type "pdfsign". It has no case for "HEIC转图片", "ZIP压缩", "PDF密码解除" or the
     * "电子书…" titles, so those fall to the default "weizhi" entry.
     */
    public MenuInforBean getMenuInfor1(Context context, String title) {
        MenuInforBean menuInforBean = new MenuInforBean();
        // 未单独指定图标的功能使用此默认图标
        int imageLogo = R.drawable.weizhi3;
        String imageTitle = "";
        String imageType = "";

        // Upper-cased as in getMenuInfor: for example "转成Word" becomes "转成WORD" and matches that
        // case below.
        switch (title.toUpperCase()) {
            case "XPS转PDF":
                imageLogo = R.drawable.xpstopdf2;
                imageType = "xpstopdf";
                imageTitle = "XPS转PDF";
                break;
            case "WPS转PDF":
                imageLogo = R.drawable.wpstopdf2;
                imageType = "wpstopdf";
                imageTitle = "WPS转PDF";
                break;
            // "GIF转图片", "WEBP转图片", "TIF转图片" and "RAW转图片" set only title and type here, so they
            // keep the weizhi3 icon assigned before the switch.
            case "GIF转图片":
                imageType = "giftoimage";
                imageTitle = "GIF转图片";
                break;
            case "WEBP转图片":
                imageType = "webptoimage";
                imageTitle = "WEBP转图片";
                break;
            case "图片转PDF":
                imageType = "imagetopdf";
                imageTitle = "图片转PDF";
                imageLogo = R.drawable.icon_pdf_image;
                break;
            case "解压文件":
                imageTitle = "解压文件";
                imageType = "unzipfile";
                imageLogo = R.drawable.yasuo3;
                break;
            case "图片压缩":
                imageTitle = "图片压缩";
                imageType = "imagecompress";
                imageLogo = R.drawable.imagecompress2;
                break;
            case "图片格式转换":
                imageTitle = "图片格式转换";
                imageType = "imagegeshi";
                imageLogo = R.drawable.imageformat2;
                break;
            case "PDF增减水印":
                imageTitle = "PDF添加水印";
                imageType = "pdfsign";
                imageLogo = R.drawable.icon_pdf_into_watermark;
                break;
            case "PDF删减水印":
                imageLogo = R.drawable.delsign;
                imageType = "pdfdelsign";
                imageTitle = "PDF删减水印";
                break;
            case "转成PDF":
                imageLogo = R.drawable.booktopdf2;
                imageType = "booktopdf";
                imageTitle = "转成PDF";
                break;
            case "转成WORD":
                imageLogo = R.drawable.booktoword2;
                imageType = "booktoword";
                imageTitle = "转成Word";
                break;
            case "转成TXT":
                imageLogo = R.drawable.booktotxt2;
                imageType = "booktotxt";
                imageTitle = "转成TXT";
                break;
            case "文档阅读":
                imageTitle = "文档阅读";
                imageType = "fileread";
                imageLogo = R.drawable.icon_file_read;
                break;
            case "PDF旋转":
                imageTitle = "PDF旋转";
                imageType = "pdfrotate";
                imageLogo = R.drawable.icon_pdf_rotate;
                break;
            case "PDF解密":
                imageTitle = "PDF解密";
                imageType = "pdfdecode";
                imageLogo = R.drawable.icon_pdf_decrypt;
                break;
            case "OFD转PDF":
                imageTitle = "OFD转PDF";
                imageType = "ofd2pdf";
                imageLogo = R.drawable.ofdtopdf;
                break;
            case "OFD转图片":
                imageTitle = "OFD转图片";
                imageType = "ofd2img";
                imageLogo = R.drawable.ofdtoimage_icon;
                break;
            case "PDF转WORD":
                imageLogo = R.drawable.icon_pdf_word;
                imageType = "pdftoword";
                imageTitle = "PDF转Word";
                break;
            case "PDF转EXCEL":
                imageLogo = R.drawable.icon_pdf_excel;
                imageType = "pdftoexcel";
                imageTitle = "PDF转Excel";
                break;
            case "PDF转图片"://pdftoimage
                imageTitle = "PDF转图片";
                imageType = "pdftoimage";
                imageLogo = R.drawable.icon_pdf_image;
                break;
            case "PDF图片获取":
                imageTitle = "PDF图片获取";
                imageType = "pdfgetimage";
                imageLogo = R.drawable.icon_pdf_get_pic;
                break;
            case "PDF转CAD":
                imageLogo = R.drawable.icon_pdf_cad;
                imageType = "pdftocad";
                imageTitle = "PDF转CAD";
                break;
            case "PDF转TXT":
                imageLogo = R.drawable.icon_pdf_txt;
                imageType = "pdftotxt";
                imageTitle = "PDF转TXT";
                break;
            case "PDF转PPT":
                imageLogo = R.drawable.icon_pdf_ppt;
                imageType = "pdftoppt";
                imageTitle = "PDF转PPT";
                break;
            case "PDF转HTML":
                imageLogo = R.drawable.pdftohtml2;
                imageType = "pdftohtml";
                imageTitle = "PDF转Html";
                break;
            case "PDF添加水印":
                imageTitle = "PDF添加水印";
                imageType = "pdfsign";
                imageLogo = R.drawable.addsign;
                break;
            case "PDF合并":
                imageTitle = "PDF合并";
                imageType = "pdfmerge";
                imageLogo = R.drawable.icon_pdf_merge;
                break;
            case "PDF分割":
            case "PDF拆分":
                imageTitle = "PDF拆分";
                imageType = "pdfsplit";
                imageLogo = R.drawable.icon_pdf_chaifen;
                break;
            case "PDF压缩":
                imageTitle = "PDF压缩";
                imageType = "pdfcompress";
                imageLogo = R.drawable.icon_pdf_compress;
                break;
            case "WORD转PDF":
                imageTitle = "Word转PDF";
                imageType = "wordtopdf";
                // Several "…转PDF" entries reuse the icon of the matching "PDF转…" entry: Word,
                // Excel, PPT, TXT and CAD all share icons both ways.
                imageLogo = R.drawable.icon_pdf_word;
                break;
            case "WORD压缩":
                imageTitle = "Word压缩";
                imageType = "wordcompress";
                imageLogo = R.drawable.wordcompress2;
                break;
            case "WORD合并":
                imageTitle = "Word合并";
                imageType = "wordmerge";
                imageLogo = R.drawable.wordmerge2;
                break;
            case "WORD转图片":
                imageLogo = R.drawable.wordtoimage2;
                imageType = "wordtoimage";
                imageTitle = "Word转图片";
                break;
            case "EXCEL合并":
                imageTitle = "Excel合并";
                imageType = "excelmerge";
                imageLogo = R.drawable.excelmerge2;
                break;
            case "PPT压缩":
                imageTitle = "PPT压缩";
                imageType = "pptcompress";
                imageLogo = R.drawable.pptcompress2;
                break;
            case "PPT合并":
                imageTitle = "PPT合并";
                imageType = "pptmerge";
                imageLogo = R.drawable.pptmerge2;
                break;
            case "PPT转图片":
                imageLogo = R.drawable.ppttoimage2;
                imageType = "ppttoimage";
                imageTitle = "PPT转图片";
                break;
            case "EXCEL转图片":
                imageLogo = R.drawable.exceltoimage2;
                imageType = "exceltoimage";
                imageTitle = "Excel转图片";
                break;
            case "PPT转PDF":
                imageLogo = R.drawable.icon_pdf_ppt;
                imageType = "ppttopdf";
                imageTitle = "PPT转PDF";
                break;
            case "TXT转PDF":
                imageLogo = R.drawable.icon_pdf_txt;
                imageType = "txttopdf";
                imageTitle = "TXT转PDF";
                break;
            case "EXCEL转PDF":
                imageLogo = R.drawable.icon_pdf_excel;
                imageType = "exceltopdf";
                imageTitle = "Excel转PDF";
                break;
            case "CAD转图片":
                imageTitle = "CAD转图片";
                imageType = "cadtoimage";
                imageLogo = R.drawable.cadtoimage2;
                break;
            case "CAD转PDF":
                imageTitle = "CAD转PDF";
                imageType = "cadtopdf";
                imageLogo = R.drawable.icon_pdf_cad;
                break;
            case "CAD转DWF":
                imageTitle = "CAD转DWF";
                imageType = "cadtodwf";
                imageLogo = R.drawable.cadtodwf2;
                break;
            case "CAD版本转换":
                imageTitle = "CAD版本转换";
                imageType = "cadversion";
                imageLogo = R.drawable.cadversion2;
                break;
            case "TIF转图片":
                imageTitle = "TIF转图片";
                imageType = "imagegeshi";
                break;
            case "RAW转图片":
                imageTitle = "RAW转图片";
                imageType = "raf2img";
                break;
            case "视频压缩":
                imageTitle = "视频压缩";
                imageType = "videocompress";
                imageLogo = R.drawable.videocompress2;
                break;
            default:
                imageLogo = R.drawable.weizhi3;
                imageType = "weizhi";
                imageTitle = title;
                break;
        }
        menuInforBean.setName(imageTitle);
        menuInforBean.setType(imageType);
        menuInforBean.setDrawable(ContextCompat.getDrawable(context, imageLogo));
        return menuInforBean;
    }

    /**
     * True when the given type appears anywhere in noyasuo, ignoring case. As a substring test,
     * ".7z" and ".z" match, while ".zip" does not, because ".ZIP" is absent from
     * ".RAR/.ARJ/.GZ/.Z/.7Z/.BR"; a fragment such as "ar" also matches. A null argument throws
     * NullPointerException.
     */
    public boolean isNoUnZip(String filetype) {
        return noyasuo.toUpperCase().contains(filetype.toUpperCase());
    }

    /**
     * 返回文件类型对应的图标
     *
     * @param filepath 文件类型
     */
    public Drawable getFileImage(Context context, String filepath, int gridmode) {
        // The argument is an extension such as ".pdf", not a path. Each branch asks whether a
        // fixed list contains it, so a full path would match no list and get the unknown icon. A
        // gridmode of 1 selects the first icon of each pair; any other value selects the second.
        int resid = 0;
        String filetype = filepath;
        // Branch order settles overlaps. ".emf", ".wmf" and ".tif" are also in image, but their
        // own earlier branches win, so in list mode they get emf_icon, wmf_icon and tif_icon
        // instead of jpg2. For ".tif", the ofd, pic, raw, emf and wmf tests fail and the ".TIF"
        // test succeeds, giving jpg in grid mode and tif_icon otherwise.
        if (".ofd".toUpperCase().contains(filetype.toUpperCase())) {
            resid = R.drawable.ofdtopdf3;
        } else if (pic.toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.jpg;
            } else {
                resid = R.drawable.jpg2;
            }
        } else if (".raw".toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.jpg;
            } else {
                resid = R.drawable.jpg2;
            }

        } else if (".emf".toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.jpg;
            } else {
                resid = R.drawable.emf_icon;
            }
        } else if (".wmf".toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.jpg;
            } else {
                resid = R.drawable.wmf_icon;
            }
        } else if (".tif".toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.jpg;
            } else {
                resid = R.drawable.tif_icon;
            }
        } else if (pdf.toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.pdf;
            } else {
                resid = R.drawable.pdf2;
            }
        } else if (image.toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.jpg;
            } else {
                resid = R.drawable.jpg2;
            }

        } else if (word.toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.word;
            } else {
                resid = R.drawable.word2;
            }
        } else if (ppt.toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.ppt;
            } else {
                resid = R.drawable.ppt2;
            }
        } else if (excel.toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.excel;
            } else {
                resid = R.drawable.excel2;
            }
        } else if (txt.toUpperCase().contains(filetype.toUpperCase())) {
            // The txt and book branches choose the same pair of icons, so ".txt" looks the same
            // whichever branch catches it.
            if (gridmode == 1) {
                resid = R.drawable.txt;
            } else {
                resid = R.drawable.book2;
            }
        } else if (book.toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.txt;
            } else {
                resid = R.drawable.book2;
            }
        } else if (cad.toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.cad;
            } else {
                resid = R.drawable.cad2;
            }
        } else if (video.toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.video;
            } else {
                resid = R.drawable.video2;
            }
        } else if (html.toUpperCase().contains(filetype.toUpperCase())) {
            // In list mode html falls back to weizhi2, the same icon as an unknown type; only grid
            // mode has a dedicated html icon.
            if (gridmode == 1) {
                resid = R.drawable.html;
            } else {
                resid = R.drawable.weizhi2;
            }
        } else if (yasuo.toUpperCase().contains(filetype.toUpperCase())) {
            if (gridmode == 1) {
                resid = R.drawable.yasuo;
            } else {
                resid = R.drawable.yasuo2;
            }
        } else {
            if (gridmode == 1) {
                resid = R.drawable.weizhi;
            } else {
                resid = R.drawable.weizhi2;
            }
        }
        // Every branch above assigns resid, so the initial 0 never reaches getDrawable.
        return ContextCompat.getDrawable(context, resid);
    }

    /**
     * 文件格式
     */
    public static String pdf = ".pdf";
    /**
     * Each list is a single string of dot-prefixed extensions joined by "/". Most checks test
     * containment in the whole string, so partial input matches: ".do" is found inside
     * ".doc/.docx/.wps". These fields are public, static and not final, so reassigning one
     * anywhere changes every check that reads it.
     */
    public static String excel = ".xls/.xlsx/.et";
    public static String word = ".doc/.docx/.wps";
    public static String ppt = ".ppt/.pptx/.dps";
    public static String txt = ".txt";
    /**
     * book overlaps txt, pdf and docx. getFileImage settles this by branch order, and getEndName
     * uses its own literal lists for the individual book conversions.
     */
    public static String book = ".epub/.mobi/.txt/.pdf/.docx";
    public static String cad = ".dwg/.dxf/.dwf";
    public static String yasuo = ".zip/.rar/.arj/.gz/.z/.7z/.br";
    /**
     * noyasuo is yasuo without ".zip"; isNoUnZip reads it.
     */
    public static String noyasuo = ".rar/.arj/.gz/.z/.7z/.br";
    public static String video = ".mp4/.wmv/.avi/.mov/.flv/.m4v/.mkv/.mpg/.rmvb/.vob";
    public static String image = ".jpg/.jpeg/.png/.bmp/.wmf/.tif/.gif/.emf/.ico/.heic/.webp";
    public static String pic = ".raf/.dng/.cr2";
    /**
     * cad1 is cad without ".dwf". getEndName uses it as the input list for the CAD features, so
     * those features do not accept a .dwf file.
     */
    public static String cad1 = ".dwg/.dxf";
    public static String html = ".html";

    /**
     * Returns the upper-case, slash-separated extension list that a feature type code accepts,
     * built from the static lists; an unmatched code returns "". A null code throws
     * NullPointerException from the string switch. Example: "fileread" joins pdf, word, ppt, excel
     * and ".epub/.txt" into ".PDF/.DOC/.DOCX/.WPS/.PPT/.PPTX/.DPS/.XLS/.XLSX/.ET/.EPUB/.TXT".
     */
    public String getEndName(String mode) {
        String endname = "";
        switch (mode) {
            case "pdfsign":
            case "pdfrotate":
            case "pdfgetimage":
            case "pdfsplit":
            case "pdfmerge":
            case "pdfcompress":
            case "pdfdelsign":
            case "pdfdecode":
            case "pdftocad":
            case "pdftohtml":
            case "pdftotxt":
            case "pdftoppt":
            case "pdftoexcel":
            case "pdftoimage":
            case "pdftoword":
                // Every PDF feature, including conversions out of PDF, accepts only ".PDF".
                endname = pdf.toUpperCase();
                break;
            case "ppttopdf":
            case "pptmerge":
            case "pptcompress":
            case "ppttoimage":
                endname = ppt.toUpperCase();
                break;
            case "wordtoimage":
            case "wordtopdf":
            case "wordcompress":
            case "wordmerge":
                endname = word.toUpperCase();
                break;
            case "exceltopdf":
            case "exceltoimage":
            case "excelmerge":
                endname = excel.toUpperCase();
                break;
            case "txttopdf":
                endname = txt.toUpperCase();
                break;
            // Each of the three book conversions uses a literal list that leaves out its own
            // target format: "booktopdf" omits ".pdf", "booktoword" omits ".docx" and "booktotxt"
            // omits ".txt". Only "bookgeshi" takes the full book list.
            case "booktopdf":
                endname = ".epub/.mobi/.txt/.docx".toUpperCase();
                break;
            case "booktoword":
                endname = ".epub/.mobi/.txt/.pdf".toUpperCase();
                break;
            case "booktotxt":
                endname = ".epub/.mobi/.pdf/.docx".toUpperCase();
                break;
            case "bookgeshi":
                endname = book.toUpperCase();
                break;
            case "cadversion":
            case "cadtoimage":
            case "cadtodwf":
            case "cadtopdf":
                endname = cad1.toUpperCase();
                break;
            case "videocompress":
                endname = video.toUpperCase();
                break;
            case "xpstopdf":
                // ".XPS" and ".WPS" are written already in upper case, so they match the
                // upper-cased results of the other cases.
                endname = ".XPS";
                break;
            case "heic2img":
                endname = ".heic".toUpperCase();
                break;
            case "raf2img":
                endname = pic.toUpperCase();
                break;
            case "ofd2pdf":
                endname = ".ofd".toUpperCase();
                break;
            case "ofd2img":
                endname = ".ofd".toUpperCase();
                break;
            case "tiff2img":
                endname = ".tif".toUpperCase();
                break;
            case "wpstopdf":
                endname = ".WPS";
                break;
            case "fileread":
                // Concatenation adds the "/" separators between lists, then the joined result is
                // upper-cased once.
                endname = pdf + "/" + word + "/" + ppt + "/" + excel + "/.epub/.txt";
                endname = endname.toUpperCase();
                break;
            // "imagegeshi" accepts only ".TIF". getMenuInfor gives this type to both "TIF转图片" and
            // "图片格式转换".
            case "imagegeshi":
                endname = ".tif".toUpperCase();
                break;
            case "filepack":
                // "filepack", the type for "ZIP压缩", accepts documents, images, videos, html, every
                // CAD type, .epub and .txt, but no archive type.
                endname = pdf + "/" + word + "/" + ppt + "/" + excel + "/" + image + "/" + video + "/" + html + "/" + cad + "/.epub/.txt";
                endname = endname.toUpperCase();
                break;
            case "unzipfile":
                endname = yasuo.toUpperCase();
                break;
        }
        return endname;
    }

    /**
     * 是否部分不预览
     */
    public boolean isNoYulan(String titme) {
        // Exact, case-sensitive match against display titles as getMenuInfor produces them, so
        // "PDF转Html" matches and "PDF转HTML" does not. A null title returns false because equals is
        // called on the literals.
        if ("PDF转Html".equals(titme) || "PDF转CAD".equals(titme) || "视频压缩".equals(titme) ||
                "PDF拆分".equals(titme)
                || "CAD转DWF".equals(titme) || "CAD版本转换".equals(titme) || "ZIP压缩".equals(titme)
                || "GIF转图片".equals(titme)) {
            return true;
        }
        return false;
    }

    /**
     * 是否本地处理
     */
    public boolean isLocal(String title) {
        // Same exact-match style as isNoYulan. Any title not listed, including null, gives false.
        if ("图片压缩".equals(title) || "TIF转图片".equals(title) || "RAW转图片".equals(title)|| "WEBP转图片".equals(title)|| "视频压缩".equals(title) ||
                "CAD转PDF".equals(title) || "CAD转图片".equals(title) || "CAD转DWF".equals(title)
                || "CAD版本转换".equals(title) || "ZIP压缩".equals(title) || "解压文件".equals(title)  || "图片格式转换".equals(title)) {
            return true;
        }
        return false;
    }

    /**
     * 是否没使用ffmpeg的格式
     */
    public boolean isNoFFmpegFormat(String mode) {
        // Compares dot-less, lower-case format names exactly, so "WMF" or ".wmf" give false.
        if ("wmf".equals(mode) || "emf".equals(mode) || "icon".equals(mode)
                || "heic".equals(mode)) {
            return true;
        }
        return false;
    }

    /**
     * 是否有合并权限
     */
    public boolean isMergeFilePower(String title) {
        // Only the three Office merge titles count; "PDF合并" returns false.
        if ("Excel合并".equals(title) || "Word合并".equals(title) || "PPT合并".equals(title)) {
            return true;
        }
        return false;
    }

    /**
     * 是否有批量按钮
     */
    public boolean isHavePiLiang(String title) {
        // Exact, case-sensitive title match against a long chain. For example "PDF转Word" gives
        // true and "PDF转WORD" gives false.
        if ("PDF转Word".equals(title) || "PDF转Excel".equals(title) || "PDF转PPT".equals(title) ||
                "CAD转DWF".equals(title) || "转成PDF".equals(title) || "转成TXT".equals(title) ||
                "PDF转Html".equals(title) || "PDF转TXT".equals(title) || "Word转PDF".equals(title) ||
                "Excel转PDF".equals(title) || "PPT转PDF".equals(title) || "TXT转PDF".equals(title) || "视频压缩".equals(title) ||
                "PDF转CAD".equals(title) || "CAD转PDF".equals(title) || "转成Word".equals(title) ||
                "PDF删减水印".equals(title) || "PDF转图片".equals(title) || "Excel转图片".equals(title) ||
                "Word转图片".equals(title) || "PPT转图片".equals(title) || "CAD转图片".equals(title)
                || "PDF压缩".equals(title) || "Word压缩".equals(title) || "PPT压缩".equals(title)
                || "CAD版本转换".equals(title) || "ZIP压缩".equals(title) || "HEIC转图片".equals(title) || "TIF转图片".equals(title)
                || "RAW转图片".equals(title)|| "OFD转图片".equals(title)|| "OFD转PDF".equals(title)) {
            return true;
        }
        return false;
    }

    /**
     * 是否是不预览的功能
     */
    public boolean isNoYulan2(String mode) {
        // Uses its own code vocabulary ("pdf2html", "split", "cad2ver"), not the type codes from
        // getMenuInfor. A code such as "pdftohtml" therefore returns false.
        if ("pdf2html".equals(mode) || "pdf2cad".equals(mode) || "videocompress".equals(mode) || "split".equals(mode)
                || "cad2dwf".equals(mode) || "cad2ver".equals(mode) || "wpsocr".equals(mode) || "cad2img".equals(mode)
                || "pdf2zip".equals(mode)) {
            return true;
        }
        return false;
    }

    /**
     * 文件路径,判断是否不预览文件
     */
    public boolean isNoYulan3(String filepath) {
        // Substring test, lower-cased, on an extension: ".dwg" is true through cad, ".zip" is true
        // through yasuo, and ".pdf" is false.
        if (html.toLowerCase().contains(filepath.toLowerCase())
                || cad.toLowerCase().contains(filepath.toLowerCase())
                || video.toLowerCase().contains(filepath.toLowerCase())
                || yasuo.toLowerCase().contains(filepath.toLowerCase())) {
            return true;
        }
        return false;
    }

    /**
     * 是否是图片默认处理
     */
    public boolean isImageDefault(String file) {
        // Tests the extension from MyUtils.getFileType with contains, so any type containing
        // "tif", such as "tiff", counts as well. The extension is fetched again for each test.
        if (MyUtils.getFileType(file).toUpperCase().contains("tif".toUpperCase())
                || MyUtils.getFileType(file).toUpperCase().contains("emf".toUpperCase())
                || MyUtils.getFileType(file).toUpperCase().contains("wmf".toUpperCase())) {
            return true;
        }
        return false;
    }

    /**
     * 是否能保存图片
     */
    public boolean isSaveImage(String title) {
        // Exact titles of the features whose results are images.
        if ("PDF转图片".equals(title) || "PDF图片获取".equals(title) || "Word转图片".equals(title)
                || "PPT转图片".equals(title) || "Excel转图片".equals(title) || "CAD转图片".equals(title)) {
            return true;
        }
        return false;
    }

    /**
     * 获取文件的MIME类型
     */
    public String getType(String filepath) {
        // The case labels are dot-less extensions, so MyUtils.getFileType is matched against
        // values such as "pdf" or "docx". Example: "a.docx" hits the docx case, and neither list
        // below contains "docx", so the Word OpenXML type is returned.
        String mimeType;
        switch (MyUtils.getFileType(filepath)) {
            case "z":
                mimeType = "application/x-compress";
                break;
            case "et":
            case "xls":
                mimeType = "application/vnd.ms-excel";
                break;
            case "doc":
                mimeType = "application/msword";
                break;
            case "dps":
            case "ppt":
                mimeType = "application/vnd.ms-powerpoint";
                break;
            case "dwf":
                mimeType = "application/x-dwf";
                break;
            case "dwg":
                mimeType = "application/x-dwg";
                break;
            case "dxf":
                mimeType = "application/x-dxf";
                break;
            case "pdf":
                mimeType = "application/pdf";
                break;
            case "txt":
            case "epub":
                mimeType = "text/plain";
                break;
            case "wps":
                mimeType = "application/vnd.ms-works";
                break;
            case "zip":
                mimeType = "application/x-zip-compressed";
                break;
            case "docx":
                mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                break;
            case "html":
                mimeType = "text/html";
                break;
            case "pptx":
                mimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                break;
            case "xlsx":
                mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                break;
            default:
                mimeType = "*/*";
                break;
        }
        if (image.toLowerCase().contains(MyUtils.getFileType(filepath).toLowerCase())) {
            mimeType = "image/*";
        } else if (video.toLowerCase().contains(MyUtils.getFileType(filepath).toLowerCase())) {
            mimeType = "video/*";
        }
        return mimeType;
    }

    /**
     * Parallel arrays: title i is paired with drawable i of the matching image array.
     * getImageTextList indexes the drawable array with the title index, so each pair must keep the
     * same length and order; both PDF arrays hold 12 entries.
     */
    private String[] pdfTitleList = {"PDF转Word","PDF转Excel","PDF转PPT","PDF转Html","PDF转图片","PDF转TXT","PDF拆分","PDF压缩"
            ,"PDF解密","PDF图片获取","PDF旋转","PDF转CAD"};
    private int[] pdfImageList = {R.drawable.pdftoword2,R.drawable.pdftoexcel2,R.drawable.pdftoppt2,R.drawable.pdftohtml2,R.drawable.pdftoimage2,R.drawable.pdftotxt2
            ,R.drawable.pdfsplit2,R.drawable.pdfcompress2,R.drawable.pdfdecode2,R.drawable.pdfgetimage2,R.drawable.pdfxuanzhuan2,R.drawable.pdftocad2};

    private String[] wordTitleList = {"Word转PDF","Word转图片","Word压缩"};
    private int[] wordImageList = {R.drawable.wordtopdf2,R.drawable.wordtoimage2,R.drawable.wordcompress2};

    private String[] excelTitleList = {"Excel转PDF","Excel转图片"};
    private int[] excelImageList = {R.drawable.exceltopdf2,R.drawable.exceltoimage2};

    private String[] pptTitleList = {"PPT转PDF","PPT转图片","PPT压缩"};
    private int[] pptImageList = {R.drawable.ppttopdf2,R.drawable.ppttoimage2,R.drawable.pptcompress2};

    private String[] txtTitleList = {"TXT转PDF"};
    private int[] txtImageList = {R.drawable.txttopdf2};

    private String[] bookTitleList = {"转成PDF","转成TXT","转成Word"};
    private int[] bookImageList = {R.drawable.booktopdf2,R.drawable.booktotxt2,R.drawable.booktoword2};

    private String[] cadTitleList = {"CAD转PDF","CAD版本转换","CAD转图片","CAD转DWF"};
    private int[] cadImageList = {R.drawable.cadtopdf2,R.drawable.cadversion2,R.drawable.cadtoimage2,R.drawable.cadtodwf2};

    /**
     * 根据类型不同，显示更多其他选项功能
     */
    public List<ImageTextBean> getImageTextList(String title,String fileType){
        List<ImageTextBean> list = new ArrayList<>();
        // A containment test, so any extension containing "PDF" selects the PDF family.
        if (MyUtils.getFileType(fileType).toUpperCase().contains("PDF")) {
            for (int i = 0; i< pdfTitleList.length;i++) {
                // The current title is dropped by exact match. A title not in the array, such as
                // "PDF合并", drops nothing, so all 12 PDF entries are returned.
                if (!pdfTitleList[i].equals(title)) {
                    ImageTextBean moreMenuBean = new ImageTextBean();
                    moreMenuBean.setTitle(pdfTitleList[i]);
                    moreMenuBean.setUrl(pdfImageList[i]);
                    list.add(moreMenuBean);
                }
            }
        } else if (getFileType(fileType).equals("word")) {
            for (int i = 0;i<wordTitleList.length;i++) {
                if (!wordTitleList[i].equals(title)) {
                    ImageTextBean moreMenuBean = new ImageTextBean();
                    moreMenuBean.setTitle(wordTitleList[i]);
                    moreMenuBean.setUrl(wordImageList[i]);
                    list.add(moreMenuBean);
                }
            }
        } else if (getFileType(fileType).equals("excel")) {
            for (int i = 0;i<excelTitleList.length;i++) {
                if (!excelTitleList[i].equals(title)) {
                    ImageTextBean moreMenuBean = new ImageTextBean();
                    moreMenuBean.setTitle(excelTitleList[i]);
                    moreMenuBean.setUrl(excelImageList[i]);
                    list.add(moreMenuBean);
                }
            }
        } else if (getFileType(fileType).equals("ppt")) {
            for (int i = 0;i<pptTitleList.length;i++) {
                if (!pptTitleList[i].equals(title)) {
                    ImageTextBean moreMenuBean = new ImageTextBean();
                    moreMenuBean.setTitle(pptTitleList[i]);
                    moreMenuBean.setUrl(pptImageList[i]);
                    list.add(moreMenuBean);
                }
            }
        } else if (MyUtils.getFileType(fileType).toUpperCase().contains("TXT")) {
            for (int i = 0;i<txtTitleList.length;i++) {
                if (!txtTitleList[i].equals(title)) {
                    ImageTextBean moreMenuBean = new ImageTextBean();
                    moreMenuBean.setTitle(txtTitleList[i]);
                    moreMenuBean.setUrl(txtImageList[i]);
                    list.add(moreMenuBean);
                }
            }
        } else if (MyUtils.getFileType(fileType).toUpperCase().contains("epub".toUpperCase())) {
            for (int i = 0;i<bookTitleList.length;i++) {
                if (!bookTitleList[i].equals(title)) {
                    ImageTextBean moreMenuBean = new ImageTextBean();
                    moreMenuBean.setTitle(bookTitleList[i]);
                    moreMenuBean.setUrl(bookImageList[i]);
                    list.add(moreMenuBean);
                }
            }
        } else if (MyUtils.getFileType(fileType).toUpperCase().contains("dwg".toUpperCase())) {
            for (int i = 0;i<cadTitleList.length;i++) {
                if (!cadTitleList[i].equals(title)) {
                    ImageTextBean moreMenuBean = new ImageTextBean();
                    moreMenuBean.setTitle(cadTitleList[i]);
                    moreMenuBean.setUrl(cadImageList[i]);
                    list.add(moreMenuBean);
                }
            }
        }
        return list;
    }

    /**
     * Classifies an extension as "word", "excel" or "ppt", or "" when none fits. It splits each
     * list on "/" and tests whether an entry contains the extracted extension, upper-cased.
     * Example: "xlsx" is in none of ".DOC", ".DOCX" and ".WPS", but ".XLSX" contains it, so the
     * result is "excel". The test only requires the entry to contain the input, so a fragment such
     * as "do" still matches ".DOC".
     */
    private String getFileType(String fileType) {
        String[] weoldList = word.split("/");
        String type = "";
        for (int i = 0; i < weoldList.length; i++) {
            if (weoldList[i].toUpperCase().contains(MyUtils.getFileType(fileType).toUpperCase())) {
                type = "word";
                break;
            }
        }
        // Excel and then PPT are checked only if nothing matched before, so word wins any overlap
        // and excel beats ppt.
        if (TextUtils.isEmpty(type)) {
            String[] excelList = excel.split("/");
            for (int i = 0; i < excelList.length; i++) {
                if (excelList[i].toUpperCase().contains(MyUtils.getFileType(fileType).toUpperCase())) {
                    type = "excel";
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(type)) {
            String[] pptList = ppt.split("/");
            for (int i = 0; i < pptList.length; i++) {
                if (pptList[i].toUpperCase().contains(MyUtils.getFileType(fileType).toUpperCase())) {
                    type = "ppt";
                    break;
                }
            }
        }
        return type;
    }

    /**
     * 跳转转换界面
     */
    public void goToZhuanhuan(Context context, String title, String pwd, String path) {
        // Builds a FileInForBean with the path, name, modified time and length, then serialises it
        // to JSON as the "data" extra. The file's existence is not checked;
        // java.io.File.lastModified returns 0 for a missing file. The screen is chosen by exact
        // display title, and a title matching no case starts nothing.
        File file = new File(path);
        FileInForBean filenew = new FileInForBean();
        filenew.setPath(path);
        filenew.setName(file.getName());
        filenew.setTime(file.lastModified());
        filenew.setSize(FileUtils.getFileLength(file.getAbsolutePath()));
        Intent intent = new Intent();
        // getTitleType has no case for the CAD titles, so "CAD转DWF", "CAD转PDF", "CAD转图片" and
        // "CAD版本转换" send an empty type extra.
        String titlemode = getTitleType(title);
        switch (title) {
            case "TXT转PDF":
            case "Excel转PDF":
            case "PPT转PDF":
            case "Word转PDF":
            case "PDF转PPT":
            case "PDF转CAD":
            case "PDF转TXT":
            case "转成Word":
            case "转成PDF":
            case "转成TXT":
            case "PDF转Html":
            case "PDF转Word":
            case "PDF转Excel":
            case "PDF解密":
            case "CAD转DWF":
            case "CAD转PDF":
                // Every branch sends the same extra keys, "title", "password", "data", "type" and
                // "isYuLan" set to true; only the target screen differs.
                intent.setClass(context, PdfToWordActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("password", pwd);
                intent.putExtra("data", new Gson().toJson(filenew));
                intent.putExtra("type", titlemode);
                intent.putExtra("isYuLan", true);
                context.startActivity(intent);
                break;
            /**
             * PDF文件转图片
             */
            case "Excel转图片":
            case "PDF转图片":
            case "PDF图片获取":
            case "PDF旋转":
            case "Word转图片":
            case "PPT转图片":
                // "PDF旋转" and "PDF图片获取" go to the same image screen as the "…转图片" conversions.
                intent.setClass(context, PdfToImageActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("password", pwd);
                intent.putExtra("data", new Gson().toJson(filenew));
                intent.putExtra("type", titlemode);
                intent.putExtra("isYuLan", true);
                context.startActivity(intent);
                break;
            /**
             * PDF文件压缩
             */
            case "PDF压缩":
            case "PPT压缩":
            case "Word压缩":
                intent.setClass(context, PdfCompressActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("password", pwd);
                intent.putExtra("data", new Gson().toJson(filenew));
                intent.putExtra("type", titlemode);
                intent.putExtra("isYuLan", true);
                context.startActivity(intent);
                break;
            /**
             * PDF文件拆分
             */
            case "PDF拆分":
                intent.setClass(context, PdfSplitActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("password", pwd);
                intent.putExtra("data", new Gson().toJson(filenew));
                intent.putExtra("type", titlemode);
                intent.putExtra("isYuLan", true);
                context.startActivity(intent);
                break;
            case "CAD转图片":
            case "CAD版本转换":
                intent.setClass(context, CadToImageActivity.class);
                intent.putExtra("title", title);
                // The CAD branch sends an empty password in place of pwd.
                intent.putExtra("password", "");
                intent.putExtra("data", new Gson().toJson(filenew));
                intent.putExtra("type", titlemode);
                intent.putExtra("isYuLan", true);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * 是否是可预览的文件类型
     */
    public boolean isYulanType(String fileType) {
        // Substring test on the combined list of pdf, word, ppt, excel, html, .epub and .txt.
        // ".docx" gives true and ".dwg" gives false; the argument must be an extension, not a full
        // path.
        if ((pdf + "/" + word + "/" + ppt + "/" + excel + "/" + html + "/.epub/.txt").toUpperCase().contains(fileType.toUpperCase())) {
            return true;
         } else {
            return false;
        }
    }

    /**
     * Turns a display title into the type code getMenuInfor uses for it; an unmatched title
     * returns "", and a null title throws NullPointerException from the string switch.
     */
    private String getTitleType(String title) {
        switch (title) {
            case "Word转PDF":
                return "wordtopdf";
            case "PPT转PDF":
                return "ppttopdf";
            case "Excel转PDF":
                return "exceltopdf";
            case "Word转图片":
                return "wordtoimage";
            case "PPT转图片":
                return "ppttoimage";
            case "Excel转图片":
                return "exceltoimage";
            case "TXT转PDF":
                return "txttopdf";
            case "转成PDF":
                return "booktopdf";
            case "转成Word":
                return "booktoword";
            case "转成TXT":
                return "booktotxt";
            case "PPT压缩":
                return "pptcompress";
            case "PDF压缩":
                return "pdfcompress";
            case "Word压缩":
                return "wordcompress";
            case "PDF转Html":
                return "pdftohtml";
            case "PDF转CAD":
                return "pdftocad";
            case "PDF转PPT":
                return "pdftoppt";
            case "PDF转TXT":
                return "pdftotxt";
            case "PDF转Word":
                return "pdftoword";
            case "PDF转Excel":
                return "pdftoexcel";
            case "PDF转图片":
                return "pdftoimage";
            case "PDF解密":
                return "pdfdecode";
            case "PDF图片获取":
                return "pdfgetimage";
            case "PDF拆分":
                return "pdfsplit";
            case "PDF旋转":
                return "pdfrotate";
            default:
                return "";
        }
    }

    /**
     * 是否有水印权限
     */
    public boolean isShuiYinVipPower(String title) {
        // Returns false for every title; the argument is not read.
        return false;
    }
}
