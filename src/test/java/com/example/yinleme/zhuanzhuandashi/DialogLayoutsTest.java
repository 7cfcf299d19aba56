/*
 * Drives the app's dialogs under Robolectric and checks how they first look and how one tap
 * changes them: the privacy dialog's refuse button, the password dialog's hint and wrong-password
 * message, the login sheet's switch to phone fields, and the update and decode hints. Each test
 * clears shared preferences after Host.prepare(). It then reads whichever dialog sits last in
 * Host.dialogs(), so every assertion relies on the action just taken having opened that dialog.
 */
package com.example.yinleme.zhuanzhuandashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;
import com.example.yinleme.zhuanzhuandashi.bean.UpDataBean;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dialogs show what their code expects: words where the code sets none, later views gone. */
@RunWith(RobolectricTestRunner.class)
public class DialogLayoutsTest {
    @Before
    public void setUp() throws Exception {
        Host.prepare();
        // Clearing runs after prepare, so isXieYi starts unset for the start-page tests; the tests
        // that reach MainActivity put it true first.
        SPUtils.getInstance().clear();
    }

    static Dialog last() {
        List<Dialog> d = Host.dialogs();
        // The newest dialog is at the end of the list; an empty list makes get(-1) throw, failing
        // the test.
        return d.get(d.size() - 1);
    }

    static int shown(Dialog d, int id) {
        // A missing id gives null here and the call throws, so a wrong layout fails instead of
        // passing.
        return d.findViewById(id).getVisibility();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static StartPageActivity start() {
        // The same MAIN/LAUNCHER intent a home-screen tap sends, naming the component by package
        // and class.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.example.yinleme.zhuanzhuandashi", StartPageActivity.class.getName());
        // setup() takes the activity through create, start and resume before Host.settle(300) is
        // called.
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class, launcher).setup().get();
        Host.settle(300);
        return start;
    }

    @Test
    public void refusingThePrivacyAgreementAsksAQuestion() {
        start();
        last().findViewById(R.id.dialog_yinsi_nook).performClick();
        assertFalse(text(last(), R.id.dialog_hint2_text).isEmpty());
    }

    @Test
    public void wrongPasswordIsSaidAndThePasswordHidden() throws Exception {
        StartPageActivity start = start();
        // A one-page PDF encrypted with user password abc gives the dialog a real file to test the
        // wrong entry against.
        String pdf = FileListJobsTest.pdf(android.os.Environment.getExternalStorageDirectory() + "/Download", "s.pdf", 1, "abc").getPath();
        start.showPwdDialog(pdf);
        Dialog pwd = last();
        EditText edit = pwd.findViewById(R.id.dialog_pwd_edit_edit);
        assertEquals("请输入密码", edit.getHint().toString());
        // The input type also holds the text class bits, so only the password variation bit is
        // masked out and tested.
        assertTrue((edit.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);
        edit.setText("wrong");
        pwd.findViewById(R.id.dialog_pwd_edit_ok).performClick();
        assertEquals(View.VISIBLE, shown(pwd, R.id.dialog_pwd_edit_hint));
        assertFalse(text(pwd, R.id.dialog_pwd_edit_hint).isEmpty());
    }

    @Test
    public void loginSheetShowsWeChatAndThePhoneFieldsOnlyAfterPhoneLogin() {
        SPUtils.getInstance().put("isXieYi", true);
        MainActivity main = AccountJobsTest.startMain();
        main.showloginDialog();
        Dialog sheet = last();
        assertTrue(Host.texts(sheet.findViewById(R.id.dialog_login_weixinlogin)).contains("微信登录"));
        for (int id : new int[] {R.id.dialog_login_phonelogin_phone, R.id.dialog_login_phonelogin_code, R.id.dialog_login_phonelogin_ok}) {
            assertEquals(View.GONE, shown(sheet, id));
        }
        // The tap swaps the sheet: the three phone views go from gone to visible and the other
        // login entry becomes gone.
        sheet.findViewById(R.id.dialog_login_phonelogin).performClick();
        for (int id : new int[] {R.id.dialog_login_phonelogin_phone, R.id.dialog_login_phonelogin_code, R.id.dialog_login_phonelogin_ok}) {
            assertEquals(View.VISIBLE, shown(sheet, id));
        }
        assertEquals(View.GONE, shown(sheet, R.id.dialog_login_weixinlogin));
    }

    @Test
    public void hintsStartWithoutTheViewsShownLater() {
        SPUtils.getInstance().put("isXieYi", true);
        MainActivity main = AccountJobsTest.startMain();
        UpDataBean bean = new UpDataBean();
        bean.setData(new UpDataBean.Data());
        // A fresh Data with empty content is the least the update dialog is given; its progress
        // layout belongs to a later step and must start gone.
        bean.getData().setContent("");
        main.showUpDataDialog("down", bean, "x.apk");
        assertEquals(View.GONE, shown(last(), R.id.dialog_updata_progressbar_layout));
        // The message carries an HTML break tag and both callbacks are null; the second hint view
        // must still start gone.
        main.showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null);
        assertEquals(View.GONE, shown(last(), R.id.dialog_piliang_hint_one));
    }
}
