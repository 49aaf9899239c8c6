package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OyoToolbarTest {

    @Test
    public void navigationButtonReportsClicksAndMovesToTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OyoToolbar toolbar = new OyoToolbar(activity);
        int[] clicks = new int[1];
        toolbar.setNavigationClickListener(() -> clicks[0]++);
        toolbar.navigationButton.performClick();
        assertEquals(1, clicks[0]);

        assertSame(toolbar.navigationButton, toolbar.getChildAt(0));
        toolbar.setNavIconPos(false);
        assertSame(toolbar.navigationButton, toolbar.getChildAt(toolbar.getChildCount() - 1));

        toolbar.setHomeEnabled(false);
        assertEquals(View.GONE, toolbar.navigationButton.getVisibility());
    }

    @Test
    public void subtitleShowsOnlyWithText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OyoToolbar toolbar = new OyoToolbar(activity);
        toolbar.setTitle("Booking");
        toolbar.setSubTitle("2 guests");
        assertEquals("Booking", toolbar.titleView.getText().toString());
        assertEquals(View.VISIBLE, toolbar.subtitleView.getVisibility());
        toolbar.setSubTitle(null);
        assertEquals(View.GONE, toolbar.subtitleView.getVisibility());
    }
}
