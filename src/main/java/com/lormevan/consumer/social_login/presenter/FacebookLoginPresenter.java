/*
 * Runs Facebook sign-in for one host activity. login registers the caller's callback on a
 * LoginManager, then starts a read-permission login that asks only for the email permission, both
 * through the SocialLogin singleton's manager; logout goes through the same manager. The host must
 * pass its onActivityResult calls here so they reach that LoginManager. The LoginManager is
 * fetched on first use through LoginManagerProvider, and the same one is reused afterwards.
 */
package com.lormevan.consumer.social_login.presenter;

import android.content.Intent;

import com.lormevan.consumer.activity.BaseActivity;

import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import unnamed.LoginManager;
import unnamed.LoginResult;
import unnamed.FacebookCallback;
import unnamed.SocialLogin;
import unnamed.AppLogger;

public final class FacebookLoginPresenter {

    public static final Companion Companion = new Companion(null);
    public final BaseActivity activity;
    public static final String EMAIL_PERMISSION = "email";
    public static final int MAX_LOGIN_ATTEMPTS = 8;
    /**
     * Kotlin lazy delegate; getLoginManager casts its value, which is fetched once from
     * LoginManager.Companion.getInstance() on first access.
     */
    public final Lazy loginManager$delegate;
    public static final String LOG_TAG = "FacebookLogin";
    public static final String TAG = LOG_TAG;

    public final LoginManager getLoginManager() {
        return (LoginManager) this.loginManager$delegate.getValue();
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger.log(LOG_TAG, "Facebook login onActivityResult called in assistance.");
        // requestCode, resultCode and data are forwarded unchecked; this presenter does no
        // filtering of its own.
        this.getLoginManager().onActivityResult(requestCode, resultCode, data);
    }

    public final void login(final FacebookCallback<LoginResult> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        AppLogger.log(LOG_TAG, "Facebook login started.");
        SocialLogin.SocialLoginManager socialLogin = SocialLogin.INSTANCE;
        // Registering before the login call means the callback is already attached when the result
        // comes back through onActivityResult.
        socialLogin.getManager().registerCallback(this.getLoginManager(), callback);
        socialLogin.getManager().logInWithReadPermissions(this.activity, (Collection) CollectionsKt.listOf(EMAIL_PERMISSION));
    }

    public final void logout() {
        SocialLogin.INSTANCE.getManager().logOut(this.getLoginManager());
    }

    public FacebookLoginPresenter(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.loginManager$delegate = LazyKt.lazy(LoginManagerProvider.INSTANCE);
    }

    public static final class Companion {

        public final String getTag() {
            return FacebookLoginPresenter.LOG_TAG;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
