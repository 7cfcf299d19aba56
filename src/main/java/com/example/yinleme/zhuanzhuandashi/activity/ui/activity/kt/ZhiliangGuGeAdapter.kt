/*
 * Binds the quality option rows with the same single-selection flow as the background list, minus
 * any input field. A row tap or radio press passes the row's code to
 * activity.setZhiliang_CADtoPDF, checks only that position in zhiliangList, and refreshes all
 * rows. The refresh is posted when the quality RecyclerView is computing layout.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean

class ZhiliangGuGeAdapter (private val zhiliangList: List<GuGeTypeBean>, private val activity: PdfToWordActivity):
    BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, zhiliangList) {
    override fun convert(p0: BaseViewHolder?, p1: GuGeTypeBean?) {
        p0?.setText(R.id.item_guge_list_text, p1?.name)
        val mRadioButton = p0?.getView<RadioButton>(R.id.item_guge_list_check)
        // The !! throws if the bean or its isCheck is null.
        mRadioButton?.isChecked = p1?.isCheck!!
        // Only real presses count, because assigning isChecked above can trigger a listener kept
        // from this view's previous bind.
        mRadioButton?.setOnCheckedChangeListener{ button, isChecked ->
            if(button.isPressed&&isChecked){
                activity.setZhiliang_CADtoPDF(p1?.code!!)
                zhiliangList.forEachIndexed { index, item -> item.isCheck = index == p0?.layoutPosition }
                // Calling notifyDataSetChanged during a layout pass throws, so in that case the
                // refresh is posted instead.
                if (activity.findViewById<RecyclerView>(R.id.activity_pdftoword_zhiliang_rv)?.isComputingLayout!!) {
                    activity.findViewById<RecyclerView>(R.id.activity_pdftoword_zhiliang_rv)?.post(Runnable { notifyDataSetChanged() })
                } else {
                    notifyDataSetChanged()
                }
            }
        }
        p0?.itemView?.setOnClickListener {
            // Clicking the already selected row does nothing, so the activity only hears about
            // actual changes.
            if(!p1?.isCheck!!){
                activity.setZhiliang_CADtoPDF(p1?.code!!)
                zhiliangList.forEachIndexed { index, item -> item.isCheck = index == p0?.layoutPosition }
                if (activity.findViewById<RecyclerView>(R.id.activity_pdftoword_zhiliang_rv)?.isComputingLayout!!) {
                    activity.findViewById<RecyclerView>(R.id.activity_pdftoword_zhiliang_rv)?.post(Runnable { notifyDataSetChanged() })
                } else {
                    notifyDataSetChanged()
                }
            }
        }

    }
}
