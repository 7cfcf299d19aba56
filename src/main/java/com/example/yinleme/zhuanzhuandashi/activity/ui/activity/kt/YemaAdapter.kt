/*
 * Lists page-range choices as radio rows and mirrors the choice into the activity. Selecting a
 * row, by a radio press or a row tap, copies its code into both page_type and data_format. It
 * marks only that position checked in yemianList and redraws the list, posting the refresh if the
 * RecyclerView is mid-layout. Each bind also shows, or clears and hides, the activity's
 * page-number input depending on whether an "appoint" row is checked.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import android.widget.EditText
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.GuGeTypeBean

import kotlin.jvm.internal.Ref

/**
 * The rows shown are yemianList.element as it was at construction, and selection flags are written
 * onto the beans in yemianList.element.
 */
class YemaAdapter(val yemianList: Ref.ObjectRef<MutableList<GuGeTypeBean>>, val activity: PdfToWordActivity) : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, yemianList.element) {
            override fun convert(holder: BaseViewHolder?, item: GuGeTypeBean?) {
                holder?.setText(R.id.item_guge_list_text, item?.name)
                val view = holder?.getView<RadioButton>(R.id.item_guge_list_check)
                view?.isChecked = item?.isCheck!!

                // Only a checked "appoint" row shows the page input. Other binds clear and hide it
                // only while no "appoint" row is checked.
                if (item?.code == "appoint"){
                    if (item?.isCheck!!){
                        activity.findViewById<EditText>(R.id.activity_pdftoword_yemaedit).visibility = View.VISIBLE
                    }else{
                        // Clearing the text drops any page range typed before the "appoint" row
                        // was deselected.
                        activity.findViewById<EditText>(R.id.activity_pdftoword_yemaedit).setText("")
                        activity.findViewById<EditText>(R.id.activity_pdftoword_yemaedit).visibility = View.GONE
                    }
                }else if (yemianList.element.none { it.code == "appoint" && it.isCheck == true }){
                    activity.findViewById<EditText>(R.id.activity_pdftoword_yemaedit).setText("")
                    activity.findViewById<EditText>(R.id.activity_pdftoword_yemaedit).visibility = View.GONE
                }
                view?.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        if (isChecked) {
                            activity.page_type = item?.code!!
                            activity.data_format = item?.code!!
                            var index = 0
                            for (data in yemianList.element) {
                                // Only the row at this layout position stays checked.
                                data.isCheck = index++ == holder?.layoutPosition
                            }
                            val ref = Ref.ObjectRef<YemaAdapter>()
                            ref.element = this
                            // A refresh during a layout pass would throw, so in that case it is
                            // posted to run after the pass.
                            if (activity.findViewById<RecyclerView>(R.id.activity_pdftoword_yema_rv)?.isComputingLayout!!) {
                                activity.findViewById<RecyclerView>(R.id.activity_pdftoword_yema_rv)?.post {
                                    ref.element.notifyDataSetChanged()
                                }
                            } else {
                                ref.element.notifyDataSetChanged()
                            }
                        }
                    }
                }

                // Unlike the format list, a tap on the already checked row is not skipped; it
                // reassigns the same code and redraws.
                holder?.itemView?.setOnClickListener {
                    activity.page_type = item?.code!!
                    activity.data_format = item?.code!!
                    var index = 0
                    for (data in yemianList.element) {
                        data.isCheck = index++ == holder?.layoutPosition
                    }
                    val ref = Ref.ObjectRef<YemaAdapter>()
                    ref.element = this
                    if (activity.findViewById<RecyclerView>(R.id.activity_pdftoword_yema_rv)?.isComputingLayout!!) {
                        activity.findViewById<RecyclerView>(R.id.activity_pdftoword_yema_rv)?.post {
                            ref.element.notifyDataSetChanged()
                        }
                    } else {
                        ref.element.notifyDataSetChanged()
                    }
                }
            }

        }
