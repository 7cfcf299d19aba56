/*
 * Robolectric tests for the rules under the account flows. Home and All-tab tools must open the
 * file list, the video finder or the gallery picker with the right type and title extras. The
 * login, bind-phone and logout forms must refuse bad input before any code is requested. Guests
 * must get the login sheet, a token the server rejects must be cleared, and bought VIP state must
 * show in the My tab. Setup and UI helpers come from AccountJobsTest by static import, and the
 * AppServer handle lets tests read sent codes and orders and mark a VIP.
 */
package com.example.yinleme.zhuanzhuandashi;

import static com.example.yinleme.zhuanzhuandashi.AccountJobsTest.lastDialog;
import static com.example.yinleme.zhuanzhuandashi.AccountJobsTest.myTab;
import static com.example.yinleme.zhuanzhuandashi.AccountJobsTest.open;
import static com.example.yinleme.zhuanzhuandashi.AccountJobsTest.startMain;
import static com.example.yinleme.zhuanzhuandashi.AccountJobsTest.tapRow;
import static com.example.yinleme.zhuanzhuandashi.AccountJobsTest.text;
import static com.example.yinleme.zhuanzhuandashi.AccountJobsTest.toast;
import static com.example.yinleme.zhuanzhuandashi.AccountJobsTest.assertToast;
import static com.example.yinleme.zhuanzhuandashi.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.BindPhoneActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.FindVideoActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.LogOutActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.AppServer;

