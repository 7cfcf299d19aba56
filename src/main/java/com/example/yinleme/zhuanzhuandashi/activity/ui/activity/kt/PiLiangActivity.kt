/*
 * Converts a queue of files one at a time. getGoToFile takes the first row with status 0 and runs
 * it through ConvertCheck. If the check passes, the row goes either to compressVideo, which runs
 * on an io thread, or to getService, which uploads the file and hands the download to
 * PiLiangDownFileListener. isStart lets only one file run at a time. compressVideo's success and
 * failHint both clear it and call getGoToFile again, so the queue moves forward through callbacks
 * rather than a loop. fileKey, progressNumber and the disposables belong to the running file.
 * modifyprogressbar rebuilds the bottom bar from row statuses on every call, so it stays right
 * whatever order rows end in.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.bean.DownFileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean
import com.example.yinleme.zhuanzhuandashi.manager.DownLoadManager
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Batch conversion: the chosen files are converted one after another (checked, uploaded with the
 * options the file list's dialog chose, downloaded) and listed with their state. Videos are
 * compressed on the phone. Row states: 0 waiting, 5 checking, 1 uploading, 3 converting,
 * 4 downloading, 2 done, -1 failed.
 */
class PiLiangActivity : BaseActivity<BasePresent>() {
    /**
     * Screen title from the intent. readOptions uses it to pick the default image format, and
     * ConvertCheck gets the local flag FilesImageManager derives from it.
     */
    var title_2 = ""
    /**
     * Conversion type from the intent. It picks the server end path, and "videocompress" switches
     * a file to compression on the phone instead of the server.
     */
    var type = ""
    /**
     * Rows in the order received. Each bean's mindex must equal its index here, because every
     * notifyItemChanged call uses it.
     */
    var fileList: MutableList<FileInForBean> = ArrayList()
    var mAdapter: PiLiangListAdapter? = null
    /**
     * Set from a file's check until it ends. getGoToFile returns at once while it is true, so a
     * second file cannot start alongside the first.
     */
    var isStart = false
    var isReStart = false
    // Progress of the running row; a row's bar runs to 360.
    var progressNumber = 0
    /**
     * The key the server returned for the running upload. It stays empty until then, and upRecord
     * sends nothing for an empty key.
     */
    var fileKey = ""
    /**
     * Set by getService when the download starts. cleanData cancels it.
     */
    var downDisposable: Disposable? = null
    /**
     * Holds the upload chain or the compression task, whichever the running file uses.
     */
    private var upDisposable: Disposable? = null
    private var progressDisposable: Disposable? = null
    // Form fields the file list's option dialog sent, passed on with every file.
    private val options = LinkedHashMap<String, String>()

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pi_liang)
        // Sizes the spacer view to the status bar height so the content starts below the bar.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        title_2 = intent.getStringExtra("title") ?: ""
        type = intent.getStringExtra("type") ?: ""
        // Rows arrive as a JSON array in the "data" extra. If the extra is missing, Gson returns
        // null and the list stays empty.
        val list: MutableList<FileInForBean>? = Gson().fromJson(
            intent.getStringExtra("data"),
            object : TypeToken<MutableList<FileInForBean>>() {}.type
        )
        list?.forEach {
            // Every row is reset to waiting with no progress, so all rows start the queue alike
            // whatever the sender set.
            it.status = 0
            it.progress = 0
            fileList.add(it)
        }
        // readOptions reads title_2, so it has to run after title_2 is set above.
        readOptions()

        findViewById<TextView>(R.id.activity_piliang_title).text = title_2
        findViewById<ImageView>(R.id.activity_piliang_back).setOnClickListener { finish() }
        // Both buttons leave by finish(), so onDestroy reports any running file as cancelled and
        // stops its work.
        findViewById<TextView>(R.id.activity_piliang_file).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).putExtra("isFlies", true))
            finish()
        }
        findViewById<TextView>(R.id.activity_piliang_select).setOnClickListener {
            startActivity(
                Intent(this, FileListActivity::class.java).putExtra("type", type).putExtra("title", title_2)
            )
            finish()
        }
        val rv = findViewById<RecyclerView>(R.id.activity_piliang_rv)
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = PiLiangListAdapter(this, fileList)
        rv.adapter = mAdapter
        // Numbers the rows and draws the bar before the first file starts.
        upDataBottomNumber()
        getGoToFile()
    }

    /**
     * Copies the nine named keys as they are. Older extra names then fill a key only while it is
     * still missing, so a named key wins. Example: with data_quality "60" and sizeCompress "80",
     * the form sends 60; with only zhiliang "80", it sends 80.
     */
    private fun readOptions() {
        for (key in listOf(
            "data_format", "data_version", "color_type", "color_value", "data_quality",
            "image_size", "page_type", "merge_all", "page_value"
        )) {
            intent.getStringExtra(key)?.let { options[key] = it }
        }
        // sizeCompress is tried before zhiliang, so if both are present, sizeCompress fills
        // data_quality.
        intent.getStringExtra("sizeCompress")?.let { if (!options.containsKey("data_quality")) options["data_quality"] = it }
        intent.getStringExtra("zhiliang")?.let { if (!options.containsKey("data_quality")) options["data_quality"] = it }
        intent.getStringExtra("geshi")?.let { if (!options.containsKey("data_format")) options["data_format"] = it }
        intent.getStringExtra("data_format_CADtoPDF")?.let { if (!options.containsKey("image_size")) options["image_size"] = it }
        // ocr is sent only when the extra exists, as "1" for true or "0" for false.
        if (intent.hasExtra("ocrCheck")) {
            options["ocr"] = if (intent.getBooleanExtra("ocrCheck", false)) "1" else "0"
        }
        // A to-image title with no format gets one: "PDF转图片" gets png, and any other title ending
        // in 转图片 gets jpg.
        if (title_2.endsWith("转图片") && !options.containsKey("data_format")) {
            options["data_format"] = if (title_2 == "PDF转图片") "png" else "jpg"
        }
    }

    /**
     * Starts the next waiting file unless one is running; when none is left, shows the total.
     */
    fun getGoToFile() {
        if (isStart) {
            return
        }
        isReStart = false
        // Rows run from top to bottom. Failed rows (-1) and done rows (2) are passed over.
        val bean = fileList.firstOrNull { it.status == 0 }
        // The bar is redrawn before the null check, so the final summary still appears when no
        // rows are left.
        modifyprogressbar()
        if (bean == null) {
            return
        }
        isStart = true
        // Refreshes mindex from the row's current position before the row is redrawn by index.
        bean.mindex = fileList.indexOf(bean)
        bean.status = 5
        mAdapter?.notifyItemChanged(bean.mindex)
        modifyprogressbar()
        // Passes the type, the file size and the local flag. The first callback runs when the
        // check passes: it closes the dialog and sends videocompress to compressVideo and every
        // other type to getService.
        ConvertCheck(this, type, bean.size, FilesImageManager.getInstance().isLocal(title_2), {
            dismissDialog()
            if (type == "videocompress") compressVideo(bean) else getService(bean)
        }, {
            // A refused check stops the queue; the row can be retried from its button.
            bean.status = -1
            bean.progress = 0
            mAdapter?.notifyItemChanged(bean.mindex)
            isStart = false
            modifyprogressbar()
        }).start()
    }

    private fun startProgress(bean: FileInForBean) {
        cancelDisposable(progressDisposable)
        progressNumber = 0
        // Fakes progress: every 200 ms it adds 6 until 330, which takes 55 ticks, about 11
        // seconds. Only a finished file sets 360. Any earlier timer is cancelled first, so two
        // timers never feed the same counter.
        progressDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Creeps toward 330 until the file is done, which sets 360.
                if (progressNumber < 330) {
                    progressNumber += 6
                    bean.progress = progressNumber
                    mAdapter?.notifyItemChanged(bean.mindex)
                }
            }
    }

    /**
     * Writes the output to APP_DOWN_PATH as the source name plus "_compress.mp4", run through
     * MyUtils.cheCkName with that folder.
     */
    private fun compressVideo(bean: FileInForBean) {
        bean.status = 3
        startProgress(bean)
        val name = MyUtils.cheCkName(File(bean.path).nameWithoutExtension + "_compress.mp4", App.APP_DOWN_PATH)
        val out = App.APP_DOWN_PATH + name
        // Runs the compression on an io thread with the chosen data_quality, or "70" if none was
        // chosen. The true or false result is handled on the main thread.
        upDisposable = Observable.fromCallable { PdfCompressActivity.compressVideo(bean.path, out, options["data_quality"] ?: "70") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The timer is stopped on every outcome, before the row is set to 360 or marked
                // failed.
                cancelDisposable(progressDisposable)
                if (it) {
                    progressNumber = 360
                    bean.progress = progressNumber
                    bean.status = 2
                    bean.newFilePath = out
                    bean.newSize = FileUtils.getFileLength(out)
                    mAdapter?.notifyItemChanged(bean.mindex)
                    // Counts toward the free quota. isStart is cleared before getGoToFile because
                    // that method returns at once while it is set.
                    countSuccess()
                    isStart = false
                    getGoToFile()
                } else {
                    failHint(findViewById(R.id.activity_piliang_hint_layout), bean)
                }
            }, {
                cancelDisposable(progressDisposable)
                failHint(findViewById(R.id.activity_piliang_hint_layout), bean)
            })
    }

    /**
     * Fetches the conversion server, uploads the file with the options and downloads the result
     * through PiLiangDownFileListener.
     */
    private fun getService(bean: FileInForBean) {
        bean.status = 1
        mAdapter?.notifyItemChanged(bean.mindex)
        startProgress(bean)
        // Cleared so a failure before the server answers cannot leave the previous file's key for
        // onDestroy to report.
        fileKey = ""
        // The address fetch, the upload and the parse all run in one map on the io thread, so the
        // blocking execute stays off the main thread. Any exception thrown inside reaches the
        // error branch below.
        upDisposable = ApiManage.getApi().getServiceAddress()
            .subscribeOn(Schedulers.io())
            .map { address ->
                if (address.code != 1 || address.data == null) {
                    // Any code other than 1, or a missing data field, fails the file with the
                    // server's message or a default text.
                    throw IllegalStateException(address.msg ?: "获取转换地址失败!")
                }
                val request = Request.Builder()
                    .url(address.data.url + getEndPath())
                    .post(getRequestBody(address, bean))
                    .build()
                // use closes the response once the body is read. A null body makes Gson return
                // null, which throws here; malformed JSON throws from Gson itself.
                DownLoadManager.getInstance().getClient().newCall(request).execute().use { response ->
                    Gson().fromJson(response.body()?.string(), DownFileInForBean::class.java)
                        ?: throw IllegalStateException("服务异常!")
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success needs code 1, data and a non-empty downloadurl. Anything else fails the
                // file.
                if (it.code == 1 && it.data != null && !it.data.downloadurl.isNullOrEmpty()) {
                    // Stored before the download so onDestroy can report the file if the screen
                    // closes mid-download.
                    fileKey = it.data.file_key ?: ""
                    bean.status = 4
                    mAdapter?.notifyItemChanged(bean.mindex)
                    // With no new_file_name, the name is the last segment of the download URL's
                    // path; a path ending in /x/out.zip gives out.zip.
                    val name = it.data.new_file_name ?: File(Uri.parse(it.data.downloadurl).path ?: "").name
                    val path = App.APP_DOWN_PATH + MyUtils.cheCkName(name, App.APP_DOWN_PATH)
                    // The download's outcome is left to PiLiangDownFileListener, which gets the
                    // start time, row, key, URL and hint view. Nothing on this path clears
                    // isStart.
                    downDisposable = DownLoadManager.getInstance().downFile(
                        it.data.downloadurl, path,
                        PiLiangDownFileListener(
                            System.currentTimeMillis(), this, bean, fileKey, it.data.downloadurl,
                            findViewById(R.id.activity_piliang_hint_layout)
                        )
                    )
                } else {
                    upLog(Gson().toJson(bean), "转换失败==" + it.msg)
                    failHint(findViewById(R.id.activity_piliang_hint_layout), bean)
                }
            }, {
                upLog(Gson().toJson(bean), "上传文件错误==$it")
                failHint(findViewById(R.id.activity_piliang_hint_layout), bean)
            })
    }

    /**
     * imagecompress takes its end path from PdfCompressActivity, and every other type from
     * PdfToWordActivity.
     */
    fun getEndPath(): String {
        return when (type) {
            "imagecompress" -> PdfCompressActivity.getEndPath(type)
            else -> PdfToWordActivity.getEndPathByType(type)
        }
    }

    /**
     * Builds the form in this order: user, the address's secret and server id, a file_key, the
     * options in insertion order, an empty password, zip=1, and then the file. It is called on the
     * io thread from getService's map.
     */
    fun getRequestBody(address: ServiceAddressBean, bean: FileInForBean): MultipartBody {
        var mNumber = ""
        // Builds 20 random digits, each (random×10).toInt(), so 0 to 9. The form sends their MD5
        // as file_key, separate from the key the server returns into fileKey.
        for (i in 0 until 20) {
            mNumber += (Math.random() * 10).toInt()
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("userid", mApp.userIdString)
        builder.addFormDataPart("AppSecret", address.data.appSecret)
        builder.addFormDataPart("serverid", address.data.serverid)
        builder.addFormDataPart("file_key", EncryptUtils.encryptMD5ToString(mNumber))
        for ((key, value) in options) {
            builder.addFormDataPart(key, value)
        }
        builder.addFormDataPart("password", "")
        // the result comes as a .zip, which PiLiangDownFileListener unpacks
        builder.addFormDataPart("zip", "1")
        val file = File(bean.path)
        // The file is sent as application/octet-stream under its own name, whatever its real type.
        builder.addFormDataPart(
            "file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file)
        )
        return builder.build()
    }

    /**
     * Marks the row failed and goes on with the next file.
     */
    fun failHint(view: View, bean: FileInForBean) {
        cancelDisposable(progressDisposable)
        // The hint bar stays visible until modifyprogressbar sees nothing running and no failures.
        view.visibility = View.VISIBLE
        bean.status = -1
        bean.progress = 0
        mAdapter?.notifyItemChanged(bean.mindex)
        // Ends the row like a success without the quota count, so one bad file does not stop the
        // rest of the queue.
        isStart = false
        getGoToFile()
    }

    /**
     * Counts a finished file like a finished single conversion (ConvertSuccessActivity), so the
     * free quota holds for batches too.
     */
    private fun countSuccess() {
        // Reads youkecishu, adds one and writes the result under both keys; a stored 4 becomes 5
        // in both.
        val i = spUtils.getInt("youkecishu", 0) + 1
        spUtils.put("usercishu", i)
        spUtils.put("youkecishu", i)
    }

    /**
     * Reports a file's state to the server: "3" done, "2" failed or cancelled. A done file is
     * also counted against the free quota.
     */
    fun upRecord(status: String, key: String) {
        if (status == "3") {
            cancelDisposable(progressDisposable)
            countSuccess()
        }
        // Counting happens before this check, so a done file is counted even when it has no key.
        if (key.isEmpty()) {
            return
        }
        // Errors become an empty BaseSocketBean and the subscription is not kept, so the user
        // never sees the report's outcome.
        ApiManage.getApi().upFileRecord(mApp.token, key, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BaseSocketBean() }
            .doOnNext { }
            .doOnError { }
            .subscribe()
    }

    fun upLog(data: String, msg: String) {
        MyLogUtils.d("upLog", "$msg $data")
    }

    fun cancelDisposable(disposable: Disposable?) {
        // Skips null and already-disposed handles, so it can be called on any slot at any time.
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * Stops the running upload, download and progress of the current file.
     */
    fun cleanData() {
        cancelDisposable(upDisposable)
        cancelDisposable(downDisposable)
        cancelDisposable(progressDisposable)
        progressNumber = 0
    }

    /**
     * The bottom bar: files done out of all, and what is running.
     */
    fun modifyprogressbar() {
        val done = fileList.count { it.status == 2 }
        val failed = fileList.count { it.status == -1 }
        val bar = findViewById<ProgressBar>(R.id.activity_piliang_progressbar)
        // max is at least 1, so an empty list still gives a valid bar at 0.
        bar.max = Math.max(fileList.size, 1)
        bar.progress = done
        findViewById<TextView>(R.id.activity_piliang_number).text = "$done/${fileList.size}"
        // Statuses 5, 1, 3 and 4 count as running. The text names the first such row by its
        // 1-based place, so index 2 shows as the third file.
        val running = fileList.indexOfFirst { it.status == 1 || it.status == 3 || it.status == 4 || it.status == 5 }
        // Checks run in order: a running file beats an empty list, which beats the failure count.
        // Only an all-done list shows the completion text.
        findViewById<TextView>(R.id.activity_piliang_time).text = when {
            running >= 0 -> "正在处理第" + (running + 1) + "个文件"
            fileList.isEmpty() -> "没有文件"
            failed > 0 -> "已完成" + done + "个，失败" + failed + "个"
            else -> "全部转换完成"
        }
        // The hint bar is hidden only when nothing runs and nothing failed, so any failed row
        // keeps it showing.
        if (running < 0 && failed == 0) {
            findViewById<LinearLayout>(R.id.activity_piliang_hint_layout).visibility = View.GONE
        }
    }

    fun upDataBottomNumber() {
        // Renumbers mindex to match list positions, which row redraws need after rows are added or
        // removed, then redraws the bar.
        fileList.forEachIndexed { index, bean -> bean.mindex = index }
        modifyprogressbar()
    }

    fun goToYuLan(bean: FileInForBean) {
        // Does nothing until the row has an output path.
        val path = bean.newFilePath ?: return
        // Types that isYulanType accepts open in TbsWebviewActivity with an empty password; all
        // others go to MyUtils.openFile.
        if (FilesImageManager.getInstance().isYulanType(MyUtils.getFileType(path))) {
            startActivity(
                Intent(this, TbsWebviewActivity::class.java)
                    .putExtra("path", path).putExtra("password", "").putExtra("title", "预览")
            )
        } else {
            MyUtils.openFile(this, File(path))
        }
    }

    fun localShare(bean: FileInForBean) {
        val path = bean.newFilePath ?: return
        val intent = Intent(Intent.ACTION_SEND)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "$packageName.fileprovider", File(path))
        } else {
            Uri.fromFile(File(path))
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = FilesImageManager.getInstance().getType(path)
        startActivity(Intent.createChooser(intent, "分享" + File(path).name + "到"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // A file still running is reported as cancelled.
        if (isStart && fileKey.isNotEmpty()) {
            upRecord("2", fileKey)
        }
        // After the report, the running file's upload, download and timer are all cancelled.
        cleanData()
    }
}
