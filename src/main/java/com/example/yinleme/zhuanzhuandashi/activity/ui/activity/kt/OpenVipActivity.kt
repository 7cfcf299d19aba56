/*
 * Shows the membership purchase screen and starts a payment for the chosen item. onCreate fills
 * the header labels from static App fields and builds the testimonial list. It also wires the
 * quantity stepper, the purchase-mode and payment-type radio groups and the buy button, then loads
 * the package list. Picking a package, or loading the single-use price, writes packId here and the
 * App.payMoney/goodsId/goodsName/goodsNumber fields. getBuyInFor sends these to the server and
 * hands the reply to the WeChat SDK or to zhifubaoPay, whose background Alipay call reports back
 * through mHandler. An OpenVipEvent can close the screen or rerun the purchase checks after login.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.PackageListBean
import com.example.yinleme.zhuanzhuandashi.bean.PingJiaBean
import com.example.yinleme.zhuanzhuandashi.bean.WechatBackInForBean
import com.example.yinleme.zhuanzhuandashi.event.MainEvent
import com.example.yinleme.zhuanzhuandashi.event.MyEvent
import com.example.yinleme.zhuanzhuandashi.event.OpenVipEvent
import com.example.yinleme.zhuanzhuandashi.event.OrderRecordEvent
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.utils.PayResult
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_open_vip.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//开通会员
class OpenVipActivity : BaseActivity<BasePresent>() {
    /**
     * Payment-option indicators: each option gets its brand icon plus the selected or unselected
     * circle through MyUtils.setTextDrawable. All four are null until onCreate loads them.
     */
    var drawableRightSelect: Drawable? = null
    var drawableRightNoSelect: Drawable? = null
    var wechatDrawable: Drawable? = null
    var aliDrawable: Drawable? = null
    /**
     * Assigned only when getPackageList succeeds with a non-empty list, so it stays null before
     * that; mainEvent therefore calls it with a safe call.
     */
    var mAdapter: BaseQuickAdapter<PackageListBean.Data, BaseViewHolder>? =
        null//首页套餐recylerView
    override fun createPresenter() = BasePresent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_vip)
        // Cleared on every entry; it becomes true again only when the package with id "13" is
        // preselected or clicked.
        App.isSuperPack = false
        // Gives the spacer view the status bar's height, so the content starts below the status
        // bar.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        drawableRightSelect = ContextCompat.getDrawable(this, R.drawable.yuan_select_12)
        drawableRightNoSelect = ContextCompat.getDrawable(this, R.drawable.yuan_noselect_12)
        wechatDrawable = ContextCompat.getDrawable(this, R.drawable.wechat2)
        aliDrawable = ContextCompat.getDrawable(this, R.drawable.alipay2)
        activity_open_vip_buy_allmoney.paint.typeface = Typeface.DEFAULT_BOLD
        activity_open_vip_week_size.text = "≤" + App.WeekSize + "M"
        activity_open_vip_cj_week.text = App.WeekDay
        activity_open_vip_week_number.text = App.WeekNumber
        activity_open_vip_weektitle.text = App.Weektitle
        activity_open_vip_cjtitle.text = App.CJtitle
        activity_open_vip_sup_size.text = "≤" + App.cjSize + "M"
        activity_open_vip_cj_year.text = App.cjYaer
        activity_open_vip_cj_number.text = App.CJNumber
        activity_open_vip_yeartitle.text = App.Yeartitle
        activity_open_vip_niandu.text = App.yeartime
        activity_open_vip_year_number.text = App.YearNumber
        activity_open_vip_year_size.text = "≤" + App.yearSize + "M"
        if (!AdUtils.isMaJia1()) {
            // Reassigning the same LayoutParams object makes the view request a new layout with
            // the 123dp height; changing the field alone does not.
            activity_open_vip_rv.layoutParams?.height = dpTopx(123)
            activity_open_vip_rv.layoutParams = activity_open_vip_rv.layoutParams
        }

        activity_open_vip_back.setOnClickListener {
            finish()
        }

        var chanel = mApp.appChannel
        // Hides the hutong block for any channel containing "other" and resizes the shadow layout
        // to 270dp. If the image branch below also runs, its 157dp height replaces this one.
        if (chanel.contains("other")) {
            activity_open_vip_hutong_layout.visibility = View.GONE
            var layoutParams = activity_open_vip_zhezhao_layout.layoutParams
            layoutParams.height = dpTopx(270)
            activity_open_vip_zhezhao_layout.layoutParams = layoutParams
        }
        //如果是图片格式转换走批量转换
        if (AdUtils.isImageGeShiMaJia(this) || AdUtils.isPhoneImageGeShiMaJia(this)) {
            // In the image variants, merge and watermark entries are hidden, while the
            // testimonials and the batch-conversion entry are shown.
            activity_open_vip_hebing.visibility = View.GONE
            activity_open_vip_shuiyin.visibility = View.GONE
            activity_open_vip_pingjia_layout.visibility = View.VISIBLE
            //修改阴影背景
            var layoutParams = activity_open_vip_zhezhao_layout.layoutParams
            layoutParams.height = dpTopx(157)
            activity_open_vip_zhezhao_layout.layoutParams = layoutParams
            activity_open_vip_piliang.visibility = View.VISIBLE
        }


        var gridLayoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // Vertical scrolling is turned off, so the testimonial list never scrolls by itself inside
        // its own bounds.
        var linearLayoutManager2 = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        activity_open_vip_pingjia_rv.layoutManager = linearLayoutManager2
        // Draws 1dp dividers in the theme background colour between testimonial rows.
        activity_open_vip_pingjia_rv.addItemDecoration(
            MyRecyclerViewDivider(
                this,
                LinearLayoutManager.HORIZONTAL,
                ConvertUtils.dp2px(1f),
                ContextCompat.getColor(this, R.color.theme_bg)
            )
        )
        // Despite its name, this is a horizontal linear manager, so packages sit side by side with
        // 8dp white dividers.
        var gridLayoutManager2 = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        activity_open_vip_rv.layoutManager = gridLayoutManager2
        activity_open_vip_rv.addItemDecoration(
            MyRecyclerViewDivider(
                this,
                LinearLayoutManager.VERTICAL,
                ConvertUtils.dp2px(8f),
                ContextCompat.getColor(this, R.color.white)
            )
        )
        //=====仿真数据=====
        for (index in 0 until nameList.size) {
            // Walks the four parallel lists by nameList's index. Each has six entries, so item i
            // joins name, tag, text and head i. A shorter list would throw
            // IndexOutOfBoundsException. The lists are property initializers, so they are already
            // filled when onCreate runs, even though they are declared below it.
            var bean = PingJiaBean()
            bean.name = nameList.get(index)
            bean.tag = tagList.get(index)
            bean.content = contentList.get(index)
            bean.url = headList.get(index)
            pingjiaList.add(bean)
        }
        activity_open_vip_pingjia_rv.adapter = object :
            BaseQuickAdapter<PingJiaBean, BaseViewHolder>(R.layout.item_pingjia, pingjiaList) {
            // Binds one testimonial row; url holds a drawable resource id, not a web address,
            // hence setImageResource.
            override fun convert(helper: BaseViewHolder, item: PingJiaBean) {
                helper.setText(R.id.item_pingjia_name, item.name)
                helper.setText(R.id.item_pingjia_tag, item.tag)
                helper.setText(R.id.item_pingjia_content, item.content)
                helper.setImageResource(R.id.item_pingjia_head, item.url)
            }
        }

        //减

        activity_open_vip_cishu_minus.setOnClickListener {
            // An empty field is reset to "1". A value above 1 is decreased by one, for example 3
            // becomes 2. At 1 the toast refuses to go lower. Every setText here fires the
            // TextWatcher below, which recomputes the total.
            if (activity_open_vip_cishu_number.text.toString().length > 0) {

                if (activity_open_vip_cishu_number.text.toString().toInt() > 1) {
                    var number = activity_open_vip_cishu_number.text.toString().toInt() - 1
                    activity_open_vip_cishu_number.setText(number.toString())
                    // setText puts the cursor at the start, so it is moved back to the end of the
                    // digits.
                    activity_open_vip_cishu_number.setSelection(activity_open_vip_cishu_number.text.toString().length)
                } else {
                    MyToastUtils.showLongToast("最少购买一次!")
                }
            } else {
                activity_open_vip_cishu_number.setText("1")
                activity_open_vip_cishu_number.setSelection(activity_open_vip_cishu_number.text.toString().length)
            }
        }
        //加
        activity_open_vip_cishu_add.setOnClickListener {
            if (activity_open_vip_cishu_number.text.toString().length > 0) {
                var number = activity_open_vip_cishu_number.text.toString().toInt()
                // Caps stepping at 999: 998 becomes 999, while 999 only shows the limit toast.
                // Typing in the field directly is not capped here.
                if (number < 999) {
                    activity_open_vip_cishu_number.setText((number + 1).toString())
                    activity_open_vip_cishu_number.setSelection(activity_open_vip_cishu_number.text.toString().length)
                } else {
                    MyToastUtils.showLongToast("一次最多购买999份!")
                }
            } else {
                activity_open_vip_cishu_number.setText("1")
                activity_open_vip_cishu_number.setSelection(activity_open_vip_cishu_number.text.toString().length)
            }
        }
        //监听EditText
        activity_open_vip_cishu_number.addTextChangedListener(object :
            TextWatcher {
            // Runs after every change, including the stepper's setText calls. It shows the count
            // and, once singlePrice is known, sets the total to count × unit price, rounded
            // half-up to one decimal. For example, "3" × "9.9" gives 29.7, and "1" × "2.35" gives
            // 2.4.
            override fun afterTextChanged(s: Editable?) {
                if ((s?.toString()?.length!!) > 0) {
                    activity_open_vip_buy_alltime.setText(
                        Html.fromHtml(
                            "可使用共<font color=\"#FA991B\">" + s?.toString() + "份</font>"
                        )
                    )
                    //如果单价不为空
                    if (singlePrice.length > 0) {
                        var sinPrice = BigDecimal(singlePrice)

                        var number = BigDecimal(s.toString())
                        // The count is also stored globally, so the payment-success event reports
                        // the same quantity that was bought.
                        App.goodsNumber = s.toString().toInt()
                        App.payMoney =
                            number.multiply(sinPrice).setScale(1, BigDecimal.ROUND_HALF_UP)
                        activity_open_vip_buy_allmoney.text = App.payMoney.toString()
                    }
                } else {
                    activity_open_vip_buy_alltime.text = ""
                    activity_open_vip_buy_allmoney.text = ""
                }

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //切换套餐购买次数
        activity_open_vip_radiogroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Count mode: packId is cleared, so the buy button refuses until getSinglePack
                // supplies the single package id. Setting "1" fires the watcher. The dialog shown
                // here is dismissed in getSinglePack's callbacks. The switch is also logged as a
                // Umeng event with a page label.
                R.id.activity_open_vip_radiocishu -> {
                    packId = ""
                    App.isSuperPack = false
                    activity_open_vip_buy_allmoney.text = ""
                    activity_open_vip_buy_alltime.text = ""
                    //置空
                    activity_open_vip_cishu_number.setText("1")
                    activity_open_vip_rv_layout.visibility = View.GONE
                    activity_open_vip_cishu_layout.visibility = View.VISIBLE
                    showDialog()
                    getSinglePack()
                    val map = HashMap<String, String>()
                    map["page"] = "按次数购买"
                    MobclickAgent.onEvent(this, "page_vip_number", map)
                }

                // Package mode: clears the totals and singlePrice, so the watcher stops pricing by
                // count. packId stays empty until getPackageList preselects a recommended package
                // or the user taps one.
                R.id.activity_open_vip_radiotc -> {//按套餐
                    App.isSuperPack = false
                    activity_open_vip_rv_layout.visibility = View.VISIBLE
                    activity_open_vip_cishu_layout.visibility = View.GONE
                    activity_open_vip_buy_allmoney.text = ""
                    activity_open_vip_buy_alltime.text = ""
                    singlePrice = ""
                    packId = ""
                    hidden()
                    showDialog()
                    getPackageList()
                }
            }
        }
        //切换支付方式
        activity_open_vip_typegroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.activity_open_vip_weixin -> {//微信
                    // paytype is sent to buyPack and checked again in getBuyInFor. Only "wechat"
                    // takes the WeChat path; any other value goes to zhifubaoPay.
                    paytype = "wechat"
                    MyUtils.setTextDrawable(
                        activity_open_vip_weixin,
                        wechatDrawable,
                        drawableRightSelect
                    )
                    MyUtils.setTextDrawable(
                        activity_open_vip_alipay,
                        aliDrawable,
                        drawableRightNoSelect
                    )
                }
                R.id.activity_open_vip_alipay -> {//支付宝
                    paytype = "alipay"
                    MyUtils.setTextDrawable(
                        activity_open_vip_weixin,
                        wechatDrawable,
                        drawableRightNoSelect
                    )
                    MyUtils.setTextDrawable(
                        activity_open_vip_alipay,
                        aliDrawable,
                        drawableRightSelect
                    )
                }
            }
        }
        //立即开通
        activity_open_vip_ok.setOnClickListener {
            // Checks run in order: an empty token opens the login dialog, then a missing package,
            // then a missing pay type. When the count layout is hidden this is a package purchase,
            // so the quantity is fixed at "1". Otherwise the typed count is required and passed as
            // is.
            var token = mApp.token
            if (token.length > 0) {
                if (packId.length == 0) {
                    MyToastUtils.showToast("请先选择购买的套餐!")
                } else if (paytype.length == 0) {
                    MyToastUtils.showToast("请选择支付方式!")
                } else {
                    if (activity_open_vip_cishu_layout.visibility == View.GONE) {
                        showDialog()
                        getBuyInFor("1")
                    } else if (activity_open_vip_cishu_number.text.toString().length == 0) {
                        MyToastUtils.showToast("请填写购买份数!")
                    } else {
                        showDialog()
                        getBuyInFor(activity_open_vip_cishu_number.text.toString())
                    }
                }

            } else {
                showloginDialog()
            }
        }

        //用户协议
        activity_open_vip_tiaokuan.setOnClickListener {
            // Opens the text viewer with the user-agreement title as its only extra.
            var intent = Intent(this, LookTextActivity::class.java)
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        //默认套餐
        showDialog()
        getPackageList()
    }

    /**
     * 仿真数据
     */
    var nameList = mutableListOf("小雨", "青柠", "13*******08", "Sunny", "LM-", "星河")
    /**
     * Parallel testimonial data: entries at the same index across nameList, tagList, contentList
     * and headList form one review. The loop in onCreate relies on them having equal lengths.
     */
    var tagList = mutableListOf("在校学生", "白领", "设计工程师", "程序员", "大学老师", "房产中介")
    var contentList = mutableListOf(
        "APP支持的功能都是办公常见的功能，几乎所有格式都能转！建议后面可以加入PS等功能，让这款APP更加完美！",
        "之前一直都是在电脑上进行文件格式转换，现在一想到文件格式转换就拿起手机用这款APP，推荐推荐~",
        "不仅功能齐全操作还简单，外出也能转换文件格式，帮我节约了不少工作时间。",
        "这款APP既能实现文件格式之间的转换，还能将多个文件合并成1份，真是太赞了！",
        "非常给力的一款文档格式转换APP，转换迅速，大大的提升了我的办公效率。",
        "文件格式互转可以在手机在实现了！终于不用局限在电脑上转换文件，手机转换更方便。"
    )

    /**
     * Drawable resource ids for the avatars, in the same order as the names.
     */
    var headList = mutableListOf(
        R.drawable.head6,
        R.drawable.head1,
        R.drawable.head2,
        R.drawable.head3,
        R.drawable.head4,
        R.drawable.head5
    )
    /**
     * Filled once in onCreate from the parallel lists and used as the testimonial adapter's data.
     */
    var pingjiaList = mutableListOf<PingJiaBean>()

    /**
     * 获取定价套餐
     */

    fun getPackageList() {
        // The package name is sent empty when running under the base package name; any other build
        // sends its own package name. getSinglePack and getBuyInFor use the same rule.
        var pkName = ""
        if ("com.example.yinleme.zhuanzhuandashi" == AppUtils.getAppPackageName()) {
            pkName = ""
        } else {
            pkName = "${AppUtils.getAppPackageName()}"
        }
        // The request runs on the io scheduler and its result is handled on the main thread. Both
        // the result and error paths dismiss the loading dialog before showing anything.
        ApiManage.getApi()
            .getPackageList(mApp.token, mApp.appChannel, pkName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { null }
            .doOnNext {
                dismissDialog()
                if (it != null) {
                    if (it.code == 1) {
                        if (it.data != null && it.data.size > 0) {
                            // Packages whose name contains "天会员" are left out only under
                            // isPDFMaJia, with a logged-in user and App.buySingPack other than
                            // "0". That path appends filtered items to the existing packList;
                            // every other path replaces packList with the server list itself.
                            if (AdUtils.isPDFMaJia(this)) {//过滤pdf的不显示天会员
                                if (mApp.token.length > 0 && App.buySingPack != "0") {
                                    for (bean in it.data) {
                                        if (!bean.name.contains("天会员")) {
                                            packList.add(bean)
                                        }

                                    }

                                } else {
                                    packList = it.data
                                }
                            } else {
                                packList = it.data
                            }

                            // Each package with recommend "1" is preselected and written to packId
                            // and the App goods fields, with quantity 1. If several are marked,
                            // the last one wins, because each overwrites the same fields.
                            for (data in this.packList) {
                                packList2.add(data)
                                //默认选中推荐的套餐
                                if (data.recommend == "1") {
                                    data.ischeck = true
                                    packId = data.id
                                    activity_open_vip_buy_allmoney.text = data.money
                                    App.payMoney = BigDecimal(data.money)
                                    // Only sets the flag to true here; it was cleared in onCreate,
                                    // and a click on another package resets it.
                                    if (data.id == "13") {
                                        App.isSuperPack = true
                                    }
                                    App.goodsId = data.id
                                    App.goodsName = data.name
                                    App.goodsNumber = 1
                                    activity_open_vip_buy_alltime.text =
                                        Html.fromHtml("购买至<font color=\"#FA991B\">" + data.expdate + "</font>")
                                }
                            }
                            // Both adapters bind the same fields and handle clicks the same way;
                            // only the item layout differs, chosen by AdUtils.isMaJia1.
                            mAdapter = if (!AdUtils.isMaJia1()) {
                                object : BaseQuickAdapter<PackageListBean.Data, BaseViewHolder>(
                                    R.layout.item_open_vip_pack,
                                    this.packList
                                ) {
                                    override fun convert(helper: BaseViewHolder, item: PackageListBean.Data) {
                                        helper.setText(R.id.item_open_vip_pack_name, item.name)
                                        helper.setText(R.id.item_open_vip_pack_money, item.money)
                                        helper.itemView.isSelected = item.ischeck
                                        // A tap clears every ischeck flag, marks this item and
                                        // copies its id, price, name and expiry into the screen
                                        // and the App fields. notifyDataSetChanged then redraws
                                        // all items, so exactly one shows isSelected.
                                        helper.itemView.setOnClickListener {
                                            for (data in packList) {
                                                data.ischeck = false
                                            }
                                            item.ischeck = true
                                            packId = item.id
                                            activity_open_vip_buy_allmoney.text = item.money
                                            App.payMoney = BigDecimal(item.money)
                                            // Assigned both ways, so moving off package "13"
                                            // resets the flag.
                                            App.isSuperPack = item.id == "13"
                                            App.goodsId = item.id
                                            App.goodsName = item.name
                                            App.goodsNumber = 1
                                            activity_open_vip_buy_alltime.text =
                                                Html.fromHtml("购买至<font color=\"#FA991B\">" + item.expdate + "</font>")
                                            notifyDataSetChanged()
                                        }
                                    }
                                }
                            } else {
                                object : BaseQuickAdapter<PackageListBean.Data, BaseViewHolder>(
                                    R.layout.item_open_vip_pack2,
                                    this.packList
                                ) {
                                    override fun convert(helper: BaseViewHolder, item: PackageListBean.Data) {
                                        helper.setText(R.id.item_open_vip_pack_name, item.name)
                                        helper.setText(R.id.item_open_vip_pack_money, item.money)
                                        helper.itemView.isSelected = item.ischeck
                                        helper.itemView.setOnClickListener {
                                            for (data in packList) {
                                                data.ischeck = false
                                            }
                                            item.ischeck = true
                                            packId = item.id
                                            activity_open_vip_buy_allmoney.text = item.money
                                            App.payMoney = BigDecimal(item.money)
                                            App.isSuperPack = item.id == "13"
                                            App.goodsId = item.id
                                            App.goodsName = item.name
                                            App.goodsNumber = 1
                                            activity_open_vip_buy_alltime.text =
                                                Html.fromHtml("购买至<font color=\"#FA991B\">" + item.expdate + "</font>")
                                            notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                            // Installing the adapter shows the list, with the recommended package
                            // already highlighted.
                            activity_open_vip_rv.adapter = mAdapter
                        } else {
                            MyToastUtils.showToast("没有获取到套餐信息!")
                        }
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }

    /**
     * Backing list of the package adapter; mainEvent later removes items from it in place before
     * refreshing mAdapter.
     */
    var packList: MutableList<PackageListBean.Data> =
        mutableListOf<PackageListBean.Data>()//首页套餐实体类数据集合
    var packList2: MutableList<PackageListBean.Data> =
        mutableListOf<PackageListBean.Data>()//首页套餐实体类数据集合

    /**
     * 获取单次套餐
     */
    fun getSinglePack() {
        var pkName = ""
        if ("com.example.yinleme.zhuanzhuandashi" == AppUtils.getAppPackageName()) {
            pkName = ""
        } else {
            pkName = "${AppUtils.getAppPackageName()}"
        }
        // Fetches the single-use package for count mode; its price becomes the unit price for the
        // quantity watcher.
        ApiManage.getApi()
            .getSinglePackage(mApp.token, pkName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { null }
            .doOnNext {
                dismissDialog()
                if (it != null) {
                    if (it.code == 1) {
                        if (it.data != null) {
                            // Stored as text, then used directly for the total when quantity is 1;
                            // later quantity edits multiply it in the watcher.
                            singlePrice = it.data.price
                            activity_open_vip_buy_allmoney.text = singlePrice
                            App.payMoney = BigDecimal(singlePrice)
                            App.goodsId = it.data.id
                            App.goodsName = it.data.name
                            App.goodsNumber = 1
                            // Setting packId is what lets the buy button go ahead in count mode.
                            packId = it.data.id
                        } else {
                            MyToastUtils.showToast("没有获取到套餐信息!")
                        }
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }

    /**
     * Empty means nothing is selected yet; the buy button and the post-login event both refuse to
     * order in that state.
     */
    var packId = ""
    /**
     * Starts as "wechat", matching the WeChat option that the layout presumably shows first; the
     * radio listener overwrites it.
     */
    var paytype = "wechat"

    /**
     *购买套餐
     */
    fun getBuyInFor(num: String) {
        // num is the quantity as text: "1" for package purchases, or the typed count in count
        // mode.
        var pkName = ""
        if ("com.example.yinleme.zhuanzhuandashi" == AppUtils.getAppPackageName()) {
            pkName = ""
        } else {
            pkName = "${AppUtils.getAppPackageName()}"
        }
        // Creates the order from packId, the quantity, the pay type, the channel, the package
        // name, the phone brand and the token. The reply's data holds the payment parameters for
        // the chosen channel.
        ApiManage.getApi()
            .buyPack(packId, num, paytype, mApp.appChannel, pkName, MyUtils.getPhoneBrand(), mApp.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { null }
            .doOnNext {
                dismissDialog()
                if (it != null) {
                    if (it.code == 1) {
                        if (it.data != null) {
                            if (paytype == "wechat") {//微信
                                // WeChat must be installed and support payment before the reply is
                                // parsed; otherwise only a toast is shown and no order is sent to
                                // the app.
                                if (MyUtils.isWXAppInstalled()) {

                                    if (MyUtils.isWXSupport()) {

                                        // data's string form is parsed as JSON into
                                        // WechatBackInForBean. Its fields are copied one-to-one
                                        // into a PayReq, which mApp.msgApi sends to WeChat. The
                                        // payment result is not handled in this class.
                                        var wxpaybean = Gson().fromJson(
                                            it.data.toString(),
                                            WechatBackInForBean::class.java
                                        )

                                        val msgApi = mApp.msgApi
                                        val req = PayReq()
                                        req.appId = wxpaybean.appid
                                        req.partnerId = wxpaybean.partnerid
                                        req.prepayId = wxpaybean.prepayid
                                        req.packageValue = wxpaybean.getmPackage()
                                        req.nonceStr = wxpaybean.noncestr
                                        req.timeStamp = wxpaybean.timestamp
                                        req.sign = wxpaybean.sign
                                        msgApi.sendReq(req)
                                    } else {
                                        MyToastUtils.showToast("当前微信版本不支持支付功能,请升级!")
                                    }

                                } else {
                                    MyToastUtils.showToast("该设备没有安装微信!")
                                }
                            } else {
                                // For Alipay the data's string form is used directly as the order
                                // string for PayTask.
                                zhifubaoPay(it.data.toString())
                            }
                        } else {
                            MyToastUtils.showToast("获取支付信息失败!")
                        }
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }

    /**
     * 支付宝支付
     */
    fun zhifubaoPay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends; true asks it to show its loading view. The
        // result map travels to mHandler in a Message, so the UI is touched only on the main
        // thread.
        val payRunnable = Runnable {
            var alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. handleMessage does not check msg.what and treats every message as a payment
     * result.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            var payResult = PayResult(msg.obj as Map<String, String>)
            payResult.getResult()
            val resultStatus = payResult.getResultStatus()
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                MyToastUtils.showToast("支付成功")
                // On success the user is marked as a member, and three events announce the
                // payment. MainEvent carries the amount, the "alibaba" channel tag and the goods
                // fields set during selection. The screen then closes. Any other status shows the
                // result memo and stays open.
                App.isVip = "1"
                EventBus.getDefault().post(MainEvent("updata", App.payMoney.toString(), "alibaba", App.goodsId, App.goodsName, App.goodsNumber))
                EventBus.getDefault().post(OrderRecordEvent("pay"))
                EventBus.getDefault().post(MyEvent("pay",App.goodsName))
                finish()
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                MyToastUtils.showToast(payResult.getMemo())
            }
        }
    }

    /**
     * Delivered on the main thread, and only while this object is registered with EventBus. "exit"
     * closes the screen; "login" repeats the buy-button checks, because the user just signed in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(mainEvent: OpenVipEvent) {
        if (mainEvent.type == "exit") {
            finish()
        } else if (mainEvent.type == "login") {
            // In the isPDFMaJia variant, if App.buySingPack is not "0" and the selected package is
            // a "天会员" one, the purchase is refused. Instead, every such package is removed from
            // the list and the recommended package is selected.
            if (AdUtils.isPDFMaJia(this)) {
                if (App.buySingPack != "0") {
                    if (packId.length == 0) {
                        MyToastUtils.showToast("请先选择购买的套餐!")
                    } else if (paytype.length == 0) {
                        MyToastUtils.showToast("请选择支付方式!")
                    } else {
                        /**
                         * 用户登录后判断是否购买过天会员
                         */
                        if (App.goodsName.contains("天会员")) {
                            MyToastUtils.showToast("你已购买过天会员请选择其它套餐!")
                            // Removing through the iterator avoids the
                            // ConcurrentModificationException that removing inside a for-each loop
                            // would throw.
                            var iterator = packList.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next().name.contains("天会员")) {
                                    iterator.remove()
                                }
                            }
                            // Reapplies the recommended selection to the packages that remain,
                            // writing the same screen and App fields as the initial load.
                            for (data in packList) {
                                //默认选中推荐的套餐
                                if (data.recommend == "1") {
                                    data.ischeck = true
                                    packId = data.id
                                    activity_open_vip_buy_allmoney.text = data.money
                                    App.payMoney = BigDecimal(data.money)
                                    if (data.id == "13") {
                                        App.isSuperPack = true
                                    }
                                    App.goodsId = data.id
                                    App.goodsName = data.name
                                    App.goodsNumber = 1
                                    activity_open_vip_buy_alltime.text =
                                        Html.fromHtml("购买至<font color=\"#FA991B\">" + data.expdate + "</font>")
                                    modifiy(data.name)
                                }
                            }
                            // Redraws the package list after the removal; it does nothing if the
                            // list never loaded.
                            mAdapter?.notifyDataSetChanged()
                        } else {
                            // Same package-versus-count choice as the buy button: quantity "1"
                            // when the count layout is hidden, otherwise the typed count, which
                            // must not be empty.
                            if (activity_open_vip_cishu_layout.visibility == View.GONE) {
                                showDialog()
                                getBuyInFor("1")
                            } else if (activity_open_vip_cishu_number.text.toString().length == 0) {
                                MyToastUtils.showToast("请填写购买份数!")
                            } else {
                                showDialog()
                                getBuyInFor(activity_open_vip_cishu_number.text.toString())
                            }
                        }
                    }
                } else {
                    if (packId.length == 0) {
                        MyToastUtils.showToast("请先选择购买的套餐!")
                    } else if (paytype.length == 0) {
                        MyToastUtils.showToast("请选择支付方式!")
                    } else {
                        if (activity_open_vip_cishu_layout.visibility == View.GONE) {
                            showDialog()
                            getBuyInFor("1")
                        } else if (activity_open_vip_cishu_number.text.toString().length == 0) {
                            MyToastUtils.showToast("请填写购买份数!")
                        } else {
                            showDialog()
                            getBuyInFor(activity_open_vip_cishu_number.text.toString())
                        }
                    }
                }
            } else {

                if (packId.length == 0) {
                    MyToastUtils.showToast("请先选择购买的套餐!")
                } else if (paytype.length == 0) {
                    MyToastUtils.showToast("请选择支付方式!")
                } else {
                    if (activity_open_vip_cishu_layout.visibility == View.GONE) {
                        showDialog()
                        getBuyInFor("1")
                    } else if (activity_open_vip_cishu_number.text.toString().length == 0) {
                        MyToastUtils.showToast("请填写购买份数!")
                    } else {
                        showDialog()
                        getBuyInFor(activity_open_vip_cishu_number.text.toString())
                    }
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the static amount is reset to zero; goodsId, goodsName, goodsNumber and isSuperPack
        // keep their last values.
        App.payMoney = BigDecimal(0)
    }

    /**
     * Unit price for count mode: empty in package mode, filled by getSinglePack. The quantity
     * watcher computes totals only while it is non-empty.
     */
    var singlePrice = ""
    var name = ""
    var isVip = "0"
    var vipTime = ""
    var vipTimeText = "您尚不是会员"
    var head = ""


    fun modifiy(name: String) {
    }


}
