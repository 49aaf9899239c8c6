/*
 * Runs the payment flow for a hotel booking on top of OrderPaymentAssistantV2. It picks the amount
 * to charge, builds the create-booking request, sends it through the interactor and reports the
 * outcome to the listener. It also fetches payment modes, verifies payments and handles the
 * postpaid path. Amounts come from a custom amount first, then the payment page values, then the
 * booking held in paymentConfig, which many getters read. initPayment should run before
 * submitPaymentRequest so the source and request builder are in place. On confirmation, analytics
 * run in the background and the confirmation screen opens on the main thread.
 */
package com.lormevan.consumer.payament.v2.assistants;

import android.util.Pair;

import com.google.gson.JsonSyntaxException;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest;
import com.lormevan.consumer.api.model.FromPaymentMethod;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.Payments;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.SourcePaymentGateway;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;
import com.lormevan.consumer.hotel_v2.model.BookingPaymentData;
import com.lormevan.consumer.hotel_v2.model.BookingRequirements;
import com.lormevan.consumer.hotel_v2.model.PayNowBookingRequirements;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotel_v2.model.usecase.SendActionWiseEventsUseCase;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.order.BookingPaymentConfig;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;
import com.lormevan.consumer.payament.order.OrderPaymentInteractor;
import com.lormevan.consumer.payament.v2.models.BookingAvailablePaymentModesDataV2;
import com.lormevan.consumer.payament.v2.models.PaymentPageValues;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdvertisingIds;
import unnamed.PaymentAnalyticsTracker;
import unnamed.Analytics;
import unnamed.ApiEndpoints;
import unnamed.AppPartnerInfoProvider;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BookingHandler;
import unnamed.BookingProgressListener;
import unnamed.ErrorModels;
import unnamed.EventTracker;
import unnamed.ExtraData;
import unnamed.JsonUtils;
import unnamed.Logger;
import unnamed.PayLaterUtils;
import unnamed.PaymentRequestFactory;
import unnamed.ResponseListener;
import unnamed.StringUtils;

public class BookingPaymentAssistant extends OrderPaymentAssistantV2 implements OrderPaymentInteractor.BookingConfirmationListener {
    /**
     * Holds the booking, its create-booking request and its payments; many getters read through
     * it, so replacing the booking via setOrder changes what they return.
     */
    public final BookingPaymentConfig paymentConfig;
    public String paymentSource;
    /**
     * Optional; when set, submitPaymentRequest asks it for the request body before falling back to
     * the stored create-booking request.
     */
    public PaymentAssistant.PaymentRequestBuilder requestBuilder;

    public PaymentPageValues paymentPageValues;
    public CTARequest ctaRequest;
    public BcpPriceBreakupData priceBreakupData;
    public BookingBtnPriceInfo priceInfo;
    /**
     * Analytics events keyed by action name; only the "purchase" entry is looked up, after a
     * confirmed booking.
     */
    public HashMap<String, List<EventsData>> eventsByAction;
    public SendActionWiseEventsUseCase eventsUseCase = new SendActionWiseEventsUseCase();
    /**
     * Zero means no custom amount; any positive value takes precedence over page and booking
     * amounts in getPrepaidAmount and makes getDisplayPayableAmount return null.
     */
    public double customAmount;
    /**
     * Overwritten by each submitPaymentRequest and passed back in onOrderPlaced, so the listener
     * learns which payment type produced the order.
     */
    public int paymentType = 1;
    public String sourceName;
    public boolean prepaidEnabled;
    public final PaymentAnalyticsTracker analyticsTracker;


    public BookingPaymentAssistant(BookingPaymentConfig bookingPaymentConfig, OrderPaymentInteractor interactor, BookingHandler bookingHandler) {
        super(interactor, bookingHandler);
        paymentConfig = bookingPaymentConfig;
        analyticsTracker = new PaymentAnalyticsTracker(paymentConfig);
        // Without a create-booking request or its payment data there is nothing to derive, so the
        // booking's prepaid amount is left as it is.
        if (bookingPaymentConfig.getCreateBookingRequest() == null)
            return;
        BookingPaymentData bookingPaymentData = bookingPaymentConfig.getCreateBookingRequest().bookingPaymentData;
        if (bookingPaymentData == null)
            return;
        if (bookingPaymentData.getPayableAmount() != null && bookingPaymentData.getPrepaidDiscount() != null) {
            // Prepaid amount is payable minus prepaid discount, each truncated to int first:
            // payable 1200.75 and discount 200 give 1200 - 200 = 1000.
            bookingPaymentConfig.getBooking().updatePrepaidAmount(bookingPaymentData.getPayableAmount().intValue() - bookingPaymentData.getPrepaidDiscount().intValue());
        }
    }

