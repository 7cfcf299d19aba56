/*
 * Binds one titled group of videos: the title comes from item.data, and the group's files appear
 * in a nested RecyclerView.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.VideoFileBean2

/**
* 视频列表外层标题
* */
class FindVideoTitleAdapter(private val activity: FindVideoActivity, data: MutableList<VideoFileBean2>?) :
    BaseQuickAdapter<VideoFileBean2, BaseViewHolder>(R.layout.item_video_title_list, data) {

    override fun convert(holder: BaseViewHolder?, item: VideoFileBean2?) {
        holder?.setText(R.id.item_video_title_text, item?.data)
        val recyclerView = holder?.getView<RecyclerView>(R.id.item_video_title_rv)
        // A new layout manager and FindVideoFileAdapter are built on every bind, so a recycled row
        // always shows the current item's list. Passing the activity down lets the child rows
        // share its selection state.
        val layoutManager = FindVideoTitleLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager
        recyclerView.adapter = FindVideoFileAdapter(activity, item?.list)
    }
}
