/*
 * Sends analytics for a booking page through three channels: dimension-map events through the
 * inherited sendEvent, named events through EventTracker, and experiment events through
 * ExperimentManager. A cancellation also queues a bundle event on a background thread. Most
 * methods read the mutable booking field, which setBooking can replace, and build their dimensions
 * with buildBookingParams. Payment events use buildPaymentParams instead, which falls back to the
 * bookingId and bookingStatus fields when no booking is set. categoryName is fixed at construction
 * and serves both as the category of most events and as the screen name.
 */
package com.lormevan.consumer.bookingconfirmation.logger;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingRoom;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.RoomCategoryBooking;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.WizardInfo;
import com.lormevan.consumer.booking.model.BookingGuest;
import com.lormevan.consumer.bookingconfirmation.model.common.BcpCancelLoggerModel;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.AnalyticsEvent;
import unnamed.AppUtils;
import unnamed.Analytics;
import unnamed.BackgroundExecutor;
import unnamed.BookingGaDimensions;
import unnamed.BookingLabelProvider;
import unnamed.BookingLogger;
import unnamed.BookingManageLogEvent;
import unnamed.BookingUtils;
import unnamed.BooleanUtils;
import unnamed.BundleBuilder;
import unnamed.CancelItemVM;
import unnamed.CtaIdFormatter;
import unnamed.DateUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventAttributes;
import unnamed.EventProperties;
import unnamed.EventPropertiesFactory;
import unnamed.EventTracker;
import unnamed.ExperimentManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SessionManager;
import unnamed.StringExtensions;
import kotlin.Unit;
import unnamed.WizardMembershipManager;

public class BookingConfirmationLogger extends BookingLogger {
    /**
     * This is the category of most sendEvent calls here and the screen name. It defaults to
     * "Booking Confirmed Page", which also decides which event name logBookingPageViewed sends.
     */
    public final String categoryName;
    /**
     * Most dimensions come from this booking, and it may be null. With a null booking,
     * buildBookingParams returns an empty map and the EventTracker methods send nothing.
     */
    public Booking booking;
    /**
     * This field and bookingStatus are read only by buildPaymentParams, and only when booking is
     * null.
     */
    public Integer bookingId;
    public Integer bookingStatus;

    /**
     * Runs on a background thread via logBookingCancelAsync; a booking with no hotel sends null
     * hotel fields.
     */
    public static final void logBookingCancelEvents(Booking booking, BookingConfirmationLogger logger) {
        // Both arguments are captured by the lambda in logBookingCancelAsync, so this body runs
        // later, on the background executor.
        Intrinsics.checkNotNullParameter(booking, "$booking");
        Intrinsics.checkNotNullParameter(logger, "this$0");
        // Booking fields are read when the task runs, not when it was queued, so any change made
        // to the booking in between shows up in the event.
        BundleBuilder builder = new BundleBuilder();
        builder.putString("booking_id", booking.invoiceNumber);
        builder.putDouble("value", booking.payableAmount);
        builder.putDouble("discounted_price", booking.finalAmount);
        builder.putString("start_date", booking.checkin);
        builder.putString("end_date", booking.checkout);
        builder.putInt("no_guests", booking.noOfGuest);
        builder.putInt("no_rooms", booking.getRoomCount());
        builder.putString("destination", booking.hotel == null ? null : booking.hotel.city);
        builder.putString("hotel_name", booking.getHotelName());
        builder.putInt("item_id", booking.hotelId);
        builder.putString("currency", booking.hotel == null ? null : booking.hotel.currencyCode);
        builder.putString("country", booking.hotel == null ? null : booking.hotel.getCountryName());
        // The builder is built twice: once for the bundle sent to Analytics, and once turned into
        // a string for the inherited method on the next line, with the same keys both times.
        Analytics.getInstance().logEvent("booking_cancel", builder.build());
        logger.sendFirebaseEventsToAnalytics("booking_cancel", builder.build().toString());
    }

