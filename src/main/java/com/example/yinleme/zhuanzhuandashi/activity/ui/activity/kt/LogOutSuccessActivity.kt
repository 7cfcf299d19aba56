/*
 * Runs the account-cancellation screen: the user toggles reason chips in a wrapping list, may type
 * a free-text reason, and submits them through logOff. logOut sends the selected reasons as one
 * comma-separated string, with the current token. A reply with code 1 swaps the no_logout panel
 * for the logout panel. From then on the back button ends in delData, which wipes the session and
 * global user fields, posts events and finishes; the close button does this at any time.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.TitleSelectBean
import com.example.yinleme.zhuanzhuandashi.event.MyEvent
import com.example.yinleme.zhuanzhuandashi.event.PersonalInForEvent
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class LogOutSuccessActivity : BaseActivity<BasePresent>() {

    /**
     * Reason titles in display order. onCreate copies each one into dataList, so this is also
     * their order in the submitted text; the '其他原因' entry is matched by its text elsewhere.
     */
    var list: MutableList<String> = mutableListOf("文档转换失败", "文档转换出现乱码，重影", "不经常使用", "PDF转Word依旧是图片", "其他原因")

    /**
     * One bean per reason, and its isCheck flag is the selection state that both the adapter and
     * the submit handler read.
     */
    var dataList: MutableList<TitleSelectBean> = ArrayList()

    override fun createPresenter(): BasePresent {

        return BasePresent()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_out_success)
        // Sizes the spacer to the status bar height so the content starts below it.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
                MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_logout_success_back).setOnClickListener {
            // The logout panel becomes visible only after a successful logOff reply, so before
            // that the back arrow just closes the screen and keeps the session.
            if (findViewById<LinearLayout>(R.id.activity_logout_success_logout).visibility == View.VISIBLE)
                delData()
            else
                finish()
        }
        // Row direction with FLEX_START lays the chips out left to right, wrapping onto new rows.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        findViewById<RecyclerView>(R.id.activity_logout_success_rv).layoutManager = manager

        list.forEachIndexed { index, s ->

            val bean = TitleSelectBean()
            bean.setTitle(s)
            dataList.add(bean)

        }
        findViewById<RecyclerView>(R.id.activity_logout_success_rv).adapter = object :
            BaseQuickAdapter<TitleSelectBean, BaseViewHolder>(R.layout.item_logout_select, dataList) {
            override fun convert(holder: BaseViewHolder?, bean: TitleSelectBean?) {

                val text = holder?.getView<TextView>(R.id.item_logout_select_text)

                text?.text = bean?.title

                // Each toggle ends in notifyDataSetChanged, which rebinds every row, so this
                // colouring always follows the current flag.
                if (bean?.isCheck()!!) {
                    text?.setTextColor(Color.parseColor("#3C76F8"))
                    text?.background = ActivityCompat.getDrawable(
                            this@LogOutSuccessActivity,
                        R.drawable.btn_c4d6ff_bg_2
                    )
                } else {
                    text?.setTextColor(Color.parseColor("#999999"))
                    text?.background = ActivityCompat.getDrawable(
                            this@LogOutSuccessActivity, R.drawable.btn_f5f5f5_bg_2
                    )
                }

                holder?.itemView?.setOnClickListener {
                    if (bean?.title == "其他原因") {

                        // Tested before the toggle below, so unchecked here means the tap selects
                        // the entry and the field appears. Deselecting clears and hides the field,
                        // so stale text is not submitted.
                        if (!bean?.isCheck()!!) {
                            findViewById<EditText>(R.id.activity_logout_success_edittext).visibility =
                                View.VISIBLE
                        } else {
                            findViewById<EditText>(R.id.activity_logout_success_edittext).setText("")
                            findViewById<EditText>(R.id.activity_logout_success_edittext).visibility =
                                View.GONE
                            hidden()
                        }
                    }
                    bean?.isCheck = !bean?.isCheck()!!
                    // Refreshing while the RecyclerView lays out is not allowed, so defer it
                    if (findViewById<RecyclerView>(R.id.activity_logout_success_rv)?.isComputingLayout!!)
                        findViewById<RecyclerView>(R.id.activity_logout_success_rv)?.post { notifyDataSetChanged() }
                    else
                        notifyDataSetChanged()
                }

            }

        }

        findViewById<TextView>(R.id.activity_logout_success_tijiao).setOnClickListener {
            val stringBuilder = StringBuilder()

            // Each checked title is followed by a comma, but the free-text reason is appended
            // bare. Example: checking 不经常使用 and 其他原因 with text abc gives 不经常使用,abc. Checking only
            // the first two entries leaves a trailing comma, which is trimmed below. With nothing
            // checked the empty string is still sent.
            dataList.forEachIndexed { index, bean ->
                if (bean.isCheck()) {
                    if (bean.getTitle() == "其他原因") {

                        stringBuilder.append(findViewById<EditText>(R.id.activity_logout_success_edittext).text.toString())

                    } else {
                        stringBuilder.append(bean.getTitle())
                        stringBuilder.append(",")
                    }
                }
            }
            var string = stringBuilder.toString()

            if (string.endsWith(",")) {

                string = string.substring(0, string.length - 1)

            }
            // logOut dismisses this dialog in every outcome branch.
            showDialog()
            logOut(string)
        }

        // Closing clears the local session whether or not cancellation was requested.
        findViewById<TextView>(R.id.activity_logout_success_close).setOnClickListener { delData() }
    }

    /**
     * Resets the persisted token, user id and VIP flag, plus the global user fields, to logged-out
     * values before posting the two events, so subscribers see the cleared state.
     */
    fun delData() {
        mApp.token = ""
        mApp.setUserId("0")
        spUtils.put("token", "")
        spUtils.put("userid", "")
        spUtils.put("isVip", "")
        App.isVip = "0"
        App.vip_type = "0"
        App.vip_times = "0"
        App.free_times = "0"
        App.name = ""
        App.head = ""
        App.vipTime = ""
        App.vipTimeText = "您尚不是会员"
        App.mobile = ""
        App.bitmaps = ArrayList()
        App.Viplimit = 100
        App.VipDayCiShu = 0
        App.VipShuiYin = 0
        App.VipHeBing = 0
        App.VipPiLiang = 0
        EventBus.getDefault().post(PersonalInForEvent())
        EventBus.getDefault().post(MyEvent("exit", ""))
        finish()
    }


    fun logOut(text: String) {

        ApiManage.getApi()
            .logOff(mApp.token, text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                null
            }
            .doOnNext {
                dismissDialog()
                if (it != null) {
                    // Code 1 means the cancellation was accepted, and the panel swap changes what
                    // the back button does. Any other code shows the server message.
                    if (it.code == 1) {
                        findViewById<LinearLayout>(R.id.activity_logout_success_logout).visibility = (View.VISIBLE)
                        findViewById<LinearLayout>(R.id.activity_logout_success_no_logout).visibility =
                            (View.GONE)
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
     * The back key runs the on-screen back button: it clears the session only once the
     * cancellation succeeded and otherwise just closes the screen. Either way the activity
     * finishes, and false is returned without passing the key on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            findViewById<ImageView>(R.id.activity_logout_success_back).performClick()
            false
        } else
            super.onKeyDown(keyCode, event)
    }

}
