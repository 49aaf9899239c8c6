/*
 * Sends analytics events for the bookings list under a category that defaults to "My Bookings
 * Page". baseParams builds a fresh map of shared dimensions, and bookingParams adds fields from a
 * Booking. Most log methods start from one of these maps and take the booking from the optional
 * card data. When there is no card or booking, each method either sends null values, falls back to
 * baseParams, or sends nothing.
 */
package com.lormevan.consumer.booking.listv2.logger;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.booking.model.widgets.BookingDetailCardData;
import com.lormevan.consumer.booking.model.widgets.OnHoldObject;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;

import unnamed.BaseGaTracker;
import unnamed.BookingStatusUtils;
import unnamed.BookingHelper;
import unnamed.BooleanUtils;
import unnamed.SessionManager;

public final class BookingListLogger extends BaseGaTracker {
    /**
     * May be null, and every method that reads it checks both the card and its booking before use.
     */
    public final BookingDetailCardData bookingCardData;
    public final String categoryName;

    public BookingListLogger() {
        this(null, "My Bookings Page");
    }

    public BookingListLogger(BookingDetailCardData bookingCardData) {
        this(bookingCardData, "My Bookings Page");
    }

    public BookingListLogger(BookingDetailCardData bookingCardData, String categoryName) {
        this.bookingCardData = bookingCardData;
        this.categoryName = categoryName;
    }

    public final GaDimensionMap baseParams() {
        // A new map on each call, so callers can add dimensions without affecting other events.
        GaDimensionMap gaParams = new GaDimensionMap();
        gaParams
                .putNonNull("cd44", false)
                .putNonNull("cd130", "My bookings");
        return gaParams;
    }

    /**
     * The booking must be non-null; when hotel is absent, null is passed for the hotel id and
     * name.
     */
    public final GaDimensionMap bookingParams(Booking booking) {
        GaDimensionMap gaParams = baseParams();
        //noinspection ConstantConditions
        gaParams.putNonNull("cd1", booking.city);
        gaParams.putNonNull("cd3", booking.hotel != null ? booking.hotel.id : null);
        gaParams.putNonNull("cd4", booking.hotel != null ? booking.hotel.name : null);
        gaParams.putNonNull("cd25", booking.id);
        gaParams.putNonNull("cd6", booking.checkin);
        gaParams.putNonNull("cd7", booking.checkout);
        return gaParams;
    }

    public final void logFeedbackClick() {
        // Without a booking the dimension map is null, unlike logCtaClicked, which falls back to
        // baseParams.
        sendEvent(categoryName, "Feedback Click", null,
                bookingCardData == null || bookingCardData.getBookingData() == null ? null : bookingParams(bookingCardData.getBookingData()));
    }

    public final void logBookAgainClick() {
        sendEvent(categoryName, "Book again clicked", null, baseParams());
    }

    public final void logDirectionsClick() {
        sendEvent(categoryName, "Directions clicked", null, baseParams());
    }

    public final void logNeighbourhoodClick() {
        sendEvent(categoryName, "View neighbouring OYOs clicked", null, baseParams());
    }

    public final void logOyoAssistClick() {
        sendEvent(categoryName, "Oyo Assist clicked", null, baseParams());
    }

    public final void logCardSelected() {
        GaDimensionMap gaDimensionMap = baseParams();
        // Uses put rather than putNonNull, so the flag is always present, and false when there is
        // no booking.
        gaDimensionMap.put("cd85", bookingCardData != null && bookingCardData.getBookingData() != null
                && BooleanUtils.isTrue(bookingCardData.getBookingData().isSlotBooking()));
        sendEvent(categoryName, "Booking card selected",
                bookingCardData == null || bookingCardData.getBookingData() == null ? null
                        : BookingStatusUtils.getStatusLabel(bookingCardData.getBookingData().statusKey),
                gaDimensionMap);
    }

    public final void logRefundCta(boolean isRefundCta) {

        String event;
        // true sends the claim-refund event, and false sends the refund-status event.
        if (isRefundCta) {
            event = "Claim Refund CTA Clicked";
        } else {
            event = "Refund Status CTA Clicked";
        }

        sendEvent(categoryName,
                event,
                bookingCardData == null || bookingCardData.getBookingData() == null ? null
                        : BookingStatusUtils.getStatusLabel(bookingCardData.getBookingData().statusKey),
                bookingCardData == null || bookingCardData.getBookingData() == null ? null
                        : bookingParams(bookingCardData.getBookingData()));
    }

