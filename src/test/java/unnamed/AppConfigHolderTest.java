package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lormevan.consumer.core.api.model.LazyInitResponse;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConfigHolderTest {

    @After
    public void clear() {
        AppConfigHolder.getInstance().setLazyInitResponse(null);
    }

    @Test
    public void calendarLimitsComeFromTheHeldResponse() {
        LazyInitResponse response = LazyInitResponse.newInstance("{\"max_room_allowed_for_booking\":4,"
                + "\"ovh_calendar_data\":{\"max_bookable_days\":12,\"max_pax_allowed\":{\"total_guests\":9},"
                + "\"flexible_date_option\":[{\"title\":\"+1\",\"id\":1}]},"
                + "\"holiday_details\":{\"holiday_highlight\":{\"highlight_color\":{\"bg_color\":\"#ff0000\"}}}}");
        AppConfigHolder.getInstance().setLazyInitResponse(response);

        AppConfigHolder holder = AppConfigHolder.get();
        assertEquals(4, holder.getMaxRoomCount(1));
        assertEquals(12, holder.getMaxCheckoutDays());
        assertEquals(9, holder.getMaxPaxAllowed().getTotalGuests());
        assertEquals(Integer.valueOf(1), holder.getFlexibleDates().get(0).getId());
        assertEquals("#ff0000", holder.getHolidayHighlightConfig().getHighlightColor().getBgColor());
    }

    @Test
    public void withoutAResponseTheDefaultsApply() {
        AppConfigHolder holder = AppConfigHolder.getInstance();
        assertNull(holder.getLazyInitResponse());
        assertEquals(3, holder.getMaxRoomCount(3));
        assertEquals(365, holder.getDefaultMaxSearchableDays());
        assertEquals(Integer.valueOf(29), holder.getMaxStayDays());
        assertNull(holder.getMaxPaxAllowed());
        assertNull(holder.getHolidayHighlightConfig());
    }

    @Test
    public void savedPaymentMethodReplacesTheOneOfItsProvider() {
        LazyInitResponse response = LazyInitResponse.newInstance(
                "{\"user_payment_methods\":[{\"id\":1,\"provider\":\"wallet\"},{\"id\":2,\"provider\":\"upi\"}]}");
        AppConfigHolder.getInstance().setLazyInitResponse(response);

        UserPaymentMethod connected = new UserPaymentMethod();
        connected.id = 3;
        connected.provider = "wallet";
        AppConfigHolder.getInstance().savePaymentMethod(connected);

        assertSame(connected, response.getAccountByUpmId(3));
        assertNull(response.getAccountByUpmId(1));
        assertEquals("upi", response.getAccountByUpmId(2).provider);
    }
}
