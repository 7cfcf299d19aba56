/*
 * Radio list where one format row is checked at a time. Pressing a row's radio, or tapping a row
 * other than the current one, checks that row only, stores its code in format and passes the code
 * to onSelect. The redraw is posted through RefreshAdapterRunnable1 while the RecyclerView is
 * computing a layout.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean

/**
 * Image format list of FileListActivity's batch OFD-to-image dialog: the picked code (jpg, png)
 * goes back through onSelect, starting from format.
 */
class ShowPFDAdapter(
    private val list: MutableList<GuGeTypeBean>,
    private var format: String,
    private val rv: RecyclerView?,
    private val onSelect: (String) -> Unit
) : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, list) {

    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        helper?.setText(R.id.item_guge_list_text, item?.name)
        val view = helper?.getView<RadioButton>(R.id.item_guge_list_check)
        view?.isChecked = item?.isCheck!!
        // isPressed tells a real touch from the setChecked made during binding, so rebinding a row
        // does not select it again.
        view?.setOnCheckedChangeListener { button, z ->
            if (button.isPressed && z) select(item, helper)
        }
        helper?.itemView?.setOnClickListener {
            if (item.code != format) select(item, helper)
        }
    }

    private fun select(item: GuGeTypeBean, helper: BaseViewHolder?) {
        format = item.code
        list.forEachIndexed { i, o -> o.isCheck = helper != null && i == helper.layoutPosition }
        onSelect(format)
        // Calling notifyDataSetChanged during a layout pass throws, so the refresh is posted to
        // run afterward.
        if (rv?.isComputingLayout!!) {
            rv.post(RefreshAdapterRunnable1(this))
        } else {
            notifyDataSetChanged()
        }
    }
}
