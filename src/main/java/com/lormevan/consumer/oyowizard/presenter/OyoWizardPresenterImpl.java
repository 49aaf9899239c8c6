/*
 * Presenter for the main wizard page. On load it keeps the response and partner hotels, fires
 * page-view analytics, posts the plan state, and warns an existing member who arrived with a promo
 * code. The selected plan is the server's pending plan, matched by name, and it drives the shared
 * purchase flow. Subscription results record analytics and reload the page with the current promo
 * code.
 */
package com.lormevan.consumer.oyowizard.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.WizardMembershipPendingDetails;
import com.lormevan.consumer.api.model.WizardSubscriptionDetails;
import com.lormevan.consumer.oyowizard.model.Plan;
import com.lormevan.consumer.oyowizard.model.WizardDetailPageResponse;
import com.lormevan.lib.util.json.model.OyoJSONObject;

import unnamed.AppUtils;
import unnamed.ErrorReporter;
import unnamed.EventLogger;
import unnamed.OyoWizardPresenter;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.WizardInteractor;
import unnamed.WizardLaunchSource;
import unnamed.WizardNavigator;
import unnamed.WizardUserHelper;
import unnamed.WizardViewStateMapper;

public class OyoWizardPresenterImpl extends BaseWizardPresenter implements OyoWizardPresenter {


    public OyoWizardPresenterImpl(WizardNavigator navigator, WizardInteractor interactor) {
        super(navigator, interactor);
        analytics.setSource(1);
    }

    @Override
    public void onWizardPageLoaded(WizardDetailPageResponse response) {
        // A missing response or program info closes the screen with an error and logs an exception
        // before any field is assigned.
        if (response == null || response.getWizardProgramInfo() == null) {
            AppUtils.showMessage(ResourceUtils.getString(R.string.server_error_message), null);
            navigator.finish();
            ErrorReporter.Logger.logException(new NullPointerException("Wizard Program info is null"));
            return;
        }

        detailResponse = response;
        partnerHotels = response.getPartnerHotelList();
        trackRecommendedHotels(partnerHotels);
        analytics.trackPageViewed();
        EventLogger.INSTANCE.logEvent("view_wizard_page", new OyoJSONObject(), true);

        planSubject.post(WizardViewStateMapper.toPlanState(detailResponse));
        showAlreadyMemberMessage();
    }

    @Override
    public void onHotelShortlistChanged(int hotelId, int state) {
        // Only positive ids and states are applied. Null entries are skipped, and the first hotel
        // with a matching id is updated before the hotel list is refreshed.
        if (hotelId <= 0 || state <= 0 || partnerHotels == null || AppUtils.isNullOrEmpty(partnerHotels.hotels))
            return;

        for (int i = 0; i < partnerHotels.hotels.size(); i++) {
            Hotel hotel = partnerHotels.hotels.get(i);
            if (hotel == null) continue;
            if (hotel.id == hotelId) {
                hotel.setShortlistState(state);
                tutorialView.refreshHotels();
                return;
            }
        }
    }

    /**
     * Returns a plan only when all of these hold: subscription details exist, a pending plan
     * should be shown or the subscription is pending, the plan list is non-empty, and pending
     * details exist. The name match ignores case, so policyName "gold" picks a plan named "Gold".
     * The first match wins, and no match gives null.
     */
    @Override
    public Plan getSelectedPlan() {
        WizardSubscriptionDetails subscriptionDetails = detailResponse.getWizardSubscriptionDetails();

        if (subscriptionDetails == null) {
            return null;
        }

        if (!WizardUserHelper.getInstance().shouldShowPendingPlan() &&
                !subscriptionDetails.subscriptionPending) {
            return null;
        }

        if (AppUtils.isNullOrEmpty(detailResponse.getPlans())) {
            return null;
        }

        WizardMembershipPendingDetails details = subscriptionDetails.membershipPendingDetails;
        if (details == null) {
            return null;
        }

        String planName = details.policyName;

        for (Plan plan : detailResponse.getPlans()) {
            if (planName != null && planName.equalsIgnoreCase(plan.getName())) {
                return plan;
            }
        }

        return null;
    }

    @Override
    public void onContinueWithPlan() {
        // upgrade is refreshed from the current membership before continuing, and start reads it
        // on the next page fetch.
        upgrade = isMembership();

        if ("home".equals(WizardLaunchSource.INSTANCE.getSource())) {
            navigator.finishToHome();
        } else {
            analytics.trackContinueClicked(
                    getSelectedPlan());
            startPurchase();
        }
    }

    public final void showAlreadyMemberMessage() {
        if (WizardUserHelper.getInstance().isWizardMember() &&
                !StringUtils.isEmpty(promoCode)) {
            navigator.showMessage(ResourceUtils.getString(R.string.already_wizard_member));
        }
    }

    /**
     * True only when the status is MEMBER in any letter case and the membership id is non-empty.
     */
    public final boolean isMembership() {
        WizardUserHelper helper = WizardUserHelper.getInstance();

        return "MEMBER".equalsIgnoreCase(helper.getMembershipStatus()) &&
                !StringUtils.isEmpty(helper.getMembershipId());
    }

    /**
     * Both outcomes reload the page with the current promo code. The unsubscribed path also
     * records which plan was selected.
     */
    public void onSubscriptionStateChanged(boolean subscribed) {
        if (subscribed) {
            analytics.trackSubscribed();
        } else {
            analytics.trackNotSubscribed();
            analytics.trackUnsubscribedPlan(getSelectedPlan());
        }

        navigator.reloadPage(promoCode);
    }

    @Override
    public String getScreenName() {
        return "Oyo Wizard";
    }

    @Override
    public void onPageResumed() {
        // No implementation needed
    }

    @Override
    public void onSubscriptionResult(boolean hasSubscribed) {
        onSubscriptionStateChanged(hasSubscribed);
    }

}
