/*
 * Keeps the viewer's page label in step with paging by recomputing it on every scroll state
 * change.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yinleme.zhuanzhuandashi.R

//图片详情滑动监听
class ImageDetailsScrollListener(private val linearLayout: LinearLayoutManager?, private val activity: ImageDetailsActivity): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The position is zero-based, so 1 is added: position 2 of 5 images shows 3/5.
        val firstVisibleItemPosition = linearLayout?.findFirstVisibleItemPosition()
        val findViewById = activity.findViewById<TextView>(R.id.activity_image_details_page)
        findViewById.text = "${(firstVisibleItemPosition!! + 1)}/${activity.imageList.size}"
    }

}
