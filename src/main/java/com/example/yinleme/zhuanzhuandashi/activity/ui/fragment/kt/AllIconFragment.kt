/*
 * Shows the tool catalogue screen hosted by MainActivity: a left column of category titles and a
 * right list of tools for the selected category. Each category has a display title and a request
 * code; the two lists are parallel and can be trimmed per build variant before they become
 * TitleSelectBean rows. Picking a category stores its code in group and calls getConfigList, which
 * fetches that group's tools and installs a fresh adapter on the right list. getMenuList fetches
 * per-category badge flags and writes them into the title rows. Both requests are repeated
 * whenever the fragment becomes visible again.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FindVideoActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.InToFileActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseFragment
import com.example.yinleme.zhuanzhuandashi.bean.IconListBean
import com.example.yinleme.zhuanzhuandashi.bean.TitleSelectBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AllIconFragment : BaseFragment() {

    /**
     * Set by casting the host activity in onViewCreated; tool clicks route some items to its
     * dialogs instead of starting an activity.
     */
    var mainActivity: MainActivity? = null
    var mAdapter2: BaseQuickAdapter<TitleSelectBean, BaseViewHolder>?= null
    var mAdapter: BaseQuickAdapter<IconListBean.Data, BaseViewHolder>?= null
    /**
     * The three badge drawables are loaded once in onViewCreated and shared by both adapters'
     * convert methods, which run only after that point.
     */
    var drawableHot: Drawable? = null
    var drawableNew: Drawable? = null
    var drawableVip: Drawable? = null
    /**
     * Holds only getConfigList subscriptions so they can be cleared when the view is destroyed.
     */
    private val configDisposables = CompositeDisposable()


    /**
     * Index i here pairs with index i of titleCodeList and titleBeanList, so every removal must
     * hit both lists at the same index.
     */
    var titleList = mutableListOf("我常用", "PDF转其他", "其他转PDF", "PDF处理", "PDF水印", "图片转换", "文件压缩", "文件合并", "CAD转换","电子书转换")
    /**
     * The empty code at index 0 is the one category requested with flag "recommend" instead of a
     * group code.
     */
    var titleCodeList = mutableListOf("", "pdf1","topdf","pdf2","watermark","img","compress","merge","cad","ebook")

    var titleBeanList = mutableListOf<TitleSelectBean>()
    /**
     * group and flag are the current request parameters; an empty group always goes with
     * "recommend", a non-empty group with an empty flag.
     */
    var group: String = ""
    var flag: String = "recommend"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_icon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment must be hosted by MainActivity, otherwise this cast throws.
        mainActivity = activity as MainActivity

        requireView().findViewById<TextView>(R.id.fragment_all_daoru).setOnClickListener {
            startActivity(Intent(activity, InToFileActivity::class.java))
        }

        //首页标题
       if (AdUtils.isCADMaJia(activity) && AdUtils.isHuaWeiChannel() || AdUtils.isQNCAD()) {
           // The same variant test recurs in both adapters to pick CAD-specific titles, badges and
           // icons.
           requireView().findViewById<TextView>(R.id.fragment_all_title).text = "CAD转换器"
       }


        drawableHot = ContextCompat.getDrawable(
            activity!!,
            R.drawable.all_hot_icon
        )
        drawableNew = ContextCompat.getDrawable(
            activity!!,
            R.drawable.all_new_icon
        )
        drawableVip = ContextCompat.getDrawable(
            activity!!,
            R.drawable.all_vip_icon
        )

        // On these channels, with test data on and outside the MaJia build, the first category is
        // dropped and the default selection becomes the "pdf1" group.
        if (AdUtils.checkTestData() && !AdUtils.isMaJia() && AdUtils.isHuaWeiChannel()
            || AdUtils.checkTestData() && !AdUtils.isMaJia() && AdUtils.isXiaoMiChannel()
        ) { //开关功能
            // Removing index 0 from both lists keeps them aligned; "pdf1" then sits at index 0, so
            // it is the row checked by the loop below.
            titleCodeList.removeAt(0)
            titleList.removeAt(0)
            group = "pdf1"
            flag = ""
        }

        // Indices are removed from highest to lowest so each earlier index still points at its
        // original entry. Starting from the full ten codes, removing 8, 6 and 5 drops "cad",
        // "compress" and "img", leaving "", pdf1, topdf, pdf2, watermark, merge, ebook.
        if (AdUtils.isPDFFactory()) { //PDF工厂
            titleCodeList.removeAt(8)
            titleCodeList.removeAt(6)
            titleCodeList.removeAt(5)
            titleList.removeAt(8)
            titleList.removeAt(6)
            titleList.removeAt(5)
            group = ""
            flag = "recommend"
        }


        // Marks as checked the row whose code equals group; with group "" only the first row
        // matches, with "pdf1" only the pdf1 row.
        for ((i, data) in titleList.withIndex()) {
            var content = TitleSelectBean()
            content.setTitle(data)
            if (titleCodeList[i].equals(group)){
                content.setCheck(true)
            }
            titleBeanList.add(content)
        }


        // The category list gets a manager that refuses vertical scrolling, while the tool list
        // uses a plain vertical manager.
        val mLayoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val mManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.fragment_all_rv1).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.fragment_all_rv2).layoutManager = mManager


        // The adapter holds titleBeanList itself, so changing check state or flags on those beans
        // and calling notifyDataSetChanged is enough to redraw.
        mAdapter2 = object : BaseQuickAdapter<TitleSelectBean, BaseViewHolder>(
            R.layout.item_all_icon_list,
            titleBeanList
        ) {
            override fun convert(
                holder: BaseViewHolder?,
                item: TitleSelectBean?
            ) {
                val text = holder?.getView<TextView>(R.id.item_all_icon_line)
                val text2 = holder?.getView<TextView>(R.id.item_all_icon_text)
                val text3 = holder?.getView<LinearLayout>(R.id.item_all_icon_layout)

                text2?.text = item?.getTitle()

                // Rows without a flag from getMenuList get no left badge.
                if (item?.getFlag() != null) {
                    if (AdUtils.isCADMaJia(activity) && AdUtils.isHuaWeiChannel() || AdUtils.isQNCAD()) {
                        if (item?.getTitle() == "PDF处理") {
                            MyUtils.modifyViewDrawable(text2, drawableHot, App.DrawableLeft)
                        } else if (item?.getTitle() == "PDF水印") {
                            MyUtils.modifyViewDrawable(text2, drawableVip, App.DrawableLeft)
                        } else if (item?.getTitle() == "文件合并") {
                            MyUtils.modifyViewDrawable(text2, drawableNew, App.DrawableLeft)
                        } else {
                            MyUtils.modifyViewDrawable(text2, null, App.DrawableLeft)
                        }
                    } else {
                        // Matching is case-insensitive and by substring; a flag containing "hot"
                        // or "vip" shows that badge, while "new" and any other value clear the
                        // left drawable.
                        if (item.getFlag().toLowerCase().contains("hot")) {
                            MyUtils.modifyViewDrawable(text2, drawableHot, App.DrawableLeft)
                        } else if (item.getFlag().toLowerCase().contains("new")) {
                            MyUtils.modifyViewDrawable(text2, null, App.DrawableLeft)
                        } else if (item.getFlag().toLowerCase().contains("vip")) {
                            MyUtils.modifyViewDrawable(text2, drawableVip, App.DrawableLeft)
                        } else {
                            MyUtils.modifyViewDrawable(text2, null, App.DrawableLeft)
                        }
                    }
                } else {
                    MyUtils.modifyViewDrawable(text2, null, App.DrawableLeft)
                }

                // The checked row gets a distinct indicator, background and text colour; every
                // other row uses the shared unchecked colours.
                if (item?.isCheck()!!) {
                    text?.setBackgroundColor(Color.parseColor("#3C76F8"))
                    text3?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    text2?.setTextColor(Color.parseColor("#3C76F8"))
                } else {
                    text?.setBackgroundColor(Color.parseColor("#F7FAFF"))
                    text3?.setBackgroundColor(Color.parseColor("#F7FAFF"))
                    text2?.setTextColor(Color.parseColor("#333333"))
                }

                holder?.itemView?.setOnClickListener {
                    // Tapping the already checked row does nothing, so the same group is not
                    // reloaded.
                    if (!item?.isCheck()!!) {
                        for ((i, datas) in titleBeanList.withIndex()) {
                            // layoutPosition indexes titleBeanList and titleCodeList alike, which
                            // holds because both were trimmed identically.
                            datas.setCheck(i == holder.layoutPosition)
                        }

                        // RecyclerView throws if notified while computing layout, so the refresh
                        // is posted to run after the current pass in that case.
                        if (requireView().findViewById<RecyclerView>(R.id.fragment_all_rv1)?.isComputingLayout()!!) {
                            requireView().findViewById<RecyclerView>(R.id.fragment_all_rv1)?.post { notifyDataSetChanged() }
                        } else {
                            notifyDataSetChanged()
                        }

                        showDialog()
                        // The tapped row's code becomes the new group; an empty code switches flag
                        // back to "recommend", any other code clears it, and both are kept for
                        // onHiddenChanged.
                        group = titleCodeList[holder.layoutPosition]
                        if (group.isNullOrEmpty()) {
                            flag = "recommend"
                            getConfigList(group, flag)
                        }else {
                            flag = ""
                            getConfigList(group, flag)
                        }
                    }
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.fragment_all_rv1).adapter = mAdapter2

        // The loading dialog is dismissed inside getConfigList's response handler.
        showDialog()
        getConfigList(group, flag)

        // Runs in parallel with getConfigList and only decorates the title rows, so its completion
        // order does not matter.
        getMenuList()
    }

    /**
     * Requests the tool list for one group and flag on the IO scheduler and handles the result on
     * the main thread. onErrorReturn turns a failed request into an empty IconListBean, so
     * failures reach the doOnNext handler rather than ending the stream. Every non-empty success
     * replaces the right list's adapter; empty data, a non-1 code or a null response instead show
     * a toast and empty the existing adapter.
     */
    @SuppressLint("CheckResult")
    fun getConfigList(group: String, app_flag: String) {
        // Added to configDisposables so a pending response can be dropped in onDestroyView before
        // it touches a destroyed view through requireView.
        configDisposables.add(ApiManage.getApi().getOpenList(group, "", app_flag, "app").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).onErrorReturn { throwable: Throwable ->
                IconListBean()
            }
            .doOnNext {
                // Dismissed first so every outcome below closes the loading dialog.
                dismissDialog()
                if (it != null) {
                    if (it.getCode() == 1) {
                        if (it.getData() != null && it.getData().size > 0) {
                            // A new adapter is built around this response's data list on each
                            // success, rather than updating the previous adapter.
                            mAdapter = object :  BaseQuickAdapter<IconListBean.Data, BaseViewHolder>(
                                R.layout.item_all_icon_list2,
                                it.getData()
                            ) {
                                override fun convert(
                                    holder: BaseViewHolder?,
                                    item: IconListBean.Data?
                                ) {
                                    val text = holder?.getView<TextView>(R.id.item_all_icon2_text)
                                    val image = holder?.getView<ImageView>(R.id.item_all_icon2_image)


                                    // Display name, icon and type come from FilesImageManager
                                    // looked up by the server's item name; the click routing below
                                    // compares against that display name and type, not the raw
                                    // server name.
                                    val menuInfor = FilesImageManager.getInstance().getMenuInfor(activity,item?.getName())
                                    text?.text = menuInfor.getName()


                                    // Same substring, case-insensitive matching as the title list,
                                    // but on the right side: "hot" and "new" show their badges,
                                    // "vip" and anything else clear it. A value such as "hot,new"
                                    // matches "hot" first.
                                    if (item?.getApp_flag()!!.toLowerCase().contains("hot")) {
                                        MyUtils.modifyViewDrawable(text, drawableHot, App.DrawableRight)
                                    } else if (item?.getApp_flag()!!.toLowerCase().contains("new")) {
                                        MyUtils.modifyViewDrawable(text, drawableNew, App.DrawableRight)
                                    } else if (item?.getApp_flag()!!.toLowerCase().contains("vip")) {
                                        MyUtils.modifyViewDrawable(text, null, App.DrawableRight)
                                    }else {
                                        MyUtils.modifyViewDrawable(text, null, App.DrawableRight)
                                    }

                                    // In the CAD variant six tool names get bundled CAD-style
                                    // icons; every other name, and every other variant, uses the
                                    // drawable from FilesImageManager.
                                    if (AdUtils.isCADMaJia(activity) && AdUtils.isHuaWeiChannel() || AdUtils.isQNCAD()) {
                                        if (menuInfor.getName() == "PDF转CAD") {
                                            image?.setImageResource(R.drawable.ac_pdftocad_icon)
                                        } else if (menuInfor.getName() == "CAD转PDF") {
                                            image?.setImageResource(R.drawable.ac_cadtopdf_icon)
                                        } else if (menuInfor.getName() == "CAD版本互转") {
                                            image?.setImageResource(R.drawable.ac_cadbanben_icon)
                                        } else if (menuInfor.getName() == "CAD转图片") {
                                            image?.setImageResource(R.drawable.ac_cadtopic_icon)
                                        } else if (menuInfor.getName() == "ZIP压缩") {
                                            image?.setImageResource(R.drawable.ac_zipjieya_icon)
                                        } else if (menuInfor.getName() == "HEIC转图片") {
                                            image?.setImageResource(R.drawable.heic_icon_s)
                                        }  else {
                                            image?.setImageDrawable(menuInfor.getDrawable())
                                        }
                                    } else {
                                        image?.setImageDrawable(menuInfor.getDrawable())
                                    }

                                    holder?.itemView?.setOnClickListener {
                                        // Checks run in order and the first match wins, so a name
                                        // matched by an earlier test never reaches the later ones.
                                        // Image-conversion tools and image-to-PDF open a selection
                                        // dialog on MainActivity instead of the file list.
                                        if (menuInfor.getName() == "图片压缩" ||
                                            menuInfor.getName() == "图片格式转换"||
                                            menuInfor.getName() == "WEBP转图片"||
                                            menuInfor.getName() == "GIF转图片"){
                                            mainActivity?.showSelectDialog(menuInfor.getName())
                                        } else if (menuInfor.getName() == "图片转PDF"){
                                            mainActivity?.showSelectDialog(menuInfor.getName())
                                        }else if (FilesImageManager.getInstance().isMergeFilePower(menuInfor.getName())) {
                                            val intent = Intent(
                                                activity,
                                                FileListActivity::class.java
                                            )
                                            intent.putExtra("type", menuInfor.getType())
                                            intent.putExtra("title", menuInfor.getName())
                                            intent.putExtra("isFileMerge", true)
                                            intent.putExtra("isFrish", true)
                                            startActivity(intent)

                                        } else if (menuInfor.getName() == "PDF合并") {
                                                val intent = Intent(
                                                    activity,
                                                    FileListActivity::class.java
                                                )
                                                intent.putExtra("type", menuInfor.getType())
                                                intent.putExtra("title", menuInfor.getName())
                                                intent.putExtra("isMerge", true)
                                                intent.putExtra("isFrish", true)
                                                startActivity(intent)
                                        } else if (menuInfor.getType() == "filepack") {
                                            val intent = Intent(
                                                activity,
                                                FileListActivity::class.java
                                            )
                                            intent.putExtra("type", menuInfor.getType())
                                            intent.putExtra("title", menuInfor.getName())
                                            startActivity(intent)
                                        } else if (menuInfor.getType() == "weizhi") {
                                            // nothing to open for this type
                                        } else if (menuInfor.getName() == "视频压缩") {
                                            val intent = Intent(
                                                activity,
                                                FindVideoActivity::class.java
                                            )
                                            intent.putExtra("type", menuInfor.getType())
                                            intent.putExtra("title", menuInfor.getName())
                                            startActivity(intent)
                                        } else if (menuInfor.getName() == "PDF解密") {
                                            // The file list for this tool opens only from the OK
                                            // listener of the hint dialog.
                                            mainActivity?.showDecodeHintDialog("",
                                                object : View.OnClickListener {
                                                    override fun onClick(v: View?) {
                                                        val intent = Intent(
                                                            activity,
                                                            FileListActivity::class.java
                                                        )
                                                        intent.putExtra("type", menuInfor.getType())
                                                        intent.putExtra("title", menuInfor.getName())
                                                        startActivity(intent)
                                                    }
                                                },null)
                                        } else if (FilesImageManager.getInstance().isShuiYinVipPower(menuInfor.getName())&& App.VipShuiYin == 0) {
                                            // Watermark tools covered by isShuiYinVipPower show a
                                            // hint dialog instead of opening while App.VipShuiYin
                                            // is 0.
                                            mainActivity?.showPiLiangHintDialog2(menuInfor.getName(),null)
                                        } else {
                                            // Default route: open the file list with the tool's
                                            // type and display name.
                                            val intent = Intent(
                                                activity,
                                                FileListActivity::class.java
                                            )
                                            intent.putExtra("type", menuInfor.getType())
                                            intent.putExtra("title", menuInfor.getName())
                                            startActivity(intent)
                                        }
                                    }

                                }
                            }

                            // Installing the adapter on the tool list replaces whatever the
                            // previous group showed.
                            requireView().findViewById<RecyclerView>(R.id.fragment_all_rv2).adapter = mAdapter
                        } else {
                            MyToastUtils.showToast("没有配置数据!")
                            // mAdapter is null until the first successful load, so on an early
                            // failure nothing is cleared.
                            mAdapter?.setNewData(mutableListOf())
                        }
                    } else {
                        MyToastUtils.showToast(it.getMsg())
                        mAdapter?.setNewData(mutableListOf())
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                    mAdapter?.setNewData(mutableListOf())
                }
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
                mAdapter?.setNewData(mutableListOf())
            }
            .subscribe())
    }


    /**
     * Fetches flags for all categories and copies each matching one onto its title bean, then
     * redraws the title list. It also dismisses the loading dialog on arrival, and its
     * subscription is not tracked in configDisposables.
     */
    @SuppressLint("CheckResult")
    fun getMenuList() {
        ApiManage.getApi().getMenuList("","").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).onErrorReturn { throwable: Throwable ->
                IconListBean()
            }
            .doOnNext {
                dismissDialog()
                if (it != null) {
                    if (it.getCode() == 1) {
                        if (it.getData() != null && it.getData().size > 0) {

                            // For every menu entry, every title row is checked; a row matches when
                            // the entry's lowercased group_id equals that row's code, so "PDF1"
                            // matches "pdf1".
                            for ((i, datamenu) in it.getData().withIndex()) {
                                for ((j, data) in titleBeanList.withIndex()) {
                                    if (datamenu.group_id.toLowerCase().equals(titleCodeList[j])) {
                                        // An empty flag leaves the row's previous flag in place; a
                                        // comma-separated flag keeps only its first part, so
                                        // "hot,vip" stores "hot".
                                        if (datamenu.getFlag().length>0){
                                            if (datamenu.getFlag().contains(",")) {
                                                data.setFlag(datamenu.getFlag().split(",")[0])
                                            } else {
                                                data.setFlag(datamenu.getFlag())
                                            }
                                        }
                                    }
                                }
                            }

                            // The beans are mutated in place, so a plain notify is enough for the
                            // title adapter to redraw the badges.
                            mAdapter2?.notifyDataSetChanged()

                        } else {
                            MyToastUtils.showToast("没有配置数据!")
                        }
                    } else {
                        MyToastUtils.showToast(it.getMsg())
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError { e: Throwable? -> }
            .subscribe()
    }

    override fun onDestroyView() {
        // clear disposes the pending config requests but leaves the container usable, so later
        // getConfigList calls can still add to it.
        configDisposables.clear()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, the check state is rebuilt from group so it matches
        // the last selected category, and both lists are reloaded with the stored group and flag.
        if (!hidden) {
            for ((i, data) in titleBeanList.withIndex()) {
                // Sets every row explicitly, unchecking the others, so exactly the rows whose code
                // equals group end up checked.
                data.setCheck(titleCodeList[i].equals(group))
            }

            mAdapter2?.notifyDataSetChanged()

            showDialog()
            getConfigList(group,flag)
            getMenuList()
        }
    }

}
