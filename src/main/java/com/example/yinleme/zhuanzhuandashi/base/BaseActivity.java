/*
 * Shared base for MVP-style activities. onCreate registers the activity with EventBus and
 * ActivityCollector, builds the presenter through createPresenter, styles the status bar, and
 * creates the app folders when storage access allows; onDestroy reverses those registrations. The
 * class also hosts reusable dialogs: a loading spinner, a bottom login sheet, and several
 * membership or limit prompts that lead to OpenVipActivity or back to the login sheet. Phone login
 * runs getCode and then startLogin; WeChat login sends an auth request and resumes in wxLogin.
 * Both paths store the token, then getInFor and getPackeList fill the static App fields that these
 * dialogs later read.
 */
package com.example.yinleme.zhuanzhuandashi.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.LookTextActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity;
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean;
import com.example.yinleme.zhuanzhuandashi.bean.LoginBean;
import com.example.yinleme.zhuanzhuandashi.bean.MyBean;
import com.example.yinleme.zhuanzhuandashi.bean.PackageListBean;
import com.example.yinleme.zhuanzhuandashi.event.BaseEvent;
import com.example.yinleme.zhuanzhuandashi.event.HomePageEvent;
import com.example.yinleme.zhuanzhuandashi.event.MyEvent;
import com.example.yinleme.zhuanzhuandashi.event.OpenVipEvent;
import com.example.yinleme.zhuanzhuandashi.event.WXLoginEvent;
import com.example.yinleme.zhuanzhuandashi.manager.ActivityCollector;
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils;
import com.example.yinleme.zhuanzhuandashi.manager.CountDownManager;
import com.example.yinleme.zhuanzhuandashi.manager.MyAlertDialogManager;
import com.example.yinleme.zhuanzhuandashi.manager.YouMengManager;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * P is bounded by BasePresent so that onDestroy can call unSubscribe on whatever presenter the
 * subclass returns from createPresenter.
 */
