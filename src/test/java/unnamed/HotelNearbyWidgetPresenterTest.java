package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.hotel_v2.model.HotelNearbyWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.HotelNearbyWidgetData;
import com.lormevan.consumer.hotel_v2.model.PlaceItemData;
import com.lormevan.consumer.hotel_v2.model.PlacesOfInterestData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The nearby widget's places as its presenter builds them, and what a failed load leaves. */
@RunWith(RobolectricTestRunner.class)
public class HotelNearbyWidgetPresenterTest {

    @Test
    public void aPlaceShowsItsDistanceRoundedToOneDecimalOnlyWhenItHasOne() {
        HotelListResponse response = new Gson().fromJson("{\"hotels\":[{\"id\":101,\"pointsOfInterest\":["
                + "{\"name\":\"Central Mall\",\"distance\":2.36,\"categories\":[\"Shopping\"]},"
                + "{\"name\":\"Old Market\",\"distance\":0,\"categories\":[\"Shopping\"]}]}]}", HotelListResponse.class);

        List<PlacesOfInterestData> categories = new HotelNearbyWidgetPresenter(new HotelNearbyWidgetConfig()).buildPoiDataList(response);

        assertEquals(1, categories.size());
        assertEquals("Shopping", categories.get(0).getName());
        List<PlaceItemData> places = categories.get(0).getItem();
        assertEquals("Central Mall", places.get(0).getText());
        assertEquals("2.4 Km", places.get(0).getDistance());
        assertEquals("Old Market", places.get(1).getText());
        assertNull(places.get(1).getDistance());
    }

    @Test
    public void aPlaceWithoutCategoriesIsLeftOutOfTheGroups() {
        HotelListResponse response = new Gson().fromJson("{\"hotels\":[{\"id\":101,\"pointsOfInterest\":["
                + "{\"name\":\"Central Mall\",\"distance\":2.36,\"categories\":[\"Shopping\"]},"
                + "{\"name\":\"City Park\",\"distance\":1.2}]}]}", HotelListResponse.class);

        List<PlacesOfInterestData> categories = new HotelNearbyWidgetPresenter(new HotelNearbyWidgetConfig()).buildPoiDataList(response);

        assertEquals(1, categories.size());
        assertEquals("Shopping", categories.get(0).getName());
        assertEquals(1, categories.get(0).getItem().size());
        assertEquals("Central Mall", categories.get(0).getItem().get(0).getText());
    }

    @Test
    public void aFailedLoadWithNothingShownMarksTheWidgetFailedAndALoadedOneIsNotFetchedAgain() {
        HotelNearbyWidgetConfig config = new HotelNearbyWidgetConfig("What's nearby", new HotelNearbyWidgetData());
        HotelNearbyWidgetPresenter presenter = new HotelNearbyWidgetPresenter(config);

        presenter.onFetchFailed(500, null);

        assertEquals(Integer.valueOf(4), config.getDataState());
        assertTrue(presenter.shouldFetchData());
        config.setDataState(3);
        assertFalse(presenter.shouldFetchData());
    }
}
