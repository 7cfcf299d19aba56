package com.example.yinleme.zhuanzhuandashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    static MainActivity startMain() throws Exception {
        Host.prepare();
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("isXieYi", true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.example.yinleme.zhuanzhuandashi", StartPageActivity.class.getName());
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class, launcher).setup().get();
        Intent next = Host.nextStarted(start);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Host.settle(500);
        return main;
    }

    @Test
    public void explore() throws Exception {
        AppServer server = Host.prepare();
        long t = System.currentTimeMillis();
        MainActivity main = startMain();
        System.out.println("start ms " + (System.currentTimeMillis() - t));
        main.findViewById(R.id.main_my).performClick();
        Host.settle(500);
        System.out.println(Host.describe(main));
        main.findViewById(R.id.fragment_my_head_layout).performClick();
        Host.settle(300);
        System.out.println(Host.describe(main));
        android.app.Dialog d = Host.dialogs().get(Host.dialogs().size() - 1);
        d.findViewById(R.id.dialog_login_phonelogin).performClick();
        ((android.widget.CheckBox) d.findViewById(R.id.dialog_login_phonelogin_xieyi_ok)).setChecked(true);
        ((EditText) d.findViewById(R.id.dialog_login_phonelogin_phone)).setText("13800000001");
        d.findViewById(R.id.dialog_login_phonelogin_getcode).performClick();
        Host.waitFor(() -> server.lastCode("13800000001") != null, 5000);
        ((EditText) d.findViewById(R.id.dialog_login_phonelogin_code_text)).setText(server.lastCode("13800000001"));
        d.findViewById(R.id.dialog_login_phonelogin_ok).performClick();
        Host.waitFor(() -> "登录成功!".equals(ShadowToast.getTextOfLatestToast()), 5000);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast() + " token " + App.getApp().getToken());
        Host.settle(500);
        System.out.println(Host.describe(main));
        System.out.println("total ms " + (System.currentTimeMillis() - t));
    }
}
