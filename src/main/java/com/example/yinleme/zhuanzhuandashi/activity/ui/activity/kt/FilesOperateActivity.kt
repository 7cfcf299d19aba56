/*
 * Shows a set of file records passed in by intent as a selectable list or a three-column grid, and
 * deletes the checked files from the app's download folder. onCreate decodes the records, picks
 * the layout mode, and binds an adapter that resolves each file's name on disk and keeps its check
 * flag in the record. The select-all button and row taps change those flags, and the adapter
 * redraws the rows from them. The delete button gathers the checked names, asks for confirmation
 * in a dialog, then removes the files and closes the screen.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import kotlinx.android.synthetic.main.activity_files_operate.*
import java.io.File
import java.text.SimpleDateFormat

/**
 * 文件列表操作界面
 */
class FilesOperateActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent = BasePresent()

    /**
     * Holds the records decoded from the "data" extra. The same instance backs the adapter, so
     * check flags set on its items show on the next rebind, and the delete button reads them from
     * here.
     */
    var list: MutableList<FilesListBean.Data.mData> = arrayListOf()
    //适配器
    var mAdapter: BaseQuickAdapter<FilesListBean.Data.mData, BaseViewHolder>? = null
    /**
     * Layout mode from the "type" extra. 1 selects the single-column list; any other value selects
     * the three-column grid, including the 0 default when the extra is absent.
     */
    var type: Int = 1
    /**
     * Created on the first delete request and reused afterwards.
     */
    var hintDialog: AlertDialog? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var gridLayoutManager: GridLayoutManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_files_operate)
        layout_status_height.layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        type = intent.getIntExtra("type", 0)
        val turnsType = object : TypeToken<ArrayList<FilesListBean.Data.mData>>() {}.type
        // The "data" extra must hold a JSON array of records. The TypeToken keeps the element
        // type, so Gson builds mData objects rather than generic maps.
        list = Gson().fromJson<Any>(
            intent.getStringExtra("data"),
            turnsType
        ) as MutableList<FilesListBean.Data.mData>
        activity_files_operate_back.setOnClickListener { finish() }
        if(type == 1){
            linearLayoutManager = LinearLayoutManager(this)
            activity_files_operate_rv.layoutManager = linearLayoutManager
            activity_files_operate_rv?.addItemDecoration(MyRecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(1f), ContextCompat.getColor(applicationContext!!, R.color.theme_bg)))
            mAdapter = object :
                BaseQuickAdapter<FilesListBean.Data.mData, BaseViewHolder>(R.layout.item_files_list1, list) {
                // Resolves the name the file has on disk, shows it with the time, size and icon,
                // and ties the checkbox and row tap to the record's isIscheck flag.
                override fun convert(helper: BaseViewHolder?, item: FilesListBean.Data.mData?) {
                    // A name with no "." is used whole.
                    var s1:String = item?.new_file_name!!.substringBeforeLast(".")
                    var filetype = MyUtils.getFileType(item?.new_file_name)
                    // Example: new_file_name "a.pdf", id 7, createtime 1000 and a file type of
                    // "pdf" give "a_7_1000.pdf". If no file of that name exists under
                    // APP_DOWN_PATH, the plain "a.pdf" is used instead.
                    var old = s1+"_"+item?.id+"_"+item?.createtime.toString()+"."+filetype
                    if (!File(App.APP_DOWN_PATH+old).exists()) {
                        old = item?.new_file_name!!
                    }
                    // remark keeps the resolved name so the delete button removes the file that
                    // was found on disk. Rows that were never bound keep their previous remark.
                    item?.remark = old
                    helper?.setText(R.id.item_files_list1_name,old)
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    // createtime is the file's lastModified(), in milliseconds.
                    val time = TimeUtils.millis2String((item?.createtime)!!.toLong(),format)
                    helper?.setText(R.id.item_files_list1_time,time)
                    helper?.setText(R.id.item_files_list1_size,MyUtils.FormetFileSize(item?.new_file_size!!))
                    // The size text is filled in but hidden in the list layout; the grid layout
                    // shows it.
                    helper?.setVisible(R.id.item_files_list1_size,false)
                    val swipe = helper?.getView<SwipeMenuLayout>(R.id.item_files_list1_swipemenu)
                    val check = helper?.getView<CheckBox>(R.id.item_files_list1_check)
                    val fenxiang = helper?.getView<ImageView>(R.id.item_files_list1_fenxiang)
                    helper?.getView<ImageView>(R.id.item_files_list1_image)?.setImageDrawable(
                        FilesImageManager.getInstance().getFileImage(this@FilesOperateActivity,MyUtils.getFileType(item?.new_file_name),type)
                    )
                    check?.visibility = View.VISIBLE
                    fenxiang?.visibility = View.GONE
                    swipe?.setSwipeEnable(false)

                    // Restores the check state for a recycled view. The isPressed guard lets only
                    // user touches write back, so this programmatic change leaves the records
                    // untouched, even if it fires a listener left from an earlier binding.
                    check?.isChecked = item.isIscheck
                    check?.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (buttonView.isPressed) item.isIscheck = isChecked
                    }

                    // Tapping anywhere on the row flips the record's flag and rebinds that row, so
                    // the checkbox follows the change through convert.
                    helper?.getView<LinearLayout>(R.id.item_files_list1_layout)?.setOnClickListener {
                        item.isIscheck = !item.isIscheck
                        val adapter = this
                        // 列表正在计算布局时延后刷新
                        if (activity_files_operate_rv?.isComputingLayout!!){
                            activity_files_operate_rv?.post {
                                adapter.notifyItemChanged(helper?.layoutPosition!!)
                            }
                        }else{
                            adapter.notifyItemChanged(helper?.layoutPosition!!)
                        }
                    }
                }
            }
            activity_files_operate_rv.adapter = mAdapter
        }else {
            // This local shadows the field, and it is stored in the field as well, so both refer
            // to the same manager.
            val gridLayoutManager = GridLayoutManager(this, 3)
            this.gridLayoutManager = gridLayoutManager
            activity_files_operate_rv.layoutManager = gridLayoutManager
            activity_files_operate_rv?.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(7f)))
            // This padding, together with the 7dp grid divider, sets the spacing around the grid
            // cells.
            activity_files_operate_rv.setPadding(ConvertUtils.dp2px(14f),ConvertUtils.dp2px(10f),ConvertUtils.dp2px(14f),ConvertUtils.dp2px(10f))
            mAdapter = object :
                BaseQuickAdapter<FilesListBean.Data.mData, BaseViewHolder>(R.layout.item_files_list2, list) {
                // Matches the list binding except for the item ids, the visible size text, and the
                // tap handler set on the whole item view.
                override fun convert(helper: BaseViewHolder?, item: FilesListBean.Data.mData?) {
                    var s1:String = item?.new_file_name!!.substringBeforeLast(".")
                    var filetype = MyUtils.getFileType(item?.new_file_name)
                    var old = s1+"_"+item?.id+"_"+item?.createtime.toString()+"."+filetype
                    if (!File(App.APP_DOWN_PATH+old).exists()) {
                        old = item?.new_file_name!!
                    }
                    item?.remark = old
                    helper?.setText(R.id.item_files_list2_name,old)
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    val time = TimeUtils.millis2String((item?.createtime)!!.toLong(),format)
                    helper?.setText(R.id.item_files_list2_time,time)
                    helper?.setText(R.id.item_files_list2_size,MyUtils.FormetFileSize(item?.new_file_size!!))
                    val image = helper?.getView<ImageView>(R.id.item_files_list2_image)
                    image?.setImageDrawable(
                        FilesImageManager.getInstance().getFileImage(this@FilesOperateActivity,MyUtils.getFileType(item?.new_file_name),type)
                    )
                    val check = helper?.getView<CheckBox>(R.id.item_files_list2_ck)
                    check?.visibility = View.VISIBLE
                    check?.isChecked = item.isIscheck
                    check?.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (buttonView.isPressed) item.isIscheck = isChecked
                    }
                    helper?.itemView?.setOnClickListener {
                        item.isIscheck = !item.isIscheck
                        val adapter = this
                        // 列表正在计算布局时延后刷新
                        if (activity_files_operate_rv?.isComputingLayout!!){
                            activity_files_operate_rv?.post {
                                adapter.notifyItemChanged(helper?.layoutPosition!!)
                            }
                        }else{
                            adapter.notifyItemChanged(helper?.layoutPosition!!)
                        }
                    }
                }
            }
            activity_files_operate_rv.adapter = mAdapter
        }
        activity_files_operate_fenxiang.setOnClickListener {
        }
        activity_files_operate_delete.setOnClickListener{
            // Only checked records contribute. The comma-joined id string serves as the "nothing
            // selected" test. sb2 gets each file name, preferring the remark resolved during
            // binding and falling back to new_file_name.
            val sb = StringBuffer()
            var sb2:MutableList<String> = arrayListOf()
            list.forEach {
                if (it.isIscheck){
                    var old = it.remark ?: it.new_file_name!!
                    sb.append(it.id).append(",")
                    sb2.add(old)
                }
            }
            if (sb.toString().isEmpty()){
                MyToastUtils.showToast("请先选择要删除的文件!")
            }else{
                showHintDialog(sb.toString(),sb2)
            }
        }
        activity_files_operate_check.setOnClickListener{
            // The current button label decides whether to select or clear all. setNewData with the
            // same list makes the adapter redraw every row, so the checkboxes match the flags.
            if (activity_files_operate_check.text=="全选"){
                activity_files_operate_check.setText("取消全选")
                //循环遍历当前集合 并更新adapter
                list.forEach {
                    it.isIscheck = true
                }
                mAdapter?.setNewData(list)
            }else{
                activity_files_operate_check.setText("全选")
                //循环遍历当前集合 并更新adapter
                list.forEach {
                    it.isIscheck = false
                }
                mAdapter?.setNewData(list)
            }
        }
    }

    fun showHintDialog(str:String,namelist:List<String>) {
        // The dialog is built once, but its listeners are rebound on each call, so OK always
        // deletes the latest namelist.
        if (hintDialog == null) hintDialog = AlertDialog.Builder(this@FilesOperateActivity).create()
        hintDialog?.show()
        hintDialog?.setCanceledOnTouchOutside(true)
        hintDialog?.setCancelable(true)
        val window = hintDialog?.window!!
        // The content view is set after show(), once the window exists, so the custom layout
        // replaces the alert's default content.
        window.setContentView(R.layout.dialog_caozuo2_hint)
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets the dialog window take focus and show the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val dialog_jiqiao_content = window.findViewById<TextView>(R.id.dialog_caozuo2_hint_content)
        val dialog_jiqiao_ok = window.findViewById<TextView>(R.id.dialog_caozuo2_hint_ok)
        val dialog_jiqiao_cancel = window.findViewById<TextView>(R.id.dialog_caozuo2_hint_cancel)
        val dialog_jiqiao_check = window.findViewById<CheckBox>(R.id.dialog_caozuo2_hint_check)
        val dialog_jiqiao_title = window.findViewById<TextView>(R.id.dialog_caozuo_hint_title)

        dialog_jiqiao_content.text = Html.fromHtml("确认删除选中文件？" +
                "<br />" + "文件删除后不可恢复")
        dialog_jiqiao_cancel.setOnClickListener { hintDialog?.dismiss() }
        dialog_jiqiao_ok.setOnClickListener{
            delete(namelist)
            hintDialog?.dismiss()
        }
    }
    /**
     * Each name is resolved under APP_DOWN_PATH, and names with no file there are skipped. The
     * result of File.delete is not checked. The success toast and finish() follow in every case.
     */
    fun delete(namelist:List<String>){
        namelist.forEach {
            val file = File(App.APP_DOWN_PATH+it)
            if (file.exists()){
                file.delete()
            }
        }
        MyToastUtils.showToast("删除成功!")
        finish()
    }
}
