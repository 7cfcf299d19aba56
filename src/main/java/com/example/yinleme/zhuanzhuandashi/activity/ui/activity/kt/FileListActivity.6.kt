package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FilePwdBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.PermissionsDialogManager
import com.example.yinleme.zhuanzhuandashi.manager.SearchFileManger
import com.example.yinleme.zhuanzhuandashi.manager.ThreadManager2
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import java.io.File

/**
 * Picks files matching `type`, then hands the chosen file to the screen for that `type` together
 * with `title`.
 */
class FileListActivity : BaseActivity<BasePresent>() {
    private var showList: MutableList<FileInForBean> = mutableListOf()
    private var mAdapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>? = null
    private var permissions: Array<String> = arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    var type = ""
    private var title = ""

    /**
     * Routes a picked file by `type`. PDF branches run InsertImageDOM before startActivity, so if
     * it throws, no screen opens and the dialog is dismissed. An exception whose message contains
     * "password" opens the password dialog instead.
     */
    fun getToIntent(bean: FileInForBean) {
        if (type == "fileread") {
            // Upper-casing lets "pdf" and "Pdf" both match the "PDF" test.
            var api = MyUtils.getFileType(bean?.path).toUpperCase()
            if (api.contains("PDF")) {
                try {
                    // Must stay before startActivity: a failure here has to stop the navigation
                    // and fall into the password handling below.
                    InsertImageDOM(bean.path, "", bean)
                    val intent = Intent(this, TbsWebviewActivity::class.java)
                    intent.putExtra("path", bean.path)
                    intent.putExtra("password", "")
                    intent.putExtra("title", title)
                    startActivity(intent)
                    dismissDialog()
                    finish()
                } catch (e: java.lang.Exception) {
                    dismissDialog()
                    // Any other exception only dismisses the dialog, leaving the user on this
                    // list.
                    if (e.message.toString().contains("password")) {
                        //提示加密
                        showPwdDialog(bean)
                    }
                }
            } else {
                val intent = Intent(this, TbsWebviewActivity::class.java)
                intent.putExtra("path", bean.path)
                intent.putExtra("password", "")
                intent.putExtra("title", title)
                startActivity(intent)
                dismissDialog()
                finish()
            }
        } else if (type == "pdftoimage" || type == "pdfgetimage" || type == "pdfrotate") {
            try {
                InsertImageDOM(bean.path, "", bean)
                val intent = Intent(this, PdfToImageActivity::class.java)
                intent.putExtra("data", Gson().toJson(bean))
                intent.putExtra("password", "")
                intent.putExtra("title", title)
                intent.putExtra("type", type)
                startActivity(intent)
                dismissDialog()
                finish()
            } catch (e: java.lang.Exception) {
                dismissDialog()
                if (e.message.toString().contains("password")) {
                    //提示加密
                    showPwdDialog(bean)
                }
            }
        } else if (type == "wordtoimage" || type == "ppttoimage" || type == "exceltoimage") {
            val intent = Intent(this, PdfToImageActivity::class.java)
            intent.putExtra("data", Gson().toJson(bean))
            intent.putExtra("password", "")
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            startActivity(intent)
            dismissDialog()
            finish()
        } else if (type == "pdfsign") {
            try {
                InsertImageDOM(bean.path, "", bean)
                val intent = Intent(this, PdfSignActivity::class.java)
                intent.putExtra("data", Gson().toJson(bean))
                intent.putExtra("password", "")
                intent.putExtra("title", title)
                intent.putExtra("type", type)
                startActivity(intent)
                dismissDialog()
                finish()
            } catch (e: java.lang.Exception) {
                dismissDialog()
                if (e.message.toString().contains("password")) {
                    //提示加密
                    showPwdDialog(bean)
                }
            }
        } else if (type == "pdfcompress") {
            try {
                InsertImageDOM(bean.path, "", bean)
                val intent = Intent(this, PdfCompressActivity::class.java)
                intent.putExtra("data", Gson().toJson(bean))
                intent.putExtra("password", "")
                intent.putExtra("title", title)
                intent.putExtra("type", type)
                startActivity(intent)
                dismissDialog()
                finish()
            } catch (e: java.lang.Exception) {
                dismissDialog()
                if (e.message.toString().contains("password")) {
                    //提示加密
                    showPwdDialog(bean)
                }
            }
        } else if (type == "videocompress" || type == "wordcompress" || type == "pptcompress") {
            var intent = Intent(this, PdfCompressActivity::class.java)
            intent.putExtra("data", Gson().toJson(bean))
            intent.putExtra("password", "")
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            startActivity(intent)
            dismissDialog()
            finish()
        } else if (type == "pdfsplit") {
            try {
                // Only page counts of 0 or 1 are rejected here; a negative count passes, so the
                // check runs again below.
                if (bean.number <2&&bean.number>-1){
                    MyToastUtils.showToast("文档页数少于2页,不能进行拆分！")
                    return
                }
                InsertImageDOM(bean.path, "", bean)
                // The bean has been passed to InsertImageDOM, so its page count is checked again
                // before opening the split screen.
                if (bean.number <2&&bean.number>-1){
                    MyToastUtils.showToast("文档页数少于2页,不能进行拆分！")
                    return
                }
                val intent = Intent(this, PdfSplitActivity::class.java)
                intent.putExtra("data", Gson().toJson(bean))
                intent.putExtra("password", "")
                intent.putExtra("title", title)
                intent.putExtra("type", type)
                startActivity(intent)
                dismissDialog()
                finish()
            } catch (e: java.lang.Exception) {
                dismissDialog()
                if (e.message.toString().contains("password")) {
                    //提示加密
                    showPwdDialog(bean)
                }
            }
        } else if (type == "pdfdecode") {
            try {
                InsertImageDOM(bean.path, "", bean)
                dismissDialog()
                // This branch opens no screen and does not finish; the hint dialog takes over.
                showHintDialog()
            } catch (e: java.lang.Exception) {
                dismissDialog()
                if (e.message.toString().contains("password")) {
                    //提示加密
                    showPwdDialog(bean)
                }
            }

        } else if (type == "cadtoimage" || type == "cadversion") {
            var intent = Intent(this, CadToImageActivity::class.java)
            intent.putExtra("data", Gson().toJson(bean))
            intent.putExtra("password", "")
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            startActivity(intent)
            dismissDialog()
            finish()
        } else if (type == "filepack") {
            val intent = Intent(this, ZipFileActivity::class.java)
            intent.putExtra("data", Gson().toJson(bean))
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            startActivity(intent)
            dismissDialog()
            finish()
        } else if (type == "heic2img") {
            val intent = Intent(this, ImageGeShiActivity::class.java)
            intent.putExtra("data", Gson().toJson(bean))
            intent.putExtra("password", "")
            intent.putExtra("title", title)
            startActivity(intent)
            dismissDialog()
            finish()
        } else if (type == "imagegeshi") {
            val intent = Intent(this, ImageGeShiActivity::class.java)
            intent.putExtra("data", Gson().toJson(bean))
            intent.putExtra("password", "")
            intent.putExtra("title", title)
            startActivity(intent)
            dismissDialog()
            finish()
        } else if (type == "ofd2img") {
            val intent = Intent(this, ImageGeShiActivity::class.java)
            intent.putExtra("data", Gson().toJson(bean))
            intent.putExtra("password", "")
            intent.putExtra("title", title)
            startActivity(intent)
            dismissDialog()
            finish()
        } else if (type == "raf2img") {
            val intent = Intent(this, ImageGeShiActivity::class.java)
            intent.putExtra("data", Gson().toJson(bean))
            intent.putExtra("password", "")
            intent.putExtra("title", title)
            startActivity(intent)
            dismissDialog()
            finish()
        } else {
            // Fallback for every other `type`: PDFs go through the password check, other files go
            // straight to PdfToWordActivity.
            var api = MyUtils.getFileType(bean?.path).toUpperCase()
            if (api.contains("PDF")) {
                try {
                    InsertImageDOM(bean.path, "", bean)
                    val intent = Intent(this, PdfToWordActivity::class.java)
                    intent.putExtra("data", Gson().toJson(bean))
                    intent.putExtra("password", "")
                    intent.putExtra("title", title)
                    intent.putExtra("type", type)
                    startActivity(intent)
                    dismissDialog()
                    finish()
                } catch (e: java.lang.Exception) {
                    dismissDialog()
                    if (e.message.toString().contains("password")) {
                        showPwdDialog(bean)
                    } else if (e.message.toString().contains("signature")) {
                        MyToastUtils.showToast("文件无法识别!")
                    }
                }
            } else {
                // Formats listed by isNoUnZip are refused before any screen opens.
                if (title == "解压文件") {
                    var isNoUnZip = FilesImageManager.getInstance().isNoUnZip(MyUtils.getFileType(bean?.path))
                    if (isNoUnZip){
                        MyToastUtils.showToast("该文件不支持解压!")
                        return
                    }
                }
                var intent = Intent(this, PdfToWordActivity::class.java)
                intent.putExtra("data", Gson().toJson(bean))
                intent.putExtra("password", "")
                intent.putExtra("title", title)
                intent.putExtra("type", type)
                startActivity(intent)
                dismissDialog()
                // When unzipping, this list stays open so another archive can be picked after
                // returning.
                if (title != "解压文件") {
                    finish()
                }
            }
        }
    }