    /**
     * Calls logEvent with label cleared when bit 4 of mask is set and eventSource cleared when bit
     * 8 is set; a non-null superCall throws. For example, mask 12 gives the same call as
     * logEvent(category, action).
     */
    public static void logEventWithDefaults$default(BookingConfirmationLogger logger, String category, String action, String label, String eventSource, int mask, Object superCall) {
        if (superCall == null) {
            if ((mask & 4) != 0) {
                label = null;
            }
            if ((mask & 8) != 0) {
                eventSource = null;
            }
            logger.logEvent(category, action, label, eventSource);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logEvent");
    }

    public BookingConfirmationLogger() {
        // Mask 15 applies all four defaults: null booking, null id, null status, and the default
        // category name.
        this(null, null, null, null, 15, null);
    }

    /** Only the booking given; id, status and category take their defaults (mask 14). */
    public BookingConfirmationLogger(Booking booking) {
        this(booking, null, null, null, 14, null);
    }

    public BookingConfirmationLogger(Booking booking, Integer bookingId, Integer bookingStatus, String categoryName, int mask, DefaultConstructorMarker marker) {
        // Each bit of mask replaces one argument with its default: 1 for booking, 2 for bookingId,
        // 4 for bookingStatus and 8 for categoryName. For example, mask 6 keeps booking and
        // categoryName and nulls the id and status.
        this((mask & 1) != 0 ? null : booking, (mask & 2) != 0 ? null : bookingId, (mask & 4) != 0 ? null : bookingStatus, (mask & 8) != 0 ? "Booking Confirmed Page" : categoryName);
    }

    public BookingConfirmationLogger(Booking booking, Integer bookingId, Integer bookingStatus, String categoryName) {
        // The superclass is built with its own defaults. categoryName must not be null, because
        // the check on the next line throws otherwise.
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.booking = booking;
        this.bookingId = bookingId;
        this.bookingStatus = bookingStatus;
        this.categoryName = categoryName;
    }

    public final void setBooking(Booking booking) {
        this.booking = booking;
    }

    public final void logBookingCancelled(Booking booking, BcpCancelLoggerModel cancelLoggerModel) {
        String oyoId;
        // A null booking logs nothing at all: no tracker event, no background event and no
        // sendEvent.
        if (booking != null) {
            Boolean hasPrepaidDiscount = BookingUtils.hasPrepaidDiscount(booking);
            RoomsConfig roomsConfig = RoomsConfig.get(booking.bookingRoomList);
            EventProperties properties = EventPropertiesFactory.create(booking);
            // Rooms and guests come from the booking's own getters, while adults and children come
            // from a RoomsConfig built from the room list.
            properties.putInt("rooms", booking.getRoomCount());
            properties.putInt("guests", booking.getGuestCount());
            properties.putInt("adults", roomsConfig.getAdultsCount());
            properties.putInt("children", roomsConfig.getChildrenCount());
            properties.putString("guest_name", booking.guestName);
            properties.putString("platform", "android");
            properties.putNumber("revenue", booking.amount);
            properties.putNumber("wizard_discount", BookingUtils.getWizardDiscount(booking));
            Hotel hotel = booking.hotel;
            boolean isHomeHotel = false;
            // home_hotel is true only when a hotel exists and StringExtensions.equals matches its
            // category against "Home" with the flag set.
            if (hotel != null && StringExtensions.equals("Home", hotel.category, true)) {
                isHomeHotel = true;
            }
            properties.putBoolean("home_hotel", isHomeHotel);
            properties.putString("city", booking.city);
            Hotel hotel2 = booking.hotel;
            // The flag is true only when the hotel has wizard info; a missing hotel gives false.
            properties.putBoolean("wizard_hotel", (hotel2 == null ? null : hotel2.wizardInfo) != null);
            properties.putNumber("oyo_money", booking.getOyoMoney());
            properties.putString("checkin", booking.checkin);
            properties.putString("checkout", booking.checkout);
            properties.putString("status", booking.status);
            // Membership is read from the shared WizardMembershipManager, not from the booking.
            properties.putBoolean("wizard_member", WizardMembershipManager.getInstance().isWizardMember());
            properties.putBoolean("online_food_order_available", (booking.getOptedServices() == null || booking.getOptedServices().getOnlineFoodOrder() == null) ? false : true);
            Hotel hotel3 = booking.hotel;
            if (hotel3 == null) {
                // A missing hotel or guest sends an empty string for the hotel id and the guest
                // phone, not null.
                oyoId = "";
            } else {
                oyoId = hotel3.oyoId;
            }
            properties.putString("oyo_id", oyoId);
            String guestPhone = "";
            BookingGuest bookingGuest = booking.guest;
            if (bookingGuest != null) {
                guestPhone = bookingGuest.guestPhone;
            }
            properties.putString("guest_phone", guestPhone);
            properties.putBoolean("has_auto_prepaid_discount", hasPrepaidDiscount);
            String cancelReason = null;
            CancelItemVM cancelItemVM = cancelLoggerModel == null ? null : cancelLoggerModel.getCancelItemVM();
            if (cancelItemVM != null) {
                cancelReason = cancelItemVM.reason;
            }
            // A missing cancel model or item is sent as an empty string here, but as "unknown" in
            // the label of the event below.
            properties.putString("cancellation_reason", cancelReason != null ? cancelReason : "");
            properties.putString("source", booking.source);
            EventTracker.Companion.getInstance().track("purchase_cancellation", properties);
            // This only queues the bundle event; the method carries on at once, so that event may
            // be sent after the one below.
            logBookingCancelAsync(booking);
            // The category here comes from statusKey through CtaIdFormatter, not from
            // categoryName, and the dimensions hold only the booking id.
            String category = new CtaIdFormatter().format(booking.statusKey);
            String cancelLabel = null;
            CancelItemVM cancelItemVM2 = cancelLoggerModel == null ? null : cancelLoggerModel.getCancelItemVM();
            if (cancelItemVM2 != null) {
                cancelLabel = cancelItemVM2.reason;
            }
            // The cancel charge becomes the event value when a model is given; otherwise the value
            // is null.
            sendEvent(category, "Booking Cancelled", cancelLabel == null ? "unknown" : cancelLabel, buildBookingIdParams(booking), cancelLoggerModel == null ? null : Long.valueOf(cancelLoggerModel.getCancelCharge()));
        }
    }

    public final void logBookingCancelAsync(Booking booking) {
        BookingConfirmationLogger logger = this;
        // The lambda captures the booking that was passed in, not the field, so a later setBooking
        // does not change what gets logged.
        BackgroundExecutor.getInstance().execute(() -> logBookingCancelEvents(booking, logger));
    }

    public final void logBadRatingSubmitted(String label, String eventSource) {
        // cd49 is added on top of the full booking dimensions; with a null booking, the map holds
        // cd49 alone.
        sendEvent(this.categoryName, "Bad Rating Submitted", label, buildBookingParams(this.booking).addDimension("cd49", eventSource));
    }

    public final void logRatingPopupDisplayed() {
        Booking booking = this.booking;
        if (booking != null) {
            // The label is the session count as text, so a null count becomes the string "null".
            Long sessionCount = SessionManager.getInstance().getSessionCount();
            // cd49 is set to "Pop-up" and the booking id is sent as the event value.
            sendEvent(this.categoryName, "Rating Popup Displayed", String.valueOf(sessionCount), buildBookingParams(booking).addDimension("cd107", booking.invoiceNumber).setDimension("cd49", "Pop-up"), Long.valueOf(booking.id));
        }
    }

    public final void logBookingPageViewed() {
        Booking booking = this.booking;
        if (booking != null) {
            RoomsConfig roomsConfig = RoomsConfig.get(booking.bookingRoomList);
            EventProperties properties = EventPropertiesFactory.create(booking);
            properties.putString("platform", "android");
            properties.putString("guest_name", booking.guestName);
            properties.putInt("rooms", booking.getRoomCount());
            properties.putInt("guests", booking.getGuestCount());
            properties.putInt("adults", roomsConfig.getAdultsCount());
            properties.putInt("children", roomsConfig.getChildrenCount());
            Hotel hotel = booking.hotel;
            properties.putBoolean("wizard_hotel", (hotel == null ? null : hotel.wizardInfo) != null);
            properties.putString("city", booking.city);
            // city_id and sold_out are left out when the hotel is null.
            if (hotel != null) {
                properties.putInt("city_id", hotel.cityId);
            }
            properties.putString("checkout", booking.checkout);
            if (hotel != null) {
                properties.putBoolean("sold_out", hotel.isSoldOut());
            }
            // is_prepaid is true only when statusKey is 0 and the prepay amount is exactly 0.0;
            // any non-zero prepay makes it false.
            properties.putBoolean("is_prepaid", booking.statusKey == 0 && booking.getPrePayAmount() == 0.0);
            // Only a logger using the default category sends the confirmation-page event; every
            // other category sends the post-booking homepage event.
            if (StringExtensions.equals(this.categoryName, "Booking Confirmed Page", true)) {
                EventTracker.Companion.getInstance().track("booking_confirmation_page_viewed", properties);
            } else {
                EventTracker.Companion.getInstance().track("post_booking_homepage_viewed", properties);
            }
        }
    }

    public final void logPageOpen(long timeTaken, String requestId, Integer position) {
        // Label and dimensions come from the current booking, and timeTaken is sent as the event
        // value.
        String label = BookingLabelProvider.Companion.getLabel(this.booking);
        GaDimensionMap dimensions = buildBookingParams(this.booking);
        sendEvent(this.categoryName, "Page Open", label, dimensions, Long.valueOf(timeTaken));
        Booking booking = this.booking;
        Hotel hotel;
        // Each id is null when the booking or its hotel is missing, and the nulls are passed to
        // the experiment event as they are.
        Integer hotelId = (booking == null || (hotel = booking.hotel) == null) ? null : hotel.id;
        Booking booking2 = this.booking;
        Integer currentBookingId = booking2 == null ? null : Integer.valueOf(booking2.id);
        Booking booking3 = this.booking;
        String invoiceNumber = null;
        if (booking3 != null) {
            invoiceNumber = booking3.invoiceNumber;
        }
        // Three events go out in this order: Page Open, the experiment booking event, and then the
        // page-viewed tracker event, which is skipped when the booking is null.
        logBookingEvent(requestId, position, hotelId, currentBookingId, invoiceNumber);
        logBookingPageViewed();
    }

    public final void logEvent(String category, String action) {
        // Same as the four-argument form with no label and no event source, so no dimensions are
        // sent.
        logEvent(category, action, null, null);
    }

    public final void logEvent(String category, String action, String label, String eventSource) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(action, "action");
        GaDimensionMap dimensions = null;
        // Booking dimensions are attached only when eventSource is given; otherwise null is passed
        // to sendEvent as the dimensions.
        if (eventSource != null) {
            dimensions = buildBookingParams(this.booking);
            if (dimensions != null) {
                dimensions.setDimension("cd49", eventSource);
            }
        }
        sendEvent(category, action, label, dimensions);
    }

