/*
 * Lists output formats for the CAD-to-image screen and, when the user picks one, also swaps the
 * version list shown by the activity's other adapter. Selecting through the radio button or the
 * whole row sets the activity's data_format to the item's code, marks only the tapped position in
 * shuchuList, and refreshes this list. That refresh is deferred to the RecyclerView's queue while
 * a layout is being computed. It then resets data_version to "33" and rebuilds activity.list from
 * banbenList1 when the format is "dwg" or from banbenList2 otherwise, handing the result to
 * activity.mAdapter.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import kotlin.jvm.internal.Ref

class FormatAdapter(
    private val shuchuList: Ref.ObjectRef<List<GuGeTypeBean>>,
    private val activity: CadToImageActivity,
    private val banbenList1: Ref.ObjectRef<List<GuGeTypeBean>>,
    private val banbenList2: Ref.ObjectRef<List<GuGeTypeBean>>
) :
    BaseQuickAdapter<GuGeTypeBean?, BaseViewHolder?>(R.layout.item_guge_list, shuchuList.element) {
    /**
     * Wraps each plain list in a new Ref.ObjectRef holder; the selection loops read the holder's
     * element while the base adapter keeps the list passed at construction, so both refer to the
     * same list only while element is not reassigned.
     */
    constructor(shuchuList: List<GuGeTypeBean>, activity: CadToImageActivity, banbenList1: List<GuGeTypeBean>, banbenList2: List<GuGeTypeBean>) :
        this(Ref.ObjectRef<List<GuGeTypeBean>>().apply { element = shuchuList }, activity, Ref.ObjectRef<List<GuGeTypeBean>>().apply { element = banbenList1 }, Ref.ObjectRef<List<GuGeTypeBean>>().apply { element = banbenList2 })

    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        activity.let {
            helper?.setText(R.id.item_guge_list_text, item?.name)
            val rad = helper?.getView<RadioButton>(R.id.item_guge_list_check)
            rad?.isChecked = item?.isCheck!!
            // The isPressed guard ignores changes made by setting isChecked during binding, which
            // otherwise could reach a listener left on a recycled holder.
            rad?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed && isChecked) {
                    it.data_format = item?.code!!
                    for ((index, value) in shuchuList.element.withIndex()) {
                        value.isCheck = index == helper?.layoutPosition
                    }
                    // 不改变 notifyDataSetChanged()就会闪退
                    val adapter = Ref.ObjectRef<FormatAdapter>()
                    adapter.element = this
                    if (it.findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv)?.isComputingLayout!!) {
                        it.findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv)
                            ?.post(RefreshAdapterRunnable1(adapter.element))
                    } else {
                        adapter.element.notifyDataSetChanged()
                    }
                    // The version list depends only on whether the chosen code equals "dwg"; every
                    // other format shares banbenList2, and both branches reset data_version to the
                    // same value.
                    if (it.data_format == "dwg") {
                        it.data_version = "33"
                        it.list = it.UpDataList(banbenList1.element)
                        it.mAdapter?.setNewData(it.list)
                    } else {
                        it.data_version = "33"
                        it.list = it.UpDataList(banbenList2.element)
                        it.mAdapter?.setNewData(it.list)
                    }
                }
            }
            // 点击整行也能选中该项
            helper?.itemView?.setOnClickListener {
                // Tapping a row that is already selected does nothing, leaving data_format,
                // data_version and the version list unchanged.
                if (item!!.isCheck) return@setOnClickListener
                activity.data_format = item?.code!!
                for ((index, value) in shuchuList.element.withIndex()) {
                    value.isCheck = index == helper?.layoutPosition

                }
                // 不改变 notifyDataSetChanged()就会闪退
                val adapter = Ref.ObjectRef<FormatAdapter>()
                adapter.element = this
                if (activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv)?.isComputingLayout!!) {
                    activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv)
                        ?.post(RefreshAdapterRunnable2(adapter.element))
                } else {
                    adapter.element.notifyDataSetChanged()
                }
                if (activity.data_format == "dwg") {
                    activity.data_version = "33"
                    activity.list = activity.UpDataList(banbenList1.element)
                    activity.mAdapter?.setNewData(activity.list)
                } else {
                    activity.data_version = "33"
                    activity.list = activity.UpDataList(banbenList2.element)
                    activity.mAdapter?.setNewData(activity.list)
                }
            }
        }
    }
}
