/*
 * Runs the account page: it shows login state, VIP tier with expiry or remaining uses, today's
 * remaining conversions and an update hint, and routes taps to other screens. The layout holds
 * parallel copies of the header and menu (ids with no suffix and with suffixes 1, 2 and 3).
 * onViewCreated wires those copies to the same targets and picks the visible copy from AdUtils
 * checks. getInfor fetches the profile and stores it in this fragment's fields, App's static
 * fields and spUtils. It then calls checkVipName to restyle the header and getFileCount for the
 * daily count. MyEvent posts and onHiddenChanged trigger refreshes, and EventBus registration
 * spans onViewCreated to onDestroyView.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.AboutActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CheHuiActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CustomerServiceActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FeedBackActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.IssueActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.LookTextActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.OrderRecordActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PersonalInforActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.TuiJianActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseFragment
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean
import com.example.yinleme.zhuanzhuandashi.bean.MyBean
import com.example.yinleme.zhuanzhuandashi.bean.UpDataBean
import com.example.yinleme.zhuanzhuandashi.event.MyEvent
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.HashMap

import kotlin.random.Random

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Account page fragment. The mutable fields below hold the profile it last displayed, so the click
 * handlers can forward that profile as Intent extras without another request. The event and
 * visibility callbacks reset the same fields when the session ends.
 */
class MyFragment : BaseFragment() {
    /**
     * Nickname shown in the four name labels. getInfor fills it from the response and updataView
     * from App.name. The logged-out paths in mainEvent and onHiddenChanged reset it to empty.
     */
    var name = ""
    /**
     * VIP flag kept as a string and compared against "1". A "pay" event sets it to "1" before the
     * server confirms anything; the delayed getInfor that follows overwrites it with the fetched
     * isvip value.
     */
    var isVip = "0"
    /**
     * Raw expiry value from the profile; getInfor multiplies it by 1000 to get milliseconds before
     * formatting. It is only filled for time-based plans and is forwarded unchanged as the
     * "vipTime" extra.
     */
    var vipTime = ""
    /**
     * Header subtitle, in one of two forms: a yyyy-MM-dd date followed by "到期" for time-based
     * plans, or an HTML snippet with the remaining use count. The labels render it through
     * Html.fromHtml so both forms display. checkVipName parses the App copy back to decide on
     * renewal prompts.
     */
    var vipTimeText = "您尚不是会员"
    /**
     * Avatar URL loaded into the four head images and forwarded as the "head" extra. After a
     * logout it is empty, and head_icon is loaded directly instead.
     */
    var head = ""
    /**
     * Mobile number from the profile. The Intent extras read App.mobile rather than this field,
     * and getInfor writes the same value to both.
     */
    var phone = ""
    /**
     * Package name most recently passed to checkVipName, forwarded as the "packName" extra to the
     * profile and order screens.
     */
    var packName = ""
    /**
     * onHiddenChanged only re-runs getAdPanDuan while this is false and the ad container is
     * hidden.
     */
    var isAdShow:Boolean = false
    var mHasShowDownloadActive: Boolean = false
    var startTime: Long = 0
    /**
     * Host activity, set by the cast in onViewCreated. The listeners reach the login dialog and
     * the full update check through it with ?. calls, which do nothing while it is null.
     */
    var mainActivity: MainActivity? = null


