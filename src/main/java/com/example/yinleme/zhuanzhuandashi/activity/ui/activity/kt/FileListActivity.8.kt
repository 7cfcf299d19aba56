package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

class FileListActivity : BaseActivity<BasePresent>() {

    private var type = ""
    private var title = ""

    ///  CAD多文件转换：格式与版本选择弹窗
    fun showCADVERSIONSelectDialog(bean: MutableList<FileInForBean>) {
        // Each Ref.ObjectRef is a shared holder. The adapters receive the holder rather than a
        // value, and the "转换" click reads `element` at click time, so it sees whatever the user
        // last picked.
        val xiangliangberState = Ref.ObjectRef<String>()
        // The default must equal the code of the item pre-checked at index 0 of xiangliangBer, so
        // the sent version matches what is highlighted when nothing is tapped.
        xiangliangberState.element = "33"//CAD版本代码
        val xiangliang = Ref.ObjectRef<String>()
        xiangliang.element = "dwg"//矢量文件格式,dwg,dxf
        var xiangliangDales = mutableListOf<String>("DWG","DXF")
        var xiangliangDaleCodes= mutableListOf<String>("dwg","dxf")
        // Names and codes are parallel lists paired by index. They must keep the same length and
        // order, or `xiangliangsCodes[index]` throws or pairs the wrong code.
        var xiangliangBer= mutableListOf<String>("2018-2021","2013-2017","2010/2011/2012","2007/2008/2009","2004/2005/2006","2000/2002","AutoCAD 14","AutoCAD 13","AutoCAD 12")
        var xiangliangsCodes = mutableListOf<String>("33","31","29","27","24","23","21","19","16")
        // This 13-entry list is handed to the format adapter. The version grid first shows the
        // 9-entry list.
        var xiangliangBers= mutableListOf<String>("2018-2021","2013-2017","2010/2011/2012","2007/2008/2009","2004/2005/2006","2000/2002","AutoCAD 14","AutoCAD 13","AutoCAD 12","AutoCAD 9","AutoCAD 10","AutoCAD 2.6","AutoCAD 2.5")
        var xiangliangsCodes2 = mutableListOf<String>("33","31","29","27","24","23","21","19","16","11","13","10","9")
        // The holder goes to CadVersionListAdapter before it holds anything, and it is filled a
        // few steps later. That lets the format adapter reach the version adapter created after
        // it.
        val guigeAdapter = Ref.ObjectRef<BaseQuickAdapter<*, *>>()
        val CADTOPDFS = Ref.ObjectRef<List<GuGeTypeBean>>()
        CADTOPDFS.element = ArrayList()
        val xiangliangDaleBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        xiangliangDaleBeans.element = ArrayList()
        val xiangliangBerBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        xiangliangBerBeans.element = ArrayList()
        val xiangliangBersBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        xiangliangBersBeans.element = ArrayList()
        xiangliangDales.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(xiangliangDaleCodes[index])
            // Only the first entry starts checked. This matches the defaults set in the holders
            // above.
            if (index == 0) bean1.setCheck(true)
            xiangliangDaleBeans.element.add(bean1)
        }
        xiangliangBer.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(xiangliangsCodes[index])
            if (index == 0) bean1.setCheck(true)
            xiangliangBerBeans.element.add(bean1)
        }
        xiangliangBers.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(xiangliangsCodes2[index])
            if (index == 0) bean1.setCheck(true)
            xiangliangBersBeans.element.add(bean1)
        }
        // One dialog instance is shared by both selection methods. It is created once, and each
        // call replaces its content view.
        if (PDFToCADSelectDialog==null) PDFToCADSelectDialog = AlertDialog.Builder(this).create()
        // show() must come before setContentView on the window. AlertDialog builds its own content
        // when first shown, which would replace a layout set earlier.
        PDFToCADSelectDialog?.show()
        PDFToCADSelectDialog?.setCanceledOnTouchOutside(true)
        var window =  PDFToCADSelectDialog?.getWindow()

        window!!.setContentView(R.layout.dialog_selct_pdftocad_style)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.getDecorView().setPadding(0, 0, 0, 0)

        var lp = window!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window!!.setAttributes(lp)
        window.setBackgroundDrawableResource(R.color.transparency)
        // AlertDialog sets these flags when its own views have no text field. Clearing them lets
        // the soft keyboard open for inputs in the custom layout.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        var dialog_selct_pdftocad_style_x = window!!.findViewById<ImageView>(R.id.dialog_selct_pdftocad_style_x)
        var dialog_selct_pdftocad_style_zhuanhuan = window!!.findViewById<TextView>(R.id.dialog_selct_pdftocad_style_zhuanhuan)
        var geshiRecyclerView = window!!.findViewById<RecyclerView>(com.example.yinleme.pdfgc.R.id.activity_cadtoimage_geshi_rv)
        var secaiRecyclerView = window!!.findViewById<RecyclerView>(com.example.yinleme.pdfgc.R.id.activity_cadtoimage_secai_rv)
        var gridManager  = GridLayoutManager(this, 4)
        var gridManagerses  = GridLayoutManager(this, 2)
        geshiRecyclerView.layoutManager = gridManager
        secaiRecyclerView.layoutManager = gridManagerses
        val divider2 = RecycleGridDivider(ConvertUtils.dp2px(15F))
        secaiRecyclerView.addItemDecoration(divider2)
        geshiRecyclerView.adapter = CadVersionListAdapter(xiangliangDaleBeans, xiangliang, geshiRecyclerView, xiangliangberState, CADTOPDFS, this, xiangliangBerBeans, guigeAdapter, xiangliangBersBeans)
        // The version grid starts from the 9-version list, matching the "dwg" default.
        CADTOPDFS.element = UpDataList(xiangliangBerBeans.element)
        guigeAdapter.element = CadVersionSecaiAdapter(CADTOPDFS, xiangliangberState, secaiRecyclerView)
        secaiRecyclerView.adapter = guigeAdapter.element
        dialog_selct_pdftocad_style_x.setOnClickListener {
            PDFToCADSelectDialog?.dismiss()
        }
        dialog_selct_pdftocad_style_zhuanhuan.setOnClickListener {
            // The selected files travel to PiLiangActivity as a JSON string.
            var loadFilePathss = Gson().toJson(bean)
            var intentMain   = Intent(this, PiLiangActivity::class.java)
            intentMain.putExtra("title",title)
            intentMain.putExtra("data",loadFilePathss)
            intentMain.putExtra("type",this.type)
            intentMain.putExtra("data_format",xiangliang.element)
            intentMain.putExtra("data_version",xiangliangberState.element)

            startActivity(intentMain)
            // finish() is asynchronous, and the dialog is dismissed here so its window does not
            // outlive the activity.
            finish()
            dismissDialog()
            PDFToCADSelectDialog?.dismiss()
        }


    }
    /**
     * PDF转CAD 设置选择弹窗
     */
    private var PDFToCADSelectDialog: AlertDialog? = null
    fun showPDFToCADSelectDialog1(bean: MutableList<FileInForBean>) {
        val pdf_page_max = Ref.ObjectRef<String>()
        // Each default here must match the code of the index-0 entry of the matching list below,
        // for example "100" for "100 DPI".
        pdf_page_max.element = "100"	//分辨率DPI
        val file_export_type = Ref.ObjectRef<String>()
        file_export_type.element = "1"	//1 - 彩色, 0 - 黑白
        val bg_color = Ref.ObjectRef<String>()
        bg_color.element = "#FFFFFF"
        val Quality = Ref.ObjectRef<String>()
        Quality.element = "1152*864"
        var Qualityes = mutableListOf<String>("1152*864","800*600","1024*768","1280*720","1280*800","1280*960","1280*1024","1366*768","1400*1050","1440*900","1600*1200","1680*1050","1920*1080","1920*1200","2048*1536","2560*1600","2560*1920","4096*2160","5120*2880","7680*4320","10240*4320")
        // Codes are not positions. "1400*1050" maps to "9" and "1440*900" to "8", so look codes up
        // by pairing with the name list, never by index.
        var QualitysCodes = mutableListOf<String>("0","1","2","3","4","5","6","7","9","8","10","11","12","13","14","15","16","17","18","19","20")
           var color_Systems = mutableListOf<String>("彩色","黑白")
        var color_SystessCodes = mutableListOf<String>("1","0")
        var bg_COLOR = mutableListOf<String>(
            "白色",
            "黑色",
            "自定义颜色"
        )
        var bg_COLORCodes = mutableListOf<String>(
            "#FFFFFF",
            "#000000",
            "-1"
        )
        var Resolution = mutableListOf<String>(
            "100 DPI",
            "300 DPI",
            "400 DPI",
            "600 DPI",
            "720 DPI",
            "1200 DPI",
            "2400 DPI",
            "4800 DPI"
        )
        var ResolutionCodes = mutableListOf<String>(
            "100",
            "300",
            "400",
            "600",
            "720",
            "1200",
            "2400",
            "4800"
        )
        val Qualityesso = Ref.ObjectRef<List<GuGeTypeBean>>()
        Qualityesso.element = ArrayList()
        val colorSystemBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        colorSystemBeans.element = ArrayList()
        val QualityBeanList: MutableList<GuGeTypeBean> = ArrayList()
        val bgColorBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        bgColorBeans.element = ArrayList()
        val ResolutionBeans = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
        ResolutionBeans.element = ArrayList()
        Qualityes.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(QualitysCodes[index])
            if (index == 0) bean1.setCheck(true)
            QualityBeanList.add(bean1)
        }
        color_Systems.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(color_SystessCodes[index])
            if (index == 0) bean1.setCheck(true)
            colorSystemBeans.element.add(bean1)
        }
        bg_COLOR.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(bg_COLORCodes[index])
            if (index == 0) bean1.setCheck(true)
            bgColorBeans.element.add(bean1)
        }
        Resolution.forEachIndexed { index, s ->
            val bean1 = GuGeTypeBean()
            bean1.setName(s)
            bean1.setCode(ResolutionCodes[index])
            if (index == 0) bean1.setCheck(true)
            ResolutionBeans.element.add(bean1)
        }
        if (PDFToCADSelectDialog==null) PDFToCADSelectDialog = AlertDialog.Builder(this).create()
        PDFToCADSelectDialog?.show()
        PDFToCADSelectDialog?.setCanceledOnTouchOutside(true)
        var window =  PDFToCADSelectDialog?.getWindow()

        window!!.setContentView(R.layout.dialog_selct_pdftocad_style2)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.getDecorView().setPadding(0, 0, 0, 0)

        var lp = window!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window!!.setAttributes(lp)
        window.setBackgroundDrawableResource(R.color.transparency)
        // This layout has an EditText for the custom background colour, so the keyboard must be
        // able to open.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        var dialog_selct_pdftocad_style_x = window!!.findViewById<ImageView>(R.id.dialog_selct_pdftocad_style2_x)
        var dialog_selct_pdftocad_style_zhuanhuan = window!!.findViewById<TextView>(R.id.dialog_selct_pdftocad_style2_zhuanhuan)
        var sizeRecyclerView = window!!.findViewById<RecyclerView>(R.id.dialog_selct_pdftocad_style2_size_rv)
        var secaiRecyclerView = window!!.findViewById<RecyclerView>(R.id.dialog_selct_pdftocad_style2_secai_rv)
        var bgRecyclerView = window!!.findViewById<RecyclerView>(R.id.dialog_selct_pdftocad_style2_bg_rv)
        var edit_pdftocad_style_2_bg = window!!.findViewById<EditText>(R.id.dialog_selct_pdftocad_style2_bg_edit)
        var zhiliangRecyclerView = window!!.findViewById<RecyclerView>(R.id.dialog_selct_pdftocad_style2_zhiliang_rv)
        var sizegridManager  = GridLayoutManager(this, 3)
        var zhiliangridManager  = GridLayoutManager(this, 3)
        sizeRecyclerView.layoutManager = sizegridManager
        zhiliangRecyclerView.layoutManager = zhiliangridManager
        val divider3 = RecycleGridDivider(ConvertUtils.dp2px(20F))
        sizeRecyclerView.addItemDecoration(divider3)
        val divider4 = RecycleGridDivider(ConvertUtils.dp2px(20F))
        zhiliangRecyclerView.addItemDecoration(divider4)

        var secaigridManager  = GridLayoutManager(this, 4)
        var bggridManager  = GridLayoutManager(this, 3)
        secaiRecyclerView.layoutManager = secaigridManager
        bgRecyclerView.layoutManager = bggridManager
        secaiRecyclerView.adapter = PdfSecaiAdapter(
            colorSystemBeans,
            file_export_type,
            secaiRecyclerView
        )
        bgRecyclerView.adapter = PdfBgAdapter(
            bgColorBeans,
            edit_pdftocad_style_2_bg,
            bg_color,
            bgRecyclerView
        )
        // The size adapter gets the list from UpDataList, not QualityBeanList itself.
        Qualityesso.element = UpDataList(QualityBeanList)
        sizeRecyclerView.adapter = PdfSizeAdapter(
            Qualityesso,
            Quality,
            sizeRecyclerView
        )
        zhiliangRecyclerView.adapter = PdfZhiliangAdapter(
            ResolutionBeans,
            pdf_page_max,
            zhiliangRecyclerView
        )
        dialog_selct_pdftocad_style_x.setOnClickListener {

            PDFToCADSelectDialog?.dismiss()
        }
        dialog_selct_pdftocad_style_zhuanhuan.setOnClickListener {
            var loadFilePathss = Gson().toJson(bean)
            var intentMain   = Intent(this, PiLiangActivity::class.java)
            // Unlike the CAD dialog, title and data are only put when non-empty, so
            // PiLiangActivity may find them missing.
            if (!StringUtils.isEmpty(title)) intentMain.putExtra("title",title)
            if (!StringUtils.isEmpty(loadFilePathss)) intentMain.putExtra("data",loadFilePathss)
            intentMain.putExtra("type",this.type)
            // Here "data_format" carries the DPI code and "data_version" the colour code (1
            // colour, 0 black and white). bg_color and Quality are not sent.
            intentMain.putExtra("data_format",pdf_page_max.element)
            intentMain.putExtra("data_version",file_export_type.element)
            startActivity(intentMain)
            finish()
            dismissDialog()
            PDFToCADSelectDialog?.dismiss()

        }


    }

}
