package unnamed;

import com.lormevan.consumer.oyowizard.model.WizardDetailPageResponse;

/** What the wizard tier page tells its presenter: a tier picked, the CTA, auto renewal and the flow (upgrade or renewal). */
public interface WizardTierPresenterContract extends WizardPresenterContract {

    ObserverRegistration observeTierState(EventObserver<TierViewState> observer);

    void onTierSelected(TierSelection selection);

    void onCtaClicked();

    void onAutoRenewChanged(boolean autoRenew);

    void onFlowSelected(boolean upgrade, boolean renew);

    void onDetailPageLoaded(WizardDetailPageResponse detailResponse);
}