    /**
     * Inflates without attaching to the container; the fragment manager adds the returned view
     * itself once this returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my, container, false)
    }


    /**
     * Wires every click target, starts the first profile and version requests, and applies the
     * cached ad decision and the update-hint switch. It then chooses which header and menu copy is
     * visible for the running build. That final choice uses the same AdUtils conditions that
     * checkVipName and getInfor use to decide which copy to restyle, so the three places have to
     * change together.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment requires MainActivity as its host: with any other activity the cast throws
        // ClassCastException before a single listener is wired.
        mainActivity = activity as MainActivity
        // Registration is paired with the unregister in onDestroyView, so events are only
        // delivered while a view exists. mainEvent calls requireView throughout and would throw
        // IllegalStateException without one.
        EventBus.getDefault().register(this)
        //点击头像
        requireView().findViewById<LinearLayout>(R.id.fragment_my_head_layout).setOnClickListener {
            // Header taps branch on the session token. An empty token shows MainActivity's login
            // dialog; any other value opens PersonalInforActivity with the cached profile as
            // extras. The phone extra reads App.mobile, which getInfor keeps in step with the
            // phone field.
            if (mApp.token.isEmpty()) {
                mainActivity?.showloginDialog()
            } else {
                startActivity(Intent(requireActivity(), PersonalInforActivity::class.java).apply {
                    if (name.isEmpty()) {
                        name = ""
                    }
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("phone", (App.mobile))
                    putExtra("packName", packName)
                })
            }
        }

        //点击头像
        requireView().findViewById<LinearLayout>(R.id.fragment_my_head_layout1).setOnClickListener {
            // The same handler is repeated for every header layout copy and head image. The tap
            // therefore behaves the same whichever copy the channel checks at the end of this
            // method leave visible.
            if (mApp.token.isEmpty()) {
                mainActivity?.showloginDialog()
            } else {
                startActivity(Intent(requireActivity(), PersonalInforActivity::class.java).apply {
                    if (name.isEmpty()) {
                        name = ""
                    }
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("phone", App.mobile)
                    putExtra("packName", packName)
                })
            }
        }

        //点击头像
        requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout2).setOnClickListener {
            if (mApp.token.isEmpty()) {
                mainActivity?.showloginDialog()
            } else {
                startActivity(Intent(requireActivity(), PersonalInforActivity::class.java).apply {
                    if (name.isEmpty()) {
                        name = ""
                    }
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("phone", App.mobile)
                    putExtra("packName", packName)
                })
            }
        }


        //点击头像
        requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout3).setOnClickListener {
            if (mApp.token.isEmpty()) {
                mainActivity?.showloginDialog()
            } else {
                startActivity(Intent(requireActivity(), PersonalInforActivity::class.java).apply {
                    if (name.isEmpty()) {
                        name = ""
                    }
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("phone", App.mobile)
                    putExtra("packName", packName)
                })
            }
        }


        // Analytics page event for the first display. onHiddenChanged sends the same "page_my"
        // event with the same map each time the fragment becomes visible again.
        val hashMap1 = HashMap<String, String>()
        hashMap1["page"] = "我的"
        MobclickAgent.onEvent(requireActivity(), "page_my", hashMap1)

        //点击头像
        requireView().findViewById<ImageView>(R.id.fragment_my_head).setOnClickListener {
            if (mApp.token.isEmpty()) {
                mainActivity?.showloginDialog()
            } else {
                startActivity(Intent(requireActivity(), PersonalInforActivity::class.java).apply {
                    if (name.isEmpty()) {
                        name = ""
                    }
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("phone", App.mobile)
                    putExtra("packName", packName)
                })
            }
        }

        //点击头像
        requireView().findViewById<ImageView>(R.id.fragment_my_head1).setOnClickListener {
            if (mApp.token.isEmpty()) {
                mainActivity?.showloginDialog()
            } else {
                startActivity(Intent(requireActivity(), PersonalInforActivity::class.java).apply {
                    if (name.isEmpty()) {
                        name = ""
                    }
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("phone", (App.mobile))
                    putExtra("packName", packName)
                })
            }
        }

        //点击头像
        requireView().findViewById<ImageView>(R.id.fragment_my_head2).setOnClickListener {
            if (mApp.token.isEmpty()) {
                mainActivity?.showloginDialog()
            } else {
                startActivity(Intent(requireActivity(), PersonalInforActivity::class.java).apply {
                    if (name.isEmpty()) {
                        name = ""
                    }
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("phone", (App.mobile))
                    putExtra("packName", packName)
                })
            }
        }

        //点击头像
        requireView().findViewById<ImageView>(R.id.fragment_my_head3).setOnClickListener {
            if (mApp.token.isEmpty()) {
                mainActivity?.showloginDialog()
            } else {
                startActivity(Intent(requireActivity(), PersonalInforActivity::class.java).apply {
                    if (name.isEmpty()) {
                        name = ""
                    }
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("phone", (App.mobile))
                    putExtra("packName", packName)
                })
            }
        }


        //开通会员
        requireView().findViewById<TextView>(R.id.fragment_my_vip).setOnClickListener {
            // VIP buttons open OpenVipActivity without checking the token and log "page_my_vip"
            // first. All four button copies and the rights hint below share this behaviour, so a
            // change to the tracked event has to be made in each of them.
            val hashMap = HashMap<String, String>()
            hashMap["page"] = "我的进购买会员页"
            MobclickAgent.onEvent(requireActivity(), "page_my_vip", hashMap)
            startActivity(Intent(requireActivity(), OpenVipActivity::class.java))
        }

        //开通会员
        requireView().findViewById<TextView>(R.id.fragment_my_vip1).setOnClickListener {
            val hashMap = HashMap<String, String>()
            hashMap["page"] = "我的进购买会员页"
            MobclickAgent.onEvent(requireActivity(), "page_my_vip", hashMap)
            startActivity(Intent(requireActivity(), OpenVipActivity::class.java))
        }


        //开通会员
        requireView().findViewById<TextView>(R.id.fragment_my_vip2).setOnClickListener {
            val hashMap = HashMap<String, String>()
            hashMap["page"] = "我的进购买会员页"
            MobclickAgent.onEvent(requireActivity(), "page_my_vip", hashMap)
            startActivity(Intent(requireActivity(), OpenVipActivity::class.java))
        }


        //开通会员
        requireView().findViewById<TextView>(R.id.fragment_my_vip3).setOnClickListener {
            val hashMap = HashMap<String, String>()
            hashMap["page"] = "我的进购买会员页"
            MobclickAgent.onEvent(requireActivity(), "page_my_vip", hashMap)
            startActivity(Intent(requireActivity(), OpenVipActivity::class.java))
        }

        //查看权益
        requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).setOnClickListener {
            val hashMap = HashMap<String, String>()
            hashMap["page"] = "我的进购买会员页"
            MobclickAgent.onEvent(requireActivity(), "page_my_vip", hashMap)
            startActivity(Intent(requireActivity(), OpenVipActivity::class.java))
        }

        //分享
        requireView().findViewById<LinearLayout>(R.id.fragment_my_fenxiang).setOnClickListener {
            // Share, customer service, feedback, question, about and agreement entries open their
            // screens without any login check. Only the order entries and the header taps require
            // a token.
            startActivity(Intent(requireActivity(), TuiJianActivity::class.java))
        }

        //分享
        requireView().findViewById<LinearLayout>(R.id.fragment_my_fenxiang1).setOnClickListener {
            startActivity(Intent(requireActivity(), TuiJianActivity::class.java))
        }

        //客服
        requireView().findViewById<LinearLayout>(R.id.fragment_my_kefu).setOnClickListener {
            startActivity(Intent(requireActivity(), CustomerServiceActivity::class.java))
        }
        requireView().findViewById<LinearLayout>(R.id.fragment_my_kefu1).setOnClickListener {
            startActivity(Intent(requireActivity(), CustomerServiceActivity::class.java))
        }

        //客服
        requireView().findViewById<LinearLayout>(R.id.fragment_my_kefu3).setOnClickListener {
            startActivity(Intent(requireActivity(), CustomerServiceActivity::class.java))
        }

        //反馈
        requireView().findViewById<LinearLayout>(R.id.fragment_my_fankui).setOnClickListener {
            startActivity(Intent(requireActivity(), FeedBackActivity::class.java))
        }

        //反馈
        requireView().findViewById<LinearLayout>(R.id.fragment_my_fankui1).setOnClickListener {
            startActivity(Intent(requireActivity(), FeedBackActivity::class.java))
        }
        requireView().findViewById<LinearLayout>(R.id.fragment_my_fankui3).setOnClickListener {
            startActivity(Intent(requireActivity(), FeedBackActivity::class.java))
        }

        //订单
        requireView().findViewById<LinearLayout>(R.id.fragment_my_dingdan).setOnClickListener {
            // Orders require a session. With a token, the cached profile goes along as extras,
            // without the phone extra that the header taps add. With no token, the login dialog
            // opens and nothing is started.
            if (mApp.token.isNotEmpty()) {
                startActivity(Intent(requireActivity(), OrderRecordActivity::class.java).apply {
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("packName", packName)
                })
            } else {
                mainActivity?.showloginDialog()
            }
        }

        //订单
        requireView().findViewById<LinearLayout>(R.id.fragment_my_dingdan1).setOnClickListener {
            if (mApp.token.isNotEmpty()) {
                startActivity(Intent(requireActivity(), OrderRecordActivity::class.java).apply {
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("packName", packName)
                })
            } else {
                mainActivity?.showloginDialog()
            }
        }


        //订单
        requireView().findViewById<LinearLayout>(R.id.fragment_my_dingdan3).setOnClickListener {
            if (mApp.token.isNotEmpty()) {
                startActivity(Intent(requireActivity(), OrderRecordActivity::class.java).apply {
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("packName", packName)
                })
            } else {
                mainActivity?.showloginDialog()
            }
        }

        //订单
        requireView().findViewById<LinearLayout>(R.id.fragment_my_dingdan1).setOnClickListener {
            if (mApp.token.isNotEmpty()) {
                startActivity(Intent(requireActivity(), OrderRecordActivity::class.java).apply {
                    putExtra("name", name)
                    putExtra("isVip", isVip)
                    putExtra("vipTime", vipTime)
                    putExtra("vipTimeText", vipTimeText)
                    putExtra("head", head)
                    putExtra("packName", packName)
                })
            } else {
                mainActivity?.showloginDialog()
            }
        }

        //问题
        requireView().findViewById<LinearLayout>(R.id.fragment_my_wenti).setOnClickListener {
            startActivity(Intent(requireActivity(), IssueActivity::class.java))
        }

        //问题
        requireView().findViewById<LinearLayout>(R.id.fragment_my_wenti1).setOnClickListener {
            startActivity(Intent(requireActivity(), IssueActivity::class.java))
        }

        //检查更新
        requireView().findViewById<LinearLayout>(R.id.fragment_updata).setOnClickListener {
            // Delegates to MainActivity.checkVersion with "2". This fragment's own checkVersion
            // only toggles the two hint labels and is not what runs on tap.
            mainActivity?.checkVersion("2")
        }

        //关于
        requireView().findViewById<LinearLayout>(R.id.fragment_my_guanyu).setOnClickListener {
            startActivity(Intent(requireActivity(), AboutActivity::class.java))
        }

        //关于
        requireView().findViewById<LinearLayout>(R.id.fragment_my_guanyu1).setOnClickListener {
            startActivity(Intent(requireActivity(), AboutActivity::class.java))
        }

        //关于
        requireView().findViewById<LinearLayout>(R.id.fragment_my_guanyu3).setOnClickListener {
            startActivity(Intent(requireActivity(), AboutActivity::class.java))
        }

        //用户协议
        requireView().findViewById<LinearLayout>(R.id.fragment_my_xieyi1).setOnClickListener {
            // Both agreement entries open LookTextActivity and differ only in the "title" extra:
            // "用户协议" here and "隐私政策" below.
            startActivity(Intent(requireActivity(), LookTextActivity::class.java).apply {
                putExtra("title", "用户协议")
            })
        }


        //隐私协议
        requireView().findViewById<LinearLayout>(R.id.fragment_my_yinsi1).setOnClickListener {
            startActivity(Intent(requireActivity(), LookTextActivity::class.java).apply {
                putExtra("title", "隐私政策")
            })
        }


        // Without a token no request is made. The header then keeps the layout's default texts
        // until a login event arrives or the fragment is shown again.
        if (mApp.token.isNotEmpty()) {
            getInfor()
        }


        // The hint-only version check runs whether or not anyone is logged in, and again on every
        // show from onHiddenChanged.
        checkVersion()

        // Ad visibility uses the isVip flag that getInfor persisted on an earlier run, because the
        // profile request started above has not answered yet. A cached "1" hides the container
        // without consulting getAdPanDuan.
        if ("1" == spUtils.getString("isVip")) {
            requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).visibility = View.GONE
        } else {
            getAdPanDuan()
        }



        //是否提醒强制更新
        requireView().findViewById<Switch>(R.id.fragment_my_switch).isChecked =
            spUtils.getBoolean("isUpDataHint", true)
        // isChecked is restored from "isUpDataHint" (true when nothing is stored) before this
        // listener exists, so restoring does not write the value back. After that, each toggle
        // stores the new state.
        requireView().findViewById<Switch>(R.id.fragment_my_switch)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    spUtils.put("isUpDataHint", true)
                } else {
                    spUtils.put("isUpDataHint", false)
                }
            }

        // Three mutually exclusive layouts: the first branch shows list copy 3 and header copy 3,
        // the second shows list copy 2 and header copy 2, and the last shows list copy 1 with the
        // default headers. Order decides overlaps, so a build meeting both the first and second
        // conditions gets the first layout. checkVipName and getInfor test the union of the first
        // two conditions to decide when to style copies 2 and 3.
        if (AdUtils.isPDFMaJia(requireActivity())&& AdUtils.isPDFFactory()){
            //pdf
            requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_list_layout1).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_list_layout2).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_list_layout3).visibility=View.VISIBLE
            //隐藏
            requireView().findViewById<TextView>(R.id.fragment_my_title_text).visibility=View.GONE
            requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout_new).visibility=View.GONE
            requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout_old).visibility=View.GONE
            requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout2).visibility=View.GONE
            requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout3).visibility=View.VISIBLE

        }else if((AdUtils.isCADMaJia(requireActivity()) && AdUtils.isHuaWeiChannel()) || AdUtils.isQNCAD()){
            //华为
            requireView().findViewById<LinearLayout>(R.id.fragment_my_list_layout1).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_list_layout2).visibility=View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_list_layout3).visibility=View.GONE
            requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout2).visibility=View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout_new).visibility=View.GONE
            requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout_old).visibility=View.GONE
            //隐藏
            requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility=View.GONE
            // In this branch each menu row is set one by one. fenxiang1, wenti1, xieyi1 and yinsi1
            // are hidden while guanyu1, fankui1, kefu1 and dingdan1 are shown. All unsuffixed
            // rows, both update rows and fragment_my_chehui are hidden.
            requireView().findViewById<LinearLayout>(R.id.fragment_my_fenxiang1).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_guanyu1).visibility=View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_fankui1).visibility=View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_kefu1).visibility=View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_wenti1).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_dingdan1).visibility=View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_xieyi1).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_yinsi1).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_fenxiang).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_guanyu).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_fankui).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_kefu).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_wenti).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_dingdan).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_updata).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_checkupdataset).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_chehui).visibility=View.GONE

        }else {
            //隐藏
            requireView().findViewById<LinearLayout>(R.id.fragment_my_list_layout3).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_list_layout2).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.fragment_my_list_layout1).visibility=View.VISIBLE

            //马甲包
            if (AdUtils.isMaJia() && AdUtils.checkTestData()) {
                // This trimming runs only when isMaJia and checkTestData both hold. The isPDFMaJia
                // with isOppoChannel case is tested first and switches to the old header. The
                // isHuaWeiChannel case only hides rows and keeps the current header.
                if (AdUtils.isPDFMaJia(requireActivity()) && AdUtils.isOppoChannel()) {
                    //oppo
                    requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout_new).visibility=View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout_old).visibility=View.VISIBLE
                    //隐藏
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility=View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_kefu).visibility=View.GONE
                    requireView().findViewById<LinearLayout>(R.id.my_open_vip_layout).visibility=View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_wenti).visibility=View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_updata).visibility=View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_checkupdataset).visibility=View.GONE
                }else if (AdUtils.isHuaWeiChannel()) {
                    //隐藏
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_dingdan).visibility=View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility=View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_wenti).visibility=View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_updata).visibility=View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_checkupdataset).visibility=View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_fankui).visibility=View.GONE
                }
            }
            //隐藏会员权益
            if (AdUtils.isImageGeShiMaJia(requireActivity()) || AdUtils.isPhoneImageGeShiMaJia(requireActivity())){
                //隐藏
                requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility=View.GONE
                // This check is independent of the block above. For the two image variants, these
                // rows end up hidden even when no earlier check touched them.
                requireView().findViewById<LinearLayout>(R.id.fragment_my_fankui).visibility=View.GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_my_wenti).visibility=View.GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_my_checkupdataset).visibility=View.GONE
                requireView().findViewById<LinearLayout>(R.id.fragment_updata).visibility=View.GONE
            }
            // fragment_my_chehui is made visible and given a listener only here. In other builds
            // taking this branch it keeps the layout's visibility and gets no click handler from
            // this fragment.
            if (AdUtils.isXiaoMiChannel()) {
                //小米渠道
                requireView().findViewById<LinearLayout>(R.id.fragment_my_chehui).visibility=View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.fragment_my_chehui).setOnClickListener {
                    startActivity(Intent(requireActivity(),CheHuiActivity::class.java ))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onResume() {
        super.onResume()


    }

    /**
     * 检查更新
     */
    fun checkVersion() {
        // Fetches the latest version for App's channel and only toggles two hint labels; the
        // prompted update check lives in MainActivity. onErrorReturn turns request errors into a
        // code 0 bean, so a failed request leaves both labels as they were.
        ApiManage.getApi().checkVersion(mApp.appChannel)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .onErrorReturn {
                UpDataBean(
                    "连接超时[服务器请求超时]！",
                    0,
                    null
                )
            }
            .doOnNext {

                if (it != null) {
                    if (it.code == 1) {
                        // Compares the server's version_code with the installed
                        // AppUtils.getAppVersionCode(). Server 12 against installed 11 shows
                        // fragment_updata_hint2 and hides fragment_updata_hint; an equal or lower
                        // server version shows the reverse.
                        if (it.data != null) {
                            //判断版本是否需要更新
                            if (it.data.version_code > AppUtils.getAppVersionCode()) {
                                //需要更新
                                requireView().findViewById<TextView>(R.id.fragment_updata_hint).visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.fragment_updata_hint2).visibility = View.VISIBLE
                            } else {
                                requireView().findViewById<TextView>(R.id.fragment_updata_hint).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.fragment_updata_hint2).visibility = View.GONE
                            }
                        }

                    }
                }

            }
            .doOnError {
            }
            .subscribe()
    }

    /**
     * 获取个人信息
     */
    fun getInfor() {
        // Loads the profile for the current token and copies it to three places: this fragment's
        // fields, App's static fields and the persisted isVip flag. It then calls checkVipName to
        // restyle the header and, for plans with a daily cap, getFileCount for the count labels.
        // Request errors become a code 0 bean and end in the toast branch.
        ApiManage.getApi().getMy(mApp.token)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .onErrorReturn {
                MyBean(
                    "",
                    0,
                    null
                )
            }
            .doOnNext {
                // Dismissed before the view check, so the dialog shown by onHiddenChanged or by a
                // "pay" event closes even when the view is already gone.
                dismissDialog()
                // The response can arrive after onDestroyView. Returning here keeps every
                // requireView call below from throwing IllegalStateException.
                if (view == null) {
                    return@doOnNext
                }
                if (it != null) {
                    if (it.code == 1) {
                        if (it.data != null) {

                            // The user id goes onto the App instance before any view work, so it
                            // is stored even if a later step in this handler fails.
                            App.getApp().setUserId(it.data.user_id)
                            name = it.data.nickname
                            //需要展示的vip
                            isVip = it.data.isvip
                            requireView().findViewById<TextView>(R.id.fragment_my_name).text = name
                            requireView().findViewById<TextView>(R.id.fragment_my_name1).text = name
                            requireView().findViewById<TextView>(R.id.fragment_my_name2).text = name
                            requireView().findViewById<TextView>(R.id.fragment_my_name3).text = name
                            head = it.data.avatar
                            phone = it.data.mobile
                            // The same avatar URL is loaded into all four head images, with
                            // head_icon as the placeholder.
                            ImageLoadUtils.loadCircleCropImage(
                                it.data.avatar,
                                requireView().findViewById<ImageView>(R.id.fragment_my_head),
                                R.drawable.head_icon
                            )

                            ImageLoadUtils.loadCircleCropImage(
                                it.data.avatar,
                                requireView().findViewById<ImageView>(R.id.fragment_my_head1),
                                R.drawable.head_icon
                            )


                            ImageLoadUtils.loadCircleCropImage(
                                it.data.avatar,
                                requireView().findViewById<ImageView>(R.id.fragment_my_head2),
                                R.drawable.head_icon
                            )

                            ImageLoadUtils.loadCircleCropImage(
                                it.data.avatar,
                                requireView().findViewById<ImageView>(R.id.fragment_my_head3),
                                R.drawable.head_icon
                            )

                            //展示会员信息
                            if (AdUtils.isMaJia() && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()) {
                            }else{
                                // When isMaJia, isHuaWeiChannel and checkTestData are all true,
                                // the VIP strip and time label keep their current visibility.
                                // Every other build shows both for logged-in users, VIP or not.
                                requireView().findViewById<LinearLayout>(R.id.my_open_vip_layout).visibility=View.VISIBLE
                                requireView().findViewById<TextView>(R.id.fragment_my_time).visibility=View.VISIBLE
                            }
                            // updataView reads these static copies when a "login" or "updata"
                            // event arrives, so that path can rebuild the header without a network
                            // request.
                            App.isVip = it.data.isvip
                            App.vip_type = it.data.vip_type
                            App.vip_times = it.data.vip_times
                            App.free_times = it.data.free_times
                            App.buySingPack = it.data.have_singleday_package

                            App.name = name
                            App.head = head
                            App.mobile = phone

                            // Persists the flag that onViewCreated and onHiddenChanged read to
                            // decide whether to hide the ad container before any profile request
                            // answers.
                            spUtils.put("isVip", App.isVip)



                            //会员则不展示广告
                            if (it.data.isvip == "1") {
                                // A null vip object leaves vipName empty instead of throwing.
                                App.vipName = it.data.vip?.name ?: ""
                                requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).visibility = View.GONE

                                //获取相关权益
                                if (it.data.vip != null) {
                                    if (it.data.vip.package_auth != null) {
                                        // Plan limits are copied to App as Ints. VipDayCiShu is
                                        // the daily cap that getFileCount subtracts the used count
                                        // from.
                                        App.Viplimit = it.data.vip.package_auth.file_maxsize.toInt()
                                        App.VipDayCiShu = it.data.vip.package_auth.file_limit_num.toInt()
                                        App.VipShuiYin = it.data.vip.package_auth.have_watermark.toInt()
                                        App.VipHeBing = it.data.vip.package_auth.table_merge.toInt()
                                        App.VipPiLiang = it.data.vip.package_auth.batch_process.toInt()

                                        // A cap of 0 skips the count request, so the count labels
                                        // keep whatever visibility and text they already had.
                                        if (App.VipDayCiShu != 0) {
                                            //查询可用次数
                                            getFileCount()
                                        }
                                    }
                                }

                                //vip到期时间
                                if (it.data.vip != null && App.vip_type == "1") {
                                    //时间格式化
                                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                                    // exptime is scaled to milliseconds (1,000 becomes 1,000,000)
                                    // and formatted as yyyy-MM-dd. The "到期" appended next is the
                                    // marker checkVipName looks for and strips before parsing the
                                    // date back, so both sides must keep this exact format.
                                    val date = TimeUtils.millis2String(it.data.vip.exptime.toLong() * 1000, simpleDateFormat)
                                    vipTime = it.data.vip.exptime
                                    vipTimeText = date + "到期"

                                    // Written before checkVipName runs further down, because
                                    // checkVipName reads App.vipTimeText, not this fragment's
                                    // field.
                                    App.vipTime = vipTime
                                    App.vipTimeText = vipTimeText

                                    requireView().findViewById<TextView>(R.id.fragment_my_time).text = Html.fromHtml(vipTimeText)
                                    requireView().findViewById<TextView>(R.id.fragment_my_time1).text = Html.fromHtml(vipTimeText)
                                    requireView().findViewById<TextView>(R.id.fragment_my_time2).text = Html.fromHtml(vipTimeText)
                                    requireView().findViewById<TextView>(R.id.fragment_my_time3).text = Html.fromHtml(vipTimeText)
                                } else {
                                    //按次使用
                                    vipTimeText = "会员：<font color=\"#FB4F4B\">剩余" + App.vip_times + "次</font>"
                                    // Per-use plans show the count inside a font tag: vip_times 5
                                    // gives "剩余5次". This text has no "到期", so checkVipName skips
                                    // its renewal check for these users and leaves the button
                                    // labels unchanged.
                                    App.vipTimeText = vipTimeText

                                    requireView().findViewById<TextView>(R.id.fragment_my_time).text = Html.fromHtml(vipTimeText)
                                    requireView().findViewById<TextView>(R.id.fragment_my_time1).text = Html.fromHtml(vipTimeText)
                                    requireView().findViewById<TextView>(R.id.fragment_my_time2).text = Html.fromHtml(vipTimeText)
                                    requireView().findViewById<TextView>(R.id.fragment_my_time3).text = Html.fromHtml(vipTimeText)
                                }


                                // The package name picks the header style. A missing vip object
                                // passes "按次购买", which contains none of the keywords checkVipName
                                // matches. It therefore falls through to the variant fallback or
                                // the default non-member style.
                                if (it.data.vip != null) {
                                    //打上标识 年月 周
                                    checkVipName(it.data.vip.name)
                                } else {
                                    //打上标识 年月 周
                                    checkVipName("按次购买")
                                }
                                // fragment_my_vip1 gets the renew label for any VIP; the other
                                // buttons get their labels from checkVipName.
                                requireView().findViewById<TextView>(R.id.fragment_my_vip1).text = "续费会员"
                                //暂无会员
                            } else {
                                // Non-members: the variant headers, picked by the same condition
                                // that selects header copies 2 and 3, get a prompt in their time
                                // labels. The default header gets either a welcome or a
                                // not-a-member subtitle, depending on the isMaJia, isHuaWeiChannel
                                // and checkTestData combination.
                                if ((AdUtils.isCADMaJia(requireActivity()) && AdUtils.isHuaWeiChannel()) || (AdUtils.isPDFMaJia(requireActivity()) && AdUtils.isPDFFactory() ) || AdUtils.isQNCAD()){
                                    requireView().findViewById<TextView>(R.id.fragment_my_time2).text = "解锁更多特权，畅想VIP特权"
                                    requireView().findViewById<TextView>(R.id.fragment_my_time3).text = "解锁更多特权，畅想VIP特权"
                                }else{
                                    //检测是否是马甲包
                                    if (AdUtils.isMaJia() && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()) {
                                        requireView().findViewById<TextView>(R.id.fragment_my_time).text = "欢迎使用"
                                    } else {
                                        requireView().findViewById<TextView>(R.id.fragment_my_time).text = "您尚不是会员"
                                        requireView().findViewById<TextView>(R.id.fragment_my_time1).text = "您尚不是会员"
                                    }
                                }

                                checkVipName("")
                                requireView().findViewById<TextView>(R.id.fragment_my_vip1).text = "开通会员"
                            }
                        } else {
                            // A success code without a data object is treated as a failure.
                            MyToastUtils.showToast("获取我的信息失败!")
                        }
                    } else if (it.code == 401) {
                        // A 401 only asks the user to log in again; the stored token is left
                        // untouched here.
                        MyToastUtils.showToast("请重新登录!")
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }
                } else {
                    MyToastUtils.showToast("获取我的信息失败!")
                }
            }
            .doOnError {
                // Reached for exceptions thrown inside doOnNext, since onErrorReturn above already
                // turns request errors into a normal item before they get this far.
                dismissDialog()
                MyToastUtils.showToast("获取我的信息失败!")
            }
            .subscribe()
    }

    /**
     * 打vip标识
     */
    fun checkVipName(name: String) {
        // Restyles the header for a package name by matching keywords in a fixed order: 周, 月 or 季,
        // then 年, then 超级, then 登录, then a variant fallback, then the default. Order settles
        // overlaps: a name holding both 月 and 年 gets the short-plan style. Inside each keyword
        // branch one AdUtils condition chooses between header copies 2 and 3 and the default
        // header. packName is stored first, so the extras carry the name even when no branch
        // matches.
        packName = name
        if (name.contains("周") || name.contains("月") || name.contains("季")) {
            //隐藏权益
            requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.GONE
            if ((AdUtils.isCADMaJia(requireActivity()) && AdUtils.isHuaWeiChannel()) || (AdUtils.isPDFMaJia(requireActivity()) && AdUtils.isPDFFactory() )  || AdUtils.isQNCAD()) {
                //华为马甲
                requireView().findViewById<TextView>(R.id.fragment_my_name2).setTextColor(Color.parseColor("#3A394D"))
                requireView().findViewById<TextView>(R.id.fragment_my_time2).setTextColor(Color.parseColor("#FFFFFF"))

                //周月季卡
                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag2).visibility = View.VISIBLE
                //是否即将到期
                if (App.vipTimeText.contains("到期")) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // Strips "到期", parses the rest as local midnight with the given pattern and
                    // subtracts now. Short plans use a one-day window of 86,400,000 ms. With 10
                    // hours left (36,000,000 ms) the renew label and expiry hint appear, and an
                    // already expired date gives a negative difference with the same result. With
                    // two days left the upgrade label appears.
                    if (TimeUtils.string2Millis(App.vipTimeText.replace("到期", ""), simpleDateFormat) - System.currentTimeMillis() < (24 * 60 * 60 * 1000).toLong()) {
                        requireView().findViewById<TextView>(R.id.fragment_my_vip2).text = "立即续费"
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint2).visibility = View.VISIBLE

                        requireView().findViewById<TextView>(R.id.fragment_my_vip3).text = "立即续费"
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint3).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.fragment_my_vip2).text = "立即升级"

                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint3).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.fragment_my_vip3).text = "立即升级"
                    }
                }
                // Colours and backgrounds from here on apply whether or not the expiry check ran,
                // for example for per-use text without "到期".
                requireView().findViewById<TextView>(R.id.fragment_my_vip2).setTextColor(Color.parseColor("#354C84"))
                requireView().findViewById<TextView>(R.id.fragment_my_vip2).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_open_vip_bg2)
                requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout2).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_user_week_bg)

                //打一个标
                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag3).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag3).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.icon_vip))
                requireView().findViewById<TextView>(R.id.fragment_my_vip_text3).visibility = View.VISIBLE


                // Only the label text and the copy-2 tag icon differ between the three short
                // plans; the copy-3 tag here uses icon_vip for all of them.
                if (name.contains("周")) {
                    requireView().findViewById<TextView>(R.id.fragment_my_vip_text3).text = "周卡会员："
                    requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag2).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.my_week_vip_iocn))

                } else if (name.contains("月")) {
                    requireView().findViewById<TextView>(R.id.fragment_my_vip_text3).text = "月度会员："
                    requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag2).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.my_month_vip_icon))

                } else if (name.contains("季")) {
                    requireView().findViewById<TextView>(R.id.fragment_my_vip_text3).text = "季度会员："
                    requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag2).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.my_ji_vip_icon))

                }
            } else {
                //不是马甲包
                if (!((AdUtils.isCADMaJia(requireActivity()) && AdUtils.checkTestData()) || (AdUtils.isMaJia() && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()) || AdUtils.isImageGeShiMaJia(requireActivity()))) {
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.GONE
                }
                if (AdUtils.isPhoneImageGeShiMaJia(requireActivity())) {
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.GONE
                }

                //周月季卡
                if (!(AdUtils.isMaJia() && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData())) {
                    // The default header's tier icon is shown unless isMaJia, isHuaWeiChannel and
                    // checkTestData all hold, the same exception getInfor makes for the VIP strip.
                    requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag).visibility = View.VISIBLE
                    if (name.contains("周")) {
                        requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.my_week_vip_iocn))
                    } else if (name.contains("月")) {
                        requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.my_month_vip_icon))
                    } else if (name.contains("季")) {
                        requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.my_ji_vip_icon))
                    }
                }

                requireView().findViewById<TextView>(R.id.fragment_my_vip).setTextColor(Color.parseColor("#354C84"))
                requireView().findViewById<TextView>(R.id.fragment_my_name).setTextColor(Color.parseColor("#143B5A"))

                requireView().findViewById<TextView>(R.id.fragment_my_time).setTextColor(Color.parseColor("#FFFFFF"))

                requireView().findViewById<TextView>(R.id.my_open_vip_text1).setTextColor(Color.parseColor("#FCFEFF"))
                requireView().findViewById<TextView>(R.id.my_open_vip_text2).setTextColor(Color.parseColor("#E8EFF5"))

                //是否即将到期
                if (App.vipTimeText.contains("到期")) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // Same one-day window for the default header. Here it also switches the two
                    // promo lines on the VIP strip between renewal and upgrade wording.
                    if (TimeUtils.string2Millis(App.vipTimeText.replace("到期", ""), simpleDateFormat) - System.currentTimeMillis() < (24 * 60 * 60 * 1000).toLong()) {
                        requireView().findViewById<TextView>(R.id.my_open_vip_text1).text = "续费会员权益"
                        requireView().findViewById<TextView>(R.id.my_open_vip_text2).text = "权益将失效,续费畅享VIP特权"
                        requireView().findViewById<TextView>(R.id.fragment_my_vip).text = "立即续费"
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint).visibility = View.VISIBLE

                    } else {
                        requireView().findViewById<TextView>(R.id.my_open_vip_text1).text = "升级会员权益"
                        requireView().findViewById<TextView>(R.id.my_open_vip_text2).text = "解锁更多特权，畅享VIP特权"
                        requireView().findViewById<TextView>(R.id.fragment_my_vip).text = "立即升级"

                    }
                }


                requireView().findViewById<TextView>(R.id.fragment_my_vip).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_open_vip_bg2)
                requireView().findViewById<LinearLayout>(R.id.fragment_my_head_layout).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_week_vip_bg)
            }
        }else if (name.contains("年")) {
            //隐藏权益
            requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.GONE


            // Year plans hide the rights hint like the short plans, but they use a seven-day
            // renewal window and year-specific colours, icons and backgrounds.
            if ((AdUtils.isCADMaJia(requireActivity()) && AdUtils.isHuaWeiChannel()) || (AdUtils.isPDFMaJia(requireActivity()) && AdUtils.isPDFFactory() )  || AdUtils.isQNCAD()) {
                //华为马甲
                requireView().findViewById<TextView>(R.id.fragment_my_name2).setTextColor(Color.parseColor("#874705"))
                requireView().findViewById<TextView>(R.id.fragment_my_time2).setTextColor(Color.parseColor("#864108"))

                //年卡
                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag2).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.my_year_vip_icon))

                //是否即将到期
                if (App.vipTimeText.contains("到期")) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // Seven-day window: 86,400,000 × 7 = 604,800,000 ms, with toLong applied
                    // before the multiplication. Five days left (432,000,000 ms) already shows the
                    // renew label and the expiry hints on copies 2 and 3.
                    if (TimeUtils.string2Millis(App.vipTimeText.replace("到期", ""), simpleDateFormat) - System.currentTimeMillis() < (24 * 60 * 60 * 1000).toLong() * 7) {
                        requireView().findViewById<TextView>(R.id.fragment_my_vip2).text = "立即续费"
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint2).visibility = View.VISIBLE

                        requireView().findViewById<TextView>(R.id.fragment_my_vip3).text = "立即续费"
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint3).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.fragment_my_vip2).text = "立即升级"

                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint3).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.fragment_my_vip3).text = "立即升级"
                    }
                }
                requireView().findViewById<TextView>(R.id.fragment_my_vip2).setTextColor(Color.parseColor("#54311A"))
                requireView().findViewById<TextView>(R.id.fragment_my_vip2).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_open_vip_bg3)
                requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout2).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_user_year_bg)

                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag3).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag3).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.icon_vip))
                requireView().findViewById<TextView>(R.id.fragment_my_vip_text3).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.fragment_my_vip_text3).text = "年卡会员："
            } else {
                if (!(AdUtils.isMaJia() && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData())) {
                    requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.my_year_vip_icon))
                }

                requireView().findViewById<TextView>(R.id.fragment_my_vip).setTextColor(Color.parseColor("#874506"))
                requireView().findViewById<TextView>(R.id.fragment_my_name).setTextColor(Color.parseColor("#874705"))

                requireView().findViewById<TextView>(R.id.fragment_my_time).setTextColor(Color.parseColor("#864108"))

                requireView().findViewById<TextView>(R.id.my_open_vip_text1).setTextColor(Color.parseColor("#874208"))
                requireView().findViewById<TextView>(R.id.my_open_vip_text2).setTextColor(Color.parseColor("#9C5605"))

                //是否即将到期
                if (App.vipTimeText.contains("到期")) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    if (TimeUtils.string2Millis(App.vipTimeText.replace("到期", ""), simpleDateFormat) - System.currentTimeMillis() < (24 * 60 * 60 * 1000).toLong() * 7) {
                        requireView().findViewById<TextView>(R.id.my_open_vip_text1).text = "续费会员权益"
                        requireView().findViewById<TextView>(R.id.my_open_vip_text2).text = "权益将失效,续费畅享VIP特权"
                        requireView().findViewById<TextView>(R.id.fragment_my_vip).text = "立即续费"
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint).visibility = View.VISIBLE

                    } else {
                        requireView().findViewById<TextView>(R.id.my_open_vip_text1).text = "升级会员权益"
                        requireView().findViewById<TextView>(R.id.my_open_vip_text2).text = "解锁更多特权，畅享VIP特权"
                        requireView().findViewById<TextView>(R.id.fragment_my_vip).text = "立即升级"

                    }
                }
                requireView().findViewById<TextView>(R.id.fragment_my_vip).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_open_vip_bg3)
                requireView().findViewById<LinearLayout>(R.id.fragment_my_head_layout).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_year_vip_bg)
            }
        } else if (name.contains("超级")) {
            // Top-tier plans hide the default header's button. It becomes visible again only in
            // the near-expiry case below, or when a later call takes the 登录 branch.
            requireView().findViewById<TextView>(R.id.fragment_my_vip).visibility = View.GONE

            if ((AdUtils.isCADMaJia(requireActivity()) && AdUtils.isHuaWeiChannel()) || (AdUtils.isPDFMaJia(requireActivity()) && AdUtils.isPDFFactory() )  || AdUtils.isQNCAD()) {
                //华为马甲
                requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.fragment_my_name2).setTextColor(Color.parseColor("#FFE4BD"))
                requireView().findViewById<TextView>(R.id.fragment_my_time2).setTextColor(Color.parseColor("#FBDEC3"))

                //超级会员
                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag2).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag2).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.my_sup_vip_icon))
                //是否即将到期
                if (App.vipTimeText.contains("到期")) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    if (TimeUtils.string2Millis(App.vipTimeText.replace("到期", ""), simpleDateFormat) - System.currentTimeMillis() < (24 * 60 * 60 * 1000).toLong() * 7) {
                        requireView().findViewById<TextView>(R.id.fragment_my_vip2).text = "立即续费"
                        requireView().findViewById<TextView>(R.id.fragment_my_vip2).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint2).visibility = View.VISIBLE


                        requireView().findViewById<TextView>(R.id.fragment_my_vip3).text = "立即续费"
                        requireView().findViewById<TextView>(R.id.fragment_my_vip3).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint3).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint2).visibility = View.GONE
                        // Outside the seven-day window the variant buttons read "续费会员" rather than
                        // the upgrade label that year and short plans show.
                        requireView().findViewById<TextView>(R.id.fragment_my_vip2).text = "续费会员"


                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint3).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.fragment_my_vip3).text = "续费会员"
                    }
                }
                requireView().findViewById<TextView>(R.id.fragment_my_vip2).setTextColor(Color.parseColor("#202020"))
                requireView().findViewById<TextView>(R.id.fragment_my_vip2).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_open_vip_bg4)


                requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout2).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_user_chaoji_bg)

                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag3).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag3).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.icon_vip))
                requireView().findViewById<TextView>(R.id.fragment_my_vip_text3).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.fragment_my_vip_text3).text = "超级会员："

            } else {
                if (!(AdUtils.isMaJia() && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData())) {
                    requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag).setImageDrawable(ActivityCompat.getDrawable(requireActivity(), R.drawable.my_sup_vip_icon))
                }
                requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.GONE
                // The default button gets its renew text now but stays hidden unless the expiry
                // check below finds less than seven days left.
                requireView().findViewById<TextView>(R.id.fragment_my_vip).text = "立即续费"

                requireView().findViewById<TextView>(R.id.fragment_my_vip).setTextColor(Color.parseColor("#202020"))

                requireView().findViewById<TextView>(R.id.fragment_my_name).setTextColor(Color.parseColor("#FBDEC3"))

                requireView().findViewById<TextView>(R.id.fragment_my_time).setTextColor(Color.parseColor("#FBDEC3"))

                requireView().findViewById<TextView>(R.id.my_open_vip_text1).setTextColor(Color.parseColor("#FFF7C9"))
                requireView().findViewById<TextView>(R.id.my_open_vip_text2).setTextColor(Color.parseColor("#FCEFDB"))

                //是否即将到期
                if (App.vipTimeText.contains("到期")) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    if (TimeUtils.string2Millis(App.vipTimeText.replace("到期", ""), simpleDateFormat) - System.currentTimeMillis() < (24 * 60 * 60 * 1000).toLong() * 7) {
                        requireView().findViewById<TextView>(R.id.my_open_vip_text1).text = "续费会员权益"
                        requireView().findViewById<TextView>(R.id.my_open_vip_text2).text = "权益将失效,续费畅享VIP特权"
                        requireView().findViewById<TextView>(R.id.fragment_my_vip).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.fragment_my_end_hint).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.my_open_vip_text1).text = "超级会员权益"
                        requireView().findViewById<TextView>(R.id.my_open_vip_text2).text = "畅享所有VIP特权"

                    }
                }

                requireView().findViewById<TextView>(R.id.fragment_my_vip).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_open_vip_bg4)
                requireView().findViewById<LinearLayout>(R.id.fragment_my_head_layout).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_sup_vip_bg)
            }
        } else if (name.contains("登录")) {
            //检测是否是马甲包
            if ((AdUtils.isCADMaJia(requireActivity()) && AdUtils.isHuaWeiChannel()) || (AdUtils.isPDFMaJia(requireActivity()) && AdUtils.isPDFFactory() ) || AdUtils.isQNCAD()) {
                //华为马甲
                //隐藏权益
                requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.GONE

                // Logged-out style for header copies 2 and 3: the open labels return, and the tier
                // tags, expiry hints and tier backgrounds left by an earlier VIP style are
                // cleared. Callers reach this branch by passing "立即登录".
                requireView().findViewById<TextView>(R.id.fragment_my_vip2).text = "立即开通"
                requireView().findViewById<TextView>(R.id.fragment_my_time2).setTextColor(Color.parseColor("#9094A6"))
                requireView().findViewById<TextView>(R.id.fragment_my_name2).setTextColor(Color.parseColor("#4D3C32"))

                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.fragment_my_end_hint2).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.fragment_my_vip2).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_open_vip_bg1)
                requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout2).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_user_novip_bg)
                requireView().findViewById<TextView>(R.id.fragment_my_vip3).text = "开通VIP"

                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag3).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.fragment_my_end_hint3).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.fragment_my_vip_text3).visibility = View.GONE
            } else {
                //检测是否是马甲包
                if (!((AdUtils.isCADMaJia(requireActivity()) && AdUtils.checkTestData()) || (AdUtils.isMaJia() && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()) || AdUtils.isImageGeShiMaJia(requireActivity()))) {
                    //展示权益
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.VISIBLE
                }

                // 图片格式马甲
                if (AdUtils.isPhoneImageGeShiMaJia(requireActivity())){
                    requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.GONE
                }

                // Logged-out style for the default header. The rights hint above is shown only
                // when none of the three AdUtils conditions hold and the phone image variant is
                // not running. This branch also makes the button visible again after a top-tier
                // style hid it.
                requireView().findViewById<TextView>(R.id.fragment_my_vip).text = "立即开通"
                requireView().findViewById<TextView>(R.id.fragment_my_vip).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.fragment_my_vip).setTextColor(Color.parseColor("#54311A"))

                requireView().findViewById<TextView>(R.id.fragment_my_name).setTextColor(Color.parseColor("#382E25"))
                requireView().findViewById<TextView>(R.id.fragment_my_time).setTextColor(Color.parseColor("#9094A6"))

                requireView().findViewById<TextView>(R.id.my_open_vip_text1).setTextColor(Color.parseColor("#5A351C"))
                requireView().findViewById<TextView>(R.id.my_open_vip_text2).setTextColor(Color.parseColor("#AF6207"))
                requireView().findViewById<TextView>(R.id.my_open_vip_text1).text = "开通会员权益"
                requireView().findViewById<TextView>(R.id.my_open_vip_text2).text = "解锁更多特权，畅享VIP特权"
                requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.fragment_my_end_hint).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.fragment_my_vip).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_open_vip_bg1)
                requireView().findViewById<LinearLayout>(R.id.fragment_my_head_layout).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_user_bg_icon)

            }
        } else if ((AdUtils.isCADMaJia(requireActivity()) && AdUtils.isHuaWeiChannel()) || (AdUtils.isPDFMaJia(requireActivity()) && AdUtils.isPDFFactory() )  || AdUtils.isQNCAD()) {
            //隐藏权益
            requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.GONE
            //华为马甲
            requireView().findViewById<TextView>(R.id.fragment_my_time2).setTextColor(Color.parseColor("#ffffff"))
            requireView().findViewById<TextView>(R.id.fragment_my_name2).setTextColor(Color.parseColor("#4D3C32"))


            // Fallback for header copies 2 and 3 when no keyword matched, as for non-members and
            // per-use plans. Both buttons are shown with open labels, and the tier tags, expiry
            // hints and the copy-3 tier text are hidden.
            requireView().findViewById<TextView>(R.id.fragment_my_vip2).text = "立即开通"
            requireView().findViewById<TextView>(R.id.fragment_my_vip2).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_end_hint2).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.fragment_my_vip2).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_open_vip_bg1)
            requireView().findViewById<RelativeLayout>(R.id.fragment_my_head_layout2).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_user_novip_bg)
            requireView().findViewById<TextView>(R.id.fragment_my_vip3).text = "开通VIP"
            requireView().findViewById<TextView>(R.id.fragment_my_vip3).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag3).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_end_hint3).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_vip_text3).visibility = View.GONE


        } else {
            //检测是否是马甲包
            if (!((AdUtils.isCADMaJia(requireActivity()) && AdUtils.checkTestData()) || (AdUtils.isMaJia() && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()) || AdUtils.isImageGeShiMaJia(requireActivity()))) {
                //展示权益
                requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.VISIBLE
            }
            // 图片格式马甲
            if (AdUtils.isPhoneImageGeShiMaJia(requireActivity())){
                requireView().findViewById<LinearLayout>(R.id.fragment_my_quanyi_hint).visibility = View.GONE
            }

            // Default style for the unsuffixed header when no keyword matched: open wording and
            // colours, the non-member promo lines, no tier tag or expiry hint, and the plain
            // backgrounds.
            requireView().findViewById<TextView>(R.id.fragment_my_vip).text = "立即开通"
            requireView().findViewById<TextView>(R.id.fragment_my_vip).setTextColor(Color.parseColor("#54311A"))

            requireView().findViewById<TextView>(R.id.fragment_my_name).setTextColor(Color.parseColor("#382E25"))
            requireView().findViewById<TextView>(R.id.fragment_my_time).setTextColor(Color.parseColor("#9094A6"))

            requireView().findViewById<TextView>(R.id.my_open_vip_text1).setTextColor(Color.parseColor("#5A351C"))
            requireView().findViewById<TextView>(R.id.my_open_vip_text2).setTextColor(Color.parseColor("#AF6207"))
            requireView().findViewById<TextView>(R.id.my_open_vip_text1).text = "开通会员权益"
            requireView().findViewById<TextView>(R.id.my_open_vip_text2).text = "解锁更多特权，畅享VIP特权"
            requireView().findViewById<ImageView>(R.id.fragment_my_vip_tag).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_end_hint).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.fragment_my_vip).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_open_vip_bg1)
            requireView().findViewById<LinearLayout>(R.id.fragment_my_head_layout).background = ActivityCompat.getDrawable(requireActivity(), R.drawable.my_user_bg_icon)

        }
    }


    /**
     * EventBus 事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(mainEvent: MyEvent) {
        // Delivered on the main thread (ThreadMode.MAIN), so views are changed directly. "login"
        // and "updata" rebuild the page from App's statics without a request, and "updataInfor"
        // refetches. "pay" shows the purchase at once and then refetches, and any other type
        // resets the page to logged out.
        if (mainEvent.type == "login" || mainEvent.type == "updata") {
            updataView()
        } else if (mainEvent.type == "updataInfor") {
            getInfor()
        } else if (mainEvent.type == "pay") {
            // Optimistic update: the VIP flag and header styling come from the event's name before
            // the server confirms. The delayed getInfor then replaces them with fetched values.
            isVip = "1"
            requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).removeAllViews()
            requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.my_open_vip_layout).visibility=View.VISIBLE
            //需要展示的vip
            checkVipName(mainEvent.name)
            // Blanks the subtitle so neither the old non-member text nor an old expiry date shows
            // while the refetch runs.
            requireView().findViewById<TextView>(R.id.fragment_my_time).text = ""
            showDialog()
            // Handler() binds to the main looper this method runs on, so getInfor starts on the
            // main thread 500 ms later. The dialog shown just before stays up until getInfor's
            // doOnNext or doOnError dismisses it.
            Handler().postDelayed({
                getInfor()
            }, 500)
        } else {
            // Logged-out reset: texts, count labels and avatars return to defaults. The fields
            // below go back to their initial values, so later Intent extras carry no old profile.
            requireView().findViewById<TextView>(R.id.fragment_my_time).text = "登录后畅享更多功能"
            requireView().findViewById<TextView>(R.id.fragment_my_time1).text = "登录后畅享更多功能"
            requireView().findViewById<TextView>(R.id.fragment_my_time2).text = "登录后畅享更多功能"
            requireView().findViewById<TextView>(R.id.fragment_my_time3).text = "登录后畅享更多功能"
            requireView().findViewById<TextView>(R.id.fragment_my_name).text = "立即登录"
            requireView().findViewById<TextView>(R.id.fragment_my_name1).text = "立即登录"
            requireView().findViewById<TextView>(R.id.fragment_my_name2).text = "立即登录"
            requireView().findViewById<TextView>(R.id.fragment_my_name3).text = "立即登录"
            requireView().findViewById<TextView>(R.id.fragment_my_cishu).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_cishu1).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_cishu3).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_cishu4).visibility=View.GONE
            ImageLoadUtils.loadCircleCropImage(R.drawable.head_icon, requireView().findViewById<ImageView>(R.id.fragment_my_head), R.drawable.head_icon)

            ImageLoadUtils.loadCircleCropImage(R.drawable.head_icon, requireView().findViewById<ImageView>(R.id.fragment_my_head1), R.drawable.head_icon)

            ImageLoadUtils.loadCircleCropImage(R.drawable.head_icon, requireView().findViewById<ImageView>(R.id.fragment_my_head2), R.drawable.head_icon)

            ImageLoadUtils.loadCircleCropImage(R.drawable.head_icon, requireView().findViewById<ImageView>(R.id.fragment_my_head3), R.drawable.head_icon)

            // "立即登录" contains 登录, so checkVipName takes its logged-out branch and clears any tier
            // styling.
            checkVipName("立即登录")
            name = ""
            isVip = "0"
            vipTime = ""
            vipTimeText = "您尚不是会员"
            head = ""
        }
    }


    /**
     * Rebuilds the header from App's static copies without a network call, for "login" and
     * "updata" events. VIP users get the stored expiry text, styling from App.goodsName and, for
     * capped plans, a new count request. Everyone else gets the non-member texts, reset button
     * labels and hidden count labels.
     */
    fun updataView() {
        name = App.name
        isVip = App.isVip
        requireView().findViewById<TextView>(R.id.fragment_my_name).text = name
        requireView().findViewById<TextView>(R.id.fragment_my_name1).text = name
        requireView().findViewById<TextView>(R.id.fragment_my_name2).text = name
        requireView().findViewById<TextView>(R.id.fragment_my_name3).text = name
        head = App.head
        phone = App.mobile
        ImageLoadUtils.loadCircleCropImage(head, requireView().findViewById<ImageView>(R.id.fragment_my_head), R.drawable.head_icon)

        ImageLoadUtils.loadCircleCropImage(head, requireView().findViewById<ImageView>(R.id.fragment_my_head1), R.drawable.head_icon)

        ImageLoadUtils.loadCircleCropImage(head, requireView().findViewById<ImageView>(R.id.fragment_my_head2), R.drawable.head_icon)

        ImageLoadUtils.loadCircleCropImage(head, requireView().findViewById<ImageView>(R.id.fragment_my_head3), R.drawable.head_icon)

        requireView().findViewById<TextView>(R.id.fragment_my_time).visibility=View.VISIBLE
        if (App.isVip == "1") {
            requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).removeAllViews()
            requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).visibility = View.GONE
            //vip到期时间
            vipTime = App.vipTime
            vipTimeText = App.vipTimeText
            requireView().findViewById<TextView>(R.id.fragment_my_time).text = Html.fromHtml(App.vipTimeText)
            requireView().findViewById<TextView>(R.id.fragment_my_time1).text = Html.fromHtml(App.vipTimeText)
            requireView().findViewById<TextView>(R.id.fragment_my_time2).text = Html.fromHtml(App.vipTimeText)
            requireView().findViewById<TextView>(R.id.fragment_my_time3).text = Html.fromHtml(App.vipTimeText)
            // The styling key here is App.goodsName, not the vip name that getInfor passes. The
            // keywords checkVipName matches have to appear in this name too for the tier style to
            // show.
            checkVipName(App.goodsName)
            if (App.VipDayCiShu != 0) {
                //查询可用次数
                getFileCount()
            }
        } else {
            // Same condition that selects header copies 2 and 3 in onViewCreated; the default
            // header gets a welcome or not-a-member subtitle instead.
            if ((AdUtils.isCADMaJia(requireActivity()) && AdUtils.isHuaWeiChannel()) || (AdUtils.isPDFMaJia(requireActivity()) && AdUtils.isPDFFactory() )  || AdUtils.isQNCAD()) {
                requireView().findViewById<TextView>(R.id.fragment_my_time2).text = "解锁更多特权，畅想VIP特权"
                requireView().findViewById<TextView>(R.id.fragment_my_time3).text = "解锁更多特权，畅想VIP特权"
        }else{
            //马甲包
            if (AdUtils.isMaJia() && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()) {
                requireView().findViewById<TextView>(R.id.fragment_my_time).text = "欢迎使用"
            } else {
                requireView().findViewById<TextView>(R.id.fragment_my_time).text = "您尚不是会员"
                requireView().findViewById<TextView>(R.id.fragment_my_time1).text = "您尚不是会员"
            }
        }

            requireView().findViewById<TextView>(R.id.fragment_my_vip1).text = "开通会员"
            requireView().findViewById<TextView>(R.id.fragment_my_vip2).text = "开通会员"
            requireView().findViewById<TextView>(R.id.fragment_my_vip3).text = "开通VIP"

            requireView().findViewById<TextView>(R.id.fragment_my_cishu).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_cishu1).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_cishu3).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_cishu4).visibility=View.GONE

            //打上标识 年月 周
            checkVipName("")
        }
    }

    /**
     * 隐藏显示切换
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // Called when a hide or show transaction toggles this fragment. All the work happens only
        // on becoming visible, so changes made while it was hidden are picked up when it
        // reappears.
        super.onHiddenChanged(hidden)
        if (!hidden) {
            //更新广告
            if ("1" == spUtils.getString("isVip")) {
                requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).visibility = View.GONE
            } else {
                // Ads are re-checked only when the container is hidden and isAdShow is false; for
                // a non-VIP whose container is already visible nothing changes. getAdPanDuan never
                // sets the container visible, so this re-check either keeps it hidden or leaves it
                // as is.
                if (requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).visibility == View.GONE && !isAdShow) {
                    //广告是否开启
                    getAdPanDuan()
                }
            }

            // Logged in: show a dialog and start a fresh getInfor, which dismisses the dialog
            // itself. Logged out: the labels, avatars and fields return to defaults, and
            // checkVipName gets "立即登录" for its logged-out style.
            if (mApp.token.isNotEmpty()) {
                showDialog()
                getInfor()
            } else {
                requireView().findViewById<TextView>(R.id.fragment_my_time).text = "登录后畅享更多功能"
                requireView().findViewById<TextView>(R.id.fragment_my_time2).text = "登录后畅享更多功能"
                requireView().findViewById<TextView>(R.id.fragment_my_time3).text = "登录后畅享更多功能"
                requireView().findViewById<TextView>(R.id.fragment_my_name).text = "立即登录"
                requireView().findViewById<TextView>(R.id.fragment_my_name1).text = "立即登录"
                requireView().findViewById<TextView>(R.id.fragment_my_name2).text = "立即登录"
                requireView().findViewById<TextView>(R.id.fragment_my_name3).text = "立即登录"
                ImageLoadUtils.loadCircleCropImage(R.drawable.head_icon, requireView().findViewById<ImageView>(R.id.fragment_my_head), R.drawable.head_icon)

                ImageLoadUtils.loadCircleCropImage(R.drawable.head_icon, requireView().findViewById<ImageView>(R.id.fragment_my_head1), R.drawable.head_icon)

                ImageLoadUtils.loadCircleCropImage(R.drawable.head_icon, requireView().findViewById<ImageView>(R.id.fragment_my_head2), R.drawable.head_icon)

                ImageLoadUtils.loadCircleCropImage(R.drawable.head_icon, requireView().findViewById<ImageView>(R.id.fragment_my_head3), R.drawable.head_icon)
                checkVipName("立即登录")

                name = ""
                isVip = "0"
                vipTime = ""
                vipTimeText = "您尚不是会员"
                head = ""
            }
            // The page event is logged on each show, matching the one sent from onViewCreated on
            // first display.
            val hashMap2 = HashMap<String, String>()
            hashMap2["page"] = "我的"
            MobclickAgent.onEvent(requireActivity(), "page_my", hashMap2)

            //版本检查
            checkVersion()

        }
    }


    /**
     * Unregistering pairs with the register in onViewCreated. EventBus throws when a subscriber
     * registers while already registered, so without this step the next onViewCreated after the
     * view is recreated would fail. Events would also keep reaching a fragment with no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    //查询次数
    fun getFileCount() {
        // Asks the server for the number of conversions already used, passing App's imei and fixed
        // arguments, and shows cap minus used in the four count labels. Request errors become a
        // code 0 bean, so they surface as a "服务异常!" toast.
        ApiManage.getApi().getCount(mApp.imei, "0", "0", "1", "1")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .onErrorReturn {
                FileCountBean(
                    "服务异常!",
                    0,
                    0,
                )
            }
            .doOnNext {
                dismissDialog()
                if (it != null) {
                    if (it.code == 1) {
                        // it.data is the used count. With App.VipDayCiShu 10 and 3 used, the
                        // labels show 7. Nothing clamps the result, so 12 used against a cap of 10
                        // shows -2.
                        MyLogUtils.d("upRecord", "已用次数：" + it.data)
                        //可用次数 会员次数-已用次数
                        val i = App.VipDayCiShu - it.data
                        //展示次数
                        requireView().findViewById<TextView>(R.id.fragment_my_cishu).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.fragment_my_cishu1).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.fragment_my_cishu3).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.fragment_my_cishu4).visibility=View.VISIBLE
                        // All four label copies receive the same HTML text, with the count inside
                        // a font tag.
                        requireView().findViewById<TextView>(R.id.fragment_my_cishu).text = Html.fromHtml("今日剩余转换次数：<font color=\"#333333\">" + i + "次</font>")
                        requireView().findViewById<TextView>(R.id.fragment_my_cishu1).text = Html.fromHtml("今日剩余转换次数：<font color=\"#333333\">" + i + "次</font>")
                        requireView().findViewById<TextView>(R.id.fragment_my_cishu4).text = Html.fromHtml("今日剩余转换次数：<font color=\"#333333\">" + i + "次</font>")
                        requireView().findViewById<TextView>(R.id.fragment_my_cishu3).text = Html.fromHtml("今日剩余转换次数：<font color=\"#333333\">" + i + "次</font>")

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
     * Decides from two AdUtils switches whether the ad container stays. Both "normal" leaves it as
     * is, and only ANDRIOD_MY_1 "normal" hides it when initAd1Success is false. Only ANDRIOD_MY_2
     * "normal" leaves it as is, and neither "normal" hides it. No path sets it visible.
     */
    fun getAdPanDuan() {
        /**
         * 广告是否开启
         */
        if (AdUtils.ANDRIOD_MY_1 == "normal" && AdUtils.ANDRIOD_MY_2 == "normal") {
            if (AdUtils.initAd1Success) {
                //随机选择一个广告源，结果未使用
                (0..1).random(Random)
            }
        } else if (AdUtils.ANDRIOD_MY_1 == "normal") {
            if (!AdUtils.initAd1Success) {
                requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).visibility = View.GONE
            }
        } else if (AdUtils.ANDRIOD_MY_2 != "normal") {
            requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).visibility = View.GONE
        }
    }

    /**
     * 构建 banner条幅广告
     */
    private fun getUnifiedBannerLayoutParams(): LinearLayout.LayoutParams {
        val s: Point = Point()
        requireActivity().windowManager.defaultDisplay.getSize(s)
        // A fixed 344 by 68 dp box converted with ConvertUtils.dp2px; at density 2.0 that is 688
        // by 136 pixels.
        return LinearLayout.LayoutParams(ConvertUtils.dp2px(344f), ConvertUtils.dp2px(68f))
    }

}
