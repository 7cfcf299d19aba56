/*
 * Lets the user crop a decoded image file with a draggable crop box and save the result as a PNG,
 * but only after quota checks against the server. The image is decoded once in onCreate and shared
 * by every listener. The view's first size callback fixes the default square crop and the maximum
 * bounds. Ratio buttons and typed sizes then resize the box within those bounds. Save runs
 * getFileCount, then getInfor for logged-in users and getFileCount2 for members with a daily
 * limit. Each path ends in save() or a hint dialog.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.MyBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.TabLayout
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_image_crop.*

import java.io.File
import java.text.SimpleDateFormat

/**
 * Holds the crop limits and defaults as mutable fields, because the view callbacks and button
 * listeners registered in onCreate read and write them later.
 */
class ImageCropActivity : BaseActivity<BasePresent>() {
    /**
     * Parsed from the "data" intent extra; its path is the file decoded for cropping.
     */
    var mBean: FileInForBean? = null
    var title = ""
    var pwd = ""
    var size = "70"
    var type = ""
    /**
     * Default crop side, set to the same value for both fields by the first size callback; the
     * ratio buttons scale from it.
     */
    var morenWidth = 100
    var morenHeight = 100
    /**
     * The tab listener compares tab text against these exact labels, so renaming one here also
     * means changing the comparisons.
     */
    var menuList: List<String> = mutableListOf("按比例", "自由比例")
    //裁剪框可移动最大尺寸
    var widthImage = 100
    var heightImage = 100
    /**
     * Guards the one-time initialisation in setonListener1 so later callbacks don't reset the
     * defaults and bounds.
     */
    var isFirst = true
    override fun createPresenter(): BasePresent? {
        return BasePresent()
    }

