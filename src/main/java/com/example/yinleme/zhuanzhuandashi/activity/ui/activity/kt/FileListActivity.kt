/*
 * Lets the user pick one or more files of the kinds the current feature accepts, then hands them
 * on to the next screen. onCreate reads the feature's type, title and mode flags from the
 * launching Intent and checks storage access. startCheCkFile then runs four background scans, and
 * their results come back as messages to handler. The handler sorts the files into per-origin
 * lists, merges them into allFileList, updates the tab counts and fills the RecyclerView through
 * FileListAdapter. The tab radio group and the search box choose which list is shown: sort filters
 * it by name and orders it newest first, and upDataList swaps it into showList and the adapter.
 * The merge button and getToIntent read the checked items of showList. Depending on type, title
 * and the membership data fetched by getInfor and getFileCount1, they either open an options
 * dialog or start the target activity with the selection encoded as JSON.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.pdfgc.R as PdfgcR
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.base.BaseRVAdapter
import com.example.yinleme.zhuanzhuandashi.base.BaseViewHolder as RvHolder
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FilePwdBean
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import com.example.yinleme.zhuanzhuandashi.bean.MyBean
import com.example.yinleme.zhuanzhuandashi.event.FileListEvent
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.PermissionsDialogManager
import com.example.yinleme.zhuanzhuandashi.manager.SearchFileManger
import com.example.yinleme.zhuanzhuandashi.manager.ThreadManager2
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import com.itextpdf.text.pdf.PdfReader
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All work here runs on the main thread except the four scan tasks built in startCheCkFile.
 * spUtils, mApp, showDialog and dismissDialog are used without being declared in this class, so
 * they come from the BaseActivity superclass chain.
 */
class FileListActivity : BaseActivity<BasePresent>() {

    /**
     * Null until an adapter is assigned, so any use before then must go through a safe call.
     */
    //通知adapter数据改变
    var mAdapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>? = null
    /**
     * Password dialog built by showPwdDialog. It is created on first use and reused afterwards;
     * its content and listeners are rebuilt on every show.
     */
    private var dlg: AlertDialog? = null
    /**
     * Page-range and quality dialog built by showSelectDialog, created once and kept for reuse.
     */
    private var selectDialog: AlertDialog? = null
    /**
     * Eye icon bitmap decoded by creatViewImage on each eye tap. The password dialog's dismiss
     * listener recycles it and sets it back to null.
     */
    private var bitmap: Bitmap? = null
    /**
     * 提示框
     */
    private var hintDialog: AlertDialog? = null
    /**
     * Bottom sheet shown by showDaoRuDialog when the empty-list hint is tapped.
     */
    private var daoruDialog: AlertDialog? = null
    /**
     * One dialog object shared by showPDFtoCADSelectDialog, showCADVERSIONSelectDialog and
     * showPDFToCADSelectDialog1, each of which sets its own layout on the window.
     * onPdfToCadConfirm also dismisses it.
     */
    private var PDFToCADSelectDialog: AlertDialog? = null
    /**
     * 开始时间
     */
    private var startTime: Long = 0
    /**
     * Wraps bitmap so it can be set on the eye ImageView. Its callback is cleared before the
     * bitmap is recycled.
     */
    private var bitmapDrawable: BitmapDrawable? = null
    /**
     * Output-format dialog used by showSelectHEICDialog for the HEIC, TIF and RAW titles.
     */
    private var selectTIFDialog: AlertDialog? = null
    /**
     * Format dialog used by showPFDtoPDFSelectDialog for the OFD-to-image batch.
     */
    private var selectofdtoimageDialog: AlertDialog? = null
    /**
     * Options dialog built by showSelectCADDialog for CAD-to-image batches.
     */
    private var selectCADDialog: AlertDialog? = null
    /**
     * Compression-level dialog built by showSelectCompressDialog.
     */
    private var selectCompressDialog: AlertDialog? = null
    /**
     * OCR 对话框
     */
    private var OCRDialog: AlertDialog? = null
    /**
     * Every list starts as an empty ArrayList, never null, so items can be added or the list
     * iterated before any data arrives, without null checks.
     */
    //未排序列表
    var files: MutableList<FilePwdBean> = ArrayList()
    /**
     * Scratch lists filled elsewhere and drained by the handler case with the matching msg.what.
     */
    var files2: MutableList<FilePwdBean> = ArrayList()
    /**
     * Filled by qqTask and drained by handler case 4.
     */
    var files4: MutableList<FilePwdBean> = ArrayList()
    /**
     * Read and cleared by handler case 5. No method of this class adds to it.
     */
    var files5: MutableList<FilePwdBean> = ArrayList()
    /**
     * Read and cleared by handler case 6. No method of this class adds to it.
     */
    var files6: MutableList<FilePwdBean> = ArrayList()
    /**
     * Filled by dingdingTask and drained by handler case 7.
     */
    var files7: MutableList<FilePwdBean> = ArrayList()
    private var files3: MutableList<FilePwdBean> = ArrayList()
    private var fileInForList: MutableList<FileInForBean> = ArrayList()
    /**
     * Built by handler case 1 from files, with every entry tagged 微信, and saved as JSON under the
     * key weixinList.
     */
    private var fileInForList2: MutableList<FileInForBean> = ArrayList()
    /**
     * Entries from the files2 scan (case 2) whose path matches none of the known origin folders
     * and whose name has no ".txt". Case 3 merges them into allFileList, and case 5 counts them
     * into the QQ label.
     */
    private var fileInForList3: MutableList<FileInForBean> = ArrayList()
    private var fileInForList4: MutableList<FileInForBean> = ArrayList()
    /**
     * Leftover entries from the files4 scan (case 4), built the same way as fileInForList3. Case 3
     * merges them into allFileList, and case 6 counts them into the 微信 label.
     */
    private var fileInForList5: MutableList<FileInForBean> = ArrayList()
    /**
     * Built by case 5 from files5, with every entry tagged QQ, and saved as JSON under qq2List.
     */
    private var fileInForList6: MutableList<FileInForBean> = ArrayList()
    /**
     * Built by case 6 from files6, with every entry tagged 微信, and saved as JSON under
     * weixin3List.
     */
    private var fileInForList7: MutableList<FileInForBean> = ArrayList()
    /**
     * Leftover entries from the files7 scan (case 7) that match no origin folder.
     */
    private var fileInForList8: MutableList<FileInForBean> = ArrayList()
    /**
     * 展示列表
     */
    private var showList: List<FileInForBean> = ArrayList<FileInForBean>()
    /**
     * The 微信 tab's list. Cases 2, 4, 7 and 3 add to it. Case 3 also appends it to allFileList, so
     * the same bean objects sit in both lists.
     */
    var wxFileList: MutableList<FileInForBean> = ArrayList()//微信的数据
    var qqFileList: MutableList<FileInForBean> = ArrayList()//qq的数据
    var ddFileList: MutableList<FileInForBean> = ArrayList()//其他钉钉的数据
    /**
     * Files found under this app's own download folder, tagged 本App. They have no tab of their own
     * and appear only through allFileList.
     */
    private var appFileList: MutableList<FileInForBean> = ArrayList()
    var allFileList: MutableList<FileInForBean> = ArrayList()//所有的数据
    /**
     * Feature key from the Intent. It picks the file extensions, the single-file route in
     * getToIntent and the extras passed on.
     */
    var type = ""
    private var title = ""
    /**
     * The handler's case 3, the search box and the merge button read this value to know which
     * origin list is on screen.
     */
    var selectMuLu = 1//选中的文件夹 1代表所有 2代表微信 3代表QQ  4代表其他
    private var mHasShowDownloadActive = false
    /**
     * 是否文件合并
     */
    private var isFileMerge = false
    /**
     * Requested through MyUtils.requestPermissions only on devices below Android 11, and only when
     * read access is missing.
     */
    private var permissions: Array<String>? = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * Set to 20 in onCreate for the filepack type; otherwise it stays 5.
     */
    var fileNumber = 5//文件合并的数量
    /**
     * 是否批量操作
     */
    private var isPiLiang = false
    /**
     * When true, a successful password entry forwards that single PDF for merging instead of
     * opening it for the feature.
     */
    private var isMerge = false
    /**
     * -1 means getFileCount1 has not answered yet, 0 means the allowance is used up, and any other
     * value is the number of conversions left. The merge button checks all three cases.
     */
    private var jiduTodayCishu = -1//当前文件支付的季度的次数
    /**
     * Chooses between starting the next screen directly (true) and returning the selection to the
     * caller with setResult (false).
     */
    private var isFrish = false

    /**
     * The activity uses a plain BasePresent with no presenter logic of its own.
     */
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * Explicit get/set pairs for private fields of this activity.
     * The accessors do no validation, copying or notification, so setting a list, adapter or dialog
     * here does not by itself change anything on screen.
     */
    fun getFiles3(): List<FilePwdBean> {
        return files3
    }

    fun setFiles3(files3: MutableList<FilePwdBean>) {
        this.files3 = files3
    }

    fun getFileInForList(): List<FileInForBean> {
        return fileInForList
    }

    fun setFileInForList(fileInForList: MutableList<FileInForBean>) {
        this.fileInForList = fileInForList
    }

    fun getFileInForList2(): List<FileInForBean> {
        return fileInForList2
    }

    fun setFileInForList2(fileInForList2: MutableList<FileInForBean>) {
        this.fileInForList2 = fileInForList2
    }

    fun getFileInForList3(): List<FileInForBean> {
        return fileInForList3
    }

    fun setFileInForList3(fileInForList3: MutableList<FileInForBean>) {
        this.fileInForList3 = fileInForList3
    }

    fun getFileInForList4(): List<FileInForBean> {
        return fileInForList4
    }

    fun setFileInForList4(fileInForList4: MutableList<FileInForBean>) {
        this.fileInForList4 = fileInForList4
    }

    fun getFileInForList5(): List<FileInForBean> {
        return fileInForList5
    }

    fun setFileInForList5(fileInForList5: MutableList<FileInForBean>) {
        this.fileInForList5 = fileInForList5
    }

    fun getFileInForList6(): List<FileInForBean> {
        return fileInForList6
    }

    fun setFileInForList6(fileInForList6: MutableList<FileInForBean>) {
        this.fileInForList6 = fileInForList6
    }

    fun getFileInForList7(): List<FileInForBean> {
        return fileInForList7
    }

    fun setFileInForList7(fileInForList7: MutableList<FileInForBean>) {
        this.fileInForList7 = fileInForList7
    }

    fun getFileInForList8(): List<FileInForBean> {
        return fileInForList8
    }

    fun setFileInForList8(fileInForList8: MutableList<FileInForBean>) {
        this.fileInForList8 = fileInForList8
    }

    fun getShowList(): List<FileInForBean> {
        return showList
    }

    fun setShowList(showList: List<FileInForBean>) {
        this.showList = showList
    }

    fun getAppFileList(): List<FileInForBean> {
        return appFileList
    }

    fun setAppFileList(appFileList: MutableList<FileInForBean>) {
        this.appFileList = appFileList
    }

