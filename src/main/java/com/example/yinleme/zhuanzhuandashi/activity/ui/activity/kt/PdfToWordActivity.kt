/*
 * Collects conversion or unpacking options for one file and then starts the job. onCreate reads
 * the file bean, title, password and type from the intent, fills the header and lets initOptions
 * show only the option lists the title needs. Those lists, the radio group and the setters below
 * write the chosen codes into this activity's fields. The start button runs checkOptions, then the
 * free-count and account checks (getFileCount, FileCountCallback, getInfor), and ends in
 * startWork. startWork either unpacks locally in jieya or calls getService, which fetches a server
 * address and hands getRequestBody and getEndPath to UpSingleFileManager for upload.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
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

import kotlin.jvm.internal.Ref

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Settings screen for the document conversions that have no screen of their own (PDF to
 * Word/Excel/PPT/TXT/Html/CAD, Office/TXT/XPS/OFD/e-book to PDF, CAD to PDF/DWF, PDF watermark
 * removal and decryption) and for unpacking an archive ("解压文件", done on the phone). The title
 * picks the option sections, the server endpoint and the form fields.
 */
class PdfToWordActivity : BaseActivity<BasePresent>() {
    /**
     * Parsed from the "data" extra as JSON; every use goes through ?. because Gson gives null when
     * that extra is missing.
     */
    var mBean: FileInForBean? = null
    /**
     * A missing "title" extra becomes the text "null", which matches no title, so the sections
     * stay hidden and getEndPath falls back to type.
     */
    var title_2 = ""
    /**
     * Sent as the "password" form field, and only for PDF sources.
     */
    var pwd = ""
    /**
     * Reported to YouMengManager, passed to ConvertCheck and the upload manager, and used for the
     * endpoint when the title is unknown.
     */
    var type = ""
    /**
     * One of yemaCodeList's codes; "appoint" makes checkOptions require a range in the page edit
     * field, and getRequestBody then sends that text as page_value.
     */
    var page_type = "all"
    // PDF转CAD: output format and CAD version; the version list is rebuilt when the format changes.
    var data_format = "dwg"
    /**
     * Starts at the first code of both version lists, which is the entry makeList and UpDataList
     * check.
     */
    var data_version = "33"
    // CAD转PDF: colour mode ("1" colour, "0" black and white).
    var color_type = "1"
    /**
     * Set by the PDF转CAD radio group ("0" for 不同, "1" for 同) and sent only for that title.
     */
    var merge_all = "0"
    /**
     * Holds the SpecAdapter for PDF转CAD and stays null for every other title.
     */
    var mAdapter: BaseQuickAdapter<GuGeTypeBean?, *>? = null
    // CAD转PDF choices written through the setters the option adapters call.
    private var bgColor = "#FFFFFF"
    /**
     * Default equals sizeNames[0], the entry checked first; it is sent as image_size.
     */
    private var cadPdfSize = "1152*864"
    /**
     * Default equals dpiCodes[0]; it is sent as data_quality.
     */
    private var cadPdfDpi = "100"

