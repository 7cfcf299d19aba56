package com.example.yinleme.zhuanzhuandashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.NoScrollGridLayoutManager9;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.NoScrollLinearLayoutManager1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home page's tool grids lie inside a scroll view: they lay out their rows and never scroll. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeGridTest {
    @Test
    public void toolGridsDoNotScrollThemselves() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoScrollGridLayoutManager9 grid = new NoScrollGridLayoutManager9(activity);
        assertEquals(3, grid.getSpanCount());
        assertFalse(grid.canScrollVertically());
        assertFalse(new NoScrollLinearLayoutManager1(activity).canScrollVertically());
    }
}
