package com.lormevan.consumer.home.v2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevan.consumer.home.v2.model.configs.LastViewedPropertyWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.TestimonialItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeWidgetConfigTest {
    private static final String HOTEL_LIST = "{\"id\":7,\"title\":\"Near you\",\"should_show_see_all_btn\":true,"
            + "\"data\":{\"hotels\":[{\"id\":11},{\"id\":12}],\"tag\":\"2\"},"
            + "\"see_all_cta\":{\"title\":\"See All\",\"action_url\":\"lormevan://search\"}}";

    /** A hotel-list widget parsed from the home API's JSON keeps its hotels and See All link through a Parcel. */
    @Test
    public void hotelListWidgetParsesAndSurvivesAParcel() {
        RecommendedHotelWidgetConfig config = JsonUtils.fromJsonString(HOTEL_LIST, RecommendedHotelWidgetConfig.class);
        assertEquals(Arrays.asList(11, 12), config.getHotelIds());
        assertTrue(config.shouldShowSeeAllBtn());
        assertEquals("hotel_list_horizontal", config.getType());

        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RecommendedHotelWidgetConfig back = RecommendedHotelWidgetConfig.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(Arrays.asList(11, 12), back.getHotelIds());
        assertEquals("lormevan://search", back.seeAllCTA.getActionUrl());
        assertEquals("Near you", back.getTitle());
        assertEquals(7, back.getId());
    }

    @Test
    public void seeAllNeedsTheFlagAndACtaWithTitleAndLink() {
        RecommendedHotelWidgetConfig noLink = JsonUtils.fromJsonString(HOTEL_LIST.replace("lormevan://search", ""), RecommendedHotelWidgetConfig.class);
        assertFalse(noLink.shouldShowSeeAllBtn());
        RecommendedHotelWidgetConfig flagOff = JsonUtils.fromJsonString(HOTEL_LIST.replace("\"should_show_see_all_btn\":true", "\"should_show_see_all_btn\":false"), RecommendedHotelWidgetConfig.class);
        assertFalse(flagOff.shouldShowSeeAllBtn());
    }

    @Test
    public void dataGoesStaleAfterItsExpiryButLastViewedOnlyWhenEmpty() {
        RecommendedHotelWidgetConfig config = JsonUtils.fromJsonString(HOTEL_LIST, RecommendedHotelWidgetConfig.class);
        config.setLastDataUpdateTimeMillis(System.currentTimeMillis());
        assertFalse(config.isDataStale());
        config.setLastDataUpdateTimeMillis(System.currentTimeMillis() - 6 * 60 * 1000);
        assertTrue(config.isDataStale());
        config.setDataExpiryTimeMillis(0);
        assertFalse(config.isDataStale());

        LastViewedPropertyWidgetConfig lastViewed = JsonUtils.fromJsonString(HOTEL_LIST, LastViewedPropertyWidgetConfig.class);
        lastViewed.setLastDataUpdateTimeMillis(0);
        assertFalse(lastViewed.isDataStale());
        lastViewed.getHotelDataResponse().getHotels().clear();
        assertTrue(lastViewed.isDataStale());
    }

    @Test
    public void testimonialsKeepKnownTypesAndDropOthers() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(TestimonialItem.class, new TestimonialItemDeserializer())
                .registerTypeAdapter(new TypeToken<List<TestimonialItem>>() { }.getType(), new TestimonialItemListDeserializer())
                .create();
        List<TestimonialItem> items = gson.fromJson("[{\"type\":\"TestimonialImageConfig\"},{\"type\":\"Video\"},{\"id\":1},"
                + "{\"type\":\"TestimonialTextConfig\"}]", new TypeToken<List<TestimonialItem>>() { }.getType());
        assertEquals(2, items.size());
        assertTrue(items.get(0) instanceof TestimonialItem.TestimonialImageViewConfig);
        assertTrue(items.get(1) instanceof TestimonialItem.TestimonialTextViewConfig);
    }
}