    // Paired by index with their codes; entry 0 starts checked and matches the defaults above.
    private val yemaTypeList = mutableListOf("转换每一页", "转换奇数页", "转换偶数页", "转换指定页")
    private val yemaCodeList = mutableListOf("all", "odd", "even", "appoint")
    private val shuchuNames = mutableListOf("DWG", "DXF")
    private val shuchuCodes = mutableListOf("dwg", "dxf")
    /**
     * Paired by index with banbenCodes, so the nine names need nine codes.
     */
    private val banbenNames = mutableListOf(
        "2018-2021", "2013-2017", "2010/2011/2012", "2007/2008/2009", "2004/2005/2006",
        "2000/2002", "AutoCAD 14", "AutoCAD 13", "AutoCAD 12"
    )
    private val banbenCodes = mutableListOf("33", "31", "29", "27", "24", "23", "21", "19", "16")
    /**
     * Holds the same nine entries as banbenNames plus four older ones; GeshiAdapter receives both
     * lists and UpDataList makes one of them the shown version list.
     */
    private val banbenNames2 = mutableListOf(
        "2018-2021", "2013-2017", "2010/2011/2012", "2007/2008/2009", "2004/2005/2006",
        "2000/2002", "AutoCAD 14", "AutoCAD 13", "AutoCAD 12", "AutoCAD 9", "AutoCAD 10",
        "AutoCAD 2.6", "AutoCAD 2.5"
    )
    private val banbenCodes2 =
        mutableListOf("33", "31", "29", "27", "24", "23", "21", "19", "16", "11", "13", "10", "9")
    /**
     * Used as both names and codes, so the code sent is the label itself, e.g. "1920*1080".
     */
    private val sizeNames = mutableListOf(
        "1152*864", "800*600", "1024*768", "1280*720", "1280*800", "1280*960", "1280*1024",
        "1366*768", "1400*1050", "1440*900", "1600*1200", "1680*1050", "1920*1080", "1920*1200",
        "2048*1536", "2560*1600", "2560*1920", "4096*2160", "5120*2880", "7680*4320", "10240*4320"
    )
    private val colorNames = mutableListOf("彩色", "黑白")
    private val colorCodes = mutableListOf("1", "0")
    private val bgNames = mutableListOf("白色", "黑色", "自定义颜色")
    /**
     * "-1" marks a custom colour: checkOptions then requires the edit field to hold #RRGGBB, and
     * getRequestBody sends that typed value instead of a code.
     */
    private val bgCodes = mutableListOf("#FFFFFF", "#000000", "-1")
    private val dpiNames = mutableListOf(
        "100 DPI", "300 DPI", "400 DPI", "600 DPI", "720 DPI", "1200 DPI", "2400 DPI", "4800 DPI"
    )
    private val dpiCodes = mutableListOf("100", "300", "400", "600", "720", "1200", "2400", "4800")

