/*
 * Shows the CAD size options as a single-choice list and writes the chosen option's name into the
 * shared data_format_CADtoPDF reference, which the caller reads. The radio button and the row
 * click both mark only the bean whose index equals the row's layout position as checked. They then
 * refresh the whole list, or post the refresh to the RecyclerView while it is computing layout.
 * The beans in list.element keep the checked flags between binds.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import kotlin.jvm.internal.Ref

/**
 * PDF转CAD规格列表适配器
 * 用于显示和选择CAD图纸格式规格
 * 
 * @property list 规格类型列表 - 包含所有可用的CAD格式选项
 * @property data_format_CADtoPDF 选中的CAD格式名称 - 存储用户当前选择的CAD格式
 * @property dialog_selct_pdftocad_style2_size_rv 规格列表RecyclerView - 用于在布局计算时post更新
 * 
 * 继承自BaseQuickAdapter，提供简洁的RecyclerView适配器实现
 * 主要功能：
 * 1. 显示规格名称
 * 2. 单选按钮选择
 * 3. 处理点击事件
 * 4. 防止重复点击
 * 5. 安全地更新列表
 */
class PdfToCadSizeAdapter(
    private val list: Ref.ObjectRef<out List<GuGeTypeBean>>,
    private val data_format_CADtoPDF: Ref.ObjectRef<String>,
    private val dialog_selct_pdftocad_style2_size_rv: RecyclerView?
) : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(
    R.layout.item_guge_list,
    list.element
) {
    /**
     * 绑定数据到视图
     * @param helper ViewHolder实例 - 用于操作视图控件
     * @param item 当前项数据 - 包含规格的所有信息
     * 
     * 实现功能：
     * 1. 显示规格名称
     * 2. 设置单选按钮选中状态
     * 3. 处理选择改变事件
     * 4. 处理点击事件
     */
    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        helper?.setText(R.id.item_guge_list_text, item?.name)
        val check_box =helper?.getView<RadioButton>(R.id.item_guge_list_check)
        // A recycled view still holds the listener from its previous bind, so this assignment can
        // fire it; the isPressed check below stops that.
        check_box?.isChecked=item?.isCheck!!
        //选择框
        check_box?.setOnCheckedChangeListener { buttonView, isChecked ->
            //过滤掉不正常操作
            if (!buttonView.isPressed) {
                // Changes made in code, such as the assignment above during a rebind, arrive
                // unpressed and are ignored.
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                data_format_CADtoPDF.element = item?.name!!
                //要更新列表
                for ((index, bean) in list.element.withIndex()) {
                    // Example: with three beans and a press on the row at position 1, the flags
                    // become false, true, false.
                    bean.isCheck = index == helper?.layoutPosition
                }
                val adapter = Ref.ObjectRef<PdfToCadSizeAdapter>()
                adapter.element = this
                // The RecyclerView must be non-null here because of the !! operator. RecyclerView
                // throws if notified during a layout pass, so the refresh is posted instead.
                if (dialog_selct_pdftocad_style2_size_rv?.isComputingLayout!!) {
                    dialog_selct_pdftocad_style2_size_rv?.post(
                        RefreshAdapterRunnable1(adapter.element)
                    )
                } else {
                    adapter.element.notifyDataSetChanged()
                }
            }
        }
        helper?.itemView?.setOnClickListener {
            // A tap on the row that is already checked changes nothing and skips the refresh.
            if (item?.isCheck!!) {
                return@setOnClickListener
            }
            data_format_CADtoPDF.element = item?.name!!
            //要更新列表
            for ((index, bean) in list.element.withIndex()) {
                bean.isCheck = index == helper?.layoutPosition
            }
            val adapter = Ref.ObjectRef<PdfToCadSizeAdapter>()
            adapter.element = this
            if (dialog_selct_pdftocad_style2_size_rv?.isComputingLayout!!) {
                dialog_selct_pdftocad_style2_size_rv?.post(
                    RefreshAdapterRunnable2(adapter.element)
                )
            } else {
                // Rebinding every row redraws each radio button from the updated flags.
                adapter.element.notifyDataSetChanged()
            }
        }
    }
}
