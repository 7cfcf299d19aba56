/*
 * Binds a phone number to the account in two steps: request an SMS code, then submit the phone and
 * code. Both steps first check that the phone is 11 digits starting with 1. A one-second RxJava
 * ticker counts the send button down from 60 and blocks new sends until it ends. On creation the
 * countdown resumes from CountDownManager's time, so reopening the screen keeps the wait. A
 * successful bind stores the number in App.mobile and returns it to the caller as the activity
 * result.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.manager.CountDownManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BindPhoneActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * Seconds left on the local countdown shown on the send button; 0 means no countdown is
     * running.
     */
    var time = 0
    /**
     * The running ticker. It is disposed when the count reaches 0 or in onDestroy.
     */
    var subscribe: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        val activity = this
        findViewById<ImageView>(R.id.activity_bind_phone_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.activity_bind_phone_getcode).setOnClickListener {
            // The pattern needs exactly 11 digits with a leading 1. For example, "13800000000"
            // passes, while a 10-digit number or one starting with 2 is rejected.
            if (findViewById<EditText>(R.id.activity_bind_phone_phone).text.toString().length == 0 || !findViewById<EditText>(R.id.activity_bind_phone_phone).text.toString()
                            .matches(Regex("^(1)\\d{10}$"))) {
                MyToastUtils.showToast("请输入正确的手机号!")
                return@setOnClickListener
            }
            // Sending only starts while the button shows its idle label. Taps during the countdown
            // see a "N秒后获取" label and do nothing.
            if (findViewById<TextView>(R.id.activity_bind_phone_getcode).text == "发送验证码") {
                showDialog()
                getCode(findViewById<EditText>(R.id.activity_bind_phone_phone).text.toString())
                // The code request is sent before the countdown starts, and the button switches to
                // "60秒后获取" at once.
                time = 60
                findViewById<TextView>(R.id.activity_bind_phone_getcode).text = "${time}秒后获取"
                CountDownManager.getInstance().startCountDown()
                // The first tick comes one second after subscribing, so subscribe is already
                // assigned when the lambda disposes it. Ticks 59 to 1 update the label, and the
                // tick that reaches 0 restores the idle label and stops.
                subscribe = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            time--
                            if (time > 0) {
                                findViewById<TextView>(R.id.activity_bind_phone_getcode).text = "${time}秒后获取"
                            } else {
                                findViewById<TextView>(R.id.activity_bind_phone_getcode).text = "发送验证码"

                                subscribe?.dispose()
                            }
                        }
            }
        }
        findViewById<TextView>(R.id.activity_bind_phone_ok).setOnClickListener {
            if (findViewById<EditText>(R.id.activity_bind_phone_phone).text.toString().length == 0 || !findViewById<EditText>(R.id.activity_bind_phone_phone).text.toString()
                            .matches(Regex("^(1)\\d{10}$"))) {
                MyToastUtils.showToast("请输入正确的手机号!")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.activity_bind_phone_code).text.toString().length == 0) {
                MyToastUtils.showToast("请输入验证码!")
                return@setOnClickListener
            }
            showDialog()
            bind(findViewById<EditText>(R.id.activity_bind_phone_phone).text.toString(), findViewById<EditText>(R.id.activity_bind_phone_code).text.toString())
        }
        // The time read from CountDownManager decides whether a countdown started earlier
        // continues here. For example, a value of 42 shows "42秒后获取" and ticks down from there.
        time = CountDownManager.getInstance().time
        if (time != 0) {
            findViewById<TextView>(R.id.activity_bind_phone_getcode).text = "${time}秒后获取"
            subscribe = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        time--
                        if (time > 0) {
                            findViewById<TextView>(R.id.activity_bind_phone_getcode).text = "${time}秒后获取"
                        } else {
                            findViewById<TextView>(R.id.activity_bind_phone_getcode).text = "发送验证码"

                            subscribe?.dispose()
                        }
                    }
        }
    }

    fun getCode(phone: String) {
        // The "bind" argument is passed with the phone to request a code for this purpose. Whether
        // a failure arrives in doOnNext as null or in doOnError, the loading dialog is dismissed
        // and the same service-error toast is shown. Otherwise the server's msg is shown.
        ApiManage.getApi().getCode(phone, "bind").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { null }
                .doOnNext { bean: BaseSocketBean? ->
                    dismissDialog()
                    if (bean != null) {
                        MyToastUtils.showToast(bean.msg)
                    } else {
                        MyToastUtils.showToast("服务异常!")
                    }
                }
                .doOnError { e: Throwable? ->
                    dismissDialog()
                    MyToastUtils.showToast("服务异常!")
                }
                .subscribe()
    }


    fun bind(phone: String, code: String) {
        ApiManage.getApi().bindPhone(
                phone,
                code
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { null }
                .doOnNext { bean: BaseSocketBean? ->
                    dismissDialog()
                    if (bean != null) {
                        // A code of 1 means the bind succeeded. Any other code shows the server's
                        // msg, and the screen stays open for another try.
                        if (bean.code == 1) {
                            MyToastUtils.showToast("绑定成功!")
                            App.mobile = phone
                            val intent = Intent()
                            intent.putExtra("phone", phone)
                            // The caller receives RESULT_OK with the bound number under the
                            // "phone" extra.
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            MyToastUtils.showToast(bean.msg)
                        }
                    } else {
                        MyToastUtils.showToast("服务异常!")
                    }
                }
                .doOnError { e: Throwable? ->
                    dismissDialog()
                    MyToastUtils.showToast("服务异常!")
                }
                .subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the ticker here keeps it from changing the label after the activity is gone.
        // CountDownManager's own time is left alone, so a new instance can resume from it.
        if (subscribe != null && !subscribe!!.isDisposed) {
            findViewById<TextView>(R.id.activity_bind_phone_getcode).text = "发送验证码"
            subscribe!!.dispose()
            subscribe = null
        }
    }
}
