package unnamed;

import com.lormevan.consumer.referral.milestone.model.RewardsResponse;

/** The rewards presenters' form of {@link RewardsListener}: a fetched page arrives as onRewardsResponse. */
public interface RewardsResponseListener extends RewardsListener {

    void onRewardsResponse(RewardsResponse response);

    @Override
    default void onRewardsFetched(RewardsResponse response) {
        onRewardsResponse(response);
    }
}
