package com.lormevan.consumer.search_v2.domain.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFiltersTest {

    @Test
    public void builtFiltersTravelToTheResultsThroughAParcel() {
        SearchFilters filters = new SearchFilters();
        filters.setCityId(3);
        filters.setPriceRange(500, 4000);
        filters.setAmenityIds(Arrays.asList("1", "7"));
        FilterStore store = filters.getFilterStore();

        Parcel parcel = Parcel.obtain();
        store.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FilterStore read = FilterStore.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(store, read);
        assertEquals(Collections.singletonList("3"), read.getList("city_id"));
        assertEquals(Arrays.asList("500", "4000"), read.getList("price"));
        assertEquals(Collections.singletonList("1, 7"), read.getList("amenity_ids"));
    }

    @Test
    public void invalidValuesLeaveTheFilterOut() {
        SearchFilters filters = new SearchFilters();
        filters.setCityId(0);
        filters.setPriceRange(-1, 100);
        filters.setPriceRange(0, 0);
        filters.setCoordinate(0.0, 77.6);
        filters.setCoordinate(-200.0, 77.6);
        filters.setAmenityIds(Collections.emptyList());
        filters.setKeywords("  ");
        assertFalse(filters.getFilterStore().isNotEmpty());
    }

    @Test
    public void aNewLocationClearsTheOldOneAndKeepsTheOtherFilters() {
        SearchFilters filters = new SearchFilters();
        filters.setCityId(3);
        filters.setCoordinate(12.9, 77.6);
        filters.setPlaceId("p1");
        filters.setPriceRange(500, 4000);
        filters.clearLocation();
        filters.setCityName("Goa");

        FilterStore store = filters.getFilterStore();
        assertTrue(store.getList("city_id").isEmpty());
        assertTrue(store.getList("coordinate").isEmpty());
        assertTrue(store.getList("place_id").isEmpty());
        assertEquals(Collections.singletonList("Goa"), store.getList("city_name"));
        assertEquals(Arrays.asList("500", "4000"), store.getList("price"));
    }

    @Test
    public void aStoreGivenBackToTheBuilderIsEditedAsACopy() {
        SearchFilters first = new SearchFilters();
        first.setSingleTagName("couple");
        FilterStore store = first.getFilterStore();

        SearchFilters second = new SearchFilters();
        second.setFilterStore(store);
        second.setSingleTagName(null);
        second.addFilter("hotel_type", "villa", FilterStore.FilterOperation.APPEND);
        second.addFilter("hotel_type", "villa", FilterStore.FilterOperation.APPEND);

        assertEquals(Collections.singletonList("couple"), store.getList("tag_names"));
        assertTrue(second.getFilterStore().getList("tag_names").isEmpty());
        assertEquals(Collections.singletonList("villa"), second.getFilterStore().getList("hotel_type"));
        assertTrue(second.contains("hotel_type", "villa"));
    }
}
