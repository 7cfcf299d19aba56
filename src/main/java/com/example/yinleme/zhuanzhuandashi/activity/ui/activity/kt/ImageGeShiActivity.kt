/*
 * Converts one selected image, passed in as FileInForBean JSON, to the format chosen on screen,
 * either on the device with FFmpegKit or by handing a multipart upload to UpSingleFileManager.
 * onCreate uses the title to choose which target formats are offered, and wires radio listeners
 * that write geshi and endPath. The OK button then runs a chain of checks: getFileCount, getInfor
 * and getFileCount2 make network calls whose main-thread callbacks end in either getService
 * (remote) or starttifzh (local). starttifzh is reached only for "TIF转图片" when
 * isNoFFmpegFormat(geshi) is false. Its worker thread sets isSuccess and posts message 1 to
 * handler, which opens ConvertSuccessActivity on success or calls upRecord("2") on failure.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.arthenica.ffmpegkit.FFmpegKit
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.MyBean
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.UpSingleFileManager
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_image_ge_shi.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ImageGeShiActivity : BaseActivity<BasePresent>() {
    /**
     * Filled from the "data" extra in onCreate. Every other method reads its path, name or size,
     * so none of them may run before onCreate.
     */
    var mBean: FileInForBean? = null
    /**
     * Chooses the visible options, the analytics event name, the upload path in getEndPaths and
     * whether the TIF-only local branch is possible.
     */
    var title: String = ""
    var pwd: String = ""
    /**
     * Set by the title in onCreate and by the activity_image_geshi_geshi listener; the upload in
     * getService takes its path from getEndPaths() instead.
     */
    var endPath: String = "/img/img2img"
    /**
     * Sent to analytics, to the VIP hint dialogs and to UpSingleFileManager, and passed on to the
     * success screen.
     */
    var type: String = "imagegeshi"

    /**
     * Target extension, "jpg" until a radio button changes it. It is sent as data_format in the
     * upload and used as the output extension in starttifzh.
     */
    var geshi: String = "jpg"
    /**
     * Assigned in starttifzh before createRecord runs, so the record, the later upRecord call and
     * the "filekey" extra all carry the same value.
     */
    var key: String = ""
    var savePath: String = ""
    /**
     * Written by the FFmpeg worker thread before it posts its message; read only in handleMessage
     * after that message arrives.
     */
    var isSuccess = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the UI thread and may touch views. Only what == 1 is handled.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Closes the loading dialog that was opened before starttifzh began.
                    dismissDialog()
                    if (isSuccess) {
                        // savePath is the file FFmpeg just wrote. "down" is empty because nothing
                        // was downloaded. finish() removes this screen so Back does not return to
                        // a completed conversion.
                        val intent = Intent(this@ImageGeShiActivity, ConvertSuccessActivity::class.java)
                        intent.putExtra("path", savePath)
                        intent.putExtra("title", title)
                        intent.putExtra("down", "")
                        intent.putExtra("filekey", key)
                        intent.putExtra("type", type)
                        startActivity(intent)
                        finish()
                    } else {
                        MyToastUtils.showToast("转换失败!")
                        // Marks the record made by createRecord with status "2", using the key
                        // computed in starttifzh.
                        upRecord("2")
                    }
                }
            }
        }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_ge_shi)
        // Sizes the top spacer to the status bar height so the title row sits below it.
        layout_status_height.layoutParams.height = MyUtils.getStatusBarHeight(this)
        // The lines below dereference mBean's size with !!, so the "data" extra must hold JSON
        // that Gson can parse into a non-null FileInForBean.
        mBean = Gson().fromJson(intent.getStringExtra("data"), FileInForBean::class.java)
        // toString() on a missing extra gives the literal text "null", which matches none of the
        // title checks below, so the default layout and paths apply.
        title = intent.getStringExtra("title").toString()
        pwd = intent.getStringExtra("password").toString()
        activity_image_geshi_name.text = mBean?.name
        activity_image_geshi_size.text = MyUtils.FormetFileSize(mBean?.size!!)
        activity_image_geshi_name.isSelected = true
        // For these source types the preview shows an icon from FilesImageManager, chosen by file
        // type, instead of loading the file itself as an image.
        if (title == "OFD转图片" || title == "TIF转图片" || title == "WEBP转图片" || title == "RAW转图片" || title == "HEIC转图片") {
            ImageLoadUtils.loadImage(FilesImageManager.getInstance().getFileImage(this, MyUtils.getFileType(mBean?.path), 2), activity_image_geshi_image, R.drawable.image_default)
        } else {
            ImageLoadUtils.loadImage(mBean?.path, activity_image_geshi_image, R.drawable.image_default)
        }
        activity_image_geshi_title.text = title
        activity_image_geshi_back.setOnClickListener {
            finish()
        }
        // Only the general converter adds the heic and webp targets to the offered list.
        if (title == "图片格式转换") {
            activity_image_geshi_tif_heic.visibility = View.VISIBLE
            activity_image_geshi_tif_webp.visibility = View.VISIBLE
        }
        // These programmatic changes happen before the radio listeners are attached below, so they
        // do not reach the listener; that is why geshi is set to "png" directly. clearCheck
        // removes the layout's default selection before png is checked.
        if (title == "JPG转PNG") {
            geshi = "png"
            activity_image_geshi_RadioGroup.clearCheck()

            activity_image_geshi_tif_png.isChecked = true
            activity_image_geshi_tif_jpg.visibility = View.GONE
            activity_image_geshi_tif_jepg.visibility = View.GONE
            activity_image_geshi_tif_gif.visibility = View.GONE
            activity_image_geshi_tif_bmp.visibility = View.GONE
            activity_image_geshi_tif_wmf.visibility = View.GONE
            activity_image_geshi_tif_tif.visibility = View.GONE
            activity_image_geshi_tif_emf.visibility = View.GONE
            activity_image_geshi_tif_icon.visibility = View.GONE
        }
        // RAW input keeps only the jpg, jpeg, png, heic and webp style targets that remain visible
        // after these are hidden.
        if (title == "RAW转图片") {
            activity_image_geshi_tif_gif.visibility = View.GONE
            activity_image_geshi_tif_bmp.visibility = View.GONE
            activity_image_geshi_tif_wmf.visibility = View.GONE
            activity_image_geshi_tif_tif.visibility = View.GONE
            activity_image_geshi_tif_emf.visibility = View.GONE
            activity_image_geshi_tif_icon.visibility = View.GONE
        }
        // HEIC input switches the endPath field and hides targets, including heic itself, so the
        // source format cannot be chosen as the target.
        if (title == "HEIC转图片") {
            endPath = "/img/heic2img"
            activity_image_geshi_tif_icon.visibility = View.GONE
            activity_image_geshi_tif_heic.visibility = View.GONE
            activity_image_geshi_tif_webp.visibility = View.GONE
        }
        // OFD input uses its own path and is left with only the targets this block does not hide.
        if (title == "OFD转图片") {
            endPath = "/ofd/ofd2img"
            activity_image_geshi_tif_jepg.visibility = View.GONE
            activity_image_geshi_tif_gif.visibility = View.GONE
            activity_image_geshi_tif_bmp.visibility = View.GONE
            activity_image_geshi_tif_wmf.visibility = View.GONE
            activity_image_geshi_tif_tif.visibility = View.GONE
            activity_image_geshi_tif_emf.visibility = View.GONE
            activity_image_geshi_tif_icon.visibility = View.GONE
        }
        // Maps each button in this group to an endPath value; an id not listed leaves endPath as
        // it was.
        activity_image_geshi_geshi.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.activity_image_geshi_jpg -> {
                    endPath = "/img/img2jpg"
                }

                R.id.activity_image_geshi_png -> {
                    endPath = "/img/img2png"
                }

                R.id.activity_image_geshi_bmp -> {
                    endPath = "/img/img2bmp"
                }

                R.id.activity_image_geshi_icon -> {
                    endPath = "/img/img2icon"
                }
            }
        }

        // Maps each target button to the extension sent as data_format. The button whose id is
        // spelled "jepg" yields "jpeg", and the icon button yields "icon", which getEndPaths
        // checks for.
        activity_image_geshi_RadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.activity_image_geshi_tif_jpg -> {
                    geshi = "jpg"
                }

                R.id.activity_image_geshi_tif_png -> {
                    geshi = "png"
                }

                R.id.activity_image_geshi_tif_bmp -> {
                    geshi = "bmp"
                }

                R.id.activity_image_geshi_tif_icon -> {
                    geshi = "icon"
                }

                R.id.activity_image_geshi_tif_heic -> {
                    geshi = "heic"
                }

                R.id.activity_image_geshi_tif_tif -> {
                    geshi = "tif"
                }

                R.id.activity_image_geshi_tif_gif -> {
                    geshi = "gif"
                }

                R.id.activity_image_geshi_tif_webp -> {
                    geshi = "webp"
                }

                R.id.activity_image_geshi_tif_jepg -> {
                    geshi = "jpeg"
                }

                R.id.activity_image_geshi_tif_wmf -> {
                    geshi = "wmf"
                }

                R.id.activity_image_geshi_tif_emf -> {
                    geshi = "emf"
                }
            }
        }
        // Sends a details event for this screen with type before any user action.
        YouMengManager.getInstance().sendFileDetails(this, type)
        // Start button: records an analytics event, then decides among refreshing the count,
        // checking the account, converting, or showing a limit or VIP dialog.
        activity_image_geshi_ok.setOnClickListener {
            // Event attributes: the chosen target format and a fixed single-file marker.
            val map = HashMap<String, String>()
            map["type"] = geshi
            map["piliang"] = "非批量"
            if (title == "HEIC转图片") {
                MobclickAgent.onEvent(this, "click_heictoimage_start", map)
            } else if (title == "RAW转图片") {
                MobclickAgent.onEvent(this, "click_rawtoimage_start", map)
            } else if (title == "JPG转PNG") {
                MobclickAgent.onEvent(this, "click_jpgtopng_start", map)
            } else if (title == "OFD转图片") {
                MobclickAgent.onEvent(this, "click_ofdtoimage_start", map)
            } else {
                MobclickAgent.onEvent(this, "click_tpgszh_start", map)
            }
            // When App.mianfeiwenjian is 0 and isNoVideo holds, the count is fetched first.
            // getFileCount("2") repeats the same decision once the response arrives.
            if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) {
                showDialog()
                getFileCount("2")
            } else {
                // A non-empty token hands the decision to getInfor, which reloads the account
                // before choosing.
                val token = mApp!!.token
                if (token.length > 0) {
                    showDialog()
                    getInfor()
                } else {
                    // Without a token, conversion needs the stored "youkecishu" counter to be
                    // below App.youkecishu and App.mianfeiwenjian to be at most App.youkecishu -
                    // 1. Example: with App.youkecishu = 3, a stored value of 1 and
                    // App.mianfeiwenjian = 2, both tests pass; with App.mianfeiwenjian = 3 the
                    // else branch runs.
                    if (spUtils!!.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                        // 100 * 1024 * 1024 = 104857600 bytes. A larger file stops here with a
                        // hint unless the title is "TIF转图片", whose empty branch lets it continue.
                        if (FileUtils.getFileLength(mBean?.path) > 100 * 1024 * 1024) {
                            if (title == "TIF转图片") {
                            } else {
                                showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                return@setOnClickListener
                            }
                        }
                        // For TIF input, a target that isNoFFmpegFormat reports true for goes to
                        // the server; any other target is converted locally by starttifzh.
                        if (title == "TIF转图片") {
                            if (FilesImageManager.getInstance().isNoFFmpegFormat(geshi)) {
                                showDialog()
                                getService()
                            } else {
                                showDialog()
                                starttifzh()
                            }
                        } else {
                            showDialog()
                            getService()
                        }
                    } else {
                        // The over-limit path still applies the size check first, so an oversized
                        // non-TIF file gets the size hint rather than the VIP prompt.
                        YouMengManager.getInstance().sendVipHint(this, type)
                        if (FileUtils.getFileLength(mBean?.path) > 100 * 1024 * 1024) {
                            if (title == "TIF转图片") {
                            } else {
                                showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                return@setOnClickListener
                            }
                        }
                        // Which upsell dialog appears depends only on these two AdUtils flags.
                        if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                            showVipHintDialog(type)
                        } else {
                            showHuiYuanDialog()
                        }
                    }
                }
            }
        }
        // Prefetches the count when the screen opens. With mType "1" a successful reply only
        // updates App.mianfeiwenjian and shows no dialog.
        if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) {
            getFileCount("1")
        }
        // The hint opens customer service only while its text contains "联系客服"; any other hint text
        // makes the tap do nothing.
        activity_image_geshi_hint.setOnClickListener {
            if (activity_image_geshi_hint.text.toString().contains("联系客服")) {
                startActivity(Intent(this, CustomerServiceActivity::class.java))
            }
        }
    }

    /**
     * Local conversion: derives the output name, creates the server record, then runs FFmpeg on a
     * background thread. The result is reported only through handler.
     */
    fun starttifzh() {
        // Replaces every occurrence of "." plus the value MyUtils.getFileType returns for the name
        // with "." plus geshi. For example, if it returns "tif" for "scan.tif" and geshi is "png",
        // the result is "scan.png".
        val name_2 = mBean!!.name!!.replace(".${MyUtils.getFileType(mBean!!.name)}", ".$geshi")
        // The name returned for the download directory is used both for the record and for
        // savePath, so the two always match.
        val name = MyUtils.cheCkName(name_2, App.APP_DOWN_PATH)

        // MD5 of device id, output name, current millis and a 10-character random code, lowercased
        // with the default locale. It must be set before createRecord, which sends it.
        key = EncryptUtils.encryptMD5ToString(
                mApp!!.imei + name + System.currentTimeMillis() + MyUtils.getRandomCode(10)
        ).lowercase(Locale.getDefault())
        // "img2img" here is the record type sent to the server, not the type field.
        createRecord(name, "img2img")
        // The output goes to App.APP_DOWN_PATH joined directly with the name, with no separator
        // added here.
        savePath = App.APP_DOWN_PATH + name
        // FFmpegKit.executeWithArguments blocks until FFmpeg exits, so it runs off the UI thread.
        // The handler message is the only way back to the screen.
        Thread {
            val path = mBean?.path!!
            val execution = "-i '" + path + "'" + " -y " + "'" + savePath + "'"
            MyLogUtils.testLog("comm==$execution")
            // arguments are passed separately so quotes in file names cannot break the command
            val session = FFmpegKit.executeWithArguments(arrayOf("-i", path, "-y", savePath))
            // A return code of 0 is success. "-y" lets FFmpeg overwrite an existing file at
            // savePath, and the output container is inferred from its extension.
            isSuccess = session.getReturnCode().getValue() == 0
            val message = Message()
            message.what = 1
            handler.sendMessage(message)
        }.start()
    }

    /**
     * Fire-and-forget record of a local conversion, sending key, name, the source length in bytes
     * as text and device details. onErrorReturn turns failures into an empty bean, so the stream
     * ends quietly and the result is never read.
     */
    fun createRecord(name: String, type: String) {
        val appPackageName = AppUtils.getAppPackageName()
        ApiManage.getApi().createFileRecord(
                key, name, "local", type, FileUtils.getFileLength(mBean?.path).toString(), mApp!!.appChannel,
                mApp!!.imei,
                MyUtils.getPhoneBrand(),
                appPackageName
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { throwable -> BaseSocketBean() }
                .doOnNext { }
                .doOnError { }
                .subscribe()
    }

    /**
     * Updates the record named by key with the given status; failures are swallowed the same way
     * as in createRecord. Here it is called only with "2", after FFmpeg fails.
     */
    fun upRecord(status: String) {
        ApiManage.getApi().upFileRecord(mApp!!.token, key, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { throwable -> BaseSocketBean() }
                .doOnNext { baseSocketBean ->
                    MyLogUtils.testLog("更新成功!")
                }
                .doOnError { }
                .subscribe()
    }

    /**
     * Computes the upload path from title and geshi alone, ignoring the endPath field. For
     * example, "图片格式转换" with geshi "icon" returns "/img/img2icon", any other geshi returns
     * "/img/img2img", and an unlisted title returns "".
     */
    fun getEndPaths(): String {
        val defaultPath = "/img/img2img"
        when (title) {
            "OFD转图片" -> {
                return "/ofd/ofd2img"
            }

            "TIF转图片" -> {
                return defaultPath
            }

            "HEIC转图片" -> {
                return "/img/heic2img"
            }

            "RAW转图片" -> {
                return defaultPath
            }

            "图片格式转换" -> {
                if (geshi == "icon") {
                    return "/img/img2icon"
                }
                return defaultPath
            }

            "JPG转PNG" -> {
                return defaultPath
            }
        }
        return ""
    }

    /**
     * Fetches the count used as App.mianfeiwenjian. mType "2" continues the start-button decision;
     * mType "1" only refreshes the value. onErrorReturn sits before doOnError, so network errors
     * reach doOnNext as an empty FileCountBean, and doOnError sees only exceptions thrown inside
     * doOnNext.
     */
    fun getFileCount(mType: String) {
        ApiManage.getApi().getCount(mApp!!.imei, "0", "1", "", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { throwable -> FileCountBean() }
                .doOnNext { fileCountBean ->
                    if (null != fileCountBean) {
                        if (fileCountBean.code == 1) {
                            // data is a number in text form; the !! and toInt require it to be
                            // present and numeric when code is 1.
                            App.mianfeiwenjian = fileCountBean.data!!.toInt()
                            if (mType == "2") {
                                val token = mApp!!.token
                                if (token.length > 0) {
                                    getInfor()
                                } else {
                                    // The dialog closes here and is reopened just before
                                    // getService or starttifzh, so a blocked request leaves no
                                    // spinner behind.
                                    dismissDialog()
                                    if (spUtils!!.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                                        if (FileUtils.getFileLength(mBean?.path) > 100 * 1024 * 1024) {
                                            if (title == "TIF转图片") {
                                            } else {
                                                dismissDialog()
                                                showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                                return@doOnNext
                                            }
                                        }
                                        if (title == "TIF转图片") {
                                            if (FilesImageManager.getInstance().isNoFFmpegFormat(geshi)) {
                                                showDialog()
                                                getService()
                                            } else {
                                                showDialog()
                                                starttifzh()
                                            }
                                        } else {
                                            showDialog()
                                            getService()
                                        }
                                    } else {
                                        // Inside this Kotlin lambda, this is still the activity,
                                        // as the dialog calls need.
                                        YouMengManager.getInstance().sendVipHint(this, type)
                                        if (FileUtils.getFileLength(mBean?.path) > 100 * 1024 * 1024) {
                                            if (title == "TIF转图片") {
                                            } else {
                                                showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                                return@doOnNext
                                            }
                                        }
                                        if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                            showVipHintDialog(type)
                                        } else {
                                            showHuiYuanDialog()
                                        }
                                    }
                                }
                            }
                        } else if (mType == "2") {
                            dismissDialog()
                            MyToastUtils.showToast("服务异常!")
                        }
                    }
                }
                .doOnError { throwable ->
                    dismissDialog()
                }
                .subscribe()
    }

    /**
     * Checks the count returned with these arguments against App.VipDayCiShu before a VIP
     * conversion. Example: with App.VipDayCiShu = 5, a count of 4 proceeds and a count of 5 shows
     * showNumberHintDialog.
     */
    fun getFileCount2() {
        ApiManage.getApi().getCount(mApp!!.imei, "0", "0", "1", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { listDataError -> FileCountBean() }
                .doOnNext { fileCountBean ->
                    dismissDialog()
                    // The dialog was dismissed at the top of doOnNext, so each proceeding branch
                    // reopens it before starting work.
                    if (fileCountBean != null) {
                        if (fileCountBean.code == 1) {
                            if (fileCountBean.data!!.toInt() < App.VipDayCiShu) {
                                if (title == "TIF转图片") {
                                    if (FilesImageManager.getInstance().isNoFFmpegFormat(geshi)) {
                                        showDialog()
                                        getService()
                                    } else {
                                        showDialog()
                                        starttifzh()
                                    }
                                } else {
                                    showDialog()
                                    getService()
                                }
                            } else {
                                showNumberHintDialog()
                            }
                        } else MyToastUtils.showToast(fileCountBean.msg)
                    } else MyToastUtils.showToast("服务异常!")
                }
                .doOnError { throwable ->
                    dismissDialog()
                    MyToastUtils.showToast("服务异常!")
                }
                .subscribe()
    }

    /**
     * Reloads the profile into App's static fields and the stored "isVip" flag, then picks a
     * branch: VIP limits, the "usercishu" limit for logged-in non-VIP users, or the "youkecishu"
     * limit when the server answers 401.
     */
    fun getInfor() {
        ApiManage.getApi().getMy(mApp!!.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { my -> MyBean() }
                .doOnNext { myBean ->
                    if (myBean != null) {
                        if (myBean.getCode() == 1) {
                            if (myBean.getData() != null) {
                                // These assignments run before any checks below, so App reflects
                                // the latest profile even when the conversion is refused.
                                App.isVip = myBean.getData().isvip
                                App.vip_type = myBean.getData().vip_type
                                App.getApp().setUserId(myBean.getData().user_id)
                                App.vip_times = myBean.getData().vip_times
                                App.free_times = myBean.getData().free_times
                                App.name = myBean.getData().nickname
                                App.head = myBean.getData().avatar
                                App.mobile = myBean.getData().mobile
                                App.buySingPack = myBean.getData().getHave_singleday_package()
                                spUtils!!.put("isVip", App.isVip)
                                // Only the text "1" counts as VIP here; any other value takes the
                                // non-VIP branch.
                                if (myBean.getData().getIsvip() == "1") {
                                    App.vipName = myBean.getData().getVip()?.getName() ?: ""
                                    if (myBean.getData().getVip() != null && myBean.getData().getVip().getPackage_auth() != null) {
                                        // m is reused for each package_auth value and converted
                                        // with toInt, so each value must be numeric text or the
                                        // conversion throws.
                                        var m = myBean.getData().getVip().getPackage_auth().getFile_maxsize()

                                        App.Viplimit = m.toInt()
                                        m = myBean.getData().getVip().getPackage_auth().getFile_limit_num()

                                        App.VipDayCiShu = m.toInt()
                                        m = myBean.getData().getVip().getPackage_auth().getHave_watermark()

                                        App.VipShuiYin = m.toInt()
                                        m = myBean.getData().getVip().getPackage_auth().getTable_merge()

                                        App.VipHeBing = m.toInt()
                                        m = myBean.getData().getVip().getPackage_auth().getBatch_process()

                                        App.VipPiLiang = m.toInt()
                                    }
                                    // For vip_type "1" the expiry is shown as a date: exptime is
                                    // in seconds and times 1000 gives milliseconds, so 86400
                                    // becomes 86400000 ms before formatting as yyyy-MM-dd. Other
                                    // VIP types show the remaining count as HTML instead.
                                    if (myBean.getData().getVip() != null && App.vip_type == "1") {
                                        val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
                                        val vipTime = TimeUtils.millis2String((myBean.getData().getVip().getExptime().toLong()) * 1000, simpleDateFormat1)


                                        App.vipTime = myBean.getData().getVip().getExptime()
                                        App.vipTimeText = vipTime + "到期"
                                    } else {
                                        App.vipTimeText = "会员：<font color=\"#FB4F4B\">剩余" + App.vip_times + "次</font>"
                                    }
                                    // The VIP size limit is in megabytes. For example,
                                    // App.Viplimit = 50 allows up to 52428800 bytes; TIF input
                                    // again skips this check.
                                    if (FileUtils.getFileLength(mBean?.path) > App.Viplimit * 1024 * 1024) {
                                        if (title == "TIF转图片") {
                                        } else {
                                            dismissDialog()
                                            showSizeHintDialog2(FileUtils.getFileLength(mBean?.path))
                                            return@doOnNext
                                        }
                                    }
                                    // An App.VipDayCiShu of 0 skips the count check and converts
                                    // at once; any other value first asks getFileCount2. The
                                    // dialog opened on click stays up until getService or the
                                    // handler dismisses it.
                                    if (App.VipDayCiShu == 0) {
                                        if (title == "TIF转图片") {
                                            if (FilesImageManager.getInstance().isNoFFmpegFormat(geshi)) {
                                                getService()
                                            } else {
                                                starttifzh()
                                            }
                                        } else {
                                            getService()
                                        }
                                    } else {
                                        getFileCount2()
                                    }
                                } else {
                                    // Same shape as the tokenless rule, but uses the "usercishu"
                                    // counter and App.usercishu.
                                    if (spUtils!!.getInt("usercishu", 0) < App.usercishu && App.mianfeiwenjian <= App.usercishu - 1) {
                                        if (FileUtils.getFileLength(mBean?.path) > 100 * 1024 * 1024) {
                                            if (title == "TIF转图片") {
                                            } else {
                                                dismissDialog()
                                                showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                                return@doOnNext
                                            }
                                        }
                                        if (title == "TIF转图片") {
                                            if (FilesImageManager.getInstance().isNoFFmpegFormat(geshi)) {
                                                getService()
                                            } else {
                                                starttifzh()
                                            }
                                        } else {
                                            getService()
                                        }
                                    } else {
                                        dismissDialog()
                                        if (FileUtils.getFileLength(mBean?.path) > 100 * 1024 * 1024) {
                                            if (title == "TIF转图片") {
                                            } else {
                                                showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                                return@doOnNext
                                            }
                                        }
                                        if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                            showVipHintDialog(type)
                                        } else {
                                            showHuiYuanDialog()
                                        }
                                    }
                                }
                            } else {
                                dismissDialog()
                                MyToastUtils.showToast("获取我的信息失败!")
                            }
                        } else if (myBean.getCode() == 401) {
                            if (spUtils!!.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                                if (FileUtils.getFileLength(mBean?.path) > 100 * 1024 * 1024) {
                                    if (title == "TIF转图片") {
                                    } else {
                                        dismissDialog()
                                        showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                        return@doOnNext
                                    }
                                }
                                if (title == "TIF转图片") {
                                    if (FilesImageManager.getInstance().isNoFFmpegFormat(geshi)) {
                                        getService()
                                    } else {
                                        starttifzh()
                                    }
                                } else {
                                    getService()
                                }
                            } else {
                                dismissDialog()
                                YouMengManager.getInstance().sendVipHint(this, type)
                                if (FileUtils.getFileLength(mBean?.path) > 100 * 1024 * 1024) {
                                    if (title == "TIF转图片") {
                                    } else {
                                        showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                        return@doOnNext
                                    }
                                }
                                if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                    showVipHintDialog(type)
                                } else {
                                    showHuiYuanDialog()
                                }
                            }
                        } else {
                            // Any other code shows the server's own message.
                            dismissDialog()
                            MyToastUtils.showToast(myBean.getMsg())
                        }
                    } else {
                        dismissDialog()
                        MyToastUtils.showToast("获取我的信息失败!")
                    }
                }
                .doOnError { throwable ->
                    dismissDialog()
                    MyToastUtils.showToast("获取我的信息失败!")
                }
                .subscribe()
    }

    /**
     * Requests an upload server. On success, UpSingleFileManager receives the bean, the request
     * body, getEndPaths() and the hint and redown views. The hint is hidden while the request runs
     * and shown again on every failure path.
     */
    fun getService() {
        activity_image_geshi_hint.visibility = View.GONE
        ApiManage.getApi().getServiceAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { ServiceAddressBean() }
                .doOnNext { it ->
                    dismissDialog()
                    if (it != null) {
                        if (it.code == 1) {
                            if (it.data != null) {
                                // getRequestBody runs here, only after data is known to be
                                // non-null, because it reads bean.data with !!.
                                UpSingleFileManager.getInstance().showFileUpDialog(this@ImageGeShiActivity, mBean, it, activity_image_geshi_hint, title, getRequestBody(it), getEndPaths(), type, activity_image_geshi_redown, false)
                            } else {
                                activity_image_geshi_hint.visibility = View.VISIBLE
                                MyToastUtils.showToast("获取转换地址失败!")
                            }
                        } else {
                            activity_image_geshi_hint.visibility = View.VISIBLE
                            MyToastUtils.showToast(it.msg)
                        }
                    } else {
                        activity_image_geshi_hint.visibility = View.VISIBLE
                        MyToastUtils.showToast("服务异常!")
                    }
                }.doOnError {
                    activity_image_geshi_hint.visibility = View.VISIBLE
                    dismissDialog()
                    MyToastUtils.showToast("服务异常!")
                }
                .subscribe()
    }

    /**
     * Builds the upload form: user id, the server's secret and id, a random file_key, the target
     * format and the file itself as an octet-stream part under its own name.
     */
    fun getRequestBody(bean: ServiceAddressBean): MultipartBody {
        var keys: String = ""
        // 0..19 is inclusive, so 20 digits are appended, each (Math.random() * 10).toInt() in
        // 0..9. The hex MD5 of that digit string becomes file_key, separate from the key field.
        for (i in 0..19) {
            var random: Int
            random = (Math.random() * 10).toInt()
            keys += random
        }
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("userid", mApp!!.userIdString)
        builder.addFormDataPart("AppSecret", bean.data!!.appSecret)
        builder.addFormDataPart("serverid", bean.data!!.serverid)
        builder.addFormDataPart("file_key", EncryptUtils.encryptMD5ToString(keys))
        builder.addFormDataPart("data_format", geshi)
        val file = File(mBean?.path)
        // OkHttp reads the file when the body is written, not here, so the file must still exist
        // when the upload starts.
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        builder.addFormDataPart("file", file.name, requestFile)
        return builder.build()
    }

    /**
     * Clears UpSingleFileManager's data so it keeps nothing from this screen, then removes the
     * downloader's temp path. File.delete returns false without throwing if nothing is removed,
     * and the result is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        UpSingleFileManager.getInstance().cleanData()
        File(FileDownloadUtils.getTempPath("")).delete()
    }

    /**
     * Paired with onPause so Umeng records time spent on this screen.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
