package com.lormevan.consumer.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OyoTextViewTest {

    private LinearLayout inflateInfoCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        LayoutInflater.from(activity).inflate(R.layout.info_card_layout, parent, true);
        return parent;
    }

    @Test
    public void layoutAttributesSetTheTextStyle() {
        LinearLayout card = inflateInfoCard();
        OyoTextView title = card.findViewById(R.id.title_text);
        OyoTextView info = card.findViewById(R.id.info_text);
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle() & Typeface.BOLD);
        assertTrue(info.getTypeface() == null || (info.getTypeface().getStyle() & Typeface.BOLD) == 0);
    }

    @Test
    public void hideIfEmptyFollowsTheText() {
        LinearLayout card = inflateInfoCard();
        OyoTextView info = card.findViewById(R.id.info_text);
        assertEquals(View.GONE, info.getVisibility());
        info.setText("Free breakfast");
        assertEquals(View.VISIBLE, info.getVisibility());
        info.setText("");
        assertEquals(View.GONE, info.getVisibility());
    }

    @Test
    public void loadingBlocksClicks() {
        OyoTextView title = inflateInfoCard().findViewById(R.id.title_text);
        title.setLoading(true);
        assertTrue(title.isLoading());
        assertFalse(title.isClickable());
        title.setLoading(false);
        assertTrue(title.isClickable());
    }
}
