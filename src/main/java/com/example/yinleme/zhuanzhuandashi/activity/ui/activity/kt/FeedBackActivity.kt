/*
 * Collects a feedback form and posts it as one multipart request. onCreate builds four type
 * choices with the first one ticked, a description box with a live counter, and four fixed image
 * slots. upImageView redraws those slots from imageList: selectImage adds to that list, and the
 * delete crosses remove from it. Tapping submit refuses a blank description; otherwise feedback
 * reads the ticked type, attaches each picked file that still exists, and shows a toast with the
 * outcome, closing the screen on success.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.bean.TitleSelectBean
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.GlideEngine
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 意见反馈：问题类型、描述、最多4张截图和联系方式，提交到服务器
 */
class FeedBackActivity : BaseActivity<BasePresent>() {
    /**
     * Caps the description; both the input filter and the "n/200" counter text read it.
     */
    val maxLength = 200
    /**
     * Number of image slots; the three id arrays below hold exactly this many entries, so changing
     * it needs matching layout ids.
     */
    val maxImage = 4
    /**
     * Problem types; the click handler keeps exactly one ticked, and feedback sends that one's
     * title.
     */
    var typeList = mutableListOf<TitleSelectBean>()
    /**
     * Paths of picked images in display order; slot i shows imageList[i], and selectImage checks
     * the size before each add so it never grows past maxImage.
     */
    var imageList = mutableListOf<String>()