    public boolean hasPaymentConfig() {
        // True when a booking can still be created from the stored request, or has already been
        // created.
        return paymentConfig.getCreateBookingRequest() != null || paymentConfig.isBookingCreated();
    }

    @Override
    public void initPayment(String paymentSource, PaymentAssistant.PaymentRequestBuilder builder) {
        this.paymentSource = paymentSource;
        requestBuilder = builder;
    }

    private void trackPurchaseEvents(Booking booking) {
        // Reached from trackBookingSuccess on a background thread.
        dispatchEvents(booking, "purchase", eventsByAction);
    }

    /**
     * priceBreakup is the base price and tax pair from getPriceBreakupPair; null parts are sent as
     * empty strings.
     */
    private void trackBookingSuccess(Booking booking, Pair priceBreakup) {
        analyticsTracker.trackBookingAction("Booking Success",
                "Continue To Book",
                booking.id,
                StringUtils.orEmpty((String) priceBreakup.first),
                StringUtils.orEmpty((String) priceBreakup.second),
                sourceName);
        analyticsTracker.trackSingularBooking(booking, hasOptedMeal(booking), hasMealCombo(booking));
        analyticsTracker.trackFirebaseBooking(booking);
        analyticsTracker.trackMoengageBooking(
                booking.id,
                booking.payableAmount,
                booking.getContestId(),
                booking.getFormattedCheckInTime(),
                booking.getHotelCountryId());
        analyticsTracker.trackPurchase(booking.payableAmount, booking.invoiceNumber);
        // Action-wise purchase events are handed to a separate background task rather than run
        // inline here.
        BackgroundExecutor.getInstance().runInBackground(() -> trackPurchaseEvents(booking));
    }

    public final void dispatchEvents(Booking booking, String purchase, HashMap<String, List<EventsData>> eventsByAction) {
        // Null when no events are configured for the action, in which case nothing is sent.
        List<EventsData> listToRun = eventsUseCase.fetchEventsDataListByAction(purchase, eventsByAction);
        if (listToRun == null)
            return;
        for (EventsData eventsData : listToRun) {
            // Incomplete entries are skipped so one bad entry does not stop the rest of the batch.
            if (eventsData == null || eventsData.getPlatforms() == null || eventsData.getName() == null) {
                continue;
            }
            for (String platform : eventsData.getPlatforms()) {
                // Platform names are matched exactly and case-sensitively; unknown names are
                // ignored, and an entry listing several platforms is sent to each of them.
                switch (platform) {
                    case "Singular":
                        analyticsTracker.trackSingularEvent(booking, hasOptedMeal(booking), hasMealCombo(booking), eventsData.getMetaData(), eventsData.getName());
                        break;
                    case "Moengage":
                        analyticsTracker.trackMoengageEvent(
                                booking.id,
                                booking.payableAmount,
                                booking.getContestId(),
                                booking.getFormattedCheckInTime(),
                                booking.getHotelCountryId(),
                                eventsData.getMetaData(), eventsData.getName());
                        break;
                    case "Firebase":
                        analyticsTracker.trackFirebaseEvent(booking, eventsData.getMetaData(), eventsData.getName());
                        break;
                }
            }
        }
    }

    public final void parsePriceBreakup() {
        try {
            // If any link from priceInfo down to its CTA data is missing, the previous
            // priceBreakupData is kept untouched.
            if (priceInfo != null && priceInfo.getTaxInfo() != null && priceInfo.getTaxInfo().getCta() != null && priceInfo.getTaxInfo().getCta().getCtaData() != null) {
                ExtraData extraData = priceInfo.getTaxInfo().getCta().getCtaData().getExtraData();
                if (extraData != null && extraData.isObject()) {
                    priceBreakupData = JsonUtils.fromJson(extraData.asObject(), BcpPriceBreakupData.class);
                } else {
                    // CTA data without object-shaped extra data clears the breakup so older values
                    // are not reported.
                    priceBreakupData = null;
                }
            }
        } catch (JsonSyntaxException exception) {
            // Malformed JSON is logged and priceBreakupData keeps its earlier value, since the
            // assignment never happens.
            Logger.logException(exception);
        }
    }

