/*
 * Drives a hotel page's booking button: it listens on the shared EventHub for booking data, guest
 * details, user, validation and bottom-sheet updates, keeps them in mutable fields, and turns CTA
 * clicks into login, rate-plan, prepay, deeplink, review-and-create or generic URL requests.
 * Clicks enter through onCtaClicked and pass through handleCtaResult, handleCtaCategory and
 * routeCtaAction. The review path starts an animation alongside an availability check and creates
 * the booking when the animation completes. Network replies return through the
 * HotelApiInteractor.Callback methods and activity results through event 8, while UI work goes to
 * the navigator, often scheduled on BackgroundExecutor. stop() must run to detach the observers
 * the constructor registers.
 */
package com.lormevan.consumer.hotel_v2.manager;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingGuestsConfig;
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest;
import com.lormevan.consumer.api.model.GuestConfig;
import com.lormevan.consumer.api.model.GuestListToRoomConfig;
import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelService;
import com.lormevan.consumer.api.model.Payments;
import com.lormevan.consumer.api.model.PaymentsHash;
import com.lormevan.consumer.api.model.PricingInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.TaxInfo;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.booking.model.BookingGuest;
import com.lormevan.consumer.booking.model.BookingMeal;
import com.lormevan.consumer.booking.model.DiscountHash;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.foodMenu.model.ComboMealInfo;
import com.lormevan.consumer.foodMenu.model.MealComboPlanServiceModel;
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.BcpTransitionAnimationData;
import com.lormevan.consumer.hotel_v2.model.BookingAssociatedData;
import com.lormevan.consumer.hotel_v2.model.BookingBtnCategory;
import com.lormevan.consumer.hotel_v2.model.BookingBtnCta;
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;
import com.lormevan.consumer.hotel_v2.model.BookingRequirements;
import com.lormevan.consumer.hotel_v2.model.BookingUserInfo;
import com.lormevan.consumer.hotel_v2.model.HDPBottomSheetState;
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel;
import com.lormevan.consumer.hotel_v2.model.HotelAvailabilityResponse;
import com.lormevan.consumer.hotel_v2.model.HotelPetsMetaData;
import com.lormevan.consumer.hotel_v2.model.HotelRefreshModel;
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody;
import com.lormevan.consumer.hotel_v2.model.HotelUpdateInfo;
import com.lormevan.consumer.hotel_v2.model.PayAtHotelLoggerData;
import com.lormevan.consumer.hotel_v2.model.PayAtHotelLoggerVm;
import com.lormevan.consumer.hotel_v2.model.PayNowBookingRequirements;
import com.lormevan.consumer.hotel_v2.model.UserBookingReviewData;
import com.lormevan.consumer.hotel_v2.model.UserConfigReviewData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTAExtraData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotel_v2.model.common.CTARequestBody;
import com.lormevan.consumer.hotel_v2.model.common.ShowRatePlanData;
import com.lormevan.consumer.hotel_v2.model.usecase.SendActionWiseEventsUseCase;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelFromListingAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelPricingAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment;
import com.lormevan.consumer.managers.SavedFileData;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.api.model.PayLaterInfo;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.VersionConfigManager;
import unnamed.AppConfigHolder;
import unnamed.AuthCallback;
import unnamed.BackgroundExecutor;
import unnamed.BookingAnalyticsTracker;
import unnamed.BookingBtnPresenterContract;
import unnamed.BookingBtnView;
import unnamed.BookingProgressListener;
import unnamed.BookingStore;
import unnamed.BookingSuccessNotifier;
import unnamed.BooleanUtils;
import unnamed.BuildFlags;
import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventHub;
import unnamed.EventObserver;
import unnamed.HotelApiInteractor;
import unnamed.HotelPageCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonBody;
import unnamed.JsonUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import unnamed.PaymentHostPresenter;
import unnamed.ResourceUtils;
import unnamed.RoomGuestConfigUseCase;
import unnamed.SavedDataProvider;
import unnamed.SessionManager;
import unnamed.StringUtils;
import kotlin.Unit;

/**
 * Observer callbacks and executor lambdas both read and write these fields. associatedData must
 * arrive on event 7 before prepareBookingRequest or the default CTA branch can do anything.
 */
