/*
 * Binds each GuGeTypeBean as a row with a label and a RadioButton, and keeps one row selected. A
 * user-pressed check on the radio button and a click anywhere on the row follow the same steps.
 * Each writes the item's code into the activity's color_type, rewrites isCheck on every entry of
 * the shared list so only the tapped position is true, then refreshes the whole list. The refresh
 * is posted to the RecyclerView's queue while it is computing a layout, because calling
 * notifyDataSetChanged at that moment throws.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import kotlin.jvm.internal.Ref

class ColorAdapter(
    private val secaiList: Ref.ObjectRef<List<GuGeTypeBean>>,
    private val activity: PdfToWordActivity
) :
    BaseQuickAdapter<GuGeTypeBean?, BaseViewHolder?>(R.layout.item_guge_list, secaiList.element) {
    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        helper?.setText(R.id.item_guge_list_text, item?.name)
        val view = helper?.getView<RadioButton>(R.id.item_guge_list_check)
        // Setting isChecked here fires any listener a recycled holder still carries from its
        // earlier item; the isPressed check below filters out that programmatic change.
        view?.isChecked = item?.isCheck!!
        view?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                activity.color_type = item?.code!!
                // Example: tapping the row at layout position 2 of four entries leaves isCheck as
                // false, false, true, false.
                secaiList.element.forEachIndexed { index, guGeTypeBean ->
                    guGeTypeBean.isCheck = helper != null && index == helper.layoutPosition
                }
                val adapter = Ref.ObjectRef<ColorAdapter?>()
                adapter.element = this
                if (activity.findViewById<RecyclerView?>(R.id.activity_pdftoword_cad2pdf_secai_rv)?.isComputingLayout!!) {
                    activity.findViewById<RecyclerView?>(R.id.activity_pdftoword_cad2pdf_secai_rv)
                        ?.post { adapter.element!!.notifyDataSetChanged() }
                } else {
                    adapter.element!!.notifyDataSetChanged()
                }
            }
        }
        helper?.itemView?.setOnClickListener {
            // An already selected row returns early, so repeated taps neither rewrite color_type
            // nor refresh.
            if (item.isCheck) {
                return@setOnClickListener
            }


            activity.color_type = item?.code!!
            secaiList.element.forEachIndexed { index, guGeTypeBean ->
                guGeTypeBean.isCheck = helper != null && index == helper.layoutPosition
            }
            val adapter = Ref.ObjectRef<ColorAdapter?>()
            adapter.element = this
            if (activity.findViewById<RecyclerView?>(R.id.activity_pdftoword_cad2pdf_secai_rv)?.isComputingLayout!!) {
                activity.findViewById<RecyclerView?>(R.id.activity_pdftoword_cad2pdf_secai_rv)
                    ?.post { adapter.element!!.notifyDataSetChanged() }
            } else {
                adapter.element!!.notifyDataSetChanged()
            }
        }
    }

}
