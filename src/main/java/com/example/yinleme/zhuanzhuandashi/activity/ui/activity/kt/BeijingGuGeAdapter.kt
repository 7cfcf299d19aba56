/*
 * Binds the background option rows and keeps exactly one of them selected across the shared
 * beijingList. A tap on a row, or a press on its radio button, sends that row's code to
 * activity.setColor_value, clears every other bean's isCheck, and refreshes the whole adapter. If
 * the background RecyclerView is mid-layout, that refresh is posted for later. Each bind also
 * drives the activity's custom-background EditText: it is shown only while the "-1" entry is
 * checked, and every other case empties and hides it.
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

class BeijingGuGeAdapter (private val beijingList: List<GuGeTypeBean>, private val activity: PdfToWordActivity):
    BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, beijingList) {
    override fun convert(p0: BaseViewHolder?, p1: GuGeTypeBean?) {
        p0?.setText(R.id.item_guge_list_text, p1?.name)
        val mRadioButton = p0?.getView<RadioButton>(R.id.item_guge_list_check)
        // The checked state comes from the bean, and the !! throws if the bean or its isCheck is
        // null.
        mRadioButton?.isChecked = p1?.isCheck!!
        // The custom background entry ("-1") shows the input field while it is selected
        if(p1?.code.equals("-1")){
            if(p1?.isCheck!!){
                activity.findViewById<EditText>(R.id.activity_pdftoword_cad2pdf_bg_edit).visibility = View.VISIBLE
            }else{
                activity.findViewById<EditText>(R.id.activity_pdftoword_cad2pdf_bg_edit).setText("")
                activity.findViewById<EditText>(R.id.activity_pdftoword_cad2pdf_bg_edit).visibility = View.GONE
            }
        }else{
            activity.findViewById<EditText>(R.id.activity_pdftoword_cad2pdf_bg_edit).setText("")
            activity.findViewById<EditText>(R.id.activity_pdftoword_cad2pdf_bg_edit).visibility = View.GONE
        }
        // The isPressed guard lets only user touches act. The isChecked assignment above can fire
        // a listener left over from an earlier bind of this recycled view, and without the guard
        // that would change the selection on its own.
        mRadioButton?.setOnCheckedChangeListener{ button, isChecked ->
            if(button.isPressed&&isChecked){
                activity.setColor_value(p1?.code!!)
                // Single selection by position: tapping position 2 of four items leaves isCheck as
                // false, false, true, false.
                beijingList.forEachIndexed { index, item -> item.isCheck = index == p0?.layoutPosition }
                // RecyclerView throws if notifyDataSetChanged runs while it is computing layout,
                // so in that case the refresh is posted to run after the pass.
                if (activity.findViewById<RecyclerView>(R.id.activity_pdftoword_cad2pdf_bg_rv)?.isComputingLayout!!) {
                    activity.findViewById<RecyclerView>(R.id.activity_pdftoword_cad2pdf_bg_rv)?.post(Runnable { notifyDataSetChanged() })
                } else {
                    notifyDataSetChanged()
                }
            }
        }
        p0?.itemView?.setOnClickListener {
            // A row that is already checked ignores clicks, so a repeated tap neither sends the
            // code again nor refreshes.
            if(!p1?.isCheck!!){
                activity.setColor_value(p1?.code!!)
                beijingList.forEachIndexed { index, item -> item.isCheck = index == p0?.layoutPosition }
                if (activity.findViewById<RecyclerView>(R.id.activity_pdftoword_cad2pdf_bg_rv)?.isComputingLayout!!) {
                    activity.findViewById<RecyclerView>(R.id.activity_pdftoword_cad2pdf_bg_rv)?.post(Runnable { notifyDataSetChanged() })
                } else {
                    notifyDataSetChanged()
                }
            }
        }

    }
}
