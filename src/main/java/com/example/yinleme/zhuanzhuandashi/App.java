package com.example.yinleme.zhuanzhuandashi;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;

/**
 * The application: the instance, the state the screens share (membership, limits, packages,
 * folders) and the SDK handles that StartPageActivity makes.
 */
public class App extends Application {

    private static App app;

    /** SD card folder of the app's files; StartPageActivity sets it (and the paths) again. */
    public static String savepaht = "zhuanzhuandashi";
    private static final String SD = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String APP_DOWN_PATH = SD + "/" + savepaht + "/down/";
    public static String APK_DOWN_PATH = SD + "/" + savepaht + "/apk/";
    public static String APP_ZIP_PATH = SD + "/" + savepaht + "/down/zip/";
    public static String APP_IMAGE_CACHE_PATH = SD + "/" + savepaht + "/imagecache/";
    public static String TBS_DOWN_PATH = SD + "/" + savepaht + "/tbs/";
    /** Where WeChat, QQ and DingTalk keep the files they received. */
    public static String WEIXIN_DOWN_PATH2 = SD + "/Android/data/com.tencent.mm/MicroMsg/Download/";
    public static String QQ_DOWN_PAHT2 = SD + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/";
    public static String DINGDING_DOWN_PATH = SD + "/DingTalk/";

    public static String wxId = "";
    public static String qqId = "";
    public static String tbskey = "";
    /** Last WeChat login code used, so one code logs in once. */
    public static String wxCode = "";

    // The user and the membership (getMy), as the logout resets them.
    public static String isVip = "0";
    public static String vip_type = "0";
    public static String vip_times = "0";
    public static String free_times = "0";
    public static String name = "";
    public static String head = "";
    public static String mobile = "";
    public static String buySingPack = "0";
    public static String vipName = "";
    public static String vipTime = "";
    public static String vipTimeText = "您尚不是会员";
    public static boolean isSuperPack = false;
    public static List<Bitmap> bitmaps = new ArrayList<>();

    // Rights of the membership: size limit in MB, conversions a day (0 = no limit), watermark,
    // merge and batch (0 = not included).
    public static int Viplimit = 100;
    public static int VipDayCiShu = 0;
    public static int VipShuiYin = 0;
    public static int VipHeBing = 0;
    public static int VipPiLiang = 0;
    /** Size limit (MB) of the year package, shown in the hints. */
    public static int HintViplimit = 100;

    // Free use: conversions for guests and for users, their size limits (MB), free pages, and the
    // conversions the server counted for this device.
    public static int youkecishu = 0;
    public static int usercishu = 0;
    public static int youkelimit = 100;
    public static int userlimit = 100;
    public static int OtherFreePage = 0;
    public static int mianfeiwenjian = 0;
    public static boolean isVideoOpen = false;

    // The packages on sale (getPackageList): first ("CJ"), second (year), the rest (week), the
    // dearest (max) and the cheapest (min).
    public static String CJtitle = "";
    public static String CJNumber = "";
    public static String cjYaer = "";
    public static String cjSize = "";
    public static String cjPrice = "";
    public static String Yeartitle = "";
    public static String YearNumber = "";
    public static String yeartime = "";
    public static String yearSize = "";
    public static String yearPrice = "";
    public static String Weektitle = "";
    public static String WeekNumber = "";
    public static String WeekDay = "";
    public static String WeekSize = "";
    public static String WeekPrice = "";
    public static String maxTitle = "";
    public static String maxSize = "";
    public static String minTitle = "";
    public static String minSize = "";
    public static String minPrice = "";
    public static String minNumber = "";

    // The package being bought.
    public static String goodsId = "";
    public static String goodsName = "";
    public static int goodsNumber = 1;
    public static BigDecimal payMoney = new BigDecimal(0);

    /** Extensions of the files a scan of the download folder keeps ("" = every file). */
    public static String allRule = "";
    /** Sort orders of the Files tab. */
    public static String ASC = "asc";
    public static String DESC = "desc";
    public static boolean FileCompress = false;

    public static int MY_PERMISSION_REQUEST_CODE = 10001;
    /** Sides of a TextView's compound drawables, in TextView's order. */
    public static int DrawableLeft = 0;
    public static int DrawableTop = 1;
    public static int DrawableRight = 2;

    private static final String CHANNEL = "official";

    private IWXAPI msgApi;
    private OkHttpClient client;
    public Tencent mTencent;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        // StartPageActivity installs its handler only after the first requests of a first start
        // (the privacy page log), so errors that reach no subscriber are dropped from the start.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.w("App", "RxJava error without subscriber", throwable);
            }
        });
    }

    /** The channel the app was published through; the server and AdUtils read it. */
    public String getAppChannel() {
        return CHANNEL;
    }

    // The login is kept where the screens store it (SPUtils "token", "userid", "imei"), so the
    // app and the stored values are one.
    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    public void setToken(String token) {
        SPUtils.getInstance().put("token", token);
    }

    public void setUserId(String userId) {
        SPUtils.getInstance().put("userid", userId);
    }

    /**
     * The user id. Not getUserId(): Context has a hidden int getUserId() that the framework
     * classes this app is built against show.
     */
    public String getUserIdString() {
        return SPUtils.getInstance().getString("userid");
    }

    public String getImei() {
        return SPUtils.getInstance().getString("imei");
    }

    public void setImei(String imei) {
        SPUtils.getInstance().put("imei", imei);
    }

    public IWXAPI getMsgApi() {
        return msgApi;
    }

    public void setMsgApi(IWXAPI msgApi) {
        this.msgApi = msgApi;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public Tencent getmTencent() {
        return mTencent;
    }

    public void setmTencent(Tencent mTencent) {
        this.mTencent = mTencent;
    }
}
