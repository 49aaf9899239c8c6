package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;
import com.lormevan.stubs.TelemetryBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HotelV2AnalyticsLoggerTest {

    /** Runs the logger's background work in place, so each event is sent before the call returns. */
    private static final class InPlaceTaskManager extends TaskManager {
        @Override
        public void execute(Runnable work) {
            work.run();
        }
    }

    /** A hotel page: its pricing widget reports the payment type it shows. */
    private static final class HotelPage implements AnalyticsDataProvider {
        @Override
        public Map<String, ?> getAnalyticsData(String screenName) {
            return null;
        }

        @Override
        public List<HotelWidgetAnalyticsInfo> getWidgetAnalyticsInfo(List<String> widgetTypes) {
            return Collections.singletonList(new HotelWidgetAnalyticsInfo("hotel_pricing") {
                @Override
                public Map<String, Object> getGaDimensions() {
                    return Collections.singletonMap("cd10", "Pay at hotel");
                }
            });
        }

        @Override
        public String getSourcePage() {
            return "Hotel Details Page";
        }
    }

    @Before
    public void clearEvents() {
        TelemetryBackend.clear();
    }

    private static TelemetryBackend.Event lastEvent() {
        List<TelemetryBackend.Event> events = TelemetryBackend.events();
        return events.get(events.size() - 1);
    }

    @Test
    public void aFailedCouponIsReportedOnTheHostPageWithItsWidgetsDimensions() {
        HotelV2AnalyticsLogger logger = new HotelV2AnalyticsLogger(new InPlaceTaskManager());
        logger.applyEnvironmentInfo(new HotelPage());

        logger.trackCouponFailed("Coupon expired");

        TelemetryBackend.Event event = lastEvent();
        assertEquals("Hotel Details Page: Coupon Failed to apply", event.name);
        assertEquals("Pay at hotel", event.params.get("cd10"));
        assertEquals("Coupon expired", event.params.get("cd18"));
    }

    @Test
    public void withoutAHostPageEventsGoUnderTheLoggersOwnCategoryWithNoWidgetDimensions() {
        HotelV2AnalyticsLogger logger = new HotelV2AnalyticsLogger(new InPlaceTaskManager());

        logger.trackCouponFailed("Coupon expired");

        TelemetryBackend.Event event = lastEvent();
        assertEquals(logger.getEventCategory() + ": Coupon Failed to apply", event.name);
        assertFalse(event.params.containsKey("cd10"));
    }
}
