/*
 * Lists the output formats as radio rows and marks only the chosen one checked. A press on the
 * radio button or a tap on the row stores that row's code in the activity's data_format, clears
 * every other row's flag in shuchuList, and redraws the list. It then resets data_version and
 * rebuilds the version list from banbenList1 for "dwg" or banbenList2 otherwise. The rebuilt list
 * is written into list.element and handed to the activity's mAdapter.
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
 * Each list arrives in a Ref.ObjectRef holder. The rows shown are shuchuList.element as it was at
 * construction. list.element is reassigned on each format change, so anything reading that holder
 * afterwards gets the new version list.
 */
class GeshiAdapter(val shuchuList: Ref.ObjectRef<MutableList<GuGeTypeBean>>, val activity: PdfToWordActivity, val list: Ref.ObjectRef<MutableList<GuGeTypeBean>>, val banbenList1: Ref.ObjectRef<MutableList<GuGeTypeBean>>, val banbenList2: Ref.ObjectRef<MutableList<GuGeTypeBean>>) : BaseQuickAdapter<GuGeTypeBean, BaseViewHolder>(R.layout.item_guge_list, shuchuList.element) {
            override fun convert(holder: BaseViewHolder?, item: GuGeTypeBean?) {
                holder?.setText(R.id.item_guge_list_text, item?.name)
                val view = holder?.getView<RadioButton>(R.id.item_guge_list_check)
                // The !! throws a NullPointerException when item or its isCheck is null.
                view?.isChecked = item?.isCheck!!
                view?.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        if (isChecked) {
                            activity.data_format = item?.code!!
                            var index = 0
                            // Marks only the row at this holder's layout position; tapping the
                            // third row leaves index 2 as the one true flag.
                            for (data in shuchuList.element) {
                                data.isCheck = index++ == holder?.layoutPosition
                            }
                            val ref = Ref.ObjectRef<GeshiAdapter>()
                            ref.element = this
                            // RecyclerView throws if notifyDataSetChanged runs during a layout
                            // pass, so in that case the refresh is posted to run afterwards; the
                            // !! throws if the view is not found.
                            if (activity.findViewById<RecyclerView>(R.id.activity_pdftoword_geshi_rv)?.isComputingLayout!!) {
                                activity.findViewById<RecyclerView>(R.id.activity_pdftoword_geshi_rv)?.post {
                                    ref.element.notifyDataSetChanged()
                                }
                            } else {
                                ref.element.notifyDataSetChanged()
                            }

                            // A new format resets the version to "33", the code of the first
                            // (checked) row, and swaps the version rows, since the offered
                            // versions are chosen by format.
                            if (activity.data_format == "dwg") {
                                activity.data_version = "33"
                                list.element = activity.UpDataList(banbenList1.element)
                                activity.mAdapter?.setNewData(list.element)
                            } else {
                                activity.data_version = "33"
                                list.element = activity.UpDataList(banbenList2.element)
                                activity.mAdapter?.setNewData(list.element)
                            }
                        }
                    }
                }

                // Does the same as a press on the radio button, so a tap anywhere on the row
                // selects it.
                holder?.itemView?.setOnClickListener {
                    // Tapping the already selected row does nothing, so the chosen version is not
                    // reset to "33".
                    if (item!!.isCheck!!) {
                        return@setOnClickListener
                    }
                    activity.data_format = item?.code!!
                    var index = 0
                    for (data in shuchuList.element) {
                        data.isCheck = index++ == holder?.layoutPosition
                    }
                    val ref = Ref.ObjectRef<GeshiAdapter>()
                    ref.element = this
                    if (activity.findViewById<RecyclerView>(R.id.activity_pdftoword_geshi_rv)?.isComputingLayout!!) {
                        activity.findViewById<RecyclerView>(R.id.activity_pdftoword_geshi_rv)?.post {
                            ref.element.notifyDataSetChanged()
                        }
                    } else {
                        ref.element.notifyDataSetChanged()
                    }

                    if (activity.data_format == "dwg") {
                        activity.data_version = "33"
                        list.element = activity.UpDataList(banbenList1.element)
                        activity.mAdapter?.setNewData(list.element)
                    } else {
                        activity.data_version = "33"
                        list.element = activity.UpDataList(banbenList2.element)
                        activity.mAdapter?.setNewData(list.element)
                    }
                }
            }

        }
