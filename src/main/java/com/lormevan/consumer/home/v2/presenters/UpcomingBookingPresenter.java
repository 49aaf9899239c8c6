/*
 * Drives the upcoming-booking home widget. It holds the current UpcomingBookingV2Config, reads the
 * booking or the inline data from it, and turns clicks into navigator calls and analytics events.
 * Payment work is split between a PaymentHelper and an IAttachablePaymentPresenter; each is
 * obtained lazily from the navigator on first use and then reused. Pay-now first tries a gateway
 * redirect and then the config's pay-now URL, and partial-payment choices update the widget
 * through the InlineBookingListener. onPaymentStatus stores the outcome in resultCode, and the
 * next onResume acts on a success code and then clears it.
 */
package com.lormevan.consumer.home.v2.presenters;

import android.app.Activity;
import android.os.Bundle;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.PaymentTimeOutDetails;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.booking.model.HotelShiftingInfo;
import com.lormevan.consumer.booking.presenter.BaseDirectionsPresenter;
import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentWidgetCtaState;
import com.lormevan.consumer.home.v2.model.configs.BookingInlineData;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;
import com.lormevan.consumer.payament.viewmodel.NullableIntSupplier;
import com.lormevan.consumer.search_v2.network.model.SearchCta;

import java.util.HashMap;
import java.util.List;

import unnamed.BooleanUtils;
import unnamed.BookingStore;
import unnamed.BookingUtils;
import unnamed.DefaultUrlBuilder;
import unnamed.DirectionsActionSheet;
import unnamed.DirectionsData;
import unnamed.EventLiveData;
import unnamed.GatewayUrlConfig;
import unnamed.HotelPageUrlConfig;
import unnamed.InlineBookingListener;
import unnamed.NetBankingActionListener;
import unnamed.PaymentHelper;
import unnamed.StringUtils;
import unnamed.UpcomingBookingAnalytics;
import unnamed.UpcomingBookingContract;
import unnamed.UpcomingBookingNavigator;
import unnamed.UrlBuilder;

