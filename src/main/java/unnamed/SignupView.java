/*
 * Contract for the signup screen: loading and error display, field errors, OTP handoff, referral
 * results and navigation. Its lifecycle methods are annotated so that a lifecycle observer calls
 * them on the matching events.
 */
package unnamed;

import com.lormevan.consumer.api.model.SignupReferralResponse;
import com.lormevan.consumer.auth.model.UserEnteredDetails;

public interface SignupView extends Presenter {
    void setLoading(boolean loading);

    void showError();

    void showMessage(String message);

    void showEmailError(String message);

    void showPhoneError(String message);

    void clearFields();

    void showOtpScreen(String phone, String email, boolean usePhoneNumber);

    void proceedWithDetails(String otp, UserEnteredDetails otpDetails);

    void showKeyboard();

    void showReferralResult(SignupReferralResponse response, boolean isAutoSignup);

    void dismiss();

    void onBackPressed();

    void onSignupSuccess();

    void navigateToHome();

    void hideLoader();

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    void resume();

    /**
     * start is tied to ON_CREATE rather than ON_START, so it runs once per creation.
     */
    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    void start();

    /**
     * stop is tied to ON_DESTROY rather than ON_STOP.
     */
    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    void stop();
}
