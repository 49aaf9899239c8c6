package com.lormevan.consumer.hotel_v2.view;

import static com.lormevan.consumer.standin.ApiStandInRule.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.HotelIntentBuilder;

/**
 * The hotel page's amenities row opens the amenities page (v2) of hotel 101 from its link: a tab per
 * amenity tab of the stand-in's hotel, the first tab's amenities by category.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelAmenitiesActivityV2Test {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Test
    public void theHotelPagesAmenitiesRowOpensTheHotelsAmenitiesInTabs() throws Exception {
        Intent hotel = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity page = Robolectric.buildActivity(HotelDetailsActivity.class, hotel).setup().get();
        View[] row = new View[1];
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            row[0] = find(page.hotelDetailFragment.requireView(), "See all 4 amenities");
            return row[0] != null;
        });
        row[0].performClick();
        Intent intent = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(HotelAmenitiesActivityV2.class.getName(), intent.getComponent().getClassName());

        HotelAmenitiesActivityV2 activity = Robolectric.buildActivity(HotelAmenitiesActivityV2.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ApiStandInRule.await(() -> tabs.getTabCount() > 0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals("Room", tabs.getTabAt(0).getText().toString());
        assertEquals("Hotel", tabs.getTabAt(1).getText().toString());
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Comfort"));
        assertTrue(texts.toString(), texts.contains("AC"));
        assertTrue(texts.toString(), texts.contains("Geyser"));
    }


    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
