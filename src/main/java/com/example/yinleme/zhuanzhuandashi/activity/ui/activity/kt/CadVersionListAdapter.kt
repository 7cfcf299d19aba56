/*
 * Binds the output-format choices of FileListActivity's CAD conversion and, on each choice,
 * reloads the version list that another adapter shows. All shared state arrives as Ref.ObjectRef
 * holders, so writing element here updates the variables that the creating code reads later.
 * dataFormat receives the chosen code and dataVersion is reset. list receives activity.UpDataList
 * of banbenList1 or banbenList2, which mAdapter then shows through setNewData.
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
 * The base adapter receives shuchuList.element as it is at construction, while the selection loops
 * read the holder's current element at tap time.
 */
class CadVersionListAdapter(private val shuchuList: Ref.ObjectRef<out List<GuGeTypeBean>>, private val dataFormat: Ref.ObjectRef<String>, private val activityCadtoimageGeshiRv: RecyclerView?, private val dataVersion: Ref.ObjectRef<String>, private val list: Ref.ObjectRef<List<GuGeTypeBean>>, private val activity: FileListActivity, private val banbenList1: Ref.ObjectRef<out List<GuGeTypeBean>>, private val mAdapter: Ref.ObjectRef<BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>>, private val banbenList2: Ref.ObjectRef<out List<GuGeTypeBean>>) : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, shuchuList.element) {
    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        helper?.setText(R.id.item_guge_list_text, item?.name)
        val view = helper?.getView<RadioButton>(R.id.item_guge_list_check)
        view?.isChecked = item?.isCheck!!
        // Requiring isPressed limits this to a user's press, not the setChecked call made while
        // binding.
        view?.setOnCheckedChangeListener { button, z ->
            if (button.isPressed && z) {
                dataFormat.element = item?.code!!
                shuchuList.element.forEachIndexed { i, o -> o.isCheck = if (helper != null && i == helper.layoutPosition) true else false }
                val ref = Ref.ObjectRef<CadVersionListAdapter>()
                ref.element = this
                // Refreshing while the RecyclerView lays out is not allowed, so defer it
                if (activityCadtoimageGeshiRv?.isComputingLayout!!) {
                    activityCadtoimageGeshiRv.post {
                        ref.element.notifyDataSetChanged()
                    }
                } else {
                    ref.element.notifyDataSetChanged()
                }
                // Both branches set version "33"; only the source list differs. Example: choosing
                // "dwg" shows UpDataList(banbenList1), and any other code shows
                // UpDataList(banbenList2).
                if (dataFormat.element == "dwg") {
                    dataVersion.element = "33"
                    list.element = activity.UpDataList(banbenList1.element)
                    mAdapter.element?.setNewData(list.element)
                } else {
                    dataVersion.element = "33"
                    list.element = activity.UpDataList(banbenList2.element)
                    mAdapter.element?.setNewData(list.element)
                }
            }
        }


        // Row taps repeat the radio path but end early on the checked row, so dataFormat, the
        // version reset and the reload are skipped.
        helper?.itemView?.setOnClickListener {
            if (item!!.isCheck) {
                return@setOnClickListener
            }
            dataFormat.element = item.code!!
            shuchuList.element.forEachIndexed { i, o -> o.isCheck = helper != null && helper.layoutPosition == i }
            val ref = Ref.ObjectRef<CadVersionListAdapter>()
            ref.element = this
            if (activityCadtoimageGeshiRv?.isComputingLayout!!) {
                activityCadtoimageGeshiRv.post {
                    ref.element.notifyDataSetChanged()
                }
            } else {
                ref.element.notifyDataSetChanged()
            }
            if (dataFormat.element == "dwg") {
                dataVersion.element = "33"
                list.element = activity.UpDataList(banbenList1.element)
                mAdapter.element?.setNewData(list.element)
            } else {
                dataVersion.element = "33"
                list.element=activity.UpDataList(banbenList2.element)
                mAdapter.element?.setNewData(list.element)
            }
        }
    }
}