    /**
     * Returns the title read from the Intent. It is the text "null" when the extra was missing.
     */
    fun getTitle_2(): String {
        return title
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun getDlg(): AlertDialog? {
        return dlg
    }

    fun setDlg(dlg: AlertDialog?) {
        this.dlg = dlg
    }

    fun getHintDialog(): AlertDialog? {
        return hintDialog
    }

    fun setHintDialog(hintDialog: AlertDialog?) {
        this.hintDialog = hintDialog
    }

    fun getDaoruDialog(): AlertDialog? {
        return daoruDialog
    }

    fun setDaoruDialog(daoruDialog: AlertDialog?) {
        this.daoruDialog = daoruDialog
    }

    fun getSelectCompressDialog(): AlertDialog? {
        return selectCompressDialog
    }

    fun setSelectCompressDialog(selectCompressDialog: AlertDialog?) {
        this.selectCompressDialog = selectCompressDialog
    }

    fun getSelectDialog(): AlertDialog? {
        return selectDialog
    }

    fun setSelectDialog(selectDialog: AlertDialog?) {
        this.selectDialog = selectDialog
    }

    fun getSelectCADDialog(): AlertDialog? {
        return selectCADDialog
    }

    fun setSelectCADDialog(selectCADDialog: AlertDialog?) {
        this.selectCADDialog = selectCADDialog
    }

    fun getPDFToCADSelectDialog(): AlertDialog? {
        return PDFToCADSelectDialog
    }

    fun setPDFToCADSelectDialog(PDFToCADSelectDialog: AlertDialog?) {
        this.PDFToCADSelectDialog = PDFToCADSelectDialog
    }

    fun getSelectTIFDialog(): AlertDialog? {
        return selectTIFDialog
    }

    fun setSelectTIFDialog(selectTIFDialog: AlertDialog?) {
        this.selectTIFDialog = selectTIFDialog
    }

    fun getOCRDialog(): AlertDialog? {
        return OCRDialog;
    }

    fun setOCRDialog(OCRDialog: AlertDialog?) {
        this.OCRDialog = OCRDialog;
    }

    fun getSelectofdtoimageDialog(): AlertDialog? {
        return selectofdtoimageDialog
    }

    fun setSelectofdtoimageDialog(selectofdtoimageDialog: AlertDialog?) {
        this.selectofdtoimageDialog = selectofdtoimageDialog
    }

    fun isSelectEye(): Boolean {
        return isSelectEye
    }

    fun setSelectEye(selectEye: Boolean) {
        isSelectEye = selectEye
    }

    fun getBitmap(): Bitmap? {
        return bitmap
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun getBitmapDrawable(): BitmapDrawable? {
        return bitmapDrawable
    }

    fun setBitmapDrawable(bitmapDrawable: BitmapDrawable?) {
        this.bitmapDrawable = bitmapDrawable
    }

    fun isMerge(): Boolean {
        return isMerge
    }

    fun setMerge(merge: Boolean) {
        isMerge = merge
    }

    fun isFrish(): Boolean {
        return isFrish
    }

    fun setFrish(frish: Boolean) {
        isFrish = frish
    }

    fun isFileMerge(): Boolean {
        return isFileMerge
    }

    fun setFileMerge(fileMerge: Boolean) {
        isFileMerge = fileMerge
    }

    fun getPermissions(): Array<String>? {
        return permissions
    }

    fun setPermissions(permissions: Array<String>?) {
        this.permissions = permissions
    }

    fun getMHasShowDownloadActive(): Boolean {
        return mHasShowDownloadActive
    }

    fun setMHasShowDownloadActive(mHasShowDownloadActive: Boolean) {
        this.mHasShowDownloadActive = mHasShowDownloadActive
    }

    fun getStartTime(): Long {
        return startTime
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun isPiLiang(): Boolean {
        return isPiLiang
    }

    fun setPiLiang(piLiang: Boolean) {
        isPiLiang = piLiang
    }

    fun getJiduTodayCishu(): Int {
        return jiduTodayCishu
    }

    /**
     * Accepts the same -1 / 0 / remaining convention that getFileCount1 writes.
     */
    fun setJiduTodayCishu(jiduTodayCishu: Int) {
        this.jiduTodayCishu = jiduTodayCishu
    }

    /**
     * Lists the scanned files by origin (this app, WeChat, QQ, DingTalk, other) under radio-button
     * tabs showing per-tab counts.
     */
    //使用Handler让子线程与主线程通信
    private val handler = @SuppressLint("HandlerLeak") object : Handler() {
        // The no-argument Handler constructor binds to the looper of the thread that builds the
        // activity, so these cases run on the main thread and may update views.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each branch handles one msg.what code. startCheCkFile posts only 2, 3, 4 and 7.
            // Codes 1, 5 and 6 are not posted by any method of this class, so they run only when
            // another sender posts them, for example through getHandler(). Case 1 turns files into
            // fileInForList2 and stores it under weixinList without touching any view.
            if (msg!!.what == 1) {
                fileInForList2!!.clear()
                for (i in files) {
                    // Only files with a length above zero are kept, so empty files and paths whose
                    // length cannot be read are dropped. The length is read again below to fill
                    // size.
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        fileInForBean.ispwd = i.isPwd
                        fileInForBean.origin = "微信"
                        fileInForList2!!.add(fileInForBean)
                    }

                }
                //保存这个数据到sp
                val jsonString2 = Gson().toJson(fileInForList2)
                // Saved as a Gson JSON array of FileInForBean under the key weixinList in the
                // activity's preferences helper.
                spUtils.put("weixinList", jsonString2)

                // files is also read by case 3 (fileTask fills it), and both cases clear it, so
                // whichever of the two runs first consumes its contents.
                files.clear()
            } else if (msg!!.what == 2) {
                // Case 2 drains files2, which weixinTask fills. Each file goes to the first origin
                // list whose folder its path contains. Files matching no origin become leftovers
                // in fileInForList3.
                fileInForList3!!.clear()
                for (i in files2) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        // The origin is decided by the first folder fragment found, tested in this
                        // order: this app's download folder, micromsg/download,
                        // tencent/qqfile_recv, then dingtalk. Both sides are lower-cased, so case
                        // does not matter. For example, a path containing both micromsg/download
                        // and dingtalk is tagged 微信.
                        if (i.file.absolutePath.toLowerCase().contains("zhuanzhuandashi/down".toLowerCase())) {
                            fileInForBean.origin = "本App"
                            // The per-origin lists are appended to here and never cleared, and no
                            // duplicate check is done. Only case 3 compares paths before adding.
                            appFileList!!.add(fileInForBean)
                        } else {
                            if (i.file.absolutePath.toLowerCase().contains("micromsg/download".toLowerCase())) {
                                fileInForBean.origin = "微信"
                                wxFileList!!.add(fileInForBean)
                            } else {
                                if (i.file.absolutePath.toLowerCase().contains("tencent/qqfile_recv".toLowerCase())) {
                                    fileInForBean.origin = "QQ"
                                    qqFileList!!.add(fileInForBean)
                                } else
                                    if (i.file.absolutePath.toLowerCase().contains("DingTalk".toLowerCase())) {
                                        fileInForBean.origin = "钉钉"
                                        ddFileList!!.add(fileInForBean)
                                    } else {
                                        // This tests whether the name contains ".txt" anywhere,
                                        // not whether it ends with it. For example,
                                        // "notes.txt.pdf" is dropped as well as "a.txt".
                                        if (!i.file.name.toLowerCase().contains(".txt")) {
                                            fileInForList3!!.add(fileInForBean)
                                        }
                                    }
                            }
                        }
                    }

                }
                // Emptied after conversion so the scan buffer does not carry stale files into a
                // later message.
                files2.clear()

            } else if (msg!!.what == 4) {
                // Case 4 does the same sorting for files4, which qqTask fills. Unmatched files
                // other than ".txt" go to fileInForList5.
                fileInForList5!!.clear()
                for (i in files4) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        if (i.file.absolutePath.toLowerCase().contains("zhuanzhuandashi/down".toLowerCase())) {
                            fileInForBean.origin = "本App"
                            appFileList!!.add(fileInForBean)
                        } else {
                            if (i.file.absolutePath.toLowerCase().contains("micromsg/download".toLowerCase())) {
                                fileInForBean.origin = "微信"
                                wxFileList!!.add(fileInForBean)
                            } else {
                                if (i.file.absolutePath.toLowerCase().contains("tencent/qqfile_recv".toLowerCase())) {
                                    fileInForBean.origin = "QQ"
                                    qqFileList!!.add(fileInForBean)
                                } else
                                    if (i.file.absolutePath.toLowerCase().contains("DingTalk".toLowerCase())) {
                                        fileInForBean.origin = "钉钉"
                                        ddFileList!!.add(fileInForBean)
                                    } else {
                                        if (!i.file.name.toLowerCase().contains(".txt")) {
                                            fileInForList5!!.add(fileInForBean)
                                        }
                                    }
                            }
                        }
                    }
                }
                // Cleared once its contents have been turned into beans.
                files4.clear()
            } else if (msg!!.what == 7) {
                // Case 7 does the same sorting for files7, which dingdingTask fills. Unmatched
                // files other than ".txt" go to fileInForList8.
                fileInForList8!!.clear()

                for (i in files7) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        if (i.file.absolutePath.toLowerCase().contains("zhuanzhuandashi/down".toLowerCase())) {
                            fileInForBean.origin = "本App"
                            appFileList!!.add(fileInForBean)
                        } else {
                            if (i.file.absolutePath.toLowerCase().contains("micromsg/download".toLowerCase())) {
                                fileInForBean.origin = "微信"
                                wxFileList!!.add(fileInForBean)
                            } else {
                                if (i.file.absolutePath.toLowerCase().contains("tencent/qqfile_recv".toLowerCase())) {
                                    fileInForBean.origin = "QQ"
                                    qqFileList!!.add(fileInForBean)
                                } else
                                    if (i.file.absolutePath.toLowerCase().contains("DingTalk".toLowerCase())) {
                                        fileInForBean.origin = "钉钉"
                                        ddFileList!!.add(fileInForBean)
                                    } else {
                                        if (!i.file.name.toLowerCase().contains(".txt")) {
                                            fileInForList8!!.add(fileInForBean)
                                        }
                                    }
                            }
                        }
                    }
                }
                files7.clear()
            } else if (msg!!.what == 5) {
                // Case 5 turns files5 into fileInForList6, tags every entry QQ and saves the list
                // under qq2List. It then sets the QQ tab label from fileInForList3 plus
                // fileInForList6.
                fileInForList6!!.clear()

                for (i in files5) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        fileInForBean.ispwd = i.isPwd
                        fileInForBean.origin = "QQ"
                        fileInForList6!!.add(fileInForBean)
                    }
                }
                val jsonString4 = Gson().toJson(fileInForList6)
                spUtils.put("qq2List", jsonString4)
                // The + operator builds a new list and toMutableList copies it again, so neither
                // source list is changed. For example, 3 and 4 entries that all pass
                // getFileNumber's filters give the label QQ(7).
                val finallyList = fileInForList3!! + fileInForList6!!
                findViewById<RadioButton>(R.id.activity_file_list_qq).text = "QQ(" + getFileNumber(finallyList.toMutableList()) + ")"
                files5.clear()
            } else if (msg!!.what == 6) {
                // Case 6 mirrors case 5 for files6: fileInForList7 gets the 微信 tag and is saved
                // under weixin3List.
                fileInForList7!!.clear()

                for (i in files6) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        fileInForBean.ispwd = i.isPwd
                        fileInForBean.origin = "微信"
                        fileInForList7!!.add(fileInForBean)
                    }
                }
                val jsonString4 = Gson().toJson(fileInForList7)
                spUtils.put("weixin3List", jsonString4)
                // The 微信 label here counts fileInForList5 plus fileInForList7, not wxFileList.
                // Case 3 later overwrites the label with the wxFileList count.
                val finallyList = fileInForList5!! + fileInForList7!!
                findViewById<RadioButton>(R.id.activity_file_list_weixin).text = "微信(" + getFileNumber(finallyList.toMutableList()) + ")"

                files6.clear()
            } else if (msg!!.what == 3) {
                // Case 3 rebuilds allFileList from files (filled by fileTask) plus everything the
                // origin scans have already collected. It then relabels all four tabs, shows the
                // selected tab and closes the wait dialog.
                allFileList!!.clear()
                for (i in files) {
                    if (FileUtils.getFileLength(i.file.absolutePath) > 0) {
                        val fileInForBean = FileInForBean()
                        fileInForBean.name = i.file.name
                        fileInForBean.path = i.file.absolutePath
                        fileInForBean.time = i.file.lastModified()
                        fileInForBean.size = FileUtils.getFileLength(i.file.absolutePath)
                        // Unlike cases 2, 4 and 7, each origin list is checked by lower-cased path
                        // before adding. A file already found by another scan is therefore not
                        // added twice; for example, /A/b.pdf and /a/B.PDF count as the same file.
                        if (i.file.absolutePath.toLowerCase().contains("zhuanzhuandashi/down".toLowerCase())) {
                            fileInForBean.origin = "本App"
                            var hasSame = false
                            for (k in appFileList!!) {
                                if (k.path.toLowerCase() == fileInForBean.path.toLowerCase()) {
                                    hasSame = true
                                }
                            }
                            if (!hasSame) {
                                appFileList!!.add(fileInForBean)
                            }
                        } else {
                            if (i.file.absolutePath.toLowerCase().contains("micromsg/download".toLowerCase())) {
                                fileInForBean.origin = "微信"
                                var hasSame = false
                                for (k in wxFileList!!) {
                                    if (k.path.toLowerCase() == fileInForBean!!.path.toLowerCase()) {
                                        hasSame = true
                                    }
                                }
                                if (!hasSame) {
                                    wxFileList!!.add(fileInForBean)
                                }
                            } else {
                                if (i.file.absolutePath.toLowerCase().contains("tencent/qqfile_recv".toLowerCase())) {
                                    fileInForBean.origin = "QQ"
                                    var hasSame = false
                                    for (k in qqFileList!!) {
                                        if (k.path.toLowerCase() == fileInForBean.path.toLowerCase()) {
                                            hasSame = true
                                        }
                                    }
                                    if (!hasSame) {
                                        qqFileList!!.add(fileInForBean)
                                    }

                                }
                                else {
                                    // Files outside every known origin folder are kept only when
                                    // their name has no ".txt".
                                    if (!i.file.name.toLowerCase().contains(".txt")) {
                                        var hasSame = false

                                        // Case 3 has no DingTalk branch, so DingTalk paths land
                                        // here and are checked against fileInForList3,
                                        // fileInForList5 and ddFileList.
                                        for (k in (fileInForList3!! + fileInForList5!! + ddFileList!!)) {
                                            if (k.path.toLowerCase() == fileInForBean.path.toLowerCase()) {
                                                hasSame = true
                                            }
                                        }
                                        if (!hasSame) {
                                            // Unmatched default-folder files go straight into
                                            // allFileList, not into any origin list.
                                            allFileList!!.add(fileInForBean)
                                        }

                                    }
                                }
                            }
                        }
                    }

                }

                // These lists are appended after the unmatched files. allFileList ends up holding
                // the unmatched files, then lists 3 and 5, then the 本App, 微信, QQ and 钉钉 lists.
                // This order is not what the user sees, because sort reorders by time.
                allFileList!!.addAll(fileInForList3!!)
                allFileList!!.addAll(fileInForList5!!)
                allFileList!!.addAll(appFileList!!)
                allFileList!!.addAll(wxFileList!!)
                allFileList!!.addAll(qqFileList!!)
                allFileList!!.addAll(ddFileList!!)
                // Cleared so that a later case 1 or 3 message does not convert the same files
                // again.
                files.clear()
                // The labels use getFileNumber, which applies the extension and search filters. A
                // label can therefore be lower than the size of its list.
                findViewById<RadioButton>(R.id.activity_file_list_all).text = "全部(" + getFileNumber(allFileList!!) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_weixin).text = "微信(" + getFileNumber(wxFileList!!) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_qq).text = "QQ(" + getFileNumber(qqFileList!!) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_dd).text = "钉钉(" + getFileNumber(ddFileList!!) + ")"
                // selectMuLu picks the list for the current tab: 1 全部, 2 微信, 3 QQ, 4 钉钉. For any
                // other value, finallyList stays empty and the no-file views are shown.
                var finallyList: List<FileInForBean> = ArrayList<FileInForBean>()
                if (selectMuLu == 1) {
                    finallyList = sort(allFileList!!)
                } else if (selectMuLu == 2) {
                    finallyList = sort(wxFileList!!)
                } else if (selectMuLu == 3) {
                    finallyList = sort(qqFileList!!)
                } else if (selectMuLu == 4) {
                    finallyList = sort(ddFileList!!)
                }
                // The views are switched only when they are in the opposite state, so a repeated
                // delivery with data leaves a visible list untouched.
                if (finallyList!!.size > 0) {
                    if (findViewById<LinearLayout>(R.id.activity_file_list_rv_layout)!!.visibility == View.GONE) {
                        findViewById<LinearLayout>(R.id.activity_file_list_rv_layout)!!.visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.activity_file_list_nofile)!!.visibility = View.GONE
                        findViewById<LinearLayout>(R.id.activity_file_list_nofile_hint)!!.visibility = View.GONE
                    }
                } else {
                    // The empty-state hint is made visible even when the list layout was already
                    // hidden.
                    if (findViewById<LinearLayout>(R.id.activity_file_list_rv_layout)!!.visibility == View.VISIBLE) {
                        findViewById<LinearLayout>(R.id.activity_file_list_rv_layout)!!.visibility = View.GONE
                        findViewById<LinearLayout>(R.id.activity_file_list_nofile)!!.visibility = View.VISIBLE
                    }
                    findViewById<LinearLayout>(R.id.activity_file_list_nofile_hint)!!.visibility = View.VISIBLE
                }
                // showList must be the same list the adapter holds, because select-all, dataNumber
                // and the merge button read the check flags from it.
                showList = finallyList!!
                // The first delivery creates FileListAdapter and attaches it. Later deliveries
                // only replace its data with setNewData.
                if (mAdapter == null) {
                    mAdapter = FileListAdapter(finallyList, this@FileListActivity)
                    findViewById<RecyclerView>(R.id.activity_file_list_rv).adapter = mAdapter
                } else {
                    mAdapter?.setNewData(finallyList)

                }
                // Closes the dialog opened by showDialog before the scans. Only case 3 closes it,
                // so the wait ends when the default-folder scan reports.
                dismissDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_list)
        // Sets the spacer view's height to the status bar height so the title bar starts below it.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        // The template turns a missing extra into the text "null", not an empty string. For
        // example, with no "title" extra, title becomes "null" and matches none of the title
        // checks below.
        type = "${intent.getStringExtra("type")}"
        title = "${intent.getStringExtra("title")}"
        isMerge = intent.getBooleanExtra("isMerge", false)
        isFileMerge = intent.getBooleanExtra("isFileMerge", false)
        isFrish = intent.getBooleanExtra("isFrish", false)

        // Whether this feature supports batch selection is decided from the title alone.
        isPiLiang = FilesImageManager.getInstance().isHavePiLiang(title)
        MyLogUtils.testLog("FileListActivitytypetype:$type")
        // The explanation link is made visible only for the PDF转CAD feature. Its click opens
        // PDFTOCADExplainActivity.
        if (title == "PDF转CAD") {
            findViewById<LinearLayout>(R.id.activity_file_list_hint_text).visibility = View.VISIBLE
        }
        findViewById<LinearLayout>(R.id.activity_file_list_hint_text).setOnClickListener {
            startActivity(Intent(this, PDFTOCADExplainActivity::class.java))
        }
        // On Android 11 and above, scanning needs all-files access, which is checked with
        // Environment.isExternalStorageManager instead of the runtime read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {   // R对应android 11
            //先判断有没有权限
            if (Environment.isExternalStorageManager()) {
                initQbs()
                //检测文件
                showDialog()
                startCheCkFile()
            } else {
                // If the all-files settings screen cannot be opened, the exception is only logged.
                // No scan starts, and the list stays empty.
                try {   // 跳转设置页面的"所有文件" 权限的设置
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()){
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data = Uri.parse(String.format("package:%s", packageName))
                        // Request code 30003 is handled in onActivityResult, which starts the scan
                        // once access has been granted.
                        startActivityForResult(intent, 30003)
                    }
                } catch (exception: Exception) {
                    MyLogUtils.testLog("requestPermission Exception: ${exception.message}")
                }
            }
        } else {
            // Below Android 11, only the READ_EXTERNAL_STORAGE runtime permission is checked.
            if (ContextCompat.checkSelfPermission(
                    this@FileListActivity, READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                initQbs()
                //检测文件
                showDialog()
                startCheCkFile()
            } else {
                // The isCheckPermissions preference makes this prompt appear at most once. After
                // that, the user reaches storage settings through the buttons that call
                // getAppDetailSettingIntent.
                if (Build.VERSION.SDK_INT >= 23 && !spUtils
                        .getBoolean("isCheckPermissions", false)
                ) {
                    MyUtils.requestPermissions(
                        this@FileListActivity,
                        permissions
                    )
                    spUtils
                        .put("isCheckPermissions", true)
                }
            }
        }
        // Reports which feature type opened the file picker to the analytics manager.
        YouMengManager.getInstance().sendFileSelect(this@FileListActivity, type)
        findViewById<TextView>(R.id.activity_file_list_title).text = title
        findViewById<ImageView>(R.id.activity_file_list_back).setOnClickListener {
            finish()
        }
        // The bottom action bar appears only for merge or batch features. Single-file features
        // rely on the adapter's item handling instead.
        if (isFileMerge || isPiLiang) {
            findViewById<LinearLayout>(R.id.activity_file_list_merge_layout).visibility =
                View.VISIBLE
            findViewById<View>(R.id.activity_file_list_rv_line).visibility = View.VISIBLE
            if (isFileMerge) {
                findViewById<TextView>(R.id.activity_file_list_all_merge_text).text = "去合并"
                findViewById<LinearLayout>(R.id.activity_file_list_ck_layout).visibility =
                    View.VISIBLE
            } else if (type == "filepack") {
                // The packing feature allows a larger limit of 20 in fileNumber and relabels the
                // action button.
                fileNumber = 20
                findViewById<TextView>(R.id.activity_file_list_all_merge_text).text = "去打包"
            }
        }

        //声明一个LinearLayoutManager
        val linearLayoutManager: LinearLayoutManager =
            LinearLayoutManager(this)
        // Vertical list with a 1dp divider in the theme background colour between rows.
        findViewById<RecyclerView>(R.id.activity_file_list_rv).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.activity_file_list_rv).addItemDecoration(
            MyRecyclerViewDivider(
                this, LinearLayoutManager.HORIZONTAL,
                ConvertUtils.dp2px(1f), ContextCompat.getColor(
                    this,
                    R.color.theme_bg
                )
            )
        )

        //判断是不是解压文件 如果是解压文件把App.APP_ZIP_PATH的文件路径传过来不一样
        if (title.equals("解压文件")) {
            // The unzip feature swaps the converted-files card for a count of entries in
            // App.APP_ZIP_PATH and routes its click to UnZipListActivity.
            findViewById<LinearLayout>(R.id.activity_file_list_unzip_hint).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.activity_file_list_yizhuanimage).setImageDrawable(
                ActivityCompat.getDrawable(this, R.drawable.unzipfile)
            )
            var path = App.APP_ZIP_PATH
            val file = File(path)
            if (ContextCompat.checkSelfPermission(
                    this@FileListActivity, READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                initQbs()
                // The count shows the number of entries that listFiles returns for the zip folder,
                // files and folders alike.
                if (file.exists()) {
                    findViewById<TextView>(R.id.activity_file_list_yizhuannumber).text =
                        "${file.listFiles().size}"
                }
            } else {
                // Without read permission the folder is not listed, and the count shows 0.
                findViewById<TextView>(R.id.activity_file_list_yizhuannumber).text = "0"
            }
        } else {
            // With no login token, the converted-file count is fetched for the device with type
            // "1". Otherwise the profile and the file list total are fetched.
            if (mApp.token.isEmpty()) {
                getFileCount("1")
            } else {
                getInfor()
                getFileCount2()
                // getInfor is asynchronous, so this check sees App.VipDayCiShu as it stood before
                // that response. On a first visit, getFileCount1 may therefore be skipped until
                // the merge button requests it.
                if (App.VipDayCiShu != 0) {
                    getFileCount1()
                }
            }
        }
        // Tapping the converted-files card opens either the unzip list or MainActivity's file
        // page, and closes this screen in both cases.
        findViewById<RelativeLayout>(R.id.activity_file_list_yizhuan).setOnClickListener {
            if (title.equals("解压文件")) {
                if (ContextCompat.checkSelfPermission(
                        this@FileListActivity, READ_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // The zip folder path is passed so UnZipListActivity lists that folder.
                    val intent = Intent(this@FileListActivity, UnZipListActivity::class.java)
                    intent.putExtra("path", App.APP_ZIP_PATH)
                    initQbs()
                    startActivity(intent)
                    finish()
                } else {
                    MyToastUtils.showToast("请先打开存储权限!")
                    MyUtils.getAppDetailSettingIntent(this@FileListActivity)
                }
            } else {
                // The isFlies extra tells MainActivity to open on its files view.
                val intent = Intent(this@FileListActivity, MainActivity::class.java)
                intent.putExtra("isFlies", true)
                startActivity(intent)
                finish()
            }
        }
        // Scan messages are handled only after onCreate returns, so allFileList is still empty
        // here and the label reads 全部(0) until case 3 runs.
        findViewById<RadioButton>(R.id.activity_file_list_all).text =
            "全部(" + getFileNumber(allFileList) + ")"

        // Despite their names, group and checkedId are the CheckBox and its new checked state.
        // Because of the isPressed test, only a user tap runs this code, so the isChecked = false
        // resets done by the tab listener do not re-enter it.
        findViewById<CheckBox>(R.id.activity_file_list_all_select).setOnCheckedChangeListener { group, checkedId ->
            if (group.isPressed) {
                if (showList.size > 0) {
                    if (mAdapter != null) {
                        // a counts the files whose flag was set. Files skipped for size keep their
                        // old flag and are not counted.
                        var a = 0
                        for ((index, value) in showList.withIndex()) {
                            // && binds tighter than ||, so this reads as (non-member AND at most
                            // 100 MB) OR a local-only title. 100 * 1024 * 1024 is 104857600 bytes.
                            // For example, a 150 MB file is skipped for a non-member.
                            if (App.isVip != "1" && FileUtils.getFileLength(value.path) <= 100 * 1024 * 1024 ||
                                FilesImageManager.getInstance().isLocal(title)
                            ) {
                                //只有小于100MB的文件等于的选中
                                value.isCheck = checkedId
                                a++
                            } else {
                                if (App.isVip == "1") {
                                    // A member's limit comes from App.Viplimit in megabytes. For
                                    // example, with Viplimit 200, a 150 MB file is selected and a
                                    // 250 MB file is skipped.
                                    if (FileUtils.getFileLength(value.path) <= App.Viplimit * 1024 * 1024) {
                                        value.isCheck = checkedId
                                        a++
                                    }
                                }
                                if (FilesImageManager.getInstance()
                                        .isLocal(title)
                                ) {
                                    value.isCheck = checkedId
                                    a++
                                }
                            }

                        }
                        // The label switches between 全选 and 全不选 and shows how many files changed
                        // state, not the total length of showList.
                        if (checkedId) {
                            findViewById<TextView>(R.id.activity_file_list_all_text).text = "全不选"
                            findViewById<TextView>(R.id.activity_file_list_all_number).text =
                                "（已选：" + a + "份）"
                        } else {
                            findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                            findViewById<TextView>(R.id.activity_file_list_all_number).text =
                                "（已选：0份）"
                        }

                        // setNewData with the same list redraws every row so the new check flags
                        // appear.
                        mAdapter?.setNewData(showList)
                    }


                } else {
                    // With nothing to select, the box is reset at once so it never stays ticked
                    // over an empty list.
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    MyToastUtils.showToast("没有可选文件!")
                }
            }

        }
        // Opens the full file browser with request code 10023. Its result comes back to
        // onActivityResult, which forwards the chosen path.
        findViewById<TextView>(R.id.activity_file_list_allfile).setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this@FileListActivity, READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                initQbs()
                val intent =
                    Intent(this@FileListActivity, AllFileActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("title", title)
                intent.putExtra("isMerge", isMerge)
                intent.putExtra("isFrish", isFrish)
                intent.putExtra("isFileMerge", isFileMerge)
                startActivityForResult(intent, 10023)
            } else {
                MyToastUtils.showToast("请先打开存储权限!")
                MyUtils.getAppDetailSettingIntent(this@FileListActivity)
            }

        }

        // Each tab records its number in selectMuLu, clears the select-all state and shows its
        // list through sort and upDataList.
        findViewById<RadioGroup>(R.id.activity_file_list_radiogroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.activity_file_list_weixin -> {
                    selectMuLu = 2

                    // Cleared first so nothing can act on the previous tab's items. upDataList
                    // assigns the new list straight after.
                    showList = ArrayList()
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                    findViewById<TextView>(R.id.activity_file_list_all_number).text =
                        "（已选：0份）"

                    // sort applies the current search text, so switching tabs keeps the filter.
                    upDataList(sort(wxFileList))
                }
                R.id.activity_file_list_qq -> {
                    selectMuLu = 3
                    showList = ArrayList()
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                    findViewById<TextView>(R.id.activity_file_list_all_number).text =
                        "（已选：0份）"
                    upDataList(sort(qqFileList))
                }
                R.id.activity_file_list_all -> {
                    selectMuLu = 1
                    showList = ArrayList()
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                    findViewById<TextView>(R.id.activity_file_list_all_number).text =
                        "（已选：0份）"
                    upDataList(sort(allFileList))
                }
                R.id.activity_file_list_dd -> {
                    selectMuLu = 4
                    showList = ArrayList()
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                    findViewById<TextView>(R.id.activity_file_list_all_number).text =
                        "（已选：0份）"
                    upDataList(sort(ddFileList))
                }
            }
        }

        // Only afterTextChanged does work: it refilters the current tab and recounts all four
        // labels on every edit.
        findViewById<EditText>(R.id.activity_file_list_edit).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The same selectMuLu codes as the tabs pick which list to refilter.
                if (selectMuLu == 1) {
                    upDataList(sort(allFileList))
                } else if (selectMuLu == 2) {
                    upDataList(sort(wxFileList))
                } else if (selectMuLu == 3) {
                    upDataList(sort(qqFileList))
                } else if (selectMuLu == 4) {
                    upDataList(sort(ddFileList))
                }

                // The labels are recounted because getFileNumber also filters by the search text.
                findViewById<RadioButton>(R.id.activity_file_list_weixin).text =
                    "微信(" + getFileNumber(wxFileList) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_qq).text =
                    "QQ(" + getFileNumber(qqFileList) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_all).text =
                    "全部(" + getFileNumber(allFileList) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_dd).text =
                    "钉钉(" + getFileNumber(ddFileList) + ")"


            }
        })


        // The ad container is hidden for members, according to the saved isVip flag, and for batch
        // or merge features.
        if ("1".equals(spUtils.getString("isVip"))||isPiLiang||isFileMerge) {//如果是vip
            findViewById<LinearLayout>(R.id.activity_file_list_ad).visibility = View.GONE
        }

        // Opens the import screen directly.
        findViewById<TextView>(R.id.activity_file_list_daoru).setOnClickListener {
            startActivity(Intent(this@FileListActivity, InToFileActivity::class.java))
        }
        //去导入
        findViewById<TextView>(R.id.activity_file_list_daoru_text).setOnClickListener {
            // Same permission gate as the all-files button, followed by the same AllFileActivity
            // launch with code 10023.
            if (ContextCompat.checkSelfPermission(
                    this@FileListActivity, READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                initQbs()
                val intent = Intent(this@FileListActivity, AllFileActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("title", title)
                intent.putExtra("isMerge", isMerge)
                intent.putExtra("isFrish", isFrish)
                intent.putExtra("isFileMerge", isFileMerge)
                startActivityForResult(intent, 10023)
            } else {
                MyToastUtils.showToast("请先打开存储权限!")
                MyUtils.getAppDetailSettingIntent(this@FileListActivity)
            }
        }
        // The bottom button has three modes, tested in order: packing (type filepack), file merge
        // (isFileMerge) and batch conversion (isPiLiang). In each mode only the checked items of
        // showList are used.
        findViewById<LinearLayout>(R.id.activity_file_list_all_merge).setOnClickListener {
            if (type == "filepack") {
                if (showList.size > 0) {
                    // Collects the checked beans from the visible list. Items on other tabs are
                    // not included.
                    val yiXuanList = java.util.ArrayList<FileInForBean>()
                    showList.forEach {
                        if (it.isCheck) {
                            yiXuanList.add(it)
                        }
                    }
                    if (yiXuanList.size > 0) {
                        if (App.isVip == "1") {
                            // VipDayCiShu other than 0 means the membership limits how many files
                            // can be processed, so the remaining count must be known.
                            if (App.VipDayCiShu != 0) {
                                //设置了限制条数
                                if (jiduTodayCishu == -1) {
                                    // -1 means getFileCount1 has not answered. It is requested
                                    // again, and the user has to tap once more.
                                    getFileCount1()
                                    MyToastUtils.showToast("获取会员信息失败,请重试!")
                                } else if (jiduTodayCishu == 0) {
                                    // A count of 0 left opens the limit dialog instead of packing.
                                    showNumberHintDialog1(0)
                                } else {
                                    // The checked beans travel to ZipFileActivity as one JSON
                                    // array under "data", and this screen closes.
                                    val jsonString = Gson().toJson(yiXuanList)
                                    val intentToFile = Intent(this, ZipFileActivity::class.java)
                                    intentToFile.putExtra("data", jsonString)
                                    intentToFile.putExtra("title", title)
                                    intentToFile.putExtra("type", type)
                                    this.startActivity(intentToFile)
                                    finish()
                                }
                            } else {
                                //没有限制
                                val jsonString = Gson().toJson(yiXuanList)
                                val intentToFile = Intent(this, ZipFileActivity::class.java)
                                intentToFile.putExtra("data", jsonString)
                                intentToFile.putExtra("title", title)
                                intentToFile.putExtra("type", type)
                                this.startActivity(intentToFile)
                                finish()
                            }
                        } else {
                            //非会员
                            if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                showVipHintDialog(type)
                            } else {
                                showHuiYuanDialog()
                            }
                        }
                    } else {
                        MyToastUtils.showToast("没有选择文件!")
                    }
                } else {
                    MyToastUtils.showToast("没有选择文件!")
                }
            } else {
                if (isFileMerge) {
                    if (showList.size > 0) {
                        // Merging needs only the file paths, so a JSON array of path strings is
                        // sent, with an empty password.
                        val yiXuanList = java.util.ArrayList<String>()
                        showList.forEach {
                            if (it.isCheck) {
                                yiXuanList.add(it.path)

                            }
                        }
                        if (yiXuanList.size > 0) {
                            val jsonString = Gson().toJson(yiXuanList)
                            // With isFrish, MergeFileActivity is started; otherwise the paths go
                            // back to the caller as the result. The screen closes either way.
                            if (isFrish) {
                                val intentToFile =
                                    Intent(this@FileListActivity, MergeFileActivity::class.java)
                                intentToFile.putExtra("type", type)
                                intentToFile.putExtra("title", title)
                                intentToFile.putExtra("path", jsonString)
                                intentToFile.putExtra(
                                    "pwd",
                                    ""
                                )
                                startActivity(intentToFile)
                            } else {
                                val intent = Intent()
                                intent.putExtra("path", jsonString)
                                intent.putExtra("pwd", "")
                                setResult(Activity.RESULT_OK, intent)
                            }
                            finish()
                        } else {
                            MyToastUtils.showToast("没有选择文件!")
                        }
                    } else {
                        MyToastUtils.showToast("没有选择文件!")
                    }
                } else if (isPiLiang) {
                    // Batch mode: more than one checked file goes through the membership checks
                    // and the per-title options dialog. Exactly one checked file goes to
                    // getToIntent.
                    if (showList.size > 0) {
                        val yiXuanList = java.util.ArrayList<FileInForBean>()
                        showList.forEach {
                            if (it.isCheck) {
                                yiXuanList.add(it)
                            }
                        }
                        if (yiXuanList.size > 0) {
                            if (yiXuanList.size > 1) {//说明有多选的
                                // Ordinary users cannot batch. Every check is cleared and the list
                                // redrawn, so the user must choose again.
                                if (AdUtils.isShiYong9(title) || AdUtils.isShiYong1(title)) {//如果是普通用户
                                    showList.forEachIndexed { index, fileInForBean ->
                                        if (fileInForBean.isCheck()) {
                                            fileInForBean.setCheck(false)
                                        }
                                    }
                                    mAdapter?.notifyDataSetChanged()
                                    MyToastUtils.showToastCenter("您好，普通用户暂不支持批量转换功能")
                                } else if (App.isVip == "1") {
                                    // A membership whose batch_process value is 0 also refuses
                                    // multi-select, with the same reset.
                                    if (App.VipPiLiang == 0) {
                                        //开通的会员不支持批量转换功能
                                        showList.forEachIndexed { index, fileInForBean ->
                                            if (fileInForBean.isCheck()) {
                                                fileInForBean.setCheck(false)
                                            }
                                        }
                                        mAdapter?.notifyDataSetChanged()
                                        MyToastUtils.showToastCenter("您好，您开通的会员暂不支持批量转换功能，请重新选择文件。")
                                    } else if (App.VipDayCiShu != 0) {
                                        //设置了限制条数
                                        if (jiduTodayCishu == -1) {
                                            // The remaining count is unknown, so it is requested
                                            // again and nothing is started.
                                            getFileCount1()
                                            MyToastUtils.showToast("获取会员信息失败,请重试!")
                                        } else if (yiXuanList.size > jiduTodayCishu) {
                                            // The selection is larger than what is left. For
                                            // example, 5 checked files with 3 remaining opens the
                                            // limit dialog with 3; exactly 3 checked files would
                                            // go through.
                                            showNumberHintDialog1(jiduTodayCishu)
                                        } else {
                                            // Titles with conversion options open their options
                                            // dialog, which starts PiLiangActivity itself. Any
                                            // other title goes straight to PiLiangActivity with
                                            // the selection as JSON.
                                            when (title) {
                                                "PDF转图片",
                                                "Excel转图片",
                                                "Word转图片",
                                                "PPT转图片" -> {
                                                    showSelectDialog(yiXuanList)
                                                }
                                                "CAD转图片" -> {
                                                    showSelectCADDialog(yiXuanList)
                                                }
                                                "PDF压缩",
                                                "Word压缩",
                                                "PPT压缩" -> {
                                                    showSelectCompressDialog(yiXuanList)
                                                }
                                                "PDF转CAD" -> {
                                                    showPDFtoCADSelectDialog(yiXuanList)
                                                }
                                                "CAD版本转换" -> {
                                                    showCADVERSIONSelectDialog(yiXuanList)
                                                }
                                                "CAD转PDF" -> {
                                                    showPDFToCADSelectDialog1(yiXuanList)
                                                }
                                                "PDF转Word" -> {
                                                    showOCRDialog(yiXuanList)
                                                }
                                                "HEIC转图片",
                                                "TIF转图片",
                                                "RAW转图片" -> {
                                                    showSelectHEICDialog(yiXuanList)
                                                }
                                                "OFD转图片"->{
                                                    showPFDtoPDFSelectDialog(yiXuanList)
                                                }
                                                else -> {
                                                    val jsonString = Gson().toJson(yiXuanList)
                                                    val intentToFile =
                                                        Intent(
                                                            this,
                                                            PiLiangActivity::class.java
                                                        )
                                                    intentToFile.putExtra("title", title)
                                                    intentToFile.putExtra("data", jsonString)
                                                    intentToFile.putExtra("type", type)
                                                    this.startActivity(intentToFile)
                                                    finish()
                                                }
                                            }
                                        }
                                    } else {
                                        // Same title dispatch for members whose plan has no daily
                                        // limit.
                                        when (title) {
                                            "PDF转图片",
                                            "Excel转图片",
                                            "Word转图片",
                                            "PPT转图片" -> {
                                                showSelectDialog(yiXuanList)
                                            }
                                            "CAD转图片" -> {
                                                showSelectCADDialog(yiXuanList)
                                            }
                                            "PDF压缩",
                                            "Word压缩",
                                            "PPT压缩" -> {
                                                showSelectCompressDialog(yiXuanList)
                                            }
                                            "PDF转CAD" -> {
                                                showPDFtoCADSelectDialog(yiXuanList)
                                            }
                                            "CAD版本转换" -> {
                                                showCADVERSIONSelectDialog(yiXuanList)
                                            }
                                            "CAD转PDF" -> {
                                                showPDFToCADSelectDialog1(yiXuanList)
                                            }
                                            "PDF转Word" -> {
                                                showOCRDialog(yiXuanList)
                                            }
                                            "HEIC转图片",
                                            "TIF转图片",
                                            "RAW转图片" -> {
                                                showSelectHEICDialog(yiXuanList)
                                            }

                                            "OFD转图片"->{
                                                showPFDtoPDFSelectDialog(yiXuanList)
                                            }
                                            else -> {
                                                val jsonString = Gson().toJson(yiXuanList)
                                                val intentToFile =
                                                    Intent(this, PiLiangActivity::class.java)
                                                intentToFile.putExtra("title", title)
                                                intentToFile.putExtra("data", jsonString)
                                                intentToFile.putExtra("type", type)
                                                this.startActivity(intentToFile)
                                                finish()
                                            }
                                        }
                                    }
                                } else {
                                    // Non-members who select several files get the same upsell
                                    // dialogs as in packing mode.
                                    if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                        showVipHintDialog(type)
                                    } else {
                                        showHuiYuanDialog()
                                    }
                                }
                            } else {
                                // A single checked file uses the single-file routing in
                                // getToIntent, with no membership or limit check in this branch.
                                getToIntent(yiXuanList[0])
                            }

                        } else {
                            MyToastUtils.showToast("没有选择文件!")
                        }
                    } else {
                        MyToastUtils.showToast("没有选择文件!")
                    }
                }
            }


        }

        // The empty-list hint opens the import bottom sheet.
        findViewById<LinearLayout>(R.id.activity_file_list_nofile_hint).setOnClickListener {
            showDaoRuDialog()
        }

        // The 钉钉 tab is hidden when both AdUtils checks hold. Its list is still built and counted
        // into 全部.
        if (AdUtils.isPDFMaJia(this) && AdUtils.checkTestData()) {
            findViewById<RadioButton>(R.id.activity_file_list_dd).visibility = View.GONE
        }

    }

    /**
     * Counts the checked items in the visible list. Items on other tabs are not counted.
     */
    val dataNumber: Int
        get() {
            var number = 0
            for (bean in showList) {
                if (bean.isCheck) {
                    number = number + 1
                }
            }
            return number
        }

    /**
     * Writes a count into the selection label in the same format the select-all handler uses.
     */
    fun modifyNumberText(number: Int) {
        findViewById<TextView>(R.id.activity_file_list_all_number).text =
            "（已选：" + number + "份）"
    }

    /**
     * Exposes the scan handler so a caller holding this activity can post its message codes.
     */
    fun getHandler(): Handler {
        return handler
    }

    /**
     * Keeps the entries whose upper-cased name contains the upper-cased search text and returns
     * them in a new list, newest first. An empty search box matches every name. The input list is
     * not changed.
     */
    fun sort(list: List<FileInForBean>): List<FileInForBean> {
        val myList = ArrayList<FileInForBean>()
        for (i in list.indices) {
            val bean = list[i]
            if (bean.name.uppercase(Locale.getDefault())
                    .contains(findViewById<EditText>(R.id.activity_file_list_edit).text.toString().uppercase(Locale.getDefault()))
            ) {
                myList.add(bean)
            }
        }

        // Sorts by time, descending. For example, times 100, 300 and 200 come out as 300, 200,
        // 100. Collections.sort is stable, so entries with equal times keep their list order.
        Collections.sort(myList, Comparator<FileInForBean> { o1, o2 -> o2.time.compareTo(o1.time) })

        return myList
    }

    /**
     * Empties the scan buffers and converted lists when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        fileInForList.clear()
        fileInForList2.clear()
        fileInForList3.clear()
        fileInForList4.clear()
        fileInForList5.clear()
        fileInForList6.clear()
        fileInForList7.clear()

        files.clear()
        files2.clear()
        files3.clear()
        files4.clear()
        files5.clear()
        files6.clear()
        files7.clear()

        // Drops scan messages already waiting in the queue, so none of them reaches the handler
        // after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        MyLogUtils.testLog("resultCode:$resultCode----requestCode:$requestCode")

        if (resultCode == RESULT_OK) {
            // 10023 is the AllFileActivity request. Its "path" result, and its "pwd" result
            // outside merge mode, are forwarded the same way a direct selection would be.
            if (requestCode == 10023) {
                // In merge mode the password is always sent empty. Otherwise the returned password
                // goes on to PdfMergeActivity or back to the caller.
                if (isFileMerge) {
                    //是否更新文档列表，是更新，否返回选择界面
                    if (isFrish) {
                        val intent1 = Intent(this@FileListActivity, MergeFileActivity::class.java)
                        intent1.putExtra("type", type)
                        intent1.putExtra("title", title)
                        intent1.putExtra("path", data?.getStringExtra("path"))
                        intent1.putExtra("pwd", "")
                        startActivity(intent1)
                    } else {
                        val intent2 = Intent()
                        intent2.putExtra("path", data?.getStringExtra("path"))
                        intent2.putExtra("pwd", "")
                        setResult(RESULT_OK, intent2)
                    }
                    finish()
                } else {
                    if (isFrish) {
                        val intent1 = Intent(this@FileListActivity, PdfMergeActivity::class.java)
                        intent1.putExtra("type", type)
                        intent1.putExtra("title", title)
                        intent1.putExtra("path", data?.getStringExtra("path"))
                        intent1.putExtra("pwd", data?.getStringExtra("pwd"))
                        startActivity(intent1)
                    } else {
                        val intent2 = Intent()
                        intent2.putExtra("type", type)
                        intent2.putExtra("title", title)
                        intent2.putExtra("path", data?.getStringExtra("path"))
                        intent2.putExtra("pwd", data?.getStringExtra("pwd"))
                        setResult(RESULT_OK, intent2)
                    }
                    finish()
                }
            }
        } else {
            // Code 30003 is checked only when the result is not RESULT_OK. Access is judged by
            // isExternalStorageManager, not by the result code.
            if (requestCode == 30003) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                    // Creates the app's download folder before scanning so that the folder exists.
                    val file = File(App.APP_DOWN_PATH)
                    if (!file.exists()) {
                        file.mkdirs()
                    }

                    initQbs()

                    showDialog()
                    startCheCkFile()
                } else {
                    // Access is still missing, so the screen closes instead of showing an empty
                    // list.
                    finish()
                }
            }
        }
    }

    //用密码打开文档，并记录页数
    @Throws(IOException::class)
    private fun InsertImageDOM(path: String, pwd: String?, bean: FileInForBean) {
        PdfReader.debugmode
        // iText's PdfReader parses the whole file with the password as UTF-8 bytes. Any failure,
        // including a refused password, is thrown to the caller, whose catch looks for "password"
        // in the message.
        val reader = PdfReader(
            path,
            pwd?.toByteArray(Charsets.UTF_8)
        ) //This will throw an exception on a wrong password
        // -1 marks an unknown page count, so the count is read only once per bean. For example, a
        // bean already holding 5 keeps 5.
        if (bean.number == -1) {
            bean.number = reader.getNumberOfPages()
        }
    }

    //密码是否明文显示
    private var isSelectEye = false

    //显示无密码提示框
    fun showHintDialog() {
        // The dialog is created once; show() then runs on every call.
        if (hintDialog == null) {
            hintDialog = AlertDialog.Builder(this@FileListActivity).create()
        }
        hintDialog?.show()
        hintDialog?.setCanceledOnTouchOutside(true)
        hintDialog?.setCancelable(true)
        val window = hintDialog?.window
        // show() comes first because the AlertDialog installs its own content when it is first
        // shown. The custom layout set afterwards replaces that content on every call.
        window!!.setContentView(R.layout.dialog_no_pwd_hint)
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val cancelTxt = window.findViewById<TextView>(R.id.dialog_no_pwd_hint_cancel)
        cancelTxt.setOnClickListener(View.OnClickListener { v: View? -> hintDialog?.dismiss() })
    }

    //密码输入框
    fun showPwdDialog(bean: FileInForBean) {
        // Reuses one dialog. The views, listeners and dismiss handler are rebuilt for each bean.
        if (dlg == null) {
            dlg = AlertDialog.Builder(this@FileListActivity).create()
        }
        dlg?.show()
        dlg?.setCanceledOnTouchOutside(true)
        dlg?.setCancelable(true)
        val window = dlg?.window
        window!!.setContentView(R.layout.dialog_pwd_edit)
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these two flags lets the password EditText take focus and raise the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val editText = window.findViewById<EditText>(R.id.dialog_pwd_edit_edit)
        val openEye = window.findViewById<ImageView>(R.id.dialog_pwd_edit_image)
        val ok = window.findViewById<TextView>(R.id.dialog_pwd_edit_ok)
        val hintTxt = window.findViewById<TextView>(R.id.dialog_pwd_edit_hint)
        val cancel = window.findViewById<TextView>(R.id.dialog_pwd_edit_cancel)
        // While isSelectEye is false, the password is shown in plain text with the open-eye icon;
        // the next tap hides it again. The flag flips after each tap.
        openEye.setOnClickListener(View.OnClickListener {
            if (!isSelectEye) {
                creatViewImage(R.drawable.open_eye, HideReturnsTransformationMethod.getInstance(), editText)
            } else {
                creatViewImage(R.drawable.close_eye, PasswordTransformationMethod.getInstance(), editText)
            }
            // Moves the cursor back to the end after the transformation change redraws the text.
            editText.setSelection(editText.text.length)
            openEye.setImageDrawable(bitmapDrawable)
            isSelectEye = !isSelectEye
        })

        cancel.setOnClickListener(View.OnClickListener { v: View? -> dlg?.dismiss() })

        // Frees the eye bitmap when the dialog closes. The drawable's callback is cleared first,
        // and the icon is removed from the view, so nothing draws the recycled bitmap.
        dlg?.setOnDismissListener {
            if (bitmap != null) {
                if (!bitmap!!.isRecycled) {
                    bitmapDrawable?.callback = null
                    bitmap?.recycle()
                    bitmap = null
                    openEye.setImageDrawable(null)
                }
            }
        }

        ok.setOnClickListener(View.OnClickListener {
            // An empty field is rejected before any attempt to open the file.
            if (editText.text.toString().isEmpty()) {
                MyToastUtils.showToast("请输入密码!")
            } else {
                try {
                    // Opening the PDF with the typed password both checks the password and fills
                    // bean.number. A wrong password throws and skips all the navigation below.
                    InsertImageDOM(bean.path, editText.text.toString(), bean)
                    // Merge callers get the path and password forwarded, either to
                    // PdfMergeActivity or back as the result.
                    if (isMerge) {
                        if (isFrish) {
                            val intent = Intent(this@FileListActivity, PdfMergeActivity::class.java)
                            intent.putExtra("type", type)
                            intent.putExtra("title", title)
                            intent.putExtra("path", bean.path)
                            intent.putExtra("pwd", editText.text.toString())
                            startActivity(intent)
                        } else {
                            val intent2 = Intent()
                            intent2.putExtra("path", bean.path)
                            intent2.putExtra("pwd", editText.text.toString())
                            setResult(RESULT_OK, intent2)
                        }
                    } else {
                        // The reading feature opens the PDF in TbsWebviewActivity with the
                        // password under the key "password".
                        if (type == "fileread") {
                            val intent3 = Intent(this@FileListActivity, TbsWebviewActivity::class.java)
                            intent3.putExtra("path", bean.path)
                            intent3.putExtra("password", editText.text.toString())
                            intent3.putExtra("type", type)
                            intent3.putExtra("title", title)
                            startActivity(intent3)
                        } else {
                            // Every PDF tool below receives the bean as JSON under "data", plus
                            // the password, title and type.
                            if (type == "pdftoimage" || type == "pdfgetimage" || type == "pdfrotate") {
                                val intent3 = Intent(this@FileListActivity, PdfToImageActivity::class.java)
                                val gson = Gson()
                                val src = gson.toJson(bean)
                                intent3.putExtra("data", src)
                                intent3.putExtra("password", editText.text.toString())
                                intent3.putExtra("title", title)
                                intent3.putExtra("type", type)
                                startActivity(intent3)
                            } else if (type == "pdfcompress") {
                                val intent3 = Intent(this@FileListActivity, PdfCompressActivity::class.java)
                                val gson = Gson()
                                val src = gson.toJson(bean)
                                intent3.putExtra("data", src)
                                intent3.putExtra("password", editText.text.toString())
                                intent3.putExtra("title", title)
                                intent3.putExtra("type", type)
                                startActivity(intent3)
                            } else if (type == "pdfsplit") {
                                // The page count was just read, so a 1-page file fails here. The
                                // toast shows and the return skips finish(), leaving the dialog
                                // open. A file with 2 or more pages goes on to PdfSplitActivity.
                                if (bean.number < 2 && bean.number > -1) {
                                    MyToastUtils.showToast("文档页数少于2页,不能进行拆分！")
                                    return@OnClickListener
                                } else {
                                    val intent3 =
                                        Intent(this@FileListActivity, PdfSplitActivity::class.java)
                                    val gson = Gson()
                                    val src = gson.toJson(bean)
                                    intent3.putExtra("data", src)
                                    intent3.putExtra("password", editText.text.toString())
                                    intent3.putExtra("title", title)
                                    intent3.putExtra("type", type)
                                    startActivity(intent3)
                                }
                            } else if (type == "pdfsign") {
                                val intent3 = Intent(this@FileListActivity, PdfSignActivity::class.java)
                                val gson = Gson()
                                val src = gson.toJson(bean)
                                intent3.putExtra("data", src)
                                intent3.putExtra("password", editText.text.toString())
                                intent3.putExtra("title", title)
                                intent3.putExtra("type", type)
                                startActivity(intent3)
                            } else {
                                val intent3 =
                                    Intent(this@FileListActivity, PdfToWordActivity::class.java)
                                val gson = Gson()
                                val src = gson.toJson(bean)
                                intent3.putExtra("data", src)
                                intent3.putExtra("password", editText.text.toString())
                                intent3.putExtra("title", title)
                                intent3.putExtra("type", type)
                                startActivity(intent3)
                            }
                        }
                    }
                    // The screen closes first, then the dialog is dismissed.
                    finish()
                    dlg?.dismiss()
                } catch (e: Exception) {
                    // Only failures whose message mentions "password" show the hint. Any other
                    // failure shows a toast and leaves the dialog open.
                    if (e.message.toString().contains("password")) {
                        hintTxt.visibility = View.VISIBLE
                    } else {
                        MyToastUtils.showToast("文件无法识别!")
                    }
                }
            }
        })
    }

    /**
     * Decodes a fresh bitmap for the eye icon into the shared field and switches the EditText
     * between hidden and plain text.
     */
    private fun creatViewImage(id: Int, transformationMethod: TransformationMethod?, editText: EditText) {
        bitmap = BitmapFactory.decodeResource(resources, id)
        bitmapDrawable = BitmapDrawable(resources, bitmap)
        editText.transformationMethod = transformationMethod
    }

    /**
     * Counts the entries whose upper-cased name contains one of the '/'-separated extension
     * fragments for this type and also contains the search text. The result is the number shown in
     * a tab label.
     */
    fun getFileNumber(list: List<FileInForBean>): Int {
        val files = ArrayList<FileInForBean>()

        for (fileInForBean in list) {
            // The fragments are used as given, while the names are upper-cased. For example,
            // fragments PDF and DOCX match "report.docx" through its upper-cased form
            // "REPORT.DOCX".
            for (str in FilesImageManager.getInstance().getEndName(type)!!.split("/")) {
                if (fileInForBean.name.uppercase(Locale.getDefault()).contains(str)) {
                    if (fileInForBean.name.uppercase(Locale.getDefault()).contains(
                            findViewById<EditText>(
                                R.id.activity_file_list_edit
                            ).text.toString().uppercase(Locale.getDefault())
                        )
                    ) {
                        files.add(fileInForBean)
                        // The break counts a file once even when several fragments match. For
                        // example, both DOC and DOCX are found in "A.DOCX".
                        break
                    }
                }
            }
        }

        return files.size
    }

    /**
     * Routes one chosen file by type. PDF-based types first open the file with an empty password
     * to learn whether it is encrypted and how many pages it has. Other types go straight to their
     * activity with the bean as JSON.
     */
    fun getToIntent(bean: FileInForBean) {
        if (type == "fileread") {
            // For reading, the path is classified by MyUtils.getFileType. Only a type containing
            // PDF gets the password probe.
            var api = MyUtils.getFileType(bean?.path).toUpperCase()
            if (api.contains("PDF")) {
                try {
                    // If the file opens, it is not password-protected and is passed on with an
                    // empty password. If the open throws, the catch below decides what to show.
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
                    // Any other exception dismisses the dialog and shows a toast, leaving the
                    // user on this list.
                    if (e.message.toString().contains("password")) {
                        //提示加密
                        showPwdDialog(bean)
                    } else {
                        MyToastUtils.showToast("文件无法识别!")
                    }
                }
            } else {
                // Non-PDF files open in the web view with no probe.
                val intent = Intent(this, TbsWebviewActivity::class.java)
                intent.putExtra("path", bean.path)
                intent.putExtra("password", "")
                intent.putExtra("title", title)
                startActivity(intent)
                dismissDialog()
                finish()
            }
        } else if (type == "pdftoimage" || type == "pdfgetimage" || type == "pdfrotate") {
            // The image, sign, compress and split tools all probe first. A failure that does not
            // mention a password only closes the wait dialog, so the user stays on the list with
            // no message.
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
            // Office-to-image types are not PDFs, so they skip the probe.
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
            // Video, Word and PPT compression share PdfCompressActivity and skip the probe.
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
                // Checks any page count already cached on the bean before opening the file. A bean
                // still at -1 passes this check.
                if (bean.number <2&&bean.number>-1){
                    MyToastUtils.showToast("文档页数少于2页,不能进行拆分！")
                    return
                }
                InsertImageDOM(bean.path, "", bean)
                // Checks again after the probe has filled bean.number. For example, -1 becomes 1,
                // and the split is refused.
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
            // For decryption, a file that opens without a password has nothing to decrypt, so the
            // no-password hint is shown. An encrypted file goes to the password dialog.
            try {
                InsertImageDOM(bean.path, "", bean)
                dismissDialog()
                showHintDialog()
            } catch (e: java.lang.Exception) {
                dismissDialog()
                if (e.message.toString().contains("password")) {
                    //提示加密
                    showPwdDialog(bean)
                }
            }

        } else if (type == "cadtoimage" || type == "cadversion") {
            // CAD image and CAD version conversion share CadToImageActivity.
            var intent = Intent(this, CadToImageActivity::class.java)
            intent.putExtra("data", Gson().toJson(bean))
            intent.putExtra("password", "")
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            startActivity(intent)
            dismissDialog()
            finish()
        } else if (type == "filepack") {
            // A single file for packing goes to ZipFileActivity as one bean's JSON, not as an
            // array.
            val intent = Intent(this, ZipFileActivity::class.java)
            intent.putExtra("data", Gson().toJson(bean))
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            startActivity(intent)
            dismissDialog()
            finish()
        } else if (type == "heic2img") {
            // HEIC, image-format, OFD and RAF conversions all open ImageGeShiActivity and pass no
            // type extra, so that activity gets only the bean and the title.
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
            // Remaining types: PDFs are probed, and every other file goes straight to
            // PdfToWordActivity.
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
                // The unzip feature first asks FilesImageManager whether this extension can be
                // unpacked and stops with a toast if it cannot.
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
                // For unzip this screen stays open, so the user returns to the list afterwards.
                if (title != "解压文件") {
                    finish()
                }
            }
        }
    }

    /**
     * Resets the selection count and shows the given list, or the empty state if it has no items.
     * Callers pass a list already filtered and sorted by sort.
     */
    fun upDataList(list: List<FileInForBean>) {
        findViewById<TextView>(R.id.activity_file_list_all_number).text = "（已选：0份）"
        if (list.size > 0) {
            for (bean in list) {
                // Clears every check flag. The beans are shared between allFileList and the origin
                // lists, so a check cleared here is also cleared on the other tabs.
                bean.check = false
            }
            if (findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility = View.GONE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile_hint).visibility = View.GONE
            }
            showList = list

            // Same create-or-replace step as handler case 3.
            if (mAdapter == null) {
                mAdapter = FileListAdapter(list, this)
                findViewById<RecyclerView>(R.id.activity_file_list_rv).adapter = mAdapter
            } else {
                mAdapter?.setNewData(list)
            }
        } else {
            // For an empty list the adapter keeps its old rows. They stay hidden because the list
            // layout is switched off.
            showList = list
            if (findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile_hint).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Result of the storage request made in onCreate on devices below Android 11.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == App.MY_PERMISSION_REQUEST_CODE) {
            // The permission is read back from the package manager instead of from grantResults,
            // so a grant made earlier also passes.
            if (packageManager.checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE, packageName) == PackageManager.PERMISSION_GRANTED) {
                var file = File(App.APP_DOWN_PATH)
                if (!file.exists()) {
                    file.mkdirs()
                }
                initQbs()
                showDialog()
                startCheCkFile()
            }
        }
        // The permission explanation dialog is dismissed for every request code, granted or not.
        PermissionsDialogManager.getInstance().dismissPermissionsDialog()
    }

    /**
     * Starts four background scans. Each fills its own list (files, files2, files4, files7) and
     * posts a message to `handler`: what 3 for the default folders, 2 for WeChat, 4 for QQ, 7 for
     * DingTalk. They finish in the order they are submitted.
     */
    fun startCheCkFile() {
        //默认目录
        var fileTask = Runnable {
            // The default scan asks MyUtils for every file of these extensions, passing the
            // fragments of getEndName(type) split on '/'. Its results land in files and are
            // reported as code 3.
            val list = MyUtils.getSpecificTypeOfFile(App.getApp(), FilesImageManager.getInstance().getEndName(type).split("/").toTypedArray())
            for (item in list) {
                val bean = FilePwdBean()
                bean.file = File(item)
                files.add(bean)
            }
            val msg = Message()
            msg.what = 3
            handler.sendMessage(msg)
        }


        var weixinTask = Runnable {
            // The 微信 scan searches App.WEIXIN_DOWN_PATH2 for the same extension string. Results go
            // to files2 and are reported as code 2.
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
            // The QQ scan searches App.QQ_DOWN_PAHT2. Results go to files4 and are reported as
            // code 4.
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
            // The 钉钉 scan searches App.DINGDING_DOWN_PATH. Results go to files7 and are reported
            // as code 7.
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

        // ThreadManager2 runs them one after another in this order, so message 3, which merges
        // the folder lists into 全部, arrives last.
        ThreadManager2.getInstance().run(weixinTask)
        ThreadManager2.getInstance().run(qqTask)
        ThreadManager2.getInstance().run(dingdingTask)
        ThreadManager2.getInstance().run(fileTask)


    }


    /**
     * Returns a fixed 344 x 68 dp size converted to pixels. For example, at density 3, dp2px gives
     * 1032 x 204.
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

    /**
     * Each dialog field is created once and then reused. Its layout, views and listeners are
     * rebuilt every time the dialog is shown.
     */
    fun getFileCount(mType: String) {
        // The request runs on the io scheduler and its result is handled on the main thread. A
        // failure is turned into an empty FileCountBean, so it reaches doOnNext instead of
        // doOnError.
        ApiManage.getApi().getCount(mApp.imei, mType, "0", "", "0")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { FileCountBean() }
            .doOnNext { bean ->
                if (bean != null && bean.code == 1) {
                    // The count is written only when it is above 0, so a zero keeps whatever the
                    // label already shows.
                    if (bean.data > 0) {
                        findViewById<TextView>(R.id.activity_file_list_yizhuannumber).text = bean.data.toString()
                    }
                }
            }.doOnError { it.printStackTrace() }
            .subscribe()
    }

    fun getFileCount2() {
        // For a logged-in user, the label shows the total from the first page of the file list
        // request.
        ApiManage.getApi().getFileList("", "1", "1", "", "", "", -1)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { FilesListBean() }
            .doOnNext { bean ->
                if (bean != null && bean.code == 1 && bean.data!=null) {
                    findViewById<TextView>(R.id.activity_file_list_yizhuannumber).text = bean.data.total
                }
            }.doOnError { it.printStackTrace() }
            .subscribe()
    }

    fun getFileCount1() {
        // Fetches how many conversions the account has used. The activity keeps the remainder in
        // jiduTodayCishu.
        ApiManage.getApi().getCount(mApp.imei, "0", "0", "1", "1")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { FileCountBean() }
            .doOnNext { bean ->
                if (bean != null) {
                    if (bean.code == 1) {
                        MyLogUtils.d("upRecord", "已用次数：" + bean.data)
                        // Remaining = daily allowance minus used, floored at 0. For example, an
                        // allowance of 10 with 4 used leaves 6, and 10 with 12 used gives -2,
                        // which is stored as 0.
                        jiduTodayCishu = App.VipDayCiShu - bean.data
                        if (jiduTodayCishu < 0) {
                            jiduTodayCishu = 0
                        }
                    } else {
                        // A reply with another code leaves jiduTodayCishu as it was, so a -1 stays
                        // "unknown".
                        MyToastUtils.showToast(bean.msg)
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }.doOnError { it.printStackTrace() }
            .subscribe()
    }


    /**
     * Bottom sheet offering the import screen when no files are listed.
     */
    fun showDaoRuDialog() {
        if (daoruDialog == null) {
            daoruDialog = AlertDialog.Builder(this).create()
        }
        daoruDialog?.show()
        daoruDialog?.setCanceledOnTouchOutside(true)
        val window = daoruDialog?.window
        // The window is pinned to the bottom, with no padding and full width, on a transparent
        // background so the layout's own shape shows.
        window!!.setContentView(R.layout.dialog_nofile_hint)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0) //消除边距

        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.horizontalMargin = 0f
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val dialog_nofile_hint_x: ImageView = window.findViewById<ImageView>(R.id.dialog_nofile_hint_x)
        val dialog_nofile_hint_daoru: TextView = window.findViewById<TextView>(R.id.dialog_nofile_hint_daoru)

        dialog_nofile_hint_x.setOnClickListener { daoruDialog?.dismiss() }
        // Starts the import screen and then closes the sheet.
        dialog_nofile_hint_daoru.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    InToFileActivity::class.java
                )
            )
            daoruDialog?.dismiss()
        }

    }

    /**
     * Lets the user pick a compression level on a seek bar, then starts PiLiangActivity with the
     * selected files and that level.
     */
    fun showSelectCompressDialog(newList: List<FileInForBean>) {
        // Sent as "sizeCompress" if the bar is never moved.
        var sizeCompress = "70"
        if (selectCompressDialog == null) {
            selectCompressDialog = AlertDialog.Builder(this).create()
        }
        selectCompressDialog?.show()
        selectCompressDialog?.setCanceledOnTouchOutside(true)
        val window = selectCompressDialog?.window
        window!!.setContentView(R.layout.dialog_selct_com_style)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0) //消除边距

        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.horizontalMargin = 0f
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        val dialog_selct_style_x = window.findViewById<ImageView>(R.id.dialog_selct_style_x)
        val dialog_selct_style_zhuanhuan =
            window.findViewById<TextView>(R.id.dialog_selct_style_zhuanhuan)
        val dialog_selct_style_seekbar =
            window.findViewById<SeekBar>(R.id.dialog_selct_style_seekbar)
        val dialog_selct_style_number =
            window.findViewById<TextView>(R.id.dialog_selct_style_number)


        dialog_selct_style_seekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The value sent is 30 plus the raw progress. For example, progress 15 sends "45".
                sizeCompress = (30 + progress).toString()
                var yasuobilv = "70"
                // The label shows the level rounded to a step of 20, offset by 30. For example,
                // progress 15 shows 50, progress 5 shows 30 and progress 50 shows 90. The sent
                // value stays unrounded.
                if (progress % 20 >= 10) {
                    yasuobilv = ((progress + 20) / 20 * 20 + 30).toString()
                } else {
                    yasuobilv = ((progress - (progress % 20)) + 30).toString()
                }

                dialog_selct_style_number.setText(yasuobilv)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        dialog_selct_style_x.setOnClickListener {
            selectCompressDialog?.dismiss()
        }
        dialog_selct_style_zhuanhuan.setOnClickListener {
            val intent = Intent(
                this,
                PiLiangActivity::class.java
            )
            // The files go as a JSON array under "data", with the level under "sizeCompress".
            intent.putExtra("data", Gson().toJson(newList))
            intent.putExtra("sizeCompress", sizeCompress)
            intent.putExtra("title", this.title)
            intent.putExtra("type", this.type)
            startActivity(intent)
            dismissDialog()
            finish()
            selectCompressDialog?.dismiss()
        }


    }

    /**
     * Options for PDF to CAD. Three grids choose the output format, a CAD version code and a page
     * range, and a radio group chooses whether the outputs are merged. Every choice is kept in a
     * local variable that the confirm button reads.
     */
    fun showPDFtoCADSelectDialog(bean: List<FileInForBean>) {
        // Holds the CAD version code from the version grid, not a page number.
        var pageNumber = "0" //选中的版本代码
        var format = "dwg" //转换的格式
        var pageRange = "all" //页码范围 (all) 转换每一页、(odd) 转换奇数页、(even) 转换偶数页、(appoint) 转换指定页
        var pageInput = "" //指定的页码范围
        var merge = "0" //是否将所有转换的文件合并到一个文件夹中（不合并0，合并1）
        //页码的内容
        var pageListData1: ArrayList<GuGeTypeBean> = ArrayList()

        // Each display list is paired with the code list below it by index, so an item's code is
        // taken from the same position.
        var pageList = mutableListOf<String>("转换每一页", "转换奇数页", "转换偶数页", "转换指定页")
        var pageListName = mutableListOf<String>("all", "odd", "even", "appoint")


        var formatList = mutableListOf<String>("DWG", "DXF")
        var formatListName = mutableListOf<String>("dwg", "dxf")

        var modeList = mutableListOf<String>(
            "2018-2021",
            "2013-2017",
            "2010/2011/2012",
            "2007/2008/2009",
            "2004/2005/2006",
            "2000/2002",
            "AutoCAD 14",
            "AutoCAD 13",
            "AutoCAD 12"
        )
        var modeListName = mutableListOf<String>(
            "33",
            "31",
            "29",
            "27",
            "24",
            "23",
            "21",
            "19",
            "16"
        )


        val mode1List = mutableListOf<String>(
            "2018-2021",
            "2013-2017",
            "2010/2011/2012",
            "2007/2008/2009",
            "2004/2005/2006",
            "2000/2002",
            "AutoCAD 14",
            "AutoCAD 13",
            "AutoCAD 12",
            "AutoCAD 9",
            "AutoCAD 10",
            "AutoCAD 2.6",
            "AutoCAD 2.5"
        )
        var mode1ListName = mutableListOf<String>(
            "33",
            "31",
            "29",
            "27",
            "24",
            "23",
            "21",
            "19",
            "16",
            "11",
            "13",
            "10",
            "9"
        )


        // Declared before the format adapter, whose click handler notifies it. The handler reads
        // it only when clicked, after it has been assigned below.
        var mColorAdapter: BaseRVAdapter<GuGeTypeBean?>? = null

        // 当前格式可选的版本
        val pageListData: MutableList<GuGeTypeBean> = ArrayList()

        var typeList: ArrayList<GuGeTypeBean> = ArrayList()
        val poll: ArrayList<GuGeTypeBean> = ArrayList()
        val poll1: ArrayList<GuGeTypeBean> = ArrayList()
        // Turns the paired lists into beans, with the first entry of each grid preselected.
        for ((index, s) in formatList.withIndex()) {
            var kongjianbean: GuGeTypeBean = GuGeTypeBean()
            kongjianbean.name = s
            kongjianbean.code = formatListName[index]
            if (index == 0) {
                kongjianbean.isCheck = true
            }
            typeList.add(kongjianbean)
        }

        for ((index, s) in modeList.withIndex()) {
            var modeBean: GuGeTypeBean = GuGeTypeBean()
            modeBean.name = s
            modeBean.code = modeListName[index]
            if (index == 0) {
                modeBean.isCheck = true
            }
            poll.add(modeBean)
        }

        for ((index, s) in mode1List.withIndex()) {
            var modeBean: GuGeTypeBean = GuGeTypeBean()
            modeBean.name = s
            modeBean.code = mode1ListName[index]
            if (index == 0) {
                modeBean.isCheck = true
            }
            poll1.add(modeBean)
        }

        for ((index, s) in pageList.withIndex()) {
            var kongjianbean: GuGeTypeBean = GuGeTypeBean()
            kongjianbean.name = s
            kongjianbean.code = pageListName[index]
            if (index == 0) {
                kongjianbean.isCheck = true
            }
            pageListData1.add(kongjianbean)
        }


        // The shared PDFToCADSelectDialog is reused, and this layout replaces whatever the other
        // two dialogs had set.
        if (PDFToCADSelectDialog == null) {
            PDFToCADSelectDialog = AlertDialog.Builder(this).create()
        }
        PDFToCADSelectDialog?.show()
        PDFToCADSelectDialog?.setCanceledOnTouchOutside(true)
        val window = PDFToCADSelectDialog?.window

        window!!.setContentView(R.layout.dialog_selct_pdftocad_style1)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0) //消除边距

        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.horizontalMargin = 0f
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        val dialog_selct_pdftocad_style_x =
            window.findViewById<ImageView>(R.id.dialog_selct_pdftocad_style_x)
        val dialog_selct_pdftocad_style_zhuanhuan =
            window.findViewById<TextView>(R.id.dialog_selct_pdftocad_style_zhuanhuan)
        val activity_cadtoimage_geshi_rv =
            window.findViewById<RecyclerView>(PdfgcR.id.activity_cadtoimage_geshi_rv)
        val activity_cadtoimage_secai_rv =
            window.findViewById<RecyclerView>(PdfgcR.id.activity_cadtoimage_secai_rv)
        val dialog_selct_style_rv =
            window.findViewById<RecyclerView>(R.id.dialog_selct_style_rv)
        val dialog_selct_style_yemaedit1 =
            window.findViewById<EditText>(R.id.dialog_selct_style_yemaedit1)
        var dialog_selct_pdftocad_style1_fangshi =
            window.findViewById<RadioGroup>(R.id.dialog_selct_pdftocad_style1_fangshi)

        // Formats use 4 columns, versions 2 and page ranges 3.
        val v = GridLayoutManager(this, 4)
        val v2 = GridLayoutManager(this, 2)
        activity_cadtoimage_geshi_rv.layoutManager = v
        activity_cadtoimage_secai_rv.layoutManager = v2
        val ridth = ConvertUtils.dp2px(15f)
        activity_cadtoimage_secai_rv.addItemDecoration(RecycleGridDivider(ridth))


        val v1 = GridLayoutManager(this, 3)
        dialog_selct_style_rv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
        dialog_selct_style_rv.layoutManager = v1
        // 页码适配器
        dialog_selct_style_rv.adapter = object : BaseRVAdapter<GuGeTypeBean?>(pageListData1 as List<GuGeTypeBean?>) {
            override fun getLayoutId(): Int {
                return R.layout.item_cad_geshi
            }

            @SuppressLint("ResourceType")
            override fun bindData(
                holder: RvHolder?,
                data: GuGeTypeBean?,
                position: Int,
                payloads: MutableList<Any>?
            ) {
                // The selected range gets the highlighted background, blue text and a trailing
                // check mark.
                if (data!!.isCheck) {
                    holder!!.getView<LinearLayout>(R.id.item_cadtoimage_geshi_ll).background =
                        ContextCompat.getDrawable(
                            holder!!.getView<LinearLayout>(R.id.item_cadtoimage_geshi_ll).context!!,
                            R.drawable.shape_hehuodanwei_bg1
                        )

                    holder!!.getView<TextView>(R.id.item_cadtoimage_geshi_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                holder!!.getView<TextView>(
                                    R.id.item_cadtoimage_geshi_tv
                                ).context, R.color.blue2552ea
                            )
                        )
                    holder!!.getView<TextView>(R.id.item_cadtoimage_geshi_tv)
                        .setText(data.name + " √")
                } else {
                    holder!!.getView<LinearLayout>(R.id.item_cadtoimage_geshi_ll).background =
                        ContextCompat.getDrawable(
                            holder!!.getView<LinearLayout>(R.id.item_cadtoimage_geshi_ll).context!!,
                            R.drawable.shape_hehuodanwei_bg2
                        )
                    holder!!.getView<TextView>(R.id.item_cadtoimage_geshi_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                holder!!.getView<TextView>(
                                    R.id.item_cadtoimage_geshi_tv
                                ).context, R.color.black
                            )
                        )
                    holder!!.getView<TextView>(R.id.item_cadtoimage_geshi_tv)
                        .setText(data.name)
                }


            }

            override fun onItemClick(
                holder: RvHolder?,
                data: GuGeTypeBean?,
                position: Int
            ) {
                super.onItemClick(holder, data, position)
                // Keeps exactly one range selected, then redraws the grid.
                for (index in pageListData1.indices) {
                    pageListData1[index].isCheck = false
                }
                pageListData1[position].isCheck = true
                // Stores the range code (all, odd, even or appoint) that confirm sends as
                // "page_type".
                pageRange = data!!.code
                dialog_selct_style_rv.adapter!!.notifyDataSetChanged()
                // Position 3 is the "appoint" entry, which enables free page input. The other
                // positions disable the field and show their label as the hint.
                if (position == 3) {
                    dialog_selct_style_yemaedit1.isEnabled = true
                    dialog_selct_style_yemaedit1.setHint("例:2—8,12")
                    dialog_selct_style_yemaedit1.setTextColor(
                        ContextCompat.getColor(
                            dialog_selct_style_rv.context, R.color.black
                        )
                    )
                } else {
                    dialog_selct_style_yemaedit1.isEnabled = false
                    dialog_selct_style_yemaedit1.setHint(data!!.name)
                }
            }
        }


        // 格式适配器，切换格式时换成该格式可选的版本
        activity_cadtoimage_geshi_rv.adapter = object : BaseRVAdapter<GuGeTypeBean?>(typeList as List<GuGeTypeBean?>) {
            override fun getLayoutId(): Int {
                return R.layout.item_cad_geshi
            }

            override fun bindData(
                holder: RvHolder?,
                data: GuGeTypeBean?,
                position: Int,
                payloads: MutableList<Any>?
            ) {
                // The selected format gets the highlighted background and blue text.
                val ll = holder!!.getView<LinearLayout>(R.id.item_cadtoimage_geshi_ll)
                val tv = holder.getView<TextView>(R.id.item_cadtoimage_geshi_tv)
                if (data!!.isCheck) {
                    ll.background = ContextCompat.getDrawable(ll.context, R.drawable.shape_hehuodanwei_bg1)
                    tv.setTextColor(ContextCompat.getColor(tv.context, R.color.blue2552ea))
                } else {
                    ll.background = ContextCompat.getDrawable(ll.context, R.drawable.shape_hehuodanwei_bg2)
                    tv.setTextColor(ContextCompat.getColor(tv.context, R.color.black))
                }
                tv.setText(data.name)
            }

            override fun onItemClick(
                holder: RvHolder?,
                data: GuGeTypeBean?,
                position: Int
            ) {
                super.onItemClick(holder, data, position)
                // Keeps exactly one format selected.
                for (index in typeList.indices) {
                    typeList[index].isCheck = false
                }
                typeList[position].isCheck = true
                activity_cadtoimage_geshi_rv.adapter!!.notifyDataSetChanged()
                format = data!!.code
                // Swaps the versions in place, so the adapter still sees the same list object.
                // Position 0 (DWG) loads the 9-entry list and position 1 (DXF) the 13-entry one.
                // UpDataList reselects the first entry, so changing format resets the version.
                pageListData.run { clear(); addAll(UpDataList(if (position == 0) poll else poll1)) }
                // Keeps pageNumber in step with the version that UpDataList reselected.
                pageListData.firstOrNull { it.isCheck }?.let { pageNumber = it.code }
                mColorAdapter?.notifyDataSetChanged()
            }
        }

        // Starts with the DWG versions and the first one selected.
        pageListData.addAll(UpDataList(poll))
        pageListData.firstOrNull { it.isCheck }?.let { pageNumber = it.code }

        // CAD 版本适配器
        mColorAdapter = object : BaseRVAdapter<GuGeTypeBean?>(pageListData as List<GuGeTypeBean?>) {
            override fun getLayoutId(): Int {
                return R.layout.dialog_selct_color_item
            }

            override fun bindData(
                holder: RvHolder?,
                data: GuGeTypeBean?,
                position: Int,
                payloads: MutableList<Any>?
            ) {
                // The selected version shows the highlighted swatch and blue text.
                if (data!!.isCheck) {
                    holder!!.getView<ImageView>(R.id.dialog_selct_color_item_iv)
                        .setImageResource(R.drawable.shape_hehuodanwei_bg1)

                    holder!!.getView<TextView>(R.id.dialog_selct_color_item_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                holder!!.getView<TextView>(R.id.dialog_selct_color_item_tv)
                                    .context, R.color.blue2552ea
                            )
                        )
                } else {
                    holder!!.getView<ImageView>(R.id.dialog_selct_color_item_iv)
                        .setImageResource(R.drawable.shape_hehuodanwei_bg2)
                    holder!!.getView<TextView>(R.id.dialog_selct_color_item_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                holder!!.getView<TextView>(R.id.dialog_selct_color_item_tv)
                                    .context, R.color.black
                            )
                        )
                }
                holder!!.getView<TextView>(R.id.dialog_selct_color_item_tv)
                    .setText(data.name)
            }

            override fun onItemClick(
                holder: RvHolder?,
                data: GuGeTypeBean?,
                position: Int
            ) {
                super.onItemClick(holder, data, position)
                // Keeps exactly one version selected and stores its code in pageNumber.
                for (index in 0..pageListData.size - 1) {
                    pageListData.get(index).isCheck = false
                }
                pageListData.get(position).isCheck = true
                activity_cadtoimage_secai_rv.adapter!!.notifyDataSetChanged()
                pageNumber = data!!.code
            }
        }
        activity_cadtoimage_secai_rv.adapter = mColorAdapter
        //是否合并导出
        dialog_selct_pdftocad_style1_fangshi.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                // 0 sends each result separately; 1 sends "merge_all" as 1.
                R.id.dialog_selct_pdftocad_style1_butong -> {
                    merge = "0"
                }
                R.id.dialog_selct_pdftocad_style1_tong -> {
                    merge = "1"
                }
            }
        }

        dialog_selct_pdftocad_style_x.setOnClickListener { PDFToCADSelectDialog?.dismiss() }
        dialog_selct_pdftocad_style_zhuanhuan.setOnClickListener {
            // Like the sibling dialogs, the page text is sent only with the "appoint" range.
            pageInput = if (pageRange == "appoint") dialog_selct_style_yemaedit1.text.toString() else ""
            // The selected files go as JSON, with the format, version code, range, page text and
            // merge flag as extras.
            val intent = Intent(this, PiLiangActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", Gson().toJson(bean))
            intent.putExtra("type", type)
            intent.putExtra("data_format", format)
            intent.putExtra("data_version", pageNumber)
            intent.putExtra("page_type", pageRange)
            intent.putExtra("page_value", pageInput)
            intent.putExtra("merge_all", merge)
            startActivity(intent)
            finish()
            dismissDialog()
            PDFToCADSelectDialog?.dismiss()
        }
    }

    ///  CAD多文件转换：格式与版本选择弹窗
    fun showCADVERSIONSelectDialog(bean: MutableList<FileInForBean>) {
        // CAD version conversion. The selected format and version sit in Ref.ObjectRef boxes that
        // are shared with the adapters, and the confirm button reads whatever each box holds when
        // tapped.
        val xiangliangberState = Ref.ObjectRef<String>()
        xiangliangberState.element = "33"//CAD版本代码
        val xiangliang = Ref.ObjectRef<String>()
        xiangliang.element = "dwg"//矢量文件格式,dwg,dxf
        var xiangliangDales = mutableListOf<String>("DWG","DXF")
        var xiangliangDaleCodes= mutableListOf<String>("dwg","dxf")
        var xiangliangBer= mutableListOf<String>("2018-2021","2013-2017","2010/2011/2012","2007/2008/2009","2004/2005/2006","2000/2002","AutoCAD 14","AutoCAD 13","AutoCAD 12")
        var xiangliangsCodes = mutableListOf<String>("33","31","29","27","24","23","21","19","16")
        var xiangliangBers= mutableListOf<String>("2018-2021","2013-2017","2010/2011/2012","2007/2008/2009","2004/2005/2006","2000/2002","AutoCAD 14","AutoCAD 13","AutoCAD 12","AutoCAD 9","AutoCAD 10","AutoCAD 2.6","AutoCAD 2.5")
        var xiangliangsCodes2 = mutableListOf<String>("33","31","29","27","24","23","21","19","16","11","13","10","9")
        // This box is filled after the version adapter is created below. The format adapter
        // receives the box, not an adapter.
        val guigeAdapter = Ref.ObjectRef<BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>>()
        val CADTOPDFS = Ref.ObjectRef<List<GuGeTypeBean>>()
        CADTOPDFS.element = ArrayList()
        val xiangliangDaleBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        xiangliangDaleBeans.element = ArrayList()
        val xiangliangBerBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        xiangliangBerBeans.element = ArrayList()
        val xiangliangBersBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        xiangliangBersBeans.element = ArrayList()
        // Each display list is paired with its code list by index, with the first item
        // preselected.
        xiangliangDales.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(xiangliangDaleCodes[index])
            if (index == 0) bean1.setCheck(true)
            xiangliangDaleBeans.element.add(bean1)
        }
        xiangliangBer.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(xiangliangsCodes[index])
            if (index == 0) bean1.setCheck(true)
            xiangliangBerBeans.element.add(bean1)
        }
        xiangliangBers.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(xiangliangsCodes2[index])
            if (index == 0) bean1.setCheck(true)
            xiangliangBersBeans.element.add(bean1)
        }
        // Reuses the shared PDFToCADSelectDialog with this dialog's own layout.
        if (PDFToCADSelectDialog==null) PDFToCADSelectDialog = AlertDialog.Builder(this).create()
        PDFToCADSelectDialog?.show()
        PDFToCADSelectDialog?.setCanceledOnTouchOutside(true)
        var window =  PDFToCADSelectDialog?.getWindow()

        window!!.setContentView(R.layout.dialog_selct_pdftocad_style)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.getDecorView().setPadding(0, 0, 0, 0)

        var lp = window!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window!!.setAttributes(lp)
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        var dialog_selct_pdftocad_style_x = window!!.findViewById<ImageView>(R.id.dialog_selct_pdftocad_style_x)
        var dialog_selct_pdftocad_style_zhuanhuan = window!!.findViewById<TextView>(R.id.dialog_selct_pdftocad_style_zhuanhuan)
        var geshiRecyclerView = window!!.findViewById<RecyclerView>(com.example.yinleme.pdfgc.R.id.activity_cadtoimage_geshi_rv)
        var secaiRecyclerView = window!!.findViewById<RecyclerView>(com.example.yinleme.pdfgc.R.id.activity_cadtoimage_secai_rv)
        var gridManager  = GridLayoutManager(this, 4)
        var gridManagerses  = GridLayoutManager(this, 2)
        geshiRecyclerView.layoutManager = gridManager
        secaiRecyclerView.layoutManager = gridManagerses
        val divider2 = RecycleGridDivider(ConvertUtils.dp2px(15F))
        secaiRecyclerView.addItemDecoration(divider2)
        // CadVersionListAdapter receives the format beans, both version lists and the boxes for
        // the version list and its adapter.
        geshiRecyclerView.adapter = CadVersionListAdapter(xiangliangDaleBeans, xiangliang, geshiRecyclerView, xiangliangberState, CADTOPDFS, this, xiangliangBerBeans, guigeAdapter, xiangliangBersBeans)
        // The version grid starts with the 9-entry list, first item selected.
        CADTOPDFS.element = UpDataList(xiangliangBerBeans.element)
        guigeAdapter.element = PdfToCadZhiliangAdapter(CADTOPDFS, xiangliangberState, secaiRecyclerView)
        secaiRecyclerView.adapter = guigeAdapter.element
        dialog_selct_pdftocad_style_x.setOnClickListener {
            PDFToCADSelectDialog?.dismiss()
        }
        // Sends the files as JSON, the chosen format as "data_format" and the version code as
        // "data_version".
        dialog_selct_pdftocad_style_zhuanhuan.setOnClickListener {
            var loadFilePathss = Gson().toJson(bean)
            var intentMain   = Intent(this, PiLiangActivity::class.java)
            intentMain.putExtra("title",title)
            intentMain.putExtra("data",loadFilePathss)
            intentMain.putExtra("type",this.type)
            intentMain.putExtra("data_format",xiangliang.element)
            intentMain.putExtra("data_version",xiangliangberState.element)

            startActivity(intentMain)
            finish()
            dismissDialog()
            PDFToCADSelectDialog?.dismiss()
        }


    }
    /**
     * PDF转CAD 设置选择弹窗
     */
    fun showPDFToCADSelectDialog1(bean: MutableList<FileInForBean>) {
        // Options for the CAD转PDF batch. Grids choose page size, colour mode, background colour
        // and resolution, and each adapter writes its choice into a shared box.
        val pdf_page_max = Ref.ObjectRef<String>()
        pdf_page_max.element = "100"	//分辨率DPI
        val file_export_type = Ref.ObjectRef<String>()
        file_export_type.element = "1"	//1 - 彩色, 0 - 黑白
        val bg_color = Ref.ObjectRef<String>()
        bg_color.element = "#FFFFFF"
        val Quality = Ref.ObjectRef<String>()
        Quality.element = "1152*864"
        var Qualityes = mutableListOf<String>("1152*864","800*600","1024*768","1280*720","1280*800","1280*960","1280*1024","1366*768","1400*1050","1440*900","1600*1200","1680*1050","1920*1080","1920*1200","2048*1536","2560*1600","2560*1920","4096*2160","5120*2880","7680*4320","10240*4320")
        // Codes are paired with Qualityes by index. The size grid reads both lists through
        // QualityBeanList.
        var QualitysCodes = mutableListOf<String>("0","1","2","3","4","5","6","7","9","8","10","11","12","13","14","15","16","17","18","19","20")
           var color_Systems = mutableListOf<String>("彩色","黑白")
        var color_SystessCodes = mutableListOf<String>("1","0")
        var bg_COLOR = mutableListOf<String>(
            "白色",
            "黑色",
            "自定义颜色"
        )
        var bg_COLORCodes = mutableListOf<String>(
            "#FFFFFF",
            "#000000",
            "-1"
        )
        var Resolution = mutableListOf<String>(
            "100 DPI",
            "300 DPI",
            "400 DPI",
            "600 DPI",
            "720 DPI",
            "1200 DPI",
            "2400 DPI",
            "4800 DPI"
        )
        var ResolutionCodes = mutableListOf<String>(
            "100",
            "300",
            "400",
            "600",
            "720",
            "1200",
            "2400",
            "4800"
        )
        val Qualityesso = Ref.ObjectRef<List<GuGeTypeBean>>()
        Qualityesso.element = ArrayList()
        val colorSystemBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        colorSystemBeans.element = ArrayList()
        val QualityBeanList: MutableList<GuGeTypeBean> = ArrayList()
        val bgColorBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        bgColorBeans.element = ArrayList()
        val ResolutionBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        ResolutionBeans.element = ArrayList()
        // Builds beans for each grid, with the first option preselected.
        Qualityes.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(QualitysCodes[index])
            if (index == 0) bean1.setCheck(true)
            QualityBeanList.add(bean1)
        }
        color_Systems.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(color_SystessCodes[index])
            if (index == 0) bean1.setCheck(true)
            colorSystemBeans.element.add(bean1)
        }
        bg_COLOR.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(bg_COLORCodes[index])
            if (index == 0) bean1.setCheck(true)
            bgColorBeans.element.add(bean1)
        }
        Resolution.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(ResolutionCodes[index])
            if (index == 0) bean1.setCheck(true)
            ResolutionBeans.element.add(bean1)
        }
        // Reuses the shared PDFToCADSelectDialog with the style2 layout.
        if (PDFToCADSelectDialog==null) PDFToCADSelectDialog = AlertDialog.Builder(this).create()
        PDFToCADSelectDialog?.show()
        PDFToCADSelectDialog?.setCanceledOnTouchOutside(true)
        var window =  PDFToCADSelectDialog?.getWindow()

        window!!.setContentView(R.layout.dialog_selct_pdftocad_style2)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.getDecorView().setPadding(0, 0, 0, 0)

        var lp = window!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window!!.setAttributes(lp)
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        var dialog_selct_pdftocad_style_x = window!!.findViewById<ImageView>(R.id.dialog_selct_pdftocad_style2_x)
        var dialog_selct_pdftocad_style_zhuanhuan = window!!.findViewById<TextView>(R.id.dialog_selct_pdftocad_style2_zhuanhuan)
        var sizeRecyclerView = window!!.findViewById<RecyclerView>(R.id.dialog_selct_pdftocad_style2_size_rv)
        var secaiRecyclerView = window!!.findViewById<RecyclerView>(R.id.dialog_selct_pdftocad_style2_secai_rv)
        var bgRecyclerView = window!!.findViewById<RecyclerView>(R.id.dialog_selct_pdftocad_style2_bg_rv)
        var edit_pdftocad_style_2_bg = window!!.findViewById<EditText>(R.id.dialog_selct_pdftocad_style2_bg_edit)
        var zhiliangRecyclerView = window!!.findViewById<RecyclerView>(R.id.dialog_selct_pdftocad_style2_zhiliang_rv)
        var sizegridManager  = GridLayoutManager(this, 3)
        var zhiliangridManager  = GridLayoutManager(this, 3)
        sizeRecyclerView.layoutManager = sizegridManager
        zhiliangRecyclerView.layoutManager = zhiliangridManager
        val divider3 = RecycleGridDivider(ConvertUtils.dp2px(20F))
        sizeRecyclerView.addItemDecoration(divider3)
        val divider4 = RecycleGridDivider(ConvertUtils.dp2px(20F))
        zhiliangRecyclerView.addItemDecoration(divider4)

        var secaigridManager  = GridLayoutManager(this, 4)
        var bggridManager  = GridLayoutManager(this, 3)
        secaiRecyclerView.layoutManager = secaigridManager
        bgRecyclerView.layoutManager = bggridManager
        // Colour mode writes its code into file_export_type.
        secaiRecyclerView.adapter = PdfToCadZhiliangAdapter(
            colorSystemBeans,
            file_export_type,
            secaiRecyclerView
        )
        // The background grid gets the EditText for a custom colour and the bg_color box.
        bgRecyclerView.adapter = BgColorAdapter(
            bgColorBeans,
            edit_pdftocad_style_2_bg,
            bg_color,
            bgRecyclerView
        )
        // The size grid starts at its first entry.
        Qualityesso.element = UpDataList(QualityBeanList)
        sizeRecyclerView.adapter = PdfToCadSizeAdapter(
            Qualityesso,
            Quality,
            sizeRecyclerView
        )
        // The resolution grid writes its code into pdf_page_max.
        zhiliangRecyclerView.adapter = PdfToCadZhiliangAdapter(
            ResolutionBeans,
            pdf_page_max,
            zhiliangRecyclerView
        )
        dialog_selct_pdftocad_style_x.setOnClickListener {

            PDFToCADSelectDialog?.dismiss()
        }
        // Sends the resolution box as "data_format" and the colour-mode box as "data_version".
        dialog_selct_pdftocad_style_zhuanhuan.setOnClickListener {
            var loadFilePathss = Gson().toJson(bean)
            var intentMain   = Intent(this, PiLiangActivity::class.java)
            // Title and data are put only when not empty, so the receiver sees no extra instead of
            // an empty one.
            if (!StringUtils.isEmpty(title)) intentMain.putExtra("title",title)
            if (!StringUtils.isEmpty(loadFilePathss)) intentMain.putExtra("data",loadFilePathss)
            intentMain.putExtra("type",this.type)
            intentMain.putExtra("data_format",pdf_page_max.element)
            intentMain.putExtra("data_version",file_export_type.element)
            startActivity(intentMain)
            finish()
            dismissDialog()
            PDFToCADSelectDialog?.dismiss()

        }


    }

    /**
     * Options for CAD to image: output format, colour mode, background colour, quality and image
     * size. Each is chosen in its own grid and kept in a Ref.ObjectRef box read by confirm.
     */
    fun showSelectCADDialog(newList1: List<FileInForBean>) {
        //生成格式
        val format = Ref.ObjectRef<String>()
        format.element = "jpg"
        //颜色
        val colorType = Ref.ObjectRef<String>()
        colorType.element = "1"
        val colorValue = Ref.ObjectRef<String>()
        colorValue.element = "#FFFFFF"
        val zhiliang = Ref.ObjectRef<String>()
        zhiliang.element = "100"
        val daxiao = Ref.ObjectRef<String>()
        daxiao.element = "1152*864"
        //格式adapter
        val geshiadapter = Ref.ObjectRef<RecyclerView.Adapter<*>>()
        //颜色adapter
        val colorAdapter: RecyclerView.Adapter<*>
        //背景色adapter
        val bgAdapter: RecyclerView.Adapter<*>
        //质量adapter
        val zhiliangAdapter: RecyclerView.Adapter<*>
        //大小adapter
        val daxiaoAdapter: RecyclerView.Adapter<*>

        // Two format sets, one with GIF and one without. Both are handed to CadColorAdapter along
        // with the format grid's adapter box.
        val format1name = arrayListOf("JPG", "BMP", "JPEG", "PNG", "WMF", "TIF", "EMF", "GIF")
        val format1code = arrayListOf("jpg", "bmp", "jpeg", "png", "wmf", "tif", "emf", "gif")
        val format2name = arrayListOf("JPG", "BMP", "JPEG", "PNG", "WMF", "TIF", "EMF")
        val format2code = arrayListOf("jpg", "bmp", "jpeg", "png", "wmf", "tif", "emf")
        val format3name = arrayListOf("DWG", "DXF")
        val format3code = arrayListOf("dwg", "dxf")
        val ColorName = arrayListOf("彩色", "黑白")
        val ColorCode = arrayListOf("1", "0")
        val BgColorName = arrayListOf("白色", "黑色", "自定义颜色")
        val BgColorCode = arrayListOf("#FFFFFF", "#000000", "-1")
        val ZhiLiangName = arrayListOf("高质量", "中质量", "低质量")
        val ZhiLiangCode = arrayListOf("100", "50", "0")
        val DaXiaoName =
            arrayListOf(
                "1152*864", "800*600", "1024*768", "1280*720", "1280*800",
                "1280*960", "1280*1024", "1366*768", "1400*1050", "1440*900", "1600*1200",
                "1680*1050", "1920*1080", "1920*1200", "2048*1536", "2560*1600",
                "2560*1920", "4096*2160", "5120*2880", "7680*4320", "10240*4320"
            )
        // Paired with DaXiaoName by index. For example, "1152*864" sends code "0".
        val DaXiaoCode = arrayListOf(
            "0", "1", "2", "3", "4", "5", "6",
            "7", "9", "8", "10", "11", "12", "13", "14", "15",
            "16", "17", "18", "19", "20"
        )
        //数据
        val geShiALLData = Ref.ObjectRef<List<GuGeTypeBean>>()
        geShiALLData.element = ArrayList()
        // Created once, then shown again with a fresh layout and fresh defaults on every call.
        if (selectCADDialog == null) {
            selectCADDialog = AlertDialog.Builder(this@FileListActivity).create()
        }
        selectCADDialog?.show()
        //点击对话框外部可关闭对话框
        selectCADDialog?.setCanceledOnTouchOutside(true)
        val window = selectCADDialog?.window
        //设置对话框布局
        window!!.setContentView(R.layout.dialog_selct_cad_style)
        window.setGravity(Gravity.BOTTOM) //设置窗口出现的位置

        window.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window.attributes = lp
        //设置背景
        window.setBackgroundDrawableResource(R.color.transparency)
        val LayoutParamsFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        //使对话框内的输入框可获取焦点并弹出软键盘
        window.clearFlags(LayoutParamsFlags)
        //控件
        val dialog_selct_cad_style_x =
            window.findViewById<ImageView>(R.id.dialog_selct_cad_style_x)
        val dialog_selct_style_cad_zhuanhuan =
            window.findViewById<TextView>(R.id.dialog_selct_style_cad_zhuanhuan)
        val dialog_selct_cad_style_title =
            window.findViewById<TextView>(R.id.dialog_selct_cad_style_title)
        val dialog_selct_style_cad_geshi_rv =
            window.findViewById<RecyclerView>(R.id.dialog_selct_style_cad_geshi_rv)
        val dialog_selct_style_cad_secai_rv =
            window.findViewById<RecyclerView>(R.id.dialog_selct_style_cad_secai_rv)
        val dialog_selct_style_cad_bg_rv =
            window.findViewById<RecyclerView>(R.id.dialog_selct_style_cad_bg_rv)
        val dialog_selct_style_cad_bg_edit =
            window.findViewById<EditText>(R.id.dialog_selct_style_cad_bg_edit)
        val dialog_selct_style_cad_zhiliang_rv =
            window.findViewById<RecyclerView>(R.id.dialog_selct_style_cad_zhiliang_rv)
        val dialog_selct_style_cad_daxiao_rv =
            window.findViewById<RecyclerView>(R.id.dialog_selct_style_cad_daxiao_rv)
        dialog_selct_cad_style_title.text = title
        val geshiRVManager = GridLayoutManager(this, 4)
        val colorRVManager = GridLayoutManager(this, 4)
        val bgRVManager = GridLayoutManager(this, 3)
        val zhiliangRVManager = GridLayoutManager(this, 4)
        val daxiaoRVManager = GridLayoutManager(this, 3)
        //分割线属性
        dialog_selct_style_cad_daxiao_rv.addItemDecoration(
            RecycleGridDivider(
                ConvertUtils.dp2px(15f)
            )
        )
        dialog_selct_style_cad_geshi_rv.addItemDecoration(
            RecycleGridDivider(
                ConvertUtils.dp2px(
                    15f
                )
            )
        )
        dialog_selct_style_cad_geshi_rv.layoutManager = geshiRVManager
        dialog_selct_style_cad_secai_rv.layoutManager = colorRVManager
        dialog_selct_style_cad_bg_rv.layoutManager = bgRVManager
        dialog_selct_style_cad_zhiliang_rv.layoutManager = zhiliangRVManager
        dialog_selct_style_cad_daxiao_rv.layoutManager = daxiaoRVManager
        //数据
        val format1Data = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        format1Data.element = ArrayList()
        val format2Data = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        format2Data.element = ArrayList()
        val colorALLData = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        colorALLData.element = mutableListOf()
        val bgColorALLData = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        bgColorALLData.element = mutableListOf()
        val zhiLiangALLData = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        zhiLiangALLData.element = mutableListOf()
        val daxiaoALLData = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        daxiaoALLData.element = mutableListOf()
        // Every grid's first entry starts selected, matching the defaults in the boxes above.
        for ((i, s) in format1name.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = format1code[i]
            if (i == 0) {
                beanS.check = true
            }
            format1Data.element.add(beanS)
        }
        for ((i, s) in format2name.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = format2code[i]
            if (i == 0) {
                beanS.check = true
            }
            format2Data.element.add(beanS)
        }
        for ((i, s) in ColorName.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = ColorCode[i]
            if (i == 0) {
                beanS.check = true
            }
            colorALLData.element.add(beanS)
        }
        for ((i, s) in BgColorName.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = BgColorCode[i]
            if (i == 0) {
                beanS.check = true
            }
            bgColorALLData.element.add(beanS)
        }
        for ((i, s) in ZhiLiangName.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = ZhiLiangCode[i]
            if (i == 0) {
                beanS.check = true
            }
            zhiLiangALLData.element.add(beanS)
        }
        for ((i, s) in DaXiaoName.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = DaXiaoCode[i]
            if (i == 0) {
                beanS.check = true
            }
            daxiaoALLData.element.add(beanS)
        }
        // The format grid starts with the GIF-including set, first entry selected.
        geShiALLData.element = UpDataList(format1Data.element)
        //格式
        geshiadapter.element = PdfToCadZhiliangAdapter(geShiALLData, format, dialog_selct_style_cad_geshi_rv)
        dialog_selct_style_cad_geshi_rv.adapter = geshiadapter.element
        //颜色
        colorAdapter = CadColorAdapter(
            colorALLData,
            colorType,
            dialog_selct_style_cad_secai_rv,
            format,
            geShiALLData,
            this,
            format1Data,
            geshiadapter,
            format2Data
        )
        // The colour adapter gets both format sets and the format adapter box as well as its own
        // data.
        dialog_selct_style_cad_secai_rv.adapter = colorAdapter
        //背景色
        bgAdapter = BgColorAdapter(
            bgColorALLData,
            dialog_selct_style_cad_bg_edit,
            colorValue,
            dialog_selct_style_cad_bg_rv
        )
        dialog_selct_style_cad_bg_rv.adapter = bgAdapter
        //质量
        zhiliangAdapter = PdfToCadZhiliangAdapter(zhiLiangALLData, zhiliang, dialog_selct_style_cad_zhiliang_rv)
        dialog_selct_style_cad_zhiliang_rv.adapter = zhiliangAdapter
        //大小
        daxiaoAdapter = PdfToCadSizeAdapter(daxiaoALLData, daxiao, dialog_selct_style_cad_daxiao_rv)
        dialog_selct_style_cad_daxiao_rv.adapter = daxiaoAdapter
        //关闭
        dialog_selct_cad_style_x.setOnClickListener {
            selectCADDialog?.dismiss()
        }
        //转换
        dialog_selct_style_cad_zhuanhuan.setOnClickListener {
            // -1 marks the custom-colour choice, so the typed value must be checked and used
            // instead.
            if (colorValue.element == "-1") {
                // The contains check comes first. It guarantees at least one character, so the
                // subSequence(0, 1) below cannot fail on an empty field.
                if (!dialog_selct_style_cad_bg_edit.text.contains("#")) {
                    MyToastUtils.showToast("请输入正确的背景颜色色值")
                    return@setOnClickListener
                }
                if (dialog_selct_style_cad_bg_edit.text.subSequence(0, 1).toString() != "#") {
                    MyToastUtils.showToast("请输入正确的背景颜色色值")
                    return@setOnClickListener
                }
                // The value must be exactly 7 characters long. For example, "#FF00AA" passes,
                // while "#FFF" and "FF00AA#" are rejected.
                if (dialog_selct_style_cad_bg_edit.text.isEmpty() || dialog_selct_style_cad_bg_edit.text.length != 7) {
                    MyToastUtils.showToast("请输入正确的背景颜色色值")
                    return@setOnClickListener
                }
                colorValue.element = dialog_selct_style_cad_bg_edit.text.toString()
            }
            // All five choices go to PiLiangActivity with the files as JSON.
            val json = Gson().toJson(newList1)
            val intent = Intent(this@FileListActivity, PiLiangActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", json)
            intent.putExtra("type", type)
            intent.putExtra("data_format", format.element)
            intent.putExtra("color_type", colorType.element)
            intent.putExtra("color_value", colorValue.element)
            intent.putExtra("data_quality", zhiliang.element)
            intent.putExtra("image_size", daxiao.element)
            startActivity(intent)
            finish()
            selectCADDialog?.dismiss()
        }
    }

    //PDFToCAD
    private fun onPdfToCadConfirm(
        colorValue: Ref.ObjectRef<String>,
        text: EditText,
        bean: List<*>,
        activity: FileListActivity,
        dataFormatCADtoPDF: Ref.ObjectRef<String>,
        colorType: Ref.ObjectRef<String>,
        zhiliang: Ref.ObjectRef<String>,
        view: View
    ) {

        // Same custom-colour checks as the CAD dialog, minus the length test.
        if (colorValue.element == "-1") {
            if (!text.text.contains("#")) {
                MyToastUtils.showToast("请输入正确的背景颜色色值")
                return
            }
            if (text.text.subSequence(0, 1).toString() != "#") {
                MyToastUtils.showToast("请输入正确的背景颜色色值")
                return
            }
            if (text.text.isEmpty()) {
                MyToastUtils.showToast("请输入正确的背景颜色色值")
                return
            }
            colorValue.element = text.text.toString()
        }
        // Sends the CAD-to-PDF format, colour type, colour value and quality, with the title and
        // type taken from the given activity.
        val json: String = Gson().toJson(bean)
        val intent = Intent(activity, PiLiangActivity::class.java)
        intent.putExtra("title", activity.title)
        intent.putExtra("data", json)
        intent.putExtra("type", activity.type)
        intent.putExtra("data_format_CADtoPDF", dataFormatCADtoPDF.element)
        intent.putExtra("color_type", colorType.element)
        intent.putExtra("color_value", colorValue.element)
        intent.putExtra("zhiliang", zhiliang.element)
        activity.startActivity(intent)
        activity.finish()
        activity.dismissDialog()
        activity.PDFToCADSelectDialog?.dismiss()
    }

    // Dialogs that let the user pick page range, OCR option and image format before starting the batch conversion.
    fun showSelectDialog(newList1: List<FileInForBean>) {
        // Page-range, quality and layout options for document-to-image batches. canshu holds the
        // range code that the adapter reports back.
        var canshu ="all"
        var dataQuality = "100"
        var pageValue = ""
        var mergeAll = "0"
        // Passed to ShowSelectDialogAdapter along with the page EditText.
        var yemaDefault = "90"
        val style = mutableListOf("转换每一页", "转换奇数页", "转换偶数页", "转换指定页")
        val shuliang = mutableListOf("all", "odd", "even", "appoint")
        val shuju = mutableListOf<GuGeTypeBean>()
        if (selectDialog == null) {
            selectDialog = AlertDialog.Builder(this).create()
        }
        selectDialog?.show()
        selectDialog?.setCanceledOnTouchOutside(true)
        var window = selectDialog?.window
        //设置Dialog的布局
        window!!.setContentView(R.layout.dialog_selct_style)
        //设置Dialog位置
        window!!.setGravity(Gravity.BOTTOM)
        //去除Dialog内间距
        window!!.decorView.setPadding(0, 0, 0, 0)
        var lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0F
        window!!.attributes = lp
        window!!.setBackgroundDrawableResource(R.color.transparency)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        var x = window.findViewById<ImageView>(R.id.dialog_selct_style_x)
        var zhuanhuan = window.findViewById<TextView>(R.id.dialog_selct_style_zhuanhuan)
        var title1 = window.findViewById<TextView>(R.id.dialog_selct_style_title)
        var rv = window.findViewById<RecyclerView>(R.id.dialog_selct_style_rv)
        var zhiliang = window.findViewById<RadioGroup>(R.id.dialog_selct_style_zhiliang)
        var fangshi = window.findViewById<RadioGroup>(R.id.adialog_selct_style_fangshi)
        var yemaedit = window.findViewById<EditText>(R.id.dialog_selct_style_yemaedit)
        title1.text = title
        val gridLayoutManager = GridLayoutManager(this, 3)
        rv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
        //设置布局管理器
        rv.setLayoutManager(gridLayoutManager)
        // Pairs each range label with its code, first one selected.
        for ((i, ishun) in style.withIndex()) {
            val model = GuGeTypeBean()
            model.name = ishun
            model.code = shuliang[i]
            if (i == 0) {
                model.check = true
            }
            shuju.add(model)
        }
        // the adapter reports the selected page type back through the callback
        var adapter = ShowSelectDialogAdapter(shuju, yemaedit, canshu, yemaDefault, rv) { canshu = it }
        // The callback writes the chosen range into canshu, which confirm reads.
        rv.adapter = adapter
        // Quality codes: 0 low, 50 medium, 100 high (the default).
        zhiliang.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.dialog_selct_style_dizhixiang -> {
                    dataQuality = "0"
                }
                R.id.dialog_selct_style_gaozhiliang -> {
                    dataQuality = "100"
                }
                R.id.dialog_selct_style_zhongzhiliang -> {
                    dataQuality = "50"
                }
            }
        }
        // Output layout codes 0, 1 and 2, sent as "merge_all". 0 is the default.
        fangshi.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.dialog_selct_style_yiye -> {
                    mergeAll = "0"
                }
                R.id.dialog_selct_style_hexiang -> {
                    mergeAll = "1"
                }
                R.id.dialog_selct_style_zongxiang -> {
                    mergeAll = "2"
                }
            }
        }
        x.setOnClickListener {
            selectDialog?.dismiss()
        }

        zhuanhuan.setOnClickListener {
            // The typed pages are sent only with the appoint range; for all, odd and even,
            // page_value is empty.
            if (canshu=="appoint"){
                pageValue =yemaedit.text.toString()
            }else{
                pageValue = ""
            }
            val stringAll = Gson().toJson(newList1)
            val intent = Intent(this, PiLiangActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", stringAll)
            intent.putExtra("type", type)
            intent.putExtra("page_type", canshu)
            intent.putExtra("merge_all", mergeAll)
            intent.putExtra("data_quality", dataQuality)
            intent.putExtra("page_value", pageValue)
            startActivity(intent)
            finish()
            selectDialog?.dismiss()
        }
    }

    /**
     * Asks whether PDF to Word should use OCR and sends the answer as the boolean "ocrCheck".
     */
    fun showOCRDialog(newList1: List<FileInForBean>) {
        //false不启动OCR true启动OCR
        var checkbiaoji = false
        if (OCRDialog == null) {
            OCRDialog = AlertDialog.Builder(this).create()
        }
        OCRDialog?.show()
        OCRDialog?.setCanceledOnTouchOutside(true)
        var window = OCRDialog?.window
        //设置Dialog的布局
        window!!.setContentView(R.layout.dialog_selct_ocr_style)
        //设置Dialog位置
        window!!.setGravity(Gravity.CENTER)
        //去除Dialog内间距
        window!!.decorView.setPadding(0, 0, 0, 0)
        var lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0F
        window!!.attributes = lp
        window!!.setBackgroundDrawableResource(R.color.transparency)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        var x = window.findViewById<ImageView>(R.id.dialog_selct_ocr_x)
        var zhuanhuan = window.findViewById<TextView>(R.id.dialog_selct_ocr_zhuanhuan)
        var ocr = window.findViewById<LinearLayout>(R.id.dialog_selct_ocr)
        var checkBox = window.findViewById<CheckBox>(R.id.dialog_selct_ocr_checkBox)
        // Tapping the row flips the box. Setting isChecked also fires the box's listener, so
        // checkbiaoji ends up matching either way.
        ocr.setOnClickListener {
            if (checkBox.isChecked) {
                checkBox.isChecked = false
                checkbiaoji = false
            } else {
                checkBox.isChecked = true
                checkbiaoji = true
            }
        }
        checkBox.setOnCheckedChangeListener(
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    checkbiaoji = isChecked
                }
            }
        )
        x.setOnClickListener {
            OCRDialog?.dismiss()
        }
        // Sends the files and the OCR flag, then closes both the screen and the dialog.
        zhuanhuan.setOnClickListener {
            val stringAll = Gson().toJson(newList1)
            val intent = Intent(this, PiLiangActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", stringAll)
            intent.putExtra("type", type)
            intent.putExtra("ocrCheck", checkbiaoji)
            startActivity(intent)
            finish()
            OCRDialog?.dismiss()
        }

    }

    /**
     * Lets the user pick jpg or png for OFD to image.
     */
    fun showPFDtoPDFSelectDialog(newList1: List<FileInForBean>) {
        var canshu = "jpg"
        val style = mutableListOf("jpg", "png")
        val shuliang = mutableListOf("jpg", "png")
        if (selectofdtoimageDialog == null) {
            selectofdtoimageDialog = AlertDialog.Builder(this).create()
        }
        selectofdtoimageDialog?.show()
        selectofdtoimageDialog?.setCanceledOnTouchOutside(true)
        var window = selectofdtoimageDialog?.window
        //设置Dialog的布局
        window!!.setContentView(R.layout.dialog_selct_ofd2image_style)
        //设置Dialog位置
        window!!.setGravity(Gravity.BOTTOM)
        //去除Dialog内间距
        window!!.decorView.setPadding(0, 0, 0, 0)
        var lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0F
        window!!.attributes = lp
        window!!.setBackgroundDrawableResource(R.color.transparency)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        var x = window.findViewById<ImageView>(R.id.dialog_selct_ofd2image_style_x)
        var zhuanhuan = window.findViewById<TextView>(R.id.dialog_selct_ofd2image_style_zhuanhuan)
        var title1 = window.findViewById<TextView>(R.id.dialog_selct_ofd2image_style_title)
        var rv = window.findViewById<RecyclerView>(R.id.dialog_selct_ofd2image_style_rv)
        title1.text = title
        val gridLayoutManager = GridLayoutManager(this, 4)
        rv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
        //设置布局管理器
        rv.setLayoutManager(gridLayoutManager)
        val shuju = mutableListOf<GuGeTypeBean>()
        val dataList = mutableListOf<Any>()
        val data2List = mutableListOf<Any>()
        val data3List = mutableListOf<Any>()
        for ((i, ishun) in style.withIndex()) {
            val model = GuGeTypeBean()
            model.name = ishun
            model.code = shuliang[i]
            if (i == 0) {
                model.check = true
            }
            shuju.add(model)
        }
        // the adapter reports the selected image format back through the callback
        var adapter = ShowPFDAdapter(shuju, canshu, rv) { canshu = it }
        // The callback writes the chosen format into canshu.
        rv.adapter = adapter
        x.setOnClickListener {
            selectofdtoimageDialog?.dismiss()
        }

        // Logs the chosen format and batch mode to analytics before starting the batch.
        zhuanhuan.setOnClickListener {
            val map = HashMap<String,String>()
            map.put("geshi",canshu)
            map.put("piliang","批量")
            MobclickAgent.onEvent(this,"click_ofdtoimage_start",map) //map: 属性 Map


            val stringAll = Gson().toJson(newList1)
            val intent = Intent(this, PiLiangActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", stringAll)
            intent.putExtra("type", type)
            intent.putExtra("data_format", canshu)
            startActivity(intent)
            finish()
            selectofdtoimageDialog?.dismiss()
        }
    }

    /**
     * 弹窗选择格式
     */
    fun showSelectHEICDialog(newList1: List<FileInForBean>) {
        // Output format for HEIC, TIF and RAW batches. geshi stays jpg until another radio button
        // is picked.
        var geshi = "jpg"

        if (selectTIFDialog == null)
            selectTIFDialog = android.app.AlertDialog.Builder(this).create()
        selectTIFDialog?.show()
        selectTIFDialog?.setCanceledOnTouchOutside(true)
        val window = selectTIFDialog?.window
        window!!.setContentView(R.layout.dialog_selct_tif_style)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val dialog_selct_tif_style_x =
            window.findViewById<ImageView>(R.id.dialog_selct_tif_style_x)
        val dialog_selct_tif_style_zhuanhuan =
            window.findViewById<TextView>(R.id.dialog_selct_tif_style_zhuanhuan)
        val dialog_selct_style_heic_geshi_RadioGroup =
            window.findViewById<RadioGroup>(R.id.dialog_selct_style_heic_geshi_RadioGroup)
        val dialog_selct_style_heic_icon =
            window.findViewById<RadioButton>(R.id.dialog_selct_style_heic_icon)
        val dialog_selct_style_heic_gif =
            window.findViewById<RadioButton>(R.id.dialog_selct_style_heic_gif)
        val dialog_selct_style_heic_bmp =
            window.findViewById<RadioButton>(R.id.dialog_selct_style_heic_bmp)
        val dialog_selct_style_heic_wmf =
            window.findViewById<RadioButton>(R.id.dialog_selct_style_heic_wmf)
        val dialog_selct_style_heic_tif =
            window.findViewById<RadioButton>(R.id.dialog_selct_style_heic_tif)
        val dialog_selct_style_heic_emf =
            window.findViewById<RadioButton>(R.id.dialog_selct_style_heic_emf)
        // The icon option is offered for TIF and RAW.
        if (title == "TIF转图片" || "RAW转图片" == title) {
            dialog_selct_style_heic_icon.visibility = View.VISIBLE
        }
        // RAW then hides icon, gif, bmp, wmf, tif and emf, so only the jpg, jpeg and png buttons
        // remain.
        if ("RAW转图片" == title) {
            dialog_selct_style_heic_icon.visibility = View.GONE
            dialog_selct_style_heic_gif.visibility = View.GONE
            dialog_selct_style_heic_bmp.visibility = View.GONE
            dialog_selct_style_heic_wmf.visibility = View.GONE
            dialog_selct_style_heic_tif.visibility = View.GONE
            dialog_selct_style_heic_emf.visibility = View.GONE
        }
        dialog_selct_style_heic_geshi_RadioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.dialog_selct_style_heic_icon -> {
                    geshi = "icon"
                }
                R.id.dialog_selct_style_heic_jpg -> {
                    geshi = "jpg"
                }
                R.id.dialog_selct_style_heic_jepg -> {
                    geshi = "jpeg"
                }
                R.id.dialog_selct_style_heic_png -> {
                    geshi = "png"
                }
                R.id.dialog_selct_style_heic_gif -> {
                    geshi = "gif"
                }
                R.id.dialog_selct_style_heic_bmp -> {
                    geshi = "bmp"
                }
                R.id.dialog_selct_style_heic_wmf -> {
                    geshi = "wmf"
                }
                R.id.dialog_selct_style_heic_tif -> {
                    geshi = "tif"
                }
                R.id.dialog_selct_style_heic_emf -> {
                    geshi = "emf"
                }
            }
        })

        dialog_selct_tif_style_x.setOnClickListener {
            selectTIFDialog?.dismiss()
        }
        // Logs an analytics event named after the title, then sends the files and geshi.
        dialog_selct_tif_style_zhuanhuan.setOnClickListener {
            val value: MutableMap<String, String> = HashMap()
            value["geshi"] = geshi
            value["piliang"] = "批量"
            when (title) {
                "HEIC转图片" -> MobclickAgent.onEvent(this, "click_heictoimage_start", value)
                "TIF转图片" -> MobclickAgent.onEvent(this, "click_tiftoimage_start", value)
                "RAW转图片" -> MobclickAgent.onEvent(this, "click_rawtoimage_start", value)
            }

            val toJson = Gson().toJson(newList1)
            val intent = Intent(this, PiLiangActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", toJson)
            intent.putExtra("type", type)
            intent.putExtra("geshi", geshi)
            startActivity(intent)
            selectTIFDialog?.dismiss()
            finish()
        }
    }

    /**
     * 获取我的信息
     *
     */
    fun getInfor() {
        // Loads the profile and copies membership fields into App's shared fields, which the
        // select-all size limit and the batch checks read.
        val fileInfobigobservable = ApiManage.getApi().getMy(mApp.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { MyBean() }
            .doOnNext {
                if (it != null) {
                    if (it.code == 1) {
                        if (it.data != null) {
                            App.isVip = it.data.isvip
                            App.vip_type = it.data.vip_type
                            App.vip_times = it.data.vip_times
                            App.free_times = it.data.free_times
                            App.getApp().setUserId(it.data.user_id)
                            App.name = it.data.nickname
                            App.head = it.data.avatar
                            App.buySingPack = it.data.have_singleday_package
                            App.mobile = it.data.mobile
                            // Saved so onCreate can hide the ad container on a later visit.
                            spUtils.put("isVip", App.isVip)
                            if (it.data.isvip == "1") {
                                App.vipName = it.data.vip.name
                                if (it.data.vip != null && it.data.vip.package_auth != null) {
                                    // The package limits arrive as text and are converted with
                                    // toInt.
                                    App.Viplimit = it.data.vip.package_auth.file_maxsize.toInt()
                                    App.VipDayCiShu = it.data.vip.package_auth.file_limit_num.toInt()
                                    App.VipShuiYin = it.data.vip.package_auth.have_watermark.toInt()
                                    App.VipHeBing = it.data.vip.package_auth.table_merge.toInt()
                                    App.VipPiLiang = it.data.vip.package_auth.batch_process.toInt()
                                }
                            }
                        } else {
                            MyToastUtils.showToast("获取我的信息失败!")
                        }
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }
                } else {
                    MyToastUtils.showToast("获取我的信息失败!")
                }
            }
            .doOnError { it.printStackTrace() }

        fileInfobigobservable.subscribe()
    }


    /**
     * Marks the first bean as selected and all others as not selected, in place, and returns the
     * same list. For example, [a, b, c] leaves only a checked. An empty list is returned
     * unchanged.
     */
    fun UpDataList(mlist: List<GuGeTypeBean>): List<GuGeTypeBean> {
        val newList: MutableList<GuGeTypeBean> = ArrayList()
        mlist.forEachIndexed { i, bean ->
            bean.check = i == 0
        }
        return mlist
    }


    /**
     * Returns true when a checked item in showList has exactly this name. The labelled run block
     * stops the loop at the first match.
     */
    fun cheSelectFileName(filename: String): Boolean {
        var bftrue = false
        run breaking@{
            showList.forEachIndexed { i, bena ->
                if (bena.isCheck) {
                    if (filename == bena.name) {
                        bftrue = true
                        return@breaking
                    }
                }
            }
        }
        return bftrue
    }


    /**
     * EventBus delivers FileListEvent on the main thread, and any such event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(fileListEvent: FileListEvent) {
        finish()
    }
}