    public final void logClickEvent(String clickType, String label, Integer paymentMode, String paymentType, String extraInfo) {
        Intrinsics.checkNotNullParameter(clickType, "clickType");
        // Payment dimensions are used here, so an id and status are still reported when only
        // bookingId and bookingStatus were supplied.
        sendEvent(this.categoryName, clickType, label, buildPaymentParams(paymentMode, paymentType, extraInfo));
    }

    public final void logPayNowPostpaidClicked() {
        Booking booking = this.booking;
        if (booking != null) {
            // Only room, guest, adult and child counts go with this event; a null booking sends
            // nothing.
            RoomsConfig roomsConfig = RoomsConfig.get(booking.bookingRoomList);
            EventProperties properties = EventPropertiesFactory.create(booking);
            properties.putInt("rooms", booking.getRoomCount());
            properties.putInt("guests", booking.getGuestCount());
            properties.putInt("adults", roomsConfig.getAdultsCount());
            properties.putInt("children", roomsConfig.getChildrenCount());
            EventTracker.Companion.getInstance().track("pay_now_postpaid_clicked", properties);
        }
    }

    public final void onPaymentMethodSelected(String paymentMethod) {
        sendEvent(this.categoryName, "Payment Method Selected", paymentMethod, buildBookingParams(this.booking));
    }

