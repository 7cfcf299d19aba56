/*
 * Shows follow-up records in a RecyclerView with an item click callback and time-based grouping.
 * onBindViewHolder stores each row's position in its view tag, and onClick reads it back for the
 * listener set through setItemClickListener. isItemHeader and getGroupName compare record times so
 * a caller can draw group headers.
 */
package com.norritro.xixijinrong.adapter.kt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yinleme.pdfgc.R
import com.example.yinleme.zhuanzhuandashi.bean.FollowUpRecordBean

class FollowUpRecordAdapter(
    var context: Context,
    list: List<FollowUpRecordBean.DataBean.ListBean>
) : RecyclerView.Adapter<FollowUpRecordAdapter.ViewHolder>(),
    View.OnClickListener {
    var list: List<FollowUpRecordBean.DataBean.ListBean>? = list
    var size = 0
    var mItemClickListener: OnItemClickListener? = null

    /**
     * 点击监听
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * item 点击后回调监听，位置取自 tag
     */
    override fun onClick(view: View?) {
        val listener = mItemClickListener
        if (listener != null) {
            listener.onItemClick(view?.tag as Int)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    /**
     * 初始化view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val activity = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_test, parent, false)
        // The adapter itself is the click listener for every row, so one onClick serves all rows.
        activity.setOnClickListener(this)

        return ViewHolder(activity)
    }

    /**
     * 把位置存入 itemView 的 tag，供点击时使用
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This runs again whenever a holder is reused, so the tag keeps the row's current position
        // for onClick.
        holder.itemView.tag = position

    }

    /**
     * 返回 List 大小
     */
    override fun getItemCount(): Int {

        return list?.size ?: 0
    }

    // 与上一项时间不同时即为分组头
    fun isItemHeader(position: Int): Boolean {
        // Position 0 always starts a group. For example, times A, A, B put headers at 0 and 2.
        return if (position == 0) true else list?.get(position - 1)?.time !=
                list?.get(position)?.time
    }

    fun getGroupName(position: Int): String {
        // Throws if list is null or position is out of range.
        return list?.get(position)!!.time
    }


    fun setMlist(list: List<FollowUpRecordBean.DataBean.ListBean>) {
        // Does not call notifyDataSetChanged, so the caller must refresh the view.
        this.list = list
    }


    /**
     * 设置 item 单击事件
     */
    fun setItemClickListener(itemClickListener: OnItemClickListener) {
        mItemClickListener = itemClickListener
    }

}
