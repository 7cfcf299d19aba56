/*
 * Builds the home screen of tool entries and sends each tap to the matching tool flow.
 * onViewCreated registers with EventBus, shows or hides sections by the AdUtils flags, and binds
 * every fixed entry in toolViews to openTool through getMenuInfor. It then builds either the
 * PDF-factory layout (a title list over a content grid) or the category icon grids. Every adapter
 * it creates goes into adapterList, which homePageEvent refreshes on the main thread.
 * onDestroyView undoes the EventBus registration and empties that list, so both must stay paired
 * with onViewCreated.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FindVideoActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.InToFileActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseFragment
import com.example.yinleme.zhuanzhuandashi.bean.IconListBean
import com.example.yinleme.zhuanzhuandashi.bean.MenuInforBean
import com.example.yinleme.zhuanzhuandashi.bean.TitleSelectBean
import com.example.yinleme.zhuanzhuandashi.event.HomePageEvent
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页：按分类展示工具入口，点击后进入对应的选文件流程
 */
class HomePageFragment : BaseFragment() {

    /**
     * Set in onViewCreated by casting the host activity. The click handlers call it with ?., so
     * they do nothing while it is null.
     */
    var mActivity: MainActivity? = null

    // 首页各列表的工具名，取值须是 FilesImageManager.getMenuInfor 能识别的名称
    var tuijianList = mutableListOf("PDF转Word", "PDF转Excel", "PDF转PPT", "Word转PDF", "PDF转图片", "图片转PDF", "PDF压缩", "文档阅读")
    /**
     * Each of these name lists becomes one grid through getDataList, in the same order, one cell
     * per name.
     */
    var pdfToOtherList = mutableListOf("PDF转Word", "PDF转Excel", "PDF转PPT", "PDF转HTML", "PDF转TXT", "PDF转图片", "PDF转CAD", "PDF图片获取")
    var otherToPdfList = mutableListOf("Word转PDF", "Excel转PDF", "PPT转PDF", "TXT转PDF", "WPS转PDF", "XPS转PDF", "OFD转PDF", "CAD转PDF")
    var fileManageList = mutableListOf("PDF合并", "PDF拆分", "PDF压缩", "PDF密码解除", "PDF旋转", "PDF添加水印", "Word合并", "Excel合并", "PPT合并", "ZIP压缩", "解压文件", "视频压缩")
    var imageList = mutableListOf("图片压缩", "图片格式转换", "图片转PDF", "HEIC转图片", "WEBP转图片", "GIF转图片", "RAW转图片", "TIF转图片", "OFD转图片")

    // PDF工厂版：标题与内容按下标一一对应，内容名称须是 getMenuInfor1 能识别的名称
    var pafFactorytitleBeanList = mutableListOf<TitleSelectBean>()
    /**
     * Matches pdfFactoryContents by index. Title 0 starts checked, and contents[0] is shown first,
     * so the two lists must keep the same length and order.
     */
    var pdfFactoryTitles = mutableListOf("PDF转其他", "其他转PDF", "PDF处理", "文件处理")
    /**
     * The largest group here has 9 names, and initPdfFactory sizes its colour list from that
     * maximum.
     */
    var pdfFactoryContents = mutableListOf(
        mutableListOf("PDF转Word", "PDF转Excel", "PDF转PPT", "PDF转TXT", "PDF转HTML", "PDF转图片", "PDF转CAD"),
        mutableListOf("Word转PDF", "Excel转PDF", "PPT转PDF", "TXT转PDF", "图片转PDF", "CAD转PDF", "WPS转PDF", "XPS转PDF", "OFD转PDF"),
        mutableListOf("PDF合并", "PDF拆分", "PDF压缩", "PDF解密", "PDF旋转", "PDF图片获取", "PDF增减水印"),
        mutableListOf("文档阅读", "Word压缩", "PPT压缩", "Word合并", "Excel合并", "PPT合并", "解压文件")
    )
    /**
     * Assigned only in PDF-factory mode. Otherwise it stays null and getPdfFactoryIndexView
     * changes nothing.
     */
    var pdfFactoryAdapter: PdfFactoryContentAdapter? = null
    /**
     * Holds every adapter built for the current view so that homePageEvent can refresh them all.
     * It is filled in onViewCreated and emptied in onDestroyView, so adapters from an earlier view
     * do not pile up across view recreations.
     */
    var adapterList = mutableListOf<RecyclerView.Adapter<*>>()

