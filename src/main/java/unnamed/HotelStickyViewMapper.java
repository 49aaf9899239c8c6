package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.DatesGuestsData;
import com.lormevan.consumer.hotel_v2.model.HotelStickyDateGuestViewData;
import com.lormevan.consumer.hotel_v2.model.RoomOccupancy;
import com.lormevan.consumer.hotel_v2.model.StayTypeDetails;

/**
 * Turns the hotel page's date/guest data into the two lines of the sticky bar: the stay's dates
 * (with the chosen slot, when the hotel sells slots) and its rooms and guests. Texts sent by the
 * server win over the ones built here.
 */
public final class HotelStickyViewMapper {

    public String getDateText(HotelStickyDateGuestViewData data) {
        DatesGuestsData dates = data != null ? data.getDatesGuestsData() : null;
        if (dates == null) {
            return "";
        }
        if (!StringUtils.isEmpty(dates.getDateText())) {
            return dates.getDateText();
        }
        String checkin = dates.getCheckinTime() != null ? dates.getCheckinTime() : "";
        String checkout = dates.getCheckoutTime() != null ? dates.getCheckoutTime() : "";
        String checkinText = DateUtils.getTimeFormatted(checkin, "yyyy-MM-dd", "EEE, d MMM");
        String checkoutText = DateUtils.getTimeFormatted(checkout, "yyyy-MM-dd", "EEE, d MMM");
        if (checkinText == null) {
            return "";
        }
        String text;
        // A same-day stay shows one date, a longer one the range (check-out first when right to left).
        if (checkin.equals(checkout) || checkoutText == null) {
            text = checkinText;
        } else {
            text = new RtlChecker().isRtl() ? checkoutText + " - " + checkinText : checkinText + " - " + checkoutText;
        }
        StayTypeDetails stayType = data.getStayType();
        if (BooleanUtils.isTrue(data.getHasDateSlots()) && stayType != null && !StringUtils.isEmpty(stayType.getTitle())) {
            text += " " + ResourceUtils.getString(R.string.dot) + " " + stayType.getTitle();
        }
        return text;
    }

    public String getGuestText(HotelStickyDateGuestViewData data) {
        DatesGuestsData dates = data != null ? data.getDatesGuestsData() : null;
        if (dates == null) {
            return "";
        }
        if (!StringUtils.isEmpty(dates.getRoomGuestText())) {
            return dates.getRoomGuestText();
        }
        RoomOccupancy occupancy = dates.getRoomOccupancy();
        if (occupancy == null) {
            return "";
        }
        int guests = 0;
        if (occupancy.getGuestList() != null) {
            for (RoomOccupancy.RoomGuests room : occupancy.getGuestList()) {
                guests += BooleanUtils.orZero(room.getAdultCount()) + BooleanUtils.orZero(room.getChildCount());
            }
        } else {
            guests = BooleanUtils.orZero(occupancy.getGuestCount());
        }
        int rooms = BooleanUtils.orZero(occupancy.getRoomCount());
        String roomText = rooms > 0 ? ResourceUtils.getQuantityString(R.plurals.room_count, rooms, rooms) : "";
        String guestText = guests > 0 ? ResourceUtils.getQuantityString(R.plurals.guest_count_cap, guests, guests) : "";
        if (roomText.isEmpty() || guestText.isEmpty()) {
            return roomText + guestText;
        }
        return roomText + " " + ResourceUtils.getString(R.string.dot) + " " + guestText;
    }
}
