/*
 * Binds each PingJiaBean to the item_open_vip_pingjia row layout, filling the name, tag and
 * content texts and loading an avatar image. The list is fixed at construction and handed to
 * BaseQuickAdapter, which calls convert once per visible row.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.PingJiaBean
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils

class OpenVipPingJiaAdapter(list: List<PingJiaBean>) :
    BaseQuickAdapter<PingJiaBean, BaseViewHolder>(R.layout.item_open_vip_pingjia, list) {

    override fun convert(holder: BaseViewHolder?, item: PingJiaBean?) {
        holder?.setText(R.id.item_open_vip_pingjia_name, item?.name)
        holder?.setText(R.id.item_open_vip_pingjia_tag, item?.tag)
        holder?.setText(R.id.item_open_vip_pingjia_content, item?.content)
        val img = holder?.getView<ImageView>(R.id.item_open_vip_pingjia_image)
        // The url field is parsed as an integer with toInt and passed to loadImage, with head_icon
        // as the fallback drawable.
        ImageLoadUtils.loadImage(
            item?.url?.toInt(), img,
            R.drawable.head_icon
        )
    }

}
