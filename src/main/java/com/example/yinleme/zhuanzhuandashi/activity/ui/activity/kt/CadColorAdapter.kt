/*
 * Binds the colour rows the same way as the background list, with both input paths going through
 * select. Besides moving the single check, select rewrites the format state the caller shares
 * through the Ref holders, so the dialog's format list follows the colour just chosen.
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
 * Colour list of FileListActivity's CAD-to-image batch dialog. Picking a colour stores its code in
 * colorType and swaps the format list: colour ("1") offers format1List, black and white
 * format2List, and the format goes back to "jpg".
 */
class CadColorAdapter(private val colorList: Ref.ObjectRef<out List<GuGeTypeBean>>, private val colorType: Ref.ObjectRef<String>, private val colorRv: RecyclerView?, private val format: Ref.ObjectRef<String>, private val formatList: Ref.ObjectRef<List<GuGeTypeBean>>, private val activity: FileListActivity, private val format1List: Ref.ObjectRef<out List<GuGeTypeBean>>, private val formatAdapter: Ref.ObjectRef<RecyclerView.Adapter<*>>, private val format2List: Ref.ObjectRef<out List<GuGeTypeBean>>) : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, colorList.element) {

    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        helper?.setText(R.id.item_guge_list_text, item?.name)
        val view = helper?.getView<RadioButton>(R.id.item_guge_list_check)
        // The isPressed check in the listener keeps this programmatic set from calling select on
        // recycled rows.
        view?.isChecked = item?.isCheck!!
        view?.setOnCheckedChangeListener { button, z ->
            if (button.isPressed && z) select(item, helper)
        }
        helper?.itemView?.setOnClickListener {
            // Re-tapping the checked row does nothing, so the chosen format is kept.
            if (!item.isCheck) select(item, helper)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun select(item: GuGeTypeBean, helper: BaseViewHolder?) {
        colorType.element = item.code
        colorList.element.forEachIndexed { i, o -> o.isCheck = helper != null && i == helper.layoutPosition }
        // colorRv must be non-null here; during a layout pass the row refresh is posted.
        if (colorRv?.isComputingLayout!!) {
            colorRv.post(RefreshAdapterRunnable1(this))
        } else {
            notifyDataSetChanged()
        }
        // This runs even when the refresh was posted, so the format state changes at once while
        // the colour rows redraw later.
        format.element = "jpg"
        // UpDataList's result, not the source list, becomes the shared formatList; setNewData is
        // skipped when formatAdapter does not hold a BaseQuickAdapter, as the as? cast then yields
        // null.
        formatList.element = activity.UpDataList(if (colorType.element == "1") format1List.element else format2List.element)
        (formatAdapter.element as? BaseQuickAdapter<GuGeTypeBean, *>)?.setNewData(formatList.element)
    }
}
