package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.example.yinleme.pdfgc.R as PdfgcR
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.base.BaseRVAdapter
import com.example.yinleme.zhuanzhuandashi.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each dialog field below is created once and then reused. Its layout, views and listeners are
 * rebuilt every time the dialog is shown.
 */
class FileListActivity : BaseActivity<BasePresent?>() {

    private var PDFToCADSelectDialog: AlertDialog? = null

    private var daoruDialog: AlertDialog? = null
    /**
     * Updates the yizhuannumber label only when the reply has code 1 and a count above zero. A
     * count of 0 leaves whatever text the label already shows.
     */
    fun getFileCount(mType: String) {
        // A failed request is replaced by an empty FileCountBean, so the chain emits that bean
        // instead of ending with an error.
        ApiManage.getApi().getCount(mApp.imei, mType, "0", "", "0")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { FileCountBean() }
            .doOnNext { bean ->
                if (bean != null && bean.code == 1) {
                    if (bean.data > 0) {
                        findViewById<TextView>(R.id.activity_file_list_yizhuannumber).text = bean.data.toString()
                    }
                }
            }.doOnError { it.printStackTrace() }
            .subscribe()
    }

    /**
     * Fills the same label as getFileCount, but from the file list's total instead of getCount. It
     * is passed as the follow-up after a PDF-to-CAD conversion reports back through callback.
     */
    fun getFileCount2() {
        ApiManage.getApi().getFileList("", "1", "1", "", "", "", -1)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { FilesListBean() }
            .doOnNext { bean ->
                if (bean != null && bean.code == 1 && bean.data!=null) {
                    findViewById<TextView>(R.id.activity_file_list_yizhuannumber).text = bean.data.total
                }
            }.doOnError { it.printStackTrace() }
            .subscribe()
    }