    public final void logRatingFlowCompleted() {
        sendEvent(this.categoryName, "In-App Rating Flow Complete", "Activity Paused for Rating: Yes", buildBookingParams(this.booking));
    }

    public final void logRatingFlowCompletedWithPause(boolean paused) {
        // The label is "Activity Paused for Rating: " followed by "Yes" or "NO";
        // logRatingFlowCompleted sends the same event fixed to "Yes".
        sendEvent(this.categoryName, "In-App Rating Flow Complete", "Activity Paused for Rating: " + (paused ? "Yes" : "NO"), buildBookingParams(this.booking));
    }

    public final void logPlayStoreSelected(String eventSource) {
        // eventSource goes into cd49 and the event has no label; the unselected variant below
        // differs only in its action name.
        sendEvent(this.categoryName, "Play Store Selected", null, buildBookingParams(this.booking).addDimension("cd49", eventSource));
    }

    public final void logPlayStoreUnselected(String eventSource) {
        sendEvent(this.categoryName, "Play Store Unselected", null, buildBookingParams(this.booking).addDimension("cd49", eventSource));
    }

    public final void logPageClosed(boolean closedWithCross, Booking booking) {
        // Dimensions come from the booking passed in, not the field, so this works even if
        // setBooking was never called.
        sendEvent(this.categoryName, "Page Closed", closedWithCross ? "Cross" : "Back", buildBookingParams(booking));
    }

