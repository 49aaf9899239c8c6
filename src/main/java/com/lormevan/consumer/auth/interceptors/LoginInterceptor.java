/*
 * Starts an authentication screen for a result and acts on its outcome. A builder checks the
 * activity, callback, auth mode and user fields before making the interceptor, which then
 * registers itself as a lifecycle observer on the main thread. launch sends an intent to
 * AuthActivityV2 with a request code taken from the auth mode. onActivityResult either hands the
 * returned user straight to the callback (request code 1007) or runs a login path that saves the
 * session, clears caches, logs analytics and waits for a "version_api_response" local broadcast
 * before reporting success. The receiver field holds at most one registered receiver, released
 * when it fires or when the activity is destroyed.
 */
package com.lormevan.consumer.auth.interceptors;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.auth.model.AuthMessageModel;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache;
import com.lormevan.consumer.search_v2.sp1.data.source.SearchPage1ResponseCache;
import com.lormevan.consumer.social_login.views.AuthActivityV2;

import org.json.JSONObject;

import unnamed.ActivityResultListener;
import unnamed.AnalyticsManager;
import unnamed.AppConfigHolder;
import unnamed.AppEvent;
import unnamed.AppPartnerInfoProvider;
import unnamed.AppPreferences;
import unnamed.AuthCallback;
import unnamed.AuthFlow;
import unnamed.BackgroundExecutor;
import unnamed.CacheFileStore;
import unnamed.FileStorage;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.Logger;
import unnamed.NewUserTracker;
import unnamed.ReferralEventTracker;
import unnamed.SessionManager;
import unnamed.SignInAnalytics;
import unnamed.StringUtils;
import unnamed.TaskManager;
import unnamed.VersionConfigManager;
import unnamed.VersionInfoFetcher;
import unnamed.JsonUtils;
import unnamed.LoginStateManager;

public class LoginInterceptor implements AuthFlow, ActivityResultListener {

    /**
     * Gets onAuthStart, onAuthFailure and onAuthSuccess; the builder rejects a null value.
     */
    public final AuthCallback callback;

    public final BaseActivity activity;

    /**
     * Non-null only while waiting for the version broadcast; unregisterReceiver sets it back to
     * null, so a second unregister does nothing.
     */
    public BroadcastReceiver receiver;

    public User user;

    /**
     * Chooses the request code, whether the auth message extra is attached, and the email
     * verification flags (mode 1 turns them on).
     */
    public int authMode = 0;

    public Uri deepLinkUri;

    public AuthMessageModel authMessageModel;

    /**
     * Runs lifecycle registration on the main thread and cache clearing in the background.
     */
    public TaskManager taskRunner = BackgroundExecutor.getInstance();

    public SignInAnalytics signInAnalytics;

    public static class LoginInterceptorBuilder {

        public BaseActivity activity;

        public AuthCallback callback;

        public User user;

        public int authMode;

        public AuthMessageModel authMessageModel;

        public Uri deepLinkUri;

        public LoginInterceptor interceptor;

        public LoginInterceptorBuilder setActivity(BaseActivity activity) {
            this.activity = activity;
            return this;
        }

        public LoginInterceptorBuilder setUser(User user) {
            this.user = user;
            return this;
        }

        public LoginInterceptorBuilder setAuthMode(int authMode) {
            this.authMode = authMode;
            return this;
        }

        public LoginInterceptorBuilder setCallback(AuthCallback callback) {
            this.callback = callback;
            return this;
        }


        public LoginInterceptorBuilder setDeepLinkUri(Uri deepLinkUri) {
            this.deepLinkUri = deepLinkUri;
            return this;
        }

        public LoginInterceptorBuilder setAuthMessageModel(AuthMessageModel authMessageModel) {
            this.authMessageModel = authMessageModel;
            return this;
        }

