/*
 * Runs payment for a wizard membership purchase, keeping the cart, coupon and coupon-code map in a
 * WizardPaymentConfig and sending verification, payment-mode, discount and create-order calls
 * through the interactor. applyCoupon stores the code on the config and asks for validation. The
 * result comes back through onCouponValidated, or through onRequestError and onCouponError, and is
 * turned into a CouponVm that is posted to observers of couponVmSubject. On success,
 * updateCouponState lowers the cart's payable amount and records the code under "wizard".
 * submitPaymentRequest then copies those codes into the sub-orders and creates the order;
 * createOrderListener and notifyOrderPaid pass the results to the listener.
 */
package com.lormevan.consumer.payament.v2.assistants;

import android.text.TextUtils;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Coupon;
import com.lormevan.consumer.api.model.CreateOrUpdateCartRequest;
import com.lormevan.consumer.api.model.ErrorResponse;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.ValidateDiscountRequest;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotel_v2.model.vm.CouponVm;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.Cart;
import com.lormevan.consumer.payament.model.CreateOrderResponse;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.model.SubOrder;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;
import com.lormevan.consumer.payament.order.OrderPaymentInteractor;
import com.lormevan.consumer.payament.order.WizardPaymentConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageValues;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;
import com.lormevan.consumer.payament.v2.models.WizardAvailablePaymentModesDataV2;

import java.util.HashMap;
import java.util.Locale;

import unnamed.AnalyticsEvent;
import unnamed.ApiEndpoints;
import unnamed.AppUtils;
import unnamed.PaymentAnalyticsTracker;
import unnamed.PaymentDataSource;
import unnamed.ServerErrorHandler;
import unnamed.EventLiveData;
import unnamed.EventObserver;
import unnamed.EventTracker;
import unnamed.Subscription;
import unnamed.Logger;
import unnamed.PaymentModes;
import unnamed.BookingHandler;
import unnamed.PaymentRequestFactory;
import unnamed.ResourceUtils;
import unnamed.ResponseListener;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.WalletManager;
import unnamed.WizardPaymentModes;

