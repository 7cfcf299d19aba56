/*
 * Lets the user browse external storage from its root, listing folders and only those files whose
 * names match the extensions for the current type, then hands a picked file to the screen for that
 * tool or back to the caller. Navigation state lives in rootFile, rootPath, AllFileList and
 * fileList: entering a folder or going up to its parent re-lists it, filters it with getTypeList,
 * sorts it with dataSort and feeds the adapter. A picked file first passes a size check, then is
 * routed by isFileMerge, then isMerge, then type. PDF routes first open the file with PdfReader,
 * and an error whose message mentions a password opens showPwdDialog, which retries with the typed
 * password and routes the file again.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SDCardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.google.gson.Gson
import com.itextpdf.text.pdf.PdfReader
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/**
 * Hosts the whole picker; the intent extras read in onCreate fix its mode for the life of the
 * screen.
 */
class AllFileActivity:BaseActivity<BasePresent>() {

    /**
     * Created once in onCreate; later folder changes swap its rows with setNewData instead of
     * building a new adapter.
     */
    var mAdapter: BaseQuickAdapter<File,BaseViewHolder>? = null
    /**
     * Folder now shown; it is compared with the SD card root path to decide whether back closes
     * the screen or moves up one level.
     */
    var rootFile :File?=null
    /**
     * Raw listing of rootFile before it is filtered by type.
     */
    var AllFileList :MutableList<File> = ArrayList()
    /**
     * Filtered and sorted listing that the adapter shows.
     */
    var fileList:MutableList<File> = ArrayList()
    var rootPath = ""
    /**
     * Tool key from the intent; it selects both the extensions kept by getTypeList and the screen
     * a picked file is sent to.
     */
    var type: String = ""
    /**
     * Title from the intent; it is passed on to the next screen, exempts some tools from the 100
     * MB limit and blocks unsupported files when unzipping.
     */
    var title: String = ""
    /**
     * When set, a picked file takes the PDF merge route after a PdfReader check.
     */
    var isMerge = false
    /**
     * In the merge routes, true starts the merge screen and false returns the path to the caller
     * with setResult.
     */
    var isFrish = false
    /**
     * Checked before isMerge; the path is sent as a one-element JSON array and the file is not
     * opened as a PDF first.
     */
    var isFileMerge = false

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * Password dialog, created on first use and reused for later prompts.
     */
    var dlg: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_file)
        // Sizes the top spacer to the status bar height so the content starts below it.
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        // A missing extra gives null, and null.toString() yields the text "null", so type and
        // title are never null but may hold that text.
        type = intent.getStringExtra("type").toString()
        title = intent.getStringExtra("title").toString()
        isMerge = intent.getBooleanExtra("isMerge", false)
        isFrish = intent.getBooleanExtra("isFrish", false)
        isFileMerge = intent.getBooleanExtra("isFileMerge", false)
        findViewById<TextView>(R.id.activity_all_file_path).isSelected = true
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.activity_all_file_rv).layoutManager = linearLayoutManager
        // Draws a 1dp divider between rows in the theme background colour.
        findViewById<RecyclerView>(R.id.activity_all_file_rv).addItemDecoration(MyRecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(1.0f), ContextCompat.getColor(this,R.color.theme_bg)))
        findViewById<ImageView>(R.id.activity_all_file_back).setOnClickListener {
            // At the storage root the back arrow closes the screen; anywhere else it moves up one
            // folder.
            if (rootFile?.absolutePath == SDCardUtils.getSDCardPathByEnvironment()){
                finish()
            }else{
                rootPath = rootFile?.parentFile?.absolutePath!!
                findViewById<TextView>(R.id.activity_all_file_path).text = rootPath
                rootFile = File(rootPath)
                AllFileList = rootFile?.listFiles()!!.toMutableList()
                // dataSort sorts in place and returns the same list, so fileList is the filtered
                // list in ascending order.
                fileList = dataSort(getTypeList(AllFileList), 1)
                // Shows the list again in case an empty folder had hidden it; an empty parent
                // keeps whatever visibility was set before.
                if (fileList.size>0){
                    findViewById<RecyclerView>(R.id.activity_all_file_rv).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_all_file_text).visibility = View.GONE
                }
                // The list is handed to the adapter even when it is empty.
                mAdapter?.setNewData(fileList)
            }
        }
        // Browsing always starts at the external storage root reported by SDCardUtils.
        rootPath = SDCardUtils.getSDCardPathByEnvironment()
        findViewById<TextView>(R.id.activity_all_file_path).text = rootPath
        rootFile = File(rootPath)
        AllFileList = rootFile?.listFiles()!!.toMutableList()
        fileList = getTypeList(AllFileList)
        // The return value is not needed: the sort works in place on fileList, which the adapter
        // below receives.
        dataSort(fileList, 1)
        if (fileList.size>0){
            findViewById<RecyclerView>(R.id.activity_all_file_rv).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_all_file_text).visibility = View.GONE
        }

        // Adapter bound to fileList; each row shows the name and an icon, and its click handler
        // holds all the navigation and routing.
        mAdapter = object : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_all_files_list, fileList){
            override fun convert(helper: BaseViewHolder?, item: File?) {
                helper?.setText(R.id.item_all_files_list_name,item?.name)
                val view1: ImageView? = helper?.getView(R.id.item_all_files_list_image)
                // Folders get the folder icon; files get an icon chosen by FilesImageManager from
                // the name's extension, with weizhi as the fallback image.
                ImageLoadUtils.loadImage(
                    if (item?.isDirectory!!)
                        ContextCompat.getDrawable(this@AllFileActivity,R.drawable.wenjianjia) else FilesImageManager.getInstance().getFileImage(this@AllFileActivity,MyUtils.getFileType(item.name),1),view1,R.drawable.weizhi)
                // A new listener is set on every bind, so it captures the File of the row now
                // shown in this view.
                helper?.itemView?.setOnClickListener {
                    // Tapping a folder enters it: the path label, rootFile and the listing are all
                    // replaced.
                    if (item.isDirectory){
                        rootPath = item.absolutePath
                        rootFile = item
                        findViewById<TextView>(R.id.activity_all_file_path).text = rootPath
                        // listFiles() returns null when a folder cannot be listed; that case is
                        // treated as an empty folder.
                        AllFileList = rootFile?.listFiles()?.toMutableList() ?: ArrayList()
                        fileList = dataSort(getTypeList(AllFileList), 1)
                        // An empty result leaves the old rows in the adapter but hides the list
                        // and shows the empty view in its place.
                        if (fileList.size>0){
                            mAdapter?.setNewData(fileList)
                        }else{
                            findViewById<RecyclerView>(R.id.activity_all_file_rv).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.activity_all_file_text).visibility = View.VISIBLE
                        }
                    }else{
                        // Snapshot of the picked file that later screens receive as JSON; origin
                        // is left empty.
                        val bean = FileInForBean()
                        bean.path=item.absolutePath
                        bean.name=item.name
                        bean.time=item.lastModified()
                        bean.size=FileUtils.getFileLength(item.absolutePath)
                        bean.origin=""
                        // 104857600 is 100*1024*1024 bytes, that is 100 MB; larger files are
                        // refused unless the title is one of the five exempt tools named in this
                        // condition.
                        if (FileUtils.getFileLength(bean.path)> 104857600 && title != "文档阅读" && title != "ZIP压缩包" && title != "解压文件" && title != "图片压缩" && title != "视频压缩"){
                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。",null,null)
                        }else if (App.isVip != "1" && FileUtils.getFileLength(bean.path)> 104857600 && title != "文档阅读" && title != "ZIP压缩包" && title != "解压文件" && title != "图片压缩" && title != "视频压缩"){
                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。",null,null)
                        }else if (App.isVip == "1" && FileUtils.getFileLength(bean.path)> App.Viplimit*1024*1024 && title != "文档阅读" && title != "ZIP压缩包" && title != "解压文件" && title != "图片压缩" && title != "视频压缩"){
                            showSizeHintDialog2(FileUtils.getFileLength(bean.path))
                        }else{
                            // Routing order is file merge, then PDF merge, then the type branches;
                            // the first match wins and the rest are skipped.
                            if (isFileMerge){
                                val list = ArrayList<String>()
                                list.add(item.absolutePath)
                                // File merge expects a JSON list of paths even for one file, so a
                                // single path becomes a one-element array string.
                                val json = Gson().toJson(list)
                                // isFrish chooses between opening the merge screen directly and
                                // returning the result to the screen that started this picker.
                                if (isFrish) {
                                    val intent = Intent(this@AllFileActivity, MergeFileActivity::class.java).apply {
                                        putExtra("type", this@AllFileActivity.type)
                                        putExtra("title", title)
                                        putExtra("path", json)
                                        putExtra("pwd", "")
                                    }
                                    startActivity(intent)
                                } else {
                                    val intent = Intent().apply {
                                        putExtra("path", json)
                                        putExtra("pwd", "")
                                    }
                                    setResult(RESULT_OK, intent)
                                }
                                // Closes the picker in both cases, which also delivers the result
                                // set above when there is one.
                                finish()
                            }else if (isMerge){
                                // InsertImageDOM opens the PDF with an empty password and throws
                                // if it cannot be opened; reaching the next line means no password
                                // was needed.
                                try{
                                    InsertImageDOM(bean.path,"")
                                    if (isFrish) {
                                        val intent = Intent(this@AllFileActivity, PdfMergeActivity::class.java).apply {
                                            putExtra("type", this@AllFileActivity.type)
                                            putExtra("title", title)
                                            putExtra("path", bean.path)
                                            putExtra("pwd", "")
                                        }
                                        startActivity(intent)
                                    } else {
                                        val intent = Intent().apply {
                                            putExtra("path", bean.path)
                                            putExtra("pwd", "")
                                        }
                                        setResult(RESULT_OK, intent)
                                    }
                                    finish()
                                }catch (e: Exception) {
                                    // Only failures whose message mentions a password lead to the
                                    // prompt; any other error leaves the picker open with nothing
                                    // shown.
                                    if (e.message.toString().contains("password")) {
                                        showPwdDialog(bean)
                                    }
                                }
                            }else if (type == "fileread"){
                                // For reading, only PDFs are opened first to check for a password;
                                // every other file goes straight to the viewer.
                                when {
                                    MyUtils.getFileType(bean.path).uppercase(Locale.getDefault()).contains("PDF") -> {
                                        try{
                                            InsertImageDOM(bean.path,"")
                                            val intent = Intent(this@AllFileActivity, TbsWebviewActivity::class.java)
                                            intent.putExtra("path", bean.path)
                                            intent.putExtra("password", "")
                                            intent.putExtra("title", title)
                                            startActivity(intent)
                                            finish()
                                        }catch (e: Exception) {
                                            if (e.message.toString().contains("password")) {
                                                showPwdDialog(bean)
                                            }
                                        }
                                    }
                                    else -> {
                                        val intent = Intent(this@AllFileActivity, TbsWebviewActivity::class.java)
                                        intent.putExtra("path", bean.path)
                                        intent.putExtra("password", "")
                                        intent.putExtra("title", title)
                                        startActivity(intent)
                                        finish()
                                    }
                                }
                            }else if (type == "pdftoimage" || type == "pdfgetimage" || type == "pdfrotate"){
                                try{
                                    InsertImageDOM(item.path,"")
                                    val intent = Intent(this@AllFileActivity, PdfToImageActivity::class.java)
                                    intent.putExtra("data", Gson().toJson(bean))
                                    intent.putExtra("password", "")
                                    intent.putExtra("title", title)
                                    intent.putExtra("type", type)
                                    startActivity(intent)
                                    finish()
                                }catch (e: Exception) {
                                    if (e.message.toString().contains("password")) {
                                        showPwdDialog(bean)
                                    }
                                }
                            }else if (type == "wordtoimage" || type == "ppttoimage" || type == "exceltoimage"){
                            val intent = Intent(this@AllFileActivity, PdfToImageActivity::class.java)
                            intent.putExtra("data", Gson().toJson(bean))
                            intent.putExtra("password", "")
                            intent.putExtra("type", type)
                            intent.putExtra("title", title)
                            startActivity(intent)
                            finish()
                        }else if (type == "pdfcompress") {//pdf压缩
                            try{
                                InsertImageDOM(item.path,"")
                                val intent = Intent(this@AllFileActivity, PdfCompressActivity::class.java)
                                intent.putExtra("data", Gson().toJson(bean))
                                intent.putExtra("password", "")
                                intent.putExtra("type", type)
                                intent.putExtra("title", title)
                                startActivity(intent)
                                finish()
                            }catch (e: Exception) {
                                if (e.message.toString().contains("password")) {
                                    showPwdDialog(bean)
                                }
                            }
                        }else if (type == "videocompress" || type == "wordcompress" || type == "pptcompress") {//视频、word、ppt压缩
                            val intent = Intent(this@AllFileActivity, PdfCompressActivity::class.java)
                            intent.putExtra("data", Gson().toJson(bean))
                            intent.putExtra("password", "")
                            intent.putExtra("type", type)
                            intent.putExtra("title", title)
                            startActivity(intent)
                            finish()
                        }else if (type == "pdfsplit") {//pdf分割
                            try{
                                InsertImageDOM(item.path,"")
                                val intent = Intent(this@AllFileActivity, PdfSplitActivity::class.java)
                                intent.putExtra("data", Gson().toJson(bean))
                                intent.putExtra("password", "")
                                intent.putExtra("type", type)
                                intent.putExtra("title", title)
                                startActivity(intent)
                                finish()
                            }catch (e: Exception) {
                                if (e.message.toString().contains("password")) {
                                    showPwdDialog(bean)
                                }
                            }
                        }else if (type == "pdfsign") {//pdf签字
                            try{
                                InsertImageDOM(item.path,"")
                                val intent = Intent(this@AllFileActivity, PdfSignActivity::class.java)
                                intent.putExtra("data", Gson().toJson(bean))
                                intent.putExtra("password", "")
                                intent.putExtra("title", title)
                                intent.putExtra("type", type)
                                startActivity(intent)
                                // dismissDialog runs on both success and failure in this route.
                                dismissDialog()
                                finish()
                            }catch (e: Exception) {
                                dismissDialog()
                                if (e.message.toString().contains("password")) {
                                    showPwdDialog(bean)
                                }
                            }
                        }else if (type == "pdfdecode") {//pdf解密
                            try{
                                InsertImageDOM(item.path,"")
                                showHintDialog()
                            }catch (e: Exception) {
                                if (e.message.toString().contains("password")) {
                                    showPwdDialog(bean)
                                }
                            }
                        }else if (type == "cadtoimage" || type == "cadversion") {//cad转换
                            val intent = Intent(this@AllFileActivity, CadToImageActivity::class.java)
                            intent.putExtra("data", Gson().toJson(bean))
                            intent.putExtra("password", "")
                            intent.putExtra("type", type)
                            intent.putExtra("title", title)
                            startActivity(intent)
                            finish()
                        }else if (type == "filepack"){
                            val intent = Intent(this@AllFileActivity, ZipFileActivity::class.java).apply {
                                putExtra("data", Gson().toJson(bean))
                                putExtra("title", title)
                                putExtra("type", this@AllFileActivity.type)
                            }
                            startActivity(intent)
                            finish()
                        }else if (type == "heic2img"){
                            val intent = Intent(this@AllFileActivity, ImageGeShiActivity::class.java).apply {
                                putExtra("data", Gson().toJson(bean))
                                putExtra("password", "")
                                putExtra("title", title)
                            }
                            startActivity(intent)
                            dismissDialog()
                            finish()
                        }else if (type == "ofd2img"){
                            val intent = Intent(this@AllFileActivity, ImageGeShiActivity::class.java).apply {
                                putExtra("data", Gson().toJson(bean))
                                putExtra("password", "")
                                putExtra("title", title)
                            }
                            startActivity(intent)
                            dismissDialog()
                            finish()
                        }else if (type == "raf2img"){
                            val intent = Intent(this@AllFileActivity, ImageGeShiActivity::class.java).apply {
                                putExtra("data", Gson().toJson(bean))
                                putExtra("password", "")
                                putExtra("title", title)
                            }
                            startActivity(intent)
                            dismissDialog()
                            finish()
                        }else if (type == "imagegeshi"){
                            val intent = Intent(this@AllFileActivity, ImageGeShiActivity::class.java).apply {
                                putExtra("data", Gson().toJson(bean))
                                putExtra("password", "")
                                putExtra("title", title)
                            }
                            startActivity(intent)
                            dismissDialog()
                            finish()
                        }else{
                            // Every other type: PDFs are checked for a password, and any other
                            // file goes to PdfToWordActivity directly.
                            when {
                                MyUtils.getFileType(item.path).uppercase(Locale.getDefault()).contains("PDF") -> {
                                    try{
                                        InsertImageDOM(bean.path,"")
                                        val intent = Intent(this@AllFileActivity, PdfToWordActivity::class.java).apply {
                                            putExtra("data", Gson().toJson(bean))
                                            putExtra("password", "")
                                            putExtra("title", title)
                                            putExtra("type", this@AllFileActivity.type)
                                        }
                                        startActivity(intent)
                                        finish()
                                    }catch (e: Exception) {
                                        if (e.message.toString().contains("password")) {
                                            showPwdDialog(bean)
                                        }
                                    }
                                }
                                else -> {
                                    if (title == "解压文件" && FilesImageManager.getInstance().isNoUnZip(MyUtils.getFileType(bean.path))){//解压文件去掉压缩包、视频等格式
                                        MyToastUtils.showToast("该文件不支持解压!")
                                        // return@setOnClickListener leaves only this click
                                        // handler, so the picker stays open on the same folder.
                                        return@setOnClickListener
                                    }
                                    val intent = Intent(this@AllFileActivity, PdfToWordActivity::class.java).apply {
                                        putExtra("data", Gson().toJson(bean))
                                        putExtra("password", "")
                                        putExtra("title", title)
                                        putExtra("type", this@AllFileActivity.type)
                                    }
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                        }
                    }
                }
            }

        }
        findViewById<RecyclerView>(R.id.activity_all_file_rv).adapter = mAdapter
    }

    /**
     * Keeps every folder, plus each file whose upper-cased name contains any "/"-separated token
     * from FilesImageManager.getEndName(type); with tokens PDF/DOC, "Report.pdf" is kept because
     * "REPORT.PDF" contains "PDF". The test is a substring match anywhere in the name, and tokens
     * only match if they are upper case. Returns a new list in the input order.
     */
    fun getTypeList(list: MutableList<File>): MutableList<File> {
        val oldList: MutableList<File> = ArrayList()
        for ((i,file) in list.withIndex()){
            if (!file.isDirectory){
                // The token list depends only on type but is rebuilt for each file.
                val typeList = FilesImageManager.getInstance().getEndName(type).split("/")
                for ((j,name) in typeList.withIndex()){
                    if (file.name.uppercase(Locale.getDefault()).contains(name)){
                        oldList.add(file)
                        break
                    }
                }
            }else{
                oldList.add(file)
            }
        }
        return oldList
    }

    /**
     * Sorts the list in place by the string MyUtils.getPingYin returns for the first character of
     * each name, and returns the same list; 0 gives descending order and any other value
     * ascending. The parameter type hides the field of the same name. For example, in ascending
     * order a name whose key is "a" comes before one whose key is "b".
     */
    fun dataSort(oldList: MutableList<File>, type: Int):MutableList<File> {
        if (type == 0){
            oldList.sortWith { o1, o2 ->
                MyUtils.getPingYin(o2.name.substring(0, 1))
                    .compareTo(MyUtils.getPingYin(o1.name.substring(0, 1)))
            }
        }else{
            oldList.sortWith { o1, o2 ->
                MyUtils.getPingYin(o1.name.substring(0, 1))
                    .compareTo(MyUtils.getPingYin(o2.name.substring(0, 1)))
            }
        }
        return oldList
    }

    /**
     * Mirrors the back arrow in onCreate: at the root the screen closes, and elsewhere it moves up
     * one folder and re-lists.
     */
    override fun onBackPressed() {
        if (rootFile?.absolutePath == SDCardUtils.getSDCardPathByEnvironment()){
            finish()
        }else{
            rootPath = rootFile?.parentFile?.absolutePath!!
            findViewById<TextView>(R.id.activity_all_file_path).text = rootPath
            rootFile = File(rootPath)
            AllFileList = rootFile?.listFiles()!!.toMutableList()
            fileList = getTypeList(AllFileList)
            // The list shown is the filtered listing of the parent, sorted ascending.
            fileList = dataSort(getTypeList(AllFileList), 1)
            if (fileList.size>0){
                findViewById<RecyclerView>(R.id.activity_all_file_rv).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.activity_all_file_text).visibility = View.GONE
            }
            mAdapter?.setNewData(fileList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending messages or callbacks on the handler so none run after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Handler with no message handling of its own; getHandler exposes it so other code can post to
     * it, and onDestroy clears it.
     */
    private val handler: Handler = object : Handler() {}
    fun getHandler(): Handler {
        return handler
    }

    /**
     * Used as a probe: builds an iText PdfReader on the file with the password as bytes, or a null
     * password when pwd is null, and discards it. Returning normally means the file opens with
     * that password; callers catch the exception and look for "password" in its message to decide
     * whether to prompt.
     */
    @Throws(IOException::class)
    private fun InsertImageDOM(path: String?,pwd: String?) {
        PdfReader.debugmode
        PdfReader(path, pwd?.toByteArray())
    }

    /**
     * Eye icon decoded by creatViewImage; recycled and cleared when the password dialog is
     * dismissed.
     */
    var bitmap: Bitmap? = null
    /**
     * Whether the password is shown as plain text; it keeps its value between openings of the
     * dialog.
     */
    var isSelectEye = false
    /**
     * Shows the shared password dialog for bean, replacing its content view and listeners each
     * time it opens. OK retries InsertImageDOM with the typed password and, on success, routes the
     * file as the row click does, then finishes.
     */
    fun showPwdDialog(bean: FileInForBean) {
        if (dlg == null) {
            dlg = AlertDialog.Builder(this).create()
        }
        // The dialog is shown before its window content is set, so the custom layout replaces the
        // default content after show().
        dlg?.show()
        dlg?.setCanceledOnTouchOutside(true)
        dlg?.setCancelable(true)
        val window = dlg!!.window
        window!!.setContentView(R.layout.dialog_pwd_edit)
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets the EditText in the custom layout take focus and bring up the
        // soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val edit = window.findViewById<EditText>(R.id.dialog_pwd_edit_edit)
        val image = window.findViewById<ImageView>(R.id.dialog_pwd_edit_image)
        val ok = window.findViewById<TextView>(R.id.dialog_pwd_edit_ok)
        val hint = window.findViewById<TextView>(R.id.dialog_pwd_edit_hint)
        val cancel = window.findViewById<TextView>(R.id.dialog_pwd_edit_cancel)
        // From hidden it switches to the open-eye icon and plain text, from shown back to the
        // closed eye and masked text; the cursor is then placed at the end of the input.
        image.setOnClickListener {
            if (isSelectEye){
                creatViewImage(R.drawable.close_eye, PasswordTransformationMethod.getInstance(), edit)
            }else {
                creatViewImage(R.drawable.open_eye, HideReturnsTransformationMethod.getInstance(), edit)
            }
            edit.setSelection(edit.text.length)
            image.setImageDrawable(bitmapDrawable)
            isSelectEye = !isSelectEye
        }
        cancel.setOnClickListener { dlg?.dismiss() }
        // Each dismiss frees the eye bitmap if one was decoded and clears the image so the
        // recycled bitmap is not drawn again.
        dlg?.setOnDismissListener {
            if (bitmap != null && !bitmap!!.isRecycled) {
                bitmapDrawable?.callback = null
                bitmap?.recycle()
                bitmap = null
                image.setImageDrawable(null)
            }
        }
        ok.setOnClickListener {
            // An empty password is rejected with a toast and the dialog stays open.
            if (edit.text.toString().isEmpty()){
                MyToastUtils.showToast("请输入密码!")
            }else{
                try{
                    InsertImageDOM(bean.path,edit.text.toString())
                    // Routes like the row click but with the typed password; this list has no
                    // isFileMerge branch, and any type not named here goes to PdfToWordActivity.
                    if (isMerge){
                        if (isFrish) {
                            val intent = Intent(this@AllFileActivity, PdfMergeActivity::class.java).apply {
                                putExtra("type", this@AllFileActivity.type)
                                putExtra("title", title)
                                putExtra("path", bean.path)
                                putExtra("pwd", edit.text.toString())
                            }
                            startActivity(intent)
                        } else {
                            val intent = Intent().apply {
                                putExtra("path", bean.path)
                                putExtra("pwd", edit.text.toString())
                            }
                            setResult(RESULT_OK, intent)
                        }
                    }else if (type == "fileread"){
                        val intent = Intent(this@AllFileActivity, TbsWebviewActivity::class.java)
                        intent.putExtra("path", bean.path)
                        intent.putExtra("password", edit.text.toString())
                        intent.putExtra("title", title)
                        startActivity(intent)
                    }else if (type == "pdftoimage" || type == "pdfgetimage" || type == "pdfrotate"){
                        val intent = Intent(this@AllFileActivity, PdfToImageActivity::class.java)
                        intent.putExtra("data", Gson().toJson(bean))
                        intent.putExtra("type", type)
                        intent.putExtra("password", edit.text.toString())
                        intent.putExtra("title", title)
                        startActivity(intent)
                    }else if (type == "pdfcompress") {
                        val intent = Intent(this@AllFileActivity, PdfCompressActivity::class.java)
                        intent.putExtra("data", Gson().toJson(bean))
                        intent.putExtra("password", edit.text.toString())
                        intent.putExtra("type", type)
                        intent.putExtra("title", title)
                        startActivity(intent)
                    }else if (type == "pdfsplit") {
                        val intent = Intent(this@AllFileActivity, PdfSplitActivity::class.java)
                        intent.putExtra("data", Gson().toJson(bean))
                        intent.putExtra("password", edit.text.toString())
                        intent.putExtra("type", type)
                        intent.putExtra("title", title)
                        startActivity(intent)
                    }else if (type == "pdfsign") {
                        val intent = Intent(this@AllFileActivity, PdfSignActivity::class.java)
                        intent.putExtra("data", Gson().toJson(bean))
                        intent.putExtra("password", edit.text.toString())
                        intent.putExtra("title", title)
                        intent.putExtra("type", type)
                        startActivity(intent)
                    }else{
                        val intent = Intent(this@AllFileActivity, PdfToWordActivity::class.java)
                        intent.putExtra("data", Gson().toJson(bean))
                        intent.putExtra("password", edit.text.toString())
                        intent.putExtra("type", type)
                        intent.putExtra("title", title)
                        startActivity(intent)
                    }
                    // Finish and dismiss run for every route, including the merge case that only
                    // sets a result.
                    finish()
                    dlg?.dismiss()
                }catch (e: Exception) {
                    // A password failure shows the hint line in the dialog and keeps it open for
                    // another try.
                    if (e.message.toString().contains("password")){
                        hint.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    var bitmapDrawable: BitmapDrawable? = null

    /**
     * Decodes the given drawable into bitmap and wraps it in bitmapDrawable, which the caller then
     * sets on the icon, and applies the transformation to the EditText. The same parameters carry
     * both the open and the closed state.
     */
    private fun creatViewImage(open_eye:Int, hideReturnsTransformationMethod: TransformationMethod, edit: EditText) {
        bitmap = BitmapFactory.decodeResource(resources, open_eye)
        bitmapDrawable = BitmapDrawable(resources, bitmap)
        edit.transformationMethod = hideReturnsTransformationMethod
    }

    /**
     * Hint dialog shown by the pdfdecode route when the PDF opened without a password; created
     * once and reused.
     */
    var hintDialog: AlertDialog? = null
    //显示提示框
    fun showHintDialog() {
        if (hintDialog == null) {
            hintDialog = AlertDialog.Builder(this).create()
        }
        hintDialog?.show()
        hintDialog?.setCanceledOnTouchOutside(true)
        hintDialog?.setCancelable(true)
        val window = hintDialog!!.window
        // The window content and cancel listener are set again on every show, since the same
        // dialog object is reused.
        window!!.setContentView(R.layout.dialog_no_pwd_hint)
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val cancel = window.findViewById<TextView>(R.id.dialog_no_pwd_hint_cancel)
        cancel.setOnClickListener {
            hintDialog?.dismiss()
        }
    }
}
