/*
 * Runs the app's main screen: a bottom RadioGroup whose checked id maps to indexes 0 to 3 of a
 * fragment map, switched with hide/show transactions. On create it loads config, the package price
 * list and the user profile from ApiManage, writes the results into static App fields, and posts
 * EventBus events so other screens refresh. The image-tool flow goes showSelectDialog, then
 * permission checks, then xiangce or the camera, then resultPictureIntent or onActivityResult, and
 * finally a tool activity; the shared title field carries the tool name across these callbacks.
 * Once a day onResume runs checkVersion, which leads to showUpDataDialog, a FileDownloader
 * download and installApk with an MD5 check.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageCropActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageSizeActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageToPdfActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.LookTextActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PdfCompressActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.TbsWebviewActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.AllIconFragment;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.FilesFragment;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.HomePageFragment;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.MyFragment;
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity;
import com.example.yinleme.zhuanzhuandashi.base.BasePresent;
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean;
import com.example.yinleme.zhuanzhuandashi.bean.ConfigBean;
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean;
import com.example.yinleme.zhuanzhuandashi.bean.MyBean;
import com.example.yinleme.zhuanzhuandashi.bean.PackageListBean;
import com.example.yinleme.zhuanzhuandashi.bean.UpDataBean;
import com.example.yinleme.zhuanzhuandashi.event.HomePageEvent;
import com.example.yinleme.zhuanzhuandashi.event.MainEvent;
import com.example.yinleme.zhuanzhuandashi.event.MyEvent;
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils;
import com.example.yinleme.zhuanzhuandashi.manager.CountDownManager;
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager;
import com.example.yinleme.zhuanzhuandashi.manager.JniManager;
import com.example.yinleme.zhuanzhuandashi.manager.PermissionsDialogManager;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.utils.Files;
import com.example.yinleme.zhuanzhuandashi.utils.GlideEngine;
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;
import com.example.yinleme.zhuanzhuandashi.widget.RecordClickSpan;
import com.google.gson.Gson;
import com.itextpdf.text.pdf.PdfReader;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * spUtils, mApp, showDialog, dismissDialog, initQbs and the permission arrays are not declared
 * here, so they are inherited from BaseActivity; a plain BasePresent is used because this screen
 * makes its API calls directly.
 */