    @Override
    public String getScreenName() {
        return this.categoryName;
    }

    @Override
    public GaDimensionMap newDimensions() {
        // Returns the current booking's dimensions, rebuilt on every call from whatever booking is
        // set at that moment.
        return buildBookingParams(this.booking);
    }

    public final GaDimensionMap buildBookingParams(Booking booking) {
        Boolean isPrepaidHotel;
        // A null booking gives an empty map, so callers can still chain addDimension on the
        // result.
        if (booking == null) {
            return new GaDimensionMap();
        }
        GaDimensionMap dimensions = BookingGaDimensions.create(booking);
        if (dimensions == null) {
            dimensions = new GaDimensionMap();
        }
        SearchDate checkinDate = new SearchDate(booking.checkin, "yyyy-MM-dd", "EEE, dd MMM");
        SearchDate checkoutDate = new SearchDate(booking.checkout, "yyyy-MM-dd", "EEE, dd MMM");
        SearchDate createdDate = new SearchDate(booking.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "EEE, dd MMM");
        // nights counts the days from checkin to checkout, and leadDays counts the days from
        // creation to checkin. Both are computed on calendars that SearchDate parses with the
        // patterns given above.
        int nights = DateUtils.daysBetween(checkinDate.getCalendar(), checkoutDate.getCalendar());
        int leadDays = DateUtils.daysBetween(createdDate.getCalendar(), checkinDate.getCalendar());
        RoomsConfig roomsConfig = RoomsConfig.get(booking.bookingRoomList);
        int guestCount = roomsConfig.getGuestCount();
        int roomCount = roomsConfig.getRoomCount();
        Hotel hotel = booking.hotel;
        // Hotel fields are passed as null when there is no hotel; the chain started here adds the
        // remaining dimensions.
        GaDimensionMap withAddress = dimensions.addDimension("cd2", hotel != null ? hotel.address : null);
        Hotel hotel1 = booking.hotel;
        // cd108 is room-nights: for example, 3 rooms over a 2-night stay gives 6. cd129 is the
        // single, double and triple room summary.
        GaDimensionMap withCategory = withAddress.addDimension("cd11", hotel1 != null ? hotel1.category : null).addDimension("cd128", leadDays).addDimension("cd108", roomCount * nights).addDimension("cd6", booking.checkin).addDimension("cd7", booking.checkout).addDimension("cd8", guestCount).addDimension("cd45", SessionManager.getInstance().getSessionCount()).addDimension("cd131", roomsConfig.getChildrenCount()).setDimension("cd145", roomsConfig.getGaString()).addDimension("cd9", roomCount).addDimension("cd43", booking.getCountryName()).addDimension("cd12", booking.couponCode).addDimension("cd25", booking.id).addDimension("cd10", nights).addDimension("cd129", buildRoomOccupancyString(booking.bookingRoomList));
        Boolean hasPrepaidDiscount = BookingUtils.hasPrepaidDiscount(booking);
        // hasPrepaidDiscount must not return null here, because this check throws otherwise.
        Intrinsics.checkNotNullExpressionValue(hasPrepaidDiscount, "hasPrepaidDiscount(...)");
        GaDimensionMap withDiscount = withCategory.addDimension("cd107", hasPrepaidDiscount.booleanValue() ? "Prepaid discount available" : "Prepaid discount not available");
        WizardInfo wizardInfo = booking.wizardInfo;
        // cd155 is "N/A" when the booking has no wizard info; cd156 is the wizard plan and
        // discount joined with "|".
        GaDimensionMap o2 = withDiscount.addDimension("cd155", wizardInfo == null ? "N/A" : wizardInfo.type).addDimension("cd156", BookingUtils.getWizardPlan(booking) + "|" + BookingUtils.getWizardDiscount(booking));
        RoomCategoryBooking roomCategoryBooking = booking.roomCategory;
        GaDimensionMap o3 = o2.addDimension("cd149", roomCategoryBooking == null ? null : Integer.valueOf(roomCategoryBooking.id));
        Hotel hotel2 = booking.hotel;
        GaDimensionMap o4 = o3.addDimension("cd13", hotel2 == null ? null : Double.valueOf(hotel2.getSingleBedHotelPrice()));
        GaDimensionMap o5 = o4.addDimension("cd120", BookingUtils.getFinalPrice(booking)).addDimension("cd26", booking.discount).addDimension("cd20", booking.getOyoMoney()).addDimension("cd14", booking.getPrePayAmount()).addDimension("cd85", booking.isSlotBooking());
        Hotel hotel3 = booking.hotel;
        if (hotel3 == null) {
            isPrepaidHotel = null;
        } else {
            isPrepaidHotel = Boolean.valueOf(hotel3.isPrepaidHotel());
        }
        // cd130 repeats categoryName and cd29 carries statusKey, so each event also records which
        // page and status it came from.
        GaDimensionMap o6 = o5.addDimension("cd17", isPrepaidHotel).addDimension("cd130", this.categoryName).addDimension("cd29", booking.statusKey);
        AnalyticsEvent analyticsEvent = booking.offerDiscount;
        Set offerKeys = null;
        if (analyticsEvent != null) {
            offerKeys = analyticsEvent.getKeys();
        }
        o6.addDimension("cd82", offerKeys);
        // Returns the map created at the top of the method; the values were added through the
        // chained calls.
        return dimensions;
    }

