/*
 * Lets the user split a PDF that arrives as JSON in the "data" intent extra, either every page or
 * pages typed into an edit box, and then uploads it for conversion. The confirm button works out
 * the user's state (free-file count, login token, VIP limits, guest usage count) through
 * getFileCount, getInfor and getFileCount2. Each of these either stops with a dialog or toast, or
 * ends in getService. getService fetches a conversion server address, then hands
 * UpSingleFileManager the multipart body from getRequestBody. The page choice held in page_type is
 * shared between the selection list and getRequestBody. Quota values live in static App fields,
 * which the network callbacks overwrite and later checks read.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import com.example.yinleme.zhuanzhuandashi.bean.MyBean
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.UpSingleFileManager
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.AndroidBug5497Workaround
import com.google.gson.Gson
import com.liulishuo.filedownloader.util.FileDownloadUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.security.SecureRandom
import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.activity_pdf_split.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

//PDF分割
class PdfSplitActivity : BaseActivity<BasePresent>() {

    var mBean: FileInForBean? = null
    var pwd = ""
    var title = ""
    /**
     * Starts as "all" to match the list row that onCreate pre-checks (index 0); getRequestBody
     * sends it as the page_type form field.
     */
    var page_type = "all"
    /**
     * Display names paired by index with yemaCodeList, so both lists must have the same length and
     * order.
     */
    var yemaTypeList = mutableListOf<String>("转换每一页", "转换指定页")
    var yemaCodeList = mutableListOf<String>("all", "appoint")
    /**
     * Sent with analytics events, passed to VIP hint dialogs, and handed to UpSingleFileManager
     * with the upload.
     */
    var type = ""
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_split)
        AndroidBug5497Workaround.assistActivity(this)
        layout_status_height.layoutParams.height = MyUtils.getStatusBarHeight(this)
        mBean = Gson().fromJson(intent?.getStringExtra("data"), FileInForBean::class.java)
        // Calling toString() on a nullable extra turns a missing value into the literal text
        // "null", not an empty string.
        title = intent?.getStringExtra("title").toString()
        pwd = intent?.getStringExtra("password").toString()
        type = intent?.getStringExtra("type").toString()
        activity_pdf_split_name.text = mBean?.name
        activity_pdf_split_size.text = MyUtils.FormetFileSize(mBean?.size!!)
        activity_pdf_split_name.isSelected = true
        ImageLoadUtils.loadImage(
            FilesImageManager.getInstance().getFileImage(
                this, MyUtils.getFileType(
                    mBean?.path
                ), 2
            ), activity_pdf_split_image, R.drawable.image_default
        )
        activity_pdf_split_title.text = title
        activity_pdf_split_back.setOnClickListener {
            finish()
        }
        // Three columns, so both page options sit on one row.
        val manager = GridLayoutManager(this, 3)
        activity_pdf_split_rv.layoutManager = manager
        // Built once here and captured by the adapter's listeners, which rewrite its isCheck flags
        // in place.
        var yemianList = mutableListOf<GuGeTypeBean>()
        yemaTypeList.forEachIndexed { index, s ->
            val bean = GuGeTypeBean()
            bean.name = s
            bean.code = yemaCodeList[index]
            if (index == 0) {
                bean.isCheck = true
            }
            yemianList.add(bean)
        }
        activity_pdf_split_rv.adapter =
            object : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(
                R.layout.item_guge_list, yemianList
            ) {
                @SuppressLint("NotifyDataSetChanged")
                override fun convert(holder: BaseViewHolder?, item: GuGeTypeBean?) {
                    holder?.setText(R.id.item_guge_list_text, item?.name)
                    val rd = holder?.getView<RadioButton>(R.id.item_guge_list_check)
                    rd?.isChecked = item?.isCheck!!
                    // isPressed filters out changes caused by the isChecked assignment above when
                    // a recycled row is rebound, so only a real touch changes the selection.
                    rd?.setOnCheckedChangeListener { buttonView, isCheck ->
                        if (buttonView.isPressed && isCheck) {
                            page_type = item?.code!!
                            // Choosing "all" hides and empties the page edit, so stale page text
                            // can't later be sent; "appoint" only shows it.
                            if (page_type == "all") {
                                hidden()
                                activity_pdf_split_yemaedit.visibility = View.GONE
                                activity_pdf_split_yemaedit.setText("")
                            } else {
                                activity_pdf_split_yemaedit.visibility = View.VISIBLE
                            }
                            // Leaves only the touched row checked; for example, tapping position 1
                            // turns the flags from [true, false] into [false, true].
                            yemianList.forEachIndexed { index, mea ->
                                mea.isCheck = index == holder?.layoutPosition
                            }
                            // Inside this lambda, this still refers to the anonymous adapter,
                            // which is what gets refreshed.
                            var adapter = this
                            // 列表正在布局时延后刷新
                            if (activity_pdf_split_rv?.isComputingLayout!!) {
                                activity_pdf_split_rv?.post(object : Runnable {
                                    override fun run() {
                                        adapter.notifyDataSetChanged()
                                    }
                                })
                            } else {
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    // A tap anywhere on the row repeats the radio-button logic, but only when the
                    // row is not already selected; this stops a redundant full refresh.
                    holder?.itemView?.setOnClickListener {
                        if (!(item?.isCheck!!)) {
                            page_type = item?.code!!
                            if (page_type == "all") {
                                hidden()
                                activity_pdf_split_yemaedit.visibility = View.GONE
                                activity_pdf_split_yemaedit.setText("")
                            } else {
                                activity_pdf_split_yemaedit.visibility = View.VISIBLE
                            }
                            yemianList.forEachIndexed { index, mea ->
                                mea.isCheck = index == holder?.layoutPosition
                            }
                            var adapter = this
                            if (activity_pdf_split_rv?.isComputingLayout!!) {
                                activity_pdf_split_rv?.post(object : Runnable {
                                    override fun run() {
                                        adapter.notifyDataSetChanged()
                                    }
                                })
                            } else {
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        activity_pdf_split_top_radiogro.setOnCheckedChangeListener { group, checkedId ->
        }
        activity_pdf_split_bottom_radiogro.setOnCheckedChangeListener { group, checkedId ->
        }
        YouMengManager.getInstance().sendFileDetails(this, type)
        // Decision tree: if the free-file count is still 0 under isNoVideo, the count is refreshed
        // first and getFileCount("2") repeats this tree. A logged-in user goes through getInfor. A
        // guest with uses left goes straight to getService after the size check. Anyone else gets
        // a VIP or membership dialog.
        activity_pdf_split_ok.setOnClickListener {
            if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) {
                showDialog()
                getFileCount("2")
            } else {
                if (mApp.token.isNotEmpty()) {
                    showDialog()
                    getInfor()
                } else {
                    // A guest may proceed only while the stored "youkecishu" counter is below
                    // App.youkecishu and App.mianfeiwenjian is at most App.youkecishu - 1; for
                    // example, with a limit of 3, a counter of 2 and a free count of 2 passes.
                    if (spUtils.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                        // 1024 * 1024 * 100 = 104,857,600 bytes; a file of exactly that size
                        // passes, and one byte more shows the size dialog.
                        if (FileUtils.getFileLength(mBean?.path) > 1024 * 1024 * 100) {
                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                            return@setOnClickListener
                        }
                        showDialog()
                        getService()
                    } else {
                        YouMengManager.getInstance().sendVipHint(this, type)
                        if (FileUtils.getFileLength(mBean?.path) > 1024 * 1024 * 100) {
                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                            return@setOnClickListener
                        }
                        // These two flags choose the VIP hint dialog; otherwise the generic
                        // membership dialog is shown.
                        if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                            showVipHintDialog(type)
                        } else {
                            showHuiYuanDialog()
                        }
                    }
                }
            }
        }
        // The hint view is passed to UpSingleFileManager in getService, so its text can change; a
        // tap only acts when that text contains 联系客服.
        activity_pdf_split_hint.setOnClickListener {
            if (activity_pdf_split_hint.text.toString().contains("联系客服")) {
                startActivity(
                    Intent(
                        this,
                        CustomerServiceActivity::class.java
                    )
                )
            }
        }
        // Pre-fetches the free-file count with mode "1", which only stores the count: no dialog,
        // follow-up call or failure toast runs for that mode.
        if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) {
            getFileCount("1")
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears upload state kept by the manager singleton, so a later screen does not inherit
        // it.
        UpSingleFileManager.getInstance().cleanData()
        // Deletes the file at the download library's temp path; the boolean result of delete() is
        // ignored.
        File(FileDownloadUtils.getTempPath("")).delete()
    }


    /**
     * onErrorReturn comes before doOnNext, so a failed request becomes a default FileCountBean
     * that still reaches doOnNext; doOnError only sees exceptions thrown inside doOnNext.
     */
    fun getFileCount(mType: String) {
        ApiManage.getApi().getCount(mApp.imei, "0", "1", "", "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).onErrorReturn {
                FileCountBean()
            }
            .doOnNext(Consumer<FileCountBean?> {
                dismissDialog()
                it?.let {
                    if (it.code == 1) {
                        // This server value replaces the count that the confirm button and guest
                        // checks compare against.
                        App.mianfeiwenjian = it.data
                        // Only mode "2", the one the confirm button uses, continues into the same
                        // login/guest decision as the button handler.
                        when (mType) {
                            "2" -> {
                                if (mApp.token.isNotEmpty()) {
                                    showDialog()
                                    getInfor()
                                } else {
                                    // Same guest rule as the button handler, now checked with the
                                    // refreshed free-file count.
                                    if (spUtils.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                                        if (FileUtils.getFileLength(mBean?.path) > 1024 * 1024 * 100) {
                                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                            return@Consumer
                                        }
                                        // In this case non-VIP users are offered a dialog: the
                                        // first button opens membership, and the second converts
                                        // only the first App.OtherFreePage pages.
                                        if (AdUtils.isPDFMaJia(this)) {
                                            val listener = object : View.OnClickListener {
                                                override fun onClick(v: View?) {
                                                    showDialog()
                                                    getService()
                                                }
                                            }
                                            val listener2 = object : View.OnClickListener {
                                                override fun onClick(v: View?) {
                                                    showHuiYuanDialog()
                                                }
                                            }
                                            showDecodeHintDialog(
                                                "非会员用户仅支持转换文档前" + App.OtherFreePage + "页,<br />如需转换全部内容请开通会员。",
                                                listener2,
                                                listener
                                            )
                                        } else {
                                            showDialog()
                                            getService()
                                        }
                                    } else {
                                        YouMengManager.getInstance().sendVipHint(this, type)
                                        if (FileUtils.getFileLength(mBean?.path) > 1024 * 1024 * 100) {
                                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                            return@Consumer
                                        }
                                        if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                            showVipHintDialog(type)
                                        } else {
                                            showHuiYuanDialog()
                                        }
                                    }
                                }
                            }
                        }
                    } else if (mType == "2") {
                        // Failure feedback is limited to the button-driven call, with a fallback
                        // message when the server sends an empty msg.
                        MyToastUtils.showToast(if (it.msg.isNullOrEmpty()) "服务异常!" else it.msg)
                    }
                }
            })
            .doOnError(Consumer<Throwable> {
                dismissDialog()
            })
            .subscribe()
    }

    /**
     * Used for VIPs whose package has a daily limit: the day's usage in data is compared with
     * App.VipDayCiShu.
     */
    fun getFileCount2() {
        //获取当日使用次数
        ApiManage.getApi().getCount(mApp.imei, "0", "0", "1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).onErrorReturn {
                FileCountBean()
            }
            .doOnNext(Consumer<FileCountBean?> {
                dismissDialog()
                it?.let {
                    if (it.code == 1) {
                        // With a limit of 10, a count of 9 proceeds to getService, while a count
                        // of 10 shows the number-limit dialog.
                        if (it.data < App.VipDayCiShu) {
                            showDialog()
                            getService()
                        } else {
                            showNumberHintDialog()
                        }
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }
                } ?: MyToastUtils.showToast("服务异常!")
            })
            .doOnError(Consumer<Throwable> {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            })
            .subscribe()
    }


    /**
     * Fetches the profile with the stored token. Code 1 refreshes the static App user fields and
     * branches on VIP status; 401 falls back to the guest rules; any other code just shows the
     * server message.
     */
    fun getInfor() {
        ApiManage.getApi().getMy(mApp.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).onErrorReturn {
                MyBean()
            }
            .doOnNext(Consumer<MyBean?> {
                dismissDialog()
                it?.let {
                    when (it.code) {
                        1 -> {
                            if (it.data != null) {
                                App.isVip = it.data.isvip
                                App.vip_type = it.data.vip_type
                                App.getApp().setUserId(it.data.user_id)
                                App.vip_times = it.data.vip_times
                                App.free_times = it.data.free_times
                                App.name = it.data.nickname
                                App.head = it.data.avatar
                                App.mobile = it.data.mobile
                                App.buySingPack = it.data.have_singleday_package
                                // Saves VIP status to preferences so it is available beyond these
                                // in-memory fields.
                                spUtils.put("isVip", App.isVip)
                                if (it.data.isvip == "1") {
                                    App.vipName = it.data.vip?.name ?: ""
                                    // Package limits are copied only when both vip and
                                    // package_auth exist; otherwise the App limit fields keep
                                    // their earlier values.
                                    if (it.data.vip != null && it.data.vip.package_auth != null) {
                                        App.Viplimit = it.data.vip.package_auth.file_maxsize.toInt()
                                        App.VipDayCiShu = it.data.vip.package_auth.file_limit_num.toInt()
                                        App.VipShuiYin = it.data.vip.package_auth.have_watermark.toInt()
                                        App.VipHeBing = it.data.vip.package_auth.table_merge.toInt()
                                        App.VipPiLiang = it.data.vip.package_auth.batch_process.toInt()
                                    }
                                    // For vip_type "1", exptime is in seconds and is multiplied by
                                    // 1000 for milliseconds, then shown as a yyyy-MM-dd expiry
                                    // date. Other VIP types show the remaining count in red HTML
                                    // font markup.
                                    if (it.data.vip != null && App.vip_type == "1") {
                                        val format = SimpleDateFormat("yyyy-MM-dd")
                                        val str = TimeUtils.millis2String(it.data.vip.exptime.toLong() * 1000, format)
                                        App.vipTime = it.data.vip.exptime
                                        App.vipTimeText = "$str" + "到期"
                                    } else {
                                        App.vipTimeText = "会员：" + "<font color=\"#FB4F4B\">" + "剩余" + App.vip_times + "次" + "</font>"
                                    }
                                    // Viplimit is read as megabytes; for example, 200 allows files
                                    // up to 209,715,200 bytes before the size dialog is shown.
                                    if (FileUtils.getFileLength(mBean?.path) > App.Viplimit * 1024 * 1024) {
                                        showSizeHintDialog2(FileUtils.getFileLength(mBean?.path))
                                    } else {
                                        // A daily limit of 0 skips the usage check and goes
                                        // straight to getService.
                                        if (App.VipDayCiShu == 0) {
                                            showDialog()
                                            getService()
                                        } else {
                                            showDialog()
                                            getFileCount2()
                                        }
                                    }
                                } else {
                                    // Logged-in non-VIPs are gated by the "usercishu" counter
                                    // against App.usercishu, but the free-file comparison still
                                    // uses App.youkecishu.
                                    if (spUtils.getInt("usercishu", 0) < App.usercishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                                        if (FileUtils.getFileLength(mBean?.path) > 1024 * 1024 * 100) {
                                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                            return@Consumer
                                        }
                                        showDialog()
                                        getService()
                                    } else {
                                        if (FileUtils.getFileLength(mBean?.path) > 1024 * 1024 * 100) {
                                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                            return@Consumer
                                        }
                                        if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                            showVipHintDialog(type)
                                        } else {
                                            showHuiYuanDialog()
                                        }
                                    }
                                }
                            } else {
                                MyToastUtils.showToast("获取我的信息失败!")
                            }
                        }

                        // When the server answers 401, the token is treated as absent: the guest
                        // rule from the button handler applies, including the analytics hint
                        // event.
                        401 -> {
                            if (spUtils.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                                if (FileUtils.getFileLength(mBean?.path) > 1024 * 1024 * 100) {
                                    showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                    return@Consumer
                                }
                                showDialog()
                                getService()
                            } else {
                                YouMengManager.getInstance().sendVipHint(this, type)
                                if (FileUtils.getFileLength(mBean?.path) > 1024 * 1024 * 100) {
                                    showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                    return@Consumer
                                }
                                if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                    showVipHintDialog(type)
                                } else {
                                    showHuiYuanDialog()
                                }
                            }
                        }

                        else -> {
                            MyToastUtils.showToast(it.msg)
                        }
                    }
                } ?: run {
                    MyToastUtils.showToast("获取我的信息失败!")
                }
            }).doOnError(Consumer<Throwable> {
                dismissDialog()
                MyToastUtils.showToast("获取我的信息失败!")
            }).subscribe()
    }


    //获取转换服务器地址
    fun getService() {
        // Hidden while the address is requested; every failure path below makes it visible again,
        // so its customer-service tap stays reachable.
        activity_pdf_split_hint.visibility = View.GONE
        ApiManage.getApi().getServiceAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                ServiceAddressBean()
            }
            .doOnNext(Consumer<ServiceAddressBean?> {
                dismissDialog()
                it?.let {
                    when (it.code) {
                        1 -> {
                            if (it.data != null) {
                                // The request body is built at this moment, so page_type and the
                                // page edit text are read when the address arrives, not when the
                                // button was pressed.
                                UpSingleFileManager.getInstance().showFileUpDialog(
                                    this,
                                    mBean,
                                    it,
                                    activity_pdf_split_hint,
                                    title,
                                    getRequestBody(it),
                                    "/pdf/split",
                                    type,
                                    activity_pdf_split_redown,
                                    false
                                )
                            } else {
                                // A success code without data is treated as a failure, with its
                                // own message.
                                activity_pdf_split_hint.visibility = View.VISIBLE
                                MyToastUtils.showToast("获取转换地址失败!")
                            }

                        }
                        else -> {
                            activity_pdf_split_hint.visibility = View.VISIBLE
                            MyToastUtils.showToast(it.msg)
                        }
                    }
                } ?: run {
                    activity_pdf_split_hint.visibility = View.VISIBLE
                    MyToastUtils.showToast("服务异常!")
                }
            })
            .doOnError(Consumer<Throwable> {
                activity_pdf_split_hint.visibility = View.VISIBLE
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            })
            .subscribe()

    }


    //组装上传转换的请求体
    fun getRequestBody(bean: ServiceAddressBean): MultipartBody {
        // Builds a 20-character string of random decimal digits, one SecureRandom draw of 0–9 per
        // loop; its MD5 hex digest becomes file_key.
        var mNumber = ""
        val random = SecureRandom()
        for (i in 0 until 20) {
            mNumber += random.nextInt(10)
        }
        //参数
        var builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        // The user id, AppSecret and serverid come from the current session and the fetched server
        // address; all fields are plain form parts.
        builder.addFormDataPart("userid", mApp.userIdString)
        builder.addFormDataPart("AppSecret", bean.data.appSecret)
        builder.addFormDataPart("serverid", bean.data.serverid)
        builder.addFormDataPart("file_key", EncryptUtils.encryptMD5ToString(mNumber))
        builder.addFormDataPart("page_type", page_type)
        if (AdUtils.isPDFMaJia(this) && App.isVip == "0") {
            builder.addFormDataPart("page_value", App.OtherFreePage.toString())
        }
        // In "appoint" mode the edit text goes out exactly as typed; in "all" mode page_value is
        // sent as an empty string.
        if (page_type == "appoint") {
            builder.addFormDataPart("page_value", activity_pdf_split_yemaedit.text.toString())
        } else {
            builder.addFormDataPart("page_value", "")
        }
        // The password from the intent extra goes with the upload; a missing extra arrives here as
        // the text "null", because of the toString() in onCreate.
        builder.addFormDataPart("password", pwd)
        var mfile = File(mBean?.path)
        // The body is bound to the file itself, so the file's contents are read when the request
        // is written, not here.
        var filebody = RequestBody.create(MediaType.parse("application/octet-stream"), mfile)
        // The file part keeps the file's original name.
        builder.addFormDataPart("file", mfile?.name, filebody)
        return builder.build()
    }


}
