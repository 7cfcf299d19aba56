/*
 * Handles the sort-option list that drives sorting of the fragment's file list. Tapping an option
 * flips its direction, with dec going from "" or any other value to "desc" and from "desc" to
 * "asc", and rewrites its label. It copies the chosen order into fragment.orderway and
 * fragment.orderby, closes the popup, then re-sorts fragment.fileList in place and pushes the
 * result to fragment.mAdapter with paging reset.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.FilesPaiXuBean

class FilesPaixuAdapter(data: MutableList<FilesPaiXuBean>, val fragment: FilesFragment) : BaseQuickAdapter<FilesPaiXuBean, BaseViewHolder>(R.layout.item_files_type_list, data) {

    /**
     * This is the same list object that was passed to the constructor, so changes made here change
     * the caller's items.
     */
    private val newPaiXuList = data

    override fun convert(helper: BaseViewHolder?, item: FilesPaiXuBean?) {
        helper?.setText(R.id.item_files_type_list_text, item?.name)
        helper?.itemView?.setOnClickListener {
            // The label is matched by keyword: 时间 means time, 大小 means size, and anything else
            // falls back to name.
            if (item?.dec == "") {
                fragment.orderway = "desc"
                if (item?.name!!.contains("时间")) {
                    newPaiXuList[helper?.layoutPosition!!].name = "按时间(升序)"
                } else if (item?.name!!.contains("大小")) {
                    newPaiXuList[helper?.layoutPosition!!].name = "按大小(升序)"
                } else {
                    newPaiXuList[helper?.layoutPosition!!].name = "按名称(升序)"
                }
            } else if (item?.dec == "desc") {
                fragment.orderway = "asc"
                if (item?.name!!.contains("时间")) {
                    newPaiXuList[helper?.layoutPosition!!].name = "按时间(降序)"
                } else if (item?.name!!.contains("大小")) {
                    newPaiXuList[helper?.layoutPosition!!].name = "按大小(降序)"
                } else {
                    newPaiXuList[helper?.layoutPosition!!].name = "按名称(降序)"
                }
            } else {
                fragment.orderway = "desc"
                if (item?.name!!.contains("时间")) {
                    newPaiXuList[helper?.layoutPosition!!].name = "按时间(升序)"
                } else if (item?.name!!.contains("大小")) {
                    newPaiXuList[helper?.layoutPosition!!].name = "按大小(升序)"
                } else {
                    newPaiXuList[helper?.layoutPosition!!].name = "按名称(升序)"
                }
            }
            // paixuCodeList is read at the tapped row's position, so it must stay aligned with
            // this list.
            fragment.orderby = fragment.paixuCodeList[helper?.layoutPosition!!]
            // Only the tapped option stores its new direction, and the other options keep their
            // old dec.
            newPaiXuList[helper?.layoutPosition!!].dec = fragment.orderway
            notifyDataSetChanged()
            if (fragment.paixugPop != null) {
                fragment.paixugPop!!.dismiss()
            }
            // Page 1 and isLoadMore false reset paging, so a later load starts fresh.
            fragment.page = 1
            fragment.isLoadMore = false
            // The list loaded so far is re-sorted locally with the new orderby and orderway.
            fragment.fileList = fragment.sortListAll(fragment.fileList).toMutableList()
            fragment.mAdapter?.setNewData(fragment.fileList)
            fragment.mAdapter?.notifyDataSetChanged()
        }
    }

}
