package unnamed;

import android.content.Context;
import android.content.Intent;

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

    public Intent build() {
        Intent intent = new Intent();
        intent.setClassName(context, AppConfig2.get().isNewThemeEnabled()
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
        if (!inBackStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        return intent;
    }
}
