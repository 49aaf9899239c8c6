package unnamed;

import static org.junit.Assert.assertEquals;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.saved_hotels_v2.model.HotelSmallItemsConfig;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponse;
import com.lormevan.consumer.search_v2.network.model.RangeFilterConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsWidgetListTest {

    @Test
    public void widgetListParsesEachTypeIntoItsConfigAndDropsUnknownTypes() {
        String json = "{\"widgets\": [{\"type\": \"home_header\", \"id\": 1}, {\"type\": \"no_such_widget\", \"id\": 2},"
                + " {\"type\": \"user_shortlist\", \"id\": 3}, {\"id\": 4}, {\"type\": \"range_filter\", \"id\": 5}]}";

        List<OyoWidgetConfig> widgets = JsonUtils.fromJson(json, SearchWidgetListResponse.class).getWidgets();

        assertEquals(3, widgets.size());
        assertEquals(HomeHeaderWidgetConfig.class, widgets.get(0).getClass());
        assertEquals(HotelSmallItemsConfig.class, widgets.get(1).getClass());
        assertEquals(RangeFilterConfig.class, widgets.get(2).getClass());
        assertEquals(5, widgets.get(2).getId());
    }
}