    public final GaDimensionMap buildBookingIdParams(Booking booking) {
        GaDimensionMap dimensions = new GaDimensionMap();
        // Holds only cd25, the booking id. booking must not be null, because its id is read
        // directly.
        dimensions.setDimension("cd25", booking.id);
        return dimensions;
    }

    /**
     * Counts rooms by person count: 1 is single, 2 is double, and any other count, 0 or 4
     * included, is triple. For example, rooms of 1, 2, 2 and 3 persons give "SO:1,DO:2,TO:1", and
     * a null or empty list gives "SO:0,DO:0,TO:0".
     */
    public final String buildRoomOccupancyString(List<? extends BookingRoom> list) {
        int tripleCount;
        int doubleCount;
        int singleCount = 0;
        if (list == null) {
            doubleCount = 0;
            tripleCount = 0;
        } else {
            Iterator<? extends BookingRoom> iterator = list.iterator();
            tripleCount = 0;
            doubleCount = 0;
            while (iterator.hasNext()) {
                int noOfPerson = iterator.next().noOfPerson;
                if (noOfPerson == 1) {
                    singleCount++;
                } else if (noOfPerson != 2) {
                    tripleCount++;
                } else {
                    doubleCount++;
                }
            }
        }
        return "SO:" + singleCount + ",DO:" + doubleCount + ",TO:" + tripleCount;
    }

