/*
 * Lets the user pick conversion options for one CAD file and submit it, either as a CAD-to-image
 * job or as a CAD version conversion, chosen by the title string passed in the intent. onCreate
 * reads the file description and extras, builds option grids from parallel name/code lists, and
 * wires the confirm button. A confirm click validates any custom background colour and then runs a
 * chain of quota checks (getFileCount, getInfor, getFileCount2). The chain ends either in a
 * membership or limit dialog or in getService. getService fetches a server address and passes
 * getRequestBody's multipart form to UpSingleFileManager. The option fields are plain vars that
 * getRequestBody reads at send time, so their values at that moment are what the server receives.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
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
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.AndroidBug5497Workaround
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.liulishuo.filedownloader.util.FileDownloadUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.ConnectException
import java.text.DateFormat
import java.text.SimpleDateFormat

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Screen for one CAD file; every network call here goes through ApiManage with results delivered
 * on the main thread, and progress is shown with showDialog/dismissDialog from BaseActivity.
 */
class CadToImageActivity : BaseActivity<BasePresent>() {

    /**
     * Labels and codes are paired by index: the label is shown in the grid and the code at the
     * same index is stored on the bean. Each code list must be at least as long as its label list,
     * or get(i) in onCreate throws.
     */
    var shuchuTypeList = mutableListOf("JPG", "BMP", "JPEG", "PNG", "WMF", "TIF", "EMF", "GIF")
    var shuchuCodeList = mutableListOf("jpg", "bmp", "jpeg", "png", "wmf", "tif", "emf", "gif")
    /**
     * The same formats without GIF; onCreate builds them into a second bean list that it hands to
     * CadToImageSecaiAdapter together with the full list.
     */
    var shuchuType2List = mutableListOf("JPG", "BMP", "JPEG", "PNG", "WMF", "TIF", "EMF")
    var shuchuCode2List = mutableListOf("jpg", "bmp", "jpeg", "png", "wmf", "tif", "emf")

    /**
     * Output formats offered in version-conversion mode; DWG is index 0, which matches the
     * data_format value that onCreate sets for that mode.
     */
    var shuchu2TypeList = mutableListOf("DWG", "DXF")
    var shuchu2CodeList = mutableListOf("dwg", "dxf")

    /**
     * Colour-mode labels ("colour", "black and white"); their codes 1 and 0 match the color_type
     * values described below.
     */
    var secaiTypeList = mutableListOf("彩色", "黑白")
    var secaiCodeList = mutableListOf("1", "0")

    /**
     * Background choices: white, black, or custom. The code "-1" is a marker. The confirm handler
     * and getRequestBody check for it and then read the colour from activity_cadtoimage_bg_edit
     * instead of using the code.
     */
    var beijingTypeList = mutableListOf("白色", "黑色", "自定义颜色")
    var beijingCodeList = mutableListOf("#FFFFFF", "#000000", "-1")


    /**
     * Quality levels sent as data_quality. imageYaSuo replaces the low-quality code "0" with "10"
     * before it compresses.
     */
    var zhiliangTypeList = mutableListOf("高质量", "中质量", "低质量")
    var zhiliangCodeList = mutableListOf("100", "50", "0")

    /**
     * Version labels and codes paired by index (9 of each). List 2 below repeats these and adds
     * four older releases (13 of each). Both lists go to FormatAdapter, and only list 1 is shown
     * at first.
     */
    var banbenTypeList1 = mutableListOf("2018-2021", "2013-2017", "2010/2011/2012", "2007/2008/2009", "2004/2005/2006", "2000/2002", "AutoCAD 14", "AutoCAD 13", "AutoCAD 12")
    var banbenCodeList1 = mutableListOf("33", "31", "29", "27", "24", "23", "21", "19", "16")
    var banbenTypeList2 = mutableListOf("2018-2021", "2013-2017", "2010/2011/2012", "2007/2008/2009", "2004/2005/2006", "2000/2002", "AutoCAD 14", "AutoCAD 13", "AutoCAD 12", "AutoCAD 9", "AutoCAD 10", "AutoCAD 2.6", "AutoCAD 2.5")
    var banbenCodeList2 = mutableListOf("33", "31", "29", "27", "24", "23", "21", "19", "16", "11", "13", "10", "9")

