package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse;
import com.lormevan.consumer.social_login.models.OtpVerificationSheetData;
import com.lormevan.consumer.social_login.models.ProfileVerificationResponse;
import com.lormevan.consumer.social_login.models.UpdateProfileResponse;
import com.lormevan.consumer.social_login.models.VerifyUserByPhoneNoResponse;

/**
 * The sign-in host's calls: authenticate a user by a social login, a verified phone, Truecaller's
 * profile or the network's phone check, check a phone number, verify a profile's phone or email,
 * and fetch the signed-in user.
 */
public class AuthInteractor extends BaseRequestManager {

    public interface Listener {
        void onError(ServerErrorModel errorModel);

        void onSuccess(AuthenticateApiResponse response);
    }

    public interface ProfileUpdateCallback {
        void onError(ServerErrorModel errorModel);

        void onSuccess(ProfileVerificationResponse verificationResponse);
    }

    public interface VerifyCallback {
        void onError(ServerErrorModel errorModel);

        void onSuccess(VerifyUserByPhoneNoResponse verificationResponse);
    }

    private <T> void post(Class<T> type, String path, Object body, ResponseListener<T> listener) {
        startRequest(new ApiRequestBuilder<>(type).post().url(AuthApiClient.url(path)).body(JsonUtils.toJson(body))
                .tag(getRequestTag()).listener(listener).build());
    }

    private void authenticate(Object body, Listener listener) {
        post(AuthenticateApiResponse.class, "users/authenticate", body, new ResponseListener<AuthenticateApiResponse>() {
            @Override
            public void onResponse(AuthenticateApiResponse response) {
                listener.onSuccess(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                listener.onError(error);
            }
        });
    }

    public void authenticateSocial(SocialLoginData data, Listener listener) {
        authenticate(data, listener);
    }

    public void authenticatePhone(PhoneVerificationData data, Listener listener) {
        authenticate(data, listener);
    }

    public void authenticateTruecaller(TruecallerLoginData data, Listener listener) {
        authenticate(data, listener);
    }

    public void authenticateBureau(BureauAuthRequest data, Listener listener) {
        authenticate(data, listener);
    }

    public void verifyUserByPhone(String sessionId, User user, VerifyCallback callback) {
        AnalyticsEvent body = new AnalyticsEvent();
        body.putString("session_id", sessionId);
        body.putString("phone", user.phone);
        body.putString("country_code", user.countryCode);
        post(VerifyUserByPhoneNoResponse.class, "users/verify_phone", body, new ResponseListener<VerifyUserByPhoneNoResponse>() {
            @Override
            public void onResponse(VerifyUserByPhoneNoResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                callback.onError(error);
            }
        });
    }

    public void verifyProfile(OtpVerificationSheetData request, ProfileUpdateCallback callback) {
        post(ProfileVerificationResponse.class, "user/profile/verify", request, new ResponseListener<ProfileVerificationResponse>() {
            @Override
            public void onResponse(ProfileVerificationResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                callback.onError(error);
            }
        });
    }

    /** The signed-in user as the server has it now. */
    public void fetchUser(UserService.VerifyUserListener listener) {
        User user = SessionManager.getInstance().getUser();
        AnalyticsEvent body = new AnalyticsEvent();
        body.putString("id", user == null ? null : String.valueOf(user.id));
        post(UpdateProfileResponse.class, "user/profile/v2", body, new ResponseListener<UpdateProfileResponse>() {
            @Override
            public void onResponse(UpdateProfileResponse response) {
                listener.onUserFetched(response.getUser());
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                listener.onError(0, error);
            }
        });
    }
}
