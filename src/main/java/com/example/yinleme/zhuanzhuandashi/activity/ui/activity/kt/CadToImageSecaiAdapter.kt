/*
 * Shows the colour-mode choices for CadToImageActivity and ties them to the output-format list. A
 * radio press or a row tap stores the item's code in color_type, checks only the tapped position
 * in secaiList and redraws this adapter, putting off the refresh while the colour RecyclerView
 * computes layout. It then resets data_format to "jpg" and replaces the activity's list2 with
 * UpDataList of shuchuList when color_type is "1", or of shuchuList2 otherwise, and hands that
 * list to mAdapter2. As a result, each accepted colour change rebuilds list2, the list that
 * CadToImageGuGeAdapter marks when a format is picked.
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
 * The base adapter receives secaiList.element once, at construction, while the click handlers read
 * secaiList.element, shuchuList.element and shuchuList2.element each time they run.
 */
class CadToImageSecaiAdapter (private val secaiList: Ref.ObjectRef<List<GuGeTypeBean>>,private val activity: CadToImageActivity, private val shuchuList:Ref.ObjectRef<List<GuGeTypeBean>>, private val shuchuList2:Ref.ObjectRef<List<GuGeTypeBean>>):BaseQuickAdapter<GuGeTypeBean,BaseViewHolder>(R.layout.item_guge_list,secaiList.element){
    /**
     * Wraps plain lists in new holders, so a caller using this constructor keeps no handle through
     * which to swap the lists later.
     */
    constructor(secaiList: List<GuGeTypeBean>, activity: CadToImageActivity, shuchuList: List<GuGeTypeBean>, shuchuList2: List<GuGeTypeBean>) :
        this(Ref.ObjectRef<List<GuGeTypeBean>>().apply { element = secaiList }, activity, Ref.ObjectRef<List<GuGeTypeBean>>().apply { element = shuchuList }, Ref.ObjectRef<List<GuGeTypeBean>>().apply { element = shuchuList2 })

    override fun convert(holder: BaseViewHolder?, item: GuGeTypeBean?) {
        holder?.setText(R.id.item_guge_list_text,item?.name)
        val view = holder?.getView<RadioButton>(R.id.item_guge_list_check)
        // Programmatic checks are ignored by the listener because it requires button.isPressed.
        view?.isChecked = item?.isCheck!!
        view?.setOnCheckedChangeListener { button, b ->
            if (button.isPressed){
                if (b){
                    activity.color_type = item?.code!!
                    // Only the entry at holder's layoutPosition stays checked; every other colour
                    // entry is cleared.
                    secaiList.element.forEachIndexed { index, bean ->
                        bean.isCheck= index==holder?.layoutPosition
                    }
                    val r = Ref.ObjectRef<CadToImageSecaiAdapter>().apply { element=this@CadToImageSecaiAdapter }
                    // Notifying during a layout pass is not allowed, so defer it
                    if (activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv)?.isComputingLayout!!){
                        activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv)?.post (Runnable { r.element?.notifyDataSetChanged() })
                    }else{
                        r.element?.notifyDataSetChanged()
                    }

                    // Both branches set data_format to "jpg" and differ only in the source list:
                    // shuchuList for code "1", shuchuList2 for any other code.
                    if(activity.color_type=="1"){
                        activity.data_format= "jpg"
                        // list2 is replaced before setNewData, so the activity field and mAdapter2
                        // hold the same list that the format adapter later edits.
                        activity.list2 = activity.UpDataList(shuchuList.element!!)
                        activity.mAdapter2?.setNewData(activity.list2)
                    }else{
                        activity.data_format = "jpg"
                        activity.list2 = activity.UpDataList(shuchuList2.element!!)
                        activity.mAdapter2?.setNewData(activity.list2)
                    }
                }

            }
        }
        holder?.itemView?.setOnClickListener{
            // An early return on the colour that is already checked skips rebuilding list2, so
            // re-tapping the current colour keeps the chosen format.
            if (item!!.isCheck){
                return@setOnClickListener
            }
            activity.color_type = item?.code!!
            secaiList.element.forEachIndexed { index, bean ->
                bean.isCheck= holder?.layoutPosition==index

            }

            val r = Ref.ObjectRef<CadToImageSecaiAdapter>().apply { element=this@CadToImageSecaiAdapter }

            if (activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv)?.isComputingLayout!!){
                activity.findViewById<RecyclerView>(R.id.activity_cadtoimage_secai_rv)?.post(Runnable { r.element?.notifyDataSetChanged() })
            }else{
                r.element?.notifyDataSetChanged()
            }

            // This repeats the radio path's rule: code "1" rebuilds from shuchuList and any other
            // code from shuchuList2, each time with data_format reset to "jpg".
            if(activity.color_type=="1"){
                activity.data_format= "jpg"
                activity.list2 = activity.UpDataList(shuchuList.element!!)
                activity.mAdapter2?.setNewData(activity.list2)
            }else{
                activity.data_format = "jpg"
                activity.list2 = activity.UpDataList(shuchuList2.element!!)
                activity.mAdapter2?.setNewData(activity.list2)
            }

        }
    }


}