/** The rules the account jobs rest on: tool routing, input checks, the login gate, 401, VIP state. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    /**
     * Local server handle from Host.prepare, read for sent codes and order ids and passed to
     * Host.vip.
     */
    AppServer server;

    /**
     * Runs AccountJobsTest's setup first so both classes start from the same app state, and only
     * then takes the server handle.
     */
    @Before
    public void setUp() throws Exception {
        new AccountJobsTest().setUp();
        server = Host.prepare();
    }

    /**
     * Compares the started component by class name, then the type and title extras. A missing
     * extra reads as null and fails against a non-null expected value.
     */
    static void assertOpens(Intent started, Class<?> screen, String type, String title) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(type, started.getStringExtra("type"));
        assertEquals(title, started.getStringExtra("title"));
    }

    @Test
    public void toolsRouteByKind() {
        MainActivity main = startMain();
        View home = main.getWindow().getDecorView();
        // Row 0 of the recommended list is a plain conversion, so neither merge flag may ride
        // along.
        tapRow(home, R.id.fragment_home_tuijian_rv, 0);
        Intent plain = Host.nextStarted(main);
        assertOpens(plain, FileListActivity.class, "pdftoword", "PDF转Word");
        assertFalse(plain.hasExtra("isMerge") || plain.hasExtra("isFileMerge"));
        tapRow(home, R.id.fragment_home_filemanage_rv, 0);
        Intent pdfMerge = Host.nextStarted(main);
        assertOpens(pdfMerge, FileListActivity.class, "pdfmerge", "PDF合并");
        // A PDF merge entry must set both isMerge and isFrish to true.
        assertTrue(pdfMerge.getBooleanExtra("isMerge", false) && pdfMerge.getBooleanExtra("isFrish", false));
        // Row 6 of the file-manage grid is Word合并, which uses isFileMerge instead of isMerge.
        tapRow(home, R.id.fragment_home_filemanage_rv, 6);
        Intent wordMerge = Host.nextStarted(main);
        assertEquals("Word合并", wordMerge.getStringExtra("title"));
        assertTrue(wordMerge.getBooleanExtra("isFileMerge", false));
        // Row 11 of the same grid goes to FindVideoActivity, not the file list.
        tapRow(home, R.id.fragment_home_filemanage_rv, 11);
        assertOpens(Host.nextStarted(main), FindVideoActivity.class, "videocompress", "视频压缩");
        tapRow(home, R.id.fragment_home_imagezh_rv, 0);
        assertEquals("image tools go to the gallery picker", PictureSelectorSupporterActivity.class.getName(),
                Host.nextStarted(main).getComponent().getClassName());
        // 文件压缩 shows PDF压缩 once, 图片转换 its 图片格式转换 once (its grid cell)
        assertEquals(1, Collections.frequency(Host.texts(main.findViewById(R.id.fragment_home_filecompress_layout)), "PDF压缩"));
        // Each entry must appear exactly once in its layout's texts, so a duplicate cell would
        // make the count 2 and fail.
        assertEquals(1, Collections.frequency(Host.texts(main.findViewById(R.id.fragment_home_imagezhuanhuan_layout)), "图片格式转换"));
        main.findViewById(R.id.fragment_home_pdfcompress).performClick();
        assertOpens(Host.nextStarted(main), FileListActivity.class, "pdfcompress", "PDF压缩");

        // The All tab fills its second list asynchronously, so the tap waits up to 5 s for an
        // adapter.
        main.findViewById(R.id.main_all).performClick();
        assertTrue(Host.waitFor(() -> ((RecyclerView) main.findViewById(R.id.fragment_all_rv2)).getAdapter() != null, 5000));
        // tapRow returns the tapped row's texts, and the first one is the tool name the file list
        // must get as its title.
        String tool = tapRow(home, R.id.fragment_all_rv2, 1).get(0);
        Intent fromAll = Host.nextStarted(main);
        assertEquals(FileListActivity.class.getName(), fromAll.getComponent().getClassName());
        assertEquals(tool, fromAll.getStringExtra("title"));

        // PDF处理 › PDF密码解除: the decrypt hint, then the file list
        assertTrue(tapRow(home, R.id.fragment_all_rv1, 3).contains("PDF处理"));
        // Group 3 of the first list is PDF处理. After the tap, the second list is refilled and must
        // hold exactly four tools before row 3 is tapped.
        RecyclerView group = main.findViewById(R.id.fragment_all_rv2);
        assertTrue(Host.waitFor(() -> group.getAdapter().getItemCount() == 4, 5000));
        assertTrue(tapRow(home, R.id.fragment_all_rv2, 3).contains("PDF解密"));
        // PDF解密 first shows a hint dialog, and only its open button starts the file list.
        Dialog hint = lastDialog();
        assertTrue(((TextView) hint.findViewById(R.id.dialog_piliang_hint_text)).getText().toString().startsWith("PDF加密文档"));
        hint.findViewById(R.id.dialog_piliang_hint_open).performClick();
        assertOpens(Host.nextStarted(main), FileListActivity.class, "pdfdecode", "PDF解密");
    }

    @Test
    public void formsCheckTheirInputsBeforeCallingTheServer() throws Exception {
        MainActivity main = myTab();
        main.findViewById(R.id.fragment_my_head_layout).performClick();
        Dialog sheet = lastDialog();
        View v = sheet.getWindow().getDecorView();
        v.findViewById(R.id.dialog_login_phonelogin).performClick();
        // The number is valid, so the unticked agreement box is the only reason the code request
        // can fail here.
        type(v, R.id.dialog_login_phonelogin_phone, "13800000201");
        ((CheckBox) v.findViewById(R.id.dialog_login_phonelogin_xieyi_ok)).setChecked(false); // as where the agreement row shows
        v.findViewById(R.id.dialog_login_phonelogin_getcode).performClick();
        assertEquals("请先同意协议内容", toast());
        ((CheckBox) v.findViewById(R.id.dialog_login_phonelogin_xieyi_ok)).setChecked(true);
        // Three bad numbers: ten digits, eleven digits not starting with 1, and twelve digits.
        // Each must toast, and the server must record no code for it.
        for (String bad : new String[] {"1380000020", "23800000201", "138000002011"}) {
            type(v, R.id.dialog_login_phonelogin_phone, bad);
            v.findViewById(R.id.dialog_login_phonelogin_getcode).performClick();
            assertEquals(bad, "请输入正确的手机号!", toast());
            assertNull(server.lastCode(bad));
        }
        // With a good number back in the field, an empty code is refused locally and then "000000"
        // is refused as a wrong code.
        type(v, R.id.dialog_login_phonelogin_phone, "13800000201");
        v.findViewById(R.id.dialog_login_phonelogin_ok).performClick();
        assertEquals("请输入验证码!", toast());
        type(v, R.id.dialog_login_phonelogin_code_text, "000000");
        v.findViewById(R.id.dialog_login_phonelogin_ok).performClick();
        assertToast("验证码错误");  // a wrong code is refused
        // After the refusal the token stays empty and the sheet stays open for another try.
        assertTrue(App.getApp().getToken().isEmpty());
        assertTrue(sheet.isShowing());

        // A seven-digit number on the bind screen gets the same local refusal and sends no code.
        BindPhoneActivity bind = Host.launch(BindPhoneActivity.class, new Intent());
        type(bind.getWindow().getDecorView(), R.id.activity_bind_phone_phone, "1390000");
        bind.findViewById(R.id.activity_bind_phone_getcode).performClick();
        assertEquals("请输入正确的手机号!", toast());
        assertNull(server.lastCode("1390000"));

        // Only the first of the two confirmation boxes is ticked, so logout must toast and start
        // nothing.
        LogOutActivity logout = Host.launch(LogOutActivity.class, new Intent());
        ((CheckBox) logout.findViewById(R.id.activity_logout_ck1)).setChecked(true);
        logout.findViewById(R.id.activity_logout_ok).performClick();
        assertEquals("both boxes are needed", "请先确认上述条件是否满足", toast());
        assertNull(Host.nextStarted(logout));
    }

    @Test
    public void guestsMeetTheLoginSheetForProfileOrdersAndPurchase() {
        MainActivity main = myTab();
        // For guests, the profile header and the orders entry both open the login sheet instead of
        // a screen.
        for (int entry : new int[] {R.id.fragment_my_head_layout, R.id.fragment_my_dingdan}) {
            main.findViewById(entry).performClick();
            assertNull(Host.nextStarted(main));
            assertTrue(lastDialog().isShowing());
            assertTrue(lastDialog().findViewById(R.id.dialog_login_phonelogin) != null);
            lastDialog().dismiss();
        }
        OpenVipActivity vip = Host.launch(OpenVipActivity.class, new Intent());
        // Waits for the package list to show 年会员 before tapping buy, so the tap is not made before
        // the packages have loaded.
        assertTrue(Host.waitFor(() -> text(vip).contains("年会员"), 5000));
        // The order count is taken before the tap, so an equal count afterwards shows that no
        // order was created.
        int orders = server.orderIds().size();
        vip.findViewById(R.id.activity_open_vip_ok).performClick();
        Host.settle(300);
        assertTrue(lastDialog().findViewById(R.id.dialog_login_phonelogin) != null);
        assertEquals(orders, server.orderIds().size());
    }

    @Test
    public void aTokenTheServerRefusesMakesAGuest() {
        // A token the server does not accept is stored before MainActivity starts. The app's
        // startup check must then clear it within 5 s.
        SPUtils.getInstance().put("token", "0123456789abcdef");  // expired at the server
        MainActivity main = startMain();
        assertTrue(Host.waitFor(() -> App.getApp().getToken().isEmpty(), 5000));
        main.findViewById(R.id.main_my).performClick();
        Host.settle(300);
        // Once the token is cleared the header behaves as for a guest: no screen, just the login
        // sheet.
        main.findViewById(R.id.fragment_my_head_layout).performClick();
        assertNull(Host.nextStarted(main));
        assertTrue(lastDialog().findViewById(R.id.dialog_login_phonelogin) != null);
    }

    @Test
    public void vipStateFromTheServerShowsInTheMyTab() throws Exception {
        // Opens the My tab on the account for this number, which starts as a non-member (isVip
        // "0").
        MainActivity main = myTab(server, "13800000202");
        assertEquals("0", App.isVip);
        assertEquals("您尚不是会员", ((TextView) main.findViewById(R.id.fragment_my_time1)).getText().toString());
        assertEquals("开通会员", ((TextView) main.findViewById(R.id.fragment_my_vip1)).getText().toString());

        Host.vip(server, "13800000202");  // the super package, bought and marked paid by test code
        // Leaving the My tab and coming back makes it reload the user info, so isVip turns "1"
        // within 5 s.
        main.findViewById(R.id.main_shouye).performClick();
        main.findViewById(R.id.main_my).performClick();
        assertTrue(Host.waitFor(() -> "1".equals(App.isVip), 5000));
        Host.settle(200);
        String until = ((TextView) main.findViewById(R.id.fragment_my_time)).getText().toString();
        // The expiry text must be a yyyy-MM-dd date followed by 到期, for example "2030-01-31到期".
        assertTrue(until, until.matches("\\d{4}-\\d{2}-\\d{2}到期"));
        assertEquals("续费会员", ((TextView) main.findViewById(R.id.fragment_my_vip1)).getText().toString());
        // The bought package gives a limit of 500 and a daily count of 0.
        assertEquals(500, App.Viplimit);
        assertEquals(0, App.VipDayCiShu);
        // A member's header now opens the personal info screen, which gets isVip "1" and shows the
        // renew label.
        Activity info = open(clickHeader(main));
        assertEquals("1", info.getIntent().getStringExtra("isVip"));
        assertEquals("续费会员", ((TextView) info.findViewById(R.id.activity_personal_infor_openvip)).getText().toString());
    }

    /**
     * Taps the My tab header and returns what it started. The result is null when the login sheet
     * opened instead.
     */
    static Intent clickHeader(MainActivity main) {
        main.findViewById(R.id.fragment_my_head_layout).performClick();
        return Host.nextStarted(main);
    }
}
