/*
 * Drives the login-options screen. It holds the phone input view, the navigator and an optional
 * LoginView, and exposes listener objects for country picking, phone submission, OTP contact
 * edits, Truecaller, WhatsApp and login results, each routing its event to those collaborators.
 * Phone submission validates the number, saves it, records analytics and starts OTP verification;
 * social modes go to Facebook, WeChat, a one-tap flow or Google sign-in. Entry points record the
 * chosen login source through setLoginSource. LoginView-bound actions are skipped until
 * setLoginView supplies a view, and start seeds the country state from the session's stored
 * country.
 */
package com.lormevan.consumer.social_login.presenter;

import android.app.PendingIntent;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.tasks.Task;
import com.lormevan.consumer.api.model.AppInfo;
import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.Country;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueClient;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;

import unnamed.AdvertisingIds;
import unnamed.AnalyticsTracker;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.AuthNavigator;
import unnamed.AuthOptionContract;
import unnamed.BackgroundExecutor;
import unnamed.CountryDetector;
import unnamed.CountryListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LoginCallbacks;
import unnamed.LoginView;
import com.lormevan.consumer.social_login.presenter.PhoneInputCallbacks;
import unnamed.PhoneInputView;
import unnamed.PhoneNumberValidator;
import unnamed.PreferenceStore;
import unnamed.ResourceUtils;
import unnamed.SessionManager;
import unnamed.StringExtensions;
import unnamed.StringPrefixUtils;
import unnamed.StringUtils;
import kotlin.Unit;
import unnamed.VersionConfigManager;
import com.lormevan.consumer.social_login.presenter.WhatsAppListener;

public final class AuthOptionPresenterV2 extends BasePresenter implements AuthOptionContract {

    public PhoneInputView phoneInputView;

    public AuthNavigator navigator;
    public LoginView loginView;

    /**
     * The tracker is built on the first getAnalytics call, using the phone view's screen name at
     * that moment, and is then reused.
     */
    public final Lazy analytics$delegate;
    /**
     * Name used to detect country changes. It starts as "India" and afterwards holds the last
     * non-null name, with spaces turned into hyphens.
     */
    public String countryName = "India";

    public final Lazy sessionManager$delegate;

    public final CountryListener countryListener;

    public final OTPBottomSheet.OnContactEditListener otpListener;

    public final LoginCallbacks loginCallbacks;
    /**
     * Country last delivered to countryListener. It is null until start or the picker supplies
     * one, and is reset to null when a null country arrives.
     */
    public Country selectedCountry;

    public final Lazy phoneHintRequest$delegate;

    public final PhoneInputCallbacks phoneInputListener;
    /**
     * Login hint from the last Google-bound onLoginModeSelected call, read by retryAction when it
     * runs.
     */
    public String pendingLoginHint;
    /**
     * Number last reported by the OTP sheet's edit callback. It is compared with each new valid
     * submission to compute isSamePhone for startOtpVerification.
     */
    public String lastPhone;

    public final WhatsAppListener whatsAppListener;

    public final Lazy preferenceStore$delegate;

    /**
     * Handed to the one-tap login view. When invoked it restarts Google sign-in with
     * pendingLoginHint as it stands at that moment, not at construction.
     */
    public final Function0<Unit> retryAction;

    public final ITrueCallback truecallerCallback;

    /**
     * Maps the session's stored country value to a Country object in start.
     */
    public final CountryDetector countryMapper = new CountryDetector();

    public AuthOptionPresenterV2(PhoneInputView view, AuthNavigator navigatorV2) {
        // Fails fast on a null view or navigator. The listener objects below capture this
        // presenter and read its fields when they are called, not when they are built.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(navigatorV2, "navigatorV2");
        this.phoneInputView = view;
        this.navigator = navigatorV2;
        this.analytics$delegate = LazyKt.lazy(new Function0<AnalyticsTracker>() {
            @Override
            public AnalyticsTracker invoke() {
                return new AnalyticsTracker(AuthOptionPresenterV2.this.getPhoneInputView().getScreenName());
            }
        });
        this.phoneHintRequest$delegate = LazyKt.lazy(AuthOptionPresenterV2$PhoneHintRequestFactory.INSTANCE);
        this.preferenceStore$delegate = LazyKt.lazy(AuthOptionPresenterV2$PreferenceStoreFactory.INSTANCE);
        this.retryAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invokeGoogleLogin();
                return Unit.INSTANCE;
            }

