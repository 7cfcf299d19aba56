package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import com.example.yinleme.zhuanzhuandashi.bean.MyBean
import com.example.yinleme.zhuanzhuandashi.event.FileListEvent
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileListActivity : BaseActivity<BasePresent>() {
    private var selectTIFDialog: android.app.AlertDialog? = null
    private var showList: MutableList<FileInForBean> = ArrayList()
    private var type = ""
    private var title = ""

    /**
     * 弹窗选择格式
     */
    fun showSelectHEICDialog(newList1: List<FileInForBean>) {
        // The listener and the convert button both capture this local. If the user never changes
        // the selection, "jpg" is what gets sent.
        var geshi = "jpg"

        if (selectTIFDialog == null)
            selectTIFDialog = android.app.AlertDialog.Builder(this).create()
        // show() must come before the window is set up. AlertDialog installs its own layout the
        // first time it is shown, which would replace a content view set earlier.
        selectTIFDialog?.show()
        selectTIFDialog?.setCanceledOnTouchOutside(true)
        val window = selectTIFDialog?.window
        // The layout is inflated again on every call, so the listeners below bind to fresh views
        // and to this call's newList1. The selection then always starts from the layout's default.
        window!!.setContentView(R.layout.dialog_selct_tif_style)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparency)
        // These flags are cleared so the custom content can take focus and input.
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
        if (title == "TIF转图片" || "RAW转图片" == title) {
            dialog_selct_style_heic_icon.visibility = View.VISIBLE
        }
        // This check runs after the TIF/RAW one on purpose. For RAW it hides every extra format,
        // the icon included, so only the jpg, jpeg and png buttons remain.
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
                // The button id is spelled "jepg", but the format sent is "jpeg".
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
        // Only the three known titles log an analytics event. The files, title, type and format go
        // to PiLiangActivity, and this screen then closes.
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
                            App.getApp().userId = it.data.user_id
                            App.name = it.data.nickname
                            App.head = it.data.avatar
                            App.buySingPack = it.data.have_singleday_package
                            App.mobile = it.data.mobile
                            // Of the fields above, only isVip is also saved to preferences.
                            spUtils.put("isVip", App.isVip)
                            // The package limits are only updated for VIP users. For anyone else
                            // the App fields keep whatever values they held before.
                            if (it.data.isvip == "1") {
                                App.vipName = it.data.vip.name
                                if (it.data.vip != null && it.data.vip.package_auth != null) {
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
     * The given list is changed in place and returned: the first item is checked and all others
     * are unchecked. An empty list comes back unchanged.
     */
    fun UpDataList(mlist: List<GuGeTypeBean>): List<GuGeTypeBean> {
        val newList: MutableList<GuGeTypeBean> = ArrayList()
        mlist.forEachIndexed { i, bean ->
            bean.check = i == 0
        }
        return mlist
    }


    /**
     * Returns true only if a checked item in showList has exactly this name. Unchecked items with
     * the same name are ignored, and an empty list gives false.
     */
    fun cheSelectFileName(filename: String): Boolean {
        var bftrue = false
        // The labelled run lets the loop stop at the first match.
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
     * Any FileListEvent closes this screen, and it is handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(fileListEvent: FileListEvent) {
        finish()
    }
}
