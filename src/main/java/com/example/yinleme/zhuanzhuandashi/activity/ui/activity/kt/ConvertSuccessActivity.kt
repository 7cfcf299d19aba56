/*
 * Shows the result of a finished file conversion: onCreate reads the output path, title, download
 * link, file key and type from the launching Intent, records the conversion with the server, bumps
 * counters in spUtils, posts EventBus events, then builds the preview area and picks the label of
 * the main action button. That button's click handler compares the label text it was given, so
 * label and action stay paired: preview in TbsWebviewActivity, unzip and open CadListActivity, or
 * copy into MyUtils.getSaveImagePath(). filePath, fileName and downUrl are shared state: onCreate
 * sets them, reName rewrites them after a successful server rename, and the share paths (system
 * chooser, QQ, WeChat link, clipboard) read them at click time. Server calls go through ApiManage
 * on an IO thread with errors turned into empty beans, and upTackPart sends only when App.isVip is
 * "1". Destroying the screen schedules a SearchFilesRunnable over App.APP_DOWN_PATH.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.bean.DownFileInForBean
import com.example.yinleme.zhuanzhuandashi.event.HomePageEvent
import com.example.yinleme.zhuanzhuandashi.event.MainEvent
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.MyNotificationManager
import com.example.yinleme.zhuanzhuandashi.manager.MyTencentShareList
import com.example.yinleme.zhuanzhuandashi.manager.SearchFilesRunnable
import com.example.yinleme.zhuanzhuandashi.manager.ThreadManager
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * Built on BaseActivity with a plain BasePresent; every network call here goes straight through
 * ApiManage.
 */
class ConvertSuccessActivity : BaseActivity<BasePresent>() {

    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Both dialogs are created on first use and reused; each show sets their layout and listeners
     * again.
     */
    var sureDialog: android.app.AlertDialog? = null
    var shareDialog: android.app.AlertDialog? = null
    /**
     * Taken from the "path" extra; reName rebuilds it under App.APP_DOWN_PATH, and preview, unzip,
     * save and share read it when clicked.
     */
    var filePath = ""
    /**
     * Link sent by WeChat, QQ and copy-link sharing; reName replaces it with fileurl, or
     * downloadurl when fileurl is empty.
     */
    var downUrl = ""
    /**
     * Decides the preview layout, the action label and the share rules.
     */
    var title = ""
    var fileName = ""//文件名
    /**
     * Sent by upRecord, readFile and reName to identify the result on the server.
     */
    var filekey = "" //文件key
    /**
     * The value "filepack" sends sharing straight to the system chooser.
     */
    var type = ""

