/*
 * Lets the user set up a text or image watermark for one PDF, described by a JSON intent extra. It
 * then decides whether the upload may go ahead, and if so sends it to a conversion server. The
 * form widgets write into activity fields such as mode, rotation, opacity, tiling, color and
 * picked image path. getRequestBody later reads those fields, plus the live text views, to build a
 * multipart form. The confirm button routes through getFileCount, getInfor and getFileCount2,
 * which use shared App counters, stored preference counts and the file size to choose between
 * getService and a membership or limit dialog. Every route that starts a request first calls
 * showDialog, and ends by dismissing it, either in getService's response or just before a hint
 * dialog.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean
import com.example.yinleme.zhuanzhuandashi.bean.TitleSelectBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.PermissionsDialogManager
import com.example.yinleme.zhuanzhuandashi.manager.UpSingleFileManager
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.GlideEngine
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PdfSignActivity : BaseActivity<BasePresent>() {
    /**
     * Created lazily on first use and then reused. Each showing sets its content view again, so
     * its child views and listeners are rebuilt every time.
     */
    var selectDialog: android.app.AlertDialog? = null
    var selectColorDialog: android.app.AlertDialog? = null
    /**
     * Parsed from the "data" extra in onCreate. onCreate dereferences it with !! for the size
     * label, so that extra must hold FileInForBean JSON.
     */
    var mBean: FileInForBean? = null
    /**
     * Display labels for the rotation grid. Entry i pairs with xuanzhuanCodeList[i], so both lists
     * must keep the same length (five) and the same order.
     */
    var xuanzhuanTypeList = mutableListOf(
        "不旋转",
        "45°",
        "90°",
        "180°",
        "270°"
    )
    /**
     * Values sent as the rotation form field; for example, choosing the third cell sends "90".
     */
    var xuanzhuanCodeList = mutableListOf(
        "0",
        "45",
        "90",
        "180",
        "270",
    )
    /**
     * Font names offered in the picker dialog. The chosen name is copied into the font label and
     * sent unchanged as font_name.
     */
    var zitiTypeList = mutableListOf(
        "宋体",
        "黑体",
        "仿宋",
        "楷体",
        "思源黑体",
    )
    /**
     * Size labels. getRequestBody strips the trailing 号, so "12号" is sent as font_size "12".
     */
    var sizeTypeList = mutableListOf(
        "6号",
        "7号",
        "8号",
        "9号",
        "10号",
        "11号",
        "12号",
        "13号",
        "14号",
        "16号",
        "18号",
        "20号",
        "28号",
        "36号",
        "48号",
        "72号",
    )

    /**
     * Color names shown in the picker dialog, parallel by index to colorCodeList (nine entries
     * each).
     */
    var colorTypeList= mutableListOf(
        "淡黄色",
        "浅红色",
        "轻橘色",
        "青色",
        "浅灰色",
        "深灰色",
        "淡蓝色",
        "浅紫色",
        "轻荔色",
    )

    /**
     * Six-digit hex colors without a leading #. setItemDrawable and modifyColor add the # before
     * Color.parseColor, while the bare form is what gets sent as txt_color.
     */
    var colorCodeList= mutableListOf(
        "fff9c9",
        "ffc9c9",
        "ffe0c9",
        "c9f7ff",
        "cccccc",
        "585858",
        "d6ecff",
        "efd6ff",
        "d6fff0",
    )

    /**
     * Backing list for the rotation grid, filled once in onCreate. After any selection, exactly
     * one item has isCheck set.
     */
    var xuanzhuanList = mutableListOf<GuGeTypeBean>()
    /**
     * Copied from the "password" extra and sent as the password field in both watermark modes.
     */
    var pwd = ""
    var type = "pdfsign"
    /**
     * Replaced by the "title" extra. It is passed to the upload dialog and compared against two
     * fixed strings in xiangce.
     */
    var title = "PDF添加水印"
    /**
     * 1 means text watermark and 2 means image watermark. It picks the endpoint in getEndPath, the
     * form fields in getRequestBody and the input check done on confirm.
     */
    var selectType = 1
    /**
     * Stays empty until a gallery or camera result arrives. In image mode, confirm refuses to
     * continue while it is empty.
     */
    var imagepath=""
    /**
     * Current text color code. It starts equal to the second entry of colorCodeList, so the color
     * dialog preselects that row; modifyColor updates it.
     */
    var defaultColor="ffc9c9"
    /**
     * Sent as btile: 0 after the single-placement radio is chosen, 1 after the repeated one.
     */
    var btileType = 0
    /**
     * Starts at "45" to match the 45° cell that onCreate marks as checked.
     */
    var rotationCode = "45"
    /**
     * Sent as fill_opacity. "1" matches the fully opaque radio; the other radios give "0.25",
     * "0.5" and "0.75".
     */
    var alphaCode = "1"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_sign)
        // Sizes the spacer view to the status bar height so the content starts below the status
        // bar.
        val layoutParams = findViewById<View>(R.id.layout_status_height).layoutParams
        layoutParams.height = MyUtils.getStatusBarHeight(this)
        val json = intent.getStringExtra("data")
        mBean = Gson().fromJson(json, FileInForBean::class.java)
        // These string templates turn a missing extra into the four-letter text null rather than
        // an empty string.
        title="${intent.getStringExtra("title")}"
        pwd="${intent.getStringExtra("password")}"
        type="${intent.getStringExtra("type")}"
        findViewById<TextView>(R.id.activity_pdf_sign_name).text=mBean?.name
        findViewById<TextView>(R.id.activity_pdf_sign_size).text= MyUtils.FormetFileSize(mBean!!.size)
        // Selecting the label is what lets a marquee-ellipsized TextView scroll a long file name,
        // if its layout uses that mode.
        findViewById<TextView>(R.id.activity_pdf_sign_name).isSelected=true
        findViewById<ImageView>(R.id.activity_pdf_sign_back).setOnClickListener {
            finish()
        }
        // Switching mode only toggles which option groups are visible. The other mode's inputs
        // keep their values, but getRequestBody sends only the active mode's fields.
        findViewById<RadioGroup>(R.id.activity_pdf_sign_type).setOnCheckedChangeListener{
            radioGroup:RadioGroup,i:Int->
            when(i){
                // Text mode shows the text, font and display groups and hides the image picker.
                R.id.activity_pdf_sign_type_text->{
                    selectType=1
                    findViewById<LinearLayout>(R.id.activity_pdf_sign_upimage_layou).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.activity_pdf_sign_wenzi_layou).visibility=View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_pdf_sign_ziti_layou).visibility=View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_pdf_sign_xianshi_layou).visibility=View.VISIBLE
                }
                // Image mode calls hidden() first, then shows only the image picker group.
                R.id.activity_pdf_sign_type_image->{
                    selectType=2
                    hidden()
                    findViewById<LinearLayout>(R.id.activity_pdf_sign_upimage_layou).visibility=View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_pdf_sign_wenzi_layou).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.activity_pdf_sign_ziti_layou).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.activity_pdf_sign_xianshi_layou).visibility=View.GONE
                }
            }
        }
        findViewById<RadioGroup>(R.id.activity_pdf_sign_alpha).setOnCheckedChangeListener{
            radioGroup:RadioGroup,i:Int->
            when(i){
                R.id.activity_pdf_sign_alpha25->{
                   alphaCode="0.25"
                }
                R.id.activity_pdf_sign_alpha50->{
                    alphaCode="0.5"
                }
                R.id.activity_pdf_sign_alpha75->{
                    alphaCode="0.75"
                }
                R.id.activity_pdf_sign_alpha100->{
                    alphaCode="1"
                }
            }
        }

        // Opens the shared picker dialog for fonts, passing the label's current text so the
        // matching row is preselected.
        findViewById<TextView>(R.id.activity_pdf_sign_type_text_type).setOnClickListener {
            showSelectColorDialog("1",zitiTypeList,findViewById<TextView>(R.id.activity_pdf_sign_type_text_type).text.toString())

        }
        findViewById<TextView>(R.id.activity_pdf_sign_type_text_size).setOnClickListener {
            showSelectColorDialog("2",sizeTypeList,findViewById<TextView>(R.id.activity_pdf_sign_type_text_size).text.toString())

        }
        // Passes the hex code rather than a label, because showSelectColorDialog matches type "3"
        // against colorCodeList.
        findViewById<TextView>(R.id.activity_pdf_sign_type_text_color).setOnClickListener {
            showSelectColorDialog("3", colorTypeList,defaultColor)
        }
        findViewById<RadioGroup>(R.id.activity_pdf_sign_show).setOnCheckedChangeListener{
            radioGroup:RadioGroup,i:Int->
            when(i){
                R.id.activity_pdf_sign_show_more->{
                    btileType=1
                }
                R.id.activity_pdf_sign_show_single->{
                    btileType=0
                }
            }
        }
        // Four columns, so the five rotation options take two rows.
        val gridLayoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.activity_pdf_sign_jiaodu_rv).addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
        findViewById<RecyclerView>(R.id.activity_pdf_sign_jiaodu_rv).layoutManager = gridLayoutManager
        xuanzhuanTypeList.forEachIndexed { index, it ->
            val bean = GuGeTypeBean()
            bean.name = it
            bean.code=xuanzhuanCodeList[index]
            // Only the 45° entry starts checked, keeping the grid in step with the initial
            // rotationCode.
            if (it == "45°") {
                bean.isCheck = true
            }
            xuanzhuanList.add(bean)
        }
        findViewById<RecyclerView>(R.id.activity_pdf_sign_jiaodu_rv).adapter = object :
            BaseQuickAdapter<GuGeTypeBean?, BaseViewHolder?>(R.layout.item_guge_list, xuanzhuanList) {
            override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
                helper?.setText(R.id.item_guge_list_text, item?.name)
                // The checked state comes from the list item, so a rebind after
                // notifyDataSetChanged redraws every radio from xuanzhuanList.
                helper?.getView<RadioButton>(R.id.item_guge_list_check)?.isChecked = item?.isCheck!!
                // Setting isChecked above can fire a listener left on this recycled view by an
                // earlier binding. The isPressed test limits the reaction to a real touch.
                helper?.getView<RadioButton>(R.id.item_guge_list_check)?.setOnCheckedChangeListener { compoundButton, b ->
                    if (compoundButton.isPressed && b) {
                        rotationCode=item.code
                        // Leaves only the tapped row checked. For example, a tap at position 2
                        // keeps index 2 checked and sets rotationCode to "90".
                        xuanzhuanList.forEachIndexed { index, it ->
                            it.isCheck = index == helper?.layoutPosition
                        }
                        val recyclerView : RecyclerView = findViewById(R.id.activity_pdf_sign_jiaodu_rv)
                        // RecyclerView rejects notifyDataSetChanged while it is computing a
                        // layout, so in that case the refresh is posted to run afterwards.
                        if (recyclerView.isComputingLayout) {
                            recyclerView.post(NotifyAdapterRunnable(this))
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                }
                // Tapping anywhere on the row works like the radio. A row that is already checked
                // is ignored, which avoids a needless refresh.
                helper?.itemView?.setOnClickListener {
                    if (item.isCheck) {
                        return@setOnClickListener
                    }
                    rotationCode=item.code
                    xuanzhuanList.forEachIndexed { index, it ->
                        it.isCheck = index == helper?.layoutPosition
                    }
                    val recyclerView : RecyclerView = findViewById(R.id.activity_pdf_sign_jiaodu_rv)

                    if (recyclerView.isComputingLayout) {
                        recyclerView.post(NotifyAdapterRunnable(this))
                    } else {
                        notifyDataSetChanged()
                    }

                }
            }
        }
        findViewById<ImageView>(R.id.activity_pdf_sign_image_file).setOnClickListener {
            requestPer()
        }
        // Validates the active mode, then follows one of several routes. Each route that starts a
        // request calls showDialog, and that progress dialog stays up until getService answers or
        // a hint dialog replaces it.
        findViewById<LinearLayout>(R.id.activity_pdf_sign_ok).setOnClickListener {
            // Logs the analytics event on every tap, before validation runs.
            MobclickAgent.onEvent(this, "sign_number")
            if(selectType==1){
                if(findViewById<EditText>(R.id.activity_pdf_sign_edit_text).text.toString().isBlank()){
                    MyToastUtils.showToast("请先输入水印文字!")
                    return@setOnClickListener
                }
            }else{
                // Image mode only requires that a picture path was stored; text mode requires
                // non-blank text.
                if(imagepath.isEmpty()){
                    MyToastUtils.showToast("请先选择水印图片!")
                    return@setOnClickListener
                }
            }
            // When the free count is 0 and AdUtils.isNoVideo() is true, the count is fetched
            // first, and getFileCount("2") repeats this routing with the fresh value.
            if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) {
                showDialog()
                getFileCount("2")
            } else {
                val token = mApp.token

                // A logged-in user is checked against the server profile in getInfor.
                if (token.isNotEmpty()) {
                    showDialog()
                    getInfor()
                } else {
                    // Guest route. The count stored under youkecishu must be below App.youkecishu,
                    // and App.mianfeiwenjian must be at most App.youkecishu - 1. For example, with
                    // App.youkecishu 3, stored counts 0–2 together with mianfeiwenjian 0–2 pass.
                    val ykNum = spUtils.getInt("youkecishu", 0)
                    if (ykNum<App.youkecishu&&App.mianfeiwenjian<=App.youkecishu-1) {
                        // 100*1024*1024 is 104857600 bytes. A larger file stops here with a hint,
                        // and no request is made.
                        if(FileUtils.getFileLength(mBean?.path)>100*1024*1024){
                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。",null,null)
                            return@setOnClickListener
                        }
                        showDialog()
                        getService()
                    } else {
                        // No free uses left: a hint event is recorded, files over the size cap are
                        // still rejected, then one of two membership dialogs appears depending on
                        // the AdUtils flags.
                        YouMengManager.getInstance().sendVipHint(this, type)
                        if (FileUtils.getFileLength(mBean?.path) > 100 * 1024 * 1024) {
                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                            return@setOnClickListener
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
    }
    /**
     * Fetches a count and stores its data in App.mianfeiwenjian. With mType "2" it then repeats
     * the confirm button's routing, using the new value.
     */
    fun getFileCount(mType: String) {
        ApiManage.getApi().getCount(mApp.imei, "0", "1", "","0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                null
            }
            .doOnNext { countBean ->
                if (countBean != null && countBean.code == 1) {
                    App.mianfeiwenjian = countBean.data
                    if (mType == "2") {
                        val token = mApp.token
                        // Logged-in users continue into getInfor without dismissing the progress
                        // dialog, because that request is still running.
                        if (token.isNotEmpty()) {
                            getInfor()
                        } else {
                            val ykNum = spUtils.getInt("youkecishu", 0)
                            // The same guest rule as in the confirm handler; the two checks must
                            // stay in step.
                            if (ykNum<App.youkecishu&&App.mianfeiwenjian<=App.youkecishu-1) {
                                if(FileUtils.getFileLength(mBean?.path)>100*1024*1024){
                                        dismissDialog()
                                        showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。",null,null)
                                        return@doOnNext
                                }
                                // With AdUtils.isPDFMaJia true, the progress dialog closes and a
                                // page-limit notice lets the user choose. For non-members,
                                // getRequestBody then adds page_value.
                                if(AdUtils.isPDFMaJia(this)){
                                    dismissDialog()
                                    // The first button opens membership; the second goes on
                                    // with the upload.
                                    showDecodeHintDialog("非会员用户仅支持转换文档前"+App.OtherFreePage+"页,<br />如需转换全部内容请开通会员。",View.OnClickListener { showHuiYuanDialog() },View.OnClickListener {
                                        getService()
                                    })
                                }else{
                                    getService()
                                }
                            } else {
                                // The progress dialog is dismissed before any hint so it does not
                                // stay over the hint.
                                dismissDialog()
                                YouMengManager.getInstance().sendVipHint(this, type)
                                if(FileUtils.getFileLength(mBean?.path)>100*1024*1024){
                                    showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。",null,null)
                                    return@doOnNext
                                }
                                if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                    showVipHintDialog(type)
                                } else {
                                    showHuiYuanDialog()
                                }

                            }
                        }
                    }
                } else {
                    dismissDialog()
                    MyToastUtils.showToast(countBean.msg)
                }

            }
            .doOnError { t ->
                dismissDialog()
            }
            .subscribe()

    }

    /**
     * Member-only usage check. It fetches today's count and uploads only while that count is below
     * App.VipDayCiShu. For example, 4 used against a limit of 5 proceeds, while 5 used shows the
     * limit dialog.
     */
    fun getFileCount2() {
        ApiManage.getApi().getCount(mApp.imei, "0", "0", "1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                null
            }
            .doOnNext { countBean2 ->
                if (countBean2 != null) {
                    if (countBean2.code == 1) {
                        if (countBean2.data < App.VipDayCiShu) {
                            getService()
                        } else {
                            dismissDialog()
                            showNumberHintDialog()
                        }
                    } else {
                        dismissDialog()
                        MyToastUtils.showToast(countBean2.msg)
                    }
                } else {
                    dismissDialog()
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError { t ->
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }

    /**
     * Loads the profile for the stored token and copies it into App statics and the isVip
     * preference. It then picks upload or a dialog based on membership, file size and usage.
     */
    fun getInfor() {
        ApiManage.getApi().getMy(mApp.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                null
            }
            .doOnNext { inforBean ->
                if (inforBean != null) {
                    if (inforBean.code == 1) {
                        if (inforBean.data != null) {
                            // These App statics are read again below, and App.isVip is also read
                            // by getRequestBody.
                            App.isVip = inforBean.data.isvip
                            App.vip_type = inforBean.data.vip_type
                            App.vip_times = inforBean.data.vip_times
                            App.free_times = inforBean.data.free_times
                            App.getApp().setUserId(inforBean.data.user_id)
                            App.name = inforBean.data.nickname
                            App.head = inforBean.data.avatar
                            App.mobile = inforBean.data.mobile
                            App.buySingPack = inforBean.data.have_singleday_package
                            spUtils.put("isVip", App.isVip)
                            //当是会员时调用接口判断
                            if (inforBean.data.isvip == "1") {
                                App.vipName = inforBean.data.vip?.name ?: ""
                                // package_auth values are parsed with toInt(). When vip or
                                // package_auth is absent, the limits already held in App are kept.
                                if(inforBean.data.vip!=null&&inforBean.data.vip.package_auth!=null) {
                                    App.Viplimit = inforBean.data.vip.package_auth.file_maxsize.toInt()
                                    App.VipDayCiShu = inforBean.data.vip.package_auth.file_limit_num.toInt()
                                    App.VipShuiYin = inforBean.data.vip.package_auth.have_watermark.toInt()
                                    App.VipHeBing = inforBean.data.vip.package_auth.table_merge.toInt()
                                    App.VipPiLiang = inforBean.data.vip.package_auth.batch_process.toInt()
                                }

                                // For vip_type "1", exptime is in seconds. It is multiplied by
                                // 1000 for millis2String and shown as yyyy-MM-dd with an expiry
                                // suffix. Other members see their remaining count instead.
                                if (inforBean.data.vip != null && App.vip_type == "1") {
                                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                                    val begin = TimeUtils.millis2String(
                                        inforBean.data.vip.exptime.toLong() * 1000, sdf
                                    )
                                    App.vipTime = inforBean.data.vip.exptime
                                    App.vipTimeText = begin + "到期"
                                } else {
                                    App.vipTimeText =
                                        "会员：<font color=\"#FB4F4B\">剩余${App.vip_times}次</font>"
                                }

                                //检验通过调用获取服务器地址接口
                                if (FileUtils.getFileLength(mBean?.path) > App.Viplimit * 1024 * 1024) {
                                    // Reached when the file exceeds App.Viplimit megabytes; for
                                    // example, a limit of 50 gives a cap of 52428800 bytes.
                                    dismissDialog()
                                    showSizeHintDialog2(FileUtils.getFileLength(mBean?.path))
                                } else {
                                    // A daily limit of 0 skips the usage check and uploads
                                    // directly. Any other value goes through getFileCount2.
                                    if(App.VipDayCiShu==0){
                                        getService()
                                    }else{
                                        getFileCount2()
                                    }
                                }
                            } else {
                                 // Logged-in non-members use the usercishu preference and
                                 // App.usercishu, but the free-file test still compares against
                                 // App.youkecishu.
                                 if(spUtils.getInt("usercishu", 0) < App.usercishu&&App.mianfeiwenjian<=App.youkecishu-1){
                                     if(FileUtils.getFileLength(mBean?.path)>100*1024*1024){
                                         dismissDialog()
                                         showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。",null,null)
                                         return@doOnNext
                                     }
                                     getService()
                                 }else{
                                     dismissDialog()
                                     if(FileUtils.getFileLength(mBean?.path)>100*1024*1024){
                                         showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。",null,null)
                                         return@doOnNext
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

                    } else if (inforBean.code == 401) {
                        // A 401 answer is handled like a guest. The same youkecishu checks as in
                        // the confirm handler decide between uploading and the membership prompt.
                        val ykNum = spUtils.getInt("youkecishu", 0)
                        if (ykNum<App.youkecishu&&App.mianfeiwenjian<=App.youkecishu-1) {
                            if(FileUtils.getFileLength(mBean?.path)>100*1024*1024){
                                dismissDialog()
                                showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。",null,null)
                                return@doOnNext
                            }
                            getService()
                        } else {
                            dismissDialog()
                            YouMengManager.getInstance().sendVipHint(this, type)
                            if(FileUtils.getFileLength(mBean?.path)>100*1024*1024){
                                showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。",null,null)
                                return@doOnNext
                            }
                            if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                showVipHintDialog(type)
                            } else {
                                showHuiYuanDialog()
                            }
                        }
                    } else {
                        dismissDialog()
                        MyToastUtils.showToast(inforBean.msg)
                    }
                } else {
                    dismissDialog()
                    MyToastUtils.showToast("获取我的信息失败!")
                }
            }
            .doOnError { t ->
                dismissDialog()
                MyToastUtils.showToast("获取我的信息失败!")
            }
            .subscribe()

    }
    /**
     * Hides the failure hint and asks for a server address. On success it opens the upload dialog
     * with a request body and endpoint built at that moment; any failure shows the hint again
     * along with a toast.
     */
    fun getService() {
        findViewById<TextView>(R.id.activity_pdf_sign_hint).visibility=View.GONE
        ApiManage.getApi().getServiceAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                null
            }
            .doOnNext { addressBean ->
                dismissDialog()
                if (addressBean != null) {
                    if (addressBean.code == 1) {
                        if (addressBean.data != null) {
                            // getRequestBody reads the form views right now, so edits made after
                            // this point are not included. The hint and redown views are passed to
                            // the upload manager.
                            UpSingleFileManager.getInstance().showFileUpDialog(
                                this,
                                mBean,
                                addressBean,
                                findViewById<TextView>(R.id.activity_pdf_sign_hint),
                                title,
                                getRequestBody(addressBean),
                                getEndPath(),
                                type,
                                findViewById<TextView>(R.id.activity_pdf_sign_redown),
                                false
                            )
                        } else {
                            // The hint view is made visible again in every failure branch, which
                            // undoes the hide at the start.
                            findViewById<TextView>(R.id.activity_pdf_sign_hint).visibility=View.VISIBLE
                            MyToastUtils.showToast("获取转换地址失败!")
                        }
                    } else {
                        findViewById<TextView>(R.id.activity_pdf_sign_hint).visibility=View.VISIBLE
                        MyToastUtils.showToast(addressBean.msg)
                    }
                } else {
                    findViewById<TextView>(R.id.activity_pdf_sign_hint).visibility=View.VISIBLE
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError { t ->
                findViewById<TextView>(R.id.activity_pdf_sign_hint).visibility=View.VISIBLE
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }

    /**
     * 返回上传地址
     */
    fun getEndPath(): String {
        var endPoint = ""

        // selectType 1 maps to the text watermark path and 2 to the image path; any other value
        // gives an empty path.
        endPoint= when(selectType){
            1->"/pdf/addtextwater"
            2->"/pdf/addimagewater"
            else->""
        }

        return endPoint
    }
    /**
     * 返回文件请求体
     */
   fun getRequestBody(bean: ServiceAddressBean):MultipartBody{
       // Twenty random decimal digits are joined, and their MD5 hex digest becomes file_key, so
       // each built body gets a new key.
       var data = ""
       (0 until 20).forEach { it ->
           data += (Math.random() * 10).toInt().toString()
       }
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        // Fields shared by both modes come first. AppSecret and serverid are taken from the
        // address response.
        builder.addFormDataPart("userid", mApp.userIdString)
        builder.addFormDataPart("AppSecret", bean.data.AppSecret)
        builder.addFormDataPart("serverid", bean.data.serverid)
        builder.addFormDataPart("file_key",EncryptUtils.encryptMD5ToString(data))
       // Non-members with AdUtils.isPDFMaJia true also send page_value, the same free page count
       // shown in the notice in getFileCount.
       if( AdUtils.isPDFMaJia(this)&&App.isVip=="0"){
           builder.addFormDataPart("page_value",App.OtherFreePage.toString())
       }

       // Only the active mode's options are sent. Text mode adds text, font, size, color and
       // tiling; image mode adds the picture as img_file and sends no tiling flag.
       when(selectType){
            1->{
                builder.addFormDataPart("watertxt",findViewById<EditText>(R.id.activity_pdf_sign_edit_text).text.toString())
                builder.addFormDataPart("font_name",findViewById<TextView>(R.id.activity_pdf_sign_type_text_type).text.toString())
                // For example, the label "16号" is sent as "16".
                builder.addFormDataPart("font_size",findViewById<TextView>(R.id.activity_pdf_sign_type_text_size).text.toString().replace("号",""))
                // Sent as bare hex, such as "ffc9c9", without the #.
                builder.addFormDataPart("txt_color",defaultColor)
                builder.addFormDataPart("rotation", rotationCode)
                builder.addFormDataPart("fill_opacity", alphaCode)
                builder.addFormDataPart("btile", btileType.toString())
                builder.addFormDataPart("password",pwd)
            }
            2->{
                builder.addFormDataPart("rotation", rotationCode)
                builder.addFormDataPart("fill_opacity", alphaCode)
                builder.addFormDataPart("password",pwd)
                // imagepath is non-empty here because confirm checks it in image mode. The part is
                // declared as image/png whatever the picture's actual format.
                val file = File(imagepath)
                val mbody= RequestBody.create(MediaType.parse("image/png"), file)
                builder.addFormDataPart("img_file",file.name,mbody)
            }
        }
        // The PDF itself is always added last, under the field name file, as a generic binary
        // stream.
        val file = File(mBean?.path)
        val mbody1 = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        builder.addFormDataPart("file", file.name, mbody1)
        val body = builder.build()
        return body
    }
    /**
     * 弹出选择窗口
     */
    fun showSelectDialog() {
        // Bottom chooser: the camera entry runs paizhao, and the gallery entry goes through
        // requestPer for the permission check.
        if (selectDialog == null) {
            selectDialog = android.app.AlertDialog.Builder(this).create()
        }
        selectDialog?.show()
        selectDialog?.setCanceledOnTouchOutside(true)
        val window = selectDialog?.window!!
        window.setContentView(R.layout.dialog_image_select)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        // Full width with zero padding and margin, so the sheet spans the bottom of the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.horizontalMargin = 0f
        window.attributes = layoutParams
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets views inside the dialog take focus and bring up the soft
        // keyboard.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        val text1 = window.findViewById<TextView>(R.id.dialog_image_select_paizhao)
        val text2 = window.findViewById<TextView>(R.id.dialog_image_select_xiangce)
        val text3 = window.findViewById<TextView>(R.id.dialog_image_select_cancel)
        text1.setOnClickListener {
            paizhao()
            selectDialog?.dismiss()
        }
        text2.setOnClickListener {
            requestPer()
            selectDialog?.dismiss()
        }
        text3.setOnClickListener {
            selectDialog?.dismiss()
        }

    }

    /**
     * From TIRAMISU on, READ_MEDIA_IMAGES is needed; earlier releases need READ_EXTERNAL_STORAGE.
     * Each uses its own request code, which onRequestPermissionsResult matches before opening the
     * gallery.
     */
    fun requestPer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                xiangce()
            } else {
                MyUtils.requestPermissions(this, permissionsREADNew, 60005)
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                xiangce()
            } else {
                MyUtils.requestPermissions(this, permissions, 10027)
            }
        }
    }

    /**
     * One dialog serves fonts (type "1"), sizes ("2") and colors ("3"). value is the current label
     * text for 1 and 2, but a hex code for 3.
     */
    fun showSelectColorDialog(type: String, list: MutableList<String>,value:String){
        // The dialog object is shared by all three types; only its content is rebuilt on each
        // call.
        if (selectColorDialog == null) {
            selectColorDialog = android.app.AlertDialog.Builder(this).create()
        }
        selectColorDialog?.show()
        selectColorDialog?.setCanceledOnTouchOutside(true)
        val window = selectColorDialog?.window!!
        window.setContentView(R.layout.dialog_color_select)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.horizontalMargin = 0f
        window.attributes = layoutParams
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        val text1 = window.findViewById<TextView>(R.id.dialog_color_select_ok)
        val imagex = window.findViewById<ImageView>(R.id.dialog_color_select_x)
        val recycle=window.findViewById<RecyclerView>(R.id.dialog_color_selcet_rv1)!!
        val title= window.findViewById<TextView>(R.id.dialog_color_select_title)
        val mList= ArrayList<TitleSelectBean>()
        // Index of the highlighted row. It stays 0 when value matches no entry, so confirming
        // without a tap picks the first entry.
        var select=0
        when (type) {
            "1"->{
                title.text="请选择字体"
            }
            "2"->{
                title.text="请选择字号"
            }
            "3"->{
                title.text="请选择颜色"
            }
        }
        list.forEachIndexed { index, it ->
            val bean= TitleSelectBean()
            bean.title=it
            when(type){
                "1"->{
                    if( it==value  ){
                        select=index
                        bean.isCheck=true
                    }
                }
                "2"->{
                    if( it==value  ){
                        select=index
                        bean.isCheck=true
                    }
                }
                "3"->{
                    // Color rows are matched by code, not by name; for example, value "ffc9c9"
                    // checks index 1.
                    if(  colorCodeList[index]==value  ){
                        select=index
                        bean.isCheck=true
                    }
                }
            }
            mList.add(bean)
        }
        recycle.layoutManager=LinearLayoutManager(this)
        // The divider is added to a freshly inflated RecyclerView, since setContentView inflates
        // the layout again on every call.
        recycle.addItemDecoration(MyRecyclerViewDivider(this,
            LinearLayoutManager.HORIZONTAL,
            ConvertUtils.dp2px(1f), ContextCompat.getColor(applicationContext, R.color.theme_bg)))
        recycle.adapter = object : BaseQuickAdapter<TitleSelectBean, BaseViewHolder?>(R.layout.item_textview, mList) {
            override fun convert(helper: BaseViewHolder?, item: TitleSelectBean?) {
                helper?.setText(R.id.item_textview_text, item?.title)
                val layout = helper?.getView<LinearLayout>(R.id.item_textview_layout)
                val color=helper?.getView<TextView>(R.id.item_textview_color)
                when(type){
                    "3"->{
                        color!!.visibility=View.VISIBLE
                        // Color rows show a swatch filled from colorCodeList at the row's
                        // position, which relies on the names and codes sharing indexes.
                        setItemDrawable(colorCodeList[helper?.layoutPosition!!],color)
                    }
                }

                // The highlight background follows isCheck, so after each refresh only the
                // selected row is tinted.
                if (item!!.isCheck) {
                    layout?.setBackgroundColor(Color.parseColor("#f0f5ff"))
                } else {
                    layout?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
                helper?.itemView?.setOnClickListener {
                    if (!item.isCheck) {
                        // select is the captured local variable, so the confirm handler below
                        // reads the latest tap.
                        select = helper?.layoutPosition!!
                        mList.forEachIndexed { index, titleSelectBean -> titleSelectBean.isCheck = index == select }
                        if (recycle.isComputingLayout) {
                            recycle.post(NotifyAdapterRunnable(this))
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // Scrolls so the preselected row is visible when the dialog opens.
        recycle.scrollToPosition(select)
        imagex!!.setOnClickListener { selectColorDialog?.dismiss() }
        // Confirm writes the chosen label back for font and size. For color, it stores the code as
        // the label's tag and calls modifyColor, which also updates defaultColor.
        text1!!.setOnClickListener {
            when(type){
                "1"->{
                    findViewById<TextView>(R.id.activity_pdf_sign_type_text_type).setText( list[select])
                }
                "2"->{
                    findViewById<TextView>(R.id.activity_pdf_sign_type_text_size).setText( list[select])
                }
                "3"->{
                    findViewById<TextView>(R.id.activity_pdf_sign_type_text_color).tag=colorCodeList[select]
                    modifyColor(colorCodeList[select])
                }
            }
            selectColorDialog?.dismiss()
        }
    }

    /**
     * Opens a single-image gallery. Whether the camera entry appears, and whether GIF or WEBP
     * files are accepted, depends on title matching two fixed strings.
     */
    fun xiangce() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isPreviewImage(false)
            .isDisplayCamera(!("GIF转图片" == title || "WEBP转图片" == title))
            .isGif("GIF转图片" == title)
            .isWebp("WEBP转图片" == title)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Only the first result is used. Its realPath is shown in the preview, with a
                    // placeholder image, and saved for the upload.
                    val filePath2: String? = result?.get(0)?.realPath
                    ImageLoadUtils.loadImage(
                        filePath2,
                        findViewById<ImageView>(R.id.activity_pdf_sign_image_file),
                        R.drawable.pdf_sign_image_add
                    )
                    imagepath=filePath2!!

                }
                override fun onCancel() {}
            })
    }

    /**
     * 调用相机
     */
    private fun paizhao() {
        // The camera result comes back through onActivityResult with request code 188.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResultActivity(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 188 with RESULT_OK is handled; a cancelled capture leaves imagepath
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){
                188->{
                    val filePath = PictureSelector.obtainSelectorList(data)[0].realPath
                    ImageLoadUtils.loadImage(
                        filePath,
                        findViewById<ImageView>(R.id.activity_pdf_sign_image_file),
                        R.drawable.pdf_sign_image_add
                    )
                    imagepath=filePath!!
                }
            }
        }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
    /**
     * mutate() gives this view its own drawable state, so recoloring does not affect other views
     * sharing the same background resource. The background must be a GradientDrawable for the cast
     * to succeed.
     */
    fun setItemDrawable(colorStr: String, view: TextView) {
        val drawable: GradientDrawable = view.background.mutate() as GradientDrawable
        drawable.setColor(Color.parseColor("#$colorStr"))
        view.background = drawable
    }
    /**
     * Recolors the main color label and records the code in defaultColor, which getRequestBody
     * sends and the color dialog uses for preselection.
     */
    fun modifyColor(colorStr:String){
        val drawable: GradientDrawable = findViewById<TextView>(R.id.activity_pdf_sign_type_text_color).background.mutate() as GradientDrawable
        drawable.setColor(Color.parseColor("#$colorStr"))
        findViewById<TextView>(R.id.activity_pdf_sign_type_text_color).background = drawable
        defaultColor=colorStr
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the color label's background before the upload manager's data and the
        // downloader's temp path are removed.
        findViewById<TextView>(R.id.activity_pdf_sign_type_text_color).background = null
        UpSingleFileManager.getInstance().cleanData()
        File(FileDownloadUtils.getTempPath("")).delete()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each code rechecks its permission through packageManager rather than reading
        // grantResults, and opens the gallery only when it is granted.
        when (requestCode) {
            10027 -> if (packageManager.checkPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                xiangce()
            }

            60005 -> {
                if (packageManager.checkPermission(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        packageName
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    xiangce()
                }
            }
        }
        // Runs for every request code, including denials.
        PermissionsDialogManager.getInstance().dismissPermissionsDialog()
    }
    /**
     * Holds the adapter as Any and casts it back when run, so it must be given a BaseQuickAdapter.
     */
    private class NotifyAdapterRunnable(private val adapter: Any) : Runnable {
        override fun run() {
            (adapter as BaseQuickAdapter<*, *>).notifyDataSetChanged()
        }
    }

    /**
     * Click listener that starts getService on the given activity.
     */
    class FileCountClickListener(private val activity: PdfSignActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            activity.getService()
        }
    }

}
