package unnamed;

import android.net.Uri;

import com.lormevan.consumer.social_login.models.OnBoardingData;
import com.lormevan.consumer.social_login.models.VerificationApiResponse;
import com.lormevan.consumer.social_login.models.VerificationRequestData;

/** The API calls of account linking: link the login to an account, and get a new user's sign-up form. */
public class LinkingRepository extends BaseRequestManager {

    public void verifyAccount(VerificationRequestData data, ResponseListener<VerificationApiResponse> listener) {
        startRequest(new ApiRequestBuilder<>(VerificationApiResponse.class).post()
                .url(AuthApiClient.url("users/link")).body(JsonUtils.toJson(data))
                .tag(getRequestTag()).listener(listener).build());
    }

    public void fetchOnBoardingData(String phone, String email, String provider, String mode,
                                    ResponseListener<OnBoardingData> listener) {
        Uri.Builder url = Uri.parse(AuthApiClient.url("users/onboarding")).buildUpon();
        if (phone != null) {
            url.appendQueryParameter("phone", phone);
        }
        if (email != null) {
            url.appendQueryParameter("email", email);
        }
        if (provider != null) {
            url.appendQueryParameter("provider", provider);
        }
        if (mode != null) {
            url.appendQueryParameter("mode", mode);
        }
        startRequest(new ApiRequestBuilder<>(OnBoardingData.class).get().url(url.build().toString())
                .tag(getRequestTag()).listener(listener).build());
    }
}