    public final void logBookingEvent(String requestId, Integer position, Integer hotelId, Integer currentBookingId, String invoiceNumber) {
        EventAttributes attributes = new EventAttributes();
        attributes.put("requestId", requestId);
        // index is one-based, so position 0 is sent as 1; a value below zero after
        // BooleanUtils.toInt leaves index out.
        if (BooleanUtils.toInt(position) > -1) {
            attributes.put("index", Integer.valueOf(BooleanUtils.toInt(position) + 1));
        }
        attributes.put("hotelId", hotelId);
        attributes.put("bookingId", currentBookingId);
        attributes.put("invId", invoiceNumber);
        ExperimentManager.getInstance().track("booking", attributes);
    }

    public final GaDimensionMap buildPaymentParams(Integer paymentMode, String paymentType, String extraInfo) {
        GaDimensionMap dimensions = new GaDimensionMap();
        Integer status;
        Booking booking = this.booking;
        // The booking's own id and statusKey take priority; the constructor values are used only
        // when no booking is set.
        Integer idValue = booking == null ? null : Integer.valueOf(booking.id);
        if (idValue == null) {
            idValue = this.bookingId;
        }
        GaDimensionMap withId = dimensions.addDimension("cd25", idValue);
        Booking booking2 = this.booking;
        Integer statusValue = booking2 == null ? null : Integer.valueOf(booking2.statusKey);
        if (statusValue == null) {
            status = this.bookingStatus;
        } else {
            status = statusValue;
        }
        // The session count is read at call time, and extraInfo goes into cd107 next to the
        // payment mode and type.
        withId.addDimension("cd29", status).addDimension("cd45", SessionManager.getInstance().getSessionCount()).setDimension("cd186", paymentMode).setDimension("cd191", paymentType).addDimension("cd107", extraInfo);
        return dimensions;
    }

    public final void logSeeAllOffersClicked() {
        // Uses the two-argument sendEvent of the superclass, so no dimensions are passed from
        // here.
        sendEvent(this.categoryName, "See all offers clicked");
    }

    public final void logWidgetClicked(BookingManageLogEvent loggingPayload) {
        Intrinsics.checkNotNullParameter(loggingPayload, "loggingPayload");
        logWidgetEvent(loggingPayload, "Widget Clicked");
    }

    public final void logWidgetEvent(BookingManageLogEvent loggingPayload, String action) {
        Intrinsics.checkNotNullParameter(loggingPayload, "loggingPayload");
        Integer position = loggingPayload.getPosition();
        // The label is the widget's position as text, or null when the payload has no position.
        String label = position != null ? position.toString() : null;
        String widgetId = loggingPayload.getWidgetId();
        String widgetTitle = loggingPayload.getWidgetTitle();
        GaDimensionMap dimensions = buildBookingParams(this.booking);
        dimensions.addDimension("cd185", widgetTitle);
        dimensions.addDimension("cd188", widgetId);
        dimensions.addDimension("cd187", loggingPayload.getWidgetLoggingNumber());
        dimensions.addDimension("cd49", loggingPayload.getActionLabel());
        dimensions.addDimension("cd107", loggingPayload.getExtraInfo());
        // Unlike logWidgetViewed, this also sends the widget title and logging number (cd185,
        // cd187) and the OS version in cd48.
        dimensions.addDimension("cd48", AppUtils.getOsVersion());
        sendEvent(this.categoryName, action, label, dimensions);
    }

