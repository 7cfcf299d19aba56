/*
 * Binds the version choices of CadToImageActivity. Each row shows a bean's name, and its radio
 * button follows isCheck. A press on the radio, or a tap on a row that is not checked, writes the
 * row's code to the activity's data_version. It then rewrites isCheck across the activity's list
 * so that only the row at the holder's layout position stays checked, and redraws every row. The
 * redraw is handed to a posted task when the secai RecyclerView is computing its layout.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import kotlin.jvm.internal.Ref

class BanbenAdapter(private val activity: CadToImageActivity, list: List<GuGeTypeBean>) :
    BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, list) {

    override fun convert(helper: BaseViewHolder?, item: GuGeTypeBean?) {
        activity.let {
            helper?.setText(R.id.item_guge_list_text, item?.name)
            val rad = helper?.getView<RadioButton>(R.id.item_guge_list_check)
            rad?.isChecked = item?.isCheck!!
            // Checking isPressed filters out changes made by setChecked while rows rebind, so only
            // a user's touch moves the selection.
            rad?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed && isChecked) {
                    it.data_version = item?.code!!
                    // Example: pressing the row at layoutPosition 2 leaves only list[2] checked.
                    // The loop walks the activity's list rather than the adapter's own data.
                    for ((index, value) in it.list.withIndex()) {
                        value.isCheck = index == helper?.layoutPosition

                    }
                    // 不改变 notifyDataSetChanged()就会闪退
                    val adapter = Ref.ObjectRef<BanbenAdapter>()
                    adapter.element = this
                    if (it.findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv)?.isComputingLayout!!) {
                        it.findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv)
                            ?.post(ColorNotifyTask1(adapter))
                    } else {
                        adapter.element.notifyDataSetChanged()
                    }
                }
            }
            // 点击整行也能选中该项
            helper?.itemView?.setOnClickListener {
                // A tap on the row that is already checked ends here, so data_version and the
                // redraw are skipped.
                if (item!!.isCheck) return@setOnClickListener
                activity.data_version = item?.code!!
                for ((index, value) in activity.list.withIndex()) {
                    value.isCheck = index == helper?.layoutPosition

                }
                // 不改变 notifyDataSetChanged()就会闪退
                val adapter = Ref.ObjectRef<BanbenAdapter>()
                adapter.element = this
                if (activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv)?.isComputingLayout!!) {
                    activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv)
                        ?.post(ColorNotifyTask2(adapter))
                } else {
                    adapter.element.notifyDataSetChanged()
                }
            }
        }
    }


}
