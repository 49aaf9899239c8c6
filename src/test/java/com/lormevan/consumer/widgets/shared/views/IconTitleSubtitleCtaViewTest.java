package com.lormevan.consumer.widgets.shared.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lormevan.consumer.R;
import com.lormevan.consumer.widgets.shared.configs.IconTitleSubtitleCtaViewData;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** A policy row of the hotel page's dates/guests card, filled from the server's data. */
@RunWith(RobolectricTestRunner.class)
public class IconTitleSubtitleCtaViewTest {

    @Test
    public void rowShowsItsTextsAndCtaAndHidesWithoutData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IconTitleSubtitleCtaView row = new IconTitleSubtitleCtaView(activity);
        IconTitleSubtitleCtaViewData data = new Gson().fromJson("{\"title\":{\"text\":\"Free cancellation\"},"
                + "\"subtitle\":{\"text\":\"Till 24 hours before check-in\"},\"cta\":{\"title\":\"Know more\"},"
                + "\"show_divider\":true}", IconTitleSubtitleCtaViewData.class);
        AtomicInteger taps = new AtomicInteger();

        row.setData(data);
        row.setCtaListener(() -> {
            taps.incrementAndGet();
            return Unit.INSTANCE;
        });

        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("Free cancellation", ((TextView) row.findViewById(R.id.title_view)).getText().toString());
        assertEquals("Till 24 hours before check-in", ((TextView) row.findViewById(R.id.subtitle_view)).getText().toString());
        TextView cta = row.findViewById(R.id.cta_view);
        assertEquals("Know more", cta.getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.divider).getVisibility());
        // A row with a divider keeps less room below it than above.
        assertTrue(row.getPaddingBottom() < row.getPaddingTop());
        cta.performClick();
        assertEquals(1, taps.get());

        row.setData(null);
        assertEquals(View.GONE, row.getVisibility());
    }
}
