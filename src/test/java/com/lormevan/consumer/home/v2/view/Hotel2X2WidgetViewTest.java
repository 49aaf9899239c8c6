package com.lormevan.consumer.home.v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.home.v2.model.configs.Hotel2X2WidgetConfig;
import com.lormevan.stubs.TelemetryBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Hotel2X2WidgetFactory;
import unnamed.Hotel2X2WidgetPresenter;

/** The 2x2 hotels widget pages its hotels four at a time, then folds back to the first page. */
@RunWith(RobolectricTestRunner.class)
public class Hotel2X2WidgetViewTest {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Widget host";
        }
    }

    @Test
    public void seeMoreShowsAPageMoreUntilAllAreShownThenSeeLessGoesBackToTheFirstPage() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HomeHotelResponseV2 response = new HomeHotelResponseV2();
        response.hotels = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            Hotel hotel = new Hotel();
            hotel.id = 100 + i;
            hotel.name = "Hotel " + i;
            response.hotels.add(hotel);
        }
        Hotel2X2WidgetConfig config = new Hotel2X2WidgetConfig();
        config.setTitle("Hotels for you");
        config.setHotelDataResponse(response);
        Hotel2X2WidgetFactory factory = new Hotel2X2WidgetFactory(host);
        factory.bind(config);
        Hotel2X2WidgetView widget = factory.view;

        assertEquals(4, widget.adapter.getItemCount());
        assertEquals(View.VISIBLE, widget.footerV2View.getVisibility());
        assertEquals("See more", widget.footerV2View.getText().toString());
        widget.footerV2View.performClick();
        assertEquals(8, widget.adapter.getItemCount());
        assertEquals("See more", widget.footerV2View.getText().toString());
        widget.footerV2View.performClick();
        assertEquals(10, widget.adapter.getItemCount());
        assertEquals("See less", widget.footerV2View.getText().toString());
        widget.footerV2View.performClick();
        assertEquals(4, widget.adapter.getItemCount());
        assertEquals("See more", widget.footerV2View.getText().toString());
    }

    @Test
    public void aTapOnAHotelWithoutRatingsIsTrackedAsAProductClick() throws InterruptedException {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HomeHotelResponseV2 response = new HomeHotelResponseV2();
        response.hotels = new ArrayList<>();
        Hotel hotel = new Hotel();
        hotel.id = 101;
        hotel.name = "Hotel 1";
        response.hotels.add(hotel);
        Hotel2X2WidgetConfig config = new Hotel2X2WidgetConfig();
        config.setHotelDataResponse(response);
        Hotel2X2WidgetFactory factory = new Hotel2X2WidgetFactory(host);
        factory.bind(config);
        TelemetryBackend.clear();
        factory.view.hotelClickListener.onHotelClick(hotel, 0, false, 0, null, null);
        long end = System.currentTimeMillis() + 5000;
        while (TelemetryBackend.events().stream().noneMatch(e -> e.name.equals("Ecommerce: Product Click"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(TelemetryBackend.events().stream().anyMatch(e -> e.name.equals("Ecommerce: Product Click")));
    }

    @Test
    public void aRefreshWithoutHotelsKeepsTheHotelsHeld() {
        HomeHotelResponseV2 held = new HomeHotelResponseV2();
        held.hotels = new ArrayList<>(List.of(new Hotel()));
        Hotel2X2WidgetConfig config = new Hotel2X2WidgetConfig();
        config.setHotelDataResponse(held);
        HomeHotelResponseV2 empty = new HomeHotelResponseV2();
        empty.hotels = new ArrayList<>();

        new Hotel2X2WidgetPresenter(config).dataCallback.onSuccess(empty);
        assertSame(held, config.getHotelDataResponse());
    }
}
