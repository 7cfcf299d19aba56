/*
 * Binds the membership package rows shown in OpenVipActivity, and while doing so copies each
 * tier's details into static fields on App and into views that belong to the activity. convert
 * first fills the row's name and bold price, then branches on layout position: row 0 feeds the CJ
 * fields, row 1 feeds the year fields, and every later row feeds the week fields. Each of these
 * branches sets check or cross icons in the activity's comparison block. Selection is held in each
 * item's isIscheck flag, which controls the row's colors and height. A click rewrites that flag
 * across activity.packList, stores the chosen package in App and the activity, and then refreshes
 * every row. Activity views are found by id, so the activity layout must already be inflated
 * before any row binds.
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
 * Every row uses the item_buy_pack_list layout, and the data list is handed to BaseQuickAdapter
 * unchanged.
 */
class PackageListAdapter : BaseQuickAdapter<PackageListBean.Data, BaseViewHolder> {

    /**
     * Held for the activity's views, its dpTopx conversion, and its packId, packList and mApp
     * fields, all of which convert reads or writes.
     */
    private val activity: OpenVipActivity

    constructor(
            activity: OpenVipActivity,
            data: MutableList<PackageListBean.Data>?
    ) : super(R.layout.item_buy_pack_list, data) {
        this.activity = activity
    }

