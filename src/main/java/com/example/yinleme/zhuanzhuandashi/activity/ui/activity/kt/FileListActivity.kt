package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FilePwdBean

/**
 * The activity is typed with the generic BasePresent presenter.
 */
class FileListActivity : BaseActivity<BasePresent>() {

    /**
     * Null until an adapter is assigned, so any use before then must go through a safe call.
     */
    private var mAdapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>? = null
    /**
     * Each dialog stays null until it is first built, so it must be null-checked before showing or
     * dismissing it.
     */
    private var dlg: AlertDialog? = null
    private var selectDialog: AlertDialog? = null
    /**
     * Null at start; code reading it has to handle the case where no bitmap has been set yet.
     */
    private var bitmap: Bitmap? = null
    /**
     * 提示框
     */
    private var hintDialog: AlertDialog? = null
    private var daoruDialog: AlertDialog? = null
    private var PDFToCADSelectDialog: AlertDialog? = null
    private var isSelectEye = false
    /**
     * 开始时间
     */
    private var startTime: Long = 0
    private var bitmapDrawable: BitmapDrawable? = null
    private var selectTIFDialog: AlertDialog? = null
    private var selectofdtoimageDialog: AlertDialog? = null
    private var selectCADDialog: AlertDialog? = null
    private var selectCompressDialog: AlertDialog? = null
    /**
     * OCR 对话框
     */
    private var OCRDialog: AlertDialog? = null
    /**
     * Every list starts as an empty ArrayList, never null, so items can be added or the list
     * iterated before any data arrives, without null checks.
     */
    private var files: MutableList<FilePwdBean> = ArrayList()
    private var files2: MutableList<FilePwdBean> = ArrayList()
    private var files3: MutableList<FilePwdBean> = ArrayList()
    private var files4: MutableList<FilePwdBean> = ArrayList()
    private var files5: MutableList<FilePwdBean> = ArrayList()
    private var files6: MutableList<FilePwdBean> = ArrayList()
    private var files7: MutableList<FilePwdBean> = ArrayList()
    private var fileInForList: MutableList<FileInForBean> = ArrayList()
    private var fileInForList2: MutableList<FileInForBean> = ArrayList()
    private var fileInForList3: MutableList<FileInForBean> = ArrayList()
    private var fileInForList4: MutableList<FileInForBean> = ArrayList()
    private var fileInForList5: MutableList<FileInForBean> = ArrayList()
    private var fileInForList6: MutableList<FileInForBean> = ArrayList()
    private var fileInForList7: MutableList<FileInForBean> = ArrayList()
    private var fileInForList8: MutableList<FileInForBean> = ArrayList()
    /**
     * 展示列表
     */
    private var showList: MutableList<FileInForBean> = ArrayList()
    private var wxFileList: MutableList<FileInForBean> = ArrayList()
    private var qqFileList: MutableList<FileInForBean> = ArrayList()
    private var appFileList: MutableList<FileInForBean> = ArrayList()
    private var ddFileList: MutableList<FileInForBean> = ArrayList()
    private var allFileList: MutableList<FileInForBean> = ArrayList()
    private var type = "";
    private var title = ""
    private var selectMuLu = 1;
    private var mHasShowDownloadActive = false
    /**
     * 是否文件合并
     */
    private var isFileMerge = false
    /**
     * 存储权限组
     */
    private var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    );

    private var fileNumber = 5
    /**
     * 是否批量操作
     */
    private var isPiLiang = false
    private var isMerge = false
    private var jiduTodayCishu = -1
    private var isFrish = false

}