    /**
     * Resolution labels and codes are paired by index, and the codes do not follow label order:
     * index 8 ("1400*1050") has code "9" and index 9 ("1440*900") has code "8". Always look codes
     * up by index, never by counting positions.
     */
    var yemianSizeTypeList = mutableListOf("1152*864", "800*600", "1024*768", "1280*720", "1280*800", "1280*960", "1280*1024", "1366*768", "1400*1050", "1440*900", "1600*1200", "1680*1050", "1920*1080", "1920*1200", "2048*1536", "2560*1600", "2560*1920", "4096*2160", "5120*2880", "7680*4320", "10240*4320")
    var yemianSizeCodeList = mutableListOf("0", "1", "2", "3", "4", "5", "6", "7", "9", "8", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20")

    /**
     * Filled from the "data" intent extra. Several methods dereference its path and size with !!,
     * so a missing extra or a bean without those fields throws.
     */
    var mBean: FileInForBean? = null
    /**
     * Compared against the literal "CAD转图片" (image mode) and "CAD版本转换" (version mode) in onCreate,
     * the click handler, getEndPath and getRequestBody.
     */
    var title = ""
    var pwd = ""

    /**
     * Each default below equals the code at index 0 of its list, which onCreate marks as checked.
     * Submitting without touching a grid therefore sends the first option. In version mode
     * onCreate overwrites data_format with "dwg".
     */
    var data_format = "jpg"//图片格式：jpg,bmp,jpeg,png,wmf,tif,emf,gif dwg,dxf
    var color_type = "1"//图片颜色类型：1彩色、0黑白
    var color_value = "#FFFFFF"//图片背景颜色， #FFFFFF
    var data_quality = "100"//图片质量值
    var data_version = "33"//输出版本

    /**
     * list holds the version beans and list2 the image-format beans, after UpDataList has reset
     * their selection; they are the same list objects that onCreate built, not copies.
     */
    var list:List<GuGeTypeBean> = ArrayList<GuGeTypeBean>()
    var list2:List<GuGeTypeBean> = ArrayList<GuGeTypeBean>()
    /**
     * Kept as fields so the grids' adapters remain reachable after onCreate; mAdapter serves the
     * version grid and mAdapter2 the image-format grid.
     */
    var mAdapter: BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>? = null
    var mAdapter2: BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>? = null
    /**
     * Taken from the "type" intent extra and passed unchanged to YouMengManager, the VIP hint
     * dialog and UpSingleFileManager.
     */
    var type = ""
    /**
     * Joined into the data_format part by getRequestBody; the default is the index-0 resolution
     * label.
     */
    var image_size = "1152*864"
    /**
     * The resolved background colour. color_value holds the grid choice (possibly the "-1"
     * marker), while color holds the actual hex string that is sent.
     */
    var color = "#FFFFFF"
    /**
     * 服务器任务id
     */
    var key: String = ""

    /**
     * 文件保存路径
     */
    var savePath = ""

    /**
     * 保存临时图片路径
     */
    var tempImagePath = ""

    /**
     * 保存为灰度图路径
     */
    var grayImagePath = ""

    /**
     * 压缩后的图片保存路径
     */
    var yasuoImagePath = ""

    /**
     * 保存的文件名
     */
    var saveName = ""

    /**
     * No presenter logic is used by this screen, so the base presenter type is enough.
     */
    override fun createPresenter(): BasePresent = BasePresent()

    /**
     * Sets up the header, fills whichever option grids the title selects, and installs the confirm
     * and hint click handlers. It also pre-checks the free-file quota and creates the image cache
     * directory that onDestroy later empties.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cad_to_image)
        AndroidBug5497Workaround.assistActivity(this@CadToImageActivity)
        // Makes the spacer view exactly as tall as the status bar so the header sits below it.
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        mBean = Gson().fromJson<FileInForBean>(intent.getStringExtra("data"), FileInForBean::class.java)
        // toString() on a missing extra yields the text "null". title is therefore never null, and
        // a missing title takes the version-conversion branch below.
        title = intent.getStringExtra("title").toString()
        pwd = intent.getStringExtra("password").toString()
        type = intent.getStringExtra("type").toString()
        findViewById<TextView>(R.id.activity_cadtoimage_name).text = mBean?.name
        findViewById<TextView>(R.id.activity_cadtoimage_size).text = MyUtils.FormetFileSize(mBean?.size!!)
        findViewById<TextView>(R.id.activity_cadtoimage_name).isSelected = true
        // The thumbnail comes from FilesImageManager, chosen by the file type derived from the
        // path, with image_default as the fallback.
        ImageLoadUtils.loadImage(FilesImageManager.getInstance().getFileImage(this@CadToImageActivity, MyUtils.getFileType(mBean?.getPath()), 2), findViewById<ImageView>(R.id.activity_cadtoimage_image), R.drawable.image_default)
        findViewById<TextView>(R.id.activity_cadtoimage_title).text = title
        findViewById<ImageView>(R.id.activity_cadtoimage_back).setOnClickListener(View.OnClickListener {
            finish()
        })
        YouMengManager.getInstance().sendFileDetails(this@CadToImageActivity, type)


        // Image mode shows five grids (format, colour, background, quality, size). Every other
        // title reuses the first two grids for output format and CAD version and hides the rest.
        if (title == "CAD转图片") {
            findViewById<LinearLayout>(R.id.activity_cadtoimage_daxiao_layout).visibility = View.VISIBLE
            // Column counts by grid: format 4, colour 4, background 3, quality 4, size 3.
            var gridLayoutManager = GridLayoutManager(this@CadToImageActivity, 4)
            var gridLayoutManager2 = GridLayoutManager(this@CadToImageActivity, 4)
            var gridLayoutManager3 = GridLayoutManager(this@CadToImageActivity, 3)
            var gridLayoutManager4 = GridLayoutManager(this@CadToImageActivity, 4)
            var gridLayoutManager5 = GridLayoutManager(this@CadToImageActivity, 3)
            // In this branch only the format and size grids get a 15dp divider.
            findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv).addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
            findViewById<RecyclerView>(R.id.activity_cadtoimage_daxiao_rv).addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
            findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv).setLayoutManager(gridLayoutManager)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv).setLayoutManager(gridLayoutManager2)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_bg_rv).setLayoutManager(gridLayoutManager3)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_zhiliang_rv).setLayoutManager(gridLayoutManager4)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_daxiao_rv).setLayoutManager(gridLayoutManager5)
            var shuchuBeans = ArrayList<GuGeTypeBean>()
            var shuchuType2Beans = ArrayList<GuGeTypeBean>()
            var secaiBeans = ArrayList<GuGeTypeBean>()
            var beijingBeans = ArrayList<GuGeTypeBean>()
            var zhiliangBeans = ArrayList<GuGeTypeBean>()
            var yemianBeans = ArrayList<GuGeTypeBean>()
            // Each loop below builds beans from one label/code pair and checks index 0, so every
            // grid opens with its first option selected, matching the field defaults.
            for (i in shuchuTypeList.indices) {
                var bean = GuGeTypeBean()
                bean.setName(shuchuTypeList.get(i))
                bean.setCode(shuchuCodeList.get(i))
                if (i == 0) {
                    bean.check = true
                }
                shuchuBeans.add(bean)
            }

            for (i in shuchuType2List.indices) {
                var bean = GuGeTypeBean()
                bean.setName(shuchuType2List.get(i))
                bean.setCode(shuchuCode2List.get(i))
                if (i == 0) {
                    bean.check = true
                }
                shuchuType2Beans.add(bean)
            }

            for (i in secaiTypeList.indices) {
                var bean = GuGeTypeBean()
                bean.setName(secaiTypeList.get(i))
                bean.setCode(secaiCodeList.get(i))
                if (i == 0) {
                    bean.check = true
                }
                secaiBeans.add(bean)
            }
            for (i in beijingTypeList.indices) {
                var bean = GuGeTypeBean()
                bean.setName(beijingTypeList.get(i))
                bean.setCode(beijingCodeList.get(i))
                if (i == 0) {
                    bean.check = true
                }
                beijingBeans.add(bean)
            }
            for (i in zhiliangTypeList.indices) {
                var bean = GuGeTypeBean()
                bean.setName(zhiliangTypeList.get(i))
                bean.setCode(zhiliangCodeList.get(i))
                if (i == 0) {
                    bean.check = true
                }
                zhiliangBeans.add(bean)
            }
            for (i in yemianSizeTypeList.indices) {
                var bean = GuGeTypeBean()
                bean.setName(yemianSizeTypeList.get(i))
                bean.setCode(yemianSizeCodeList.get(i))
                if (i == 0) {
                    bean.check = true
                }
                yemianBeans.add(bean)
            }

            // UpDataList changes the check flags in place and returns its argument. list2 and
            // shuchuBeans are therefore the same object, and the colour adapter below receives
            // that same list.
            list2 = UpDataList(shuchuBeans)
            mAdapter2 = CadToImageGuGeAdapter(this@CadToImageActivity, list2)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv).adapter = mAdapter2
            // Both format lists go to the colour adapter, which gets one list with GIF (8 entries)
            // and one without (7).
            findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv).adapter = CadToImageSecaiAdapter(secaiBeans, this@CadToImageActivity, shuchuBeans, shuchuType2Beans)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_bg_rv).adapter = BgAdapter(beijingBeans, this@CadToImageActivity)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_zhiliang_rv).adapter = ZhiliangAdapter(zhiliangBeans, this@CadToImageActivity)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_daxiao_rv).adapter = SizeAdapter(yemianBeans, this@CadToImageActivity)


        } else {
            // Version mode defaults to DWG, the pre-checked index 0 of shuchu2TypeList.
            data_format = "dwg"
            var gridLayoutManager = GridLayoutManager(this@CadToImageActivity, 4)
            // Version labels are long, so the second grid uses 2 columns instead of 4.
            var gridLayoutManager2 = GridLayoutManager(this@CadToImageActivity, 2)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv).setLayoutManager(gridLayoutManager)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv).setLayoutManager(gridLayoutManager2)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv).addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
            // Retitles the reused sections as "output format" and "CAD version" and hides the
            // size, background and quality sections, which are not sent in this mode.
            findViewById<TextView>(R.id.activity_cadtoimage_geshi_title).text = "输出格式"
            findViewById<TextView>(R.id.activity_cadtoimage_secai_title).text = "CAD版本"
            findViewById<LinearLayout>(R.id.activity_cadtoimage_daxiao_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_cadtoimage_bg_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_cadtoimage_zhiliang_layout).visibility = View.GONE
            var shuchuBeans = ArrayList<GuGeTypeBean>()
            var secaiBeans1 = ArrayList<GuGeTypeBean>()
            var secaiBeans2 = ArrayList<GuGeTypeBean>()
            for (i in shuchu2TypeList.indices) {
                var bean = GuGeTypeBean()
                bean.setName(shuchu2TypeList.get(i))
                bean.setCode(shuchu2CodeList.get(i))
                if (i == 0) {
                    bean.check = true
                }
                shuchuBeans.add(bean)
            }

            // secaiBeans1 (9 versions) and secaiBeans2 (13 versions) are both built so that
            // FormatAdapter can switch between them.
            for (i in banbenTypeList1.indices) {
                var bean = GuGeTypeBean()
                bean.setName(banbenTypeList1.get(i))
                bean.setCode(banbenCodeList1.get(i))
                if (i == 0) {
                    bean.check = true
                }
                secaiBeans1.add(bean)
            }
            for (i in banbenTypeList2.indices) {
                var bean = GuGeTypeBean()
                bean.setName(banbenTypeList2.get(i))
                bean.setCode(banbenCodeList2.get(i))
                if (i == 0) {
                    bean.check = true
                }
                secaiBeans2.add(bean)
            }
            // FormatAdapter receives both version lists, while the version grid below starts with
            // secaiBeans1.
            findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv).adapter = FormatAdapter(shuchuBeans, this@CadToImageActivity, secaiBeans1, secaiBeans2)
            list = UpDataList(secaiBeans1)
            mAdapter = BanbenAdapter(this@CadToImageActivity, list)
            findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv).adapter = mAdapter

        }
        // Validates the custom colour in image mode, then routes by quota state. The free-file
        // path skips login entirely, a logged-in user goes through getInfor, and a guest is
        // checked against the stored guest count. A progress dialog is shown before any network
        // step.
        findViewById<TextView>(R.id.activity_cadtoimage_ok).setOnClickListener(View.OnClickListener {


            // The colour must be a 7-character string starting with "#". "#FF0000" passes,
            // "FF0000#" fails the first-character check and "#12AB3" fails the length check. Only
            // the "#" and the length are checked, not the six characters after it.
            if (title == "CAD转图片") {
                if (color_value == "-1") {
                    // This check comes first so the text has at least one character before
                    // subSequence(0, 1) reads it; on empty text subSequence would throw.
                    if (!findViewById<EditText>(R.id.activity_cadtoimage_bg_edit).getText().contains("#")) {
                        MyToastUtils.showToast("请输入正确的背景颜色色值")
                        return@OnClickListener
                    }
                    if (findViewById<EditText>(R.id.activity_cadtoimage_bg_edit).getText().subSequence(0, 1).toString() != "#") {
                        MyToastUtils.showToast("请输入正确的背景颜色色值")
                        return@OnClickListener
                    }
                    if (findViewById<EditText>(R.id.activity_cadtoimage_bg_edit).getText().isEmpty() || findViewById<EditText>(R.id.activity_cadtoimage_bg_edit).getText().length != 7) {
                        MyToastUtils.showToast("请输入正确的背景颜色色值")
                        return@OnClickListener
                    }
                    color = findViewById<EditText>(R.id.activity_cadtoimage_bg_edit).getText().toString()
                } else {
                    color = color_value
                }
            }
            // With no free files left and AdUtils.isNoVideo() true, mode "2" is used: it stores
            // the free count, then runs the same token and quota checks as below.
            if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) {
                showDialog()
                getFileCount("2")
                return@OnClickListener
            }

            // A non-empty token means a logged-in user, whose VIP state and limits getInfor
            // refreshes before anything is uploaded.
            var token = mApp.getToken()
            if (token.length > 0) {
                showDialog()
                getInfor()
            } else {
                // The guest path needs both the stored "youkecishu" count below App.youkecishu and
                // App.mianfeiwenjian no higher than that limit minus one. With a limit of 3, a
                // stored count of 2 with mianfeiwenjian 2 proceeds, while a stored count of 3 is
                // refused.
                if (spUtils.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                    showDialog()
                    getService()
                } else {
                    // When the limit is reached the VIP-hint event is reported, and the
                    // isMaJia1/istouFang variants get the VIP hint dialog while all others get the
                    // membership dialog.
                    YouMengManager.getInstance().sendVipHint(this@CadToImageActivity, type)
                    if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                        showVipHintDialog(type)
                    } else {
                        showHuiYuanDialog()
                    }
                    return@OnClickListener
                }

            }
        })

        // This pre-checks the count as soon as the screen opens, before any click. Mode "1" only
        // shows the membership dialog when the limit is reached.
        if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) {
            getFileCount("1")
        }

        // UpSingleFileManager receives this same TextView. A tap opens customer service only when
        // the current text contains "联系客服" (contact customer service).
        findViewById<TextView>(R.id.activity_cadtoimage_hint).setOnClickListener {
            if (findViewById<TextView>(R.id.activity_cadtoimage_hint).getText().toString().contains("联系客服")) {
                startActivity(Intent(this@CadToImageActivity, CustomerServiceActivity::class.java))
            }
        }
        // Cache directory for converted images; onDestroy deletes the files in it.
        MyUtils.creatDirectory(App.APP_IMAGE_CACHE_PATH)
    }

    var isSuccess = false

    /**
     * 质量压缩方法
     *
     * @param image
     */
    fun imageYaSuo(image: Bitmap, name: String) {
        // Compresses once as JPEG at data_quality, with a target size of the source file's byte
        // length × quality/100. For example, a 2,000,000-byte file at quality 50 targets 1,000,000
        // bytes. While the output is larger, the loop recompresses at 90, 85 and so on down to 0,
        // whatever data_quality was, and stops after the 0 pass.
        val baos = ByteArrayOutputStream()
        var options = 90
        var format = Bitmap.CompressFormat.JPEG
        // The substitution writes back to the field, so a later getRequestBody also sends "10"
        // instead of "0".
        if (data_quality == "0") {
            data_quality = "10"
        }
        image.compress(format, Integer.parseInt(data_quality), baos)
        // Uses the length of the source file at mBean's path, not the bitmap's size; the !! throws
        // if the path is null.
        val size = (FileUtils.getFileLength(
            mBean?.getPath()!!
        ) * (Integer.parseInt(data_quality) * 0.01f)).toLong()
        // options is checked after each compress and lowered afterwards. The sequence is therefore
        // 90, 85, …, 5, 0, and the break fires only after the pass at 0.
        while (baos.toByteArray().size > size) { // 循环判断如果压缩后图片是否大于设置大小kb,大于继续压缩
            baos.reset() // 重置baos即清空baos
            image.compress(format, options, baos) // 这里压缩options%，把压缩后的数据存放到baos中
            if (options < 5) { // 压缩质量小于5不再压缩
                break
            }
            options -= 5 // 每次都减少5
        }
        var fileOutputStream: FileOutputStream? = null
        try {
            // The name is appended directly to yasuoImagePath, so that path must already end with
            // a separator.
            fileOutputStream = FileOutputStream(File(yasuoImagePath + name))
            fileOutputStream.write(baos.toByteArray())
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing again in finally has no effect after a normal close, and it releases the
            // stream when write or flush throws.
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val handler: Handler = CadToImageHandler(this)

    /**
     * 创建处理记录
     */
    @SuppressLint("CheckResult")
    fun createRecord(name: String, type: String) {

        // Sends a file record for the task key: the file name, "local", the given type, the source
        // file length, the channel, IMEI, phone brand and package name. The response is not used.
        val app_name: String = AppUtils.getAppPackageName()
        // Every error becomes a code -111 bean in onErrorReturn and the subscription has no
        // consumer, so a failed record is logged but changes nothing on screen.
        ApiManage.getApi().createFileRecord(
            key,
            name,
            "local",
            type,
            FileUtils.getFileLength(mBean?.getPath()).toString(),
            mApp.getAppChannel(),
            mApp.getImei(),
            MyUtils.getPhoneBrand(),
            app_name
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { t ->
                var socketBean: BaseSocketBean? = null
                t.printStackTrace()
                // Branch order matters here and in the handlers below. Any throwable whose message
                // contains "timeout" gets the timeout text first, even if it is also a
                // JsonSyntaxException or ConnectException.
                if (t.message?.contains("timeout") == true) { // 请求超时
                    socketBean = BaseSocketBean()
                    socketBean.code = -111
                    socketBean.msg = "连接超时，请检查网络"
                    socketBean
                } else if (t is JsonSyntaxException) {
                    socketBean = BaseSocketBean()
                    socketBean.code = -111
                    socketBean.msg = "数据解析异常"
                    socketBean
                } else if (t is ConnectException) {
                    socketBean = BaseSocketBean()
                    socketBean.code = -111
                    socketBean.msg = "连接服务器异常"
                    socketBean
                } else {
                    socketBean = BaseSocketBean()
                    socketBean.code = -111
                    socketBean.msg = "服务异常"
                    socketBean
                }
            }
            .doOnNext { bean -> }
            .doOnError { t -> }.subscribe()
    }

    /**
     * Reports a status for the current key with the user's token. As with createRecord, the result
     * and any mapped error are discarded.
     */
    @SuppressLint("CheckResult")
    fun upRecord(status: String?) {
        ApiManage.getApi().upFileRecord(mApp.getToken(), key, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { t ->
                var socketBean: BaseSocketBean? = null
                t.printStackTrace()
                if (t.message?.contains("timeout") == true) { // 请求超时
                    socketBean = BaseSocketBean()
                    socketBean.code = -111
                    socketBean.msg = "连接超时，请检查网络"
                    socketBean
                } else if (t is JsonSyntaxException) {
                    socketBean = BaseSocketBean()
                    socketBean.code = -111
                    socketBean.msg = "数据解析异常"
                    socketBean
                } else if (t is ConnectException) {
                    socketBean = BaseSocketBean()
                    socketBean.code = -111
                    socketBean.msg = "连接服务器异常"
                    socketBean
                } else {
                    socketBean = BaseSocketBean()
                    socketBean.code = -111
                    socketBean.msg = "服务异常"
                    socketBean
                }
            }
            .doOnNext { socketBean -> }
            .doOnError { t -> }.subscribe()
    }

    /**
     * Queries the file count and branches on mType. "1" only dismisses the dialog while under
     * AdUtils.getFreqUserMax(); otherwise it shows the membership dialog, or nothing for the
     * isMaJia1/istouFang variants. "2" goes through CadToImageFileCountCallback. "3" starts the upload
     * while under the limit. "4" does nothing. Any failure maps to code -111 and only dismisses
     * the dialog.
     */
    @SuppressLint("CheckResult")
    fun getFileCount(mType: String) {
        // Both count queries send the device IMEI. They differ only in the last four arguments,
        // which select what the server counts.
        ApiManage.getApi().getCount(
            mApp.getImei(),
            "0",
            "1",
            "",
            "0"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { throwable ->
                var fileCountBean: FileCountBean? = null
                if (throwable.message?.contains("timeout") == true) { // 请求超时
                    fileCountBean = FileCountBean()
                    fileCountBean.setCode(-111)
                    fileCountBean.setMsg("连接超时，请检查网络")
                    fileCountBean
                } else if (throwable is JsonSyntaxException) {
                    fileCountBean = FileCountBean()
                    fileCountBean.setCode(-111)
                    fileCountBean.setMsg("数据解析异常")
                    fileCountBean
                } else if (throwable is ConnectException) {
                    fileCountBean = FileCountBean()
                    fileCountBean.setCode(-111)
                    fileCountBean.setMsg("连接服务器异常")
                    fileCountBean
                } else {
                    fileCountBean = FileCountBean()
                    fileCountBean.setCode(-111)
                    fileCountBean.setMsg("服务异常")
                    fileCountBean
                }
            }
            .doOnNext { fileCountBean ->
                if (fileCountBean != null) {
                    if (fileCountBean.code == 1) {
                        when (mType) {
                            "1" -> {
                                if (fileCountBean.getData() < AdUtils.getFreqUserMax()) {
                                    dismissDialog()

                                } else {
                                    dismissDialog()
                                    if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                    } else {

                                        showHuiYuanDialog()
                                    }
                                }
                            }
                            "2" -> {
                                // The callback object is invoked as a function with the parsed
                                // bean, so mode "2" behaviour lives entirely in
                                // CadToImageFileCountCallback.
                                CadToImageFileCountCallback(mType, this)(fileCountBean)
                            }
                            "3" -> {
                                if (fileCountBean.getData() < AdUtils.getFreqUserMax()) {
                                    showDialog()
                                    getService()
                                } else {
                                }
                            }
                            "4" -> {}
                            else -> {}
                        }
                    } else {
                        dismissDialog()
                    }
                } else {
                    dismissDialog()
                }
            }
            .doOnError {
                dismissDialog()
            }.subscribe()
    }

    @SuppressLint("CheckResult")
    fun getFileCount2() {
        // The per-day check for VIP users. getInfor calls it when the package sets a non-zero
        // daily limit. A count below App.VipDayCiShu starts the upload: with a limit of 20, a
        // count of 19 proceeds and a count of 20 shows the limit hint.
        ApiManage.getApi().getCount(mApp.getImei(), "0", "0", "1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { throwable ->
                var fileCountBean: FileCountBean? = null
                if (throwable.message?.contains("timeout") == true) { // 请求超时
                    fileCountBean = FileCountBean()
                    fileCountBean.setCode(-111)
                    fileCountBean.setMsg("连接超时，请检查网络")
                    fileCountBean
                } else if (throwable is JsonSyntaxException) {
                    fileCountBean = FileCountBean()
                    fileCountBean.setCode(-111)
                    fileCountBean.setMsg("数据解析异常")
                    fileCountBean
                } else if (throwable is ConnectException) {
                    fileCountBean = FileCountBean()
                    fileCountBean.setCode(-111)
                    fileCountBean.setMsg("连接服务器异常")
                    fileCountBean
                } else {
                    fileCountBean = FileCountBean()
                    fileCountBean.setCode(-111)
                    fileCountBean.setMsg("服务异常")
                    fileCountBean
                }
            }
            .doOnNext { bean ->
                dismissDialog()
                // The dialog was dismissed above, so it is shown again here only when the upload
                // step actually starts.
                if (bean != null) {
                    if (bean.getCode() == 1) {
                        if (bean.getData() < App.VipDayCiShu) {
                            showDialog()
                            getService()
                        } else { // 会员次数等于最大次数
                            showNumberHintDialog()
                        }
                    } else {
                        // A -111 bean from onErrorReturn ends up here, so the user sees the mapped
                        // network message.
                        MyToastUtils.showToast(bean.getMsg())
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }.subscribe()
    }

    @SuppressLint("CheckResult")
    fun getInfor() {
        // Refreshes the App-wide user state from the profile endpoint and then decides. A VIP goes
        // to getService or to the daily-count check. A non-VIP is checked against the "usercishu"
        // limits. A 401 is treated like a guest and checked against the guest limits.
        ApiManage.getApi().getMy(mApp.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { throwable ->
                var socketBean: MyBean? = null
                throwable.printStackTrace()
                if (throwable.message?.contains("timeout") == true) { // 请求超时
                    socketBean = MyBean()
                    socketBean.setCode(-111)
                    socketBean.setMsg("连接超时，请检查网络")
                    socketBean
                } else if (throwable is JsonSyntaxException) {
                    socketBean = MyBean()
                    socketBean.setCode(-111)
                    socketBean.setMsg("数据解析异常")
                    socketBean
                } else if (throwable is ConnectException) {
                    socketBean = MyBean()
                    socketBean.setCode(-111)
                    socketBean.setMsg("连接服务器异常")
                    socketBean
                } else {
                    socketBean = MyBean()
                    socketBean.setCode(-111)
                    socketBean.setMsg("服务异常")
                    socketBean
                }
            }
            .doOnNext { bean ->
                if (bean != null) {
                    if (bean.getCode() == 1) {
                        if (bean.getData() != null) {
                            // These values go into App statics, so other screens see the refreshed
                            // state; only isVip is also persisted through spUtils.
                            App.isVip = bean.getData().getIsvip()
                            App.vip_type = bean.getData().getVip_type()
                            App.vip_times = bean.getData().getVip_times()
                            App.free_times = bean.getData().getFree_times()
                            App.getApp().setUserId(bean.getData().getUser_id())
                            App.name = bean.getData().getNickname()
                            App.head = bean.getData().getAvatar()
                            App.buySingPack = bean.getData().getHave_singleday_package()
                            App.mobile = bean.getData().getMobile()
                            spUtils.put("isVip", App.isVip)
                            // VIP status arrives as a string, and only "1" counts as VIP.
                            if (bean.getData().getIsvip() == "1") {
                                App.vipName = bean.getData().getVip()?.getName() ?: ""
                                if (bean.getData().getVip() != null && bean.getData().getVip().getPackage_auth() != null) {
                                    // Package limits are copied only when both the vip object and
                                    // its package_auth are present; otherwise the App values keep
                                    // whatever they held before.
                                    App.Viplimit = bean.getData().getVip().getPackage_auth().getFile_maxsize().toInt()
                                    App.VipDayCiShu = bean.getData().getVip().getPackage_auth().getFile_limit_num().toInt()
                                    App.VipShuiYin = bean.getData().getVip().getPackage_auth().getHave_watermark().toInt()
                                    App.VipHeBing = bean.getData().getVip().getPackage_auth().getTable_merge().toInt()
                                    App.VipPiLiang = bean.getData().getVip().getPackage_auth().getBatch_process().toInt()
                                }

                                if (bean.getData().getVip() != null && App.vip_type == "1") {
                                    // The expiry is in seconds and is multiplied by 1000 for
                                    // TimeUtils, so "86400" becomes 86,400,000 ms before
                                    // formatting as yyyy-MM-dd.
                                    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                                    val date = TimeUtils.millis2String(
                                        bean.getData().getVip().getExptime().toLong() * 1000,
                                        dateFormat
                                    )
                                    App.vipTime = bean.getData().getVip().getExptime()
                                    App.vipTimeText = date + "到期"
                                } else {
                                    // VIPs whose vip_type is not "1" (or with no vip object) see a
                                    // count-based label with the remaining times wrapped in an
                                    // HTML font tag.
                                    App.vipTimeText =
                                        "会员：<font color=\"#FB4F4B\">剩余" + App.vip_times + "次</font>"
                                }

                                // A daily limit of 0 skips the count query and uploads directly;
                                // any other value is checked first by getFileCount2.
                                if (App.VipDayCiShu == 0) {
                                    getService()
                                } else {
                                    getFileCount2()
                                }
                            } else {
                                // Same two-part check as the guest path in onCreate, but against
                                // the stored "usercishu" count and App.usercishu.
                                if (spUtils.getInt("usercishu", 0) < App.usercishu && App.mianfeiwenjian <= App.usercishu - 1) {
                                    getService()
                                } else {
                                    dismissDialog()
                                    if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                        showVipHintDialog(type)
                                    } else {
                                        showHuiYuanDialog()
                                    }
                                }
                            }
                        } else {
                            dismissDialog()
                            MyToastUtils.showToast("获取我的信息失败!")
                        }
                    } else if (bean.getCode() == 401) {
                        // Code 401 here means the token was refused. The user then gets the guest
                        // quota rules, including the VIP-hint report when those are exhausted.
                        if (spUtils.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
                            getService()
                        } else {
                            dismissDialog()
                            YouMengManager.getInstance().sendVipHint(this@CadToImageActivity, type)
                            if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
                                showVipHintDialog(type)
                            } else {
                                showHuiYuanDialog()
                            }
                        }
                    } else {
                        // Any other server code dismisses the dialog and shows the server's
                        // message.
                        dismissDialog()
                        MyToastUtils.showToast(bean.getMsg())
                    }
                } else {
                    dismissDialog()
                    MyToastUtils.showToast("获取我的信息失败!")
                }
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("获取我的信息失败!")
            }.subscribe()
    }

    @SuppressLint("CheckResult")
    fun getService() {
        // The hint is hidden while a server is being fetched, and every failure branch below makes
        // it visible again.
        findViewById<TextView>(R.id.activity_cadtoimage_hint).visibility = View.GONE
        ApiManage.getApi().getServiceAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { throwable ->
                var mBean: ServiceAddressBean? = null
                // Inside this lambda mBean is a local ServiceAddressBean. At the showFileUpDialog
                // call below, mBean again means the activity's FileInForBean.
                throwable.printStackTrace()
                if (throwable.message?.contains("timeout") == true) {
                    //请求超时
                    mBean = ServiceAddressBean()
                    mBean.setCode(-111)
                    mBean.setMsg("连接超时，请检查网络")
                    mBean
                } else if (throwable is JsonSyntaxException) {
                    //数据解析异常
                    mBean = ServiceAddressBean()
                    mBean.setCode(-111)
                    mBean.setMsg("数据解析异常")
                    mBean
                } else if (throwable is ConnectException) {
                    mBean = ServiceAddressBean()
                    mBean.setCode(-111)
                    mBean.setMsg("连接服务器异常")
                    mBean
                } else {
                    mBean = ServiceAddressBean()
                    mBean.setCode(-111)
                    mBean.setMsg("服务异常")
                    mBean
                }
            }
            .doOnNext { bean ->
                dismissDialog()
                if (bean != null) {
                    if (bean.getCode() == 1) {
                        if (bean.getData() != null) {
                            var upFileManager = UpSingleFileManager.getInstance();
                            // getRequestBody runs at this point, so the form carries the option
                            // values as they are now. The hint and re-download views are handed
                            // over for UpSingleFileManager to use.
                            upFileManager.showFileUpDialog(this@CadToImageActivity, mBean, bean, findViewById<TextView>(R.id.activity_cadtoimage_hint), title, getRequestBody(bean), getEndPath(), type, findViewById<TextView>(R.id.activity_cadtoimage_redown), false);
                        } else {
                            findViewById<TextView>(R.id.activity_cadtoimage_hint).visibility = View.VISIBLE
                            MyToastUtils.showToast("获取转换地址失败!")
                        }
                    } else {
                        findViewById<TextView>(R.id.activity_cadtoimage_hint).visibility = View.VISIBLE
                        MyToastUtils.showToast(bean.getMsg())
                    }
                } else {
                    findViewById<TextView>(R.id.activity_cadtoimage_hint).visibility = View.VISIBLE
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError {
                findViewById<TextView>(R.id.activity_cadtoimage_hint).visibility = View.VISIBLE
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }.subscribe()
    }


    /**
     * The endpoint path appended by the upload step. Any title other than the two mode strings
     * gives "".
     */
    fun getEndPath(): String {
        return if (title == "CAD转图片") {
            "/cad/cad2img"
        } else {
            if (title == "CAD版本转换") {
                "/cad/cad2ver"
            } else {
                ""
            }
        }
    }

    /**
     * Builds the upload form: the user id, the server's AppSecret and server id, a random file key
     * and the mode-specific options, with the source file as the last part.
     */
    fun getRequestBody(bean: ServiceAddressBean): MultipartBody {
        //构造上传请求，类似web表单
        var beijingshu = ""
        // Appends 20 random digits, each 0–9 because Math.random() is below 1. The string is then
        // MD5-hashed into file_key.
        for (i in 0 until 20) {
            var a = (Math.random() * 10).toInt()
            beijingshu = beijingshu + a
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("userid", mApp.userIdString)
        builder.addFormDataPart("AppSecret", bean.getData().getAppSecret())
        builder.addFormDataPart("serverid", bean.getData().getServerid())
        builder.addFormDataPart("file_key", EncryptUtils.encryptMD5ToString(beijingshu))
        // page_value is added only for the PDF variant and only when the user is not a VIP.
        if (AdUtils.isPDFMaJia(this@CadToImageActivity) && App.isVip == "0") {
            builder.addFormDataPart("page_value", App.OtherFreePage.toString())
        }


        if (title == "CAD转图片") {
            // The edit text is read again here instead of reusing color from the click handler, so
            // the form gets the text as it is at build time.
            if (color_value == "-1") {
                color = findViewById<EditText>(R.id.activity_cadtoimage_bg_edit).getText().toString()
            } else {
                color = color_value
            }
            // All image options go in one pipe-joined field. With the defaults this is
            // "jpg|1|#FFFFFF|1152*864", and black-and-white PNG on black at 1920*1080 gives
            // "png|0|#000000|1920*1080".
            builder.addFormDataPart(
                "data_format",
                data_format + "|" + color_type + "|" + color + "|" + image_size
            )
            builder.addFormDataPart("data_quality", data_quality)
        } else {

            // Version mode sends format and version as separate fields, for example "dxf" and
            // "27". Other titles add neither field.
            if (title == "CAD版本转换") {
                builder.addFormDataPart("data_format", data_format)
                builder.addFormDataPart("data_version", data_version)
                MyLogUtils.d("data_format", "$data_format:$data_version")
            }
        }


        // The whole file is attached as application/octet-stream under its own file name; the !!
        // throws if the path is null.
        val file = File(mBean?.getPath()!!)
        val fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        builder.addFormDataPart("file", file.name, fileBody)
        return builder.build()
    }

    /**
     * Marks index 0 as checked and all others as unchecked, in place, and returns the same list.
     * An empty list is returned unchanged.
     */
    fun UpDataList(mlist:List<GuGeTypeBean>):List<GuGeTypeBean>{
        var list = ArrayList<GuGeTypeBean>()
        for ((index, listBean) in mlist.withIndex()) {
            if (index == 0) {
                listBean.check = true
            } else {
                listBean.check = false
            }
        }
        return mlist
    }

    /**
     * Same as UpDataList but checks index pos. A pos outside the list leaves every entry
     * unchecked.
     */
    fun UpDataList2(mlist:List<GuGeTypeBean>,pos:Int):List<GuGeTypeBean>{
        var list = ArrayList<GuGeTypeBean>()
        for ((index, listBean) in mlist.withIndex()) {
            if (index == pos) {
                listBean.check = true
            } else {
                listBean.check = false
            }
        }
        return mlist
    }

    /**
     * Clears the shared upload manager's state and removes the downloader's temp path and the
     * image cache, so nothing from this screen's conversion is left behind.
     */
    override fun onDestroy() {
        super.onDestroy()
        UpSingleFileManager.getInstance().cleanData()
        File(FileDownloadUtils.getTempPath("")).delete()
        MyUtils.deleteFileInPath(App.APP_IMAGE_CACHE_PATH, false)
    }

}
