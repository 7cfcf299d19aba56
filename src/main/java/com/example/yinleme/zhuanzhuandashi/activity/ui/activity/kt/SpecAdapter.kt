/*
 * Binds each GuGeTypeBean as a radio-button row and keeps at most one row checked. A user press on
 * the button or a click on the row does the same work: it stores the item's code in the activity's
 * data_version, sets isCheck true only for the row at the holder's layout position, and refreshes
 * the whole list. The refresh is posted to the activity's RecyclerView when that view is computing
 * layout.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import kotlin.jvm.internal.Ref

class SpecAdapter(val list: Ref.ObjectRef<List<GuGeTypeBean>>,private val activity: PdfToWordActivity) :
    BaseQuickAdapter<GuGeTypeBean?, BaseViewHolder?>(R.layout.item_guge_list, list.element) {
    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        helper?.setText(R.id.item_guge_list_text, item?.name)
        val view = helper?.getView<RadioButton>(R.id.item_guge_list_check)
        // Throws if the item is null.
        view?.isChecked = item?.isCheck!!
        view?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                activity.data_version = item?.code!!
                // For example, tapping row 2 of 3 leaves the flags as false, true, false.
                list.element.forEachIndexed { index, guGeTypeBean ->
                    guGeTypeBean.isCheck = helper != null && index == helper.layoutPosition
                }
                val adapter = Ref.ObjectRef<SpecAdapter?>()
                adapter.element = this
                // Calling notifyDataSetChanged during a layout pass throws, so the refresh is
                // posted to run later. The !! throws if the RecyclerView is not found.
                if (activity.findViewById<RecyclerView?>(R.id.activity_pdftoword_secai_rv)?.isComputingLayout!!) {
                    activity.findViewById<RecyclerView?>(R.id.activity_pdftoword_secai_rv)?.post { adapter.element!!.notifyDataSetChanged() }
                } else {
                    adapter.element!!.notifyDataSetChanged()
                }
            }
        }
        helper?.itemView?.setOnClickListener {
            // Clicking the row that is already checked does nothing, so no refresh happens.
            if (item.isCheck) {
                return@setOnClickListener
            }


            activity.data_version = item?.code!!
            list.element.forEachIndexed { index, guGeTypeBean ->
                guGeTypeBean.isCheck = helper != null && index == helper.layoutPosition
            }
            val adapter = Ref.ObjectRef<SpecAdapter?>()
            adapter.element = this
            if (activity.findViewById<RecyclerView?>(R.id.activity_pdftoword_secai_rv)?.isComputingLayout!!) {
                activity.findViewById<RecyclerView?>(R.id.activity_pdftoword_secai_rv)?.post { adapter.element!!.notifyDataSetChanged() }
            } else {
                adapter.element!!.notifyDataSetChanged()
            }
        }
    }

}
