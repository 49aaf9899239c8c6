package unnamed;

import com.lormevan.consumer.rewards.offers.view.RewardsOffersActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface RewardsOffersActivity_GeneratedInjector {
    void injectRewardsOffersActivity(RewardsOffersActivity instance);
}
