/*
 * Holds the shared presenter logic for the wizard membership screens. It fetches the page through
 * the interactor, asking for login first when needed, and posts plan and program-info view states
 * to observers. It turns user actions into navigator calls plus analytics. Subclasses set
 * detailResponse and partnerHotels when the page loads and supply getSelectedPlan and
 * getScreenName. Pricing, cart building and the payment hand-off all depend on the selected plan.
 * Handlers such as onProgramInfoRequested, onTermsClicked, buildPricing and playTutorial read
 * detailResponse, so they expect the page to have loaded first.
 */
package com.lormevan.consumer.oyowizard.presenter;

import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CreateOrUpdateCartRequest;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.WizardMembershipPricing;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.oyowizard.model.Plan;
import com.lormevan.consumer.oyowizard.model.WizardDetailPageResponse;
import com.lormevan.consumer.oyowizard.model.WizardProgramInfo;
import com.lormevan.consumer.oyowizard.model.WizardReferralShareModel;
import com.lormevan.consumer.payament.model.Cart;
import com.lormevan.consumer.payament.model.SubOrder;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;
import com.lormevan.lib.util.json.model.OyoJSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.AuthCallback;
import unnamed.BaseGaTracker;
import unnamed.BookingStore;
import unnamed.DateUtils;
import unnamed.ErrorReporter;
import unnamed.EventData;
import unnamed.EventLiveData;
import unnamed.EventLogger;
import unnamed.EventObserver;
import unnamed.EventSubscription;
import unnamed.ExperimentManager;
import unnamed.GaEventInfo;
import unnamed.GaProduct;
import unnamed.HotelCache;
import unnamed.HotelGaHelper;
import unnamed.HotelIntentFactory;
import unnamed.PlanViewState;
import unnamed.PriceUtils;
import unnamed.ProductAction;
import unnamed.ProgramInfoViewState;
import unnamed.ResourceUtils;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.TermsAcceptListener;
import unnamed.TutorialView;
import unnamed.WizardAnalytics;
import unnamed.WizardInteractor;
import unnamed.WizardLaunchSource;
import unnamed.WizardNavigator;
import unnamed.WizardPresenterContract;
import unnamed.WizardUserHelper;
import unnamed.WizardViewStateMapper;
import com.google.gson.JsonArray;

public abstract class BaseWizardPresenter extends BasePresenter implements WizardPresenterContract, WizardInteractor.Callback {
    public final    WizardAnalytics   analytics;
    public final WizardNavigator     navigator;
    public final WizardInteractor    interactor;
    public       WizardDetailPageResponse detailResponse;
    public       HotelListResponse        partnerHotels;
    /**
     * These are event streams for plan and program-info view states. Views attach through
     * subscribeToPlans and subscribeToPrograms, and clearPlans posts null to the plan stream.
     */
    public EventLiveData<PlanViewState> planSubject    = new EventLiveData<>();
    public EventLiveData<ProgramInfoViewState> programSubject = new EventLiveData<>();
    public       String        promoCode;
    public       TutorialView  tutorialView;
    /**
     * This nullable flag is read by start only for a WizardTierPresenter instance when upgrade is
     * false, where it chooses the RENEW fetch source over NEW.
     */
    public       Boolean   renew;
    /**
     * This flag is sent to fetchWizardPage and to purchase-click analytics. OyoWizardPresenterImpl
     * refreshes it from membership status when the user continues with a plan.
     */
    public       boolean   upgrade;
    /**
     * Stops playTutorial from starting again, and lets onBackPressed stop playback instead of
     * returning true.
     */
    public       boolean   tutorialPlaying;
    /**
     * This login callback is handed to navigator.login. On success the navigator proceeds, on
     * failure the screen finishes, and on cancel nothing happens. stop sets it to null, and start
     * restores it before the next login request.
     */
    public       AuthCallback userListener = new AuthCallback() {
        @Override
        public void onLoginSuccess(User user) {
            navigator.onUserLoggedIn();
        }

        @Override
        public void onLoginCancelled() {

        }

        @Override
        public void onLoginFailed(String s) {
            navigator.finish();
        }
    };

