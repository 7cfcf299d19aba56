/*
 * Radio list where one page-range row is checked at a time. Pressing a radio, or tapping a row
 * other than the current one, checks that row only, stores its code in pageType and passes it to
 * onSelect. Binding the "appoint" row shows or hides the shared yemaEdit field, so the field
 * follows the selection after each redraw.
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
 * Page-range list of FileListActivity's batch to-image dialog. The picked code (all, odd, even,
 * appoint) goes back through onSelect, starting from pageType; the page field shows only while
 * "appoint" is selected.
 */
class ShowSelectDialogAdapter(
    private val list: MutableList<GuGeTypeBean>,
    private val yemaEdit: EditText,
    private var pageType: String,
    private val yemaDefault: String,
    private val rv: RecyclerView?,
    private val onSelect: (String) -> Unit
) : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, list) {

    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        helper?.setText(R.id.item_guge_list_text, item?.name)
        val view = helper?.getView<RadioButton>(R.id.item_guge_list_check)
        view?.isChecked = item?.isCheck!!
        // Only the appoint row touches the field. When it is unchecked, the field is cleared as
        // well as hidden, so switching away from appoint drops any pages typed into it.
        if (item.code == "appoint" && item.isCheck) {
            yemaEdit.visibility = View.VISIBLE
        } else if (item.code == "appoint") {
            yemaEdit.setText("")
            yemaEdit.visibility = View.GONE
        }
        // isPressed keeps the setChecked made during binding from counting as a new selection.
        view?.setOnCheckedChangeListener { button, z ->
            if (button.isPressed && z) select(item, helper)
        }
        helper?.itemView?.setOnClickListener {
            if (item.code != pageType) select(item, helper)
        }
    }

    private fun select(item: GuGeTypeBean, helper: BaseViewHolder?) {
        pageType = item.code
        list.forEachIndexed { i, o -> o.isCheck = helper != null && i == helper.layoutPosition }
        onSelect(pageType)
        // A refresh during a layout pass would throw, so it is posted instead.
        if (rv?.isComputingLayout!!) {
            rv.post(RefreshAdapterRunnable1(this))
        } else {
            notifyDataSetChanged()
        }
    }
}
