/*
 * Runs the pre-conversion checks as a chain of asynchronous callbacks rather than return values:
 * start leads to getFileCount or check, check splits into getInfor and guest, and a member with a
 * daily cap goes on to getFileCount2. Each path ends in onPass or in fail, and the loading dialog
 * from start stays up across the requests until a callback dismisses it. The responses are written
 * into App's static fields, so other screens see the counts and membership read here.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.blankj.utilcode.util.TimeUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean
import com.example.yinleme.zhuanzhuandashi.bean.MyBean
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat

/**
 * The checks the converter screens run before a job, in the same steps as PdfSplitActivity: the
 * free-file count first when it is 0, then for a logged-in user the account (a member needs the
 * file within App.Viplimit MB and today's count below App.VipDayCiShu; a non-member needs the
 * stored usercishu below App.usercishu), and for a guest the stored youkecishu below
 * App.youkecishu, both within 100 MB unless noSizeLimit. When every check passes, onPass runs with
 * the loading dialog shown; otherwise the matching dialog is shown and onFail runs.
 */
class ConvertCheck(
    private val activity: BaseActivity<*>,
    private val type: String,
    var fileSize: Long,
    private val noSizeLimit: Boolean,
    private val onPass: () -> Unit,
    private val onFail: (() -> Unit)? = null
) {

    fun start() {
        activity.showDialog()
        // A count of 0 can't be told from one never fetched, so it is requested on every start
        // until it is non-zero; when AdUtils.isNoVideo() is false the request is skipped and the
        // stored value is used.
        if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) {
            getFileCount("2")
        } else {
            check()
        }
    }

    /**
     * Fetches the free-file count when it is still 0, without going on.
     */
    fun prefetch() {
        // Type "1" only stores App.mianfeiwenjian and shows nothing on a bad reply, so nothing
        // waits on it.
        if (App.mianfeiwenjian == 0 && AdUtils.isNoVideo()) getFileCount("1")
    }

    private fun fail() {
        onFail?.invoke()
    }

    private fun overSize(limitMb: Int): Boolean {
        // Limits are in MB and fileSize in bytes; toLong before multiplying keeps large limits
        // from overflowing Int, e.g. 3000 MB is 3,145,728,000 bytes, above Int.MAX_VALUE. At 100
        // MB the cut is 104,857,600 bytes.
        return !noSizeLimit && fileSize > limitMb.toLong() * 1024 * 1024
    }

    private fun getFileCount(mType: String) {
        // A request error becomes an empty FileCountBean through onErrorReturn, so it reaches the
        // same code check in doOnNext as a bad reply.
        ApiManage.getApi().getCount(activity.mApp.imei, "0", "1", "", "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { FileCountBean() }
            .doOnNext(Consumer<FileCountBean?> {
                if (it != null && it.code == 1) {
                    App.mianfeiwenjian = it.data
                    // Only type "2" goes on, leaving the dialog from start shown for check's
                    // branches to dismiss.
                    if (mType == "2") check()
                } else if (mType == "2") {
                    activity.dismissDialog()
                    MyToastUtils.showToast("服务异常!")
                    fail()
                }
            })
            .doOnError(Consumer<Throwable> {
                activity.dismissDialog()
                if (mType == "2") fail()
            })
            .subscribe()
    }

    private fun check() {
        // A stored token means a logged-in user whose limits come from the server; with no token
        // the guest counters decide.
        if (activity.mApp.token.isNotEmpty()) {
            getInfor()
        } else {
            guest()
        }
    }

    private fun guest() {
        activity.dismissDialog()
        // Both the local counter and the server count must be below App.youkecishu: with
        // App.youkecishu = 2, a server count of 1 passes and 2 does not. With App.youkecishu = 0
        // every guest gets the VIP hint.
        if (activity.spUtils.getInt("youkecishu", 0) < App.youkecishu && App.mianfeiwenjian <= App.youkecishu - 1) {
            if (overSize(100)) {
                activity.showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                fail()
            } else {
                activity.showDialog()
                onPass()
            }
        } else {
            YouMengManager.getInstance().sendVipHint(activity, type)
            vipHint()
        }
    }

    private fun vipHint() {
        // The size hint takes precedence over the VIP dialogs, and fail runs in every branch.
        if (overSize(100)) {
            activity.showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
        } else if (AdUtils.isMaJia1() || AdUtils.istouFang()) {
            activity.showVipHintDialog(type)
        } else {
            activity.showHuiYuanDialog()
        }
        fail()
    }

    fun getInfor() {
        ApiManage.getApi().getMy(activity.mApp.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { MyBean() }
            .doOnNext(Consumer<MyBean?> {
                // Dismissed before any branch, so each branch that goes on to onPass or
                // getFileCount2 shows it again.
                activity.dismissDialog()
                when (it?.code) {
                    1 -> {
                        if (it.data == null) {
                            MyToastUtils.showToast("获取我的信息失败!")
                            fail()
                            return@Consumer
                        }
                        // The profile is copied into App and isVip into SPUtils before the
                        // membership checks, so these values are kept even when a check then
                        // fails.
                        App.isVip = it.data.isvip
                        App.vip_type = it.data.vip_type
                        App.getApp().setUserId(it.data.user_id)
                        App.vip_times = it.data.vip_times
                        App.free_times = it.data.free_times
                        App.name = it.data.nickname
                        App.head = it.data.avatar
                        App.mobile = it.data.mobile
                        App.buySingPack = it.data.have_singleday_package
                        activity.spUtils.put("isVip", App.isVip)
                        if (it.data.isvip == "1") {
                            App.vipName = it.data.vip?.name ?: ""
                            if (it.data.vip != null && it.data.vip.package_auth != null) {
                                // The package rights arrive as strings and are parsed with toInt;
                                // they keep their previous values when vip or package_auth is
                                // missing.
                                App.Viplimit = it.data.vip.package_auth.file_maxsize.toInt()
                                App.VipDayCiShu = it.data.vip.package_auth.file_limit_num.toInt()
                                App.VipShuiYin = it.data.vip.package_auth.have_watermark.toInt()
                                App.VipHeBing = it.data.vip.package_auth.table_merge.toInt()
                                App.VipPiLiang = it.data.vip.package_auth.batch_process.toInt()
                            }
                            if (it.data.vip != null && App.vip_type == "1") {
                                // exptime is in seconds, while TimeUtils.millis2String takes
                                // milliseconds, hence the factor of 1000.
                                val str = TimeUtils.millis2String(
                                    it.data.vip.exptime.toLong() * 1000,
                                    SimpleDateFormat("yyyy-MM-dd")
                                )
                                App.vipTime = it.data.vip.exptime
                                App.vipTimeText = str + "到期"
                            } else {
                                // Members whose vip_type is not "1" see their remaining count
                                // instead of an expiry date.
                                App.vipTimeText =
                                    "会员：<font color=\"#FB4F4B\">剩余" + App.vip_times + "次</font>"
                            }
                            // A member is measured against App.Viplimit rather than 100 MB;
                            // App.VipDayCiShu of 0 means no daily cap, so the usage count is
                            // skipped.
                            if (overSize(App.Viplimit)) {
                                activity.showSizeHintDialog2(fileSize)
                                fail()
                            } else if (App.VipDayCiShu == 0) {
                                activity.showDialog()
                                onPass()
                            } else {
                                activity.showDialog()
                                getFileCount2()
                            }
                        } else if (activity.spUtils.getInt("usercishu", 0) < App.usercishu && App.mianfeiwenjian <= App.usercishu - 1) {
                            // Reached by a logged-in non-member within the usercishu limits, which
                            // work like the guest ones but against App.usercishu.
                            if (overSize(100)) {
                                activity.showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                                fail()
                            } else {
                                activity.showDialog()
                                onPass()
                            }
                        } else {
                            YouMengManager.getInstance().sendVipHint(activity, type)
                            vipHint()
                        }
                    }
                    // A rejected token is handled as a guest.
                    401 -> guest()
                    else -> {
                        MyToastUtils.showToast(it?.msg ?: "获取我的信息失败!")
                        fail()
                    }
                }
            })
            .doOnError(Consumer<Throwable> {
                activity.dismissDialog()
                MyToastUtils.showToast("获取我的信息失败!")
                fail()
            })
            .subscribe()
    }

    private fun getFileCount2() {
        ApiManage.getApi().getCount(activity.mApp.imei, "0", "0", "1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { FileCountBean() }
            .doOnNext(Consumer<FileCountBean?> {
                activity.dismissDialog()
                if (it != null && it.code == 1) {
                    // The count must stay below the cap: with App.VipDayCiShu = 5, a count of 4
                    // passes and 5 shows the number hint.
                    if (it.data < App.VipDayCiShu) {
                        activity.showDialog()
                        onPass()
                    } else {
                        activity.showNumberHintDialog()
                        fail()
                    }
                } else {
                    MyToastUtils.showToast(it?.msg ?: "服务异常!")
                    fail()
                }
            })
            .doOnError(Consumer<Throwable> {
                activity.dismissDialog()
                MyToastUtils.showToast("服务异常!")
                fail()
            })
            .subscribe()
    }
}
