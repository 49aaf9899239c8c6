package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.shakeandwin.model.ShakeAndWinWidgetsResponse;
import com.lormevan.consumer.shakeandwin.model.ShakeWinRewardModel;

/** Loads a contest's widgets and claims the reward of a shake; stop() cancels what is running. */
public class ShakeAndWinInteractor extends BaseRequestManager {

    public interface Callback {
        void onWidgetsFetched(ShakeAndWinWidgetsResponse response);

        void onRewardFetched(ShakeWinRewardModel rewardModel);

        void onFailure(ServerErrorModel serverErrorModel);
    }

    public void fetchWidgets(String contestName, Callback callback) {
        startRequest(new ApiRequestBuilder<>(ShakeAndWinWidgetsResponse.class)
                .get()
                .tag(getRequestTag())
                .url(ApiEndpoints.getShakeAndWinWidgetsUrl(contestName))
                .listener(new ResponseListener<ShakeAndWinWidgetsResponse>() {
                    @Override
                    public void onResponse(ShakeAndWinWidgetsResponse response) {
                        callback.onWidgetsFetched(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel serverErrorModel) {
                        callback.onFailure(serverErrorModel);
                    }
                })
                .build());
    }

    /** The action is how the user asked: "shake" (the device) or "click" (the button). */
    public void fetchShakeReward(String contestName, String action, Callback callback) {
        startRequest(new ApiRequestBuilder<>(ShakeWinRewardModel.class)
                .post()
                .tag(getRequestTag())
                .url(ApiEndpoints.getShakeAndWinRewardUrl(contestName))
                .body("{\"action\":\"" + action + "\"}")
                .listener(new ResponseListener<ShakeWinRewardModel>() {
                    @Override
                    public void onResponse(ShakeWinRewardModel response) {
                        callback.onRewardFetched(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel serverErrorModel) {
                        callback.onFailure(serverErrorModel);
                    }
                })
                .build());
    }
}
