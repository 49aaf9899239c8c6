package com.lormevan.consumer.hotel_v2.view.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.lormevan.consumer.api.model.OyoIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartIconViewTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aUrlOrADrawableShowsTheImageAndAnIconCodeOrNameShowsTheFontIcon() {
        SmartIconView view = new SmartIconView(activity);
        View icon = view.getChildAt(0);
        View image = view.getChildAt(1);

        view.setIcon("https://127.0.0.1/offer.png");
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, icon.getVisibility());

        view.setIcon(new OyoIcon(android.R.string.ok, 0, true));
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.VISIBLE, icon.getVisibility());

        view.setIcon(new OyoIcon(android.R.drawable.ic_delete, 0, false));
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, icon.getVisibility());

        view.setIcon("ok");
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.VISIBLE, icon.getVisibility());
    }
}
