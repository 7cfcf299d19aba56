/*
 * Holds the images passed in as JSON together with the options for one image tool. For "图片转PDF",
 * the start button runs a ConvertCheck that was built with a lambda calling getService. getService
 * fetches a conversion server address, uploads every image in one multipart POST on an IO thread,
 * and hands the returned download URL to DownLoadManager with an ImageToPdfDownListener. For the
 * other titles, toPiLiang forwards the list with the chosen geshi or sizeCompress. Both Rx
 * subscriptions are kept so that onDestroy can dispose them.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.bean.DownFileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean
import com.example.yinleme.zhuanzhuandashi.manager.DownLoadManager
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

/**
 * The images picked in the gallery. "图片转PDF": the user orders them (drag) and they become one
 * PDF on the server. The other image tools (compress, format change, GIF/WEBP to images) choose
 * their option here and run as a batch in PiLiangActivity.
 */
class ImageToPdfActivity : BaseActivity<BasePresent>() {
    /**
     * Tool title from the intent; every mode choice in this class compares against it.
     */
    var title_2 = ""
    /**
     * Menu type for title_2; "weizhi" is replaced by "imagegeshi" below.
     */
    var type = ""
    /**
     * file_key from the last successful upload; getService clears it first, so after a failed run
     * it stays empty.
     */
    var filekey = ""
    var fileList: MutableList<FileInForBean> = ArrayList()
    var mAdapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>? = null
    /**
     * Output format handed to PiLiangActivity. It starts as jpg, onCreate sets png for "JPG转PNG",
     * and the radio groups overwrite it.
     */
    var geshi = "jpg"
    /**
     * Compression ratio as text, 30 to 100; initOptions sets it to "70" through the seek bar.
     */
    var sizeCompress = "70"
    private var upDisposable: Disposable? = null
    private var downDisposable: Disposable? = null

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_to_pdf)
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        // Without a title extra the screen acts as "图片转PDF".
        title_2 = intent.getStringExtra("title") ?: "图片转PDF"
        type = FilesImageManager.getInstance().getMenuInfor(this, title_2).type
        if (type == "weizhi") {
            type = "imagegeshi"
        }
        if (title_2 == "JPG转PNG") {
            geshi = "png"
        }
        // A missing extra makes Gson return null, leaving fileList empty; the start button then
        // shows the no-file toast.
        val list: MutableList<FileInForBean>? = Gson().fromJson(
            intent.getStringExtra("data"), object : TypeToken<MutableList<FileInForBean>>() {}.type
        )
        list?.let { fileList.addAll(it) }

        findViewById<TextView>(R.id.activity_image_to_pdf_title).text = title_2
        findViewById<ImageView>(R.id.activity_image_to_pdf_back).setOnClickListener { finish() }
        initOptions()
        initList()
        YouMengManager.getInstance().sendFileDetails(this, type)
        // fileSize here is only the size at creation; the start button recomputes it because
        // images can be removed in between.
        val check = ConvertCheck(this, type, fileList.sumOf { it.size }, false, { getService() })
        findViewById<TextView>(R.id.activity_image_to_pdf_start_zhuanhuan).setOnClickListener {
            hidden()
            // An empty list stops here. Only the PDF tool goes through the check; every other
            // title goes straight to the batch screen.
            if (fileList.isEmpty()) {
                MyToastUtils.showToast("没有选择文件!")
            } else if (title_2 == "图片转PDF") {
                check.fileSize = fileList.sumOf { it.size }
                check.start()
            } else {
                toPiLiang()
            }
        }
        // The hint acts as a link only while its text mentions customer service.
        findViewById<TextView>(R.id.activity_image_to_pdf_hint).setOnClickListener {
            if (findViewById<TextView>(R.id.activity_image_to_pdf_hint).text.toString().contains("联系客服")) {
                startActivity(Intent(this, CustomerServiceActivity::class.java))
            }
        }
        if (title_2 == "图片转PDF") check.prefetch()
    }

    private fun initOptions() {
        val isPdf = title_2 == "图片转PDF"
        val nameEdit = findViewById<EditText>(R.id.activity_image_to_pdf_name)
        nameEdit.visibility = if (isPdf) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.activity_image_to_pdf_td_hint).visibility =
            if (isPdf && fileList.size > 1) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.activity_image_to_pdf_td_close).setOnClickListener {
            findViewById<LinearLayout>(R.id.activity_image_to_pdf_td_hint).visibility = View.GONE
        }
        if (isPdf) {
            // The default name is the tool title followed by the current time as yyyyMMddHHmmss.
            nameEdit.setText("图片转PDF" + TimeUtils.millis2String(System.currentTimeMillis(), SimpleDateFormat("yyyyMMddHHmmss")))
        }
        // 图片压缩: the compression ratio, 30 + progress as in the batch compress dialog.
        findViewById<LinearLayout>(R.id.activity_image_pdf_compress_pdfselect).visibility =
            if (title_2 == "图片压缩") View.VISIBLE else View.GONE
        val seekBar = findViewById<SeekBar>(R.id.ctivity_image_pdf_style_seekbar)
        seekBar.max = 70
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                sizeCompress = (30 + progress).toString()
                findViewById<TextView>(R.id.ctivity_image_pdf_style_number).text = "$sizeCompress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // With max 70 and the +30 offset the ratio runs from 30 to 100; progress 40 fires
        // onProgressChanged, setting sizeCompress to 70 and showing "70%".
        seekBar.progress = 40
        // Output formats: 图片格式转换 uses the short list, GIF/WEBP to images the long one.
        val isGeshi = title_2 == "图片格式转换"
        val isTif = title_2 == "GIF转图片" || title_2 == "WEBP转图片"
        findViewById<LinearLayout>(R.id.activity_image_to_pdf_geshi_layout).visibility =
            if (isGeshi || isTif) View.VISIBLE else View.GONE
        findViewById<RadioGroup>(R.id.activity_image_to_pdf_geshi).visibility =
            if (isGeshi) View.VISIBLE else View.GONE
        findViewById<RadioGroup>(R.id.activity_image_to_pdf_tif_geshi).visibility =
            if (isTif) View.VISIBLE else View.GONE
        // An id not listed here leaves geshi unchanged.
        findViewById<RadioGroup>(R.id.activity_image_to_pdf_geshi).setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.activity_image_to_pdf_jpg -> geshi = "jpg"
                R.id.activity_image_to_pdf_png -> geshi = "png"
                R.id.activity_image_to_pdf_bmp -> geshi = "bmp"
                R.id.activity_image_to_pdf_icon -> geshi = "icon"
                R.id.activity_image_to_pdf_tif -> geshi = "tif"
            }
        }
        findViewById<RadioGroup>(R.id.activity_image_to_pdf_tif_geshi).setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.activity_image_to_pdf_tif_jpg -> geshi = "jpg"
                R.id.activity_image_to_pdf_tif_png -> geshi = "png"
                // The button id is spelled "jepg"; the format sent is "jpeg".
                R.id.activity_image_to_pdf_tif_jepg -> geshi = "jpeg"
                R.id.activity_image_to_pdf_tif_gif -> geshi = "gif"
                R.id.activity_image_to_pdf_tif_bmp -> geshi = "bmp"
                R.id.activity_image_to_pdf_tif_wmf -> geshi = "wmf"
                R.id.activity_image_to_pdf_tif_tif -> geshi = "tif"
                R.id.activity_image_to_pdf_tif_emf -> geshi = "emf"
                R.id.activity_image_to_pdf_tif_icon -> geshi = "icon"
                R.id.activity_image_to_pdf_tif_heic -> geshi = "heic"
                R.id.activity_image_to_pdf_tif_webp -> geshi = "webp"
            }
        }
    }

    /**
     * Thumbnails in their order; a long press drags one to another place, the cross removes it.
     */
    private fun initList() {
        val rv = findViewById<RecyclerView>(R.id.activity_image_to_pdf_rv)
        rv.layoutManager = GridLayoutManager(this, 3)
        // The adapter is given fileList itself; every edit below is followed by a notify call.
        mAdapter = object : BaseQuickAdapter<FileInForBean, BaseViewHolder>(R.layout.item_image_to_pdf, fileList) {
            override fun convert(holder: BaseViewHolder?, item: FileInForBean?) {
                ImageLoadUtils.loadImage(item?.path, holder?.getView(R.id.item_imagetopdf_image), R.drawable.jpg)
                // The label is indexOf + 1, so it has to be redrawn after moves; clearView does
                // that.
                holder?.setText(R.id.item_imagetopdf_pos, "" + (fileList.indexOf(item) + 1))
                holder?.getView<ImageView>(R.id.item_imagetopdf_del)?.setOnClickListener {
                    // The last image cannot be removed, so fileList never becomes empty on this
                    // screen.
                    if (fileList.size <= 1) {
                        MyToastUtils.showToast("至少保留一张图片!")
                        return@setOnClickListener
                    }
                    fileList.remove(item)
                    notifyDataSetChanged()
                }
            }
        }
        rv.adapter = mAdapter
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                // Dragging is enabled only for the PDF tool, where the order becomes the page
                // order; swipe flags are always 0.
                return makeMovementFlags(if (title_2 == "图片转PDF") drag else 0, 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // A holder that is being removed or rebound reports a negative position, and the
                // move is refused.
                if (from < 0 || to < 0) return false
                // Example: moving from 0 to 2 in [A, B, C] removes A to give [B, C], then inserts
                // it at 2 to give [B, C, A].
                fileList.add(to, fileList.removeAt(from))
                mAdapter?.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // The position labels follow the new order.
                recyclerView.post { mAdapter?.notifyDataSetChanged() }
            }
        }).attachToRecyclerView(rv)
    }

    /**
     * The non-PDF image tools run as a batch; PiLiangActivity checks each file.
     */
    private fun toPiLiang() {
        val intent = Intent(this, PiLiangActivity::class.java)
        intent.putExtra("title", title_2)
        intent.putExtra("data", Gson().toJson(fileList))
        intent.putExtra("type", type)
        // Only one option travels per tool: sizeCompress for compression, geshi for every other
        // title.
        if (title_2 == "图片压缩") {
            intent.putExtra("sizeCompress", sizeCompress)
        } else {
            intent.putExtra("geshi", geshi)
        }
        startActivity(intent)
        // Finishing means Back from the batch screen does not return here.
        finish()
    }

    //获取转换服务器地址, then one upload of every image in order
    fun getService() {
        val hint = findViewById<TextView>(R.id.activity_image_to_pdf_hint)
        hint.visibility = View.GONE
        // Reset so that a failed run leaves no key from an earlier upload.
        filekey = ""
        upDisposable = ApiManage.getApi().getServiceAddress()
            .subscribeOn(Schedulers.io())
            .map { address ->
                if (address.code != 1 || address.data == null) {
                    throw IllegalStateException(address.msg ?: "获取转换地址失败!")
                }
                val request = Request.Builder()
                    .url(address.data.url + "/img/img2pdf")
                    .post(getRequestBody(address))
                    .build()
                // The upload runs synchronously with execute on the io thread, and use closes the
                // response. A null or unparsable body throws, which also goes to the error
                // callback.
                DownLoadManager.getInstance().getClient().newCall(request).execute().use { response ->
                    Gson().fromJson(response.body()?.string(), DownFileInForBean::class.java)
                        ?: throw IllegalStateException("服务异常!")
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success needs code 1, a data object and a non-empty downloadurl; anything else
                // takes the failure branch.
                if (it.code == 1 && it.data != null && !it.data.downloadurl.isNullOrEmpty()) {
                    filekey = it.data.file_key ?: ""
                    var name = findViewById<EditText>(R.id.activity_image_to_pdf_name).text.toString().trim()
                    if (name.isEmpty()) name = "图片转PDF"
                    // The file goes under App.APP_DOWN_PATH with the typed name plus ".pdf" passed
                    // through MyUtils.cheCkName; a blank name falls back to the tool title.
                    val path = App.APP_DOWN_PATH + MyUtils.cheCkName("$name.pdf", App.APP_DOWN_PATH)
                    downDisposable = DownLoadManager.getInstance()
                        .downFile(it.data.downloadurl, path, ImageToPdfDownListener(this, it))
                } else {
                    dismissDialog()
                    // getService hides the hint at the start and shows it again here on failure.
                    hint.visibility = View.VISIBLE
                    upLog(Gson().toJson(it), "转换失败==" + it.msg)
                    MyToastUtils.showToast(it.msg ?: "转换失败!")
                }
            }, {
                // This receives failures from the address step, the upload and the parse alike;
                // the log records the list that was sent.
                dismissDialog()
                hint.visibility = View.VISIBLE
                upLog(Gson().toJson(fileList), "上传文件错误==$it")
                MyToastUtils.showToast("服务异常!")
            })
    }

    fun getRequestBody(address: ServiceAddressBean): MultipartBody {
        var mNumber = ""
        // Builds 20 random decimal digits; Math.random is below 1, so each digit is 0 to 9. Their
        // MD5 hex string becomes file_key.
        for (i in 0 until 20) {
            mNumber += (Math.random() * 10).toInt()
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("userid", mApp.userIdString)
        builder.addFormDataPart("AppSecret", address.data.appSecret)
        builder.addFormDataPart("serverid", address.data.serverid)
        builder.addFormDataPart("file_key", EncryptUtils.encryptMD5ToString(mNumber))
        // One "file" part per image, in the order shown: the pages follow it.
        for (bean in fileList) {
            val file = File(bean.path)
            // Each image goes in its own "file" part, in the current order of fileList.
            builder.addFormDataPart(
                "file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file)
            )
        }
        return builder.build()
    }

    /**
     * Writes only to the debug log through MyLogUtils.
     */
    fun upLog(data: String, msg: String) {
        MyLogUtils.d("upLog", "$msg $data")
    }

    fun upRecord(status: String, key: String) {
        // An empty key means nothing was uploaded, so no record is sent.
        if (key.isEmpty()) {
            return
        }
        // Errors become an empty BaseSocketBean, and the result is ignored either way.
        ApiManage.getApi().upFileRecord(mApp.token, key, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BaseSocketBean() }
            .doOnNext { }
            .doOnError { }
            .subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the upload and download streams, so their callbacks do not run against
        // this finished activity.
        if (upDisposable != null && !upDisposable!!.isDisposed) upDisposable!!.dispose()
        if (downDisposable != null && !downDisposable!!.isDisposed) downDisposable!!.dispose()
    }
}