public class BookingBtnPresenter extends BasePresenter
        implements BookingBtnPresenterContract, HotelApiInteractor.Callback, HotelPageCallback {
    public static final int MAX_ITEMS = 8;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final EventObserver<GuestObject> guestObserver;
    public final EventObserver<BookingAssociatedData> bookingDataObserver;
    public final EventObserver<String> searchSourceObserver;
    public final EventObserver<Boolean> payNowObserver;
    public final EventObserver<User> userObserver;
    public final EventObserver<Boolean> validationObserver;
    public final EventObserver<HDPBottomSheetState> bottomSheetObserver;
    public final AuthCallback paymentCallback;
    public final PaymentHostPresenter navigator;
    public final EventHub eventsManager;
    /**
     * Tagged with getScreenName() when constructed; the booking-result, funnel and purchase
     * trackers all go through this instance.
     */
    public BookingAnalyticsTracker analytics;
    /**
     * Holds BookingManagerFactory; read only through getBookingManager, which builds the
     * interactor on first use.
     */
    public final Lazy bookingManagerLazy;
    public final SendActionWiseEventsUseCase actionEventsUseCase;

    public User currentUser;
    /**
     * Latest booking data from event 7, null until the first event arrives. Many paths below skip
     * work or return null while it is null, but prepareBookingRequest and PaymentRequestCallback
     * require it to be set.
     */
    public BookingAssociatedData associatedData;
    /**
     * Set by onTransitionDataReceived. While it is null, each booking-data event requests it
     * again, and startBookingReview falls back to an empty instance.
     */
    public BcpTransitionAnimationData transitionAnimationData;
    /**
     * True from onLoginStarted until the login succeeds or fails; handleRefreshResult forwards
     * activity results only while it is true.
     */
    public boolean isLoading;
    public final int flowType;
    /**
     * Delay before showAuthPrompt posts the auth events a second time; 1000 ms by default.
     */
    public int delayMillis;
    public final String bookingSource;
    /**
     * -1 when the defaulting constructor omits it; passed as-is to measurePurchaseTransaction.
     */
    public final Integer requestCode;
    /**
     * Updated by event 20; starts false and may become null. Only an explicit false makes the
     * phone sign-up gates post event 203.
     */
    public Boolean isGuestCheckoutEnabled;
    public String analyticsSource;
    /**
     * Taken from the listing analytics info of the latest booking data, null if absent; sent in
     * the update request and whenever a booking is opened.
     */
    public String searchEventId;
    public HDPBottomSheetState bottomSheetState;
    public boolean isPhoneRetryUsed;
    /**
     * Set by setVisibility; while it is true, onCtaClicked drops every click.
     */
    public boolean isCtaBlocked;
    /**
     * Category of the last click, set by trackBookingClick; handleBookingSuccess and
     * trackBookingFailed do nothing until it is set.
     */
    public String selectedCategory;
    /**
     * Optional; only the non-2001 login fallback uses it, and a null view skips that login
     * request.
     */
    public BookingBtnView view;

    public final EventObserver<HotelActivityResultModel> activityResultObserver;

    /**
     * Defaulting constructor: bit 8 of mask replaces bookingSource with null and bit 0x10 replaces
     * requestCode with -1. For example, mask 0x18 yields (null, -1) whatever values were passed.
     */
    public BookingBtnPresenter(EventHub eventsManager, PaymentHostPresenter navigator, int flowType, String bookingSource, Integer requestCode, int mask, DefaultConstructorMarker marker) {
        this(eventsManager, navigator, flowType, (mask & 8) != 0 ? null : bookingSource, (mask & 0x10) != 0 ? Integer.valueOf(-1) : requestCode);
    }

    /**
     * Requires non-null eventsManager and navigator and registers the presenter and its observers
     * right away, so every instance must later reach stop() to detach them.
     */
    public BookingBtnPresenter(EventHub eventsManager, PaymentHostPresenter navigator, int flowType, String bookingSource, Integer requestCode) {
        super();
        Intrinsics.checkNotNullParameter(eventsManager, "eventsManager");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.eventsManager = eventsManager;
        this.navigator = navigator;
        this.flowType = flowType;
        this.bookingSource = bookingSource;
        this.requestCode = requestCode;
        this.analytics = new BookingAnalyticsTracker(getScreenName());
        this.delayMillis = 1000;
        this.isGuestCheckoutEnabled = Boolean.FALSE;
        this.actionEventsUseCase = new SendActionWiseEventsUseCase();

        // The interactor is not built here; the first getBookingManager call creates it.
        this.bookingManagerLazy = LazyKt.lazy(BookingBtnPresenter$BookingManagerFactory.INSTANCE);

        this.bookingDataObserver = new EventObserver<BookingAssociatedData>() {
            @Override
            public void onEvent(BookingAssociatedData bookingAssociatedData) {
                // Each new booking data first cancels the pending create_booking request and
                // dismisses progress, so a booking started against the previous data is abandoned
                // before the new data is stored.
                if (bookingAssociatedData != null) {
                    getBookingManager().cancelRequestWithTag("create_booking");
                    navigator.dismissProgress();
                    associatedData = bookingAssociatedData;
                    analytics.setWidgetEnvironmentInfoProvider(bookingAssociatedData.getWidgetEnvironmentInfoProvider());
                    HotelFromListingAnalyticsInfo listingAnalyticsInfo = bookingAssociatedData.getWidgetEnvironmentInfoProvider().getListingAnalyticsInfo();
                    searchEventId = listingAnalyticsInfo != null ? listingAnalyticsInfo.getSearchEventId() : null;

                    // Fetched only while no transition data has arrived and the app config allows
                    // it. A second booking event before the reply comes back requests it again,
                    // and the reply lands in onTransitionDataReceived.
                    if (transitionAnimationData == null && !AppConfigHolder.getInstance().skipTransitionDataFetch()) {
                        BaseModel hotelBodyRequest = bookingAssociatedData.getHotelBodyRequest();
                        if (hotelBodyRequest != null) {
                            HotelApiInteractor bookingManager = getBookingManager();
                            String requestJson = hotelBodyRequest.toJson();
                            Intrinsics.checkNotNullExpressionValue(requestJson, "toJson(...)");
                            bookingManager.fetchTransitionAnimationData(requestJson, BookingBtnPresenter.this);
                        }
                    }
                }
            }
        };

        this.searchSourceObserver = new EventObserver<String>() {
            @Override
            public void onEvent(String searchSource) {
                analyticsSource = searchSource;
            }
        };

        this.payNowObserver = new EventObserver<Boolean>() {
            @Override
            public void onEvent(Boolean shouldTrigger) {
                // Only flow 2001 registers this observer. A true event replays the stored CTA as a
                // click with id 1001, so it goes through the same isCtaBlocked gate as a tap.
                if (shouldTrigger != null && shouldTrigger) {
                    if (associatedData != null) {
                        BookingBtnCta cta = associatedData.getCta();
                        if (cta != null) {
                            handleBookingCta(cta);
                        }
                    }
                }
            }
        };

        this.userObserver = new EventObserver<User>() {
            @Override
            public void onEvent(User user) {
                currentUser = user;
            }
        };

        this.validationObserver = new EventObserver<Boolean>() {
            @Override
            public void onEvent(Boolean isEnabled) {
                isGuestCheckoutEnabled = isEnabled;
            }
        };

        this.guestObserver = new EventObserver<GuestObject>() {
            @Override
            public void onEvent(GuestObject guestObj) {
                // Copies the guest into the current update info, so later createBooking calls, CTA
                // requests and prepareBookingRequest send these values. The guest is dropped
                // silently if no booking data or update info has arrived yet.
                if (guestObj != null) {
                    if (associatedData != null) {
                        HotelUpdateInfo hotelUpdateInfo = associatedData.getHotelUpdateInfo();
                        if (hotelUpdateInfo != null) {
                            BookingUserInfo bookingUserInfo = new BookingUserInfo(
                                    guestObj.countryCode,
                                    guestObj.name,
                                    guestObj.phone,
                                    guestObj.getEmail(),
                                    guestObj.getShouldCreateGuest()
                            );
                            hotelUpdateInfo.setBookingUserInfo(bookingUserInfo);
                        }
                    }
                }
            }
        };

        this.activityResultObserver = new EventObserver<HotelActivityResultModel>() {
            @Override
            public void onEvent(HotelActivityResultModel resultModel) {
                // Null results are ignored; others are dispatched through the executor rather than
                // inline.
                if (resultModel != null) {
                    BackgroundExecutor.getInstance().executeBackground(() -> {
                        dispatchActivityResult(resultModel);
                    });
                }
            }
        };

        this.bottomSheetObserver = new EventObserver<HDPBottomSheetState>() {
            @Override
            public void onEvent(HDPBottomSheetState state) {
                bottomSheetState = state;
            }
        };

        // Event 12 is registered only for flow 2001, but unregisterObservers removes all eight
        // codes whatever the flow.
        navigator.register(this);
        eventsManager.register(9, userObserver);
        eventsManager.register(10, guestObserver);
        eventsManager.register(7, bookingDataObserver);
        eventsManager.register(44, searchSourceObserver);
        eventsManager.register(8, activityResultObserver);

        if (flowType == 2001) {
            eventsManager.register(12, payNowObserver);
        }

        eventsManager.register(20, validationObserver);
        eventsManager.register(43, bottomSheetObserver);

        // Shared by all three login entry points below. On success it refreshes the page through
        // event 5 and then detaches the eight event observers, so the presenter stops reacting to
        // hub events after a successful login.
        paymentCallback = new AuthCallback() {
            @Override
            public void onLoginStarted() {
                isLoading = true;
            }

            @Override
            public void onLoginSuccess(User user) {
                isLoading = false;
                eventsManager.post(5, new HotelRefreshModel(true, false));
                unregisterObservers();
            }

            @Override
            public void onLoginFailure(String errorMsg) {
                isLoading = false;
                // A null message falls back to the generic error string.
                String safeMsg = errorMsg != null ? errorMsg : ResourceUtils.getString(R.string.generic_error_message);
                navigator.showError(safeMsg);
            }
        };
    }

    @Override
    public void onScreenResumed() {
        eventsManager.post(17, 0);
    }

    @Override
    public void registerPaymentObserver(boolean shouldRegister, EventObserver<PaymentOptionItemConfig> payModeUpdateObserver) {
        Intrinsics.checkNotNullParameter(payModeUpdateObserver, "payModeUpdateObserver");
        if (shouldRegister) {
            eventsManager.register(27, payModeUpdateObserver);
        } else {
            eventsManager.unregister(27, payModeUpdateObserver);
        }
    }

    /**
     * Builds the create-or-update request from the pay-now requirements and passes it to
     * openPrepayBooking. Validation runs first, and isBookingDataValid returns false whenever
     * associatedData or its hotel is missing, so the direct uses of associatedData below run only
     * when it is set; the update info is still checked with checkNotNull.
     */
    public final void prepareBookingRequest(PayNowBookingRequirements bookingRequirements) {
        if (!isBookingDataValid(bookingRequirements)) {
            String errorMsg = ResourceUtils.getString(R.string.server_error_message);
            Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
            showErrorMessageDelayed(errorMsg);
            return;
        }

        BookingRequirements bookingReqs = bookingRequirements.getBookingData();
        Booking booking = bookingRequirements.getBookingData().getBooking();
        Intrinsics.checkNotNull(booking);

        // The booking is changed in place: its hotel, image, order tags and meal payments come
        // from the stored data, not from the requirements.
        booking.hotel = associatedData.getHotel();
        booking.setOrderTagsResponse(bookingRequirements.getBookingData().getOrderTags());
        booking.hotelImage = booking.hotel.bestImage;
        booking.setServiceList(buildMealPayments(booking));

        // The update info's guest name and the session full name both go to
        // BooleanUtils.orDefault, which picks the guest name.
        String guestNameFromHotel = null;
        if (this.associatedData != null && this.associatedData.getHotelUpdateInfo() != null) {
            BookingUserInfo bookingUserInfo = this.associatedData.getHotelUpdateInfo().getBookingUserInfo();
            if (bookingUserInfo != null) {
                guestNameFromHotel = bookingUserInfo.getName();
            }
        }
        String sessionName = SessionManager.getInstance().getFullName();
        Intrinsics.checkNotNullExpressionValue(sessionName, "getFullName(...)");
        booking.guestName = BooleanUtils.orDefault(guestNameFromHotel, sessionName);

        // An empty update-info email counts as missing. The session email is tried next, and an
        // empty one there also gives null; for example, ("", "") resolves to null.
        String guestEmailFromHotel = null;
        if (this.associatedData != null && this.associatedData.getHotelUpdateInfo() != null) {
            BookingUserInfo bookingUserInfo = this.associatedData.getHotelUpdateInfo().getBookingUserInfo();
            if (bookingUserInfo != null) {
                guestEmailFromHotel = bookingUserInfo.getEmail();
                if (guestEmailFromHotel != null) {
                    guestEmailFromHotel = (guestEmailFromHotel.length() <= 0) ? null : guestEmailFromHotel;
                }
            }
        }
        if (guestEmailFromHotel == null) {
            String userEmail = SessionManager.getInstance().getEmail();
            guestEmailFromHotel = (userEmail == null || userEmail.length() == 0) ? null : userEmail;
        }
        booking.guestEmail = guestEmailFromHotel;

        // Mobile follows the same rule as email: the update-info phone first, then the session
        // phone, with empty strings treated as null.
        String guestMobileFromHotel = null;
        if (this.associatedData != null && this.associatedData.getHotelUpdateInfo() != null) {
            BookingUserInfo bookingUserInfo = this.associatedData.getHotelUpdateInfo().getBookingUserInfo();
            if (bookingUserInfo != null) {
                guestMobileFromHotel = bookingUserInfo.getPhoneNo();
                if (guestMobileFromHotel != null) {
                    guestMobileFromHotel = (guestMobileFromHotel.length() <= 0) ? null : guestMobileFromHotel;
                }
            }
        }
        if (guestMobileFromHotel == null) {
            String phoneNum = SessionManager.getInstance().getPhoneNumber();
            guestMobileFromHotel = (phoneNum == null || phoneNum.length() == 0) ? null : phoneNum;
        }
        booking.guestMobile = guestMobileFromHotel;

        // The nested guest copies the resolved name and mobile, so it must be built after both are
        // set.
        BookingGuest guest = new BookingGuest();
        guest.guestName = booking.guestName;
        guest.guestPhone = booking.guestMobile;
        guest.travellingWithPets = booking.travellingWithPets;
        booking.guest = guest;

        Payments payments = bookingRequirements.getBookingData().getPayments();
        double oyoXtra = 0.0;
        if (payments != null) {
            oyoXtra = payments.oyoXtraDiscount;
        }
        // Subtracts the coupon discount and the extra discount from payments. For example, amount
        // 1000, discount 100 and extra 50 give 850; without payments the extra is 0.
        booking.finalAmount = (booking.amount - booking.discount) - oyoXtra;

        // Passed again as a boxed value that is null rather than 0 when payments is absent; in
        // that case addDiscountHashes adds no extra-discount entry.
        Double oyoXtraDiscount = null;
        if (payments != null) {
            oyoXtraDiscount = payments.oyoXtraDiscount;
        }
        String extraDisplay = payments != null ? payments.displayOyoExtra : null;

        addDiscountHashes(booking, oyoXtraDiscount, extraDisplay);
        booking.paymentHashList = buildPaymentHashes(payments);

        RoomsConfig roomsConfig;
        // With guest-list room config enabled, the selected guest list is mapped through
        // GuestListToRoomConfig. Otherwise each old guests config becomes a GuestConfig of adults
        // and children, and a null list gives RoomsConfig.get on an empty list.
        if (VersionConfigManager.getInstance().isGuestListRoomConfigEnabled()) {
            RoomGuestConfigUseCase roomGuestConfigUseCase = RoomsConfig.roomGuestConfigUseCase;
            Intrinsics.checkNotNullExpressionValue(roomGuestConfigUseCase, "roomGuestConfigUseCase");
            GuestListToRoomConfig roomConfigFactory = new GuestListToRoomConfig(roomGuestConfigUseCase);
            roomsConfig = roomConfigFactory.map(booking.selectedGuestConfigList);
        } else {
            ArrayList<GuestConfig> guestConfigs = new ArrayList<>();
            List oldConfigs = booking.guestsConfigs;
            if (oldConfigs != null) {
                Iterator iterator = oldConfigs.iterator();
                while (iterator.hasNext()) {
                    BookingGuestsConfig oldConfig = (BookingGuestsConfig) iterator.next();
                    GuestConfig newConfig = new GuestConfig(oldConfig.adults, oldConfig.children);
                    guestConfigs.add(newConfig);
                }
            }
            roomsConfig = RoomsConfig.get(guestConfigs);
        }

        CreateOrUpdateBookingRequest updateRequest = new CreateOrUpdateBookingRequest();
        updateRequest.payments = bookingRequirements.getBookingData().getPayments();
        updateRequest.booking = booking;
        updateRequest.appPartnerInfo = BookingStore.getAppPartnerInfo();
        updateRequest.roomUpgradeRefuse = false;
        updateRequest.searchEventId = searchEventId;
        updateRequest.bookingPaymentData = bookingRequirements.getBookingPaymentData();
        updateRequest.prepayBookingDetails = bookingRequirements;
        updateRequest.payNowBookingRequirements = bookingReqs;

        BookingAssociatedData requestData = this.associatedData;
        Intrinsics.checkNotNull(requestData);
        HotelUpdateInfo requestUpdateInfo = requestData.getHotelUpdateInfo();
        Intrinsics.checkNotNull(requestUpdateInfo);
        // Throws if the stored booking data lost its update info after validation, because
        // checkNotNull guards both steps.
        updateRequest.userInfo = requestUpdateInfo.getBookingUserInfo();
        updateRequest.prepayBookingDetails = bookingRequirements;

        // Logger data and the events map are captured here, before the executor runs; petsMetaData
        // is read inside the lambda from whatever associatedData holds at that moment.
        PayAtHotelLoggerData payAtHotelLoggerData = buildPayAtHotelLoggerData();
        HashMap eventsDataMap = getEventsDataMap();

        BackgroundExecutor.getInstance().execute(() -> {
            navigator.dismissProgress();
            PaymentHostPresenter hostNavigator = this.navigator;
            // checkNotNull throws if the room-config mapping returned null.
            RoomsConfig roomsConfig2 = roomsConfig;
            Intrinsics.checkNotNull(roomsConfig2);
            Payments payments2 = updateRequest.payments;
            PayLaterInfo paylaterBookingInfo = bookingRequirements.getBookingData().getPaylaterBookingInfo();

            HotelPetsMetaData petsMetaData = null;
            if (this.associatedData != null && this.associatedData.getWidgetEnvironmentInfoProvider() != null) {
                petsMetaData = this.associatedData.getWidgetEnvironmentInfoProvider().getPetsMetaData();
            }

            hostNavigator.openPrepayBooking(booking, updateRequest, roomsConfig2, payments2, paylaterBookingInfo, payAtHotelLoggerData, eventsDataMap, petsMetaData);
        });
    }

    /**
     * True only when a non-empty stored check-in date differs from what
     * BookingStore.getValidCheckinDate returns for it; a missing or empty date counts as
     * unchanged. routeCtaAction refreshes the page instead of continuing when this is true.
     */
    public final boolean isCheckinDateChanged() {
        String currentCheckinDate = null;
        if (associatedData != null) {
            currentCheckinDate = associatedData.getCheckinDate();
        }
        if (currentCheckinDate != null && currentCheckinDate.length() != 0) {
            return currentCheckinDate.equals(BookingStore.getValidCheckinDate(associatedData != null ? associatedData.getCheckinDate() : null)) ? false : true;
        }
        return false;
    }

    /**
     * Two gates run before dispatch, and either one ends the click. An unfinished phone sign-up
     * with guest checkout explicitly off posts event 203 and then event 21. A changed check-in
     * date posts a refresh on event 5. After that the category picks the route; a CTA without
     * data, a request or a URL does nothing.
     */
    public final void routeCtaAction(CTAData ctaData, @BookingBtnCategory String category) {
        if (VersionConfigManager.getInstance().isPhoneSignUpEnabled() && !VersionConfigManager.getInstance().isPhoneSignUpCompleted()) {
            if (isGuestCheckoutEnabled != null && !isGuestCheckoutEnabled) {
                eventsManager.post(6, 203);
                BackgroundExecutor.getInstance().execute(() -> {
                    notifyPaymentConfigChanged();
                });
                return;
            }
        }

        if (isCheckinDateChanged()) {
            BackgroundExecutor.getInstance().execute(() -> {
                eventsManager.post(5, new HotelRefreshModel(false, false));
            });
            return;
        }

        CTARequest ctaRequest;
        String actionUrl = ctaData != null && (ctaRequest = ctaData.getRequest()) != null ? ctaRequest.getUrl() : null;

        if (actionUrl != null) {
            switch (category) {
                case "booking":
                    startBookingReview(actionUrl);
                    break;
                case "select_plan":
                    openRatePlan(actionUrl, ctaData);
                    break;
                case "partial_prepay_booking":
                // Both prepay categories share one route, which posts the CTA data on event 28.
                case "prepay_booking":
                    openPartialPrepay(ctaData);
                    break;
                case "deeplink":
                    navigator.openUri(actionUrl);
                    break;
                // Any unlisted category shows a dialog whose completion sends the update info to
                // the URL through PaymentRequestCallback.
                default:
                    BackgroundExecutor.getInstance().execute(() -> {
                        navigateToUrl(this, actionUrl);
                    });
                    break;
            }
        }
    }

    /**
     * Static form called from the executor lambda; the dialog is shown with argument 0.
     */
    public static final void navigateToUrl(BookingBtnPresenter presenter, String url) {
        presenter.navigator.showDialogWithListener(new BookingBtnPresenter$PaymentRequestCallback(presenter, url), 0);
    }

    /**
     * Programmatic click used by the pay-now observer. It goes through onCtaClicked with id 1001,
     * so it is still dropped while isCtaBlocked is set, and it is ignored when the CTA has no
     * data.
     */
    public final void handleBookingCta(BookingBtnCta cta) {
        CTAData ctaData;
        if (cta != null && (ctaData = cta.getCtaData()) != null) {
            String clickType = cta.getClickType();
            onCtaClicked(1001, ctaData, cta.getCategory(), clickType);
        }
    }

    /**
     * Routing runs before analytics, so selectedCategory still holds the previous click while
     * handleCtaCategory runs. A null category shows the generic error instead.
     */
    public final void handleCtaResult(String category, CTAData ctaData, String clickType) {
        if (category != null) {
            handleCtaCategory(ctaData, category);
            trackBookingClick(category, clickType);
        } else {
            BackgroundExecutor.getInstance().execute(() -> {
                showGenericError();
            });
        }
    }

    /**
     * soldout does nothing, continue_to_book posts true on event 22, and login starts user
     * validation. Every other category first copies the CTA request body into the update info, so
     * JSON sent later carries it, and then routes. Those other categories do nothing without
     * booking data or update info.
     */
    public final void handleCtaCategory(CTAData ctaData, @BookingBtnCategory String category) {
        switch (category) {
            case "soldout":
                return;
            case "continue_to_book":
                eventsManager.post(22, Boolean.TRUE);
                return;
            case "login":
                handleUserValidation(currentUser, flowType);
                return;
            default:
                if (associatedData != null && associatedData.getHotelUpdateInfo() != null) {
                    CTARequestBody body = ctaData != null && ctaData.getRequest() != null ? ctaData.getRequest().getBody() : null;
                    associatedData.getHotelUpdateInfo().setBody(body != null ? body.getBody() : null);
                    routeCtaAction(ctaData, category);
                }
                break;
        }
    }

    /**
     * Starts the review animation and, alongside it, an availability check tagged
     * hotel_availability. The animation's completion callback creates the booking, while an
     * unavailable reply cancels create_booking and starts the sold-out flow.
     */
    public final void startBookingReview(final String reviewUrl) {
        // Without fetched transition data, an empty BcpTransitionAnimationData is used. Its review
        // data gets a user config built from the hotel request body, or null when there is no
        // body.
        BcpTransitionAnimationData bookingAnimData = this.transitionAnimationData != null ? this.transitionAnimationData : new BcpTransitionAnimationData();
        UserBookingReviewData userBookingReviewData = bookingAnimData.getUserBookingReviewData();
        UserConfigReviewData userConfig = null;
        if (associatedData != null && associatedData.getHotelBodyRequest() != null) {
            userConfig = BookingProgressDialogFragment.Companion.buildUserConfig(associatedData.getHotelBodyRequest());
        }
        userBookingReviewData.setUserConfig(userConfig);

        BackgroundExecutor.getInstance().execute(() -> {
            startBookingAnimation(this, bookingAnimData, reviewUrl);
        });

        if (associatedData != null && associatedData.getHotelBodyRequest() != null) {
            HotelRequestBody hotelBodyRequest = associatedData.getHotelBodyRequest();
            String requestJson = hotelBodyRequest.toJson();
            Intrinsics.checkNotNullExpressionValue(requestJson, "toJson(...)");
            // A missing hotel sends an empty hotel id string rather than skipping the check; the
            // check itself runs only when a hotel request body exists.
            String hotelIdStr = associatedData != null && associatedData.getHotel() != null ? Integer.valueOf(associatedData.getHotel().id).toString() : null;
            if (hotelIdStr == null) {
                hotelIdStr = "";
            }
            getBookingManager().checkAvailability(requestJson, hotelIdStr, this, "hotel_availability");
        }
    }

    /**
     * Shows the progress animation with a callback bound to reviewUrl, logs its start and posts
     * true on event 18. False is posted later on cancel, success, sold-out confirmation, a 1004
     * server error and the sold-out flow.
     */
    public static final void startBookingAnimation(BookingBtnPresenter presenter, BcpTransitionAnimationData bookingAnimData, String reviewUrl) {
        presenter.navigator.showBookingProgress(bookingAnimData, presenter.createAnimationCallback(reviewUrl), presenter.bookingSource);
        presenter.analytics.trackBookingAnimationState("Booking review animation Started");
        presenter.eventsManager.post(18, Boolean.TRUE);
    }

    public final void openPartialPrepay(CTAData ctaData) {
        eventsManager.post(28, ctaData);
    }

    /**
     * The body JSON prefers the full hotel request after the CTA body has been written into its
     * update info. Without a hotel request it falls back to String.valueOf of the CTA body.
     * Nothing is posted when the CTA has no request.
     */
    public final void openRatePlan(String requestUrl, CTAData ctaData) {
        String requestBodyJson = null;
        CTARequest ctaRequest = ctaData != null ? ctaData.getRequest() : null;

        if (ctaRequest != null) {
            if (associatedData != null && associatedData.getHotelBodyRequest() != null) {
                HotelRequestBody hotelRequest = associatedData.getHotelBodyRequest();
                if (hotelRequest.getHotelUpdateInfo() != null) {
                    CTARequestBody body = ctaRequest.getBody();
                    hotelRequest.getHotelUpdateInfo().setBody(body != null ? body.getBody() : null);
                }
                requestBodyJson = hotelRequest.toJson();
            }

            if (requestBodyJson == null) {
                CTARequestBody body = ctaRequest.getBody();
                requestBodyJson = String.valueOf(body != null ? body.getBody() : null);
            }
            eventsManager.post(25, new ShowRatePlanData(requestUrl, requestBodyJson, this));
        }
    }

    /**
     * Code 1004 resets the flow: it posts false on event 18, refreshes the page, shows the message
     * and records a booking_failed funnel step. Codes 1007 and 1008 are silent. Any other code
     * only shows the message, or an empty string if the server sent none.
     */
    @Override
    public void onServerError(ServerErrorModel serverError, int errorCode) {
        Intrinsics.checkNotNullParameter(serverError, "error");
        if (errorCode != 1004) {
            if (errorCode != 1007 && errorCode != 1008) {
                String msg = serverError.message != null ? serverError.message : "";
                showErrorMessageDelayed(msg);
            }
        } else {
            eventsManager.post(18, Boolean.FALSE);
            eventsManager.post(5, new HotelRefreshModel(false, false));
            String msg = serverError.message != null ? serverError.message : "";
            showErrorMessageDelayed(msg);
            analytics.trackFunnelStep("booking_failed");
        }
    }

    // 10001 carries a payment result, 10002 a result to hand back to the navigator
    public final void dispatchActivityResult(HotelActivityResultModel resultModel) {
        int type = resultModel.getActivityResultType();
        // Any other result type is ignored.
        if (type != 10001) {
            if (type == 10002) {
                handleRefreshResult(resultModel);
            }
        } else {
            handlePaymentResult(resultModel);
        }
    }

    /**
     * Null result and error codes become 0. Result -1 closes the flow when finishActivity is set
     * and otherwise records the success. Result 0 refreshes the hotel only when an error code
     * above 0 came back. Any other code tracks a failure and shows the generic error. For example,
     * result 0 with a null error code does nothing.
     */
    public final void handlePaymentResult(HotelActivityResultModel paymentResult) {
        Integer resultCode = paymentResult.getResultCode();
        int resCode = resultCode != null ? resultCode : 0;

        Integer errCode = paymentResult.getErrorCode();
        int errorCodeInt = errCode != null ? errCode : 0;

        Booking parsedBooking = paymentResult.getBooking();
        String paymentMethod = paymentResult.getPaymentMethod();
        String errMsg = paymentResult.getErrorMessage();
        Boolean finishActivityFlag = paymentResult.getFinishActivity();
        boolean shouldFinish = finishActivityFlag != null ? finishActivityFlag : false;

        if (resCode == -1) {
            if (shouldFinish) {
                BackgroundExecutor.getInstance().execute(() -> {
                    closeBookingFlow();
                });
            } else {
                handleBookingSuccess(parsedBooking, paymentMethod, errMsg);
            }
        } else if (resCode == 0) {
            if (errorCodeInt > 0) {
                BackgroundExecutor.getInstance().execute(() -> {
                    refreshHotelDetails();
                });
            }
        } else {
            trackBookingFailed(parsedBooking, paymentMethod);
            showPaymentErrorDelayed(errorCodeInt, errMsg);
        }
    }

    /**
     * Skipped silently when the booking is null or no category has been clicked yet. Otherwise it
     * tracks the result with the mapped label and both price strings, records the purchase and
     * opens the booking.
     */
    public final void handleBookingSuccess(Booking booking, String paymentMode, String errorMessage) {
        if (!isBookingReady(booking)) return;

        if (booking != null) {
            String labelToMap = mapCategoryLabel(selectedCategory);
            String rawPrice = associatedData != null && associatedData.getPriceInfo() != null ? associatedData.getPriceInfo().getPrice() : null;
            BookingAnalyticsTracker.trackBookingResult(analytics, "Booking Success", labelToMap, paymentMode, (Integer) booking.id, StringUtils.toPriceString(rawPrice), StringUtils.toPriceString(getPriceFromBreakup()), null, analyticsSource, bottomSheetState, 64, null);

            analytics.measurePurchaseTransaction(booking.payableAmount, booking.invoiceNumber, requestCode);
            navigator.openBookingAsync(booking, searchEventId, bookingSource);
        }
    }

    public final boolean isBookingReady(Booking booking) {
        return booking != null && selectedCategory != null;
    }

    public final void trackBookingFailed(Booking booking, String paymentMode) {
        if (selectedCategory != null) {
            BookingAnalyticsTracker.trackBookingResult(analytics, "Booking Failed", mapCategoryLabel(selectedCategory), paymentMode, booking != null ? (Integer) booking.id : null, null, null, null, null, bottomSheetState, 240, null);
        }
    }

    public final void resetAnalytics() {
        analytics.onSoldOutShown();
    }

    /**
     * Forwards the result only while a login started by this presenter is pending (isLoading) and
     * only when both request and result codes are present; otherwise the result is dropped.
     */
    public final void handleRefreshResult(final HotelActivityResultModel resultModel) {
        if (resultModel.getRequestCode() != null && resultModel.getResultCode() != null && isLoading) {
            BackgroundExecutor.getInstance().execute(() -> {
                Integer resultCode = resultModel.getResultCode();
                Intrinsics.checkNotNull(resultCode);
                navigator.deliverActivityResult(resultCode, resultModel.getRequestCode(), resultModel.getData());
            });
        }
    }

    @Override
    public void onPriceBreakup(BcpPriceBreakupData breakupData) {
        navigator.showPriceBreakup(breakupData);
    }

    /**
     * Called back after createBooking. It records the purchase in each tracker at once, queues the
     * action-wise purchase events, notifies BookingSuccessNotifier, and then ends the animation
     * with a BookingSubmitAction that opens the booking.
     */
    @Override
    public void onBookingSuccess(Booking booking) {
        Intrinsics.checkNotNullParameter(booking, "booking");

        String labelToMap = mapCategoryLabel(selectedCategory);
        String rawPrice = associatedData != null && associatedData.getPriceInfo() != null ? associatedData.getPriceInfo().getPrice() : null;

        analytics.trackBookingCompletion("Booking Success", labelToMap, null, Integer.valueOf((int) booking.id), bookingSource, StringUtils.toPriceString(rawPrice), StringUtils.toPriceString(getPriceFromBreakup()), analyticsSource, bottomSheetState);
        analytics.trackFunnelStep("booking_success");
        analytics.trackSingularPurchase(booking.invoiceNumber, booking.payableAmount, hasOptedMeal(booking), hasComboMeal(booking), booking.getHotelName());
        analytics.trackFirebasePurchase(booking.invoiceNumber, booking.payableAmount, booking.getHotelName());
        analytics.trackMoengagePurchase((int) booking.id, booking.payableAmount, booking.getContestId(), booking.getFormattedCheckInTime(), booking.getHotelCountryId());
        analytics.measurePurchaseTransaction(booking.payableAmount, booking.invoiceNumber, requestCode);

        BackgroundExecutor.getInstance().executeBackground(() -> {
            trackPurchase(this, booking);
        });

        BookingSuccessNotifier.INSTANCE.onBookingCompleted();

        BackgroundExecutor.getInstance().execute(() -> {
            showBookingSuccess(this, booking);
        });
    }

    public static final void trackPurchase(BookingBtnPresenter presenter, Booking booking) {
        presenter.trackBookingEvents(booking, "purchase", presenter.associatedData != null ? presenter.associatedData.getActionWiseEventsData() : null);
    }

    public static final void showBookingSuccess(BookingBtnPresenter presenter, Booking booking) {
        presenter.eventsManager.post(18, Boolean.FALSE);
        presenter.navigator.finishBookingAnimation(new BookingBtnPresenter$BookingSubmitAction(presenter, booking));
    }

    /**
     * Looks up the events configured for the action. Each named event is then sent to every listed
     * platform whose name matches one of the three cases, so an event listed under two platforms
     * is sent twice. Unknown platforms and null entries are skipped.
     */
    public final void trackBookingEvents(Booking booking, String action, HashMap<String, List<EventsData>> eventsData) {
        List<EventsData> eventsDataList = actionEventsUseCase.fetchEventsDataListByAction(action, eventsData);
        if (eventsDataList != null) {
            for (EventsData data : eventsDataList) {
                if (data != null) {
                    String name = data.getName();
                    if (name != null) {
                        List<String> platforms = data.getPlatforms();
                        if (platforms != null) {
                            for (String platform : platforms) {
                                if (platform != null) {
                                    switch (platform) {
                                        case "Singular":
                                            analytics.trackSingularEvent(booking.invoiceNumber, booking.payableAmount, hasOptedMeal(booking),
                                                    hasComboMeal(booking), booking.getHotelName(), data.getMetaData(), name);
                                            break;
                                        case "Firebase":
                                            analytics.trackFirebaseEvent(booking.invoiceNumber, booking.payableAmount, booking.getHotelName(),
                                                    data.getMetaData(), name);
                                            break;
                                        case "Moengage":
                                            analytics.trackMoengageEvent(booking.id, booking.payableAmount, booking.getContestId(),
                                                    booking.getFormattedCheckInTime(), booking.getHotelCountryId(), data.getMetaData(), name);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The coupon entry is created only when the list is built fresh here. If the booking already
     * has a discount list, that list is kept and only the extra-discount entry is appended. For
     * example, a fresh booking with discount 100, a coupon code and extra 50 gets two entries: the
     * coupon entry, with the code as subtitle, then the extra one.
     */
    public final void addDiscountHashes(Booking booking, Double oyoXtraDiscount, String displayAmount) {
        if (booking.getDiscountHashList() == null) {
            booking.setDiscountHashList(new ArrayList<>());
            if (booking.discount > 0) {
                DiscountHash couponHash = new DiscountHash();
                couponHash.setType("coupon");
                couponHash.setTitle(ResourceUtils.getString(R.string.discount));
                couponHash.setAmount(booking.discount);
                couponHash.setDisplayAmount(booking.displayCouponDiscount);
                if (!TextUtils.isEmpty(booking.couponCode)) {
                    ArrayList<String> subtitles = new ArrayList<>();
                    subtitles.add(ResourceUtils.getFormattedString(R.string.coupon, booking.couponCode));
                    couponHash.setSubtitle(subtitles);
                }
                booking.getDiscountHashList().add(couponHash);
            }
        }
        // Appended whenever the value is positive, independent of the coupon branch above.
        if (oyoXtraDiscount != null && oyoXtraDiscount > 0.0) {
            DiscountHash oyoMoneyHash = new DiscountHash();
            oyoMoneyHash.setType("oyo_money");
            oyoMoneyHash.setAmount(oyoXtraDiscount);
            oyoMoneyHash.setDisplayAmount(displayAmount);
            oyoMoneyHash.setTitle(ResourceUtils.getString(R.string.oyo_xtra));
            booking.getDiscountHashList().add(oyoMoneyHash);
        }
    }

    /**
     * Maps each non-null meal to a payment hash of amount, display amount and category code.
     * Returns null, not an empty list, when there is no services request or AppUtils.isNullOrEmpty
     * reports the meal list empty.
     */
    public final List<PaymentsHash> buildMealPayments(Booking booking) {
        if (booking.getServicesRequest() != null && !AppUtils.isNullOrEmpty((Collection) booking.getServicesRequest().getMeals())) {
            List<PaymentsHash> mealPayments = new ArrayList<>();
            List<BookingMeal> meals = booking.getServicesRequest().getMeals();
            for (BookingMeal meal : meals) {
                if (meal != null) {
                    PaymentsHash mealHash = new PaymentsHash();
                    mealHash.amount = meal.getAmount();
                    mealHash.displayAmount = meal.displayAmount;
                    mealHash.name = meal.getCategoryCode();
                    mealPayments.add(mealHash);
                }
            }
            return mealPayments;
        }
        return null;
    }

    /**
     * Uses non-short-circuit & so every check runs. A valid booking needs a non-zero amount,
     * check-in and check-out set, at least one guests config, a non-zero hotel id, pricing info
     * unless BuildFlags skips that check, and booking id 0. The stored hotel also needs a country
     * name and a currency code. For example, amount 0.0 or id 42 fails, and so does missing
     * associatedData.
     */
    public final boolean isBookingDataValid(PayNowBookingRequirements requirements) {
        BookingRequirements bookingData = requirements.getBookingData();
        boolean isHotelValid = false;
        Booking booking;
        boolean isBookingValid;
        if (bookingData != null && (booking = bookingData.getBooking()) != null) {
            boolean isValid = !(booking.amount == 0.0) & !StringUtils.isEmpty(booking.checkin) & !StringUtils.isEmpty(booking.checkout);
            Collection guestsConfigs = booking.guestsConfigs;
            isValid = isValid & !(guestsConfigs == null || guestsConfigs.isEmpty()) & booking.hotelId != 0;
            if (!BuildFlags.skipPricingInfoValidation) {
                Collection<PricingInfo> pricingInfoList = (Collection) booking.pricingInfoList;
                isValid &= !(pricingInfoList == null || pricingInfoList.isEmpty());
            }
            isBookingValid = booking.id == 0 & isValid;
        } else {
            isBookingValid = false;
        }
        if (associatedData != null) {
            Hotel hotel = associatedData.getHotel();
            if (hotel != null) {
                isHotelValid = !StringUtils.isEmpty(hotel.getCountryName()) & !StringUtils.isEmpty(hotel.currencyCode);
            }
        }
        return isBookingValid & isHotelValid;
    }

    /**
     * Fills the logger from the first hotel_pricing widget analytics entry, read as
     * HotelPricingAnalyticsInfo, and from the listing info. Fields with no source keep
     * PayAtHotelLoggerVm's own values; reasons-to-stay and urgency text are never set here.
     */
    public final PayAtHotelLoggerData buildPayAtHotelLoggerData() {
        PayAtHotelLoggerVm loggerVm = new PayAtHotelLoggerVm();
        HotelFromListingAnalyticsInfo listingInfo = null;
        if (associatedData != null && associatedData.getWidgetEnvironmentInfoProvider() != null) {
            listingInfo = associatedData.getWidgetEnvironmentInfoProvider().getListingAnalyticsInfo();
        }
        List<HotelWidgetAnalyticsInfo> pricingInfoList = null;
        if (associatedData != null && associatedData.getWidgetEnvironmentInfoProvider() != null) {
            pricingInfoList = associatedData.getWidgetEnvironmentInfoProvider().getWidgetAnalyticsInfo(CollectionsKt.listOf("hotel_pricing"));
        }
        if (AppUtils.hasIndex((Collection) pricingInfoList, 0)) {
            HotelPricingAnalyticsInfo pricingInfo = (HotelPricingAnalyticsInfo) (pricingInfoList != null
                    ? pricingInfoList.get(0) : null);
            if (pricingInfo != null) {
                loggerVm.setActualPrice(pricingInfo.getActualPrice());
                loggerVm.setFinalPrice(pricingInfo.getFinalPrice());
                loggerVm.setDiscount(pricingInfo.getDiscount());
                loggerVm.setMysteryOffer(BooleanUtils.orFalse(pricingInfo.isMysteryOffer()));
            }
        }
        if (listingInfo != null) {
            loggerVm.setBookingSource(listingInfo.getBookingSource());
            loggerVm.setPAHSelected(listingInfo.isPAHSelected());
            loggerVm.setPriceFilterSelected(listingInfo.isPriceFilterSelected());
            loggerVm.setListingGaDimension(listingInfo.getListingGaDimension());
            loggerVm.setSearchText(listingInfo.getSearchText());
            loggerVm.setSelectedLocation(listingInfo.getSelectedLocation());
        }
        return new PayAtHotelLoggerData(loggerVm.isPAHSelected(), loggerVm.isPriceFilterSelected(), loggerVm.getSelectedLocation(),
                loggerVm.getSearchText(), loggerVm.getListingGaDimension(), loggerVm.getBookingSource(), loggerVm.getReasonsToStay(),
                loggerVm.getUrgencyText(), loggerVm.getFinalPrice(), loggerVm.getActualPrice(), loggerVm.getDiscount(), loggerVm.isMysteryOffer());
    }

    /**
     * Adds up to three entries in a fixed order: money wallet, cash wallet, owner deduction. Each
     * is added only when its amount is positive. A null payments object gives an empty list; for
     * example, a money discount of 20 with the others at 0 gives one entry.
     */
    public final List<PaymentsHash> buildPaymentHashes(Payments payments) {
        List<PaymentsHash> paymentHashes = new ArrayList<>();
        SavedFileData savedFileData = SavedDataProvider.getSavedFileData();
        WalletInfo oyoMoneyInfo = savedFileData.getOyoMoneyInfo();
        String oyoMoneyWalletName = navigator.getWalletDisplayName(oyoMoneyInfo != null ? oyoMoneyInfo.getWalletName() : null);
        OyoCashWalletInfo oyoCashInfo = savedFileData.getOyoCashInfo();
        String oyoCashWalletName = oyoCashInfo != null ? oyoCashInfo.getWalletName() : null;
        if (payments != null) {
            double oyoMoneyDiscount = payments.oyoMoneyDiscount;
            if (oyoMoneyDiscount > 0.0) {
                PaymentsHash oyoMoneyHash = new PaymentsHash();
                oyoMoneyHash.name = ResourceUtils.getFormattedString(R.string.via_oyo_money, oyoMoneyWalletName);
                oyoMoneyHash.amount = oyoMoneyDiscount;
                oyoMoneyHash.displayAmount = payments.displayOyoMoney;
                paymentHashes.add(oyoMoneyHash);
            }
        }
        if (payments != null) {
            double deductFromOyoCash = payments.deductFromOyoCash;
            if (deductFromOyoCash > 0.0) {
                PaymentsHash oyoCashHash = new PaymentsHash();
                oyoCashHash.name = ResourceUtils.getFormattedString(R.string.via_oyo_cash, oyoCashWalletName);
                oyoCashHash.amount = deductFromOyoCash;
                oyoCashHash.displayAmount = payments.displayOyoCash;
                paymentHashes.add(oyoCashHash);
            }
        }
        if (payments != null) {
            double ownerMoneyDeduction = payments.ownerMoneyDeduction;
            if (ownerMoneyDeduction > 0.0) {
                PaymentsHash ownerMoneyHash = new PaymentsHash();
                ownerMoneyHash.name = ResourceUtils.getFormattedString(R.string.via_owner_money, oyoMoneyWalletName);
                ownerMoneyHash.amount = ownerMoneyDeduction;
                ownerMoneyHash.displayAmount = payments.displayOwnerDeduct;
                paymentHashes.add(ownerMoneyHash);
            }
        }
        return paymentHashes;
    }

    /**
     * Walks priceInfo, taxInfo, CTA and extra data, parses that JSON as BcpPriceBreakupData and
     * returns the price of the first breakup entry. It returns null when the list has no first
     * element or that entry is null; a missing link passes null to JsonUtils.fromJson.
     */
    public final String getPriceFromBreakup() {
        String breakupPrice = null;
        BookingBtnPriceInfo priceInfo;
        TaxInfo taxInfo;
        CTA cta;
        CTAData ctaData;
        CTAExtraData extraData;
        JsonBody extraJson;
        if (associatedData != null && (priceInfo = associatedData.getPriceInfo()) != null && (taxInfo = priceInfo.getTaxInfo()) != null
                && (cta = taxInfo.getCta()) != null && (ctaData = cta.getCtaData()) != null
                && (extraData = ctaData.getExtraData()) != null) {
            extraJson = extraData.toJsonBody();
        } else {
            extraJson = null;
        }
        BcpPriceBreakupData breakupData = JsonUtils.fromJson(extraJson, BcpPriceBreakupData.class);
        if (breakupData != null && AppUtils.hasIndex((Collection) breakupData.getPriceBreakupList(), 0)) {
            List<PriceBreakUp> priceBreakupList = breakupData.getPriceBreakupList();
            if (priceBreakupList != null) {
                PriceBreakUp firstBreakUp = priceBreakupList.get(0);
                if (firstBreakUp != null) {
                    breakupPrice = firstBreakUp.getPrice();
                }
            }
        }
        return breakupPrice;
    }

    /**
     * True when the available services, not the opted ones, carry combo meal info; the result is
     * passed only to analytics calls.
     */
    public final boolean hasComboMeal(Booking booking) {
        HotelService availableServices = booking.getAvailableServices();
        MealComboPlanServiceModel mealComboPlanServiceModel;
        ComboMealInfo comboMealInfo;
        if (availableServices != null
                && (mealComboPlanServiceModel = availableServices.getMealComboPlanServiceModel()) != null) {
            comboMealInfo = mealComboPlanServiceModel.getComboMealInfo();
        } else {
            comboMealInfo = null;
        }
        return comboMealInfo != null;
    }

    public final boolean hasOptedMeal(Booking booking) {
        HotelService optedServices = booking.getOptedServices();
        return (optedServices != null ? optedServices.getOptedMealInfo() : null) != null;
    }

    /**
     * Maps a category to its analytics label: pay_now and prepay become "prepaid", pay_later
     * becomes "pay later", booking becomes "postpaid", and corporate becomes the approval text.
     * select_plan, deeplink and the two prepay_booking categories pass through unchanged. Null and
     * unlisted categories, including login and soldout, give null.
     */
    public final String mapCategoryLabel(@BookingBtnCategory String category) {
        if (category != null) {
            switch (category) {
                case "pay_now":
                case "prepay":
                    return "prepaid";
                case "pay_later":
                    return "pay later";
                case "partial_prepay":
                    return "Partially paid";
                case "continue_to_book":
                    return "Continue To Book";
                case "select_plan":
                    return category;
                case "partial_prepay_booking":
                    return category;
                case "deeplink":
                    return category;
                case "corporate":
                    return "submit for corporate approval";
                case "prepay_booking":
                    return category;
                case "booking":
                    return "postpaid";
            }
        }
        return null;
    }

    /**
     * Stores the category first, because later payment results read selectedCategory.
     * continue_to_book and select_plan send click events only. Every other category, login and
     * soldout included, counts as an initiated booking and adds the booking_initiated funnel step.
     */
    public final void trackBookingClick(String category, String clickType) {
        selectedCategory = category;
        String mappedLabel = mapCategoryLabel(category);

        if (Intrinsics.areEqual(category, "continue_to_book")) {
            BookingAnalyticsTracker.trackCtaClick(analytics, "Checkout Clicked", getPrepaidTypeLabel(), clickType, null, null, null, null, null, 192, null);
        } else if (Intrinsics.areEqual(category, "select_plan")) {
            BookingAnalyticsTracker.trackCtaClick(analytics, "Select Rooms Clicked", null, clickType, null, null, null, bottomSheetState, null, 128, null);
        } else {
            analytics.onBookingInitiated();
            String rawPriceStr = associatedData != null && associatedData.getPriceInfo() != null ? associatedData.getPriceInfo().getPrice() : null;
            String breakupPriceStr = getPriceFromBreakup();

            analytics.trackBookingInitiated("Booking Initiated", mappedLabel, clickType, StringUtils.toPriceString(rawPriceStr), StringUtils.toPriceString(breakupPriceStr), associatedData != null ? Boolean.valueOf(associatedData.isHDPCollapsable()) : null, bottomSheetState, analyticsSource);
            analytics.trackFunnelStep("booking_initiated");
        }
    }

    /**
     * Returns "Prepaid Discount" when the bottom-sheet info flags a prepaid discount, and "Partial
     * Prepaid" otherwise, including when no info exists.
     */
    public final String getPrepaidTypeLabel() {
        if (associatedData != null && associatedData.getWidgetEnvironmentInfoProvider() != null) {
            BottomSheetAnalyticsInfo bottomSheetAnalyticsInfo = associatedData.getWidgetEnvironmentInfoProvider().getBottomSheetInfo();
            if (bottomSheetAnalyticsInfo != null && bottomSheetAnalyticsInfo.isPrepaidDiscount()) {
                return "Prepaid Discount";
            }
        }
        return "Partial Prepaid";
    }

    @Override
    public void onPayNowRequirements(PayNowBookingRequirements bookingRequirements) {
        Intrinsics.checkNotNullParameter(bookingRequirements, "prepayBookingDetails");
        prepareBookingRequest(bookingRequirements);
    }

    @Override
    public void onWidgetConfigured(OyoWidgetConfig widgetConfig) {
        String typeStr = widgetConfig != null ? widgetConfig.getType() : null;
        analytics.trackWidgetViewed(BooleanUtils.orZero(widgetConfig != null ? Integer.valueOf(widgetConfig.getId()) : null), "Booking Button Widget", typeStr);
    }

    public final void showPaymentErrorDelayed(int errorCodeInt, String errMsg) {
        BackgroundExecutor.getInstance().execute(() -> {
            navigator.dismissProgress();
            String message = ResourceUtils.getString(R.string.message_error_occurred);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            navigator.showMessage(message);
        });
    }

    public final void showErrorMessageDelayed(String msg) {
        BackgroundExecutor.getInstance().execute(() -> {
            navigator.dismissProgress();
            navigator.showMessage(msg);
        });
    }

    @Override
    public void sendEventForAnalytics(String category, String action, String label) {
        Intrinsics.checkNotNullParameter(category, "categroy");
        Intrinsics.checkNotNullParameter(action, "action");
        BackgroundExecutor.getInstance().executeBackground(() -> {
            sendAnalyticsEvent(this, category, action, label);
        });
    }

    public static final void sendAnalyticsEvent(BookingBtnPresenter presenter, String category, String action, String label) {
        presenter.analytics.sendEvent(category, action, label);
    }

    public final void closeBookingFlow() {
        navigator.close();
    }

    public final void refreshHotelDetails() {
        eventsManager.post(5, new HotelRefreshModel(false, false));
    }

    /**
     * Removes the eight observers the constructor registers, including event 12 even when it was
     * never registered. Runs on stop and after a successful login, and leaves alone observers
     * added through registerPaymentObserver and the navigator registration.
     */
    public final void unregisterObservers() {
        eventsManager.unregister(7, bookingDataObserver);
        eventsManager.unregister(8, activityResultObserver);
        eventsManager.unregister(9, userObserver);
        eventsManager.unregister(10, guestObserver);
        eventsManager.unregister(12, payNowObserver);
        eventsManager.unregister(20, validationObserver);
        eventsManager.unregister(43, bottomSheetObserver);
        eventsManager.unregister(44, searchSourceObserver);
    }

    /**
     * Picks a login route in priority order: an unfinished phone sign-up, then the login-flow
     * flag, then an already validated user, then a fallback that validates the phone and prompts
     * for auth. Every route that starts a login passes paymentCallback.
     */
    public final void handleUserValidation(User user, int flowTypeParam) {
        boolean isPhoneSignUpMode = VersionConfigManager.getInstance().isPhoneSignUpEnabled() && !VersionConfigManager.getInstance().isPhoneSignUpCompleted();
        if (isPhoneSignUpMode) {
            // Only an explicit false blocks here; null counts as allowed.
            if (isGuestCheckoutEnabled != null && !isGuestCheckoutEnabled) {
                eventsManager.post(6, 203);
                BackgroundExecutor.getInstance().execute(() -> {
                    notifyPaymentRetry();
                });
                return;
            }
            // Builds a validated user from the phone number and country code in the update info;
            // nothing happens when no booking user info exists yet.
            if (associatedData != null && associatedData.getHotelUpdateInfo() != null) {
                BookingUserInfo bookingUserInfo = associatedData.getHotelUpdateInfo().getBookingUserInfo();
                if (bookingUserInfo != null) {
                    User validatedUser = new User();
                    validatedUser.countryCode = bookingUserInfo.getCountryCode();
                    validatedUser.phone = bookingUserInfo.getPhoneNo();
                    validatedUser.isValidated = true;
                    BackgroundExecutor.getInstance().execute(() -> {
                        verifyUserNow(validatedUser);
                    });
                }
            }
        } else if (VersionConfigManager.getInstance().isLoginFlowEnabled()) {
            BackgroundExecutor.getInstance().execute(() -> {
                startPhoneVerification();
            });
        } else if (user != null && user.isValidated) {
            BackgroundExecutor.getInstance().execute(() -> {
                verifyValidatedUser(user);
            });
        } else {
            // In flow 2001, event 6 with 172 and event 13 with true are posted now and again after
            // delayMillis through showAuthPromptDelayed. Other flows ask the view to log in.
            validatePhoneDelayed();
            if (flowTypeParam == 2001) {
                eventsManager.post(6, 172);
                eventsManager.post(13, Boolean.TRUE);
                showAuthPromptDelayed();
            } else {
                BookingBtnView view2 = this.view;
                if (view2 != null) {
                    view2.requestLogin();
                }
            }
        }
    }

    public final void validatePhoneDelayed() {
        BackgroundExecutor.getInstance().execute(() -> {
            validatePhoneNumber(this);
        });
    }

    // the first invalid phone number in the 2001 flow is let through without a toast
    public static final void validatePhoneNumber(BookingBtnPresenter presenter) {
        if (presenter.flowType != 2001 || presenter.isPhoneRetryUsed) {
            presenter.navigator.showToast(R.string.msg_invalid_phone_number);
        } else {
            presenter.isPhoneRetryUsed = true;
        }
    }

    /**
     * delayMillis is read when this is called, so it is 1000 ms unless changed.
     */
    public final void showAuthPromptDelayed() {
        BackgroundExecutor.getInstance().executeDelayed(() -> {
            showAuthPrompt(this);
        }, (long) delayMillis);
    }

    public static final void showAuthPrompt(BookingBtnPresenter presenter) {
        presenter.eventsManager.post(13, Boolean.TRUE);
        presenter.eventsManager.post(6, 172);
    }

    public final void notifyPaymentRetry() {
        eventsManager.post(21, new Object());
    }

    public final void verifyUserNow(User user) {
        navigator.startLoginForUser(user, paymentCallback);
    }

    public final void startPhoneVerification() {
        navigator.startLogin(paymentCallback);
    }

    public final void verifyValidatedUser(User user) {
        navigator.startLoginForUser(user, paymentCallback);
    }

    public final void notifyPaymentConfigChanged() {
        eventsManager.post(21, new Object());
    }

    public final void showGenericError() {
        PaymentHostPresenter paymentHostPresenter = this.navigator;
        String tStr = ResourceUtils.getString(R.string.message_error_occurred);
        Intrinsics.checkNotNullExpressionValue(tStr, "getString(...)");
        paymentHostPresenter.showMessage(tStr);
    }

    /**
     * Sold-out path from onHotelAvailability. It dismisses progress, posts false on event 18, then
     * shows the sold-out dialog 500 ms later; confirming that dialog refreshes the page.
     */
    public final void finishBookingFlow() {
        navigator.dismissProgress();
        eventsManager.post(18, Boolean.FALSE);
        scheduleRefresh();
    }

    public final void scheduleRefresh() {
        BackgroundExecutor.getInstance().executeDelayed(() -> {
            refreshAfterDelay(this);
        }, 500L);
    }

    public static final void refreshAfterDelay(BookingBtnPresenter presenter) {
        presenter.navigator.showSoldOutDialog(new BookingBtnPresenter$RetryCheckoutCallback(presenter));
    }

    @Override
    public void setVisibility(boolean isVisible) {
        isCtaBlocked = isVisible;
    }

    /**
     * Links the review animation to the booking request. Cancel aborts the availability check and
     * records the interruption. Complete also cancels the availability check, then creates the
     * booking from the update info JSON, tagged create_booking so that new booking data or an
     * unavailable reply can cancel it. Without booking data or update info, completion does
     * nothing.
     */
    public final BookingProgressListener createAnimationCallback(String requestUrl) {
        return new BookingProgressListener() {
            @Override
            public void onCancel() {
                BackgroundExecutor.getInstance().executeBackground(() -> {
                    getBookingManager().cancelRequestWithTag("hotel_availability");
                    analytics.trackBookingInterrupted();
                    analytics.clearBookingSession();
                    analytics.trackFunnelStep("booking_interrupted");
                });
                eventsManager.post(18, Boolean.FALSE);
            }

            @Override
            public void onComplete() {
                if (associatedData != null && associatedData.getHotelUpdateInfo() != null) {
                    BaseModel hotelUpdateInfo = associatedData.getHotelUpdateInfo();
                    getBookingManager().cancelRequestWithTag("hotel_availability");
                    analytics.trackBookingAnimationState("Booking review animation finished");

                    HotelApiInteractor bookingManager = getBookingManager();
                    String paramsJson = hotelUpdateInfo.toJson();
                    Intrinsics.checkNotNullExpressionValue(paramsJson, "toJson(...)");

                    bookingManager.createBooking(paramsJson, requestUrl, BookingBtnPresenter.this, "create_booking");
                }
            }
        };
    }

    /**
     * Bound to ON_DESTROY; undoes the navigator registration and the observer registrations made
     * in the constructor.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stop() {
        super.stop();
        navigator.unregister(this);
        unregisterObservers();
    }

    @Override
    public void setView(BookingBtnView view) {
        this.view = view;
    }

    /**
     * Unless BooleanUtils.orFalse reports the hotel available, the pending create_booking request
     * is cancelled and the sold-out flow starts; available replies change nothing.
     */
    @Override
    public void onHotelAvailability(HotelAvailabilityResponse hotelAvailabilityResponse) {
        Intrinsics.checkNotNullParameter(hotelAvailabilityResponse, "response");
        if (!BooleanUtils.orFalse(hotelAvailabilityResponse.isHotelAvailable())) {
            getBookingManager().cancelRequestWithTag("create_booking");
            BackgroundExecutor.getInstance().execute(() -> {
                finishBookingFlow();
            });
        }
    }

    /**
     * Stored for startBookingReview; once it is set, later booking-data events stop requesting it.
     */
    @Override
    public void onTransitionDataReceived(BcpTransitionAnimationData transitionData) {
        Intrinsics.checkNotNullParameter(transitionData, "data");
        this.transitionAnimationData = transitionData;
    }

    @Override
    public void onPaymentFlowCompleted() {
        eventsManager.post(26, Unit.INSTANCE);
    }

    /**
     * Entry point for button clicks. The int id is ignored, clicks are dropped while isCtaBlocked
     * is set, and handling is queued through executeBackground.
     */
    @Override
    public void onCtaClicked(int i, final CTAData ctaData, String category, String clickType) {
        if (isCtaBlocked) {
            return;
        }
        BackgroundExecutor.getInstance().executeBackground(() -> {
            handleCtaResult(category, ctaData, clickType);
        });
    }

    /**
     * Null deeplinks are ignored.
     */
    @Override
    public void onDeeplinkClicked(String deeplink) {
        if (deeplink != null) {
            navigator.openDeeplink(deeplink);
        }
    }

    /**
     * Null without booking data or environment info; prepareBookingRequest passes the result on to
     * openPrepayBooking.
     */
    public final HashMap<String, List<EventsData>> getEventsDataMap() {
        if (associatedData != null && associatedData.getWidgetEnvironmentInfoProvider() != null) {
            return associatedData.getWidgetEnvironmentInfoProvider().getActionWiseEventsMap();
        }
        return null;
    }

    /**
     * Overridable; the constructor passes its value to BookingAnalyticsTracker.
     */
    public String getScreenName() {
        return "Hotel Details Page";
    }

    /**
     * Every call returns the same lazily built interactor; the first call constructs it through
     * BookingManagerFactory.
     */
    public final HotelApiInteractor getBookingManager() {
        return (HotelApiInteractor) bookingManagerLazy.getValue();
    }

    @Override
    public String getBookingSource() {
        return this.bookingSource;
    }

}
