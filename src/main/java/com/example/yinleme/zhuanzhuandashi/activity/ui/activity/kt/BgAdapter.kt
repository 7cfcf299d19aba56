/*
 * Binds CadToImageActivity's background choices and keeps the activity's background edit field in
 * step with them. Each bind shows the row's name and radio state. A user press on the radio, or a
 * tap on a row that is not checked, writes color_value and moves the check mark. The full refresh
 * that follows rebinds every row, and that rebind is how the edit field's visibility catches up
 * with the new choice.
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

/**
 * Single-choice list of background options; choosing a row stores its code in color_value and
 * leaves it as the only checked entry.
 */
class BgAdapter(
    private var beijingList: List<GuGeTypeBean>?,
    private val activity: CadToImageActivity
) : BaseQuickAdapter<GuGeTypeBean?, BaseViewHolder?>(R.layout.item_guge_list, beijingList) {

    override fun convert(
        baseViewHolder: BaseViewHolder?,
        guGeTypeBean: GuGeTypeBean?
    ) {
        baseViewHolder?.setText(R.id.item_guge_list_text, guGeTypeBean?.name)
        val radioButton: RadioButton? =
            baseViewHolder?.getView<RadioButton>(R.id.item_guge_list_check)
        radioButton?.setChecked(guGeTypeBean?.isCheck!!)

        // The background edit field is shown only while the "-1" entry is checked
        if (guGeTypeBean?.code == "-1") {
            if (guGeTypeBean?.isCheck!!) {
                activity.findViewById<EditText>(R.id.activity_cadtoimage_bg_edit)
                    .visibility = View.VISIBLE
            } else {
                activity.findViewById<EditText>(R.id.activity_cadtoimage_bg_edit).setText("")
                activity.findViewById<EditText>(R.id.activity_cadtoimage_bg_edit)
                    .visibility = View.GONE
            }
        } else if (beijingList?.any { it.code == "-1" && it.isCheck == true } != true) {
            // The whole list is checked, not only this row, so a plain row binding after the
            // checked "-1" row cannot hide the field that row just showed.
            activity.findViewById<EditText>(R.id.activity_cadtoimage_bg_edit).setText("")
            activity.findViewById<EditText>(R.id.activity_cadtoimage_bg_edit).visibility = View.GONE
        }

        // Requiring isPressed stops the setChecked call above from counting as a choice when a
        // recycled view still carries an earlier binding's listener.
        radioButton?.setOnCheckedChangeListener { compoundButton, z ->
            if (compoundButton.isPressed && z) {
                activity.color_value = guGeTypeBean?.code!!
                // Example: with three options and layoutPosition 1, only beijingList[1] stays
                // checked. A null holder would leave every entry unchecked.
                for (i in beijingList!!.indices) {
                    beijingList!![i].isCheck =
                        baseViewHolder != null && i == baseViewHolder.layoutPosition
                }

                // Defer the refresh while the RecyclerView is computing its layout
                val recyclerView: RecyclerView? =
                    activity.findViewById(R.id.activity_cadtoimage_bg_rv)
                if (recyclerView!!.isComputingLayout) {
                    recyclerView.post(RefreshAdapterRunnable1(this@BgAdapter))
                } else {
                    notifyDataSetChanged()
                }
            }
        }

        baseViewHolder?.itemView?.setOnClickListener {
            // Tapping the row that is already checked does nothing, skipping color_value and
            // the full refresh.
            if (guGeTypeBean!!.isCheck) return@setOnClickListener

            // Same update as the radio path, so tapping anywhere on an unchecked row selects it.
            activity.color_value = guGeTypeBean?.code!!
            for (i in beijingList!!.indices) {
                beijingList!![i].isCheck = baseViewHolder != null && i == baseViewHolder.layoutPosition
            }

            val recyclerView: RecyclerView? = activity.findViewById(R.id.activity_cadtoimage_bg_rv)
            if (recyclerView!!.isComputingLayout) {
                recyclerView.post(RefreshAdapterRunnable2(this@BgAdapter))
            } else {
                notifyDataSetChanged()
            }
        }
    }
}