            private void invokeGoogleLogin() {
                AuthOptionPresenterV2.this.startGoogleLogin(AuthOptionPresenterV2.this.pendingLoginHint);
            }
        };
        this.sessionManager$delegate = LazyKt.lazy(AuthOptionPresenterV2$SessionFactory.INSTANCE);
        this.countryListener = new CountryListener() {
            @Override
            public void onCountryChanged(Country country) {
                // Computed before any field changes, so it compares the previous stored name with
                // the new one. A null country is compared as a null name.
                boolean isCountryChanged = !Intrinsics.areEqual(AuthOptionPresenterV2.this.countryName, country != null ? country.getCountryName() : null);
                AuthOptionPresenterV2.this.selectedCountry = country;
                if (country != null) {
                    String countryName = country.getCountryName();
                    // A null country or null name keeps the previous name, so "India" stays until
                    // a named country arrives.
                    if (countryName != null) {
                        AuthOptionPresenterV2.this.countryName = countryName;
                    }
                }
                // Example: "United States" becomes "United-States". This runs even when the name
                // was not updated.
                AuthOptionPresenterV2.this.countryName = StringExtensions.replace(AuthOptionPresenterV2.this.countryName, ' ', '-', false, 4, null);
                // The view is given the country, including null, before the null early return
                // below.
                AuthOptionPresenterV2.this.getPhoneInputView().setCountryCodeConfig(country);
                if (isCountryChanged) {
                    AuthOptionPresenterV2.this.getAnalytics().trackCountryCodeChange(country != null ? country.getCountryCode() : null);
                }
                // With no country, storage and showCountry are skipped; selectedCountry has
                // already been set to null.
                if (country == null) {
                    return;
                }
                // Saving the ISO code and the dialing code runs on the background executor, with
                // the country captured by the Runnable.
                BackgroundExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public final void run() {
                        AdvertisingIds.saveCountryIsoCode(country.getCountryIsoCode());
                        AdvertisingIds.saveCountryCode(country.getCountryCode());
                    }
                });
                AuthOptionPresenterV2.this.getPhoneInputView().showCountry(country);
            }
        };
        this.otpListener = new OTPBottomSheet.OnContactEditListener() {
            @Override
            public void onContactEdit(String phone) {
                AuthOptionPresenterV2.this.lastPhone = phone;
            }
        };
        this.loginCallbacks = new LoginCallbacks() {
            @Override
            public void onAuthenticated(AuthenticateApiResponse authenticateApiResponse) {
                Intrinsics.checkNotNullParameter(authenticateApiResponse, "response");
                // The result is forwarded only while a LoginView is attached; otherwise it is
                // dropped.
                LoginView loginView = AuthOptionPresenterV2.this.loginView;
                if (loginView != null) {
                    loginView.onAuthenticated(authenticateApiResponse);
                }
            }

            @Override
            public void onForgotPasswordNext(ForgotPasswordNextPageData forgotPasswordNextPageData) {
                LoginView loginView = AuthOptionPresenterV2.this.loginView;
                if (loginView != null) {
                    loginView.onForgotPasswordNext(forgotPasswordNextPageData);
                }
            }

            @Override
            public void onLoginSource(String source) {
                // A null source becomes an empty string before it is saved and tracked.
                AuthOptionPresenterV2.this.setLoginSource(source == null ? "" : source);
            }
        };
        this.phoneInputListener = new PhoneInputCallbacks() {
            @Override
            public void onCountrySelected(Country country) {
                // The incoming country seeds the picker only before any selection exists. After
                // that the stored selection wins, and if both are null the picker receives null.
                if (AuthOptionPresenterV2.this.selectedCountry == null && country != null) {
                    AuthOptionPresenterV2.this.getNavigator().openCountryPicker(country, AuthOptionPresenterV2.this.countryListener);
                } else {
                    AuthOptionPresenterV2.this.getNavigator().openCountryPicker(AuthOptionPresenterV2.this.selectedCountry, AuthOptionPresenterV2.this.countryListener);
                }
            }

            @Override
            public void onPhoneHintRequested(AppCompatActivity appCompatActivity, ActivityResultLauncher<IntentSenderRequest> intentLauncher) {
                // Without an activity there is no sign-in client to ask, so the hint request is
                // skipped.
                if (appCompatActivity != null) {
                    AuthOptionPresenterV2.this.requestPhoneNumberHint(appCompatActivity, intentLauncher);
                }
            }

            @Override
            public void onPhoneSubmitted(String userPhoneNumber, String countryCode, String countryIsoCode) {
                Intrinsics.checkNotNullParameter(userPhoneNumber, "userPhoneNumber");
                // A null country code or an empty number falls through to the "enter phone number"
                // error at the end of this method.
                if (countryCode != null && !StringUtils.isEmpty(userPhoneNumber)) {
                    // Indian numbers must have exactly ten digits
                    if (Intrinsics.areEqual(countryCode, "+91") && userPhoneNumber.length() != 10) {
                        // Example: "98765" with "+91" has length 5 and stops here, before
                        // normalisation.
                        PhoneInputView inputView = AuthOptionPresenterV2.this.getPhoneInputView();
                        String message = ResourceUtils.getString(com.lormevan.consumer.R.string.invalid_mobile_number);
                        inputView.showError(true, message);
                        return;
                    }
                    // Validation runs on the normalised form, and that form is what gets saved and
                    // sent.
                    String phone = AppUtils.normalizePhoneNumber(userPhoneNumber, countryCode);
                    String errorMessage;
                    boolean isValid;
                    if (StringUtils.isEmpty(phone)) {
                        errorMessage = ResourceUtils.getString(com.lormevan.consumer.R.string.enter_phone_number);
                        isValid = false;
                    } else {
                        // A normalised number starting with "+" is rejected. For "+91" the number
                        // must also pass PhoneNumberValidator; other codes need nothing more.
                        if (!StringPrefixUtils.startsWith(phone, "+", false, 2, null) && (!Intrinsics.areEqual("+91", countryCode) || PhoneNumberValidator.isValid(phone))) {
                            errorMessage = "";
                            isValid = true;
                        } else {
                            errorMessage = ResourceUtils.getString(com.lormevan.consumer.R.string.msg_invalid_phone_number);
                            isValid = false;
                        }
                    }
                    if (isValid) {
                        // The number is persisted before OTP starts, and the error state is
                        // cleared with an empty message.
                        AuthOptionPresenterV2.this.savePhoneNumber(phone);
                        AuthOptionPresenterV2.this.getPhoneInputView().showError(false, errorMessage);
                        User user = new User();
                        user.countryCode = countryCode;
                        user.countryIsoCode = countryIsoCode;
                        user.phone = phone;
                        AdvertisingIds.savePhoneCountryIsoCode(countryIsoCode);
                        AuthOptionPresenterV2.this.setLoginSource("Phone");
                        // One timestamp is shared by the analytics event and the OTP call, so both
                        // record the same submit time.
                        long currentTimeMillis = System.currentTimeMillis();
                        AuthOptionPresenterV2.this.getAnalytics().trackUserDetailSubmit("User Detail Submit", currentTimeMillis, VersionConfigManager.getInstance().getLoginFlowId(), user.phone);
                        // True only when otpListener last reported this same number; a null
                        // lastPhone gives false.
                        boolean isSamePhone = Intrinsics.areEqual(AuthOptionPresenterV2.this.lastPhone, phone);
                        LoginView loginView = AuthOptionPresenterV2.this.loginView;
                        if (loginView != null) {
                            loginView.startOtpVerification(user, AuthOptionPresenterV2.this.getPhoneInputView().getScreenName(), currentTimeMillis,
                                    AuthOptionPresenterV2.this.getOtpListener(), isSamePhone);
                        }
                    } else {
                        // On failure the error text doubles as the analytics event name with no
                        // phone attached, and the navigator is told.
                        AuthOptionPresenterV2.this.getPhoneInputView().showError(true, errorMessage);
                        AuthOptionPresenterV2.this.getAnalytics()
                                .trackUserDetailSubmit(errorMessage, System.currentTimeMillis(), VersionConfigManager.getInstance().getLoginFlowId(), null);
                        AuthOptionPresenterV2.this.getNavigator().onInvalidPhoneNumber();
                    }
                    return;
                }
                PhoneInputView inputView = AuthOptionPresenterV2.this.getPhoneInputView();
                String message = ResourceUtils.getString(com.lormevan.consumer.R.string.enter_phone_number);
                inputView.showError(true, message);
            }
        };
        this.whatsAppListener = new WhatsAppListener() {
            @Override
            public void onWhatsAppShare(String text, AppInfo appInfo) {
                AuthOptionPresenterV2.this.setLoginSource("WhatsApp");
                // The source is recorded even when the text is empty and nothing opens.
                if (StringUtils.isEmpty(text)) {
                    return;
                }
                if (text != null) {
                    AuthOptionPresenterV2.this.getNavigator().openWhatsApp(text);
                }
            }
        };
        this.truecallerCallback = new ITrueCallback() {
            @Override
            public void onFailureProfileShared(TrueError trueError) {
                Intrinsics.checkNotNullParameter(trueError, "trueError");
                // Both outcomes send the same response event; only the navigator call and the
                // profile hand-off differ.
                AuthOptionPresenterV2.this.getAnalytics().trackTruecallerResponse();
                AuthOptionPresenterV2.this.getNavigator().onTruecallerFailed();
            }

            @Override
            public void onSuccesProfileShared(TrueProfile trueProfile) {
                Intrinsics.checkNotNullParameter(trueProfile, "trueProfile");
                AuthOptionPresenterV2.this.getAnalytics().trackTruecallerResponse();
                AuthOptionPresenterV2.this.getNavigator().onTruecallerSuccess();
                LoginView loginView = AuthOptionPresenterV2.this.loginView;
                if (loginView != null) {
                    // The profile is passed with the fixed source tag "TRUECALLER".
                    loginView.onTruecallerProfile(trueProfile, "TRUECALLER");
                }
            }
        };
    }

    public final AnalyticsTracker getAnalytics() {
        return (AnalyticsTracker) this.analytics$delegate.getValue();
    }

    public final AuthNavigator getNavigator() {
        return this.navigator;
    }

    public final PhoneInputView getPhoneInputView() {
        return this.phoneInputView;
    }

    public final SessionManager getSessionManager() {
        return (SessionManager) this.sessionManager$delegate.getValue();
    }

    public final LoginCallbacks getLoginCallbacks() {
        return this.loginCallbacks;
    }

    public final GetPhoneNumberHintIntentRequest getPhoneHintRequest() {
        return (GetPhoneNumberHintIntentRequest) this.phoneHintRequest$delegate.getValue();
    }

    public final PreferenceStore getPreferenceStore() {
        return (PreferenceStore) this.preferenceStore$delegate.getValue();
    }

    public final OTPBottomSheet.OnContactEditListener getOtpListener() {
        return this.otpListener;
    }

    public void onTruecallerClicked(TrueClient trueClient) {
        Intrinsics.checkNotNullParameter(trueClient, "trueClient");
        setLoginSource("Truecaller");
        getAnalytics().trackScreenView("TrueCaller Modal", null);
        LoginView loginView = this.loginView;
        if (loginView != null) {
            loginView.onTruecallerLogin(trueClient);
        }
    }

    public final void requestPhoneNumberHint(AppCompatActivity appCompatActivity, ActivityResultLauncher<IntentSenderRequest> intentLauncher) {
        // Asks the Play services sign-in client for a PendingIntent that shows the hint picker.
        // This returns at once, and the listeners run when the Task completes.
        Task<PendingIntent> phoneNumberHintIntent = Identity.getSignInClient(appCompatActivity).getPhoneNumberHintIntent(getPhoneHintRequest());
        // The callback launches the picker through intentLauncher, so the chosen number comes back
        // through the result callback that launcher was registered with.
        Function1 onHintIntent = new AuthOptionPresenterV2$PhoneHintIntentCallback(intentLauncher);
        // A failure to get the intent is only logged; no error reaches the view.
        phoneNumberHintIntent.addOnSuccessListener(pendingIntent -> onHintIntent.invoke(pendingIntent))
                .addOnFailureListener(exception -> AppLogger.logError("OyoAnalytics", "Phone Hint" + exception.getMessage()));
    }

    public final void savePhoneNumber(String phone) {
        getPreferenceStore().setPhoneNumber(phone);
        getPreferenceStore().save();
    }

    public final void trackAuthScreen(String mode) {
        String provider;
        // The comparison is case-sensitive. Only "FACEBOOK" maps to "Facebook"; every other mode,
        // including "WECHAT" or "facebook", is reported as "Google".
        if (mode.equals("FACEBOOK")) {
            provider = "Facebook";
        } else {
            provider = "Google";
        }
        getAnalytics().trackScreenView("Auth Screen", provider);
    }

    public void setLoginView(LoginView loginView) {
        this.loginView = loginView;
    }

    public final void onPhoneLoginClicked() {
        setLoginSource("Phone");
        LoginView loginView = this.loginView;
        if (loginView != null) {
            LoginView.DefaultImpls.showPhoneLogin$default(loginView, true, this.phoneInputView.getScreenName(), null, 4, null);
        }
    }

    public void onLoginModeSelected(String loginHint, String mode, String redirectionUrl, String redirectData) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(redirectionUrl, "redirectionUrl");
        // Mode matching is case-insensitive here, and any mode other than Facebook or WeChat takes
        // the Google branch.
        if (StringExtensions.equals(mode, "FACEBOOK", true)) {
            setLoginSource("Facebook");
            LoginView loginView = this.loginView;
            if (loginView != null) {
                loginView.onFacebookLogin();
            }
        } else if (StringExtensions.equals(mode, "WECHAT", true)) {
            setLoginSource("WECHAT");
            LoginView loginView = this.loginView;
            if (loginView != null) {
                loginView.onWeChatLogin();
            }
        } else {
            // Stored so that retryAction can restart Google sign-in with the same hint later.
            this.pendingLoginHint = loginHint;
            // When the one-tap config value is 1, the one-tap view is shown with retryAction,
            // onYoloUnavailable is then called at once, and the source is "YOLO". Any other value
            // goes straight to Google sign-in.
            if (VersionConfigManager.getInstance().getYoloLoginConfig() == 1) {
                LoginView loginView = this.loginView;
                if (loginView != null) {
                    loginView.showYoloLogin(this.retryAction);
                }
                LoginView currentLoginView = this.loginView;
                if (currentLoginView != null) {
                    currentLoginView.onYoloUnavailable();
                }
                setLoginSource("YOLO");
            } else {
                startGoogleLogin(loginHint);
            }
        }
        // Runs for every mode after the branch, so the redirect data reaches the LoginView
        // whichever provider was picked.
        trackAuthScreen(mode);
        LoginView loginView = this.loginView;
        if (loginView != null) {
            loginView.onLoginRedirect(mode, redirectionUrl, redirectData);
        }
    }

    public ITrueCallback getTruecallerCallback() {
        return this.truecallerCallback;
    }

    public WhatsAppListener getWhatsAppListener() {
        return this.whatsAppListener;
    }

    public void onEmailLoginSelected(LoginOption loginOption) {
        Intrinsics.checkNotNullParameter(loginOption, "loginOption");
        // Email login bypasses setLoginSource: analytics receives "EMAIL", but nothing is saved
        // through AdvertisingIds.
        this.navigator.openLoginOption(loginOption);
        getAnalytics().trackLoginSource("EMAIL");
    }

    public PhoneInputCallbacks getPhoneInputListener() {
        return this.phoneInputListener;
    }

    public final void startGoogleLogin(String loginHint) {
        // The source is set before opening, so a retry through retryAction records "Google" again.
        setLoginSource("Google");
        this.navigator.openGoogleLogin(loginHint);
    }

    @Override
    public void start() {
        super.start();
        // Feeds the stored country through the same listener a picker choice uses, so the view,
        // the stored codes and change tracking all start from it. A stored value that maps to null
        // clears selectedCountry.
        this.countryListener.onCountryChanged(this.countryMapper.getCountry(getSessionManager().getStoredCountry()));
    }

    public final void setLoginSource(String source) {
        // Each source is first saved and then reported to analytics.
        AdvertisingIds.saveLoginSource(source);
        getAnalytics().trackLoginSource(source);
    }
}