public class WizardPaymentAssistant extends OrderPaymentAssistantV2
    implements PaymentDataSource, OrderPaymentInteractor.RequestListener {

  /**
   * Carries each coupon result to observers registered through observeCoupon; it is posted after
   * validation, removal and coupon errors.
   */
  public EventLiveData<CouponVm> couponVmSubject;

  /**
   * When set, fetchPaymentModes asks for the modes of this CTA instead of building a request from
   * the cart; it stays until setCtaRequest replaces it.
   */
  public CTARequest pendingCta;
  /**
   * Only a positive value overrides the other amounts in getPrepaidAmount, so resetCustomAmount's
   * 0 turns the override off.
   */
  public double customAmount;
  public final WizardPaymentConfig paymentConfig;
  /**
   * Stays null until setPaymentPageValues gets a non-null value; once set, its amount, currency
   * symbol and country id win over the cart's.
   */
  public PaymentPageValues pageValues;
  /**
   * Kept by submitPaymentRequest so that createOrderListener can report the type along with the
   * response.
   */
  public int orderType;

  public final WizardPaymentModes wizardModes;
  public final PaymentAnalyticsTracker analyticsTracker;
  /**
   * updateCouponState writes its applied flag, so an instance must exist first, as it does after
   * onCouponValidated or onCouponError.
   */
  public CouponVm couponVm;

  /**
   * The modes and the tracker are built from the same config, so they see the cart and coupon
   * changes this class makes.
   */
  public WizardPaymentAssistant(WizardPaymentConfig paymentConfig, OrderPaymentInteractor interactor,
      BookingHandler bookingHandler) {
    super(interactor, bookingHandler);
    couponVmSubject = new EventLiveData<>();
    this.paymentConfig = paymentConfig;
    this.wizardModes = new WizardPaymentModes(paymentConfig);
    this.analyticsTracker = new PaymentAnalyticsTracker(paymentConfig);
  }

  @Override
  public IOrderPaymentConfig getPaymentConfig() {
    return paymentConfig;
  }

  @Override
  public String setCurrencySymbol(String str) {
    currencySymbol = str;
    return str;
  }

  public String getSelectedModeName() {
    return null;
  }

  @Override
  public void verifyPayment(String str, boolean z, OrderVerificationListener callback) {
    // Verifies the cart that the config currently holds; verifyPaymentForOrder makes the same call
    // for an id the caller gives.
    String orderUrl = ApiEndpoints.getOrderUrl(getOrderId(), true);
    interactor.verifyOrder(CreateOrderResponse.class, orderUrl, str, z, callback);
  }

  @Override
  public void verifyPaymentForOrder(String str, boolean z, OrderVerificationListener callback,
      String orderId) {
    String orderUrl = ApiEndpoints.getOrderUrl(orderId, true);
    interactor.verifyOrder(CreateOrderResponse.class, orderUrl, str, z, callback);
  }

  public PaymentModes preparePaymentModes() {
    // prepare runs on every call, and the same instance is returned each time, just as
    // getPaymentModes returns it.
    wizardModes.prepare();
    return wizardModes;
  }

  public void handlePaymentResult(String str, OrderVerificationListener callback) {

  }

  public void onModeSelected(String str) {

  }

  @Override
  public double getPrepaidAmount() {
    // Worked through: customAmount 0, page amount 450 and cart payable 500 give 450; customAmount
    // 300 gives 300 whatever the rest; with no page values or a null page amount the result is
    // 500. A page amount of 0 is still used.
    return customAmount > 0 ? customAmount
        : pageValues != null
            && pageValues.getAmount() != null ? pageValues.getAmount()
            : paymentConfig.getCart().getPayableAmount();
  }

  @Override
  public void submitPaymentRequest(int orderType, boolean firstCheckOut, boolean fromRewards, String paymentMode,
      UserPaymentMethod savedCard, PaymentsMetadata paymentsMetadata,
      String navigation, PayLaterPaymentInfo payLaterPaymentInfo,
      PaymentParamsConfig paramsConfig) {

    this.orderType = orderType;
    bookingHandler.showProgress(ResourceUtils.getString(R.string.making_payment));
    // The config's own request object is changed in place, so each submit overwrites its payments
    // and sub-order coupon codes.
    CreateOrUpdateCartRequest request = paymentConfig.getCartRequest();

    // The charged amount comes from getPrepaidAmount, and a missing saved card is sent as id -1.
    request.payments =
        new PaymentRequestFactory().build(0, 0, 0, 0, getPrepaidAmount(), paymentMode,
            savedCard != null ? savedCard.id : -1L, paymentsMetadata, null);

    // Runs on every submit, so each sub-order gets the code, or null, that updateCouponState last
    // stored for its type.
    applyCouponCodes(request, paymentConfig.getCouponCodes());

    executeRequest(CreateOrderResponse.class,
        ApiEndpoints.getCreateOrderUrl(interactor.getRequestTag(), orderType, firstCheckOut,
            fromRewards),
        request.toJson(), createOrderListener);
  }

  /**
   * @param request cart request whose sub-orders get their coupon codes
   * @param coupons sub-order type as key
   */
  public final void applyCouponCodes(CreateOrUpdateCartRequest request,
      HashMap<String, String> coupons) {
    // A type with no entry in the map gets null, so a removed coupon also clears the code on the
    // sub-order.
    for (SubOrder sub : request.subOrders) {
      sub.couponCode = coupons.get(sub.type);
    }
  }

  @Override
  public void setCtaRequest(CTARequest cta) {
    pendingCta = cta;
  }

  @Override
  public double getPayableAmountDue() {
    return 0;
  }

  @Override
  public void onCouponValidated(AnalyticsEvent response) {
    // A null response counts as a failed validation. On failure the same response text is parsed
    // again as an ErrorResponse to read the server's message.
    Coupon coupon = response != null ? Coupon.newInstance(response.toString())
        : null;

    // The code is read before setCoupon replaces the coupon, so a failure is tracked with the code
    // that applyCoupon stored for this attempt.
    Coupon oldCoupon = paymentConfig.getCoupon();
    String couponCode = oldCoupon != null ? oldCoupon.code : null;
    paymentConfig.setCoupon(coupon);

    couponVm = new CouponVm();
    // On failure the cart amount and the coupon map stay as they were; only the view model and the
    // tracking change.
    if (coupon == null || !coupon.isSuccess()) {
      couponVm.applied = false;
      trackEvent("Coupon Failed to apply", couponCode);
      ErrorResponse err =
          response != null ? ErrorResponse.newInstance(response.toString())
              : null;

      if (err != null && err.serverErrorModel != null) {
        couponVm.couponDesc = err.serverErrorModel.message;
      } else {
        couponVm.couponDesc = ResourceUtils.getString(R.string.invalid_code);
      }
    } else {
      couponVm.applied = true;
      couponVm.code = coupon.code;
      // Type names are compared without regard to case, here and below.
      if ("REFERRAL".equalsIgnoreCase(coupon.type)) {
        couponVm.appliedText =
            ResourceUtils
                .getFormattedString(R.string.coupon_applied_with_referral_code, coupon.code);
      } else {
        couponVm.appliedText =
            ResourceUtils.getFormattedString(R.string.coupon_applied_with_code, coupon.code);
      }

      // Discount text appears only for a positive discount; for example, 50 is shown through
      // formatAmount next to the order's formatted currency symbol.
      if ("Discount".equalsIgnoreCase(coupon.type) && coupon.discount > 0) {
        couponVm.discountText =
            ResourceUtils.getFormattedString(R.string.coupon_applied_discount,
                StringUtils.formatSymbol(getOrder().currencySymbol),
                StringUtils.formatAmount(coupon.discount));
      }
      // The description comes first from the coupon's own message, then from the cashback text for
      // "Cashback" coupons, then from the additional-cashback text when that is positive;
      // otherwise it stays unset.
      if (!TextUtils.isEmpty(coupon.message)) {
        couponVm.couponDesc = coupon.message;
      } else if ("Cashback".equalsIgnoreCase(coupon.type)) {
        couponVm.couponDesc =
            ResourceUtils.getFormattedString(R.string.wizard_cashback_desc_txt,
                StringUtils.formatSymbol(getOrder().currencySymbol),
                StringUtils.formatAmount(coupon.discount),
                WalletManager.getInstance().walletName);
      } else {
        if (coupon.additionalCashback > 0) {
          couponVm.couponDesc =
              ResourceUtils.getFormattedString(R.string.wizard_cashback_with_discount_desc_txt,
                  StringUtils.formatPrice(getOrder().currencySymbol, coupon.additionalCashback),
                  WalletManager.getInstance().walletName);
        }
      }
      // Only success changes the payable amount and the coupon map; this call also reports the
      // coupon to the listener.
      updateCouponState(true);
    }
    // Posted after both success and failure, so observers always get the new view model.
    couponVmSubject.post(couponVm);
  }

  @Override
  public Subscription observeCoupon(EventObserver<CouponVm> observer) {
    return couponVmSubject.observe(observer);
  }

  @Override
  public void notifyOrderPaid(Order order) {

    // Type 3 means the order is wrapped in a CreateOrderResponse and the cart is unwrapped, or the
    // stored cart is used when the response has none. Any other type is cast directly to Cart.
    com.lormevan.consumer.payament.model.Cart order1 =
        order.getType() == 3 ? ((CreateOrderResponse) order).cart : (com.lormevan.consumer.payament.model.Cart) order;
    // A type 3 response without a cart falls back to the cart the config holds.
    if (order1 == null)
      order1 = getOrder();
    // With no listener the method stops early, and the modes are not told of the success.
    if (listener ==
        null)
      return;
    // An empty order list is logged as an exception instead of being thrown, and nothing is
    // reported.
    if (AppUtils.isEmpty(order1.orders)) {
      Logger.logException(new NullPointerException(
          "Cart order is empty on successful payment"));
      return;
    }
    // Only the first order is checked; its sub-order is taken to be a WizardMembershipSubOrder
    // once its type is "wizard".
    if (!"wizard".equals(order1.orders.get(0).type))
      return;
    WizardMembershipSubOrder wizardOrder =
        (WizardMembershipSubOrder) order1.orders.get(0).getSubOrder();
    listener.onMembershipOrderPlaced(wizardOrder, paymentConfig.getWizardData());
    wizardModes.onPaymentSuccess();
  }

  @Override
  public void setOrder(Order order) {
    if (order == null)
      return;
    // Any other type, or a type 3 response with no cart, leaves the held cart unchanged.
    if (order.getType() == 2) {
      paymentConfig.setCart((com.lormevan.consumer.payament.model.Cart) order);
    } else if (order.getType() == 3
        && ((CreateOrderResponse) order).cart != null) {
      paymentConfig.setCart(((CreateOrderResponse) order).cart);
    }
  }

  @Override
  public String getOrderId() {
    return paymentConfig.getCart().getOrderId();
  }

  public final void trackEvent(String eventName, String couponCode) {
    wizardModes.trackEvent(eventName, couponCode);
  }

  @Override
  public String getPaymentReference() {
    return null;
  }

  @Override
  public void fetchPaymentModes() {
    if (pendingCta != null) {
      interactor.fetchPaymentModesForCta(pendingCta, this);
      return;
    }
    final String country = getOrder().getCountryIsoCodeForOrder();
    double payableAmount = paymentConfig.getCart().getPayableAmount();
    // The modes request uses the cart's payable amount, not getPrepaidAmount, so a custom or page
    // amount does not change which modes are offered.
    WizardAvailablePaymentModesDataV2 mpCoupons =
        new WizardAvailablePaymentModesDataV2(0, -1, null, country,
            "Android App", payableAmount,
            paymentConfig.getModesRequestParams());
    interactor.fetchAvailablePaymentModes(mpCoupons, this);
  }

  @Override
  public void applyCoupon(String couponCode) {
    com.lormevan.consumer.payament.model.WizardMembershipSubOrder subOrder =
        paymentConfig.getMembershipSubOrder();
    
    ValidateDiscountRequest request = new ValidateDiscountRequest();
    // Expects a non-null code and a membership sub-order on the config. The sent code is trimmed
    // and upper-cased with the US locale, so " save10 " is sent as "SAVE10", while the raw text is
    // stored and tracked.
    request.setCode(couponCode.trim().toUpperCase(Locale.US));
    request.setAmount(subOrder.pricing.finalPrice);
    request.setChannel("ANDROID_APP");
    request.setSource("wizard");
    request.setPolicyName(subOrder.membershipPlanName);
    trackEvent("Apply Coupon Clicked", couponCode);

    // A blank coupon is created when none exists, so that onCouponValidated can read this code as
    // the previous one.
    if (paymentConfig.getCoupon() == null) {
      paymentConfig.setCoupon(new Coupon());
    }
    paymentConfig.getCoupon().code = couponCode;
    interactor.validateDiscount(interactor.getRequestTag(), request, this, true);
  }

  public final void updateCouponState(boolean apply) {
    Coupon coupon = paymentConfig.getCoupon();
    HashMap<String, String> couponCodes = paymentConfig.getCouponCodes();

    OrderCoupon orderCoupon = new OrderCoupon();

    if (apply && coupon != null) {
      couponVm.applied = true;
      // For example, an amount of 1000 with a current discount of 150 makes the payable amount
      // 850.
      getOrder().setPayableAmount(
          getOrder().amount - coupon.getCurrentDiscount());
      orderCoupon.setCouponCode(coupon.code);
      orderCoupon.setValue(coupon.getCurrentDiscount());
      couponCodes.put("wizard", coupon.code);
      trackEvent("Coupon Successfully Applied", coupon.code);
    } else {
      // Removal puts the payable amount back to the full amount and maps "wizard" to null, which
      // applyCouponCodes later copies into the sub-orders.
      couponVm.applied = false;
      getOrder().setPayableAmount(getOrder().amount);
      couponCodes.put("wizard", null);
    }

    if (listener != null) {
      // On removal the listener gets an OrderCoupon with no code or value, marked not applied.
      orderCoupon.setApplied(apply);
      listener.onCouponApplied(orderCoupon);
    }
  }

  @Override
  public void removeCoupon() {
    // Expects a coupon on the config. The view model is posted here because updateCouponState does
    // not post it.
    trackEvent("Edit Coupon Clicked", paymentConfig.getCoupon().code);
    updateCouponState(false);
    couponVmSubject.post(couponVm);
  }

  @Override
  public void openCoupons() {
    trackEvent("Have a coupon code clicked", null);
  }

  @Override
  public com.lormevan.consumer.payament.model.Cart getOrder() {
    return paymentConfig.getCart();
  }

  /**
   * The listener is checked when each reply arrives, so replies that come with no listener set are
   * dropped.
   */
  public final ResponseListener<CreateOrderResponse> createOrderListener =
      new ResponseListener<CreateOrderResponse>() {
        @Override
        public void onResponse(CreateOrderResponse response) {
          if (listener != null) {
            listener.onOrderPlaced(response, orderType);
          }
        }

        @Override
        public void onErrorResponse(ServerErrorModel errorModel) {
          if (listener != null) {
            listener.onOrderError(errorModel);
          }
        }
      };

  public void onCouponSelected(String couponCode) {
    applyCoupon(couponCode);
    // The modes hear of the code as soon as the validation request is sent, not after
    // onCouponValidated.
    wizardModes.onCouponApplied(couponCode);
  }

  @Override
  public Boolean isPayLaterEligible() {
    return false;
  }

  @Override
  public PaymentResponseModel getOrderParams() {
    return getOrder().orderParams;
  }

  @Override
  public PaymentResponseModel getGatewayParams() {
    return getOrder().gatewayParams;
  }

  @Override
  public void setCustomAmount(double customAmount) {
    this.customAmount = customAmount;
  }

  @Override
  public void resetCustomAmount() {
    this.customAmount = 0;
  }

  @Override
  public String getCurrencySymbol() {
    // Order of preference: a non-empty page symbol, then the cart's symbol, then the value last
    // given to setCurrencySymbol.
    return pageValues != null && !StringUtils.isNullOrEmpty(pageValues.getCurrencySymbol())
        ? pageValues.getCurrencySymbol()
        : paymentConfig.getCart().currencySymbol == null ? currencySymbol
            : paymentConfig.getCart().currencySymbol;
  }

  public void setNewUser(boolean isNewUser) {
    paymentConfig.setNewUser(isNewUser);
  }

  @Override
  public String getCountryId() {
    // The page's country id is turned into a string; without it, the cart's countryId is used.
    return pageValues != null
        && pageValues.getCountryId() != null ? pageValues.getCountryId()
            .toString()
        : paymentConfig.getCart().countryId;
  }

  @Override
  public double getTotalPayableAmount() {
    return getPrepaidAmount();
  }

  /**
   * @param values page values for  wizard payment page
   */
  @Override
  public void setPaymentPageValues(PaymentPageValues values) {

    // A null value is ignored, so earlier page values are kept and cannot be cleared this way.
    if (values == null) {
      return;
    }
    this.pageValues = values;

  }

  public String getInfoText() {
    return null;
  }

  public PaymentModes getPaymentModes() {
    return wizardModes;
  }

  @Override
  public void onRequestError(int code, ServerErrorModel sem) {
    // request code of the discount validation call
    if (code == 103) {
      // This listener ignores errors with any other request code.
      onCouponError(sem);
    }
  }

  public final void onCouponError(ServerErrorModel serverErrorModel) {
    ServerErrorHandler.showError(serverErrorModel);
    // An error can arrive before any validation has built a view model. Only the applied flag is
    // reset, so earlier texts remain.
    if (couponVm == null) {
      couponVm = new CouponVm();
    }
    couponVm.applied = false;
    couponVmSubject.post(couponVm);
  }

  /**
   * The wizard builds its own cart request in submitPaymentRequest, so neither a payment source
   * nor a request builder is kept.
   */
  @Override
  public void initPayment(String paymentSource, PaymentAssistant.PaymentRequestBuilder requestBuilder) {
  }

  /** Every call starts tracking again, as in BookingPaymentAssistant. */
  @Override
  public EventTracker getAnalyticsTracker() {
    analyticsTracker.startTracking();
    return analyticsTracker;
  }

  @Override
  public EventTracker getEventTracker() {
    // Returns the same tracker as getAnalyticsTracker but does not restart tracking.
    return analyticsTracker;
  }

  /** The wizard order has no payment reference (getPaymentReference is null), so the token is not kept. */
  @Override
  public void setPaymentToken(String paymentToken) {
  }

  /** A wizard payment takes nothing from the wallets (all four wallet amounts are 0). */
  @Override
  public void setWalletEnabled(boolean walletEnabled) {
  }

  /** A cart has no display amount of its own; the page shows the prepaid amount. */
  @Override
  public String getDisplayPayableAmount() {
    return null;
  }

  /** A membership has no stay, so no checkout date. */
  @Override
  public String getCheckoutDate() {
    return null;
  }

  /** The page's coupon error, shown as a server error with that message. */
  @Override
  public void onCouponError(String reason) {
    ServerErrorModel serverErrorModel = new ServerErrorModel();
    serverErrorModel.message = reason;
    onCouponError(serverErrorModel);
  }
}