    public final void logWidgetViewed(BookingManageLogEvent loggingPayload) {
        Intrinsics.checkNotNullParameter(loggingPayload, "loggingPayload");
        Integer position = loggingPayload.getPosition();
        GaDimensionMap dimensions = buildBookingParams(this.booking);
        dimensions.addDimension("cd188", loggingPayload.getWidgetId());
        dimensions.addDimension("cd49", loggingPayload.getActionLabel());
        dimensions.addDimension("cd107", loggingPayload.getExtraInfo());
        sendEvent(this.categoryName, "Widget Viewed", position == null ? null : position.toString(), dimensions);
    }

    public final void logWidgetViewedWithDimension(int position, String widgetId, String widgetLoggingNumber, String indexCustomDimen, String customDimenValue) {
        Intrinsics.checkNotNullParameter(indexCustomDimen, "indexCustomDimen");
        Intrinsics.checkNotNullParameter(customDimenValue, "customDimenValue");
        // The caller chooses one extra dimension key and value, both required non-null; the label
        // is always the position as a number.
        sendEvent(this.categoryName, "Widget Viewed", String.valueOf(position), buildBookingParams(this.booking).setDimension(indexCustomDimen, customDimenValue).setDimension("cd188", widgetId).setDimension("cd187", widgetLoggingNumber).setDimension("cd48", AppUtils.getOsVersion()));
    }

    public final void logWidgetClickedWithDimension(int position, String widgetId, String widgetLoggingNumber, String indexCustomDimen, String customDimenValue) {
        Intrinsics.checkNotNullParameter(indexCustomDimen, "indexCustomDimen");
        Intrinsics.checkNotNullParameter(customDimenValue, "customDimenValue");
        // Same as the viewed form above, but sent as a click and without the OS version.
        sendEvent(this.categoryName, "Widget Clicked", String.valueOf(position), buildBookingParams(this.booking).setDimension(indexCustomDimen, customDimenValue).setDimension("cd188", widgetId).setDimension("cd187", widgetLoggingNumber));
    }

    public final void logExploreMoreClicked() {
        // Sent with empty properties, so no booking data goes with this event.
        EventTracker.Companion.getInstance().track("explore_more_clicked", new EventProperties());
    }

    public final void logPaymentViewed(Integer label, Integer paymentMode, String paymentType, String extraInfo) {
        // A null label is sent as the text "null".
        sendEvent(this.categoryName, "Payment Viewed", String.valueOf(label), buildPaymentParams(paymentMode, paymentType, extraInfo));
    }

    public final void logCouponCodeClicked(String couponCode) {
        sendEvent(this.categoryName, "coupon_code_clicked", couponCode, buildBookingParams(this.booking));
    }

    public final void onPaymentSheetOpened(String paymentMethod) {
        String category = this.categoryName;
        GaDimensionMap dimensions = buildBookingParams(this.booking);
        // The payment method goes into cd119, while the label stays fixed at "Change Payment
        // Method".
        dimensions.addDimension("cd119", paymentMethod);
        Unit unit = Unit.INSTANCE;
        sendEvent(category, "Bottom Sheet Opened", "Change Payment Method", dimensions);
    }

    public final void logBottomSheetExpanded(BookingManageLogEvent loggingPayload, String widgetIdList) {
        Intrinsics.checkNotNullParameter(loggingPayload, "loggingPayload");
        Intrinsics.checkNotNullParameter(widgetIdList, "widgetIdList");
        GaDimensionMap dimensions = buildBookingParams(this.booking);
        dimensions.addDimension("cd188", loggingPayload.getWidgetId());
        dimensions.addDimension("cd107", loggingPayload.getExtraInfo());
        sendEvent(this.categoryName, "Bottom Sheet Expanded", widgetIdList, dimensions);
        // Expanding the sheet also counts as an explore-more click, so both events are sent.
        logExploreMoreClicked();
    }

    public final void logReferNowClicked() {
        // Sent with empty properties, like logExploreMoreClicked, with no booking data attached.
        EventTracker.Companion.getInstance().track("post_booking_refer_now_clicked", new EventProperties());
    }
}
