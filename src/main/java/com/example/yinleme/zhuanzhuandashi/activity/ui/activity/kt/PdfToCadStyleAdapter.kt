/*
 * Shows the page range options as a single-choice list and copies the chosen bean's code into both
 * page_type and data_format. The radio button and the row click mark the bean at the row's layout
 * position as checked and clear the others. They then refresh the list, or post
 * StyleNotifyRunnable1 or StyleNotifyRunnable2 while the RecyclerView is computing layout. Binding
 * also controls the custom page EditText. It is visible while the row with code "appoint" is
 * checked, and its text is cleared each time it is hidden.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import kotlin.jvm.internal.Ref

/**
 * PDF转CAD样式列表适配器
 * 用于显示和选择页面范围设置
 * 
 * @property yemianList 页面范围列表 - 包含所有可用的页面范围选项
 * @property dialog_selct_style_yemaedit1 自定义页码输入框 - 用于输入自定义页码范围
 * @property page_type 页面类型 - 存储用户选择的页面范围类型
 * @property data_format 数据格式 - 存储用户选择的页面范围格式
 * @property dialog_selct_style_rv 样式列表RecyclerView - 用于在布局计算时post更新
 * 
 * 继承自BaseQuickAdapter，提供简洁的RecyclerView适配器实现
 * 主要功能：
 * 1. 显示页面范围名称
 * 2. 单选按钮选择
 * 3. 处理点击事件
 * 4. 控制自定义页码输入框显示
 */
class PdfToCadStyleAdapter(
    private val yemianList: Ref.ObjectRef<List<GuGeTypeBean>>,
    private val dialog_selct_style_yemaedit1: EditText,
    private val page_type: Ref.ObjectRef<String>,
    private val data_format: Ref.ObjectRef<String>,
    private val dialog_selct_style_rv: RecyclerView?
) : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(
    R.layout.item_guge_list,
    yemianList.element
) {
    /**
     * 绑定数据到视图
     * @param helper ViewHolder实例 - 用于操作视图控件
     * @param item 当前项数据 - 包含页面范围的所有信息
     * 
     * 实现功能：
     * 1. 显示页面范围名称
     * 2. 设置单选按钮选中状态
     * 3. 处理选择改变事件
     * 4. 处理点击事件
     * 5. 控制自定义页码输入框显示状态
     */
    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        helper?.setText(R.id.item_guge_list_text, item?.name)
        val check_box =helper?.getView<RadioButton>(R.id.item_guge_list_check)
        check_box?.isChecked=item?.isCheck!!
        // The "appoint" row controls the custom page box. Once another option is chosen and the
        // list rebinds, this branch empties and hides the box, so any page range typed there is
        // discarded.
        if (item?.code == "appoint") {
            if (item?.isCheck!!) {
                dialog_selct_style_yemaedit1.visibility = View.VISIBLE
            } else {
                dialog_selct_style_yemaedit1.setText("")
                dialog_selct_style_yemaedit1.visibility = View.GONE
            }
        } else {
            // Every other row clears and hides the box only when no "appoint" row is checked.
            if (yemianList.element.none { it.code == "appoint" && it.isCheck }) {
                // Example: with rows "all" and "appoint" and "appoint" checked, binding "all"
                // leaves the box visible. Without this test, rebinding any other row would hide
                // it.
                dialog_selct_style_yemaedit1.setText("")
                dialog_selct_style_yemaedit1.visibility = View.GONE
            }
        }
        //选择框
        check_box?.setOnCheckedChangeListener { buttonView, isChecked ->
            //过滤掉不正常操作
            if (!buttonView.isPressed) {
                // Changes made in code during a rebind arrive unpressed and are ignored.
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                // This adapter stores the bean's code, not its display name, in both shared
                // values.
                page_type.element = item?.code!!
                data_format.element = item?.code!!
                //要更新列表
                for ((index, bean) in yemianList.element.withIndex()) {
                    // Example: pressing the row at position 2 of three sets the flags to false,
                    // false, true.
                    bean.isCheck = index == helper?.layoutPosition
                }
                val adapter = Ref.ObjectRef<PdfToCadStyleAdapter>()
                adapter.element = this
                // The !! operator requires a non-null RecyclerView. Notifying during a layout pass
                // throws, so the refresh is posted, and the runnable receives the Ref holder.
                if (dialog_selct_style_rv?.isComputingLayout!!) {
                    dialog_selct_style_rv?.post(
                        StyleNotifyRunnable1(adapter)
                    )
                } else {
                    adapter.element.notifyDataSetChanged()
                }
            }
        }
        helper?.itemView?.setOnClickListener {
            // No test for an already checked row happens here, so tapping it sets both values
            // again and refreshes again.
            page_type.element = item?.code!!
            data_format.element = item?.code!!
            //要更新列表
            for ((index, bean) in yemianList.element.withIndex()) {
                bean.isCheck = index == helper?.layoutPosition
            }
            val adapter = Ref.ObjectRef<PdfToCadStyleAdapter>()
            adapter.element = this
            if (dialog_selct_style_rv?.isComputingLayout!!) {
                dialog_selct_style_rv?.post(
                    StyleNotifyRunnable2(adapter)
                )
            } else {
                // The full refresh rebinds every row, which also recomputes the visibility of the
                // custom page box.
                adapter.element.notifyDataSetChanged()
            }
        }
    }
}
