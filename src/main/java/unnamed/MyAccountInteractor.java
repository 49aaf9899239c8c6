package unnamed;

import com.lormevan.consumer.accountdetail.model.SignOutRequestModel;
import com.lormevan.consumer.api.model.LogoutResponse;
import com.lormevan.consumer.api.model.ReferralResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;

/** The account screen's server calls: sign-out and the referral data that sharing the app uses. */
public class MyAccountInteractor extends BaseRequestManager {

    public interface LogoutListener {
        void onLogoutResponse(LogoutResponse response);

        void onLogoutError(int code, ServerErrorModel error);
    }

    public void signOut(SignOutRequestModel request, final LogoutListener listener) {
        startRequest(new ApiRequestBuilder<>(LogoutResponse.class)
                .post()
                .url(ApiEndpoints.getSignOutUrl())
                .body(request.toJson())
                .listener(new ResponseListener<LogoutResponse>() {
                    @Override
                    public void onResponse(LogoutResponse response) {
                        listener.onLogoutResponse(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onLogoutError(error.code, error);
                    }
                })
                .tag(getRequestTag())
                .build());
    }

    public void fetchReferralData(final ReferralCallback callback) {
        startRequest(new ApiRequestBuilder<>(ReferralResponse.class)
                .get()
                .url(ApiEndpoints.getReferralUrl())
                .listener(new ResponseListener<ReferralResponse>() {
                    @Override
                    public void onResponse(ReferralResponse response) {
                        callback.onSuccess(response, false);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onFailure(error.code, error, null);
                    }
                })
                .tag(getRequestTag())
                .build());
    }
}
