/*
 * Resizes one image file passed in by intent and saves the result as a PNG after a server-side
 * permission check. The decoded original bm stays the source for every resize, while saveBitmap
 * holds the current output that the preview, the size label and save() all read. With the checkbox
 * ticked, typing in the width or height field calls cropBitmap for a proportional scale and posts
 * a message to reSetImageHandler, which refreshes the preview and fills in the other field. With
 * it unticked, the sure button stretches the image to both typed sizes. Tapping save runs
 * getFileCount, which may chain into getInfor and getFileCount2 before save() writes the file,
 * each step handled on the main thread after an io-thread request.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat

class ImageSizeActivity : BaseActivity<BasePresent>() {
    /**
     * Parsed from the JSON in the "data" extra; only its path is read here, to decode the source
     * image.
     */
    var mBean: FileInForBean? = null
    /**
     * Current output: starts as the decoded original, is replaced by cropBitmap or the sure
     * button, and is what save() writes and the handler shows.
     */
    var saveBitmap: Bitmap? = null
    var title = ""
    var pwd = ""
    var size = "70"
    var type = ""
    /**
     * Each field's watcher resizes only while that field has focus, and the handler rewrites only
     * a field without focus, so the handler's setText on the other field does not start a second
     * resize. Width starts true, so typing in width works before any focus event arrives.
     */
    var widthFocus = true
    var heightFocus = false

    override fun createPresenter(): BasePresent {
   return BasePresent()
}
    /**
     * Built with the no-argument Handler constructor while the activity is constructed, it uses
     * that thread's looper, so a message sent from a watcher is handled on a later pass of the
     * loop, after cropBitmap has already set saveBitmap.
     */
    private val reSetImageHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 1 is the only one sent; it shows saveBitmap and copies its size into
            // whichever field is not being edited. Example: typing 500 in width on a 1000x800
            // image gives 500x400, so the height field becomes 400.
            if (msg.what == 1) {
                findViewById<ImageView>(R.id.activity_image_size_image).setImageBitmap(saveBitmap)
                findViewById<TextView>(R.id.activity_image_size_text).text = "当前宽高：${saveBitmap?.width}X${saveBitmap?.height}"
                if (!widthFocus) {
                    findViewById<EditText>(R.id.activity_image_size_width).setText(saveBitmap?.width.toString())
                }
                if (!heightFocus) {
                    findViewById<EditText>(R.id.activity_image_size_height).setText(saveBitmap?.height.toString())
                }
            }
        }
    }


    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_size)
        findViewById<View>(R.id.activity_image_size_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        // A missing "data" extra makes Gson return null here, leaving mBean null.
        mBean = Gson().fromJson(intent.getStringExtra("data"), FileInForBean::class.java)
        // toString() on a missing extra yields the text "null", not an empty string.
        title = intent.getStringExtra("title").toString()
        pwd = intent.getStringExtra("password").toString()
        // type is only forwarded to the VIP hint dialog and YouMengManager.sendVipHint.
        type = intent.getStringExtra("type").toString()

        findViewById<ImageView>(R.id.activity_image_size_back).setOnClickListener {
            finish()
            
         }
        // bm is the untouched original; every later resize starts from it, so repeated edits do
        // not compound scaling losses.
        val bm = BitmapFactory.decodeFile(mBean?.path)
        saveBitmap = bm
        findViewById<TextView>(R.id.activity_image_size_text).text = "当前宽高：${bm.width}X${bm.height}"
        val layoutParams = findViewById<RelativeLayout>(R.id.activity_image_size_image_layout).layoutParams
        findViewById<ImageView>(R.id.activity_image_size_image).setImageBitmap(bm)
        // Ticked means proportional mode driven by the watchers, so the sure button for free
        // resize is hidden; unticked shows it and the watchers do nothing.
        findViewById<CheckBox>(R.id.activity_image_size_checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<Button>(R.id.activity_image_size_sure).visibility = View.GONE
            } else {
                findViewById<Button>(R.id.activity_image_size_sure).visibility = View.VISIBLE
            }
        }

        findViewById<EditText>(R.id.activity_image_size_width).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs only when the user is editing this field in proportional mode; a change
                // made by the handler's setText on an unfocused field is ignored here.
                if (widthFocus && findViewById<CheckBox>(R.id.activity_image_size_checkbox).isChecked) {
                    if (s.toString().isNotEmpty()) {
                        // Over 4000 shows a toast and returns before cropping, so saveBitmap and
                        // the preview keep their last size.
                        if (s.toString().toInt() > 4000) {
                            MyToastUtils.showToast("宽不能超过4000")
                            return
                        }
                        // Height is passed as 1 so that in cropBitmap the width ratio normally
                        // wins the max and drives the scale.
                        cropBitmap(bm, s.toString().toInt(), 1)
                    } else {
                        // Clearing the field passes 0, which makes cropBitmap restore the original
                        // as saveBitmap.
                        cropBitmap(bm, 0, 0)
                    }
                    // The preview refresh is posted rather than done inline, and runs after
                    // saveBitmap is updated above.
                    val msg = reSetImageHandler.obtainMessage()
                    msg.what = 1
                    reSetImageHandler.sendMessage(msg)

                }
            }
        })
        // These listeners keep widthFocus and heightFocus in step with the fields, which both
        // watchers and the handler test.
        findViewById<EditText>(R.id.activity_image_size_width).setOnFocusChangeListener { v, hasFocus ->
            widthFocus = hasFocus
        }
        findViewById<EditText>(R.id.activity_image_size_height).setOnFocusChangeListener { v, hasFocus ->
            heightFocus = hasFocus
        }
        findViewById<EditText>(R.id.activity_image_size_height).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (heightFocus && findViewById<CheckBox>(R.id.activity_image_size_checkbox).isChecked) {
                    if (s.toString().isNotEmpty()) {
                        if (s.toString().toInt() > 4000) {
                            MyToastUtils.showToast("高不能超过4000")
                            return
                        }
                        // Mirror of the width watcher: width is passed as 1 so the height ratio
                        // drives the scale.
                        cropBitmap(bm, 1, s.toString().toInt())
                    } else {
                        cropBitmap(bm, 0, 0)
                    }
                    val msg = reSetImageHandler.obtainMessage()
                    msg.what = 1
                    reSetImageHandler.sendMessage(msg)

                }
            }
        })
        findViewById<Button>(R.id.activity_image_size_sure).setOnClickListener(View.OnClickListener {
            // Free resize needs both sides. Empty input, a zero size or a side over 4000 is rejected before
            // createScaledBitmap, which stretches the image to exactly the typed size without
            // keeping its proportions.
            if (findViewById<EditText>(R.id.activity_image_size_width).text.isEmpty() || findViewById<EditText>(R.id.activity_image_size_height).text.isEmpty()) {
                Toast.makeText(this, "请输入宽高", Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }
            val inputWidth = findViewById<EditText>(R.id.activity_image_size_width).text.toString().toIntOrNull() ?: 0
            val inputHeight = findViewById<EditText>(R.id.activity_image_size_height).text.toString().toIntOrNull() ?: 0
            if (inputWidth <= 0 || inputHeight <= 0 || inputWidth > 4000 || inputHeight > 4000) {
                Toast.makeText(this, "请输入有效宽高", Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }
            // The source is bm, not saveBitmap, so an earlier proportional result is not stretched
            // again; false turns off bilinear filtering.
            val bitmap = Bitmap.createScaledBitmap(bm, inputWidth, inputHeight, false)
            saveBitmap = bitmap
            findViewById<TextView>(R.id.activity_image_size_text).text = "当前宽高：${saveBitmap?.width}X${saveBitmap?.height}"
            findViewById<ImageView>(R.id.activity_image_size_image).setImageBitmap(bitmap)
        })

        findViewById<TextView>(R.id.activity_image_size_save).setOnClickListener {
            // Saving is gated: getFileCount decides, possibly via getInfor and getFileCount2,
            // whether save() runs or a hint dialog appears.
            getFileCount()
        }

    }

    /**
     * Scales bitmap by one factor on both axes, the larger of width/originalWidth and
     * height/originalHeight, then copies a region anchored at the bottom-left of the scaled copy
     * into saveBitmap. A zero in either argument skips this and restores the original.
     */
    fun cropBitmap(bitmap: Bitmap, width: Int, height: Int) {
        if (width == 0 || height == 0) {
            saveBitmap = bitmap
            return

        }
        val orignalWidth = bitmap.width   //原图的宽度
        val orignalHeight = bitmap.height //原图的高度


        // Example: a 1000x800 original with width 500 and height 1 gives max(0.5, 0.00125) = 0.5,
        // so the scaled copy is 500x400.
        val scaleSize = Math.max(width * 1.0 / orignalWidth, height * 1.0 / orignalHeight)


        val matrix = Matrix()
        matrix.preScale(scaleSize.toFloat(), scaleSize.toFloat())
        val bitmap0 = Bitmap.createBitmap(bitmap, 0, 0, orignalWidth, orignalHeight, matrix, false)

        // With max, each side is at least the scaled size; in the example newWidth = max(500, 500)
        // = 500 and newHeight = max(1, 400) = 400.
        val newWidth = Math.max(width, bitmap0.width)
        val newHeight = Math.max(height, bitmap0.height)

        // The y offset is bitmap0.height - newHeight, which is 0 in the example, so the whole
        // 500x400 copy becomes the result.
        val newBitmap = Bitmap.createBitmap(bitmap0, 0, bitmap0!!.height - newHeight, newWidth, newHeight, null, false)

        saveBitmap = newBitmap
        return
    }

    /**
     * Writes saveBitmap as a PNG named by the current time in milliseconds, with the name appended
     * directly to MyUtils.getSaveImagePath().
     */
    fun save() {
        val fileName = "${System.currentTimeMillis()}.png"
        val path = MyUtils.getSaveImagePath() + fileName
        // The last argument leaves saveBitmap unrecycled, since it may still be the bitmap
        // shown in the preview.
        val saved = ImageUtils.save(saveBitmap, path, Bitmap.CompressFormat.PNG, false)
        // On failure the progress dialog shown by the caller is closed and the activity stays open
        // for another try.
        if (!saved) {
            dismissDialog()
            MyToastUtils.showToast("保存失败")
            return
        }
        val file = File(path)
        // 最后通知图库更新
        MyUtils.updateGallery(this@ImageSizeActivity, file.absolutePath)
        // The toast repeats the full path, then finish() closes the screen.
        MyToastUtils.showToast("已保存至" + MyUtils.getSaveImagePath() + fileName)
        finish()


    }

    /**
     * First gate before saving: queries the count API with fixed arguments, stores the returned
     * data in App.mianfeiwenjian and picks a branch on the main thread.
     */
    fun getFileCount() {
        val doGetCount = ApiManage.getApi().getCount(mApp.imei, "0", "1", "", "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(object : Function<Throwable, FileCountBean> {
                    // Any request failure becomes an empty FileCountBean, so the outcome is
                    // decided in doOnNext by that bean's code rather than by an error callback.
                    override fun apply(throwable: Throwable): FileCountBean {
                        return FileCountBean()
                    }
                }).doOnNext(object : Consumer<FileCountBean> {
                    override fun accept(bean: FileCountBean) {
                        dismissDialog()
                        if (bean != null) {
                            if (bean.code == 1) {
                                App.mianfeiwenjian = bean.data
                                // With a non-empty token the decision moves to getInfor; with none
                                // the stored "youkecishu" count decides.
                                if (mApp.token.isNotEmpty()) {
                                    showDialog()
                                    getInfor()
                                } else {
                                    val nowCS = spUtils.getInt("youkecishu", 0).toInt()
                                    // Both must hold: the stored count is below App.youkecishu and
                                    // App.mianfeiwenjian is at most App.youkecishu - 1. Example
                                    // with App.youkecishu 3: stored 1 and data 2 passes, while
                                    // data 3 fails and the VIP hint is shown.
                                    if (nowCS < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                                        // When AdUtils.isPDFMaJia is true a hint dialog comes
                                        // first: its first listener opens OpenVipActivity, its
                                        // second saves.
                                        if (AdUtils.isPDFMaJia(this@ImageSizeActivity)) {
                                            showDecodeHintDialog("非会员用户仅支持转换文档前" + App.OtherFreePage + "页,<br />如需转换全部内容请开通会员。", View.OnClickListener {
                                                var intent = Intent(this@ImageSizeActivity, OpenVipActivity::class.java)
                                                startActivity(intent)
                                            }, View.OnClickListener {
                                                showDialog()
                                                save()

                                            })

                                        } else {

                                            showDialog()
                                            save()

                                        }
                                    } else {

                                        val utils = YouMengManager.getInstance()
                                        utils.sendVipHint(this@ImageSizeActivity, type)
                                        showVipHintDialog(type)
                                    }

                                }
                            } else {
                                MyToastUtils.showToast("服务异常!")
                            }

                        }
                    }
                }).doOnError(object : io.reactivex.functions.Consumer<Throwable> {
                    // onErrorReturn above turns upstream failures into items, so this only sees an
                    // exception thrown inside the doOnNext consumer.
                    override fun accept(t: Throwable) {
                        dismissDialog()
                    }
                }).subscribe()
    }

    /**
     * Fetches the user record for mApp.token, copies it into App statics and spUtils, then chooses
     * save(), getFileCount2 or a hint dialog.
     */
    fun getInfor() {
        val doGetUserInfo = ApiManage.getApi().getMy(mApp.token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(object : Function<Throwable, MyBean> {
                    override fun apply(throwable: Throwable): MyBean {
                        val bean = MyBean()
                        // A failure whose text contains "401" is marked with code 401 so doOnNext
                        // takes that branch; any other failure yields a bean with the default
                        // code.
                        if (throwable.toString().contains("401")) {
                            bean.code = 401
                        }
                        return bean
                    }
                }).doOnNext(object : Consumer<MyBean> {
                    override fun accept(bean: MyBean?) {
                        dismissDialog()
                        if (bean != null) {
                            if (bean.code == 1) {
                                if (bean.data != null) {
                                    App.isVip = bean.data!!.isvip
                                    App.vip_type = bean.data!!.vip_type
                                    App.getApp().setUserId(bean.data!!.user_id)
                                    App.vip_times = bean.data!!.vip_times
                                    App.free_times = bean.data!!.free_times
                                    App.name = bean.data!!.nickname
                                    App.head = bean.data!!.avatar
                                    App.mobile = bean.data!!.mobile
                                    App.buySingPack = bean.data!!.have_singleday_package
                                    // Only isVip is persisted to spUtils; the other values live in
                                    // App statics.
                                    spUtils.put("isVip", App.isVip)
                                    if (bean.data!!.isvip == "1") {
                                        App.vipName = bean.data!!.vip?.name ?: ""
                                        if (bean.data!!.vip != null) {
                                            if (bean.data!!.vip.package_auth != null) {
                                                // Integer.parseInt throws on a non-numeric string;
                                                // thrown in this consumer it reaches the doOnError
                                                // below, which closes the dialog and shows the
                                                // failure toast. With package_auth null the previous
                                                // App values stay.
                                                App.Viplimit = Integer.parseInt(bean.data!!.vip.package_auth.file_maxsize)
                                                App.VipDayCiShu = Integer.parseInt(bean.data!!.vip.package_auth.file_limit_num)
                                                App.VipShuiYin = Integer.parseInt(bean.data!!.vip.package_auth.have_watermark)
                                                App.VipHeBing = Integer.parseInt(bean.data!!.vip.package_auth.table_merge)
                                                App.VipPiLiang = Integer.parseInt(bean.data!!.vip.package_auth.batch_process)
                                            }
                                        }
                                        if (bean.data!!.vip != null && App.vip_type == "1") {//不是次数会员 就有到期时间

                                            val format = SimpleDateFormat("yyyy-MM-dd")
                                            // exptime is treated as seconds and multiplied by 1000
                                            // into milliseconds before formatting as yyyy-MM-dd.
                                            val text = TimeUtils.millis2String(bean.data!!.vip.exptime.toLong() * 1000, format)
                                            App.vipTime = bean.data!!.vip.exptime

                                            App.vipTimeText = "$text" + "到期"
                                        } else {
                                            App.vipTimeText = "会员：<font color=\"#FB4F4B\">剩余" + App.vip_times + "次</font>"
                                        }

                                        // A VipDayCiShu of 0 skips the count request and saves
                                        // straight away; any other value is checked by
                                        // getFileCount2.
                                        if (App.VipDayCiShu == 0) {
                                            showDialog()
                                            save()
                                        } else {
                                            showDialog()
                                            getFileCount2()
                                        }

                                    } else {
                                        // Non-VIP records follow the same rule as the no-token
                                        // case in getFileCount, but with the "usercishu" key and
                                        // App.usercishu.
                                        val nowCS = spUtils.getInt("usercishu", 0).toInt()
                                        if (nowCS < App.usercishu && App.mianfeiwenjian <= App.usercishu - 1) {
                                            showDialog()
                                            save()
                                        } else {

                                            showVipHintDialog(type)
                                        }
                                    }
                                } else {
                                    MyToastUtils.showToast("获取我的信息失败!")
                                }
                            } else if (bean.code == 401) {

                                // A 401 result is handled like having no token: the "youkecishu"
                                // rule from getFileCount applies, including the VIP hint on
                                // failure.
                                val nowCS = spUtils.getInt("youkecishu", 0).toInt()
                                if (nowCS < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                                    showDialog()
                                    save()

                                } else {

                                    val utils = YouMengManager.getInstance()
                                    utils.sendVipHint(this@ImageSizeActivity, type)
                                    showVipHintDialog(type)
                                }
                            } else {
                                // Other codes show the server's own message.
                                MyToastUtils.showToast(bean.msg)
                            }
                        } else {
                            MyToastUtils.showToast("获取我的信息失败!")
                        }
                    }
                }).doOnError(object : io.reactivex.functions.Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        dismissDialog()
                        MyToastUtils.showToast("获取我的信息失败!")
                    }
                }).subscribe()
    }

       /**
        * Second count request with different arguments, used when App.VipDayCiShu is non-zero,
        * compared against that limit.
        */
       fun getFileCount2() {
        val doGetCount = ApiManage.getApi().getCount(mApp.imei, "0", "0", "1", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(object : Function<Throwable, FileCountBean> {
                    override fun apply(throwable: Throwable): FileCountBean {

                        return FileCountBean()
                    }
                }).doOnNext(object : Consumer<FileCountBean> {
                    override fun accept(bean: FileCountBean) {
                        dismissDialog()
                        if (bean != null) {
                            if (bean.code == 1) {
                                // Strictly below the limit saves. Example with App.VipDayCiShu 10:
                                // data 9 saves, while data 10 shows the number hint dialog.
                                if (bean.data < App.VipDayCiShu) {
                                    showDialog()
                                    save()

                                } else {
                                    showNumberHintDialog()
                                }

                            } else {
                                MyToastUtils.showToast(bean.msg)
                            }
                        } else {
                            MyToastUtils.showToast("服务异常!")
                        }
                    }
                }).doOnError(object : io.reactivex.functions.Consumer<Throwable> {
                    // As in getFileCount, this fires only for an exception thrown by the doOnNext
                    // consumer, since onErrorReturn handles request failures.
                    override fun accept(t: Throwable) {
                        dismissDialog()
                        MyToastUtils.showToast("服务异常!")
                    }
                }).subscribe()
    }


   }