        /**
         * validate runs first, so bad input throws before any interceptor (and its lifecycle
         * registration) is created.
         */
        public LoginInterceptor build() {
            validate();
            interceptor = new LoginInterceptor(activity, callback);
            interceptor.setUser(user);
            interceptor.setAuthMode(authMode);
            interceptor.setAuthMessageModel(authMessageModel);
            interceptor.setDeepLinkUri(deepLinkUri);
            return interceptor;
        }

        public final void validate() {
            if (activity == null) {
                throw new NullPointerException("activity must not be null");
            }
            if (callback == null) {
                throw new NullPointerException("callback must not be null");
            }

            // Every mode except 0, 1 and 2 needs a phone and country code; for example mode 4 with
            // an empty phone throws.
            boolean isPhoneNumberNeeded = (authMode != 0)
                    && (authMode != 1)
                    && (authMode != 2);

            if (isPhoneNumberNeeded && StringUtils.isEmpty(user.phone)) {
                throw new NullPointerException("Phone number cannot be null for auth mode = " +
                        this.authMode);
            }
            if (isPhoneNumberNeeded && StringUtils.isEmpty(user.countryCode)) {
                throw new NullPointerException("Country code cannot be null for auth mode = " +
                        authMode);
            }
            // Mode 2 is the one mode whose intent carries the auth message, so it must be present.
            if (authMode == 2 && authMessageModel == null) {
                throw new NullPointerException("Auth message cannot be null for auth mode = " +
                        authMode);
            }
        }

    }

    /**
     * Lifecycle.addObserver must be called on the main thread, so registration is posted there
     * instead of run inline.
     */
    public LoginInterceptor(BaseActivity activity, AuthCallback callback) {
        this.callback = callback;
        this.activity = activity;
        this.signInAnalytics = new SignInAnalytics(activity.getScreenName());
        taskRunner.executeOnMain(this::registerLifecycleObserver);
    }

    /**
     * Mode 4 maps to 1007, which handleAuthResult passes straight to the callback; every other
     * mode, for example 3, maps to 1001 and takes the full login path.
     */
    public final int mapRequestCode(int authMode) {
        switch (authMode) {
            case 4:
                return 1007;
            default:
                return 1001;
        }
    }

    public void setAuthMessageModel(AuthMessageModel authMessageModel) {
        this.authMessageModel = authMessageModel;
    }

