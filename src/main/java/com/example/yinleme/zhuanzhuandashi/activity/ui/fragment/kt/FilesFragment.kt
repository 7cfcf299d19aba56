/*
 * Lists the files in App.APP_DOWN_PATH and handles their search, type filter, sort order, list or
 * grid display, and per-file dialogs for rename, delete, password, image and share. getList reads
 * the folder off the handler thread, then sorts every file into allfileList on the handler thread.
 * It filters them into fileList with seekList and sends message 1, which fills the adapter or
 * shows the empty-state panel. The search box and the type pop-up rebuild fileList from
 * allfileList without reading the disk again. keyWord, file_type, orderby and orderway are shared
 * state that seekList and the three sort methods read, so a caller must set them before calling
 * those methods.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SDCardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CadListActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FilesOperateActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.TbsWebviewActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseFragment
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean
import com.example.yinleme.zhuanzhuandashi.bean.FilesPaiXuBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.ThreadManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyPopupWindow
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import com.itextpdf.text.pdf.PdfReader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.Locale

/**
 * onViewCreated casts its host activity to MainActivity, so this fragment can only be attached to
 * that activity. The list and grid adapters receive this fragment when they are built.
 */
class FilesFragment : BaseFragment(){
    /**
     * Assigned in onViewCreated with an unchecked `as` cast, which throws ClassCastException under
     * any other host activity.
     */
    var mainActivity: MainActivity?=null

    /**
     * Arrow icons for the type label: the up arrow is shown while the type pop-up is open, and its
     * dismiss listener puts the down arrow back.
     */
    var drawableRightSelectdown: Drawable?=null
    var drawableRightSelectup: Drawable?=null
    /**
     * getList only starts a load while this is 0L, which is its starting value.
     */
    var startTime1 : Long=0
    /**
     * The filtered subset now on screen, built by seekList from allfileList. The adapters bind to
     * it, and delFile, reName and showReNameDialog index it by the position they are given.
     */
    var fileList : MutableList<FilesListBean.Data.mData> = mutableListOf()
    /**
     * Every file found in the download folder, sorted by the current order but not filtered. Only
     * getList rebuilds it; search and type changes refilter from it.
     */
    var allfileList : MutableList<FilesListBean.Data.mData> = mutableListOf()
    var mAdapter : BaseQuickAdapter<FilesListBean.Data.mData, BaseViewHolder>?=null
    //1 列表 2 网格
    var moshi = 1
    var isLoadMore : Boolean=false
    var mHasShowDownloadActive = false
    var isShuaxin : Boolean = false
    var isAdShow : Boolean = false
    /**
     * typeList (labels) and typeCodeList (next line) are matched by index. The type pop-up uses a
     * clicked row's position as the index into typeCodeList, so both lists must keep the same
     * length and order. Index 0 pairs with "", which seekList treats as no type filter.
     */
    var typeList = mutableListOf("所有文档","仅PDF", "仅Word","仅PPT","仅Excel","仅TXT","仅CAD","仅图片","仅电子书")
    var typeCodeList = mutableListOf("",".pdf", FilesImageManager.word,FilesImageManager.ppt,FilesImageManager.excel,".txt",FilesImageManager.cad,FilesImageManager.image,FilesImageManager.book)
    /**
     * These labels feed the sort pop-up rows in this order. paixuCodeList holds the matching
     * codes. sortListAll only recognises "时间" and "大小" and treats any other orderby as a name
     * sort.
     */
    var paixuList = mutableListOf("按时间排序","按大小排序","按名称排序")
    var statusList = mutableListOf("全部","已读", "未读")
    /**
     * Matched by index with statusList. The first code, -1, equals isread's starting value, and
     * isread is only sent to the server in getList2.
     */
    var statusCodeList = mutableListOf(-1, 1,0)
    internal var paixugPop : MyPopupWindow ? = null
    internal var leixingPop : MyPopupWindow ? = null
    internal var statusPop : MyPopupWindow ? = null
    var paixuCodeList = mutableListOf("时间","大小","名称")

