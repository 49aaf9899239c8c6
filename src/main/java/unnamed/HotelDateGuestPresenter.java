package unnamed;

import com.lormevan.consumer.hotel_v2.model.DatesGuestsData;
import com.lormevan.consumer.hotel_v2.model.HotelStickyDateGuestViewData;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.hotel_v2.model.StayTypeDetails;

/**
 * Taps on the sticky date/guest bar: opens the host's date/guest selector on the dates tab (0) or
 * the guests tab (2), as the hotel page's date widgets do.
 */
public final class HotelDateGuestPresenter {
    private final CalendarActionListener host;

    public HotelDateGuestPresenter(CalendarActionListener host) {
        this.host = host;
    }

    public void onDatesClicked(HotelStickyDateGuestViewData data) {
        openSelector(data, 0);
    }

    public void onGuestsClicked(HotelStickyDateGuestViewData data) {
        openSelector(data, 2);
    }

    private void openSelector(HotelStickyDateGuestViewData data, int tab) {
        DatesGuestsData dates = data != null ? data.getDatesGuestsData() : null;
        // Before the page has loaded its dates there is nothing to edit.
        if (dates == null) {
            return;
        }
        StayTypeDetails stay = data.getStayType();
        MicroStaySlot slot = null;
        // A powerbreak slot fixes the dates: the selector gets that slot.
        if (BooleanUtils.isTrue(data.getHasDateSlots()) && stay != null && stay.getType() != null && stay.getType().contains("powerbreak")) {
            slot = new MicroStaySlot(stay.getCheckInTime(), stay.getCheckOutTime(), stay.getTitle());
        }
        host.showDateGuestSelector(dates, 5, tab, slot);
    }
}
