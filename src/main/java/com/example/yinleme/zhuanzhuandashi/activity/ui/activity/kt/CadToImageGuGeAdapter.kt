/*
 * Shows a single-choice list of output formats for CadToImageActivity, with one radio button per
 * GuGeTypeBean. A press on the radio button or a tap on the row writes the item's code into the
 * activity's data_format. It then marks as checked only the entry at the holder's layout position
 * in the activity's list2, so list2 has to line up with the rows this adapter shows. Finally it
 * redraws, posting the refresh to the format RecyclerView whenever that view is in the middle of a
 * layout pass.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean
import kotlin.jvm.internal.Ref

class CadToImageGuGeAdapter (private val activity: CadToImageActivity,list:List<GuGeTypeBean>):BaseQuickAdapter<GuGeTypeBean,BaseViewHolder>(R.layout.item_guge_list,list){
    override fun convert(holder: BaseViewHolder?, item: GuGeTypeBean?) {
        holder?.setText(R.id.item_guge_list_text,item?.name)
        val view = holder?.getView<RadioButton>(R.id.item_guge_list_check)
        // The listener below acts only when button.isPressed, so this programmatic check, or a
        // listener left over from a recycled row, changes no state.
        view?.isChecked = item?.isCheck!!
        view?.setOnCheckedChangeListener { button, b ->
            if (button.isPressed){
                if (b){
                    activity.data_format = item?.code!!
                    // The entry whose index equals layoutPosition becomes true and every other
                    // entry false; for example, picking row 2 of 4 leaves only index 2 checked.
                    activity.list2.forEachIndexed { index, bean ->
                        bean.isCheck= index==holder?.layoutPosition
                    }
                    val r = Ref.ObjectRef<CadToImageGuGeAdapter>().apply { element=this@CadToImageGuGeAdapter }
                    // Notifying during a layout pass is not allowed, so defer it
                    if (activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv)?.isComputingLayout!!){
                        activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv)?.post (Runnable { r.element?.notifyDataSetChanged() })
                    }else{
                        r.element?.notifyDataSetChanged()
                    }
                }
            }
        }
        holder?.itemView?.setOnClickListener{
            // Tapping the row that is already checked returns at once, so data_format and list2
            // stay as they are and nothing is redrawn.
            if (item!!.isCheck){
                return@setOnClickListener
            }
            activity.data_format = item?.code!!
            activity.list2.forEachIndexed { index, bean ->
                bean.isCheck= holder?.layoutPosition==index

            }

            val r = Ref.ObjectRef<CadToImageGuGeAdapter>().apply { element=this@CadToImageGuGeAdapter }

            // Same deferral as the radio path: the refresh is posted while the RecyclerView
            // computes layout and runs at once otherwise.
            if (activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv)?.isComputingLayout!!){

                activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_geshi_rv)?.post(Runnable { r.element?.notifyDataSetChanged() })
            }else{
                r.element?.notifyDataSetChanged()
            }

        }
    }



}
