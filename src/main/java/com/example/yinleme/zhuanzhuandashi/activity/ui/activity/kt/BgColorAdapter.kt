/*
 * Both a radio press and a row tap go through select, which writes the code into the caller's
 * bgColor holder, moves the single check to that row and refreshes the list; the caller reads the
 * choice back from that holder.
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
 * Background colour list of FileListActivity's batch dialogs: the picked code goes into bgColor,
 * and the custom entry ("-1") shows the colour field while it is selected.
 */
class BgColorAdapter(
    private val bgList: Ref.ObjectRef<out List<GuGeTypeBean>>,
    private val bgEdit: EditText,
    private val bgColor: Ref.ObjectRef<String>,
    private val bgRv: RecyclerView?
) : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, bgList.element) {

    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        helper?.setText(R.id.item_guge_list_text, item?.name)
        val checkBox = helper?.getView<RadioButton>(R.id.item_guge_list_check)
        // A recycled row still carries its old listener at this point, but the isPressed check
        // keeps this programmatic set from calling select.
        checkBox?.isChecked = item?.isCheck!!
        if (item.code == "-1" && item.isCheck) {
            bgEdit.visibility = View.VISIBLE
        } else if (item.code == "-1") {
            bgEdit.setText("")
            bgEdit.visibility = View.GONE
        }
        checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) select(item, helper)
        }
        helper?.itemView?.setOnClickListener {
            if (!item.isCheck) select(item, helper)
        }
    }

    private fun select(item: GuGeTypeBean, helper: BaseViewHolder?) {
        bgColor.element = item.code
        for ((index, bean) in bgList.element.withIndex()) {
            // With a null helper every row ends up unchecked.
            bean.isCheck = index == helper?.layoutPosition
        }
        // bgRv must be non-null here; during a layout pass the refresh is posted instead of run at
        // once.
        if (bgRv?.isComputingLayout!!) {
            bgRv.post(RefreshAdapterRunnable1(this))
        } else {
            notifyDataSetChanged()
        }
    }
}
