package unnamed;

import com.lormevan.consumer.referral.milestone.model.RewardsApiConfig;

/** Loads pages of the user's rewards for the rewards presenters; stop() cancels what is running. */
public class RewardsRepository extends RewardsRequest {

    public void loadRewards(RewardsApiConfig config, RewardsResponseListener listener) {
        fetchRewards(config, listener);
    }
}