    // Shared with SpecAdapter: UpDataList points it at the version list being shown.
    private val specList = Ref.ObjectRef<List<GuGeTypeBean>>()
    /**
     * Output format list for PDF转CAD; getRequestBody reads its checked entry for data_format.
     */
    private val shuchuList = Ref.ObjectRef<MutableList<GuGeTypeBean>>()

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * The order matters: the extras are read before initOptions, because the sections and the
     * start label depend on title_2 and mBean.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_to_word)
        AndroidBug5497Workaround.assistActivity(this)
        // Sizes the spacer view to the status bar height so the header sits below it.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        mBean = Gson().fromJson(intent.getStringExtra("data"), FileInForBean::class.java)
        title_2 = intent.getStringExtra("title").toString()
        // Missing password or type extras become empty strings instead of null.
        pwd = intent.getStringExtra("password") ?: ""
        type = intent.getStringExtra("type") ?: ""

        findViewById<TextView>(R.id.activity_pdf_to_word_title).text = title_2
        findViewById<TextView>(R.id.activity_pdf_to_word_name).text = mBean?.name
        findViewById<TextView>(R.id.activity_pdf_to_word_name).isSelected = true
        findViewById<TextView>(R.id.activity_pdf_to_word_size).text =
            MyUtils.FormetFileSize(mBean?.size ?: 0L)
        val number = findViewById<TextView>(R.id.activity_pdf_to_word_number)
        // A page count above zero is shown, e.g. number 12 gives "共12页"; a null bean or a count of
        // zero hides the view.
        if (mBean != null && mBean!!.number > 0) {
            number.text = "共" + mBean!!.number + "页"
        } else {
            number.visibility = View.GONE
        }
        // The thumbnail is picked from the file's type, with image_default as the fallback
        // drawable.
        ImageLoadUtils.loadImage(
            FilesImageManager.getInstance()
                .getFileImage(this, MyUtils.getFileType(mBean?.path), 2),
            findViewById(R.id.activity_pdf_to_word_image), R.drawable.image_default
        )
        findViewById<ImageView>(R.id.activity_pdf_to_word_back).setOnClickListener { finish() }
        // Shown by the upload manager when a download fails.
        findViewById<TextView>(R.id.activity_pdf_to_word_redown).visibility = View.GONE
        initOptions()

        val startText = findViewById<TextView>(R.id.activity_pdf_to_word_start_text)
        // This label is what startWork later reads to choose between jieya and getService.
        startText.text = if (title_2 == "解压文件") "开始解压" else "开始转换"
        YouMengManager.getInstance().sendFileDetails(this, type)
        findViewById<LinearLayout>(R.id.activity_pdf_to_word_start).setOnClickListener {
            hidden()
            // checkOptions runs before showDialog, so a failed check leaves no progress dialog
            // open.
            if (!checkOptions()) {
                return@setOnClickListener
            }
            showDialog()
            // With no free-file count yet the count is fetched first; FileCountCallback then runs
            // the login, VIP and quota checks and ends in getService or jieya.
            if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) {
                getFileCount("2")
            } else {
                // Builds a count bean with code 1 and the stored free count, so this follows the
                // same path as a successful fetch.
                FileCountCallback("2", this)(FileCountBean("", 1, App.mianfeiwenjian))
            }
        }
        // The hint is also passed to the upload manager; a tap opens customer service only while
        // its text contains "联系客服".
        findViewById<TextView>(R.id.activity_pdf_to_word_hint).setOnClickListener {
            if (findViewById<TextView>(R.id.activity_pdf_to_word_hint).text.toString()
                    .contains("联系客服")
            ) {
                startActivity(Intent(this, CustomerServiceActivity::class.java))
            }
        }
        // Fetches the count in advance with mode "1", which stores it without the checks and shows
        // no error toast.
        if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) getFileCount("1")
    }

    /**
     * Shows the option sections the title needs and wires their lists.
     */
    private fun initOptions() {
        val isPdfToCad = title_2 == "PDF转CAD"
        val isCadToPdf = title_2 == "CAD转PDF"
        // The source counts as PDF when its file type, upper-cased, contains "PDF", e.g. "pdf"
        // gives "PDF".
        val isPdfSource = MyUtils.getFileType(mBean?.path).uppercase().contains("PDF")
        val ocr = if (title_2 == "PDF转Word") View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.activity_pdf_to_word_ocr_layout).visibility = ocr
        findViewById<LinearLayout>(R.id.activity_pdf_to_word_ocr).visibility = ocr
        findViewById<CheckBox>(R.id.activity_pdf_to_word_checkBox).visibility = ocr
        findViewById<LinearLayout>(R.id.activity_pdftoword_geshi_layout).visibility =
            if (isPdfToCad) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.activity_pdftoword_fangshi_layout).visibility =
            if (isPdfToCad) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.activity_cadtoimage_secai_layout).visibility =
            if (isPdfToCad || isCadToPdf) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.activity_pdftoword_cadlayout).visibility =
            if (isCadToPdf) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.activity_pdftoword_zhiliang_layout).visibility =
            if (isCadToPdf) View.VISIBLE else View.GONE
        // Page ranges apply to PDF sources other than decryption and watermark removal.
        val yema = isPdfSource && title_2 != "PDF解密" && title_2 != "PDF删减水印"
        findViewById<LinearLayout>(R.id.activity_pdftoworde_yema_layout).visibility =
            if (yema) View.VISIBLE else View.GONE
        // The lists and titles are also set one by one, whatever section holds them.
        findViewById<TextView>(R.id.activity_pdftoword_yema_title).visibility =
            if (yema) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.activity_pdftoword_yema_rv).visibility =
            if (yema) View.VISIBLE else View.GONE
        // Hidden at first because entry 0, "all", is checked and needs no range.
        findViewById<EditText>(R.id.activity_pdftoword_yemaedit).visibility = View.GONE
        findViewById<TextView>(R.id.activity_cadtoimage_geshi_title).visibility =
            if (isPdfToCad) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.activity_pdftoword_secai_rv).visibility =
            if (isPdfToCad || isCadToPdf) View.VISIBLE else View.GONE

        val ocrCheck = findViewById<CheckBox>(R.id.activity_pdf_to_word_checkBox)
        // A tap anywhere on the OCR row toggles the box; getRequestBody reads its state for the
        // "ocr" field.
        findViewById<LinearLayout>(R.id.activity_pdf_to_word_ocr).setOnClickListener {
            ocrCheck.isChecked = !ocrCheck.isChecked
        }

        // Page-range choices sit three to a row with 15dp spacing; the list is wrapped in a Ref
        // for YemaAdapter.
        if (yema) {
            val yemianList = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
            yemianList.element = makeList(yemaTypeList, yemaCodeList)
            val rv = findViewById<RecyclerView>(R.id.activity_pdftoword_yema_rv)
            rv.layoutManager = GridLayoutManager(this, 3)
            rv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
            rv.adapter = YemaAdapter(yemianList, this)
        }
        if (isPdfToCad) {
            // For PDF转CAD the shared secai section holds the CAD versions, and the geshi section
            // holds the output formats.
            findViewById<TextView>(R.id.activity_cadtoimage_secai_title).text = "版本选择"
            shuchuList.element = makeList(shuchuNames, shuchuCodes)
            val banben1 = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
            banben1.element = makeList(banbenNames, banbenCodes)
            val banben2 = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
            banben2.element = makeList(banbenNames2, banbenCodes2)
            val shown = Ref.ObjectRef<MutableList<GuGeTypeBean>>()
            // UpDataList runs before SpecAdapter is created, so specList already points at the
            // first version list, with entry 0 checked, when the adapter gets it.
            shown.element = UpDataList(banben1.element)
            val geshiRv = findViewById<RecyclerView>(R.id.activity_pdftoword_geshi_rv)
            geshiRv.layoutManager = GridLayoutManager(this, 4)
            // GeshiAdapter gets both version lists and the shown list so that it can switch
            // between them when the format changes.
            geshiRv.adapter = GeshiAdapter(shuchuList, this, shown, banben1, banben2)
            val secaiRv = findViewById<RecyclerView>(R.id.activity_pdftoword_secai_rv)
            secaiRv.layoutManager = GridLayoutManager(this, 2)
            secaiRv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
            mAdapter = SpecAdapter(specList, this)
            secaiRv.adapter = mAdapter
            findViewById<RadioGroup>(R.id.activity_pdftoword_fangshi)
                .setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.activity_pdftoword_butong -> merge_all = "0"
                        R.id.activity_pdftoword_tong -> merge_all = "1"
                    }
                }
        }
        if (isCadToPdf) {
            // For CAD转PDF the same secai section is retitled and reused for drawing sizes, three
            // per row.
            findViewById<TextView>(R.id.activity_cadtoimage_secai_title).text = "图纸大小"
            val secaiRv = findViewById<RecyclerView>(R.id.activity_pdftoword_secai_rv)
            secaiRv.layoutManager = GridLayoutManager(this, 3)
            secaiRv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
            secaiRv.adapter = SecaiGuGeAdapter(makeList(sizeNames, sizeNames), this)
            val colorList = Ref.ObjectRef<List<GuGeTypeBean>>()
            colorList.element = makeList(colorNames, colorCodes)
            val colorRv = findViewById<RecyclerView>(R.id.activity_pdftoword_cad2pdf_secai_rv)
            colorRv.layoutManager = GridLayoutManager(this, 4)
            colorRv.adapter = ColorAdapter(colorList, this)
            val bgRv = findViewById<RecyclerView>(R.id.activity_pdftoword_cad2pdf_bg_rv)
            bgRv.layoutManager = GridLayoutManager(this, 3)
            // Background choices include the custom "-1" entry, which checkOptions validates.
            bgRv.adapter = BeijingGuGeAdapter(makeList(bgNames, bgCodes), this)
            val dpiRv = findViewById<RecyclerView>(R.id.activity_pdftoword_zhiliang_rv)
            dpiRv.layoutManager = GridLayoutManager(this, 3)
            dpiRv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
            dpiRv.adapter = ZhiliangGuGeAdapter(makeList(dpiNames, dpiCodes), this)
        }
    }

    /**
     * Pairs names[i] with codes[i] and checks only index 0, e.g. colorNames and colorCodes give
     * 彩色/"1" checked and 黑白/"0"; codes must be at least as long as names, and empty names give an
     * empty list.
     */
    private fun makeList(names: List<String>, codes: List<String>): MutableList<GuGeTypeBean> {
        val list = mutableListOf<GuGeTypeBean>()
        names.forEachIndexed { index, s ->
            val bean = GuGeTypeBean()
            bean.name = s
            bean.code = codes[index]
            bean.isCheck = index == 0
            list.add(bean)
        }
        return list
    }

    /**
     * The given list is changed in place and returned with only its first entry checked; it also
     * becomes the version list SpecAdapter selects in.
     */
    fun UpDataList(mlist: MutableList<GuGeTypeBean>): MutableList<GuGeTypeBean> {
        mlist.forEachIndexed { i, bean ->
            bean.isCheck = i == 0
        }
        // Reassigns the shared Ref instead of filling a list held in it.
        specList.element = mlist
        return mlist
    }

    /**
     * Receives a bgCodes value; "-1" makes checkOptions and getRequestBody use the typed colour.
     */
    fun setColor_value(value: String) {
        bgColor = value
    }

    /**
     * Stores the chosen drawing size, which getRequestBody sends as image_size.
     */
    fun setData_format_CADtoPDF(value: String) {
        cadPdfSize = value
    }

    /**
     * Stores the chosen DPI code, which getRequestBody sends as data_quality.
     */
    fun setZhiliang_CADtoPDF(value: String) {
        cadPdfDpi = value
    }

    /**
     * Inputs that must be filled before anything is checked or uploaded.
     */
    private fun checkOptions(): Boolean {
        // Only "appoint" needs a range; a blank or all-space entry stops the start with a toast.
        if (page_type == "appoint" && findViewById<EditText>(R.id.activity_pdftoword_yemaedit)
                .text.toString().trim().isEmpty()
        ) {
            MyToastUtils.showToast("请输入页码范围!")
            return false
        }
        // A custom background must be "#" plus six hex digits after trimming: "#1A2B3C" passes,
        // while "#FFF" and "FFFFFF" fail.
        if (title_2 == "CAD转PDF" && bgColor == "-1" &&
            !findViewById<EditText>(R.id.activity_pdftoword_cad2pdf_bg_edit).text.toString()
                .trim().matches(Regex("^#[0-9A-Fa-f]{6}$"))
        ) {
            MyToastUtils.showToast("请输入正确的颜色值,如#FFFFFF")
            return false
        }
        return true
    }

    /**
     * Runs the job once every check has passed: unpacking is done here, the rest goes to the
     * server.
     */
    private fun startWork() {
        // The label is "开始解压" only when the title is 解压文件, as set in onCreate.
        if (findViewById<TextView>(R.id.activity_pdf_to_word_start_text).text.toString() == "开始解压") {
            jieya()
        } else {
            getService()
        }
    }

    /**
     * mType "1" only stores the free-file count; "2" then runs the checks in FileCountCallback.
     */
    fun getFileCount(mType: String) {
        // Errors are mapped to an empty FileCountBean, so the doOnNext step also handles a failed
        // request.
        ApiManage.getApi().getCount(mApp.imei, "0", "1", "", "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { FileCountBean() }
            .doOnNext(Consumer<FileCountBean?> {
                // Any code other than 1 closes the dialog and, for mode "2", shows a toast; the
                // bean still goes on to FileCountCallback.
                if (it?.code != 1) {
                    dismissDialog()
                    if (mType == "2") MyToastUtils.showToast("服务异常!")
                }
                FileCountCallback(mType, this)(it)
            })
            .doOnError(Consumer<Throwable> { dismissDialog() })
            .subscribe()
    }

    /**
     * Refreshes the account, then uploads, or shows the size, daily-limit or membership dialog:
     * the steps of ConvertCheck, with no size limit for unpacking and the local jobs.
     */
    fun getInfor() {
        // Passes the file length and a flag that is true for unpacking and local jobs, with
        // startWork as the step to run once every check passes.
        ConvertCheck(this, type, FileUtils.getFileLength(mBean?.path),
            title_2 == "解压文件" || FilesImageManager.getInstance().isLocal(title_2), { startWork() }).getInfor()
    }

    /**
     * Unpacks the archive into its own folder under App.APP_ZIP_PATH and lists what came out.
     */
    fun jieya() {
        // The target folder is the archive name without its last extension, e.g. "plans.v2.zip"
        // unpacks into App.APP_ZIP_PATH + "plans.v2"; a name with no dot is used whole.
        val file = File(mBean?.path ?: "")
        val name = file.name
        val unFile = App.APP_ZIP_PATH + if (name.contains(".")) name.substring(0, name.lastIndexOf(".")) else name
        // Any exception while unpacking closes the dialog and shows "解压失败!" instead of opening the
        // list.
        try {
            MyUtils.unZipFiles(file, unFile)
            dismissDialog()
            // Counted like a finished conversion, so the free quota covers unpacking too.
            val i = spUtils.getInt("youkecishu", 0) + 1
            spUtils.put("usercishu", i)
            spUtils.put("youkecishu", i)
            MyToastUtils.showToast("解压成功!")
            // CadListActivity is given the folder the archive was unpacked into.
            startActivity(Intent(this, CadListActivity::class.java).putExtra("path", unFile))
        } catch (e: Exception) {
            dismissDialog()
            MyToastUtils.showToast("解压失败!")
        }
    }

    //获取转换服务器地址
    fun getService() {
        val hint = findViewById<TextView>(R.id.activity_pdf_to_word_hint)
        // Hidden while the address request runs, and shown again on every failure path.
        hint.visibility = View.GONE
        ApiManage.getApi().getServiceAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { ServiceAddressBean() }
            .doOnNext(Consumer<ServiceAddressBean?> {
                dismissDialog()
                // Success needs code 1 and non-null data; the form body is built here from this
                // response, so AppSecret and serverid come from the address just fetched.
                if (it != null && it.code == 1 && it.data != null) {
                    UpSingleFileManager.getInstance().showFileUpDialog(
                        this, mBean, it, hint, title_2, getRequestBody(it), getEndPath(), type,
                        findViewById(R.id.activity_pdf_to_word_redown), false
                    )
                } else {
                    hint.visibility = View.VISIBLE
                    // Code 1 with no data shows "获取转换地址失败!"; any other case shows the server's
                    // msg, or "服务异常!" when there is none.
                    MyToastUtils.showToast(if (it != null && it.code == 1) "获取转换地址失败!" else it?.msg ?: "服务异常!")
                }
            })
            .doOnError(Consumer<Throwable> {
                hint.visibility = View.VISIBLE
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            })
            .subscribe()
    }

    /**
     * The server endpoint for this title (or, when the title is unknown, for the type).
     */
    fun getEndPath(): String {
        // Each known title maps to the same endpoint as its type code in getEndPathByType; an
        // unknown title, including "null" from a missing extra, is resolved by type.
        return when (title_2) {
            "PDF转Word" -> "/doc/pdf2word"
            "PDF转Excel" -> "/doc/pdf2excel"
            "PDF转PPT" -> "/doc/pdf2ppt"
            "PDF转TXT" -> "/doc/pdf2txt"
            "PDF转Html" -> "/doc/pdf2html"
            "PDF转CAD" -> "/cad/pdf2cad"
            "PDF删减水印" -> "/pdf/delwater"
            "PDF解密" -> "/pdf/decode"
            "Word转PDF" -> "/doc/word2pdf"
            "WPS转PDF" -> "/doc/wps2pdf"
            "Excel转PDF" -> "/doc/excel2pdf"
            "PPT转PDF" -> "/doc/ppt2pdf"
            "TXT转PDF" -> "/doc/txt2pdf"
            "XPS转PDF" -> "/doc/xps2pdf"
            "转成PDF" -> "/doc/book2pdf"
            "转成Word" -> "/doc/book2word"
            "转成TXT" -> "/doc/book2txt"
            "CAD转PDF" -> "/cad/cad2pdf"
            "CAD转DWF" -> "/cad/cad2dwf"
            "OFD转PDF" -> "/ofd/ofd2pdf"
            else -> getEndPathByType(type)
        }
    }

    companion object {
        /**
         * Endpoints by type code, shared with PiLiangActivity.
         */
        fun getEndPathByType(type: String): String {
            // "raf2img" and "imagegeshi" share one endpoint, and an unknown type gives an empty
            // path.
            return when (type) {
                "pdftoword" -> "/doc/pdf2word"
                "pdftoexcel" -> "/doc/pdf2excel"
                "pdftoppt" -> "/doc/pdf2ppt"
                "pdftotxt" -> "/doc/pdf2txt"
                "pdftohtml" -> "/doc/pdf2html"
                "pdftocad" -> "/cad/pdf2cad"
                "pdfdelsign" -> "/pdf/delwater"
                "pdfdecode" -> "/pdf/decode"
                "wordtopdf" -> "/doc/word2pdf"
                "wpstopdf" -> "/doc/wps2pdf"
                "exceltopdf" -> "/doc/excel2pdf"
                "ppttopdf" -> "/doc/ppt2pdf"
                "txttopdf" -> "/doc/txt2pdf"
                "xpstopdf" -> "/doc/xps2pdf"
                "booktopdf" -> "/doc/book2pdf"
                "booktoword" -> "/doc/book2word"
                "booktotxt" -> "/doc/book2txt"
                "cadtopdf" -> "/cad/cad2pdf"
                "cadtodwf" -> "/cad/cad2dwf"
                "ofd2pdf" -> "/ofd/ofd2pdf"
                "pdftoimage" -> "/doc/pdf2img"
                "wordtoimage" -> "/doc/word2img"
                "ppttoimage" -> "/doc/ppt2img"
                "exceltoimage" -> "/doc/excel2img"
                "cadtoimage" -> "/cad/cad2img"
                "cadversion" -> "/cad/cad2ver"
                "ofd2img" -> "/ofd/ofd2img"
                "heic2img" -> "/img/heic2img"
                "raf2img", "imagegeshi" -> "/img/img2img"
                "webptoimage" -> "/img/webp2img"
                "giftoimage" -> "/img/gif2img"
                "pdfcompress" -> "/pdf/compress"
                "wordcompress" -> "/doc/wordcompress"
                "pptcompress" -> "/doc/pptcompress"
                else -> ""
            }
        }
    }

    //组装上传转换的请求体
    fun getRequestBody(bean: ServiceAddressBean): MultipartBody {
        // Builds 20 random decimal digits, each from (Math.random() * 10).toInt() in 0..9, whose
        // MD5 hex string is sent as file_key.
        var mNumber = ""
        for (i in 0 until 20) {
            mNumber += (Math.random() * 10).toInt()
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("userid", mApp.userIdString)
        builder.addFormDataPart("AppSecret", bean.data.appSecret)
        builder.addFormDataPart("serverid", bean.data.serverid)
        builder.addFormDataPart("file_key", EncryptUtils.encryptMD5ToString(mNumber))
        // Non-VIP users of a PDFMaJia build get the free page limit as page_value.
        if (AdUtils.isPDFMaJia(this) && App.isVip == "0") {
            builder.addFormDataPart("page_value", App.OtherFreePage.toString())
        }
        if (MyUtils.getFileType(mBean?.path).uppercase().contains("PDF")) {
            builder.addFormDataPart("password", pwd)
            // page_value carries the raw edit text only for "appoint"; every other page_type sends
            // it empty.
            builder.addFormDataPart("page_type", page_type)
            builder.addFormDataPart(
                "page_value",
                if (page_type == "appoint") findViewById<EditText>(R.id.activity_pdftoword_yemaedit).text.toString() else ""
            )
        }
        // Only three titles add extra fields; every other title sends just the shared fields and
        // the file.
        when (title_2) {
            "PDF转Word" -> builder.addFormDataPart(
                "ocr", if (findViewById<CheckBox>(R.id.activity_pdf_to_word_checkBox).isChecked) "1" else "0"
            )
            "PDF转CAD" -> {
                // The format is read from the list, because the page adapter also writes
                // data_format.
                builder.addFormDataPart(
                    "data_format", shuchuList.element?.firstOrNull { it.isCheck }?.code ?: "dwg"
                )
                // data_version and merge_all are the current field values, set through the version
                // adapter and the radio group.
                builder.addFormDataPart("data_version", data_version)
                builder.addFormDataPart("merge_all", merge_all)
            }
            "CAD转PDF" -> {
                builder.addFormDataPart("image_size", cadPdfSize)
                builder.addFormDataPart("color_type", color_type)
                // A custom background sends the trimmed typed colour, which checkOptions has
                // already matched against #RRGGBB; otherwise the chosen code is sent, e.g.
                // "#000000".
                builder.addFormDataPart(
                    "color_value",
                    if (bgColor == "-1") findViewById<EditText>(R.id.activity_pdftoword_cad2pdf_bg_edit).text.toString().trim() else bgColor
                )
                builder.addFormDataPart("data_quality", cadPdfDpi)
            }
        }
        val mfile = File(mBean?.path ?: "")
        // The file is sent as application/octet-stream under its own name; OkHttp reads the file
        // only when the body is written.
        val filebody = RequestBody.create(MediaType.parse("application/octet-stream"), mfile)
        builder.addFormDataPart("file", mfile.name, filebody)
        return builder.build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the upload manager's data and deletes the downloader's temp file for an empty
        // name when the screen closes.
        UpSingleFileManager.getInstance().cleanData()
        File(FileDownloadUtils.getTempPath("")).delete()
    }
}
