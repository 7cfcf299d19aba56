/*
 * Renders each order row from an mData item: its name, amount, status badge, payment type and
 * validity period. The status and payment strings pick the styling by exact match. Timestamps
 * arrive as seconds and are formatted as dates for display.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.OrderListBean.Data.mData
import java.text.SimpleDateFormat

class OrderRecordAdapter(
    private val activity: OrderRecordActivity,
    list: MutableList<mData>
) :
    BaseQuickAdapter<mData, BaseViewHolder>(R.layout.item_order_record_list, list) {


    override fun convert(holder: BaseViewHolder?, item: mData?) {
        holder?.setText(R.id.item_order_record_list_title, item?.name)
        holder?.setText(R.id.item_order_record_list_money, item?.money)

        val status = holder?.getView<TextView>(R.id.item_order_record_list_status)
        val type = holder?.getView<TextView>(R.id.item_order_record_list_type)
        // Only the exact status "使用中" gets the green background; every other status gets the grey
        // one. In both cases the text shown is the status string itself.
        if (item?.status == "使用中") {
            val background = ContextCompat.getDrawable(activity, R.drawable.btn_49cf54_bg_8)
            status?.background = background
            status?.text = item?.status
        } else {
            val background = ContextCompat.getDrawable(activity, R.drawable.btn_ccc_bg_8)
            status?.background = background
            status?.text = item?.status
        }

        // The payment type text is shown either way. Exactly "微信支付" turns it green, and any other
        // value, including null, turns it blue.
        if (item?.paytype == "微信支付") {
            type?.text = item?.paytype
            type?.setTextColor(Color.parseColor("#49CF54"))
        } else {
            type?.text = item?.paytype
            type?.setTextColor(Color.parseColor("#3C76F8"))
        }

        // "yyyy-MM-dd" is used for the validity range and "yyyy-MM-dd HH:mm" for the purchase
        // time.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm")

        // exptime and createtime are in seconds and are multiplied by 1000 for millis2String, so a
        // createtime of 60 becomes 60000 ms.
        val orderEndtime = TimeUtils.millis2String(item?.exptime!! * 1000, format)
        val orderStartTime = TimeUtils.millis2String(item?.createtime!! * 1000, format)
        val orderStartTime1 = TimeUtils.millis2String(item?.createtime!! * 1000, format1)

        holder?.setText(R.id.item_order_record_list_buytime, orderStartTime1)
        // The validity period reads as "<start date> 到 <end date>", with both dates in yyyy-MM-dd
        // form.
        holder?.setText(R.id.item_order_record_list_time, "$orderStartTime 到 $orderEndtime")

    }

}
