/*
 * Lists image sizes for the CAD-to-image screen and keeps one selected. A user-pressed radio
 * button or a tap on the row writes the item's name, not its code, into the activity's image_size.
 * It then sets isCheck true only for the tapped layout position across daxiaoList and refreshes
 * this list. While activity_cadtoimage_daxiao_rv is computing a layout, the refresh is posted to
 * its queue as a runnable instead of being done at once.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import kotlin.jvm.internal.Ref

class SizeAdapter(private val daxiaoList: Ref.ObjectRef<List<GuGeTypeBean>>, private val activity: CadToImageActivity) :
    BaseQuickAdapter<GuGeTypeBean?, BaseViewHolder?>(R.layout.item_guge_list, daxiaoList.element) {
    /**
     * Convenience constructor that wraps a plain list in a fresh Ref.ObjectRef for the primary
     * constructor.
     */
    constructor(daxiaoList: List<GuGeTypeBean>, activity: CadToImageActivity) :
        this(Ref.ObjectRef<List<GuGeTypeBean>>().apply { element = daxiaoList }, activity)

    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        activity?.let {
            helper?.setText(R.id.item_guge_list_text, item?.name)
            val rad = helper?.getView<RadioButton>(R.id.item_guge_list_check)
            rad?.isChecked = item?.isCheck!!
            rad?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed && isChecked) {
                    it.image_size = item?.name!!

                    // Example: with three sizes and a tap on position 0, the flags become true,
                    // false, false, so the next bind checks only that radio button.
                    for ((index, value) in daxiaoList.element.withIndex()) {
                        value!!.isCheck = index == helper?.layoutPosition
                    }
                    // 不改变 notifyDataSetChanged()就会闪退
                    val adapter = Ref.ObjectRef<SizeAdapter>()
                    adapter.element = this
                    if (it.findViewById<RecyclerView>(R.id.activity_cadtoimage_daxiao_rv)?.isComputingLayout!!) {
                        it.findViewById<RecyclerView>(R.id.activity_cadtoimage_daxiao_rv)
                            ?.post(RefreshAdapterRunnable1(adapter.element))
                    } else {
                        adapter.element.notifyDataSetChanged()
                    }
                }
            }
            // 点击整行也能选中该项
            helper?.itemView?.setOnClickListener {
                // An already selected row returns at once, so no second refresh is scheduled.
                if (item!!.isCheck) return@setOnClickListener
                activity.image_size = item!!.name!!
                for ((index, value) in daxiaoList.element.withIndex()) {
                    value!!.isCheck = index == helper?.layoutPosition
                }
                // 不改变 notifyDataSetChanged()就会闪退
                val adapter = Ref.ObjectRef<SizeAdapter>()
                adapter.element = this
                if (activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_daxiao_rv)?.isComputingLayout!!) {
                    activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_daxiao_rv)
                        ?.post(RefreshAdapterRunnable2(adapter.element))
                } else {
                    adapter.element.notifyDataSetChanged()
                }
            }
        }
    }
}
