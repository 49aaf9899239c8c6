package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OyoIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OyoSmartIconImageViewTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aDrawableAttributeWinsOverAnIconNameAndAnIconCallSwitchesBack() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.iconCode, "ok")
                .addAttribute(R.attr.iconImage, "@android:drawable/ic_delete")
                .build();
        OyoSmartIconImageView view = new OyoSmartIconImageView(activity, attrs);
        View icon = view.findViewById(R.id.oyo_icon_view);
        View image = view.findViewById(R.id.oyo_image_view);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, icon.getVisibility());

        view.setIcon("ok");
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.VISIBLE, icon.getVisibility());
    }

    @Test
    public void anEmptyIconHidesTheViewOnUpdateButIsIgnoredOnSet() {
        OyoSmartIconImageView view = new OyoSmartIconImageView(activity);
        OyoIcon empty = new OyoIcon(0, 0, true);
        view.setIcon(empty);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.updateIcon(empty, null);
        assertEquals(View.GONE, view.getVisibility());
    }
}
