package com.lormevan.consumer.search_v2.presentation.ui.view.listing;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.Gson;
import com.lormevan.consumer.search_v2.network.model.HotelCardData;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sold-out hotel's card shows the sold-out label in place of its price; a card that is recycled for a free hotel shows the price again. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsHotelViewTest {

    private static SearchResultsHotelConfig card(String json) {
        return new SearchResultsHotelConfig(new Gson().fromJson(json, HotelCardData.class));
    }

    @Test
    public void soldOutHotelShowsTheLabelInsteadOfThePrice() {
        SearchResultsHotelView view = new SearchResultsHotelView(RuntimeEnvironment.getApplication());

        view.bindHotelConfig(card("{\"meta_data\":{\"id\":102},\"title\":\"Tech Park Inn\",\"price_config\":{\"room_price\":\"1199\"},"
                + "\"sold_out_config\":{\"id\":true}}"));
        assertEquals(View.GONE, view.getBinding().pricingView.getVisibility());
        assertEquals(View.VISIBLE, view.getBinding().soldOutContainer.getVisibility());
        assertEquals("Sold out", view.getBinding().soldOutLabel.getText().toString());

        view.bindHotelConfig(card("{\"meta_data\":{\"id\":101},\"title\":\"Riverside Residency\",\"price_config\":{\"room_price\":\"1499\"}}"));
        assertEquals(View.GONE, view.getBinding().soldOutContainer.getVisibility());
        assertEquals(View.VISIBLE, view.getBinding().pricingView.getVisibility());
    }
}
