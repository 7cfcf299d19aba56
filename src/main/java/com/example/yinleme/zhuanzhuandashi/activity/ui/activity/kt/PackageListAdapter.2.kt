/*
 * Binds each membership package row on the package-buying screen, and also fills the activity's
 * tier comparison panel and the App-wide fields that describe each tier. In convert, the row's
 * layout position picks the tier: row 0 feeds the CJ fields and views, row 1 the Year fields, and
 * every later row the Week fields, so with more than three rows the last such row bound wins. Row
 * styling then follows the item's isIscheck flag and AdUtils.isMaJia1(), and a view tag keeps the
 * original bottom margin across rebinds. A click writes the chosen package into the activity and
 * App, moves isIscheck across activity.packList and redraws the whole list.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.PackageListBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import java.math.BigDecimal

/**
 * Keeps the OpenVipActivity to reach its views, dpTopx, packList, packId, mApp and modifiy; every
 * row inflates item_buy_pack_list1.
 */
class PackageListAdapter(private val activity: OpenVipActivity, list: MutableList<PackageListBean.Data>) : BaseQuickAdapter<PackageListBean.Data, BaseViewHolder>(R.layout.item_buy_pack_list1, list) {

    /**
     * Runs on every bind, including after each click's notifyDataSetChanged, so the App tier
     * fields and the activity's panel views are rewritten on each rebind. Early calls tolerate a
     * null helper or item, but the later !! and casts throw on them.
     */
    override fun convert(helper: BaseViewHolder?, item: PackageListBean.Data?) {
        helper?.setText(R.id.item_buy_pack_list_title, item?.name)
        helper?.getView<TextView>(R.id.item_buy_pack_list_youhui)?.paint?.typeface = Typeface.DEFAULT_BOLD
        helper?.getView<TextView>(R.id.item_buy_pack_list_title)?.paint?.typeface = Typeface.DEFAULT_BOLD
        var yuanjia = helper?.getView<TextView>(R.id.item_buy_pack_list_yuanjia)
        // The tier is chosen by position, not by item content, so reordering the list changes
        // which package fills which panel column.
        if (helper != null && helper.layoutPosition == 0) {
            App.CJtitle = item?.name
            // A file_limit_num of "0" shows the unlimited label; any other value gets a daily
            // suffix, e.g. "5" becomes "5份/日".
            if ("0" == item?.file_limit_num) {
                App.CJNumber = "无限制"
            } else {
                App.CJNumber = item?.file_limit_num + "份/日"
            }
            App.cjYaer = item?.exptime_text
            App.cjSize = item?.file_maxsize
            // Each feature flag works the same way: "0" shows the cross drawable, and any other
            // value, null included, shows the check drawable.
            if ("0" == item?.batch_process) {
                activity.findViewById<ImageView>(R.id.cj_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.cj_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.sup_vip_new_gou))
            }
            if ("0" == item?.have_watermark) {
                activity.findViewById<ImageView>(R.id.cj_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.cj_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.sup_vip_new_gou))
            }
            if ("0" == item?.table_merge) {
                activity.findViewById<ImageView>(R.id.cj_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.cj_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.sup_vip_new_gou))
            }
            activity.findViewById<TextView>(R.id.activity_open_vip_cjtitle).text = App.CJtitle
            // Size is shown as a ceiling in megabytes, e.g. file_maxsize "100" displays "≤100M".
            activity.findViewById<TextView>(R.id.activity_open_vip_sup_size).text = "≤" + App.cjSize + "M"
            activity.findViewById<TextView>(R.id.activity_open_vip_cj_year).text = App.cjYaer
            activity.findViewById<TextView>(R.id.activity_open_vip_cj_number).text = App.CJNumber
        } else if (helper != null && helper.layoutPosition == 1) {
            App.Yeartitle = item?.name
            if ("0" == item?.file_limit_num) {
                App.YearNumber = "无限制"
            } else {
                App.YearNumber = item?.file_limit_num + "份/日"
            }
            App.yeartime = item?.exptime_text
            App.yearSize = item?.file_maxsize
            // Integer.valueOf parses file_maxsize here, so a null or non-integer size throws, but
            // only for the row at position 1.
            App.HintViplimit = Integer.valueOf(item?.file_maxsize)
            if ("0" == item?.batch_process) {
                activity.findViewById<ImageView>(R.id.year_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.year_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.year_vip_new_gou))
            }
            if ("0" == item?.have_watermark) {
                activity.findViewById<ImageView>(R.id.year_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.year_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.year_vip_new_gou))
            }
            if ("0" == item?.table_merge) {
                activity.findViewById<ImageView>(R.id.year_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.year_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.year_vip_new_gou))
            }
            activity.findViewById<TextView>(R.id.activity_open_vip_yeartitle).text = App.Yeartitle
            activity.findViewById<TextView>(R.id.activity_open_vip_niandu).text = App.yeartime
            activity.findViewById<TextView>(R.id.activity_open_vip_year_number).text = App.YearNumber
            activity.findViewById<TextView>(R.id.activity_open_vip_year_size).text = "≤" + App.yearSize + "M"
        } else {
            // Only the Week branch also records the price into App.
            App.WeekPrice = item?.money
            if ("0" == item?.file_limit_num) {
                App.WeekNumber = "无限制"
            } else {
                App.WeekNumber = item?.file_limit_num + "份/日"
            }
            App.WeekSize = item?.file_maxsize
            App.WeekDay = item?.exptime_text
            App.Weektitle = item?.name
            if ("0" == item?.batch_process) {
                activity.findViewById<ImageView>(R.id.week_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.week_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.year_vip_new_gou))
            }
            if ("0" == item?.have_watermark) {
                activity.findViewById<ImageView>(R.id.week_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.week_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.year_vip_new_gou))
            }
            if ("0" == item?.table_merge) {
                activity.findViewById<ImageView>(R.id.week_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.week_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.year_vip_new_gou))
            }
            activity.findViewById<TextView>(R.id.activity_open_vip_week_size).text = "≤" + App.WeekSize + "M"
            activity.findViewById<TextView>(R.id.activity_open_vip_cj_week).text = App.WeekDay
            activity.findViewById<TextView>(R.id.activity_open_vip_week_number).text = App.WeekNumber
            activity.findViewById<TextView>(R.id.activity_open_vip_weektitle).text = App.Weektitle
        }
        // Price and unit come from the same item, e.g. money "98" with exptime_text "年" shows "98"
        // and "元/年".
        helper?.setText(R.id.item_buy_pack_list_youhui, item?.money)
        helper?.setText(R.id.item_buy_pack_list_time, "元/" + item?.exptime_text)
        val jiaobiao = helper?.getView<ImageView>(R.id.item_buy_pack_list_jiaobiao)
        helper?.getView<LinearLayout>(R.id.item_buy_pack_list_zengsong_layout)
        val layout = helper?.getView<RelativeLayout>(R.id.item_buy_pack_list_layout)
        val title = helper?.getView<TextView>(R.id.item_buy_pack_list_title)
        val youhui_unit = helper?.getView<TextView>(R.id.item_buy_pack_list_youhui_unit)
        val youhui = helper?.getView<TextView>(R.id.item_buy_pack_list_youhui)
        val time = helper?.getView<TextView>(R.id.item_buy_pack_list_time)
        val yuanjia_text = helper?.getView<TextView>(R.id.item_buy_pack_list_yuanjia_text)
        // Outside MaJia1 mode the struck-through market price is shown and the card is 123dp tall.
        // Assigning paint.flags replaces every existing paint flag with the strike-through flag
        // alone.
        if (!AdUtils.isMaJia1()) {
            yuanjia?.visibility = 0
            yuanjia?.text = item?.market_price
            yuanjia?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // The cast is to a non-null type, so it throws if the layout view is missing.
            val params = layout?.layoutParams as RelativeLayout.LayoutParams
            params.height = activity.dpTopx(123)
            layout?.layoutParams = params
        }
        // The corner badge appears only when recommend is exactly "1"; GONE otherwise so recycled
        // views do not keep it.
        if ("1" == item?.recommend) {
            jiaobiao?.visibility = View.VISIBLE
        } else {
            jiaobiao?.visibility = View.GONE
        }
        // isIscheck is set by the click loop below; the !! throws when item is null.
        if (item?.isIscheck!!) {//选中
            if (!AdUtils.isMaJia1()) {
                // The selected card keeps the same 123dp height as above and gets the highlighted
                // background.
                layout?.background = ContextCompat.getDrawable(activity, R.drawable.btn_d0dfff_bk2_5)
                val params = layout?.layoutParams as RelativeLayout.LayoutParams
                params.height = activity.dpTopx(123)
                layout?.layoutParams = params
                // Restores the bottom block's top margin that the unselected branch saved in the
                // view tag. A view never bound unselected has no tag and keeps its current margin.
                val moneyBottom = helper?.getView<LinearLayout>(R.id.lly_money_bottom)
                (moneyBottom?.getTag(R.id.lly_money_bottom) as? Int)?.let { margin ->
                    val params2 = moneyBottom?.layoutParams as LinearLayout.LayoutParams
                    params2.topMargin = margin
                    moneyBottom?.layoutParams = params2
                }
                yuanjia?.setTextColor(Color.parseColor("#ABB6FA"))
                title?.setTextColor(Color.parseColor("#FFFFFF"))
                youhui_unit?.setTextColor(Color.parseColor("#FFFFFF"))
                youhui?.setTextColor(Color.parseColor("#FFFFFF"))
                time?.setTextColor(Color.parseColor("#FFFFFF"))
                yuanjia_text?.setTextColor(Color.parseColor("#ABB6FA"))
            } else {
                // MaJia1 mode only recolors the price texts and leaves height and margins
                // unchanged.
                layout?.background = ContextCompat.getDrawable(activity, R.drawable.btn_3c76f8_bk2_5)
                helper?.getView<TextView>(R.id.item_buy_pack_list_youhui)?.setTextColor(Color.parseColor("#374ED4"))
                helper?.getView<TextView>(R.id.item_buy_pack_list_youhui_unit)?.setTextColor(Color.parseColor("#374ED4"))
            }

            // The shared note under the list reflects the selected row only. It needs a non-empty
            // include list and a channel name without "other".
            if (item?.include != null &&
                    item?.include!!.isNotEmpty() &&
                    !activity.mApp.appChannel.contains("other")) {
                activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong).text = "购买后，会员在小程序、电脑网页端、电脑客户端同时生效~"
            } else {
                activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong2).visibility = View.GONE
                // name!! throws on a null name. Names containing "天会员" get the daily-limit note,
                // and all others get "无".
                if (item?.name!!.contains("天会员")) {
                    activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong).text = "每日仅可转换5份文件，文件大小≤15M。"
                } else {
                    activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong).text = "无"
                }
            }
        } else {
            // Unselected cards get the grey background in both modes.
            layout?.background = ContextCompat.getDrawable(activity, R.drawable.btn_eee_f4f4f4_bk_5)
            if (!AdUtils.isMaJia1()) {
                val params = layout?.layoutParams as RelativeLayout.LayoutParams
                // Unselected cards are 12dp shorter than selected ones (111 vs 123).
                params.height = activity.dpTopx(111)
                layout?.layoutParams = params

                val moneyBottom = helper?.getView<LinearLayout>(R.id.lly_money_bottom)
                val params2 = moneyBottom?.layoutParams as LinearLayout.LayoutParams
                // The margin is saved only once, before it is zeroed, so the tag keeps the
                // layout's original value. Saving on every bind would store 0 after the first
                // rebind, and the selected branch would then restore 0.
                if (moneyBottom?.getTag(R.id.lly_money_bottom) == null) {
                    moneyBottom?.setTag(R.id.lly_money_bottom, params2.topMargin)
                }
                params2.topMargin = activity.dpTopx(0)
                moneyBottom?.layoutParams = params2

                title?.setTextColor(Color.parseColor("#474747"))
                time?.setTextColor(Color.parseColor("#333333"))
                yuanjia_text?.setTextColor(Color.parseColor("#999999"))
                yuanjia?.setTextColor(Color.parseColor("#999999"))
            }

            // These apply in both modes, so a recycled view loses the #374ED4 price colors set by
            // the MaJia1 selected branch.
            helper?.getView<TextView>(R.id.item_buy_pack_list_youhui)?.setTextColor(Color.parseColor("#333333"))
            helper?.getView<TextView>(R.id.item_buy_pack_list_youhui_unit)?.setTextColor(Color.parseColor("#333333"))
        }

        // The listener is replaced on each bind and captures this item and helper.
        // helper.layoutPosition is read when the click happens, not when the row was bound.
        helper?.itemView?.setOnClickListener { v ->
            activity.packId = item?.id!!

            // The total shows the raw money string. payMoney below holds the parsed value.
            activity.findViewById<TextView>(R.id.activity_open_vip_buy_allmoney).text = item?.money
            /**
             * 更改标题
             */
            activity.modifiy(item?.name!!)

            // BigDecimal(String) throws NumberFormatException when money is not a decimal number,
            // and that stops the rest of this click handler.
            App.payMoney = BigDecimal(item?.money)
            // isSuperPack is true only when the id is exactly "13".
            App.isSuperPack = "13" == item?.id
            // goodsId, goodsName and goodsNumber fix a single unit of the clicked package for
            // later purchase steps.
            App.goodsId = item?.id
            App.goodsName = item?.name
            App.goodsNumber = 1

            // fromHtml turns the font tag into a styled span, so only expdate is drawn in orange
            // after the fixed prefix.
            activity.findViewById<TextView>(R.id.activity_open_vip_buy_alltime).text = Html.fromHtml("购买至<font color=\"#FA991B\">" + item?.expdate + "</font>")
            // Exactly one entry ends up selected: the one whose index equals the clicked row's
            // position. This holds only while activity.packList keeps the same order as the
            // adapter's rows. The redraw below then restyles every row from these flags.
            for ((i, `object`) in activity.packList.withIndex()) {
                `object`.isIscheck = helper != null && helper.layoutPosition == i
            }
            // notifying while the RecyclerView is computing its layout would throw, so defer it
            if (activity.findViewById<RecyclerView>(R.id.activity_open_vip_rv)?.isComputingLayout!!) {
                activity.findViewById<RecyclerView>(R.id.activity_open_vip_rv)?.post { notifyDataSetChanged() }
            } else {
                notifyDataSetChanged()
            }
        }
    }

}
