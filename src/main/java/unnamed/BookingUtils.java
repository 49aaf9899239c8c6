package unnamed;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.PaymentTimeOutDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Figures of a booking that its analytics read: the prepaid discount, the membership plan and
 * discount, and the price paid.
 */
public final class BookingUtils {
    public BookingUtils() {
    }

    /** The icon font's glyph of an icon code; empty for a code without one. */
    public String getIconString(Integer iconCode) {
        int iconId = IconCodes.forCode(iconCode == null ? 0 : iconCode).iconId;
        return iconId == 0 ? "" : ResourceUtils.getIconString(iconId);
    }

    /** The booking shows a prepaid discount when the server sent a text for it. */
    public static Boolean hasPrepaidDiscount(Booking booking) {
        return !StringUtils.isEmpty(booking.displayPrepaidDiscount);
    }

    public static double getWizardDiscount(Booking booking) {
        return booking.wizardInfo == null ? 0 : booking.wizardInfo.amount;
    }

    public static String getWizardPlan(Booking booking) {
        return booking.wizardInfo == null ? null : booking.wizardInfo.name;
    }

    public static double getFinalPrice(Booking booking) {
        return booking.finalAmount;
    }

    /** A hotel's directions as the server writes them, one step a line; none when it sends none. */
    public static List<String> parseDirection(String direction) {
        List<String> steps = new ArrayList<>();
        if (direction == null) return steps;
        for (String line : direction.split("\n")) {
            if (!line.trim().isEmpty()) steps.add(line.trim());
        }
        return steps;
    }

    /** A booking's payment at the gateway is still open while the server sends its gateway and its timeout. */
    public static boolean isGatewayPaymentPending(PaymentTimeOutDetails timeOutDetails, PaymentResponseModel gatewayParams) {
        return timeOutDetails != null && gatewayParams != null;
    }

    /** The booking's hotel name and address; empty texts without a hotel. */
    public static String[] getHotelNameAndAddress(Booking booking) {
        if (booking.hotel == null) return new String[]{"", ""};
        return new String[]{HotelUtils.getDisplayName(booking.hotel), booking.hotel.address};
    }

    /** The booking as its info sheet shows it, on the screen that opens it. */
    public static ConfirmationSummaryVm getBookingInfo(Booking booking, String screenName) {
        ConfirmationSummaryVm info = new ConfirmationSummaryVm();
        String[] hotel = getHotelNameAndAddress(booking);
        info.hotelName = hotel[0];
        info.hotelAddress = hotel[1];
        info.hotelImage = booking.hotelImage;
        info.showHotel = true;
        info.guestName = booking.guestName;
        info.checkInText = booking.checkin;
        info.checkOutText = booking.checkout;
        info.roomCategoryName = booking.roomCategory != null ? booking.roomCategory.name : "";
        info.roomsText = String.valueOf(booking.getRoomCount());
        return info;
    }

    /** One item a booked room, under the given category name or the booking's own. */
    public static List<GuestItemVm> getGuestItems(Booking booking, String roomCategoryName) {
        List<GuestItemVm> items = new ArrayList<>();
        if (booking.bookingRoomList == null) return items;
        String categoryName = roomCategoryName != null ? roomCategoryName
                : booking.roomCategory != null ? booking.roomCategory.name : "";
        for (com.lormevan.consumer.api.model.BookingRoom room : booking.bookingRoomList) {
            GuestItemVm item = new GuestItemVm();
            item.roomCategoryName = categoryName;
            item.guestsText = BookingStore.getAdultCountText(room.noOfPerson);
            items.add(item);
        }
        return items;
    }
}