    @Override
    public void submitPaymentRequest(int paymentType, boolean walletEnabled,
                                     boolean saveCardDetails, String paymentGateway,
                                     UserPaymentMethod paymentMethod, PaymentsMetadata metadata,
                                     String paymentToken, PayLaterPaymentInfo payLaterInfo,
                                     PaymentParamsConfig paramsConfig) {
        // Stored so bookingCallback can report it and the endpoint below is chosen with the same
        // type.
        this.paymentType = paymentType;
        // The pay-later amount, when present, overrides the prepaid amount
        double prepaidAmount = payLaterInfo == null ?
                getPrepaidAmount() :
                payLaterInfo.getAmount() == null ?
                        getPrepaidAmount() :
                        payLaterInfo.getAmount();
        PaymentRequestFactory paymentRequestFactory = new PaymentRequestFactory();
        // -1 marks that no saved payment method was chosen.
        long cardId = paymentMethod != null ? paymentMethod.id : -1;
        FromPaymentMethod fromPaymentMethod = paymentRequestFactory.createFromPaymentMethod(prepaidAmount, cardId, paramsConfig);
        SourcePaymentGateway source = null;
        // The gateway source is built only when the factory produced no payment method object.
        if (fromPaymentMethod == null) {
            source = paymentRequestFactory.createSourceGateway(paymentGateway, prepaidAmount, metadata, paramsConfig);
            // This gateway additionally needs the device fingerprint attached to its source.
            if (paymentGateway.equalsIgnoreCase("simpl")) {
                source.deviceFingerprint = AdvertisingIds.getDeviceFingerprint();
            }
        }

        String requestBody = null;
        // A custom builder gets the first chance to write the body, with extras derived from the
        // payment type and wallet flag.
        if (requestBuilder != null) {
            Map<String, Object> extras = ApiEndpoints.getBookingRequestExtras(this.paymentType, walletEnabled);
            requestBody = requestBuilder.buildGatewayRequest(fromPaymentMethod, source, extras);
        }

        // No builder, or a null or empty body from it, falls back to serializing the stored
        // create-booking request.
        if (StringUtils.isEmpty(requestBody)) {
            CreateOrUpdateBookingRequest createOrUpdateBookingRequest = paymentConfig.getCreateBookingRequest();
            Payments payments = paymentConfig.getPayments();
            if (createOrUpdateBookingRequest == null) {
                // The listener gets a default error and no request is sent.
                listener.onOrderError(ErrorModels.createDefaultError());
                Logger.error(getClass().getSimpleName(), "createBookingRequest is null");
                return;
            }
            createOrUpdateBookingRequest.orderTag = createOrUpdateBookingRequest.booking.getOrderTagResponse();
            // Without stored Payments every deduction is zero except the fourth, which takes the
            // whole prepaid amount: prepaid 1000 gives 0, 0, 0, 1000.
            Payments bookingPayments = paymentRequestFactory.createPayments(
                    payments != null ? payments.ownerMoneyDeduction : 0,
                    payments != null ? payments.deductFromConsumerWallet : 0, // consumer wallet
                    payments != null ? payments.deductFromCorporateWallet : 0, // corporate wallet
                    payments != null ? payments.deductFromOyoCash : prepaidAmount, fromPaymentMethod, source);

            // The stored request is changed in place, so its order tag and payments stay in
            // paymentConfig after this call.
            createOrUpdateBookingRequest.payments = bookingPayments;
            if (payLaterInfo != null && payLaterInfo.getCardPayOption() != null) {
                bookingPayments.cardPayOptionType = payLaterInfo.getCardPayOption().getType();
            }
            requestBody = createOrUpdateBookingRequest.toJson();
        }

        // An empty paymentSource selects the standard create-booking endpoint, chosen by the
        // bypass flag, payment type and wallet flag; otherwise the endpoint is derived from the
        // source.
        String baseUrl = StringUtils.isEmpty(paymentSource) ?
                ApiEndpoints.getCreateBookingUrl(AppPartnerInfoProvider.isBypassBounceEnabled(), this.paymentType, walletEnabled) :
                ApiEndpoints.getCustomBookingUrl(paymentSource);

        // The response reaches the listener through bookingCallback.
        executeRequest(Booking.class, baseUrl, requestBody, bookingCallback);
    }


