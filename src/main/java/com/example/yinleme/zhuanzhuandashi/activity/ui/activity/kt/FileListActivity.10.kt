package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

// Dialogs that let the user pick page range, OCR option and image format before starting the batch conversion.
class FileListActivity() : BaseActivity<BasePresent>() {
    private var OCRDialog: AlertDialog? = null
    private var selectDialog: AlertDialog? = null
    private var selectofdtoimageDialog: AlertDialog? = null
    private var title = ""
    private var type = ""

    fun showSelectDialog(newList1: List<FileInForBean>) {
        var canshu ="all"
        var dataQuality = "100"
        var pageValue = ""
        var mergeAll = "0"
        var yemaDefault = "90"
        val style = mutableListOf("转换每一页", "转换奇数页", "转换偶数页", "转换指定页")
        val shuliang = mutableListOf("all", "odd", "even", "appoint")
        val shuju = mutableListOf<GuGeTypeBean>()
        if (selectDialog == null) {
            selectDialog = AlertDialog.Builder(this).create()
        }
        // AlertDialog installs its own layout when it is first shown, so the custom content view
        // must be set after show() or it would be replaced. Each call re-inflates the layout, so
        // the views and listeners are new every time the dialog is reopened.
        selectDialog?.show()
        selectDialog?.setCanceledOnTouchOutside(true)
        var window = selectDialog?.window
        //设置Dialog的布局
        window!!.setContentView(R.layout.dialog_selct_style)
        //设置Dialog位置
        window!!.setGravity(Gravity.BOTTOM)
        //去除Dialog内间距
        window!!.decorView.setPadding(0, 0, 0, 0)
        var lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0F
        window!!.attributes = lp
        window!!.setBackgroundDrawableResource(R.color.transparency)
        // AlertDialog sets these flags when it finds no focusable views, which keeps the soft
        // keyboard away. Clearing them lets the page-number EditText take input.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        var x = window.findViewById<ImageView>(R.id.dialog_selct_style_x)
        var zhuanhuan = window.findViewById<TextView>(R.id.dialog_selct_style_zhuanhuan)
        var title1 = window.findViewById<TextView>(R.id.dialog_selct_style_title)
        var rv = window.findViewById<RecyclerView>(R.id.dialog_selct_style_rv)
        var zhiliang = window.findViewById<RadioGroup>(R.id.dialog_selct_style_zhiliang)
        var fangshi = window.findViewById<RadioGroup>(R.id.adialog_selct_style_fangshi)
        var yemaedit = window.findViewById<EditText>(R.id.dialog_selct_style_yemaedit)
        title1.text = title
        val gridLayoutManager = GridLayoutManager(this, 3)
        // rv is freshly inflated on every call, so this divider is not stacked on top of earlier
        // ones.
        rv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
        //设置布局管理器
        rv.setLayoutManager(gridLayoutManager)
        // style and shuliang are parallel lists: index i gives the label and the code sent as
        // page_type. Only entry 0 is pre-checked, matching the default canshu "all".
        for ((i, ishun) in style.withIndex()) {
            val model = GuGeTypeBean()
            model.name = ishun
            model.code = shuliang[i]
            if (i == 0) {
                model.check = true
            }
            shuju.add(model)
        }
        // the adapter reports the selected page type back through the callback
        var adapter = ShowSelectDialogAdapter(shuju, yemaedit, canshu, yemaDefault, rv) { canshu = it }
        // canshu is passed to the adapter only as its initial value. Later picks reach this method
        // through the callback, which reassigns the captured local that the start button reads.
        rv.adapter = adapter
        // The listener fires only on a change, so "100" is sent unless the user taps another
        // option. The codes are low = "0", medium = "50", high = "100".
        zhiliang.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.dialog_selct_style_dizhixiang -> {
                    dataQuality = "0"
                }
                R.id.dialog_selct_style_gaozhiliang -> {
                    dataQuality = "100"
                }
                R.id.dialog_selct_style_zhongzhiliang -> {
                    dataQuality = "50"
                }
            }
        }
        // merge_all codes: one per page = "0", horizontal = "1", vertical = "2". The default is
        // "0" until a button changes.
        fangshi.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.dialog_selct_style_yiye -> {
                    mergeAll = "0"
                }
                R.id.dialog_selct_style_hexiang -> {
                    mergeAll = "1"
                }
                R.id.dialog_selct_style_zongxiang -> {
                    mergeAll = "2"
                }
            }
        }
        x.setOnClickListener {
            selectDialog?.dismiss()
        }

        zhuanhuan.setOnClickListener {
            // The page text is sent exactly as typed, and only for the "appoint" type. Any other
            // type sends an empty page_value.
            if (canshu=="appoint"){
                pageValue =yemaedit.text.toString()
            }else{
                pageValue = ""
            }
            // The file list travels as a Gson JSON string. PiLiangActivity must read it back under
            // these same extra keys.
            val stringAll = Gson().toJson(newList1)
            val intent = Intent(this, PiLiangActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", stringAll)
            intent.putExtra("type", type)
            intent.putExtra("page_type", canshu)
            intent.putExtra("merge_all", mergeAll)
            intent.putExtra("data_quality", dataQuality)
            intent.putExtra("page_value", pageValue)
            startActivity(intent)
            // This screen closes once the batch screen starts. The dialog is dismissed so its
            // window is not left attached to the finishing activity.
            finish()
            selectDialog?.dismiss()
        }
    }

    fun showOCRDialog(newList1: List<FileInForBean>) {
        //false不启动OCR true启动OCR
        var checkbiaoji = false
        if (OCRDialog == null) {
            OCRDialog = AlertDialog.Builder(this).create()
        }
        OCRDialog?.show()
        OCRDialog?.setCanceledOnTouchOutside(true)
        var window = OCRDialog?.window
        //设置Dialog的布局
        window!!.setContentView(R.layout.dialog_selct_ocr_style)
        //设置Dialog位置
        window!!.setGravity(Gravity.CENTER)
        //去除Dialog内间距
        window!!.decorView.setPadding(0, 0, 0, 0)
        var lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0F
        window!!.attributes = lp
        window!!.setBackgroundDrawableResource(R.color.transparency)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        var x = window.findViewById<ImageView>(R.id.dialog_selct_ocr_x)
        var zhuanhuan = window.findViewById<TextView>(R.id.dialog_selct_ocr_zhuanhuan)
        var ocr = window.findViewById<LinearLayout>(R.id.dialog_selct_ocr)
        var checkBox = window.findViewById<CheckBox>(R.id.dialog_selct_ocr_checkBox)
        // Setting isChecked fires the checkbox listener below, so checkbiaoji follows both a row
        // tap and a direct tap on the box.
        ocr.setOnClickListener {
            if (checkBox.isChecked) {
                checkBox.isChecked = false
                checkbiaoji = false
            } else {
                checkBox.isChecked = true
                checkbiaoji = true
            }
        }
        checkBox.setOnCheckedChangeListener(
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    checkbiaoji = isChecked
                }
            }
        )
        x.setOnClickListener {
            OCRDialog?.dismiss()
        }
        zhuanhuan.setOnClickListener {
            val stringAll = Gson().toJson(newList1)
            val intent = Intent(this, PiLiangActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", stringAll)
            intent.putExtra("type", type)
            // ocrCheck is a Boolean extra, unlike the String extras sent by the other dialogs.
            intent.putExtra("ocrCheck", checkbiaoji)
            startActivity(intent)
            finish()
            OCRDialog?.dismiss()
        }

    }

    fun showPFDtoPDFSelectDialog(newList1: List<FileInForBean>) {
        var canshu = "jpg"
        val style = mutableListOf("jpg", "png")
        val shuliang = mutableListOf("jpg", "png")
        if (selectofdtoimageDialog == null) {
            selectofdtoimageDialog = AlertDialog.Builder(this).create()
        }
        selectofdtoimageDialog?.show()
        selectofdtoimageDialog?.setCanceledOnTouchOutside(true)
        var window = selectofdtoimageDialog?.window
        //设置Dialog的布局
        window!!.setContentView(R.layout.dialog_selct_ofd2image_style)
        //设置Dialog位置
        window!!.setGravity(Gravity.BOTTOM)
        //去除Dialog内间距
        window!!.decorView.setPadding(0, 0, 0, 0)
        var lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0F
        window!!.attributes = lp
        window!!.setBackgroundDrawableResource(R.color.transparency)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        var x = window.findViewById<ImageView>(R.id.dialog_selct_ofd2image_style_x)
        var zhuanhuan = window.findViewById<TextView>(R.id.dialog_selct_ofd2image_style_zhuanhuan)
        var title1 = window.findViewById<TextView>(R.id.dialog_selct_ofd2image_style_title)
        var rv = window.findViewById<RecyclerView>(R.id.dialog_selct_ofd2image_style_rv)
        title1.text = title
        val gridLayoutManager = GridLayoutManager(this, 4)
        rv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
        //设置布局管理器
        rv.setLayoutManager(gridLayoutManager)
        val shuju = mutableListOf<GuGeTypeBean>()
        val dataList = mutableListOf<Any>()
        val data2List = mutableListOf<Any>()
        val data3List = mutableListOf<Any>()
        // Entry 0 ("jpg") is pre-checked to match the default canshu, so the format is "jpg"
        // unless the user picks another.
        for ((i, ishun) in style.withIndex()) {
            val model = GuGeTypeBean()
            model.name = ishun
            model.code = shuliang[i]
            if (i == 0) {
                model.check = true
            }
            shuju.add(model)
        }
        // the adapter reports the selected image format back through the callback
        var adapter = ShowPFDAdapter(shuju, canshu, rv) { canshu = it }
        rv.adapter = adapter
        x.setOnClickListener {
            selectofdtoimageDialog?.dismiss()
        }

        zhuanhuan.setOnClickListener {
            // Analytics event tagged with the chosen format and a marker for the batch flow. It is
            // sent before the batch screen starts.
            val map = HashMap<String,String>()
            map.put("geshi",canshu)
            map.put("piliang","批量")
            MobclickAgent.onEvent(this,"click_ofdtoimage_start",map) //map: 属性 Map


            val stringAll = Gson().toJson(newList1)
            val intent = Intent(this, PiLiangActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", stringAll)
            intent.putExtra("type", type)
            intent.putExtra("data_format", canshu)
            startActivity(intent)
            finish()
            selectofdtoimageDialog?.dismiss()
        }
    }

}