    /**
     * Rebinds the list and clears every check flag, so the selected count shown is always reset to
     * 0.
     */
    fun upDataList(list: MutableList<FileInForBean>) {
        findViewById<TextView>(R.id.activity_file_list_all_number).text = "（已选：0份）"
        if (list.size > 0) {
            for (bean in list) {
                bean.check = false
            }
            // Visibility is only switched when the shown state changes: the list for a non-empty
            // result, the empty views for an empty one.
            if (findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility = View.GONE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile_hint).visibility = View.GONE
            }
            // The adapter is created once; later lists go through setNewData so the same
            // RecyclerView adapter is reused.
            showList = list

            if (mAdapter == null) {
                mAdapter = FileListAdapter(list, this)
                findViewById<RecyclerView>(R.id.activity_file_list_rv).adapter = mAdapter
            } else {
                mAdapter?.setNewData(list)
            }
        } else {
            if (findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile_hint).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE decides whether scanning starts. The permission dialog is
     * dismissed for every request code, granted or not.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == App.MY_PERMISSION_REQUEST_CODE) {
            if (packageManager.checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE, packageName) == PackageManager.PERMISSION_GRANTED) {
                // Creates the app's download folder before the scan.
                var file = File(App.APP_DOWN_PATH)
                if (!file.exists()) {
                    file.mkdirs()
                }
                initQbs()
                showDialog()
                startCheCkFile()
            }
        }
        PermissionsDialogManager.getInstance().dismissPermissionsDialog()
    }

    /**
     * Starts four background scans. Each fills its own list (files, files2, files4, files7) and
     * posts a message to `handler`: what 3 for the default folders, 2 for WeChat, 4 for QQ, 7 for
     * DingTalk. They can finish in any order.
     */
    fun startCheCkFile() {
        //默认目录
        var fileTask = Runnable {
            // The extension string from getEndName is split on "/" into an array here; the folder
            // searches below take it unsplit.
            val list = MyUtils.getSpecificTypeOfFile(App.getApp(), FilesImageManager.getInstance().getEndName(type).split("/").toTypedArray())
            for (item in list) {
                val bean = FilePwdBean()
                bean.file = File(item)
                // This runs on a worker thread, so `files` is filled off the main thread.
                files.add(bean)
            }
            val msg = Message()
            msg.what = 3
            handler.sendMessage(msg)
        }


        var weixinTask = Runnable {
            val list = SearchFileManger.searchFiles(File(App.WEIXIN_DOWN_PATH2), FilesImageManager.getInstance().getEndName(type))
            for (file in list) {
                val bean = FilePwdBean()
                bean.file = file
                files2.add(bean)
            }
            val msg2 = Message()
            msg2.what = 2
            handler.sendMessage(msg2)
        }


        var qqTask = Runnable {
            val list = SearchFileManger.searchFiles(File(App.QQ_DOWN_PAHT2), FilesImageManager.getInstance().getEndName(type))
            for (file in list) {
                val bean = FilePwdBean()
                bean.file = file
                files4.add(bean)
            }
            val msg = Message()
            msg.what = 4
            handler.sendMessage(msg)
        }

        //钉钉
        var dingdingTask = Runnable {
            val list = SearchFileManger.searchFiles(File(App.DINGDING_DOWN_PATH), FilesImageManager.getInstance().getEndName(type))
            for (file in list) {
                val bean = FilePwdBean()
                bean.file = file
                files7.add(bean)
            }
            val msg = Message()
            msg.what = 7
            handler.sendMessage(msg)
        }

        // Submission order does not fix completion order, so message handling must not rely on
        // which message arrives first.
        ThreadManager2.getInstance().run(weixinTask)
        ThreadManager2.getInstance().run(qqTask)
        ThreadManager2.getInstance().run(dingdingTask)
        ThreadManager2.getInstance().run(fileTask)


    }


    /**
     * Returns a fixed 344×68 dp size. At a density of 3 this is 1032×204 px.
     */
    private fun getUnifiedBannerLayoutParams(): LinearLayout.LayoutParams {
        val windowManager = windowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return LinearLayout.LayoutParams(
            ConvertUtils.dp2px(344.0f), ConvertUtils.dp2px(68.0f)
        )
    }
}