    /**
     * Keeps the first callback so that start can put userListener back after stop has cleared it.
     */
    private final AuthCallback defaultUserListener = userListener;

    public BaseWizardPresenter(WizardNavigator navigator, WizardInteractor interactor) {
        this.analytics = new WizardAnalytics();
        this.navigator = navigator;
        this.interactor = interactor;
    }

    @Override
    public void onFaqSelected(FaqVm faq) {
        analytics.trackFaqClicked(faq.title);
        navigator.openFaq(faq);
    }

    @Override
    public void onCloseClicked() {
        analytics.trackCloseClicked();
        navigator.close();
    }

    /**
     * Returns quietly when hotels have not loaded or getItemAt finds nothing at that position.
     * Otherwise it sends one GA impression tagged "Home" with the check-in and check-out dates. It
     * also sends one experiment event with the hotel's id, city, saved state, index and Sold Out
     * or Available status.
     */
    @Override
    public void onHotelImpression(int position) {

        if (partnerHotels == null)
            return;

        Hotel hotel = AppUtils.getItemAt(position, partnerHotels.hotels);

        if (hotel == null)
            return;

        GaDimensionMap dimensions = new GaDimensionMap();

        dimensions.put("cd6", DateUtils.getCheckInDate());
        dimensions.put("cd7", DateUtils.getCheckOutDate());

        HotelGaHelper.trackHotelImpression(partnerHotels, hotel, position,
                "Home", dimensions);

        EventData data = new EventData();
        data.put("hotelId", hotel.id);
        data.put("city", hotel.city);
        data.put("hotelSaved", hotel.showAsShortlisted());
        data.put("index", position);
        data.put("status", hotel.isSoldOut() ? "Sold Out" : "Available");
        data.put("reason", "Home");
        ExperimentManager.getInstance().logEvent("hotel_impression", data);
    }

    /**
     * When the launch source is "home", the click only returns the user home. Otherwise it logs
     * the click with the selected plan and upgrade flag, then runs startPurchase.
     */
    @Override
    public void onPurchaseClicked() {
        if ("home".equals(WizardLaunchSource.INSTANCE.getSource())) {
            navigator.finishToHome();
        } else {
            analytics.trackPurchaseClicked(
                    getSelectedPlan(), upgrade);
            startPurchase();
        }
    }

    @Override
    public void onProgramInfoRequested() {
        programSubject.post(WizardViewStateMapper.toProgramInfoState(detailResponse.getWizardProgramInfo()));
        analytics.trackProgramInfoViewed();
    }

    /**
     * Action 0 starts the tutorial and action 1 stops it. Any other value is ignored.
     */
    @Override
    public void onTutorialAction(int action) {
        switch (action) {
            case 0:
                playTutorial();
                break;
            case 1:
                stopTutorial();
                break;
        }
    }

    @Override
    public void onReferralShared(WizardReferralShareModel model) {
        navigator.shareReferral(model, false, false);
        analytics.trackReferralShared();
        analytics.trackSelectedPlan(getSelectedPlan());
    }

    /**
     * Only api ids 1000 and 1002 get a response. Both show the generic server error and hide the
     * loader, but 1000 also finishes the screen. Other ids do nothing.
     */
    @Override
    public void onApiError(int apiId, ServerErrorModel error) {
        switch (apiId) {

            case 1000:
                AppUtils.showMessage(ResourceUtils.getString(R.string.server_error_message), null);
                navigator.hideLoader();
                navigator.finish();
                break;

            case 1002:
                navigator.hideLoader();
                AppUtils.showMessage(ResourceUtils.getString(R.string.server_error_message), null);
                break;
        }
    }

    @Override
    public void onTermsClicked() {
        analytics.trackTermsClicked();
        // Acceptance goes through the overridable onTermsAccepted rather than being tracked
        // inline.
        navigator.showTermsAndConditions(detailResponse.getWizardProgramInfo().getTermAndConditions(), new TermsAcceptListener() {
            @Override
            public void onAccepted() {
                onTermsAccepted();
            }
        });
    }

