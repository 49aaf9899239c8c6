/*
 * Remembers whether the current auth attempt is a login or a sign-up and whether it is still
 * running, and hands errors to the AuthView tagged with that flow type.
 */
package com.lormevan.consumer.auth.presenters;

import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.User;

import unnamed.IAuthPresenter;
import unnamed.StringUtils;
import unnamed.AuthView;

public class AuthPresenter extends BasePresenter implements IAuthPresenter {

    public boolean isBusy;
    public boolean isLoginFlow;
    public AuthView view;

    @Override
    public void start() {
        super.start();
        throw null;
    }

    @Override
    public void onLoginSuccess(User user, boolean isLogin, UserAnalyticsData userAnalyticsData) {
        // onError later reports this flow type to the view; isBusy is cleared because the attempt
        // has finished.
        this.isLoginFlow = isLogin;
        isBusy = false;
        throw null;
    }

    @Override
    public void onError(String message) {

        if (!StringUtils.isEmpty(message)) {
            throw null;
        }
        view.showError(isLoginFlow, message);
    }

    @Override
    public void stop() {
        super.stop();
        throw null;
    }
}
