/*
 * Binds the quality choices of CadToImageActivity. Each bind copies a bean's name and isCheck into
 * its row. User input moves the single check mark and writes the chosen code to the activity's
 * data_quality. Changes go straight into the beans of zhiliangList and appear through a full
 * refresh of the zhiliang RecyclerView. When that view is computing its layout, the refresh is
 * posted through RefreshAdapterRunnable1 or RefreshAdapterRunnable2.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean

/**
 * Same single-choice pattern as the background list, but it feeds data_quality and toggles no
 * extra field.
 */
class ZhiliangAdapter(
    private var zhiliangList: List<GuGeTypeBean>?,
    private val activity: CadToImageActivity
) : BaseQuickAdapter<GuGeTypeBean?, BaseViewHolder?>(R.layout.item_guge_list, zhiliangList) {

    override fun convert(
        baseViewHolder: BaseViewHolder?,
        guGeTypeBean: GuGeTypeBean?
    ) {

        baseViewHolder?.setText(R.id.item_guge_list_text, guGeTypeBean?.name)

        val radioButton: RadioButton? =
            baseViewHolder?.getView<RadioButton>(R.id.item_guge_list_check)
        radioButton?.setChecked(guGeTypeBean?.isCheck!!)

        // Requiring isPressed screens out the setChecked call made while binding, so rebinding
        // never changes data_quality.
        radioButton?.setOnCheckedChangeListener({ compoundButton, z ->
            if (compoundButton.isPressed() && z) {
                activity.data_quality = guGeTypeBean?.code!!
                // Example: pressing the radio at layoutPosition 0 of a three-item list leaves only
                // item 0 checked. A null holder would uncheck all three.
                for (i in zhiliangList!!.indices) {
                    zhiliangList!![i].isCheck =
                        (baseViewHolder != null && i == baseViewHolder.getLayoutPosition())
                }

                // Defer the refresh while the RecyclerView is computing its layout
                var recyclerView: RecyclerView =
                    activity.findViewById(R.id.activity_cadtoimage_zhiliang_rv)
                if (recyclerView.isComputingLayout()) {
                    recyclerView.post(RefreshAdapterRunnable1(this@ZhiliangAdapter))
                } else {
                    this@ZhiliangAdapter.notifyDataSetChanged()
                }
            }
        })

        baseViewHolder?.itemView?.setOnClickListener {
            // A tap on the checked row returns early, skipping data_quality and the refresh.
            if (guGeTypeBean!!.isCheck) return@setOnClickListener

            activity.data_quality = guGeTypeBean?.code!!
            for (i in zhiliangList!!.indices) {
                zhiliangList!![i].isCheck = baseViewHolder != null && i == baseViewHolder.layoutPosition
            }

            // The result of findViewById is stored as non-null here, so the zhiliang RecyclerView
            // has to exist in the activity's layout when a row is tapped.
            var recyclerView: RecyclerView =
                activity.findViewById(R.id.activity_cadtoimage_zhiliang_rv)
            if (recyclerView.isComputingLayout) {
                recyclerView.post(RefreshAdapterRunnable2(this@ZhiliangAdapter))
            } else {
                this@ZhiliangAdapter.notifyDataSetChanged()
            }
        }
    }
}
