/*
 * Contract that a social-login screen fulfils for its presenter. It combines lifecycle, loading,
 * navigation and auth-presenter roles with hooks for progress, messages, errors, login results,
 * permissions, activity results and Truecaller profile outcomes. Its four lifecycle methods carry
 * OnLifecycleEvent annotations, so once the implementation is added as an observer to a Lifecycle,
 * those events call them directly.
 */
package com.lormevan.consumer.social_login.presenter;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.social_login.OnBoardingFragmentInitConfig;
import com.lormevan.consumer.social_login.models.OnBoardingData;
import com.truecaller.android.sdk.TrueClient;

import unnamed.AuthPresenterContract;
import unnamed.AuthProvider;
import unnamed.LifecycleView;
import unnamed.LoadingState;
import unnamed.LoadingView;
import unnamed.LoginData;
import unnamed.NavigationView;

public interface SocialLoginView extends LifecycleView, LoadingView, NavigationView, AuthPresenterContract {

    TrueClient getTrueClient();
    ForgotPasswordPresenter.ForgotPasswordListener getNavigator();
    void onUserLoaded(User user);
    void showFailure(Throwable error);
    void showLoginResult(String emailAddress, LoginData data);
    void showError(Throwable error);
    void clearSession();
    void finishScreen();
    void resetLoginState();
    void setPermissions(int[] resultArray);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void showProgress(LoadingState state);
    void showMessage(String message);
    void openUri(Uri uri);
    void showSignUp();
    AuthProvider getAuthProvider();
    OnBoardingFragmentInitConfig createOnBoardingConfig(OnBoardingData onBoardingData, String emailAddress, String buttonText, String signUpText, String forgotPasswordText, String signInWithText);
    boolean isLoginInProgress();
    void onTrueClientSuccessfulProfileReceived(LoadingState state);
    void onTrueClientError(String error);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    /**
     * Bound to ON_CREATE rather than ON_START, so start runs once per creation, not on each return
     * to the foreground.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void start();

    /**
     * Bound to ON_DESTROY rather than ON_STOP, so stop does not run when the screen merely goes to
     * the background.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stop();
}