    /**
     * Index i of imageIds, layoutIds and delIds all refer to the same slot.
     */
    val imageIds = intArrayOf(R.id.activity_feed_back_image1, R.id.activity_feed_back_image2, R.id.activity_feed_back_image3, R.id.activity_feed_back_image4)
    val layoutIds = intArrayOf(R.id.activity_feed_back_image1_layout, R.id.activity_feed_back_image2_layout, R.id.activity_feed_back_image3_layout, R.id.activity_feed_back_image4_layout)
    val delIds = intArrayOf(R.id.factivity_feed_back_imagex1, R.id.factivity_feed_back_imagex2, R.id.factivity_feed_back_imagex3, R.id.factivity_feed_back_imagex4)

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_feed_back_back).setOnClickListener { finish() }

        // Only index 0 starts ticked, so a type is already chosen if the user never taps one.
        for ((i, name) in listOf("转换问题", "功能建议", "会员问题", "其他问题").withIndex()) {
            val bean = TitleSelectBean()
            bean.setTitle(name)
            bean.setCheck(i == 0)
            typeList.add(bean)
        }
        val rv = findViewById<RecyclerView>(R.id.factivity_feed_back_rv)
        rv.layoutManager = GridLayoutManager(this, 2)
        rv.adapter = object : BaseQuickAdapter<TitleSelectBean, BaseViewHolder>(R.layout.item_textview, typeList) {
            override fun convert(helper: BaseViewHolder?, item: TitleSelectBean?) {
                helper?.setText(R.id.item_textview_text, item?.title)
                val layout = helper?.getView<LinearLayout>(R.id.item_textview_layout)
                val text = helper?.getView<TextView>(R.id.item_textview_text)
                // item is forced non-null here; a ticked row gets the highlight colours, every
                // other row the plain ones.
                if (item!!.isCheck) {
                    layout?.setBackgroundColor(Color.parseColor("#f0f5ff"))
                    text?.setTextColor(Color.parseColor("#3C76F8"))
                } else {
                    layout?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    text?.setTextColor(Color.parseColor("#333333"))
                }
                // Tapping the row that is already ticked does nothing; otherwise every bean is
                // reset so that only the tapped position stays ticked.
                helper?.itemView?.setOnClickListener {
                    if (!item.isCheck) {
                        typeList.forEachIndexed { index, bean -> bean.isCheck = index == helper!!.layoutPosition }
                        // While the RecyclerView is computing a layout, notifyDataSetChanged
                        // throws IllegalStateException, so in that case the call is posted to run
                        // afterwards.
                        if (rv.isComputingLayout) {
                            rv.post { notifyDataSetChanged() }
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        val wenti = findViewById<EditText>(R.id.activity_feed_back_wenti)
        wenti.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        findViewById<TextView>(R.id.activity_feed_back_wentinumber).text = "0/$maxLength"
        // The counter is rewritten after every edit; the length filter keeps it at or below the
        // cap, e.g. "57/200".
        wenti.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.activity_feed_back_wentinumber).text = "${s?.length ?: 0}/$maxLength"
            }
        })

        // Each slot's closure captures its own i. A tap acts only on the slot just after the last
        // image, which is the add button; taps on filled slots are ignored.
        for (i in 0 until maxImage) {
            findViewById<ImageView>(imageIds[i]).setOnClickListener {
                if (i == imageList.size) {
                    selectImage()
                }
            }
            findViewById<TextView>(delIds[i]).setOnClickListener {
                // Removing shifts later images one slot to the left; upImageView then redraws
                // every slot, so the add button moves back as well.
                if (i < imageList.size) {
                    imageList.removeAt(i)
                    upImageView()
                }
            }
        }
        // First draw with no images: slot 0 shows the add icon and the other three are hidden.
        upImageView()

        // Whitespace-only text counts as empty and is refused before any request; the phone number
        // is only trimmed and may be empty.
        findViewById<TextView>(R.id.factivity_feed_back_ok).setOnClickListener {
            val content = wenti.text.toString().trim()
            if (content.isEmpty()) {
                MyToastUtils.showToast("请描述您遇到的问题!")
                return@setOnClickListener
            }
            feedback(content, findViewById<EditText>(R.id.factivity_feed_back_phone).text.toString().trim())
        }
    }

    /**
     * 已选图片依次显示，后面一格为添加按钮，其余隐藏
     */
    fun upImageView() {
        // Example: with 2 images, slots 0 and 1 show them with crosses, slot 2 shows the add icon
        // without a cross, and slot 3 is hidden. With 4 images i never equals the size, so there
        // is no add slot.
        for (i in 0 until maxImage) {
            val layout = findViewById<RelativeLayout>(layoutIds[i])
            val image = findViewById<ImageView>(imageIds[i])
            val del = findViewById<TextView>(delIds[i])
            if (i < imageList.size) {
                layout.visibility = View.VISIBLE
                del.visibility = View.VISIBLE
                ImageLoadUtils.loadImage(imageList[i], image, R.drawable.image_default)
            } else if (i == imageList.size) {
                layout.visibility = View.VISIBLE
                del.visibility = View.GONE
                image.setImageResource(R.drawable.pdf_sign_image_add)
            } else {
                layout.visibility = View.GONE
            }
        }
    }

    /**
     * Multi-select with the camera hidden, limited to the free slots; e.g. with 1 image already
     * picked, up to 3 more can be chosen.
     */
    fun selectImage() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxImage - imageList.size)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        // The size check caps the list at maxImage even if the picker returns
                        // more; upImageView runs even when result is null.
                        for (media in result) {
                            if (imageList.size < maxImage) {
                                imageList.add(media.realPath)
                            }
                        }
                    }
                    upImageView()
                }

                // Cancelling leaves imageList and the slots as they were.
                override fun onCancel() {
                }
            })
    }

    @SuppressLint("CheckResult")
    fun feedback(content: String, phone: String) {
        // If several beans were ticked the last one would win; if none were, type would be sent
        // empty.
        var type = ""
        for (bean in typeList) {
            if (bean.isCheck) {
                type = bean.title
            }
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("type", type)
        builder.addFormDataPart("content", content)
        builder.addFormDataPart("mobile", phone)
        builder.addFormDataPart("token", mApp.token)
        // A path whose file no longer exists is skipped without notice, so fewer images can be
        // sent than were shown; each file goes in its own "images[]" part.
        for (path in imageList) {
            val file = File(path)
            if (file.exists()) {
                builder.addFormDataPart("images[]", file.name, RequestBody.create(MediaType.parse("image/*"), file))
            }
        }
        // The dialog stays up until doOnNext dismisses it.
        showDialog()
        ApiManage.getApi().feedback(builder.build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BaseSocketBean() }
            .doOnNext {
                dismissDialog()
                // Code 1 means the server accepted the feedback; any other result shows the
                // server's msg, or the generic retry text when msg is null or empty.
                if (it.code == 1) {
                    MyToastUtils.showToast("提交成功，感谢您的反馈!")
                    finish()
                } else {
                    MyToastUtils.showToast(if (it.msg.isNullOrEmpty()) "提交失败，请重试!" else it.msg)
                }
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("提交失败，请重试!")
            }
            .subscribe()
    }
}