public class UpcomingBookingPresenter extends BasePresenter
        implements UpcomingBookingContract, PaymentViewV2 {

    public final UpcomingBookingNavigator navigator;

    public final UpcomingBookingAnalytics analytics;

    public final InlineBookingListener widgetUpdater;

    /**
     * Filled lazily by getBookingPresenter, and every use in this class goes through that method.
     */
    public PaymentHelper bookingPresenter;

    public UpcomingBookingV2Config config;
    public IAttachablePaymentPresenter paymentPresenter;
    /**
     * Holds RESULT_OK or RESULT_CANCELED from onPaymentStatus; null means no payment result is
     * waiting to be handled.
     */
    public Integer resultCode;
    public final UrlBuilder urlBuilder;

    public UpcomingBookingPresenter(UpcomingBookingNavigator navigator,
                                    UpcomingBookingAnalytics analytics,
                                    InlineBookingListener widgetUpdater) {
        this.navigator = navigator;
        this.analytics = analytics;
        this.widgetUpdater = widgetUpdater;
        urlBuilder =  new DefaultUrlBuilder();
    }

    @Override
    public void openHotelPage(Integer hotelId) {
        Booking booking = getBooking();
        // The hotel id on the booking object is preferred. Otherwise the passed id is used, with
        // null mapped to 0, and 0 opens nothing. For example, with no booking and hotelId 42, the
        // hotel page for "42" is opened.
        int id = booking != null && booking.hotel != null ? booking.hotel.id : hotelId == null ? 0 : hotelId;
        if (id != 0) {
            HotelPageUrlConfig config = new HotelPageUrlConfig(String.valueOf(id));
            String url = urlBuilder.build(config);
            navigator.openUrl(url);
        }
    }

    @Override
    public void refreshBooking() {
        // Skips the refresh while the host is finishing, so no reload starts for a screen that is
        // going away.
        if (navigator.isFinishing()) {
            return;
        }
        getBookingPresenter().refresh();
    }

    @Override
    public void onBookingClicked() {
        Booking booking = getBooking();
        BookingInlineData inlineData = getBookingInlineData();
        if (booking == null && inlineData == null) return;
        // Inline data takes priority: only its booking id is passed on, without a booking object.
        // The analytics event is logged only when the early return above was not taken.
        if (inlineData != null) {
            navigator.openBookingDetails(null, null, inlineData.getBookingID());
        } else {
            navigator.openBookingDetails(booking, null, booking.id);
        }
        analytics.logEvent(config, "Upcoming Booking Clicked");
    }

    @Override
    public void onResume() {
        getBookingPresenter().onResume();
        // Only a success code triggers the booking-updated notification. resultCode is then
        // cleared so that later resumes don't notify again for the same payment.
        if (resultCode != null && resultCode == Activity.RESULT_OK) {
            Booking booking = getBooking();
            if (booking != null) {
                BookingStore.notifyBookingUpdated(booking);
            }
            resultCode = null;
        }
    }

    /**
     * Returns the booking object embedded in the config's data, or null when the config, its data
     * or the booking object is missing.
     */
    public final Booking getBooking() {
        if (config == null || config.getData() == null) {
            return null;
        }
        if (config.getData().getBookingObject() != null) {
            return config.getData().getBookingObject();
        }
        return null;
    }

    public final BookingInlineData getBookingInlineData() {
        if (config != null) {
            return config.getData();
        }
        return null;
    }

    /**
     * synchronized so that two threads can't both see null and each fetch a helper from the
     * navigator.
     */
    public final synchronized PaymentHelper getBookingPresenter() {
        if (bookingPresenter == null) {
            bookingPresenter = navigator.getPaymentHelper();
        }
        return bookingPresenter;
    }

    /**
     * Returns the pay-now CTA from the config's data, or null when the data or the CTA is absent;
     * config itself must already be set.
     */
    public final ClickToActionModel getPayNowCta2() {
        if (config.getData() != null && config.getData().getPayNowCta() != null) {
            return config.getData().getPayNowCta();
        }
        return null;
    }

    /**
     * Created once through the navigator, with this presenter passed as its view, then reused; it
     * is synchronized for the same reason as getBookingPresenter.
     */
    public final synchronized IAttachablePaymentPresenter getPaymentPresenter() {
        if (paymentPresenter == null) {
            paymentPresenter = navigator.createPaymentPresenter(this);
        }
        return paymentPresenter;
    }

    public final void openDirections() {
        BookingInlineData inlineData = getBookingInlineData();
        if (config == null || inlineData == null) return;
        // A missing coordinate becomes -200, a value outside every valid latitude and longitude,
        // rather than defaulting to 0.
        double lat = inlineData.getLatitude() != null ? inlineData.getLatitude() : -200;
        double lng = inlineData.getLongitude() != null ? inlineData.getLongitude() : -200;
        String direction = inlineData.getDirection();
        HotelShiftingInfo shiftingInfo = inlineData.getShiftingInfo();
        String hotelName = inlineData.getHotelName();
        analytics.logEvent(config, "Upcoming booking get direction clicked");


        // The directions presenter defined inline opens maps with the coordinates and hotel name
        // captured above. Each call to its getDirectionsLiveData returns a new, empty
        // EventLiveData.
        BaseDirectionsPresenter directionsPresenter = new BaseDirectionsPresenter() {
            @Override
            public void onOpenMapsClicked() {
                navigator.openMaps(lat, lng, hotelName);
            }

            @Override
            public EventLiveData<DirectionsData> getDirectionsLiveData() {
                return new EventLiveData<>();
            }
        };

        // The request carries the same coordinates, the direction text parsed by BookingUtils, and
        // any hotel-shifting info.
        DirectionsData directionsData = new DirectionsData();
        directionsData.request.latitude = lat;
        directionsData.request.longitude = lng;
        directionsData.request.direction = BookingUtils.parseDirection(direction);
        directionsData.request.shiftingInfo = shiftingInfo;
        navigator.showDirections(directionsPresenter, directionsData);
    }

    /**
     * Returns true only when a pay-now CTA with a non-empty action URL exists and was opened, so
     * onPayNow can tell whether navigation happened.
     */
    public final boolean openPayNowUrl() {
        ClickToActionModel clickToActionModel = getPayNowCta2();
        if (clickToActionModel != null &&
                !StringUtils.isEmpty(clickToActionModel.getActionUrl())) {
            String url = clickToActionModel.getActionUrl();
            navigator.openUrl(url);
            return true;
        }
        return false;
    }

    public final boolean startGatewayRedirect() {
        Booking booking = getBooking();
        BookingInlineData inlineData = getBookingInlineData();
        boolean shouldRedirectToGateway = false;
        PaymentResponseModel gatewayParams = null;
        PaymentTimeOutDetails paymentTimeOutDetails = null;
        // Inline data is preferred over the booking object as the source of gateway details; with
        // neither, the method returns false at once.
        if (inlineData != null) {
            gatewayParams = inlineData.getGatewayParams();
            paymentTimeOutDetails = inlineData.getPaymentTimeoutDetails();
        } else if (booking != null) {
            gatewayParams = booking.gatewayParams;
            paymentTimeOutDetails = booking.getPaymentTimeoutDetails();
        } else {
            return false;
        }
        // A redirect happens only when BookingUtils reports the payment as pending, the method is
        // "get" (compared case-insensitively) and a gateway URL is present. Any other method
        // leaves the result false.
        if (BookingUtils.isGatewayPaymentPending(paymentTimeOutDetails, gatewayParams)) {
            if (gatewayParams != null && !StringUtils.isEmpty(gatewayParams.method)) {
                switch (gatewayParams.method.toLowerCase()) {
                    case "get":
                        if (!StringUtils.isEmpty(gatewayParams.gatewayUrl)) {
                            openGatewayUrl(gatewayParams.gatewayUrl);
                            shouldRedirectToGateway = true;
                        }
                        break;
                    case "post":
                        break;
                }
            }
        }
        return shouldRedirectToGateway;
    }

    public final void openGatewayUrl(String url) {
        // The raw gateway URL is wrapped in a GatewayUrlConfig, and the shared UrlBuilder produces
        // the URL that is actually opened.
        GatewayUrlConfig config = new GatewayUrlConfig(url);
        String gatewayUrl = urlBuilder.build(config);
        navigator.openUrl(gatewayUrl);
    }

    @Override
    public void onPayNowClicked() {
        onPayNowCta(null);
    }

    public void showDirectionsSheet() {
        DirectionsActionSheet sheet = buildDirectionsSheet();
        sheet.show();
    }

    public final DirectionsActionSheet buildDirectionsSheet() {
        DirectionsActionSheet.Builder actionSheetBuilder = new DirectionsActionSheet.Builder();
        actionSheetBuilder.setActivity(navigator.getActivity());
        // Picking directions in the sheet calls openDirections, which reads the inline data
        // current at that moment.
        actionSheetBuilder.setOnDirectionsClickListener(() -> openDirections());
        actionSheetBuilder.setSource("Home Page");
        return actionSheetBuilder.build();
    }

    @Override
    public void onSearchCtaClicked(SearchCta config) {
        if (config == null) return;
        // A CTA of type "directions" opens the action sheet and logs nothing. Any other type opens
        // its action URL and logs an event with the type appended; for example, type "call" logs
        // "Upcoming Booking Clicked call".
        if ("directions".equals(config.getType())) {
            showDirectionsSheet();
        } else {
            navigator.openActionUrl(config.getActionUrl());
            analytics.logEvent(this.config, "Upcoming Booking Clicked " + config.getType());
        }
    }

    @Override
    public void onPaymentConfigSelected(PaymentOptionItemConfig paymentConfig) {
    }

    @Override
    public void onPayNow() {
        // The gateway redirect is tried first and the pay-now URL is only the fallback. The event
        // is logged only if one of them actually navigated.
        boolean partPayStarted = startGatewayRedirect();
        if (!partPayStarted) {
            partPayStarted = openPayNowUrl();
        }
        if (partPayStarted) {
            analytics.logEvent(config, "Pay now clicked in upcoming booking");
        }
    }

    @Override
    public void onPartialPaymentSelected(PaymentOptionItemConfig config) {
        // Nothing happens unless the config carries a partial-payment widget with payment-mode
        // data and an option was actually passed in.
        if (this.config != null && this.config.getData() != null && this.config.getData().getPartialPaymentWidgetConfig() != null) {
            BookingPartialPaymentWidgetConfig payWidget = this.config.getData().getPartialPaymentWidgetConfig();
            if (payWidget.getData() != null && payWidget.getData().getPaymentModeData() != null && config != null) {
                // The chosen option is stored in the widget's payment-mode data. Then a
                // DiffWidgetConfig keyed "booking_partial_payment" and carrying the new CTA state
                // is pushed through widgetUpdater.
                payWidget.getData().getPaymentModeData().setPaymentMode(config);
                BookingPaymentWidgetCtaState ctaState = new BookingPaymentWidgetCtaState(
                        2,
                        4,
                        config);
                widgetUpdater.updateWidget(this.config.getData(),
                        new DiffWidgetConfig<>("booking_partial_payment", ctaState));
                analytics.logPaymentModeSelected(this.config, config.getPaymentMode());
            }
        }
    }

    @Override
    public void onPaymentFinished(Integer result, String message) {
        Booking booking = getBooking();
        if (booking != null) {
            // Clears any stored status, so onResume won't also send a booking update for this
            // payment; the result is then shown with the booking's currency symbol.
            resultCode = null;
            paymentPresenter.setBooking(booking);
            paymentPresenter.showPaymentResult(BooleanUtils.isTrue(result),
                    message,
                    booking.currencySymbol);
        }
    }

    @Override
    public void onPaymentStatus(boolean isSuccess, Bundle b) {
        // Only records the outcome; onResume is where it is acted on.
        resultCode = isSuccess ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }

    @Override
    public boolean isPartialPaymentEnabled() {
        return false;
    }

    @Override
    public String getPaymentSource() {
        return null;
    }

    @Override
    public PaymentOptionItemConfig getSelectedPaymentOption() {
        return getPaymentPresenter().getSelectedPaymentOption();
    }

    @Override
    public void setPaymentModeData(PaymentModeData paymentModeData) {
        getPaymentPresenter().setPaymentModeData(paymentModeData);
    }

    @Override
    public BookingBtnPriceInfo getPriceInfo() {
        return null;
    }

    @Override
    public PaymentVerificationStatusListener getVerificationListener() {
        return getBookingPresenter().getVerificationListener();
    }

    @Override
    public void onNetBankingSelected(NetBankingData netBankingData, NetBankingActionListener listener) {
        getBookingPresenter().onNetBankingSelected(netBankingData, listener);
    }

    @Override
    public void onPayNowCta(CTA cta) {
        getPaymentPresenter().start();
        if (config != null) {
            analytics.logPayNowClicked(config, getPaymentPresenter().getPaymentMethodName());
        }
    }

    @Override
    public void setConfig(UpcomingBookingV2Config config) {
        // A config equal to the current one is ignored, so the payment state is not recomputed or
        // pushed again for the same data.
        if (this.config != null && this.config.equals(config)) return;
        this.config = config;

        // With no data there is no payment info, so the widget's payment state is left as it was.
        if (this.config.getData() == null) return;

        PaymentTimeOutDetails timeOutDetails = this.config.getData().getPaymentTimeoutDetails();
        PaymentResponseModel responseModel = this.config.getData().getGatewayParams();
        int paymentStatus = getPaymentStatus(timeOutDetails, responseModel);
        widgetUpdater.setPaymentState(config, paymentStatus);
    }

    @Override
    public void onPause() {
        getBookingPresenter().onPause();
    }

    @Override
    public void setAmountSupplier(NullableIntSupplier amountSupplier) {
        getBookingPresenter().setAmountSupplier(amountSupplier);
    }

    @Override
    public HashMap<String, List<EventsData>> getOfferDetails() {
        return null;
    }

    @Override
    public String getPaymentMethodName() {
        return getPaymentPresenter().getPaymentMethodName();
    }

    /**
     * Returns 2 when BookingUtils reports the gateway payment as pending, otherwise 1; setConfig
     * passes this value to widgetUpdater.
     */
    public int getPaymentStatus(PaymentTimeOutDetails paymentTimeOutDetails, PaymentResponseModel gatewayParams) {
        if (BookingUtils.isGatewayPaymentPending(paymentTimeOutDetails, gatewayParams)) {
            return 2;
        }
        return 1;
    }

    @Override
    public void stop() {
        super.stop();
    }
}
