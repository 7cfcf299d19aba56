/*
 * Renders selectable titles: the checked one shows its underline view and 16sp bold text, and the
 * others show 14sp normal text without the line. A tap on an unchecked title rewrites isCheck
 * across the fragment's pafFactorytitleBeanList, so only the tapped position stays checked, then
 * refreshes the list. Every tap, checked or not, then calls getPdfFactoryIndexView with that
 * position.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.TitleSelectBean

class TitleAdapter(private val fragment: HomePageFragment, data: MutableList<TitleSelectBean>) : BaseQuickAdapter<TitleSelectBean, BaseViewHolder>(R.layout.item_pdf_factory_title_list, data) {


    override fun convert(holder: BaseViewHolder?, item: TitleSelectBean?) {
        val title = holder?.getView<TextView>(R.id.item_pdf_factory_title_text)
        val line = holder?.getView<TextView>(R.id.item_pdf_factory_title_line)


        title?.text = item?.title
        if (item?.isCheck!!) {
            line?.visibility = View.VISIBLE
            title?.textSize = 16F
            title?.setTypeface(null, Typeface.BOLD);
        } else {
            line?.visibility = View.GONE
            title?.textSize = 14F
            title?.setTypeface(null, Typeface.NORMAL);
        }
        holder?.itemView?.setOnClickListener {
            if (!item?.isCheck!!) {
                fragment.pafFactorytitleBeanList.forEachIndexed { index, i ->
                    i.isCheck = index == holder?.layoutPosition

                }
                val adapter = this
                // RecyclerView throws if notified while it is computing layout, so in that case
                // the refresh is posted to run after the layout pass.
                if (fragment.view!!.findViewById<RecyclerView>(R.id.fragment_home_pdf_factory_rv1)?.isComputingLayout!!) {
                    fragment.view!!.findViewById<RecyclerView>(R.id.fragment_home_pdf_factory_rv1)?.post(Runnable {
                        run {
                            adapter.notifyDataSetChanged()
                        }
                    })
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
            fragment.getPdfFactoryIndexView(holder!!.layoutPosition)
        }
    }
}
