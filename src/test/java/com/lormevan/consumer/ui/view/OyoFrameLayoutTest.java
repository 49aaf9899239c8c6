package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DecorationShapeDrawable;

@RunWith(RobolectricTestRunner.class)
public class OyoFrameLayoutTest {

    private OyoFrameLayout inflate(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new OyoFrameLayout(activity, attrs);
    }

    @Test
    public void sizeRatioAndDivisorSetTheHeightFromTheWidth() {
        OyoFrameLayout layout = inflate(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sizeRatio, "1.5")
                .addAttribute(R.attr.sizeRatioDivisor, "2")
                .build());
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(225, layout.getMeasuredHeight());
    }

    @Test
    public void sheetAttributesBuildTheDecorationShape() {
        OyoFrameLayout layout = inflate(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hasSheet, "true")
                .addAttribute(R.attr.sheetColor, "#FF112233")
                .addAttribute(R.attr.borderSides, "top|bottom")
                .build());
        assertNotNull(layout.getViewDecoration().getShape());
        assertEquals(2 | 8, layout.getViewDecoration().borderSides);
        assertFalse(layout.getViewDecoration().getShape().isStateful());
        layout.setHasSheet(false);
        assertNull(layout.getViewDecoration().getShape());
    }

    @Test
    public void statefulSheetRedrawsOnlyWhenItsColourChanges() {
        DecorationShapeDrawable.Builder builder = new DecorationShapeDrawable.Builder();
        builder.fillColor = new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{0xFFEE2A24, 0xFFFFFFFF});
        DecorationShapeDrawable sheet = new DecorationShapeDrawable(builder);
        assertTrue(sheet.isStateful());
        assertTrue(sheet.setState(new int[]{android.R.attr.state_pressed}));
        assertFalse(sheet.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}));
        assertTrue(sheet.setState(new int[]{}));
    }

    @Test
    public void suppressedStateIsNotPassedToChildren() {
        OyoFrameLayout layout = inflate(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.suppressChildState, "true")
                .build());
        View child = new View(layout.getContext());
        layout.addView(child);
        layout.setPressed(true);
        layout.setActivated(true);
        assertFalse(child.isPressed());
        assertFalse(child.isActivated());
    }
}