    public final void logCtaClicked(String label) {
        sendEvent(categoryName, "CTA Clicked", label,
                bookingCardData == null || bookingCardData.getBookingData() == null ? baseParams() : bookingParams(bookingCardData.getBookingData()));
    }

    public final void logPageOpen(boolean isSuccess, boolean isEmpty) {
        // The category is hard-coded rather than taken from categoryName. (true, false) gives
        // "Bookings exist", (true, true) gives "Zero bookings", and any false isSuccess gives
        // "Failure".
        sendEvent("My Bookings Page", "Page Open",
                isSuccess && !isEmpty ? "Bookings exist" : (isSuccess ? "Zero bookings" : "Failure"), baseParams());
    }

    public final void logPayNowClicked(Integer bookingId) {
        // Starts from an empty map, so the baseParams dimensions are not included; the card's
        // booking id goes in cd25 while bookingId becomes the label.
        GaDimensionMap gaParams = new GaDimensionMap();
        gaParams
                .putNonNull("cd185", "Pay Now")
                .putNonNull("cd25", String.valueOf(bookingCardData == null || bookingCardData.getBookingData() == null ? null : bookingCardData.getBookingData().id))
                .putNonNull("cd45", String.valueOf(SessionManager.getInstance().getUserId()))
                .putNonNull("cd29", bookingCardData == null || bookingCardData.getBookingData() == null ? null : BookingStatusUtils.getStatusLabel(bookingCardData.getBookingData().statusKey));
        sendEvent(categoryName, "Pay Now Clicked", String.valueOf(bookingId),
                gaParams);
    }

    /**
     * Reads the booking passed in, not the card's, and sends widgetPosition as the label.
     */
    public final void logWidgetViewed(int widgetPosition, String widgetType, String subWidgetDetails, Booking booking,
                         String secondaryCtas) {
        GaDimensionMap gaParams = baseParams();
        gaParams.putNonNull("cd25", String.valueOf(booking != null ? booking.id : null));
        gaParams.putNonNull("cd179", String.valueOf(booking != null ? booking.invoiceNumber : null));
        gaParams.putNonNull("cd188", subWidgetDetails);
        gaParams.putNonNull("cd187", widgetType);
        gaParams.putNonNull("cd45", String.valueOf(SessionManager.getInstance().getUserId()));
        gaParams.putNonNull("cd29", BookingHelper.getBookingKey(booking));
        gaParams.putNonNull("cd49", secondaryCtas);
        sendEvent(categoryName, "Widget Viewed", String.valueOf(widgetPosition), gaParams);
    }

    public final void logBookingCancelled() {
        if (bookingCardData != null) {
            Booking bookingData = bookingCardData.getBookingData();
            if (bookingData != null) {
                GaDimensionMap GaDimensionMap = bookingParams(bookingData);
                if (GaDimensionMap != null) {
                    OnHoldObject onHoldObject = bookingCardData.getOnHoldObject();
                    // Adds the on-hold expiry's getTime() value, or null when there is no on-hold
                    // object or expiry.
                    GaDimensionMap.putNonNull("cd127",
                            onHoldObject == null || onHoldObject.getExpiryTime() == null ?
                                    null : onHoldObject.getExpiryTime().getTime());
                }
                // Sent only when both the card and its booking exist; otherwise no event is sent.
                sendEvent(categoryName, "Booking Cancelled", null, GaDimensionMap);
            }
        }
    }

    public final void logPriceBreakupClick() {
        if (bookingCardData != null) {
            Booking bookingData = bookingCardData.getBookingData();
            if (bookingData != null) {
                GaDimensionMap GaDimensionMap = bookingParams(bookingData);
                if (GaDimensionMap != null) {
                    OnHoldObject onHoldObject = bookingCardData.getOnHoldObject();
                    GaDimensionMap.putNonNull("cd127", onHoldObject == null ||
                            onHoldObject.getExpiryTime() == null ?
                            null : onHoldObject.getExpiryTime().getTime());
                }
                // Like logBookingCancelled, the event is sent only when the card and its booking
                // are present.
                sendEvent(categoryName, "Price breakup Clicked", null, GaDimensionMap);
            }
        }
    }

    public final void onPaymentSheetOpened(String value) {
        GaDimensionMap gaParams = baseParams();
        // The payment value is added only when it is non-null; the label is fixed to the
        // change-method sheet.
        gaParams.putIfNotNull("cd119", value);
        sendEvent(categoryName, "Bottom Sheet Opened",
                "Change Payment Method",
                gaParams);
    }

    public final void onPaymentMethodSelected(String method) {
        // The selected method is sent as the event label.
        sendEvent(categoryName, "Payment Method Selected",
                method,
                baseParams());
    }
}
