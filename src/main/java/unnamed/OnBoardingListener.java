package unnamed;

import com.lormevan.consumer.social_login.models.OnBoardingData;

/** Hears the sign-up form that the server gives a new user. */
public interface OnBoardingListener {
    void onSuccess(OnBoardingData response);

    void onError(int code, String error);
}
