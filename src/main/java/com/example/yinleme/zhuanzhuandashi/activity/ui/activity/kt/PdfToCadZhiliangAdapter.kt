/*
 * Shows the conversion quality options as a single-choice list and writes the chosen bean's code
 * into the shared zhiliang reference. The radio button and the row click set isCheck only on the
 * bean whose index equals the row's layout position. They then refresh the list, deferring through
 * ZhiliangNotifyRunnable1 or ZhiliangNotifyRunnable2 while the RecyclerView is computing layout.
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
 * PDF转CAD质量列表适配器
 * 用于显示和选择转换质量；列表正在计算布局时通过post延后刷新
 */
class PdfToCadZhiliangAdapter(
    private val zhiliangList: Ref.ObjectRef<out List<GuGeTypeBean>>,
    private val zhiliang: Ref.ObjectRef<String>,
    private val dialog_selct_pdftocad_style2_zhiliang_rv: RecyclerView?
) : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(
    R.layout.item_guge_list,
    zhiliangList.element
) {
    /**
     * 绑定数据到视图
     * @param helper ViewHolder实例 - 用于操作视图控件
     * @param item 当前项数据 - 包含质量规格的所有信息
     */
    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        helper?.setText(R.id.item_guge_list_text, item?.name)
        val check_box = helper?.getView<RadioButton>(R.id.item_guge_list_check)
        // A recycled view keeps its previous listener, so this assignment can fire it; the
        // isPressed check below makes that a no-op.
        check_box?.isChecked = item?.isCheck!!

        // 选择框
        check_box?.setOnCheckedChangeListener { buttonView, isChecked ->
            // 过滤掉不正常操作
            if (!buttonView.isPressed) {
                // Only a real user press continues past this point.
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                zhiliang.element = item?.code!!
                // 要更新列表
                for ((index, bean) in zhiliangList.element.withIndex()) {
                    // Example: a press on position 0 of two rows leaves the flags true, false.
                    bean.isCheck = index == helper?.layoutPosition
                }
                val adapter = Ref.ObjectRef<PdfToCadZhiliangAdapter>()
                adapter.element = this
                // The !! operator requires a non-null RecyclerView. Notifying mid-layout throws,
                // so the refresh is posted for later.
                if (dialog_selct_pdftocad_style2_zhiliang_rv?.isComputingLayout!!) {
                    dialog_selct_pdftocad_style2_zhiliang_rv?.post(
                        ZhiliangNotifyRunnable1(adapter)
                    )
                } else {
                    adapter.element.notifyDataSetChanged()
                }
            }
        }
        helper?.itemView?.setOnClickListener {
            if (item?.isCheck!!) {
                // Tapping the already selected quality leaves the value and the list untouched.
                return@setOnClickListener
            }
            zhiliang.element = item?.code!!
            // 要更新列表
            for ((index, bean) in zhiliangList.element.withIndex()) {
                bean.isCheck = index == helper?.layoutPosition
            }
            val adapter = Ref.ObjectRef<PdfToCadZhiliangAdapter>()
            adapter.element = this
            if (dialog_selct_pdftocad_style2_zhiliang_rv?.isComputingLayout!!) {
                dialog_selct_pdftocad_style2_zhiliang_rv?.post(
                    ZhiliangNotifyRunnable2(adapter)
                )
            } else {
                adapter.element.notifyDataSetChanged()
            }
        }
    }
}
