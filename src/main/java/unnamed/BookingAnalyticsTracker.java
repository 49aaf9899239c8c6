/*
 * Reports booking-flow events to several analytics channels: GA events with custom dimensions,
 * product-analytics events, attribution logs, an ecommerce bundle logger and an experiment logger.
 * Most GA methods start from createGaDimensions, fed by the provider set through
 * attachEnvironmentInfo. They add cd-keyed values from their arguments, RatePlanStore and
 * SearchInputDimensions, then send through getGaTracker. Several methods hand their work to
 * BackgroundExecutor, so the call returns without waiting for those events. The static $default
 * methods null out the arguments flagged in a bitmask, and the short methods at the end forward to
 * the main ones under channel-specific names.
 */
package unnamed;
import kotlin.Unit;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.hotel_v2.model.HDPBottomSheetState;
import com.lormevan.consumer.hotel_v2.model.MrcItem;
import com.lormevan.consumer.hotel_v2.model.common.WizardState;
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData;
import com.lormevan.lib.util.json.model.OyoJSONObject;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class BookingAnalyticsTracker extends BaseAnalyticsTracker {
    /**
     * Event category of this tracker. trackBookingStatus and trackBookingAnimationState send it as
     * the first GA argument; trackBookingStatus's own category parameter shadows it and goes
     * third.
     */
    public String category;

    public BookingAnalyticsTracker(String category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        // The same value is both kept in the field and passed to the base class through
        // setCategory.
        setCategory(category);
    }

    public final void trackBookNowCancel() {
        // Properties are built and "book_now_cancel" is sent on the background executor, so this
        // method returns without waiting for the event.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                EventProperties properties = createEventProperties();
                ProductAnalytics.Companion.getInstance().trackEvent("book_now_cancel", properties);
            }
        });
    }

    /**
     * Sends "app_purchase" on the calling thread with the fields from buildAppPurchaseEvent; a
     * null contestId, checkinTime or hotelCountryId throws NullPointerException from the checks
     * below.
     */
    public final void trackAppPurchase(int i, double d, String contestId, String checkinTime, String hotelCountryId) {
        Intrinsics.checkNotNullParameter(contestId, "contestId");
        Intrinsics.checkNotNullParameter(checkinTime, "checkinTime");
        Intrinsics.checkNotNullParameter(hotelCountryId, "hotelCountryId");
        EventProperties buildAppPurchaseEvent = buildAppPurchaseEvent(i, d, contestId, checkinTime, hotelCountryId);
        ProductAnalytics.Companion.getInstance().trackEvent("app_purchase", buildAppPurchaseEvent);
    }


    /**
     * Uses the same base properties as trackAppPurchase, plus every map entry with a non-null key,
     * sent under actionWiseEventName. A null map adds nothing, and null values are passed to add
     * as they are.
     */
    public final void trackAppPurchaseWithParams(int i, double d, String contestId, String checkinTime, String hotelCountryId, Map<String, String> map, String actionWiseEventName) {
        Intrinsics.checkNotNullParameter(contestId, "contestId");
        Intrinsics.checkNotNullParameter(checkinTime, "checkinTime");
        Intrinsics.checkNotNullParameter(hotelCountryId, "hotelCountryId");
        Intrinsics.checkNotNullParameter(actionWiseEventName, "actionWiseEventName");
        EventProperties buildAppPurchaseEvent = buildAppPurchaseEvent(i, d, contestId, checkinTime, hotelCountryId);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (key != null) {
                    buildAppPurchaseEvent.add(key, entry.getValue());
                }
            }
        }
        ProductAnalytics.Companion.getInstance().trackEvent(actionWiseEventName, buildAppPurchaseEvent);
    }

    public final void trackPurchase(final String bookingId, final double revenue, boolean mealPlanPurchased, boolean mealPlanEligible, final String hotelName) {
        // On the background executor it logs "ecommerce_purchase" and "hotel_purchase". It logs
        // "purchase_powerbreak" before them when the params carry a true "micro_stay", and
        // "ecommerce_purchase_home" after them when isHomeFlow() holds. buildEventParams never
        // writes micro_stay itself, so that key must already be in what createJsonParams returns.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                try {
                    final JSONObject buildEventParams = BookingAnalyticsTracker.this.buildEventParams(hotelName, bookingId, revenue, mealPlanEligible, mealPlanPurchased);
                    // Because of the &&, getBoolean is reached only once the has check yields
                    // true. A micro_stay value that JSONObject cannot read as a boolean makes
                    // getBoolean throw JSONException, which the catch below passes on.
                    if (BooleanHelper.isTrue(BooleanHelper.isTrue(buildEventParams != null ? Boolean.valueOf(buildEventParams.has("micro_stay")) : null) && BooleanHelper.isTrue(buildEventParams != null ? Boolean.valueOf(buildEventParams.getBoolean("micro_stay")) : null))) {
                        AttributionTracker.INSTANCE.logEvent("purchase_powerbreak", buildEventParams, true);
                    }
                    AttributionTracker.INSTANCE.logEvent("ecommerce_purchase", buildEventParams, true);
                    AttributionTracker.INSTANCE.logEvent("hotel_purchase", buildEventParams, true);
                    if (isHomeFlow()) {
                        AttributionTracker.INSTANCE.logEvent("ecommerce_purchase_home", buildEventParams, true);
                    }
                } catch (Throwable th) {
                    // Passes the original Throwable, checked or not, out of run() unwrapped. The
                    // leading throw only satisfies Java's flow checks, since rethrow never returns
                    // normally.
                    throw rethrow(th);
                }
            }
        });
    }

    /**
     * Runs on the calling thread: base params from buildEventParams, then each map entry with a
     * non-null key, logged under actionWiseEventName. Map entries are put after the base fields,
     * so a map key such as "revenue" replaces the computed value. When buildEventParams returns
     * null, the map is skipped and null is logged.
     */
    public final void trackEventWithParams(final String bookingId, double revenue, boolean mealPlanPurchased, boolean mealPlanEligible, final String hotelName, Map<String, String> map, String actionWiseEventName) {
        Intrinsics.checkNotNullParameter(actionWiseEventName, "actionWiseEventName");
        final OyoJSONObject buildEventParams = buildEventParams(hotelName, bookingId, revenue, mealPlanEligible, mealPlanPurchased);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (key != null && buildEventParams != null) {
                    buildEventParams.put(key, entry.getValue());
                }
            }
        }
        AttributionTracker.INSTANCE.logEvent(actionWiseEventName, buildEventParams, true);
    }


    /**
     * Throws its argument unchanged. T is inferred as RuntimeException at the call site, so
     * callers need not declare checked exceptions; the RuntimeException return type lets them
     * write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }


    /**
     * Sets the provider that the GA methods and trackWizardState read for the hotel, the wizard
     * state and the dimensions. Until it is set, those reads give null, and null is passed to
     * createGaDimensions.
     */
    public void attachEnvironmentInfo(HotelProvider environmentInfoProvider) {
        Intrinsics.checkNotNullParameter(environmentInfoProvider, "environmentInfoProvider");
        setEnvironmentInfoProvider(environmentInfoProvider);
    }

    /**
     * Sends a GA ecommerce purchase for the provider's current hotel. Without a provider or hotel,
     * name and category are null, and id becomes the text "null" because String.valueOf receives a
     * null Integer. Both the product price and the action revenue take amount.
     */
    public final void measurePurchaseTransaction(double amount, String transactionId, Integer mealPlanIndex) {
        Hotel hotel;
        HotelProvider provider = getEnvironmentInfoProvider();
        if (provider != null) {
            hotel = provider.getHotel();
        } else {
            hotel = null;
        }
        DimensionProvider dimensionProvider = getEnvironmentInfoProvider();
        GaDimensionMap gaDimensionMap = createGaDimensions(dimensionProvider != null ? dimensionProvider.getDimensions(getDimensionKey()) : null);
        EcommerceProduct product = new EcommerceProduct();
        product.id = String.valueOf(hotel != null ? Integer.valueOf(hotel.id) : null);
        product.name = hotel != null ? hotel.name : null;
        product.category = (hotel != null ? hotel.category : null);
        product.price = amount;
        EcommerceAction action = new EcommerceAction();
        action.action = "purchase";
        action.id = transactionId;
        action.revenue = amount;
        // cd81 becomes the affiliation only when it holds a String; any other type leaves
        // affiliation null.
        Object obj = gaDimensionMap.get("cd81");
        Unit unit = null;
        String str = obj instanceof String ? (String) obj : null;
        if (str != null) {
            StringHelper.parse(str);
        }
        action.affiliation = str;
        Object obj2 = gaDimensionMap.get("cd108");
        // Only an Integer instance counts here: a String "2" or a Long 2 in cd108 still ends with
        // quantity 1.
        Integer num = obj2 instanceof Integer ? (Integer) obj2 : null;
        if (num != null) {
            product.quantity = num.intValue();
            unit = Unit.INSTANCE;
        }
        // Quantity falls back to 1 when the dimension holds no number
        if (unit == null) {
            product.quantity = 1;
        }
        gaDimensionMap.putNonNull("cd180", mealPlanIndex);
        // The screen name and a fixed Ecommerce/Purchase GaEvent accompany the product, the action
        // and the dimensions, which by now include cd180.
        getGaTracker().measureTransaction(getScreenName(), product, action, gaDimensionMap, new GaEvent("Ecommerce", "Purchase"));
    }

    /**
     * Bundle for ecommerce purchase events: the booking id, revenue as "value", the user's wizard
     * status and a fixed payment type of "Pay At Hotel". hotel_name is added only when it is
     * non-null, and callers may add more keys before build().
     */
    public final EventBundle buildEcommercePurchaseEvent(String bookingId, Double revenue, String hotelName) {
        EventBundle eventBundle = createEventBundle();
        eventBundle.putString("booking_id", bookingId);
        eventBundle.putDouble("value", revenue);
        eventBundle.putBoolean("wizard_user", UserManager.getInstance().isWizardUser());
        eventBundle.putString("payment_type", "Pay At Hotel");
        if (hotelName != null) {
            eventBundle.putString("hotel_name", hotelName);
        }
        return eventBundle;
    }

    public final EventProperties buildAppPurchaseEvent(int i, double d, String contestId, String checkinTime, String hotelCountryId) {
        EventProperties properties = createEventProperties();
        properties.putInt("booking_id", i);
        // The int cast drops the fraction toward zero, so 1499.99 becomes 1499 and -2.5 becomes
        // -2; values beyond the int range clamp to Integer.MIN_VALUE or MAX_VALUE.
        properties.putInt("payable_amount", (int) d);
        properties.putString("contest_id", contestId);
        properties.putString("checkin_time", checkinTime);
        properties.putString("hotel_country_id", hotelCountryId);
        return properties;
    }

    /**
     * Returns null when createJsonParams does, which is why every put is guarded and why callers
     * check the result. The meal plan flags are stored as 1 or 0, so "eligible but not purchased"
     * gives 1 and 0.
     */
    public final OyoJSONObject buildEventParams(String hotelName, String bookingId, double revenue, boolean mealPlanEligible, boolean mealPlanPurchased) {
        OyoJSONObject params = createJsonParams();
        if (params != null) {
            params.put("booking_id", bookingId);
        }
        if (params != null) {
            params.put("revenue", revenue);
        }
        if (params != null) {
            params.put("Meal Plan eligible", mealPlanEligible ? 1 : 0);
        }
        if (params != null) {
            params.put("Meal Plan Purchased", mealPlanPurchased ? 1 : 0);
        }
        if (hotelName != null && params != null) {
            params.put("hotel_name", hotelName);
        }
        return params;
    }

    /**
     * Sends the booking status as a GA event, then sends "book_now_click" to product analytics
     * whatever the status is. cd64 joins travelDate and hotelId with a comma and null turns into
     * text, so a null travelDate with hotelId "42" gives "null,42".
     */
    public final void trackBookingStatus(String bookingStatus, String category, String bookingSource, String travelDate, String hotelId, Boolean directBooking, HDPBottomSheetState sheetType, String cancellationPolicy) {
        Intrinsics.checkNotNullParameter(bookingStatus, "bookingStatus");
        DimensionProvider provider = getEnvironmentInfoProvider();
        GaDimensionMap gaDimensionMap = createGaDimensions(provider != null ? provider.getDimensions(getDimensionKey()) : null);
        gaDimensionMap.putIfNotNull("cd185", bookingSource);
        SearchInputDimensions searchInputDimensions = SearchInputDimensions.INSTANCE;
        gaDimensionMap.putNonNull("cd95", searchInputDimensions.getPrimaryValue());
        gaDimensionMap.putNonNull("cd96", searchInputDimensions.getSecondaryValue());
        gaDimensionMap.putNonNull("cd64", travelDate + "," + hotelId);
        gaDimensionMap.putNonNull("cd53", sheetType != null ? sheetType.getType() : null);
        // cd59 is set only for a non-null directBooking, unboxed to a boolean.
        if (directBooking != null) {
            gaDimensionMap.putNonNull("cd59", directBooking.booleanValue());
        }
        gaDimensionMap.putNonNull("cd54", cancellationPolicy);
        // Only the exact status "Booking Initiated" adds the selected rate plan's title as cd210.
        // It is skipped when no plan is selected or the title is null.
        if (Intrinsics.areEqual(bookingStatus, "Booking Initiated")) {
            SelectedRatePlanData ratePlanData = RatePlanStore.INSTANCE.getSelectedRatePlan();
            if (ratePlanData != null) {
                String title = ratePlanData.getTitle();
                if (title != null) {
                    gaDimensionMap.putNonNull("cd210", title);
                }
            }
        }
        // The tracker's category field goes first; the shadowing category parameter goes third.
        getGaTracker().sendEvent(this.category, bookingStatus, category, gaDimensionMap);
        EventProperties properties = createEventProperties();
        ProductAnalytics.Companion.getInstance().trackEvent("book_now_click", properties);
    }

    /**
     * Unlike trackBookingStatus, this sends no product event, and its third GA argument is the
     * fixed "Postpaid Booking Animation State".
     */
    public final void trackBookingAnimationState(String animationStatus) {
        Intrinsics.checkNotNullParameter(animationStatus, "animationStatus");
        DimensionProvider provider = getEnvironmentInfoProvider();
        GaDimensionMap gaDimensionMap = createGaDimensions(provider != null ? provider.getDimensions(getDimensionKey()) : null);
        getGaTracker().sendEvent(category, animationStatus, "Postpaid Booking Animation State", gaDimensionMap);
    }

    /**
     * Dimensions are filled on the calling thread, but the GA send runs on the background
     * executor. Here cd64 joins hotelId and hotelLabel, not the travel date. On "Booking Success"
     * the selected rate plan's title and code go into cd210 and cd212, each only when present.
     * cd46 carries the search intent type when the version config has one.
     */
    public final void trackBookingResult(String bookingResult, String category, String bookingSource, Integer pricing, String travelDate, String hotelId, String hotelLabel, String cancellationPolicy, HDPBottomSheetState sheetType) {
        Intrinsics.checkNotNullParameter(bookingResult, "bookingResult");
        DimensionProvider provider = getEnvironmentInfoProvider();
        GaDimensionMap putNonNull = createGaDimensions(provider != null ? provider.getDimensions(getDimensionKey()) : null).putNonNull("cd25", pricing);
        SearchInputDimensions searchInputDimensions = SearchInputDimensions.INSTANCE;
        putNonNull.putNonNull("cd95", searchInputDimensions.getPrimaryValue());
        putNonNull.putNonNull("cd53", sheetType != null ? sheetType.getType() : null);
        putNonNull.putNonNull("cd96", searchInputDimensions.getSecondaryValue());
        putNonNull.putNonNull("cd64", hotelId + "," + hotelLabel);
        putNonNull.putNonNull("cd54", cancellationPolicy);
        if (Intrinsics.areEqual(bookingResult, "Booking Success")) {
            RatePlanStore ratePlanStore = RatePlanStore.INSTANCE;
            SelectedRatePlanData ratePlanData = ratePlanStore.getSelectedRatePlan();
            if (ratePlanData != null) {
                String title = ratePlanData.getTitle();
                if (title != null) {
                    putNonNull.putNonNull("cd210", title);
                }
            }
            SelectedRatePlanData ratePlanData2 = ratePlanStore.getSelectedRatePlan();
            if (ratePlanData2 != null) {
                String code = ratePlanData2.getCode();
                if (code != null) {
                    putNonNull.putNonNull("cd212", code);
                }
            }
        }
        UserSearchIntentConfig userSearchIntentConfig = VersionConfigManager.getInstance().getUserSearchIntentConfig();
        if (userSearchIntentConfig != null) {
            putNonNull.putNonNull("cd46", userSearchIntentConfig.getIntentType());
        }
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                getGaTracker().sendEvent(getScreenName(), bookingResult, category, putNonNull);
            }
        });
        // The extra "Booking Extension Successful" event goes out only when travelDate equals
        // "Booking Extension Page", with that text as the first argument. A null travelDate adds
        // nothing.
        if (Intrinsics.areEqual(travelDate, "Booking Extension Page")) {
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    getGaTracker().sendEvent(travelDate, "Booking Extension Successful");
                }
            });
        }
    }
    public final void trackSoldOutError() {
        DimensionProvider provider = getEnvironmentInfoProvider();
        GaDimensionMap gaDimensionMap = createGaDimensions(provider != null ? provider.getDimensions(getDimensionKey()) : null);
        // Sends the screen name, the fixed action "Error Message Clicked" and the fixed third
        // argument "Sold Out".
        getGaTracker().sendEvent(getScreenName(), "Error Message Clicked", "Sold Out", gaDimensionMap);
    }

    /** The page's sticky message (widget id, title and type) was shown with this text. */
    public final void trackStickyShown(int widgetId, String widgetTitle, String widgetType, String message) {
        // Starts from a fresh map instead of createGaDimensions, so no provider dimensions are
        // sent. The third argument joins the id and the message with a space: widget 7 with
        // "Hurry" gives "7 Hurry".
        GaDimensionMap dimensions = new GaDimensionMap();
        dimensions.putNonNull("cd79", widgetType);
        dimensions.putNonNull("cd190", widgetTitle);
        getGaTracker().sendEvent(getScreenName(), "Sticky Message Viewed", widgetId + " " + message, dimensions);
    }

    /**
     * Sends the same two dimensions as trackStickyShown, with only the widget id as text, for
     * example "7".
     */
    public final void trackStickyClicked(int widgetId, String widgetTitle, String widgetType) {
        GaDimensionMap dimensions = new GaDimensionMap();
        dimensions.putNonNull("cd79", widgetType);
        dimensions.putNonNull("cd190", widgetTitle);
        getGaTracker().sendEvent(getScreenName(), "Sticky Message Clicked", String.valueOf(widgetId), dimensions);
    }

    /** A room category of the room categories page (its id and name): its amenities' "more" tapped. */
    public final void trackAmenityMoreClick(MrcItem item) {
        trackCategoryEvent("Amenity More Clicked", item);
    }

    public final void trackCategoryViewed(MrcItem item) {
        trackCategoryEvent("Room Category Viewed", item);
    }

    public final void trackGalleryClick(MrcItem item) {
        trackCategoryEvent("Hotel Gallery Clicked", item);
    }

    /**
     * Shared by the three room category events. cd148 and cd149 take the id and the name, and the
     * third argument is "id: name", for example "12: Deluxe". A null item sends null there and in
     * both dimensions.
     */
    private void trackCategoryEvent(String action, MrcItem item) {
        GaDimensionMap dimensions = new GaDimensionMap();
        dimensions.putNonNull("cd148", item != null ? item.getCategoryId() : null);
        dimensions.putNonNull("cd149", item != null ? item.getName() : null);
        getGaTracker().sendEvent(getScreenName(), action, item != null ? item.getCategoryId() + ": " + item.getName() : null, dimensions);
    }

    public final void trackBookingInterrupted() {
        DimensionProvider provider = getEnvironmentInfoProvider();
        GaDimensionMap gaDimensionMap = createGaDimensions(provider != null ? provider.getDimensions(getDimensionKey()) : null);
        // Sends "Booking Interrupted" with the provider dimensions and a null third argument.
        getGaTracker().sendEvent(getScreenName(), "Booking Interrupted", null, gaDimensionMap);
    }


    /**
     * Logs bookingStatus as an experiment event name with the single attribute
     * type=metric_health_event; no GA or product event is sent.
     */
    public final void trackMetricHealthEvent(String bookingStatus) {
        Intrinsics.checkNotNullParameter(bookingStatus, "bookingStatus");
        AttributeMap attributes = new AttributeMap();
        attributes.put("type", "metric_health_event");
        ExperimentManager.getInstance().logEvent(bookingStatus, attributes);
    }

    /**
     * Works like trackEcommercePurchaseAsync but on the calling thread, with a caller-chosen name
     * and extra map entries whose null keys are skipped. The bundle is built for the logger, then
     * built again for the string form passed to sendFirebaseEventsToAnalytics.
     */
    public final void trackEcommerceEvent(String bookingId, double revenue, String hotelName, Map<String, String> map, String actionWiseEventName) {
        Intrinsics.checkNotNullParameter(actionWiseEventName, "actionWiseEventName");
        EventBundle buildEcommercePurchaseEvent = buildEcommercePurchaseEvent(bookingId, revenue, hotelName);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (key != null) {
                    buildEcommercePurchaseEvent.putString(key, entry.getValue());
                }
            }
        }
        Analytics.getInstance().logEvent(actionWiseEventName, buildEcommercePurchaseEvent.build());
        sendFirebaseEventsToAnalytics(actionWiseEventName, buildEcommercePurchaseEvent.build().toString());
    }

    public final void trackWizardState() {
        // Runs on the background executor. It sends nothing when there is no provider, when the
        // wizard state is null or hidden, or when the current state is IMMUTABLE.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WizardState state;
                HotelProvider hotelProvider = getEnvironmentInfoProvider();
                if (hotelProvider != null) {
                    state = hotelProvider.getWizardState();
                } else {
                    state = null;
                }
                if (state != null && state.getVisible() && state.getCurrentState() != WizardState.State.IMMUTABLE) {
                    String str = state.getCurrentState() == WizardState.State.SELECTED ? "Wizard Selected" : "Wizard Unselected";
                    boolean z = state.getCurrentState() == WizardState.State.SELECTED;
                    // The third argument comes from selected XOR changed. Selected and unchanged,
                    // or unselected and changed, give "Wizard Autoselected". Selected and changed,
                    // or unselected and unchanged, give "Wizard NotSelected".
                    getGaTracker().sendEvent(getScreenName(), str, (z ^ state.isStateChanged()) ? "Wizard Autoselected" : "Wizard NotSelected", null);
                }
            }
        });
    }

    /**
     * Builds and logs the "ecommerce_purchase" bundle on the background executor; revenue is boxed
     * because buildEcommercePurchaseEvent takes a Double.
     */
    public final void trackEcommercePurchaseAsync(final String bookingId, final double revenue, final String hotelName) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                EventBundle buildEcommercePurchaseEvent = buildEcommercePurchaseEvent(bookingId, Double.valueOf(revenue), hotelName);
                Analytics.getInstance().logEvent("ecommerce_purchase", buildEcommercePurchaseEvent.build());
                sendFirebaseEventsToAnalytics("ecommerce_purchase", buildEcommercePurchaseEvent.build().toString());
            }
        });
    }

    /**
     * Each set bit, worth 1 << the parameter's index counting from bookingResult at 0, nulls that
     * argument. So 16, 32, 64, 128 and 256 clear travelDate, hotelId, hotelLabel,
     * cancellationPolicy and sheetType. Mask 48 clears travelDate and hotelId, which also means no
     * extension event is sent.
     */
    public static void trackBookingResult$default(BookingAnalyticsTracker bookingAnalyticsTracker, String bookingResult, String category, String bookingSource, Integer pricing, String travelDate, String hotelId, String hotelLabel, String cancellationPolicy, HDPBottomSheetState sheetType, int mask, Object handler) {
        String resolvedTravelDate;
        String resolvedHotelId;
        if ((mask & 16) != 0) {
            resolvedTravelDate = null;
        } else {
            resolvedTravelDate = travelDate;
        }
        if ((mask & 32) != 0) {
            resolvedHotelId = null;
        } else {
            resolvedHotelId = hotelId;
        }
        bookingAnalyticsTracker.trackBookingResult(bookingResult, category, bookingSource, pricing, resolvedTravelDate, resolvedHotelId, (mask & 64) != 0 ? null : hotelLabel, (mask & 128) != 0 ? null : cancellationPolicy, (mask & 256) != 0 ? null : sheetType);
    }

    /**
     * Uses the same scheme for trackBookingStatus, where only bit 64 (sheetType) and bit 128
     * (cancellationPolicy) are read. Mask 192 clears both, and mask 16 changes nothing.
     */
    public static void trackBookingStatus$default(BookingAnalyticsTracker bookingAnalyticsTracker, String bookingStatus, String category, String bookingSource, String travelDate, String hotelId, Boolean directBooking, HDPBottomSheetState sheetType, String cancellationPolicy, int mask, Object handler) {
        String resolvedCancellationPolicy;
        HDPBottomSheetState resolvedSheetType;
        if ((mask & 64) != 0) {
            resolvedSheetType = null;
        } else {
            resolvedSheetType = sheetType;
        }
        if ((mask & 128) != 0) {
            resolvedCancellationPolicy = null;
        } else {
            resolvedCancellationPolicy = cancellationPolicy;
        }
        bookingAnalyticsTracker.trackBookingStatus(bookingStatus, category, bookingSource, travelDate, hotelId, directBooking, resolvedSheetType, resolvedCancellationPolicy);
    }

    // The booking button's names for the events above.

    public final void trackFunnelStep(String step) {
        // Forwards to trackMetricHealthEvent, so the step name becomes the experiment event name.
        trackMetricHealthEvent(step);
    }

    public final void onSoldOutShown() {
        // Sends the same "Sold Out" GA event as trackSoldOutError.
        trackSoldOutError();
    }

    public final void trackBookingCompletion(String bookingResult, String category, String bookingSource, Integer pricing, String travelDate, String hotelId, String hotelLabel, String cancellationPolicy, HDPBottomSheetState sheetType) {
        // Passes its arguments in the same order to trackBookingResult.
        trackBookingResult(bookingResult, category, bookingSource, pricing, travelDate, hotelId, hotelLabel, cancellationPolicy, sheetType);
    }

    public final void trackBookingInitiated(String bookingStatus, String category, String bookingSource, String travelDate, String hotelId, Boolean directBooking, HDPBottomSheetState sheetType, String cancellationPolicy) {
        // Passes its arguments in the same order to trackBookingStatus.
        trackBookingStatus(bookingStatus, category, bookingSource, travelDate, hotelId, directBooking, sheetType, cancellationPolicy);
    }

    public static void trackBookingResult(BookingAnalyticsTracker tracker, String bookingResult, String category, String bookingSource, Integer pricing, String travelDate, String hotelId, String hotelLabel, String cancellationPolicy, HDPBottomSheetState sheetType, int mask, Object handler) {
        // Static entry that passes everything, mask included, to trackBookingResult$default.
        trackBookingResult$default(tracker, bookingResult, category, bookingSource, pricing, travelDate, hotelId, hotelLabel, cancellationPolicy, sheetType, mask, handler);
    }

    public static void trackCtaClick(BookingAnalyticsTracker tracker, String bookingStatus, String category, String bookingSource, String travelDate, String hotelId, Boolean directBooking, HDPBottomSheetState sheetType, String cancellationPolicy, int mask, Object handler) {
        // Static entry into trackBookingStatus$default, where the mask rules above apply.
        trackBookingStatus$default(tracker, bookingStatus, category, bookingSource, travelDate, hotelId, directBooking, sheetType, cancellationPolicy, mask, handler);
    }

    public final void trackSingularPurchase(String bookingId, double revenue, boolean mealPlanPurchased, boolean mealPlanEligible, String hotelName) {
        // Here and in trackPurchase, mealPlanPurchased comes before mealPlanEligible, while
        // buildEventParams takes eligible first.
        trackPurchase(bookingId, revenue, mealPlanPurchased, mealPlanEligible, hotelName);
    }

    public final void trackFirebasePurchase(String bookingId, double revenue, String hotelName) {
        // Forwards to trackEcommercePurchaseAsync, so the event is logged on the background
        // executor.
        trackEcommercePurchaseAsync(bookingId, revenue, hotelName);
    }

    public final void trackMoengagePurchase(int bookingId, double amount, String contestId, String checkinTime, String hotelCountryId) {
        // Forwards to trackAppPurchase; the int arrives as booking_id and the amount is truncated
        // to an int.
        trackAppPurchase(bookingId, amount, contestId, checkinTime, hotelCountryId);
    }

    public final void trackSingularEvent(String bookingId, double revenue, boolean mealPlanPurchased, boolean mealPlanEligible, String hotelName, Map<String, String> map, String actionWiseEventName) {
        // Forwards to trackEventWithParams, which logs on the calling thread.
        trackEventWithParams(bookingId, revenue, mealPlanPurchased, mealPlanEligible, hotelName, map, actionWiseEventName);
    }

    public final void trackFirebaseEvent(String bookingId, double revenue, String hotelName, Map<String, String> map, String actionWiseEventName) {
        // Forwards to trackEcommerceEvent.
        trackEcommerceEvent(bookingId, revenue, hotelName, map, actionWiseEventName);
    }

    public final void trackMoengageEvent(int bookingId, double amount, String contestId, String checkinTime, String hotelCountryId, Map<String, String> map, String actionWiseEventName) {
        // Forwards to trackAppPurchaseWithParams under the caller's event name.
        trackAppPurchaseWithParams(bookingId, amount, contestId, checkinTime, hotelCountryId, map, actionWiseEventName);
    }

}