    /**
     * Wires every control to the single bitmap bm; all crop changes go through setDrawable(bm, w,
     * h) on the crop view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_crop)

        // Sizes the spacer view to the status bar height.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
                MyUtils.getStatusBarHeight(this)
        mBean = Gson().fromJson(intent.getStringExtra("data"), FileInForBean::class.java)
        // Kotlin's toString() on a missing extra gives the text "null" rather than an empty
        // string.
        title = intent.getStringExtra("title").toString()
        pwd = intent.getStringExtra("password").toString()
        type = intent.getStringExtra("type").toString()
        val bm = BitmapFactory.decodeFile(mBean?.path)
        for (s in menuList) {
            activity_image_crop_tab_layout!!.addTab(
                    activity_image_crop_tab_layout!!.newTab().setText(s)
            )
        }
        // Selecting a tab shows that tab's panel and hides the other. Reselecting the same tab
        // toggles its panel open or closed.
        activity_image_crop_tab_layout!!.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val s = tab!!.text.toString()
                if (s == "按比例") {
                    activity_image_crop_anbili!!.visibility = View.VISIBLE
                    activity_image_crop_ziyoubili!!.visibility = View.GONE
                } else if (s == "自由比例") {
                    activity_image_crop_ziyoubili!!.visibility = View.VISIBLE
                    activity_image_crop_anbili!!.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val s = tab!!.text.toString()
                if (s == "按比例") {
                    if (activity_image_crop_anbili!!.visibility == View.GONE) {
                        activity_image_crop_anbili!!.visibility = View.VISIBLE
                    } else {
                        activity_image_crop_anbili!!.visibility = View.GONE
                    }
                } else if (s == "自由比例") {
                    if (activity_image_crop_ziyoubili!!.visibility == View.GONE) {
                        activity_image_crop_ziyoubili!!.visibility = View.VISIBLE
                    } else {
                        activity_image_crop_ziyoubili!!.visibility = View.GONE
                    }
                }
            }
        })
        // First size report from the crop view. The box starts as a square whose side is the
        // bitmap's shorter edge. For example, a 4000x3000 bitmap gives setDrawable(bm, 3000,
        // 3000), and the label uses the reported height for both sides.
        activity_image_crop_image!!.setonListener1 { width, height ->
            if (isFirst) {
                isFirst = false
                if (bm.width > bm.height) {
                    activity_image_crop_image!!.setDrawable(bm, bm.height, bm.height)
                    activity_image_crop_text!!.text = "当前宽高：${height}x${height}"
                    morenWidth = height
                    morenHeight = height
                } else {
                    activity_image_crop_image!!.setDrawable(bm, bm.width, bm.width)
                    activity_image_crop_text!!.text = "当前宽高：${width}x${width}"
                    morenWidth = width
                    morenHeight = width
                }
                // The reported width and height become both the input hints and the upper bounds
                // that setonListener and panduan enforce.
                activity_image_crop_width!!.hint = "最宽：$width"
                activity_image_crop_height!!.hint = "最高：$height"

                widthImage = width
                heightImage = height
            }
        }
        // Called when the crop box changes. Any ratio choice is cleared, and the reported size is
        // clamped to 5..widthImage and 5..heightImage before it fills the inputs. For example,
        // 1200x3 with widthImage 1000 becomes 1000x5.
        activity_image_crop_image!!.setonListener { width, height ->
            activity_image_crop_xz_radiogroup!!.clearCheck()
            var width = width
            var height = height
            if (width > widthImage) {
                width = widthImage
            }
            if (height > heightImage) {
                height = heightImage
            }
            if (width < 5) {
                width = 5
            }
            if (height < 5) {
                height = 5
            }
            activity_image_crop_text!!.text = "当前宽高：${width}x${height}"
            activity_image_crop_width!!.setText(width.toString())
            activity_image_crop_height!!.setText(height.toString())
        }
        // Applies the typed width and height. Empty fields only raise a toast, and panduan must
        // pass before the box is resized.
        activity_image_crop_sure!!.setOnClickListener {
            if (activity_image_crop_width!!.text.isEmpty() || activity_image_crop_height!!.text.isEmpty()) {
                Toast.makeText(this, "请输入裁剪宽高", Toast.LENGTH_SHORT).show()
            } else {
                if (panduan()) {
                    activity_image_crop_xz_radiogroup!!.clearCheck()
                    val width = activity_image_crop_width!!.text.toString().toInt()
                    val height = activity_image_crop_height!!.text.toString().toInt()
                    activity_image_crop_text!!.text = "当前宽高：${width}x${height}"
                    // The resize is posted back to the crop view, so setDrawable still runs on the
                    // UI thread.
                    Thread {
                        activity_image_crop_image.post { activity_image_crop_image!!.setDrawable(bm, width, height) }
                    }.start()
                }
            }
        }
        // Saving is gated. getFileCount decides whether save() runs or a membership or count hint
        // is shown instead.
        activity_image_crop_save!!.setOnClickListener {
            getFileCount()
        }
        // clearCheck in the other listeners fires this with -1, which matches no branch, so the
        // box is left as it is.
        activity_image_crop_xz_radiogroup!!.setOnCheckedChangeListener { group, checkedId ->
            val rb = group.findViewById<RadioButton>(checkedId)
            when (checkedId) {
                R.id.activity_image_crop_xz_1bi1 -> {
                    activity_image_crop_image!!.setDrawable(bm, morenWidth, morenHeight)
                    activity_image_crop_text!!.text = "当前宽高：${morenWidth}x${morenHeight}"
                }
                // Halves the width and keeps the full default height.
                R.id.activity_image_crop_xz_1bi2 -> {
                    activity_image_crop_image!!.setDrawable(bm, morenWidth / 2, morenHeight)
                    activity_image_crop_text!!.text = "当前宽高：${morenWidth / 2}x${morenHeight}"
                }
                R.id.activity_image_crop_xz_2bi1 -> {
                    activity_image_crop_image!!.setDrawable(bm, morenWidth, morenHeight / 2)
                    activity_image_crop_text!!.text = "当前宽高：${morenWidth}x${morenHeight / 2}"
                }
                // The height comes from cal. For example, morenWidth 1080 gives 9 * (1080 / 16) =
                // 9 * 67 = 603, so the box is 1080x603.
                R.id.activity_image_crop_xz_16bi9 -> {
                    activity_image_crop_image!!.setDrawable(bm, morenWidth, cal(16, 9, morenWidth, morenHeight))
                    activity_image_crop_text!!.text =
                        "当前宽高：${morenWidth}x${cal(16, 9, morenWidth, morenHeight)}"
                }
                // Swaps the 16:9 result: the width is cal on morenHeight and the height is
                // morenWidth. The label shows morenHeight, which equals morenWidth after the first
                // callback.
                R.id.activity_image_crop_xz_9bi16 -> {
                    activity_image_crop_image!!.setDrawable(
                        bm,
                        cal(16, 9, morenHeight, morenWidth),
                        morenWidth
                    )
                    activity_image_crop_text!!.text =
                        "当前宽高：${cal(16, 9, morenHeight, morenWidth)}x${morenHeight}"
                }
            }
        }
        activity_image_crop_back.setOnClickListener { finish() }
    }

    /**
     * Integer division happens before the multiply, so the result is bilih times the whole number
     * of biliw steps in num. For example, cal(16, 9, 100, x) = 9 * 6 = 54. num1 does not affect
     * the result.
     */
    fun cal(biliw: Int, bilih: Int, num: Int, num1: Int): Int {
        return bilih * (num / biliw)
    }

