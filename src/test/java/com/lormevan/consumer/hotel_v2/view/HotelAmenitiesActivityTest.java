package com.lormevan.consumer.hotel_v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.HotelIntentBuilder;
import unnamed.PaymentHostPresenter;

/**
 * The hotel page's navigator follows an amenities link (display_mode=amenities) to the legacy
 * amenities page of hotel 101: HotelAmenitiesPresenter loads it from the stand-in, each category of
 * the hotel's amenities under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelAmenitiesActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Test
    public void anAmenitiesLinkOpensTheHotelsAmenitiesByCategory() throws Exception {
        Intent hotel = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity page = Robolectric.buildActivity(HotelDetailsActivity.class, hotel).setup().get();
        new PaymentHostPresenter(page).openDeeplink("https://www.bookingsite.example/h/101?display_mode=amenities");
        Intent intent = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(HotelAmenitiesActivity.class.getName(), intent.getComponent().getClassName());

        HotelAmenitiesActivity activity = Robolectric.buildActivity(HotelAmenitiesActivity.class, intent).setup().get();
        ApiStandInRule.await(() -> HotelAmenitiesActivityV2Test.texts(activity.getWindow().getDecorView()).contains("Services"));

        List<String> texts = HotelAmenitiesActivityV2Test.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.indexOf("Comfort") < texts.indexOf("AC"));
        assertTrue(texts.toString(), texts.indexOf("Bathroom") < texts.indexOf("Geyser"));
        assertTrue(texts.toString(), texts.indexOf("Services") < texts.indexOf("Parking"));
    }
}
