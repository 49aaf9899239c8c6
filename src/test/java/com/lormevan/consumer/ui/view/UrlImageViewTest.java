package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.IconDrawable;

@RunWith(RobolectricTestRunner.class)
public class UrlImageViewTest {

    private UrlImageView build(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new UrlImageView(activity, attrs);
    }

    @Test
    public void placeholderLabelShowsAsIconLayerThatTakesANewIcon() {
        UrlImageView view = build(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.placeholderLabel, "AB")
                .addAttribute(R.attr.placeholderShape, "oval")
                .build());

        assertTrue(view.getDrawable() instanceof LayerDrawable);
        LayerDrawable layers = (LayerDrawable) view.getDrawable();
        assertTrue(layers.getDrawable(0) instanceof GradientDrawable);
        assertEquals("AB", ((IconDrawable) layers.getDrawable(1)).getIconName());

        view.setPlaceHolderIcon("CD");
        assertEquals("CD", ((IconDrawable) layers.getDrawable(1)).getIconName());
    }

    @Test
    public void sizeRatioSetsHeightFromWidth() {
        UrlImageView view = build(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sizeRatio, "0.5")
                .build());
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(200, view.getMeasuredHeight());
    }

    @Test
    public void resizeUrlPutsTheSizeBeforeTheFileName() {
        assertEquals("http://127.0.0.1/a/medium/pic%20one.jpg",
                UrlImageView.toMediumUrl("http://127.0.0.1/a/pic one.jpg"));
        assertEquals("http://127.0.0.1/a/", UrlImageView.resizeUrl("http://127.0.0.1/a/", "medium"));
        assertEquals("pic.jpg", UrlImageView.resizeUrl("pic.jpg", "medium"));
        assertEquals("http://127.0.0.1/a/pic.jpg", UrlImageView.resizeUrl("http://127.0.0.1/a/pic.jpg", ""));
    }
}
