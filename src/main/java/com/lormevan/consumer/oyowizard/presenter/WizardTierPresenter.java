/*
 * Runs the wizard tier screen on fields from BaseWizardPresenter: detailResponse, upgrade, renew,
 * partnerHotels, planSubject, analytics and navigator. onDetailPageLoaded validates the response,
 * closes with a server error when it is unusable, and otherwise stores it and builds an initial
 * PlanState through WizardUtils. It takes that state's selection, then publishes a TierViewState
 * to observers of state and the PlanState to planSubject. onTierSelected replaces the selection
 * and republishes both states. buildTierState and getSelectedPlan read selection, so selection has
 * to be assigned before either is called.
 */
package com.lormevan.consumer.oyowizard.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.WizardLandingBtnApiData;
import com.lormevan.consumer.oyowizard.model.Plan;
import com.lormevan.consumer.oyowizard.model.WizardDetailPageResponse;
import com.lormevan.lib.util.json.model.OyoJSONObject;

import unnamed.WizardInteractor;
import unnamed.WizardNavigator;
import unnamed.EventLiveData;
import unnamed.ObserverRegistration;
import unnamed.ResourceUtils;
import unnamed.ErrorReporter;
import unnamed.TierSelection;
import unnamed.EventObserver;
import unnamed.PlanState;
import unnamed.TierViewState;
import unnamed.AppUtils;
import unnamed.WizardLaunchConfig;
import unnamed.TierInfo;
import unnamed.WizardTierPresenterContract;
import unnamed.WizardUtils;
import unnamed.EventLogger;

public class WizardTierPresenter extends BaseWizardPresenter implements WizardTierPresenterContract {

    /**
     * Each TierViewState built by buildTierState is pushed here; observers register through
     * observeTierState.
     */
    EventLiveData<TierViewState> state = new EventLiveData<>();
    private TierSelection selection;

    public WizardTierPresenter(WizardNavigator navigator, WizardInteractor analytics) {
        super(navigator, analytics);
    }

    @Override
    public ObserverRegistration observeTierState(EventObserver<TierViewState> observer) {
        return state.observe(observer);
    }

    @Override
    public void onTierSelected(TierSelection selection) {
        // Assigned first because getSelectedPlan and buildTierState below both read it.
        this.selection = selection;
        // Tracks the plan for the newly chosen selection.
        analytics.trackPlanSelected(getSelectedPlan());
        // Rebuilt from the stored detail response together with the upgrade flag last set by
        // onFlowSelected.
        planSubject.setValue(WizardUtils.buildPlanState(detailResponse, selection, upgrade));
        buildTierState();
    }

    @Override
    public void onCtaClicked() {

    }

    @Override
    public void onAutoRenewChanged(boolean autoRenew) {

    }

    @Override
    public void onFlowSelected(boolean f, boolean upgrade) {
        // The first argument is stored as upgrade and the second, named upgrade, as renew.
        this.upgrade = f;
        this.renew = upgrade;
        // renew takes priority: renew true gives 3, otherwise upgrade true gives 2, and both false
        // gives 0; for example onFlowSelected(true, false) sets upgrade true and renew false and
        // reports 2.
        int request = 0;
        if (renew) {
            request = 3;
        } else if (this.upgrade) {
            request = 2;
        }
        analytics.trackRequestType(request);
    }

    @Override
    public String getScreenName() {
        return "Oyo Wizard Tier";
    }

