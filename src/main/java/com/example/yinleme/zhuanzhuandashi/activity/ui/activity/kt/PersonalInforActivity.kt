/*
 * Shows the signed-in user's profile screen, built entirely from string extras in the launching
 * Intent plus the shared App state. onCreate reads the extras into fields, fills the name, user
 * id, VIP text, phone and avatar views, and hands the package name to checkVipName to pick the
 * header colours and badge. Tapping the phone row starts a bind-phone flow whose result comes back
 * through onActivityResult with request code 10002. Logging out resets App and stored preferences,
 * then broadcasts EventBus events so other screens refresh before this one closes.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.event.HomePageEvent
import com.example.yinleme.zhuanzhuandashi.event.MyEvent
import com.example.yinleme.zhuanzhuandashi.event.PersonalInForEvent
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalInforActivity : BaseActivity<BasePresent>() {
    /**
     * Every field here is overwritten in onCreate; the initial values only match what a logged-out
     * user would show.
     */
    var vipTime = ""
    var name = "立即登录"
    var isVip = "0"
    var vipTimeText = "您尚不是会员"
    var head = ""
    var phone = ""

    var packName = ""

    /**
     * No screen-specific presenter is needed, so the base presenter type is returned.
     */
    override fun createPresenter(): BasePresent? {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_infor)
        // Sizes the spacer view to the status bar height so the content starts below it.
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        // toString() on a missing extra yields the four-character text "null" rather than an empty
        // string, so these defaults are replaced in every case.
        name = intent.getStringExtra("name").toString()
        isVip = intent.getStringExtra("isVip").toString()
        vipTimeText = intent.getStringExtra("vipTimeText").toString()
        vipTime = intent.getStringExtra("vipTime").toString()
        head = intent.getStringExtra("head").toString()
        phone = intent.getStringExtra("phone").toString()
        packName = intent.getStringExtra("packName").toString()
        findViewById<TextView>(R.id.activity_personal_infor_id).text=name
        findViewById<TextView>(R.id.activity_personal_infor_uid_text).text=mApp.userIdString
        // The whole header block is hidden only when both checks are true.
        if (AdUtils.isMaJia()&& AdUtils.checkTestData()){
            findViewById<LinearLayout>(R.id.activity_personal_head_layout_all).visibility=View.GONE
        }
        // In this branch, the default "not a member" text is swapped for a welcome line; any other
        // value is rendered as HTML, as it is in the else branch.
        if (AdUtils.isCADMaJia(this)&& AdUtils.checkTestData()){
            if ("您尚不是会员".equals(vipTimeText)){
                findViewById<TextView>(R.id.activity_personal_infor_vip).text="欢迎使用"
            }else{
                findViewById<TextView>(R.id.activity_personal_infor_vip).text=Html.fromHtml(vipTimeText)
            }
        }else{
            findViewById<TextView>(R.id.activity_personal_infor_vip).text=Html.fromHtml(vipTimeText)
        }
        // Only the exact value "1" counts as VIP and shows the renew label; any other value,
        // including "null", shows the open-membership label.
        if ("1".equals(isVip)) {
            findViewById<TextView>(R.id.activity_personal_infor_openvip).text = "续费会员"
        } else {
            findViewById<TextView>(R.id.activity_personal_infor_openvip).text = "开通会员"
        }
        //检查vip类型
        checkVipName(packName)
        ImageLoadUtils.loadCircleCropImage(head, findViewById(R.id.activity_personal_infor_head), R.drawable.head_icon)
        findViewById<ImageView>(R.id.activity_personal_infor_back).setOnClickListener {
            finish()
        }
        //手机
        if (phone.length > 0) {
            findViewById<TextView>(R.id.activity_personal_infor_phone_text).text = phone
        } else {
            findViewById<TextView>(R.id.activity_personal_infor_phone_text).text = Html.fromHtml("<font color=\"#FF5563\">绑定手机</font>")
        }
        //微信
        findViewById<TextView>(R.id.activity_personal_infor_weixin_text).text = Html.fromHtml("<font color=\"#FF5563\">绑定微信</font>")
        // Html.fromHtml strips the font tag, so the text compares equal to "绑定手机" only while no
        // phone is bound; once a number is shown, taps do nothing.
        findViewById<LinearLayout>(R.id.activity_personal_infor_phone).setOnClickListener {
            if (findViewById<TextView>(R.id.activity_personal_infor_phone_text).text.toString()=="绑定手机"){
                // Request code 10002 must match the check in onActivityResult.
                startActivityForResult(Intent(this, BindPhoneActivity::class.java),10002)
            }
        }
        findViewById<TextView>(R.id.activity_personal_infor_openvip).setOnClickListener {
            startActivity(Intent(this, OpenVipActivity::class.java))
        }
        // Clears the token, user id, stored preferences and every App field listed here back to
        // logged-out defaults, so any screen reading them sees no user.
        findViewById<TextView>(R.id.activity_personal_infor_exit).setOnClickListener {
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
            //刷新
            EventBus.getDefault().post(HomePageEvent())
            EventBus.getDefault().post(MyEvent("exit", ""))
            finish()
        }
        findViewById<TextView>(R.id.activity_personal_infor_zhuxiao).setOnClickListener {
            startActivity(Intent(this, LogOutActivity::class.java))
        }
    }

    /**
     * Only a successful result for request 10002 is handled; a cancelled bind leaves the prompt in
     * place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==10002&&resultCode== Activity.RESULT_OK){
            // If data or its "phone" extra is null, the text view is set to null and shows
            // nothing.
            findViewById<TextView>(R.id.activity_personal_infor_phone_text).text = data?.getStringExtra("phone")
            // Tells other screens listening for MyEvent that the user info changed so they can
            // reload it.
            EventBus.getDefault().post(MyEvent("updataInfor",""))
        }
    }
    //主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(mainEvent: PersonalInForEvent) {
        finish()
    }

    /**
     * 检查Vip名称
     */
    fun checkVipName(name: String) {
        if (name.contains("周")) {
            if (!AdUtils.isCADMaJia(this)|| AdUtils.checkTestData()==false) {
                findViewById<ImageView>(R.id.activity_personal_infor_tag).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.activity_personal_infor_tag).setImageDrawable(ActivityCompat.getDrawable(this, R.drawable.my_week_vip_iocn))
            }
            findViewById<LinearLayout>(R.id.activity_personal_head_layout).background = ActivityCompat.getDrawable(this, R.drawable.my_week_vip_bg)
            findViewById<TextView>(R.id.activity_personal_infor_vip).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.activity_personal_infor_id).setTextColor(Color.parseColor("#143B5A"))
        } else if (name.contains("年")) {
            if (!AdUtils.isCADMaJia(this) || AdUtils.checkTestData()==false) {
                findViewById<ImageView>(R.id.activity_personal_infor_tag).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.activity_personal_infor_tag).setImageDrawable(ActivityCompat.getDrawable(this, R.drawable.my_year_vip_icon))
            }
            findViewById<LinearLayout>(R.id.activity_personal_head_layout).background = ActivityCompat.getDrawable(this, R.drawable.my_year_vip_bg)
            findViewById<TextView>(R.id.activity_personal_infor_vip).setTextColor(Color.parseColor("#864108"))
            findViewById<TextView>(R.id.activity_personal_infor_id).setTextColor(Color.parseColor("#874705"))
        } else if (name.contains("超级")) {
            if (!AdUtils.isCADMaJia(this) || AdUtils.checkTestData()==false) {
                findViewById<ImageView>(R.id.activity_personal_infor_tag).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.activity_personal_infor_tag).setImageDrawable(ActivityCompat.getDrawable(this, R.drawable.my_sup_vip_icon))
            }
            findViewById<LinearLayout>(R.id.activity_personal_head_layout).background = ActivityCompat.getDrawable(this, R.drawable.my_sup_vip_bg)
            findViewById<TextView>(R.id.activity_personal_infor_vip).setTextColor(Color.parseColor("#FBDEC3"))
            findViewById<TextView>(R.id.activity_personal_infor_id).setTextColor(Color.parseColor("#FBDEC3"))
        } else if (name.contains("登录")) {
            findViewById<ImageView>(R.id.activity_personal_infor_tag).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_personal_head_layout).background = ActivityCompat.getDrawable(this, R.drawable.my_user_bg_icon)
            findViewById<TextView>(R.id.activity_personal_infor_vip).setTextColor(Color.parseColor("#9094A6"))
            findViewById<TextView>(R.id.activity_personal_infor_id).setTextColor(Color.parseColor("#382E25"))
        } else {
            findViewById<ImageView>(R.id.activity_personal_infor_tag).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_personal_head_layout).background = ActivityCompat.getDrawable(this, R.drawable.my_user_bg_icon)
            findViewById<TextView>(R.id.activity_personal_infor_vip).setTextColor(Color.parseColor("#9094A6"))
            findViewById<TextView>(R.id.activity_personal_infor_id).setTextColor(Color.parseColor("#382E25"))
        }

    }
}
