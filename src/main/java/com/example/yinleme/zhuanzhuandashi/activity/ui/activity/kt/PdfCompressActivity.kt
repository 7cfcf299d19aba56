/*
 * Compresses one chosen file, which arrives as a FileInForBean in JSON. The seek bar stores 30
 * plus its progress in sizeCompress and shows a rounded label and an expected size. ConvertCheck
 * receives startWork as its callback and is started by the OK button. Videos go to startVideo,
 * which records the job on the server, runs FFmpeg on a plain thread and reports back through a
 * main-thread Handler. Every other type goes to getService, which fetches a server address and
 * gives UpSingleFileManager the multipart form from getRequestBody, together with the end path
 * from getEndPath.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.arthenica.ffmpegkit.FFmpegKit
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.UpSingleFileManager
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.liulishuo.filedownloader.util.FileDownloadUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Compression of one PDF, Word, PPT, image or video file. The seek bar sets the compression
 * ratio (30 to 100, sent as data_quality); documents and images go to the server, videos are
 * compressed on the phone with FFmpeg.
 */
class PdfCompressActivity : BaseActivity<BasePresent>() {
    var mBean: FileInForBean? = null
    var title = ""
    var pwd = ""
    var type = ""
    // 30 + seek bar progress, "70" until the bar moves (as in the batch compress dialog).
    var sizeCompress = "70"
    /**
     * Record key of the video job: built in startVideo, then passed to both server record calls
     * and to the result screen.
     */
    var key = ""
    var savePath = ""

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_compress)
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        mBean = Gson().fromJson(intent.getStringExtra("data"), FileInForBean::class.java)
        title = intent.getStringExtra("title").toString()
        pwd = intent.getStringExtra("password") ?: ""
        type = intent.getStringExtra("type").toString()

        findViewById<TextView>(R.id.activity_pdf_compress_title).text = title
        findViewById<TextView>(R.id.activity_pdf_compress_name).text = mBean?.name
        findViewById<TextView>(R.id.activity_pdf_compress_name).isSelected = true
        findViewById<TextView>(R.id.activity_pdf_compress_size).text =
            MyUtils.FormetFileSize(mBean?.size ?: 0L)
        // An image shows its own picture; any other type shows the icon that FilesImageManager
        // returns for the file's extension.
        if (type == "imagecompress") {
            ImageLoadUtils.loadImage(mBean?.path, findViewById(R.id.activity_pdf_compress_image), R.drawable.jpg)
        } else {
            ImageLoadUtils.loadImage(
                FilesImageManager.getInstance().getFileImage(this, MyUtils.getFileType(mBean?.path), 2),
                findViewById(R.id.activity_pdf_compress_image), R.drawable.image_default
            )
        }
        findViewById<TextView>(R.id.activity_pdf_compress_video_hint).visibility =
            if (type == "videocompress") View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.activity_pdf_compress_back).setOnClickListener { finish() }
        // Shown by the upload manager when a download fails.
        findViewById<TextView>(R.id.activity_pdf_compress_redown).visibility = View.GONE

        val seekBar = findViewById<SeekBar>(R.id.activity_pdf_compress_seekbar)
        // Progress from 0 to 70 maps to ratios from 30 to 100.
        seekBar.max = 70
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                sizeCompress = (30 + progress).toString()
                showRatio(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Moving the bar from 0 to 40 fires the listener and sets sizeCompress to "70"; showRatio
        // is also called directly, since setting the current value again reports no change.
        seekBar.progress = 40
        showRatio(40)

        // The file length is read from disk here rather than taken from the bean.
        val check = ConvertCheck(this, type, FileUtils.getFileLength(mBean?.path),
            FilesImageManager.getInstance().isLocal(title), { startWork() })
        YouMengManager.getInstance().sendFileDetails(this, type)
        findViewById<TextView>(R.id.activity_pdf_compress_ok).setOnClickListener { check.start() }
        findViewById<TextView>(R.id.activity_pdf_compress_hint).setOnClickListener {
            // The hint opens customer service only when its current text contains "联系客服"; taps on
            // any other hint text are ignored.
            if (findViewById<TextView>(R.id.activity_pdf_compress_hint).text.toString().contains("联系客服")) {
                startActivity(Intent(this, CustomerServiceActivity::class.java))
            }
        }
        check.prefetch()
    }

    /**
     * The ratio label goes in steps of 20 from 30, and the expected size follows it.
     */
    private fun showRatio(progress: Int) {
        // Rounds progress to the nearest multiple of 20, with halves rounding up, adds 30 and caps
        // the result at 100: progress 40 gives 70%, 15 rounds up to 20 and gives 50%, 5 rounds
        // down and gives 30%, and 70 would give 110, which is capped to 100%.
        val label = Math.min(if (progress % 20 >= 10) (progress + 20) / 20 * 20 + 30 else progress - progress % 20 + 30, 100)
        findViewById<TextView>(R.id.activity_pdf_compress_number).text = "$label%"
        val size = mBean?.size ?: 0L
        findViewById<TextView>(R.id.activity_pdf_compress_size2).text =
            "预计压缩后：" + MyUtils.FormetFileSize(size * Math.max(100 - (30 + progress), 10) / 100)
    }

    private fun startWork() {
        if (type == "videocompress") {
            startVideo()
        } else {
            getService()
        }
    }

    /**
     * Compresses the video on a worker thread into the download folder, then opens the result.
     */
    private fun startVideo() {
        // The output name is the source name without its extension plus "_compress.mp4", passed
        // through MyUtils.cheCkName together with the download folder.
        val name = MyUtils.cheCkName(
            File(mBean?.path ?: "").nameWithoutExtension + "_compress.mp4", App.APP_DOWN_PATH
        )
        // The key mixes the device id, the name, the time and a random code before hashing, so two
        // jobs on the same file still get different keys.
        key = EncryptUtils.encryptMD5ToString(
            mApp.imei + name + System.currentTimeMillis() + MyUtils.getRandomCode(10)
        ).lowercase(Locale.getDefault())
        // The record is created before compressing, so upRecord has a key to report a failure
        // against.
        createRecord(name)
        savePath = App.APP_DOWN_PATH + name
        // FFmpeg blocks, so it runs on a plain thread; the Handler brings the result back to the
        // main thread, where the dialog and activities can be touched.
        val handler = Handler(Looper.getMainLooper())
        Thread {
            val ok = compressVideo(mBean?.path ?: "", savePath, sizeCompress)
            handler.post {
                dismissDialog()
                if (ok) {
                    startActivity(
                        Intent(this, ConvertSuccessActivity::class.java)
                            .putExtra("path", savePath)
                            .putExtra("title", title)
                            .putExtra("down", "")
                            .putExtra("filekey", key)
                            .putExtra("type", type)
                    )
                    // This screen closes after a success, so pressing back on the result screen
                    // skips it.
                    finish()
                } else {
                    MyToastUtils.showToast("转换失败!")
                    upRecord("2")
                }
            }
        }.start()
    }

    fun createRecord(name: String) {
        // Fire-and-forget: onErrorReturn swaps any failure for an empty bean, so the bare
        // subscribe() never receives an error, and the reply is ignored.
        ApiManage.getApi().createFileRecord(
            key, name, "local", type, FileUtils.getFileLength(mBean?.path).toString(),
            mApp.appChannel, mApp.imei, MyUtils.getPhoneBrand(), AppUtils.getAppPackageName()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BaseSocketBean() }
            .doOnNext { }
            .doOnError { }
            .subscribe()
    }

    fun upRecord(status: String) {
        // Same pattern as createRecord: the result of the status update and any error are both
        // dropped.
        ApiManage.getApi().upFileRecord(mApp.token, key, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BaseSocketBean() }
            .doOnNext { }
            .doOnError { }
            .subscribe()
    }

    //获取转换服务器地址
    fun getService() {
        val hint = findViewById<TextView>(R.id.activity_pdf_compress_hint)
        // The hint stays hidden while the request runs and is shown again on any failure, where a
        // tap on it may open customer service.
        hint.visibility = View.GONE
        ApiManage.getApi().getServiceAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { ServiceAddressBean() }
            .doOnNext(Consumer<ServiceAddressBean?> {
                dismissDialog()
                // Code 1 with data means an address was received; code 1 without data shows
                // "获取转换地址失败!", and any other reply shows its own msg or "服务异常!".
                if (it != null && it.code == 1 && it.data != null) {
                    UpSingleFileManager.getInstance().showFileUpDialog(
                        this, mBean, it, hint, title, getRequestBody(it), getEndPath(type), type,
                        findViewById(R.id.activity_pdf_compress_redown), false
                    )
                } else {
                    hint.visibility = View.VISIBLE
                    MyToastUtils.showToast(if (it != null && it.code == 1) "获取转换地址失败!" else it?.msg ?: "服务异常!")
                }
            })
            .doOnError(Consumer<Throwable> {
                hint.visibility = View.VISIBLE
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            })
            .subscribe()
    }

    fun getRequestBody(bean: ServiceAddressBean): MultipartBody {
        var mNumber = ""
        // Twenty random digits from 0 to 9, hashed with MD5, become the file_key sent with the
        // upload.
        for (i in 0 until 20) {
            mNumber += (Math.random() * 10).toInt()
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("userid", mApp.userIdString)
        builder.addFormDataPart("AppSecret", bean.data.appSecret)
        builder.addFormDataPart("serverid", bean.data.serverid)
        builder.addFormDataPart("file_key", EncryptUtils.encryptMD5ToString(mNumber))
        // data_quality carries the ratio from the seek bar, between 30 and 100.
        builder.addFormDataPart("data_quality", sizeCompress)
        // Only PDF compression sends the password from the "password" extra.
        if (type == "pdfcompress") {
            builder.addFormDataPart("password", pwd)
        }
        val mfile = File(mBean?.path ?: "")
        builder.addFormDataPart(
            "file", mfile.name, RequestBody.create(MediaType.parse("application/octet-stream"), mfile)
        )
        return builder.build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // UpSingleFileManager is a shared instance, so the data this screen left in it is cleared
        // on exit; the downloader's temp path is deleted as well.
        UpSingleFileManager.getInstance().cleanData()
        File(FileDownloadUtils.getTempPath("")).delete()
    }

    companion object {
        fun getEndPath(type: String): String {
            // Image compression has its own end path; every other type takes the path that
            // PdfToWordActivity maps for it.
            return when (type) {
                "imagecompress" -> "/img/compress"
                else -> PdfToWordActivity.getEndPathByType(type)
            }
        }

        /**
         * Blocking FFmpeg run; a higher ratio gives a higher CRF, so a smaller file.
         */
        fun compressVideo(src: String, out: String, ratio: String): Boolean {
            // The CRF is 18 plus a fifth of the ratio: 30 gives 24, 70 gives 32 and 100 gives 38;
            // a ratio that isn't a number counts as 70.
            val crf = (18 + (ratio.toIntOrNull() ?: 70) / 5).toString()
            // -y lets FFmpeg overwrite any file already at the output path.
            val session = FFmpegKit.executeWithArguments(
                arrayOf("-i", src, "-vcodec", "libx264", "-crf", crf, "-y", out)
            )
            // A return code value of 0 means FFmpeg succeeded; any other value counts as failure.
            return session.getReturnCode().getValue() == 0
        }
    }
}
