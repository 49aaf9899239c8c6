package unnamed;

import com.lormevan.consumer.accountdetail.model.SignOutRequestModel;
import com.lormevan.consumer.api.model.LogoutResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.social_login.models.EditProfileRequestModel;
import com.lormevan.consumer.social_login.models.UpdateProfileResponse;

/**
 * The account screen's server calls: saving the profile (the plain user, or the v2 edit request
 * that carries verification) and signing out. stop() cancels what is still running.
 */
public class AccountPresenter extends BaseRequestManager {

    public void updateProfile(User user, ResponseListener<HotelPolicyExtraData> listener) {
        startRequest(new ApiRequestBuilder<>(HotelPolicyExtraData.class)
                .post()
                .url(ApiEndpoints.getUpdateProfileUrl(false))
                .body(JsonUtils.toJson(user))
                .listener(listener)
                .tag(getRequestTag())
                .build());
    }

    public void updateProfileV2(EditProfileRequestModel request, final ProfileUpdateListener<UpdateProfileResponse> listener) {
        startRequest(new ApiRequestBuilder<>(UpdateProfileResponse.class)
                .post()
                .url(ApiEndpoints.getUpdateProfileUrl(true))
                .body(JsonUtils.toJson(request))
                .listener(new ResponseListener<UpdateProfileResponse>() {
                    @Override
                    public void onResponse(UpdateProfileResponse response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onFailure(error.code, error);
                    }
                })
                .tag(getRequestTag())
                .build());
    }

    public void signOut(SignOutRequestModel request, ResponseListener<LogoutResponse> listener) {
        startRequest(new ApiRequestBuilder<>(LogoutResponse.class)
                .post()
                .url(ApiEndpoints.getSignOutUrl())
                .body(request.toJson())
                .listener(listener)
                .tag(getRequestTag())
                .build());
    }
}
