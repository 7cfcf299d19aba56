/*
 * Shows each FilesPaiXuBean's name as a row in the status popup; tapping a row writes a status
 * code into the fragment's isread, relabels its status checkbox, dismisses the popup and reloads
 * the list from page one.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.FilesPaiXuBean

class StatusPopAdapter(list: List<FilesPaiXuBean>, private val fragment: FilesFragment):
    BaseQuickAdapter<FilesPaiXuBean, BaseViewHolder>(
        R.layout.item_files_type_list,list
    ) {
    override fun convert(holder: BaseViewHolder?, item: FilesPaiXuBean?) {
        holder?.setText(R.id.item_files_type_list_text,item?.name)
        holder?.itemView?.setOnClickListener(
            View.OnClickListener {
                // Row position indexes statusCodeList, so that list must stay aligned with the
                // adapter's list: tapping the third row reads statusCodeList[2].
                fragment.isread = (fragment.statusCodeList[holder?.layoutPosition!!])
                fragment.view!!.findViewById<CheckBox>(R.id.fragment_files_status).text = (item?.name)
                // The null check skips dismissal when statusPop is unset.
                if (fragment.statusPop != null) {
                    fragment.statusPop!!.dismiss()
                }
                // Page is reset to 1 and isLoadMore cleared so the new filter reloads from the first
                // page instead of appending to the old results.
                fragment.page =1
                fragment.isLoadMore = false
                fragment.showDialog()
                fragment.getList()
            }
        )
    }
}