    @Override
    public void fetchPaymentModes() {
        // Once a CTA request is set it takes precedence over the booking-derived query.
        if (ctaRequest != null) {
            interactor.fetchPaymentModesForCta(ctaRequest, this);
        } else {
            Booking booking = paymentConfig.getBooking();

            // The room category object's id is used when present, otherwise the plain id field.
            int roomCategoryId = booking.roomCategory == null? booking.roomCategoryId : booking.roomCategory.id;
            PayNowBookingRequirements payNowBookingRequirements = null;
            BookingRequirements post_payBookingRequirements = null;
            if (paymentConfig.getCreateBookingRequest() != null) {
                // The request's prepay details go in as the pay-now requirements, and its
                // payNowBookingRequirements field as the BookingRequirements argument.
                if (paymentConfig.getCreateBookingRequest().prepayBookingDetails != null) {
                    payNowBookingRequirements = paymentConfig.getCreateBookingRequest().prepayBookingDetails;
                }
                if (paymentConfig.getCreateBookingRequest().payNowBookingRequirements != null) {
                    post_payBookingRequirements = paymentConfig.getCreateBookingRequest().payNowBookingRequirements;
                }
            }

            // A booking without a hotel sends 0 as hotel id and an empty country id.
            BookingAvailablePaymentModesDataV2 availablePaymentModesData = new BookingAvailablePaymentModesDataV2(booking.id,
                    booking.hotel == null ? 0 : booking.hotel.id,
                    booking.couponCode,
                    booking.checkin,
                    booking.checkout, roomCategoryId, paymentConfig.bookingParams,
                    booking.getSlotInfo(), payNowBookingRequirements, post_payBookingRequirements,
                    booking.hotel == null ? "" : booking.hotel.getCountryId(),
                    booking.getPrePayAmount(),
                    booking.currencySymbol,
                    "Android App",
                    paymentConfig.getSearchParams());
            interactor.fetchAvailablePaymentModes(availablePaymentModesData, this);
        }
    }

    @Override
    public void verifyPayment(String paymentToken, boolean showLoader, OrderVerificationListener listener) {
        // Verifies against the current booking's order id; verifyPaymentForOrder does the same for
        // an explicit id.
        String url = ApiEndpoints.getVerifyPaymentUrl(getOrderId(), false, true);
        interactor.verifyOrder(Booking.class, url, paymentToken, showLoader, listener);
    }

    @Override
    public EventTracker getAnalyticsTracker() {
        // Starts tracking on every call, unlike getEventTracker, which returns the same tracker
        // without starting it.
        analyticsTracker.startTracking();
        return analyticsTracker;
    }

    @Override
    public void verifyPaymentForOrder(String paymentToken, boolean showLoader, OrderVerificationListener listener, String orderId) {
        String url = ApiEndpoints.getVerifyPaymentUrl(orderId, false, true);
        interactor.verifyOrder(Booking.class, url, paymentToken, showLoader, listener);
    }

    @Override
    public String getDisplayPayableAmount() {
        // When the charge comes from a custom or page amount, the booking's display string would
        // not match it, so null is returned instead.
        if (customAmount > 0
                || (paymentPageValues != null && paymentPageValues.getAmount() != null)) {
            return null;
        }
        return paymentConfig.getBooking().displayPayableAmount;
    }

    @Override
    public void notifyOrderPaid(Order order) {
        // Nothing happens when no listener is set.
        if (listener != null) {
            listener.onOrderPaid(order);
        }
    }

    @Override
    public double getPrepaidAmount() {
        // Priority is custom amount, then page amount, then booking prepay amount: with custom 0
        // and page amount 500 the result is 500.
        if (customAmount > 0) {
            return customAmount;
        }
        if (paymentPageValues != null && paymentPageValues.getAmount() != null) {
            return paymentPageValues.getAmount();
        }
        return paymentConfig.getBooking().getPrePayAmount();
    }