    @Override
    public void onCouponError(int error, List<String> args) {
        analytics.trackCouponError(String.valueOf(error));

        // Every coupon error is tracked, but messages are shown only when args is non-empty.
        if (!AppUtils.isNullOrEmpty(args)) {
            navigator.showCouponErrors(args);
        }
    }

    @Override
    public void onLaterClicked() {
        analytics.trackSelectedPlan(getSelectedPlan());
        navigator.closeWithoutPurchase();
        analytics.trackLaterClicked();
    }

    public void onTermsAccepted() {
        analytics.trackTermsAccepted();
    }

    @Override
    public void onSkipClicked() {
        analytics.trackSelectedPlan(getSelectedPlan());
        navigator.closeWithoutPurchase();
        analytics.trackSkipClicked();
    }

    /**
     * With a selected plan, this returns the plan's own price without rounding. Without one, it
     * falls back to buildPricing, which means the server-sent pricing when program info carries
     * it.
     */
    public double getPayableAmount() {
        final Plan plan = getSelectedPlan();

        if (plan != null) {
            return plan.getPrice();
        } else {
            return buildPricing().finalPrice;
        }
    }

    /**
     * Uses the same fallback as getPayableAmount, but for the slashed (pre-discount) price.
     */
    public double getSlashedAmount() {
        final Plan plan = getSelectedPlan();

        if (plan != null) {
            return plan.getSlasherPrice();
        } else {
            return buildPricing().slashedPrice;
        }
    }

    /**
     * Prefers the pricing sent inside program info. Only when that is absent does it build one:
     * currency from the subscription details, discount values and rounded prices from the selected
     * plan if there is one, and labels from program messages if present. In both cases showPromo
     * is then set from the coupon info whenever that exists.
     */
    public WizardMembershipPricing buildPricing() {
        final WizardProgramInfo programInfo = detailResponse.getWizardProgramInfo();
        WizardMembershipPricing pricing = programInfo.getPricing();

        if (pricing == null) {
            pricing = new WizardMembershipPricing();

            pricing.currencySymbol = detailResponse.getWizardSubscriptionDetails().currencySymbol;
            pricing.currency = detailResponse.getWizardSubscriptionDetails().currency;

            Plan plan = getSelectedPlan();

            if (plan != null) {
                pricing.percentage = plan.getPercentage();
                pricing.discountFlatValue = plan.getDiscountFlatValue();
                pricing.finalPrice = PriceUtils.roundPrice(plan.getPrice());
                pricing.slashedPrice = PriceUtils.roundPrice(plan.getSlasherPrice());
            }

            if (programInfo.getMessages() != null) {
                pricing.discountLabel = programInfo.getMessages().discountLabel;
                pricing.currentMembershipDiscountLabel = programInfo.getMessages().currentMembershipDiscountLabel;
            }
        }

        if (programInfo.getWizardCouponCodeInfo() != null) {
            pricing.showPromo = programInfo.getWizardCouponCodeInfo().showPromoCode();
        }

        return pricing;
    }

