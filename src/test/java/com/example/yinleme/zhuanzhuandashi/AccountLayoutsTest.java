/*
 * Checks what the My tab and the VIP screen show on their layouts rather than the jobs behind
 * them. It covers a guest's and a VIP's My tab, and how the package cards are laid out and marked.
 * There is no @Before, so each test calls Host.prepare itself. Only the first test clears SPUtils
 * and sets the privacy flag before starting. It reuses AccountJobsTest's static helpers.
 */
package com.example.yinleme.zhuanzhuandashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.AppServer;

/** What the My tab and the VIP screen show a person, as their layouts hold it. */
@RunWith(RobolectricTestRunner.class)
public class AccountLayoutsTest {

    @Test
    public void myTabShowsTheGuestAndTheMemberOnce() throws Exception {
        AppServer server = Host.prepare();
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("isXieYi", true);
        List<String> guest = Host.texts(AccountJobsTest.myTab().getWindow().getDecorView());
        assertTrue(guest.toString(), guest.contains("立即登录") && guest.contains("登录后畅享更多功能")
                && guest.contains("开通会员"));

        Host.vip(server, "13800000301");
        MainActivity main = AccountJobsTest.myTab(server, "13800000301");
        List<String> member = Host.texts(main.getWindow().getDecorView());
        String name = App.name;
        // The user's name and the expiry line must each appear exactly once. A layout that shows a
        // text in two places fails here.
        assertEquals(member.toString(), 1, Collections.frequency(member, name));
        assertEquals(member.toString(), 1, member.stream().filter(t -> t.endsWith("到期")).count());
    }

    @Test
    public void vipPackagesStandSideBySideAndTheChosenOneIsMarked() throws Exception {
        AppServer server = Host.prepare();
        MainActivity main = AccountJobsTest.myTab(server, "13800000302");
        Activity vip = AccountJobsTest.tap(main, R.id.fragment_my_vip);
        RecyclerView rv = vip.findViewById(R.id.activity_open_vip_rv);
        // The result is not checked: if the list never arrives, the card count below fails
        // instead.
        Host.waitFor(() -> rv.getAdapter() != null, 5000);
        View decor = vip.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        // A 720-wide screen must lay out at least three cards side by side.
        assertTrue("cards on screen: " + rv.getChildCount(), rv.getChildCount() >= 3);
        View first = rv.getChildAt(0);
        View chosen = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            // If more than one card were selected, the last one found would be kept.
            if (rv.getChildAt(i).isSelected()) {
                chosen = rv.getChildAt(i);
            }
        }
        assertTrue("the recommended package is chosen", chosen != null && chosen != first);
        // getCurrent() gives the drawable for the card's present state. Equal constant states
        // would mean the chosen card is drawn like the first.
        assertNotEquals("the chosen card looks different", first.getBackground().getCurrent().getConstantState(),
                chosen.getBackground().getCurrent().getConstantState());
    }
}
