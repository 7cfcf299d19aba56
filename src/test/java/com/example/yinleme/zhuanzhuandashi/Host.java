package com.example.yinleme.zhuanzhuandashi;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.bean.LoginBean;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiService;
import server.AppServer;

/**
 * The host's part of a start, for the start and the tests: the server stand-in on 127.0.0.1
 * (BuildConfig.BASE_URL), all-files access and the runtime permissions granted as a user would,
 * the app's folders on this run's shared storage; and what a person sees of a screen.
 */
public final class Host {
    private Host() {
    }

    private static AppServer server;

    /**
     * The host's part of the start. The server stand-in listens on a free port of 127.0.0.1 (one
     * per Robolectric sandbox, so that runs side by side don't meet) and the app's BASE_URL setting
     * points at it.
     */
    public static AppServer prepare() throws java.io.IOException {
        if (server == null) {
            server = new AppServer(0);
        }
        BuildConfig.BASE_URL = server.url() + "/";
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        String sd = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + App.savepaht;
        App.APP_DOWN_PATH = sd + "/down/";
        App.APK_DOWN_PATH = sd + "/apk/";
        App.APP_ZIP_PATH = sd + "/down/zip/";
        App.APP_IMAGE_CACHE_PATH = sd + "/imagecache/";
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        App.WEIXIN_DOWN_PATH2 = root + "/Android/data/com.tencent.mm/MicroMsg/Download/";
        App.QQ_DOWN_PAHT2 = root + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/";
        App.DINGDING_DOWN_PATH = root + "/DingTalk/";
        new File(App.APP_DOWN_PATH).mkdirs();
        return server;
    }

    /** A guest again: the sandbox keeps statics and the preferences' cache from test to test. */
    public static void signOut() {
        SPUtils.getInstance().clear();
        App.isVip = "0";
        App.mianfeiwenjian = 0;
        App.youkecishu = 0;
        App.usercishu = 0;
        App.Viplimit = 100;
        App.VipDayCiShu = 0;
        App.VipHeBing = 0;
    }

    /** Signs a phone in through the app's service (code sent, then read back from the server). */
    public static String login(AppServer server, String phone) {
        ApiService api = ApiManage.getApi();
        api.getCode(phone, "register").blockingFirst();
        LoginBean login = api.getLoginInfor(phone, server.lastCode(phone), App.getApp().getAppChannel(), "")
                .blockingFirst();
        String token = login.getData().getUserInfo().getToken();
        App.getApp().setToken(token);
        App.getApp().setUserId(login.getData().getUserInfo().getUser_id());
        return token;
    }

    /** Signs a phone in and buys the first package, which test code alone marks paid. */
    public static String vip(AppServer server, String phone) {
        String token = login(server, phone);
        ApiService api = ApiManage.getApi();
        String packId = api.getPackageList(token, App.getApp().getAppChannel(), "").blockingFirst()
                .getData().get(0).getId();
        api.buyPack(packId, "1", "wechat", App.getApp().getAppChannel(), "", "test", token).blockingFirst();
        List<String> orders = server.orderIds();
        server.markPaid(orders.get(orders.size() - 1));
        return token;
    }

    /** Runs the main looper and waits for the background work (RxJava io, threads) it posts. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the condition holds or the time is out, running the main looper meanwhile. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    /** The next activity the screen started, or null. */
    public static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The dialogs showing now, newest last. */
    public static List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.add(d);
            }
        }
        return out;
    }

    /** The texts of the visible TextViews (buttons included) under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The visible texts of the screen and of its dialogs, one block each, as a person reads it. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder();
        sb.append("screen: ").append(activity.getClass().getSimpleName()).append('\n');
        sb.append("  texts: ").append(texts(activity.getWindow().getDecorView())).append('\n');
        for (Dialog d : dialogs()) {
            sb.append("  dialog: ").append(texts(d.getWindow().getDecorView())).append('\n');
        }
        return sb.toString();
    }

    /** Draws the screen (and its newest dialog over it) at 720x1280 into a PNG file. */
    public static File screenshot(Activity activity, File png) throws Exception {
        int w = 720;
        int h = 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> layers = new ArrayList<>();
        layers.add(activity.getWindow().getDecorView());
        for (Dialog d : dialogs()) {
            layers.add(d.getWindow().getDecorView());
        }
        for (View v : layers) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, w, h);
            v.draw(canvas);
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        settle(200);
        return a;
    }

    static boolean onMainLooper() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