    /**
     * Logs an exception and shows the server error when no plan is selected. Otherwise it builds a
     * single-order cart of type "wizard" for the payable amount and wraps its orders in a cart
     * request with the session user and app partner info. It then opens payment with the plan name
     * and any promo code, and afterwards logs the purchase-initiate event.
     */
    public void startPurchase() {
        final Plan plan = getSelectedPlan();

        if (plan == null) {
            ErrorReporter.Logger.logException(new IllegalArgumentException("No plan is selected"));
            navigator.showError(R.string.server_error_message);
            return;
        }

        // Members and non-members are tracked as different purchase-initiated events.
        if (WizardUserHelper.getInstance().isWizardMember()) {
            analytics.trackMemberPurchaseInitiated(getSelectedPlan());
        } else {
            analytics.trackPurchaseInitiated(getSelectedPlan());
        }

        Cart cart = new Cart();
        double amount = getPayableAmount();
        cart.amount = amount;
        cart.orders = new ArrayList<>();
        WizardMembershipPricing pricing = buildPricing();
        cart.currencySymbol = pricing.currencySymbol;
        cart.countryId = plan.getCountryId();
        cart.countryName = plan.getCountryName();
        SubOrder order = new SubOrder();
        order.type = "wizard";
        // The cart keeps the raw double, while the sub-order gets the amount as converted by
        // PriceUtils.toAmount.
        order.amount = PriceUtils.toAmount(amount);
        order.policyName = plan.getName();
        WizardMembershipSubOrder subOrder = new WizardMembershipSubOrder();
        subOrder.pricing = pricing;
        subOrder.membershipPlanName = order.policyName;
        subOrder.theme = plan.getTheme();
        order.setSubOrder(subOrder);
        cart.orders.add(order);

        CreateOrUpdateCartRequest createCartRequest = new CreateOrUpdateCartRequest();
        createCartRequest.subOrders = cart.orders;
        createCartRequest.user = SessionManager.getInstance().getUser();
        createCartRequest.appPartnerInfo = BookingStore.getAppPartnerInfo();
        navigator.openPayment(createCartRequest, cart, plan.getName(), promoCode);

        // instrument wizard purchase initiate
        OyoJSONObject properties = new OyoJSONObject();
        // Both prices are computed again here through the same plan-or-pricing fallback, after the
        // payment screen has already been requested.
        properties.put("actual_price", getSlashedAmount());
        properties.put("discounted_price", getPayableAmount());
        properties.put("currency_code", pricing.currency);
        EventLogger.INSTANCE.logEvent("wizard_purchase_initiate", properties, true);
    }

    @Override
    public void onHotelClicked(Hotel hotel, int index) {
        // Opens the hotel with this screen's name as the source, then sends GA click tracking for
        // the same index.
        navigator.openHotel(HotelIntentFactory.create(hotel, hotel.id, getScreenName()), index);
        trackHotelClick(partnerHotels, hotel, index, hotel.id, hotel.name);
    }

    @Override
    public void onPageShown() {
        analytics.trackPageShown();
    }

    @Override
    public void onMoreInfoClicked(int index) {
        // Opens the hotel screen from an index alone, with no Hotel object and position -1.
        navigator.openHotel(HotelIntentFactory.create(null, index, getScreenName()), -1);
        analytics.trackMoreInfoClicked(getScreenName());
    }

    @Override
    public void onHotelDetailsRequested(Hotel hotel) {
        // Null hotels are ignored; any other hotel is stored in HotelCache.
        if (hotel == null) {
            return;
        }
        HotelCache.put(hotel);
    }

    /**
     * Sends a GA event and an ecommerce product click. When item is null, the product is built
     * from the hotelId and name arguments, with "N/A" standing in for a missing name and for the
     * category. The primary and secondary metrics are the cd89 and cd108 values from
     * HotelGaHelper's dimensions, converted to numbers.
     */
    public final void trackHotelClick(HotelListResponse data, Hotel item, int position,
                                      int hotelId, String name) {
        GaDimensionMap dimensionMap = HotelGaHelper.getHotelDimensions(data, item,
                position, "Home");

        dimensionMap.putNonNull("cd41", "WRECOH");

        AnalyticsTracker.trackEvent("Wizard page", "Hotel Click", "NA", dimensionMap);

        GaProduct product = new GaProduct();

        if (item != null) {
            product.id = String.valueOf(item.id);
            product.name = item.name;
            product.category = item.category;
        } else {
            product.id = String.valueOf(hotelId);
            product.name = name == null ? "N/A" : name;
            product.category = "N/A";
        }

        product.position = position;
        product.primaryMetric = StringUtils.toNumber(dimensionMap.getValue("cd89"));
        product.secondaryMetric = StringUtils.toNumber(dimensionMap.getValue("cd108"));
        ProductAction transaction = new ProductAction();
        transaction.action = "click";

        new BaseGaTracker().measureTransaction("Wizard Page", product, transaction, dimensionMap,
                new GaEventInfo("Ecommerce",
                        "Product Click"));
    }