    /**
     * Filter text compared as a case-insensitive substring of each file name, by seekList and
     * again inside each sort method. An empty keyWord matches every name.
     */
    var keyWord=""
    /**
     * page and size are only sent by getList2. The load-more listener increments page, and
     * onHiddenChanged sets it back to 1.
     */
    var page=1
    var size=10
    /**
     * Starts as the time code, so the first load sorts by modification time.
     */
    var orderby:String="时间"
    /**
     * "asc" makes all three sorts ascending. Any other value, including the starting "", makes
     * them descending.
     */
    var orderway=""
    /**
     * "" means no type filter. Otherwise it is a file-name suffix, or several suffixes joined by
     * "/", which seekList matches case-insensitively.
     */
    var file_type=""
    var fileInForList = mutableListOf<FileInForBean>()
    var isread=-1
    var timePaixu = App.DESC
    var sizePaixu = App.ASC
    var namePaixu = App.ASC
    /**
     * itemDecoration1 is a 1dp theme-coloured list divider and itemDecoration2 is 7dp grid
     * spacing. The mode toggle removes one and adds the other, so only the decoration of the
     * current mode stays attached.
     */
    var itemDecoration1 : RecyclerView.ItemDecoration ?=null
    var itemDecoration2 : RecyclerView.ItemDecoration ?=null
    /**
     * Each dialog below is created on first use and reused afterwards. Each show call sets its
     * window content and click listeners again on the same instance.
     */
    var dlg: AlertDialog?=null
    var shareDialog: AlertDialog?=null
    var imageDialog: AlertDialog?=null
    var reNameDialog: AlertDialog?=null
    var delDialog: AlertDialog?=null
    /**
     * False while the password is masked. Each tap on the eye icon flips it after choosing the new
     * transformation.
     */
    var isSelectEye = false
    /**
     * The eye icon most recently decoded by creatViewImage. The password dialog's dismiss listener
     * recycles it and sets it to null.
     */
    var bitmap: Bitmap? = null
    var bitmapDrawable: BitmapDrawable? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_files, container, false)
    }

    /**
     * Wires every control, then decides the initial empty-state panel, then shows the loading
     * dialog and starts getList. The three pop-ups are built here before any of their buttons can
     * be tapped, and the button handlers still null-check them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        val map = HashMap<String, String>()
        map["page"] = "文件库"
        MobclickAgent.onEvent(activity, "page_files", map)
        // activity!! is safe to dereference here because onViewCreated only runs while the
        // fragment is attached.
        drawableRightSelectdown = ContextCompat.getDrawable(activity!!,
                R.drawable.arrows_down_hei)
        drawableRightSelectup = ContextCompat.getDrawable(activity!!,
                R.drawable.arrows_up_hei)
        // Shows the download path with the SD card root prefix replaced by a readable label. The
        // false argument makes the match case-sensitive.
        view.findViewById<TextView>(R.id.fragment_files_path).text = "存储路径：" + App.APP_DOWN_PATH.replace(SDCardUtils.getSDCardPathByEnvironment(), "手机存储", false)
        // The search button refilters allfileList with the current text instead of rereading the
        // folder. fileList is replaced with a new list object, so setNewData is needed to point
        // the adapter at it.
        view.findViewById<ImageView>(R.id.fragment_files_seek).setOnClickListener { view1: View? ->
            keyWord = view.findViewById<EditText>(R.id.fragment_files_edit).text.toString()
            fileList = seekList(allfileList).toMutableList()
            modifyHintText(fileList)
            mAdapter?.setNewData(fileList)
            mAdapter?.notifyDataSetChanged()
        }
        // Handles the keyboard's search action the same way as the search button and also hides
        // the keyboard. Returning false leaves the editor event unconsumed.
        view.findViewById<EditText>(R.id.fragment_files_edit)?.setOnEditorActionListener{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord = view.findViewById<EditText>(R.id.fragment_files_edit)?.text.toString()
                fileList = seekList(allfileList).toMutableList()
                modifyHintText(fileList)
                mAdapter?.setNewData(fileList)
                mAdapter?.notifyDataSetChanged()
                MyUtils.hideKeyboard(view.findViewById<EditText>(R.id.fragment_files_edit))
            }
            false
        }
        // Setting isShuaxin makes onResume reload the folder when this fragment resumes. The
        // operate screen receives the visible fileList as JSON under "data" and the display mode
        // under "type".
        view.findViewById<LinearLayout>(R.id.fragment_files_caozuo_layout).setOnClickListener { v: View? ->
            isShuaxin = true
            var json = Gson().toJson(fileList)
            var intent = Intent(activity, FilesOperateActivity::class.java)
            intent.putExtra("type",moshi)
            intent.putExtra("data",json)
            startActivity(intent)
        }

        // Both layout managers are created once and swapped by the mode toggle: the 3-column grid
        // for moshi 2 and the linear list for moshi 1.
        var manager = GridLayoutManager(activity,3)
        var manager2 = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.fragment_files_rv1).layoutManager = manager2
        itemDecoration1 = MyRecyclerViewDivider(activity, LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(1f),ContextCompat.getColor(activity!!.applicationContext!!,R.color.theme_bg))
        itemDecoration2 = RecycleGridDivider(ConvertUtils.dp2px(7f))
        view.findViewById<RecyclerView>(R.id.fragment_files_rv1)?.addItemDecoration(itemDecoration1 as MyRecyclerViewDivider)
        initPaixuPop()
        initLeiXingPop()
        initStatusPop()
        // Load more is disabled here, so the load-more listener below only fires if
        // setEnableLoadMore is turned on elsewhere. Content taps are blocked while a refresh or
        // load is running.
        view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).setDragRate(0.6f)
        view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).setEnableAutoLoadMore(false)
        view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).setRefreshHeader(ClassicsHeader(activity))
        view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).setRefreshFooter(ClassicsFooter(activity))
        view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).setEnableRefresh(true)
        view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).setEnableLoadMore(false)
        view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).setDisableContentWhenRefresh(true)
        view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).setDisableContentWhenLoading(true)
        // finishRefresh runs as soon as getList returns, not when the data arrives. The list
        // changes later, when the handler receives message 1.
        view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).setOnRefreshListener { it:RefreshLayout ->
            getList()

            view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).finishRefresh()
        }
        // page and isLoadMore only affect getList2. getList ignores both, so this path reloads the
        // whole folder.
        view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).setOnLoadMoreListener{ it:RefreshLayout ->
            page++
            isLoadMore=true
            getList()

            view.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).finishLoadMore()
        }
        // Each toggle builds a new adapter of the matching kind around the current fileList. The
        // adapter type therefore always matches moshi, and the handler can keep reusing whatever
        // adapter exists.
        view.findViewById<LinearLayout>(R.id.fragment_files_moshi_layout).setOnClickListener { v: View? ->
            if(moshi==1){
                moshi=2
                view.findViewById<ImageView>(R.id.fragment_files_moshi).setImageDrawable(ActivityCompat.getDrawable(activity!!.applicationContext,R.drawable.fragment_files_moshi2))
                view.findViewById<RecyclerView>(R.id.fragment_files_rv1).setPadding(ConvertUtils.dp2px(14f),0,ConvertUtils.dp2px(14f),ConvertUtils.dp2px(7f))
                view.findViewById<RecyclerView>(R.id.fragment_files_rv1).layoutManager = manager
                view.findViewById<RecyclerView>(R.id.fragment_files_rv1)?.removeItemDecoration(itemDecoration1 as MyRecyclerViewDivider)
                view.findViewById<RecyclerView>(R.id.fragment_files_rv1)?.addItemDecoration(itemDecoration2 as RecycleGridDivider)
                mAdapter = GridFilesAdapter(this, fileList)
                view.findViewById<RecyclerView>(R.id.fragment_files_rv1).adapter = mAdapter
            }else{
                moshi=1
                view.findViewById<ImageView>(R.id.fragment_files_moshi).setImageDrawable(ContextCompat.getDrawable(activity!!.applicationContext,R.drawable.files_moshi))
                view.findViewById<RecyclerView>(R.id.fragment_files_rv1).setPadding(0,0,0,0)
                view.findViewById<RecyclerView>(R.id.fragment_files_rv1).layoutManager = manager2
                view.findViewById<RecyclerView>(R.id.fragment_files_rv1)?.removeItemDecoration(itemDecoration2 as RecycleGridDivider)
                view.findViewById<RecyclerView>(R.id.fragment_files_rv1)?.addItemDecoration(itemDecoration1 as MyRecyclerViewDivider)
                mAdapter = ListFilesAdapter(this, fileList)
                view.findViewById<RecyclerView>(R.id.fragment_files_rv1).adapter = mAdapter
            }
        }

        // Opens the type pop-up 10dp below its label and switches the label's right icon to the up
        // arrow.
        view.findViewById<TextView>(R.id.fragment_files_type).setOnClickListener { v: View? ->
            if(leixingPop!=null){
                leixingPop!!.showAsDropDown(view.findViewById<TextView>(R.id.fragment_files_type),0,ConvertUtils.dp2px(10f))
            }
            MyUtils.modifyViewDrawable(view.findViewById<TextView>(R.id.fragment_files_type), drawableRightSelectup, App.DrawableRight)
        }
        // The sort and status pop-ups open 36dp to the left of their CheckBox and 10dp below it.
        // Their dismiss listeners uncheck the CheckBox again.
        view.findViewById<CheckBox>(R.id.fragment_files_paixu).setOnClickListener { v: View? ->
            if(paixugPop!=null){
                paixugPop!!.showAsDropDown(view.findViewById<CheckBox>(R.id.fragment_files_paixu), -ConvertUtils.dp2px(36f),ConvertUtils.dp2px(10f))
            }
        }
        view.findViewById<CheckBox>(R.id.fragment_files_status).setOnClickListener { v: View? ->
            if(statusPop!=null){
                statusPop!!.showAsDropDown(view.findViewById<CheckBox>(R.id.fragment_files_status), -ConvertUtils.dp2px(36f),ConvertUtils.dp2px(10f))
            }
        }
        // Picks one of three empty-state panels. Because && binds tighter than ||, the second
        // branch reads as (isCADMaJia && isHuaWeiChannel) || isQNCAD. modifyHintText repeats the
        // same choice, so both places must change together.
        if(AdUtils.isPDFMaJia(activity) && AdUtils.isPDFFactory()){
            view.findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility = View.VISIBLE
            view.findViewById<RelativeLayout>(R.id.fragment_files_ithernofile).visibility = View.GONE
            view.findViewById<RelativeLayout>(R.id.fragment_files_yhnofile).visibility = View.GONE
            view.findViewById<RelativeLayout>(R.id.fragment_files_pdffactorynofile).visibility = View.VISIBLE
        }else if(AdUtils.isCADMaJia(activity) && AdUtils.isHuaWeiChannel() || AdUtils.isQNCAD()){
            view.findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility = View.VISIBLE
            view.findViewById<RelativeLayout>(R.id.fragment_files_ithernofile).visibility = View.GONE
            view.findViewById<RelativeLayout>(R.id.fragment_files_yhnofile).visibility = View.VISIBLE
            view.findViewById<RelativeLayout>(R.id.fragment_files_pdffactorynofile).visibility = View.GONE
        }else{
            view.findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility = View.VISIBLE
            view.findViewById<RelativeLayout>(R.id.fragment_files_ithernofile).visibility = View.VISIBLE
            view.findViewById<RelativeLayout>(R.id.fragment_files_yhnofile).visibility = View.GONE
            view.findViewById<RelativeLayout>(R.id.fragment_files_pdffactorynofile).visibility = View.GONE
        }
        // The loading dialog opened here is closed by dismissDialog in the handler once message 1
        // arrives.
        showDialog()
        getList()
    }

    /**
     * Reloads only when the operate screen was opened. The flag is cleared first, so each return
     * triggers a single reload.
     */
    override fun onResume() {
        super.onResume()
        if(isShuaxin){
            isShuaxin = false
            showDialog()
            getList()
        }
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Builds the type pop-up. Tapping a row shows the row's label, sets file_type from
     * typeCodeList at that row's position, closes the pop-up and refilters allfileList.
     */
    private fun initLeiXingPop(){
        val contentView: View = LayoutInflater.from(activity!!).inflate(R.layout.view_paixu_pop, null)
        val irvLinearLaout = LinearLayoutManager(activity!!)
        contentView.findViewById<RecyclerView>(R.id.view_paixu_rv).layoutManager = irvLinearLaout
        contentView.findViewById<RecyclerView>(R.id.view_paixu_rv).addItemDecoration(MyRecyclerViewDivider(activity!!, LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(1f),ContextCompat.getColor(activity!!,R.color.color999)))
        contentView.findViewById<RecyclerView>(R.id.view_paixu_rv).adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_files_type_list, typeList) {
            override fun convert(holder: BaseViewHolder?, item: String?) {
                holder?.setText(R.id.item_files_type_list_text, item)
                holder?.itemView?.setOnClickListener{
                    // view!! throws if the fragment's view has been destroyed while the pop-up is
                    // still open.
                    this@FilesFragment.view!!.findViewById<TextView>(R.id.fragment_files_type).text = item
                    // layoutPosition is used as the index into typeCodeList. This requires the
                    // adapter rows to map one-to-one onto typeList, with no header row in front.
                    file_type = typeCodeList[holder?.layoutPosition!!]
                    leixingPop?.dismiss()
                    fileList = seekList(allfileList).toMutableList()
                    modifyHintText(fileList)
                    mAdapter?.setNewData(fileList)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
        // Sets a background drawable together with focusable and outside-touchable, so that a tap
        // outside the pop-up dismisses it.
        leixingPop = MyPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        leixingPop?.setBackgroundDrawable(resources.getDrawable(R.drawable.btn_transparency_bg))
        leixingPop?.isFocusable=true
        leixingPop?.isOutsideTouchable=true
        leixingPop?.setOnDismissListener{
            MyUtils.modifyViewDrawable(view!!.findViewById<TextView>(R.id.fragment_files_type), drawableRightSelectdown, App.DrawableRight)
        }
        // A tap on the view_paixu_layout area also closes the pop-up.
        contentView.findViewById<LinearLayout>(R.id.view_paixu_layout).setOnClickListener{
            leixingPop?.dismiss()
        }
    }
    /**
     * Builds the status pop-up with one FilesPaiXuBean per statusList entry, in the same order.
     * StatusPopAdapter receives this fragment.
     */
    private fun initStatusPop(){
        val contentView: View = LayoutInflater.from(activity!!).inflate(R.layout.view_paixu_pop, null)
        val irvLinearLaout = LinearLayoutManager(activity!!)
        contentView.findViewById<RecyclerView>(R.id.view_paixu_rv).layoutManager = irvLinearLaout
        contentView.findViewById<RecyclerView>(R.id.view_paixu_rv).addItemDecoration(MyRecyclerViewDivider(activity!!, LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(1f),ContextCompat.getColor(activity!!,R.color.color999)))

        // This local list shadows the field of the same name in initPaixuPop. Here it only holds
        // the beans built from statusList.
        var paixuList = mutableListOf<FilesPaiXuBean>()

        for(i in statusList.indices){
            var bean = FilesPaiXuBean()
            bean.name=statusList[i]
            paixuList.add(bean)
        }

        contentView.findViewById<RecyclerView>(R.id.view_paixu_rv).adapter = StatusPopAdapter(paixuList,this)
        statusPop = MyPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        statusPop?.setBackgroundDrawable(resources.getDrawable(R.drawable.btn_transparency_bg))
        statusPop?.isFocusable=true
        statusPop?.isOutsideTouchable=true
        statusPop?.setOnDismissListener{
            view!!.findViewById<CheckBox>(R.id.fragment_files_status).isChecked=false
        }
        contentView.findViewById<LinearLayout>(R.id.view_paixu_layout).setOnClickListener{
            statusPop?.dismiss()
        }
    }
    /**
     * Builds the sort pop-up from the field paixuList. FilesPaixuAdapter receives the beans and
     * this fragment.
     */
    private fun initPaixuPop(){
        val contentView: View = LayoutInflater.from(activity!!).inflate(R.layout.view_paixu_pop, null)
        val irvLinearLaout = LinearLayoutManager(activity!!)
        contentView.findViewById<RecyclerView>(R.id.view_paixu_rv).layoutManager = irvLinearLaout
        contentView.findViewById<RecyclerView>(R.id.view_paixu_rv).addItemDecoration(MyRecyclerViewDivider(activity!!, LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(1f),ContextCompat.getColor(activity!!,R.color.color999)))

        var paixuList = mutableListOf<FilesPaiXuBean>()

        // this.paixuList reads the field of label strings, not the local bean list declared just
        // above.
        for(i in this.paixuList.indices){
            var bean = FilesPaiXuBean()
            bean.name=this.paixuList[i]
            paixuList.add(bean)
        }

        contentView.findViewById<RecyclerView>(R.id.view_paixu_rv).adapter = FilesPaixuAdapter(paixuList,this)
        paixugPop = MyPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        paixugPop?.setBackgroundDrawable(resources.getDrawable(R.drawable.btn_transparency_bg))
        paixugPop?.isFocusable=true
        paixugPop?.isOutsideTouchable=true
        paixugPop?.setOnDismissListener{
            view!!.findViewById<CheckBox>(R.id.fragment_files_paixu).isChecked=false
        }
        contentView.findViewById<LinearLayout>(R.id.view_paixu_layout).setOnClickListener{
            paixugPop?.dismiss()
        }


    }

    /**
     * The Handler() no-argument constructor binds to the Looper of the thread that creates the
     * fragment. getList posts its list update here and then sends message 1, which is the only
     * message handled.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // A non-empty fileList hides the empty layout and shows the list. An empty
                // fileList does the reverse and leaves the adapter untouched.
                if (fileList?.size!! > 0) {
                    requireView().findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility = View.GONE
                    requireView().findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).visibility = View.VISIBLE
                    if (moshi == 1) {
                        // An adapter only exists here after an earlier load or a mode toggle. The
                        // first load creates one that matches moshi, and later loads just swap its
                        // data.
                        if (mAdapter == null) {
                            mAdapter = ListFilesAdapter(this@FilesFragment, fileList)
                            view!!.findViewById<RecyclerView>(R.id.fragment_files_rv1).adapter = mAdapter
                        } else {
                            mAdapter?.setNewData(fileList)
                            mAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        if (mAdapter == null) {
                            mAdapter = GridFilesAdapter(this@FilesFragment, fileList)
                            view!!.findViewById<RecyclerView>(R.id.fragment_files_rv1).adapter = mAdapter
                        } else {
                            mAdapter?.setNewData(fileList)
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility = View.VISIBLE
                    requireView().findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).visibility = View.GONE
                }
                // Closes the loading dialog that the callers of getList opened.
                dismissDialog()
            }
        }
    }
    /**
     * Loads the folder listing and then, on the handler thread, sorts it into allfileList,
     * refilters it into fileList and sends message 1 to refresh the screen. It does not wait for
     * that work, so callers continue before the data arrives.
     */
    fun getList() {
        if(startTime1==0L){
            Runnable {
                val localList = getLocalList()
                // The post runs the list update on the handler's thread. The sendMessage inside it
                // queues message 1 behind that update on the same thread, so the handler reads the
                // finished lists.
                handler.post {
                    // sortListAll also filters by keyWord, so it runs without one here and
                    // seekList then applies the search and the type filter.
                    val kw = keyWord
                    keyWord = ""
                    allfileList = sortListAll(localList).toMutableList()
                    keyWord = kw
                    // fileList is filled in place rather than replaced, so an adapter already
                    // built around this list object still sees the new entries.
                    fileList.clear()
                    fileList.addAll(seekList(allfileList))
                    val message = Message()
                    message.what = 1
                    handler.sendMessage(message)
                }
            }.run {
                // Inside Kotlin's run scope function, `this` is the Runnable itself, so the
                // Runnable is handed to ThreadManager instead of being executed here.
                ThreadManager.getInstance().run(this)
            }
        }
    }
    /**
     * Builds one entry per regular file directly inside App.APP_DOWN_PATH. Subfolders are skipped
     * and not searched. A missing folder, or a null result from listFiles, gives an empty list.
     * createtime is the last-modified time in milliseconds, and the order follows File.listFiles,
     * which guarantees no order.
     */
    fun getLocalList(): List<FilesListBean.Data.mData>{
        var mList = mutableListOf<FilesListBean.Data.mData>()
        val file =  File(App.APP_DOWN_PATH)
        if (file.exists()) {
            val subfile = file.listFiles()
            if (subfile != null) {
                for (s in subfile) {
                    if(!s.isDirectory){
                        var mData = FilesListBean.Data.mData()
                        mData.createtime=s.lastModified()
                        mData.file_key=""
                        mData.downloadurl=""
                        mData.file_type=""
                        mData.fileurl=""
                        mData.new_file_name=s.name
                        mData.new_file_size=FileUtils.getFileLength(s.absolutePath)
                        mData.server="local"
                        mData.status="1"
                        mData.path=s.absolutePath
                        mList.add(mData)
                    }
                }
            }
        }
        return mList
    }
    /**
     * An empty list shows the empty layout, chosen by the same flag rule as onViewCreated, and
     * puts the "not found" text in all three hint views. A non-empty list hides that layout and
     * restores files_nofile_hint. All three hint views are written because which panel is visible
     * depends on the flags.
     */
    fun modifyHintText(mlist: List<FilesListBean.Data.mData>){
        if(mlist.size==0){
            MyLogUtils.testLog("modifyHintText 0")
            if(AdUtils.isPDFMaJia(activity) && AdUtils.isPDFFactory()){
                view!!.findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.fragment_files_ithernofile).visibility = View.GONE
                view!!.findViewById<RelativeLayout>(R.id.fragment_files_yhnofile).visibility = View.GONE
                view!!.findViewById<RelativeLayout>(R.id.fragment_files_pdffactorynofile).visibility = View.VISIBLE
            }else if(AdUtils.isCADMaJia(activity) && AdUtils.isHuaWeiChannel() || AdUtils.isQNCAD()){
                view!!.findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.fragment_files_ithernofile).visibility = View.GONE
                view!!.findViewById<RelativeLayout>(R.id.fragment_files_yhnofile).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.fragment_files_pdffactorynofile).visibility = View.GONE
            }else{
                view!!.findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.fragment_files_ithernofile).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.fragment_files_yhnofile).visibility = View.GONE
                view!!.findViewById<RelativeLayout>(R.id.fragment_files_pdffactorynofile).visibility = View.GONE
            }
            MyLogUtils.testLog("modifyHintText GONE")
            view!!.findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility = View.VISIBLE
            view!!.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.fragment_files_hint_text3).text = "没有找到相关文件，快去转换吧~"
            view!!.findViewById<TextView>(R.id.fragment_files_hint_text2).text = "没有找到相关文件，快去转换吧~"
            view!!.findViewById<TextView>(R.id.fragment_files_hint_text).text = "没有找到相关文件，快去转换吧~"
        }else{
            view!!.findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility = View.GONE
            view!!.findViewById<SmartRefreshLayout>(R.id.fragment_files_refreshLayout).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.fragment_files_hint_text3).text = resources.getString(R.string.files_nofile_hint)
            view!!.findViewById<TextView>(R.id.fragment_files_hint_text2).text = resources.getString(R.string.files_nofile_hint)
            view!!.findViewById<TextView>(R.id.fragment_files_hint_text).text = resources.getString(R.string.files_nofile_hint)
        }
    }
    /**
     * Keeps the entries whose name contains keyWord and matches file_type, both compared
     * case-insensitively. For example, with keyWord "rep" and file_type ".pdf", "Report.PDF"
     * becomes "REPORT.PDF", which contains "REP" and ends with ".PDF", so it is kept; "notes.pdf"
     * is dropped. Kept entries stay in mlist's order, which is why getList passes the
     * already-sorted allfileList.
     */
    fun seekList(mlist: List<FilesListBean.Data.mData>): List<FilesListBean.Data.mData>{
        var mList = mutableListOf<FilesListBean.Data.mData>()
        for(i in mlist.indices){
            if(mlist[i].new_file_name.toUpperCase().contains(keyWord.toUpperCase())){
                if(file_type==""){
                    mList.add(mlist[i])
                }else{
                    // For a value such as ".doc/.docx", the name only has to end with one of the
                    // parts. The break stops at the first match, so a file is never added twice.
                    if(file_type.contains("/")){
                        var typelist = file_type.split("/")
                        for(j in typelist){
                            if(mlist[i].new_file_name.toUpperCase().endsWith(j.toUpperCase())){
                                mList.add(mlist[i])
                                break
                            }
                        }
                    }else{
                        if(mlist[i].new_file_name.toUpperCase().endsWith(file_type.toUpperCase())){
                            mList.add(mlist[i])
                        }
                    }
                }
            }
        }
        sortListAll(mList)
        MyLogUtils.testLog("mList=="+mList.size)
        return mList
    }

    /**
     * Dispatches on orderby to a sort method. Each one returns a new list filtered by keyWord and
     * leaves the list it was given unchanged.
     */
    fun sortListAll(mlist: List<FilesListBean.Data.mData>): List<FilesListBean.Data.mData>{
        return if(orderby=="时间"){
            timeSortList(mlist)
        }else if(orderby=="大小"){
            sizeSortList(mlist)
        }else{
            nameSortList(mlist)
        }
    }

   /**
    * Filters by keyWord, then sorts by createtime. Example with orderway "": comparing a file at
    * 100 with one at 200, 100 < 200 and orderway is not "asc", so the result is 1 and the file at
    * 200 comes first (newest first). Collections.sort is stable, so files with equal times keep
    * their order.
    */
   fun timeSortList(mlist: List<FilesListBean.Data.mData>): List<FilesListBean.Data.mData> {
        MyLogUtils.testLog("更新数据timeSortList="+orderway)

        var sortList = mutableListOf<FilesListBean.Data.mData>()
       for(i in mlist.indices){
           if (mlist[i].new_file_name.uppercase(Locale.getDefault()).contains(
                   keyWord.uppercase(
                       Locale.getDefault()
                   )
               )
           ) {
               sortList.add(mlist[i])
           }
       }
            Collections.sort(
            sortList
        ) { p0, p1 ->
            if (p0.createtime < p1.createtime) {
                if (orderway != "asc") {
                    1
                } else {
                    -1
                }
            } else if (p0.createtime > p1.createtime) {
                if (orderway == "asc") {
                    1
                } else {
                    -1
                }
            } else {
                0
            }
        }
        return sortList

    }
    /**
     * Same pattern as timeSortList, but on new_file_size. With the starting orderway "", the
     * largest files come first; "asc" puts the smallest first.
     */
    fun sizeSortList(mlist: List<FilesListBean.Data.mData>): List<FilesListBean.Data.mData> {
        MyLogUtils.testLog("更新数据sizeSortList="+orderway)
        var sortList = mutableListOf<FilesListBean.Data.mData>()
        for(i in mlist.indices){
            if (mlist[i].new_file_name.uppercase(Locale.getDefault()).contains(
                    keyWord.uppercase(
                        Locale.getDefault()
                    )
                )
            ) {
                sortList.add(mlist[i])
            }
        }
        Collections.sort(
            sortList
        ) { p0, p1 ->
            if (p0.new_file_size < p1.new_file_size) {
                if (orderway != "asc") {
                    1
                } else {
                    -1
                }
            } else if (p0.new_file_size > p1.new_file_size) {
                if (orderway == "asc") {
                    1
                } else {
                    -1
                }
            } else {
                0
            }
        }
        return sortList

    }
     /**
      * Compares only getPingYin of each name's first character. Names whose first characters give
      * equal results compare as 0 and keep their relative order. "asc" gives ascending order and
      * anything else descending. substring(0, 1) requires a name of at least one character.
      */
     fun nameSortList(mlist: List<FilesListBean.Data.mData>): List<FilesListBean.Data.mData> {
        var sortList = mutableListOf<FilesListBean.Data.mData>()
         for(i in mlist.indices){
             if (mlist[i].new_file_name.uppercase(Locale.getDefault()).contains(
                     keyWord.uppercase(
                         Locale.getDefault()
                     )
                 )
             ) {
                 sortList.add(mlist[i])
             }
         }
        Collections.sort(
            sortList
        ) { p0, p1 ->
            if (MyUtils.getPingYin(p0?.new_file_name!!.substring(0, 1))
                    .compareTo(MyUtils.getPingYin(p1?.new_file_name!!.substring(0, 1))) < 0
            ) {
                if (orderway == "asc") {
                    -1
                } else {
                    1
                }
            } else if (MyUtils.getPingYin(p0?.new_file_name!!.substring(0, 1))
                    .compareTo(MyUtils.getPingYin(p1?.new_file_name!!.substring(0, 1))) > 0
            ) {
                if (orderway != "asc") {
                    -1
                } else {
                    1
                }
            } else {
                0
            }
        }
        return sortList
    }

    /**
     * Deletes the file, if present, from the download folder and removes entry pos from fileList
     * whether or not the file existed. pos must be a valid index into fileList. allfileList keeps
     * the entry until the next getList.
     */
    fun delFile(pos: Int, filename: String){
        var file = File(App.APP_DOWN_PATH+filename)
        if(file.exists()){
            file.delete()
        }
        fileList.removeAt(pos)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Opens the rename dialog for the fileList entry at pos, with the name's extension removed for
     * editing. The OK listener is set again on each call, so it always renames the pos of the
     * latest call.
     */
    fun showReNameDialog(pos: Int){
        if (reNameDialog == null) {
            reNameDialog = AlertDialog.Builder(activity).create()
        }
        if (reNameDialog != null) {
            reNameDialog!!.show()
        }
        if (reNameDialog != null) {
            reNameDialog!!.setCanceledOnTouchOutside(true)
        }
        if (reNameDialog != null) {
            reNameDialog!!.setCancelable(true)
        }
        // The window content is set after show(), because AlertDialog installs its own layout when
        // it is first shown, which would replace content set earlier.
        reNameDialog!!.window!!.setContentView(R.layout.dialog_rename)
        reNameDialog!!.window!!.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these two flags lets the dialog take focus and bring up the soft keyboard for
        // its EditText.
        reNameDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        val dialog_rename_edit = reNameDialog!!.window!!.findViewById<EditText>(R.id.dialog_rename_edit)
        val dialog_rename_cancel = reNameDialog!!.window!!.findViewById<TextView>(R.id.dialog_rename_cancel)
        val dialog_rename_ok = reNameDialog!!.window!!.findViewById<TextView>(R.id.dialog_rename_ok)

        var old = fileList[pos].new_file_name
        // A name without a dot is shown whole.
        // "report.pdf" is shown as "report" for editing.
        var filter = old.substringBeforeLast(".")
        dialog_rename_edit.setText(filter)

        // Places the cursor at the end of the prefilled name.
        dialog_rename_edit.setSelection(dialog_rename_edit.text.toString().length)

        dialog_rename_ok.setOnClickListener{
            if(dialog_rename_edit.text.toString().length>0){
                reName(dialog_rename_edit.text.toString().trim(),pos, reNameDialog)
            }else{
                MyToastUtils.showToast("请输入新文件名")
            }
        }
        dialog_rename_cancel.setOnClickListener{
            if (reNameDialog != null) {
                reNameDialog!!.dismiss()
            }
        }
    }

    /**
     * Renames the file to newName plus "." plus the extension MyUtils.getFileType gives for the
     * old name. For example, "report.pdf" renamed to "final" becomes "final.pdf" if getFileType
     * returns "pdf". The fileList entry's name and path are then updated and the dialog closed.
     */
    fun reName(newName: String, pos: Int, dlg: AlertDialog?){
        var leixing = "."+MyUtils.getFileType(fileList[pos].new_file_name)

        var path = App.APP_DOWN_PATH + fileList[pos].new_file_name

        var f = File(App.APP_DOWN_PATH + newName+leixing)
        // An existing target name only shows a toast and returns early, which leaves the dialog
        // open for another try.
        if(f.exists()){
            MyToastUtils.showToast("该文件名已存在!")
            return
        }

        FileUtils.rename(path,newName+leixing)
        fileList[pos].new_file_name=newName+leixing
        fileList[pos].path=App.APP_DOWN_PATH + newName+leixing
        mAdapter?.notifyDataSetChanged()
        if (dlg != null) {
            dlg!!.dismiss()
        }
    }

    /**
     * Each time the fragment is shown again, the search, type and status filters are reset, the
     * folder is reloaded and the page event is logged. orderby and orderway are not reset, so the
     * chosen sort order is kept.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            page=1
            view!!.findViewById<EditText>(R.id.fragment_files_edit).setText("")
            keyWord = ""
            view!!.findViewById<CheckBox>(R.id.fragment_files_status).setText("全部")
            view!!.findViewById<TextView>(R.id.fragment_files_type).setText("全部")
            isread=-1
            isLoadMore=false
            // file_type is cleared together with the type label, so the label and the filter used
            // by seekList stay in agreement.
            file_type = ""
            showDialog()
            getList()
            MyLogUtils.testLog("onHiddenChanged")
            val map = HashMap<String, String>()
            map["page"] = "文件库"
            MobclickAgent.onEvent(activity, "page_files", map)
        }else{
            view!!.findViewById<TextView>(R.id.fragment_files_type).setText("全部")
        }
    }
    /**
     * Sets isexist on the given entries. When the "appList" preference is non-empty, a name that
     * exactly matches a file in the download folder gives true and ends the scan for that entry.
     * Each non-matching file re-checks image-type entries against the saved-image folder. When the
     * preference is empty, only image-type entries are checked, and only against the saved-image
     * folder; the others keep their current isexist.
     */
    fun checkFileExist(list: MutableList<FilesListBean.Data.mData>){
        val appstring = spUtils.getString("appList")
        if(appstring.isNotEmpty()){
            val file =  File(App.APP_DOWN_PATH)
            val subfile = file.listFiles()
            for(i in list.indices){
                for(j in subfile.indices){
                    if(subfile[j].name==list[i].new_file_name!!){
                        list[i].isexist=true
                        break
                    }else{
                        if(FilesImageManager.image.toUpperCase().contains(MyUtils.getFileType(list[i].new_file_name)!!.toUpperCase())){
                            val bean: File = File(MyUtils.getSaveImagePath() + list[i].new_file_name)
                            list[i].isexist=bean.exists()
                        }
                    }
                }
            }
        }else{
            for(i in list.indices){
                if(FilesImageManager.image.toUpperCase().contains(MyUtils.getFileType(list[i].new_file_name)!!.toUpperCase())){
                    val bean: File = File(MyUtils.getSaveImagePath() + list[i].new_file_name)
                    list[i].isexist=bean.exists()
                }
            }
        }
    }
    // Opening the reader throws when the password is wrong
    private fun InsertImageDOM(path: String,pwd:String?) {
        PdfReader.debugmode
        // The reader is built only for its exception. If construction succeeds, the password opens
        // the file and the reader is discarded.
        PdfReader(path, pwd?.toByteArray())
    }
    /**
     * Asks for a PDF's password and checks it by opening the file. Only a password that opens the
     * file starts TbsWebviewActivity with the path, the password and a title.
     */
    fun showPwdDialog(path: String){

        if (dlg == null) {
            dlg = AlertDialog.Builder(activity).create()
        }
        if (dlg != null) {
            dlg!!.show()
        }
        if (dlg != null) {
            dlg!!.setCanceledOnTouchOutside(true)
        }
        if (dlg != null) {
            dlg!!.setCancelable(true)
        }
        dlg!!.window!!.setContentView(R.layout.dialog_pwd_edit)
        dlg!!.window!!.setBackgroundDrawableResource(R.color.transparency)
        dlg!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        val dialog_pwd_edit_edit = dlg!!.window!!.findViewById<EditText>(R.id.dialog_pwd_edit_edit)
        val dialog_pwd_edit_image = dlg!!.window!!.findViewById<ImageView>(R.id.dialog_pwd_edit_image)
        val dialog_pwd_edit_ok = dlg!!.window!!.findViewById<TextView>(R.id.dialog_pwd_edit_ok)
        val dialog_pwd_edit_hint = dlg!!.window!!.findViewById<TextView>(R.id.dialog_pwd_edit_hint)
        val dialog_pwd_edit_cancel = dlg!!.window!!.findViewById<TextView>(R.id.dialog_pwd_edit_cancel)

        // First tap with isSelectEye false: HideReturnsTransformationMethod shows the text in
        // plain form with the open_eye icon, and the flag becomes true. The next tap masks it
        // again with close_eye.
        dialog_pwd_edit_image.setOnClickListener {
            if (!isSelectEye) {
                val method1: TransformationMethod = HideReturnsTransformationMethod.getInstance()
                creatViewImage(R.drawable.open_eye, method1, dialog_pwd_edit_edit)
            } else {
                val method2: TransformationMethod = PasswordTransformationMethod.getInstance()
                creatViewImage(R.drawable.close_eye, method2, dialog_pwd_edit_edit)
            }
            // Puts the cursor back at the end of the text after the transformation changes.
            dialog_pwd_edit_edit.setSelection(dialog_pwd_edit_edit.text.length)
            dialog_pwd_edit_image.setImageDrawable(bitmapDrawable)
            isSelectEye = !isSelectEye
        }

        dialog_pwd_edit_cancel.setOnClickListener{
            if(dlg!=null){
                dlg!!.dismiss()
            }
        }
        // Recycles the most recently decoded eye icon and clears the image view. The listener is
        // replaced on every call, so it always refers to the current image view.
        dlg?.setOnDismissListener {
            if (bitmap != null) {
                if (!bitmap!!.isRecycled) {
                    bitmapDrawable?.callback = null
                    bitmap?.recycle()
                    bitmap = null
                    dialog_pwd_edit_image.setImageDrawable(null)
                }
            }
        }

        // An empty field only shows a toast. A filled one is tried by InsertImageDOM before the
        // viewer is started, so the dialog stays open when opening fails.
        dialog_pwd_edit_ok.setOnClickListener{
            if(dialog_pwd_edit_edit.text.toString().length==0){
                MyToastUtils.showToast("请输入密码!")
            }else{
                try{
                    InsertImageDOM(path,dialog_pwd_edit_edit.text.toString())
                    var intent = Intent(activity, TbsWebviewActivity::class.java)
                    intent.putExtra("path",path)
                    intent.putExtra("password",dialog_pwd_edit_edit.text.toString())
                    intent.putExtra("title","文件库")
                    startActivity(intent)
                    if(dlg!=null){
                        dlg!!.dismiss()
                    }
                }catch (e: Exception){
                    // Only an exception whose message mentions "password" shows the hint. Other
                    // failures leave the dialog as it is, with no message.
                    if(e.message.toString().contains("password")){
                        dialog_pwd_edit_hint.visibility=View.VISIBLE
                    }
                }
            }
        }
    }
    /**
     * Decodes the icon resource into the bitmap field and wraps it in bitmapDrawable for the
     * caller to show. It also sets the EditText's transformation, so the next decode replaces the
     * field's earlier bitmap.
     */
    private fun creatViewImage(i: Int, method: TransformationMethod, eyeView: EditText) {
        bitmap = BitmapFactory.decodeResource(resources, i)
        bitmapDrawable = BitmapDrawable(resources, bitmap)
        eyeView.transformationMethod = method
    }
    /**
     * Shows the share layout at the bottom of the screen at full width with no side padding. No
     * click handlers are attached here.
     */
    fun showShareDialog(){

        if (shareDialog == null) {
            shareDialog = AlertDialog.Builder(activity).create()
        }
        if (shareDialog != null) {
            shareDialog!!.show()
        }
        if (shareDialog != null) {
            shareDialog!!.setCanceledOnTouchOutside(true)
        }
        shareDialog!!.window!!.setContentView(R.layout.dialog_share)
        shareDialog!!.window!!.setGravity(Gravity.BOTTOM)
        shareDialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = shareDialog!!.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp.horizontalMargin = 0f
        shareDialog!!.window!!.attributes = lp
        shareDialog!!.window!!.setBackgroundDrawableResource(R.color.transparency)
        shareDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

    }
    /**
     * Shows the image at path full-size through ImageLoadUtils, with image_default as the
     * placeholder. A tap on either side view closes the dialog.
     */
    fun showImageDialog(path: String?){

        if (imageDialog == null) {
            imageDialog = AlertDialog.Builder(activity).create()
        }
        if (imageDialog != null) {
            imageDialog!!.show()
        }
        if (imageDialog != null) {
            imageDialog!!.setCanceledOnTouchOutside(true)
        }
        if (imageDialog != null) {
            imageDialog!!.setCancelable(true)
        }
        imageDialog!!.window!!.setContentView(R.layout.dialog_big_image)
        imageDialog!!.window!!.setBackgroundDrawableResource(R.color.transparency)
        imageDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val dialog_big_image_image= imageDialog!!.window!!.findViewById<ImageView>(R.id.dialog_big_image_image)
        val view_left= imageDialog!!.window!!.findViewById<View>(R.id.view_left)
        val view_right= imageDialog!!.window!!.findViewById<View>(R.id.view_right)

        view_left.setOnClickListener {
            if(imageDialog!=null){
                imageDialog!!.dismiss()
            }
        }
        view_right.setOnClickListener {
            if(imageDialog!=null){
                imageDialog!!.dismiss()
            }
        }
        ImageLoadUtils.loadImage(path, dialog_big_image_image, R.drawable.image_default)

    }
    /**
     * Image-type names count as present if the file is in the download folder or in the
     * saved-image folder, checked in that order. Other types only check the download folder.
     * MyUtils.getFileType must not return null for filename, or the !! throws.
     */
    fun checkFileExists(filename: String): Boolean {
        if(FilesImageManager.image.toUpperCase().contains(MyUtils.getFileType(filename)!!.toUpperCase())){
            val file1 = MyUtils.getSaveImagePath() + filename
            val path = App.APP_DOWN_PATH + filename
            val file = File(file1)
            val file2 = File(path)
            if(file2.exists()){
                return true
            }
            if(file.exists()){
                return true
            }
        }else{
            val path = App.APP_DOWN_PATH + filename
            val file2 = File(path)
            if(file2.exists()){
                return true
            }
        }
        return false
    }
    /**
     * Reads the display size into windowDm, but the returned size is always a fixed 344dp by 68dp.
     */
    private fun getUnifiedBannerLayoutParams(): LinearLayout.LayoutParams {
        val windowManager: WindowManager =  activity!!.getWindowManager()
        val display: Display = windowManager.getDefaultDisplay()
        val windowDm = Point()
        display.getSize(windowDm)
        return LinearLayout.LayoutParams(
                ConvertUtils.dp2px(344f),
                ConvertUtils.dp2px(68f))
    }
    /**
     * Asks for confirmation before delFile. The click listeners are set again on each call, so OK
     * always deletes the pos and filename of the latest call.
     */
    fun showDelDialog(pos: Int, filename: String){
        if (delDialog == null) {
            delDialog = AlertDialog.Builder(activity).create()
        }
        if (delDialog != null) {
            delDialog!!.show()
        }
        if (delDialog != null) {
            delDialog!!.setCanceledOnTouchOutside(true)
        }
        if (delDialog != null) {
            delDialog!!.setCancelable(true)
        }
        delDialog!!.window!!.setContentView(R.layout.dialog_caozuo2_hint)
        delDialog!!.window!!.setBackgroundDrawableResource(R.color.transparency)
        delDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val dialog_caozuo2_hint_cancel = delDialog!!.window!!.findViewById<TextView>(R.id.dialog_caozuo2_hint_cancel)
        val dialog_caozuo2_hint_ok = delDialog!!.window!!.findViewById<TextView>(R.id.dialog_caozuo2_hint_ok)
        val dialog_caozuo2_hint_check = delDialog!!.window!!.findViewById<CheckBox>(R.id.dialog_caozuo2_hint_check)
        val dialog_caozuo2_hint_content = delDialog!!.window!!.findViewById<TextView>(R.id.dialog_caozuo2_hint_content)
        // Html.fromHtml turns the <br /> tag into a line break in the content text.
        dialog_caozuo2_hint_content.text = Html.fromHtml("确认删除该文件？<br />文件删除后不可恢复")
        dialog_caozuo2_hint_cancel.setOnClickListener{
            if(delDialog!=null){
                delDialog!!.dismiss()
            }
        }
        dialog_caozuo2_hint_ok.setOnClickListener{
            if(delDialog!=null){
                delDialog!!.dismiss()
            }
            // The dialog is dismissed before delFile changes fileList and refreshes the adapter.
            delFile(pos, filename)
        }
    }
    /**
     * Logs the share event for every user, but only sends the tackPart request when App.isVip is
     * "1".
     */
    fun upTackPart(filename: String){
        MobclickAgent.onEvent(activity, "files_click_share")
        if(App.isVip!="1"){
            return
        }
        // onErrorReturn replaces any error with an empty BaseSocketBean, so the bare subscribe()
        // without an error consumer never receives an error.
        ApiManage.getApi().tackPart("7","app")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { BaseSocketBean() }
                .doOnNext { }
                .doOnError { }
                .subscribe()
    }
    /**
     * Opens CadListActivity with the file path under the "path" extra.
     */
    fun gotoCad(path: String){
        var intent = Intent(activity,CadListActivity::class.java)
        intent.putExtra("path",path)
        startActivity(intent)
    }
    /**
     * Requests a page of the server file list using the same filter fields as the local view,
     * always ordered by "createtime". doOnError runs before onErrorReturn, so a failure closes the
     * loading dialog and shows a toast, and a success closes the dialog in doOnNext.
     */
    fun getList2(){
        ApiManage.getApi().getFileList(keyWord,page.toString(),size.toString(),"createtime",orderway,file_type,isread)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError{
                    dismissDialog()
                    MyToastUtils.showToast("服务异常!")
                }
                .onErrorReturn { FilesListBean() }
                .doOnNext{
                    dismissDialog()
                }
                .subscribe()
    }


}
