package unnamed;

import com.google.gson.JsonObject;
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

    /** The answer is the saved user as free-form JSON. */
    public void updateProfile(User user, final ResponseListener<HotelPolicyExtraData> listener) {
        startRequest(new ApiRequestBuilder<>(JsonObject.class)
                .post()
                .url(ApiEndpoints.getUpdateProfileUrl(false))
                .body(JsonUtils.toJson(user))
                .listener(new ResponseListener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        listener.onResponse(response == null ? null : new HotelPolicyExtraData(response));
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onErrorResponse(error);
                    }
                })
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
