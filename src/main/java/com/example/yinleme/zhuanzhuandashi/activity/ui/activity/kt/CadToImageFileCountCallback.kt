/*
 * Handles the server's free-file count before a CAD-to-image conversion and decides what happens
 * next. A null response, or a code other than 1, is ignored. Otherwise the count is stored in
 * App.mianfeiwenjian. Only type "2" goes further: a stored token leads to activity.getInfor(). A
 * guest either starts the conversion through getService() or is shown a membership prompt.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.view.View
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils

class CadToImageFileCountCallback(private val mType: String, private val activity: CadToImageActivity) : Function1<FileCountBean?, Unit> {
    override operator fun invoke(filecountbean: FileCountBean?) {
        if (filecountbean == null || filecountbean.code != 1) {
            return
        }
        App.mianfeiwenjian = filecountbean.data
        MyLogUtils.testLog(App.mianfeiwenjian)
        if (mType.equals("2")) {
            val token: String = activity.mApp.getToken()
            if (token.length > 0) {
                activity.getInfor()
            } else {
                activity.dismissDialog()
                // A guest may convert only while both counts stay under App.youkecishu: the count
                // stored locally under "youkecishu" and the server's count. Example: with a limit
                // of 3, a local count of 2 and a server count of 2 pass, while a server count of 3
                // fails.
                if (activity.spUtils.getInt(
                        "youkecishu",
                        0
                    ) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1
                ) {
                    // Here the guest first sees the free-pages hint. One listener closes the
                    // dialog and opens OpenVipActivity; the other goes on with getService().
                    if (AdUtils.isPDFMaJia(activity)) {
                        val listener: View.OnClickListener = object : View.OnClickListener {
                            override fun onClick(v: View) {
                                activity.dismissDialog()
                                val intent: Intent = Intent(activity, OpenVipActivity::class.java)
                                activity.startActivity(intent)
                            }
                        }
                        val listener2: View.OnClickListener = object : View.OnClickListener {
                            override fun onClick(v: View) {
                                activity.getService()
                            }
                        }
                        activity.showDecodeHintDialog(
                            "非会员用户仅支持转换文档前" + App.OtherFreePage + "页,<br />如需转换全部内容请开通会员。",
                            listener,
                            listener2
                        )
                    } else {
                        activity.getService()
                    }
                } else {
                    // Over the limit, the VIP hint is reported through YouMengManager. The user
                    // then gets showHuiYuanDialog, or showVipHintDialog when isMaJia1 or istouFang
                    // holds.
                    val instance: YouMengManager = YouMengManager.getInstance()
                    instance.sendVipHint(activity, activity.type)
                    if (!AdUtils.isMaJia1() && !AdUtils.istouFang()) {
                        activity.showHuiYuanDialog()
                    } else {
                        activity.showVipHintDialog(activity.type)
                    }
                }
            }
        }
    }
}