    /**
     * Runs on each bind, including rebinds after notifyDataSetChanged, so every visual property
     * set in one branch is also reset in the other. Most accesses are null-safe, but the isIscheck
     * and name checks use !!, so a null item or flag throws.
     */
    override fun convert(helper: BaseViewHolder?, item: PackageListBean.Data?) {

        helper?.setText(R.id.item_buy_pack_list_title, item?.name)
        helper?.getView<TextView>(R.id.item_buy_pack_list_youhui)?.paint?.typeface = Typeface.DEFAULT_BOLD
        helper?.getView<TextView>(R.id.item_buy_pack_list_title)?.paint?.typeface = Typeface.DEFAULT_BOLD


        val yuanjia = helper?.getView<TextView>(R.id.item_buy_pack_list_yuanjia)
        // The position picks which tier's App fields are written. In a three-row list, positions
        // 0, 1 and 2 map to CJ, year and week. With more rows, each row after the second
        // overwrites the week fields, so the last one bound wins.
        if (helper?.layoutPosition == 0) {
             App.CJtitle = item?.name
            // A limit of "0" is shown as unlimited. Any other value is given a per-day suffix, so
            // "5" becomes "5份/日".
            if ("0".equals(item?.file_limit_num)) {
                App.CJNumber = "无限制"
            } else {
                App.CJNumber = item?.file_limit_num + "份/日"
            }
            App.cjYaer = item?.exptime_text
            App.cjSize = item?.file_maxsize

            // Only the exact string "0" shows the cross drawable. Any other value, including null,
            // shows the check.
            if ("0".equals(item?.batch_process)) {
                activity.findViewById<ImageView>(R.id.cj_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.cj_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.sup_vip_new_gou))
            }
            if ("0".equals(item?.have_watermark)) {
                activity.findViewById<ImageView>(R.id.cj_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.cj_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.sup_vip_new_gou))
            }
            if ("0".equals(item?.table_merge)) {
                activity.findViewById<ImageView>(R.id.cj_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.cj_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.sup_vip_new_gou))
            }

            activity.findViewById<TextView>(R.id.activity_open_vip_cjtitle).text = App.CJtitle
            // The size is wrapped as a bound in megabytes, so file_maxsize "20" is displayed as
            // "≤20M".
            activity.findViewById<TextView>(R.id.activity_open_vip_sup_size).text = "≤"+App.cjSize+"M"
            activity.findViewById<TextView>(R.id.activity_open_vip_cj_year).text = App.cjYaer
            activity.findViewById<TextView>(R.id.activity_open_vip_cj_number).text = App.CJNumber

        } else if (helper?.layoutPosition == 1) {
            App.Yeartitle = item?.name
            if ("0".equals(item?.file_limit_num)) {
                App.YearNumber = "无限制"
            } else {
                App.YearNumber = item?.file_limit_num + "份/日"
            }
            App.yeartime =item?.exptime_text
            App.yearSize = item?.file_maxsize

            // Integer.valueOf throws NumberFormatException when file_maxsize is null or not an
            // integer string.
            App.HintViplimit = Integer.valueOf(item?.file_maxsize)


            if ("0".equals(item?.batch_process)) {
                activity.findViewById<ImageView>(R.id.year_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.year_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.year_vip_new_gou))
            }
            if ("0".equals(item?.have_watermark)) {
                activity.findViewById<ImageView>(R.id.year_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.year_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.year_vip_new_gou))
            }
            if ("0".equals(item?.table_merge)) {
                activity.findViewById<ImageView>(R.id.year_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.year_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.year_vip_new_gou))
            }
            activity.findViewById<TextView>(R.id.activity_open_vip_yeartitle).text = App.Yeartitle
            activity.findViewById<TextView>(R.id.activity_open_vip_niandu).text = App.yeartime
            activity.findViewById<TextView>(R.id.activity_open_vip_year_number).text = App.YearNumber
            activity.findViewById<TextView>(R.id.activity_open_vip_year_size).text = "≤"+App.yearSize+"M"

        }else{
            // WeekPrice is written only in this branch, so only rows at position 2 or later set
            // it.
            App.WeekPrice = item?.money

            if ("0".equals(item?.file_limit_num)) {
                App.WeekNumber = "无限制"
            } else {
                App.WeekNumber = item?.file_limit_num + "份/日"
            }
            App.WeekSize = item?.file_maxsize
            App.WeekDay = item?.exptime_text
            App.Weektitle = item?.name
            if ("0".equals(item?.batch_process)) {
                activity.findViewById<ImageView>(R.id.week_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.week_vip_piliang_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.year_vip_new_gou))
            }
            if ("0".equals(item?.have_watermark)) {
                activity.findViewById<ImageView>(R.id.week_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.week_vip_shuiyin_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.year_vip_new_gou))
            }
            if ("0".equals(item?.table_merge)) {
                activity.findViewById<ImageView>(R.id.week_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.week_vip_new_x))
            } else {
                activity.findViewById<ImageView>(R.id.week_vip_hebing_icon).setImageDrawable(ActivityCompat.getDrawable(activity,R.drawable.year_vip_new_gou))
            }
            // These lines rewrite the year text views from the App year fields, which means they
            // show whatever row 1 stored when it was last bound.
            activity.findViewById<TextView>(R.id.activity_open_vip_yeartitle).text = App.Yeartitle
            activity.findViewById<TextView>(R.id.activity_open_vip_niandu).text = App.yeartime
            activity.findViewById<TextView>(R.id.activity_open_vip_year_number).text = App.YearNumber
            activity.findViewById<TextView>(R.id.activity_open_vip_year_size).text = "≤"+App.yearSize+"M"


        }
        // The time label joins the yuan unit with the period text, so exptime_text "年" gives
        // "元/年".
        helper?.setText(R.id.item_buy_pack_list_youhui, item?.money)
        helper?.setText(R.id.item_buy_pack_list_time, "元/" + item?.exptime_text)

        val jiaobiao = helper?.getView<ImageView>(R.id.item_buy_pack_list_jiaobiao)

        val zengsongLayout = helper?.getView<LinearLayout>(R.id.item_buy_pack_list_zengsong_layout)
        val ll = helper?.getView<RelativeLayout>(R.id.item_buy_pack_list_layout)

        val title = helper?.getView<TextView>(R.id.item_buy_pack_list_title)
        val youhuiDanwei = helper?.getView<TextView>(R.id.item_buy_pack_list_youhui_unit)
        val youhuiText = helper?.getView<TextView>(R.id.item_buy_pack_list_youhui)
        val timeText = helper?.getView<TextView>(R.id.item_buy_pack_list_time)
        val yuanjiaText = helper?.getView<TextView>(R.id.item_buy_pack_list_yuanjia_text)
        // When AdUtils.isMaJia1 is false, the market price is shown struck through and the row
        // starts at 123dp. Assigning flags replaces all other paint flags with strike-through
        // alone.
        if (!AdUtils.isMaJia1()) {
            yuanjia?.visibility = View.VISIBLE
            yuanjia?.text = item?.market_price
            yuanjia?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG

            // This non-null cast throws if the row view is missing or its params are not
            // RelativeLayout.LayoutParams.
            val layoutParams = ll?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = activity.dpTopx(123)
            ll?.layoutParams = layoutParams

        }


        // Only recommend "1" shows the corner badge. The explicit GONE stops a recycled view from
        // keeping a badge from an earlier item.
        if (item?.recommend == "1") {
            jiaobiao?.visibility = View.VISIBLE
        } else {
            jiaobiao?.visibility = View.GONE
        }
        // Selected rows get the highlighted background. In non-MaJia1 mode they also get white
        // text with a light blue original price, and in MaJia1 mode only the price and its unit
        // are recolored.
        if (item?.isIscheck!!) {
            if (!AdUtils.isMaJia1()) {
                ll?.background = ContextCompat.getDrawable(activity, R.drawable.btn_d0dfff_bk2_5)

                val layoutParams = ll?.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = activity.dpTopx(123)
                ll?.layoutParams = layoutParams

                yuanjia?.setTextColor(Color.parseColor("#ABB6FA"))
                if (title != null) {
                    title.setTextColor(Color.parseColor("#FFFFFF"))
                }
                if (youhuiDanwei != null) {
                    youhuiDanwei.setTextColor(Color.parseColor("#FFFFFF"))
                }
                if (youhuiText != null) {
                    youhuiText.setTextColor(Color.parseColor("#FFFFFF"))
                }
                if (timeText != null) {
                    timeText.setTextColor(Color.parseColor("#FFFFFF"))
                }
                if (yuanjiaText != null) {
                    yuanjiaText.setTextColor(Color.parseColor("#ABB6FA"))

                }
            } else {

                // In MaJia1 mode the row height and the other text colors are left as the layout
                // or an earlier bind set them.
                ll?.background = ContextCompat.getDrawable(activity, R.drawable.btn_3c76f8_bk2_5)

                helper?.getView<TextView>(R.id.item_buy_pack_list_youhui)?.setTextColor(Color.parseColor("#374ED4"))
                helper?.getView<TextView>(R.id.item_buy_pack_list_youhui_unit)?.setTextColor(Color.parseColor("#374ED4"))

            }
            // When the package includes extras and the app channel does not contain "other", the
            // multi-platform note is shown. Otherwise the second note is hidden, and the text
            // depends on whether the name contains "天会员".
            if(item?.include!=null&& item?.include!!.size>0&& !activity.mApp.appChannel.contains("other")){
                activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong).text ="购买后，会员在小程序、电脑网页端、电脑客户端同时生效~"
            }else{
                activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong2).visibility = View.GONE
                if(item?.name!!.contains("天会员")){
                    activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong).text ="每日仅可转换5份文件，文件大小≤15M。"
                }else{
                    activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong).text = "无"
                }
            }


        } else {
            // Unselected rows revert to the grey background. In non-MaJia1 mode they shrink to
            // 111dp, drop the money block's top margin to 0 and restore the grey text colors,
            // undoing what the selected branch set on a recycled view.
            ll?.background = ContextCompat.getDrawable(activity, R.drawable.btn_eee_f4f4f4_bk_5)

            if (!AdUtils.isMaJia1()) {
                val layoutParams = ll?.layoutParams as RelativeLayout.LayoutParams
                layoutParams.height = activity.dpTopx(111)
                ll?.layoutParams = layoutParams

                var llly = helper?.getView<LinearLayout>(R.id.lly_money_bottom)

                // This non-null cast throws if lly_money_bottom is missing or its parent does not
                // supply LinearLayout.LayoutParams.
                var layoutParams2 = llly?.layoutParams as LinearLayout.LayoutParams
                layoutParams2.topMargin = activity.dpTopx(0)

                llly?.layoutParams = layoutParams2

                if (title != null) {
                    title.setTextColor(Color.parseColor("#474747"))
                }
                if (timeText != null) {
                    timeText.setTextColor(Color.parseColor("#333333"))
                }
                if (yuanjiaText != null) {
                    yuanjiaText.setTextColor(Color.parseColor("#999999"))
                }

                yuanjia?.setTextColor(Color.parseColor("#999999"))

            }
            // The price and its unit are reset to dark grey in both modes, because the selected
            // branch recolors them in both modes.
            helper?.getView<TextView>(R.id.item_buy_pack_list_youhui)?.setTextColor(Color.parseColor("#333333"))
            helper?.getView<TextView>(R.id.item_buy_pack_list_youhui_unit)?.setTextColor(Color.parseColor("#333333"))

        }

        //onclick
        helper?.itemView?.apply {
            // The listener is reattached on every bind and captures that bind's item and helper.
            // Because of this, a click always acts on the package the row currently shows.
            setOnClickListener {
                activity.packId=item!!.id
                // The total-price text in the activity shows the money string unchanged.
                activity.findViewById<TextView>(R.id.activity_open_vip_buy_allmoney).text = item.money
                activity.modifiy(item.name)
                // BigDecimal throws NumberFormatException if money is not a plain decimal string,
                // for example "19.9元".
                App.payMoney = BigDecimal(item.money)
                // isSuperPack becomes true only for the package whose id is "13".
                App.isSuperPack = item.id == "13"
                App.goodsId = item.id
                App.goodsName = item.name
                App.goodsNumber = 1
                // The expiry date is wrapped in an orange font tag and rendered with
                // Html.fromHtml, so only the date appears colored.
                activity.findViewById<TextView>(R.id.activity_open_vip_buy_alltime).text = Html.fromHtml("购买至<font color=\"#FA991B\">" + item.expdate + "</font>")

                // Within activity.packList, isIscheck becomes true only at the clicked row's
                // layout position and false at all others. The next bind of each row then applies
                // the matching colors.
                for ((index, value) in activity.packList.withIndex()) {
                    value.isIscheck = index == helper?.layoutPosition
                }
                // RecyclerView throws IllegalStateException if it is notified while computing
                // layout. In that case the refresh is posted to run after the current layout pass,
                // and otherwise it runs at once.
                if (activity.findViewById<RecyclerView>(R.id.activity_open_vip_rv)!!.isComputingLayout) {
                    activity.findViewById<RecyclerView>(R.id.activity_open_vip_rv)?.post(Runnable { this@PackageListAdapter.notifyDataSetChanged() })
                } else {
                    this@PackageListAdapter.notifyDataSetChanged()
                }
            }
        }

    }


}
