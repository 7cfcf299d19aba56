/*
 * Binds each page of the image viewer by loading the item's url into its ImageView through
 * ImageLoadUtils, with R.drawable.image_default as the default image.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.ImageToPdfBean
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils

//图片详情适配器
class ImageDetailsAdapter(data: MutableList<ImageToPdfBean>) :
    BaseQuickAdapter<ImageToPdfBean, BaseViewHolder>(R.layout.item_image_details, data) {
    override fun convert(helper: BaseViewHolder?, item: ImageToPdfBean?) {
        ImageLoadUtils.loadImage(item?.url, helper?.getView<ImageView>(R.id.item_image_details_image), R.drawable.image_default)
    }
}
