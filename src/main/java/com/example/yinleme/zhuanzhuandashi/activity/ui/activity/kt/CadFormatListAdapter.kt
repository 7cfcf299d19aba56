/*
 * Shows the output-format choices as radio rows and keeps exactly one of them selected. Tapping
 * either the radio button or the whole row runs the same steps. It records the chosen code in
 * dataFormat and rewrites the isCheck flags in shuchuList. It then refreshes this list, deferring
 * the refresh if geshiRv is mid-layout. Finally it reloads the version list in mAdapter from
 * banbenList1 or banbenList2 and resets dataVersion.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean

class CadFormatListAdapter(
    private val shuchuList: List<GuGeTypeBean>,
    var dataFormat: String,
    private val geshiRv: RecyclerView?,
    var dataVersion: String,
    var list: List<GuGeTypeBean>,
    private val activity: FileListActivity,
    private val banbenList1: MutableList<GuGeTypeBean>,
    var mAdapter: BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>?,
    private val banbenList2: MutableList<GuGeTypeBean>
) : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, shuchuList) {

    /**
     * Sets each row's text and check state from its item, then attaches the selection listeners;
     * rebinding a recycled row replaces both listeners.
     */
    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        helper?.setText(R.id.item_guge_list_text, item?.name)
        val check = helper?.getView<RadioButton>(R.id.item_guge_list_check)
        // Needs a non-null item with a non-null isCheck, otherwise the !! throws.
        check?.isChecked = item?.isCheck!!
        check?.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                // Only a newly checked button selects; unchecking is ignored.
                if (b) {
                    dataFormat = item!!.code!!
                    // Single selection: tapping position 2 of four rows leaves only index 2 with
                    // isCheck true.
                    for ((index, _item) in shuchuList.withIndex()) {
                        _item.isCheck = index == helper?.layoutPosition
                    }
                    // Refreshing during a layout pass is not allowed, so defer it
                    if (geshiRv?.isComputingLayout!!) {
                        geshiRv?.post(Runnable {
                            notifyDataSetChanged()
                        })
                    } else {
                        notifyDataSetChanged()
                    }
                    // A "dwg" code loads versions from banbenList1 and any other code from
                    // banbenList2; both branches reset dataVersion to "33".
                    if (dataFormat == "dwg") {
                        dataVersion = "33"
                        list = activity.UpDataList(banbenList1)
                        // When mAdapter is null the version list is left unchanged.
                        mAdapter?.setNewData(list)
                    } else {
                        dataVersion = "33"
                        list = activity.UpDataList(banbenList2)
                        mAdapter?.setNewData(list)
                    }
                }
            }
        }

        helper?.itemView?.setOnClickListener {
            // Tapping the row that is already selected does nothing, so no refresh happens and the
            // version list keeps its current state.
            if (item?.isCheck!!) {
                return@setOnClickListener
            } else {
                dataFormat = item!!.code!!
                for ((index, _item) in shuchuList.withIndex()) {
                    _item.isCheck = index == helper?.layoutPosition
                }
                // Refreshing during a layout pass is not allowed, so defer it
                if (geshiRv?.isComputingLayout!!) {
                    geshiRv?.post(Runnable {
                        notifyDataSetChanged()
                    })
                } else {
                    notifyDataSetChanged()
                }
                if (dataFormat == "dwg") {
                    dataVersion = "33"
                    list = activity.UpDataList(banbenList1)
                    mAdapter?.setNewData(list)
                } else {
                    dataVersion = "33"
                    list = activity.UpDataList(banbenList2)
                    mAdapter?.setNewData(list)
                }
            }
        }
    }
}