    /**
     * Checks the typed values in a fixed order: width max, height max, width min, height min. It
     * stops at the first failure, shows a toast naming the limit, and returns false.
     */
    fun panduan():Boolean {
        if (activity_image_crop_width!!.text.toString()
                .toInt() > widthImage
        ) {
            Toast.makeText(this, "裁剪宽度不能大于$widthImage", Toast.LENGTH_SHORT).show()
            return false
        }
        if (activity_image_crop_height!!.text.toString()
                .toInt() > heightImage
        ) {
            Toast.makeText(this, "裁剪高度不能大于$heightImage", Toast.LENGTH_SHORT).show()
            return false
        }
        if (activity_image_crop_width!!.text.toString()
                .toInt() < 5
        ) {
            Toast.makeText(this, "裁剪宽度不能小于5", Toast.LENGTH_SHORT).show()
            return false
        }
        if (activity_image_crop_height!!.text.toString()
                .toInt() < 5
        ) {
            Toast.makeText(this, "裁剪高度不能小于5", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Final step of every allowed save path. It takes the cropped bitmap, shows it in the second
     * image view in place of the crop view, writes it as a timestamped PNG, asks MyUtils to update
     * the gallery for the path, and closes the screen.
     */
    fun save() {
        val bitmap = activity_image_crop_image!!.cropImage
        // Clears the crop view's drawable once the cropped bitmap has been taken.
        activity_image_crop_image!!.setDrawable(null, 0, 0)
        activity_image_crop_image!!.visibility = View.GONE
        activity_image_crop_image2!!.visibility = View.VISIBLE
        activity_image_crop_image2!!.setImageBitmap(bitmap)
        // The file name is the current epoch milliseconds, for example 1700000000000.png, under
        // MyUtils.getSaveImagePath().
        val imageName = System.currentTimeMillis().toString() + ".png"
        val path = MyUtils.getSaveImagePath() + imageName
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG, true)
        val file = File(path)
        MyUtils.updateGallery(this, file.absolutePath)
        MyToastUtils.showToast("已保存至" + MyUtils.getSaveImagePath() + imageName)
        finish()
    }

    /**
     * Decodes the file at path into a BitmapDrawable and logs a debug line before returning it.
     */
    fun loadImage(path: String?): Drawable {
        val bitmap = BitmapFactory.decodeFile(path)
        val drawable: Drawable = BitmapDrawable(bitmap)
        Log.d("test", "not null drawable")
        return drawable
    }

    /**
     * First quota check. The count request runs on the io scheduler and its result is handled on
     * the main thread. A request error shows a toast and continues with an empty FileCountBean.
     * Only code 1 goes further: with a token the flow moves to getInfor, and without one the guest
     * limits decide.
     */
    fun getFileCount() {
        ApiManage.getApi().getCount(mApp.imei, "0", "1", "", "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                MyToastUtils.showToast("服务异常!")
                FileCountBean()
            }
            .doOnNext { it: FileCountBean? ->
                dismissDialog()
                if (it != null && it.code == 1) {
                    // Stores the returned count for the guest and non-member limit checks in this
                    // class.
                    App.mianfeiwenjian = it.data
                    val token = mApp.token
                    if (token.isNotEmpty()) {
                        showDialog()
                        getInfor()
                    } else {
                        // A guest may save only while the stored "youkecishu" count and the server
                        // count are both under App.youkecishu. For example, with a limit of 3, a
                        // server count of 2 passes (2 <= 2) and 3 fails.
                        if (spUtils.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                            // When AdUtils.isPDFMaJia(this) is true, a hint dialog comes first.
                            // Its open-membership button starts OpenVipActivity, and its continue
                            // button saves.
                            if (AdUtils.isPDFMaJia(this)) {
                                showDecodeHintDialog(
                                    "非会员用户仅支持转换文档前" + App.OtherFreePage + "页,<br />如需转换全部内容请开通会员。",
                                    View.OnClickListener {
                                        //开通会员
                                        startActivity(
                                            Intent(
                                                this,
                                                OpenVipActivity::class.java
                                            )
                                        )
                                    },
                                    View.OnClickListener {//继续转换
                                        showDialog()
                                        save()
                                    })
                            } else {
                                showDialog()
                                save()
                            }
                        } else {
                            // Over the guest limit: reports the hint through YouMengManager and
                            // shows the membership dialog for this type.
                            YouMengManager.getInstance().sendVipHint(this, type)
                            showVipHintDialog(type)
                        }
                    }
                }
            }
            .doOnError { t: Throwable ->
                dismissDialog()
            }.subscribe()
    }

    //获取我的信息
    fun getInfor() {
        // Loads the user's profile with the token. onErrorReturn turns any error whose text
        // contains "401" into a MyBean with code 401, so that case is handled below like a guest.
        // Other errors become an empty MyBean.
        ApiManage.getApi().getMy(mApp.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { t: Throwable ->
                var mybean = MyBean()
                if (t.toString().contains("401")) {
                    mybean.code = 401
                }
                mybean
            }
            .doOnNext { it: MyBean? ->
                dismissDialog()
                if (it != null) {
                    if (it.code == 1) {
                        if (it.data != null) {
                            // Copies the profile into App's static fields, which the later checks
                            // and other screens read; isVip is also written to spUtils.
                            App.isVip = it.data.isvip
                            App.vip_type = it.data.vip_type
                            App.getApp().setUserId(it.data.user_id)
                            App.vip_times = it.data.vip_times
                            App.free_times = it.data.free_times
                            App.name = it.data.nickname
                            App.head = it.data.avatar
                            App.mobile = it.data.mobile
                            App.buySingPack = it.data.have_singleday_package
                            spUtils.put("isVip", App.isVip)
                            if (it.data.isvip == "1") {
                                App.vipName=it.data.vip?.name ?: ""
                                if (it.data.vip != null && it.data.vip.package_auth != null) {
                                    // The package_auth values convert from text with toInt(). They
                                    // are updated only when vip and package_auth are both present;
                                    // otherwise App keeps its previous values.
                                    App.Viplimit =
                                        it.data.vip.package_auth.file_maxsize.toInt()
                                    App.VipDayCiShu =
                                        it.data.vip.package_auth.file_limit_num.toInt()
                                    App.VipShuiYin =
                                        it.data.vip.package_auth.have_watermark.toInt()
                                    App.VipHeBing = it.data.vip.package_auth.table_merge.toInt()
                                    App.VipPiLiang =
                                        it.data.vip.package_auth.batch_process.toInt()
                                }
                                // A vip_type of "1" shows an expiry date: exptime is in seconds,
                                // times 1000 for milliseconds, formatted as yyyy-MM-dd. Any other
                                // type shows the remaining vip_times as HTML text.
                                if (it.data.vip != null && App.vip_type == "1") {
                                    //按周期 时间
                                    var format = SimpleDateFormat("yyyy-MM-dd")
                                    var string = TimeUtils.millis2String(
                                        it.data.vip.exptime.toLong() * 1000,
                                        format
                                    )
                                    App.vipTime = it.data.vip.exptime
                                    App.vipTimeText = "${string}到期"
                                } else {
                                    //按次数 次数
                                    App.vipTimeText =
                                        "会员：<font color=\"#FB4F4B\">剩余" + App.vip_times + "次</font>"
                                }
                                // A daily limit of 0 lets a member save at once. Any other limit
                                // needs getFileCount2 to check today's count first.
                                if (App.VipDayCiShu == 0) {
                                    showDialog()
                                    save()
                                } else {
                                    showDialog()
                                    getFileCount2()
                                }
                            } else {
                                //如果不是会员
                                //查看今日次数
                                if (spUtils.getInt("usercishu", 0) < App.usercishu && App.mianfeiwenjian <= App.usercishu - 1) {
                                    // A logged-in non-member saves only while both the "usercishu"
                                    // count and the server count are under App.usercishu, the same
                                    // rule as for guests.
                                    showDialog()
                                    save()
                                } else {
                                    showVipHintDialog(type)
                                }
                            }
                        } else {
                            MyToastUtils.showToast("获取我的信息失败!")
                        }
                    } else if (it.code == 401) {
                        // A 401 result is checked against the guest limits, the same as the
                        // no-token path in getFileCount.
                        if (spUtils.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                            showDialog()
                            save()
                        } else {
                            YouMengManager.getInstance().sendVipHint(this, type)
                            showVipHintDialog(type)
                        }
                    } else {
                        // Any other code shows the server's message and stops.
                        MyToastUtils.showToast(it.msg)
                    }
                } else {
                    MyToastUtils.showToast("获取我的信息失败!")
                }
            }
            .doOnError { it: Throwable? ->
                dismissDialog()
                MyToastUtils.showToast("获取我的信息失败!")
            }
            .subscribe()
    }

    fun getFileCount2() {
        // Member daily-limit check with a different set of query arguments. The returned count
        // must be strictly below App.VipDayCiShu. For example, with a limit of 10, a count of 9
        // saves and 10 shows the count hint.
        ApiManage.getApi().getCount(mApp.imei, "0", "0", "1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { t: Throwable ->
                FileCountBean()
            }
            .doOnNext { it: FileCountBean? ->
                dismissDialog()
                if (it != null) {
                    if (it.code == 1) {
                        if (it.data < App.VipDayCiShu) {
                            showDialog()
                            save()
                        } else {
                            // The daily limit is used up, so no file is written.
                            showNumberHintDialog()
                        }
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError { t: Throwable ->
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }.subscribe()
    }
}
