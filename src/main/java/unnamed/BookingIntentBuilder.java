package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.api.model.Booking;

/**
 * The intent that opens a booking's page: the new-design page when the new theme is on, the
 * older one otherwise. Both read the booking id, the display mode, whether to open the booking's
 * modification and the link that led there.
 */
public class BookingIntentBuilder {
    private final Context context;
    private String bookingId;
    private String view;
    private String deepLink;
    private String displayMode;
    private boolean inBackStack = true;
    private Boolean modifyBooking;
    private Booking booking;
    private boolean newBooking;
    private String taxDetails;
    private String couponCode;

    public BookingIntentBuilder(Context context) {
        this.context = context;
    }

    public BookingIntentBuilder setBookingId(String bookingId) {
        this.bookingId = bookingId;
        return this;
    }

    /** The part of the booking page that a link names, e.g. its meals. */
    public BookingIntentBuilder setView(String view) {
        this.view = view;
        return this;
    }

    public BookingIntentBuilder setDeepLink(String deepLink) {
        this.deepLink = deepLink;
        return this;
    }

    public BookingIntentBuilder setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
        return this;
    }

    /** A page that is not kept in the back stack goes away once the user leaves it. */
    public BookingIntentBuilder setInBackStack(boolean inBackStack) {
        this.inBackStack = inBackStack;
        return this;
    }

    public BookingIntentBuilder setModifyBooking(Boolean modifyBooking) {
        this.modifyBooking = modifyBooking;
        return this;
    }

    /** The booking itself; without a booking id the page takes its invoice number from it. */
    public BookingIntentBuilder setBooking(Booking booking) {
        this.booking = booking;
        return this;
    }

    /** A booking that was just made, for the page's first-visit state. */
    public BookingIntentBuilder setNewBooking(boolean newBooking) {
        this.newBooking = newBooking;
        return this;
    }

    public BookingIntentBuilder setTaxDetails(String taxDetails) {
        this.taxDetails = taxDetails;
        return this;
    }

    public BookingIntentBuilder setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent();
        intent.setClassName(context, VersionConfigManager.getInstance().isNewThemeEnabled()
                ? "com.lormevan.consumer.bookingconfirmation.view.DesignBookingConfirmationActivity"
                : "com.lormevan.consumer.bookingconfirmation.view.BookingConfirmationActivity");
        if (bookingId != null) {
            intent.putExtra("booking_id", bookingId);
        }
        if (view != null) {
            intent.putExtra("view", view);
        }
        if (deepLink != null) {
            intent.putExtra("deep_link_url", deepLink);
        }
        if (displayMode != null) {
            intent.putExtra("display_mode", displayMode);
        }
        intent.putExtra("modify_booking", Boolean.TRUE.equals(modifyBooking));
        if (booking != null) {
            intent.putExtra("booking_object", booking);
        }
        intent.putExtra("is_new_booking", newBooking);
        if (taxDetails != null) {
            intent.putExtra("tax_details", taxDetails);
        }
        if (couponCode != null) {
            intent.putExtra("coupon_code", couponCode);
        }
        if (!inBackStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        return intent;
    }
}
