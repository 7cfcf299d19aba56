/*
 * Lets the user set options for one document and then starts a server-side conversion. Page-range
 * or rotation, merge mode, quality and format choices live in string fields that the option grid
 * and the radio groups update. The confirm button runs checks on free-file count, account, quota
 * and file size, and each check ends in a hint or member dialog or in getService. getService
 * fetches a server address and hands it to UpSingleFileManager, together with the form from
 * getRequestBody and the endpoint from getEndPath. The title extra decides the visible controls,
 * grid rows, form fields and endpoint, so its strings must match in all three places.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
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
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import com.liulishuo.filedownloader.util.FileDownloadUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * All selections are plain fields on this activity. The grid listeners, the radio groups and the
 * Rx callbacks read and write them on the main thread, because every chain observes on
 * AndroidSchedulers.mainThread(). getRequestBody reads them at the moment the form is built.
 */
class PdfToImageActivity : BaseActivity<BasePresent>() {
    /**
     * Parsed from the "data" extra in onCreate. Its name and size fill the header, and its path is
     * both the file that is size-checked against each limit and the file that is uploaded.
     */
    var mBean: FileInForBean? = null
    /**
     * Labels for the page-range rows. The entry at the same index in yemaCodeList is the code sent
     * as page_type, so the two lists must keep the same order. For example, index 3 pairs the last
     * label with "appoint", the only code that shows the page-number field.
     */
    var yemaTypeList: List<String> =
        mutableListOf("转换每一页", "转换奇数页", "转换偶数页", "转换指定页")
    var yemaCodeList: List<String> =
        mutableListOf("all", "odd", "even", "appoint")
    /**
     * Rotation labels, used only when the title is "PDF旋转". The code at the same index in
     * xuanzhuanCodeList is sent as data_format, so index 1 sends "270".
     */
    var xuanzhuanTypeList: List<String> = mutableListOf("顺时针90度", "逆时针90度", "180度")
    var xuanzhuanCodeList: List<String> = mutableListOf("90", "270", "180")
    /**
     * Filled from the "title" extra. It is compared in onCreate, getEndPath and getRequestBody, so
     * those comparisons must use the same strings.
     */
    var title: String = ""
    /**
     * Taken from the "password" extra. getRequestBody sends it only for the "PDF转图片", "PDF图片获取"
     * and "PDF旋转" titles.
     */
    var pwd: String = ""
    /**
     * Starts as "all", which is the code of the first page-range row; onCreate marks that row
     * checked, so the default and the visible selection agree.
     */
    var page_type: String = "all"
    var page_value: String = ""
    /**
     * Sent as merge_all. The fangshi radio group sets it to "0", "1" or "2"; "0" is the value the
     * yiye button sets.
     */
    var merge_all: String = "0"
    /**
     * Sent as data_quality. The zhiliang group sets it to "100", "50" or "0", and the default
     * equals what the gaozhiliang button sets.
     */
    var data_quality: String = "100"
    /**
     * Read only for the "PDF图片获取" title. The other image titles hardcode their format in
     * getRequestBody.
     */
    var geshi: String = "jpg"
    /**
     * Starts as "90", the code of the first rotation row, which is checked by default. Both grid
     * listeners overwrite it with whatever code is tapped, including page-range codes, but only
     * the "PDF旋转" branch of getRequestBody sends it.
     */
    var data_format: String = "90"
    /**
     * Passed on to YouMengManager, to showVipHintDialog and to the upload manager.
     */
    var type: String = ""
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * Reads the extras, adapts the layout to the title, builds the option grid and wires every
     * control. For a user with zero free files while isNoVideo holds, it ends by prefetching the
     * free-file count.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_to_image)
        AndroidBug5497Workaround.assistActivity(this)
        findViewById<View>(R.id.layout_status_height).getLayoutParams().height =
            MyUtils.getStatusBarHeight(this)

        // Gson returns null for a null JSON string. If the "data" extra is missing, mBean stays
        // null and the size line below throws.
        mBean = Gson().fromJson(intent.getStringExtra("data"), FileInForBean::class.java)
        // A missing extra becomes the literal text "null" through toString, not an empty string. A
        // missing title then matches no branch in this file and getEndPath returns "".
        title = intent.getStringExtra("title").toString()
        type = intent.getStringExtra("type").toString()
        pwd = intent.getStringExtra("password").toString()

        // For "PDF图片获取" the merge and quality groups are hidden and the format group is shown.
        // Titles other than this one and "PDF旋转" keep the layout's own visibility.
        if (title == "PDF图片获取") {
            findViewById<LinearLayout>(R.id.activity_pdf_to_image_fangshi_layout).setVisibility(
                View.GONE
            )
            findViewById<LinearLayout>(R.id.activity_pdf_to_image_zhiliang_layout).setVisibility(
                View.GONE
            )
            findViewById<LinearLayout>(R.id.activity_pdf_to_image_geshi_layout).setVisibility(
                View.VISIBLE
            )
        } else if (title == "PDF旋转") {
            findViewById<LinearLayout>(R.id.activity_pdf_to_image_fangshi_layout).setVisibility(
                View.GONE
            )
            findViewById<LinearLayout>(R.id.activity_pdf_to_image_zhiliang_layout).setVisibility(
                View.GONE
            )
            findViewById<LinearLayout>(R.id.activity_pdf_to_image_geshi_layout).setVisibility(
                View.GONE
            )
            // Rotation has no page selection, so the page-number field is hidden and the grid
            // header is relabelled for direction.
            findViewById<EditText>(R.id.activity_pdf_to_image_yemaedit).setVisibility(View.GONE)
            findViewById<TextView>(R.id.activity_pdf_to_image_yema_title).setText("方向选择")
        }
        findViewById<TextView>(R.id.activity_pdf_to_image_name).setText(
            if (mBean != null) mBean!!.getName() else null
        )
        // The !! makes this line throw when mBean is null. A valid "data" extra is therefore a
        // precondition of opening this screen.
        findViewById<TextView>(R.id.activity_pdf_to_image_size)
            .setText(MyUtils.FormetFileSize((if (mBean != null) mBean!!.getSize() else null)!!))
        findViewById<TextView>(R.id.activity_pdf_to_image_name).setSelected(true)
        ImageLoadUtils.loadImage(
            FilesImageManager.getInstance().getFileImage(
                this,
                MyUtils.getFileType(if (mBean != null) mBean!!.getPath() else null),
                2
            ), findViewById(R.id.activity_pdf_to_image_image),
            R.drawable.image_default
        )
        findViewById<TextView>(R.id.activity_pdf_to_image_title).setText(title)
        findViewById<ImageView>(R.id.activity_pdf_to_image_back).setOnClickListener(View.OnClickListener {
            finish()
        })
        // Three option cells per grid row, spaced by 15dp converted to pixels for the divider.
        val manager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.activity_pdf_to_image_rv).addItemDecoration(
            RecycleGridDivider(
                ConvertUtils.dp2px(
                    15f
                )
            )
        )
        findViewById<RecyclerView>(R.id.activity_pdf_to_image_rv).setLayoutManager(manager)
        val yemianList: MutableList<GuGeTypeBean> = ArrayList()
        // i is advanced inside the get call. After the first bean it equals 1, so only the first
        // bean of either list is marked checked.
        var i = 0
        // Rotation gives three rows with codes "90", "270" and "180", with "90" checked. Every
        // other title gives four rows with codes "all", "odd", "even" and "appoint", with "all"
        // checked.
        if (title == "PDF旋转") {
            for (s in xuanzhuanTypeList) {
                val bean = GuGeTypeBean()
                bean.setName(s)
                bean.setCode(xuanzhuanCodeList.get(i++))
                if (i == 1) bean.setCheck(true)
                yemianList.add(bean)
            }
        } else {
            for (s in yemaTypeList) {
                val bean = GuGeTypeBean()
                bean.setName(s)
                bean.setCode(yemaCodeList.get(i++))
                if (i == 1) bean.setCheck(true)
                yemianList.add(bean)
            }
        }
        // Captured so the anonymous adapter, whose own this is the adapter, can reach the
        // activity's fields and views.
        val activity = this
        findViewById<RecyclerView>(R.id.activity_pdf_to_image_rv).setAdapter(object :
            BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, yemianList) {
            // Binds one option: its label and radio state come from the bean. The same pass
            // updates the shared page-number field and installs both selection listeners.
            override fun convert(holder: BaseViewHolder?, bean: GuGeTypeBean?) {
                holder?.setText(R.id.item_guge_list_text, bean?.getName())
                var check: RadioButton? =
                    if (holder != null) holder.getView<RadioButton>(R.id.item_guge_list_check) else null
                if (check != null) {
                    check.setChecked(bean!!.isCheck())
                }
                // Binding the "appoint" row while it is checked shows the page-number EditText.
                // Binding it unchecked, or binding any other row, clears the text and hides the
                // field.
                if (bean?.getCode() == "appoint") {
                    if (bean!!.isCheck()) {
                        activity.findViewById<EditText>(R.id.activity_pdf_to_image_yemaedit)
                            .setVisibility(View.VISIBLE)
                    } else {
                        activity.findViewById<EditText>(R.id.activity_pdf_to_image_yemaedit)
                            .setText("")
                        activity.findViewById<EditText>(R.id.activity_pdf_to_image_yemaedit)
                            .setVisibility(View.GONE)
                    }
                } else {
                    activity.findViewById<EditText>(R.id.activity_pdf_to_image_yemaedit)
                        .setText("")
                    activity.findViewById<EditText>(R.id.activity_pdf_to_image_yemaedit)
                        .setVisibility(View.GONE)
                }
                if (check != null) {
                    // isPressed filters out the change events that setChecked fires during
                    // rebinding, so only a user's tap on the radio updates the selection.
                    check.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                        if (buttonView.isPressed()) {
                            if (isChecked) {
                                // Both fields take the tapped code. getRequestBody reads page_type
                                // for page-range titles and data_format only for rotation, so one
                                // of the two copies is always ignored.
                                activity.page_type = bean!!.getCode()!!
                                activity.data_format = bean!!.getCode()!!
                                var b = 0;
                                // b walks the list indexes, and only the bean whose index equals
                                // the tapped row's layout position stays checked, which makes the
                                // grid single-choice. For example, tapping position 2 checks the
                                // third bean and unchecks the others.
                                for (o in yemianList) {
                                    o.setCheck(
                                        holder != null && b++ == holder
                                            .getLayoutPosition()
                                    )
                                }
                                // RecyclerView throws IllegalStateException when notified while it
                                // is computing layout, which can happen when the event arrives
                                // during binding. In that case the refresh is posted to run
                                // afterwards.
                                if (activity.findViewById<RecyclerView>(R.id.activity_pdf_to_image_rv).isComputingLayout()) {
                                    activity.findViewById<RecyclerView>(R.id.activity_pdf_to_image_rv)
                                        .post(Runnable { notifyDataSetChanged() })
                                } else {
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    })
                }
                // A tap anywhere on the row performs the same selection as the radio listener
                // above, without the isPressed check.
                holder?.itemView?.setOnClickListener(View.OnClickListener {
                    activity.page_type = bean!!.getCode()!!
                    activity.data_format = bean!!.getCode()!!
                    var b = 0
                    for (o in yemianList) {
                        o.setCheck(
                            holder != null && b++ == holder
                                .getLayoutPosition()
                        )
                    }
                    if (activity.findViewById<RecyclerView>(R.id.activity_pdf_to_image_rv).isComputingLayout()) {
                        activity.findViewById<RecyclerView>(R.id.activity_pdf_to_image_rv)
                            .post(Runnable { notifyDataSetChanged() })
                    } else {
                        notifyDataSetChanged()
                    }
                })
            }
        })

        // Maps the checked quality button to data_quality. An id outside the three cases leaves
        // the field unchanged.
        findViewById<RadioGroup>(R.id.activity_pdf_to_image_zhiliang)
            .setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.activity_pdf_to_image_gaozhiliang -> activity.data_quality = "100"
                    R.id.activity_pdf_to_image_zhongzhiliang -> activity.data_quality = "50"
                    R.id.activity_pdf_to_image_dizhixiang -> activity.data_quality = "0"
                }
            })
        // Maps the checked merge button to merge_all, one of "0", "1" or "2".
        findViewById<RadioGroup>(R.id.activity_pdf_to_image_fangshi)
            .setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.activity_pdf_to_image_yiye -> activity.merge_all = "0"
                    R.id.activity_pdf_to_image_hexiang -> activity.merge_all = "1"
                    R.id.activity_pdf_to_image_zongxiang -> activity.merge_all = "2"
                }
            })

        // Maps the checked format button to geshi. Only the "PDF图片获取" branch of getRequestBody
        // reads it.
        findViewById<RadioGroup>(R.id.activity_pdf_to_image_geshi)
            .setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.activity_pdf_to_image_geshi_jpg -> activity.geshi = "jpg"
                    R.id.activity_pdf_to_image_geshi_png -> activity.geshi = "png"
                    R.id.activity_pdf_to_image_geshi_bmp -> activity.geshi = "bmp"
                }
            })

        YouMengManager.getInstance().sendFileDetails(this, type)
        // Starts the quota checks. Every path that passes them ends in getService; every path that
        // fails ends in a size, VIP or member dialog.
        findViewById<TextView>(R.id.activity_pdf_to_image_ok).setOnClickListener {
            // With no free files recorded and isNoVideo true, the count is fetched first.
            // getFileCount("2") then re-runs the decisions below once it has updated
            // App.mianfeiwenjian.
            if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) {
                showDialog()
                getFileCount("2")
            } else {
                // A non-empty token marks a logged-in user, whose limits come from getInfor.
                // Without a token the guest rules below apply.
                if (mApp.getToken().length > 0) {
                    showDialog();
                    getInfor();
                } else {
                    // A guest may convert while the stored "youkecishu" count is below
                    // App.youkecishu and mianfeiwenjian is at most one less than that limit. For
                    // example, with a limit of 3 and a stored count of 1, mianfeiwenjian 2 passes
                    // and mianfeiwenjian 3 fails.
                    if (spUtils.getInt("youkecishu", 0) < App.youkecishu
                        && App.mianfeiwenjian <= App.youkecishu - 1
                    ) {
                        // 100 * 1024 * 1024 is 104,857,600 bytes. A larger file is refused here,
                        // before any request is sent.
                        if (FileUtils.getFileLength(if (mBean != null) mBean!!.getPath() else null) > 100 * 1024 * 1024) {
                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                        } else {
                            // The dialog opened here is dismissed in getService's callbacks.
                            showDialog()
                            getService()
                        }
                    } else {
                        // Once the guest quota is used up, the hint is reported and the file size
                        // is still checked before an upsell dialog is offered.
                        YouMengManager.getInstance().sendVipHint(this, type);
                        if (FileUtils.getFileLength(if (mBean != null) mBean!!.getPath() else null) > 100 * 1024 * 1024) {
                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                        } else {
                            // AdUtils flags choose between the VIP hint dialog, which receives
                            // type, and the member dialog.
                            if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                showVipHintDialog(type);
                            } else {
                                showHuiYuanDialog();
                            }
                        }
                    }
                }
            }
        }
        // The hint text doubles as a link. It opens CustomerServiceActivity only while its current
        // text contains "联系客服".
        findViewById<TextView>(R.id.activity_pdf_to_image_hint).setOnClickListener {
            if (findViewById<TextView>(R.id.activity_pdf_to_image_hint).getText().toString()
                    .contains(
                        "联系客服"
                    )
            ) {
                val mIntent = Intent(this, CustomerServiceActivity::class.java)
                startActivity(mIntent)
            }
        }
        // Prefetch with mode "1". The callback only stores the count and starts no conversion.
        if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) getFileCount("1")
    }

    /**
     * Queries the count and, on code 1, stores data in App.mianfeiwenjian. Mode "2" then repeats
     * the confirm-button decisions, adding the free-pages dialog for guests when isPDFMaJia holds;
     * mode "1" stops after storing the count.
     */
    fun getFileCount(mType: String) {
        ApiManage.getApi().getCount(
            mApp.getImei(), "0", "1", "", "0"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // A failed request becomes a code-1 bean with data 0. The flow therefore continues
                // as if the count were zero, rather than stopping with an error.
                var mBean = FileCountBean()
                mBean.setCode(1)
                mBean.setMsg("服务异常!")
                mBean.setData(0)
                mBean
            }
            .doOnNext(object : Consumer<FileCountBean?> {
                @Throws(Throwable::class)
                override fun accept(fileCountBean: FileCountBean?) {
                    // Closes the dialog opened by the confirm button before any further dialog or
                    // request.
                    dismissDialog()
                    if (fileCountBean != null) {
                        if (fileCountBean.getCode() == 1) {
                            App.mianfeiwenjian = fileCountBean.getData()
                            if (mType == "2") {
                                if (mApp.getToken().length > 0) {
                                    showDialog();
                                    getInfor();
                                } else {
                                    if (spUtils.getInt("youkecishu", 0) < App.youkecishu
                                        && App.mianfeiwenjian <= App.youkecishu - 1
                                    ) {
                                        if (FileUtils.getFileLength(if (mBean != null) mBean!!.getPath() else null) > 100 * 1024 * 1024) {
                                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                        } else {
                                            // When isPDFMaJia holds, the guest is told that only
                                            // App.OtherFreePage pages will convert. For a non-VIP
                                            // user, getRequestBody then sends that number as
                                            // page_value.
                                            if (AdUtils.isPDFMaJia(this@PdfToImageActivity)) {
                                                // Continue with the free pages only
                                                val listener = object : View.OnClickListener {
                                                    override fun onClick(v: View?) {
                                                        showDialog()
                                                        getService()
                                                    }
                                                }
                                                // Offer the membership instead
                                                val listener2 = object : View.OnClickListener {
                                                    override fun onClick(v: View?) {
                                                        showHuiYuanDialog()
                                                    }
                                                }
                                                showDecodeHintDialog(
                                                    "非会员用户仅支持转换文档前" + App.OtherFreePage + "页,<br />如需转换全部内容请开通会员。",
                                                    listener2,
                                                    listener
                                                );
                                            } else {
                                                showDialog()
                                                getService()
                                            }
                                        }
                                    } else {
                                        // Same upsell path as the confirm button: the hint is
                                        // reported, then size is checked, then the VIP or member
                                        // dialog is shown.
                                        YouMengManager.getInstance()
                                            .sendVipHint(this@PdfToImageActivity, type);
                                        if (FileUtils.getFileLength(if (mBean != null) mBean!!.getPath() else null) > 100 * 1024 * 1024) {
                                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                        } else {
                                            if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                                showVipHintDialog(type);
                                            } else {
                                                showHuiYuanDialog();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
            .doOnError(object : Consumer<Throwable?> {
                @Throws(Throwable::class)
                override fun accept(throwable: Throwable?) {
                    dismissDialog();
                }
            })
            .subscribe()
    }

    /**
     * Checks a member's daily count against App.VipDayCiShu. For example, with a limit of 10, data
     * 9 proceeds to getService and data 10 shows showNumberHintDialog.
     */
    fun getFileCount2() {
        ApiManage.getApi().getCount(mApp.getImei(), "0", "0", "1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // A failed request becomes code 0, which reaches the toast branch below.
                var mBean = FileCountBean()
                mBean.setCode(0)
                mBean.setMsg("服务异常!")
                mBean.setData(0)
                mBean
            }
            .doOnNext(object : Consumer<FileCountBean?> {
                @Throws(Throwable::class)
                override fun accept(fileCountBean: FileCountBean?) {
                    dismissDialog()
                    if (fileCountBean != null) {
                        if (fileCountBean.getCode() == 1) {
                            // The comparison is strict, so reaching exactly VipDayCiShu already
                            // blocks the conversion.
                            if (fileCountBean.getData() < App.VipDayCiShu) {
                                showDialog();
                                getService();
                            } else {
                                showNumberHintDialog();
                            }
                        } else {
                            MyToastUtils.showToast(fileCountBean.getMsg())
                        }
                    } else {
                        MyToastUtils.showToast("服务异常!")
                    }
                }
            })
            .doOnError(object : Consumer<Throwable?> {
                @Throws(Throwable::class)
                override fun accept(throwable: Throwable?) {
                    dismissDialog()
                    MyToastUtils.showToast("服务异常!")
                }
            })
            .subscribe()
    }

    /**
     * Fetches the profile with the stored token and copies it into App statics. It then routes
     * members, logged-in non-members and expired-token users to their own limit checks.
     */
    fun getInfor() {
        ApiManage.getApi().getMy(mApp.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // A failed request becomes a code-0 bean. Code 0 is neither 1 nor 401, so it ends
                // in the toast of getMsg.
                var mBean = MyBean()
                mBean.setCode(0)
                mBean
            }
            .doOnNext(object : Consumer<MyBean?> {
                @Throws(Throwable::class)
                override fun accept(myBean: MyBean?) {
                    dismissDialog()
                    if (myBean != null) {
                        if (myBean.getCode() == 1) {
                            if (myBean.getData() != null) {
                                // These App statics are process-wide, so the values written here
                                // replace whatever an earlier fetch stored.
                                App.isVip = myBean.getData().getIsvip()
                                App.vip_type = myBean.getData().getVip_type()
                                App.vip_times = myBean.getData().getVip_times()
                                App.free_times = myBean.getData().getFree_times()
                                App.getApp().setUserId(myBean.getData().getUser_id())
                                App.name = myBean.getData().getNickname()
                                App.buySingPack = myBean.getData().getHave_singleday_package()
                                App.head = myBean.getData().getAvatar()
                                App.mobile = myBean.getData().getMobile()
                                // Saves isVip through spUtils so the flag is also stored outside
                                // App.
                                spUtils.put("isVip", App.isVip)
                                // isvip is compared as the string "1"; any other value takes the
                                // non-member branch.
                                if (myBean.getData().getIsvip() == "1") {
                                    App.vipName = myBean.getData().getVip()?.getName() ?: ""
                                    if (myBean.getData().getVip() != null && myBean.getData()
                                            .getVip().getPackage_auth() != null
                                    ) {
                                        // package_auth values arrive as strings and are parsed
                                        // here. A non-numeric value throws NumberFormatException
                                        // inside doOnNext, which then reaches doOnError below and
                                        // shows the failure toast.
                                        App.Viplimit = Integer.parseInt(
                                            myBean.getData().getVip().getPackage_auth()
                                                .getFile_maxsize()
                                        )
                                        App.VipDayCiShu = Integer.parseInt(
                                            myBean.getData().getVip().getPackage_auth()
                                                .getFile_limit_num()
                                        )
                                        App.VipShuiYin = Integer.parseInt(
                                            myBean.getData().getVip().getPackage_auth()
                                                .getHave_watermark()
                                        )
                                        App.VipHeBing = Integer.parseInt(
                                            myBean.getData().getVip().getPackage_auth()
                                                .getTable_merge()
                                        )
                                        App.VipPiLiang = Integer.parseInt(
                                            myBean.getData().getVip().getPackage_auth()
                                                .getBatch_process()
                                        )
                                    }
                                    // Only vip_type "1" shows an expiry date. Exptime is in
                                    // seconds, so it is multiplied by 1000 to milliseconds and
                                    // formatted as yyyy-MM-dd; other types show the remaining
                                    // vip_times in HTML.
                                    if (myBean.getData().getVip() != null && App.vip_type == "1") {
                                        var format = SimpleDateFormat("yyyy-MM-dd")

                                        var date: String = TimeUtils.millis2String(
                                            myBean.getData().getVip()
                                                .getExptime().toLong() * 1000, format
                                        )
                                        App.vipTime = myBean.getData().getVip()
                                            .getExptime()
                                        App.vipTimeText = date + "到期"
                                    } else {
                                        App.vipTimeText =
                                            "会员：<font color=\"#FB4F4B\">剩余" + App.vip_times + "次</font>"
                                    }

                                    // Viplimit is in megabytes; for example, 50 gives 52,428,800
                                    // bytes. A larger file shows showSizeHintDialog2 with its
                                    // actual length instead of converting.
                                    if (FileUtils.getFileLength(if (mBean != null) mBean!!.getPath() else null) > App.Viplimit * 1024 * 1024) {
                                        showSizeHintDialog2(FileUtils.getFileLength(if (mBean != null) mBean!!.getPath() else null));
                                    } else {
                                        // VipDayCiShu 0 skips the daily check and calls getService
                                        // directly. Any other value goes through getFileCount2
                                        // first.
                                        if (App.VipDayCiShu == 0) {
                                            showDialog();
                                            getService();
                                        } else {
                                            showDialog();
                                            getFileCount2();
                                        }
                                    }
                                } else {
                                    // A logged-in non-member is checked against the stored
                                    // "usercishu" count and App.usercishu. The mianfeiwenjian
                                    // bound uses App.youkecishu, the same as for guests.
                                    if (spUtils.getInt("usercishu", 0) < App.usercishu
                                        && App.mianfeiwenjian <= App.youkecishu - 1
                                    ) {
                                        if (FileUtils.getFileLength(if (mBean != null) mBean!!.getPath() else null) > 100 * 1024 * 1024) {
                                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null);
                                        } else {
                                            showDialog();
                                            getService();
                                        }
                                    } else {
                                        if (FileUtils.getFileLength(if (mBean != null) mBean!!.getPath() else null) > 100 * 1024 * 1024) {
                                            showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null);
                                        } else {
                                            if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                                showVipHintDialog(type);
                                            } else {
                                                showHuiYuanDialog();
                                            }
                                        }
                                    }
                                }
                            } else {
                                MyToastUtils.showToast("获取我的信息失败!")
                            }
                        } else {
                            // Code 401 falls back to the guest rules, including the "youkecishu"
                            // counter and the 100 MB limit.
                            if (myBean.getCode() == 401) {
                                if (spUtils.getInt("youkecishu", 0) < App.youkecishu
                                    && App.mianfeiwenjian <= App.youkecishu - 1
                                ) {
                                    if (FileUtils.getFileLength(if (mBean != null) mBean!!.getPath() else null) > 100 * 1024 * 1024) {
                                        showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null);
                                    } else {
                                        showDialog();
                                        getService();
                                    }
                                } else {
                                    YouMengManager.getInstance().sendVipHint(this@PdfToImageActivity, type);
                                    if (FileUtils.getFileLength(if (mBean != null) mBean!!.getPath() else null) > 100 * 1024 * 1024) {
                                        showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null);
                                    } else {
                                        if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                            showVipHintDialog(type);
                                        } else {
                                            showHuiYuanDialog();
                                        }
                                    }
                                }
                            } else {
                                MyToastUtils.showToast(myBean.getMsg())
                            }
                        }
                    } else {
                        MyToastUtils.showToast("获取我的信息失败!")
                    }
                }
            })
            .doOnError(object : Consumer<Throwable?> {
                @Throws(Throwable::class)
                override fun accept(throwable: Throwable?) {
                    dismissDialog();
                    MyToastUtils.showToast("获取我的信息失败!");
                }
            })
            .subscribe()
    }

    /**
     * Hides the hint, fetches a conversion server address and passes everything to
     * UpSingleFileManager. Every failure path shows the hint again and toasts a message.
     */
    fun getService() {
        findViewById<TextView>(R.id.activity_pdf_to_image_hint).setVisibility(View.GONE)
        ApiManage.getApi().getServiceAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // A failed request becomes code 0, which leads to the hint plus a toast of getMsg.
                var mBean = ServiceAddressBean()
                mBean.setCode(0)
                mBean
            }
            .doOnNext(object : Consumer<ServiceAddressBean?> {
                @Throws(Throwable::class)
                override fun accept(serviceAddressBean: ServiceAddressBean?) {
                    dismissDialog()
                    if (serviceAddressBean != null) {
                        if (serviceAddressBean.getCode() == 1) {
                            if (serviceAddressBean!!.getData() != null) {
                                // getRequestBody is evaluated here, so the form uses the
                                // selections and page text as they stand when the address arrives,
                                // not when the button was tapped.
                                UpSingleFileManager.getInstance()
                                    .showFileUpDialog(
                                        this@PdfToImageActivity,
                                        mBean,
                                        serviceAddressBean,
                                        findViewById(R.id.activity_pdf_to_image_hint),
                                        title,
                                        getRequestBody(serviceAddressBean!!),
                                        getEndPath(), type,
                                        findViewById(R.id.activity_pdf_to_image_redown), false
                                    )
                            } else {
                                // The hint is shown again so the user can see it and, if it
                                // mentions the service contact, tap it.
                                findViewById<TextView>(R.id.activity_pdf_to_image_hint).setVisibility(
                                    View.VISIBLE
                                )
                                MyToastUtils.showToast("获取转换地址失败!")
                            }
                        } else {
                            findViewById<TextView>(R.id.activity_pdf_to_image_hint).setVisibility(
                                View.VISIBLE
                            )
                            MyToastUtils.showToast(serviceAddressBean.getMsg())
                        }
                    } else {
                        findViewById<TextView>(R.id.activity_pdf_to_image_hint).setVisibility(
                            View.VISIBLE
                        )
                        MyToastUtils.showToast("服务异常!")
                    }
                }
            })
            .doOnError(object : Consumer<Throwable?> {
                @Throws(Throwable::class)
                override fun accept(throwable: Throwable?) {
                    findViewById<TextView>(R.id.activity_pdf_to_image_hint).setVisibility(
                        View.VISIBLE
                    )
                    dismissDialog()
                    MyToastUtils.showToast("服务异常!")
                }
            })
            .subscribe()
    }

    /**
     * Maps each supported title to its endpoint path. Any other title returns "".
     */
    fun getEndPath(): String {
        var mPath: String = ""
        when (title) {
            "Word转图片" -> {
                mPath = "/doc/word2img"
            }

            "PDF转图片" -> {
                mPath = "/doc/pdf2img"
            }

            "PPT转图片" -> {
                mPath = "/doc/ppt2img"
            }

            "Excel转图片" -> {
                mPath = "/doc/excel2img"
            }

            "PDF图片获取" -> {
                mPath = "/pdf/extractimage"
            }

            "PDF旋转" -> {
                mPath = "/pdf/pdfrotate"
            }
        }
        return mPath
    }

    /**
     * Builds the multipart upload form. It contains the common identity fields, the fields chosen
     * by the title, and the file itself as the last part.
     */
    fun getRequestBody(bean: ServiceAddressBean): MultipartBody {
        // 20 random digits, hashed into the upload's file key
        var name: String = ""
        // Builds 20 random decimal digits, each 0 to 9. Their MD5 becomes the 32-hex-character
        // file_key, so two uploads almost never share a key.
        for (i in 0..19) {
            name += (Math.random() * 10).toInt()
        }
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
            "userid", mApp.userIdString
        ).addFormDataPart(
            "AppSecret", bean.getData().getAppSecret()
        ).addFormDataPart("serverid", bean.getData().getServerid())
            .addFormDataPart(
                "file_key", EncryptUtils.encryptMD5ToString(
                    name
                )
            )
        // For non-VIP users under isPDFMaJia, a page_value of App.OtherFreePage is added first.
        // Every title branch except "PDF旋转" then appends a second page_value part of its own.
        if (AdUtils.isPDFMaJia(this) && App.isVip == "0") {
            requestBody.addFormDataPart("page_value", "" + App.OtherFreePage)
        }
        // The fields depend on the title. An unmatched title adds no extra fields, and the form
        // then carries only the common parts and the file.
        when (title) {
            "Word转图片" -> {
                requestBody.addFormDataPart("data_format", "jpg");
                requestBody.addFormDataPart("page_type", page_type);
                // The typed page text is sent unchanged only for "appoint". Every other page_type
                // sends an empty page_value.
                if (page_type.equals("appoint")) {
                    requestBody.addFormDataPart(
                        "page_value",
                        findViewById<EditText>(R.id.activity_pdf_to_image_yemaedit).getText()
                            .toString()
                    );
                } else {
                    requestBody.addFormDataPart("page_value", "");
                }
                requestBody.addFormDataPart("merge_all", merge_all);
                requestBody.addFormDataPart("data_quality", data_quality);
            }

            "PDF转图片" -> {
                // "PDF转图片" fixes the format to "png" and adds the document password. The Word, PPT
                // and Excel branches fix it to "jpg" and send no password.
                requestBody.addFormDataPart("data_format", "png");
                requestBody.addFormDataPart("page_type", page_type);
                if (page_type.equals("appoint")) {
                    requestBody.addFormDataPart(
                        "page_value",
                        findViewById<EditText>(R.id.activity_pdf_to_image_yemaedit).getText()
                            .toString()
                    );
                } else {
                    requestBody.addFormDataPart("page_value", "");
                }

                requestBody.addFormDataPart("merge_all", merge_all);
                requestBody.addFormDataPart("data_quality", data_quality);
                requestBody.addFormDataPart("password", pwd);
            }

            "PPT转图片" -> {
                requestBody.addFormDataPart("data_format", "jpg");
                requestBody.addFormDataPart("page_type", page_type);
                if (page_type.equals("appoint")) {
                    requestBody.addFormDataPart(
                        "page_value",
                        findViewById<EditText>(R.id.activity_pdf_to_image_yemaedit).getText()
                            .toString()
                    );
                } else {
                    requestBody.addFormDataPart("page_value", "");
                }
                requestBody.addFormDataPart("merge_all", merge_all);
                requestBody.addFormDataPart("data_quality", data_quality);
            }

            "Excel转图片" -> {
                requestBody.addFormDataPart("data_format", "jpg");
                requestBody.addFormDataPart("page_type", page_type);
                if (page_type.equals("appoint")) {
                    requestBody.addFormDataPart(
                        "page_value",
                        findViewById<EditText>(R.id.activity_pdf_to_image_yemaedit).getText()
                            .toString()
                    );
                } else {
                    requestBody.addFormDataPart("page_value", "");
                }
                requestBody.addFormDataPart("merge_all", merge_all);
                requestBody.addFormDataPart("data_quality", data_quality);
            }

            "PDF图片获取" -> {
                // Uses the format chosen in the geshi group. There are no merge or quality parts,
                // because those controls are hidden for this title.
                requestBody.addFormDataPart("data_format", geshi);
                requestBody.addFormDataPart("page_type", page_type);
                if (page_type.equals("appoint")) {
                    requestBody.addFormDataPart(
                        "page_value",
                        findViewById<EditText>(R.id.activity_pdf_to_image_yemaedit).getText()
                            .toString()
                    );
                } else {
                    requestBody.addFormDataPart("page_value", "");
                }
                requestBody.addFormDataPart("password", pwd);
            }

            "PDF旋转" -> {
                // Rotation sends only the angle code ("90", "270" or "180") and the password, with
                // no page fields.
                requestBody.addFormDataPart("data_format", data_format);
                requestBody.addFormDataPart("password", pwd)
            }
        }

        val mFile = File(if (mBean != null) mBean!!.getPath() else null)

        // OkHttp's file body streams the file's bytes when the request is written, so the file
        // must still exist at the path when the upload runs.
        val requestFile: RequestBody =
            RequestBody.create(
                MediaType.parse("application/octet-stream"),
                mFile
            )
        // The server receives the file under its local name from the path.
        requestBody.addFormDataPart("file", mFile.getName(), requestFile)
        return requestBody.build()
    }

    /**
     * Tears down shared upload state when the screen goes away, so the next screen starts without
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clears the singleton's data; that data would otherwise outlive this activity.
        UpSingleFileManager.getInstance().cleanData()
        // Deletes the path that FileDownloadUtils gives as the temp path for an empty name.
        File(FileDownloadUtils.getTempPath("")).delete()
    }

    override fun onStop() {
        super.onStop()
    }

}
