package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.home.v2.view.MultiTabHorizontalHotelsWidgetConfig;
import com.lormevan.consumer.home.v2.view.TabsData;
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiTabHorizontalHotelsPresenterTest {

    @Test
    public void aReplyForATabLeftIsDroppedAndATabWithoutHotelsIsRemoved() {
        HorizontalHotelsWidgetConfig jaipur = tab(3);
        HorizontalHotelsWidgetConfig pune = tab(5);
        MultiTabHorizontalHotelsPresenter presenter = new MultiTabHorizontalHotelsPresenter(
                new MultiTabHorizontalHotelsWidgetConfig("Stays by city", new TabsData(List.of(jaipur, pune)), null, 1));
        presenter.selectedTabId = 5;

        // Jaipur's hotels come after the user moved to Pune's tab: neither tab takes them.
        Hotel hotel = new Hotel();
        hotel.id = 101;
        presenter.requestCallback.onSuccess(response("3", new ArrayList<>(List.of(hotel))));
        assertNull(jaipur.getHotelDataResponse());
        assertNull(pune.getHotelDataResponse());
        assertEquals(1, pune.getDataState());

        // Pune's answer has no hotels: its tab is removed (state 4).
        presenter.requestCallback.onSuccess(response("5", new ArrayList<>()));
        assertEquals(4, pune.getDataState());
    }

    private static HorizontalHotelsWidgetConfig tab(int id) {
        HorizontalHotelsWidgetConfig tab = new HorizontalHotelsWidgetConfig();
        tab.tabId = id;
        return tab;
    }

    private static HomeHotelResponseV2 response(String tag, List<Hotel> hotels) {
        HomeHotelResponseV2 response = new HomeHotelResponseV2();
        response.tag = tag;
        response.hotels = hotels;
        return response;
    }
}