    /**
     * Works out how many uses are left today from the used count the server returns. Any reply
     * other than code 1 shows the server's msg as a toast.
     */
    fun getFileCount1() {
        ApiManage.getApi().getCount(mApp.imei, "0", "0", "1", "1")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { FileCountBean() }
            .doOnNext { bean ->
                if (bean != null) {
                    if (bean.code == 1) {
                        MyLogUtils.d("upRecord", "已用次数：" + bean.data)
                        // Clamped so the value never goes negative. For example, VipDayCiShu 5
                        // with 7 used gives -2, which is stored as 0.
                        jiduTodayCishu = App.VipDayCiShu - bean.data
                        if (jiduTodayCishu < 0) {
                            jiduTodayCishu = 0
                        }
                    } else {
                        MyToastUtils.showToast(bean.msg)
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }.doOnError { it.printStackTrace() }
            .subscribe()
    }


    /**
     * Bottom sheet that offers to open InToFileActivity. The import button also closes the sheet
     * so it isn't left behind when the user returns.
     */
    fun showDaoRuDialog() {
        if (daoruDialog == null) {
            daoruDialog = AlertDialog.Builder(this).create()
        }
        // show() runs before setContentView so the custom layout replaces the AlertDialog's own
        // content instead of being replaced by it.
        daoruDialog?.show()
        daoruDialog?.setCanceledOnTouchOutside(true)
        val window = daoruDialog?.window
        window!!.setContentView(R.layout.dialog_nofile_hint)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0) //消除边距

        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.horizontalMargin = 0f
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparency)
        // AlertDialog sets these flags when its own content has no text field, which stops the
        // soft keyboard from appearing. Clearing them lets an EditText in the custom layout take
        // input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val dialog_nofile_hint_x: ImageView = window.findViewById<View>(R.id.dialog_nofile_hint_x) as ImageView
        val dialog_nofile_hint_daoru: TextView = window.findViewById<View>(R.id.dialog_nofile_hint_daoru) as TextView

        dialog_nofile_hint_x.setOnClickListener { daoruDialog?.dismiss() }
        dialog_nofile_hint_daoru.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    InToFileActivity::class.java
                )
            )
            daoruDialog?.dismiss()
        }

    }

    private var selectCompressDialog: AlertDialog? = null
    /**
     * Lets the user pick a compression level, then hands newList to PiLiangActivity and closes
     * this screen.
     */
    fun showSelectCompressDialog(newList: List<FileInForBean>) {
        // Sent as "70" if the seek bar is never moved.
        var sizeCompress = "70"
        if (selectCompressDialog == null) {
            selectCompressDialog = AlertDialog.Builder(this).create()
        }
        selectCompressDialog?.show()
        selectCompressDialog?.setCanceledOnTouchOutside(true)
        val window = selectCompressDialog?.window
        window!!.setContentView(R.layout.dialog_selct_com_style)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0) //消除边距

        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.horizontalMargin = 0f
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        val dialog_selct_style_x = window.findViewById<View>(R.id.dialog_selct_style_x) as ImageView
        val dialog_selct_style_zhuanhuan =
            window.findViewById<View>(R.id.dialog_selct_style_zhuanhuan) as TextView
        val dialog_selct_style_seekbar =
            window.findViewById<View>(R.id.dialog_selct_style_seekbar) as SeekBar
        val dialog_selct_style_number =
            window.findViewById<View>(R.id.dialog_selct_style_number) as TextView


        dialog_selct_style_seekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // sizeCompress keeps the exact value 30 + progress, and only the label is rounded
                // to a step of 20 above 30. For example, progress 25 has remainder 5, giving 20 +
                // 30 = 50; progress 35 has remainder 15, giving (55 / 20) * 20 + 30 = 70.
                sizeCompress = (30 + progress).toString()
                var yasuobilv = "70"
                if (progress % 20 >= 10) {
                    yasuobilv = ((progress + 20) / 20 * 20 + 30).toString()
                } else {
                    yasuobilv = ((progress - (progress % 20)) + 30).toString()
                }

                dialog_selct_style_number.setText(yasuobilv)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        dialog_selct_style_x.setOnClickListener {
            selectCompressDialog?.dismiss()
        }
        dialog_selct_style_zhuanhuan.setOnClickListener {
            val intent = Intent(
                this,
                PiLiangActivity::class.java
            )
            // The list travels as one JSON string under "data", so the receiving side has to parse
            // it back with the same bean type.
            intent.putExtra("data", Gson().toJson(newList))
            intent.putExtra("sizeCompress", sizeCompress)
            // This resolves to the private String field declared below, not to the Activity's
            // window title, because a declared member property wins over the Java getter.
            intent.putExtra("title", this.title)
            intent.putExtra("type", this.type)
            startActivity(intent)
            // finish() doesn't destroy the activity synchronously, so dismissing the dialog after
            // it still runs while its window is attached.
            dismissDialog()
            finish()
            selectCompressDialog?.dismiss()
        }


    }

    private var type: String = ""

    private var title: String = ""

    /**
     * The chosen options live in local vars that the adapters and listeners below write and the
     * convert button reads at click time. Every call therefore starts again from these defaults.
     */
    fun showPDFtoCADSelectDialog(bean: List<FileInForBean>) {
        var pageNumber = "0" //选中的版本代码
        var format = "dwg" //转换的格式
        var pageRange = "all" //页码范围 (all) 转换每一页、(odd) 转换奇数页、(even) 转换偶数页、(appoint) 转换指定页
        var pageInput = "" //指定的页码范围
        var merge = "0" //是否将所有转换的文件合并到一个文件夹中（不合并0，合并1）
        //页码的内容
        var pageListData1: ArrayList<GuGeTypeBean> = ArrayList()

        // Each display list and its code list are paired by index. They must stay the same length
        // and order, or the loops below throw or attach the wrong code.
        var pageList = mutableListOf<String>("转换每一页", "转换奇数页", "转换偶数页", "转换指定页")
        var pageListName = mutableListOf<String>("all", "odd", "even", "appoint")


        var formatList = mutableListOf<String>("DWG", "DXF")
        var formatListName = mutableListOf<String>("dwg", "dxf")

        var modeList = mutableListOf<String>(
            "2018-2021",
            "2013-2017",
            "2010/2011/2012",
            "2007/2008/2009",
            "2004/2005/2006",
            "2000/2002",
            "AutoCAD 14",
            "AutoCAD 13",
            "AutoCAD 12"
        )
        var modeListName = mutableListOf<String>(
            "33",
            "31",
            "29",
            "27",
            "24",
            "23",
            "21",
            "19",
            "16"
        )


        // The first nine entries match modeList and its codes. The last four are offered only for
        // the second format.
        val mode1List = mutableListOf<String>(
            "2018-2021",
            "2013-2017",
            "2010/2011/2012",
            "2007/2008/2009",
            "2004/2005/2006",
            "2000/2002",
            "AutoCAD 14",
            "AutoCAD 13",
            "AutoCAD 12",
            "AutoCAD 9",
            "AutoCAD 10",
            "AutoCAD 2.6",
            "AutoCAD 2.5"
        )
        var mode1ListName = mutableListOf<String>(
            "33",
            "31",
            "29",
            "27",
            "24",
            "23",
            "21",
            "19",
            "16",
            "11",
            "13",
            "10",
            "9"
        )


        // Declared ahead of the format adapter so that adapter's click can refresh it. It is null
        // until it is assigned further down.
        var mColorAdapter: BaseRVAdapter<GuGeTypeBean?>? = null

        // 当前格式可选的版本
        var pageListData: List<GuGeTypeBean> = ArrayList()

        var typeList: ArrayList<GuGeTypeBean> = ArrayList()
        val poll: ArrayList<GuGeTypeBean> = ArrayList()
        val poll1: ArrayList<GuGeTypeBean> = ArrayList()
        // Entry 0 of each list starts checked, which matches the defaults for format and pageRange
        // above.
        for ((index, s) in formatList.withIndex()) {
            var kongjianbean: GuGeTypeBean = GuGeTypeBean()
            kongjianbean.name = s
            kongjianbean.code = formatListName[index]
            if (index == 0) {
                kongjianbean.isCheck = true
            }
            typeList.add(kongjianbean)
        }

        for ((index, s) in modeList.withIndex()) {
            var modeBean: GuGeTypeBean = GuGeTypeBean()
            modeBean.name = s
            modeBean.code = modeListName[index]
            if (index == 0) {
                modeBean.isCheck = true
            }
            poll.add(modeBean)
        }

        for ((index, s) in mode1List.withIndex()) {
            var modeBean: GuGeTypeBean = GuGeTypeBean()
            modeBean.name = s
            modeBean.code = mode1ListName[index]
            if (index == 0) {
                modeBean.isCheck = true
            }
            poll1.add(modeBean)
        }

        for ((index, s) in pageList.withIndex()) {
            var kongjianbean: GuGeTypeBean = GuGeTypeBean()
            kongjianbean.name = s
            kongjianbean.code = pageListName[index]
            if (index == 0) {
                kongjianbean.isCheck = true
            }
            pageListData1.add(kongjianbean)
        }


        if (PDFToCADSelectDialog == null) {
            PDFToCADSelectDialog = AlertDialog.Builder(this).create()
        }
        PDFToCADSelectDialog?.show()
        PDFToCADSelectDialog?.setCanceledOnTouchOutside(true)
        val window = PDFToCADSelectDialog?.window

        // setContentView inflates a fresh layout on each call. The RecyclerViews, decorations and
        // listeners below are therefore new every time and don't pile up on the reused dialog.
        window!!.setContentView(R.layout.dialog_selct_pdftocad_style1)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0) //消除边距

        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.horizontalMargin = 0f
        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        val dialog_selct_pdftocad_style_x =
            window.findViewById<View>(R.id.dialog_selct_pdftocad_style_x) as ImageView
        val dialog_selct_pdftocad_style_zhuanhuan =
            window.findViewById<View>(R.id.dialog_selct_pdftocad_style_zhuanhuan) as TextView
        val activity_cadtoimage_geshi_rv =
            window.findViewById<View>(PdfgcR.id.activity_cadtoimage_geshi_rv) as RecyclerView
        val activity_cadtoimage_secai_rv =
            window.findViewById<View>(PdfgcR.id.activity_cadtoimage_secai_rv) as RecyclerView
        val dialog_selct_style_rv =
            window.findViewById<View>(R.id.dialog_selct_style_rv) as RecyclerView
        val dialog_selct_style_yemaedit1 =
            window.findViewById<View>(R.id.dialog_selct_style_yemaedit1) as EditText
        var dialog_selct_pdftocad_style1_fangshi =
            window.findViewById<View>(R.id.dialog_selct_pdftocad_style1_fangshi) as RadioGroup

        val v = GridLayoutManager(this, 4)
        val v2 = GridLayoutManager(this, 2)
        activity_cadtoimage_geshi_rv.layoutManager = v
        activity_cadtoimage_secai_rv.layoutManager = v2
        val ridth = ConvertUtils.dp2px(15f)
        activity_cadtoimage_secai_rv.addItemDecoration(RecycleGridDivider(ridth))


        val v1 = GridLayoutManager(this, 3)
        dialog_selct_style_rv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
        dialog_selct_style_rv.layoutManager = v1
        // 页码适配器
        dialog_selct_style_rv.adapter = object : BaseRVAdapter<GuGeTypeBean?>(pageListData1) {
            override fun getLayoutId(): Int {
                return R.layout.item_cad_geshi
            }

            @SuppressLint("ResourceType")
            override fun bindData(
                holder: BaseViewHolder?,
                data: GuGeTypeBean?,
                position: Int,
                payloads: MutableList<Any>?
            ) {
                if (data!!.isCheck) {
                    holder!!.getView<LinearLayout>(R.id.item_cadtoimage_geshi_ll).background =
                        ContextCompat.getDrawable(
                            holder!!.getView<LinearLayout>(R.id.item_cadtoimage_geshi_ll).context!!,
                            R.drawable.shape_hehuodanwei_bg1
                        )

                    holder!!.getView<TextView>(R.id.item_cadtoimage_geshi_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                holder!!.getView<TextView>(
                                    R.id.item_cadtoimage_geshi_tv
                                ).context, R.color.blue2552ea
                            )
                        )
                    holder!!.getView<TextView>(R.id.item_cadtoimage_geshi_tv)
                        .setText(data.name + " √")
                } else {
                    holder!!.getView<LinearLayout>(R.id.item_cadtoimage_geshi_ll).background =
                        ContextCompat.getDrawable(
                            holder!!.getView<LinearLayout>(R.id.item_cadtoimage_geshi_ll).context!!,
                            R.drawable.shape_hehuodanwei_bg2
                        )
                    holder!!.getView<TextView>(R.id.item_cadtoimage_geshi_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                holder!!.getView<TextView>(
                                    R.id.item_cadtoimage_geshi_tv
                                ).context, R.color.black
                            )
                        )
                    holder!!.getView<TextView>(R.id.item_cadtoimage_geshi_tv)
                        .setText(data.name)
                }


            }

            override fun onItemClick(
                holder: BaseViewHolder?,
                data: GuGeTypeBean?,
                position: Int
            ) {
                super.onItemClick(holder, data, position)
                // Clear every flag, then set one, so exactly one page option is checked.
                for (index in pageListData1.indices) {
                    pageListData1[index].isCheck = false
                }
                pageListData1[position].isCheck = true
                dialog_selct_style_rv.adapter!!.notifyDataSetChanged()
                // Position 3 is the "appoint" entry, which enables free page input. The other
                // positions disable the field, show their label as the hint and store their code
                // in pageRange.
                if (position == 3) {
                    dialog_selct_style_yemaedit1.isEnabled = true
                    dialog_selct_style_yemaedit1.setHint("例:2—8,12")
                    dialog_selct_style_yemaedit1.setTextColor(
                        ContextCompat.getColor(
                            dialog_selct_style_rv.context, R.color.black
                        )
                    )
                } else {
                    dialog_selct_style_yemaedit1.isEnabled = false
                    dialog_selct_style_yemaedit1.setHint(data!!.name)
                    pageRange = data!!.code
                }
            }
        }


        // 格式适配器，切换格式时换成该格式可选的版本
        activity_cadtoimage_geshi_rv.adapter = object : BaseRVAdapter<GuGeTypeBean?>(typeList) {
            override fun getLayoutId(): Int {
                return R.layout.item_cad_geshi
            }

            override fun bindData(
                holder: BaseViewHolder?,
                data: GuGeTypeBean?,
                position: Int,
                payloads: MutableList<Any>?
            ) {
                val ll = holder!!.getView<LinearLayout>(R.id.item_cadtoimage_geshi_ll)
                val tv = holder.getView<TextView>(R.id.item_cadtoimage_geshi_tv)
                if (data!!.isCheck) {
                    ll.background = ContextCompat.getDrawable(ll.context, R.drawable.shape_hehuodanwei_bg1)
                    tv.setTextColor(ContextCompat.getColor(tv.context, R.color.blue2552ea))
                } else {
                    ll.background = ContextCompat.getDrawable(ll.context, R.drawable.shape_hehuodanwei_bg2)
                    tv.setTextColor(ContextCompat.getColor(tv.context, R.color.black))
                }
                tv.setText(data.name)
            }

            override fun onItemClick(
                holder: BaseViewHolder?,
                data: GuGeTypeBean?,
                position: Int
            ) {
                super.onItemClick(holder, data, position)
                for (index in typeList.indices) {
                    typeList[index].isCheck = false
                }
                typeList[position].isCheck = true
                activity_cadtoimage_geshi_rv.adapter!!.notifyDataSetChanged()
                format = data!!.code
                // Position 0 (DWG) offers the poll versions and any other format offers poll1.
                // pageNumber follows whichever entry is checked in the new list.
                pageListData = UpDataList(if (position == 0) poll else poll1)
                pageListData.firstOrNull { it.isCheck }?.let { pageNumber = it.code }
                mColorAdapter?.notifyDataSetChanged()
            }
        }

        // Starts on the version list for the first format, which is the one checked by default.
        pageListData = UpDataList(poll)

        // CAD 版本适配器
        mColorAdapter = object : BaseRVAdapter<GuGeTypeBean?>(pageListData) {
            override fun getLayoutId(): Int {
                return R.layout.dialog_selct_color_item
            }

            override fun bindData(
                holder: BaseViewHolder?,
                data: GuGeTypeBean?,
                position: Int,
                payloads: MutableList<Any>?
            ) {
                if (data!!.isCheck) {
                    holder!!.getView<ImageView>(R.id.dialog_selct_color_item_iv)
                        .setImageResource(R.drawable.shape_hehuodanwei_bg1)

                    holder!!.getView<TextView>(R.id.dialog_selct_color_item_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                holder!!.getView<TextView>(R.id.dialog_selct_color_item_tv)
                                    .context, R.color.blue2552ea
                            )
                        )
                } else {
                    holder!!.getView<ImageView>(R.id.dialog_selct_color_item_iv)
                        .setImageResource(R.drawable.shape_hehuodanwei_bg2)
                    holder!!.getView<TextView>(R.id.dialog_selct_color_item_tv)
                        .setTextColor(
                            ContextCompat.getColor(
                                holder!!.getView<TextView>(R.id.dialog_selct_color_item_tv)
                                    .context, R.color.black
                            )
                        )
                }
                holder!!.getView<TextView>(R.id.dialog_selct_color_item_tv)
                    .setText(data.name)
            }

            override fun onItemClick(
                holder: BaseViewHolder?,
                data: GuGeTypeBean?,
                position: Int
            ) {
                super.onItemClick(holder, data, position)
                for (index in 0..pageListData.size - 1) {
                    pageListData.get(index).isCheck = false
                }
                pageListData.get(position).isCheck = true
                activity_cadtoimage_secai_rv.adapter!!.notifyDataSetChanged()
                pageNumber = data!!.code
            }
        }
        activity_cadtoimage_secai_rv.adapter = mColorAdapter
        //是否合并导出
        dialog_selct_pdftocad_style1_fangshi.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.dialog_selct_pdftocad_style1_butong -> {
                    merge = "0"
                }
                R.id.dialog_selct_pdftocad_style1_tong -> {
                    merge = "1"
                }
            }
        }

        dialog_selct_pdftocad_style_x.setOnClickListener { PDFToCADSelectDialog?.dismiss() }
        dialog_selct_pdftocad_style_zhuanhuan.setOnClickListener {
            // && binds tighter than ||, so the 预览 title needs isZhuanhuan == "0", but the 本地 title
            // doesn't.
            if (App.FileCompress && (activity_file_list_title!!.text.toString()
                    .contains("本地") || activity_file_list_title!!.text.toString()
                    .contains("预览") && isZhuanhuan == "0")
            ) {
                // When checkDistant reports data above 0, the conversion goes through
                // upRecordUtils first. Otherwise the options dialog opens directly, with pageInput
                // still as set so far.
                checkDistant({
                    if (it.data > 0) {
                        upRecordUtils(bean, 0, jiduTodayCishu, type_js, {
                            // callback also refreshes the count through getFileCount2. showBalance
                            // only reloads the read state or the local list.
                            showPDFSelectDialog(
                                format,
                                pageNumber,
                                pageRange,
                                pageInput,
                                merge, this,
                                callback = {
                                    if (activity_file_list_title!!.text.toString()
                                            .contains("预览") && ExRead == "0"
                                    ) {
                                        setMsgRead("0")
                                    } else {
                                        if (activity_file_list_title!!.text.toString()
                                                .contains("本地")
                                        ) {
                                            getFiles(0, 0, isZhuanhuan, llType.toString(), 3)
                                        }
                                    }
                                    getFileCount2()
                                }, showBalance = {
                                    if (activity_file_list_title!!.text.toString()
                                            .contains("预览") && ExRead == "0"
                                    ) {
                                        setMsgRead("0")
                                    } else {
                                        if (activity_file_list_title!!.text.toString()
                                                .contains("本地")
                                        ) {
                                            getFiles(0, 0, isZhuanhuan, llType.toString(), 3)
                                        }
                                    }
                                })
                        }, { pageInput = it })
                    } else {
                        showPDFSelectDialog(
                            format,
                            pageNumber,
                            pageRange,
                            pageInput,
                            merge, this,
                            callback = {
                                if (activity_file_list_title!!.text.toString()
                                        .contains("预览") && ExRead == "0"
                                ) {
                                    setMsgRead("0")
                                } else {
                                    if (activity_file_list_title!!.text.toString()
                                            .contains("本地")
                                    ) {
                                        getFiles(0, 0, isZhuanhuan, llType.toString(), 3)
                                    }
                                }
                                getFileCount2()
                            }, showBalance = {
                                if (activity_file_list_title!!.text.toString()
                                        .contains("预览") && ExRead == "0"
                                ) {
                                    setMsgRead("0")
                                } else {
                                    if (activity_file_list_title!!.text.toString()
                                            .contains("本地")
                                    ) {
                                        getFiles(0, 0, isZhuanhuan, llType.toString(), 3)
                                    }
                                }
                            })
                    }


                }, 6)

            } else {
                // Outside the branch above, every conversion goes through upRecordUtils, which
                // receives the remaining count from getFileCount1 and can set pageInput.
                upRecordUtils(bean, 0, jiduTodayCishu, type_js, {
                    showPDFSelectDialog(
                        format,
                        pageNumber,
                        pageRange,
                        pageInput,
                        merge, this,
                        callback = {
                            if (activity_file_list_title!!.text.toString()
                                    .contains("预览") && ExRead == "0"
                            ) {
                                setMsgRead("0")
                            } else {
                                if (activity_file_list_title!!.text.toString()
                                        .contains("本地")
                                ) {
                                    getFiles(0, 0, isZhuanhuan, llType.toString(), 3)
                                }
                            }
                            getFileCount2()
                        }, showBalance = {
                            if (activity_file_list_title!!.text.toString()
                                    .contains("预览") && ExRead == "0"
                            ) {
                                setMsgRead("0")
                            } else {
                                if (activity_file_list_title!!.text.toString()
                                        .contains("本地")
                                ) {
                                    getFiles(0, 0, isZhuanhuan, llType.toString(), 3)
                                }
                            }
                        })
                }, { pageInput = it })
            }
        }
    }


}
