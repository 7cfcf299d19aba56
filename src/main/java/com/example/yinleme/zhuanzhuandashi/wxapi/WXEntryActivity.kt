/*
 * Receives WeChat SDK callbacks for the app. Each Intent, whether from onCreate or onNewIntent,
 * goes to the app's WeChat API, which calls back onReq or onResp on this screen. A missing API, a
 * null Intent, or an Intent the API refuses closes the screen at once. Only a SendAuth response
 * that succeeded and carries the login request's state posts its code on the default EventBus.
 * Both callbacks then finish the screen.
 */
package com.example.yinleme.zhuanzhuandashi.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.event.WXLoginEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * 微信回调：登录授权成功时把code交给 BaseActivity 的 wxLogin 继续登录
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent() in step with the Intent being handled when the screen is reused.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        // handleIntent 不认得的 Intent 不会回调，直接关闭
        val api = App.getApp().getMsgApi()
        if (api == null || intent == null || !api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // The state has to match the one the login request sent, so an authorization started
        // elsewhere, or one that failed or was cancelled, posts nothing.
        if (resp is SendAuth.Resp && resp.state == "ufile_wx_login" && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(WXLoginEvent(resp.code))
        }
        finish()
    }
}
