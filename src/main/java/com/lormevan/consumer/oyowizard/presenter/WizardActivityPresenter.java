/*
 * Final presenter for the screen named "Wizard Activity". Page loading, pending-plan lookup and
 * the already-member message work as in OyoWizardPresenterImpl, while resume and subscription
 * results do nothing. Because it is neither OyoWizardPresenterImpl nor WizardTierPresenter, start
 * fetches its page with an empty source tag.
 */
package com.lormevan.consumer.oyowizard.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.WizardMembershipPendingDetails;
import com.lormevan.consumer.api.model.WizardSubscriptionDetails;
import com.lormevan.consumer.oyowizard.model.Plan;
import com.lormevan.consumer.oyowizard.model.WizardDetailPageResponse;
import com.lormevan.lib.util.json.model.OyoJSONObject;

import unnamed.AppUtils;
import unnamed.ErrorReporter;
import unnamed.EventLogger;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.WizardInteractor;
import unnamed.WizardNavigator;
import unnamed.WizardUserHelper;
import unnamed.WizardViewStateMapper;
import kotlin.text.StringsKt;

public final class WizardActivityPresenter extends BaseWizardPresenter {

    public WizardActivityPresenter(WizardNavigator navigator, WizardInteractor interactor) {
        super(navigator, interactor);
        analytics.setSource(1);
    }

    @Override
    public void onWizardPageLoaded(WizardDetailPageResponse response) {

        // A missing response or program info closes the screen with the generic error and logs an
        // exception, and nothing is stored.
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

    /**
     * Treats a not-yet-loaded page like missing subscription details and returns null. Kotlin's
     * equals with ignoreCase true does the matching, so policyName "gold" picks a plan named
     * "Gold", and the first match wins.
     */
    @Override
    public Plan getSelectedPlan() {
        WizardSubscriptionDetails subscriptionDetails;
        if (detailResponse != null) {
            subscriptionDetails = detailResponse.getWizardSubscriptionDetails();
        } else {
            subscriptionDetails = null;
        }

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
            if (planName != null && StringsKt.equals(planName, plan.getName(), true)) {
                return plan;
            }
        }

        return null;
    }

    /**
     * Warns only when the user already holds a wizard membership and a non-empty promo code was
     * set before the page loaded.
     */
    public final void showAlreadyMemberMessage() {
        if (WizardUserHelper.getInstance().isWizardMember() &&
                !StringUtils.isEmpty(promoCode)) {
            navigator.showMessage(ResourceUtils.getString(R.string.already_wizard_member));
        }
    }

    @Override
    public String getScreenName() {
        return "Wizard Activity";
    }

    @Override
    public void onPageResumed() {
        // No implementation needed
    }

    @Override
    public void onSubscriptionResult(boolean isSuccessful) {
        // No implementation needed
    }
}