    /**
     * Hands the base class a bare BasePresent.
     */
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_convert_success)
        // Sizes the spacer view to the status bar height so content starts below it.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)

        // Both branches read youkecishu, add one and write the result to usercishu and youkecishu;
        // a stored 4 leaves both keys at 5. Logged-in users also get MainEvent("read") and
        // isShowRead=true, which the preview paths later reverse; guests get isconvertsuccess=true
        // instead.
        if (mApp.token.isNotEmpty()) {
            val i = spUtils.getInt("youkecishu",0)+1
            spUtils.put("usercishu", i)
            spUtils.put("youkecishu", i)
            EventBus.getDefault().post(MainEvent("read","","","","",0))
            spUtils.put("isShowRead",true)
        } else {
            val i = spUtils.getInt("youkecishu",0)+1
            spUtils.put("usercishu", i)
            spUtils.put("youkecishu", i)
            spUtils.put("isconvertsuccess",true)
        }

        // Each extra goes through toString(), so a missing extra becomes the text "null" rather
        // than a null field; a missing path gives fileName "null".
        filePath = intent.getStringExtra("path").toString()
        title = intent.getStringExtra("title").toString()
        downUrl = intent.getStringExtra("down").toString()
        filekey = intent.getStringExtra("filekey").toString()
        type = intent.getStringExtra("type").toString()
        fileName = File(filePath).name

        // Reports status "3" for this file key; upRecord swallows any failure.
        upRecord("3", filekey!!)

        // Sends the conversion-success analytics event tagged with type.
        YouMengManager.getInstance().sendConvertSuccess(this, type!!);

        // When AdUtils.isShiYong9 accepts the title, isShiYongtime9 is set to 1 and a
        // HomePageEvent is posted; the log line reads the flag back.
        if(AdUtils.isShiYong9(title!!)) {
            spUtils.put("isShiYongtime9",1)
            MyLogUtils.testLog("进来了isShiYongtime9："+spUtils.getInt("isShiYongtime9", 0))
            EventBus.getDefault().post(HomePageEvent())
        }

        // Same pattern for isShiYong1, setting isShiYongcishu1 to 1.
        if(AdUtils.isShiYong1(title!!)) {
            spUtils.put("isShiYongcishu1",1)
            EventBus.getDefault().post(HomePageEvent())
        }
        findViewById<ImageView>(R.id.activity_convert_success_back)
            .setOnClickListener {
                finish()
            }

        // Names longer than 16 characters show their first 16 plus "...":
        // "abcdefghijklmnopqrst.pdf" (24 characters) shows as "abcdefghijklmnop...". reName
        // repeats this rule after a rename.
        findViewById<TextView>(R.id.activity_convert_success_name)
            .text = if (fileName.length > 16) fileName.substring(
            0,
            16
        ) + "..." else fileName

        // Shows the file's length on disk through MyUtils.FormetFileSize.
        findViewById<TextView>(R.id.activity_convert_success_size)
            .text = MyUtils.FormetFileSize(FileUtils.getFileLength(filePath))

        findViewById<TextView>(R.id.activity_convert_success_title).text = title

        // The result counts as an image when the title is one of the listed image tools or when
        // FilesImageManager.image contains its extension, both upper-cased, so "png" matches a
        // list holding "PNG".
        if (title == "图片格式转换" ||title == "HEIC转图片" ||title == "图片压缩" ||title == "图片加水印" ||title == "JPG转PNG" ||title == "TIF转图片"  ||title == "RAW转图片"  ||title == "OFD转图片"||FilesImageManager.image
                .uppercase().contains(MyUtils.getFileType(filePath)
                    .uppercase())
        ) {
            // wmf, emf and tif output stays in layout1 with the type icon from getFileImage(...,
            // 2), falling back to R.drawable.jpg, instead of loading the file itself.
            if (MyUtils.getFileType(filePath)
                    .lowercase() == "wmf" || MyUtils.getFileType(filePath)
                    .lowercase() == "emf"||MyUtils.getFileType(filePath)
                    .lowercase() == "tif"
            ) {
                ImageLoadUtils.loadImage(
                    FilesImageManager.getInstance()
                        .getFileImage(
                            this,
                            MyUtils.getFileType(
                                filePath
                            ), 2
                        ),
                    findViewById(R.id.activity_convert_success_image),
                    R.drawable.jpg
                )
            } else {
                // Other images switch to layout2 and load the file itself as the thumbnail.
                findViewById<RelativeLayout>(R.id.activity_convert_success_image_layout2).visibility =
                    View.VISIBLE
                findViewById<RelativeLayout>(R.id.activity_convert_success_image_layout1).visibility =
                    View.GONE

                ImageLoadUtils.loadImage(
                    filePath,
                    findViewById(R.id.activity_convert_success_image2),
                    R.drawable.image_default
                )
            }
        } else {
            // Non-image results show the icon for their extension in layout1.
            ImageLoadUtils.loadImage(
                FilesImageManager.getInstance()
                    .getFileImage(
                        this,
                        MyUtils.getFileType(
                            filePath
                        ), 2
                    ),
                findViewById(R.id.activity_convert_success_image),
                R.drawable.image_default
            )

        }

        // A gallery update is requested when the extension of fileName is not found in the
        // lower-cased FilesImageManager.image string.
        if (!FilesImageManager.image
                .lowercase().contains(
                    MyUtils.getFileType(
                        fileName
                    )
                )
        ) {
            MyUtils.updateGallery(this, filePath)
        }
        // The branch is chosen by the label text set further down in onCreate, so any change to
        // those labels must match these string comparisons; any other label, including "保存至相册",
        // takes the save path.
        findViewById<LinearLayout>(R.id.activity_convert_success_yulan)
            .setOnClickListener(View.OnClickListener {
                // Preview opens TbsWebviewActivity with an empty password; logged-in users also
                // get MainEvent("unread"), isShowRead=false and a server read mark, reversing the
                // "read" state set at the top of onCreate.
                if (findViewById<TextView>(R.id.activity_convert_success_yulan_text).text.toString() == "预览文件") {
                    val intent = Intent(
                        this@ConvertSuccessActivity,
                        TbsWebviewActivity::class.java
                    )
                    intent.putExtra("path", filePath)
                    intent.putExtra("title", title)
                    intent.putExtra("password", "")
                    startActivity(intent)
                    if (mApp.token.isNotEmpty()) {
                        EventBus.getDefault().post(MainEvent("unread","","","","",0))
                        spUtils.put("isShowRead",false)
                        readFile(filekey!!)
                    }
                } else if (findViewById<TextView>(R.id.activity_convert_success_yulan_text).text.toString() == "解压文件") {

                    val file = File(filePath)
                    // The target folder is App.APP_ZIP_PATH plus the base name:
                    // "/x/out/report.zip" unzips into APP_ZIP_PATH + "report". substring needs a
                    // dot after the last slash, since its end index must not be before its start.
                    val unFile: String =
                        App.APP_ZIP_PATH + filePath.substring(
                            filePath.lastIndexOf("/") + 1,
                            filePath.lastIndexOf(".")
                        )
                    val savepaht: String =
                        App.savepaht + filePath.substring(
                            filePath.lastIndexOf("/"),
                            filePath.lastIndexOf(".")
                        )

                    // An existing folder counts as already unzipped, so a repeat tap opens
                    // CadListActivity without extracting again.
                    if (File(unFile).exists()) {
                        MyToastUtils.showToast("已解压完成！")
                        gotoCad(unFile)
                        return@OnClickListener
                    }

                    // From API 24 extraction goes through unZipFiles with a failure toast on
                    // exception; older versions use upZipFile.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {

                            MyUtils.unZipFiles(file, unFile)

                            MyToastUtils.showToast("解压成功!")
                            gotoCad(unFile)
                        } catch (e: Exception) {
                            MyToastUtils.showToast("解压失败!")
                        }
                    } else {
                        MyUtils.upZipFile(File(filePath), unFile)
                        MyToastUtils.showToast("解压成功!")
                        gotoCad(unFile)
                    }


                } else {
                    //首先判断是否是需要预览的zip
                    if (FilesImageManager.getInstance()
                            .isSaveImage(title) && MyUtils.getFileType(filePath).uppercase()
                            .contains("zip".uppercase())
                    ) {
                        // Zip output for titles accepted by isSaveImage opens in
                        // ImageYuLanActivity with the same logged-in read handling as preview,
                        // then the handler stops.
                        val intent = Intent(
                            this@ConvertSuccessActivity,
                            ImageYuLanActivity::class.java
                        )
                        intent.putExtra("path", filePath)
                        intent.putExtra("title", title)
                        intent.putExtra("password", "")
                        startActivity(intent)
                        if (mApp.token.isNotEmpty()) {
                            EventBus.getDefault().post(MainEvent("unread","","","","",0))
                            spUtils.put("isShowRead",false)
                            readFile(filekey!!)
                        }
                        return@OnClickListener
                    }
                    // Other output is copied into MyUtils.getSaveImagePath(); when that name is
                    // already taken there, MyUtils.getNewPath supplies the path used instead.
                    val file = File(filePath)
                    var path = MyUtils.getSaveImagePath() + file.name
                    var newfile = File(path)
                    if (newfile.exists()) {
                        path = MyUtils.getNewPath(MyUtils.getSaveImagePath(), file.name)
                        newfile = File(path)
                    }
                    FileUtils.copy(filePath, path)
                    // Requests a gallery update for the copy, then closes the screen.
                    MyUtils.updateGallery(this@ConvertSuccessActivity, newfile.path)
                    MyToastUtils.showToast("保存成功!")
                    finish()

                }

            })

        // Titles accepted by isNoYulan get the unzip label for zip output; for other non-dwg
        // output the button is hidden in the two listed app packages. The hint text changes in
        // either case.
        if (FilesImageManager.getInstance()
                .isNoYulan(title)
        ) {
            if (MyUtils.getFileType(filePath).uppercase()
                    .contains("zip".uppercase())
            ) {
                findViewById<TextView>(R.id.activity_convert_success_yulan_text)
                    .text = "解压文件"
            } else {
                if (!MyUtils.getFileType(filePath).uppercase()
                        .contains("dwg".uppercase())
                ) {
                    if ("com.example.yinleme.cadzhuanhuan" == AppUtils.getAppPackageName() ||
                        "com.example.yinleme.bjpdf" == AppUtils.getAppPackageName()
                    ) {
                        findViewById<LinearLayout>(R.id.activity_convert_success_yulan).visibility =
                            View.GONE
                    }
                }
            }
            findViewById<TextView>(R.id.activity_convert_success_hint).text =
                getString(R.string.convertsuccessHint)
        } else if (FilesImageManager.getInstance()
                .isSaveImage(title) || title == "图片格式转换"||title == "HEIC转图片"
            ||title == "图片压缩"||title == "图片加水印"||title == "JPG转PNG"||title == "TIF转图片"
            ||title == "CAD转图片"||title == "RAW转图片"||title == "OFD转图片"
        ) {
            // Image tools and titles accepted by isSaveImage get "保存至相册" with a download icon,
            // except CAD转图片 producing a zip, which gets the unzip label; other titles keep the
            // label from the layout.
            if (title == "CAD转图片" && MyUtils.getFileType(filePath).uppercase()
                    .contains("zip".uppercase())
            ) {
                findViewById<TextView>(R.id.activity_convert_success_yulan_text)
                    .text = "解压文件"
            } else {
                findViewById<TextView>(R.id.activity_convert_success_yulan_text)
                    .text = "保存至相册"
                // setCompoundDrawables draws nothing for a drawable without bounds, so its bounds
                // are set to its minimum size first.
                val drawable = ContextCompat.getDrawable(
                    this,
                    R.drawable.xiazai_icon
                )
                drawable?.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                findViewById<TextView>(R.id.activity_convert_success_yulan_text)
                    .setCompoundDrawables(
                        drawable, null, null, null
                    )
            }
        }


        findViewById<LinearLayout>(R.id.activity_convert_success_fenxiang)
            .setOnClickListener(View.OnClickListener {

                // filepack results and titles accepted by isLocal go to the system share sheet
                // with no login check.
                if (type == "filepack" || FilesImageManager.getInstance().isLocal(title)) {
                    fileShare()
                } else {
                    // Logged-in users log success_click_share before sharing.
                    if (mApp.token.isNotEmpty()) {
                        MobclickAgent.onEvent(this, "success_click_share")
                        if (AdUtils.isMaJia() && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData() || AdUtils.isMaJia() && AdUtils.isViVoChannel() && AdUtils.checkTestData()) {
                            fileShare()
                        } else {
                            fileShare()
                        }
                    } else {
                        // Guests share only when AdUtils.isMaJia and isHuaWeiChannel both hold;
                        // otherwise showloginDialog is called.
                        if (AdUtils.isMaJia() && AdUtils.isHuaWeiChannel()) {
                            fileShare()
                        } else {
                            showloginDialog()
                        }


                    }
                }

            })

        // Opens MainActivity with isFlies=true and closes this screen; the file layout below does
        // the same.
        findViewById<TextView>(R.id.activity_convert_success_files).setOnClickListener {
            val intent = Intent(this@ConvertSuccessActivity, MainActivity::class.java)
            intent.putExtra("isFlies", true)
            startActivity(intent)
            finish()
        }
        // isPDFDaSou hides the file layout; its listener is still attached.
        if (AdUtils.isPDFDaSou(this)){
            findViewById<LinearLayout>(R.id.activity_convert_success_file).visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.activity_convert_success_file).setOnClickListener {
            val intent = Intent(this@ConvertSuccessActivity, MainActivity::class.java)
            intent.putExtra("isFlies", true)
            startActivity(intent)
            finish()
        }

        // Renaming needs a token; guests see the hint dialog instead.
        findViewById<TextView>(R.id.activity_convert_success_name).setOnClickListener {
            if (mApp.token.isNotEmpty()) {
                showReNameDialog()
            } else {
                showHintDialog()
            }
        }

        // Logged-in users get a notification whose tap opens MainActivity with isFlies=true. From
        // Android 12 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE there and
        // FLAG_UPDATE_CURRENT on older versions.
        if (mApp.token.isNotEmpty()) {
            val notificationIntent = Intent(
                this,
                MainActivity::class.java
            )
            notificationIntent.putExtra("isFlies", true)
            var pendingIntent: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                    this, 0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE
                )

            } else {
                pendingIntent = PendingIntent.getActivity(
                    this, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            MyNotificationManager.getInstance()
                .create("文件转换成功", "点击可至文件库查看", pendingIntent);
        }
        // Task "6" reaches the server only for VIP users, as upTackPart checks.
        if (mApp.token.isNotEmpty()) {
            upTackPart("6")

        }


    }

    /**
     * Opens CadListActivity on the folder produced by unzipping.
     */
    fun gotoCad(path: String) {
        val intent = Intent(this@ConvertSuccessActivity, CadListActivity::class.java)
        intent.putExtra("path", path)
        startActivity(intent)
    }

    /**
     * Errors become an empty BaseSocketBean and the result is ignored, so a failed record never
     * reaches the user.
     */
    fun upRecord(status: String, file_key: String) {
        ApiManage.getApi()
            .upFileRecord(mApp.token, file_key, status)
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers
                    .mainThread()
            )
            .onErrorReturn { throwable: Throwable? ->

                BaseSocketBean()
            }
            .doOnNext { baseSocketBean: BaseSocketBean? -> }
            .doOnError { throwable: Throwable? -> }
            .subscribe()

    }

    var reNameDialog: android.app.AlertDialog? = null
    /**
     * The dialog is created once, but each call sets its layout and listeners again. show() comes
     * first because AlertDialog installs its own content when shown, which would replace a layout
     * set earlier.
     */
    fun showReNameDialog() {
        if (reNameDialog == null) {
            reNameDialog =
                android.app.AlertDialog.Builder(this).create()
        }
        reNameDialog?.show()
        reNameDialog?.setCanceledOnTouchOutside(true)
        reNameDialog?.setCancelable(true)

        val window = reNameDialog?.window
        window!!.setContentView(R.layout.dialog_rename)
        window!!.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets the EditText inside a custom AlertDialog bring up the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val et_rename = window.findViewById<EditText>(R.id.dialog_rename_edit)
        val tv_cancel = window.findViewById<TextView>(R.id.dialog_rename_cancel)
        val tv_ok = window.findViewById<TextView>(R.id.dialog_rename_ok)

        // Prefills the name without its extension, cursor at the end: "report.pdf" shows "report".
        et_rename.setText(fileName.substring(0, fileName.lastIndexOf(".")))
        et_rename.setSelection(et_rename.getText().toString().length)
        tv_ok.setOnClickListener {
            // An empty field only shows a toast. A name matching an existing file in
            // App.APP_DOWN_PATH with the same extension is refused before any request; otherwise
            // the loading dialog opens and reName sends the trimmed name.
            if (et_rename.getText().toString().length > 0) {

                if (File(
                        App.APP_DOWN_PATH + et_rename.getText().toString()
                            .trim() + "." + MyUtils.getFileType(fileName)
                    ).exists()
                ) {
                    MyToastUtils.showToast("该文件名已存在!")
                    return@setOnClickListener
                }

                showDialog()
                reName(et_rename.getText().toString().trim())

                reNameDialog?.dismiss()
            } else {
                MyToastUtils.showToast("请输入新文件名")
            }

        }
        tv_cancel.setOnClickListener {
            reNameDialog?.dismiss()
        }
    }

    /**
     * Marks the file read on the server; errors are swallowed as in upRecord.
     */
    fun readFile(filekey: String) {

        ApiManage.getApi()
            .setRead(filekey)
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers
                    .mainThread()
            )
            .onErrorReturn({ throwable ->

                BaseSocketBean()
            })
            .doOnNext({ baseSocketBean ->

            })
            .doOnError({ throwable ->
            })
            .subscribe()

    }

    /**
     * Because onErrorReturn comes first, a failed request reaches doOnNext as a default
     * DownFileInForBean rather than doOnError; doOnNext closes the loading dialog for every
     * emission.
     */
    fun reName(newName: String) {

        ApiManage.getApi()
            .reName(filekey, newName)
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers
                    .mainThread()
            )
            .onErrorReturn({ throwable ->

                DownFileInForBean()
            })
            .doOnNext { data ->
                dismissDialog()

                if (data != null) {
                    // On code 1 the server's new_file_name becomes fileName, the local file is
                    // renamed to it, filePath is rebuilt under App.APP_DOWN_PATH and downUrl is
                    // refreshed, so later shares use the new name and link. Other codes show the
                    // server message.
                    if (data.code == 1) {
                        fileName = data.data.new_file_name
                        FileUtils.rename(filePath, fileName)
                        filePath = App.APP_DOWN_PATH + fileName
                        downUrl = if (data.data.fileurl.length > 0) {
                            data.data.fileurl
                        } else {
                            data.data.downloadurl
                        }
                        findViewById<TextView>(R.id.activity_convert_success_name).text =
                            if (fileName.length > 16) fileName.substring(
                                0,
                                16
                            ) + "..." else fileName
                    } else {
                        MyToastUtils.showToast(data.msg)
                    }

                } else {
                    MyToastUtils.showToast("服务异常!")
                }

            }
            .doOnError { throwable ->
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }
    /**
     * Full-width bottom sheet. WeChat, QQ and copy-link need App.isVip == "1"; sending the file
     * itself does not.
     */
    fun showShareDialog() {
        if (shareDialog == null) {
            shareDialog =
                android.app.AlertDialog.Builder(this).create()
        }
        shareDialog?.show()
        shareDialog?.setCanceledOnTouchOutside(true)
        val window = shareDialog?.getWindow()
        window!!.setContentView(R.layout.dialog_share)
        window!!.setGravity(Gravity.BOTTOM)
        window.getDecorView().setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window.setAttributes(lp)
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val tv_wx = window.findViewById<TextView>(R.id.dialog_share_weixin)
        val tv_qq = window.findViewById<TextView>(R.id.dialog_share_qq)
        val tv_copy = window.findViewById<TextView>(R.id.dialog_share_copy)
        val tv_file = window.findViewById<LinearLayout>(R.id.dialog_share_file)
        val tv_cancel = window.findViewById<TextView>(R.id.dialog_share_cancel)
        tv_wx.setOnClickListener {
            if (App.isVip != "1") {
                MyToastUtils.showToast("升级VIP即可享链接分享!")
                return@setOnClickListener
            }
            showSureDialog("微信")
            shareDialog?.dismiss()
        }
        tv_qq.setOnClickListener {
            if (App.isVip != "1") {
                MyToastUtils.showToast("升级VIP即可享链接分享!")
                return@setOnClickListener
            }
            showSureDialog("QQ")
            shareDialog?.dismiss()
        }
        tv_file.setOnClickListener {
            fileShare()
            shareDialog?.dismiss()
        }
        tv_copy.setOnClickListener {
            if (App.isVip != "1") {
                MyToastUtils.showToast("升级VIP即可享链接分享!")
                return@setOnClickListener
            }
            MyUtils.copy(downUrl)
            shareDialog?.dismiss()
        }
        tv_cancel.setOnClickListener {
            shareDialog?.dismiss()
        }
    }

    /**
     * Confirms leaving for the named target: "QQ" runs qqShare, any other text takes the WeChat
     * path.
     */
    fun showSureDialog(text: String) {
        if (sureDialog == null) {
            sureDialog =
                android.app.AlertDialog.Builder(this).create()
        }
        sureDialog?.show()
        sureDialog?.setCanceledOnTouchOutside(true)
        sureDialog?.setCancelable(true)
        val window = sureDialog?.window
        window!!.setContentView(R.layout.dialog_sure)
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val tv_cancel = window.findViewById<TextView>(R.id.dialog_sure_cancle)
        val tv_ok = window.findViewById<TextView>(R.id.dialog_sure_ok)
        window.findViewById<TextView>(R.id.dialog_sure_text).text = "是否同意跳转到${text}"


        tv_cancel.setOnClickListener {
            sureDialog?.dismiss()
        }
        tv_ok.setOnClickListener {
            if (text == "QQ") {
                qqShare()
                sureDialog?.dismiss()
            } else {
                val bmp: Bitmap = ImageUtils.drawable2Bitmap(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.logo
                    )
                )
                val msgApi: IWXAPI = mApp.getMsgApi()
                // Without WeChat the dialog stays open and no task is reported.
                if (!msgApi.isWXAppInstalled()) {
                    MyToastUtils.showToast("您还没有安装微信!")
                    return@setOnClickListener
                }
                // Sends downUrl as a web page card titled with fileName and using the app logo as
                // thumbnail to a chat session; the timestamp gives each request its own
                // transaction id.
                val webpage = WXWebpageObject()
                webpage.webpageUrl = downUrl
                val msg = WXMediaMessage(webpage)
                msg.title = fileName
                msg.description = "你的好友分享了一个文件，快来看看吧！"
                msg.setThumbImage(bmp)
                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                msgApi.sendReq(req)
                upTackPart("7")
                sureDialog?.dismiss()
            }

        }

    }

    private fun fileShare() {
        val pm = packageManager
        val packName = pm.getPackageInfo(packageName, 0).packageName
        val intent = Intent(Intent.ACTION_SEND)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this,
                "$packName.fileprovider", File(filePath))
        } else {
            Uri.fromFile(File(filePath))
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = FilesImageManager.getInstance().getType(fileName)
        startActivity(Intent.createChooser(intent, "分享" + fileName + "到"))
        upTackPart("7")

    }
    /**
     * Shares downUrl as a link through the Tencent SDK. The Tencent instance is created once on
     * mApp and reused; callbacks go to a new MyTencentShareList.
     */
    private fun qqShare() {
        if (!MyUtils.isQQClientAvailable(this)) {
            MyToastUtils.showToast("未安装QQ")
            return
        }
        val pm = packageManager
        val packName = pm.getPackageInfo(packageName, 0).packageName
        if (mApp.getmTencent() == null) {
            mApp.setmTencent(
                Tencent.createInstance(
                    App.qqId,
                    applicationContext,
                    packName + ".fileprovider"
                )
            )
        }
        val bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString(
            "title",
            fileName
        )
        bundle.putString("summary", "你的好友分享了一个文件，快来看看吧！")
        bundle.putString("targetUrl", downUrl)
        bundle.putString("imageUrl", "")
        bundle.putString("appName", "转转大师")
        mApp.getmTencent().shareToQQ(this, bundle, MyTencentShareList())
        upTackPart("7")


    }
    /**
     * Passes results for this request code back to the Tencent SDK so its share listener receives
     * them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10103) {
            Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                MyTencentShareList()
            )
        }
    }

    /**
     * After the screen is destroyed, hands ThreadManager a SearchFilesRunnable over
     * App.APP_DOWN_PATH with "app" and App.allRule.
     */
    override fun onDestroy() {
        super.onDestroy()
        ThreadManager.getInstance()
            .run(SearchFilesRunnable(App.APP_DOWN_PATH, "app", App.allRule.toString()))
    }


    var hintDialog: AlertDialog? = null
    /**
     * Hides the normal button row and shows the login row; tapping it calls showloginDialog and
     * closes this dialog.
     */
    fun showHintDialog() {
        if (hintDialog == null) {
            hintDialog =
                AlertDialog.Builder(
                    this
                ).create()
        }
        hintDialog?.show()
        hintDialog?.setCanceledOnTouchOutside(true)
        hintDialog?.setCancelable(true)
        val window = hintDialog?.window
        window!!.setContentView(R.layout.dialog_caozuo2_hint)
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val tv_content =
            window.findViewById<TextView>(R.id.dialog_caozuo2_hint_content)
        val tv_ok =
            window.findViewById<TextView>(R.id.dialog_caozuo2_hint_ok)
        val tv_cancel =
            window.findViewById<TextView>(R.id.dialog_caozuo2_hint_cancel)
        val layout =
            window.findViewById<LinearLayout>(R.id.dialog_caozuo2_hint_btn_layout1)
        val layout_login =
            window.findViewById<LinearLayout>(R.id.dialog_caozuo2_hint_login)
        val title = window.findViewById<TextView>(R.id.dialog_caozuo_hint_title)

        layout.visibility = View.GONE
        layout_login.visibility = View.VISIBLE

        tv_content.text = Html.fromHtml("请先登录后才可修改文件名")


        tv_cancel.setOnClickListener {
            hintDialog?.dismiss()
        }
        tv_ok.setOnClickListener {
            hintDialog?.dismiss()
        }
        layout_login.setOnClickListener {
            showloginDialog()

            hintDialog?.dismiss()

        }
    }

    /**
     * Returns at once unless App.isVip is "1"; the request's result and errors are ignored.
     */
    fun upTackPart(type: String) {
        if (App.isVip != "1") {
            return
        }
        ApiManage.getApi()
            .tackPart(type, "app")
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers
                    .mainThread()
            )
            .onErrorReturn({ throwable ->

                BaseSocketBean()
            })
            .doOnNext { baseSocketBean ->

            }
            .doOnError { throwable ->

            }
            .subscribe()
    }
}
