package com.lormevan.consumer.search_v2.domain.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.lormevan.consumer.api.model.RoomsConfig;

import google.place.details.model.SearchLocation;

import java.util.Collections;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchResultInitDataTest {

    @Test
    public void aSearchLinkGivesTheTextCityFiltersAndCoordinatesOfTheResults() {
        Uri uri = Uri.parse("https://example.test/search?q=Goa&city_id=12&coordinate=15.5,73.8"
                + "&tag_names=pool&proxy_params_keys=src&src=ad");
        SearchResultInitData data = SearchResultInitData.Builder.FACTORY.fromUri(uri).build();

        assertEquals("Goa", data.getSearchText());
        assertTrue(data.hasParamValue("city_id", "12"));
        assertTrue(data.hasParamValue("tag_names", "pool"));
        assertEquals(new Triple<>(15.5, 73.8, true), data.getCoordinates());
        assertEquals(Collections.singletonMap("src", "ad"), data.getProxyParams());
        assertTrue(data.getCheckOutDate().compare(data.getCheckInDate()) > 0);
    }

    @Test
    public void aMissingOrBrokenCoordinateGivesNone() {
        Triple<Double, Double, Boolean> none = new Triple<>(null, null, false);
        assertEquals(none, SearchResultInitData.Builder.FACTORY.fromUri(Uri.parse("https://example.test/s?q=x"))
                .build().getCoordinates());
        assertEquals(none, SearchResultInitData.Builder.FACTORY.fromUri(Uri.parse("https://example.test/s?coordinate=a,b"))
                .build().getCoordinates());
    }

    @Test
    public void aRecentHotelSearchOpensThatHotelWithItsStay() {
        SearchLocation location = new SearchLocation("Sea View", 42, 1001);
        location.checkIn = "2027-06-10";
        location.checkOut = "2027-06-12";
        location.roomsConfig = RoomsConfig.get(2, 3);
        SearchResultInitData data = SearchResultInitData.Builder.FACTORY.fromSearchLocation(location).build();

        assertEquals("Sea View", data.getSearchText());
        assertEquals("42", data.getHotelId());
        assertEquals("Sea View", data.getHotelName());
        assertEquals(2, data.getRoomsConfig().getRoomCount());
        assertEquals("2027-06-12", data.getCheckOutDate().getDate());

        SearchResultInitData city = SearchResultInitData.Builder.FACTORY
                .fromSearchLocation(new SearchLocation("Goa", 12, 1)).build();
        assertNull(city.getHotelId());
    }
}