    @Override
    public String getCountryId() {
        // Page values override the hotel's country; a booking without a hotel gives an empty
        // string.
        if (paymentPageValues != null && paymentPageValues.getCountryId() != null) {
            return paymentPageValues.getCountryId().toString();
        }
        Hotel hotel = paymentConfig.getBooking().hotel;
        return hotel == null ? "" : hotel.getCountryId();
    }

    @Override
    public double getPayableAmountDue() {
        Booking booking = paymentConfig.getBooking();
        if (booking != null) {
            // Amount still owed after prepayment: payable 1500 with 500 prepaid gives 1000; 0 when
            // no booking is held.
            return booking.payableAmount - booking.payableAmountPrepaid;
        }
        return 0;
    }

    @Override
    public void onBookingConfirmed(Booking booking) {
        // The pair is read on the calling thread before handing off, so the background task uses
        // the breakup as it stood at confirmation.
        Pair priceBreakup = getPriceBreakupPair();
        BackgroundExecutor.getInstance().runInBackground(() -> trackBookingSuccess(booking, priceBreakup));
        Analytics.instance.onBookingSuccess();
        // Hiding progress and opening the confirmation screen are UI work, so they are posted to
        // the main thread.
        BackgroundExecutor.getInstance().runOnMainThread(() -> finishBookingSuccess(booking));
    }

    @Override
    public String getCurrencySymbol() {
        if (paymentPageValues != null && !StringUtils.isEmpty(paymentPageValues.getCurrencySymbol())) {
            return paymentPageValues.getCurrencySymbol();
        }
        // Falls back from page values to the booking's symbol, then to the symbol last set through
        // setCurrencySymbol.
        return paymentConfig.getBooking().currencySymbol == null ? currencySymbol : paymentConfig.getBooking().currencySymbol;
    }

    /**
     * Postpaid path: records the initiation, shows the postpaid dialog and confirms the booking
     * only when the dialog completes.
     */
    public void startPostpaidPayment() {
        Pair<String, String> pricePair = getPriceBreakupPair();
        analyticsTracker.trackBookingStatus("Booking Initiated", "postpaid",
                StringUtils.orEmpty(pricePair.first),
                StringUtils.orEmpty(pricePair.second),
                sourceName);
        BookingProgressListener progressListener = new BookingProgressListener() {
            private void refreshAnalytics() {
                analyticsTracker.trackPostpaidComplete();
                analyticsTracker.trackPaymentComplete();
            }

            @Override
            public void onCancel() {
                // Cancelling only records the completion events; no booking is confirmed.
                BackgroundExecutor.getInstance().runInBackground(this::refreshAnalytics);
            }

            @Override
            public void onComplete() {
                // Passes this assistant as the BookingConfirmationListener, so a confirmed booking
                // arrives in onBookingConfirmed.
                interactor.confirmPostpaidBooking(getOrderId(), BookingPaymentAssistant.this);
            }
        };
        // The dialog is UI, so it is shown on the main thread.
        BackgroundExecutor.getInstance().runOnMainThread(() -> showPaymentDialog(progressListener));
    }

    public final Pair<String, String> getPriceBreakupPair() {
        String basePrice = null, taxAmount = null;
        // Base price and tax come from the breakup already held, with the first breakup entry
        // taken as the tax; either part stays null when data is missing.
        if (priceBreakupData != null && priceInfo != null && priceBreakupData.getPriceBreakupList() != null) {
            basePrice = priceInfo.getPrice();
            if (AppUtils.hasIndex(priceBreakupData.getPriceBreakupList(), 0)) {
                PriceBreakUp tax = priceBreakupData.getPriceBreakupList().get(0);
                if (tax != null) {
                    taxAmount = tax.getPrice();
                }
            }
        }
        // Re-parsing happens after the pair is built, so a change to priceInfo shows up on the
        // next call, not this one.
        parsePriceBreakup();

        return new Pair<>(basePrice, taxAmount);
    }

    /**
     * Shared callback for the create-booking request; both outcomes are dropped when no listener
     * is set.
     */
    public final ResponseListener<Booking> bookingCallback = new ResponseListener<Booking>() {
        @Override
        public void onResponse(Booking response) {
            if (listener != null) {
                listener.onOrderPlaced(response, paymentType);
            }
        }

        @Override
        public void onErrorResponse(ServerErrorModel errorModel) {
            if (listener != null) {
                listener.onOrderError(errorModel);
            }
        }
    };