    private void buildTierState() {
        // Set title
        final TierInfo tier = selection.tiers.get(selection.selectedIndex);
        TierViewState viewState = new TierViewState();

        WizardLandingBtnApiData ctaBtnData = null;
        // Stays null when there is no detail response or no subscription details, which makes the
        // branches below fall back to the buy_wizard_for string.
        if (detailResponse != null
                && detailResponse.getWizardSubscriptionDetails() != null)
            ctaBtnData = detailResponse.getWizardSubscriptionDetails().ctaBtnData;

        WizardLaunchConfig config = WizardLaunchConfig.INSTANCE;


        // For the "home" source only ctaText is filled, either from the launch config or from a
        // resource string; tier name, description, image and colour stay unset. The constant-first
        // equals also treats a null source as non-home.
        if ("home".equals(config.getSource())) {
            viewState.ctaText = config.getCtaText() != null
                    ? config.getCtaText() :
                    ResourceUtils.getString(R.string.create_a_booking_to_buy_wizard);
        } else {

            if (ctaBtnData != null) {
                // Server primary text, when present, replaces the resource format, and either one
                // receives the price and then the validity as its two arguments.
                String format = ctaBtnData.getPrimaryTxt() != null
                        ? ctaBtnData.getPrimaryTxt()
                        : ResourceUtils.getString(R.string.buy_wizard_for);
                viewState.ctaText = String.format(format, tier.getPrice(), tier.getValidity());
                viewState.ctaSubText = ctaBtnData.getSecondaryTxt();
            } else {
                viewState.ctaText = String.format(ResourceUtils.getString(R.string.buy_wizard_for), tier.getPrice(), tier.getValidity());
            }
            viewState.tierName = tier.getName();
            viewState.tierDescription = tier.getDescription();
            viewState.imageUrl = tier.getImageUrl();
            // The tier colour is converted by AppUtils.toHexColor with the tier_lite colour passed
            // as the fallback.
            viewState.tierColor = AppUtils.toHexColor(tier.getColor(), ResourceUtils.getColor(R.color.tier_lite));
        }
        state.setValue(viewState);
    }

    @Override
    public Plan getSelectedPlan() {
        Plan result = null;
        // Returns null when nothing is selected or the index is not in the plan list.
        // detailResponse is read without a null check, so this relies on a detail page having been
        // loaded whenever selection is non-null.
        if (selection != null
                && AppUtils.hasIndex(detailResponse.getPlans(), selection.selectedIndex)) {
            result = detailResponse.getPlans().get(selection.selectedIndex);
        }
        return result;
    }

    @Override
    public void onDetailPageLoaded(WizardDetailPageResponse detailResponse) {
        // Data is not valid, show error
        if (detailResponse == null ||
                detailResponse.getWizardProgramInfo() == null ||
                AppUtils.isNullOrEmpty(detailResponse.getPlans())) {
            // The data is rejected when the response is null, the program info is null, or the
            // plan list is null or empty.
            AppUtils.showMessage(ResourceUtils.getString(R.string.server_error_message), null);
            navigator.close();

            if (detailResponse != null) {
                if (detailResponse.getWizardProgramInfo() == null) {
                    ErrorReporter.INSTANCE.logException(new NullPointerException("Wizard Program info is null"));
                }
                if (detailResponse.getPlans() == null) {
                    ErrorReporter.INSTANCE.logException(new NullPointerException("Wizard plans are null or empty"));
                }
            }
            return;
        }

        this.detailResponse = detailResponse;
        this.partnerHotels = this.detailResponse.getPartnerHotelList();
        // Subscription details may be absent; renew is taken from them only when present.
        if (this.detailResponse.getWizardSubscriptionDetails() != null) {
            // renew changes only when subscription details are present; otherwise it keeps its
            // earlier value.
            this.renew = this.detailResponse.getWizardSubscriptionDetails().renewable;
        }

        trackRecommendedHotels(partnerHotels);
        analytics.trackPageViewed();
        EventLogger.INSTANCE.logEvent("view_wizard_page", new OyoJSONObject(), true);

        // Passing a null selection leaves WizardUtils to choose the initial one; it is copied into
        // selection before buildTierState, which reads it.
        PlanState planState = WizardUtils.buildPlanState(detailResponse, null, upgrade);
        selection = planState.selection;
        buildTierState();
        // The tier state is published before the plan state.
        planSubject.setValue(planState);
    }
}