    public final void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public final void setDeepLinkUri(Uri deepLinkUri) {
        this.deepLinkUri = deepLinkUri;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public void start() {
        launch(false);
    }

    @Override
    public void launch(boolean isFromLauncher) {
        // Fires before the intent is built, so the callback sees the start even if launching
        // fails.
        callback.onAuthStart();

        Intent intent = buildAuthIntent(this.user);
        intent.putExtra("is_from_launcher", isFromLauncher);
        activity.startActivityForResult(intent, mapRequestCode(this.authMode));
    }

    public final Intent buildAuthIntent(User user) {
        // A null user is replaced by an empty User so the AUTH_MODEL extra is never null.
        if (user == null) {
            user = new User();
        }
        Intent intent = new Intent(activity, AuthActivityV2.class);

        // Only modes outside 0, 1, 3, 4 and 5 attach the message, for example mode 2, which
        // validate requires to have one.
        if (!(authMode == 0 ||
                authMode == 1 ||
                authMode == 3 ||
                authMode == 4 ||
                authMode == 5)) {
            intent.putExtra("auth_message_data", authMessageModel);
        }

        intent.putExtra("AUTH_MODEL", user);
        intent.putExtra("guest_mode_available",
                VersionConfigManager.getInstance().isGuestLoginEnabled());
        intent.putExtra("auth_mode", authMode);
        // deepLinkUri may be null, leaving the intent with no data.
        intent.setData(deepLinkUri);

        return intent;
    }


    @Override
    public void onActivityResult(int resultCode, int requestCode, Intent data) {
        // Results that arrive after the activity is destroyed are dropped and the callback is not
        // called.
        if (activity.isActivityDestroyed()) {
            return;
        }

        // Any non-OK result, or an OK result with no data, counts as failure; the message stays
        // null when there is no data.
        if (resultCode == Activity.RESULT_OK && data != null) {
            handleAuthResult(requestCode, data.getParcelableExtra("user"),
                    data.getParcelableExtra("user_analytics_data"));
        } else {
            String message = null;
            if (data != null) {
                message = data.getStringExtra("error_message");
            }
            callback.onAuthFailure(message);
        }
    }

    public final void handleAuthResult(int requestCode, User user, UserAnalyticsData userAnalyticsData) {
        // Request codes other than 1007 and 1001 fall through and produce no callback at all.
        switch (requestCode) {
            case 1007:
                // The user is returned without being saved to the session or tracked.
                callback.onAuthSuccess(user);
                break;

            case 1001:
                AnalyticsManager.onUserLogin();
                // The user is stored in the config holder and session before the city data is
                // expired and the login state is notified.
                AppConfigHolder.getInstance().setUser(user);
                SessionManager.getInstance().saveUser(user, "login_interceptor");
                CitiesManager.get().expireData();

                LoginStateManager.getInstance().onLogin(activity);

                // Checked right after saveUser; if the session still reports logged out, the
                // stored launch deep link is cleared.
                if (!SessionManager.getInstance().isLoggedIn()) {
                    // Resets deeplink
                    AppPreferences.setLaunchDeepLink("");
                }

                AppPartnerInfoProvider.setUserId(user.id);

                // Only mode 1 sets both email verification flags true; any other mode resets them
                // to false.
                boolean isEmailVerificationRequired = (authMode == 1);
                AppPreferences.setEmailVerificationRequired(isEmailVerificationRequired);
                AppPreferences.setShowEmailVerification(isEmailVerificationRequired);

                // Resets guest login counter
                AppPreferences.setGuestLoginCount(0);

                // Clean search city cache
                final FileStorage storage = new CacheFileStore(AppController.getInstance().getApplicationContext());
                // Storage is built from the application context, not the activity, and the
                // clearing runs off the main thread.
                taskRunner.executeInBackground(() -> clearCaches(storage));
                if (userAnalyticsData != null && userAnalyticsData.isNewUser()) {
                    NewUserTracker.getInstance().trackNewUser();
                }

                // Analytics are logged before success is reported; a null user or analytics data
                // only skips this logging.
                logSignInEvents2(user, userAnalyticsData);
                // The receiver is registered before the version fetch is scheduled 10000 ms later;
                // callback.onAuthSuccess for this path is sent only from that receiver.
                registerVersionReceiver();
                VersionConfigManager.getInstance().fetchVersionInfoDelayed(
                        10000L, new VersionInfoFetcher());
                AppConfigHolder.getInstance().dispatchEvent(new AppEvent());
                break;
        }
    }

    public final void registerVersionReceiver() {
        final LocalBroadcastManager localBroadcastHelper = LocalBroadcastManager.getInstance(activity);
        IntentFilter filter = new IntentFilter();
        filter.addAction("version_api_response");
        // Drops any earlier receiver first, so repeated logins never leave two receivers
        // registered.
        unregisterReceiver(localBroadcastHelper);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts after destruction are ignored; the receiver is then removed by
                // onStop.
                if (activity.isActivityDestroyed()) {
                    return;
                }

                if (intent != null && intent.getAction() != null) {
                    final String action = intent.getAction();
                    switch (action) {
                        case "version_api_response":
                            LocalBroadcastManager localBroadcastHelper = LocalBroadcastManager.getInstance(activity);
                            // The user comes from the session, not from the activity result.
                            final User user = SessionManager.getInstance().getUser();
                            broadcastLoginSuccess(localBroadcastHelper, user);
                            callback.onAuthSuccess(user);
                            // One-shot: the receiver removes itself after the first matching
                            // broadcast.
                            unregisterReceiver(localBroadcastHelper);
                            break;
                    }
                }
            }
        };
        localBroadcastHelper.registerReceiver(receiver, filter);
    }

    public final void unregisterReceiver(LocalBroadcastManager localBroadcastHelper) {
        if (receiver != null) {
            localBroadcastHelper.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Despite its name this runs on ON_DESTROY, removing the receiver and then this observer so no
     * later events reach it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onStop() {
        unregisterReceiver(LocalBroadcastManager.getInstance(activity));
        activity.getLifecycle().removeObserver(this);
    }

    public final void logSignInEvents2(final User user, UserAnalyticsData userAnalyticsData) {
        // The failure is reported as a logged exception and all sign-in tracking is skipped.
        if (user == null || userAnalyticsData == null) {
            Logger.logException(new IllegalArgumentException("User or userAnalyticsData can not null in logSignInEvents()"));
            return;
        }

        signInAnalytics.setNewUser(userAnalyticsData.isNewUser());
        signInAnalytics.setScreenName(userAnalyticsData.getScreenName());
        signInAnalytics.trackSignIn();
        signInAnalytics.trackUserSignedIn(user,
                userAnalyticsData.getReferralCode(),
                userAnalyticsData.isReferralCodeAutoDetected());
        signInAnalytics.trackReferral(userAnalyticsData.getReferralCode(),
                userAnalyticsData.isReferralCodeAutoDetected());
        signInAnalytics.trackCountry(user.countryCode, userAnalyticsData);
        // The referral code event is tracked only for a non-empty code.
        if (!StringUtils.isEmpty(userAnalyticsData.getReferralCode())) {
            signInAnalytics.trackReferralCode(userAnalyticsData.getReferralCode(), userAnalyticsData.isReferralCodeAutoDetected());
        }

        // Only new users with a referral code log a referral; a null auto-detected flag counts as
        // false.
        if (userAnalyticsData.isNewUser() && !StringUtils.isEmpty(userAnalyticsData.getReferralCode())) {
            ReferralEventTracker referralTracker = new ReferralEventTracker();
            boolean isReferralCodeAutoDetected =
                    userAnalyticsData.isReferralCodeAutoDetected() != null &&
                            userAnalyticsData.isReferralCodeAutoDetected();
            JSONObject refJson = loadReferralJson();
            String referralURL = "";
            String referralURLJSON = "";
            String referralShareChannel = "";
            // Without a stored deep link all three referral values stay empty strings.
            if (refJson != null) {
                referralURL = refJson.optString("$og_url");
                referralURLJSON = refJson.toString();
                referralShareChannel = refJson.optString("sp");
            }
            referralTracker.logReferral(referralURL, referralURLJSON,
                    isReferralCodeAutoDetected, referralShareChannel);
        }
    }

    public final JSONObject loadReferralJson() {
        String deepLinkURLJSON = AppPreferences.getPendingBranchDeepLink();
        JSONObject refJson = null;
        // An empty stored value returns null without parsing.
        if (!StringUtils.isEmpty(deepLinkURLJSON)) {
            refJson = JsonUtils.toJsonObject(deepLinkURLJSON);
        }
        return refJson;
    }

    /**
     * Static and holds no interceptor state, so it can run on a background thread from a lambda.
     */
    public static void clearCaches(final FileStorage storage) {
        SearchWidgetListResponseCache.get(storage).clearCache();
        new SearchPage1ResponseCache(storage).clearCache();
        AppPreferences.clearHomesRecentSearches();
        AppPreferences.clearUserRecentSearches();
    }

    private void registerLifecycleObserver() {
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Sends the user under the "user" extra with action ACTION_LOGIN_SUCCESS, before the callback
     * is told.
     */
    public final void broadcastLoginSuccess(LocalBroadcastManager localBroadcastHelper, User user) {
        Intent intent = new Intent("ACTION_LOGIN_SUCCESS");
        intent.putExtra("user", user);
        localBroadcastHelper.sendBroadcast(intent);
    }
}