    private void showPaymentDialog(BookingProgressListener progressListener) {
        bookingHandler.showPostpaidDialog(progressListener);
    }

    private void finishBookingSuccess(Booking booking) {
        finishBooking(booking);
    }

    public final void finishBooking(Booking booking) {
        // Hides the progress indicator before the confirmation screen opens.
        bookingHandler.hideProgress();
        bookingHandler.openBookingConfirmation(booking, "");
    }

    /**
     * True only when the booking's available services include a combo meal plan carrying meal
     * info.
     */
    public final Boolean hasMealCombo(Booking booking) {
        return booking.getAvailableServices() != null &&
                booking.getAvailableServices().getMealComboPlanServiceModel() != null &&
                booking.getAvailableServices().getMealComboPlanServiceModel().getComboMealInfo() != null;
    }

    /**
     * True only when the booking's opted services include meal info.
     */
    public final Boolean hasOptedMeal(Booking booking) {
        return booking.getOptedServices() != null &&
                booking.getOptedServices().getOptedMealInfo() != null;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setPrepaidEnabled(boolean prepaidEnabled) {
        this.prepaidEnabled = prepaidEnabled;
    }

    public void setEventsByAction(HashMap<String, List<EventsData>> eventsByAction) {
        this.eventsByAction = eventsByAction;
    }

    public void setPriceInfo(BookingBtnPriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void saveOrderParams(PaymentResponseModel responseModel) {
        paymentConfig.setOrderParams(responseModel);
    }

    @Override
    public String getPaymentReference() {
        return paymentConfig.getPaymentReference();
    }

    public PaymentResponseModel getPaymentParams() {
        return paymentConfig.getPaymentParams();
    }

    @Override
    public Boolean isPayLaterEligible() {
        return PayLaterUtils.isPayLaterEligible(paymentConfig.getBooking());
    }

    @Override
    public IOrderPaymentConfig getPaymentConfig() {
        return paymentConfig;
    }

    @Override
    public PaymentResponseModel getOrderParams() {
        // Read from the booking itself rather than from paymentConfig.
        return paymentConfig.getBooking().orderParams;
    }

    @Override
    public void setPaymentToken(String token) {
        paymentConfig.setPaymentToken(token);
    }

    @Override
    public void setWalletEnabled(boolean enabled) {
        paymentConfig.setWalletEnabled(enabled);
    }

    @Override
    public EventTracker getEventTracker() {
        return analyticsTracker;
    }

    @Override
    public void setPaymentPageValues(PaymentPageValues commonAttrs) {
        // Null is ignored, so existing page values cannot be cleared this way; once set they
        // override amount, country and currency.
        if (commonAttrs == null)
            return;
        this.paymentPageValues = commonAttrs;
    }

    @Override
    public String setCurrencySymbol(String currencySymbol) {
        // Sets the last fallback used by getCurrencySymbol and returns its argument.
        this.currencySymbol = currencySymbol;
        return currencySymbol;
    }

    @Override
    public void resetCustomAmount() {
        // Makes getPrepaidAmount fall back to page or booking amounts again.
        this.customAmount = 0;
    }

    @Override
    public void setCustomAmount(double customAmount) {
        this.customAmount = customAmount;
    }

    @Override
    public PaymentResponseModel getGatewayParams() {
        return paymentConfig.getBooking().gatewayParams;
    }

    @Override
    public Order getOrder() {
        return paymentConfig.getBooking();
    }

    @Override
    public String getOrderId() {
        return paymentConfig.getBooking().getOrderId();
    }

    @Override
    public double getTotalPayableAmount() {
        return paymentConfig.getBooking().getPayableAmount();
    }

    @Override
    public void setOrder(Order order) {
        // Callers must pass a Booking; any other Order type throws ClassCastException.
        paymentConfig.setBooking((Booking) order);
    }

    @Override
    public void setCtaRequest(CTARequest ctaRequest) {
        // Once set, fetchPaymentModes queries by this CTA instead of the booking.
        this.ctaRequest = ctaRequest;
    }

    @Override
    public String getCheckoutDate() {
        return paymentConfig.getBooking().checkout;
    }
}
