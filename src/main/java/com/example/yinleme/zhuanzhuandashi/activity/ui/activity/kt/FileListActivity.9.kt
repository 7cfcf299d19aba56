package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

/**
 * Screen that turns the chosen files into a conversion request. The style dialog gathers the
 * options and hands them to PiLiangActivity as Intent extras.
 */
class FileListActivity : BaseActivity<BasePresent>() {
    private var title = ""
    private var type = ""

    private var selectCADDialog: AlertDialog? = null
    private var PDFToCADSelectDialog: AlertDialog? = null

    /**
     * Each choice lives in a Ref.ObjectRef holder that is shared with the adapters. Taps in a grid
     * write back into the holder, and the convert button reads the holders only when it is
     * clicked. The defaults here must match the item that is pre-checked at index 0 in each list,
     * for example "jpg", "1", "#FFFFFF" and "100".
     */
    fun showSelectCADDialog(newList1: List<FileInForBean>) {
        //生成格式
        val format = Ref.ObjectRef<String>()
        format.element = "jpg"
        //颜色
        val colorType = Ref.ObjectRef<String>()
        colorType.element = "1"
        val colorValue = Ref.ObjectRef<String>()
        colorValue.element = "#FFFFFF"
        val zhiliang = Ref.ObjectRef<String>()
        zhiliang.element = "100"
        val daxiao = Ref.ObjectRef<String>()
        daxiao.element = "1152*864"
        //格式adapter
        val geshiadapter = Ref.ObjectRef<RecyclerView.Adapter<*>>()
        //颜色adapter
        val colorAdapter: RecyclerView.Adapter<*>
        //背景色adapter
        val bgAdapter: RecyclerView.Adapter<*>
        //质量adapter
        val zhiliangAdapter: RecyclerView.Adapter<*>
        //大小adapter
        val daxiaoAdapter: RecyclerView.Adapter<*>

        val format1name = arrayListOf("JPG", "BMP", "JPEG", "PNG", "WMF", "TIF", "EMF", "GIF")
        val format1code = arrayListOf("jpg", "bmp", "jpeg", "png", "wmf", "tif", "emf", "gif")
        val format2name = arrayListOf("JPG", "BMP", "JPEG", "PNG", "WMF", "TIF", "EMF")
        val format2code = arrayListOf("jpg", "bmp", "jpeg", "png", "wmf", "tif", "emf")
        val format3name = arrayListOf("DWG", "DXF")
        val format3code = arrayListOf("dwg", "dxf")
        val ColorName = arrayListOf("彩色", "黑白")
        val ColorCode = arrayListOf("1", "0")
        val BgColorName = arrayListOf("白色", "黑色", "自定义颜色")
        // "-1" marks the custom colour. The convert button then takes the colour from the text
        // field instead of from this list.
        val BgColorCode = arrayListOf("#FFFFFF", "#000000", "-1")
        val ZhiLiangName = arrayListOf("高质量", "中质量", "低质量")
        val ZhiLiangCode = arrayListOf("100", "50", "0")
        val DaXiaoName =
            arrayListOf(
                "1152*864", "800*600", "1024*768", "1280*720", "1280*800",
                "1280*960", "1280*1024", "1366*768", "1400*1050", "1440*900", "1600*1200",
                "1680*1050", "1920*1080", "1920*1200", "2048*1536", "2560*1600",
                "2560*1920", "4096*2160", "5120*2880", "7680*4320", "10240*4320"
            )
        // Codes are paired with DaXiaoName by index, not by value. Keep both lists the same length
        // and in the same order, or a size label sends the wrong code.
        val DaXiaoCode = arrayListOf(
            "0", "1", "2", "3", "4", "5", "6",
            "7", "9", "8", "10", "11", "12", "13", "14", "15",
            "16", "17", "18", "19", "20"
        )
        //数据
        val geShiALLData = Ref.ObjectRef<List<GuGeTypeBean>>()
        geShiALLData.element = ArrayList()
        // The dialog object is built once and reused. setContentView below inflates a fresh layout
        // on every call, so the views, decorations and adapters do not pile up across calls.
        if (selectCADDialog == null) {
            selectCADDialog = AlertDialog.Builder(this@FileListActivity).create()
        }
        selectCADDialog?.show()
        //点击对话框外部可关闭对话框
        selectCADDialog?.setCanceledOnTouchOutside(true)
        val window = selectCADDialog?.window
        //设置对话框布局
        window!!.setContentView(R.layout.dialog_selct_cad_style)
        window.setGravity(Gravity.BOTTOM) //设置窗口出现的位置

        // Zero padding and MATCH_PARENT width let the bottom sheet span the whole screen instead
        // of keeping the default dialog insets.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window.attributes = lp
        //设置背景
        window.setBackgroundDrawableResource(R.color.transparency)
        // AlertDialog sets these flags when its own content has no text field. The custom layout
        // has one, so they must be cleared.
        val LayoutParamsFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        //使对话框内的输入框可获取焦点并弹出软键盘
        window.clearFlags(LayoutParamsFlags)
        //控件
        val dialog_selct_cad_style_x =
            window.findViewById<ImageView>(R.id.dialog_selct_cad_style_x)
        val dialog_selct_style_cad_zhuanhuan =
            window.findViewById<TextView>(R.id.dialog_selct_style_cad_zhuanhuan)
        val dialog_selct_cad_style_title =
            window.findViewById<TextView>(R.id.dialog_selct_cad_style_title)
        val dialog_selct_style_cad_geshi_rv =
            window.findViewById<RecyclerView>(R.id.dialog_selct_style_cad_geshi_rv)
        val dialog_selct_style_cad_secai_rv =
            window.findViewById<RecyclerView>(R.id.dialog_selct_style_cad_secai_rv)
        val dialog_selct_style_cad_bg_rv =
            window.findViewById<RecyclerView>(R.id.dialog_selct_style_cad_bg_rv)
        val dialog_selct_style_cad_bg_edit =
            window.findViewById<EditText>(R.id.dialog_selct_style_cad_bg_edit)
        val dialog_selct_style_cad_zhiliang_rv =
            window.findViewById<RecyclerView>(R.id.dialog_selct_style_cad_zhiliang_rv)
        val dialog_selct_style_cad_daxiao_rv =
            window.findViewById<RecyclerView>(R.id.dialog_selct_style_cad_daxiao_rv)
        dialog_selct_cad_style_title.text = title
        val geshiRVManager = GridLayoutManager(this, 4)
        val colorRVManager = GridLayoutManager(this, 4)
        val bgRVManager = GridLayoutManager(this, 3)
        val zhiliangRVManager = GridLayoutManager(this, 4)
        val daxiaoRVManager = GridLayoutManager(this, 3)
        //分割线属性
        dialog_selct_style_cad_daxiao_rv.addItemDecoration(
            RecycleGridDivider(
                ConvertUtils.dp2px(15f)
            )
        )
        // Only the format and size grids get the 15dp divider.
        dialog_selct_style_cad_geshi_rv.addItemDecoration(
            RecycleGridDivider(
                ConvertUtils.dp2px(
                    15f
                )
            )
        )
        dialog_selct_style_cad_geshi_rv.layoutManager = geshiRVManager
        dialog_selct_style_cad_secai_rv.layoutManager = colorRVManager
        dialog_selct_style_cad_bg_rv.layoutManager = bgRVManager
        dialog_selct_style_cad_zhiliang_rv.layoutManager = zhiliangRVManager
        dialog_selct_style_cad_daxiao_rv.layoutManager = daxiaoRVManager
        //数据
        val format1Data = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        format1Data.element = ArrayList()
        val format2Data = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        format2Data.element = ArrayList()
        val colorALLData = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        colorALLData.element = mutableListOf()
        val bgColorALLData = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        bgColorALLData.element = mutableListOf()
        val zhiLiangALLData = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        zhiLiangALLData.element = mutableListOf()
        val daxiaoALLData = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        daxiaoALLData.element = mutableListOf()
        for ((i, s) in format1name.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = format1code[i]
            if (i == 0) {
                beanS.check = true
            }
            format1Data.element.add(beanS)
        }
        for ((i, s) in format2name.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = format2code[i]
            if (i == 0) {
                beanS.check = true
            }
            format2Data.element.add(beanS)
        }
        for ((i, s) in ColorName.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = ColorCode[i]
            if (i == 0) {
                beanS.check = true
            }
            colorALLData.element.add(beanS)
        }
        for ((i, s) in BgColorName.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = BgColorCode[i]
            if (i == 0) {
                beanS.check = true
            }
            bgColorALLData.element.add(beanS)
        }
        for ((i, s) in ZhiLiangName.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = ZhiLiangCode[i]
            if (i == 0) {
                beanS.check = true
            }
            zhiLiangALLData.element.add(beanS)
        }
        for ((i, s) in DaXiaoName.withIndex()) {
            val beanS = GuGeTypeBean()
            beanS.name = s
            beanS.code = DaXiaoCode[i]
            if (i == 0) {
                beanS.check = true
            }
            daxiaoALLData.element.add(beanS)
        }
        // The format grid starts with format1Data, which has GIF. format2Data is the same list
        // without GIF.
        geShiALLData.element = UpDataList(format1Data.element)
        //格式
        geshiadapter.element = FormatAdapter(geShiALLData, format, dialog_selct_style_cad_geshi_rv)
        dialog_selct_style_cad_geshi_rv.adapter = geshiadapter.element
        //颜色
        colorAdapter = ColorAdapter(
            colorALLData,
            colorType,
            dialog_selct_style_cad_secai_rv,
            format,
            geShiALLData,
            this,
            format1Data,
            geshiadapter,
            format2Data
        )
        dialog_selct_style_cad_secai_rv.adapter = colorAdapter
        //背景色
        bgAdapter = BgColorAdapter(
            bgColorALLData,
            dialog_selct_style_cad_bg_edit,
            colorValue,
            dialog_selct_style_cad_bg_rv
        )
        dialog_selct_style_cad_bg_rv.adapter = bgAdapter
        //质量
        zhiliangAdapter = QualityAdapter(zhiLiangALLData, zhiliang, dialog_selct_style_cad_zhiliang_rv)
        dialog_selct_style_cad_zhiliang_rv.adapter = zhiliangAdapter
        //大小
        daxiaoAdapter = SizeAdapter(daxiaoALLData, daxiao, dialog_selct_style_cad_daxiao_rv)
        dialog_selct_style_cad_daxiao_rv.adapter = daxiaoAdapter
        //关闭
        dialog_selct_cad_style_x.setOnClickListener {
            selectCADDialog?.dismiss()
        }
        //转换
        dialog_selct_style_cad_zhuanhuan.setOnClickListener {
            // The checks run in this order for a reason. contains("#") fails on empty text, which
            // keeps subSequence(0, 1) from being called on an empty string. The accepted form is
            // '#' followed by six characters, seven in all, such as "#FF0000".
            if (colorValue.element == "-1") {
                if (!dialog_selct_style_cad_bg_edit.text.contains("#")) {
                    MyToastUtils.showToast("请输入正确的背景颜色色值")
                    return@setOnClickListener
                }
                if (dialog_selct_style_cad_bg_edit.text.subSequence(0, 1).toString() != "#") {
                    MyToastUtils.showToast("请输入正确的背景颜色色值")
                    return@setOnClickListener
                }
                if (dialog_selct_style_cad_bg_edit.text.isEmpty() || dialog_selct_style_cad_bg_edit.text.length != 7) {
                    MyToastUtils.showToast("请输入正确的背景颜色色值")
                    return@setOnClickListener
                }
                colorValue.element = dialog_selct_style_cad_bg_edit.text.toString()
            }
            // The file list goes across as JSON in the "data" extra.
            val json = Gson().toJson(newList1)
            val intent = Intent(this@FileListActivity, PiLiangActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", json)
            intent.putExtra("type", type)
            intent.putExtra("data_format", format.element)
            intent.putExtra("color_type", colorType.element)
            intent.putExtra("color_value", colorValue.element)
            intent.putExtra("data_quality", zhiliang.element)
            intent.putExtra("image_size", daxiao.element)
            // finish() does not destroy the activity at once, so the dismiss that follows still
            // runs on a live window.
            startActivity(intent)
            finish()
            selectCADDialog?.dismiss()
        }
    }

    //PDFToCAD
    private fun onPdfToCadConfirm(
        colorValue: Ref.ObjectRef<String>,
        text: EditText,
        bean: List<*>,
        activity: FileListActivity,
        dataFormatCADtoPDF: Ref.ObjectRef<String>,
        colorType: Ref.ObjectRef<String>,
        zhiliang: Ref.ObjectRef<String>,
        view: View
    ) {

        // Same custom-colour check as the CAD dialog, but without the length rule. Any text that
        // starts with '#' is accepted.
        if (colorValue.element == "-1") {
            if (!text.text.contains("#")) {
                MyToastUtils.showToast("请输入正确的背景颜色色值")
                return
            }
            if (text.text.subSequence(0, 1).toString() != "#") {
                MyToastUtils.showToast("请输入正确的背景颜色色值")
                return
            }
            if (text.text.isEmpty()) {
                MyToastUtils.showToast("请输入正确的背景颜色色值")
                return
            }
            colorValue.element = text.text.toString()
        }
        val json: String = Gson().toJson(bean)
        val intent = Intent(activity, PiLiangActivity::class.java)
        intent.putExtra("title", activity.title)
        intent.putExtra("data", json)
        intent.putExtra("type", activity.type)
        // This path uses the keys "data_format_CADtoPDF" and "zhiliang", not "data_format" and
        // "data_quality". PiLiangActivity must read the matching keys.
        intent.putExtra("data_format_CADtoPDF", dataFormatCADtoPDF.element)
        intent.putExtra("color_type", colorType.element)
        intent.putExtra("color_value", colorValue.element)
        intent.putExtra("zhiliang", zhiliang.element)
        activity.startActivity(intent)
        activity.finish()
        activity.dismissDialog()
        activity.PDFToCADSelectDialog?.dismiss()
    }

}
