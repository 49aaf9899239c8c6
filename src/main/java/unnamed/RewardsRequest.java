/*
 * Sends a GET request for rewards data built from a RewardsApiConfig. It relays the outcome to a
 * RewardsListener: a parsed RewardsResponse goes to onRewardsFetched, and a server error goes to
 * onRewardsError.
 */
package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.referral.milestone.model.RewardsApiConfig;
import com.lormevan.consumer.referral.milestone.model.RewardsResponse;

public class RewardsRequest extends BaseRequestManager {

    public void fetchRewards(RewardsApiConfig config, RewardsListener callback) {
        startRequest(new ApiRequestBuilder<>(RewardsResponse.class)
                .get()
                .tag(getRequestTag())
                .url(ApiEndpoints.getRewardsUrl(config))
                .listener(new ResponseListener<RewardsResponse>() {
                    // The body is parsed as RewardsResponse, the class given to the builder.
                    @Override
                    public void onResponse(RewardsResponse response) {
                        callback.onRewardsFetched(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel serverErrorModel) {
                        callback.onRewardsError(serverErrorModel);
                    }
                })
                .build());
    }
}