public class MainActivity extends BaseActivity<BasePresent> {
    /**
     * These tab views are bound in onCreate from one of two tab bars in the same layout, so they
     * point at either the ids ending in 1 or the plain ids.
     */
    RadioGroup main_radiogroup;
    RadioButton main_files;
    RadioButton main_all;
    RadioButton main_shouye;
    View main_read_view;
    /**
     * Index of the fragment now shown: 0 HomePageFragment, 1 AllIconFragment, 2 FilesFragment, 3
     * MyFragment; checkNumber keeps it in step with currentFragment.
     */
    int oldCheckNumber = 0;
    /**
     * Starts as an empty placeholder that is never added, so the first switchFragment call has
     * something to pass to hide().
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Filled once by initFrag with the keys 0 to 3; checkNumber and gotoAll look fragments up by
     * those keys, so a missing key gives null.
     */
    private HashMap<Integer, Fragment> fragments;
    /**
     * Time of the last back press that showed the exit toast, in milliseconds; 0 means the first
     * press always shows the toast.
     */
    long touchTime = 0;
    int oldId;
    /**
     * Password-eye state for showPwdDialog: false while the text is masked, flipped after each
     * tap.
     */
    boolean isSelectEye = false;
    /**
     * Bitmap decoded by creatViewImage for the eye icon; the password dialog's dismiss listener
     * recycles it and sets it back to null.
     */
    Bitmap bitmap = null;
    BitmapDrawable bitmapDrawable = null;
    View layout_status_height;
    /**
     * Storage-permission flag refreshed by onRequestPermissionsResult; checkVersion offers a
     * download only while it is true.
     */
    boolean isQuanXian = true;
    /**
     * Seconds left in the bind dialog's code countdown, decremented once per tick of the interval
     * subscription.
     */
    private int time = 0;
    /**
     * Interval subscription that drives the countdown; the tick that brings time to 0 disposes it.
     */
    Disposable subscribe = null;
    boolean mHasShowDownloadActive = false;
    private int paizhao = 3;
    /**
     * Tool name last passed to showSelectDialog, or "更新" while the update dialog waits for storage
     * permission; permission and activity-result callbacks read it to know which flow to resume.
     */
    private String title = "";
    AlertDialog dlg;
    /**
     * The update dialog's action button, kept so a permission grant can resume the update with
     * performClick.
     */
    TextView updaText = null;
    AlertDialog upDataDlg;
    /**
     * Each AlertDialog field is built on first use and then reused; every show method calls
     * setContentView again, so the views and listeners are fresh on each show.
     */
    AlertDialog hintDialog;
    AlertDialog yinsiDialog;
    AlertDialog hint2Dialog;
    AlertDialog bindDialog;
    AlertDialog adDialog;
    AlertDialog selectDialog;
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Uses the tab bar with ids ending in 1 when both isPDFMaJia and isPDFFactory hold, or
        // when isQNCAD, the Huawei channel and checkTestData all hold; otherwise it uses the plain
        // ids. The tab listener below accepts both sets.
        if ((AdUtils.isPDFMaJia(this)&&AdUtils.isPDFFactory())||(AdUtils.isQNCAD()&& AdUtils.isHuaWeiChannel()&& AdUtils.checkTestData())) {
            main_radiogroup = findViewById(R.id.main_radiogroup1);
            main_radiogroup.setVisibility(View.VISIBLE);
            main_files = findViewById(R.id.main_files1);
            main_all=findViewById(R.id.main_all1);
            main_shouye=findViewById(R.id.main_shouye1);
            main_read_view=findViewById(R.id.main_read_view);
        }else {
            // The status spacer comes from another package's R class; setting its height to the
            // status bar height pushes the content below the status bar.
            layout_status_height=findViewById(com.example.yinleme.pdfgc.R.id.layout_status_height);
            layout_status_height.getLayoutParams().height = MyUtils.getStatusBarHeight(MainActivity.this);
            main_radiogroup = findViewById(R.id.main_radiogroup);
            main_radiogroup.setVisibility(View.VISIBLE);
            main_files = findViewById(R.id.main_files);
            main_all=findViewById(R.id.main_all);
            main_shouye=findViewById(R.id.main_shouye);
            main_read_view=findViewById(R.id.main_read_view);
        }
        // Looked up again after the branch so that layout_status_height is set in both cases; the
        // tab listener resizes this view later.
        layout_status_height=findViewById(com.example.yinleme.pdfgc.R.id.layout_status_height);
        layout_status_height.getLayoutParams().height = MyUtils.getStatusBarHeight(MainActivity.this);
        int width = ScreenUtils.getScreenWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) main_read_view.getLayoutParams();
        // Places the unread badge near the third quarter of the bar, using integer division: for a
        // width of 1080, 1080/4*3 = 810 and 1080/16 = 67, so the left margin is 743 px.
        layoutParams.setMargins((width / 4 * 3) - (width / 16), 5, 0, 0);
        fragments = new HashMap<>();
        // Picks the starting tab: AllIconFragment (index 1) for isZZPDFMaJia builds, otherwise
        // home (index 0), matching what initFrag shows.
        if (AdUtils.isZZPDFMaJia(this)) {
            oldId = R.id.main_all;
            oldCheckNumber =1;
        } else {
            oldId = R.id.main_shouye;
        }
        // Needs the map created above; it chooses the first fragment with the same isZZPDFMaJia
        // test, so oldCheckNumber and the shown fragment agree.
        initFrag();
        // Launched with a shared file (isFenXiang): opens the preview at once, passing on the path
        // and password extras from the incoming intent.
        if (getIntent().getBooleanExtra("isFenXiang", false)) {
            //从其他地方打开
            Intent intent = new Intent(MainActivity.this, TbsWebviewActivity.class);
            intent.putExtra("path", getIntent().getStringExtra("path"));
            intent.putExtra("password", getIntent().getStringExtra("password"));
            intent.putExtra("title", "预览");
            startActivity(intent);
        }
        // Brings back the unread badge state saved in preferences; the files tab and the "unread"
        // event hide it again.
        if (spUtils.getBoolean("isShowRead", false)) {
            main_read_view.setVisibility(View.VISIBLE);
        }
        // Maps both sets of radio ids to a fragment index; checkNumber runs only when the index
        // changes, so tapping the current tab again does no transaction.
        main_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.main_files:
                    case R.id.main_files1:
                        // The status spacer height changes only in the isPDFMaJia plus
                        // isPDFFactory variant, where each tab except "my" keeps the status bar
                        // gap.
                        if ((AdUtils.isPDFMaJia(MainActivity.this)&&AdUtils.isPDFFactory())) {
                            layout_status_height.getLayoutParams().height = MyUtils.getStatusBarHeight(MainActivity.this);
                        }
                        oldId = R.id.main_files;
                        oldId = R.id.main_files1;
                        if (oldCheckNumber != 2) {
                            checkNumber(2);
                        }
                        // Opening the files tab counts as reading, so the badge is hidden and the
                        // flag is saved as false.
                        main_read_view.setVisibility(View.GONE);
                        spUtils.put("isShowRead", false);
                        break;
                    case R.id.main_all:
                    case R.id.main_all1:
                        if ((AdUtils.isPDFMaJia(MainActivity.this)&&AdUtils.isPDFFactory())) {
                            layout_status_height.getLayoutParams().height = MyUtils.getStatusBarHeight(MainActivity.this);
                        }
                        oldId = R.id.main_all;
                        oldId = R.id.main_all1;
                        if (oldCheckNumber != 1) {
                            checkNumber(1);
                        }
                        break;
                    case R.id.main_my:
                    case R.id.main_my1:
                        if ((AdUtils.isPDFMaJia(MainActivity.this)&&AdUtils.isPDFFactory())) {
                            // In that variant the "my" tab collapses the spacer to 0 so its page
                            // starts at the very top.
                            layout_status_height.getLayoutParams().height = 0;
                        }
                        oldId = R.id.main_my1;
                        oldId = R.id.main_my;
                        if (oldCheckNumber != 3) {
                            checkNumber(3);
                        }
                        break;
                    case R.id.main_shouye:
                    case R.id.main_shouye1:
                        if ((AdUtils.isPDFMaJia(MainActivity.this)&&AdUtils.isPDFFactory())) {
                            layout_status_height.getLayoutParams().height = MyUtils.getStatusBarHeight(MainActivity.this);
                        }
                        oldId = R.id.main_shouye;
                        oldId = R.id.main_shouye1;
                        if (oldCheckNumber != 0) {
                            checkNumber(0);
                        }
                        break;
                }
            }
        });

        // Fills the inherited permissions array with read and write storage; the update dialog
        // passes it to MyUtils.requestPermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // Copies a saved token into the App instance, so a logged-in user is restored before the
        // profile request below.
        if (!TextUtils.isEmpty(spUtils.getString("token")))
            mApp.setToken(spUtils.getString("token"));
        // Profile fetch with type "1"; in getInFor that type lets a 401 clear the stored token.
        if (!TextUtils.isEmpty(mApp.getToken())) {
            getInFor("1");
        }
        // setChecked fires the tab listener, which switches to index 2 and clears the badge.
        if (getIntent().getBooleanExtra("isFlies", false)) {
            main_files.setChecked(true);
        }
        String[] dieSe = MyUtils.getDeviceInfor(this);
        for (int i = 0; i < dieSe.length; i++) {
            MyLogUtils.testLog("设备==" + dieSe[i]);
        }
        // Both requests are fire-and-forget; their results land only in static App fields that
        // other screens read later.
        getConfig();

        getPackeList();
        MobclickAgent.onEvent(this, "main_page");

        // In isZZPDFMaJia builds home is hidden and the all tab is checked; the listener sees
        // oldCheckNumber already at 1, so no second transaction runs.
        if(AdUtils.isZZPDFMaJia(this)) {
            main_shouye.setVisibility(View.GONE);
            main_all.setChecked(true);
        }
        else if(AdUtils.isMaJia()&& AdUtils.checkTestData()&&!AdUtils.isDaSou()){
            main_all.setVisibility(View.GONE);
        }
        else if(AdUtils.isPhoneImageGeShiMaJia(this)){
            main_all.setVisibility(View.GONE);
        }
        // These two checks are separate ifs, so they can hide the all tab whatever the chain above
        // chose.
        if (AdUtils.isImageGeShiMaJia(this)){
            main_all.setVisibility(View.GONE);
        }
        if((AdUtils.isQNCAD()&& AdUtils.isHuaWeiChannel()&& AdUtils.checkTestData())){
            main_all.setVisibility(View.GONE);
        }

        // initQbs runs only when read storage is already granted; otherwise it is not started
        // here.
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED)) {
            initQbs();
        }
        MyLogUtils.testLog("App.TBS_DOWN_PATH==" + App.TBS_DOWN_PATH);
        //删除缓存文件夹所有文件
        MyUtils.deleteFileInPath(App.APP_IMAGE_CACHE_PATH,false);
    }
    /**
     * On API 30 and above without all-files access, opens the system access page for this package
     * with request code 30003; onActivityResult handles that code.
     */
    private void requePer(){
        // 使用MANAGE_EXTERNAL_STORAGE权限弹框
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    if(android.os.Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()){
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        // The Settings action needs a "package:" URI naming this app, for example
                        // "package:" followed by getPackageName().
                        intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                        startActivityForResult(intent, 30003);
                    }
                } catch (Exception e) {
                    MyLogUtils.testLog("requestPermission Exception: " + e.getMessage());
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Opens the all-tools tab filtered by group and flag: the fragment gets its filters first,
     * then checkNumber(1) shows it, and setChecked only moves the radio because oldCheckNumber is
     * already 1.
     */
    public void gotoAll(String groupType, String type) {
        oldId = R.id.main_all;
        AllIconFragment allIconFragment = (AllIconFragment) fragments.get(1);
        allIconFragment.setGroup(groupType);
        allIconFragment.setFlag(type);
        checkNumber(1);
        main_all.setChecked(true);
    }

    /**
     * Always shows the fragment at that key and records the index; callers decide whether the
     * index really changed.
     */
    private void checkNumber(int which) {
        switchFragment(fragments.get(which));
        oldCheckNumber = which;
    }

    /**
     * Hides the current fragment and then adds the target on first use or shows it later, so each
     * fragment keeps its state across tab switches; commitAllowingStateLoss lets this run even
     * after the state has been saved.
     */
    private void switchFragment(Fragment to) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            fragmentTransaction.hide(currentFragment)
                    .add(R.id.fragment_content, to)
                    .commitAllowingStateLoss();
        } else {
            fragmentTransaction.hide(currentFragment).show(to).commitAllowingStateLoss();
        }
        // Must be updated after each commit, since the next switch hides whatever is stored here.
        currentFragment = to;
    }

    /**
     * Creates all four fragments up front with fixed keys and shows the starting one; the others
     * are added on their first switch.
     */
    private void initFrag() {
        fragments.put(0, new HomePageFragment());
        fragments.put(1, new AllIconFragment());
        fragments.put(2, new FilesFragment());
        fragments.put(3, new MyFragment());
        if (AdUtils.isZZPDFMaJia(this)) {
            switchFragment(fragments.get(1));
        } else {
            switchFragment(fragments.get(0));
        }
    }

    @Override
    protected BasePresent createPresenter() {
        return new BasePresent();
    }

    /**
     * Exit needs two presses within 2 seconds: a press at 10000 ms after one at 0 shows the toast
     * and stores 10000, and a press at 11500 ms (difference 1500) finishes.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - touchTime) >= 2000) {
            MyToastUtils.showToast("再按一次退出软件!");
            touchTime = currentTime;
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The date string only decides whether a new calendar day has started; it is saved before
        // the check, so later resumes on the same day skip it.
        String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));//当前时间
        // Automatic checks use type "1", so an up-to-date result stays silent; users can turn them
        // off with isUpDataHint.
        if (!format.equals(spUtils.getString("checkData")) && spUtils.getBoolean("isUpDataHint", true)) {
            spUtils.put("checkData", format);
            checkVersion("1");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //删除缓存文件夹所有文件
        MyUtils.deleteFileInPath(App.APP_IMAGE_CACHE_PATH,false);

        JniManager.finit();
    }


    /**
     * Loads app config into App statics. doOnError sits before onErrorReturn, so a failed request
     * schedules a retry in 10 seconds and then finishes quietly with an empty bean that never
     * reaches doOnNext.
     */
    private void getConfig() {
        ApiManage.getApi().getConfig("app")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ConfigBean>() {
                    @Override
                    public void accept(ConfigBean configBean) throws Exception {
                        // Only a successful code 1 with data changes the limits; any other
                        // response leaves the App fields as they were.
                        if (configBean != null && configBean.getCode() == 1 && configBean.getData() != null) {
                            if (configBean.getData().getUpload_limit_vip() != null) {
                                App.Viplimit = configBean.getData().getUpload_limit_vip().getValue();
                            }
                            // Both branches reset youkecishu and usercishu to 0 and raise them to
                            // 500 for the Huawei channel with checkTestData; only the isMaJia
                            // branch also sets youkelimit and userlimit to 100.
                            if (AdUtils.isMaJia()) {
                                App.youkecishu = 0;
                                App.usercishu = 0;

                                if(AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()){
                                    App.youkecishu=500;
                                    App.usercishu=500;
                                    App.youkelimit=100;
                                    App.userlimit=100;
                                }
                            } else {
                                App.youkecishu = 0;
                                App.usercishu = 0;
                                if(AdUtils.isHuaWeiChannel() && AdUtils.checkTestData()){
                                    App.youkecishu=500;
                                    App.usercishu=500;
                                }
                            }
                            if (configBean.getData().getOther_free_page() != null) {
                                App.OtherFreePage = configBean.getData().getOther_free_page().getValue();
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //十秒后重新获取
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getConfig();
                            }
                        }, 10 * 1000);
                    }
                })
                .onErrorReturn(new Function<Throwable, ConfigBean>() {
                    @Override
                    public ConfigBean apply(Throwable throwable) throws Exception {
                        return new ConfigBean();
                    }
                })
                .subscribe();
    }

    /**
     * Loads the VIP packages and copies price, quota, size and title of each into App statics for
     * the purchase screens.
     */
    private void getPackeList() {
        String channel = "";
        // The package name is sent as channel only when it differs from the base package; the base
        // app sends an empty string.
        if (!"com.example.yinleme.zhuanzhuandashi".equals(AppUtils.getAppPackageName())) {
            channel = AppUtils.getAppPackageName();
        }
        ApiManage.getApi().
                getPackageList(mApp.getToken(), mApp.getAppChannel(), channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, PackageListBean>() {
                    @Override
                    public PackageListBean apply(Throwable throwable) throws Exception {
                        return new PackageListBean();
                    }
                })
                .doOnNext(new Consumer<PackageListBean>() {
                    @Override
                    public void accept(PackageListBean bean) throws Exception {
                        if (bean != null && bean.getCode() == 1 && bean.getData() != null && bean.getData().size() > 0) {
                            List<PackageListBean.Data> packageBeans = bean.getData();
                            // The slots follow the server order before sorting: index 0 fills the
                            // cj fields, index 1 the year fields, and every later index overwrites
                            // the week fields, so with four packages the week fields come from
                            // index 3.
                            for (int i = 0; i < packageBeans.size(); i++) {
                                if (i == 0) {
                                    App.cjPrice = packageBeans.get(i).getMoney();
                                    // A limit of "0" means unlimited; any other value gets a
                                    // per-day suffix, so "5" becomes "5份/日".
                                    if ("0".equals(packageBeans.get(i).getFile_limit_num())) {
                                        App.CJNumber = "无限制";
                                    } else {
                                        App.CJNumber = packageBeans.get(i).getFile_limit_num()+"份/日";
                                    }
                                    App.cjYaer = packageBeans.get(i).getExptime_text();
                                    App.cjSize = packageBeans.get(i).getFile_maxsize();
                                    App.CJtitle = packageBeans.get(i).getName();
                                } else if (i == 1) {
                                    App.yearPrice = packageBeans.get(i).getMoney();
                                    if ("0".equals(packageBeans.get(i).getFile_limit_num())) {
                                        App.YearNumber = "无限制";
                                    } else {
                                        App.YearNumber =  packageBeans.get(i).getFile_limit_num()+"份/日";
                                    }
                                    App.yearSize = packageBeans.get(i).getFile_maxsize();
                                    App.yeartime = packageBeans.get(i).getExptime_text();
                                    App.Yeartitle = packageBeans.get(i).getName();
                                    // Integer.valueOf requires the year package's max size to be a
                                    // plain integer string, or an exception ends this handler.
                                    App.HintViplimit = Integer.valueOf(packageBeans.get(i).getFile_maxsize());
                                } else {
                                    App.WeekPrice = packageBeans.get(i).getMoney();
                                    if ("0".equals(packageBeans.get(i).getFile_limit_num())) {
                                        App.WeekNumber = "无限制";
                                    } else {
                                        App.WeekNumber =  packageBeans.get(i).getFile_limit_num()+"份/日";
                                    }
                                    App.WeekSize = packageBeans.get(i).getFile_maxsize();
                                    App.WeekDay = packageBeans.get(i).getExptime_text();
                                    App.Weektitle = packageBeans.get(i).getName();
                                }
                            }
                            //排序
                            List<PackageListBean.Data> packageBeans1 = sizeSortList(packageBeans);
                            // After the in-place sort, index 0 is the dearest package and the last
                            // index is the cheapest: prices 9.9, 99 and 19.9 give max = 99 and min
                            // = 9.9.
                            App.maxTitle = packageBeans.get(0).getName();
                            App.maxSize = packageBeans.get(0).getFile_maxsize();
                            App.minPrice = packageBeans1.get(packageBeans1.size() - 1).getMoney();
                            App.minTitle = packageBeans1.get(packageBeans1.size() - 1).getName();
                            App.minSize = packageBeans1.get(packageBeans1.size() - 1).getFile_maxsize();
                            if ("0".equals(packageBeans1.get(packageBeans1.size() - 1).getFile_limit_num())) {
                                App.minNumber = "无限制";
                            } else {
                                App.minNumber = packageBeans1.get(packageBeans1.size() - 1).getFile_limit_num()+"份/日";
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //十秒后重新获取
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getPackeList();
                            }
                        }, 10 * 1000);
                    }
                }).subscribe();
    }

    /**
     * Sorts the argument in place by price, highest first; each getMoney value must parse as a
     * double, or the comparator throws.
     */
    public List sizeSortList(List<PackageListBean.Data> infoBeanList) {
        List<PackageListBean.Data> list = new ArrayList<>();
        Collections.sort(infoBeanList, new Comparator<PackageListBean.Data>() {
            @Override
            public int compare(PackageListBean.Data t1, PackageListBean.Data t2) {
                // dearest first: the first package gives App.max*, the last App.min*
                return Double.compare(Double.parseDouble(t2.getMoney()), Double.parseDouble(t1.getMoney()));
            }
        });
        // Returns the argument itself, so the caller's list and the result are the same object in
        // the new order.
        return infoBeanList;
    }

    /**
     * Entry point for an image tool named by title. On API 30 and above it first asks for
     * all-files access; the grant comes back as request 30003 and continues with requestPer.
     */
    public void showSelectDialog(String title) {
        // Stored before any permission prompt, because the callbacks that resume the flow read
        // only this field.
        this.title = title;
        // 使用MANAGE_EXTERNAL_STORAGE权限弹框
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    if(android.os.Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()){
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                        startActivityForResult(intent, 30003);
                    }
                } catch (Exception e) {
                    MyLogUtils.testLog("requestPermission Exception: " + e.getMessage());
                }
            }else {
                requestPer(title);
            }
        }else {
            requestPer(title);
        }
    }

    /**
     * Opens the gallery only when both image-read and camera permissions are granted; otherwise it
     * asks for what is missing, using 60002 on API 33 and above and 10024 below, and the matching
     * branch of onRequestPermissionsResult retries xiangce.
     */
    public void requestPer(String title) {
        // API 33 replaced broad storage reads with READ_MEDIA_IMAGES, so each level checks a
        // different read permission.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == (PackageManager.PERMISSION_GRANTED)
                    && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) == (PackageManager.PERMISSION_GRANTED)) {
                xiangce(title);
            } else if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == (PackageManager.PERMISSION_GRANTED)
                    && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) != (PackageManager.PERMISSION_GRANTED))//判断是否有访问相机权限
            {
                // Read is granted but camera is not, so only the camera array is requested.
                MyUtils.requestPermissions(MainActivity.this, permissionsCAMERA1, 60002);
            } else if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != (PackageManager.PERMISSION_GRANTED))//判断是否有访问读写存储权限
            {
                MyUtils.requestPermissions(MainActivity.this, permissionsREADNewCAMERA, 60002);
            }
        } else {
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED)
                    && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) == (PackageManager.PERMISSION_GRANTED)) {
                xiangce(title);
            } else if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == (PackageManager.PERMISSION_GRANTED)
                    && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) != (PackageManager.PERMISSION_GRANTED))//判断是否有访问相机权限
            {
                // Same split as above for older releases, with its own request code 10024.
                MyUtils.requestPermissions(MainActivity.this, permissionsCAMERA1, 10024);
            } else if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != (PackageManager.PERMISSION_GRANTED))//判断是否有访问读写存储权限
            {
                MyUtils.requestPermissions(MainActivity.this, permissionsCAMERA, 10024);
            }
        }
    }

    /**
     * Takes a photo with the camera for the given tool; the capture comes back through
     * onActivityResult with the request code picked here, 199 by default.
     */
    private void paizhao(String title) {
        int type = 199;
        if ("图片格式转换".equals(title) || "图片压缩".equals(title)) {
            type = 188;
        } else if ("图片裁剪".equals(title)) {
            type = 203;
        } else if ("图片尺寸".equals(title)) {
            type = 204;
        }
        PictureSelector.create(MainActivity.this)
                .openCamera(SelectMimeType.ofImage())
                .forResultActivity(type);
    }

    /**
     * Opens the gallery for the tool named by title: the six conversion titles map to 188, crop to
     * 203, size to 204 and every other title to 199; the picker result goes to resultPictureIntent
     * under that code.
     */
    public void xiangce(String title) {
        int type = 199;
        if ("图片格式转换".equals(title)
                || "JPG转PNG".equals(title)
                || "图片压缩".equals(title)
                || "GIF转图片".equals(title)
                || "WEBP转图片".equals(title)
                || "图片转PDF".equals(title)) {
            type = 188;
        } else if ("图片裁剪".equals(title)) {
            type = 203;
        } else if ("图片尺寸".equals(title)) {
            type = 204;
        }
        // Effectively final copy of type, which the anonymous callbacks below need, because type
        // itself is reassigned above.
        int requestCode = type;
        if ("图片格式转换".equals(title)
                || "JPG转PNG".equals(title)
                || "图片压缩".equals(title)
                || "GIF转图片".equals(title)
                || "WEBP转图片".equals(title)
                || "图片转PDF".equals(title)) {
            // VIP users whose package has no batch right (VipPiLiang 0) may pick only one image,
            // except for image-to-PDF; everyone else gets multiple selection.
            if ("1".equals(App.isVip) && App.VipPiLiang == 0 && !"图片转PDF".equals(title)) {//套餐没有批量处理权限，只能单选
                PictureSelector.create(MainActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .isPreviewImage(false)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isDisplayCamera(!("GIF转图片".equals(title) || "WEBP转图片".equals(title)))
                        .isGif("GIF转图片".equals(title))
                        .isWebp("WEBP转图片".equals(title))
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                resultPictureIntent(requestCode, result);
                            }

                            @Override
                            public void onCancel() {
                            }

                        });
            }
            //多选
            else {
                PictureSelector.create(MainActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .isPreviewImage(false)
                        .isDisplayCamera(!("GIF转图片".equals(title) || "WEBP转图片".equals(title)))
                        .isGif("GIF转图片".equals(title))
                        .isWebp("WEBP转图片".equals(title))
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                resultPictureIntent(requestCode, result);
                            }

                            @Override
                            public void onCancel() {
                            }

                        });
            }
        } else {
            // Crop, size and default compress work on one image, so these tools always use single
            // selection.
            PictureSelector.create(MainActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .isPreviewImage(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isDisplayCamera(!("GIF转图片".equals(title) || "WEBP转图片".equals(title)))
                    .isGif("GIF转图片".equals(title))
                    .isWebp("WEBP转图片".equals(title))
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            resultPictureIntent(requestCode, result);
                        }

                        @Override
                        public void onCancel() {
                        }

                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Update flow: when storage is granted and title is "更新", clicking the saved button again
        // restarts the step that asked for permission.
        if (requestCode == App.MY_PERMISSION_REQUEST_CODE) {
            // 0 is PackageManager.PERMISSION_GRANTED, so this is true only when write storage is
            // granted.
            isQuanXian = (getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", getPackageName()) == 0);
            if (isQuanXian) {
                if ("更新".equals(title)) {
                    if (updaText != null) {
                        updaText.performClick();
                    }
                    // This early return also skips the permission dialog dismissal at the end of
                    // the method.
                    return;
                }
            }
        } else if (requestCode == 10024) {
            // Request 10024 comes from requestPer below API 33; with read granted it makes sure
            // the download folder exists and then reopens the gallery for the stored tool.
            isQuanXian = (getPackageManager().checkPermission("android.permission.READ_EXTERNAL_STORAGE", getPackageName()) == 0);
            if (isQuanXian) {
                File file = new File(App.APP_DOWN_PATH);
                if (!file.exists()) {
                    file.mkdirs();
                }
                xiangce(title);
            } else {
                MyToastUtils.showToast("请开启读写权限!");
            }
        } else if (requestCode == 60002) {
            // Request 60002 comes from requestPer on API 33 and above; the download folder is
            // created whether or not the permission was granted.
            boolean granted = (getPackageManager().checkPermission("android.permission.READ_MEDIA_IMAGES", getPackageName()) == 0);
            File file = new File(App.APP_DOWN_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (granted) {
                xiangce(title);
            }
        }
        // Closes the explanation dialog from PermissionsDialogManager after every result except
        // the update branch that returns early.
        PermissionsDialogManager.getInstance().dismissPermissionsDialog();
    }

    /**
     * Checks the picked images and starts the tool activity for the request code. Each branch
     * reads result.get(0), so it needs at least one item, and passes the files to the next
     * activity as Gson JSON of FileInForBean.
     */
    private void resultPictureIntent(int requestCode, ArrayList<LocalMedia> result) {
        Intent intent;
        switch (requestCode) {
            case 188: {
                // Only the first picked image is tested against the unsupported type; the other
                // images in a multi-pick are not checked.
                if (MyUtils.getFileType(result.get(0).getPath()).contains(FilesImageManager.image.toUpperCase())) {
                    MyToastUtils.showLongToast("该图片格式不支持此功能，请选择其他图片");
                    return;
                }
                List<FileInForBean> fileInForBeanList = new ArrayList<>();
                MyLogUtils.testLog("listlist:" + new Gson().toJson(result));
                // Each picked image becomes a FileInForBean holding its real path, file name, byte
                // length and last-modified time.
                for (int i = 0; i < result.size(); i++) {
                    String realPath = result.get(i).getRealPath();
                    File file = new File(realPath);
                    FileInForBean fileInForBean = new FileInForBean();
                    fileInForBean.setPath(realPath);
                    fileInForBean.setName(file.getName());
                    fileInForBean.setSize(FileUtils.getFileLength(file.getAbsolutePath()));
                    fileInForBean.setTime(file.lastModified());
                    fileInForBeanList.add(fileInForBean);
                }
                intent = new Intent(MainActivity.this, ImageToPdfActivity.class);
                intent.putExtra("data", new Gson().toJson(fileInForBeanList));
                // The conversion screen gets the original tool title, since one request code, 188,
                // serves six tools.
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            }
            case 199: {
                // These are substring tests on the uppercased type, so "TIF" also matches "TIFF";
                // any match stops the flow with a toast.
                if (MyUtils.getFileType(result.get(0).getPath()).toUpperCase().contains("tif".toUpperCase())
                        || MyUtils.getFileType(result.get(0).getPath()).toUpperCase().contains("heic".toUpperCase())
                        || MyUtils.getFileType(result.get(0).getPath()).toUpperCase().contains("ico".toUpperCase())
                        || MyUtils.getFileType(result.get(0).getPath()).contains(FilesImageManager.image.toUpperCase())) {
                    MyToastUtils.showLongToast("该图片格式不支持此功能，请选择其他图片");
                    return;
                }
                String realPath = result.get(0).getRealPath();
                File file = new File(realPath);
                FileInForBean fileInForBean = new FileInForBean();
                fileInForBean.setPath(realPath);
                fileInForBean.setName(file.getName());
                fileInForBean.setSize(FileUtils.getFileLength(file.getAbsolutePath()));
                fileInForBean.setTime(file.lastModified());
                // Code 199 always opens compression with the fixed title and type, whatever the
                // stored title.
                intent = new Intent(MainActivity.this, PdfCompressActivity.class);
                intent.putExtra("data", new Gson().toJson(fileInForBean));
                intent.putExtra("password", "");
                intent.putExtra("title", "图片压缩");
                intent.putExtra("type", "imagecompress");
                startActivity(intent);
                break;
            }
            case 203: {
                // Crop and size reject only TIF images and then pass a single file.
                if (MyUtils.getFileType(result.get(0).getPath()).toUpperCase().contains("tif".toUpperCase())) {
                    MyToastUtils.showLongToast("该图片格式不支持此功能，请选择其他图片");
                    return;
                }
                String realPath = result.get(0).getRealPath();
                File file = new File(realPath);
                FileInForBean fileInForBean = new FileInForBean();
                fileInForBean.setPath(realPath);
                fileInForBean.setName(file.getName());
                fileInForBean.setSize(FileUtils.getFileLength(file.getAbsolutePath()));
                fileInForBean.setTime(file.lastModified());
                intent = new Intent(MainActivity.this, ImageCropActivity.class);
                intent.putExtra("data", new Gson().toJson(fileInForBean));
                intent.putExtra("password", "");
                intent.putExtra("title", "图片裁剪");
                intent.putExtra("type", "imagecrop");
                startActivity(intent);
                break;
            }
            case 204: {
                if (MyUtils.getFileType(result.get(0).getPath()).toUpperCase().contains("tif".toUpperCase())) {
                    MyToastUtils.showLongToast("该图片格式不支持此功能，请选择其他图片");
                    return;
                }
                String realPath = result.get(0).getRealPath();
                File file = new File(realPath);
                FileInForBean fileInForBean = new FileInForBean();
                fileInForBean.setPath(realPath);
                fileInForBean.setName(file.getName());
                fileInForBean.setSize(FileUtils.getFileLength(file.getAbsolutePath()));
                fileInForBean.setTime(file.lastModified());
                intent = new Intent(MainActivity.this, ImageSizeActivity.class);
                intent.putExtra("data", new Gson().toJson(fileInForBean));
                intent.putExtra("password", "");
                intent.putExtra("title", "图片尺寸");
                intent.putExtra("type", "imagesize");
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Handles camera captures from paizhao, whose codes 188, 199, 203 and 204 match those in
     * resultPictureIntent; each case reads the selection from the returned intent and builds the
     * same extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent;
        //结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188: {
                    // obtainSelectorList pulls the chosen media back out of the returned intent;
                    // the first item must exist for the type check.
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (MyUtils.getFileType(result.get(0).getPath()).contains(FilesImageManager.image.toUpperCase())) {
                        MyToastUtils.showLongToast("该图片格式不支持此功能，请选择其他图片");
                        return;
                    }
                    List<FileInForBean> fileInForBeanList = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        String realPath = result.get(i).getRealPath();
                        File file = new File(realPath);
                        FileInForBean fileInForBean = new FileInForBean();
                        fileInForBean.setPath(realPath);
                        fileInForBean.setName(file.getName());
                        fileInForBean.setSize(FileUtils.getFileLength(file.getAbsolutePath()));
                        fileInForBean.setTime(file.lastModified());
                        fileInForBeanList.add(fileInForBean);
                    }
                    intent = new Intent(MainActivity.this, ImageToPdfActivity.class);
                    intent.putExtra("data", new Gson().toJson(fileInForBeanList));
                    intent.putExtra("title", title);
                    startActivity(intent);
                    break;
                }
                case 199: {
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (MyUtils.getFileType(result.get(0).getPath()).toUpperCase().contains("tif".toUpperCase())
                            || MyUtils.getFileType(result.get(0).getPath()).toUpperCase().contains("heic".toUpperCase())
                            || MyUtils.getFileType(result.get(0).getPath()).toUpperCase().contains("ico".toUpperCase())
                            || MyUtils.getFileType(result.get(0).getPath()).contains(FilesImageManager.image.toUpperCase())) {
                        MyToastUtils.showLongToast("该图片格式不支持此功能，请选择其他图片");
                        return;
                    }
                    String realPath = result.get(0).getRealPath();
                    File file = new File(realPath);
                    FileInForBean fileInForBean = new FileInForBean();
                    fileInForBean.setPath(realPath);
                    fileInForBean.setName(file.getName());
                    fileInForBean.setSize(FileUtils.getFileLength(file.getAbsolutePath()));
                    fileInForBean.setTime(file.lastModified());
                    intent = new Intent(MainActivity.this, PdfCompressActivity.class);
                    intent.putExtra("data", new Gson().toJson(fileInForBean));
                    intent.putExtra("password", "");
                    intent.putExtra("title", "图片压缩");
                    intent.putExtra("type", "imagecompress");
                    startActivity(intent);
                    break;
                }
                case 203: {
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (MyUtils.getFileType(result.get(0).getPath()).toUpperCase().contains("tif".toUpperCase())) {
                        MyToastUtils.showLongToast("该图片格式不支持此功能，请选择其他图片");
                        return;
                    }
                    String realPath = result.get(0).getRealPath();
                    File file = new File(realPath);
                    FileInForBean fileInForBean = new FileInForBean();
                    fileInForBean.setPath(realPath);
                    fileInForBean.setName(file.getName());
                    fileInForBean.setSize(FileUtils.getFileLength(file.getAbsolutePath()));
                    fileInForBean.setTime(file.lastModified());
                    intent = new Intent(MainActivity.this, ImageCropActivity.class);
                    intent.putExtra("data", new Gson().toJson(fileInForBean));
                    intent.putExtra("password", "");
                    intent.putExtra("title", "图片裁剪");
                    intent.putExtra("type", "imagecrop");
                    startActivity(intent);
                    break;
                }
                case 204: {
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (MyUtils.getFileType(result.get(0).getPath()).toUpperCase().contains("tif".toUpperCase())) {
                        MyToastUtils.showLongToast("该图片格式不支持此功能，请选择其他图片");
                        return;
                    }
                    String realPath1 = result.get(0).getRealPath();
                    File file1 = new File(realPath1);
                    FileInForBean fileInForBean1 = new FileInForBean();
                    fileInForBean1.setPath(realPath1);
                    fileInForBean1.setName(file1.getName());
                    fileInForBean1.setSize(FileUtils.getFileLength(file1.getAbsolutePath()));
                    fileInForBean1.setTime(file1.lastModified());
                    intent = new Intent(MainActivity.this, ImageSizeActivity.class);
                    intent.putExtra("data", new Gson().toJson(fileInForBean1));
                    intent.putExtra("password", "");
                    intent.putExtra("title", "图片尺寸");
                    intent.putExtra("type", "imagesize");
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        } else if (requestCode == 30003 && android.os.Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            File file = new File(App.APP_DOWN_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            requestPer(title);
        }
    }

    /**
     * Fetches the profile for the current token and copies VIP state into App. type "1" (startup)
     * may clear a rejected token, while type "2" (after payment) only refreshes.
     */
    private void getInFor(String type) {
        ApiManage.getApi().getMy(mApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, MyBean>() {
                    @Override
                    public MyBean apply(Throwable throwable) throws Exception {
                        MyBean bean = new MyBean();
                        if (throwable.toString().contains("401")) {
                            bean.setCode(401);
                        }
                        return bean;
                    }
                })
                .doOnNext(new Consumer<MyBean>() {
                    @Override
                    public void accept(MyBean myBean) throws Exception {
                        // The loading dialog is closed whether or not the caller opened one.
                        dismissDialog();
                        if (myBean != null) {
                            MyLogUtils.testLog("getInFor==" + myBean.getCode() + "/" + myBean.getMsg());
                            // Code 1 means a valid profile; the fields that follow are read from
                            // getData without a null check.
                            if (myBean.getCode() == 1) {
                                App.isVip = myBean.getData().getIsvip();
                                App.vip_type =myBean.getData().getVip_type();
                                App.vip_times =myBean.getData().getVip_times();
                                App.free_times =myBean.getData().getFree_times();
                                App.getApp().setUserId(myBean.getData().getUser_id());
                                App.name = myBean.getData().getNickname();
                                App.head = myBean.getData().getAvatar();
                                App.mobile = myBean.getData().getMobile();
                                App.buySingPack=myBean.getData().getHave_singleday_package();
                                // isVip is also saved to preferences so it survives a restart
                                // before the next profile fetch.
                                spUtils.put("isVip", App.isVip);
                                // The fields below are written only for members ("1"); for other
                                // users they keep their previous values.
                                if ("1".equals(App.isVip)) {//为会员，显示会员有限期
                                    if (myBean.getData().getVip() != null ) {
                                        App.goodsName = myBean.getData().getVip().getName();
                                    }else {
                                        App.goodsName = "按次购买";
                                    }
                                    if (myBean.getData().getVip() != null) {
                                        App.vipName = myBean.getData().getVip().getName();
                                    }
                                    //为会员才赋值套组权限
                                    if(myBean.getData().getVip() != null && myBean.getData().getVip().getPackage_auth()!=null) {
                                        App.Viplimit = Integer.parseInt(myBean.getData().getVip().getPackage_auth().getFile_maxsize());
                                        App.VipDayCiShu=Integer.parseInt(myBean.getData().getVip().getPackage_auth().getFile_limit_num());//VIP单日次数
                                        App.VipShuiYin=Integer.parseInt(myBean.getData().getVip().getPackage_auth().getHave_watermark());
                                        App.VipHeBing=Integer.parseInt(myBean.getData().getVip().getPackage_auth().getTable_merge());
                                        App.VipPiLiang=Integer.parseInt(myBean.getData().getVip().getPackage_auth().getBatch_process());
                                    }
                                    if (myBean.getData().getVip() != null && "1".equals(App.vip_type)) {
                                        String exptime = myBean.getData().getVip().getExptime();
                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                        // exptime is in seconds while TimeUtils takes
                                        // milliseconds, hence the factor of 1000; the date is
                                        // formatted as yyyy-MM-dd with an expiry suffix.
                                        String deadLineTime = TimeUtils.millis2String(Long.valueOf(myBean.getData().getVip().getExptime())*1000, format) + "到期";
                                        App.vipTime = exptime;
                                        App.vipTimeText = deadLineTime;
                                        if("13".equals(myBean.getData().getVip().getPackage_id())&& TextUtils.isEmpty(App.mobile)){
                                            if("1".equals(type))
                                            {
                                            }
                                        }
                                    } else {
                                        // Members without a timed VIP get an HTML label showing
                                        // their remaining count, so the view that shows it must
                                        // render HTML.
                                        App.vipTimeText = "会员：<font color=\"#FB4F4B\">剩余" + App.vip_times + "次</font>";
                                    }
                                }
                                // Both events are posted after any successful fetch, member or
                                // not, so the home and my pages redraw from the new App fields.
                                EventBus.getDefault().post(new HomePageEvent());
                                EventBus.getDefault().post(new MyEvent("updata", App.goodsName));
                            } else if (myBean.getCode() == 401) {
                                // Only the startup check clears the token; a 401 during the
                                // post-payment refresh leaves the login in place.
                                if("1".equals(type)){
                                    mApp.setToken("");
                                    spUtils.put("token", "");
                                }
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                })
                .subscribe();
    }


    /**
     * Asks the server for the newest version on the app channel. type "1" is the silent daily
     * check, and type "2" also reports up-to-date, server messages and failures with toasts.
     */
    public void checkVersion(String type) {
        String channel =mApp.getAppChannel();
        // The loading dialog opened here is closed in both doOnNext and doOnError.
        showDialog();
        ApiManage.getApi().checkVersion(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, UpDataBean>() {
                    @Override
                    public UpDataBean apply(Throwable throwable) throws Exception {
                        return new UpDataBean();
                    }
                })
                .doOnNext(new Consumer<UpDataBean>() {
                    @Override
                    public void accept(UpDataBean upDataBean) throws Exception {
                        dismissDialog();
                        if (upDataBean != null) {
                            if (upDataBean.getCode() == 1) {
                                if (upDataBean.getData() != null) {
                                    // An update is offered only when the server version code is
                                    // strictly greater than the installed one.
                                    if (upDataBean.getData().getVersion_code() > AppUtils.getAppVersionCode()) {//发现当前版本代码为旧版本，需更新
                                        //安装包本地路径
                                        String path = App.APK_DOWN_PATH + "zzds" + upDataBean.getData().getVersion_code() + ".apk";
                                        File file = new File(path);
                                        // A file already on disk is reused only if its MD5 matches
                                        // the server value; otherwise the dialog goes straight to
                                        // the install button.
                                        if (file.exists() && Files.VerifyFile(file, upDataBean.getData().getMd5(), Files.VerifierType.md5)) {//本地存在安装包且检验码通过，直接安装
                                            showUpDataDialog("install", upDataBean, path);
                                        } else {//需下载安装包
                                            // A file that fails the check is deleted so the
                                            // download can start fresh.
                                            if (file.exists())
                                                file.delete();
                                            // With no download URL, or without storage permission,
                                            // no dialog opens; only the missing permission shows a
                                            // toast.
                                            if (!TextUtils.isEmpty(upDataBean.getData().getDownloadurl()) && isQuanXian) {
                                                showUpDataDialog("down", upDataBean, path);
                                            } else if (!isQuanXian) {
                                                MyToastUtils.showToast("请开启存储权限!");
                                            }
                                        }
                                    } else {
                                        if (type.equals("2")) {
                                            MyToastUtils.showToast("当前已经是最新版本!");
                                        }
                                    }
                                } else {
                                    if (type.equals("2")) {
                                        MyToastUtils.showToast("当前已经是最新版本!");
                                    }
                                }
                            } else {
                                if (type.equals("2")) {
                                    MyToastUtils.showToast(upDataBean.getMsg());
                                }
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (type.equals("2")) {
                            MyToastUtils.showToast("服务异常!");
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Handles MainEvent on the main thread: "updata" after a payment, "read" and "unread" for the
     * badge, and "chehui" to log out and close this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEvent(MainEvent event) {
        if ("updata".equals(event.getType())) {
            // Waits one second before refreshing the profile, then uses type "2" so a 401 during
            // this refresh cannot clear the token.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInFor("2");
                }
            }, 1000);
            // Logs the pay_vip analytics event with pay type, amount and a name_type_amount_time
            // string, posted after half a second.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> map = new HashMap<>();
                    map.put("paytype", event.getPayType());
                    map.put("money", event.getMoney());
                    map.put("infor", App.name + "_" + event.getPayType() + "_" + event.getMoney() + "_" + System.currentTimeMillis());
                    MobclickAgent.onEvent(MainActivity.this, "pay_vip", map);
                }
            }, 500);
            // For channels whose name contains either of these two strings, also reports the
            // purchase under the event name "__finish_payment".
            if (mApp.getAppChannel().contains("头条") || mApp.getAppChannel().contains("百度信息流")) {
                Map<String, String> map = new HashMap<>();
                map.put("userid", mApp.getUserIdString());
                map.put("orderid", "" + System.currentTimeMillis());
                map.put("item", event.getGoodsName());
                map.put("amount", event.getMoney());
                MobclickAgent.onEvent(MainActivity.this, "__finish_payment", map);
            }
            if (TextUtils.isEmpty(App.mobile)) {
                if (App.isSuperPack) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 400);
                }
            }
        } else if ("read".equals(event.getType())) {
            // "read" and "unread" only toggle the badge here; unlike the files tab they do not
            // save isShowRead.
            main_read_view.setVisibility(View.VISIBLE);
        } else if ("unread".equals(event.getType())) {
            main_read_view.setVisibility(View.GONE);
        } else if ("chehui".equals(event.getType())) {
            // Logout: clears the token, user id and agreement flag in memory and in preferences,
            // resets every VIP field in App to its default, and then finishes.
            mApp.setToken("");
            mApp.setUserId("0");
            spUtils.put("token", "");
            spUtils.put("userid", "");
            spUtils.put("isVip", "");
            spUtils.put("isXieYi", false);
            App.isVip = "0";
            App.vip_type = "0";
            App.vip_times = "0";
            App.free_times = "0";
            App.name = "";
            App.head = "";
            App.vipTime = "";
            App.vipTimeText = "您尚不是会员";
            App.mobile = "";
            App.bitmaps = new ArrayList<>();
            App.Viplimit= 100;
            App.VipDayCiShu=0;
            App.VipShuiYin=0;
            App.VipHeBing=0;
            App.VipPiLiang=0;
            finish();

        }
    }

    /**
     * A new intent reaching the running screen with isFlies switches to the files tab and clears
     * the saved badge flag, as opening the tab by hand does.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("isFlies", false)) {
            main_files.setChecked(true);
            main_read_view.setVisibility(View.GONE);
            spUtils.put("isShowRead", false);
        }
    }

    /**
     * Used only as a password check: constructing a PdfReader with the given password throws when
     * it cannot open the file, and showPwdDialog relies on that exception.
     */
    private void InsertImageDOM(String path, String password) throws IOException {
        try {
            // getBytes uses the platform default charset to turn the typed password into the bytes
            // PdfReader expects.
            PdfReader mReader = new PdfReader(path, password.getBytes());
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Asks for the password of the PDF at path, checks it with InsertImageDOM and, if it works,
     * opens the preview with that password.
     */
    private void showPwdDialog(String path) {
        if (dlg == null)
            dlg = new AlertDialog.Builder(MainActivity.this).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        dlg.setCancelable(true);
        Window window = dlg.getWindow();
        // The layout is set after show(), as with the other dialogs here, so getWindow already has
        // a decor to replace.
        window.setContentView(R.layout.dialog_pwd_edit);
        window.setBackgroundDrawableResource(R.color.transparency);
        // Clearing these flags lets the dialog window take focus and open the soft keyboard for
        // its EditText.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        EditText edit = window.findViewById(R.id.dialog_pwd_edit_edit);
        ImageView image = window.findViewById(R.id.dialog_pwd_edit_image);
        TextView ok = window.findViewById(R.id.dialog_pwd_edit_ok);
        TextView hint = window.findViewById(R.id.dialog_pwd_edit_hint);
        TextView cancel = window.findViewById(R.id.dialog_pwd_edit_cancel);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // creatViewImage sets both the icon bitmap and the transformation: a masked field
                // becomes plain text with the open eye, and the reverse with the closed eye.
                if (!isSelectEye) {
                    creatViewImage(R.drawable.open_eye, HideReturnsTransformationMethod.getInstance(), edit);
                } else {
                    creatViewImage(R.drawable.close_eye, PasswordTransformationMethod.getInstance(), edit);
                }
                //切换后将EditText光标置于末尾
                edit.setSelection(edit.getText().length());
                image.setImageDrawable(bitmapDrawable);
                isSelectEye = !isSelectEye;
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling the password prompt also closes this activity, not just the dialog.
                finish();
                dlg.dismiss();
            }
        });
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Recycles the eye bitmap when the dialog closes and clears the ImageView, so the
                // next show decodes a fresh one; the null check covers a dialog closed before any
                // tap.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmapDrawable.setCallback(null);
                    bitmap.recycle();
                    bitmap = null;
                    image.setImageDrawable(null);
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty password is rejected before PdfReader is tried.
                if (edit.getText().toString().isEmpty()) {
                    MyToastUtils.showToast("请输入密码!");
                } else {
                    try {
                        InsertImageDOM(path, edit.getText().toString());
                        Intent intent = new Intent(MainActivity.this, TbsWebviewActivity.class);
                        intent.putExtra("path", path);
                        intent.putExtra("password", edit.getText().toString());
                        intent.putExtra("title", "预览");
                        startActivity(intent);
                        dlg.dismiss();
                    } catch (Exception e) {
                        // Only an exception whose message mentions "password" reveals the hint;
                        // any other failure leaves the dialog unchanged.
                        if (e.getMessage().contains("password")) {
                            hint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Decodes the drawable into the shared bitmap fields and applies the transformation; the
     * caller puts bitmapDrawable into the ImageView, and the dismiss listener later recycles
     * bitmap.
     */
    private void creatViewImage(int image, TransformationMethod method, EditText edit) {
        bitmap = BitmapFactory.decodeResource(getResources(), image);
        bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        edit.setTransformationMethod(method);
    }

    /**
     * Shows the update dialog for bean. type "install" starts with the install button; any other
     * type downloads to path first. The button text is the state: after a download it reads
     * "开始安装", and the next tap installs.
     */
    public void showUpDataDialog(String type, UpDataBean bean, String path) {
        if (upDataDlg == null)
            upDataDlg = new AlertDialog.Builder(MainActivity.this).create();
        upDataDlg.show();
        // Not cancelable by back or outside touch; the close icon goes through showExitHint, which
        // also clears download tasks.
        upDataDlg.setCanceledOnTouchOutside(false);
        upDataDlg.setCancelable(false);
        Window window = upDataDlg.getWindow();
        window.setContentView(R.layout.dialog_updata);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView ok = window.findViewById(R.id.dialog_updata_ok);
        ImageView cancel = window.findViewById(R.id.dialog_updata_cancel);
        LinearLayout layout = window.findViewById(R.id.dialog_updata_progressbar_layout);
        ProgressBar progressBar = (ProgressBar) window.findViewById(R.id.dialog_updata_progressbar);
        TextView progress = window.findViewById(R.id.dialog_updata_progressbar_txt);
        TextView version = window.findViewById(R.id.dialog_updata_version);
        TextView content = window.findViewById(R.id.dialog_updata_content);
        if ("install".equals(type))
            ok.setText("开始安装");
        // Saved so onRequestPermissionsResult can click this button again once storage is granted.
        updaText = ok;
        version.setText("V" + bean.getData().getVersion_name());
        // The release notes come as HTML, and Html.fromHtml renders their tags in the text view.
        content.setText(Html.fromHtml(bean.getData().getContent()));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitHint("是否确定取消更新?", upDataDlg);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below API 33, storage read is needed first: the title is set to "更新" so the
                // permission callback knows to resume this dialog.
                if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != (PackageManager.PERMISSION_GRANTED))//判断是否有访问读写存储权限
                {
                    title = "更新";
                    MyUtils.requestPermissions(MainActivity.this, permissions);
                    MyToastUtils.showToast("请开启存储权限!");
                } else {
                    if ("开始安装".equals(ok.getText().toString())) {
                        installApk(new File(path), bean.getData().getMd5(), upDataDlg);
                    } else {
                        //下载
                        layout.setVisibility(View.VISIBLE);
                        ok.setVisibility(View.GONE);
                        ok.setEnabled(false);
                        // The button is hidden and disabled while downloading, so a second tap
                        // cannot start another task.
                        FileDownloader.getImpl().create(bean.getData().getDownloadurl() + "")
                                .setPath(path)
                                .setForceReDownload(true)
                                .setListener(new FileDownloadListener() {
                                    @Override
                                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                    }

                                    @Override
                                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                                        // The bar's max is set to the total bytes once connected,
                                        // so progress can be given in raw bytes.
                                        progressBar.setMax(totalBytes);
                                    }

                                    @Override
                                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                        progressBar.setProgress(soFarBytes);
                                        // The percent label follows the byte progress; upDataJinDu
                                        // skips updates while both counts are 0.
                                        upDataJinDu(progress, soFarBytes, totalBytes);
                                    }

                                    @Override
                                    protected void blockComplete(BaseDownloadTask task) {

                                    }

                                    @Override
                                    protected void completed(BaseDownloadTask task) {
                                        // On completion the bar shows 100 of 100, the button
                                        // changes to install, and installApk runs at once with the
                                        // same MD5 check.
                                        progressBar.setMax(100);
                                        progressBar.setProgress(100);
                                        ok.setText("开始安装");
                                        ok.setEnabled(true);
                                        layout.setVisibility(View.GONE);
                                        ok.setVisibility(View.VISIBLE);
                                        //下载完毕后开始安装
                                        installApk(new File(path), bean.getData().getMd5(), upDataDlg);
                                    }

                                    @Override
                                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                    }

                                    @Override
                                    protected void error(BaseDownloadTask task, Throwable e) {
                                        // A failed download closes the whole dialog; the next
                                        // check will offer the update again.
                                        MyToastUtils.showToast("下载出错!");
                                        MyLogUtils.d("下载APK错误", "" + e);
                                        upDataDlg.dismiss();
                                    }

                                    @Override
                                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                                    }

                                    @Override
                                    protected void warn(BaseDownloadTask task) {

                                    }
                                }).start();
                    }
                }
            }
        });
    }

    /**
     * Installs only an existing file whose MD5 matches. On API 26 and above without the
     * unknown-sources permission it opens that setting instead, and the user must tap install
     * again.
     */
    private void installApk(File file, String md5, AlertDialog upDataDlg) {
        if (file.exists()) {
            if (Files.VerifyFile(file, md5, Files.VerifierType.md5)) {//检验通过
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && !MyUtils.isHasInstallPermissionWithO()) {
                    MyToastUtils.showToast("请打开允许安装未知来源应用权限!");
                    MyUtils.startInstallPermissionSettingActivity();
                } else {
                    AppUtils.installApp(file);
                }
            } else {
                // A checksum mismatch closes the dialog and deletes the file, so the next check
                // downloads it fresh.
                MyToastUtils.showToast("APK文件MD5校验失败!");
                upDataDlg.dismiss();
                file.delete();
            }
        }
    }

    /**
     * Shows the download percent truncated to an int: 3,500,000 of 10,000,000 bytes gives 0.35 ×
     * 100 = 35%. While both counts are 0 the text stays as it is.
     */
    private void upDataJinDu(TextView textView, int soFarBytes, int totalBytes) {
        if (soFarBytes == 0 && totalBytes == 0) {

        } else {
            //已下载长度除以总长度
            int m = (int) (((float) soFarBytes / (float) totalBytes) * 100);
            textView.setText(m + "%");
        }
    }

    /**
     * Asks the user to confirm cancelling; yes clears all FileDownloader task data and closes the
     * passed dialog, and no closes only this prompt.
     */
    private void showExitHint(String text, AlertDialog ad) {
        if (hintDialog == null)
            hintDialog = new AlertDialog.Builder(MainActivity.this).create();
        hintDialog.show();
        hintDialog.setCanceledOnTouchOutside(true);
        hintDialog.setCancelable(true);
        Window window = hintDialog.getWindow();
        window.setContentView(R.layout.dialog_caozuo_hint);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView textView = window.findViewById(R.id.dialog_caozuo_hint_text);
        TextView ok = window.findViewById(R.id.dialog_caozuo_hint_ok);
        TextView cancel = window.findViewById(R.id.dialog_caozuo_hint_cancel);
        textView.setText(text);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                FileDownloader.getImpl().clearAllTaskData();
                ad.dismiss();
            }
        });
    }

    /**
     * Shows the terms and privacy prompt with two links; accepting saves isXieYi and opens a
     * shared file if there is one, and declining asks again through showHint2Dialog.
     */
    private void showYinSiDialog() {
        if (yinsiDialog == null)
            yinsiDialog = new AlertDialog.Builder(MainActivity.this).create();
        yinsiDialog.show();
        // It cannot be dismissed by back or outside touch, so the user must choose one of the
        // buttons.
        yinsiDialog.setCanceledOnTouchOutside(false);
        yinsiDialog.setCancelable(false);
        Window window = yinsiDialog.getWindow();
        window.setContentView(R.layout.dialog_yinsi_zhengce);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView xuanzetext = window.findViewById(R.id.dialog_yinsi_selecttext);
        TextView ok = window.findViewById(R.id.dialog_yinsi_ok);
        TextView nook = window.findViewById(R.id.dialog_yinsi_nook);

        SpannableString spannableString = new SpannableString("《服务条款》");
        SpannableString spannableString1 = new SpannableString("《隐私政策》");

        RecordClickSpan textClickSpan = new RecordClickSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, LookTextActivity.class);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        };
        RecordClickSpan textClickSpan1 = new RecordClickSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, LookTextActivity.class);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        };

        // Each span covers 0 to 6, the full length of its six-character bracketed title, so the
        // whole title is clickable.
        spannableString.setSpan(textClickSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(textClickSpan1, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        xuanzetext.append("您可阅读");
        xuanzetext.append(spannableString);
        xuanzetext.append("和");
        xuanzetext.append(spannableString1);
        xuanzetext.append("，了解详细信息。");
        // LinkMovementMethod is what passes taps on the text view to the click spans.
        xuanzetext.setMovementMethod(LinkMovementMethod.getInstance());

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yinsiDialog.dismiss();
                // Saving the agreement flag lets the preview for a shared file open only after
                // consent.
                spUtils.put("isXieYi", true);
                if (getIntent().getBooleanExtra("isFenXiang", false)) {
                    Intent intent = new Intent(MainActivity.this, TbsWebviewActivity.class);
                    intent.putExtra("path", getIntent().getStringExtra("path"));
                    intent.putExtra("password", getIntent().getStringExtra("password"));
                    intent.putExtra("title", "预览");
                    startActivity(intent);
                }
            }
        });
        nook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHint2Dialog();
            }
        });
    }

    /**
     * Second prompt after declining the privacy terms; confirming closes both dialogs and
     * finishes, and cancel returns to the privacy dialog.
     */
    private void showHint2Dialog() {
        if (hint2Dialog == null)
            hint2Dialog = new AlertDialog.Builder(MainActivity.this).create();
        hint2Dialog.show();
        hint2Dialog.setCanceledOnTouchOutside(true);
        hint2Dialog.setCancelable(true);
        Window window = hint2Dialog.getWindow();
        window.setContentView(R.layout.dialog_hint2);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView ok = window.findViewById(R.id.dialog_hint2_ok);
        TextView cancel = window.findViewById(R.id.dialog_hint2_cancel);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // yinsiDialog is set whenever this runs, because the only caller is that dialog's
                // decline button.
                yinsiDialog.dismiss();
                hint2Dialog.dismiss();
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hint2Dialog.dismiss();
            }
        });
    }

    /**
     * Bottom sheet for binding a phone number: it checks the number and code locally, counts down
     * 60 seconds between code requests, and sends the bind through bindPhone.
     */
    public void showBindDialog() {
        if (bindDialog == null)
            bindDialog = new AlertDialog.Builder(MainActivity.this).create();
        bindDialog.show();
        bindDialog.setCanceledOnTouchOutside(false);
        bindDialog.setCancelable(false);
        Window window = bindDialog.getWindow();
        window.setContentView(R.layout.dialog_bind_phone);
        // Bottom gravity plus a MATCH_PARENT width and zero padding make the dialog a full-width
        // sheet at the foot of the screen.
        window.setGravity(Gravity.BOTTOM);//设置窗口在底部
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.horizontalMargin = 0;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        EditText phone = window.findViewById(R.id.dialog_bind_phone_phone);
        EditText code = window.findViewById(R.id.dialog_bind_phone_code);
        TextView getcode = window.findViewById(R.id.dialog_bind_phone_getcode);
        TextView ok = window.findViewById(R.id.dialog_bind_phone_ok);
        TextView uid = window.findViewById(R.id.dialog_bind_phone_uid);
        uid.setText("USERID:" + mApp.getUserIdString());
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number must be 11 digits starting with 1; "12345678901" passes, while ten
                // digits or a leading 2 fail.
                if (TextUtils.isEmpty(phone.getText().toString()) || !phone.getText().toString().matches("^(1)\\d{10}$")) {
                    MyToastUtils.showToast("请输入正确的手机号!");
                } else {
                    if (TextUtils.isEmpty(code.getText().toString())) {
                        MyToastUtils.showToast("请输入验证码!");
                    } else {
                        showDialog();
                        bindPhone(phone.getText().toString(), code.getText().toString());
                    }
                }
            }
        });
        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(phone.getText().toString()) || !phone.getText().toString().matches("^(1)\\d{10}$")) {
                    MyToastUtils.showToast("请输入正确的手机号!");
                } else {
                    // The button label acts as the lock: a new code is sent only while it reads
                    // "发送验证码", that is, when no countdown is running.
                    if (getcode.getText().toString().equals("发送验证码")) {
                        getMcode(phone.getText().toString());
                        time = 60;
                        getcode.setText(time + "秒后获取");
                        CountDownManager.getInstance().startCountDown();
                        // Ticks once a second on the main thread: time goes from 60 down, the
                        // label shows 59 through 1, and on the sixtieth tick it is reset and the
                        // subscription disposed.
                        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        time--;
                                        if (time > 0) {
                                            getcode.setText(time + "秒后获取");
                                        } else {
                                            getcode.setText("发送验证码");
                                            subscribe.dispose();
                                        }
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Binds phone with code; on success App.mobile is set so other screens see the number. The
     * dialog is closed after any reply.
     */
    private void bindPhone(String phone, String code) {
        ApiManage.getApi().bindPhone(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseSocketBean>() {
                    @Override
                    public BaseSocketBean apply(Throwable throwable) throws Exception {
                        return new BaseSocketBean();
                    }
                })
                .doOnNext(new Consumer<BaseSocketBean>() {
                    @Override
                    public void accept(BaseSocketBean baseSocketBean) throws Exception {
                        dismissDialog();
                        if (baseSocketBean != null) {
                            if (baseSocketBean.getCode() == 1) {
                                // Only the local App field changes; nothing here saves the phone
                                // number to preferences.
                                App.mobile = phone;
                                MyToastUtils.showToast("绑定成功!");
                            } else {
                                MyToastUtils.showToast(baseSocketBean.getMsg());
                            }
                        } else {
                            MyToastUtils.showToast("服务异常!");
                        }
                        // Because onErrorReturn sits above, a network failure arrives here as an
                        // empty BaseSocketBean, so this closes the dialog in that case as well.
                        bindDialog.dismiss();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        MyToastUtils.showToast("服务异常!");
                        bindDialog.dismiss();
                    }
                })
                .subscribe();
    }

    /**
     * Requests a verification code with purpose "bind" and shows the server message; the countdown
     * in showBindDialog runs whatever the reply is.
     */
    private void getMcode(String phone) {
        ApiManage.getApi().getCode(phone, "bind")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseSocketBean>() {
                    @Override
                    public BaseSocketBean apply(Throwable throwable) throws Exception {
                        return new BaseSocketBean();
                    }
                })
                .doOnNext(new Consumer<BaseSocketBean>() {
                    @Override
                    public void accept(BaseSocketBean baseSocketBean) throws Exception {
                        if (baseSocketBean != null) {
                            MyToastUtils.showToast(baseSocketBean.getMsg());
                        } else {
                            MyToastUtils.showToast("服务异常!");
                            bindDialog.dismiss();
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MyToastUtils.showToast("服务异常!");
                        bindDialog.dismiss();
                    }
                })
                .subscribe();
    }

    /**
     * Shows the exit dialog; with no ad content chosen it closes at once, and the dismiss listener
     * finishes the activity.
     */
    private void showAdDialog() {
        if (adDialog == null)
            adDialog = new AlertDialog.Builder(MainActivity.this).create();
        adDialog.show();
        adDialog.setCanceledOnTouchOutside(true);
        adDialog.setCancelable(true);
        Window window = adDialog.getWindow();
        window.setContentView(R.layout.dialog_chaping_ad);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        LinearLayout adLayout = window.findViewById(R.id.dialog_chaping_ad_layout);

        // When both flags are "normal", Random.nextInt(2) returns 0 or 1 and only 0 goes on to the
        // first ad's check.
        if ("normal".equals(AdUtils.ANDRIOD_LOGOUT_1) && "normal".equals(AdUtils.ANDRIOD_LOGOUT_2)) {
            int i =new Random().nextInt(2); //0或者1
            if (i==0){
                if(AdUtils.initAd1Success){
                    //广告加载已移除
                }
            }
        } else if ("normal".equals(AdUtils.ANDRIOD_LOGOUT_1)) {
            if (AdUtils.initAd1Success){
                //广告加载已移除
            }else{
                adDialog.dismiss();
            }
        } else if ("normal".equals(AdUtils.ANDRIOD_LOGOUT_2)) {

        }else {
            adDialog.dismiss();
        }
        // Every later dismissal of this dialog, whether by the user or by the branches above on a
        // reused dialog, finishes the activity.
        adDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
    }
}