public abstract class BaseActivity<P extends BasePresent> extends AppCompatActivity {
    /**
     * Assigned once in onCreate from createPresenter and never reassigned here; a null value is
     * tolerated because onDestroy checks it before calling unSubscribe.
     */
    public P mvpPresenter;
    /**
     * Null means no lock is held; acquireWakeLock and releaseWakeLock both use that as their
     * guard, so repeated acquire calls create only one lock.
     */
    private PowerManager.WakeLock wakeLock = null;
    public App mApp;
    protected String mDeviceId;
    private static AlertDialog dialog;
    /**
     * Each dialog is built lazily on its first show and then reused by that activity instance.
     * Every show method calls setContentView again, so texts and click listeners are rebuilt on
     * each call. sizeHintDlg is shared by showSizeHintDialog and showSizeHintDialog2, and
     * numberDlg by the two number-hint methods, so whichever method runs last decides that
     * dialog's content.
     */
    private AlertDialog dlg, loginDlg, sizeHintDlg, vipHintDlg, decodeDlg, pageDlg, numberDlg, huiYuanDlg, piliangDlg;
    /**
     * Default SPUtils store; the login and profile callbacks below write token, userid, isLogin,
     * isVip and isconvertsuccess here, and these values outlive the activity.
     */
    public SPUtils spUtils = SPUtils.getInstance();
    private boolean mHasShowDownloadActive = false;
    private boolean mIsLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for wxLogin and baseEvent to receive events; it must stay balanced with the
        // unregister in onDestroy, because EventBus rejects a second registration of the same
        // object.
        EventBus.getDefault().register(this);
        mApp = App.getApp();
        //将当前Activity添加到List中
        ActivityCollector.addActivity(this);
        // The presenter is created before the subclass's own onCreate code continues after
        // super.onCreate, so subclasses can use mvpPresenter right after calling super.
        mvpPresenter = createPresenter();
        // initWindows reads the first child of the content container; if the subclass has not set
        // its layout yet, that child is null and only the fitsSystemWindows step is skipped.
        initWindows();
        // On API 30 and above with all-files access, the four app directories are created straight
        // away. Otherwise creation depends only on READ_EXTERNAL_STORAGE being granted, and when
        // it is not, no directory is made here. Exceptions from directory creation are swallowed
        // in both branches.
        if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            try {
                MyUtils.creatDirectory(App.APP_DOWN_PATH);
                MyUtils.creatDirectory(App.APP_IMAGE_CACHE_PATH);
                MyUtils.creatDirectory(App.APK_DOWN_PATH);
                MyUtils.creatDirectory(App.APP_ZIP_PATH);
            } catch (Exception e) {
            }
        } else {
            // This branch also covers API 30+ devices that lack all-files access; on those devices
            // only the legacy read permission is checked.
            int permission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                try {
                    MyUtils.creatDirectory(App.APP_DOWN_PATH);
                    MyUtils.creatDirectory(App.APP_IMAGE_CACHE_PATH);
                    MyUtils.creatDirectory(App.APK_DOWN_PATH);
                    MyUtils.creatDirectory(App.APP_ZIP_PATH);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Called exactly once from onCreate; a subclass may return null, since onDestroy guards the
     * unSubscribe call.
     */
    protected abstract P createPresenter();

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes each onCreate registration: the EventBus subscription, the presenter's
        // subscriptions, and the entries in ActivityCollector and MyAlertDialogManager that would
        // otherwise keep referring to this destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mvpPresenter != null)
            mvpPresenter.unSubscribe();
        ActivityCollector.removeActivity(this);
        MyAlertDialogManager.getInstance().remove(this);
    }

    /**
     * Shows a non-cancelable loading overlay; callers pair it with dismissDialog. startLogin,
     * startWxLogin and getInFor call dismissDialog on their result paths.
     */
    public void showDialog() {

        if (dlg == null) {
            dlg = new AlertDialog.Builder(this).create();
        }


        // The whole show is skipped while the activity is finishing, because showing a dialog on a
        // window that is going away can throw a bad-token error.
        if (!BaseActivity.this.isFinishing()) {
            dlg.show();
            dlg.setCanceledOnTouchOutside(false);
            dlg.setCancelable(false);
            Window window = dlg.getWindow();
            // The layout is set after show() because AlertDialog installs its own content when it
            // is first shown, which would replace anything set earlier.
            window.setContentView(R.layout.dialog_loading_app);
            window.setBackgroundDrawableResource(R.color.transparency);
            // AlertDialog marks its window FLAG_ALT_FOCUSABLE_IM when its own content has no text
            // field; clearing that flag and FLAG_NOT_FOCUSABLE lets a custom layout take focus and
            // the soft keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            final ImageView loadImg = window.findViewById(R.id.loading);
            final TextView text = window.findViewById(R.id.dialog_loading_text);
            // The spinner resource is chosen by the two AdUtils channel checks. Skipping the
            // memory cache keeps this image out of Glide's memory cache, and the placeholder shows
            // the same resource while it loads.
            if (AdUtils.isQNCAD() && AdUtils.isHuaWeiChannel()) {
                RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true)
                        .placeholder(R.drawable.load33);
                Glide.with(this).load(R.drawable.load33).apply(requestOptions).into(loadImg);
            } else {
                RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true)
                        .placeholder(R.drawable.load22);
                Glide.with(this).load(R.drawable.load22).apply(requestOptions).into(loadImg);
            }

            // The listener is re-set on every show. On dismiss it clears every image source on the
            // spinner and restores the default label, so text set through setDialogText never
            // carries over to the next showDialog.
            dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    loadImg.setImageBitmap(null);
                    loadImg.setBackground(null);
                    loadImg.setImageDrawable(null);
                    loadImg.setImageResource(0);
                    text.setText("正在处理…");

                }
            });
        }
    }

    /**
     * Changes the label only while the loading dialog is showing; before the first showDialog or
     * after dismissal the call does nothing, and any exception from the lookup is ignored.
     */
    public void setDialogText(String string) {
        try {
            if (dlg != null && dlg.isShowing()) {
                final TextView text = (TextView) dlg.getWindow().findViewById(R.id.dialog_loading_text);
                text.setText(string);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Holds whichever one-second ticker is current, either the resumed one or the one started by
     * the code button. It is disposed when its count reaches zero or when the login sheet is
     * dismissed.
     */
    Disposable subscribe = null;

    /**
     * Seconds left before another verification code may be requested. Each tick on the main thread
     * decrements it, and the button label is derived from it.
     */
    private int time = 0;

    /**
     * Full-width bottom sheet offering phone-code login and WeChat login; unlike the other hint
     * dialogs it closes on an outside touch.
     */
    public void showloginDialog() {

        if (loginDlg == null) {
            loginDlg = new AlertDialog.Builder(this).create();
        }
        // The dialog is shown before its window is configured so that AlertDialog has installed
        // its window; the content view and layout attributes set below then take effect.
        loginDlg.show();
        loginDlg.setCanceledOnTouchOutside(true);
        Window window = loginDlg.getWindow();
        window.setContentView(R.layout.dialog_login);
        // Gravity BOTTOM with zero decor padding, MATCH_PARENT width and no horizontal margin
        // makes the sheet span the screen edge to edge at the bottom, with the slide animation
        // from dialogWindowAnim.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        window.setAttributes(lp);

        window.setBackgroundDrawableResource(R.color.transparency);
        // Needed here in particular: the sheet contains the phone and code EditTexts, which could
        // not raise the soft keyboard with FLAG_ALT_FOCUSABLE_IM still set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final ImageView exit = window.findViewById(R.id.dialog_login_exit);
        final TextView phoneLogin = window.findViewById(R.id.dialog_login_phonelogin);
        final LinearLayout weixinLogin = window.findViewById(R.id.dialog_login_weixinlogin);
        final EditText phoneLoginPhone = window.findViewById(R.id.dialog_login_phonelogin_phone);
        final LinearLayout codeLayout = window.findViewById(R.id.dialog_login_phonelogin_code);
        final TextView okButton = window.findViewById(R.id.dialog_login_phonelogin_ok);
        final EditText code = window.findViewById(R.id.dialog_login_phonelogin_code_text);
        final TextView getCode = window.findViewById(R.id.dialog_login_phonelogin_getcode);
        final TextView xieyi = window.findViewById(R.id.dialog_login_phonelogin_xieyi);
        final LinearLayout xieyiLayout = window.findViewById(R.id.dialog_login_phonelogin_xieyi_layout);
        final TextView title = window.findViewById(R.id.dialog_login_title_text);
        final TextView zhengce = window.findViewById(R.id.dialog_login_phonelogin_zhengce);
        final CheckBox xieyiCheckBox = window.findViewById(R.id.dialog_login_phonelogin_xieyi_ok);
        // The header combines the app name resource with a fixed tagline.
        title.setText(getResources().getString(R.string.title_name) + " 专业·安全·可靠");

        // When the agreement row is shown, the checkbox starts unchecked, so the WeChat, send-code
        // and confirm actions all refuse until the user ticks it. When the row stays hidden, the
        // checkbox state comes only from the layout.
        if (AdUtils.isShowYinSi()) {
            xieyiLayout.setVisibility(View.VISIBLE);
            xieyiCheckBox.setChecked(false);
        }

        // Resumes a countdown begun in an earlier opening of the sheet. CountDownManager keeps
        // counting after this dialog closes, and a non-zero value restarts a local ticker.
        // Example: reopening with 42 seconds left shows 41 after the first tick, and at 0 the
        // label returns to the send text and the ticker disposes itself.
        time = CountDownManager.getInstance().getTime();
        if (time != 0) {
            // interval emits its first value after one second, so the label keeps whatever it had
            // until that first tick.
            subscribe = Observable.interval(1, TimeUnit.SECONDS)//每隔一秒发送一条数据
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {


                        @Override
                        public void accept(Long aLong) throws Exception {
                            time--;
                            // When time reaches 0, the idle send label is restored; that exact
                            // text is what the code button checks before allowing a new request.
                            if (time>0){
                                getCode.setText(time + "秒后获取");
                            }else {
                                getCode.setText("发送验证码");
                                subscribe.dispose();//切断观察者与被观察者的关联
                            }


                        }
                    });
        }


        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loginDlg.dismiss();
            }
        });

        // Switches the sheet from the choice view to the phone form by showing the number, code
        // and confirm views and hiding both login choices; nothing switches it back within this
        // dialog.
        phoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeLayout.setVisibility(View.VISIBLE);
                phoneLoginPhone.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.VISIBLE);
                phoneLogin.setVisibility(View.GONE);
                weixinLogin.setVisibility(View.GONE);
            }
        });
        // Both agreement links open LookTextActivity, which receives only a title extra naming
        // which text to show.
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.this, LookTextActivity.class);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });
        zhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.this, LookTextActivity.class);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });

        // Checks the agreement, then whether WeChat is installed through the App's API object,
        // before sending an auth request. The sheet is dismissed only after a request is sent.
        weixinLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断微信是否安装
                if (xieyiCheckBox.isChecked()) {
                    if (!mApp.getMsgApi().isWXAppInstalled()) {
                        MyToastUtils.showToast("您还未安装微信客户端!");
                        return;
                    }
                    // The scope asks for user info and state is a fixed tag. This class picks up
                    // the returned code only through the WXLoginEvent handled by wxLogin.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "ufile_wx_login";
                    mApp.getMsgApi().sendReq(req);

                    loginDlg.dismiss();
                } else {
                    MyToastUtils.showToast("请先同意协议内容");
                }

            }
        });

        // Requests a code only for an 11-digit number starting with 1: a 1 followed by exactly ten
        // digits passes, while ten digits, spaces or a leading +86 all fail the match and show the
        // invalid-number toast.
        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!xieyiCheckBox.isChecked()) {
                    MyToastUtils.showToast("请先同意协议内容");
                    return;
                }
                if (!(TextUtils.isEmpty(phoneLoginPhone.getText().toString()))
                        && phoneLoginPhone.getText().toString().matches("^(1)\\d{10}$")) {

                    // The label doubles as the countdown state: only the idle send text allows a
                    // request, so taps during the countdown are ignored without any message.
                    if (getCode.getText().toString().equals("发送验证码")) {
                        code.requestFocus();
                        getCode(phoneLoginPhone.getText().toString());
                        // The local count and CountDownManager both start at 60 seconds; the
                        // manager's copy is what lets a later showloginDialog resume the remaining
                        // time.
                        time = 60;
                        getCode.setText("60秒后获取");
                        CountDownManager.getInstance().startCountDown();
                        // A ticker that is still running, for example one resumed when the sheet
                        // opened, is disposed first so that two tickers never decrement time twice
                        // per second.
                        if (subscribe != null && !subscribe.isDisposed()) {
                            subscribe.dispose();
                        }
                        subscribe = Observable.interval(1, TimeUnit.SECONDS)//每隔一秒发送一条数据
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        time--;
                                        if (time > 0) {
                                            getCode.setText(time + "秒后获取");
                                        } else {
                                            getCode.setText("发送验证码");
                                            subscribe.dispose();//切断观察者与被观察者的关联
                                        }
                                    }
                                });
                    }
                } else {
                    MyToastUtils.showToast("请输入正确的手机号!");
                }
            }
        });

        // Repeats the agreement and number checks, then rejects an empty code. Otherwise the
        // loading dialog is shown, and every outcome of startLogin leads to dismissDialog, on
        // success through getInFor.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!xieyiCheckBox.isChecked()) {
                    MyToastUtils.showToast("请先同意协议内容");
                    return;
                }
                if (!(TextUtils.isEmpty(phoneLoginPhone.getText().toString()))
                        && phoneLoginPhone.getText().toString().matches("^(1)\\d{10}$")) {

                    if (TextUtils.isEmpty(code.getText().toString())) {
                        MyToastUtils.showToast("请输入验证码!");
                    } else {
                        showDialog();
                        startLogin(phoneLoginPhone.getText().toString(), code.getText().toString());
                    }
                } else {
                    MyToastUtils.showToast("请输入正确的手机号!");
                }
            }
        });

        // Stops only the local ticker; CountDownManager keeps its own count, so reopening the
        // sheet resumes from the remaining seconds.
        loginDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (subscribe != null && !subscribe.isDisposed()) {
                    subscribe.dispose();//切断观察者与被观察者的关联
                }
            }
        });
    }

    /**
     * Limit prompt for files that are too large: a guest sees the App.youkelimit size with a login
     * link, and a logged-in user sees App.userlimit. Both routes can open OpenVipActivity.
     */
    public void showSizeHintDialog() {

        if (sizeHintDlg == null) {
            sizeHintDlg = new AlertDialog.Builder(this).create();
        }
        sizeHintDlg.show();
        sizeHintDlg.setCanceledOnTouchOutside(false);
        sizeHintDlg.setCancelable(false);
        Window window = sizeHintDlg.getWindow();
        window.setContentView(R.layout.dialog_size_hint);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final TextView openVip = window.findViewById(R.id.dialog_size_hint_open);
        final TextView text = window.findViewById(R.id.dialog_size_hint_text);
        final ImageView cancel = window.findViewById(R.id.dialog_size_hint_cancel);
        LinearLayout loginText = window.findViewById(R.id.dialog_size_hint_login_text);

        // Dismisses this prompt before opening the login sheet, so the two dialogs are never shown
        // together.
        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeHintDlg.dismiss();
                showloginDialog();
            }
        });

        // An empty token means a guest, which selects App.youkelimit and reveals the login link;
        // any token selects App.userlimit and leaves the link as the layout defines it.
        if (TextUtils.isEmpty(mApp.getToken())) {
            text.setText(Html.fromHtml("您的文件大小已超过" + (App.youkelimit) + "M<br />需要开通会员才能继续转换"));
            loginText.setVisibility(View.VISIBLE);
        } else {
            text.setText(Html.fromHtml("您的文件大小已超过" + (App.userlimit) + "M<br />需要开通会员才能继续转换"));
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeHintDlg.dismiss();
            }
        });
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeHintDlg.dismiss();
                Intent intent = new Intent(BaseActivity.this, OpenVipActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * totalLine is a size in bytes compared against megabyte limits. With App.Viplimit at 50, a 60
     * MB file (62,914,560 bytes) gets the upgrade message and a 120 MB file gets the
     * choose-another-file message. At or below App.Viplimit MB neither branch runs, and the text
     * view keeps the layout's own text.
     */
    public void showSizeHintDialog2(long totalLine) {

        if (sizeHintDlg == null) {
            sizeHintDlg = new AlertDialog.Builder(this).create();
        }
        sizeHintDlg.show();
        sizeHintDlg.setCanceledOnTouchOutside(false);
        sizeHintDlg.setCancelable(false);
        Window window = sizeHintDlg.getWindow();
        window.setContentView(R.layout.dialog_size_hint);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final TextView openVip = window.findViewById(R.id.dialog_size_hint_open);
        final TextView text = window.findViewById(R.id.dialog_size_hint_text);
        final ImageView cancel = window.findViewById(R.id.dialog_size_hint_cancel);

        // The 100 MB bound is fixed in the code, while the lower bound comes from App.Viplimit,
        // which getInFor sets from the member package.
        if (totalLine > (1024 * 1024 * App.Viplimit) && totalLine <= 1024 * 1024 * 100) {
            text.setText(Html.fromHtml("您的文件大小已超过" + (App.Viplimit) + "M<br />需要升级会员才能继续转换"));
        } else if (totalLine > 1024 * 1024 * 100) {
            text.setText(Html.fromHtml("您的文件大小已超过100M<br />请选择其它文件"));
        }
        // The button label changes to the upgrade wording; the click still only opens
        // OpenVipActivity.
        openVip.setText("立即升级");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeHintDlg.dismiss();
            }
        });
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeHintDlg.dismiss();
                Intent intent = new Intent(BaseActivity.this, OpenVipActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Daily-quota prompt for members whose conversions for the day are used up; the message
     * combines App.vipName and App.VipDayCiShu as set by getInFor.
     */
    public void showNumberHintDialog() {

        if (numberDlg == null) {
            numberDlg = new AlertDialog.Builder(this).create();
        }
        numberDlg.show();
        numberDlg.setCanceledOnTouchOutside(false);
        numberDlg.setCancelable(false);
        Window window = numberDlg.getWindow();
        window.setContentView(R.layout.dialog_size_hint);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final TextView openVip = window.findViewById(R.id.dialog_size_hint_open);
        final TextView text = window.findViewById(R.id.dialog_size_hint_text);
        final ImageView cancel = window.findViewById(R.id.dialog_size_hint_cancel);
        openVip.setText("立即升级");
        if (App.vipName.contains("季")) {
            text.setText(Html.fromHtml(App.vipName + "每天可免费转换" + (App.VipDayCiShu) + "份文档<br />如需转换更多文档，请升级到高级会员"));
        } else {
            text.setText(Html.fromHtml(App.vipName + "每天可免费转换" + (App.VipDayCiShu) + "份文档<br />如需转换更多文档，请升级到高级会员"));
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberDlg.dismiss();
            }
        });
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberDlg.dismiss();
                Intent intent = new Intent(BaseActivity.this, OpenVipActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Same layout as showNumberHintDialog, but it shows the remaining count passed in as ciShu,
     * unchanged, so a caller passing 0 shows zero remaining.
     */
    public void showNumberHintDialog1(int ciShu) {

        if (numberDlg == null) {
            numberDlg = new AlertDialog.Builder(this).create();
        }
        numberDlg.show();
        numberDlg.setCanceledOnTouchOutside(false);
        numberDlg.setCancelable(false);
        Window window = numberDlg.getWindow();
        window.setContentView(R.layout.dialog_size_hint);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final TextView openVip = window.findViewById(R.id.dialog_size_hint_open);
        final TextView text = window.findViewById(R.id.dialog_size_hint_text);
        final ImageView cancel = window.findViewById(R.id.dialog_size_hint_cancel);
        openVip.setText("立即升级");
        text.setText(Html.fromHtml("今日剩余转换次数：" + ciShu + "次<br />如需转换更多文档，请升级到高级会员"));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberDlg.dismiss();
            }
        });
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberDlg.dismiss();
                Intent intent = new Intent(BaseActivity.this, OpenVipActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * Generic two-action prompt on the batch layout. listener runs from the main button and
     * listener1 from the single-page button; either may be null, and the dialog is dismissed after
     * a tap in both cases.
     */
    public void showDecodeHintDialog(String string, View.OnClickListener listener, View.OnClickListener listener1) {

        if (decodeDlg == null) {
            decodeDlg = new AlertDialog.Builder(this).create();
        }
        decodeDlg.show();
        decodeDlg.setCanceledOnTouchOutside(false);
        decodeDlg.setCancelable(false);
        Window window = decodeDlg.getWindow();
        window.setContentView(R.layout.dialog_piliang_hint);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final TextView openVip = window.findViewById(R.id.dialog_piliang_hint_open);
        final TextView text = window.findViewById(R.id.dialog_piliang_hint_text);
        final ImageView cancel = window.findViewById(R.id.dialog_piliang_hint_cancel);
        final TextView one = window.findViewById(R.id.dialog_piliang_hint_one);
        final View jianJu = window.findViewById(R.id.dialog_piliang_hint_jianju);
        LinearLayout loginText = window.findViewById(R.id.dialog_piliang_hint_login_text);
        openVip.setText("确定");
        // A null or empty message selects the built-in decryption explanation, in 12 dp text (unit
        // 1 is TypedValue.COMPLEX_UNIT_DIP), and shows the spacer view instead of the single-page
        // button.
        if (TextUtils.isEmpty(string)) {
            jianJu.setVisibility(View.VISIBLE);
            text.setTextSize(1, 12f);
            text.setText(Html.fromHtml("PDF加密文档需要输入文档密码后才能解密。<br />解密后可永久去除原PDF文件中的各种限制，<br />如PDF无法打印、无法复制等都可以解决。"));
        } else {
            text.setText(Html.fromHtml(string));
            // Any message containing the membership word is treated as a membership prompt. The
            // negated form contains that word too, so it also enters here, and then the inner
            // check picks the single-page button rather than the spacer. Example: a message with
            // the non-member phrase shows the free-page option and the open-now label.
            if (string.contains("会员")) {

                if (TextUtils.isEmpty(mApp.getToken())) {
                    loginText.setVisibility(View.VISIBLE);
                }
                if (string.contains("非会员")) {
                    one.setVisibility(View.VISIBLE);
                } else {
                    jianJu.setVisibility(View.VISIBLE);
                }
                openVip.setText("立即开通");
            } else {
                jianJu.setVisibility(View.VISIBLE);
            }

            // The single-page label is set for every non-empty message, but the button is visible
            // only when the non-member branch above made it so.
            one.setText("免费转换一页");
        }


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decodeDlg.dismiss();
            }
        });
        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showloginDialog();
                decodeDlg.dismiss();
            }
        });
        // The caller's action runs before the dismiss, so the listener sees the dialog still
        // showing; the button itself starts nothing.
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }

                decodeDlg.dismiss();

            }
        });
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener1 != null) {
                    listener1.onClick(v);
                }

                decodeDlg.dismiss();
            }
        });
    }

    /**
     * Prompt for features limited to annual or higher members; string is the feature name and is
     * inserted twice into the message.
     */
    public void showPiLiangHintDialog2(String string, View.OnClickListener listener) {

        if (piliangDlg == null) {
            piliangDlg = new AlertDialog.Builder(this).create();
        }
        piliangDlg.show();
        piliangDlg.setCanceledOnTouchOutside(false);
        piliangDlg.setCancelable(false);
        Window window = piliangDlg.getWindow();
        window.setContentView(R.layout.dialog_piliang_hint);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final TextView openVip = window.findViewById(R.id.dialog_piliang_hint_open);
        final TextView text = window.findViewById(R.id.dialog_piliang_hint_text);
        final ImageView cancel = window.findViewById(R.id.dialog_piliang_hint_cancel);
        LinearLayout loginText = window.findViewById(R.id.dialog_piliang_hint_login_text);
        final TextView one = window.findViewById(R.id.dialog_piliang_hint_one);

        if (TextUtils.isEmpty(mApp.getToken())) {
            loginText.setVisibility(View.VISIBLE);
        }
        // Only an exact match of the batch-conversion name shows the single-page button; any other
        // feature leaves it as the layout defines it.
        if ("批量转换".equals(string)) {
            one.setVisibility(View.VISIBLE);
        }
        // Current members (isVip equal to "1") get upgrade wording and everyone else gets
        // open-membership wording; both buttons open OpenVipActivity.
        if (App.isVip.equals("1")) {

            text.setText(Html.fromHtml("年度及以上会员可使用" + string + "<br />如需" + string + "请升级会员"));
            openVip.setText("立即升级");
        } else {
            text.setText(Html.fromHtml("年度及以上会员可使用" + string + "<br />如需" + string + "请开通会员"));
            openVip.setText("立即开通");
        }


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                piliangDlg.dismiss();
            }
        });
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                piliangDlg.dismiss();
                Intent intent = new Intent(BaseActivity.this, OpenVipActivity.class);
                startActivity(intent);
            }
        });
        // A label containing the login word opens the login sheet; any other label calls listener
        // without a null check, so callers must pass a listener whenever this button can be
        // visible.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (one.getText().toString().contains("登录")) {
                    showloginDialog();
                } else {
                    listener.onClick(v);
                }
                piliangDlg.dismiss();
            }
        });
        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                piliangDlg.dismiss();
                showloginDialog();
            }
        });
    }

    /**
     * Bottom sheet comparing guest, member and package limits before a gated action. type names
     * the conversion and selects the message; the member button also passes it to YouMengManager.
     */
    public void showVipHintDialog(String type) {

        if (vipHintDlg == null) {
            vipHintDlg = new AlertDialog.Builder(this).create();
        }
        vipHintDlg.show();
        vipHintDlg.setCanceledOnTouchOutside(true);
        final Window window = vipHintDlg.getWindow();
        window.setContentView(R.layout.dialog_vip_hint);
        window.setGravity(Gravity.BOTTOM);


        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        window.setAttributes(lp);

        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final ImageView exit = window.findViewById(R.id.dialog_vip_hint_exit);
        final TextView login = window.findViewById(R.id.dialog_vip_hint_login);
        final TextView open = window.findViewById(R.id.dialog_vip_hint_open);
        final TextView ad = window.findViewById(R.id.dialog_vip_hint_ad);
        final TextView text = window.findViewById(R.id.dialog_vip_hint_text);
        final TextView yearSize = window.findViewById(R.id.dialog_vip_hint_year_size);
        final TextView weekSize = window.findViewById(R.id.dialog_vip_hint_week_size);
        final TextView weekNumber = window.findViewById(R.id.dialog_vip_hint_week_number);
        final TextView fileSize = window.findViewById(R.id.dialog_vip_hint_file_size);
        final TextView title = window.findViewById(R.id.dialog_vip_hint_title);
        final TextView hutong = window.findViewById(R.id.dialog_vip_hint_hutong);
        final TextView hutongHint = window.findViewById(R.id.dialog_vip_hint_hutong_hint);
        final TextView shuiyin = window.findViewById(R.id.dialog_vip_hint_year_shuiyin);
        final TextView piliang = window.findViewById(R.id.dialog_vip_hint_year_piliang);
        final TextView hebing = window.findViewById(R.id.dialog_vip_hint_year_hebing);
        final TextView week_name = window.findViewById(R.id.dialog_vip_hint_week_name);

        final TextView cjTitle = window.findViewById(R.id.dialog_vip_hint_cj_title);
        // The comparison rows are filled from static App fields; values still unset from
        // getPackeList or getInFor appear as those fields' current contents.
        cjTitle.setText(App.maxTitle);
        yearSize.setText("文件大小≤" + App.maxSize + "M");

        week_name.setText(App.minTitle);
        weekSize.setText("≤" + App.minSize + "M");
        weekNumber.setText(App.minNumber);
        fileSize.setText("≤" + App.youkelimit + "M");
        title.setText(getResources().getString(R.string.title_name) + " 专业·安全·可靠");

        // Channels whose name contains "other" hide both rows about shared membership.
        if (mApp.getAppChannel().contains("other")) {
            hutong.setVisibility(View.GONE);
            hutongHint.setVisibility(View.GONE);
        }
        // Two AdUtils package variants trim the comparison: both hide the watermark and merge rows
        // and show the batch row, and the first also hides the file-size row.
        if (AdUtils.isImageGeShiMaJia(this)) {
            shuiyin.setVisibility(View.GONE);
            hebing.setVisibility(View.GONE);
            fileSize.setVisibility(View.GONE);
            piliang.setVisibility(View.VISIBLE);
        }
        if (AdUtils.isPhoneImageGeShiMaJia(this)) {//仅保留批量
            shuiyin.setVisibility(View.GONE);
            hebing.setVisibility(View.GONE);
            piliang.setVisibility(View.VISIBLE);
        }
        // The message is replaced only when isNoVideo holds. Within that, the free-page wording
        // applies only when isOnePage is true and type is one of the three PDF conversions; every
        // other case uses the vip_hint_text1 string.
        if (AdUtils.isNoVideo()) {
            if (AdUtils.isOnePage(this)) {//转换一页
                if (type.equals("pdftoppt") || type.equals("pdftoword") || type.equals("pdftoexcel")) {
                    text.setText(Html.fromHtml("非会员免费转换" + (App.OtherFreePage) + "页文件<br />如需继续转换，请先开通会员哦~"));
                } else {
                    text.setText(getResources().getString(R.string.vip_hint_text1));
                }
            } else {
                text.setText(getResources().getString(R.string.vip_hint_text1));
            }
        }
        // The ad button is hidden unless at least one of the two stimulate settings equals
        // "normal". Example: both set to other values hide it, while either one being normal shows
        // it, provided isNoVideo is false.
        if (!"normal".equals(AdUtils.ANDRIOD_STIMULATE_2) && !"normal".equals(AdUtils.ANDRIOD_STIMULATE_1)) {
            ad.setVisibility(View.GONE);
        } else {
            if (!AdUtils.isNoVideo()) {
                ad.setVisibility(View.VISIBLE);
            }
        }

        final TextView zhuanhuanCishu = window.findViewById(R.id.dialog_vip_hint_zhuanhuancishu);
        final TextView wenjianDaxiao = window.findViewById(R.id.dialog_vip_hint_wenjiandaxiao);
        final TextView wenjianDaxiaoVip = window.findViewById(R.id.dialog_vip_hint_wenjiandaxiaovip);
        final TextView imageHebingCishu = window.findViewById(R.id.dialog_vip_hint_imagehebingcishu);
        final TextView pdfHebingCishu = window.findViewById(R.id.dialog_vip_hint_pdfhebingcishu);
        // Under isNoVideo the conversion, image-merge and PDF-merge counts are overridden to at
        // most one; otherwise they keep the layout's values.
        if (AdUtils.isNoVideo()) {
            zhuanhuanCishu.setText("≤1次");
            imageHebingCishu.setText("≤1次");
            pdfHebingCishu.setText("≤1次");
        }
        wenjianDaxiao.setText("≤" + App.userlimit + "M");
        wenjianDaxiaoVip.setText("≤" + App.HintViplimit + "M");
        LinearLayout loginText = window.findViewById(R.id.dialog_vip_hint_login_text);
        LinearLayout loginLayout = window.findViewById(R.id.dialog_vip_hint_login_layout);

        // The login prompt row follows the token: shown for guests, hidden once logged in.
        if (TextUtils.isEmpty(mApp.getToken())) {
            loginText.setVisibility(View.VISIBLE);
        } else {
            loginText.setVisibility(View.GONE);
        }
        // Html.fromHtml renders the price from App.minPrice in red inside the button label.
        final Spanned buy = Html.fromHtml("开通会员，低至<font color=\"#FF0000\">" + App.minPrice + "元</font>");
        open.setText(buy);

        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label containing the membership word logs the type through YouMengManager and
                // opens OpenVipActivity; any other label opens the login sheet. The dialog is
                // dismissed in both cases.
                if (open.getText().toString().contains("会员")) {
                    YouMengManager.getInstance().sendVipHintToVip(BaseActivity.this, type);
                    Intent intent = new Intent(BaseActivity.this, OpenVipActivity.class);
                    startActivity(intent);
                } else {
                    showloginDialog();
                }
                vipHintDlg.dismiss();
            }
        });
        // Acts only for guests; once a token exists a tap on this row does nothing and the sheet
        // stays open.
        loginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mApp.getToken())) {
                    showloginDialog();
                    vipHintDlg.dismiss();
                }
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vipHintDlg.dismiss();

            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showloginDialog();
                vipHintDlg.dismiss();
            }
        });

        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAdPanDuan();
            }
        });

        vipHintDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Trial prompt for single-page conversions; count is the number of free trials left.
     */
    public void showOnePageDialog(int count) {

        if (pageDlg == null) {
            pageDlg = new AlertDialog.Builder(this).create();
        }
        pageDlg.show();
        pageDlg.setCanceledOnTouchOutside(false);
        pageDlg.setCancelable(false);
        Window window = pageDlg.getWindow();
        window.setContentView(R.layout.dialog_page_hint);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final TextView openVip = window.findViewById(R.id.dialog_page_hint_open);
        final TextView text = window.findViewById(R.id.dialog_page_hint_text);
        final ImageView cancel = window.findViewById(R.id.dialog_page_hint_close);
        final TextView free = window.findViewById(R.id.dialog_page_hint_free);

        // The free button leads to the login sheet, not to a conversion; it is visible only while
        // trials remain.
        free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageDlg.dismiss();
                showloginDialog();

            }
        });

        // Only exactly 0 selects the used-up message and hides the free button; any other value,
        // negatives included, shows the trial wording and the button.
        if (count == 0) {
            text.setText("免费试转次数已用完，开通会员享受更多权限");
            free.setVisibility(View.GONE);
        } else {
            text.setText("非会员部分功能可试转1页，开通会员畅享更多权限");
            free.setVisibility(View.VISIBLE);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageDlg.dismiss();
            }
        });
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageDlg.dismiss();
                Intent intent = new Intent(BaseActivity.this, OpenVipActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Non-cancelable bottom sheet with only close and open-membership actions; here the membership
     * screen is started before the dismiss.
     */
    public void showHuiYuanDialog() {

        if (huiYuanDlg == null) {
            huiYuanDlg = new AlertDialog.Builder(this).create();
        }
        huiYuanDlg.show();
        huiYuanDlg.setCanceledOnTouchOutside(false);
        huiYuanDlg.setCancelable(false);
        Window window = huiYuanDlg.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(R.layout.dialog_huiyuan_hint);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        window.setAttributes(lp);

        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final TextView openVip = window.findViewById(R.id.dialog_huiyuan_open);
        final ImageView cancel = window.findViewById(R.id.dialog_huiyuan_hint_close);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                huiYuanDlg.dismiss();
            }
        });
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.this, OpenVipActivity.class);
                startActivity(intent);
                huiYuanDlg.dismiss();
            }
        });

    }

    private void getAdPanDuan() {
        if (AdUtils.initAd1Success) {//初始化成功
            if ((new Random()).nextInt(2) == 0) {
                "normal".equals(AdUtils.ANDRIOD_STIMULATE_1);
            } else {
                "normal".equals(AdUtils.ANDRIOD_STIMULATE_2);
            }
        } else {
            "normal".equals(AdUtils.ANDRIOD_STIMULATE_2);
        }
    }

    /**
     * Hides the loading dialog only if it exists and is showing, so extra calls from several
     * callbacks do nothing; exceptions from dismiss are ignored.
     */
    public void dismissDialog() {
        try {
            if (dlg != null && dlg.isShowing()) {
                dlg.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Draws content behind a transparent status bar. One path uses system UI flags with a colored
     * bar background; the path for devices flagged by MyUtils.isPhoneScreenException uses a
     * translucent status bar plus an added spacer view.
     */
    private void initWindows() {
        final Window window = getWindow();
        final int statusColor = getResources().getColor(R.color.transparency);
        if (!MyUtils.isPhoneScreenException()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // With a navigation bar, the bar is also hidden in immersive mode; without one, only
            // layout-fullscreen and dark status-bar icons are requested.
            int visible = MyUtils.checkDeviceHasNavigationBar(this)
                    ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(visible);
            if (MyUtils.checkDeviceHasNavigationBar(this)) {
                // When the system reveals the bars, for example after a swipe, the flags are
                // applied again with IMMERSIVE_STICKY added, so the navigation bar hides again.
                window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        View decorView = window.getDecorView();
                        int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        decorView.setSystemUiVisibility(option);
                    }
                });
            }
            // The window must draw the system bar backgrounds for setStatusBarColor to take
            // effect; the color used is the transparency resource.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
            // fitsSystemWindows on the layout root pads it by the status bar height, so content
            // that is laid out fullscreen does not sit under the bar.
            ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
            View rootView = contentView.getChildAt(0);
            if (rootView != null) {
                rootView.setFitsSystemWindows(true);
            }
        } else {
            // On flagged devices the status bar is made translucent instead of being colored
            // directly.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
            View rootView = contentView.getChildAt(0);
            if (rootView != null) {
                rootView.setFitsSystemWindows(true);
            }
            //给内容的父布局添加一个和状态栏等高的View
            View statusBarView = new View(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MyUtils.getStatusBarHeight());
            statusBarView.setLayoutParams(params);
            statusBarView.setBackgroundColor(statusColor);
            // The content container is a frame layout, so the added spacer, as tall as the status
            // bar, sits over the top of the padded root instead of pushing it down.
            contentView.addView(statusBarView);
        }
    }

    /*获取唤醒锁*/
    private void acquireWakeLock() {
        // Only acquires when no lock is held. acquire() has no timeout here, so the lock lasts
        // until releaseWakeLock runs.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running with the screen allowed off;
            // ON_AFTER_RELEASE resets the user-activity timer when the lock is released.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    /*释放唤醒锁*/
    private void releaseWakeLock() {
        // Releasing and nulling the field lets a later acquireWakeLock create a fresh lock;
        // calling this with no lock held does nothing.
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Subclasses may override this; the base version always returns true.
     */
    protected boolean isAcquireWakeLock() {
        return true;
    }

    /**
     * Empty hooks that subclasses can override; the base class never calls them.
     */
    public void cancelData() {

    }

    public void initQbs() {

    }

    /**
     * Finishes every activity in ActivityCollector and then kills the process, so nothing after
     * this call runs.
     */
    public static void closeApp() {
        //销毁所有活动
        ActivityCollector.finishAll();
        //杀掉当前进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


    //隐藏底部虚拟按键
    public void hideBottomUIMenu() {

        //隐藏虚拟按键，并且全屏

        View decorView = getWindow().getDecorView();

        // HIDE_NAVIGATION with FULLSCREEN hides both bars; IMMERSIVE_STICKY brings them back only
        // briefly after a swipe instead of clearing these flags.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

                | View.SYSTEM_UI_FLAG_FULLSCREEN

                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        decorView.setSystemUiVisibility(uiOptions);

    }


    /**
     * radius must hold eight values, an x and a y radius for each corner in the order top-left,
     * top-right, bottom-right, bottom-left; for example, eight values of 12f give uniform 12-pixel
     * corners.
     */
    public GradientDrawable getGradientDrawable(float[] radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);//矩形，填充颜色 GradientDrawable.OVAL 代表圆形
        drawable.setCornerRadii(radius);//设置圆角边框
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        drawable.setColor(Color.parseColor(color));//设置颜色
        return drawable;
    }

    /**
     * Converts using the device's display density; for example, at density 3.0, 10 dp gives 30 px.
     */
    public int dpTopx(int i) {
        return ConvertUtils.dp2px(i);
    }

    /**
     * The reverse conversion uses the scaled density, which includes the user's font size setting.
     */
    public int pxTosp(int i) {
        return ConvertUtils.px2sp(i);
    }

    public int spTopx(int i) {
        return ConvertUtils.sp2px(i);
    }

    /**
     * Returns early when the window has no decor view or it is not attached, since there is then
     * no token to hide the keyboard for.
     */
    public void hidden() {
        View view = getWindow().peekDecorView();
        if (view == null || view.getWindowToken() == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus() can be null when no view has focus; the resulting exception is
            // caught, and the keyboard state is left unchanged.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    private void getCode(String mobile) {
        // Requests a code of type "register" for the number. onErrorReturn turns a network failure
        // into an empty BaseSocketBean, so doOnNext still runs and toasts that bean's message.
        ApiManage.getApi().getCode(mobile, "register")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new BaseSocketBean())
                .doOnNext(new Consumer<BaseSocketBean>() {
                    @Override
                    public void accept(BaseSocketBean baseSocketBean) throws Exception {
                        dismissDialog();
                        if (baseSocketBean != null) {
                            MyToastUtils.showToast(baseSocketBean.getMsg());
                        } else {
                            MyToastUtils.showToast("服务异常!");
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        MyToastUtils.showToast("服务异常!");
                    }
                })
                .subscribe();
    }


    private void startLogin(String mobile, String code) {
        // The base package sends an empty package value and any other build sends its own package
        // name, so the server can tell builds apart; startWxLogin and getPackeList do the same.
        String pack = "com.example.yinleme.zhuanzhuandashi".equals(AppUtils.getAppPackageName()) ? "" : AppUtils.getAppPackageName();
        // Runs on the IO scheduler and delivers on the main thread. onErrorReturn turns a network
        // failure into an empty LoginBean, which then takes the non-success branch unless its
        // default code happens to be 1.
        ApiManage.getApi().getLoginInfor(mobile, code, mApp.getAppChannel(), pack)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new LoginBean())
                .doOnNext(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        if (loginBean != null) {
                            // Success needs code 1 together with a user info object; code 1
                            // without user info shows the login error and stops.
                            if (loginBean.getCode() == 1) {
                                if (loginBean.getData() != null && loginBean.getData().getUserInfo() != null) {
                                    //存储token
                                    App.getApp().setToken(loginBean.getData().getUserInfo().getToken());
                                    App.getApp().setUserId(loginBean.getData().getUserInfo().getUser_id());
                                    // The token and user id go to both the App object and
                                    // persistent preferences, so they survive a process restart.
                                    spUtils.put("token", loginBean.getData().getUserInfo().getToken());
                                    spUtils.put("userid", loginBean.getData().getUserInfo().getUser_id());
                                    // The isLogin flag makes the login_register analytics event
                                    // fire only on the first successful login recorded in these
                                    // preferences.
                                    if (!spUtils.getBoolean("isLogin", false)) {
                                        spUtils.put("isLogin", true);
                                        MobclickAgent.onEvent(BaseActivity.this, "login_register");
                                    }
                                    // Two specific channel names also send a register event
                                    // carrying the user id.
                                    if (mApp.getAppChannel().contains("头条") || mApp.getAppChannel().contains("百度信息流")) {
                                        Map<String, String> login = new HashMap<>();
                                        login.put("userid", loginBean.getData().getUserInfo().getUser_id());
                                        MobclickAgent.onEvent(BaseActivity.this, "__register", login);
                                    }
                                    // If a conversion finished before login, syncunData runs once
                                    // and the flag is cleared, so the next login does not repeat
                                    // the sync.
                                    if (spUtils.getBoolean("isconvertsuccess")) {
                                        syncunData();
                                        spUtils.put("isconvertsuccess", false);
                                    }
                                    // The two requests run in parallel; getInFor is the one that
                                    // dismisses the loading dialog and closes the login sheet,
                                    // while getPackeList only fills package fields.
                                    getInFor(loginBean.getData().getUserInfo().getToken());
                                    getPackeList();
                                } else {
                                    dismissDialog();
                                    MyToastUtils.showToast("登录异常!");
                                }
                            } else {
                                // A non-success code shows the server's own message and hides the
                                // loading dialog.
                                dismissDialog();
                                MyToastUtils.showToast(loginBean.getMsg());
                            }
                        } else {
                            dismissDialog();
                            MyToastUtils.showToast("服务异常!");
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        MyToastUtils.showToast("服务异常!");
                    }
                })
                .subscribe();
    }

    /**
     * Same flow as startLogin, but it sends the WeChat auth code with the fixed type "wechat"
     * instead of a phone number and code.
     */
    private void startWxLogin(String code) {
        String pack = "com.example.yinleme.zhuanzhuandashi".equals(AppUtils.getAppPackageName()) ? "" : AppUtils.getAppPackageName();
        ApiManage.getApi().getWxLoginInfor(code, "wechat", mApp.getAppChannel(), pack)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new LoginBean())
                .doOnNext(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        MyLogUtils.testLog("loginBean1==" + loginBean.getMsg());
                        MyLogUtils.testLog("loginBean2==" + loginBean.getCode());
                        if (loginBean != null) {
                            // Apart from the request, the success and failure handling is
                            // identical to startLogin, so changes to one path usually belong in
                            // both.
                            if (loginBean.getCode() == 1) {
                                if (loginBean.getData() != null && loginBean.getData().getUserInfo() != null) {
                                    //存储token
                                    App.getApp().setToken(loginBean.getData().getUserInfo().getToken());
                                    App.getApp().setUserId(loginBean.getData().getUserInfo().getUser_id());
                                    spUtils.put("token", loginBean.getData().getUserInfo().getToken());
                                    spUtils.put("userid", loginBean.getData().getUserInfo().getUser_id());
                                    if (!spUtils.getBoolean("isLogin", false)) {
                                        spUtils.put("isLogin", true);
                                        MobclickAgent.onEvent(BaseActivity.this, "login_register");
                                    }
                                    if (mApp.getAppChannel().contains("头条") || mApp.getAppChannel().contains("百度信息流")) {
                                        Map<String, String> login = new HashMap<>();
                                        login.put("userid", loginBean.getData().getUserInfo().getUser_id());
                                        MobclickAgent.onEvent(BaseActivity.this, "__register", login);
                                    }
                                    if (spUtils.getBoolean("isconvertsuccess")) {
                                        syncunData();
                                        spUtils.put("isconvertsuccess", false);
                                    }
                                    getInFor(loginBean.getData().getUserInfo().getToken());
                                    getPackeList();
                                } else {
                                    dismissDialog();
                                    MyToastUtils.showToast("登录异常!");
                                }
                            } else {
                                dismissDialog();
                                MyToastUtils.showToast(loginBean.getMsg());
                            }
                        } else {
                            dismissDialog();
                            MyToastUtils.showToast("服务异常!");
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        MyToastUtils.showToast("服务异常!");
                    }
                })
                .subscribe();
    }

    /**
     * Loads the profile for the token and copies membership data into static App fields, then
     * notifies other screens by EventBus.
     */
    private void getInFor(String token) {
        ApiManage.getApi().getMy(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    MyBean myBean = new MyBean();
                    // The HTTP status is found by searching the error's text for "401"; that
                    // produces code 401 and the logged-out branch, while any other failure yields
                    // an empty bean and its message toast.
                    if ((throwable + "").contains("401")) {//token过期
                        myBean.setCode(401);
                    }
                    return myBean;
                })
                .doOnNext(new Consumer<MyBean>() {
                    @Override
                    public void accept(MyBean myBean) throws Exception {
                        dismissDialog();
                        if (myBean != null) {
                            // Code 1 copies the profile fields. isVip is also saved to preferences
                            // so that it persists.
                            if (myBean.getCode() == 1) {//登录成功
                                App.isVip = myBean.getData().getIsvip();
                                App.vip_type = myBean.getData().getVip_type();
                                App.vip_times = myBean.getData().getVip_times();
                                App.free_times = myBean.getData().getFree_times();
                                App.name = myBean.getData().getNickname();
                                App.head = myBean.getData().getAvatar();
                                App.mobile = myBean.getData().getMobile();
                                App.buySingPack = myBean.getData().getHave_singleday_package();//是否购买过单日
                                spUtils.put("isVip", App.isVip);
                                // Member-only fields are set only when isVip is "1". A member
                                // without a vip object gets the pay-per-use goods name and an
                                // empty vipName.
                                if ("1".equals(App.isVip)) {
                                    if (myBean.getData().getVip() != null) {
                                        App.goodsName = myBean.getData().getVip().getName();
                                    } else {
                                        App.goodsName = "按次购买";
                                    }
                                    App.vipName = myBean.getData().getVip() != null ? myBean.getData().getVip().getName() : "";
                                    if (myBean.getData().getVip() != null && myBean.getData().getVip().getPackage_auth() != null) {
                                        // The package limits arrive as text and are parsed as
                                        // ints. An exception thrown inside doOnNext, such as
                                        // parseInt on non-numeric text, reaches doOnError, which
                                        // hides the dialog and shows the service error toast.
                                        App.Viplimit = Integer.parseInt(myBean.getData().getVip().getPackage_auth().getFile_maxsize());
                                        App.VipDayCiShu = Integer.parseInt(myBean.getData().getVip().getPackage_auth().getFile_limit_num());
                                        App.VipShuiYin = Integer.parseInt(myBean.getData().getVip().getPackage_auth().getHave_watermark());
                                        App.VipHeBing = Integer.parseInt(myBean.getData().getVip().getPackage_auth().getTable_merge());
                                        App.VipPiLiang = Integer.parseInt(myBean.getData().getVip().getPackage_auth().getBatch_process());
                                    }
                                    // A vip_type of "1" means time-based membership: exptime is in
                                    // seconds, multiplied by 1000 into milliseconds and formatted
                                    // as yyyy-MM-dd with the expiry suffix. Any other type, or a
                                    // missing vip object, shows the remaining count in red HTML.
                                    if (myBean.getData().getVip() != null && "1".equals(App.vip_type)) {//按时间
                                        String exptime = myBean.getData().getVip().getExptime();
                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                        String date = TimeUtils.millis2String(Long.valueOf(myBean.getData().getVip().getExptime()) * 1000, format) + "到期";
                                        App.vipTime = exptime;
                                        App.vipTimeText = date;
                                    } else {//按次
                                        App.vipTimeText = "会员：<font color=\"#FB4F4B\">剩余" + App.vip_times + "次</font>";
                                    }
                                }
                                // Success closes the login sheet if this activity ever created
                                // one, then posts three events so the home, profile and membership
                                // screens refresh.
                                if (loginDlg != null) {
                                    loginDlg.dismiss();
                                }
                                EventBus.getDefault().post(new HomePageEvent());
                                EventBus.getDefault().post(new MyEvent("login", App.goodsName));
                                EventBus.getDefault().post(new OpenVipEvent("login"));
                                MyToastUtils.showToast("登录成功!");
                            } else if (myBean.getCode() == 401) {
                                // An expired token is cleared from memory and preferences so that
                                // later checks treat the user as a guest.
                                mApp.setToken("");
                                spUtils.put("token", "");
                                MyToastUtils.showToast("请重新登录!");
                            } else {
                                MyToastUtils.showToast(myBean.getMsg());
                            }
                        } else {
                            MyToastUtils.showToast("服务异常!");
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        MyToastUtils.showToast("服务异常!");
                    }
                })
                .subscribe();
    }


    /**
     * Fills the package summary fields by position: entry 0 sets the cj fields, entry 1 sets the
     * year fields and HintViplimit, and every later entry overwrites the Week fields, so with four
     * entries the Week fields hold entry 3's values.
     */
    private void getPackeList() {
        String pack = "com.example.yinleme.zhuanzhuandashi".equals(AppUtils.getAppPackageName()) ? "" : AppUtils.getAppPackageName();
        ApiManage.getApi().getPackageList(mApp.getToken(), mApp.getAppChannel(), pack)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new PackageListBean())
                .doOnNext(new Consumer<PackageListBean>() {
                    @Override
                    public void accept(PackageListBean myBean) throws Exception {
                        if (myBean != null) {
                            if (myBean.getCode() == 1) {
                                if (myBean.getData() != null && myBean.getData().size() > 0) {
                                    List<PackageListBean.Data> data = myBean.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        if (i == 0) {
                                            App.cjYaer = data.get(i).getExptime_text();
                                            App.cjSize = data.get(i).getFile_maxsize();
                                            App.CJtitle = data.get(i).getName();
                                        } else if (i == 1) {
                                            App.yearSize = data.get(i).getFile_maxsize();
                                            App.yeartime = data.get(i).getExptime_text();
                                            App.Yeartitle = data.get(i).getName();
                                            App.HintViplimit = Integer.valueOf(data.get(i).getFile_maxsize());
                                        } else {
                                            App.WeekPrice = data.get(i).getMoney();
                                            // A per-day limit of "0" is shown as unlimited; any
                                            // other value is shown with the per-day suffix, so "3"
                                            // becomes 3 followed by that suffix.
                                            if ("0".equals(data.get(i).getFile_limit_num())) {
                                                App.WeekNumber = "无限制";
                                            } else {
                                                App.WeekNumber = data.get(i).getFile_limit_num() + "份/日";
                                            }
                                            App.WeekSize = data.get(i).getFile_maxsize();
                                            App.WeekDay = data.get(i).getExptime_text();
                                            App.Weektitle = data.get(i).getName();
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An exception thrown while reading the list reaches here and schedules
                        // the whole request again after 10,000 ms; the Handler is created on the
                        // main thread because the results are observed there.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getPackeList();
                            }
                        }, 10000);
                    }
                })
                .subscribe();
    }

    /**
     * Empty handler on the main thread; subclasses can override it to react to BaseEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void baseEvent(BaseEvent event) {

    }

    /**
     * Every live activity extending this class is registered, so each one receives the same
     * WXLoginEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(WXLoginEvent wxLoginEvent) {
        // App.wxCode is shared, so the first activity to handle a code records it and the others
        // skip it. Example: with three activities open, one login request is sent, and a repeated
        // delivery of the same code is ignored.
        if (!App.wxCode.equals(wxLoginEvent.getCode())) {
            App.wxCode = wxLoginEvent.getCode();
            showDialog();
            startWxLogin(wxLoginEvent.getCode());
        }
    }


    /**
     * Reports the device identifier from mApp.getImei; the response and any error are ignored.
     */
    private void syncunData() {
        ApiManage.getApi().syncunLogin(mApp.getImei())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new BaseSocketBean())
                .doOnNext(new Consumer<BaseSocketBean>() {
                    @Override
                    public void accept(BaseSocketBean baseSocketBean) throws Exception {

                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })
                .subscribe();
    }

    /**
     * Legacy storage permissions, alone or together with the camera.
     */
    public String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public String[] permissionsCAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public String[] permissionsCAMERA1 = {
            Manifest.permission.CAMERA};

    /**
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO exist from API 33, so these two arrays pair with the
     * legacy storage arrays above.
     */
    public String[] permissionsREADNewCAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO};

    public String[] permissionsREADNew = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO};
}