    /**
     * Subclasses return null when there is no plan. Pricing then falls back to buildPricing, and
     * startPurchase aborts.
     */
    public abstract Plan getSelectedPlan();

    @Override
    public void setTutorialView(TutorialView tutorialView) {
        this.tutorialView = tutorialView;
    }

    /**
     * While a tutorial is playing, back only stops it and returns false. Otherwise this returns
     * true.
     */
    @Override
    public boolean onBackPressed() {
        if (tutorialPlaying) {
            stopTutorial();
            return false;
        }
        return true;
    }

    @Override
    public void onTutorialPlayRequested() {
        playTutorial();
    }

    @Override
    public void clearPlans() {
        planSubject.post(null);
    }

    /**
     * Does nothing while a video is already playing or before a tutorial view is attached. The
     * flag is set before playback, and the video link comes from the loaded program info's
     * tutorial.
     */
    public final void playTutorial() {
        if (tutorialPlaying || tutorialView == null) {
            return;
        }
        tutorialPlaying = true;
        Uri uri = Uri.parse(detailResponse.getWizardProgramInfo().getTutorial().videoUrl);
        tutorialView.playVideo(uri);
        analytics.trackTutorialPlayed();
    }

    /**
     * Sends one event listing every partner hotel id as a JSON array under cd49. Nothing is sent
     * for a null response or an empty list.
     */
    public void trackRecommendedHotels(HotelListResponse partnerHotels) {
        if (partnerHotels == null) return;
        if (partnerHotels.hotels.size() > 0) {
            GaDimensionMap dimensions;
            JsonArray arr = new JsonArray();
            for (Hotel h : partnerHotels.hotels) {
                arr.add(h.id);
            }

            dimensions = new GaDimensionMap();
            dimensions.putNonNull("cd49", arr);

            AnalyticsTracker.trackEvent("Wizard page", "Recommended hotel viewed", "Custom Label", dimensions);
        }
    }

    /**
     * Acts only while playing with a view attached, so repeated calls and the call from stop do
     * nothing extra.
     */
    public final void stopTutorial() {
        if (tutorialPlaying && tutorialView != null) {
            tutorialView.stopVideo();
            tutorialPlaying = false;
        }
    }

    @Override
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * Either requests login, restoring the listener that stop cleared, or fetches the page. The
     * source tag is HOME for OyoWizardPresenterImpl. For WizardTierPresenter it is UPGRADE, RENEW
     * or NEW, checked in that order. Any other subclass, such as WizardActivityPresenter, sends an
     * empty tag.
     */
    @Override
    public void start() {
        super.start();

        if (interactor.needsLogin()) {
            if (userListener == null) {
                userListener = defaultUserListener;
            }
            observeUser();
        } else {
            String from = "";

            if (this instanceof OyoWizardPresenterImpl) {
                from = "HOME";
            } else if (this instanceof WizardTierPresenter) {
                if (upgrade) {
                    from = "UPGRADE";
                } else if (renew) {
                    from = "RENEW";
                } else {
                    from = "NEW";
                }
            }

            interactor.fetchWizardPage(upgrade, from, this);

            analytics.trackPageRequested(promoCode);
        }
    }

    /**
     * Clears the promo code and the login listener, stops the interactor, and stops any playing
     * tutorial.
     */
    @Override
    public void stop() {
        super.stop();
        promoCode = null;
        userListener = null;
        interactor.stop();
        stopTutorial();
    }

    @Override
    public void onViewStopped() {
        analytics.trackViewStopped();
    }

    public void observeUser() {
        navigator.login(userListener);
    }

    public abstract String getScreenName();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed straight to the navigator.
        navigator.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public EventSubscription subscribeToPlans(EventObserver<PlanViewState> observer) {
        return planSubject.observe(observer);
    }

    @Override
    public EventSubscription subscribeToPrograms(EventObserver<ProgramInfoViewState> observer) {
        return programSubject.observe(observer);
    }

}
