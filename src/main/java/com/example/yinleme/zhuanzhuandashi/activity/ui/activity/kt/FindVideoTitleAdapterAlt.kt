/*
 * Binds one titled group of videos: item.data becomes the title, and item.list fills a nested
 * RecyclerView.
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
class FindVideoTitleAdapterAlt(private val activity: FindVideoActivity, data: MutableList<VideoFileBean2>?) :
    BaseQuickAdapter<VideoFileBean2, BaseViewHolder>(R.layout.item_video_title_list, data) {

    override fun convert(holder: BaseViewHolder?, item: VideoFileBean2?) {
        holder?.setText(R.id.item_video_title_text, item?.data)
        val recyclerView = holder?.getView<RecyclerView>(R.id.item_video_title_rv)
        // The layout manager and FindVideoFileAdapterAlt are recreated on each bind, so a reused
        // row never keeps another group's list. The activity is handed down for the shared
        // selection state.
        val layoutManager = FindVideoTitleLayoutManagerAlt(activity)
        recyclerView!!.layoutManager = layoutManager
        recyclerView.adapter = FindVideoFileAdapterAlt(activity, item?.list)
    }
}
