/*
 * Drives the account features under Robolectric from the screens that start them. Each test goes
 * from the launcher screen to MainActivity, taps real views, and checks toasts, dialogs, started
 * Intents, the stored token and the requests the AppServer recorded. setUp gives each test a
 * cleared SPUtils store with the privacy flag set, a clock moved past earlier timers, and a new
 * default EventBus. A tap only records the Intent of the screen it starts, so open() builds that
 * screen from the Intent before the test goes on. AccountLayoutsTest reuses the static helpers.
 */
package com.example.yinleme.zhuanzhuandashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.BindPhoneActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CheHuiActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.AllIconFragment;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.FilesFragment;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.HomePageFragment;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.MyFragment;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.AppServer;

/**
 * The start, the tabs and the account jobs (login, profile, bind phone, log out, cancellation,
 * VIP purchase, orders, FAQ, feedback, about, agreements, customer service, update, share,
 * withdrawal of consent), each driven from the screen that starts it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Comes from Host.prepare in setUp. Tests read the SMS codes, request log, orders and feedback
     * it holds to check what the app sent.
     */
    AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.prepare();
        // a fresh install: nothing stored, the privacy agreement already taken at the first start
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("isXieYi", true);
        // The SMS countdown and the picker's double-tap guard compare SystemClock with marks the
        // app's singletons keep from earlier tests, while Robolectric restarts the clock for each
        // test: let ten minutes pass, as they would between two sessions of a user.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        // Screens of earlier tests stay registered on the process-wide EventBus and would answer
        // this test's events (an OpenVipActivity buys on every "login"): a fresh session, a fresh bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // The field is private and static, so it is made accessible and set with a null receiver.
        // Once it is cleared, the next EventBus.getDefault() builds a new bus.
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The launcher start (StartPageActivity) and the MainActivity it opens. */
    static MainActivity startMain() {
        // The same launcher Intent the system sends, naming the app's package and its start
        // screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.example.yinleme.zhuanzhuandashi", StartPageActivity.class.getName());
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class, launcher).setup().get();
        // setup() runs the start screen through create, start and resume, and that is where it
        // starts MainActivity. The Intent it started is used to build MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Host.nextStarted(start)).setup().get();
        Host.settle(500);
        return main;
    }

    /** The My tab of a guest. */
    static MainActivity myTab() {
        MainActivity main = startMain();
        main.findViewById(R.id.main_my).performClick();
        Host.settle(300);
        return main;
    }

    /** A signed-in user (signed in through the app's service) on the My tab. */
    static MainActivity myTab(AppServer server, String phone) {
        // Signing in comes before startMain, so the app starts with a user already logged in.
        Host.login(server, phone);
        MainActivity main = startMain();
        main.findViewById(R.id.main_my).performClick();
        Host.settle(800);
        return main;
    }

    /** Opens the screen an Intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        assertNotNull("no screen was started", intent);
        // The Intent must name a component: the class is loaded from that name. An implicit Intent
        // has no component and fails here. The unchecked cast to T is why the method carries
        // SuppressWarnings.
        return Host.launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Taps a My-tab entry and opens the screen it starts. */
    static <T extends Activity> T tap(MainActivity main, int id) throws ClassNotFoundException {
        main.findViewById(id).performClick();
        // open() asserts that the click started a screen.
        return open(Host.nextStarted(main));
    }

    static Dialog lastDialog() {
        List<Dialog> d = Host.dialogs();
        // Gives the dialog shown last. With no dialog shown, get(-1) throws.
        return d.get(d.size() - 1);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    static void assertToast(String text) {
        // The result of waitFor is not used. The assertEquals after it fails with both texts if
        // the toast never came.
        Host.waitFor(() -> text.equals(toast()), 5000);
        assertEquals(text, toast());
    }

    static String text(Activity a) {
        // A List's toString joins every text into one string, such as "[立即登录, 开通会员]", so
        // contains() can match any single text.
        return Host.texts(a.getWindow().getDecorView()).toString();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Lays a RecyclerView out so its rows exist, then taps one; gives the row's texts. */
    static List<String> tapRow(View root, int rvId, int position) {
        RecyclerView rv = root.findViewById(rvId);
        // The width is fixed at 720, and the height may grow up to 5000, so rows past one screen
        // are still laid out. A RecyclerView has no child rows until layout has run.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        // getChildAt counts the rows on screen. This equals the adapter position only because the
        // list has not scrolled.
        View row = rv.getChildAt(position);
        row.performClick();
        return Host.texts(row);
    }

    @Test
    public void tabsShowTheirPagesAndTheHomeToolsAreOnScreen() {
        MainActivity main = startMain();
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // Lays out a 720×1280 screen so that getTop and getHeight have values.
        decor.layout(0, 0, 720, 1280);
        RecyclerView tools = main.findViewById(R.id.fragment_home_tuijian_rv);
        View scroll = main.findViewById(R.id.fragment_home_scroll);
        int top = 0;
        // Adds up the offsets of the tool list and of each parent below the scroll view. For
        // example, a list 300 above its LinearLayout, which sits 100 into the scroll view, gives
        // 400. That is the list's top within the scroll content, which must be less than the
        // scroll view's height.
        for (View v = tools; v != scroll; v = (View) v.getParent()) {
            // Reaching a parent that is not a View means the walk climbed past the window's root
            // without meeting the scroll view.
            assertTrue("the tools sit in the scroll view", v.getParent() instanceof View);
            top += v.getTop();
        }
        assertTrue("the home tools show on the first screen: " + top, tools.getAdapter().getItemCount() > 0
                && tools.getHeight() > 0 && top < scroll.getHeight());

        // Runs in step with pages: tab i must show pages[i] and hide every other fragment. The
        // home tab comes last, so the test ends where it started.
        int[] tabs = {R.id.main_all, R.id.main_files, R.id.main_my, R.id.main_shouye};
        Class<?>[] pages = {AllIconFragment.class, FilesFragment.class, MyFragment.class, HomePageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Host.settle(300);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                assertEquals(f.getClass().getSimpleName(), f.getClass() == pages[i], f.isVisible());
            }
        }
        main.findViewById(R.id.main_all).performClick();
        // The adapter is only set once the list has arrived, so its presence shows the request was
        // answered.
        assertTrue("the tool list comes from the server", Host.waitFor(
                () -> ((RecyclerView) main.findViewById(R.id.fragment_all_rv2)).getAdapter() != null, 5000));
    }

    @Test
    public void phoneLoginStoresTheTokenAndShowsTheUser() {
        MainActivity main = myTab();
        main.findViewById(R.id.fragment_my_head_layout).performClick();
        Dialog sheet = lastDialog();
        View v = sheet.getWindow().getDecorView();
        // Switches the sheet to phone login before the agreement box and the fields are used.
        v.findViewById(R.id.dialog_login_phonelogin).performClick();
        ((CheckBox) v.findViewById(R.id.dialog_login_phonelogin_xieyi_ok)).setChecked(true);
        type(v, R.id.dialog_login_phonelogin_phone, "13800000101");
        v.findViewById(R.id.dialog_login_phonelogin_getcode).performClick();
        // The code is taken from what the server issued to this number, so the test goes on only
        // after the code request arrived.
        assertTrue(Host.waitFor(() -> server.lastCode("13800000101") != null, 5000));
        type(v, R.id.dialog_login_phonelogin_code_text, server.lastCode("13800000101"));
        v.findViewById(R.id.dialog_login_phonelogin_ok).performClick();

        assertToast("登录成功!");
        assertFalse(sheet.isShowing());
        assertFalse(App.getApp().getToken().isEmpty());
        // The token must also be stored under "token", not only held in memory.
        assertEquals(App.getApp().getToken(), SPUtils.getInstance().getString("token"));
        Host.settle(200);
        String name = ((TextView) main.findViewById(R.id.fragment_my_name)).getText().toString();
        assertTrue(name, name.startsWith("用户"));
    }

    @Test
    public void weChatLoginResultComesBackThroughTheEntryScreen() throws Exception {
        MainActivity main = myTab();
        main.findViewById(R.id.fragment_my_head_layout).performClick();
        View v = lastDialog().getWindow().getDecorView();
        ((CheckBox) v.findViewById(R.id.dialog_login_phonelogin_xieyi_ok)).setChecked(true);
        // Robolectric has no WeChat installed, so the button only shows a toast. The authorization
        // answer is then delivered by hand.
        v.findViewById(R.id.dialog_login_weixinlogin).performClick();
        assertEquals("您还未安装微信客户端!", toast());

        // WeChat answers an authorization through the SDK's channel to <package>.wxapi.WXEntryActivity
        String code = "wx" + System.nanoTime();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "ufile_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = main.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // The send records an activity start on the application instead of launching one. The
        // recorded Intent is then checked and built.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent fromWx = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), fromWx.getComponent().getClassName());
        // setup() runs onCreate, and the response reaches onResp there.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWx).setup().get();

        assertTrue(entry.isFinishing());
        // the app sends the code to its server, whose WeChat sign-in cannot succeed here
        assertToast("微信登录暂不可用");
        // reduce((a, b) -> b) keeps the last matching line. With no match it gives "", and the
        // message of the failed assertion is then empty.
        String sent = server.log().stream().filter(l -> l.startsWith("getWxLoginInfor")).reduce((a, b) -> b).orElse("");
        assertTrue(sent, sent.contains(code));
        assertTrue(App.getApp().getToken().isEmpty());
    }

    @Test
    public void profileHeaderOpensPersonalInfoWithTheUser() throws Exception {
        MainActivity main = myTab(server, "13800000102");
        Activity info = tap(main, R.id.fragment_my_head_layout);
        // Checks the extras the My tab passed, then checks the screen shows them. isVip is "0"
        // because this user never bought a membership.
        Intent sent = info.getIntent();
        assertEquals("13800000102", sent.getStringExtra("phone"));
        assertEquals("0", sent.getStringExtra("isVip"));
        String shown = text(info);
        assertTrue(shown, shown.contains(sent.getStringExtra("name")) && shown.contains("13800000102")
                && shown.contains("您尚不是会员") && shown.contains("开通会员"));
    }

    @Test
    public void bindPhoneFromPersonalInfo() throws Exception {
        MainActivity main = myTab(server, "13800000103");
        main.findViewById(R.id.fragment_my_head_layout).performClick();
        Intent intent = Host.nextStarted(main);
        intent.putExtra("phone", "");  // a user without a phone number (App.mobile empty)
        Activity info = open(intent);
        info.findViewById(R.id.activity_personal_infor_phone).performClick();
        // The screen starts binding for a result. The same Intent is passed to receiveResult, so
        // the screen can match the answer to its request.
        Intent bindIntent = Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        BindPhoneActivity bind = open(bindIntent);
        View v = bind.getWindow().getDecorView();
        type(v, R.id.activity_bind_phone_phone, "13900000103");
        v.findViewById(R.id.activity_bind_phone_getcode).performClick();
        assertTrue(Host.waitFor(() -> server.lastCode("13900000103") != null, 5000));
        type(v, R.id.activity_bind_phone_code, server.lastCode("13900000103"));
        v.findViewById(R.id.activity_bind_phone_ok).performClick();

        assertTrue(Host.waitFor(bind::isFinishing, 5000));
        assertEquals("绑定成功!", toast());
        Intent result = Shadows.shadowOf(bind).getResultIntent();
        // Robolectric does not hand a finished screen's result back, so it is delivered here with
        // the result BindPhoneActivity set.
        Shadows.shadowOf(info).receiveResult(bindIntent, Activity.RESULT_OK, result);
        assertEquals("13900000103", ((TextView) info.findViewById(R.id.activity_personal_infor_phone_text)).getText().toString());
        // The server must have received the new number, not just the screen showing it.
        assertTrue(server.log().stream().anyMatch(l -> l.startsWith("bindPhone") && l.contains("13900000103")));
    }

    @Test
    public void logOutFromPersonalInfoMakesAGuest() throws Exception {
        MainActivity main = myTab(server, "13800000104");
        Activity info = tap(main, R.id.fragment_my_head_layout);
        info.findViewById(R.id.activity_personal_infor_exit).performClick();
        // Gives the logout time to reach the My tab before its name is read.
        Host.settle(200);
        assertTrue(info.isFinishing());
        assertTrue(App.getApp().getToken().isEmpty());
        assertEquals("立即登录", ((TextView) main.findViewById(R.id.fragment_my_name)).getText().toString());
    }

    @Test
    public void accountCancellationLogsOffAtTheServer() throws Exception {
        MainActivity main = myTab(server, "13800000105");
        // Kept so that, after cancellation, the old token can be tried against the server.
        String token = App.getApp().getToken();
        Activity info = tap(main, R.id.fragment_my_head_layout);
        info.findViewById(R.id.activity_personal_infor_zhuxiao).performClick();
        Activity form = open(Host.nextStarted(info));
        ((CheckBox) form.findViewById(R.id.activity_logout_ck1)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.activity_logout_ck2)).setChecked(true);
        form.findViewById(R.id.activity_logout_ok).performClick();
        // Kept so the same screen can be opened twice: first to back out of it, then to finish the
        // cancellation.
        Intent toReasons = Host.nextStarted(form);
        Activity left = open(toReasons);
        // Sends the back key to the screen directly, as the key press would reach it.
        left.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(left.isFinishing());
        assertEquals("backing out of the form keeps the login", token, App.getApp().getToken());
        Activity reasons = open(toReasons);
        // Picks the reason in row 2, the third row. The log check below looks for that reason's
        // text.
        tapRow(reasons.getWindow().getDecorView(), R.id.activity_logout_success_rv, 2);
        reasons.findViewById(R.id.activity_logout_success_tijiao).performClick();

        // The logout button only shows once the server has answered the submit.
        assertTrue(Host.waitFor(() -> reasons.findViewById(R.id.activity_logout_success_logout).isShown(), 5000));
        assertTrue(text(reasons), text(reasons).contains("账号已注销"));
        String sent = server.log().stream().filter(l -> l.startsWith("logOff")).reduce((a, b) -> b).orElse("");
        assertTrue(sent, sent.contains("不经常使用]")); // the reason alone, no trailing comma
        reasons.findViewById(R.id.activity_logout_success_close).performClick();
        Host.settle(200);
        // Closing the success screen is what clears the login, and it also closes the personal
        // info screen under it.
        assertTrue(App.getApp().getToken().isEmpty());
        assertTrue(info.isFinishing());
        try {
            // blockingFirst rethrows the request's error inside a RuntimeException. Its text
            // carries the HTTP status, 401 for a token the server no longer accepts.
            ApiManage.getApi().getMy(token).blockingFirst();
            fail("the cancelled account still answers");
        } catch (RuntimeException e) {
            assertTrue(e.toString(), e.toString().contains("401"));
        }
    }

    @Test
    public void buyingVipCreatesAnUnpaidOrder() throws Exception {
        MainActivity main = myTab(server, "13800000106");
        Activity vip = tap(main, R.id.fragment_my_vip);
        // The package list arrives from the server, so the test waits until it is on screen.
        assertTrue(Host.waitFor(() -> text(vip).contains("年会员"), 5000));
        String shown = text(vip);
        assertTrue(shown, shown.contains("超级会员") && shown.contains("周会员") && shown.contains("298"));
        // Orders are counted before the purchase, so exactly one new order shows the purchase
        // reached the server.
        int before = server.orderIds().size();
        vip.findViewById(R.id.activity_open_vip_ok).performClick();  // WeChat pay, the default

        assertTrue(Host.waitFor(() -> server.orderIds().size() == before + 1, 5000));
        assertToast("该设备没有安装微信!");  // the payment SDK needs WeChat
        Activity orders = tap(main, R.id.fragment_my_dingdan);
        assertTrue(Host.waitFor(() -> text(orders).contains("未支付"), 5000));
        assertTrue(text(orders).contains("年会员"));
        // Payment never completed, so the order stays unpaid and the user gets no membership.
        assertFalse("1".equals(App.isVip));
    }

    @Test
    public void ordersListTheServersOrders() throws Exception {
        // Made a VIP before signing in, so the orders list has a paid, active order to show.
        Host.vip(server, "13800000107");
        MainActivity main = myTab(server, "13800000107");
        Activity orders = tap(main, R.id.fragment_my_dingdan);
        assertTrue(Host.waitFor(() -> text(orders).contains("使用中"), 5000));
        String shown = text(orders);
        assertTrue(shown, shown.contains("（共1条记录）") && shown.contains("超级会员") && shown.contains("微信支付"));
    }

    @Test
    public void faqShowsTheServersTagsAndQuestions() throws Exception {
        // Works for a guest: the FAQ needs no login.
        Activity faq = tap(myTab(), R.id.fragment_my_wenti);
        assertTrue(Host.waitFor(() -> text(faq).contains("转换后的文件在哪里？"), 5000));
        assertTrue(text(faq), text(faq).contains("常见问题") && text(faq).contains("会员问题"));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        Activity form = tap(myTab(), R.id.fragment_my_fankui);
        type(form.getWindow().getDecorView(), R.id.activity_feed_back_wenti, "转换后乱码");
        type(form.getWindow().getDecorView(), R.id.factivity_feed_back_phone, "13800000108");
        form.findViewById(R.id.factivity_feed_back_ok).performClick();
        assertTrue(Host.waitFor(form::isFinishing, 5000));
        assertEquals("提交成功，感谢您的反馈!", toast());
        // One record per submission: the type, the text, the phone, then the image count. The test
        // picks no type, so the first field is what the form sends without a choice.
        assertTrue(server.feedback().contains("转换问题 | 转换后乱码 | 13800000108 | 0 images"));
    }

    @Test
    public void aboutShowsTheVersionAndLinksTheAgreement() throws Exception {
        Activity about = tap(myTab(), R.id.fragment_my_guanyu);
        assertTrue(text(about), text(about).contains("V 1.0"));
        about.findViewById(R.id.activity_about_xieyi).performClick();
        // The agreement screen is told its title through the "title" extra.
        assertEquals("用户协议", Host.nextStarted(about).getStringExtra("title"));
    }

    @Test
    public void agreementsShowTheirTexts() throws Exception {
        MainActivity main = myTab();
        Activity terms = tap(main, R.id.fragment_my_xieyi1);
        assertTrue(text(terms), text(terms).contains("一、总则"));
        Activity privacy = tap(main, R.id.fragment_my_yinsi1);
        // The title view is read directly, because its text alone would not tell the two
        // agreements apart.
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.acitvity_look_text_title)).getText().toString());
        assertTrue(text(privacy), text(privacy).contains("一、我们收集的信息"));
    }

    @Test
    public void customerServiceDialsTheShownNumber() throws Exception {
        Activity service = tap(myTab(), R.id.fragment_my_kefu);
        service.findViewById(R.id.activity_customer_service_phone).performClick();
        View sure = lastDialog().getWindow().getDecorView();
        // The confirm dialog shows the same number that the dial Intent below carries.
        assertEquals("是否拨打01000000000", ((TextView) sure.findViewById(R.id.dialog_sure_text)).getText().toString());
        sure.findViewById(R.id.dialog_sure_ok).performClick();
        // The application's shadow records the dial start.
        Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getDataString());
    }

    @Test
    public void updateCheckShowsTheOfferedVersion() throws Exception {
        File apk = new File(server.dir(), "update.apk");
        // Any bytes will do: only the dialog's text is checked, not the download.
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        MainActivity main = myTab();
        server.setUpdate(9999, "9.9.9", "修复已知问题", apk);
        try {
            main.findViewById(R.id.fragment_updata).performClick();
            // Waits for the update dialog itself, since other dialogs may be showing.
            assertTrue(Host.waitFor(() -> Host.dialogs().stream().anyMatch(d -> d.findViewById(R.id.dialog_updata_version) != null), 5000));
            View d = lastDialog().getWindow().getDecorView();
            assertEquals("V9.9.9", ((TextView) d.findViewById(R.id.dialog_updata_version)).getText().toString());
            assertEquals("修复已知问题", ((TextView) d.findViewById(R.id.dialog_updata_content)).getText().toString());
        } finally {
            // Cleared in finally, so the offer does not outlast this test even when an assertion
            // fails.
            server.setUpdate(0, "", "", apk);
        }
    }

    @Test
    public void shareRecommendsTheAppThroughTheSystemSheet() throws Exception {
        Activity share = tap(myTab(), R.id.fragment_my_fenxiang);
        share.findViewById(R.id.tuijian_fenxiang).performClick();
        Intent chooser = Host.nextStarted(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share, which is carried in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(share.getString(R.string.title_name)));
    }

    @Test
    public void withdrawingConsentClosesTheAppAndForgetsTheUser() {
        MainActivity main = myTab(server, "13800000109");
        // Opened directly with an empty Intent, on top of the signed-in main screen.
        CheHuiActivity chehui = Host.launch(CheHuiActivity.class, new Intent());
        chehui.findViewById(R.id.activity_chehui_ok).performClick();
        Host.settle(200);
        // Both screens close: the app shuts down, not just this screen.
        assertTrue(main.isFinishing());
        assertTrue(chehui.isFinishing());
        assertTrue(App.getApp().getToken().isEmpty());
        // Read with a default of true, so the test passes only if false was stored.
        assertFalse("the privacy dialog shows again at the next start", SPUtils.getInstance().getBoolean("isXieYi", true));
    }
}
