package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lormevan.consumer.api.model.OyoIcon;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.IconCodes;
import unnamed.IconDrawable;

@RunWith(RobolectricTestRunner.class)
public class IconViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void iconTextViewDrawsTheStartIconAtTheLeftAndItsRtlVariantAtTheRightInRtl() {
        IconTextView view = new IconTextView(activity);
        view.setIcons(new OyoIcon(android.R.string.ok, android.R.string.cancel, true), null, null, null);
        Drawable[] drawables = view.getCompoundDrawables();
        assertEquals(activity.getString(android.R.string.ok), ((IconDrawable) drawables[0]).getIconName());
        assertNull(drawables[2]);

        view.onRtlPropertiesChanged(View.LAYOUT_DIRECTION_RTL);
        drawables = view.getCompoundDrawables();
        assertNull(drawables[0]);
        assertEquals(activity.getString(android.R.string.cancel), ((IconDrawable) drawables[2]).getIconName());
    }

    @Test
    public void anIconCodeWithoutAGlyphHidesTheIconViewAndLeavesTheTextIconSlotEmpty() {
        OyoIcon unknown = IconCodes.getIcon(1105);
        SimpleIconView iconView = new SimpleIconView(activity);
        iconView.setIcon(unknown);
        assertEquals(View.GONE, iconView.getVisibility());

        IconTextView textView = new IconTextView(activity);
        textView.setIcons(unknown, null, null, null);
        assertNull(textView.getCompoundDrawables()[0]);
    }

    @Test
    public void oyoEditTextSwapsItsSideDrawablesOnlyInAnRtlLocale() {
        Drawable left = new ColorDrawable(0xFFFF0000);
        Drawable right = new ColorDrawable(0xFF0000FF);
        OyoEditText field = new OyoEditText(activity);
        field.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
        assertEquals(left, field.getCompoundDrawables()[0]);

        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            field.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
            assertEquals(right, field.getCompoundDrawables()[0]);
            assertEquals(left, field.getCompoundDrawables()[2]);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
