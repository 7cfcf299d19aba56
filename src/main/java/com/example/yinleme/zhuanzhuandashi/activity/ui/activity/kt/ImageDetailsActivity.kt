/*
 * Full-screen viewer that pages horizontally through images passed in as JSON, with a page label
 * such as 1/5.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.ImageToPdfBean
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson

//图片详情
class ImageDetailsActivity: BaseActivity<BasePresent>() {
    /**
     * Public so that ImageDetailsScrollListener can read its size for the label's total.
     */
    var imageList: MutableList<ImageToPdfBean> = ArrayList()

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_details)
        // The placeholder view is sized to the status bar height so the content starts below the
        // status bar.
        val staLayout: ViewGroup.LayoutParams =findViewById<View>(R.id.layout_status_height).layoutParams
        staLayout.height = MyUtils.getStatusBarHeight(this)
        val type = ImageDetailsTurnsType().type
        // Gson parses the data extra using the Type supplied by ImageDetailsTurnsType.
        imageList = Gson().fromJson(intent.getStringExtra("data"), type)
        // The label starts on page one; later updates come only from the scroll listener.
        findViewById<TextView>(R.id.activity_image_details_page).text = "1/${imageList.size}"
        findViewById<ImageView>(R.id.activity_image_details_back).setOnClickListener {
            finish()
        }
        val linearLayout = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.activity_image_details_rv).layoutManager = linearLayout
        // Snapping makes each fling settle on one image, so the first visible position works as
        // the page number.
        PagerSnapHelper().attachToRecyclerView(findViewById(R.id.activity_image_details_rv))
        findViewById<RecyclerView>(R.id.activity_image_details_rv).adapter = ImageDetailsAdapter(imageList)
        // The same LinearLayoutManager instance is passed in, so the listener reads positions from
        // the manager that is actually attached.
        findViewById<RecyclerView>(R.id.activity_image_details_rv).addOnScrollListener(ImageDetailsScrollListener(linearLayout,this))

    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
