package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.referral.milestone.model.RewardsResponse;

/** Hears how a rewards request (RewardsRequest) ends. */
public interface RewardsListener {

    void onRewardsFetched(RewardsResponse response);

    void onRewardsError(ServerErrorModel error);
}
