package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.view.Hotel2X2WidgetViewTest;
import com.lormevan.consumer.hotel_v2.model.EmptyLoadingConfig;
import com.lormevan.consumer.hotel_v2.model.GuestDetailWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The hotel page's widgets as HotelWidgetUtil prepares them: only the page's widget types stay, each with its plugin. */
@RunWith(RobolectricTestRunner.class)
public class HotelWidgetUtilTest {

    @Test
    public void onlyThePagesWidgetTypesStayEachWithItsPlugin() {
        List<OyoWidgetConfig> configs = Arrays.asList(new GuestDetailWidgetConfig(), new EmptyLoadingConfig(),
                new HotelFooterCouponConfig());

        List<OyoWidgetConfig> shown = new HotelWidgetUtil().attachSupportedPlugins(configs, null);

        assertEquals(2, shown.size());
        assertTrue(shown.get(0).getWidgetPlugin() instanceof GuestDetailWidget);
        assertTrue(shown.get(1).getWidgetPlugin() instanceof FooterCouponPlugin);
    }

    @Test
    public void aFooterCouponWithoutDataUrlIsRemoved() {
        HotelFooterCouponConfig config = new HotelFooterCouponConfig();
        List<OyoWidgetConfig> removed = new ArrayList<>();

        new FooterCouponPlugin(config).loadData(true, new WidgetListener() {
            @Override
            public void onWidgetRemoved(OyoWidgetConfig widget) {
                removed.add(widget);
            }
        });

        assertEquals(1, removed.size());
        assertSame(config, removed.get(0));
    }

    @Test
    public void anAmenitiesLinkWithoutADisplayModeOpensNothing() {
        Hotel2X2WidgetViewTest.Host host = Robolectric.buildActivity(Hotel2X2WidgetViewTest.Host.class).setup().get();
        new HotelWidgetUtil().handleAmenityDeepLink("https://www.bookingsite.example/h/101", new PaymentHostPresenter(host));
        assertNull(Shadows.shadowOf(host).getNextStartedActivity());
    }
}