    // 页面上的固定入口与其工具名
    val toolViews = linkedMapOf(
        R.id.fragment_home_pdftoword to "PDF转Word", R.id.fragment_home_pdftoexcel to "PDF转Excel",
        R.id.fragment_home_pdftoppt to "PDF转PPT", R.id.fragment_home_pdftohtml to "PDF转HTML",
        R.id.fragment_home_pdftoimage to "PDF转图片", R.id.fragment_home_pdftoimageicon to "PDF转图片",
        R.id.fragment_home_pdftotxt to "PDF转TXT", R.id.fragment_home_pdftocad to "PDF转CAD",
        R.id.fragment_home_gnpdftocad to "PDF转CAD", R.id.fragment_home_pdfchaifen to "PDF拆分",
        R.id.fragment_home_pdfhebing to "PDF合并", R.id.fragment_home_pdfcompress to "PDF压缩",
        R.id.fragment_home_pdfcompress1 to "PDF压缩", R.id.fragment_home_pdfdecode to "PDF密码解除",
        R.id.fragment_home_pdfgetimage to "PDF图片获取", R.id.fragment_home_pdfrotate to "PDF旋转",
        R.id.fragment_home_pdfsign to "PDF添加水印", R.id.fragment_home_wordtopdf to "Word转PDF",
        R.id.fragment_home_exceltopdf to "Excel转PDF", R.id.fragment_home_ppttopdf to "PPT转PDF",
        R.id.fragment_home_txttopdf to "TXT转PDF", R.id.fragment_home_wpstopdf to "WPS转PDF",
        R.id.fragment_home_xpstopdf to "XPS转PDF", R.id.fragment_home_wordtoimage to "Word转图片",
        R.id.fragment_home_wordtoimageicon to "Word转图片", R.id.fragment_home_ppttoimage to "PPT转图片",
        R.id.fragment_home_ppttoimageicon to "PPT转图片", R.id.fragment_home_exceltoimage to "Excel转图片",
        R.id.fragment_home_exceltoimageicon to "Excel转图片", R.id.fragment_home_wordcompress to "Word压缩",
        R.id.fragment_home_pptcompress to "PPT压缩", R.id.fragment_home_videocompress to "视频压缩",
        R.id.fragment_home_imagecompress to "图片压缩", R.id.fragment_home_imagegeshi to "图片格式转换",
        R.id.fragment_home_gszh to "图片格式转换", R.id.fragment_home_imagetopdf to "图片转PDF",
        R.id.fragment_home_imagetopdficon to "图片转PDF", R.id.fragment_home_fileread to "文档阅读",
        R.id.fragment_home_booktopdf to "电子书转PDF", R.id.fragment_home_booktotxt to "电子书转TXT",
        R.id.fragment_home_booktoword to "电子书转WORD", R.id.fragment_home_cadtopdf to "CAD转PDF",
        R.id.fragment_home_gncadtopdf to "CAD转PDF", R.id.fragment_home_cadtoimage to "CAD转图片",
        R.id.fragment_home_cadtoimageicon to "CAD转图片", R.id.fragment_home_gncadtopic to "CAD转图片",
        R.id.fragment_home_cadbanben to "CAD版本转换", R.id.fragment_home_gncadbanben to "CAD版本转换",
        R.id.fragment_home_cadtodwf to "CAD转DWF", R.id.fragment_home_gncadtodwf to "CAD转DWF",
        R.id.fragment_home_gnZIPjieya to "解压文件", R.id.fragment_home_gnZIPjieya_mianfei to "解压文件",
        R.id.fragment_home_imagecrop to "图片裁剪", R.id.fragment_home_imagesize to "图片尺寸"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A host that is not a MainActivity makes this cast throw. A missing host gives null.
        mActivity = activity as MainActivity?
        // 与 onDestroyView 中的注销成对
        EventBus.getDefault().register(this)

        // 没有对应工具的入口与广告位不显示
        for (id in listOf(R.id.fragment_home_adbanner, R.id.fragment_home_koutu, R.id.fragment_home_zjz, R.id.fragment_home_image_watermask)) {
            // These ids are looked up without a null check, so each one must be present in the
            // layout.
            view.findViewById<View>(id).visibility = View.GONE
        }
        view.findViewById<View>(R.id.fragment_home_pdfmajia_layout).visibility =
            if (AdUtils.isPDFMaJia(activity)) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.fragment_home_cadgongneng_layout).visibility =
            if (AdUtils.isCADMaJia(activity)) View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.fragment_home_daoru).setOnClickListener {
            startActivity(Intent(activity, InToFileActivity::class.java))
        }
        // 更多：跳到全部功能页对应分类
        view.findViewById<View>(R.id.fragment_home_tuijian_more).setOnClickListener { mActivity?.gotoAll("", "recommend") }
        // Each "more" link passes a different key pair to gotoAll. The recommend link fills the
        // second argument, and the other three fill the first.
        view.findViewById<View>(R.id.fragment_home_pdftoother_more).setOnClickListener { mActivity?.gotoAll("pdf1", "") }
        view.findViewById<View>(R.id.fragment_home_othertopdf_more).setOnClickListener { mActivity?.gotoAll("topdf", "") }
        view.findViewById<View>(R.id.fragment_home_filemanage_more).setOnClickListener { mActivity?.gotoAll("pdf2", "") }

        // The name is captured per entry, but getMenuInfor runs on each tap, so the bean reflects
        // whatever state holds at click time.
        for ((id, name) in toolViews) {
            view.findViewById<View>(id).setOnClickListener {
                openTool(FilesImageManager.getInstance().getMenuInfor(activity, name))
            }
        }

        // Exactly one of the two layouts is shown. Only the shown one has its lists built, so in
        // factory mode none of the category grids exist.
        if (AdUtils.isPDFFactory()) {
            view.findViewById<View>(R.id.fragment_home_scroll).visibility = View.GONE
            view.findViewById<View>(R.id.fragment_home_top_layout).visibility = View.GONE
            view.findViewById<View>(R.id.fragment_home_scroll10).visibility = View.VISIBLE
            view.findViewById<View>(R.id.fragment_home_pdf_factory).visibility = View.VISIBLE
            initPdfFactory(view)
        } else {
            view.findViewById<View>(R.id.fragment_home_scroll10).visibility = View.GONE
            view.findViewById<View>(R.id.fragment_home_top_layout1).visibility = View.GONE
            view.findViewById<View>(R.id.fragment_home_scroll).visibility = View.VISIBLE
            // The adapter is passed as a lambda that setIconList invokes. Inside it, this is the
            // fragment, which each adapter receives so it can call back into openTool or the
            // dialogs.
            setIconList(view, R.id.fragment_home_tuijian_rv, NoScrollGridLayoutManager9(activity)) { HomePageIconAdapter3(getDataList(tuijianList), this) }
            setIconList(view, R.id.fragment_home_pdftoother_rv, NoScrollGridLayoutManager5(activity)) { HomePageIconAdapter2(getDataList(pdfToOtherList), this) }
            setIconList(view, R.id.fragment_home_othertopdf_rv, NoScrollGridLayoutManager6(activity)) { HomePageIconAdapter2(getDataList(otherToPdfList), this) }
            setIconList(view, R.id.fragment_home_filemanage_rv, NoScrollGridLayoutManager7(activity)) { HomePageIconAdapter4(getDataList(fileManageList), this) }
            setIconList(view, R.id.fragment_home_imagezh_rv, NoScrollGridLayoutManager10(activity)) { IconListAdapter(getDataList(imageList), this) }
            // Uses the same check that made fragment_home_pdfmajia_layout visible above, so these
            // grids are built only when their section is shown.
            if (AdUtils.isPDFMaJia(activity)) {
                setIconList(view, R.id.fragment_home_pdfmajia_pdftoother_rv, NoScrollGridLayoutManager11(activity)) { IconListAdapter(getDataList(pdfToOtherList), this) }
                setIconList(view, R.id.fragment_home_pdfmajia_othertopdf_rv, NoScrollLinearLayoutManager2(activity)) { IconListAdapter(getDataList(otherToPdfList), this) }
                setIconList(view, R.id.fragment_home_pdfmajia_filemanage_rv, NoScrollLinearLayoutManager3(activity)) { IconListAdapter(getDataList(fileManageList), this) }
            }
        }
        // Sets the trial badge for the first display. homePageEvent repeats the call on later
        // changes.
        upShiYong()
    }

    /**
     * Wraps each name in a Data bean that has only its name set, keeping the order. For example,
     * the 8 names of tuijianList give 8 beans, and an empty list gives an empty result.
     */
    fun getDataList(names: MutableList<String>): MutableList<IconListBean.Data> {
        val list = mutableListOf<IconListBean.Data>()
        for (name in names) {
            val data = IconListBean.Data()
            data.setName(name)
            list.add(data)
        }
        return list
    }

    /**
     * Sets up one grid and records its adapter in adapterList. Nested scrolling is turned off so
     * that scrolling is left to the enclosing scroll container.
     */
    fun setIconList(view: View, id: Int, manager: RecyclerView.LayoutManager, adapter: () -> RecyclerView.Adapter<*>) {
        val rv = view.findViewById<RecyclerView>(id)
        rv.layoutManager = manager
        rv.isNestedScrollingEnabled = false
        val mAdapter = adapter()
        rv.adapter = mAdapter
        adapterList.add(mAdapter)
    }

    /**
     * PDF工厂版：上方分类标题，下方为当前分类的工具卡片
     */
    fun initPdfFactory(view: View) {
        // Clearing first keeps a second onViewCreated from appending a duplicate set of titles.
        pafFactorytitleBeanList.clear()
        for ((i, title) in pdfFactoryTitles.withIndex()) {
            val bean = TitleSelectBean()
            bean.setTitle(title)
            // Only the first title starts selected, matching the contents[0] shown in rv2 below.
            bean.setCheck(i == 0)
            pafFactorytitleBeanList.add(bean)
        }
        val rv1 = view.findViewById<RecyclerView>(R.id.fragment_home_pdf_factory_rv1)
        rv1.layoutManager = NoScrollLinearLayoutManager1(activity)
        val titleAdapter = TitleAdapter(this, pafFactorytitleBeanList)
        rv1.adapter = titleAdapter
        adapterList.add(titleAdapter)

        // 每张卡片一组渐变色，数量不少于最多的一组工具
        val colors = listOf(
            intArrayOf(Color.parseColor("#5B8CFF"), Color.parseColor("#3C76F8")),
            intArrayOf(Color.parseColor("#FF9A6B"), Color.parseColor("#FF7043")),
            intArrayOf(Color.parseColor("#4FD1A5"), Color.parseColor("#26B88A")),
            intArrayOf(Color.parseColor("#B58CFF"), Color.parseColor("#8C5CF6"))
        )
        val bgColor = mutableListOf<IntArray>()
        // This loop needs one colour pair per card in the largest group. With a maximum of 9 cards
        // and 4 pairs, indices 0 to 8 take pairs 0,1,2,3,0,1,2,3,0.
        for (i in 0 until pdfFactoryContents.maxOf { it.size }) {
            bgColor.add(colors[i % colors.size])
        }
        val rv2 = view.findViewById<RecyclerView>(R.id.fragment_home_pdf_factory_rv2)
        rv2.layoutManager = NoScrollGridLayoutManager5(activity)
        rv2.isNestedScrollingEnabled = false
        // The adapter gets a copy of the first group, so later setNewData calls do not alter
        // pdfFactoryContents.
        pdfFactoryAdapter = PdfFactoryContentAdapter(this, bgColor, pdfFactoryContents[0].toMutableList())
        rv2.adapter = pdfFactoryAdapter
        // The field is non-null here because it was assigned just above.
        adapterList.add(pdfFactoryAdapter!!)
    }

    /**
     * 切换PDF工厂版的分类，显示该分类的工具
     */
    fun getPdfFactoryIndexView(position: Int) {
        // Positions outside the title range are ignored. With 4 groups, only 0 to 3 switch the
        // content.
        if (position < 0 || position >= pdfFactoryContents.size) {
            return
        }
        // Replaces the cards with a copy of the chosen group. When the adapter is null, as outside
        // factory mode, this does nothing.
        pdfFactoryAdapter?.setNewData(pdfFactoryContents[position].toMutableList())
    }

    /**
     * 固定入口的跳转，与各列表适配器的跳转相同
     */
    fun openTool(menuInfor: MenuInforBean) {
        // The branches are tested in order, and the first match wins. For example, "PDF合并" reaches
        // its isMerge branch only if isMergeFilePower is false for that name, and the watermark
        // check is reached only by names that matched nothing earlier.
        if (menuInfor.name == "图片压缩" || menuInfor.name == "图片格式转换"
            || menuInfor.name == "WEBP转图片" || menuInfor.name == "GIF转图片" || menuInfor.name == "图片转PDF"
            || menuInfor.name == "图片裁剪" || menuInfor.name == "图片尺寸"
        ) {
            // These image tools open a selection dialog on MainActivity instead of a file list.
            mActivity?.showSelectDialog(menuInfor.name)
        } else if (FilesImageManager.getInstance().isMergeFilePower(menuInfor.name)) {
            val intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra("type", menuInfor.type)
            intent.putExtra("title", menuInfor.name)
            intent.putExtra("isFileMerge", true)
            intent.putExtra("isFrish", true)
            startActivity(intent)
        } else if (menuInfor.name == "PDF合并") {
            val intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra("type", menuInfor.type)
            intent.putExtra("title", menuInfor.name)
            intent.putExtra("isMerge", true)
            intent.putExtra("isFrish", true)
            startActivity(intent)
        } else if (menuInfor.type == "weizhi") {
            //未知类型不处理
        } else if (menuInfor.name == "视频压缩") {
            // Video compression lists videos through FindVideoActivity rather than
            // FileListActivity.
            val intent = Intent(activity, FindVideoActivity::class.java)
            intent.putExtra("type", menuInfor.type)
            intent.putExtra("title", menuInfor.name)
            startActivity(intent)
        } else if (menuInfor.name == "PDF解密") {
            // The decode hint dialog gets a listener that holds this fragment and the chosen menu
            // bean.
            mActivity?.showDecodeHintDialog("", FileListListener4(this, menuInfor), null)
        } else if (FilesImageManager.getInstance().isShuiYinVipPower(menuInfor.name) && App.VipShuiYin == 0) {
            // Watermark tools show a hint dialog instead of a file list while App.VipShuiYin is 0.
            mActivity?.showPiLiangHintDialog2(menuInfor.name, null)
        } else {
            // Any remaining tool opens the file list with only its type and title.
            val intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra("type", menuInfor.type)
            intent.putExtra("title", menuInfor.name)
            startActivity(intent)
        }
    }

    /**
     * PDF转TXT 试用角标
     */
    fun upShiYong() {
        // Both safe calls make this a no-op when the fragment has no view or the badge id is
        // absent.
        view?.findViewById<ImageView>(R.id.shiyong1)?.visibility =
            if (AdUtils.isShiYong9("PDF转TXT")) View.VISIBLE else View.GONE
    }

    /**
     * 会员状态、试用次数变化后刷新角标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homePageEvent(event: HomePageEvent) {
        // Returns early when the fragment has no view, since the badge and the grids belong to it.
        if (view == null) {
            return
        }
        upShiYong()
        // Rebinding every row lets each adapter redraw its own badges from the changed state.
        for (adapter in adapterList) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // EventBus refuses a second registration of the same subscriber, so this call is what lets
        // the next onViewCreated register again.
        EventBus.getDefault().unregister(this)
        adapterList.clear()
    }
}
