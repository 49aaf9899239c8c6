package com.lormevan.consumer.hotelmap.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.HotelIntentBuilder;

/** The hotel page's "View on map" opens the hotel's location: its name over a map with its pin. */
@RunWith(RobolectricTestRunner.class)
public class HotelLocationActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Test
    public void theHotelPagesViewOnMapShowsTheHotelOnTheMapAndItsNameOpensAMapsApp() throws Exception {
        Intent intent = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity hotelPage = Robolectric.buildActivity(HotelDetailsActivity.class, intent).setup().get();
        View page = hotelPage.hotelDetailFragment.requireView();
        ApiStandInRule.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return find(page, "View on map") != null;
        });
        find(page, "View on map").performClick();
        Intent[] opened = new Intent[1];
        ApiStandInRule.await(() -> (opened[0] = Shadows.shadowOf(hotelPage).getNextStartedActivity()) != null);

        HotelLocationActivity location = Robolectric.buildActivity(HotelLocationActivity.class, opened[0]).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        location.mapView.getMapAsync(m -> map[0] = m);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<Marker> pins = map[0].getMarkers();
        assertEquals(1, pins.size());
        assertEquals("Riverside Residency", pins.get(0).getTitle());
        assertEquals(18.537, pins.get(0).getPosition().latitude, 0.0001);

        find(location.getWindow().getDecorView(), "Riverside Residency").performClick();
        Intent maps = Shadows.shadowOf(location).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("geo", maps.getData().getScheme());
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
