/*
 * Shows one of three legal texts in a scrolling text view, picked by the "title" intent extra: a
 * user agreement, an account cancellation agreement or a privacy policy. Each text comes from a
 * string resource and is rewritten by chained String.replace calls. AdUtils checks on package
 * variant and channel choose which replacements run, swapping in the app name and the company,
 * address, date and phone details. All of this runs once in onCreate, and the content view is
 * filled only when the title matches one of the three cases.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

/**
 * The presenter is created only to satisfy BaseActivity's generic parameter; nothing in this
 * activity calls it.
 */
class LookTextActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_look_text)
        // 状态栏占位高度
        val layoutParams = findViewById<View>(R.id.layout_status_height).layoutParams
        // The spacer's layout params are changed in place before the first layout pass, so the
        // status bar height takes effect without a separate layout request.
        layoutParams.height = MyUtils.getStatusBarHeight(this)
        val activity = this
        findViewById<ImageView>(R.id.acitvity_look_text_back).setOnClickListener { activity.finish() }
        // The same extra labels the header and selects the when branch below; a null or unmatched
        // title leaves the content view with whatever the layout gives it.
        val title = intent.getStringExtra("title")
        findViewById<TextView>(R.id.acitvity_look_text_title).text = title

        // 获取应用名称
        val appName = getString(R.string.title_name)

        // 按渠道和包类型替换文本中的应用名与主体信息
        when (title) {
            "用户协议" -> {
                // The CAD and PDF variant checks both need the Huawei channel and checkTestData to
                // be true, and both yield the same text; every other build gets only the app name
                // substituted.
                if(AdUtils.isCADMaJia(this) && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()){
                    findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.xieyi)
                        .replace("转转大师PDF转换器", appName)
                        .replace("本公司", "我们")
                }else if(AdUtils.isPDFMaJia(this) && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()){
                    findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.xieyi)
                        .replace("转转大师PDF转换器", appName)
                        .replace("本公司", "我们")
                }else{
                    findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.xieyi)
                        .replace("转转大师PDF转换器", appName)
                }
            }
            "注销协议" -> {
                // Order matters: the full product name is replaced before the shorter brand prefix
                // is stripped. Stripping first would break up the full name, so the app name would
                // never be inserted.
                if(AdUtils.isCADMaJia(this) && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()){
                    findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.logout)
                        .replace("转转大师PDF转换器", appName)
                        .replace("转转大师", "")
                }else if(AdUtils.isPDFMaJia(this) && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()){
                    findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.logout)
                        .replace("转转大师PDF转换器", appName)
                        .replace("转转大师", "")
                }else{
                    findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.logout)
                        .replace("转转大师PDF转换器", appName)
                }
            }
            "隐私政策" -> {
                // Builds that report isPDFFactory or isQNCAD skip this whole chain and use the
                // company-swapped policy in the outer else.
                if(!AdUtils.isPDFFactory() && !AdUtils.isQNCAD()){
                    // Because && binds tighter than ||, this reads as (CAD title and Huawei) or
                    // (Huawei and the shorter CAD title and one specific channel string). The
                    // title_name resource read here is the same value as appName.
                    if("转转大师CAD转换器" == resources.getString(R.string.title_name) && AdUtils.isHuaWeiChannel() || AdUtils.isHuaWeiChannel() && "CAD转换器" == resources.getString(R.string.title_name) && "other_荣耀_1".equals(App.getApp().getAppChannel())){
                        findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.cadzhengce)
                            .replace("转转大师CAD转换", appName)
                            .replace("本协议约定张明与用户之间关于软件或服务的权利义务。如果您有其他问题和建议，请告知我们。", "示例省示例市示例路1号")
                            .replace("联系电话000-0000001", "联系电话000-0000001\n本《隐私政策》版权由本公司所有，并保留一切对本《隐私政策》解释的权利")
                            .replace("条款的约束", "条款的约束。本协议约定示例甲公司（以下简称“本公司”）与用户之间关于软件或服务的权利义务。“用户”是指注册、登录、使用本服务的个人。本协议可由本公司随时更新，更新后的协议条款一旦公布即代替原来的协议条款，恕不再另行通知，用户可在本公司产品中查阅最新版协议条款。在修改协议条款后，如果用户不接受修改后的条款，请立即停止使用本公司提供的服务，用户继续使用服务将被视为接受修改后的协议。\n" +
                                    "我们的主要运营公司基本情况如下：\n" +
                                    "（1）示例甲公司，成立于2013年10月23日，公司地址：示例省示例市示例路1号，联系电话000-0000001；如您想更详细了解我们的公司、平台，您可以通过本政策提供的联系方式或本应用内置的联系窗口，与我们取得联系")
                            .replace("我们会将上述信息与您使用其他产品或服务时所提供或产生的信息结合，进行处理与数据分析，针对账号形成用户画像和相关风控记录，\n", "")
                    }else if(AdUtils.isCADMaJia(this) && AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()){
                        // This CAD variant shows the CAD policy resource with no replacements at
                        // all.
                        findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.cadzhengce)
                    }else if(!AdUtils.isPDFMaJia(this) && !AdUtils.isPhoneImageGeShiMaJia(this) || !AdUtils.isHuaWeiChannel()){
                        // The image format variant also has its company name, three dates and
                        // phone number rewritten; the other builds get only the app name.
                        if(AdUtils.isImageGeShiMaJia(this)){
                            findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.zhengce)
                                .replace("转转大师PDF转换器", appName)
                                .replace("示例甲公司", "示例丙公司")
                                .replace("2021年05月24日", "2022年2月21日")
                                .replace("2021年10月01日", "2022年3月1日")
                                .replace("2013年10月23日", "2021年11月26日")
                                .replace("000-0000001", "10000000003")
                        }else{
                            findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.zhengce)
                                .replace("转转大师PDF转换器", appName)
                        }
                    }else if("图片格式转换手机版" == resources.getString(R.string.title_name) && AdUtils.isHuaWeiChannel()){
                        findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.zhengce)
                            .replace("转转大师PDF转换器", appName)
                            .replace("张明", "示例甲公司")
                    }else{
                        // This default branch builds the CAD policy with the name replaced; on
                        // vivo the text is rebuilt below.
                        findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.cadzhengce)
                            .replace("转转大师CAD转换", appName)
                            .replace("张明", "李华")
                        // On vivo the whole chain runs again with one extra replacement, and this
                        // second assignment overwrites the first. The extra search text contains
                        // the name inserted two steps earlier, so that step must stay ahead of it.
                        if(AdUtils.isViVoChannel()){
                            findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.cadzhengce)
                                .replace("转转大师CAD转换", appName)
                                .replace("张明", "李华")
                                .replace("本协议约定李华与用户之间关于软件或服务的权利义务。如果您有其他问题和建议，请告知我们。", "示例省示例市示例路1号")
                        }
                    }
                }else{
                    // Order matters: the full company paragraph and then the address and phone
                    // pair are replaced before the bare company name. Renaming the company first
                    // would change those longer texts so they no longer match.
                    findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.zhengce)
                        .replace("转转大师PDF转换器", appName)
                        .replace("（1）示例甲公司，成立于2013年10月23日，公司地址：示例省示例市示例路1号，联系电话000-0000001；如您想更详细了解我们的公司、平台，您可以通过本政策提供的联系方式或本应用内置的联系窗口，与我们取得联系。", "（1）示例乙公司，成立于2018年11月29日，公司地址：示例市示例区示例路2号，联系电话10000000002；如您想更详细了解我们的公司、平台，您可以通过本政策提供的联系方式或本应用内置的联系窗口，与我们取得联系。")
                        .replace("示例省示例市示例路1号，联系电话000-0000001", "示例市示例区示例路2号，联系电话10000000002")
                        .replace("示例甲公司", "示例乙公司")
                    // QNCAD builds rebuild the same text with two release date replacements added,
                    // which overwrites the assignment just above.
                    if (AdUtils.isQNCAD()){
                        findViewById<TextView>(R.id.acitvity_look_text_content).text = getString(R.string.zhengce)
                            .replace("转转大师PDF转换器", appName)
                            .replace("（1）示例甲公司，成立于2013年10月23日，公司地址：示例省示例市示例路1号，联系电话000-0000001；如您想更详细了解我们的公司、平台，您可以通过本政策提供的联系方式或本应用内置的联系窗口，与我们取得联系。", "（1）示例乙公司，成立于2018年11月29日，公司地址：示例市示例区示例路2号，联系电话10000000002；如您想更详细了解我们的公司、平台，您可以通过本政策提供的联系方式或本应用内置的联系窗口，与我们取得联系。")
                            .replace("示例省示例市示例路1号，联系电话000-0000001", "示例市示例区示例路2号，联系电话10000000002")
                            .replace("示例甲公司", "示例乙公司")
                            .replace("2021年05月24日", "2022年7月26日")
                            .replace("2021年10月01日", "2022年7月31日")
                    }
                }
            }
        }
        // The movement method lets link spans in the view respond to taps and lets the long text
        // scroll inside the TextView.
        findViewById<TextView>(R.id.acitvity_look_text_content).movementMethod = LinkMovementMethod.getInstance()
    }
}
