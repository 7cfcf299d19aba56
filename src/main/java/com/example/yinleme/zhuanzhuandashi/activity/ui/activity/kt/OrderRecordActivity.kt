/*
 * Shows the user's membership summary and their order history. onCreate reads the profile values
 * from the launching Intent and fills the header with them, then wires the buttons and shows a
 * loading dialog before getList runs. getList requests the first 50 orders, swaps the empty
 * placeholder for the list, and builds an OrderRecordAdapter over the results. An EventBus handler
 * closes the screen when a "pay" event arrives.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.OrderListBean
import com.example.yinleme.zhuanzhuandashi.bean.OrderListBean.Data.mData
import com.example.yinleme.zhuanzhuandashi.event.OrderRecordEvent
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderRecordActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent = BasePresent()

    /**
     * These profile fields hold the starting text until onCreate overwrites each one from the
     * Intent extras of the same name.
     */
    var vipTime = ""
    var name = ""
    var isVip = "0"
    var vipTimeText = "您尚不是会员"
    var head = ""
    /**
     * Replaced by the server's list in getList and then shared with OrderRecordAdapter.
     */
    var orderList = mutableListOf<mData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_record)

        // The status-bar spacer view is given the status bar's height so the header sits just
        // below it.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)

        name = intent.getStringExtra("name").toString()
        isVip = intent.getStringExtra("isVip").toString()
        vipTimeText = intent.getStringExtra("vipTimeText").toString()
        vipTime = intent.getStringExtra("vipTime").toString()
        head = intent.getStringExtra("head").toString()

        findViewById<TextView>(R.id.activity_order_record_id).text = name
        // The VIP text is parsed as HTML, so any markup the caller put in it shows as styled text.
        findViewById<TextView>(R.id.activity_order_record_vip).text =
            Html.fromHtml(vipTimeText)
        // Only an isVip value of exactly "1" shows the renew wording; any other value, including a
        // missing one, shows the open-membership wording.
        if (isVip == "1") {
            findViewById<TextView>(R.id.activity_order_record_openvip).text =
                "续费会员"
            findViewById<TextView>(R.id.activity_order_record_open_txt).text =
                "立即续费"
        } else {
            findViewById<TextView>(R.id.activity_order_record_openvip).text =
                "开通会员"
            findViewById<TextView>(R.id.activity_order_record_open_txt).text =
                "立即开通"
        }
        ImageLoadUtils.loadCircleCropImage(
            head,
            findViewById<ImageView>(R.id.activity_order_record_head),
            R.drawable.head_icon
        )

        findViewById<ImageView>(R.id.activity_order_record_back).setOnClickListener {
            finish()
        }

        val lay = OrderRecordLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.activity_order_record_rv).layoutManager = lay

        // Adds a 1dp divider in the theme_bg colour between order rows.
        findViewById<RecyclerView>(R.id.activity_order_record_rv)?.let {
            it.addItemDecoration(
                MyRecyclerViewDivider(
                    this, 0, ConvertUtils.dp2px(
                        1F
                    ), ContextCompat.getColor(applicationContext, R.color.theme_bg)
                )
            )
        }

        // The title button and the bottom bar both open OpenVipActivity.
        findViewById<TextView>(R.id.activity_order_record_openvip).setOnClickListener(
            View.OnClickListener {
                var intent = Intent(this, OpenVipActivity::class.java)
                startActivity(intent);
            })

        findViewById<LinearLayout>(R.id.activity_order_record_open).setOnClickListener(
            View.OnClickListener {
                var intent = Intent(this, OpenVipActivity::class.java)
                startActivity(intent);
            })
        // The dialog opened here is closed in both the doOnNext and the doOnError branch of
        // getList.
        showDialog()
        getList()
    }

    /**
     * Requests page "1" with a size of "50" on the io scheduler and handles the result on the main
     * thread. onErrorReturn turns a failed request into an empty OrderListBean, so that object
     * goes through the same checks in doOnNext as a real response.
     */
    fun getList() {
        ApiManage.getApi().getOrderList("1", "50")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { OrderListBean() }
            .doOnNext { t: OrderListBean? ->
                dismissDialog()
                // The list is shown only if the code is 1, data is not null and the list is not
                // empty. Otherwise the user gets a toast: the server msg, "没有数据!" for an empty
                // list, or "服务异常!" for a null response.
                t?.let {
                    if (it.code == 1) {
                        if (it.data != null) {
                            if (it.data.data != null && it.data.data.size > 0) {
                                // For example, a total of 12 renders as "（共12条记录）". The count
                                // comes from total, not from the size of the returned page.
                                findViewById<TextView>(R.id.activity_order_record_number).text =
                                    "（共" + it.data.total + "条记录）"
                                orderList = it.data.data
                                findViewById<LinearLayout>(R.id.activity_order_record_list).visibility =
                                    View.VISIBLE
                                findViewById<LinearLayout>(R.id.activity_order_record_null).visibility =
                                    View.GONE
                                // A new adapter is built on each successful load rather than
                                // refreshing an existing one.
                                findViewById<RecyclerView>(R.id.activity_order_record_rv).adapter =
                                    OrderRecordAdapter(this, orderList)
                            } else {
                                MyToastUtils.showToast("没有数据!")
                            }
                        } else {
                            MyToastUtils.showToast(it.msg)
                        }
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }
                } ?: MyToastUtils.showToast("服务异常!")
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }

    /**
     * Runs on the main thread for each OrderRecordEvent. A type of "pay" closes this screen; any
     * other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(mainEvent: OrderRecordEvent) {
        if (mainEvent.type == "pay") {
            finish()
        }
    }
}
