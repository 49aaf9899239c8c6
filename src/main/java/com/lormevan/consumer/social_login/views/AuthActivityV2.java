package com.lormevan.consumer.social_login.views;

import android.net.Uri;
import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.auth.model.AuthMessageModel;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.social_login.AuthOptionsConfig;
import com.lormevan.consumer.social_login.PrimaryAuthOptionInitConfig;
import com.lormevan.consumer.social_login.guest.AuthWithMessageFragmentV2;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import unnamed.AppUtils;
import unnamed.AuthActivityCallbacks;
import unnamed.AuthEventTracker;
import unnamed.AuthNavigator;
import unnamed.EventLogger;

/**
 * The sign-in screen. LoginInterceptor starts it for a result with the user so far (AUTH_MODEL),
 * auth_mode, guest_mode_available, is_from_launcher, the message for mode 2 (auth_message_data)
 * and the deep link as data; AuthNavigator gives the answer.
 */
@AndroidEntryPoint
public class AuthActivityV2 extends Hilt_AuthActivityV2 implements AuthActivityCallbacks {

    @Inject
    public EventLogger eventLogger;

    public User user;

    public int authMode;

    public boolean isGuestModeAvailable;

    public boolean isFromLauncher;

    public AuthMessageModel authMessageModel;

    public Uri deepLinkUri;

    public AuthNavigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = getIntent().getParcelableExtra("AUTH_MODEL");
        authMode = getIntent().getIntExtra("auth_mode", 0);
        isGuestModeAvailable = getIntent().getBooleanExtra("guest_mode_available", false);
        isFromLauncher = getIntent().getBooleanExtra("is_from_launcher", false);
        authMessageModel = getIntent().getParcelableExtra("auth_message_data");
        deepLinkUri = getIntent().getData();
        setContentView(R.layout.activity_auth_v2);
        navigator = new AuthNavigator(this);
        // The sign-in options screen; skipping it (guest mode) is offered when the caller allows it.
        if (savedInstanceState == null) {
            AuthOptionsConfig authConfig = new AuthOptionsConfig();
            authConfig.setGuestModeEnabled(isGuestModeAvailable);
            // Mode 2 signs in under the caller's message.
            if (authMode == 2 && authMessageModel != null) {
                addFragment(AuthWithMessageFragmentV2.Companion.newInstance(authMessageModel), R.id.auth_container,
                        false, false, "auth_with_message");
            } else {
                addFragment(PrimaryAuthOptionsFragment2.Companion2.newInstance(new PrimaryAuthOptionInitConfig(authConfig)),
                        R.id.auth_container, false, false, PrimaryAuthOptionsFragment2.Companion2.getPrimaryTitle());
            }
        }
    }

    /** Skipping sign-in leaves without a user and without an error. */
    @Override
    public AuthEventTracker getAuthCallback() {
        return (screenName, label) -> navigator.finishWithResult(null);
    }

    @Override
    public String getScreenName() {
        return "Auth Screen";
    }

    public void showGenericError() {
        AppUtils.showToastById(R.string.error_occurred, this);
    }
}
