/*
 * Shows each GuGeTypeBean as a row with its name and a radio button. Pressing the button or
 * tapping an unchecked row sends the name to the activity's setData_format_CADtoPDF. It then sets
 * isCheck true only on the row at that layout position and redraws every row.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean

class SecaiGuGeAdapter (private val list: List<GuGeTypeBean>, private val activity: PdfToWordActivity):
    BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, list) {
    override fun convert(p0: BaseViewHolder?, p1: GuGeTypeBean?) {
        p0?.setText(R.id.item_guge_list_text, p1?.name)
        val mRadioButton = p0?.getView<RadioButton>(R.id.item_guge_list_check)
        // A null isCheck throws here.
        mRadioButton?.isChecked = p1?.isCheck!!
        mRadioButton?.setOnCheckedChangeListener{ button, isChecked ->
            if(button.isPressed&&isChecked){
                activity.setData_format_CADtoPDF(p1?.name!!)
                list.forEachIndexed { index, item -> item.isCheck = index == p0?.layoutPosition }
                // RecyclerView throws if notified while computing layout, so the refresh is posted
                // to run afterwards.
                if (activity.findViewById<RecyclerView>(R.id.activity_pdftoword_secai_rv)?.isComputingLayout!!) {
                    activity.findViewById<RecyclerView>(R.id.activity_pdftoword_secai_rv)?.post(Runnable { notifyDataSetChanged() })
                } else {
                    notifyDataSetChanged()
                }
            }
        }
        p0?.itemView?.setOnClickListener {
            // Tapping the row that is already checked does nothing.
            if(!p1?.isCheck!!){
                activity.setData_format_CADtoPDF(p1?.name!!)
                list.forEachIndexed { index, item -> item.isCheck = index == p0?.layoutPosition }

                if (activity.findViewById<RecyclerView>(R.id.activity_pdftoword_secai_rv)?.isComputingLayout!!) {
                    activity.findViewById<RecyclerView>(R.id.activity_pdftoword_secai_rv)?.post(Runnable { notifyDataSetChanged() })
                } else {
                    notifyDataSetChanged()
                }
            }

        }

    }
}
